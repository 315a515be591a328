/*
 * Records one livestock-rearing entry per member into the local database, either as a new row or
 * as an update to a saved row. The location choices cascade: panchayat → SHG/village → member.
 * Each level is read from DataBaseHelper first. When the local list is empty, a web-service
 * AsyncTask fetches it, caches the rows and fills the spinner. Every spinner selection is kept in
 * static id and name fields, which setValue, InsertIntoLocal and updatepashulevel read when
 * building the saved entity. Edit mode needs a KeyId extra above 0 and isEdit "Yes":
 * ShowEditPashulevel loads the saved row, the spinners are reloaded so they can select saved
 * values by display text, and the submit label "update" routes saving to the update path.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.database.WebServiceHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.AzolaPitConstructedEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.CaseStudyEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.GoatRearsEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.MemberHusband;
import bih.nic.in.pashushakhitrackingHindi.entity.PanchayatEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.PhasuLevelEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.SHGEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.ShedMachanaEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.TrainingofGoatEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.TypeOfMember;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;
import bih.nic.in.pashushakhitrackingHindi.utilities.GlobalVariables;
import bih.nic.in.pashushakhitrackingHindi.utilities.Utiilties;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PhasuLevelActivity extends AppCompatActivity {
    Spinner spn_shg_Name, spn_member_Name, spn_panchayat, spn_azola_pit_constructed, spn_shed_machan, spn_training_of_goat, spn_goat_rears, spn_case_study,spn_Type_Of_Member;
    TextView et_date,  et_date_training;
    Button btn_submit, btn_cancel, btn_sync, btn_sync_member;
    DataBaseHelper dataBaseHelper;
    /**
     * Being static, these selections outlive this screen and carry over to any later instance in
     * the same process. Each is reset only when its spinner returns to the placeholder, when a new
     * item is picked, or when setValue overrides the SHG values. An empty string means nothing is
     * chosen, which the sync buttons and validation test for.
     */
    public static String _varshgID = "", _varbshgName = "", _varvillageCode = "", _varmemberID = "", _varbmemberName = "", _vartypememberID = "", _vartypememberName = "";
    ImageView  img_cal1, img_cal_training;
    public static String userid;
    int spn_shed_machan_id,  spn_azola_pit_id, spn_case_study_id, spn_got_traing_id, spn_goat_rears_id,  n_spn_panchayat;
    public static String _et_date;
    public static String _et_date_type_of_traing;
    /**
     * Each lookup keeps both an id and a display name, and InsertIntoLocal and updatepashulevel
     * write both of them into the entity.
     */
    public static String _varazolapitID = "", _varazolapitName = "", _varcasestudyID = "", _varcasestudyName = "", _vargoatrearID = "", _varpanchayatID = "", _varpanchayatName = "", _varshedmachanID = "", _varshedmachanName = "", _vartraingofgoatID = "", _vartraingofgoatName = "", _vartgoatrearName = "";
    /**
     * Every spinner backed by one of these lists has a placeholder at position 0, so position p
     * above 0 maps to list index p - 1; for example, position 3 reads element 2.
     */
    ArrayList<SHGEntity> SHGList = new ArrayList<SHGEntity>();
    ArrayList<MemberHusband> MemberList = new ArrayList<MemberHusband>();
    ArrayList<TypeOfMember> TyoeOfMemberList = new ArrayList<TypeOfMember>();
    ArrayList<PanchayatEntity> panchayatList = new ArrayList<PanchayatEntity>();
    ArrayAdapter<String> shgadapter, memberadapter, adapter, azolapitadapter, shedmachineadapter, traingofgoatadapter, casestudyadapter, goatrearesadapter,TypeofMemberadapter;
    ArrayList<AzolaPitConstructedEntity> azolapitList = new ArrayList<AzolaPitConstructedEntity>();
    ArrayList<ShedMachanaEntity> shedmachanList = new ArrayList<ShedMachanaEntity>();
    ArrayList<TrainingofGoatEntity> traingofgoatList = new ArrayList<TrainingofGoatEntity>();
    ArrayList<GoatRearsEntity> goatreareList = new ArrayList<GoatRearsEntity>();
    ArrayList<CaseStudyEntity> casestudyList = new ArrayList<CaseStudyEntity>();
    /**
     * Set to true only on the edit path in onCreate.
     */
    boolean edit = false;
    /**
     * Empty until onCreate reads the KeyId extra. The SHG and member loaders treat a non-empty
     * keyid as a request to look up the saved entry, and updatepashulevel writes keyid as the
     * entity ID.
     */
    String keyid = "";
    PhasuLevelEntity progress = new PhasuLevelEntity();
    /**
     * A scratch holder that ShowEditPashulevel and several spinner loaders reload from the
     * database; it holds whatever the last of them read.
     */
    ArrayList<PhasuLevelEntity> EntryList = new ArrayList<PhasuLevelEntity>();
    /**
     * Saved display names copied in by ShowEditPashulevel. The member type and panchayat loaders
     * select their spinners by matching these exact strings.
     */
    String typeofmember = "";
    String panchayat = "";
    LinearLayout lin_date, ll_shg_village;
    /**
     * Shared by both date pickers: each dialog seeds these with today's date, and each listener
     * overwrites them with the picked date.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    DatePickerDialog datedialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phasu_level);
        dataBaseHelper = new DataBaseHelper(this);
        intialization();
        // These first loads run before keyid is read from the intent, so at this point they only
        // fill the spinners. In edit mode the same loaders run again below, once the saved entry's
        // names are known.
        loadPanchayatSpinnerData(CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID());
        loadAzolaPit();
        loadshedmachine();
        loadtraingofgoat();
        loadgoatreares();
        loadCaseStudy();
        loadTypeOfMemberSpinnerdata();
        // Kept static so InsertIntoLocal and updatepashulevel can stamp the entity with the
        // current user id.
        userid = CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID();
        try {
            // keyid starts as "", so this branch is taken on every fresh create.
            if (keyid.equalsIgnoreCase("")) {
                // With no extras, getExtras() returns null and the resulting exception is caught
                // below, leaving the form in insert mode; a non-numeric KeyId ends the same way
                // through parseInt.
                keyid = getIntent().getExtras().getString("KeyId");
                String isEdit = getIntent().getExtras().getString("isEdit");
                Log.d("kvfrgv", keyid + isEdit);
                // Edit mode needs both a KeyId above 0 and isEdit equal to "Yes" (case-sensitive).
                // For example, KeyId "7" with isEdit "No" leaves the form inserting a new row.
                if (Integer.parseInt(keyid) > 0) {
                    if (isEdit.equals("Yes")) {
                        edit = true;
                        // This must run before the reloads. It fills panchayat and typeofmember
                        // and renames the button, and the loaders below then select the saved
                        // values by those names.
                        ShowEditPashulevel(keyid);
                        loadPanchayatSpinnerData(CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID());
                        loadAzolaPit();
                        loadshedmachine();
                        loadtraingofgoat();
                        loadgoatreares();
                        loadCaseStudy();
                        loadTypeOfMemberSpinnerdata();
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Looks up every view and wires all listeners. onCreate calls it before any loader, because
     * the loaders set adapters on these views.
     */
    public void intialization() {
        spn_shg_Name = (Spinner) findViewById(R.id.spn_shg_Name);
        spn_member_Name = (Spinner) findViewById(R.id.spn_member_Name);
        spn_panchayat = (Spinner) findViewById(R.id.spn_panchayat);
        spn_Type_Of_Member = (Spinner) findViewById(R.id.spn_Type_Of_Member);
        et_date = (TextView) findViewById(R.id.et_date);
        img_cal1 = (ImageView) findViewById(R.id.img_cal1);
        spn_azola_pit_constructed = (Spinner) findViewById(R.id.spn_azola_pit_constructed);
        spn_shed_machan = (Spinner) findViewById(R.id.spn_shed_machan);
        spn_training_of_goat = (Spinner) findViewById(R.id.spn_training_of_goat);
        et_date_training = (TextView) findViewById(R.id.et_date_training);
        img_cal_training = (ImageView) findViewById(R.id.img_cal_training);
        spn_goat_rears = (Spinner) findViewById(R.id.spn_goat_rears);
        spn_case_study = (Spinner) findViewById(R.id.spn_case_study);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        lin_date = (LinearLayout) findViewById(R.id.lin_date11);
        ll_shg_village = (LinearLayout) findViewById(R.id.ll_shg_village);
        btn_sync = (Button) findViewById(R.id.btn_sync);
        btn_sync_member = (Button) findViewById(R.id.btn_sync_member);
        // Always asks the web service for the chosen panchayat's SHG/village list, even when a
        // local copy exists. Offline, it shows the checkOnline prompt instead.
        btn_sync.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(Utiilties.isOnline(PhasuLevelActivity.this)) {
                    if (_varpanchayatID.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "कृपया पंचायत का चयन करे", Toast.LENGTH_LONG).show();
                    } else {
                        PhasuLevelActivity.SHG_VillageLoader objLoader = new PhasuLevelActivity.SHG_VillageLoader(_varpanchayatID, CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID());
                        objLoader.execute();
                    }
                } else {
                    checkOnline();
                }
            }
        });
        btn_sync_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Utiilties.isOnline(PhasuLevelActivity.this)) {
                    // The request is blocked while no panchayat is chosen. With only the panchayat
                    // chosen, the loader still runs with the member type left empty.
                    if (_varpanchayatID.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "कृपया पंचायत का चयन करे", Toast.LENGTH_LONG).show();
                    } else {
                        // The loader receives the SHG id as it stands now; for any member type
                        // other than "1", its background step sends "0" in its place.
                        PhasuLevelActivity.Member_HusbandLoader loader = new PhasuLevelActivity.Member_HusbandLoader(_varpanchayatID, _vartypememberID, _varshgID, CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID());
                        loader.execute();
                    }
                } else {
                    checkOnline();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The label is the only mode switch. ShowEditPashulevel renames the button to "update", so
        // an entry opened for edit is rewritten under keyid, and every other submit inserts a new
        // row. Either path saves only when validation returns "yes".
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn_submit.getText().toString().equals("update")) {
                    if (validateRecordBeforeSaving().equalsIgnoreCase("yes"))
                        updatepashulevel();
                } else {
                    if (validateRecordBeforeSaving().equalsIgnoreCase("yes"))
                        InsertIntoLocal();
                }

            }
        });
        // Picking a panchayat fills the SHG spinner. Going back to the placeholder clears the
        // panchayat id and name but leaves the SHG and member selections as they were.
        spn_panchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    PanchayatEntity objbean = panchayatList.get(position - 1);
                    _varpanchayatID = objbean.getPanchayatCode();
                    _varpanchayatName = objbean.getPanchayatName();
                    setSHG_VillageSpinnerData(_varpanchayatID, CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID());
                } else {
                    _varpanchayatID = "";
                    _varpanchayatName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // An SHG choice also captures its village code and then reloads the members for this SHG.
        // The placeholder clears the SHG id and name but not _varvillageCode.
        spn_shg_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    SHGEntity objbean = SHGList.get(position - 1);
                    _varshgID = objbean.getSHGCode();
                    _varbshgName = objbean.getShg_VillageName();
                    _varvillageCode = objbean.getVillageCode();
                    setMember_HusbandSpinnerData();
                } else {
                    _varshgID = "";
                    _varbshgName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spn_Type_Of_Member.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    TypeOfMember objbean = TyoeOfMemberList.get(position - 1);
                    _vartypememberID = objbean.getTypeOfMemberid();
                    _vartypememberName = objbean.getTypeOfMemberName();
                    // Type "1" shows the SHG/village row, and its members load only once an SHG is
                    // picked. Any other type hides the row and loads members at once, with no SHG.
                    if(_vartypememberID.equals("1"))
                    {
                        ll_shg_village.setVisibility(View.VISIBLE);
                    }else {
                        ll_shg_village.setVisibility(View.GONE);
                        setMember_HusbandSpinnerData();
                    }
                } else {
                    _vartypememberID = "";
                    _vartypememberName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // The member id and name picked here go straight into the saved entity; the placeholder
        // clears both.
        spn_member_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    MemberHusband objbean = MemberList.get(position - 1);
                    _varmemberID = objbean.getMemberId();
                    _varbmemberName = objbean.getMemberHusband();
                } else {
                    _varmemberID = "";
                    _varbmemberName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // This listener and the three after it follow one pattern: a real item sets its id and
        // name pair, and the placeholder clears both.
        spn_azola_pit_constructed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    AzolaPitConstructedEntity objbean = azolapitList.get(position - 1);
                    _varazolapitID = objbean.getAP_id();
                    _varazolapitName = objbean.getAP_Name();
                } else {
                    _varazolapitID = "";
                    _varazolapitName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spn_shed_machan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    ShedMachanaEntity objbean = shedmachanList.get(position - 1);
                    _varshedmachanID = objbean.getShed_id();
                    _varshedmachanName = objbean.getShed_Name();

                } else {
                    _varshedmachanID = "";
                    _varshedmachanName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spn_training_of_goat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    TrainingofGoatEntity objbean = traingofgoatList.get(position - 1);
                    _vartraingofgoatID = objbean.getTraingOfGoatID();
                    _vartraingofgoatName = objbean.getTraingOfGoatName();
                    // Only a name equal to "No", in any letter case, hides the training date row.
                    // Hiding it does not clear et_date_training, and setValue still reads that
                    // text.
                    if(_vartraingofgoatName.equalsIgnoreCase("No"))
                    {
                        lin_date.setVisibility(View.GONE);
                    }
                    else{
                        lin_date.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The placeholder clears the id and name but leaves the date row's visibility
                    // as it was.
                    _vartraingofgoatID="";
                    _vartraingofgoatName ="";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spn_goat_rears.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    GoatRearsEntity objbean = goatreareList.get(position - 1);

                    _vargoatrearID = objbean.getGOATREAR_id();
                    _vartgoatrearName = objbean.getGOATREAR_Name();
                } else {
                    _vargoatrearID = "";
                    _vartgoatrearName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spn_case_study.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    CaseStudyEntity objbean = casestudyList.get(position - 1);
                    _varcasestudyID = objbean.getCaseStudy_id();
                    _varcasestudyName = objbean.getCaseStudy_Name();
                } else {
                    _varcasestudyID = "";
                    _varcasestudyName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The calendar icon beside the main date opens a picker that writes into et_date.
        img_cal1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog();
            }
        });

        // The training calendar icon opens the second picker, which writes into et_date_training.
        img_cal_training.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog1();
            }
        });
    }

    //SHG Spinner Load
    public void setSHG_VillageSpinnerData(String panchayatCode, String userId) {
        // The local copy is read first. Only an empty result starts the web loader, which caches
        // the rows and fills the spinner when it returns. A non-empty local list is not refreshed
        // here; the sync button does that.
        DataBaseHelper objHelper = new DataBaseHelper(this);
        SHGList = objHelper.getSHG_VillageLocal(panchayatCode, userId);
        if (SHGList.size() <= 0) {
            SHG_VillageLoader objLoader = new SHG_VillageLoader(panchayatCode, userId);
            objLoader.execute();
        } else {
            loadSHGSpinnerData(SHGList);
        }
    }

    /**
     * Builds the display list with "-Select-" at index 0, followed by each SHG/village name in
     * list order.
     */
    private void loadSHGSpinnerData(ArrayList<SHGEntity> SHGList) {
        ArrayList<String> SHG_spinnerArray = new ArrayList<String>();
        SHG_spinnerArray.add("-Select-");
        int pos = 0;

        if (SHGList != null) {
            int size = SHGList.size();
            for (int i = 0; i < size; i++) {
                SHGEntity objbean = SHGList.get(i);
                SHG_spinnerArray.add(objbean.getShg_VillageName());
                // A non-empty keyid means an entry is being edited. pos becomes i + 1 to step over
                // the placeholder; for example, a match at list index 0 selects position 1.
                if(!keyid.equals(""))
                {
                    if (progress.getSHG_id().equals(objbean.getSHGCode())) {
                        pos = i+1;
                    }
                }
            }
        }
        shgadapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1 , SHG_spinnerArray);
        if(spn_shg_Name != null){
            spn_shg_Name.setAdapter(shgadapter);
            spn_shg_Name.setSelection(pos);
        }
        // The saved entry is then re-read, and the spinner is selected by the saved SHG display
        // name. getPosition matches on exact text. When there is no saved row, the loop body never
        // runs and the pos chosen above stands.
        EntryList = new DataBaseHelper(getApplicationContext()).getpashuleveleditentry(CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID(),keyid);
        for (final PhasuLevelEntity bean : EntryList) {
            spn_shg_Name.setSelection(((ArrayAdapter) spn_shg_Name.getAdapter()).getPosition(bean.getSHGName()));
        }
        shgadapter.notifyDataSetChanged();
    }

    // Member spinner load
    public void setMember_HusbandSpinnerData() {
        // The member source depends on the member type. Type "1" filters by the chosen SHG, type
        // "0" passes "0" as the SHG, and any other type keeps whatever MemberList already held.
        DataBaseHelper objHelper = new DataBaseHelper(this);
        if(_vartypememberID.equals("1")) {
            MemberList = objHelper.getMember_HusbandLocal(_varpanchayatID, _vartypememberID, _varshgID, CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID());
        }else if(_vartypememberID.equals("0"))
        {
            MemberList = objHelper.getMember_HusbandLocal(_varpanchayatID, _vartypememberID, "0", CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID());
        }
        // As with SHGs, an empty local result falls back to the web service, which receives the
        // current SHG id. The spinner is emptied first, so no earlier member stays offered.
        if (MemberList.size() <= 0) {
            loadMember_HusbandSpinnerdata(MemberList);
            Member_HusbandLoader loader = new Member_HusbandLoader(_varpanchayatID, _vartypememberID, _varshgID, CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID());
            loader.execute();
        } else {
            loadMember_HusbandSpinnerdata(MemberList);
        }
    }

    /**
     * Same layout as the SHG list: "-Select-" first, then one entry per member in list order, with
     * pos defaulting to the placeholder.
     */
    private void loadMember_HusbandSpinnerdata(ArrayList<MemberHusband> MemberList) {
        ArrayList<String> member_spinnerArray = new ArrayList<String>();
        member_spinnerArray.add("-Select-");
        int pos = 0;
        if (MemberList != null) {
            int size = MemberList.size();
            for (int i = 0; i < size; i++) {
                MemberHusband objbean = MemberList.get(i);
                member_spinnerArray.add(objbean.getMemberHusband());
                if(!keyid.equals(""))
                {
                    if (progress.getMember_id().equals(objbean.getMemberHusband())) {
                        pos = i + 1;
                    }
                }
            }
        }
        memberadapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, member_spinnerArray);
        if (spn_member_Name != null) {
            spn_member_Name.setAdapter(memberadapter);
            spn_member_Name.setSelection(pos);
        }
        // As with SHGs, the final selection comes from the saved entry's member name. When no
        // saved row matches keyid, the loop does nothing.
        EntryList = new DataBaseHelper(getApplicationContext()).getpashuleveleditentry(CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID(),keyid);
        for (final PhasuLevelEntity bean : EntryList) {
            spn_member_Name.setSelection(((ArrayAdapter) spn_member_Name.getAdapter()).getPosition(bean.getMemberName()));
        }
        memberadapter.notifyDataSetChanged();
    }

    /**
     * The array is one longer than the list. For example, 3 panchayats give 4 entries, with
     * "-Select Panchayat-" at index 0.
     */
    public void loadPanchayatSpinnerData(String userId) {
        panchayatList = dataBaseHelper.getPanchayatLocal(userId);
        String spinnerArray[] = new String[panchayatList.size() + 1];
        spinnerArray[0] = "-Select Panchayat-";
        int i = 1;
        for (PanchayatEntity objbean : panchayatList) {

            spinnerArray[i] = objbean.getPanchayatName();
            i++;
        }
        adapter = new ArrayAdapter<String>(this, R.layout.dropdownlist, spinnerArray);
        adapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_panchayat.setAdapter(adapter);
        // The selection is made by the saved panchayat name, which only ShowEditPashulevel fills
        // in; that is why onCreate calls this loader again after it. A changed selection fires the
        // panchayat listener, which starts the SHG and then the member cascade.
        if (getIntent().hasExtra("KeyId")) {
            spn_panchayat.setSelection((((ArrayAdapter) spn_panchayat.getAdapter()).getPosition(panchayat)));
        }
    }

    /**
     * This lookup and the others below are read only from the local database, with no web
     * fallback. When a KeyId extra is present, the saved entry's display name picks the item.
     */
    public void loadAzolaPit() {
        azolapitList = dataBaseHelper.getAzolaPit();
        String spinnerArray[] = new String[azolapitList.size() + 1];
        spinnerArray[0] = "-Select-";
        int i = 1;
        for (AzolaPitConstructedEntity objbean : azolapitList) {

            spinnerArray[i] = objbean.getAP_Name();
            i++;
        }
        azolapitadapter = new ArrayAdapter<String>(this, R.layout.dropdownlist, spinnerArray);
        azolapitadapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_azola_pit_constructed.setAdapter(azolapitadapter);
        if (getIntent().hasExtra("KeyId")) {
            EntryList = new DataBaseHelper(getApplicationContext()).getpashuleveleditentry(CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID(),keyid);
            for (final PhasuLevelEntity bean : EntryList) {
                spn_azola_pit_constructed.setSelection(((ArrayAdapter) spn_azola_pit_constructed.getAdapter()).getPosition(bean.getAzola_pit_constructed()));
            }
        }
    }

    public void loadshedmachine() {
        shedmachanList = dataBaseHelper.getShedMachine();
        String spinnerArray[] = new String[shedmachanList.size() + 1];
        spinnerArray[0] = "-Select-";
        int i = 1;
        for (ShedMachanaEntity objbean : shedmachanList) {

            spinnerArray[i] = objbean.getShed_Name();
            i++;
        }
        shedmachineadapter = new ArrayAdapter<String>(this, R.layout.dropdownlist, spinnerArray);
        shedmachineadapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_shed_machan.setAdapter(shedmachineadapter);

        if (getIntent().hasExtra("KeyId")) {
            EntryList = new DataBaseHelper(getApplicationContext()).getpashuleveleditentry(CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID(),keyid);
            for (final PhasuLevelEntity bean : EntryList) {
                spn_shed_machan.setSelection(((ArrayAdapter) spn_shed_machan.getAdapter()).getPosition(bean.getShed_machan_constructed()));
            }
        }
    }

    /**
     * The training list feeds the listener that shows or hides the training date row, depending on
     * the chosen name.
     */
    public void loadtraingofgoat() {
        traingofgoatList = dataBaseHelper.getTraingOfGoat();
        String spinnerArray[] = new String[traingofgoatList.size() + 1];
        spinnerArray[0] = "-Select-";
        int i = 1;
        for (TrainingofGoatEntity objbean : traingofgoatList) {
            spinnerArray[i] = objbean.getTraingOfGoatName();
            Integer.parseInt(traingofgoatList.get(i - 1).getTraingOfGoatID());
            i++;
        }
        traingofgoatadapter = new ArrayAdapter<String>(this, R.layout.dropdownlist, spinnerArray);
        traingofgoatadapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_training_of_goat.setAdapter(traingofgoatadapter);

        if (getIntent().hasExtra("KeyId")) {
            EntryList = new DataBaseHelper(getApplicationContext()).getpashuleveleditentry(CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID(),keyid);
            for (final PhasuLevelEntity bean : EntryList) {
                spn_training_of_goat.setSelection(((ArrayAdapter) spn_training_of_goat.getAdapter()).getPosition(bean.getType_of_training_of_goat()));
            }
        }
    }

    public void loadgoatreares() {
        goatreareList = dataBaseHelper.getGoatReare();
        String spinnerArray[] = new String[goatreareList.size() + 1];
        spinnerArray[0] = "-Select-";
        int i = 1;
        for (GoatRearsEntity objbean : goatreareList) {

            spinnerArray[i] = objbean.getGOATREAR_Name();
            i++;
        }
        goatrearesadapter = new ArrayAdapter<String>(this, R.layout.dropdownlist, spinnerArray);
        goatrearesadapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_goat_rears.setAdapter(goatrearesadapter);

        if (getIntent().hasExtra("KeyId")) {
            EntryList = new DataBaseHelper(getApplicationContext()).getpashuleveleditentry(CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID(),keyid);
            for (final PhasuLevelEntity bean : EntryList) {
                spn_goat_rears.setSelection(((ArrayAdapter) spn_goat_rears.getAdapter()).getPosition(bean.getGoat_rearers_feeding()));
            }
        }
    }

    public void loadCaseStudy() {
        casestudyList = dataBaseHelper.getCaseStudy();
        String spinnerArray[] = new String[casestudyList.size() + 1];
        spinnerArray[0] = "-Select-";
        int i = 1;
        for (CaseStudyEntity objbean : casestudyList) {

            spinnerArray[i] = objbean.getCaseStudy_Name();
            i++;
        }
        casestudyadapter = new ArrayAdapter<String>(this, R.layout.dropdownlist, spinnerArray);
        casestudyadapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_case_study.setAdapter(casestudyadapter);

        if (getIntent().hasExtra("KeyId")) {
            EntryList = new DataBaseHelper(getApplicationContext()).getpashuleveleditentry(CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID(),keyid);
            for (final PhasuLevelEntity bean : EntryList) {
                spn_case_study.setSelection(((ArrayAdapter) spn_case_study.getAdapter()).getPosition(bean.getCase_study_develop()));
            }
        }
    }





    /**
     * Handles the training date picker. It writes the text as day-month-year, with the day padded
     * to two digits and the month left unpadded.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            try {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String strTime = SimpleDateFormat.getTimeInstance().format(new Date()).replace("A.M.", "");
                // For example, day 5 with month index 2 gives text starting "05-3-". Day 14 with
                // month index 11 gives "14-12-". The month index is zero-based, hence the + 1.
                if (mDay < 10) {
                    // Parsing "0" + 5 gives 5 back, so only the literal "0" appended to the text
                    // pads the day.
                    mDay = Integer.parseInt("0" + mDay);
                    et_date_training.setText(new StringBuilder()
                            .append("0" + mDay).append("-").append(mMonth + 1)
                            .append("-").append(mYear));
                } else {
                    et_date_training.setText(new StringBuilder()
                            .append(mDay).append("-").append(mMonth + 1)
                            .append("-").append(mYear));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Handles the main entry date picker, using the same format rules as the training picker, but
     * writes into et_date.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            try {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String strTime = SimpleDateFormat.getTimeInstance().format(new Date()).replace("A.M.", "");
                if (mDay < 10) {
                    mDay = Integer.parseInt("0" + mDay);
                    et_date.setText(new StringBuilder()
                            .append("0" + mDay).append("-").append(mMonth + 1)
                            .append("-").append(mYear));
                } else {
                    et_date.setText(new StringBuilder()
                            .append(mDay).append("-").append(mMonth + 1)
                            .append("-").append(mYear));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Opens at today's date. The maximum date is set to now, so future days cannot be picked.
     */
    public void ShowDialog() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        datedialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
        datedialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datedialog.show();

    }

    /**
     * Same as ShowDialog, but routes the picked date to the training date field.
     */
    public void ShowDialog1() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        datedialog = new DatePickerDialog(this, mDateSetListener1, mYear, mMonth, mDay);
        datedialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datedialog.show();

    }

    /**
     * Fills the member type spinner from the local table. In edit mode it selects the saved type
     * by its display name, which fires the listener that shows or hides the SHG row.
     */
    public void loadTypeOfMemberSpinnerdata() {
        TyoeOfMemberList = dataBaseHelper.getTypeOfMember();
        String spinnerArray[] = new String[TyoeOfMemberList.size() + 1];
        spinnerArray[0] = "-Select-";
        int i = 1;
        for (TypeOfMember objbean : TyoeOfMemberList) {

            spinnerArray[i] = objbean.getTypeOfMemberName();
            i++;
        }
        TypeofMemberadapter = new ArrayAdapter<String>(this, R.layout.dropdownlist, spinnerArray);
        TypeofMemberadapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_Type_Of_Member.setAdapter(TypeofMemberadapter);

        if (getIntent().hasExtra("KeyId")) {
            spn_Type_Of_Member.setSelection((((ArrayAdapter) spn_Type_Of_Member.getAdapter()).getPosition(typeofmember)));
        }
    }

    /**
     * Must run before the entity is built: it copies both date fields and, for type "0",
     * overwrites the static SHG values that InsertIntoLocal and updatepashulevel then read.
     */
    private void setValue() {
        _et_date = et_date.getText().toString().trim();
        _et_date_type_of_traing = et_date_training.getText().toString().trim();
        // A member in no SHG (type "0") has no SHG or village of her own: both are stored as "0",
        // not the codes of an earlier entry.
        if (_vartypememberID.equals("0")) {
            _varshgID = "0";
            _varvillageCode = "0";
            _varbshgName = "";
        }
    }

    /**
     * Builds a new entity from the static selections, with no ID set, and hands it to the database
     * helper to insert.
     */
    private void InsertIntoLocal() {
        {
            setValue();

            DataBaseHelper dbh = new DataBaseHelper(PhasuLevelActivity.this);
            PhasuLevelEntity objBean = new PhasuLevelEntity();
            objBean.setUserid(userid);
            objBean.setPanchayat_id(_varpanchayatID);
            objBean.setPanchayat_Name(_varpanchayatName);
            objBean.setTypeOfMember_Id(_vartypememberID);
            objBean.setTypeOfMember_Name(_vartypememberName);
            objBean.setSHG_id(_varshgID);
            objBean.setSHGName(_varbshgName);
            objBean.setVillage_code(_varvillageCode);
            objBean.setMember_id(_varmemberID);
            objBean.setMemberName(_varbmemberName);
            objBean.setDate(_et_date);
            objBean.setAzola_pit_constructed(_varazolapitName);
            objBean.setAzola_pit_constructed_id(_varazolapitID);
            objBean.setShed_machan_constructed_id(_varshedmachanID);
            objBean.setShed_machan_constructed(_varshedmachanName);
            objBean.setType_of_training_of_goat_id(_vartraingofgoatID);
            objBean.setType_of_training_of_goat(_vartraingofgoatName);
            objBean.setDate_type_of_training_of_goat(_et_date_type_of_traing);
            objBean.setGoat_rearers_feeding_id(_vargoatrearID);
            objBean.setGoat_rearers_feeding(_vartgoatrearName);
            objBean.setCase_study_develop_id(_varcasestudyID);
            objBean.setCase_study_develop(_varcasestudyName);

            // A helper result above 0 counts as success and closes the screen. Otherwise a toast
            // is shown and the form keeps its inputs.
            if (dbh.PhasulevelInsert(PhasuLevelActivity.this, objBean) > 0) {
                Toast.makeText(getApplicationContext(), "Data Inserted", Toast.LENGTH_SHORT).show();
                finish();
            } else
                Toast.makeText(getApplicationContext(), "Not Sucess", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns "yes" or "no" and stops at the first failing check, showing a toast and moving focus
     * to that field. A spinner with no selected item, such as one with an empty adapter, skips its
     * check.
     */
    private String validateRecordBeforeSaving() {
        String IsValid = "no";
        if (spn_panchayat != null) {
            if (spn_panchayat.getSelectedItem() != null) {
                // The == test works because the adapter holds the same interned literal this line
                // compares with; a placeholder built at run time would not match.
                if ((String) spn_panchayat.getSelectedItem() == "-Select Panchayat-") {
                    Toast.makeText(this, "Please Select Panchayat", Toast.LENGTH_SHORT).show();
                    spn_panchayat.requestFocus();
                    return "no";
                } else {
                    IsValid = "yes";
                }
            }
        }
        if (spn_Type_Of_Member != null) {
            if (spn_Type_Of_Member.getSelectedItem() != null) {
                if ((String) spn_Type_Of_Member.getSelectedItem() == "-Select-") {
                    Toast.makeText(this, "Please Select Type of Member", Toast.LENGTH_SHORT).show();
                    spn_Type_Of_Member.requestFocus();
                    return "no";
                } else {
                    IsValid = "yes";
                }
            }
        }
        // The SHG spinner is required only for member type "1", because other types hide that row.
        if (_vartypememberID.equals("1")) {
            if (spn_shg_Name != null) {
                if (spn_shg_Name.getSelectedItem() != null) {
                    if ((String) spn_shg_Name.getSelectedItem() == "-Select-") {
                        Toast.makeText(this, "Please Select SHG Name + Village Name", Toast.LENGTH_SHORT).show();
                        spn_shg_Name.requestFocus();
                        return "no";
                    } else {
                        IsValid = "yes";
                    }
                }
            }
        }
        if (spn_member_Name != null) {
            if (spn_member_Name.getSelectedItem() != null) {
                if ((String) spn_member_Name.getSelectedItem() == "-Select-") {
                    Toast.makeText(this, "Please Select Member Name + Husband Name", Toast.LENGTH_SHORT).show();
                    spn_member_Name.requestFocus();
                    return "no";
                } else {
                    IsValid = "yes";
                }
            }
        }
        // Only the main date is required; the training date is never checked here.
        if (et_date.getText().toString().trim().length() <= 0) {
            Toast.makeText(this, "Please enter Date", Toast.LENGTH_SHORT).show();
            et_date.requestFocus();
            return "no";
        }
        // If no spinner had a selected item, IsValid is still "no" here even when the date is
        // filled.
        return IsValid;
    }

    /**
     * Loads the saved entry for entryId and switches the form to update mode. It keeps the
     * panchayat and member type names so the loaders that run next can select them by text.
     */
    public void ShowEditPashulevel(String entryId) {
        DataBaseHelper dbh = new DataBaseHelper(getApplicationContext());
        userid = CommonPref.getUserDetails(PhasuLevelActivity.this).getUserID();
        EntryList = dbh.getpashuleveleditentry(userid,entryId);
        // Every saved row for entryId runs through this loop, so with several rows the last one
        // sets the fields.
        for (final PhasuLevelEntity bean : EntryList) {
            btn_submit.setText("update");

            panchayat = bean.getPanchayat_Name();
            typeofmember = bean.getTypeOfMember_Name();
            // An empty id becomes 0; otherwise the text is parsed, so "2" gives 2.
            spn_got_traing_id = bean.getType_of_training_of_goat_id().equals("") ? 0 : Integer.parseInt(bean.getType_of_training_of_goat_id());
            et_date.setText(bean.getDate());
            et_date_training.setText(bean.getDate_type_of_training_of_goat());
            // A saved training id of "0" hides the training date row and blanks its text. The
            // training listener, in contrast, decides by the name "No".
            if(bean.getType_of_training_of_goat_id().equalsIgnoreCase("0")){
                lin_date.setVisibility(View.GONE);
                et_date_training.setText("");
            }
            else {
                lin_date.setVisibility(View.VISIBLE);
            }

        }
    }
    /**
     * Does the same as InsertIntoLocal but sets the entity ID to keyid, so the helper rewrites the
     * saved row instead of adding one.
     */
    public void updatepashulevel() {
        {
            setValue();

            DataBaseHelper dbh = new DataBaseHelper(PhasuLevelActivity.this);
            PhasuLevelEntity objBean = new PhasuLevelEntity();
            objBean.setUserid(userid);
            objBean.setID(keyid);
            objBean.setPanchayat_id(_varpanchayatID);
            objBean.setPanchayat_Name(_varpanchayatName);
            objBean.setTypeOfMember_Id(_vartypememberID);
            objBean.setTypeOfMember_Name(_vartypememberName);
            objBean.setSHG_id(_varshgID);
            objBean.setSHGName(_varbshgName);
            objBean.setVillage_code(_varvillageCode);
            objBean.setMember_id(_varmemberID);
            objBean.setMemberName(_varbmemberName);
            objBean.setDate(_et_date);
            objBean.setAzola_pit_constructed(_varazolapitName);
            objBean.setAzola_pit_constructed_id(_varazolapitID);
            objBean.setShed_machan_constructed_id(_varshedmachanID);
            objBean.setShed_machan_constructed(_varshedmachanName);
            objBean.setType_of_training_of_goat_id(_vartraingofgoatID);
            objBean.setType_of_training_of_goat(_vartraingofgoatName);
            objBean.setDate_type_of_training_of_goat(_et_date_type_of_traing);
            objBean.setGoat_rearers_feeding_id(_vargoatrearID);
            objBean.setGoat_rearers_feeding(_vartgoatrearName);
            objBean.setCase_study_develop_id(_varcasestudyID);
            objBean.setCase_study_develop(_varcasestudyName);



            // A helper result above 0 counts as updated and closes the screen. Otherwise the form
            // stays open with a toast.
            if (dbh.pshulevelupdate(PhasuLevelActivity.this, objBean) > 0) {
                Toast.makeText(getApplicationContext(), "Data Update", Toast.LENGTH_LONG).show();
                finish();

            } else
                Toast.makeText(getApplicationContext(), "Not Update", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Fetches the member list from the web service off the main thread. On return it caches the
     * rows in the local database and refills the member spinner.
     */
    public class Member_HusbandLoader extends AsyncTask<String, Void, ArrayList<MemberHusband>> {

        /**
         * The result is applied only while this dialog is still showing. If it was dismissed
         * first, for example with the back key, the result is dropped.
         */
        private final ProgressDialog dialog = new ProgressDialog(PhasuLevelActivity.this);
        private final AlertDialog alertDialog = new AlertDialog.Builder(PhasuLevelActivity.this).create();
        String PanchayatCode = "", TypeCode, shgid = "", User_Id = "";

        public Member_HusbandLoader(String panchayatCode, String typeCode, String shgid, String userId) {
            this.PanchayatCode = panchayatCode;
            this.TypeCode = typeCode;
            this.shgid = shgid;
            this.User_Id = userId;
        }

        @Override
        protected void onPreExecute() {
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setMessage("Loading Member_Husband list.\nPlease wait...");
            this.dialog.show();

        }

        @Override
        protected ArrayList<MemberHusband> doInBackground(String... params) {
            ArrayList<MemberHusband> result = null;
            // This branch reads the static _vartypememberID at run time rather than the TypeCode
            // field. For type "1" the SHG id from the constructor is sent; any other type sends
            // "0".
            if(_vartypememberID.equals("1")) {
                 result = WebServiceHelper.loadMember_HusbandList(PanchayatCode, TypeCode, shgid, User_Id);
            }else
            {
                result = WebServiceHelper.loadMember_HusbandList(PanchayatCode, TypeCode, "0", User_Id);
            }
            return result;
        }

        @Override
        protected void onPostExecute(final ArrayList<MemberHusband> result) {

            if (this.dialog.isShowing()) {
                if (result != null) {
                    if (result.size() > 0) {
                        DataBaseHelper objDP = new DataBaseHelper(PhasuLevelActivity.this);
                        // Caching the rows lets the next setMember_HusbandSpinnerData call find
                        // them locally instead of calling the service again.
                        objDP.insertMember_HusbandList(result);

                        MemberList = result;
                        loadMember_HusbandSpinnerdata(MemberList);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PhasuLevelActivity.this);
                        builder.setTitle("Member Name + Husband Name");
                        builder.setMessage("Sorry,Member Name + Husband Name is not available for Panchayat Name: " + _varpanchayatName);
                        builder.setPositiveButton("[ Ok ]", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                MemberList = result;
                                loadMember_HusbandSpinnerdata(MemberList);
                                dialog.dismiss();

                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.getWindow().getAttributes().windowAnimations = R.style.alert_animation;
                        alert.show();
                    }
                } else {
                    // A null result, treated as a failed call, only shows a toast; the member
                    // spinner keeps its current items.
                    Toast.makeText(PhasuLevelActivity.this, "Something Went Wrong For Member Name + Husband Name", Toast.LENGTH_SHORT).show();
                }

                this.dialog.dismiss();
            }
        }
    }

    /**
     * Same flow as Member_HusbandLoader, but for SHG/village rows of one panchayat and user,
     * filling the SHG spinner.
     */
    public class SHG_VillageLoader extends AsyncTask<String, Void, ArrayList<SHGEntity>> {

        private final ProgressDialog dialog = new ProgressDialog(PhasuLevelActivity.this);
        private final AlertDialog alertDialog = new AlertDialog.Builder(PhasuLevelActivity.this).create();
        String PanchayatCode = "";
        String User_Id = "";

        public SHG_VillageLoader(String panchayatCode, String userId) {
            this.PanchayatCode = panchayatCode;
            this.User_Id = userId;
        }

        @Override
        protected void onPreExecute() {
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setMessage("Loading SHG.\nPlease wait...");
            this.dialog.show();

        }

        @Override
        protected ArrayList<SHGEntity> doInBackground(String... params) {
            // Runs off the main thread. The null, empty and non-empty results are each handled in
            // onPostExecute.
            return WebServiceHelper.loadSHG_VillageList(PanchayatCode, User_Id);
        }

        @Override
        protected void onPostExecute(final ArrayList<SHGEntity> result) {

            if (this.dialog.isShowing()) {
                if (result != null) {
                    if (result.size() > 0) {
                        DataBaseHelper objDP = new DataBaseHelper(PhasuLevelActivity.this);
                        // The cached rows are what setSHG_VillageSpinnerData reads locally the
                        // next time this panchayat is picked.
                        objDP.insertSHGList(result);

                        SHGList = result;
                        loadSHGSpinnerData(SHGList);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PhasuLevelActivity.this);
                        builder.setTitle("SHG Name + Village Name");
                        builder.setMessage("Sorry,SHG Name + Village Name is not available for Panchayat Name: " + _varpanchayatName);
                        builder.setPositiveButton("[ Ok ]", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                SHGList = result;
                                loadSHGSpinnerData(SHGList);
                                dialog.dismiss();

                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.getWindow().getAttributes().windowAnimations = R.style.alert_animation;
                        alert.show();
                    }
                } else {
                    Toast.makeText(PhasuLevelActivity.this, "Something Went Wrong For SHG+Village", Toast.LENGTH_SHORT).show();
                }

                this.dialog.dismiss();
            }
        }
    }

    /**
     * Offline, it offers to open the wireless settings screen or close the prompt. Online, it only
     * clears GlobalVariables.isOffline.
     */
    protected void checkOnline()
    {

        if (!Utiilties.isOnline(PhasuLevelActivity.this)){
            AlertDialog.Builder builder = new AlertDialog.Builder(PhasuLevelActivity.this);
            builder.setMessage("Internet Connection is requird to download data");
            builder.setPositiveButton("Turn On Network Connection",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,int id) {

                            // The offline flag is cleared as soon as the user chooses to open the
                            // settings screen, before any connection is confirmed.
                            GlobalVariables.isOffline = false;
                            Intent dialogIntent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                            startActivity(dialogIntent);
                        }
                    });

            builder.setNegativeButton(
                    "Close",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.getWindow().getAttributes().windowAnimations = R.style.alert_animation;
            alert.show();
        }else{
            GlobalVariables.isOffline = false;
        }
    }
}
