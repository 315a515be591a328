/*
 * Lists the goat survey entries saved locally for the signed-in user and lets the user open one
 * for editing or delete one. onCreate reads the user ID from CommonPref and loads the entries
 * through DataBaseHelper.getAllEntryDetail with the ID lower-cased. It then fills the ListView
 * through GoatSurveyAdaptor, or shows the no-record text when nothing is found. A tap starts
 * GoatSurveyActivity with the entry's ID under KeyId and isEdit set to Yes. A long press asks for
 * confirmation, then deletes the entry from the database and from the list. onResume repeats the
 * load, replacing the list field each time the screen returns.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.adaptor.GoatSurveyAdaptor;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.GoatSurveyEntity;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;
import bih.nic.in.pashushakhitrackingHindi.utilities.Utiilties;

import java.util.ArrayList;

public class GoatSurveyEditActivity extends AppCompatActivity {

    /**
     * Set once in onCreate and reused by onResume for the query.
     */
    String UserId;
    ListView listView;
    TextView tv_Norecord;
    GoatSurveyAdaptor adaptor_new_entry;
    DataBaseHelper dataBaseHelper;
    /**
     * Shared by the adapter setup and both item listeners. The listeners read this field when
     * clicked, so after onResume replaces it, positions index the newly loaded entries.
     */
    ArrayList<GoatSurveyEntity> list = new ArrayList<GoatSurveyEntity>();
    long countkidding;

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
        // The list is queried here and again in onResume, so entries changed in the survey
        // screen show their new values.
        list = dataBaseHelper.getAllEntryDetail(CommonPref.getUserDetails(this).getUserID().toLowerCase());
        if (list.size() > 0) {
            tv_Norecord.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.invalidate();
            adaptor_new_entry = new GoatSurveyAdaptor(GoatSurveyEditActivity.this, list);
            listView.setAdapter(adaptor_new_entry);
        } else {
            listView.setVisibility(View.GONE);
            tv_Norecord.setVisibility(View.VISIBLE);
        }
        Log.d("value2", "" + list.size());
        // Runs whether or not the list is empty, so the ListView has an adapter even while it is
        // hidden.
        adaptor_new_entry = new GoatSurveyAdaptor(GoatSurveyEditActivity.this, list);
        listView.setAdapter(adaptor_new_entry);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), GoatSurveyActivity.class);
                // Only the entry's ID and the isEdit flag are put in the Intent, not the entry
                // itself.
                intent.putExtra("KeyId", list.get(position).getID());
                intent.putExtra("isEdit", "Yes");
                Log.d("rjkjbnkgb", "" + list.get(position).getID());
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {


                                                 @Override
                                                 public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                                                     AlertDialog.Builder builder = new AlertDialog.Builder(GoatSurveyEditActivity.this);
                                                     // Back presses and outside taps do not close the
                                                     // dialog, so it ends only through Yes or No.
                                                     builder.setCancelable(false);
                                                     builder.setMessage("Do You want to Delete ?")
                                                             .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                 public void onClick(DialogInterface dialog, int id) {
                                                                     // The row leaves the in-memory list only when the
                                                                     // delete call returns a count above 0. Otherwise the
                                                                     // list is left as it is and a toast reports the
                                                                     // error.
                                                                     if (new DataBaseHelper(GoatSurveyEditActivity.this).deleteGoatsurveyDB(list.get(position).getID()) > 0) {
                                                                         list.remove(position);
                                                                         // Redraws the visible rows after the removal,
                                                                         // without querying the database again.
                                                                         listView.invalidateViews();
                                                                     } else
                                                                         Toast.makeText(GoatSurveyEditActivity.this, "Error during Deletion", Toast.LENGTH_LONG).show();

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
                                                     // Returning true marks the long press as handled, so
                                                     // the tap listener does not also fire and open the
                                                     // entry.
                                                     return true;
                                                 }
                                             }
        );

    }


    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the adapter created below replaces the one set
        // there.
        list = dataBaseHelper.getAllEntryDetail(UserId.toLowerCase());
        // Shows the empty-state text when no entries remain in the list.
        if (list.size() > 0) {
            tv_Norecord.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.invalidate();
            adaptor_new_entry = new GoatSurveyAdaptor(GoatSurveyEditActivity.this, list);
            listView.setAdapter(adaptor_new_entry);
        } else {
            // When nothing is loaded, the adapter from the previous display stays attached but is
            // hidden behind the no-record text.
            listView.setVisibility(View.GONE);
            tv_Norecord.setVisibility(View.VISIBLE);
        }

    }
}
