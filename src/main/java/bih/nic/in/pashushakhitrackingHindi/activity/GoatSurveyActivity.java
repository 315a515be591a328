/*
 * Drives a form that records one goat entry for a member and saves it to the local database,
 * either as a new row or as an update of a saved row. The user picks a panchayat, a member type,
 * an SHG and village (for type "1" only) and then a member. Each choice fills the next spinner
 * from the local database or, when that has nothing, from the web service, whose results are then
 * stored locally. The chosen ids and names and the entered values sit in static fields shared by
 * the listeners, setValue and the save methods, while text watchers keep the goat total in step
 * with the count fields for modes "S" and "N". Edit mode starts when the launching intent carries
 * a positive "KeyId" with "isEdit" set to "Yes": ShowEditEntry fills the form and renames the save
 * button, and that label later sends the save to update instead of insert.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.database.WebServiceHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.GoatSurveyEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.MemberHusband;
import bih.nic.in.pashushakhitrackingHindi.entity.PanchayatEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.SHGEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.TypeOfMember;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;
import bih.nic.in.pashushakhitrackingHindi.utilities.GlobalVariables;
import bih.nic.in.pashushakhitrackingHindi.utilities.Utiilties;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Keeps the state of one form, but the static fields below belong to the class, so a later launch
 * in the same process starts with the last selections until a listener or setValue overwrites
 * them.
 */
public class GoatSurveyActivity extends AppCompatActivity {

    //SHG/ Member name
    Spinner spn_shg_Name;
    Spinner spn_Panchayat;
    Spinner spn_member_Name;
    Spinner spn_Type_Of_Member;
    /**
     * Row holding the SHG/village spinner; it is shown only while member type "1" is chosen, and
     * hidden for type "0" and at start-up.
     */
    LinearLayout ll_shg_village;
    ImageView img_cal1,img_cal_new_male_kid,img_cal_new_female_kid;

    //variable for value from spinner
    public static  String _varpanchayatName="";
    public static  String _varpanchayatID="";
    public static  String _vartypememberName="";
    public static  String _vartypememberID="";
    public static  String _varbmemberName="";
    public static  String _varmemberID="";
    public static  String _varbshgName="";
    public static  String _varshgID="";
    public static  String _varvillageID;

    ArrayAdapter<String> TypeofMemberadapter;
    ArrayAdapter<String> adapter;
    ArrayAdapter<String> shgadapter;
    ArrayAdapter<String> memberadapter;
    ArrayList<String> shgNameArray;
    ArrayList<String> memberNameArray;

    /**
     * The seven count fields among these feed sumofallvalue through text watchers; the weight,
     * total and died fields have no watcher and are read only by setValue.
     */
    EditText  et_03_Female_Kids,et_46_Female_Kids,et_03_Male_Kids,et_Male_Casetared_hegout,et_Male_NonCasetared_hegout,et_New_Born_Male_Kid,et_New_Born_Avg_Male_Weight
            ,et_New_Born_Female_Kid,et_New_Born_Avg_Female_Weight,et_Total_no_of_Goats,et_no_of_goat_died;
    /**
     * Text views filled by the three date pickers in day-month-year form rather than typed by the
     * user.
     */
    TextView  et_date,et_male_kid_born_dob,et_female_kid_born_dob;
    /**
     * Last picked or offered date parts, shared by the three dialogs and their listeners and
     * overwritten each time a dialog opens.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    DatePickerDialog datedialog;
    /**
     * Only the fields written as = "0" have an initial value. The rest start null; of these,
     * setValue fills only the date and the two date-of-birth fields.
     */
    public static String _et_03_Female_Kids,_et_46_Female_Kids,_et_03_Male_Kids,_et_Male_Casetared_hegout,_et_Male_NonCasetared_hegout,_et_New_Born_Male_Kid,_et_New_Born_Avg_Male_Weight
            =  "0" ,_et_date,_et_male_kid_born_dob,_et_New_Born_Female_Kid,_et_New_Born_Avg_Female_Weight="0",_et_female_kid_born_dob,_et_Total_no_of_Goats="0",_et_no_of_goat_died="0";

    /**
     * Sections switched by the chosen mode: "S" shows ll_sarvekshan and the total, "N" shows
     * ll_naye_janme and the total, and "M" shows only goat_mirtu.
     */
    LinearLayout ll_sarvekshan,ll_naye_janme,ll_total_no_goats,goat_mirtu;
    RadioGroup rg_types_servekshan;
    Button next_button,btn_cancel,btn_sync,btn_sync_member;
    private Calendar cal;
    private int day;
    private int month;
    private int year;
    boolean edit = false;
    String userid = "";

    /**
     * Lists behind the spinners, in the same order as their items but one shorter, because each
     * spinner has a placeholder at index 0; every listener maps spinner position i to list entry i
     * - 1.
     */
    ArrayList<TypeOfMember> TyoeOfMemberList = new ArrayList<TypeOfMember>();
    ArrayList<SHGEntity> SHGList = new ArrayList<SHGEntity>();
    ArrayList<PanchayatEntity> panchayatList = new ArrayList<PanchayatEntity>();
    ArrayList<MemberHusband> MemberList = new ArrayList<MemberHusband>();

    DataBaseHelper dataBaseHelper;
    boolean date1 = false, date2 = false;
    /**
     * Saved panchayat and member type names copied by ShowEditEntry; the spinner loaders reselect
     * those two spinners by these names when the screen is opened with a KeyId.
     */
    String typeofmember = "";
    String panchayat = "";

    GoatSurveyEntity progress = new GoatSurveyEntity();

    /**
     * Mode code "S", "N" or "M", set by the radio group listener or by ShowEditEntry; it stays
     * empty until a mode is chosen, and validation rejects an empty mode.
     */
    public String type_Of_Servekshan = "";
    /**
     * Row id of the saved entry being edited, read from the intent; empty in insert mode. The SHG
     * and member loaders also pass it to getAllEntryById to reselect saved names.
     */
    String keyid = "";

    /**
     * Parsed counts refreshed by sumofallvalue on every edit of a watched field; the save methods
     * store these values rather than reading the text fields again.
     */
    int f_et_03_Female_Kids = 0;
    int f_et_46_Female_Kids = 0;
    int f_et_03_Male_Kids = 0;
    int f_et_Male_Casetared_hegout = 0;
    int f_et_Male_NonCasetared_hegout = 0;
    int f_et_New_Born_Male_Kid = 0;
    int f_et_New_Born_Female_Kid = 0;
    int f_et_New_Born_Avg_Male_Weight = 0;

