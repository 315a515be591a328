/*
 * Runs a data-entry screen where the user picks a panchayat, village, self-help group (SHG) and
 * member from four linked spinners, takes a photo, and saves the record to the local database.
 * Choosing an entry in one spinner fills the next one from the local cache. The SHG and member
 * levels fall back to a background web-service fetch when their cache is empty; that fetch stores
 * the rows and then fills the spinner again. The chosen codes and names live in static fields,
 * which every listener, setData and validateData share. When a "RecordId" extra is given, the
 * saved row is read first to prefill the spinners and the photo.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.database.WebServiceHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.MemberEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.PanchayatEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.RegistrationEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.SHGEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.VillageEntity;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;
import bih.nic.in.pashushakhitrackingHindi.utilities.Utiilties;

import java.util.ArrayList;

import org.kobjects.base64.Base64;

/**
 * The activity itself handles clicks only for the photo view; the save and cancel buttons have
 * their own listeners.
 */
public class RegistrationActivity extends AppCompatActivity  implements View.OnClickListener {


    /**
     * These are static, so they belong to the class rather than to one screen and keep their
     * values after finish(), until a listener or a later screen overwrites them. Each ID is ""
     * when nothing is chosen, and validateData checks only the IDs.
     */
    public static String _varpanchayatID="",_varpanchayatName="",_varvillageID="",_varbvillageName="",_varshgID="",_varbshgName="",_varmemberID="",_varbmemberName="";

    ArrayAdapter adapter,villageadapter,Memberadapter;
    ArrayAdapter<String>shgadapter,memberadapter;

    DataBaseHelper dataBaseHelper;

    Spinner spn_member_Name,spn_Panchayat_Name,spn_shg_Name,spn_Village_Name;
    Button btn_save, btn_cancel;

    ArrayList<String>memberNameArray,shgNameArray;

    ArrayList<PanchayatEntity> panchayatList;
    ArrayList<SHGEntity> SHGList = new ArrayList<>();
    ArrayList<VillageEntity> VillageList = new ArrayList<>();

    ArrayList<MemberEntity> MemberList = new ArrayList<>();



    /**
     * Holds the record being edited or built. Its codes drive the preselection in the
     * load*SpinnerData methods, and setData replaces it with a new object just before each save.
     */
    RegistrationEntity progress;

    //Camera start
    private static final int CAMERA_PIC=1;
    ImageView img_picture;
    byte[] imgData,imageData2;
    boolean init=false;
    String str_img="N";
    String str_lat="",str_long="",str_gpstime="";
    boolean ispictureTaken=false;
    String str_imagcap;
    /**
     * Thumbnail edge in pixels for newly captured photos: 100 + 45 = 145. InitViewsWithGlobalClass
     * sets it to 100, and that value then also applies to any later capture on the same screen.
     */
    int ThumbnailSize=100+45;

    /**
     * "NA" means a new record. Any other value is a Registration row id to load, and it is also
     * written as the record's serial number on save.
     */
    String recId="NA",Blockcode="";

    //Camera end

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views and listeners must exist before InitViewsWithGlobalClass fills the spinners,
        // which is why initialization runs first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        progress = new RegistrationEntity();
        dataBaseHelper = new DataBaseHelper(this);
        initialization();

