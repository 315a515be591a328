/*
 * Collects one deworming entry for a panchayat member and saves it to the local database, either
 * as a new row or over the stored row named by the KeyId extra. The form works as a chain of
 * spinners: choosing a panchayat loads its SHG and village rows, and choosing a member type and
 * SHG loads the member rows. Each list is read first from local tables and is downloaded by an
 * AsyncTask loader when the table holds none. Spinner listeners copy each choice into static
 * fields and setValue copies the text fields. The insert or update path then builds a
 * DewormingEntity from both. The loaders save what they download, so later choices read from the
 * local tables.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.database.WebServiceHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.DewormingEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.MemberHusband;
import bih.nic.in.pashushakhitrackingHindi.entity.PanchayatEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.SHGEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.TypeOfMember;
import bih.nic.in.pashushakhitrackingHindi.entity.VaccinationType;
import bih.nic.in.pashushakhitrackingHindi.entity.bucksentity;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;
import bih.nic.in.pashushakhitrackingHindi.utilities.GlobalVariables;
import bih.nic.in.pashushakhitrackingHindi.utilities.Utiilties;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen for entering a new deworming record or editing a stored one. Selections are kept in
 * static fields, so they outlive a single instance of the screen. They change only when a spinner
 * is reassigned or moved back to its placeholder, or when setValue stores "0" for a member in no
 * SHG.
 */
public class DeWormingActivity extends AppCompatActivity {
    Spinner spn_shg_Name, spn_member_Name, spn_Panchayat, spn_Type_Of_Member, spn_goat_dewormed;
    TextView et_date;
    EditText et_no_of_Goats_dewormed, et_no_of_Goats_vaccinated, et_no_of_Goats_castrated, et_other_dana_mishran,
            et_other_phashu_chat,et_other_phashu_aahar,et_inseminated_supplies_bucks,et_no_of_inseminated_other_bucks,et_no_of_case_studies,et_no_of_first_aid_treatement,et_no_of_goats_removal;
    /**
     * Spinner position for the vaccination spinner in edit mode, filled from the stored row by
     * ShowEditDeworningEntry and applied by loadCategorySpinnerdata.
     */
    int vaccinated;
    ImageView img_cal1,img_cal_deworm, img_cal_vaccinated;
    Button btn_submit, btn_cancel, btn_sync, btn_sync_member;
    RadioButton rb_goat_deworm_no, rb_goat_deworm_yes;

    ArrayAdapter<String> adapter, memberadapter, shgadapter, categoryadapter, categoryadapter1, TypeofMemberadapter;
    /**
     * Labels of the stored row's member type and panchayat, set in edit mode so the spinner
     * loaders can reselect them by text through ArrayAdapter.getPosition.
     */
    String typeofmember="";
    String panchayat="";
    int spid;
    DataBaseHelper dataBaseHelper;
    /**
     * Vaccination types from the local database. Spinner position i maps to CategoryList.get(i -
     * 1) because position 0 holds the placeholder label.
     */
    ArrayList<VaccinationType> CategoryList = new ArrayList<VaccinationType>();
    ArrayList<bucksentity> CategoryList1 = new ArrayList<bucksentity>();
    /**
     * Holds the logged-in user's ID from CommonPref, not a serial number. It is written as the
     * record's user ID and used to look up stored rows.
     */
    String slno = "";
    /**
     * Starts as "0" until the vaccination spinner reports a selection. After that it holds a
     * Vaccination_ID, or "" for the placeholder.
     */
    String _VaccinationType = "0";
    DatePickerDialog datedialog;
    EditText et_date_dewormed,et_date_vaccinated;
    String suppliedbucks = "0";
    private int day, month, year;
    private Calendar cal;
    ArrayList<DewormingEntity> EntryList = new ArrayList<DewormingEntity>();
    boolean edit = false;
    /**
     * ID of the stored row being edited. It stays empty when the intent has no extras, because
     * getExtras() then throws and onCreate catches it.
     */
    String keyid = "";

    boolean date1=false;
    LinearLayout ll_shg_village;

    ArrayList<TypeOfMember> TyoeOfMemberList = new ArrayList<TypeOfMember>();
    ArrayList<SHGEntity> SHGList = new ArrayList<SHGEntity>();
    ArrayList<PanchayatEntity> panchayatList = new ArrayList<PanchayatEntity>();
    ArrayList<MemberHusband> MemberList = new ArrayList<MemberHusband>();
    /**
     * Instance-level entity read by the two member and SHG spinner loaders when keyid is set.
     * InsertIntoLocal and updatedeworm build their own local entities instead.
     */
    DewormingEntity progress = new DewormingEntity();

    /**
     * Static copies of the trimmed text fields, filled by setValue right before an entity is
     * built.
     */
    public static String _et_date,  number_et_no_of_Goats_dewormed,  no_of_got_vaccinated,
            _no_of_gots_castrated,  other_dana_mishran,  other_pashu_chat,other_pashu_aahar,_inseminated_supplies_bucks,
            insenmited_other_bucks;

