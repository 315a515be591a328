package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.adaptor.RegistrationAdapter;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.RegistrationEntity;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;
import bih.nic.in.pashushakhitrackingHindi.utilities.Utiilties;

import java.util.ArrayList;

/**
 * Lists the registrations saved for the signed-in user and not yet uploaded. Tapping a row opens
 * RegistrationActivity on that record, and a long press offers deletion.
 */
public class PandingRegistration extends AppCompatActivity {

    String UserId;
    ListView listView;
    TextView tv_Norecord;
    RegistrationAdapter adaptor_new_entry;
    DataBaseHelper dataBaseHelper;
    /**
     * The adapter keeps this same list object, so it is refilled in place rather than replaced.
     */
    ArrayList<RegistrationEntity> list = new ArrayList<RegistrationEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goat_survey_edit);
        Utiilties.setActionBarBackground(this);
        Utiilties.setStatusBarColor(this);
        UserId = CommonPref.getUserDetails(this).getUserID();
        listView = (ListView) findViewById(R.id.listview);
        tv_Norecord = (TextView) findViewById(R.id.tv_Norecord);
        dataBaseHelper = new DataBaseHelper(getApplicationContext());
        adaptor_new_entry = new RegistrationAdapter(PandingRegistration.this, list);
        listView.setAdapter(adaptor_new_entry);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PandingRegistration.this, RegistrationActivity.class);
                // RegistrationActivity reads RecordId with getStringExtra and takes any value
                // other than "NA" as the Registration id to load and update.
                intent.putExtra("RecordId", list.get(position).getSlno());
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PandingRegistration.this);
                builder.setCancelable(false);
                builder.setMessage("Do You want to Delete ?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (dataBaseHelper.deleteFromDB(list.get(position).getSlno()) > 0) {
                                    list.remove(position);
                                    showList();
                                } else
                                    Toast.makeText(PandingRegistration.this, "Error during Deletion", Toast.LENGTH_LONG).show();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                // Consumes the long press, so the click handler does not also open the entry.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a record changed in RegistrationActivity shows its new
        // values and photo.
        list.clear();
        list.addAll(dataBaseHelper.getAllExstngRegistration(UserId));
        showList();
    }

    /**
     * Redraws the rows, or shows the empty-state text when none are left.
     */
    private void showList() {
        adaptor_new_entry.notifyDataSetChanged();
        if (list.size() > 0) {
            tv_Norecord.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            tv_Norecord.setVisibility(View.VISIBLE);
        }
    }
}
