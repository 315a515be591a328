/*
 * Serves as the home screen: it shows the user's name and block, counts of locally saved records
 * still waiting for upload, and buttons that open entry and edit screens. Upload buttons confirm
 * with a dialog and then start one AsyncTask per pending row. That task deletes its row and
 * relabels the counts when the server reply shows success. Download handlers store master lists in
 * the local SQLite database; the village, SHG-village, member-husband, SHG and member lists are
 * fetched one code at a time, each task starting the next. Those chains need codes stored by an
 * earlier download, and they share the static progressDialog, the code lists and the index fields.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.database.WebServiceHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.AmountEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.AmountWeightIncomeGen;
import bih.nic.in.pashushakhitrackingHindi.entity.DewormingEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.GoatSurveyEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.GoatType;
import bih.nic.in.pashushakhitrackingHindi.entity.IncomegenerationEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.MemberEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.MemberHusband;
import bih.nic.in.pashushakhitrackingHindi.entity.PanchayatEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.PhasuLevelEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.PhasuSakhiPayment;
import bih.nic.in.pashushakhitrackingHindi.entity.RegistrationEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.SHGEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.SHGVillage;
import bih.nic.in.pashushakhitrackingHindi.entity.VillageEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.WeightofGoat;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;
import bih.nic.in.pashushakhitrackingHindi.utilities.GlobalVariables;
import bih.nic.in.pashushakhitrackingHindi.utilities.Utiilties;

import java.util.ArrayList;
import java.util.List;

/**
 * pd1 is a single dialog that every upload task shows before sending and dismisses once its reply
 * is handled. When several upload tasks are queued from one click, whichever reply is handled
 * first closes it.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * textName and textDesig get the user name and block name from CommonPref in intialization.
     * tv_payment_pashusakhi_count shows the pending payment count and is rewritten in onResume and
     * after each successful payment upload deletes its row.
     */
    TextView textName, textDesig, tv_payment_pashusakhi_count;
    /**
     * These buttons open the entry screens. Only btn_income_generation checks a precondition
     * first: it needs Onclick to be "Y", which onClickAmount sets in this activity instance.
     */
    Button btn_registration, btn_goat_SERVICES_hhs, btn_kidding_mortality, btn_goat_SERVICES_hhs_basic, btn_income_generation, btn_payment_pashusakhi;
    Button  btn_income_generation_edit, btn_payment_pashusakhi_edit;
    /**
     * Each upload button confirms with a dialog, then sends every pending row of one record kind.
     * Its label carries that kind's pending count in the form "( n )", set in onResume and
     * refreshed by the upload tasks.
     */
    Button  btn_registration_upload, btn_payment_pashusakhi_upload, btn_income_generation_upload;
    Button btn_goat_SERVICES_hhs_UPLOAD, btn_kidding_mortality_upload;

    Button btn_registration_edit;
    Button btn_kidding_mortality_edit;
    Button btn_goat_SERVICES_hhs_basic_UPLOAD, btn_goat_SERVICES_hhs_basic_EDIT;
    Button btn_goat_SERVICES_hhs_EDIT;

    /**
     * Pending-upload counts for the current user, one per record kind. onResume reads them, and an
     * upload task reads its own count again after it deletes a row, so the "( n )" suffix on the
     * Upload and Edit buttons drops by one per successful upload.
     */
    long countdeworm, countgoatserviceshhs, countgoatserviceIncomegeneration, countgoatPaymenttoPashusakhi;
    long countreg;
    long countkidding;
    long countgoatserviceshhs_basic;
    /**
     * Created in onCreate and used by the click handlers, onResume and the upload tasks. The
     * download loaders and chain tasks build their own DataBaseHelper instead of using this field.
     */
    DataBaseHelper localDBHelper;
    ImageView menu_inflater;
    /**
     * Static and shared by the chained village, SHG-village, member-husband, SHG and member
     * downloads. The click handler shows it before the first task starts, and the last task in the
     * chain, or the first one that gets a null list, dismisses it.
     */
    public static ProgressDialog progressDialog;
    /**
     * Panchayat codes read from the Panchayat table by a download click handler, in cursor order.
     * A chain task reads the code for its next fetch from here using its index field. For the
     * member chain it holds the PanchayatCode of each Village row, at the same position as
     * namesvillage.
     */
    ArrayList<String> namespanchayat;
    ArrayList<String> namesSHG;
    /**
     * VillageCode of each Village row, filled only by onClickMember. It runs in step with
     * namespanchayat, so position i gives the village and its panchayat for one GetMemberList
     * fetch.
     */
    ArrayList<String> namesvillage;
    /**
     * Upload progress dialog, built in onCreate and shown by every upload task's onPreExecute.
     */
    ProgressDialog pd1;
    TextView tv_report;
    /**
     * Position counters for the chained per-panchayat (per-village for members) downloads. Each
     * task's onPostExecute advances its counter before starting the next fetch.
     */
    int shgPanchayatIndex = 1, villagePanchayatIndex = 1, memberHusbandPanchayatIndex = 1, memberVillageIndex = 1;
    /**
     * Starts as "N" with each new activity instance and becomes "Y" only in onClickAmount. It is
     * not stored anywhere, so after the activity is recreated the amount sync must be pressed
     * again before income generation opens.
     */
    String Onclick = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // setCancelable(false) stops the back key and outside touches from closing pd1 while
        // uploads are running. Only an upload task's onPostExecute dismisses it.
        pd1 = new ProgressDialog(this);
        pd1.setTitle("डेटा अपलोड हो रहा है..कृपया प्रतीक्षा करें.");
        pd1.setCancelable(false);

        // Because the field is static, each onCreate replaces the dialog that chain tasks and
        // click handlers reach, and they always use the newest one. Like pd1, it cannot be closed
        // by back or an outside touch, so only the end of a chain or a null reply closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        localDBHelper = new DataBaseHelper(HomeActivity.this);
        intialization();

    }

    /**
     * Binds every view and attaches all listeners. Navigation buttons start an activity. Upload
     * buttons check connectivity, confirm, then queue one task per pending row. Called once from
     * onCreate, after localDBHelper exists.
     */
    public void intialization() {

        btn_registration = (Button) findViewById(R.id.btn_registration);
        btn_registration_edit = (Button) findViewById(R.id.btn_registration_edit);
        btn_registration_upload = (Button) findViewById(R.id.btn_registration_upload);

        btn_kidding_mortality = (Button) findViewById(R.id.btn_kidding_mortality);
        btn_kidding_mortality_edit = (Button) findViewById(R.id.btn_kidding_mortality_edit);
        btn_kidding_mortality_upload = (Button) findViewById(R.id.btn_kidding_mortality_upload);

        btn_goat_SERVICES_hhs = (Button) findViewById(R.id.btn_goat_SERVICES_hhs);
        btn_goat_SERVICES_hhs_EDIT = (Button) findViewById(R.id.btn_goat_SERVICES_hhs_EDIT);
        btn_goat_SERVICES_hhs_UPLOAD = (Button) findViewById(R.id.btn_goat_SERVICES_hhs_UPLOAD);

        btn_goat_SERVICES_hhs_basic = (Button) findViewById(R.id.btn_goat_SERVICES_hhs_basic);
        btn_goat_SERVICES_hhs_basic_EDIT = (Button) findViewById(R.id.btn_goat_SERVICES_hhs_basic_EDIT);
        btn_goat_SERVICES_hhs_basic_UPLOAD = (Button) findViewById(R.id.btn_goat_SERVICES_hhs_basic_UPLOAD);

        btn_income_generation = (Button) findViewById(R.id.btn_income_generation);
        btn_income_generation_edit = (Button) findViewById(R.id.btn_income_generation_edit);
        btn_income_generation_upload = (Button) findViewById(R.id.btn_income_generation_upload);

        btn_payment_pashusakhi = (Button) findViewById(R.id.btn_payment_pashusakhi);
        btn_payment_pashusakhi_edit = (Button) findViewById(R.id.btn_payment_pashusakhi_edit);
        btn_payment_pashusakhi_upload = (Button) findViewById(R.id.btn_payment_pashusakhi_upload);

        textName = (TextView) findViewById(R.id.textName);
        textDesig = (TextView) findViewById(R.id.textDesig);
        tv_payment_pashusakhi_count = (TextView) findViewById(R.id.tv_payment_pashusakhi_count);
        menu_inflater = (ImageView) findViewById(R.id.menu_inflater);
        tv_report = (TextView) findViewById(R.id.tv_report);
        // Selecting the view lets it scroll its text when the layout gives it marquee ellipsizing.
        // The click below opens the report page outside the app.
        tv_report.setSelected(true);
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the report address to whichever installed app handles ACTION_VIEW for that
                // URI, usually a browser. No result comes back to this activity.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://reports.example/default.aspx"));
                startActivity(i);
            }
        });


        // CommonPref.getUserDetails is called once per line, and each call reads the stored user
        // record again. The user name goes to textName and the block name to textDesig.
        textName.setText(CommonPref.getUserDetails(HomeActivity.this).getUserName());
        textDesig.setText(CommonPref.getUserDetails(HomeActivity.this).getBlockName());

        // The navigation listeners below start their screen with an explicit Intent and put no
        // extras on it. Any data those screens need does not come from this activity.
        btn_registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent mIntent = new Intent(HomeActivity.this, RegistrationActivity.class);
                startActivity(mIntent);

            }
        });
        // Edit buttons show the same pending count as the matching upload button, because onResume
        // and the upload tasks write both labels from one count.
        btn_registration_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent mIntent = new Intent(HomeActivity.this, PandingRegistration.class);
                startActivity(mIntent);
            }
        });
        btn_kidding_mortality.setOnClickListener(new View.OnClickListener() { //goat Survey
            @Override
            public void onClick(View view) {

                Intent mIntent = new Intent(HomeActivity.this, GoatSurveyActivity.class);
                startActivity(mIntent);

            }
        });
        btn_goat_SERVICES_hhs.setOnClickListener(new View.OnClickListener() {  //Deworming
            @Override
            public void onClick(View view) {

                Intent mIntent = new Intent(HomeActivity.this, DeWormingActivity.class);
                startActivity(mIntent);
            }
        });
        btn_goat_SERVICES_hhs_EDIT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent mIntent = new Intent(HomeActivity.this, DeWormingEditentry.class);
                startActivity(mIntent);

            }
        });
        btn_payment_pashusakhi.setOnClickListener(new View.OnClickListener() {  //Payment to Pashusakhi
            @Override
            public void onClick(View view) {

                Intent mIntent = new Intent(HomeActivity.this, PhasuSakhiHonorarium.class);
                startActivity(mIntent);
            }
        });
        btn_income_generation.setOnClickListener(new View.OnClickListener() {  //Income Generation
            @Override
            public void onClick(View view) {

                // The comparison ignores case, but only onClickAmount writes "Y". Until then, an
                // alert through regshg_check asks the user to sync the amount data first.
                if (Onclick.equalsIgnoreCase("Y")) {
                    Intent mIntent = new Intent(HomeActivity.this, IncomeGenerationActivity.class);
                    startActivity(mIntent);
                } else {
                    regshg_check("कृपया रकम/कीमत को सिंक्रोनाइज़ करे");
                }

            }
        });
        btn_goat_SERVICES_hhs_basic.setOnClickListener(new View.OnClickListener() {//Phasu Level
            @Override
            public void onClick(View view) {

                Intent mIntent = new Intent(HomeActivity.this, PhasuLevelActivity.class);
                startActivity(mIntent);
            }
        });
        btn_goat_SERVICES_hhs_basic_EDIT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent mIntent = new Intent(HomeActivity.this, PhasuLevelEditActivity.class);
                startActivity(mIntent);
            }
        });
        btn_kidding_mortality_edit.setOnClickListener(new View.OnClickListener() {   //Goat Survey Edit
            @Override
            public void onClick(View view) {

                Intent mIntent = new Intent(HomeActivity.this, GoatSurveyEditActivity.class);
                startActivity(mIntent);
            }
        });
        btn_payment_pashusakhi_upload.setOnClickListener(new View.OnClickListener() {  // Payment to PashuSakhi
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the dialog is built, so offline users get a long
                // toast and no dialog. In this dialog the positive button only dismisses, and the
                // negative button runs the upload.
                if (Utiilties.isOnline(HomeActivity.this)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                    alertDialogBuilder.setTitle("अपलोड !");
                    alertDialogBuilder
                            .setMessage("क्या आप सभी लंबित डाटा सर्वर पर अपलोड करना चाहते हैं ?")
                            .setPositiveButton("नहीं",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            // Dismisses only. No task starts and the database is
                                            // not read.
                                            arg0.dismiss();


                                        }
                                    });
                    alertDialogBuilder
                            .setNegativeButton("हाँ",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();

                                            // Counting first avoids loading the list when nothing
                                            // is pending. In that case only a toast appears and
                                            // pd1 is never shown. Otherwise each PhasuSakhiPayment
                                            // row gets its own task.
                                            if (localDBHelper.getPendingUploadCount_payment(CommonPref.getUserDetails(HomeActivity.this).getUserID()) > 0) {
                                                List<PhasuSakhiPayment> ltContacts = localDBHelper.getAllContactsPhasuPayment(CommonPref.getUserDetails(HomeActivity.this).getUserID());
                                                for (PhasuSakhiPayment cn : ltContacts) {
                                                    // execute() queues each task on AsyncTask's default
                                                    // serial executor on API 11 and later. The requests
                                                    // go out one at a time in list order, but every
                                                    // onPreExecute runs at once on this thread.
                                                    uploadingLocPhasuPaymentData uploadingLocPhasuPaymentData = new uploadingLocPhasuPaymentData(cn);
                                                    uploadingLocPhasuPaymentData.execute();
                                                }
                                            } else {
                                                Toast.makeText(getApplicationContext(), "फोटो के साथ कोई रिकॉर्ड नहीं मिला", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    // The window animation is set on the dialog built here, the one that is shown.
                    alertDialog.getWindow().getAttributes().windowAnimations = R.style.alert_animation;

                    alertDialog.show();
                } else {
                    Toast.makeText(HomeActivity.this, " इंटरनेट कनेक्शन नहीं है ! \n कृपया अपनी इंटरनेट कनेक्टिविटी की जाँच करें.", Toast.LENGTH_LONG).show();
                }

            }
        });
        btn_kidding_mortality_upload.setOnClickListener(new View.OnClickListener() {  //Goat Survey Upload
            @Override
            public void onClick(View arg0) {
                if (Utiilties.isOnline(HomeActivity.this)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                    alertDialogBuilder.setTitle("अपलोड !");
                    alertDialogBuilder
                            .setMessage("क्या आप सभी लंबित डाटा सर्वर पर अपलोड करना चाहते हैं ?")
                            .setPositiveButton("नहीं",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            arg0.dismiss();


                                        }
                                    });
                    alertDialogBuilder
                            .setNegativeButton("हाँ",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();

                                            // Same pattern for goat survey rows. When the pending
                                            // count is zero a toast appears instead. Otherwise
                                            // every GoatSurveyEntity row for this user is sent by
                                            // its own uploadingLocGoatsurvetData task.
                                            if (localDBHelper.getPendingUploadGoatsurveyCount(CommonPref.getUserDetails(HomeActivity.this).getUserID()) > 0) {
                                                List<GoatSurveyEntity> ltContacts = localDBHelper.getAllContactsGoatsurvey(CommonPref.getUserDetails(HomeActivity.this).getUserID());
                                                for (GoatSurveyEntity cn : ltContacts) {
                                                    uploadingLocGoatsurvetData uploadingLocGoatsurvetData = new uploadingLocGoatsurvetData(cn);
                                                    uploadingLocGoatsurvetData.execute();
                                                }
                                            } else {
                                                Toast.makeText(getApplicationContext(), "कोई रिकॉर्ड नहीं मिला. ", Toast.LENGTH_SHORT).show();


                                            }
                                        }
                                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.getWindow().getAttributes().windowAnimations = R.style.alert_animation;

                    alertDialog.show();
                } else {
                    Toast.makeText(HomeActivity.this, "इंटरनेट कनेक्शन नहीं है  ! \n कृपया अपनी इंटरनेट कनेक्टिविटी की जाँच करे.", Toast.LENGTH_LONG).show();
                }


            }
        });
        btn_goat_SERVICES_hhs_UPLOAD.setOnClickListener(new View.OnClickListener() {   //Deworming Upload
            @Override
            public void onClick(View v) {
                if (Utiilties.isOnline(HomeActivity.this)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                    alertDialogBuilder.setTitle("अपलोड !");
                    alertDialogBuilder
                            .setMessage("क्या आप सभी लंबित डाटा सर्वर पर अपलोड करना चाहते हैं ?")
                            .setPositiveButton("नहीं",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            arg0.dismiss();


                                        }
                                    });
                    alertDialogBuilder
                            .setNegativeButton("हाँ",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();

                                            // Deworming rows are counted with
                                            // getPendingUploadGoatDewormCount and loaded with
                                            // getAllContactsGoatDeworm. Each row becomes one
                                            // uploadingLocGoatDeworm task, and that task deletes
                                            // the row by its ID on success.
                                            if (localDBHelper.getPendingUploadGoatDewormCount(CommonPref.getUserDetails(HomeActivity.this).getUserID()) > 0) {
                                                List<DewormingEntity> ltContacts = localDBHelper.getAllContactsGoatDeworm(CommonPref.getUserDetails(HomeActivity.this).getUserID());
                                                for (DewormingEntity cn : ltContacts) {
                                                    uploadingLocGoatDeworm uploadingLoc = new uploadingLocGoatDeworm(cn);
                                                    uploadingLoc.execute();
                                                }
                                            } else {
                                                Toast.makeText(getApplicationContext(), "कोई रिकॉर्ड नहीं मिला ", Toast.LENGTH_SHORT).show();


                                            }
                                        }
                                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.getWindow().getAttributes().windowAnimations = R.style.alert_animation;

                    alertDialog.show();
                } else {
                    Toast.makeText(HomeActivity.this, "इंटरनेट कनेक्शन नहीं है ! \n कृपया अपनी इंटरनेट कनेक्टिविटी की जाँच करें.", Toast.LENGTH_LONG).show();
                }
            }
        });
        btn_income_generation_upload.setOnClickListener(new View.OnClickListener() {  //Income generation
            @Override
            public void onClick(View v) {
                if (Utiilties.isOnline(HomeActivity.this)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                    alertDialogBuilder.setTitle("अपलोड !");
                    alertDialogBuilder
                            .setMessage("क्या आप सभी लंबित डाटा सर्वर पर अपलोड करना चाहते हैं ?")
                            .setPositiveButton("नहीं",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            arg0.dismiss();


                                        }
                                    });
                    alertDialogBuilder
                            .setNegativeButton("हाँ",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();

                                            // Income generation rows are queued only when the
                                            // count is positive. The amount upload after this
                                            // if/else runs in both cases, so saved amount rows are
                                            // sent even when no income row is pending.
                                            if (localDBHelper.getPendingUploadIncomegenerationCount(CommonPref.getUserDetails(HomeActivity.this).getUserID()) > 0) {
                                                List<IncomegenerationEntity> ltContacts = localDBHelper.getAllContactsIncomeGeneration(CommonPref.getUserDetails(HomeActivity.this).getUserID());
                                                for (IncomegenerationEntity cn : ltContacts) {
                                                    uploadingLocIncomeGeneration uploadingLoc = new uploadingLocIncomeGeneration(cn);
                                                    uploadingLoc.execute();
                                                }
                                            } else {
                                                Toast.makeText(getApplicationContext(), " कोई रिकॉर्ड नहीं मिला", Toast.LENGTH_SHORT).show();


                                            }
                                            //uploadNewAmountRates
                                            uplaoAmount();
                                        }
                                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.getWindow().getAttributes().windowAnimations = R.style.alert_animation;

                    alertDialog.show();
                } else {
                    Toast.makeText(HomeActivity.this, " इंटरनेट कनेक्शन नहीं है ! \n कृपया अपनी इंटरनेट कनेक्टिविटी की जाँच करें.", Toast.LENGTH_LONG).show();
                }

            }
        });
        menu_inflater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(HomeActivity.this, menu_inflater);
                popup.getMenuInflater().inflate(R.menu.main, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Logout clears the stored USER_ID, opens LoginActivity and finishes this
                        // activity, so back from the login screen does not return here. Any other
                        // menu item is consumed with true and does nothing.
                        if (item.getItemId() == R.id.action_logout) {

                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            // commit() writes synchronously before the login screen starts. The
                            // key is set to an empty string, not removed.
                            prefs.edit().putString("USER_ID", "").commit();
                            Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(i);
                            finish();
                            return true;
                        } else {
                            return true;
                        }
                    }
                });
                popup.show();
            }
        });
        btn_registration_upload.setOnClickListener(new View.OnClickListener() {  //Pashusakhi Upload
            @Override
            public void onClick(View v) {

                if (Utiilties.isOnline(HomeActivity.this)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                    alertDialogBuilder.setTitle("Upload !");
                    alertDialogBuilder
                            .setMessage("Do you want to upload all records to the server ?")
                            .setPositiveButton("No",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            arg0.dismiss();


                                        }
                                    });
                    alertDialogBuilder
                            .setNegativeButton("Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();

                                            // Registration rows use
                                            // getPendingUploadCountRegistration for the gate and
                                            // getAllExstngRegistration for the list. Each
                                            // uploadingLocRegistration task deletes its row by
                                            // Slno when the reply contains the expected success
                                            // text.
                                            if (localDBHelper.getPendingUploadCountRegistration(CommonPref.getUserDetails(HomeActivity.this).getUserID()) > 0) {
                                                List<RegistrationEntity> ltContacts = localDBHelper.getAllExstngRegistration(CommonPref.getUserDetails(HomeActivity.this).getUserID());
                                                for (RegistrationEntity cn : ltContacts) {
                                                    uploadingLocRegistration uploadingLocRegistration = new uploadingLocRegistration(cn);
                                                    uploadingLocRegistration.execute();
                                                }
                                            } else {
                                                Toast.makeText(getApplicationContext(), "No Records Found with Photo", Toast.LENGTH_SHORT).show();


                                            }
                                        }
                                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.getWindow().getAttributes().windowAnimations = R.style.alert_animation;

                    alertDialog.show();
                } else {
                    Toast.makeText(HomeActivity.this, " No Internet connection ! \n Please check your internet connectivity.", Toast.LENGTH_LONG).show();
                }
            }
        });
        btn_goat_SERVICES_hhs_basic_UPLOAD.setOnClickListener(new View.OnClickListener() {   //PhasuLevel Upload
            @Override
            public void onClick(View v) {
                if (Utiilties.isOnline(HomeActivity.this)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                    alertDialogBuilder.setTitle("अपलोड !");
                    alertDialogBuilder
                            .setMessage("क्या आप सभी लंबित डाटा सर्वर पर अपलोड करना चाहते हैं  ?")
                            .setPositiveButton("नहीं",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            arg0.dismiss();


                                        }
                                    });
                    alertDialogBuilder
                            .setNegativeButton("हाँ",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();

                                            // Pashu-level rows are sent one task each. Their
                                            // success test in uploadingLocPhasulevel is looser
                                            // than in the other tasks and also handles a second
                                            // reply code.
                                            if (localDBHelper.getPendingUploadCountPhasulevel(CommonPref.getUserDetails(HomeActivity.this).getUserID()) > 0) {
                                                List<PhasuLevelEntity> ltContacts = localDBHelper.getAllEntryDetailPhasulevel(CommonPref.getUserDetails(HomeActivity.this).getUserID());
                                                for (PhasuLevelEntity cn : ltContacts) {
                                                    uploadingLocPhasulevel uploadingLoc = new uploadingLocPhasulevel(cn);
                                                    uploadingLoc.execute();
                                                }
                                            } else {
                                                Toast.makeText(getApplicationContext(), "कोई रिकॉर्ड नहीं मिला", Toast.LENGTH_SHORT).show();


                                            }
                                        }
                                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.getWindow().getAttributes().windowAnimations = R.style.alert_animation;

                    alertDialog.show();
                } else {
                    Toast.makeText(HomeActivity.this, " इंटरनेट कनेक्शन नहीं है  ! \n कृपया अपनी इंटरनेट कनेक्टिविटी की जाँच करे.", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Click Event handling Panchayat
     *
     * @param v
     */
    public void onClickPanchayat(View v) {
        if (Utiilties.isOnline(HomeActivity.this)) {
            PanchayatLoader panchayatLoader = new PanchayatLoader(CommonPref.getUserDetails(HomeActivity.this).getUserID());
            panchayatLoader.execute();
        } else {
            checkOnline();
        }
    }

    /**
     * Click Event handling Village
     *
     * @param v
     */
    public void onClickSHGVillage(View v) {
        // Reads every PanchayatCode into a new namespanchayat, shows progressDialog and starts
        // GetSHGVillageList at position 0. Each finished task then starts the next position until
        // the list ends or a reply is null.
        if (Utiilties.isOnline(HomeActivity.this)) {
            String panchayatPresnet = isPanchayatListDownloaded();
            if (panchayatPresnet.equalsIgnoreCase("yes")) {
                namespanchayat = new ArrayList<String>();
                DataBaseHelper dataBaseHelper = new DataBaseHelper(HomeActivity.this);
                SQLiteDatabase db1 = dataBaseHelper.getReadableDatabase();
                // The cursor and the database are closed before any task starts. The chain tasks
                // reopen the database through their own helpers.
                Cursor c1 = db1.rawQuery(" SELECT * FROM Panchayat", null);
                Log.e("PAN_COUNT", String.valueOf(c1.getCount()));
                if (c1.getCount() > 0) {
                    while (c1.moveToNext()) {
                        Log.e("PAN_CODE_DB", c1.getString(c1.getColumnIndex("PanchayatCode")));
                        namespanchayat.add(c1.getString(c1.getColumnIndex("PanchayatCode")));
                    }
                }
                c1.close();
                db1.close();
                dataBaseHelper.getReadableDatabase().close();
                progressDialog.show();
                if (namespanchayat.size() > 0) {
                    // The fields start at 1, so resetting to 0 here makes the chain begin at the
                    // first code. Without the reset, a second press would start from wherever the
                    // previous chain stopped.
                    villagePanchayatIndex = 0;
                    GetSHGVillageList getVillageList = new GetSHGVillageList(namespanchayat.get(0));
                    getVillageList.execute();
                } else {
                    Toast.makeText(HomeActivity.this, "First download Panchayat List", Toast.LENGTH_SHORT).show();
                }
            } else {
                POPUpMsg("Please download Village Data.");
            }
        } else {
            checkOnline();
        }
    }

    /**
     * Same flow as onClickSHGVillage, but it starts GetVillageList. Both chains advance
     * villagePanchayatIndex, so only one of them should run at a time.
     */
    public void onClickVillageLise(View v) {
        if (Utiilties.isOnline(HomeActivity.this)) {
            String panchayatPresnet = isPanchayatListDownloaded();
            if (panchayatPresnet.equalsIgnoreCase("yes")) {
                namespanchayat = new ArrayList<String>();
                DataBaseHelper dataBaseHelper = new DataBaseHelper(HomeActivity.this);
                SQLiteDatabase db1 = dataBaseHelper.getReadableDatabase();
                Cursor c1 = db1.rawQuery(" SELECT * FROM Panchayat", null);
                Log.e("PAN_COUNT", String.valueOf(c1.getCount()));
                if (c1.getCount() > 0) {
                    while (c1.moveToNext()) {
                        Log.e("PAN_CODE_DB", c1.getString(c1.getColumnIndex("PanchayatCode")));
                        namespanchayat.add(c1.getString(c1.getColumnIndex("PanchayatCode")));
                    }
                }
                c1.close();
                db1.close();
                dataBaseHelper.getReadableDatabase().close();
                progressDialog.show();
                if (namespanchayat.size() > 0) {
                    villagePanchayatIndex = 0;
                    GetVillageList getVillageList = new GetVillageList(namespanchayat.get(0));
                    getVillageList.execute();
                } else {
                    Toast.makeText(HomeActivity.this, "First download Panchayat List", Toast.LENGTH_SHORT).show();
                }
            } else {
                POPUpMsg("Please download Village Data.");
            }
        } else {
            checkOnline();
        }
    }

    /**
     * Click Event handling Member-Husband
     *
     * @param v
     */
    public void onClickMemberHusband(View v) {
        // Loads panchayat codes like the other chains, resets memberHusbandPanchayatIndex and
        // starts GetMemberHusbandList with the first code. Each task sends the code along with the
        // current user id.
        if (Utiilties.isOnline(HomeActivity.this)) {
            String panchayatPresnet = isPanchayatListDownloaded();
            if (panchayatPresnet.equalsIgnoreCase("yes")) {
                namespanchayat = new ArrayList<String>();
                DataBaseHelper dataBaseHelper = new DataBaseHelper(HomeActivity.this);
                SQLiteDatabase db1 = dataBaseHelper.getReadableDatabase();
                Cursor c1 = db1.rawQuery(" SELECT * FROM Panchayat", null);
                Log.e("SHG_COUNT", String.valueOf(c1.getCount()));
                if (c1.getCount() > 0) {
                    while (c1.moveToNext()) {
                        Log.e("SHG_CODE_DB", c1.getString(c1.getColumnIndex("PanchayatCode")));
                        namespanchayat.add(c1.getString(c1.getColumnIndex("PanchayatCode")));
                    }
                }
                c1.close();
                db1.close();
                dataBaseHelper.getReadableDatabase().close();
                progressDialog.show();
                if (namespanchayat.size() > 0) {
                    memberHusbandPanchayatIndex = 0;
                    GetMemberHusbandList getMemberHusbandList = new GetMemberHusbandList(namespanchayat.get(0));
                    getMemberHusbandList.execute();
                } else {
                    Toast.makeText(HomeActivity.this, "First download Panchayat List", Toast.LENGTH_SHORT).show();
                }
            } else {
                POPUpMsg("Please download SHG Data.");
            }
        } else {
            checkOnline();
        }
    }

    /**
     * Requires a downloaded panchayat list. Downloads the SHGs of each panchayat, one after
     * another, through the GetSHGList chain.
     */
    public void onClickSHG(View v) {
        if (Utiilties.isOnline(HomeActivity.this)) {
            String panchayatPresnet = isPanchayatListDownloaded();
            if (panchayatPresnet.equalsIgnoreCase("yes")) {
                namespanchayat = new ArrayList<String>();
                DataBaseHelper dataBaseHelper = new DataBaseHelper(HomeActivity.this);
                SQLiteDatabase db1 = dataBaseHelper.getReadableDatabase();
                Cursor c1 = db1.rawQuery(" SELECT * FROM Panchayat", null);
                Log.e("PAN_COUNT", String.valueOf(c1.getCount()));
                if (c1.getCount() > 0) {
                    while (c1.moveToNext()) {
                        Log.e("PAN_CODE_DB", c1.getString(c1.getColumnIndex("PanchayatCode")));
                        namespanchayat.add(c1.getString(c1.getColumnIndex("PanchayatCode")));
                    }
                }
                c1.close();
                db1.close();
                dataBaseHelper.getReadableDatabase().close();
                progressDialog.show();
                if (namespanchayat.size() > 0) {
                    shgPanchayatIndex = 0;
                    // The chain ends in downloadCompleted or serverUnreachable, both of which
                    // close the shared progressDialog.
                    new GetSHGList(namespanchayat.get(0)).execute();
                } else {
                    Toast.makeText(HomeActivity.this, "First download Panchayat List", Toast.LENGTH_SHORT).show();
                }
            } else {
                POPUpMsg("Please download Village Data.");
            }
        } else {
            checkOnline();
        }

    }


    /**
     * Click Event handling MEMBER
     *
     * @param v
     */
    public void onClickMember(View v) {
        // Requires the Village table to hold rows. When it does, the members of each village
        // (with its panchayat, kept at the same index) are downloaded by the GetMemberList chain.
        if (Utiilties.isOnline(HomeActivity.this)) {
            String villagePresnet = isVillageListDownloaded();
            if (villagePresnet.equalsIgnoreCase("yes")) {
                namesvillage = new ArrayList<String>();
                namespanchayat = new ArrayList<String>();
                DataBaseHelper dataBaseHelper = new DataBaseHelper(HomeActivity.this);
                SQLiteDatabase db1 = dataBaseHelper.getReadableDatabase();
                // Village and PanchayatCode are read from the same row, which keeps the two lists
                // aligned. With rows (V1,P1) and (V2,P1), positions 0 and 1 each give a matching
                // pair.
                Cursor c1 = db1.rawQuery(" SELECT * FROM Village", null);
                Log.e("PAN_COUNT", String.valueOf(c1.getCount()));
                if (c1.getCount() > 0) {
                    while (c1.moveToNext()) {
                        namesvillage.add(c1.getString(c1.getColumnIndex("VillageCode")));
                        namespanchayat.add(c1.getString(c1.getColumnIndex("PanchayatCode")));
                    }
                }
                c1.close();
                db1.close();
                dataBaseHelper.getReadableDatabase().close();
                progressDialog.show();
                if (namesvillage.size() > 0) {
                    memberVillageIndex = 0;
                    // Only namesvillage.size() is checked. namespanchayat has the same length
                    // because both lists grow in the same loop.
                    new GetMemberList(namesvillage.get(0), namespanchayat.get(0)).execute();
                } else {
                    Toast.makeText(HomeActivity.this, "First download Village List", Toast.LENGTH_SHORT).show();
                }
            } else {
                POPUpMsg("Please download Village Data.");
            }
        } else {
            checkOnline();
        }
    }

    /**
     * Counts the Panchayat rows through a full SELECT and returns "yes" when there is at least
     * one, otherwise "no". Callers compare the result with equalsIgnoreCase rather than using a
     * boolean.
     */
    public String isPanchayatListDownloaded() {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(HomeActivity.this);
        SQLiteDatabase db = dataBaseHelper.getReadableDatabase();
        Cursor c = db.rawQuery(" SELECT * FROM Panchayat", null);

        int count = c.getCount();

        if (c != null) {
            c.close();
        }
        db.close();
        dataBaseHelper.getReadableDatabase().close();
        if (count > 0) {
            return "yes";
        } else {
            return "no";
        }
    }

    /**
     * Same row-count test as isPanchayatListDownloaded, against the SHG table.
     */
    public String isSHGtListDownloaded() {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(HomeActivity.this);
        SQLiteDatabase db = dataBaseHelper.getReadableDatabase();
        Cursor c = db.rawQuery(" SELECT * FROM SHG", null);

        int count = c.getCount();

        if (c != null) {
            c.close();
        }
        db.close();
        dataBaseHelper.getReadableDatabase().close();
        if (count > 0) {
            return "yes";
        } else {
            return "no";
        }
    }

    /**
     * Same test against the Village table. onClickMember calls it before building the village and
     * panchayat code lists.
     */
    public String isVillageListDownloaded() {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(HomeActivity.this);
        SQLiteDatabase db = dataBaseHelper.getReadableDatabase();
        Cursor c = db.rawQuery(" SELECT * FROM Village", null);

        int count = c.getCount();

        if (c != null) {
            c.close();
        }
        db.close();
        dataBaseHelper.getReadableDatabase().close();
        if (count > 0) {
            return "yes";
        } else {
            return "no";
        }
    }

    /**
     * Uses the framework android.app.AlertDialog, unlike the support AlertDialog used by the
     * upload buttons. It applies the same window animation and has a single Ok button that only
     * dismisses.
     */
    public void POPUpMsg(String msg) {
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(HomeActivity.this);
        alertDialogBuilder.setIcon(R.drawable.downloadmn);
        alertDialogBuilder.setTitle("Alert");
        alertDialogBuilder
                .setMessage(msg)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();

                            }
                        });
        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.alert_animation;

        alertDialog.show();


    }

    /**
     * Checks connectivity again. When offline it offers the wireless settings screen and a Close
     * button. GlobalVariables.isOffline is set to false when the settings button is pressed and
     * also when the device is already online.
     */
    protected void checkOnline() {
        if (!Utiilties.isOnline(HomeActivity.this)) {
            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(HomeActivity.this);

            alertDialogBuilder
                    .setMessage("Internet Connection is requird to download data")
                    .setPositiveButton("Turn On Network Connection", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            GlobalVariables.isOffline = false;
                            // Opens the system wireless settings. The user must come back and
                            // press the download button again, because nothing resumes the
                            // request.
                            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                            HomeActivity.this.startActivity(intent);

                        }
                    });
            alertDialogBuilder
                    .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                        }
                    });
            android.app.AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.alert_animation;

            alertDialog.show();
        } else {
            GlobalVariables.isOffline = false;
        }
    }

    /**
     * Runs after onCreate and every time the user returns from an entry or edit screen, so counts
     * of rows added or removed there show up here. All six counts are read for the current user id
     * before any label is written.
     */
    @Override
    protected void onResume() {

        super.onResume();
        countreg = localDBHelper.getPendingUploadCountRegistration(CommonPref.getUserDetails(HomeActivity.this).getUserID());
        countkidding = localDBHelper.getPendingUploadGoatsurveyCount(CommonPref.getUserDetails(HomeActivity.this).getUserID());
        countgoatserviceshhs = localDBHelper.getPendingUploadGoatDewormCount(CommonPref.getUserDetails(HomeActivity.this).getUserID());
        countgoatserviceshhs_basic = localDBHelper.getPendingUploadCountPhasulevel(CommonPref.getUserDetails(HomeActivity.this).getUserID());
        countgoatserviceIncomegeneration = localDBHelper.getPendingUploadIncomegenerationCount(CommonPref.getUserDetails(HomeActivity.this).getUserID());
        countgoatPaymenttoPashusakhi = localDBHelper.getPendingUploadCount_payment(CommonPref.getUserDetails(HomeActivity.this).getUserID());
        // The payment count is written as a bare number to its text view, and it also becomes the
        // payment upload label below.
        tv_payment_pashusakhi_count.setText(String.valueOf(countgoatPaymenttoPashusakhi));
        // Example: with countreg = 3 both labels become the upload or edit string followed by " (
        // 3 )". At zero the else branch writes "  ( 0 )", with two leading spaces instead of one.
        if (countreg > 0) {
            btn_registration_upload.setText(getResources().getString(R.string.upload) + " ( " + String.valueOf(countreg) + " )");
            btn_registration_edit.setText(getResources().getString(R.string.edit) + " ( " + String.valueOf(countreg) + " )");
        } else {
            btn_registration_upload.setText(getResources().getString(R.string.upload) + "  ( 0 )");
            btn_registration_edit.setText(getResources().getString(R.string.edit) + "  ( 0 )");
        }
        if (countkidding > 0) {
            btn_kidding_mortality_upload.setText(getResources().getString(R.string.upload) + " ( " + String.valueOf(countkidding) + " )");
            btn_kidding_mortality_edit.setText(getResources().getString(R.string.edit) + " ( " + String.valueOf(countkidding) + " )");
        } else {
            btn_kidding_mortality_upload.setText(getResources().getString(R.string.upload) + "  ( 0 )");
            btn_kidding_mortality_edit.setText(getResources().getString(R.string.edit) + "  ( 0 )");
        }
        if (countgoatserviceshhs > 0) {
            btn_goat_SERVICES_hhs_UPLOAD.setText(getResources().getString(R.string.upload) + " ( " + String.valueOf(countgoatserviceshhs) + " )");
            btn_goat_SERVICES_hhs_EDIT.setText(getResources().getString(R.string.edit) + " ( " + String.valueOf(countgoatserviceshhs) + " )");
        } else {
            btn_goat_SERVICES_hhs_UPLOAD.setText(getResources().getString(R.string.upload) + "  ( 0 )");
            btn_goat_SERVICES_hhs_EDIT.setText(getResources().getString(R.string.edit) + "  ( 0 )");
        }
        if (countgoatserviceshhs_basic > 0) {
            btn_goat_SERVICES_hhs_basic_UPLOAD.setText(getResources().getString(R.string.upload) + " ( " + String.valueOf(countgoatserviceshhs_basic) + " )");
            btn_goat_SERVICES_hhs_basic_EDIT.setText(getResources().getString(R.string.edit) + " ( " + String.valueOf(countgoatserviceshhs_basic) + " )");
        } else {
            btn_goat_SERVICES_hhs_basic_UPLOAD.setText(getResources().getString(R.string.upload) + "  ( 0 )");
            btn_goat_SERVICES_hhs_basic_EDIT.setText(getResources().getString(R.string.edit) + "  ( 0 )");
        }
        // Income generation and payment get a count only on their upload buttons here. Their edit
        // buttons are relabelled only by the matching upload task.
        if (countgoatserviceIncomegeneration > 0) {
            btn_income_generation_upload.setText(getResources().getString(R.string.upload) + " ( " + String.valueOf(countgoatserviceIncomegeneration) + " )");
        } else {
            btn_income_generation_upload.setText(getResources().getString(R.string.upload) + "  ( 0 )");
        }
        if (countgoatPaymenttoPashusakhi > 0) {
            btn_payment_pashusakhi_upload.setText(getResources().getString(R.string.upload) + " ( " + String.valueOf(countgoatPaymenttoPashusakhi) + " )");

        } else {
            btn_payment_pashusakhi_upload.setText(getResources().getString(R.string.upload) + "  ( 0 )");
        }

    }

    /**
     * Shows msg in a framework alert with the download icon and a single Ok button, like POPUpMsg.
     */
    public void regvill_check(String msg) {
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(HomeActivity.this);
        alertDialogBuilder.setIcon(R.drawable.downloadmn);
        alertDialogBuilder.setTitle("Alert");
        alertDialogBuilder
                .setMessage(msg)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();

                            }
                        });
        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.alert_animation;

        alertDialog.show();
    }

    /**
     * Same alert as regvill_check. The income generation button uses it to ask for the amount
     * sync.
     */
    public void regshg_check(String msg) {
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(HomeActivity.this);
        alertDialogBuilder.setIcon(R.drawable.downloadmn);
        alertDialogBuilder.setTitle("Alert");
        alertDialogBuilder
                .setMessage(msg)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();

                            }
                        });
        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.alert_animation;

        alertDialog.show();
    }

    /**
     * Onclick becomes "Y" as soon as the three downloads are launched, not when they finish or
     * succeed. Each loader shows its own "Please wait" dialog and saves its list into the local
     * database in onPostExecute.
     */
    public void onClickAmount(View v) {
        if (Utiilties.isOnline(HomeActivity.this)) {
            Onclick = "Y";
            AmountWeightIncomeGenLoader amountLoader = new AmountWeightIncomeGenLoader();
            amountLoader.execute();
            // On API 11 and later these three tasks share AsyncTask's serial executor, so the
            // amount-weight-income, amount and weight requests run in that order.
            new AmountLoader().execute();
            new WeightLoader().execute();
        } else {
            checkOnline();
        }
    }

    /**
     * Opens InformationActivity only. Nothing is downloaded and no connectivity check is made.
     */
    public void onClickWeight(View v) {
        Intent i = new Intent(HomeActivity.this, InformationActivity.class);
        startActivity(i);
    }

    /**
     * Sends every AmountEntity row saved for the current user, one uploadingLocGoatAmount task
     * each. On success a task deletes its row without a toast, so a successful amount upload gives
     * no visible sign.
     */
    public void uplaoAmount() {

        List<AmountEntity> ltContacts_entry = localDBHelper.getAllEntryAmount(CommonPref.getUserDetails(HomeActivity.this).getUserID());
        for (AmountEntity cn : ltContacts_entry) {
            uploadingLocGoatAmount loamount = new uploadingLocGoatAmount(cn);
            loamount.execute();
        }
    }

    /**
     * Queues one uploadingLocGoatNumber task per GoatType row, then calls uplaodWeight. Because
     * both use the serial queue, the weight rows are sent after the goat-number rows.
     */
    public void uplaodGoatNumber() {

        List<GoatType> ltContacts_entry = localDBHelper.getAllEntryGoatNumber(CommonPref.getUserDetails(HomeActivity.this).getUserID());
        for (GoatType cn : ltContacts_entry) {
            uploadingLocGoatNumber uploadingLoc = new uploadingLocGoatNumber(cn);
            uploadingLoc.execute();
        }

        uplaodWeight();
    }

    /**
     * Reads SaveWeight rows whose EntryBy equals the current user id. Each row's columns are
     * copied into a WeightofGoat and sent by its own task, and the id column is kept so the row
     * can be deleted on success.
     */
    public void uplaodWeight() {

        SQLiteDatabase db = localDBHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * From SaveWeight where EntryBy=?", new String[]{CommonPref.getUserDetails(HomeActivity.this).getUserID()});

        Log.e("UploadCount-SaveWeight", "" + cursor.getCount());

        while (cursor.moveToNext()) {
            WeightofGoat master = new WeightofGoat();
            master.setId(cursor.getString(cursor.getColumnIndex("id")));
            master.setPanchayat_Code(cursor.getString(cursor.getColumnIndex("PanchayatCode")));
            master.setTypeMemberid(cursor.getString(cursor.getColumnIndex("TypeMemberId")));
            master.setShg_Code(cursor.getString(cursor.getColumnIndex("SHG_id")));
            master.setMember_Code(cursor.getString(cursor.getColumnIndex("MemberCode")));
            master.setWeightofgoat_Name(cursor.getString(cursor.getColumnIndex("Weight")));
            master.setWeightName(cursor.getString(cursor.getColumnIndex("WeightName")));
            master.setEntryBy(cursor.getString(cursor.getColumnIndex("EntryBy")));
            uploadingLocGoatWeight uploadingLoc = new uploadingLocGoatWeight(master);
            uploadingLoc.execute();
        }
        // The cursor is fully read before closing, and each WeightofGoat already holds copied
        // strings, so closing here does not affect the queued tasks.
        cursor.close();
        db.close();


    }

    //------------------------------Loading In background----------------------------------

    /**
     * Loads the amount list in the background.
     */
    public class AmountLoader extends AsyncTask<String, Void, ArrayList<AmountEntity>> {
        /**
         * Every loader has its own ProgressDialog, so the three loaders launched together by
         * onClickAmount each show one.
         */
        private final ProgressDialog dialog = new ProgressDialog(HomeActivity.this);
        private final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(HomeActivity.this).create();

        @Override
        protected void onPreExecute() {
            // Only outside touches are blocked. The dialog stays cancelable by the back key, which
            // matters for the isShowing check in onPostExecute.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        @Override
        protected ArrayList<AmountEntity> doInBackground(String... args) {

            // Runs off the UI thread and returns the server's amount list for the current user.
            return WebServiceHelper.loadAmountList(CommonPref.getUserDetails(HomeActivity.this).getUserID());
        }

        @Override
        protected void onPostExecute(ArrayList<AmountEntity> result) {
            // The list is saved only if the dialog is still showing. If the user closed it with
            // back, the downloaded list is dropped and nothing is written.
            if (dialog.isShowing()) {
                dialog.dismiss();

                DataBaseHelper localDBHelper = new DataBaseHelper(HomeActivity.this);
                localDBHelper.insertAmount(result);

            }
        }

    }

    /**
     * Downloads the weight list for the current user and saves it through insertWeight, using the
     * same dialog and isShowing rule as AmountLoader.
     */
    public class WeightLoader extends AsyncTask<String, Void, ArrayList<WeightofGoat>> {
        private final ProgressDialog dialog = new ProgressDialog(HomeActivity.this);
        private final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(HomeActivity.this).create();

        @Override
        protected void onPreExecute() {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        @Override
        protected ArrayList<WeightofGoat> doInBackground(String... args) {

            return WebServiceHelper.loadWeightList(CommonPref.getUserDetails(HomeActivity.this).getUserID());
        }

        @Override
        protected void onPostExecute(ArrayList<WeightofGoat> result) {
            // The dialog is dismissed before the insert here, the reverse of PanchayatLoader, so
            // any time spent writing the list is not covered by the dialog.
            if (dialog.isShowing()) {
                dialog.dismiss();

                DataBaseHelper localDBHelper = new DataBaseHelper(HomeActivity.this);
                localDBHelper.insertWeight(result);
            }
        }

    }

    /**
     * Fetches the combined amount, weight and income-generation list for the current user and
     * saves it with insertAmountWeightIncomeGen.
     */
    public class AmountWeightIncomeGenLoader extends AsyncTask<String, Void, ArrayList<AmountWeightIncomeGen>> {
        private final ProgressDialog dialog = new ProgressDialog(HomeActivity.this);
        private final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(HomeActivity.this).create();

        @Override
        protected void onPreExecute() {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        @Override
        protected ArrayList<AmountWeightIncomeGen> doInBackground(String... args) {

            // Reads the user id from CommonPref on the background thread, whereas PanchayatLoader
            // takes its id in the constructor.
            return WebServiceHelper.loadAmountWeightIncome(CommonPref.getUserDetails(HomeActivity.this).getUserID());
        }

        @Override
        protected void onPostExecute(ArrayList<AmountWeightIncomeGen> result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                DataBaseHelper localDBHelper = new DataBaseHelper(HomeActivity.this);
                localDBHelper.insertAmountWeightIncomeGen(result);
            }
        }

    }

    /**
     * The user id is captured when onClickPanchayat builds the task, so doInBackground does not
     * read CommonPref.
     */
    public class PanchayatLoader extends AsyncTask<String, Void, ArrayList<PanchayatEntity>> {
        String UserId = "";

        PanchayatLoader(String UserId) {
            this.UserId = UserId;
        }

        private final ProgressDialog dialog = new ProgressDialog(HomeActivity.this);
        private final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(HomeActivity.this).create();

        @Override
        protected void onPreExecute() {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("लोडिंग पंचायत.\nकृपया इंतज़ार कीजिये...");
            dialog.show();
        }

        @Override
        protected ArrayList<PanchayatEntity> doInBackground(String... args) {

            return WebServiceHelper.loadPanchayatList(this.UserId);
        }

        @Override
        protected void onPostExecute(ArrayList<PanchayatEntity> result) {
            // The insert runs while the dialog is still up and the dismiss comes after it, so the
            // loading message stays visible until the panchayat rows are written.
            if (dialog.isShowing()) {
                DataBaseHelper localDBHelper = new DataBaseHelper(HomeActivity.this);
                localDBHelper.insertPanchayatData(result);

                dialog.dismiss();

            }
        }

    }

    /**
     * One link of the village chain: it fetches the villages of p_code, saves them, then starts a
     * new task for the next code in namespanchayat using villagePanchayatIndex.
     */
    public class GetVillageList extends AsyncTask<Void, String, ArrayList<VillageEntity>> {

        String p_code;

        public GetVillageList(String p_code) {
            this.p_code = p_code;
        }

        @Override
        protected void onPreExecute() {
            // Only the message is changed here; the click handler already showed the dialog. The
            // panchayat name comes from a local query run on the UI thread.
            progressDialog.setMessage("Loading Village list  " + getPanchayatName(p_code));
        }

        /**
         * Returns the PanchayatName for the code, or "" when no row matches. With duplicate codes
         * the last row read wins, because each pass of the loop overwrites the name.
         */
        public String getPanchayatName(String panchayatCode) {
            String panchayatName = "";
            DataBaseHelper dataBaseHelper = new DataBaseHelper(getBaseContext());
            SQLiteDatabase db = dataBaseHelper.getReadableDatabase();
            Cursor c = db.rawQuery(" SELECT * FROM Panchayat" + " WHERE " + "PanchayatCode=?", new String[]{String.valueOf(panchayatCode)});
            if (c.getCount() > 0) {
                while (c.moveToNext()) {
                    panchayatName = c.getString(c.getColumnIndex("PanchayatName"));
                }
            }
            c.close();
            db.close();
            dataBaseHelper.getReadableDatabase().close();
            return panchayatName;
        }

        @Override
        protected ArrayList<VillageEntity> doInBackground(Void... params) {
            Log.e("PANCODE", p_code);
            // Returns null on failure, which ends the chain in onPostExecute. A non-null list,
            // even an empty one, counts as success.
            return WebServiceHelper.loadVillageList(p_code);
        }

        @Override
        protected void onPostExecute(ArrayList<VillageEntity> villageList) {

            if (villageList != null) {
                DataBaseHelper localDBHelper = new DataBaseHelper(HomeActivity.this);
                localDBHelper.insertVillageList(villageList);
                // Example with three codes: after position 0, 0 < 2 so the index becomes 1 and
                // code 1 is fetched. After position 1 it becomes 2. After position 2, 2 < 2 is
                // false, so the dialog closes with the completion toast.
                if (villagePanchayatIndex < namespanchayat.size() - 1) {
                    villagePanchayatIndex++;
                    Log.e("LIST COUNT2", "" + namespanchayat.size());
                    Log.e("LIST COUNT3", "" + villagePanchayatIndex);
                    new GetVillageList(namespanchayat.get(villagePanchayatIndex)).execute();
                } else {
                    // The completion toast appears only when the dialog is still up, so a chain
                    // that finishes after the dialog was closed does so without a message.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Download Completed", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // A null list stops the chain here. Villages saved by earlier links stay in the
                // table, and a new press starts again from the first code.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(HomeActivity.this);
                alertDialogBuilder.setTitle("SERVER UNREACHABLE");
                alertDialogBuilder
                        .setMessage("Server is busy or down. Please try later.")

                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();

                                    }
                                });
                android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }


        }
    }

    /**
     * One link of the member-husband chain. It works like GetVillageList but uses
     * memberHusbandPanchayatIndex and sends the current user id with each panchayat code.
     */
    public class GetMemberHusbandList extends AsyncTask<Void, String, ArrayList<MemberHusband>> {

        String p_code;

        public GetMemberHusbandList(String p_code) {
            this.p_code = p_code;
        }

        @Override
        protected void onPreExecute() {
            progressDialog.setMessage("Loading Member-Husband list  " + getPanchayatName(p_code));
        }

        /**
         * Reads the name from the Panchayat table by panchayat code, as getPanchayatName does in the
         * other loaders.
         */
        public String getPanchayatName(String panchayatCode) {
            String panchayatName = "";
            DataBaseHelper dataBaseHelper = new DataBaseHelper(getBaseContext());
            SQLiteDatabase db = dataBaseHelper.getReadableDatabase();
            Cursor c = db.rawQuery(" SELECT * FROM Panchayat" + " WHERE " + "PanchayatCode=?", new String[]{String.valueOf(panchayatCode)});
            if (c.getCount() > 0) {
                while (c.moveToNext()) {
                    panchayatName = c.getString(c.getColumnIndex("PanchayatName"));
                }
            }
            c.close();
            db.close();
            dataBaseHelper.getReadableDatabase().close();
            return panchayatName;
        }

        @Override
        protected ArrayList<MemberHusband> doInBackground(Void... params) {
            Log.e("PANCODE", p_code);
            // The user id is read from CommonPref on each link, so every fetch uses the id stored
            // at the time that link runs.
            return WebServiceHelper.loadMemberHusbandList(p_code, CommonPref.getUserDetails(HomeActivity.this).getUserID());
        }

        @Override
        protected void onPostExecute(ArrayList<MemberHusband> memberHusbandList) {

            if (memberHusbandList != null) {
                DataBaseHelper localDBHelper = new DataBaseHelper(HomeActivity.this);
                localDBHelper.insertMemberHusbandList(memberHusbandList);
                // Same end test as the village chain: the next task starts only while the index is
                // below the last position of namespanchayat.
                if (memberHusbandPanchayatIndex < namespanchayat.size() - 1) {
                    memberHusbandPanchayatIndex++;
                    new GetMemberHusbandList(namespanchayat.get(memberHusbandPanchayatIndex)).execute();
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Download Completed", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(HomeActivity.this);
                alertDialogBuilder.setTitle("SERVER UNREACHABLE");
                alertDialogBuilder
                        .setMessage("Server is busy or down. Please try later.")

                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();

                                    }
                                });
                android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }


        }

    }

    /**
     * One link of the SHG-village chain, saving each reply through insertSHGVillageList. It is
     * started by onClickSHGVillage, which resets villagePanchayatIndex to 0.
     */
    public class GetSHGVillageList extends AsyncTask<Void, String, ArrayList<SHGVillage>> {

        String p_code;

        public GetSHGVillageList(String p_code) {
            this.p_code = p_code;
        }

        @Override
        protected void onPreExecute() {
            progressDialog.setMessage("Loading SHG-Village list  " + getPanchayatName(p_code));
        }

        public String getPanchayatName(String panchayatCode) {
            String panchayatName = "";
            DataBaseHelper dataBaseHelper = new DataBaseHelper(getBaseContext());
            SQLiteDatabase db = dataBaseHelper.getReadableDatabase();
            Cursor c = db.rawQuery(" SELECT * FROM Panchayat" + " WHERE " + "PanchayatCode=?", new String[]{String.valueOf(panchayatCode)});
            if (c.getCount() > 0) {
                while (c.moveToNext()) {
                    panchayatName = c.getString(c.getColumnIndex("PanchayatName"));
                }
            }
            c.close();
            db.close();
            dataBaseHelper.getReadableDatabase().close();
            return panchayatName;
        }

        @Override
        protected ArrayList<SHGVillage> doInBackground(Void... params) {
            Log.e("PANCODE", p_code);
            // Sends the panchayat code and the current user id. A null reply takes the
            // server-unreachable branch below.
            return WebServiceHelper.loadSHGVillageList(p_code, CommonPref.getUserDetails(HomeActivity.this).getUserID());
        }

        @Override
        protected void onPostExecute(ArrayList<SHGVillage> SHGVillageList) {

            if (SHGVillageList != null) {
                DataBaseHelper localDBHelper = new DataBaseHelper(HomeActivity.this);
                localDBHelper.insertSHGVillageList(SHGVillageList);
                // Advances the same villagePanchayatIndex field that GetVillageList uses.
                if (villagePanchayatIndex < namespanchayat.size() - 1) {
                    villagePanchayatIndex++;
                    Log.e("LIST COUNT2", "" + namespanchayat.size());
                    Log.e("LIST COUNT3", "" + villagePanchayatIndex);
                    new GetSHGVillageList(namespanchayat.get(villagePanchayatIndex)).execute();
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Download Completed", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Like the other chains, a null reply closes the shared dialog and shows the
                // server alert. Rows saved by earlier links are kept.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(HomeActivity.this);
                alertDialogBuilder.setTitle("SERVER UNREACHABLE");
                alertDialogBuilder
                        .setMessage("Server is busy or down. Please try later.")

                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();

                                    }
                                });
                android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }


        }

    }

    /**
     * Fetches the SHGs of one panchayat code for the current user, stores them as SHGLoader does,
     * then chains to the next code like GetSHGVillageList.
     */
    public class GetSHGList extends AsyncTask<Void, String, ArrayList<SHGEntity>> {

        String p_code;

        public GetSHGList(String p_code) {
            this.p_code = p_code;
        }

        @Override
        protected void onPreExecute() {
            // Unlike the village loaders, the message shows the raw panchayat code, so no
            // Panchayat lookup runs on the UI thread.
            progressDialog.setMessage("Loading SHG list  " + p_code);
        }

        @Override
        protected ArrayList<SHGEntity> doInBackground(Void... params) {
            // The second argument is passed as an empty string, with the panchayat code first and
            // the user id last.
            return WebServiceHelper.loadSHGList(p_code, "", CommonPref.getUserDetails(HomeActivity.this).getUserID());
        }

        @Override
        protected void onPostExecute(ArrayList<SHGEntity> shgList) {
            if (shgList != null) {
                new DataBaseHelper(HomeActivity.this).insertSHGList(shgList);
                // Example with two codes: after position 0, 0 < 1 so the index becomes 1 and the
                // second code is fetched. After it, 1 < 1 is false and downloadCompleted closes
                // the chain.
                if (shgPanchayatIndex < namespanchayat.size() - 1) {
                    shgPanchayatIndex++;
                    new GetSHGList(namespanchayat.get(shgPanchayatIndex)).execute();
                } else {
                    downloadCompleted();
                }
            } else {
                serverUnreachable();
            }
        }
    }

    /**
     * Fetches the members of one village (of the given panchayat) for the current user, stores
     * them as MemberLoader does, then chains to the next village.
     */
    public class GetMemberList extends AsyncTask<Void, String, ArrayList<MemberEntity>> {

        String v_code, p_code;

        public GetMemberList(String v_code, String p_code) {
            this.v_code = v_code;
            this.p_code = p_code;
        }

        @Override
        protected void onPreExecute() {
            // Shows the village code being loaded. The panchayat code travels with it to the web
            // call.
            progressDialog.setMessage("Loading Member list  " + v_code);
        }

        @Override
        protected ArrayList<MemberEntity> doInBackground(Void... params) {
            // Argument order is panchayat code, village code, an empty string, then the user id.
            return WebServiceHelper.loadMemberList(p_code, v_code, "", CommonPref.getUserDetails(HomeActivity.this).getUserID());
        }

        @Override
        protected void onPostExecute(ArrayList<MemberEntity> memberList) {
            if (memberList != null) {
                new DataBaseHelper(HomeActivity.this).insertMemberList(memberList);
                // The same index picks both the village and its panchayat, so the pair stays
                // matched. For example, index 1 gives namesvillage[1] with namespanchayat[1].
                if (memberVillageIndex < namesvillage.size() - 1) {
                    memberVillageIndex++;
                    new GetMemberList(namesvillage.get(memberVillageIndex), namespanchayat.get(memberVillageIndex)).execute();
                } else {
                    downloadCompleted();
                }
            } else {
                serverUnreachable();
            }
        }
    }

    /** The end of a download chain: the shared dialog closes with a completion toast. */
    private void downloadCompleted() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), "Download Completed", Toast.LENGTH_SHORT).show();
        }
    }

    /** A failed reply stops a download chain: the shared dialog closes and the server is reported down. */
    private void serverUnreachable() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A null listener still lets the button close the dialog, because AlertDialog dismisses
        // itself after any button press.
        new android.app.AlertDialog.Builder(HomeActivity.this)
                .setTitle("SERVER UNREACHABLE")
                .setMessage("Server is busy or down. Please try later.")
                .setPositiveButton("OK", null)
                .show();
    }

