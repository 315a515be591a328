/*
 * Runs the sign-in screen. On create it prepares and opens the local database and wires the views.
 * A button click reads the trimmed fields and checks that neither is empty. It then either starts
 * LoginTask, when a network is active, or shows CustomDialogClass. LoginTask authenticates in the
 * background and requires the IMEI returned by the server to match the device id that getIMEI
 * read. It then stores the user in preferences, GlobalVariables, CommonPref and the database, and
 * chains PanchayatLoader, which saves the panchayat list and opens HomeActivity.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.database.WebServiceHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.PanchayatEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.UserDetail;
import bih.nic.in.pashushakhitrackingHindi.entity.VillageEntity;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;
import bih.nic.in.pashushakhitrackingHindi.utilities.GlobalVariables;

import java.io.IOException;
import java.util.ArrayList;

public class LoginActivity extends Activity {

    AutoCompleteTextView Username;
    EditText Password;
    Button login_button;
    /**
     * setValue fills username and pass from the trimmed fields on every click; LoginTask reads
     * these fields from its background thread rather than from execute arguments.
     */
    String username, pass, imeicode;
    DataBaseHelper databaseHelper;
    ArrayList<UserDetail> userDetail = new ArrayList<UserDetail>();
    private ProgressDialog dialog;
    private static final int REQUEST_READ_PHONE_STATE = 1;
    TelephonyManager tm;
    /**
     * Static, so it keeps its value across instances of this activity; it stays null until a
     * getIMEI call finds READ_PHONE_STATE granted.
     */
    private static String imei;
    TextView txtVersion;
    /**
     * version is filled in onResume from the package info and shown in the txtVersion label.
     */
    String id = "", version = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // One progress dialog for the activity, shown and dismissed by LoginTask.
        dialog = new ProgressDialog(this);
        dialog.setMessage("प्रमाणित कर रहा है...");
        databaseHelper = new DataBaseHelper(this);

        // The database must be created before it is opened; an IOException here becomes an Error,
        // which ends the activity instead of running on without a database.
        try {
            databaseHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        try {
            databaseHelper.openDataBase();
        } catch (SQLException sqle) {
            throw sqle;
        }

        Initialization();

        // Click flow: copy the fields, validate them, then authenticate online or fall back to the
        // offline dialog; any exception is only printed, leaving the screen as it was.
        login_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                try {


                    setValue();
                    if (validateData()) {
                        if (isNetworkConnected()) {
                            new LoginTask().execute();
                        } else {
                            // With no active network, CustomDialogClass receives the typed user
                            // id.
                            new CustomDialogClass(LoginActivity.this, username).show();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void Initialization() {
        txtVersion = (TextView) findViewById(R.id.txtVersion);
        login_button = (Button) findViewById(R.id.btn_Sign_In);
        Username = (AutoCompleteTextView) findViewById(R.id.et_User_Id);
        Password = (EditText) findViewById(R.id.et_password_login);

    }

    private void setValue() {
        username = Username.getText().toString().trim();
        pass = Password.getText().toString().trim();

    }

    /**
     * If the permission is missing it only requests it and returns, leaving imei unchanged;
     * otherwise it reads the device id and rewrites the version label with it.
     */
    private void getIMEI() {


        if (ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);

        } else {

            TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
            txtVersion.setText("एप्प का संस्करण : " + version + " (" + imei + ")");
            Log.d("chhidv", "rr" + imei);

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // getIMEI runs before version is read below, so its label update uses the earlier version
        // value (empty on first resume); the setText further down rewrites the label with both
        // values.
        getIMEI();
        PackageInfo pinfo = null;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pinfo.versionName;
            TextView txtVersion = (TextView) findViewById(R.id.txtVersion);
            txtVersion.setText("एप्प का संस्करण : " + version + " (" + imei + ")");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the user id first, then the password, and toasts only for the first empty one; the
     * values are already trimmed, so whitespace-only input counts as empty.
     */
    private boolean validateData() {

        boolean val = false;

        if (username.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "कृपया यूजर आईडी भरें", Toast.LENGTH_LONG).show();
        } else if (pass.equals("")) {
            Toast.makeText(getApplicationContext(), "कृपया पासवर्ड भरें", Toast.LENGTH_LONG).show();
        } else {
            val = true;
        }

        return val;
    }

    /**
     * Stores the trimmed user id under "USER_ID" in the default shared preferences; commit writes
     * it synchronously.
     */
    public void insertinShared(UserDetail details) {
        String userId = details.getUserID().trim();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putString("USER_ID", userId).commit();

    }


    // calling login service
    private class LoginTask extends AsyncTask<String, Void, UserDetail> {
        @Override
        protected void onPreExecute() {
            dialog.show();
        }

        @Override
        protected UserDetail doInBackground(String... strings) {
            // Returns whatever the service gives back; a null result is handled in onPostExecute
            // as an invalid user.
            return WebServiceHelper.Authenticate(username, pass);
        }

        @Override
        protected void onPostExecute(UserDetail user) {
            super.onPostExecute(user);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Outcomes: a null user or an IsAuthenticated other than exactly "true" shows the
            // invalid-user toast. A null or different IMEI, compared ignoring case, shows "Invalid
            // Imei number". Only a match goes on to store the user.
            if (user != null) {
                if (user.getIsAuthenticated().equals("true")) {
                    String mImeiCode =user.getIMEI();

                   if (mImeiCode != null && mImeiCode.equalsIgnoreCase(imei)) {

                        insertinShared(user);
                        GlobalVariables.LoggedUser = user;
                        // Replaces the user id with the trimmed field text, the same id as the
                        // preferences entry written just above.
                        GlobalVariables.LoggedUser.setUserID(username);
                        CommonPref.setUserDetails(getApplicationContext(), user);
                       // A result above zero is the only case that continues to the panchayat
                       // download; anything else shows R.string.fail and the user stays on this
                       // screen.
                       long mCheckUserResult= databaseHelper.insertUserDetails(user);
                        if (mCheckUserResult>0) {

                         //   Show the Progress bar, execute the panchayat webservice and insert data to local db

                            PanchayatLoader mPancLoader = new PanchayatLoader(CommonPref.getUserDetails(getApplicationContext()).getUserID());
                            // The loader gets the user id read back from CommonPref, which was
                            // just saved from this user object with its id set to username.
                            mPancLoader.execute();

                        }  else {
                            Toast.makeText(getApplicationContext(), R.string.fail, Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Invalid Imei number", Toast.LENGTH_LONG).show();
                    }
                } else {

                    Toast.makeText(getApplicationContext(), "Invalid User.Please Contact Adminstrator", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Invalid User.Please Contact Adminstrator", Toast.LENGTH_LONG).show();
            }
        }
    }

    // loading panchayat list
    public class PanchayatLoader extends AsyncTask<String, Void, ArrayList<PanchayatEntity>> {
        /**
         * User id passed to the panchayat service call in doInBackground.
         */
        String UserId = "";

        PanchayatLoader(String user) {
            UserId = user;
        }

        /**
         * This dialog belongs to the loader and shadows the activity's dialog field inside this
         * class.
         */
        private final ProgressDialog dialog = new ProgressDialog(LoginActivity.this);
        private final AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this).create();

        @Override
        protected void onPreExecute() {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("पंचायत लोड हो रही है.\nकृपया प्रतीक्षा करें...");
            dialog.show();

        }

        @Override
        protected ArrayList<PanchayatEntity> doInBackground(String... strings) {
            // Runs off the main thread; the result, possibly null, goes straight to onPostExecute.
            return WebServiceHelper.loadPanchayatList(UserId);
        }

        @Override
        protected void onPostExecute(ArrayList<PanchayatEntity> array) {


            // Data is saved even when the dialog was dismissed by the back key. HomeActivity opens
            // in either case, whatever the fetch returned.
            DataBaseHelper helper = new DataBaseHelper(LoginActivity.this);
          //  Insert Panchayat list to local database
            helper.insertPanchayatData(array);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // finish after startActivity removes the login screen, so back from HomeActivity does
            // not return here.
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);

            startActivity(intent);
            finish();
        }
    }

    // loading village list
    public class VillageLoader extends AsyncTask<String, Void, ArrayList<VillageEntity>> {
        /**
         * District code held by this loader; the fetch below does not read it.
         */
        String DistrictCode = "";

        public VillageLoader(String districtcode) {
            DistrictCode = districtcode;
        }

        private final ProgressDialog dialog = new ProgressDialog(LoginActivity.this);
        private final AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this).create();

        @Override
        protected void onPreExecute() {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("Loading Village.\nPlease wait...");
            dialog.show();

        }

        @Override
        protected ArrayList<VillageEntity> doInBackground(String... strings) {
            // The village fetch is keyed by the panchayat code of the user saved in CommonPref, so
            // CommonPref.setUserDetails must have run before this task executes.
            return WebServiceHelper.loadVillageList(CommonPref.getUserDetails(LoginActivity.this).getPanchyatCode());
        }

        @Override
        protected void onPostExecute(ArrayList<VillageEntity> array) {


            DataBaseHelper helper = new DataBaseHelper(LoginActivity.this);
            // As in PanchayatLoader, the list is saved and HomeActivity opens whatever the fetch
            // returned.
            helper.insertVillageData(array);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);

            startActivity(intent);
            finish();
        }
    }

    // internet connectivity check
    private boolean isNetworkConnected() {
        // True whenever any active network exists; it does not check that the internet is
        // reachable.
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
}