    /**
     * Rows fetched for keyid, reused by ShowEditEntry and by the SHG and member spinner loaders to
     * reselect the saved names.
     */
    ArrayList<GoatSurveyEntity>EntryList = new ArrayList<>();
    /**
     * Last computed total, the same number written into et_Total_no_of_Goats.
     */
    int sum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goat_survey);
        dataBaseHelper = new DataBaseHelper(this);
        //<--------------CALLING OF ALL THE IMPORTANT FUNCTION------->
        initialization();
        // Both loads read through dataBaseHelper, so they must follow its creation on the line
        // above.
        loadTypeOfMemberSpinnerdata();
        loadPanchayatSpinnerData(CommonPref.getUserDetails(this).getUserID());

        //watcher on edittext for calulation

        et_03_Female_Kids.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                sumofallvalue();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_46_Female_Kids.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                sumofallvalue();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_03_Male_Kids.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sumofallvalue();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_Male_Casetared_hegout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                sumofallvalue();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_Male_NonCasetared_hegout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sumofallvalue();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The two new-born counts feed the mode "N" total; the average weight fields have no
        // watcher, so editing them never changes the total.
        et_New_Born_Male_Kid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sumofallvalue();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_New_Born_Female_Kid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                sumofallvalue();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

         // userid keys both the local lookups for spinners and the rows read back for editing;
         // ShowEditEntry reads it again before it runs.
         userid = CommonPref.getUserDetails(this).getUserID();

        //<-----------------SPINNER 1-PANCHAYAT NAME--------------------->

        spn_Panchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView< ? > adapterView, View view, int i, long l) {
                // Position 0 is the placeholder; position i maps to panchayatList entry i - 1, so
                // picking the third item (i = 2) selects the second panchayat in the list.
                if (i > 0) {
                    PanchayatEntity entity = panchayatList.get(i - 1);
                    _varpanchayatID = entity.getPanchayatCode();
                    _varpanchayatName = entity.getPanchayatName();
                    // Choosing a panchayat loads its SHG/village list; the member list waits for
                    // the member type and, for type "1", also for an SHG choice.
                    setSHG_VillageSpinnerData(_varpanchayatID, CommonPref.getUserDetails(GoatSurveyActivity.this).getUserID());
                } else {
                    _varpanchayatID = "";
                    _varpanchayatName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView< ? > adapterView) {

            }
        });
        //<-----------------SPINNER 2-TYPE OF MEMBER--------------------->

        spn_Type_Of_Member.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView< ? > adapterView, View view, int i, long l) {
                if (i > 0) {
                    TypeOfMember tml = TyoeOfMemberList.get(i - 1);
                    _vartypememberID = tml.getTypeOfMemberid();
                    _vartypememberName = tml.getTypeOfMemberName();

                    // Type "1" needs an SHG before members can be listed, so only the SHG row is
                    // shown here and the SHG listener loads the members; type "0" has no SHG, so
                    // its members are loaded at once. Any other id changes neither the row nor the
                    // member list.
                    if (_vartypememberID.equals("1")) {
                        ll_shg_village.setVisibility(View.VISIBLE);
                    } else if (_vartypememberID.equals("0")) {
                        ll_shg_village.setVisibility(View.GONE);
                        setMember_HusbandSpinnerData();
                    }

                } else {
                    _vartypememberID = "";
                    _vartypememberName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView< ? > adapterView) {

            }
        });


        //<-----------------SPINNER 3-SHG_VILLAGE NAME NAME--------------------->

        spn_shg_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView< ? > adapterView, View view, int i, long l) {
                if (i > 0) {
                    // The chosen SHG row also supplies the village code that is saved with the
                    // entry.
                    SHGEntity shg_villageentity = SHGList.get(i - 1);
                    _varshgID = shg_villageentity.getSHGCode();
                    _varvillageID = shg_villageentity.getVillageCode();
                    _varbshgName = shg_villageentity.getShg_VillageName();
                    setMember_HusbandSpinnerData();
                } else {
                    _varshgID = "";
                    _varbshgName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView< ? > adapterView) {

            }
        });




        //<-----------------SPINNER 4-MEMBER NAME--------------------->

        spn_member_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView< ? > adapterView, View view, int i, long l) {
                if (i > 0) {
                    // The spinner shows getMemberHusband text, and that same text is saved as the
                    // member name next to the member id.
                    MemberHusband mh = MemberList.get(i - 1);
                    _varmemberID = mh.getMemberId();
                    _varbmemberName = mh.getMemberHusband();
                } else {
                    _varmemberID = "";
                    _varbmemberName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView< ? > adapterView) {

            }
        });



        //<---------------RADIO GROUP BUTTON---------------->

        rg_types_servekshan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The mode is picked by matching the button text, so these strings must stay
                // identical to the layout's labels; text that matches none of them leaves the mode
                // and sections unchanged.
                RadioButton rb_types_servekshan = (RadioButton) radioGroup.findViewById(checkedId);

                // checkedId is -1 when the group is cleared, and in that case the mode and the
                // visible sections stay as they were.
                if (rb_types_servekshan != null && checkedId > -1) {
                    try {
                        // Switching mode only hides and shows sections; it clears no field and
                        // does not recompute the total, which changes at the next edit of a
                        // watched field.
                        if (rb_types_servekshan.getText().equals("सर्वेक्षण")) {
                            type_Of_Servekshan = "S";
                            ll_sarvekshan.setVisibility(View.VISIBLE);
                            ll_total_no_goats.setVisibility(View.VISIBLE);
                            ll_naye_janme.setVisibility(View.GONE);
                            goat_mirtu.setVisibility(View.GONE);
                        } else if (rb_types_servekshan.getText().equals("नए जन्मे मेमना/मेमनी")) {
                            type_Of_Servekshan = "N";
                            ll_naye_janme.setVisibility(View.VISIBLE);
                            ll_total_no_goats.setVisibility(View.VISIBLE);
                            ll_sarvekshan.setVisibility(View.GONE);
                            goat_mirtu.setVisibility(View.GONE);
                        } else if (rb_types_servekshan.getText().equals("मृत्यु जानकारी")) {
                            type_Of_Servekshan = "M";
                            goat_mirtu.setVisibility(View.VISIBLE);
                            ll_naye_janme.setVisibility(View.GONE);
                            ll_sarvekshan.setVisibility(View.GONE);
                            ll_total_no_goats.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        //<---------------DATE PICKER---------------->

        img_cal1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each calendar icon opens its own dialog, whose listener writes to the matching
                // text view: the entry date, the male kid birth date or the female kid birth date.
                ShowDialog();
            }
        });


        img_cal_new_male_kid.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                ShowDialog1();
            }
        });

        img_cal_new_female_kid.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                ShowDialog2();
            }
        });


        //<-----------EDITING FUNCTION-------------->

        try {
            // The extras are read only while keyid is empty. If the intent has no extras,
            // getExtras() returns null and the exception is caught, leaving keyid empty and the
            // form in insert mode.
            if (keyid.equalsIgnoreCase("")) {
                keyid = getIntent().getExtras().getString("KeyId");

                String isEdit = getIntent().getExtras().getString("isEdit");
                Log.d("kvfrgv", keyid + isEdit);

                // Only a positive id with isEdit "Yes" enters edit mode. ShowEditEntry must run
                // before the two spinner loads, because it sets panchayat and typeofmember, the
                // names those loads select by.
                if (Integer.parseInt(keyid) > 0 && isEdit.equals("Yes")) {

                    edit = true;
                    ShowEditEntry(keyid);
                    loadPanchayatSpinnerData(CommonPref.getUserDetails(GoatSurveyActivity.this).getUserID());
                    loadTypeOfMemberSpinnerdata();


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //<-------------NEXT BUTTON---------------->
        next_button.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // The label is set to this text only by ShowEditEntry, so it is what chooses
                // update over insert; either path saves only when validation returns "yes".
                if(next_button.getText().toString().equals("अपडेट करे")){

                    if (validateRecordBeforeSaving().equalsIgnoreCase("yes")) {

                        updateGoatSurvey();
                    }

                }else {

                    if (validateRecordBeforeSaving().equalsIgnoreCase("yes")) {

                        InsertIntoLocal();


                    }

                }

            }

        });
    }

    /**
     * Reads the panchayat's SHG/village rows from the local database and fills the spinner; when
     * none are stored it starts SHG_VillageLoader, which stores and shows the downloaded rows on
     * success.
     */
    public void setSHG_VillageSpinnerData(String panchayatCode, String UserId) {
        SHGList = new DataBaseHelper(this).getSHG_VillageLocal(panchayatCode, UserId);
        if (SHGList.size() <= 0) {
            SHG_VillageLoader SHGLoader = new SHG_VillageLoader(panchayatCode, UserId);
            SHGLoader.execute();
        } else {
            loadSHGSpinnerData(SHGList);
        }
    }




    /**
     * Picks the member query by type: type "1" filters by the chosen SHG, type "0" passes "0" for
     * the SHG, and for any other type MemberList keeps its previous contents.
     */
    public void setMember_HusbandSpinnerData() {

        DataBaseHelper db = new DataBaseHelper(this);

        if(_vartypememberID.equals("1")){

            MemberList = db.getMember_HusbandLocal(_varpanchayatID,_vartypememberID,_varshgID,CommonPref.getUserDetails(GoatSurveyActivity.this).getUserID());


        }else if(_vartypememberID.equals("0")){

            MemberList = db.getMember_HusbandLocal(_varpanchayatID,_vartypememberID,"0",CommonPref.getUserDetails(GoatSurveyActivity.this).getUserID());

        }

        // An empty local result empties the spinner and falls back to the server. The loader is
        // given _varshgID, but for a type other than "1" it sends "0" in its place.
        if (MemberList.size() <= 0) {
            loadMember_HusbandSpinnerdata(MemberList);

            Member_HusbandLoader mhlr = new Member_HusbandLoader(_varpanchayatID,_vartypememberID,_varshgID,CommonPref.getUserDetails(GoatSurveyActivity.this).getUserID());
            mhlr.execute();
        } else {

            loadMember_HusbandSpinnerdata(MemberList);
        }
    }

    /**
     * Rebuilds the member spinner as a placeholder at index 0 followed by each member's display
     * text, in list order, so the member listener's i - 1 lookup finds the matching MemberList
     * entry.
     */
    private void loadMember_HusbandSpinnerdata(ArrayList< MemberHusband > memberHusbandList) {
        ArrayList< String > list = new ArrayList< String >();
        list.add("-चयन करे-");
        int position=0;
        if (memberHusbandList != null) {
            for(int i=0;i<memberHusbandList.size();i++) {
                list.add(memberHusbandList.get(i).getMemberHusband());
                if(!keyid.equals(null) && !keyid.equals("")){
                    if(progress.getMemberID().equals(memberHusbandList.get(i).getMemberHusband())){
                        position = i+1;
                    }

                }

            }
        }
        // A new adapter replaces the old one on each call, so the spinner always shows exactly the
        // list passed in, or only the placeholder for an empty or null list.
        memberadapter = new ArrayAdapter< String >(this, android.R.layout.simple_list_item_1, list);
        memberadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        if (spn_member_Name != null) {
            spn_member_Name.setAdapter(memberadapter);
            spn_member_Name.setSelection(position);
        }

        // Reads the saved row for keyid and moves the spinner to its member name;
        // ArrayAdapter.getPosition gives -1 when that name is not among the items.
        EntryList =new  DataBaseHelper(getApplicationContext()).getAllEntryById(userid,keyid);

        for(GoatSurveyEntity row : EntryList){

            int num = ((ArrayAdapter<String>)spn_member_Name.getAdapter()).getPosition(row.getMemberName());
            spn_member_Name.setSelection(num);

        }
        memberadapter.notifyDataSetChanged();
    }

    /**
     * Builds the items as a placeholder followed by each panchayat name in panchayatList order, so
     * two panchayats give the array [placeholder, first, second] of length 3, and position i
     * matches entry i - 1 as the listener expects.
     */
    public void loadPanchayatSpinnerData(String userId) {

        panchayatList = dataBaseHelper.getPanchayatLocal(userId);

        String[] items = new String[panchayatList.size() + 1];
        items[0] = "-पंचायत का चयन करे-";
        int i = 1;
        for (PanchayatEntity blocks : panchayatList) {
            items[i] = blocks.getPanchayatName();
            i++;
        }

        adapter = new ArrayAdapter<String>(this, R.layout.dropdownlist, items);
        adapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_Panchayat.setAdapter(adapter);
        // With a KeyId extra the saved panchayat is reselected by name. On the first call from
        // onCreate panchayat is still empty and matches no item, which is why onCreate loads again
        // after ShowEditEntry.
        if(getIntent().hasExtra("KeyId"))
        {
            spn_Panchayat.setSelection(((ArrayAdapter)spn_Panchayat.getAdapter()).getPosition(panchayat));
        }
    }


    /**
     * Same layout as the panchayat items: a placeholder, then each member type name from the local
     * database in list order.
     */
    public void loadTypeOfMemberSpinnerdata() {

        TyoeOfMemberList = dataBaseHelper.getTypeOfMember();

        String[] items = new String[TyoeOfMemberList.size() + 1];
        items[0] = "-चयन करे-";
        int i = 1;
        for (TypeOfMember blocks : TyoeOfMemberList) {
            items[i] = blocks.getTypeOfMemberName();
            i++;
        }

        TypeofMemberadapter = new ArrayAdapter<String>(this, R.layout.dropdownlist, items);
        TypeofMemberadapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_Type_Of_Member.setAdapter(TypeofMemberadapter);
        if(getIntent().hasExtra("KeyId"))
        {
            // Selecting the saved type by name fires the type listener, which for type "0" loads
            // the members and for type "1" shows the SHG row.
            spn_Type_Of_Member.setSelection(((ArrayAdapter)spn_Type_Of_Member.getAdapter()).getPosition(typeofmember));
        }
    }

    /**
     * Rebuilds the SHG/village spinner; its item order must match SHGList, which the SHG listener
     * indexes with i - 1.
     */
    private void loadSHGSpinnerData(ArrayList<SHGEntity> shgList1) {
        List<String> list = new ArrayList<String>();
        list.add("-चयन करे-");
        int position=0;

        if (shgList1 != null) {
            for(int i=0;i<shgList1.size();i++) {
                list.add(shgList1.get(i).getShg_VillageName());
                if(!keyid.equals(null) && !keyid.equals("")){
                    if(progress.getSHGID().equals(shgList1.get(i).getSHGCode())){
                        position = i+1;
                    }

                }

            }
        }

        shgadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list);
        shgadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        if (spn_shg_Name != null) {
            spn_shg_Name.setAdapter(shgadapter);
            spn_shg_Name.setSelection(position);
        }

        // In edit mode the saved SHG name is reselected from the row for keyid, which fires the
        // SHG listener and so loads the members of that SHG.
        EntryList =new  DataBaseHelper(getApplicationContext()).getAllEntryById(userid,keyid);

        for(GoatSurveyEntity row : EntryList){

            int num = ((ArrayAdapter<String>)spn_shg_Name.getAdapter()).getPosition(row.getSHGName());
            spn_shg_Name.setSelection(num);

        }

    }

    //<------------- INITIALISATION ------------->

    public void initialization() {

        // Binds every view this screen uses and wires the cancel and the two download buttons; it
        // must run before any other method touches a view field.
        spn_shg_Name = (Spinner) findViewById(R.id.spn_shg_Name);
        spn_member_Name = (Spinner) findViewById(R.id.spn_member_Name);
        spn_Panchayat = (Spinner) findViewById(R.id.spn_Panchayat);
        spn_Type_Of_Member = (Spinner) findViewById(R.id.spn_Type_Of_Member);
        img_cal1 = (ImageView) findViewById(R.id.img_cal1);
        img_cal_new_male_kid = (ImageView) findViewById(R.id.img_cal_new_male_kid);
        img_cal_new_female_kid = (ImageView) findViewById(R.id.img_cal_new_female_kid);
        ll_shg_village = (LinearLayout) findViewById(R.id.ll_shg_village);
        // Hidden at start-up; the member type listener shows it only for type "1".
        ll_shg_village.setVisibility(View.GONE);


        et_03_Female_Kids = (EditText) findViewById(R.id.et_03_Female_Kids);
        rg_types_servekshan = (RadioGroup) findViewById(R.id.rg_types_servekshan);
        ll_sarvekshan = (LinearLayout) findViewById(R.id.ll_sarvekshan);
        ll_naye_janme = (LinearLayout) findViewById(R.id.ll_naye_janme);
        ll_total_no_goats = (LinearLayout) findViewById(R.id.ll_total_no_goats);
        goat_mirtu = (LinearLayout) findViewById(R.id.goat_mirtu);
        et_46_Female_Kids = (EditText) findViewById(R.id.et_46_Female_Kids);
        et_03_Male_Kids = (EditText) findViewById(R.id.et_03_Male_Kids);
        et_Male_Casetared_hegout = (EditText) findViewById(R.id.et_Male_Casetared_hegout);
        et_Male_NonCasetared_hegout = (EditText) findViewById(R.id.et_Male_NonCasetared_hegout);
        et_New_Born_Male_Kid = (EditText) findViewById(R.id.et_New_Born_Male_Kid);
        et_New_Born_Avg_Male_Weight = (EditText) findViewById(R.id.et_New_Born_Avg_Male_Weight);
        et_New_Born_Female_Kid = (EditText) findViewById(R.id.et_New_Born_Female_Kid);
        et_New_Born_Avg_Female_Weight = (EditText) findViewById(R.id.et_New_Born_Avg_Female_Weight);
        et_Total_no_of_Goats = (EditText) findViewById(R.id.et_Total_no_of_Goats);
        et_no_of_goat_died = (EditText) findViewById(R.id.et_no_of_goat_died);
        et_date = (TextView) findViewById(R.id.et_date);
        et_male_kid_born_dob = (TextView) findViewById(R.id.et_male_kid_born_dob);
        et_female_kid_born_dob = (TextView) findViewById(R.id.et_female_kid_born_dob);
        next_button = (Button) findViewById(R.id.btn_next);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);


        btn_sync = (Button)findViewById(R.id.btn_sync);
        btn_sync_member = (Button)findViewById(R.id.btn_sync_member);

        // Cancel closes the screen without saving anything.
        btn_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();

            }
        });


        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);



        // Downloads the SHG/village list for the chosen panchayat even when local rows exist,
        // replacing the spinner contents on success; when offline it shows the connection dialog
        // instead.
        btn_sync.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (Utiilties.isOnline(GoatSurveyActivity.this) == true) {


                    if (_varpanchayatID.equalsIgnoreCase("")) {

                        Toast.makeText(getApplicationContext(), "कृपया पंचायत का चयन करे", Toast.LENGTH_LONG).show();
                    } else {
                        SHG_VillageLoader SHG_VillageLoaderNew = new SHG_VillageLoader(_varpanchayatID, CommonPref.getUserDetails(GoatSurveyActivity.this).getUserID());
                        SHG_VillageLoaderNew.execute();
                    }
                } else {

                    checkOnline();
                }
            }
        }
        );

        // Forces a member download for the current panchayat, type and SHG, skipping the local
        // lookup that setMember_HusbandSpinnerData tries first.
        btn_sync_member.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {


                if (Utiilties.isOnline(GoatSurveyActivity.this) == true) {


                    // Loading stops while no panchayat is chosen. A chosen panchayat is enough to
                    // start a download.
                    if (_varpanchayatID.equalsIgnoreCase("")) {

                        Toast.makeText(getApplicationContext(), "कृपया पंचायत का चयन करे", Toast.LENGTH_LONG).show();
                    } else {

                        Member_HusbandLoader mhl = new Member_HusbandLoader(_varpanchayatID,_vartypememberID, _varshgID, CommonPref.getUserDetails(GoatSurveyActivity.this).getUserID());
                        mhl.execute();

                    }
                } else {

                    checkOnline();
                }
            }
        }
        );

    }


    /**
     * The statics start from their first values (the two weights, the total and the died count
     * "0", the date-of-birth fields null), so an empty field keeps that value and nothing carries
     * over from an earlier entry.
     */
    private void setValue() {
        _et_New_Born_Avg_Male_Weight = _et_New_Born_Avg_Female_Weight = _et_Total_no_of_Goats = _et_no_of_goat_died = "0";
        _et_male_kid_born_dob = _et_female_kid_born_dob = null;
        // A member in no SHG (type "0") has no SHG or village of her own: both are stored as "0",
        // not the codes of an earlier entry.
        if (_vartypememberID.equals("0")) {
            _varshgID = "0";
            _varvillageID = "0";
            _varbshgName = "";
        }
        // The date is copied as entered; both save paths call this only after validation has
        // rejected an empty date.
        _et_date = et_date.getText().toString().trim();
        // Each optional field replaces its default only when non-blank after trimming, so a weight
        // field holding only spaces keeps "0".
        if(!et_New_Born_Avg_Male_Weight.getText().toString().trim().equalsIgnoreCase(""))
        _et_New_Born_Avg_Male_Weight = et_New_Born_Avg_Male_Weight.getText().toString().trim();

        if (!et_male_kid_born_dob.getText().toString().trim().equalsIgnoreCase(""))
            _et_male_kid_born_dob = et_male_kid_born_dob.getText().toString().trim();

        if (!et_New_Born_Avg_Female_Weight.getText().toString().trim().equalsIgnoreCase(""))
            _et_New_Born_Avg_Female_Weight = et_New_Born_Avg_Female_Weight.getText().toString().trim();


        if (!et_Total_no_of_Goats.getText().toString().trim().equalsIgnoreCase(""))
            _et_Total_no_of_Goats = et_Total_no_of_Goats.getText().toString().trim();

        if (!et_female_kid_born_dob.getText().toString().trim().equalsIgnoreCase(""))
            _et_female_kid_born_dob = et_female_kid_born_dob.getText().toString().trim();


        if (!et_no_of_goat_died.getText().toString().trim().equalsIgnoreCase(""))
            _et_no_of_goat_died = et_no_of_goat_died.getText().toString().trim();


    }


    /**
     * Parses each watched count field, treating blank or whitespace-only text as 0, then writes
     * the total for the current mode and locks the total field. In mode "M", or before any mode is
     * chosen, the total field is left as it is.
     */
    public void sumofallvalue() {
        if (et_03_Female_Kids.getText().toString().trim().length() > 0) {

            f_et_03_Female_Kids = Integer.valueOf(et_03_Female_Kids.getText().toString());

        } else {
            f_et_03_Female_Kids = 0;
        }

        if (et_46_Female_Kids.getText().toString().trim().length() > 0) {

            f_et_46_Female_Kids = Integer.valueOf(et_46_Female_Kids.getText().toString());

        } else {
            f_et_46_Female_Kids = 0;
        }

        if (et_03_Male_Kids.getText().toString().trim().length() > 0) {

            f_et_03_Male_Kids = Integer.valueOf(et_03_Male_Kids.getText().toString());

        } else {
            f_et_03_Male_Kids = 0;
        }

        if (et_Male_Casetared_hegout.getText().toString().trim().length() > 0) {

            f_et_Male_Casetared_hegout = Integer.valueOf(et_Male_Casetared_hegout.getText().toString());

        } else {

            f_et_Male_Casetared_hegout = 0;
        }

        if (et_Male_NonCasetared_hegout.getText().toString().trim().length() > 0) {

            f_et_Male_NonCasetared_hegout = Integer.valueOf(et_Male_NonCasetared_hegout.getText().toString());

        } else {
            f_et_Male_NonCasetared_hegout = 0;
        }
        if (et_New_Born_Male_Kid.getText().toString().trim().length() > 0) {

            f_et_New_Born_Male_Kid = Integer.valueOf(et_New_Born_Male_Kid.getText().toString());

        } else {

            f_et_New_Born_Male_Kid = 0;
        }


        if (et_New_Born_Female_Kid.getText().toString().trim().length() > 0) {

            f_et_New_Born_Female_Kid = Integer.valueOf(et_New_Born_Female_Kid.getText().toString());

        } else {

            f_et_New_Born_Female_Kid = 0;
        }


        // Mode "S" adds the five herd counts, so counts 2, 3, 1, 4 and 0 give 10; the new-born
        // counts are left out of this total.
        if (type_Of_Servekshan.equalsIgnoreCase("S")) {

           sum = f_et_03_Female_Kids + f_et_46_Female_Kids + f_et_03_Male_Kids
                    + f_et_Male_Casetared_hegout + f_et_Male_NonCasetared_hegout;
            et_Total_no_of_Goats.setText(Integer.toString(sum));
            // Disabled so that the shown total can only come from this calculation and not from
            // typing.
            et_Total_no_of_Goats.setEnabled(false);

        } else if(type_Of_Servekshan.equalsIgnoreCase("N")){

            // Mode "N" adds only the two new-born counts, so 2 male and 1 female give 3.
            sum = f_et_New_Born_Male_Kid + f_et_New_Born_Female_Kid;

            et_Total_no_of_Goats.setText(Integer.toString(sum));
            et_Total_no_of_Goats.setEnabled(false);

        }
    }

    //<------------------INSERTION FUNCTION IN TABLE ----->

    private void InsertIntoLocal() {


        // setValue must run first: it resets and fills the static date, weight, birth date, total
        // and died values and, for type "0", sets the SHG and village to "0" before they are
        // copied into the entity.
        setValue();
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        GoatSurveyEntity entity = new GoatSurveyEntity();
        entity.setUserID(userid);
        entity.setPanchayatCode(_varpanchayatID);
        entity.setPanchayatName(_varpanchayatName);
        entity.setTypeOfMember_Id(_vartypememberID);
        entity.setTypeOfMember_Name(_vartypememberName);
        entity.setSHGID(_varshgID);
        entity.setVillageid(_varvillageID);
        entity.setSHGName(_varbshgName);
        entity.setMemberID(_varmemberID);
        entity.setMemberName(_varbmemberName);
        entity.setDate(_et_date);
        entity.setTypeOfServekshan(type_Of_Servekshan);
        // Counts come from the f_ fields set by the last sumofallvalue run, so all five herd
        // counts and both new-born counts are stored whatever the mode, including values left in
        // hidden sections.
        entity.setNumber_03_Female_Kids(Integer.toString(f_et_03_Female_Kids));
        entity.setNumber_46_Female_Kids(Integer.toString(f_et_46_Female_Kids));
        entity.setNumber_03_Male_Kids(Integer.toString(f_et_03_Male_Kids));
        entity.setNumber_Male_Casetared_hegout(Integer.toString(f_et_Male_Casetared_hegout));
        entity.setNumber_Male_NonCasetared_hegout(Integer.toString(f_et_Male_NonCasetared_hegout));
        entity.setNumber_Of__New_Male_Kid_dob(_et_male_kid_born_dob);
        entity.setNumber_New_Born_Male_Kid(Integer.toString(f_et_New_Born_Male_Kid));
        entity.setNumber_New_Born_Avg_Male_Weight(_et_New_Born_Avg_Male_Weight);
        entity.setNumber_Of__New_Female_Kid_dob(_et_female_kid_born_dob);
        entity.setNumber_New_Born_Female_Kid(Integer.toString(f_et_New_Born_Female_Kid));
        entity.setNumber_New_Born_Avg_Female_Weight(_et_New_Born_Avg_Female_Weight);
        entity.setNumber_Total_no_of_Goats(_et_Total_no_of_Goats);
        entity.setNumber_Of_Goat_died(_et_no_of_goat_died);

        // A row id above 0 means the insert succeeded and the screen closes; otherwise a toast is
        // shown and the form stays open with the typed values.
        long rowId = new DataBaseHelper(this).insertGoatSurvey(this, entity);

        if (rowId > 0) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "डाटा सेव नहीं हुआ", Toast.LENGTH_LONG).show();

        }
    }


    //<-----------------UPDATE ENTRY FUNCTION-------------->

    public void updateGoatSurvey() {


        // Builds the same entity as InsertIntoLocal plus keyid as its ID, so the saved row is
        // overwritten with the current form; a result above 0 closes the screen, otherwise a toast
        // is shown.
        setValue();
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        GoatSurveyEntity entity = new GoatSurveyEntity();
        entity.setID(keyid);
        entity.setUserID(userid);
        entity.setPanchayatCode(_varpanchayatID);
        entity.setPanchayatName(_varpanchayatName);
        entity.setTypeOfMember_Id(_vartypememberID);
        entity.setTypeOfMember_Name(_vartypememberName);
        entity.setSHGID(_varshgID);
        entity.setVillageid(_varvillageID);
        entity.setSHGName(_varbshgName);
        entity.setMemberID(_varmemberID);
        entity.setMemberName(_varbmemberName);
        entity.setDate(_et_date);
        entity.setTypeOfServekshan(type_Of_Servekshan);
        entity.setNumber_03_Female_Kids(Integer.toString(f_et_03_Female_Kids));
        entity.setNumber_46_Female_Kids(Integer.toString(f_et_46_Female_Kids));
        entity.setNumber_03_Male_Kids(Integer.toString(f_et_03_Male_Kids));
        entity.setNumber_Male_Casetared_hegout(Integer.toString(f_et_Male_Casetared_hegout));
        entity.setNumber_Male_NonCasetared_hegout(Integer.toString(f_et_Male_NonCasetared_hegout));
        entity.setNumber_Of__New_Male_Kid_dob(_et_male_kid_born_dob);
        entity.setNumber_New_Born_Male_Kid(Integer.toString(f_et_New_Born_Male_Kid));
        entity.setNumber_New_Born_Avg_Male_Weight(_et_New_Born_Avg_Male_Weight);
        entity.setNumber_Of__New_Female_Kid_dob(_et_female_kid_born_dob);
        entity.setNumber_New_Born_Female_Kid(Integer.toString(f_et_New_Born_Female_Kid));
        entity.setNumber_New_Born_Avg_Female_Weight(_et_New_Born_Avg_Female_Weight);
        entity.setNumber_Total_no_of_Goats(_et_Total_no_of_Goats);
        entity.setNumber_Of_Goat_died(_et_no_of_goat_died);

        long rowId = new DataBaseHelper(this).updategoatsurvey(this, entity);

        if (rowId > 0) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "डेटा अपडेट नहीं हुआ ",Toast.LENGTH_LONG).show();

        }
    }


    //<-----------EDITING FUNCTION-------------->

    public void ShowEditEntry(String keyid) {

        // Reads the rows saved for keyid and fills the form from each; when none match, nothing
        // changes and the button keeps its insert label.
        DataBaseHelper dataBaseHelper2 = new DataBaseHelper(getApplicationContext());
        userid = CommonPref.getUserDetails(this).getUserID();
        EntryList = dataBaseHelper2.getAllEntryById(userid,keyid);


        for (GoatSurveyEntity mr : EntryList) {

            // Renaming the button is what later routes the save to updateGoatSurvey.
            next_button.setText("अपडेट करे");


            // Only the names are kept here; the spinners are reselected by name when onCreate
            // loads them again.
            panchayat = mr.getPanchayatName();
            typeofmember = mr.getTypeOfMember_Name();
            if (mr.getTypeOfMember_Id().equals("1")) {
                ll_shg_village.setVisibility(View.VISIBLE);
            } else if (mr.getTypeOfMember_Id().equals("0")) {
                ll_shg_village.setVisibility(View.GONE);
                // Type "0" leaves the SHG spinner on its placeholder, matching the "0" SHG stored
                // for such entries.
                spn_shg_Name.setSelection(0);
            }
            et_date.setText(mr.getDate());

            // The mode is set before any field text, so the watchers fired by the setText calls
            // below already compute the total for this mode.
            type_Of_Servekshan = mr.getTypeOfServekshan();
            if (type_Of_Servekshan.equalsIgnoreCase("S")) {


                // Checking the first radio child also fires the group listener, which repeats this
                // visibility; this assumes child 0 is the "S" button and child 1 the "N" button.
                ll_sarvekshan.setVisibility(View.VISIBLE);
                ll_total_no_goats.setVisibility(View.VISIBLE);
                ll_naye_janme.setVisibility(View.GONE);
                goat_mirtu.setVisibility(View.GONE);
                ((RadioButton)rg_types_servekshan.getChildAt(0)).setChecked(true);
                ((RadioButton)rg_types_servekshan.getChildAt(1)).setChecked(false);
                // Each setText fires a watcher, so the f_ counts take the saved values here, and
                // clearing the new-born fields below sets their counts back to 0.
                et_03_Female_Kids.setText(mr.getNumber_03_Female_Kids());
                et_46_Female_Kids.setText(mr.getNumber_46_Female_Kids());
                et_03_Male_Kids.setText(mr.getNumber_03_Male_Kids());
                et_Male_Casetared_hegout.setText(mr.getNumber_Male_Casetared_hegout());
                et_Male_NonCasetared_hegout.setText(mr.getNumber_Male_NonCasetared_hegout());
                et_male_kid_born_dob.setText("");
                et_New_Born_Male_Kid.setText("");
                et_New_Born_Avg_Male_Weight.setText("");
                et_New_Born_Female_Kid.setText("");
                et_New_Born_Avg_Female_Weight.setText("");
                et_female_kid_born_dob.setText("");
                et_Total_no_of_Goats.setText("");

                 // Recomputed from the f_ counts the watchers have just refreshed; saved counts 2,
                 // 3, 1, 4 and 0 give 10.
                 sum = f_et_03_Female_Kids + f_et_46_Female_Kids + f_et_03_Male_Kids
                        + f_et_Male_Casetared_hegout + f_et_Male_NonCasetared_hegout;
                et_Total_no_of_Goats.setText(Integer.toString(sum));
                et_Total_no_of_Goats.setEnabled(false);


            } else if (type_Of_Servekshan.equalsIgnoreCase("N")) {

                ((RadioButton)rg_types_servekshan.getChildAt(1)).setChecked(true);
                ((RadioButton)rg_types_servekshan.getChildAt(0)).setChecked(false);

                // Setting the new-born fields below fires their watchers, and clearing the herd
                // fields first sets those counts to 0 before they could be saved.
                ll_naye_janme.setVisibility(View.VISIBLE);
                ll_total_no_goats.setVisibility(View.VISIBLE);
                ll_sarvekshan.setVisibility(View.GONE);
                goat_mirtu.setVisibility(View.GONE);
                et_03_Female_Kids.setText("");
                et_46_Female_Kids.setText("");
                et_03_Male_Kids.setText("");
                et_Male_Casetared_hegout.setText("");
                et_Male_NonCasetared_hegout.setText("");
                et_Total_no_of_Goats.setText("");


                et_male_kid_born_dob.setText(mr.getNumber_Of__New_Male_Kid_dob());
                et_New_Born_Male_Kid.setText(mr.getNumber_New_Born_Male_Kid());
                et_New_Born_Avg_Male_Weight.setText(mr.getNumber_New_Born_Avg_Male_Weight());
                et_New_Born_Female_Kid.setText(mr.getNumber_New_Born_Female_Kid());
                et_New_Born_Avg_Female_Weight.setText(mr.getNumber_New_Born_Avg_Female_Weight());
                et_female_kid_born_dob.setText(mr.getNumber_Of__New_Female_Kid_dob());
                 // New-born total from the refreshed counts, so a saved 2 male and 1 female give
                 // 3.
                 sum = f_et_New_Born_Male_Kid + f_et_New_Born_Female_Kid;
                et_Total_no_of_Goats.setText(Integer.toString(sum));
                et_Total_no_of_Goats.setEnabled(false);

            }
            else if (type_Of_Servekshan.equalsIgnoreCase("M")) {

                // Mode "M" checks no radio button, so only the died count is restored; clearing
                // the other fields sets their f_ counts to 0, which is what an update then stores.
                goat_mirtu.setVisibility(View.VISIBLE);
                ll_naye_janme.setVisibility(View.GONE);
                ll_sarvekshan.setVisibility(View.GONE);
                ll_total_no_goats.setVisibility(View.GONE);


                et_no_of_goat_died.setText(mr.getNumber_Of_Goat_died());
                et_03_Female_Kids.setText("");
                et_46_Female_Kids.setText("");
                et_03_Male_Kids.setText("");
                et_Male_Casetared_hegout.setText("");
                et_Male_NonCasetared_hegout.setText("");
                et_Total_no_of_Goats.setText("");
                et_male_kid_born_dob.setText("");
                et_New_Born_Male_Kid.setText("");
                et_New_Born_Avg_Male_Weight.setText("");
                et_New_Born_Female_Kid.setText("");
                et_New_Born_Avg_Female_Weight.setText("");
                et_female_kid_born_dob.setText("");


            }

        }
    }

    //<--------DATE CALLING FUNCTION---------->

    public void ShowDialog() {

        // Opens a date picker at today's date with later days disabled; mDateSetListener writes
        // the picked day to the entry date.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        datedialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
        datedialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datedialog.show();
    }

    public void ShowDialog1() {

        // Same as ShowDialog, but the picked day goes to the male kid birth date through
        // mDateSetListener1.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        datedialog = new DatePickerDialog(this, mDateSetListener1, mYear, mMonth, mDay);
        datedialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datedialog.show();
    }

    public void ShowDialog2() {

        // Same as ShowDialog, but the picked day goes to the female kid birth date through
        // mDateSetListener2.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        datedialog = new DatePickerDialog(this, mDateSetListener2, mYear, mMonth, mDay);
        datedialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datedialog.show();
    }


    //<--------DATE PICKER DIALOG 1------->

    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Writes the picked date as day-month-year with the day zero-padded and the month not,
            // so day 5 of the third month (monthOfYear 2) becomes "05-3-" followed by the year;
            // DatePicker months count from 0, hence mMonth + 1.
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;


            try {
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formattedDate = SimpleDateFormat.getTimeInstance().format(new Date());
                String date12 = formattedDate.replace("A.M.", "");
                if (mDay < 10) {
                    mDay = Integer.parseInt("0" + mDay);
                    et_date.setText(new StringBuilder().append("0" + mDay).append("-").append(mMonth + 1).append("-").append(mYear));
                } else
                    et_date.setText(new StringBuilder().append(mDay).append("-").append(mMonth + 1).append("-").append(mYear));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    };

    //<--------DATE PICKER DIALOG 2------->

    DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Same format as mDateSetListener, written to the male kid birth date field.
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;


            try {
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formattedDate = SimpleDateFormat.getTimeInstance().format(new Date());
                String date12 = formattedDate.replace("A.M.", "");
                if (mDay < 10) {
                    mDay = Integer.parseInt("0" + mDay);
                    et_male_kid_born_dob.setText(new StringBuilder().append("0" + mDay).append("-").append(mMonth + 1).append("-").append(mYear));
                } else
                    et_male_kid_born_dob.setText(new StringBuilder().append(mDay).append("-").append(mMonth + 1).append("-").append(mYear));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    };



    //<--------DATE PICKER DIALOG 3------->

    DatePickerDialog.OnDateSetListener mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Same format as mDateSetListener, written to the female kid birth date field.
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;


            try {
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formattedDate = SimpleDateFormat.getTimeInstance().format(new Date());
                String date12 = formattedDate.replace("A.M.", "");
                if (mDay < 10) {
                    mDay = Integer.parseInt("0" + mDay);
                    et_female_kid_born_dob.setText(new StringBuilder().append("0" + mDay).append("-").append(mMonth + 1).append("-").append(mYear));
                } else
                    et_female_kid_born_dob.setText(new StringBuilder().append(mDay).append("-").append(mMonth + 1).append("-").append(mYear));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    };



    //<-----------VALIDATION-------------->

    private String validateRecordBeforeSaving() {

        // Returns "yes" or "no" and shows a toast for the first missing choice. Checks run in
        // order: panchayat, member type, SHG (type "1" only), member, date and mode, and the first
        // failure returns "no". A passing spinner check sets "yes", so if no spinner has a
        // selected item at all the result stays "no".
        String flag = "no";
        if (spn_Panchayat != null && spn_Panchayat.getSelectedItem() != null) {
            String selectedpanchayat = (String) spn_Panchayat.getSelectedItem();
            // The placeholder is the same string literal placed at index 0 by
            // loadPanchayatSpinnerData, and Java interns equal literals, so this reference
            // comparison recognises it.
            if (selectedpanchayat == "-पंचायत का चयन करे-"){
                Toast.makeText(this, "कृपया पंचायत का चयन करे", Toast.LENGTH_LONG).show();
                spn_Panchayat.requestFocus();
                flag = "no";
                return flag;
            }
            flag = "yes";
        }

        if (spn_Type_Of_Member != null && spn_Type_Of_Member.getSelectedItem() != null) {
            String selectedTypeOfMember = (String) spn_Type_Of_Member.getSelectedItem();
            if (selectedTypeOfMember == "-चयन करे-"){
                Toast.makeText(this, "कृपया सदस्य का प्रकार का चयन करे", Toast.LENGTH_LONG).show();
                spn_Type_Of_Member.requestFocus();
                flag = "no";
                return flag;
            }
            flag = "yes";
        }
        // The SHG is required only for type "1", since type "0" hides the SHG row and saves "0" as
        // its SHG.
        if(_vartypememberID.equals("1")){

        if (spn_shg_Name != null && spn_shg_Name.getSelectedItem() != null) {
            String selectedshg = (String) spn_shg_Name.getSelectedItem();
            if (selectedshg == "-चयन करे-"){
                Toast.makeText(this, "कृपया समूह + गाँव का नाम का चयन करे", Toast.LENGTH_LONG).show();
                spn_shg_Name.requestFocus();
                flag = "no";
                return flag;
            }
            flag = "yes";
        }
        }

        if (spn_member_Name != null && spn_member_Name.getSelectedItem() != null) {
            String selectedmember = (String) spn_member_Name.getSelectedItem();
            if (selectedmember == "-चयन करे-"){
                Toast.makeText(this, "कृपया सदस्य + पति का नाम का चयन करे", Toast.LENGTH_LONG).show();
                spn_member_Name.requestFocus();
                flag = "no";
                return flag;
            }
            flag = "yes";
        }

        // The date view is filled only by the picker, so an empty text means no date was picked.
        if(et_date.getText().toString ().trim ().length () <= 0){
            Toast.makeText (this, "कृपया सर्वेक्षण की तारीख दर्ज करें" , Toast.LENGTH_LONG).show ();
            et_date.requestFocus();
            flag = "no";
            return flag;
        }


        // A mode must be chosen, since it is saved with the entry and decides how the total is
        // counted.
        if (type_Of_Servekshan.equals("")){
            Toast.makeText(this, "कृपया सर्वेक्षण या नए जन्मे मेमनों/मेमनियो की जानकारी का चयन करे !", Toast.LENGTH_SHORT).show();
            flag= "no";
            return flag;
        }

        // Reached only when every applicable check passed, so flag is "yes" whenever at least one
        // spinner had a selected item.
        return flag;
    }

    //<------check Internet connection------>

    protected void checkOnline() {
        // When offline, offers a dialog whose positive button opens the wireless settings; when
        // online it only sets GlobalVariables.isOffline to false.
        if (Utiilties.isOnline(this) == false) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage("Internet Connection is requird to download data");
            alertDialog.setPositiveButton("Turn On Network Connection", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    GlobalVariables.isOffline = false;
                    Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    startActivity(intent);
                }
            });
            alertDialog.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog1 = alertDialog.create();
            // The animation style is set on the window attributes before show(), so it applies to
            // this dialog's appearance.
            WindowManager.LayoutParams WMLP = alertDialog1.getWindow().getAttributes();
            WMLP.windowAnimations = R.style.alert_animation;
            alertDialog1.show();
        } else {
            GlobalVariables.isOffline = false;
        }
    }

    /**
     * Downloads members for a panchayat, type and SHG on a background thread while a progress
     * dialog covers the screen; results are stored locally and shown in the member spinner.
     */
    public class Member_HusbandLoader extends AsyncTask<String, Void, ArrayList<MemberHusband>> {

        private final ProgressDialog dialog = new ProgressDialog(GoatSurveyActivity.this);
        private final AlertDialog alertDialog = new AlertDialog.Builder(GoatSurveyActivity.this).create();
        String PanchayatCode = "";
        String TypeCode;
        String shgid = "";
        String User_Id = "";

        public Member_HusbandLoader(String panchayatCode, String type_code, String shg_id,
                               String user_Id) {
            PanchayatCode = panchayatCode;
            TypeCode = type_code;
            shgid= shg_id;
            User_Id= user_Id;
        }

        @Override
        protected void onPreExecute() {

            // Touches outside the dialog cannot dismiss it, which keeps the user from changing
            // spinners while the download runs.
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setMessage("लोडिंग.\nकृपया प्रतीक्षा कीजिये...");
            this.dialog.show();

        }

        @Override
        protected ArrayList<MemberHusband> doInBackground(String... params) {

            // The branch reads the static member type at the time the task runs, not the TypeCode
            // passed to the constructor.
            if (_vartypememberID.equals("1")) {
                return WebServiceHelper.loadMember_HusbandList(PanchayatCode,TypeCode,shgid,User_Id);

            } else {
                return WebServiceHelper.loadMember_HusbandList(PanchayatCode,TypeCode,"0",User_Id);
            }
        }

        @Override
        protected void onPostExecute(final ArrayList<MemberHusband> result) {
            // Work is done only while the progress dialog is still showing; if it was dismissed,
            // for example by the back key, the result is dropped.
            if (this.dialog.isShowing()) {
                if (result != null) {
                    if (result.size() > 0) {

                        // Storing the result lets the next setMember_HusbandSpinnerData call find
                        // these members locally without a download.
                        DataBaseHelper db = new DataBaseHelper(GoatSurveyActivity.this);
                        db.insertMember_HusbandList(result);

                        MemberList = result;
                        loadMember_HusbandSpinnerdata(result);

                    } else {
                        // An empty result shows a notice naming the panchayat; pressing OK then
                        // clears the member spinner to its placeholder.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                GoatSurveyActivity.this);
                        alertDialog.setTitle("सदस्य का नाम + पति का नाम");
                        alertDialog.setMessage("क्षमा कीजिये,सदस्य + पति का नाम उपलब्ध नहीं है पंचायत: " + _varpanchayatName);
                        alertDialog.setPositiveButton("[ ओके ]", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                MemberList = result;
                                loadMember_HusbandSpinnerdata(result);
                                dialog.dismiss();
                            }
                        });

                        AlertDialog alertDialog1 = alertDialog.create();
                        WindowManager.LayoutParams WMLP = alertDialog1.getWindow().getAttributes();
                        WMLP.windowAnimations = R.style.alert_animation;
                        alertDialog1.show();
                    }

                } else {
                    // A null result leaves MemberList and the spinner as they were and only shows
                    // this toast.
                    Toast.makeText(GoatSurveyActivity.this, "Something Went Wrong For Member Name + Husband Name", Toast.LENGTH_SHORT).show();
                }
                this.dialog.dismiss();
            }
        }
    }

    
    /**
     * Downloads the SHG/village rows of one panchayat in the background while a progress dialog
     * covers the screen; results are stored locally and shown in the SHG spinner.
     */
    public class SHG_VillageLoader extends AsyncTask<String, Void, ArrayList<SHGEntity>> {

        private final ProgressDialog dialog = new ProgressDialog(GoatSurveyActivity.this);
        private final AlertDialog alertDialog = new AlertDialog.Builder(GoatSurveyActivity.this).create();
        String PanchayatCode = "";
        String User_Id = "";

        public SHG_VillageLoader(String panchayatCode, String user_Id) {
            PanchayatCode = panchayatCode;
            User_Id = user_Id;
        }

        @Override
        protected void onPreExecute() {

            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setMessage("लोडिंग SHG.\nकृपया प्रतीक्षा कीजिये...");
            this.dialog.show();

        }

        @Override
        protected ArrayList<SHGEntity> doInBackground(String... params) {

            // The request depends only on the panchayat and user passed to the constructor, not on
            // the current spinner state.
            return WebServiceHelper.loadSHG_VillageList(PanchayatCode, User_Id);
        }

        @Override
        protected void onPostExecute(final ArrayList<SHGEntity> result) {
            // As in Member_HusbandLoader, the result is used only while the progress dialog is
            // still showing.
            if (this.dialog.isShowing()) {
                if (result != null) {
                    if (result.size() > 0) {

                        DataBaseHelper db = new DataBaseHelper(GoatSurveyActivity.this);
                        // Stored so that choosing this panchayat again reads its SHG rows from the
                        // local database.
                        db.insertSHGList(result);

                        SHGList = result;
                        loadSHGSpinnerData(result);

                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                GoatSurveyActivity.this);
                        alertDialog.setTitle("समूह का नाम + गाँव का नाम");
                        // An empty result shows a notice naming the panchayat; pressing OK clears
                        // the SHG spinner to its placeholder.
                        alertDialog.setMessage("क्षमा कीजिये,समूह का नाम + गाँव का नाम उपलब्ध नहीं है पंचायत: " + _varpanchayatName);
                        alertDialog.setPositiveButton("[ ओके ]", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                SHGList = result;
                                loadSHGSpinnerData(result);
                                dialog.dismiss();
                            }
                        });

                        AlertDialog alertDialog1 = alertDialog.create();
                        WindowManager.LayoutParams WMLP = alertDialog1.getWindow().getAttributes();
                        WMLP.windowAnimations = R.style.alert_animation;
                        alertDialog1.show();
                    }

                } else {
                    // A null result leaves SHGList and the spinner as they were and only shows
                    // this toast.
                    Toast.makeText(GoatSurveyActivity.this, "Something Went Wrong For SHG+Village", Toast.LENGTH_SHORT).show();
                }
                this.dialog.dismiss();
            }
        }
    }


}