//  ------------------------------Uploading----------------------------------------------------------

    public class uploadingLocRegistration extends AsyncTask<String, Void, String> {

        /**
         * lthanaInfo is the single row this task sends. Its Slno identifies the local row to
         * delete on success, and result11 keeps the raw reply that doInBackground also returns.
         */
        RegistrationEntity lthanaInfo;
        String result11;

        public uploadingLocRegistration(RegistrationEntity lInfo) {
            this.lthanaInfo = lInfo;

        }

        @Override
        protected void onPreExecute() {
            // pd1 appears before the request is queued. Because it is not cancelable, the screen
            // stays blocked until some upload task's reply dismisses it.
            super.onPreExecute();
            pd1.show();

        }

        @Override
        protected String doInBackground(String... params) {

            // Runs off the UI thread and returns the server's reply text for this one registration
            // row.
            result11 = WebServiceHelper.sendLocRegData(lthanaInfo);

            return result11;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            List<RegistrationEntity> ltContacts_entry = localDBHelper.getAllExstngRegistration(CommonPref.getUserDetails(HomeActivity.this).getUserID());
            for (RegistrationEntity cn : ltContacts_entry) {

                // Success means the reply contains the full phrase "1 , Pashusakhi Detail Saved
                // Successfully" anywhere in it. Any other reply is shown in a long failure toast
                // and the row stays for the next upload.
                if (result.toString().contains("1 , Pashusakhi Detail Saved Successfully")) {
                    Toast.makeText(getApplicationContext(), "डेटा सफलतापूर्वक अपलोड किया गया है !", Toast.LENGTH_SHORT).show();

                    // Slno is parsed as an int to find the local row. Only when the delete reports
                    // success is the count read again and written to both registration buttons.
                    if (localDBHelper.deleterow(Integer.parseInt(lthanaInfo.getSlno()))) {
                        countreg = localDBHelper.getPendingUploadCountRegistration(CommonPref.getUserDetails(HomeActivity.this).getUserID());
                        if (countreg > 0) {
                            btn_registration_upload.setText(getResources().getString(R.string.upload) + " ( " + String.valueOf(countreg) + " )");
                            btn_registration_edit.setText(getResources().getString(R.string.edit) + " ( " + String.valueOf(countreg) + " )");
                        } else {
                            btn_registration_upload.setText(getResources().getString(R.string.upload) + "  ( 0 )");
                            btn_registration_edit.setText(getResources().getString(R.string.edit) + "  ( 0 )");
                        }
                    } else {
                        Log.e("message", "data is uploaded but not deleted !!");
                    }
                    Log.e("Upload", "yes");
                } else {
                    Toast.makeText(getApplicationContext(), "Uploading failed !" + "\n\n" + result.toString(), Toast.LENGTH_LONG).show();
                    Log.e("Upload", "No");
                }

                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            }
        }

    }

    public class uploadingLocPhasuPaymentData extends AsyncTask<String, Void, String> {

        /**
         * The payment row being sent. Its getId value is parsed as an int later to delete the
         * local row.
         */
        PhasuSakhiPayment lthanaInfo;
        String result11;

        public uploadingLocPhasuPaymentData(PhasuSakhiPayment lInfo) {
            this.lthanaInfo = lInfo;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd1.show();

        }

        @Override
        protected String doInBackground(String... params) {

            result11 = WebServiceHelper.sendPhasuSakhiPayment(lthanaInfo);

            return result11;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            List<PhasuSakhiPayment> ltContacts_entry = localDBHelper.getAllContactsPhasuPayment(CommonPref.getUserDetails(HomeActivity.this).getUserID());
            for (PhasuSakhiPayment cns : ltContacts_entry) {
                // Only a reply exactly equal to "1" counts as success. For example, "1" succeeds,
                // while " 1" or "1,ok" fail and are shown in the failure toast.
                if (result.toString().equals("1")) {
                    Toast.makeText(getApplicationContext(), "डेटा सफलतापूर्वक अपलोड किया गया है !", Toast.LENGTH_SHORT).show();

                    if (localDBHelper.deleterowPashusakhipayment(Integer.parseInt(lthanaInfo.getId()))) {
                        countgoatPaymenttoPashusakhi = localDBHelper.getPendingUploadCount_payment(CommonPref.getUserDetails(HomeActivity.this).getUserID());
                        // The bare count goes to the text view and the labelled count to the
                        // buttons, matching what onResume writes.
                        tv_payment_pashusakhi_count.setText(String.valueOf(countgoatPaymenttoPashusakhi));
                        if (countgoatPaymenttoPashusakhi > 0) {
                            btn_payment_pashusakhi_upload.setText(getResources().getString(R.string.upload) + " ( " + String.valueOf(countgoatPaymenttoPashusakhi) + " )");
                            btn_payment_pashusakhi_edit.setText(getResources().getString(R.string.edit) + " ( " + String.valueOf(countgoatPaymenttoPashusakhi) + " )");
                        } else {
                            btn_payment_pashusakhi_upload.setText(getResources().getString(R.string.upload) + "  ( 0 )");
                            btn_payment_pashusakhi_edit.setText(getResources().getString(R.string.edit) + "  ( 0 )");
                        }
                    } else {
                        Log.e("message", "डेटा अपलोड किया गया है लेकिन हटाया नहीं गया है !!");
                    }
                    Log.e("Upload", "yes");
                } else {
                    Toast.makeText(getApplicationContext(), "Uploading failed !" + "\n\n" + result.toString(), Toast.LENGTH_LONG).show();
                    Log.e("Upload", "No");
                }

                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            }
        }

    }

    public class uploadingLocIncomeGeneration extends AsyncTask<String, Void, String> {

        /**
         * The income generation row being sent. Its getID value is used for the delete on success.
         */
        IncomegenerationEntity lthanaInfo;
        String result11;

        public uploadingLocIncomeGeneration(IncomegenerationEntity lInfo) {
            this.lthanaInfo = lInfo;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd1.show();

        }

        @Override
        protected String doInBackground(String... params) {

            result11 = WebServiceHelper.sendIncomeGenerationData(lthanaInfo);

            return result11;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // With a null reply, a toast is shown and the dialog closed. The row stays in the local
            // table for the next upload.
            if (result != null) {

                // As in the payment task, success needs the exact reply "1". After a delete, the
                // upload and edit buttons for income generation are both relabelled.
                if (result.toString().equals("1")) {
                    Toast.makeText(getApplicationContext(), "डेटा सफलतापूर्वक अपलोड किया गया है !", Toast.LENGTH_SHORT).show();

                    if (localDBHelper.deleterowincomegen(Integer.parseInt(lthanaInfo.getID()))) {
                        countgoatserviceIncomegeneration = localDBHelper.getPendingUploadIncomegenerationCount(CommonPref.getUserDetails(HomeActivity.this).getUserID());
                        if (countgoatserviceIncomegeneration > 0) {
                            btn_income_generation_upload.setText(getResources().getString(R.string.upload) + " ( " + String.valueOf(countgoatserviceIncomegeneration) + " )");
                            btn_income_generation_edit.setText(getResources().getString(R.string.edit) + " ( " + String.valueOf(countgoatserviceIncomegeneration) + " )");
                        } else {
                            btn_income_generation_upload.setText(getResources().getString(R.string.upload) + "  ( 0 )");
                            btn_income_generation_edit.setText(getResources().getString(R.string.edit) + "  ( 0 )");
                        }
                    } else {
                        Log.e("message", "data is uploaded but not deleted !!");
                    }
                    Log.e("Upload", "yes");
                } else {
                    Toast.makeText(getApplicationContext(), "Uploading failed !" + "\n\n" + result.toString(), Toast.LENGTH_LONG).show();
                    Log.e("Upload", "No");
                }

                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Uploading failed !" + "NULL result", Toast.LENGTH_LONG).show();
                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            }
        }

    }


    /**
     * id is taken from the entity at construction, so the row to delete is fixed before the
     * request is sent, whatever happens to lthanaInfo later.
     */
    public class uploadingLocGoatWeight extends AsyncTask<String, Void, String> {

        WeightofGoat lthanaInfo;
        String result11, id;

        public uploadingLocGoatWeight(WeightofGoat lInfo) {
            this.lthanaInfo = lInfo;
            this.id = lInfo.getId();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd1.show();

        }

        @Override
        protected String doInBackground(String... params) {

            result11 = WebServiceHelper.sendWeight(lthanaInfo);

            return result11;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                if (result.toString().equals("1")) {
                    Toast.makeText(getApplicationContext(), "डेटा सफलतापूर्वक अपलोड किया गया है !", Toast.LENGTH_SHORT).show();

                    // No count is refreshed after the delete, because none of the home screen
                    // buttons shows a pending weight count.
                    if (localDBHelper.deleteWeight(Integer.parseInt(id))) {
                        Log.e("message", "data is deleted !!");
                    } else {
                        Log.e("message", "data is uploaded but not deleted !!");
                    }
                    Log.e("Upload", "yes");
                } else {
                    Toast.makeText(getApplicationContext(), "Uploading failed !" + "\n\n" + result.toString(), Toast.LENGTH_LONG).show();
                    Log.e("Upload", "No");
                }

                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            } else {
                // A null reply leaves the SaveWeight row in place, so the next call to
                // uplaodWeight sends it again.
                Toast.makeText(getApplicationContext(), "Uploading failed !" + "NULL Result", Toast.LENGTH_LONG).show();
                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            }
        }

    }

    public class uploadingLocGoatAmount extends AsyncTask<String, Void, String> {

        AmountEntity lthanaInfo;
        String result11;

        public uploadingLocGoatAmount(AmountEntity lInfo) {
            this.lthanaInfo = lInfo;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd1.show();

        }

        @Override
        protected String doInBackground(String... params) {
            // District and block codes are read from the stored user details on the background
            // thread and sent along with the amount row.
            String distCode = CommonPref.getUserDetails(HomeActivity.this).getDistCode();
            String blockCode = CommonPref.getUserDetails(HomeActivity.this).getBlockCode();
            result11 = WebServiceHelper.sendAmount(lthanaInfo, distCode, blockCode);
            return result11;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            List<AmountEntity> ltContacts_entry = localDBHelper.getAllEntryAmount(CommonPref.getUserDetails(HomeActivity.this).getUserID());
            for (AmountEntity cn : ltContacts_entry) {
                // On the reply "1" the row is deleted without a toast. Any other reply shows the
                // failure toast with the reply text.
                if (result.toString().equals("1")) {

                    if (localDBHelper.deleteAmount(Integer.parseInt(lthanaInfo.getId()))) {

                    } else {
                        Log.e("message", "data is uploaded but not deleted !!");
                    }
                    Log.e("Upload", "yes");
                } else {
                    Toast.makeText(getApplicationContext(), "Uploading failed !" + "\n\n" + result.toString(), Toast.LENGTH_LONG).show();
                    Log.e("Upload", "No");
                }

                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            }
        }

    }

    /**
     * Sends one GoatType row. On the reply "1" it deletes that row by its parsed id, with no toast
     * and no count refresh.
     */
    public class uploadingLocGoatNumber extends AsyncTask<String, Void, String> {

        GoatType lthanaInfo;
        String result11;

        public uploadingLocGoatNumber(GoatType lInfo) {
            this.lthanaInfo = lInfo;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd1.show();

        }

        @Override
        protected String doInBackground(String... params) {

            // Returns the server reply for this goat-type row. The success test in onPostExecute
            // compares it with "1".
            result11 = WebServiceHelper.sendGoatType(lthanaInfo);

            return result11;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            List<GoatType> ltContacts_entry = localDBHelper.getAllEntryGoatNumber(CommonPref.getUserDetails(HomeActivity.this).getUserID());
            for (GoatType cn : ltContacts_entry) {
                if (result.toString().equals("1")) {

                    if (localDBHelper.deleteGoatNumber(Integer.parseInt(lthanaInfo.getId()))) {

                    } else {
                        Log.e("message", "data is uploaded but not deleted !!");
                    }
                    Log.e("Upload", "yes");
                } else {
                    Toast.makeText(getApplicationContext(), "Uploading failed !" + "\n\n" + result.toString(), Toast.LENGTH_LONG).show();
                    Log.e("Upload", "No");
                }

                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            }
        }

    }

    /**
     * Sends one goat survey row. On the reply "1" it deletes the row by ID and relabels the goat
     * survey upload and edit buttons with the new count.
     */
    public class uploadingLocGoatsurvetData extends AsyncTask<String, Void, String> {

        GoatSurveyEntity lthanaInfo;
        String result11;

        public uploadingLocGoatsurvetData(GoatSurveyEntity lInfo) {
            this.lthanaInfo = lInfo;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd1.show();

        }

        @Override
        protected String doInBackground(String... params) {

            result11 = WebServiceHelper.sendGoatsurvey(lthanaInfo);

            return result11;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            List<GoatSurveyEntity> ltContacts_entry = localDBHelper.getAllContactsGoatsurvey(CommonPref.getUserDetails(HomeActivity.this).getUserID());
            for (GoatSurveyEntity cn : ltContacts_entry) {
                if (result.toString().equals("1")) {
                    Toast.makeText(getApplicationContext(), "डेटा सफलतापूर्वक अपलोड किया गया है !", Toast.LENGTH_SHORT).show();

                    // The label update depends on the delete succeeding. If the delete fails, only
                    // a log line records that the row was uploaded but kept.
                    if (localDBHelper.deleterowgoatsurvey(Integer.parseInt(lthanaInfo.getID()))) {
                        countkidding = localDBHelper.getPendingUploadGoatsurveyCount(CommonPref.getUserDetails(HomeActivity.this).getUserID());
                        if (countkidding > 0) {
                            btn_kidding_mortality_upload.setText(getResources().getString(R.string.upload) + " ( " + String.valueOf(countkidding) + " )");
                            btn_kidding_mortality_edit.setText(getResources().getString(R.string.edit) + " ( " + String.valueOf(countkidding) + " )");
                        } else {
                            btn_kidding_mortality_upload.setText(getResources().getString(R.string.upload) + "  ( 0 )");
                            btn_kidding_mortality_edit.setText(getResources().getString(R.string.edit) + "  ( 0 )");
                        }
                    } else {
                        Log.e("message", "data is uploaded but not deleted !!");
                    }
                    Log.e("Upload", "yes");
                } else {
                    Toast.makeText(getApplicationContext(), "Uploading failed !" + "\n\n" + result.toString(), Toast.LENGTH_LONG).show();
                    Log.e("Upload", "No");
                }

                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            }
        }

    }

    /**
     * Sends one deworming row. On success it deletes the row and writes the new pending count to
     * both deworming buttons.
     */
    public class uploadingLocGoatDeworm extends AsyncTask<String, Void, String> {

        DewormingEntity lthanaInfo;
        String result11;

        public uploadingLocGoatDeworm(DewormingEntity lInfo) {
            this.lthanaInfo = lInfo;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd1.show();

        }

        @Override
        protected String doInBackground(String... params) {

            result11 = WebServiceHelper.sendDewormData(lthanaInfo);

            return result11;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The list here comes from getAllEntryDetailDeworm, a different query from the one the
            // upload button used to queue the tasks.
            List<DewormingEntity> ltContacts_entry = localDBHelper.getAllEntryDetailDeworm(CommonPref.getUserDetails(HomeActivity.this).getUserID());
            for (DewormingEntity cn : ltContacts_entry) {
                if (result.toString().equals("1")) {
                    Toast.makeText(getApplicationContext(), "डेटा सफलतापूर्वक अपलोड किया गया है !", Toast.LENGTH_SHORT).show();

                    if (localDBHelper.deleterowdeworm(Integer.parseInt(lthanaInfo.getID()))) {
                        countgoatserviceshhs = localDBHelper.getPendingUploadGoatDewormCount(CommonPref.getUserDetails(HomeActivity.this).getUserID());
                        if (countgoatserviceshhs > 0) {
                            btn_goat_SERVICES_hhs_UPLOAD.setText(getResources().getString(R.string.upload) + " ( " + String.valueOf(countgoatserviceshhs) + " )");
                            btn_goat_SERVICES_hhs_EDIT.setText(getResources().getString(R.string.edit) + " ( " + String.valueOf(countgoatserviceshhs) + " )");
                        } else {
                            btn_goat_SERVICES_hhs_UPLOAD.setText(getResources().getString(R.string.upload) + "  ( 0 )");
                            btn_goat_SERVICES_hhs_EDIT.setText(getResources().getString(R.string.edit) + "  ( 0 )");
                        }
                    } else {
                        Log.e("message", "data is uploaded but not deleted !!");
                    }
                    Log.e("Upload", "yes");
                } else {
                    Toast.makeText(getApplicationContext(), "Uploading failed !" + "\n\n" + result.toString(), Toast.LENGTH_LONG).show();
                    Log.e("Upload", "No");
                }

                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            }
        }

    }

    /**
     * Sends one pashu-level row. It accepts more reply forms than the other tasks and has a
     * separate branch for a reply containing "2".
     */
    public class uploadingLocPhasulevel extends AsyncTask<String, Void, String> {

        PhasuLevelEntity lthanaInfo;
        String result11;

        public uploadingLocPhasulevel(PhasuLevelEntity lInfo) {
            this.lthanaInfo = lInfo;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd1.show();

        }

        @Override
        protected String doInBackground(String... params) {

            result11 = WebServiceHelper.sendLocPhasulevelData(lthanaInfo);

            return result11;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            List<PhasuLevelEntity> ltContacts_entry = localDBHelper.getAllEntryDetailPhasulevel(CommonPref.getUserDetails(HomeActivity.this).getUserID());
            for (PhasuLevelEntity cn : ltContacts_entry) {
                // contains("1") is tested before contains("2"). A reply "12" therefore counts as
                // success and deletes the row, "2" gives the second toast and keeps the row, and
                // "0" gives the failure toast.
                if (result.toString().contains("1")) {
                    Toast.makeText(getApplicationContext(), "डेटा सफलतापूर्वक अपलोड किया गया है !", Toast.LENGTH_SHORT).show();

                    if (localDBHelper.deleterowpashulevel(Integer.parseInt(lthanaInfo.getID()))) {
                        countgoatserviceshhs_basic = localDBHelper.getPendingUploadCountPhasulevel(CommonPref.getUserDetails(HomeActivity.this).getUserID());
                        if (countgoatserviceshhs_basic > 0) {
                            btn_goat_SERVICES_hhs_basic_UPLOAD.setText(getResources().getString(R.string.upload) + " ( " + String.valueOf(countgoatserviceshhs_basic) + " )");
                            btn_goat_SERVICES_hhs_basic_EDIT.setText(getResources().getString(R.string.edit) + " ( " + String.valueOf(countgoatserviceshhs_basic) + " )");
                        } else {
                            btn_goat_SERVICES_hhs_basic_UPLOAD.setText(getResources().getString(R.string.upload) + "  ( 0 )");
                            btn_goat_SERVICES_hhs_basic_EDIT.setText(getResources().getString(R.string.edit) + "  ( 0 )");
                        }
                    } else {
                        Log.e("message", "data is uploaded but not deleted !!");
                    }
                    Log.e("Upload", "yes");
                } else if (result.toString().contains("2")) {
                    // The row is not deleted in this branch, so it stays pending and is sent again
                    // on the next upload.
                    Toast.makeText(getApplicationContext(), "अपलोड विफल !आप पहले से लाभान्वित है !" + result.toString(), Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(getApplicationContext(), "Uploading failed !" + "\n\n" + result.toString(), Toast.LENGTH_LONG).show();
                    Log.e("Upload", "No");
                }

                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is taken over and always returns true, so the system never finishes the activity on
        // its own. The exit choice is left to the dialog in backButtonHandler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            backButtonHandler();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks before leaving. Yes calls finish() on this activity only, and No cancels the dialog,
     * leaving the home screen as it was.
     */
    public void backButtonHandler() {

        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(
                this);
        alertDialog.setTitle("Exit applications?");
        alertDialog.setMessage("Do you want to exit the application?");
        alertDialog.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finish() closes only this activity. Any upload or download tasks still
                        // queued are not cancelled here.
                        finish();
                    }
                });

        alertDialog.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });

        alertDialog.show();
    }

}