    /**
     * Current spinner selections, kept static so they persist across instances. A listener clears
     * its pair to "" when its spinner returns to the placeholder.
     */
    public static String _varbmemberName = "";
    public static String _varmemberID = "";
    public static String _varshgID = "";
    /**
     * Has no initializer, so it is null until an SHG is picked or setValue stores "0" for a
     * non-SHG member.
     */
    public static String _varvillageID;
    public static String _varbshgName = "";
    public static String _varpanchayatID = "";
    public static String _varpanchayatName = "";
    public static String _vartypememberID = "";
    public static String _vartypememberName = "";
    /**
     * Date picked in the dialog. ShowDialog seeds these fields with today and onDateSet overwrites
     * them.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    String USERID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // intialization must run before any loader, because the loaders set adapters on the views
        // it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_de_worming);
        dataBaseHelper = new DataBaseHelper(this);
        intialization();
        loadTypeOfMemberSpinnerdata();
        loadPanchayatSpinnerData(CommonPref.getUserDetails(DeWormingActivity.this).getUserID());
        loadCategorySpinnerdata();
        // The user ID is stored as the record owner for both insert and update.
        slno = CommonPref.getUserDetails(DeWormingActivity.this).getUserID();

        try {
            // getExtras() is null when the screen is opened without extras. The resulting
            // NullPointerException is caught below and the form stays in create mode.
            keyid = getIntent().getExtras().getString("KeyId");
            String isEdit = getIntent().getExtras().getString("isEdit");
            Log.d("kvfrgv", keyid + isEdit);

            // Edit mode needs a positive numeric KeyId and isEdit equal to "Yes". A non-numeric id
            // throws NumberFormatException, which is caught below.
            if (Integer.parseInt(keyid) > 0 && isEdit.equals("Yes")) {
                edit = true;
                // The three spinner loaders run again after the row is read. Their first run in
                // onCreate happened before panchayat, typeofmember and vaccinated held the stored
                // values, and the reload selects the stored entries.
                ShowEditDeworningEntry(keyid);
                loadCategorySpinnerdata();
                loadTypeOfMemberSpinnerdata();
                loadPanchayatSpinnerData(CommonPref.getUserDetails(DeWormingActivity.this).getUserID());

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Looks up every view and wires all listeners. The listeners only copy selections into static
     * fields or trigger the next list in the chain.
     */
    public void intialization() {
        spn_shg_Name = (Spinner) findViewById(R.id.spn_shg_Name);
        spn_member_Name = (Spinner) findViewById(R.id.spn_member_Name);
        spn_Panchayat = (Spinner) findViewById(R.id.spn_Panchayat);
        spn_Type_Of_Member = (Spinner) findViewById(R.id.spn_Type_Of_Member);

        et_date = (TextView) findViewById(R.id.et_date);
        img_cal1 = (ImageView) findViewById(R.id.img_cal1);

        et_no_of_Goats_dewormed = (EditText) findViewById(R.id.et_no_of_Goats_dewormed);
        spn_goat_dewormed = (Spinner) findViewById(R.id.spn_goat_dewormed);
        et_no_of_Goats_vaccinated = (EditText) findViewById(R.id.et_no_of_Goats_vaccinated);
        ll_shg_village = (LinearLayout) findViewById(R.id.ll_shg_village);
        btn_sync = (Button) findViewById(R.id.btn_sync);
        btn_sync_member = (Button) findViewById(R.id.btn_sync_member);

        et_no_of_Goats_castrated = (EditText) findViewById(R.id.et_no_of_Goats_castrated);

        et_other_dana_mishran = (EditText) findViewById(R.id.et_other_dana_mishran);
        et_other_phashu_chat = (EditText) findViewById(R.id.et_other_phashu_chat);
        et_other_phashu_aahar = (EditText) findViewById(R.id.et_other_phashu_aahar);
        et_inseminated_supplies_bucks = (EditText) findViewById(R.id.et_inseminated_supplies_bucks);
        et_no_of_inseminated_other_bucks = (EditText) findViewById(R.id.et_no_of_inseminated_other_bucks);

        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);

        // day, month and year capture today once here. The date dialog takes its own snapshot each
        // time it opens.
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