        if (getIntent().getStringExtra("RecordId") != null) {
            recId = getIntent().getStringExtra("RecordId");
        }
        // In edit mode the stored row is loaded before the panchayat spinner is built below, so
        // progress already holds the saved codes when the spinners choose their positions.
        if (!recId.equals("NA")) {
            InitViewsWithGlobalClass(recId);
        }
        // The panchayat list is the one downloaded for the logged-in user.
        Blockcode = CommonPref.getUserDetails(this).getBlockCode();
        // This also runs in edit mode, after InitViewsWithGlobalClass has already built the
        // spinners, so the panchayat spinner is set up again and the selection cascade starts from
        // it.
        setPanchayatSpinnerData(CommonPref.getUserDetails(this).getUserID());
    }

    /**
     * Binds the views and wires the four cascading spinner listeners. Each listener takes position
     * 0 as the "-Select-" placeholder and maps position n to list index n-1.
     */
    public  void initialization(){
        spn_Panchayat_Name = (Spinner) findViewById(R.id.spn_Panchayat_Name);
        spn_shg_Name = (Spinner) findViewById(R.id.spn_shg_Name);
        spn_Village_Name = (Spinner) findViewById(R.id.spn_Village_Name);
        spn_member_Name = (Spinner) findViewById(R.id.spn_member_Name);
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);

        DisplayMetrics dm= new DisplayMetrics();
        img_picture=(ImageView)findViewById(R.id.img_picture);
        img_picture.setOnClickListener(this);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        spn_Panchayat_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Position 0 clears the panchayat but leaves the village spinner as it was. The
                // lower levels are cleared only by their own listeners.
                if (arg2 > 0) {
                    // For example, picking the third row (arg2 = 3) reads panchayatList.get(2),
                    // because the placeholder takes position 0.
                    PanchayatEntity panchayat = panchayatList.get(arg2 - 1);
                    _varpanchayatID = panchayat.getPanchayatCode();
                    _varpanchayatName = panchayat.getPanchayatName();
                    setVillageSpinnerData();
                } else {
                    _varpanchayatID = "";
                    _varpanchayatName = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spn_Village_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                if (arg2 > 0) {
                    VillageEntity village = VillageList.get(arg2 - 1);
                    _varvillageID = village.getVillageCode();
                    _varbvillageName = village.getVillageName();
                    setSHGSpinnerData();
                } else {
                    // Only the ID is cleared here; the village name keeps its last value, but
                    // validation looks only at the ID. No village leaves no SHG to choose.
                    _varvillageID = "";
                    // An empty SHG list still gets an adapter holding only "-Select-". Selecting
                    // that placeholder fires the SHG listener, which then clears the member level
                    // in the same way.
                    SHGList.clear();
                    loadSHGSpinnerData(SHGList);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spn_shg_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Choosing an SHG reloads the members for the current village and SHG IDs. Both
                // IDs are read from the static fields when the load runs.
                if (arg2 > 0) {
                    SHGEntity shg = SHGList.get(arg2 - 1);
                    _varshgID = shg.getSHGCode();
                    _varbshgName = shg.getSHGName();
                    setMemberSpinnerData();
                } else {
                    _varshgID = "";
                    _varbshgName = "";
                    MemberList.clear();
                    loadMemberSpinnerData(MemberList);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spn_member_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // The member is the last level, so no further spinner depends on it.
                if (arg2 > 0) {
                    MemberEntity member = MemberList.get(arg2 - 1);
                    _varmemberID = member.getMemberCode();
                    _varbmemberName = member.getMemberName();
                } else {
                    _varmemberID = "";
                    _varbmemberName = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });





        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertData();
            }
        });

    }

    /**
     * Only the photo view is handled here. The camera opens only while GPS is on; otherwise the
     * user is asked to enable it and must tap the photo again afterwards.
     */
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.img_picture:
                if (Utiilties.isGPSEnabled(this)) {
                    Intent imgcap= new Intent(getApplicationContext(),CameraActivity.class);
                    imgcap.putExtra("KEY_PIC", "1");
                    startActivityForResult(imgcap, CAMERA_PIC);
                } else {
                    turnGPSOn();
                }
        }
    }


    /**
     * Reads the local cache first and shows it, even when empty. When it is empty, MemberLoader
     * fetches from the web service, stores the result and calls this method again.
     */
    public void setMemberSpinnerData() {
        MemberList = dataBaseHelper.getMemberLocal(CommonPref.getUserDetails(this).getPanchyatCode(),_varvillageID,_varshgID,CommonPref.getUserDetails(this).getUserID());
        loadMemberSpinnerData(MemberList);
        if (MemberList.size() == 0) {
            // The loader takes copies of the IDs as they are now. Its result is stored even if the
            // selection has changed by the time it returns, while the re-read after storing uses
            // whatever the static IDs hold at that point.
            new MemberLoader(_varvillageID,_varshgID).execute();
        }

    }
    /**
     * Villages come only from the local cache for the chosen panchayat. Unlike SHGs and members,
     * there is no web fallback, so an empty cache leaves only "-Select-".
     */
    public void setVillageSpinnerData() {
        VillageList = dataBaseHelper.getVillageLocal(_varpanchayatID);
        loadVillageSpinnerData(VillageList);
    }
    /**
     * If the cache holds no SHG for this village, SHGLoader fetches from the web, stores the rows
     * and calls this method again.
     */
    public void setSHGSpinnerData() {
        SHGList = getVillageSHGLocal(dataBaseHelper);
        loadSHGSpinnerData(SHGList);
        if (SHGList.size() == 0) {
            new SHGLoader(_varvillageID).execute();
        }
    }

    /**
     * The SHGs that SHGLoader stored (insertSHGList) for the user's panchayat, kept to the chosen
     * village.
     */
    private ArrayList<SHGEntity> getVillageSHGLocal(DataBaseHelper helper) {
        ArrayList<SHGEntity> list = helper.getSHG_VillageLocal(CommonPref.getUserDetails(this).getPanchyatCode(), CommonPref.getUserDetails(this).getUserID());
        // The loop runs from the end so that removing an entry does not shift entries not yet
        // visited. With three rows where row 1 belongs to another village, it checks 2, removes 1,
        // then checks 0.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!list.get(i).getVillageCode().equals(_varvillageID)) list.remove(i);
        }
        return list;
    }

    /**
     * Builds a display list whose position i+1 is VillageList index i. If the list is null, only
     * the placeholder is shown. When a village code equals progress's village code, that row
     * becomes the initial selection.
     */
    private void loadVillageSpinnerData(ArrayList<VillageEntity> VillageList) {
        ArrayList<String> villageNames = new ArrayList<>();
        int recordPosition= 0;
        villageNames.add("-Select-");
        if (VillageList != null) {
            for (int i = 0; i < VillageList.size(); i++) {
                villageNames.add(VillageList.get(i).getVillageName());
                // recId holds "NA" for a new record, not "0", so this comparison against progress
                // runs in both new and edit mode.
                if (!recId.equals("0"))
                    if (progress.getVillageId().equals(VillageList.get(i).getVillageCode()))
                        recordPosition = i + 1;
            }
        }
        villageadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, villageNames);
        if (spn_Village_Name != null) {
            spn_Village_Name.setAdapter(villageadapter);
            // Setting the selection lets the village listener run, which in turn fills the SHG
            // spinner.
            spn_Village_Name.setSelection(recordPosition);
        }
    }

    private void loadSHGSpinnerData(ArrayList<SHGEntity> SHGList) {
        ArrayList<String> shgNames = new ArrayList<String>();
        int recordPosition= 0;
        shgNames.add("-Select-");
        if (SHGList != null) {
            for (int i = 0; i < SHGList.size(); i++) {
                shgNames.add(SHGList.get(i).getSHGName());
                if (!recId.equals("0"))
                    if (progress.getSHGId().equals(SHGList.get(i).getSHGCode()))
                        // Setting the position when in update mode
                        recordPosition = i + 1;
            }
        }
        shgadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, shgNames);
        if (spn_shg_Name != null) {
            spn_shg_Name.setAdapter(shgadapter);
            spn_shg_Name.setSelection(recordPosition);
        }
    }

    private void loadMemberSpinnerData(ArrayList<MemberEntity> MemberList) {
        ArrayList<String> memberNames = new ArrayList<>();
        int recordPosition= 0;
        memberNames.add("-Select-");
        if (MemberList != null) {
            for (int i = 0; i < MemberList.size(); i++) {
                memberNames.add(MemberList.get(i).getMemberName());
                if (!recId.equals("0"))
                    if (progress.getMemberId().equals(MemberList.get(i).getMemberCode()))
                        recordPosition = i + 1;
            }
        }
        Memberadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, memberNames);
        if (spn_member_Name != null) {
            spn_member_Name.setAdapter(Memberadapter);
            spn_member_Name.setSelection(recordPosition);
        }
        // This second selection looks the member up by name among the displayed strings and
        // replaces the code-based position set above. ArrayAdapter.getPosition returns -1 when the
        // name is not in the list.
        spn_member_Name.setSelection(((ArrayAdapter<String>)spn_member_Name.getAdapter()).getPosition(progress.getMemberName()));

    }
    /**
     * Shows a non-cancelable dialog that can open the system location settings. Nothing here
     * checks GPS again or starts the camera after the user returns.
     */
    private void turnGPSOn() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("GPS");
        builder.setMessage("GPS is turned OFF...\nDo U Want Turn On GPS..")
                .setCancelable(false)
                .setPositiveButton("Turn on GPS",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    final DialogInterface dialog,
                                    final int id) {
                                startActivity(new Intent(
                                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog,
                                                final int id) {
                                dialog.cancel();
                            }
                        });
        final AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    protected  void onActivityResult(int requestCode, int resultCode, Intent data){
        // Other request codes and cancelled results are ignored, so the previous photo and
        // location stay as they were.
        if(requestCode == CAMERA_PIC && resultCode==RESULT_OK){
            imgData=data.getByteArrayExtra("CapturedImage");
            // The camera screen was sent "KEY_PIC" as a String, but here it is read back as an int
            // extra. The default is 0 when it is absent, and in that case nothing is applied.
            int value=data.getIntExtra("KEY_PIC",0);
            if(value==1){
                Bitmap photo = BitmapFactory.decodeByteArray(imgData,0,imgData.length);
                img_picture.setScaleType(ImageView.ScaleType.FIT_XY);
                // Only the scaled thumbnail is displayed. The full captured bytes stay in imgData
                // and are what setData saves.
                img_picture.setImageBitmap(Utiilties.GenerateThumbnail(photo,ThumbnailSize,ThumbnailSize));
                str_img="Y";
                imageData2=imgData;
                str_lat=data.getStringExtra("Lat");
                str_long=data.getStringExtra("Lng");
                str_gpstime=data.getStringExtra("GPSTime");
                // The bytes are also kept as a Base64 string, encoded with the kobjects Base64
                // class.
                str_imagcap = Base64.encode(imgData);
            }

        }
    }

    /**
     * Ordering matters: setData must copy the current selections into progress before validation
     * and the insert read them.
     */
    private void insertData() {
        setData();
        if (validateData()) {
            // The photo check is separate from validateData, so "Please take photo!" appears only
            // once all four selections are present.
            if (str_img.equalsIgnoreCase("Y")) {
                dataBaseHelper = new DataBaseHelper(this);
                // A result above 0 counts as success and closes the screen. Any other result keeps
                // the screen open so the user can try again.
                if (dataBaseHelper.inserToDatabase(progress) > 0) {
                    Toast.makeText(getApplicationContext(), "Data Saved", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Data Not Saved", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please take photo!", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Builds a new progress object from the static selections, the camera's location, the photo
     * bytes, the logged-in user and today's date. recId becomes the serial number, so a new record
     * carries "NA".
     */
    private void setData() {
        progress = new RegistrationEntity();

        progress.setPanchayatId(_varpanchayatID);
        progress.setPanchayatName(_varpanchayatName);
        progress.setVillageId(_varvillageID);
        progress.setVillageName(_varbvillageName);
        progress.setMemberId(_varmemberID);
        progress.setMemberName(_varbmemberName);
        progress.setSHGId(_varshgID);
        progress.setSHGName(_varbshgName);
        progress.setLatitude(str_lat);
        progress.setLongitude(str_long);
        progress.setImage(imgData);
        progress.setEntryBy(CommonPref.getUserDetails(this).getUserID());
        progress.setEntryDate(Utiilties.getCurrentDate());
        progress.setSlno(recId);
    }

    /**
     * Every check runs without returning early, so each missing selection shows its own toast.
     * Only the IDs are tested; the names can hold stale values.
     */
    private boolean validateData() {
        boolean value = true;
        if (_varpanchayatID.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "Please select Panchayat", Toast.LENGTH_SHORT).show();
            value = false;
        }
        if (_varvillageID.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "Please select Village", Toast.LENGTH_SHORT).show();
            value = false;
        }
        if (_varshgID.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "Please select SHG Name", Toast.LENGTH_SHORT).show();
            value = false;
        }

        if (_varmemberID.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "Please select Member Name", Toast.LENGTH_SHORT).show();
            value = false;
        }
        return value;
    }


    /**
     * An empty local panchayat list leaves the spinner without an adapter. In that case no
     * village, SHG or member can be chosen.
     */
    public void setPanchayatSpinnerData(String userId) {
        panchayatList = dataBaseHelper.getPanchayatLocal(userId);
        if (panchayatList.size() > 0) {
            loadPanchayatSpinnerData(panchayatList);
        }
    }

    /**
     * The recordPosition worked out in the loop is not applied to this spinner. The selection
     * comes from the user's own panchayat code instead.
     */
    private void loadPanchayatSpinnerData(ArrayList<PanchayatEntity> panchayatList) {
        ArrayList<String> panchayatNames = new ArrayList<String>();
        int recordPosition= 0;
        panchayatNames.add("-Select-");
        if (panchayatList != null) {
            for (int i = 0; i < panchayatList.size(); i++) {
                panchayatNames.add(panchayatList.get(i).getPanchayatName());
                if (!recId.equals("0"))
                    if (progress.getPanchayatId().equals(panchayatList.get(i).getPanchayatCode()))
                        recordPosition = i + 1;
            }
        }
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, panchayatNames);
        spn_Panchayat_Name.setAdapter(adapter);

        // The user's own panchayat is preselected and the spinner is locked
        int defaultPosition = 0;
        // If several entries match, the last one wins. If none match, defaultPosition stays 0 and
        // the first real panchayat (position 1) is selected.
        for (int i = 0; i < panchayatList.size(); i++) {
            if (panchayatList.get(i).getPanchayatCode().equalsIgnoreCase(CommonPref.getUserDetails(this).getPanchyatCode())) {
                defaultPosition = i;
            }
        }
        spn_Panchayat_Name.setSelection(defaultPosition + 1);
        // The spinner is disabled after its selection is set, so the user cannot change the
        // panchayat. The programmatic selection still reaches the listener and loads the villages.
        spn_Panchayat_Name.setEnabled(false);
    }

    /**
     * Fetches members for the user's panchayat and the village and SHG codes it was given, saves
     * them locally, and then refreshes the member spinner from the cache.
     */
    public class MemberLoader extends AsyncTask<String, Void, ArrayList<MemberEntity>> {
        String VillageCode = "";
        String SHGCode = "";
        /**
         * The progress dialog also acts as a flag. Because a ProgressDialog can be cancelled with
         * the back key by default, onPostExecute drops the result if the dialog is no longer
         * showing.
         */
        private final ProgressDialog dialog = new ProgressDialog(RegistrationActivity.this);
        private final AlertDialog alertDialog = new AlertDialog.Builder(RegistrationActivity.this).create();

        public MemberLoader(String VillageCode, String SHGCode) {
            this.VillageCode = VillageCode;
            this.SHGCode = SHGCode;
        }

        // can use UI thread here
        protected void onPreExecute() {
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setMessage("Loading Member.\nPlease wait...");
            this.dialog.show();
        }

        // automatically done on worker thread (separate from UI thread)
        @Override
        protected ArrayList<MemberEntity> doInBackground(String... params) {
            // This runs off the UI thread, so it only calls the web service and does not touch any
            // views.
            return WebServiceHelper.loadMemberList(CommonPref.getUserDetails(RegistrationActivity.this).getPanchyatCode(), VillageCode, SHGCode, CommonPref.getUserDetails(RegistrationActivity.this).getUserID());
        }

        protected void onPostExecute(final ArrayList<MemberEntity> MemberList) {
            if (this.dialog.isShowing()) {
                // The spinner is refreshed only when the insert reports at least one stored row.
                // If nothing is stored, the empty spinner stays and no new fetch starts until the
                // SHG is chosen again.
                if (dataBaseHelper.insertMemberList(MemberList) > 0) {
                    setMemberSpinnerData();
                }
                this.dialog.dismiss();
            }

        }
    }

    /**
     * Does the same job as MemberLoader for SHGs. It fetches by the user's panchayat and one
     * village code, stores the rows, and refills the SHG spinner from the cache.
     */
    public class SHGLoader extends AsyncTask<String, Void, ArrayList<SHGEntity>> {
        String VillageCode = "";
        private final ProgressDialog dialog = new ProgressDialog(RegistrationActivity.this);
        private final AlertDialog alertDialog = new AlertDialog.Builder(RegistrationActivity.this).create();

        public SHGLoader(String VillageCode) {
            this.VillageCode = VillageCode;
        }
        // can use UI thread here
        protected void onPreExecute() {
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setMessage("Loading SHG.\nPlease wait...");
            this.dialog.show();
        }

        // automatically done on worker thread (separate from UI thread)
        @Override
        protected ArrayList<SHGEntity> doInBackground(String... params) {
            return WebServiceHelper.loadSHGList(CommonPref.getUserDetails(RegistrationActivity.this).getPanchyatCode(), VillageCode, CommonPref.getUserDetails(RegistrationActivity.this).getUserID());
        }

        protected void onPostExecute(final ArrayList<SHGEntity> SHGList) {
            if (this.dialog.isShowing()) {
                // After a successful insert, setSHGSpinnerData filters the cache by the village
                // selected at that moment. If it still finds no SHG, it starts another fetch.
                if (dataBaseHelper.insertSHGList(SHGList) > 0) {
                    setSHGSpinnerData();
                }
                this.dialog.dismiss();
            }
        }
    }

    /**
     * Reads one Registration row by id into progress, rebuilds all four spinners from the local
     * cache, and shows the stored photo.
     */
    private void InitViewsWithGlobalClass(String id) {
        DataBaseHelper dbH = new DataBaseHelper(this);
        SQLiteDatabase db = dbH.getReadableDatabase();
        // The query uses a bound parameter for the id instead of putting the value into the SQL
        // text.
        Cursor cur = db.rawQuery("select * from Registration where id=? ",new String[]{(id)});
        int count =  cur.getCount();
        // Each column falls back to "" when it is NULL, except the photo, which falls back to
        // null.
        while (cur.moveToNext()) {
            progress.setSlno(cur.getString(cur.getColumnIndex("id")));
            progress.setPanchayatId(!cur.isNull(cur.getColumnIndex("Panchayat_Code")) ? cur.getString(cur.getColumnIndex("Panchayat_Code")) : "");
            progress.setPanchayatName(!cur.isNull(cur.getColumnIndex("Panchayat_Name")) ? cur.getString(cur.getColumnIndex("Panchayat_Name")) : "");
            progress.setVillageId(!cur.isNull(cur.getColumnIndex("Village_Code")) ? cur.getString(cur.getColumnIndex("Village_Code")) : "");
            progress.setVillageName(!cur.isNull(cur.getColumnIndex("Village_Name")) ? cur.getString(cur.getColumnIndex("Village_Name")) : "");
            progress.setSHGId(!cur.isNull(cur.getColumnIndex("SHG_ID")) ? cur.getString(cur.getColumnIndex("SHG_ID")) : "");
            progress.setSHGName(!cur.isNull(cur.getColumnIndex("SHG_NAME")) ? cur.getString(cur.getColumnIndex("SHG_NAME")) : "");
            progress.setMemberId(!cur.isNull(cur.getColumnIndex("MEMBER_ID")) ? cur.getString(cur.getColumnIndex("MEMBER_ID")) : "");
            progress.setMemberName(!cur.isNull(cur.getColumnIndex("MEMBER_NAME")) ? cur.getString(cur.getColumnIndex("MEMBER_NAME")) : "");
            progress.setLatitude(!cur.isNull(cur.getColumnIndex("Latitude")) ? cur.getString(cur.getColumnIndex("Latitude")) : "");
            progress.setLongitude(!cur.isNull(cur.getColumnIndex("Longitude")) ? cur.getString(cur.getColumnIndex("Longitude")) : "");
            progress.setEntryDate(!cur.isNull(cur.getColumnIndex("EntryDate")) ? cur.getString(cur.getColumnIndex("EntryDate")) : "");
            progress.setEntryBy(!cur.isNull(cur.getColumnIndex("EntryBy")) ? cur.getString(cur.getColumnIndex("EntryBy")) : "");
            progress.setImage(!cur.isNull(cur.getColumnIndex("Photo")) ? cur.getBlob(cur.getColumnIndex("Photo")) : null);

            panchayatList = dbH.getPanchayatLocal(CommonPref.getUserDetails(this).getUserID());
            // These reads use the static selections current at this moment, not the codes just
            // read from the row. progress's codes affect only which row each load method
            // preselects.
            VillageList = dbH.getVillageLocal(_varpanchayatID);
            SHGList = getVillageSHGLocal(dbH);
            MemberList = dbH.getMemberLocal(CommonPref.getUserDetails(this).getPanchyatCode(), _varvillageID, _varshgID, CommonPref.getUserDetails(this).getUserID());

            loadPanchayatSpinnerData(panchayatList);
            loadVillageSpinnerData(VillageList);
            loadSHGSpinnerData(SHGList);
            loadMemberSpinnerData(MemberList);


            // These selections match by the stored names within the lists just loaded, and they
            // run after the code-based positions set inside each load method.
            spn_Village_Name.setSelection(villageadapter.getPosition(progress.getVillageName()));
            spn_shg_Name.setSelection(shgadapter.getPosition(progress.getSHGName()));
            spn_member_Name.setSelection(Memberadapter.getPosition(progress.getMemberName()));

            ThumbnailSize = 100;
            if(progress!= null){
                // A loaded record counts as already having a photo, so it can be saved again
                // without taking a new one; its location is kept with it.
                str_img = "Y";
                // The stored photo and location stand in for a fresh capture, so setData writes
                // them back unchanged if no new photo is taken.
                imgData = progress.getImage();
                str_lat = progress.getLatitude();
                str_long = progress.getLongitude();

                // The thumbnail is built at the 100-pixel size set just above.
                Bitmap photo = BitmapFactory.decodeByteArray(imgData,0,imgData.length);
                img_picture.setScaleType(ImageView.ScaleType.FIT_XY);
                img_picture.setImageBitmap(Utiilties.GenerateThumbnail(photo,ThumbnailSize,ThumbnailSize));
            }
            else {
                str_img = "N";
            }
        }
        // The cursor and database are closed only after the loop, once every row has been read.
        cur.close();
        db.close();
    }







}
