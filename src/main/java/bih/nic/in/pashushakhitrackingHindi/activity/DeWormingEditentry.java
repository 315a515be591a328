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
import bih.nic.in.pashushakhitrackingHindi.adaptor.DewormAdapter;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.DewormingEntity;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;
import bih.nic.in.pashushakhitrackingHindi.utilities.Utiilties;

import java.util.ArrayList;

/**
 * Lists the deworming entries saved for the signed-in user. Tapping a row opens DeWormingActivity
 * in edit mode, and a long press offers deletion.
 */
public class DeWormingEditentry extends AppCompatActivity {

    String UserId;
    ListView listView;
    TextView tv_Norecord;
    DewormAdapter adaptor_new_entry;
    DataBaseHelper dataBaseHelper;
    /**
     * The adapter keeps this same list object, so it is refilled in place rather than replaced.
     */
    ArrayList<DewormingEntity> list = new ArrayList<DewormingEntity>();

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
        adaptor_new_entry = new DewormAdapter(DeWormingEditentry.this, list);
        listView.setAdapter(adaptor_new_entry);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DeWormingEditentry.this, DeWormingActivity.class);
                // DeWormingActivity reads both extras with getString, so both are String extras.
                intent.putExtra("KeyId", list.get(position).getID());
                intent.putExtra("isEdit", "Yes");
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DeWormingEditentry.this);
                builder.setCancelable(false);
                builder.setMessage("Do You want to Delete ?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (dataBaseHelper.deleteDewormingyDB(list.get(position).getID()) > 0) {
                                    list.remove(position);
                                    showList();
                                } else
                                    Toast.makeText(DeWormingEditentry.this, "Error during Deletion", Toast.LENGTH_LONG).show();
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
        // Reloaded on every return, so entries changed in the edit screen show their new values.
        list.clear();
        list.addAll(dataBaseHelper.getAllEntryDetailDeworm(UserId));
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
