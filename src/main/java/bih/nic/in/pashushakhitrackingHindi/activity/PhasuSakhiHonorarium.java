/*
 * Builds a form of a date picker, a month spinner, a year spinner and a free-text field, then
 * checks and saves it as one PhasuSakhiPayment through DataBaseHelper. The month list is fixed,
 * while the year list is built from the current year on each onCreate and kept in a field, because
 * saveData maps the chosen spinner position back to that text. The date reaches saveData only as
 * the text of tv_receiving_date, which showDatePicker writes. The screen closes only after a
 * successful insert.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.PhasuSakhiPayment;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Honorarium entry of the pashu sakhi: the date it was received, the month and year it pays for,
 * and her year of employment. The entry is stored locally under the signed-in user and uploaded
 * later from the home screen.
 */
public class PhasuSakhiHonorarium extends AppCompatActivity {

    /**
     * Entry 0 is the placeholder, so each month's position equals its calendar number, from जनवरी
     * at 1 to दिसंबर at 12.
     */
    private static final String[] MONTHS = {"-चुनें-", "जनवरी", "फरवरी", "मार्च", "अप्रैल", "मई", "जून",
            "जुलाई", "अगस्त", "सितंबर", "अक्टूबर", "नवंबर", "दिसंबर"};
    /**
     * How many years, counting back from the current one, the year spinner offers.
     */
    private static final int YEARS_SHOWN = 5;

    TextView tv_receiving_date;
    Spinner spn_month, spn_year;
    EditText et_year_of_employment;
    Button btn_save;
    /**
     * Position 0 holds the placeholder, and positions 1 to YEARS_SHOWN hold the years the spinner
     * shows.
     */
    ArrayList<String> yearList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phasu_sakhi_honorarium);
        tv_receiving_date = (TextView) findViewById(R.id.tv_receiving_date);
        spn_month = (Spinner) findViewById(R.id.spn_month);
        spn_year = (Spinner) findViewById(R.id.spn_year);
        et_year_of_employment = (EditText) findViewById(R.id.et_year_of_employment);
        btn_save = (Button) findViewById(R.id.btn_save);

        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, MONTHS);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_month.setAdapter(monthAdapter);

        yearList.add("-चुनें-");
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // If the current year is Y, the list becomes the placeholder, then Y, Y-1, Y-2, Y-3 and
        // Y-4, newest first.
        for (int i = 0; i < YEARS_SHOWN; i++) {
            yearList.add(String.valueOf(currentYear - i));
        }
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, yearList);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_year.setAdapter(yearAdapter);

        tv_receiving_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveData();
            }
        });
    }

    /**
     * Opens on today. Dates after today cannot be picked. The picked date is shown as dd-MM-yyyy.
     */
    private void showDatePicker() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so 1 is added: day 5 with monthOfYear 2 is shown as
                // "05-03-" followed by the four-digit year.
                tv_receiving_date.setText(String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the present moment, so the receiving date cannot lie in the future.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Checks the fields in screen order and toasts the first one left empty. The month is stored
     * as its number, 1 to 12, and the year as its text.
     */
    private void saveData() {
        String date = tv_receiving_date.getText().toString().trim();
        String yearOfEmployment = et_year_of_employment.getText().toString().trim();
        if (date.equals("")) {
            Toast.makeText(this, "कृपया मानदेय प्राप्ति की तिथि चुनें", Toast.LENGTH_SHORT).show();
            return;
        }
        // Position 0 is the placeholder, and a position below 0 means nothing is selected, so both
        // count as unchosen.
        if (spn_month.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "कृपया मानदेय का माह चुनें", Toast.LENGTH_SHORT).show();
            return;
        }
        if (spn_year.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "कृपया मानदेय का वर्ष चुनें", Toast.LENGTH_SHORT).show();
            return;
        }
        // The year of employment is only checked for being non-empty, so any text the field
        // accepts is stored as typed.
        if (yearOfEmployment.equals("")) {
            Toast.makeText(this, "कृपया रोजगार का वर्ष भरें", Toast.LENGTH_SHORT).show();
            et_year_of_employment.requestFocus();
            return;
        }

        PhasuSakhiPayment payment = new PhasuSakhiPayment();
        payment.setDate(date);
        // The spinner position is saved as the month number, so मार्च at position 3 is stored as
        // "3".
        payment.setHonarium_month(String.valueOf(spn_month.getSelectedItemPosition()));
        payment.setHonarium_year(yearList.get(spn_year.getSelectedItemPosition()));
        payment.setYear_of_employement(yearOfEmployment);
        // The entry is filed under the user id stored in CommonPref at sign-in.
        payment.setEntryBy(CommonPref.getUserDetails(this).getUserID());

        // Only a return above 0 counts as saved, and on failure the form stays open with its
        // values so the user can try again.
        if (new DataBaseHelper(this).InsertPasuSukhiPayment(payment) > 0) {
            Toast.makeText(this, "डेटा सफलतापूर्वक सेव किया गया", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "डेटा सेव नहीं हुआ", Toast.LENGTH_SHORT).show();
        }
    }
}