        // Downloads the SHG and village list for the chosen panchayat even when local rows already
        // exist, so the local table can be refreshed on demand.
        btn_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utiilties.isOnline(DeWormingActivity.this)) {
                    if (_varpanchayatID.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "कृपया पंचायत का चयन करे", Toast.LENGTH_LONG).show();
                    } else {
                        new SHG_VillageLoader(_varpanchayatID, CommonPref.getUserDetails(DeWormingActivity.this).getUserID()).execute();
                    }

                } else {
                    // checkOnline re-tests connectivity and offers the wireless settings screen.
                    checkOnline();
                }
            }
        });

        btn_sync_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utiilties.isOnline(DeWormingActivity.this)) {
                    // The toast shows while no panchayat is chosen. A chosen panchayat is enough to
                    // start the download.
                    if (_varpanchayatID.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "कृपया पंचायत का चयन करे", Toast.LENGTH_LONG).show();
                    } else {
                        // The type and SHG IDs are passed as they stand, so either may still be an
                        // empty string here. doInBackground sends "0" as the SHG unless the type
                        // is "1".
                        new Member_HusbandLoader(_varpanchayatID, _vartypememberID, _varshgID, CommonPref.getUserDetails(DeWormingActivity.this).getUserID()).execute();
                    }
                } else {
                    checkOnline();
                }
            }
        });

        img_cal1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialog();
            }
        });

        // Position 0 is the placeholder, so position i maps to panchayatList.get(i - 1).
        spn_Panchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    PanchayatEntity selectedPanchayat = panchayatList.get(i - 1);
                    _varpanchayatID = selectedPanchayat.getPanchayatCode();
                    _varpanchayatName = selectedPanchayat.getPanchayatName();
                    // This may start a download when the local table has no SHG rows for this
                    // panchayat and user.
                    setSHG_VillageSpinnerData(_varpanchayatID, CommonPref.getUserDetails(DeWormingActivity.this).getUserID());
                } else {
                    _varpanchayatID = "";
                    _varpanchayatName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spn_Type_Of_Member.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Type "1" shows the SHG row and waits for an SHG choice before loading members.
                // Type "0" hides that row and loads members at once with SHG "0". Any other ID
                // changes neither.
                if (i > 0) {
                    TypeOfMember selectedType = TyoeOfMemberList.get(i - 1);
                    _vartypememberID = selectedType.getTypeOfMemberid();
                    _vartypememberName = selectedType.getTypeOfMemberName();
                    if (_vartypememberID.equals("1")) {
                        ll_shg_village.setVisibility(View.VISIBLE);
                    } else if (_vartypememberID.equals("0")) {
                        ll_shg_village.setVisibility(View.GONE);

                        setMember_HusbandSpinnerData();
                    }
                } else {
                    // Returning to the placeholder clears the type but leaves the SHG row's
                    // visibility as it was.
                    _vartypememberID = "";
                    _vartypememberName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spn_shg_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    // The village code comes with the SHG entity, so choosing an SHG sets both
                    // codes at once.
                    SHGEntity selectedShg = SHGList.get(i - 1);
                    _varshgID = selectedShg.getSHGCode();
                    _varvillageID = selectedShg.getVillageCode();
                    _varbshgName = selectedShg.getShg_VillageName();
                    // Members depend on the SHG, so each SHG choice reloads the member list.
                    setMember_HusbandSpinnerData();
                } else {
                    _varshgID = "";
                    _varbshgName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spn_member_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The stored member name is the combined label shown in the spinner, taken from
                // getMemberHusband.
                if (i > 0) {
                    MemberHusband selectedMember = MemberList.get(i - 1);
                    _varmemberID = selectedMember.getMemberId();
                    _varbmemberName = selectedMember.getMemberHusband();
                } else {
                    _varmemberID = "";
                    _varbmemberName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without saving. The static selections keep their values.
                finish();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is chosen by the button label, which ShowEditDeworningEntry changes
                // only when the stored row is found. An edit intent whose row is missing therefore
                // inserts.
                if (btn_submit.getText().toString().equals("अपडेट करे")) {
                    // Saving happens only when validation returns "yes". Otherwise the toast from
                    // validation stays on screen and nothing is written.
                    String result = validateRecordBeforeSaving();
                    if(result.equalsIgnoreCase("yes")){
                        updatedeworm();
                    }
                } else {
                    String result = validateRecordBeforeSaving();
                    if(result.equalsIgnoreCase("yes")){
                        InsertIntoLocal();
                    }
                }

            }
        });


        spn_goat_dewormed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions above 0 map to CategoryList.get(i - 1), and the type's Vaccination_ID
                // is kept as the selection.
                if (i > 0) {
                    VaccinationType selectedVaccination = CategoryList.get(i - 1);
                    _VaccinationType = selectedVaccination.Vaccination_ID();
                } else {
                    _VaccinationType = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * Captures the form's text fields into the static fields. It must run before an entity is
     * built, because both save paths read only the statics.
     */
    private void setValue() {
        _et_date = et_date.getText().toString().trim();
        number_et_no_of_Goats_dewormed = et_no_of_Goats_dewormed.getText().toString().trim();
        no_of_got_vaccinated = et_no_of_Goats_vaccinated.getText().toString().trim();
        _no_of_gots_castrated = et_no_of_Goats_castrated.getText().toString().trim();
        other_dana_mishran = et_other_dana_mishran.getText().toString().trim();
        other_pashu_chat = et_other_phashu_chat.getText().toString().trim();
        other_pashu_aahar = et_other_phashu_aahar.getText().toString().trim();
        _inseminated_supplies_bucks = et_inseminated_supplies_bucks.getText().toString().trim();
        insenmited_other_bucks =et_no_of_inseminated_other_bucks.getText().toString().trim();
        // A member in no SHG (type "0") has no SHG or village of her own: both are stored as "0",
        // not the codes of an earlier entry.
        if (_vartypememberID.equals("0")) {
            _varshgID = "0";
            _varvillageID = "0";
            _varbshgName = "";
        }
    }

    /**
     * Builds a new DewormingEntity from the static selections and text values, and inserts it
     * through DataBaseHelper.dewormingInsert.
     */
    private void InsertIntoLocal() {
        setValue();
        new DataBaseHelper(this);
        DewormingEntity progress = new DewormingEntity();
        progress.setUserid(slno);
        progress.setPanchayatCode(_varpanchayatID);
        progress.setPanchayatName(_varpanchayatName);
        progress.setTypeOfMember_Id(_vartypememberID);
        progress.setTypeOfMember_Name(_vartypememberName);
        progress.setSHGID(_varshgID);
        progress.setVillageid(_varvillageID);
        progress.setSHGName(_varbshgName);
        progress.setMemberID(_varmemberID);
        progress.setMemberName(_varbmemberName);
        progress.setDate(_et_date);
        progress.setNo_of_goat_deworm(number_et_no_of_Goats_dewormed);
        progress.setSpn_goat_dewormed(_VaccinationType);
        progress.setEt_no_of_Goats_vaccinated(no_of_got_vaccinated);
        progress.setEt_no_of_Goats_castrated(_no_of_gots_castrated);
        progress.setEt_other_dana_mishran(other_dana_mishran);
        progress.setEt_other_phashu_chat(other_pashu_chat);
        progress.setEt_other_phashu_aahar(other_pashu_aahar);
        progress.setNo_of_inseminated_supplied_bucks(_inseminated_supplies_bucks);
        progress.setEt_no_of_inseminated_other_bucks(insenmited_other_bucks);
        // A positive row ID counts as success and closes the screen. Any other result keeps the
        // form open with its input so the user can retry.
        long rowId = new DataBaseHelper(this).dewormingInsert(this, progress);
        if (rowId > 0) {
            Toast.makeText(getApplicationContext(), "डाटा सफलतापूर्वक सेव हो गया !", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "डाटा सेव नहीं हुआ!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same mapping as InsertIntoLocal, plus setID(keyid) so dewormingupdate can find the stored
     * row for this user.
     */
    public void updatedeworm() {
        setValue();
        new DataBaseHelper(this);
        DewormingEntity progress = new DewormingEntity();
        progress.setUserid(slno);
        progress.setID(keyid);
        progress.setPanchayatCode(_varpanchayatID);
        progress.setPanchayatName(_varpanchayatName);
        progress.setTypeOfMember_Id(_vartypememberID);
        progress.setTypeOfMember_Name(_vartypememberName);
        progress.setSHGID(_varshgID);
        progress.setVillageid(_varvillageID);
        progress.setSHGName(_varbshgName);
        progress.setMemberID(_varmemberID);
        progress.setMemberName(_varbmemberName);
        progress.setDate(_et_date);
        progress.setNo_of_goat_deworm(number_et_no_of_Goats_dewormed);
        progress.setSpn_goat_dewormed(_VaccinationType);
        progress.setEt_no_of_Goats_vaccinated(no_of_got_vaccinated);
        progress.setEt_no_of_Goats_castrated(_no_of_gots_castrated);
        progress.setEt_other_dana_mishran(other_dana_mishran);
        progress.setEt_other_phashu_chat(other_pashu_chat);
        progress.setEt_other_phashu_aahar(other_pashu_aahar);
        progress.setNo_of_inseminated_supplied_bucks(_inseminated_supplies_bucks);
        progress.setEt_no_of_inseminated_other_bucks(insenmited_other_bucks);
        // A positive return counts as success and closes the screen. Any other value keeps the
        // form open.
        long rowId = new DataBaseHelper(this).dewormingupdate(this, progress);
        if (rowId > 0) {
            Toast.makeText(getApplicationContext(), "डेटा अपडेट हो गया !", Toast.LENGTH_LONG).show();

            finish();
        } else {
            Toast.makeText(getApplicationContext(), "डेटा अपडेट नहीं हुआ !", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Reads the stored rows for this user and keyId and copies each one into the form. It switches
     * the submit button to update mode and keeps the panchayat and type labels for the spinner
     * loaders that run afterwards.
     */
    public void ShowEditDeworningEntry(String keyId) {
        DataBaseHelper db = new DataBaseHelper(getApplicationContext());
        slno = CommonPref.getUserDetails(DeWormingActivity.this).getUserID();
        EntryList = db.getAllEntryByIddeworming(slno, keyId);
        for (DewormingEntity row : EntryList) {
            btn_submit.setText("अपडेट करे");
            panchayat=row.getPanchayatName();
            typeofmember=row.getTypeOfMember_Name();
            // Type "1" shows the SHG and village row. Type "0" hides it and resets the SHG spinner
            // to its placeholder.
            if (row.getTypeOfMember_Id().equals("1")) {
                ll_shg_village.setVisibility(View.VISIBLE);
            } else if (row.getTypeOfMember_Id().equals("0")) {
                ll_shg_village.setVisibility(View.GONE);
                spn_shg_Name.setSelection(0);
            }

            et_date.setText(row.getDate());
            et_no_of_Goats_dewormed.setText(row.getNo_of_goat_deworm());
            // Parsed here and later used directly as the vaccination spinner position in
            // loadCategorySpinnerdata. The placeholder stores an empty type, which is position 0.
            vaccinated = row.getSpn_goat_dewormed().equals("") ? 0 : Integer.parseInt(row.getSpn_goat_dewormed());

            et_no_of_Goats_vaccinated.setText(row.getEt_no_of_Goats_vaccinated());
            et_no_of_Goats_castrated.setText(row.getEt_no_of_Goats_castrated());
            et_other_dana_mishran.setText(row.getEt_other_dana_mishran());
            et_other_phashu_chat.setText(row.getEt_other_phashu_chat());
            et_other_phashu_aahar.setText(row.getEt_other_phashu_aahar());
            et_inseminated_supplies_bucks.setText(row.getNo_of_inseminated_supplied_bucks());
            et_no_of_inseminated_other_bucks.setText(row.getEt_no_of_inseminated_other_bucks());

        }
    }

    /**
     * Opens a date picker on today's date with the maximum set to now, so no future date can be
     * chosen.
     */
    public void ShowDialog() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        datedialog = new DatePickerDialog(DeWormingActivity.this, mDateSetListener, mYear, mMonth, mDay);
        datedialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datedialog.show();
    }

    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            try {
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat.getTimeInstance()
                        .format(new Date())
                        .replace("A.M.", "");
                if (mDay < 10) {
                    // Parsing "0" + mDay gives the same number back, so the leading zero appears
                    // only because the next line appends "0" to the text.
                    mDay=Integer.parseInt("0"+mDay);
                    et_date.setText(new StringBuilder().append("0"+mDay).append("-").append(mMonth + 1).append("-").append(mYear));
                }else{
                    et_date.setText(new StringBuilder().append(mDay).append("-").append(mMonth + 1).append("-").append(mYear));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Builds the label array with the placeholder at index 0. For example, three stored types give
     * four labels, with type k at index k + 1.
     */
    public void loadCategorySpinnerdata() {
        CategoryList = dataBaseHelper.getCategory();
        String label;
        String catlist[] = new String[CategoryList.size() + 1];
        catlist[0] ="-Select-";
        int i = 1;
        for (VaccinationType cat : CategoryList) {
            label = cat.getVaccination_Type();
            catlist[i] = label;
            i++;
        }
        categoryadapter = new ArrayAdapter<String>(this, R.layout.dropdownlist, catlist);

        categoryadapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_goat_dewormed.setAdapter(categoryadapter);
        // Only an intent carrying KeyId restores the position. In create mode the spinner stays on
        // the placeholder.
        if (getIntent().hasExtra("KeyId")) {
            spn_goat_dewormed.setSelection(vaccinated);
        }
    }

    /**
     * Runs the checks in screen order and returns "no" at the first failure, after a toast and a
     * focus request on the offending view. A null spinner or null selection skips that check. The
     * result becomes "yes" only through a spinner check that passes, and the date check can still
     * turn it back to "no".
     */
    private String validateRecordBeforeSaving() {
        String result="no";
        if (spn_Panchayat != null && spn_Panchayat.getSelectedItem() != null) {
            String panchayat;
            panchayat = (String) spn_Panchayat.getSelectedItem();
            if (panchayat == "-पंचायत का चयन करे-") {
                Toast.makeText(this, "कृपया पंचायत का चयन करे", Toast.LENGTH_LONG).show();
                spn_Panchayat.requestFocus();
                return  result="no";
            }else {
                result="yes";
            }
        }
        if (spn_Type_Of_Member != null && spn_Type_Of_Member.getSelectedItem() != null) {
            String selectedTypeOfMember;
            selectedTypeOfMember = (String) spn_Type_Of_Member.getSelectedItem();
            if (selectedTypeOfMember == "-चयन करे-") {
                Toast.makeText(this, "कृपया सदस्य का प्रकार का चयन करे", Toast.LENGTH_LONG).show();
                spn_Type_Of_Member.requestFocus();
                return result="no";
            }else {
                result="yes";
            }
        }

        // The SHG check applies only to SHG members, because for type "0" the SHG row is hidden
        // and setValue stores "0".
        if (_vartypememberID.equals("1")) {
            if (spn_shg_Name != null && spn_shg_Name.getSelectedItem() != null) {
                String shgvil;
                shgvil = (String) spn_shg_Name.getSelectedItem();
                if (shgvil == "-चयन करे-") {
                    Toast.makeText(this, "कृपया समूह + गाँव का नाम का चयन करे", Toast.LENGTH_LONG).show();
                    spn_shg_Name.requestFocus();
                    return result="no";
                }else {
                    result="yes";
                }
            }
        }

        if (spn_member_Name != null && spn_member_Name.getSelectedItem() != null) {
            String husbandhwife;
            husbandhwife = (String) spn_member_Name.getSelectedItem();
            if (husbandhwife == "-चयन करे-") {
                Toast.makeText(this, "कृपया सदस्य + पति का नाम का चयन करे", Toast.LENGTH_LONG).show();
                spn_member_Name.requestFocus();
                return result="no";
            }else {
                result="yes";
            }
        }
        // An empty date fails even when every spinner check passed.
        if (et_date.getText().toString().trim().length() <= 0 ) {
            Toast.makeText(this, "कृपया दिनांक दर्ज करें", Toast.LENGTH_LONG).show();
            et_date.requestFocus();
            return result="no";
        }

        return result;
    }

    /**
     * Reads the SHG and village rows from the local table. When there are none, it starts a
     * download, and the loader fills the spinner once the download completes.
     */
    public void setSHG_VillageSpinnerData(String Panchayatid,String userid) {
        DataBaseHelper db = new DataBaseHelper(this);
        SHGList = db.getSHG_VillageLocal(Panchayatid,userid);

        if (SHGList.size() <= 0) {
            // when no data found in local database table
            new SHG_VillageLoader(Panchayatid,userid).execute();

        } else {
            loadSHGSpinnerData(SHGList);
        }
    }

    /**
     * Loads members for the current panchayat, type and user. SHG members are filtered by the
     * chosen SHG and non-SHG members by SHG "0". For any other type, MemberList keeps its previous
     * contents.
     */
    public void setMember_HusbandSpinnerData() {
        DataBaseHelper db = new DataBaseHelper(this);

        if (_vartypememberID.equals("1")) {
            // if Type Of Member = SHG Member
            MemberList = db.getMember_HusbandLocal(_varpanchayatID,_vartypememberID,_varshgID,CommonPref.getUserDetails(DeWormingActivity.this).getUserID());
        } else if (_vartypememberID.equals("0")) {
            // if Type Of Member = Non - SHG Member
            MemberList = db.getMember_HusbandLocal(_varpanchayatID,_vartypememberID,"0",CommonPref.getUserDetails(DeWormingActivity.this).getUserID());
        }

        // An empty local result empties the spinner and starts a download. The loader saves what
        // it gets, so later selections read from the table.
        if (MemberList.size() <= 0) {
            // when no data found in local database table
            loadMember_HusbandSpinnerdata(MemberList);
            // _varshgID is passed as it stands, but the loader substitutes "0" whenever the type
            // is not "1".
            new Member_HusbandLoader(_varpanchayatID,_vartypememberID,_varshgID,CommonPref.getUserDetails(DeWormingActivity.this).getUserID()).execute();

        } else {
            loadMember_HusbandSpinnerdata(MemberList);
        }
    }

    /**
     * Fills the SHG spinner with a placeholder followed by names. It then re-reads the stored row
     * for keyid and reselects the spinner by that row's SHG name, which overrides pos. The new
     * selection reaches the SHG listener, which loads the matching members.
     */
    private void loadSHGSpinnerData(ArrayList<SHGEntity> SHGDataList) {
        ArrayList<String> list = new ArrayList<String>();
        int pos = 0;
        list.add("-चयन करे-");
        if (SHGDataList != null) {
            for (int i = 0; i < SHGDataList.size(); i++) {
                list.add(SHGDataList.get(i).getShg_VillageName());
                if (!keyid.equals(""))
                    if (progress.getSHGID().equals(SHGDataList.get(i).getSHGCode()))
                        pos = i + 1;
            }
        }
        shgadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list);
        if (spn_shg_Name != null) {
            spn_shg_Name.setAdapter(shgadapter);
            spn_shg_Name.setSelection(pos);
        }
        DataBaseHelper db = new DataBaseHelper(getApplicationContext());
        slno = CommonPref.getUserDetails(DeWormingActivity.this).getUserID();
        // This database read repeats on every list load, so edit mode reapplies the stored SHG
        // each time the list refreshes.
        EntryList = db.getAllEntryByIddeworming(slno, keyid);
        for (DewormingEntity row : EntryList) {
            spn_shg_Name.setSelection(((ArrayAdapter)
                    spn_shg_Name.getAdapter()).getPosition(row.getSHGName()));
        }
    }

    /**
     * Same layout as loadSHGSpinnerData: a placeholder, then the member labels. In edit mode it
     * reselects the stored member by its name.
     */
    private void loadMember_HusbandSpinnerdata(ArrayList<MemberHusband> MemberingDataList) {
        ArrayList<String> list = new ArrayList<String>();
        int pos = 0;
        list.add("-चयन करे-");
        if (MemberingDataList != null) {
            for (int i = 0; i < MemberingDataList.size(); i++) {
                list.add(MemberingDataList.get(i).getMemberHusband());
                if (!keyid.equals(""))
                    if (progress.getMemberID().equals(MemberingDataList.get(i).getMemberHusband()))
                        pos = i + 1;
            }
        }
        memberadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list);
        if (spn_member_Name != null) {
            spn_member_Name.setAdapter(memberadapter);
            spn_member_Name.setSelection(pos);
        }
        DataBaseHelper db = new DataBaseHelper(getApplicationContext());
        slno = CommonPref.getUserDetails(DeWormingActivity.this).getUserID();
        EntryList = db.getAllEntryByIddeworming(slno, keyid);
        for (DewormingEntity row : EntryList) {
            spn_member_Name.setSelection(((ArrayAdapter)
                    spn_member_Name.getAdapter()).getPosition(row.getMemberName()));
        }
        // The adapter was created from the finished list, so the spinner already shows every label
        // before this refresh.
        memberadapter.notifyDataSetChanged();
    }

    /**
     * Labels come from the local panchayat table for this user, with the placeholder that
     * validateRecordBeforeSaving compares against at index 0.
     */
    public void loadPanchayatSpinnerData(String userid) {
        panchayatList = dataBaseHelper.getPanchayatLocal(userid);
        String label;
        String catlist[] = new String[panchayatList.size() + 1];
        catlist[0] ="-पंचायत का चयन करे-";
        int i = 1;
        for (PanchayatEntity cat : panchayatList) {
            label = cat.getPanchayatName();
            catlist[i] = label;
            i++;
        }
        adapter = new ArrayAdapter<String>(this, R.layout.dropdownlist, catlist);

        adapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_Panchayat.setAdapter(adapter);

        // The panchayat is reselected by its stored name. In edit mode that selection fires the
        // panchayat listener, which loads the SHG list.
        if (getIntent().hasExtra("KeyId")) {
            spn_Panchayat.setSelection(((ArrayAdapter)
                    spn_Panchayat.getAdapter()).getPosition(panchayat));
        }
    }

    /**
     * Member types come from the local database. Their IDs decide whether the SHG row is shown.
     */
    public void loadTypeOfMemberSpinnerdata() {
        TyoeOfMemberList = dataBaseHelper.getTypeOfMember();
        String label;
        String catlist[] = new String[TyoeOfMemberList.size() + 1];
        catlist[0] ="-चयन करे-";
        int i = 1;
        for (TypeOfMember cat : TyoeOfMemberList) {

            label = cat.getTypeOfMemberName();
            catlist[i] = label;
            i++;
        }
        TypeofMemberadapter = new ArrayAdapter<String>(this, R.layout.dropdownlist, catlist);

        TypeofMemberadapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_Type_Of_Member.setAdapter(TypeofMemberadapter);
        // The type is reselected by its stored label, which fires the type listener and restores
        // the SHG row's visibility.
        if (getIntent().hasExtra("KeyId")) {
            spn_Type_Of_Member.setSelection(((ArrayAdapter)
                    spn_Type_Of_Member.getAdapter()).getPosition(typeofmember));
        }
    }


    /**
     * Downloads the SHG and village list for one panchayat and user while a progress dialog blocks
     * the screen. On success it saves the rows locally and refills the spinner.
     */
    public class SHG_VillageLoader extends AsyncTask<String, Void, ArrayList<SHGEntity>> {
        String PanchayatCode ="",User_Id="";

        public SHG_VillageLoader(String panchayatcode,String userid) {
            super();
            this.PanchayatCode = panchayatcode;
            this.User_Id = userid;
        }

        /**
         * Touching outside cannot dismiss this dialog. onPostExecute acts only while it still
         * shows.
         */
        private final ProgressDialog dialog = new ProgressDialog(DeWormingActivity.this);
        private final AlertDialog alertDialog = new AlertDialog.Builder(DeWormingActivity.this).create();

        @Override
        protected void onPreExecute() {
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setMessage("लोडिंग SHG.\nकृपया प्रतीक्षा कीजिये...");
            this.dialog.show();
        }

        @Override
        protected ArrayList<SHGEntity> doInBackground(String... params) {
            // Runs off the main thread. A null return means the download failed.
            return WebServiceHelper.loadSHG_VillageList(this.PanchayatCode,this.User_Id);
        }

        @Override
        protected void onPostExecute(final ArrayList<SHGEntity> result) {

            if (this.dialog.isShowing()) {
                if (result != null) {


                    // A non-empty list is saved and shown at once. An empty list shows an alert,
                    // and the spinner is reset to the placeholder alone only after OK is pressed.
                    if (result.size() > 0) {
                        DataBaseHelper db = new DataBaseHelper(DeWormingActivity.this);
                        db.insertSHGList(result);
                        SHGList = result;
                        loadSHGSpinnerData(result);
                    } else {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DeWormingActivity.this);
                        alertDialogBuilder.setTitle("समूह का नाम + गाँव का नाम");
                        alertDialogBuilder.setMessage("क्षमा कीजिये,समूह का नाम + गाँव का नाम उपलब्ध नहीं है पंचायत: " + _varpanchayatName);
                        alertDialogBuilder.setPositiveButton("[ ओके ]", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                SHGList = result;
                                loadSHGSpinnerData(result);
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert = alertDialogBuilder.create();
                        alert.getWindow().getAttributes().windowAnimations = R.style.alert_animation;
                        alert.show();
                    }
                } else {
                    // A null result leaves the SHG spinner with its earlier list.
                    Toast.makeText(DeWormingActivity.this, "Something Went Wrong For SHG+Village", Toast.LENGTH_SHORT).show();
                }
                this.dialog.dismiss();
            }
        }
    }

    /**
     * Downloads the member and husband list for a panchayat, type, SHG and user, then saves and
     * shows it the same way SHG_VillageLoader handles SHG rows.
     */
    public class Member_HusbandLoader extends AsyncTask<String, Void, ArrayList<MemberHusband>> {
        String PanchayatCode ="", TypeCode = "",shgid="",User_Id="";

        public Member_HusbandLoader(String panchayatCode, String typeCode,String shgid,String userid) {
            super();
            this.PanchayatCode = panchayatCode;
            this.TypeCode = typeCode;
            this.shgid=shgid;
            this.User_Id = userid;
        }

        private final ProgressDialog dialog = new ProgressDialog(DeWormingActivity.this);
        private final AlertDialog alertDialog = new AlertDialog.Builder(DeWormingActivity.this).create();

        @Override
        protected void onPreExecute() {
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setMessage("लोडिंग.\nकृपया प्रतीक्षा कीजिये...");
            this.dialog.show();
        }

        @Override
        protected ArrayList<MemberHusband> doInBackground(String... params) {

            // This reads the static type selection at run time, not the TypeCode field, so the SHG
            // ID sent depends on the type current while the task runs.
            if (_vartypememberID.equals("1")) {
                // if Type Of Member = SHG Member
                return WebServiceHelper.loadMember_HusbandList(this.PanchayatCode, this.TypeCode, this.shgid,this.User_Id);
            }
            return WebServiceHelper.loadMember_HusbandList(this.PanchayatCode, this.TypeCode, "0",this.User_Id);
        }

        @Override
        protected void onPostExecute(final ArrayList<MemberHusband> result) {

            if (this.dialog.isShowing()) {
                if (result != null) {

                    // Non-empty results are inserted into the local table, so later member lookups
                    // for the same filters read locally.
                    if (result.size() > 0) {
                        DataBaseHelper db = new DataBaseHelper(DeWormingActivity.this);
                        db.insertMember_HusbandList(result);
                        MemberList = result;
                        loadMember_HusbandSpinnerdata(result);
                    } else {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DeWormingActivity.this);
                        alertDialogBuilder.setTitle("सदस्य का नाम + पति का नाम");
                        alertDialogBuilder.setMessage("क्षमा कीजिये,सदस्य + पति का नाम उपलब्ध नहीं है पंचायत: " + _varpanchayatName);
                        alertDialogBuilder.setPositiveButton("[ ओके ]", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                MemberList = result;
                                loadMember_HusbandSpinnerdata(result);
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert = alertDialogBuilder.create();
                        alert.getWindow().getAttributes().windowAnimations = R.style.alert_animation;
                        alert.show();
                    }
                } else {
                    // A null result means the download failed. The member spinner keeps whatever
                    // it showed before.
                    Toast.makeText(DeWormingActivity.this, "Something Went Wrong For Member Name + Husband Name", Toast.LENGTH_SHORT).show();
                }
                this.dialog.dismiss();
            }
        }
    }

    /**
     * Shows an alert only when there is no connection. Its positive button opens the wireless
     * settings screen, and its negative button just closes the alert.
     */
    protected void checkOnline() {
        if (!Utiilties.isOnline(this)) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DeWormingActivity.this);
            alertDialogBuilder.setMessage("Internet Connection is requird to download data");
            alertDialogBuilder.setPositiveButton("Turn On Network Connection", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The offline flag is cleared before the settings screen opens, and it is also
                    // cleared when a connection is found.
                    GlobalVariables.isOffline = false;
                    Intent i = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    startActivity(i);
                }
            });

            alertDialogBuilder.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = alertDialogBuilder.create();
            alert.getWindow().getAttributes().windowAnimations = R.style.alert_animation;
            alert.show();

        } else {
            GlobalVariables.isOffline = false;
        }

    }
}
