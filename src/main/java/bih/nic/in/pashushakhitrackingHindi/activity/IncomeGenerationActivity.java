/*
 * Records goat sales for a member in a chosen panchayat. Each goat gets its own amount, weight and
 * selling-method row in the local SaveAmount table, and the sale itself is saved through
 * DataBaseHelper.IncomeGeneration. The selections cascade: the panchayat loads SHG/village
 * entries, and the member type decides whether an SHG must be picked. The SHG choice (or a type
 * other than "1") then loads the members. SHG and member lists are read from the local database
 * first and fetched by the AsyncTask loaders when that read is empty. Typing the number of goats
 * sold fills the amount spinner, and each add appends one goat until the three per-goat lists
 * reach that number, which submit then checks. Current selections sit in static fields read by the
 * listeners, the loaders and the save path.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.database.WebServiceHelper;
import bih.nic.in.pashushakhitrackingHindi.entity.AmountEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.GoatType;
import bih.nic.in.pashushakhitrackingHindi.entity.IncomegenerationEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.MemberHusband;
import bih.nic.in.pashushakhitrackingHindi.entity.Methodofselling;
import bih.nic.in.pashushakhitrackingHindi.entity.PanchayatEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.SHGEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.TypeOfMember;
import bih.nic.in.pashushakhitrackingHindi.entity.WeightofGoat;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;
import bih.nic.in.pashushakhitrackingHindi.utilities.GlobalVariables;
import bih.nic.in.pashushakhitrackingHindi.utilities.Utiilties;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Acts as the click listener for the calendar icon, whose click opens the managed date dialog.
 */
public class IncomeGenerationActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Backing lists for the spinners: spinner position p maps to list index p - 1, because
     * position 0 always holds a placeholder label.
     */
    ArrayList<PanchayatEntity> panchayatList=new ArrayList<PanchayatEntity>();
    ArrayList<TypeOfMember> TyoeOfMemberList=new ArrayList<TypeOfMember>();
    ArrayList<SHGEntity> SHGList=new ArrayList<SHGEntity>();
    ArrayList<AmountEntity> amountList=new ArrayList<AmountEntity>();
    ArrayList<GoatType> goatList=new ArrayList<GoatType>();
    ArrayList<Methodofselling> methodofsellingList=new ArrayList<Methodofselling>();
    ArrayList<WeightofGoat> weightofgoatList=new ArrayList<WeightofGoat>();
    ArrayList<MemberHusband> MemberList=new ArrayList<MemberHusband>();
    /**
     * One entry per added goat, filled in step by the add button: amount text, weight text and
     * selling-method name. Their sizes are compared with the number of goats sold, both when
     * adding and in validation.
     */
    ArrayList<String> amount_Arraylist=new ArrayList<String>();
    ArrayList<String> weight_Arraylist=new ArrayList<String>();
    ArrayList<String> goattype_Arraylist=new ArrayList<String>();

    /**
     * The spinner adapters are rebuilt whenever their data is reloaded. Amount_adapter,
     * weight_adapter and goatnumber_adapter stay bound to the three per-goat lists, so
     * notifyDataSetChanged is enough to refresh them.
     */
    ArrayAdapter<String> adapter,amountadapter,TypeofMemberadapter,shgadapter,goatnumber_adapter,Amount_adapter,
            goattypeadapter,methodofselling,weightofgot,memberadapter,weight_adapter;

    /**
     * Current selections, stored as id and name pairs. An empty string means nothing is chosen,
     * because each spinner listener resets its pair to "" when the placeholder is picked. Since
     * they are static, the values belong to the class rather than to one activity instance.
     */
    public static  String _varpanchayatID="";
    public static  String _varvillageID="";
    public static  String _varpanchayatName="";
    public static  String _varshgID="";
    public static  String _varshgName="";
    public static  String _varbmemberName="";
    public static  String _varmethodofsellID="";
    public static  String _varmethodofsellName="";
    public  static  String _varweightofgoatID="";
    public static  String _varweightofgoatName="";
    public static  String _varmemberID="";
    public static  String _varamountID="";
    public static  String _varamountName="";
    public static  String _vargoattypeID="";
    public static  String _vargoattypeName="";
    public static  String _vartypememberID="";
    public static  String _vartypememberName="";

    Spinner  spn_shg_Name,spn_method_of_selling,spn_member_Name,spn_panchayat,spn_Type_Of_Member,spn_amount;
    /**
     * Trimmed text copies taken by setValue just before the sale record is built.
     */
    public static String _et_date,_no_of_goat_sold,
             _amount,_weight;

    TextView et_date,txt_showvalue_amount;
    EditText et_no_of_goat_sold, et_amount,et_weight_of_goat;
    ImageView img_cal1;
    LinearLayout ll_method_of_selling,ll_weight,ll_amount_listview,ll_goattype_listview,ll_weight_listview,ll_amount,ll_shg_village,ll_weight_height;
    Button btn_submit,btn_cancel;
    /**
     * Today's date, captured once in onCreate; onCreateDialog uses it as the date picker's
     * starting date.
     */
    private Calendar cal;
    private int day;
    private int month;
    private int year;
    Button btn_Addvalue_amount,btn_Addvalue_Goattype,btn_sync,btn_sync_member;
    ListView listview_amount,listview_weight,listview_goattype;

   DataBaseHelper dataBaseHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_generation);
        dataBaseHelper=new DataBaseHelper(this);
        Amount_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, amount_Arraylist);
        weight_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, weight_Arraylist);
        goatnumber_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, goattype_Arraylist);
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        initialization();
        // Panchayats are loaded for the logged-in user only, using the user id kept in CommonPref.
        loadPanchayatSpinnerData(CommonPref.getUserDetails(IncomeGenerationActivity.this).getUserID());
        loadTypeOfMemberSpinnerdata();
        MethodOfSelling();
        listview_amount.setAdapter(Amount_adapter);
        listview_weight.setAdapter(weight_adapter);
        listview_goattype.setAdapter(goatnumber_adapter);
        img_cal1.setOnClickListener(this);

        et_no_of_goat_sold.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });
        // Each edit of the goat count reloads the amount choices for that count, as long as the
        // text is non-empty and at most 200.
        et_no_of_goat_sold.addTextChangedListener(new TextWatcher() {

            String txtval;

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtval = et_no_of_goat_sold.getText().toString();

                // The length test comes first, so parseInt is never given an empty string; an
                // emptied field simply leaves the amount spinner as it was.
                if (txtval.length() > 0 && Integer.parseInt(txtval) <= 200) {

                    loadDataToSpinners(txtval);
                }
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validateRecordBeforeSaving returns "yes" or "no" as a string, and only "yes"
                // leads to saving.
                if (validateRecordBeforeSaving().equalsIgnoreCase("yes")) {
                    InsertIntoLocal();
                }

            }
        });
    }

    /**
     * Asks DataBaseHelper.getData for an int derived from the current panchayat, member type, SHG
     * and member, then hands it with the goat count to loadAmount. Type "1" sends the chosen SHG
     * id, type "0" sends "0", and any other type value, including "", loads nothing.
     */
    public void loadDataToSpinners(String val){
        if(_vartypememberID.equalsIgnoreCase("1")){
              loadAmount(dataBaseHelper.getData(_varpanchayatID,_vartypememberID,_varshgID,_varmemberID,CommonPref.getUserDetails(IncomeGenerationActivity.this).getUserID()),Integer.parseInt(val));
        }
        else if(_vartypememberID.equalsIgnoreCase("0")){
      loadAmount(dataBaseHelper.getData(_varpanchayatID,_vartypememberID,"0",_varmemberID,CommonPref.getUserDetails(IncomeGenerationActivity.this).getUserID()),Integer.parseInt(val));
        }
    }

    /**
     * Looks up every view and attaches the button and spinner listeners. The weight/amount section
     * starts hidden and is shown only once a member is selected.
     */
    public void initialization(){
        spn_shg_Name=(Spinner)findViewById(R.id.spn_shg_Name);
        spn_member_Name=(Spinner)findViewById(R.id.spn_member_Name);
        spn_method_of_selling=(Spinner)findViewById(R.id.spn_method_of_selling);
        spn_panchayat=(Spinner)findViewById(R.id.spn_panchayat);
        spn_Type_Of_Member=(Spinner)findViewById(R.id.spn_Type_Of_Member);
        spn_amount=(Spinner)findViewById(R.id.spn_amount);

        et_date=(TextView) findViewById(R.id.et_date);
        et_no_of_goat_sold=(EditText) findViewById(R.id.et_no_of_goat_sold);
        et_amount=(EditText) findViewById(R.id.et_amount);
        et_weight_of_goat=(EditText) findViewById(R.id.et_weight_of_goat);

        img_cal1=(ImageView) findViewById(R.id.img_cal1);

        btn_submit=(Button) findViewById(R.id.btn_submit );
        btn_cancel=(Button) findViewById(R.id.btn_cancel );
        ll_weight=(LinearLayout) findViewById(R.id.ll_weight);
        ll_amount=(LinearLayout) findViewById(R.id.ll_amount);
        ll_method_of_selling=(LinearLayout) findViewById(R.id.ll_method_of_selling);
        btn_Addvalue_amount=(Button) findViewById(R.id.btn_Addvalue);
        btn_Addvalue_Goattype=(Button) findViewById(R.id.btn_Addvalue_Goattype);
        ll_weight_height=(LinearLayout) findViewById(R.id.ll_weight_height);

        listview_amount=(ListView) findViewById(R.id.listview_amount);
        listview_weight=(ListView) findViewById(R.id.listview_weight);
        listview_goattype=(ListView) findViewById(R.id.listview_goattype);
        btn_sync=(Button) findViewById(R.id.btn_sync );
        btn_sync_member=(Button) findViewById(R.id.btn_sync_member );
        ll_amount_listview=(LinearLayout) findViewById(R.id.ll_amount_listview);
        ll_shg_village=(LinearLayout) findViewById(R.id.ll_shg_village);
        ll_weight_listview=(LinearLayout) findViewById(R.id.ll_weight_listview);
        ll_goattype_listview=(LinearLayout) findViewById(R.id.ll_goattype_listview);

        ll_weight_height.setVisibility(View.GONE);


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Manual refresh of the SHG/village list for the chosen panchayat. It needs a network
        // connection; otherwise checkOnline offers the wireless settings.
        btn_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utiilties.isOnline(IncomeGenerationActivity.this))
                {
                    if(_varpanchayatID.equalsIgnoreCase("")){
                        Toast.makeText(getApplicationContext(), "कृपया पंचायत का चयन करे", Toast.LENGTH_LONG).show();
                    }else {
                 new SHG_VillageLoader(_varpanchayatID, CommonPref.getUserDetails(IncomeGenerationActivity.this).getUserID()).execute();
                }}
                else{
                    checkOnline();
                }

            }
        });
        btn_sync_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utiilties.isOnline(IncomeGenerationActivity.this))
                {
                    // The message appears while no panchayat is chosen. With only the panchayat set,
                    // the download runs with whatever the member type holds.
                    if (_varpanchayatID.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "कृपया पंचायत का चयन करे", Toast.LENGTH_LONG).show();
                    } else {
                        new Member_HusbandLoader(_varpanchayatID, _vartypememberID,_varshgID, CommonPref.getUserDetails(IncomeGenerationActivity.this).getUserID()).execute();
                    }
                }
                else
                {
                    checkOnline();
                }

            }
        });
        // Adds one goat: it checks amount, weight and selling method, appends them to the three
        // per-goat lists and writes a matching SaveAmount row at once. The row is written even if
        // the sale is never submitted.
        btn_Addvalue_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_amount.getText().toString().equals("")) {
                    Toast.makeText(IncomeGenerationActivity.this, " कृपया रकम/कीमत दर्ज करे ", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_weight_of_goat.getText().toString().equals("")) {
                    Toast.makeText(IncomeGenerationActivity.this, " कृपया वजन दर्ज करे ", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (_varmethodofsellID.equals("")) {
                    Toast.makeText(IncomeGenerationActivity.this, "कृपया बकरी बेचने का तरीका का चयन करे ", Toast.LENGTH_SHORT).show();
                    return;
                } else {

                    // The three lists are appended together, so their sizes always move in step.
                    amount_Arraylist.add(et_amount.getText().toString());
                    weight_Arraylist.add(et_weight_of_goat.getText().toString());
                    goattype_Arraylist.add(_varmethodofsellName);

                    SQLiteDatabase db=dataBaseHelper.getWritableDatabase();
                    ContentValues values=new ContentValues();
                    values.put("PanchayatCode",_varpanchayatID.trim());
                    values.put("TypeMemberId",_vartypememberID);
                    // Only member type "1" keeps its SHG and village codes; any other type stores
                    // "0" for both.
                    if(_vartypememberID.equalsIgnoreCase("1")){
                        values.put("SHG_id",_varshgID);
                        values.put("villageID",_varvillageID);
                    }
                    else{
                        values.put("SHG_id","0");
                        values.put("villageID","0");
                    }


                    values.put("MemberCode",_varmemberID);
                    values.put("AmmountName",_varamountName);
                    values.put("Amount",et_amount.getText().toString());
                    values.put("Weight",et_weight_of_goat.getText().toString());
                    values.put("MethodofSelling_Name",_varmethodofsellName);
                    values.put("MethodofSelling_Id",_varmethodofsellID);
                    values.put("EntryBy",CommonPref.getUserDetails(IncomeGenerationActivity.this).getUserID());

                    // The row also carries the panchayat, type, member and the amount spinner's
                    // label (AmmountName), so it can be matched to the sale later.
                    db.insert("SaveAmount",null,values);
                    et_amount.setText("");
                    et_weight_of_goat.setText("");
                    // Resetting the selling-method spinner to position 0 clears the method choice,
                    // so the next goat needs a fresh selection.
                    spn_method_of_selling.setSelection(0);
                    Amount_adapter.notifyDataSetChanged();
                    weight_adapter.notifyDataSetChanged();
                    goatnumber_adapter.notifyDataSetChanged();
                    ll_amount_listview.setVisibility(View.VISIBLE);
                    // The add button is disabled after every add, and the amount spinner listener
                    // enables it again when it sees a non-placeholder choice.
                    btn_Addvalue_amount.setEnabled(false);
                    // Once every list holds exactly the number of goats sold (for example 3 sold
                    // and 3 adds), the amount spinner is locked as well, so no further goats can
                    // be added. The empty check keeps parseInt away from "".
                    if (!et_no_of_goat_sold.getText().toString().equals("") && amount_Arraylist.size() == Integer.parseInt(et_no_of_goat_sold.getText().toString()) && weight_Arraylist.size() == Integer.parseInt(et_no_of_goat_sold.getText().toString())
                            && goattype_Arraylist.size() == Integer.parseInt(et_no_of_goat_sold.getText().toString())) {
                        btn_Addvalue_amount.setEnabled(false);
                        spn_amount.setEnabled(false);
                        et_amount.setText("");
                        et_weight_of_goat.setText("");
                        spn_method_of_selling.setSelection(0);

                    }
                }
            }
        });
        // Choosing a panchayat records its code and name, then loads its SHG/village entries, from
        // the local database or by download.
        spn_panchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) {
                    PanchayatEntity panchayat = panchayatList.get(position - 1);
                    _varpanchayatID = panchayat.getPanchayatCode();
                    _varpanchayatName = panchayat.getPanchayatName();
                    setSHG_VillageSpinnerData(_varpanchayatID, CommonPref.getUserDetails(IncomeGenerationActivity.this).getUserID());

                }
                else
                {
                    _varpanchayatID = "";
                    _varpanchayatName = "";

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        // Member type "1" shows the SHG/village picker, and members are loaded only after an SHG
        // is chosen. Any other type hides that picker and loads members straight away.
        spn_Type_Of_Member.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) {
                    TypeOfMember typeOfMember = TyoeOfMemberList.get(position - 1);
                    _vartypememberID = typeOfMember.getTypeOfMemberid();
                    _vartypememberName = typeOfMember.getTypeOfMemberName();
                    if(_vartypememberID.equals("1")){
                        ll_shg_village.setVisibility(View.VISIBLE);
                    }
                    else{
                        ll_shg_village.setVisibility(View.GONE);
                    setMember_HusbandSpinnerData();
                    }
                }
                else
                {
                    _vartypememberID = "";
                    _vartypememberName = "";

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });


        // Choosing an SHG also records its village code, which SaveAmount rows need for type "1".
        // It then loads members for that SHG.
        spn_shg_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) {
                    SHGEntity shg = SHGList.get(position - 1);
                    _varshgID = shg.getSHGCode();
                    _varshgName = shg.getShg_VillageName();
                    _varvillageID = shg.getVillageCode();
                    setMember_HusbandSpinnerData();

                }
                else
                {
                    _varshgID = "";
                    _varshgName = "";
                    _varvillageID="";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
        // A chosen member reveals the weight/amount entry section; the placeholder hides it again.
        spn_member_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) {
                    MemberHusband member = MemberList.get(position - 1);
                    _varmemberID = member.getMemberId();
                    _varbmemberName = member.getMemberHusband();
                    ll_weight_height.setVisibility(View.VISIBLE);

                }
                else
                {
                    _varmemberID = "";
                    _varbmemberName = "";
                    ll_weight_height.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        // A non-placeholder amount choice shows the amount, weight and selling-method inputs and
        // enables the add button; the placeholder hides them and disables it.
        spn_amount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) {
                    AmountEntity amount = amountList.get(position - 1);
                    _varamountID = amount.getAmmount_No();
                    _varamountName = amount.getAmount_Name();
                    ll_amount.setVisibility(View.VISIBLE);
                    ll_weight.setVisibility(View.VISIBLE);
                    ll_method_of_selling.setVisibility(View.VISIBLE);
                    btn_Addvalue_amount.setEnabled(true);
                }
                else
                {
                    _varamountID = "";
                    _varamountName = "";
                    ll_amount.setVisibility(View.GONE);
                    ll_weight.setVisibility(View.GONE);
                    ll_method_of_selling.setVisibility(View.GONE);
                    btn_Addvalue_amount.setEnabled(false);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        // The chosen selling method fills _varmethodofsellID and _varmethodofsellName, which the
        // add button requires and stores.
        spn_method_of_selling.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) {
                    Methodofselling methodofselling = methodofsellingList.get(position - 1);
                    _varmethodofsellID = methodofselling.getMethodofselling_No();
                    _varmethodofsellName = methodofselling.getMethodofselling_Name();

                }
                else
                {
                    _varmethodofsellID = "";
                    _varmethodofsellName = "";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });


    }


    /**
     * Local first: if the local database has SHG/village rows for this panchayat and user, they
     * fill the spinner directly. Otherwise SHG_VillageLoader fetches them, stores them and fills
     * the spinner when it finishes.
     */
    public void setSHG_VillageSpinnerData(String PanchayatCode,String User_id)
    {

        DataBaseHelper db = new DataBaseHelper(IncomeGenerationActivity.this);
        SHGList = db.getSHG_VillageLocal(PanchayatCode, User_id);
        if (SHGList.size() > 0) {
            loadSHGSpinnerData(SHGList);
        } else {
            new SHG_VillageLoader(PanchayatCode, User_id).execute();

        }

    }

    /**
     * Reads local members for the current panchayat and member type. Type "1" is filtered by the
     * chosen SHG, and type "0" passes "0" as the SHG.
     */
    public void setMember_HusbandSpinnerData()
    {

        DataBaseHelper db = new DataBaseHelper(IncomeGenerationActivity.this);
        if(_vartypememberID.equals("1")){
            MemberList = db.getMember_HusbandLocal(_varpanchayatID,_vartypememberID,_varshgID, CommonPref.getUserDetails(IncomeGenerationActivity.this).getUserID());
        }
        else if(_vartypememberID.equals("0")){
            MemberList = db.getMember_HusbandLocal(_varpanchayatID,_vartypememberID,"0", CommonPref.getUserDetails(IncomeGenerationActivity.this).getUserID());
        }

        if (MemberList.size() > 0) {
            loadMember_HusbandSpinnerdata(MemberList);
        } else {
            // An empty local result empties the spinner and triggers a download. The loader
            // decides at run time whether the SHG id is sent.
            loadMember_HusbandSpinnerdata(MemberList);
            new Member_HusbandLoader(_varpanchayatID, _vartypememberID,_varshgID, CommonPref.getUserDetails(IncomeGenerationActivity.this).getUserID()).execute();

        }

    }

    /**
     * Replaces amountList with the rows DataBaseHelper.getAmount returns for the given value and
     * goat count. The spinner's labels are those rows' names behind a placeholder.
     */
    public void loadAmount(int Data, int no_Of_Goat_Sold) {
        amountList=dataBaseHelper.getAmount(Data,no_Of_Goat_Sold);
        // The array is one longer than the list, because slot 0 holds the placeholder: a list of 2
        // rows gives 3 labels, and position 2 maps to amountList.get(1).
        String[] spinnerlist = new String[amountList.size() + 1];
        spinnerlist[0] = "-चयन करे-";
        int i = 1;
        for (AmountEntity objAmount : amountList) {
            spinnerlist[i] = objAmount.getAmount_Name();
            i++;
        }
        amountadapter = new ArrayAdapter<String>(this,R.layout.dropdownlist, spinnerlist);
        amountadapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_amount.setAdapter(amountadapter);
    }
    /**
     * Fills the selling-method spinner from the local table, with a placeholder first, so
     * positions are offset by one as in the other spinners.
     */
    public void MethodOfSelling() {
        methodofsellingList=dataBaseHelper.getMethodofselling();
        String[] spinnerlist = new String[methodofsellingList.size() + 1];
        spinnerlist[0] = "-चयन करे-";
        int i = 1;
        for (Methodofselling objmethodofselling : methodofsellingList) {
            spinnerlist[i] = objmethodofselling.getMethodofselling_Name();
            i++;
        }
        methodofselling = new ArrayAdapter<String>(this,R.layout.dropdownlist, spinnerlist);
        methodofselling.setDropDownViewResource(R.layout.dropdownlist);
        spn_method_of_selling.setAdapter(methodofselling);
    }

    /**
     * Builds the member labels with a placeholder first. A null list yields only the placeholder,
     * which is how an empty download clears the spinner.
     */
    private void loadMember_HusbandSpinnerdata(ArrayList<MemberHusband> member_HusbandList) {
        ArrayList<String> labels = new ArrayList<String>();
        labels.add("-चयन करे-");
        if (member_HusbandList != null) {
            for (int i = 0; i < member_HusbandList.size(); i++) {
                labels.add(member_HusbandList.get(i).getMemberHusband());
            }
        }

        memberadapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, labels);
        if (spn_member_Name != null) {
            spn_member_Name.setAdapter(memberadapter);
            // Selecting position 0 after swapping adapters returns the choice to the placeholder,
            // so no member from an older list stays selected.
            spn_member_Name.setSelection(0);
        }
        memberadapter.notifyDataSetChanged();
    }

    /**
     * Fills the member-type spinner from the local table; the chosen type's id decides the SHG and
     * member logic elsewhere.
     */
    public void loadTypeOfMemberSpinnerdata() {
        TyoeOfMemberList=dataBaseHelper.getTypeOfMember();
        String[] spinnerlist = new String[TyoeOfMemberList.size() + 1];
        spinnerlist[0] = "-चयन करे-";
        int i = 1;
        for (TypeOfMember objTypeofmember : TyoeOfMemberList) {
            spinnerlist[i] = objTypeofmember.getTypeOfMemberName();
            i++;
        }
        TypeofMemberadapter = new ArrayAdapter<String>(this,R.layout.dropdownlist, spinnerlist);
        TypeofMemberadapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_Type_Of_Member.setAdapter(TypeofMemberadapter);
    }

    /**
     * Builds the SHG/village labels with a placeholder first and resets the selection to it. A
     * null list leaves only the placeholder.
     */
    private void loadSHGSpinnerData(ArrayList<SHGEntity> shgList) {

        ArrayList<String> labels = new ArrayList<String>();
        labels.add("-चयन करे-");
        if (shgList != null) {
            for (int i = 0; i < shgList.size(); i++) {
                labels.add(shgList.get(i).getShg_VillageName());
            }
        }

        shgadapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, labels);
        if (spn_shg_Name != null) {
            spn_shg_Name.setAdapter(shgadapter);
            spn_shg_Name.setSelection(0);
        }
        shgadapter.notifyDataSetChanged();

    }

    /**
     * Lists the user's panchayats from the local database behind the panchayat-specific
     * placeholder label that validation compares against.
     */
    public void loadPanchayatSpinnerData(String User_id) {
        panchayatList=dataBaseHelper.getPanchayatLocal(User_id);
        String[] spinnerlist = new String[panchayatList.size() + 1];
        spinnerlist[0] = "-पंचायत का चयन करें-";
        int i = 1;
        for (PanchayatEntity objPanchayat : panchayatList) {
            spinnerlist[i] = objPanchayat.getPanchayatName();
            i++;
        }

        adapter = new ArrayAdapter<String>(this,R.layout.dropdownlist, spinnerlist);
        adapter.setDropDownViewResource(R.layout.dropdownlist);
        spn_panchayat.setAdapter(adapter);
    }

    /**
     * Copies the trimmed date, count, amount and weight texts into the static fields that
     * InsertIntoLocal reads.
     */
    private void setValue() {

        _et_date=et_date.getText().toString().trim();
        _no_of_goat_sold=et_no_of_goat_sold.getText().toString().trim();
        _amount=et_amount.getText().toString().trim();
        _weight=et_weight_of_goat.getText().toString().trim();
    }

    /**
     * Builds the sale record from the static selections and the trimmed inputs. The activity
     * closes only when IncomeGeneration returns a positive value; otherwise it stays open after a
     * failure toast.
     */
    private void InsertIntoLocal() {
        setValue();
        DataBaseHelper db = new DataBaseHelper(this);
        IncomegenerationEntity bean = new IncomegenerationEntity();
        bean.setPanchayat_id(_varpanchayatID);
        bean.setPanchayat_Name(_varpanchayatName);
        bean.setTypeMember_Id(_vartypememberID);
        bean.setTypeMember_Name(_vartypememberName);
        // As for the SaveAmount rows, only member type "1" keeps its SHG; any other type stores "0".
        bean.setSHG_id(_vartypememberID.equalsIgnoreCase("1") ? _varshgID : "0");
        bean.setSHGName(_varshgName);
        bean.setMemberName(_varbmemberName);
        bean.setMember_id(_varmemberID);
        bean.setDate(_et_date);
        bean.setNo_Ofgoatsold(_no_of_goat_sold);
        bean.setUserid(CommonPref.getUserDetails(this).getUserID());
        if (new DataBaseHelper(this).IncomeGeneration(this, bean) > 0) {

            Toast.makeText(getApplicationContext(), "डाटा सफलतापूर्वक सेव हो गया !", Toast.LENGTH_SHORT).show();
            finish();
        }
        else
        {
            Toast.makeText(getApplicationContext(), "डाटा सेव नहीं हुआ!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one toast and
     * focusing that field. Spinner checks run only when the spinner has a selected item. isValid
     * becomes "yes" only inside those checks, so if no spinner has an item the result stays "no".
     */
    private String validateRecordBeforeSaving() {
        String isValid = "no";
        if (spn_panchayat != null &&
                spn_panchayat.getSelectedItem() != null) {
            isValid = "yes";
            if (spn_panchayat.getSelectedItem().toString() == "-पंचायत का चयन करें-") {
                Toast.makeText(this, "कृपया पंचायत का चयन करे", Toast.LENGTH_SHORT).show();
                spn_panchayat.requestFocus();
                return "no";
            }
        }
        if (spn_Type_Of_Member != null &&
                spn_Type_Of_Member.getSelectedItem() != null) {
            isValid = "yes";
            if (spn_Type_Of_Member.getSelectedItem().toString() == "-चयन करे-") {
                Toast.makeText(this, "Please Select Type Of Member", Toast.LENGTH_SHORT).show();
                spn_Type_Of_Member.requestFocus();
                return "no";
            }
        }
        if(_vartypememberID.equals("1")) {
            if (spn_shg_Name != null &&
                    spn_shg_Name.getSelectedItem() != null) {
                isValid = "yes";
                if (spn_shg_Name.getSelectedItem().toString() == "-चयन करे-") {
                    Toast.makeText(this, "कृपया समूह + गाँव का नाम का चयन करे", Toast.LENGTH_SHORT).show();
                    spn_shg_Name.requestFocus();
                    return "no";
                }
            }
        }
        if (spn_member_Name != null &&
                spn_member_Name.getSelectedItem() != null) {
            isValid = "yes";
            if (spn_member_Name.getSelectedItem().toString() == "-चयन करे-") {
                Toast.makeText(this, "कृपया सदस्य + पति का नाम का चयन करे", Toast.LENGTH_SHORT).show();
                spn_member_Name.requestFocus();
                return "no";
            }
        }

        // Date and goat count must both be non-empty. The count check comes before the list checks
        // because those call parseInt on it.
        if ((et_date.getText().toString().trim().length() <= 0)) {
            Toast.makeText(this, "कृपया तिथि डाले", Toast.LENGTH_SHORT).show();
            et_date.requestFocus();
            return "no";
        }
        if ((et_no_of_goat_sold.getText().toString().trim().length() <= 0)) {
            Toast.makeText(this, "Please Enter No. of goat Sold", Toast.LENGTH_SHORT).show();
            et_no_of_goat_sold.requestFocus();
            return "no";
        }

        if (spn_amount != null &&
                spn_amount.getSelectedItem() != null) {
            isValid = "yes";
            if (spn_amount.getSelectedItem().toString() == "-चयन करे-") {
                Toast.makeText(this, "कृपया राशि का चयन करे", Toast.LENGTH_SHORT).show();
                spn_amount.requestFocus();
                return "no";
            }
        }


        // Each per-goat list must hold at least as many entries as goats sold: with 3 sold and 2
        // amounts added, this returns "no".
        if (amount_Arraylist.size() < Integer.parseInt(et_no_of_goat_sold.getText().toString())) {
            Toast.makeText(this, "कृपया प्रत्येक बकरी के लिए रकम/कीमत दर्ज करे", Toast.LENGTH_SHORT).show();
            et_amount.requestFocus();
            return "no";
        }
        if (weight_Arraylist.size() < Integer.parseInt(et_no_of_goat_sold.getText().toString())) {
            Toast.makeText(this, "कृपया प्रत्येक बकरी के लिए वजन दर्ज करे", Toast.LENGTH_SHORT).show();
            et_amount.requestFocus();
            return "no";
        }
        if (goattype_Arraylist.size() < Integer.parseInt(et_no_of_goat_sold.getText().toString())) {
            Toast.makeText(this, "कृपया प्रत्येक बकरी के लिए बकरी बेचने का तरीका का चयन करे", Toast.LENGTH_SHORT).show();
            spn_method_of_selling.requestFocus();
            return "no";
        }

        return isValid;
    }


    /**
     * Only the calendar icon is registered with this listener. It arms date1 so the date callback
     * writes into et_date, then opens the managed dialog with id 0.
     */
    @Override
    public void onClick(View v) {
        date1=true;
        showDialog(0);
    }

    boolean date1=false;
    /**
     * selectedMonth is zero-based, hence the + 1. For example, day 5, month index 0 and year Y
     * become "5-1-Y" once slashes are replaced with dashes.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new
            DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int selectedYear,
                                      int selectedMonth, int selectedDay) {
                    String selectedDate=(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear).replace("/","-");
                    // The built text contains no spaces, so strDate[0] is always the whole date
                    // string.
                    final String[] strDate = selectedDate.split(" ");
                    if(date1)
                    {
                        et_date.setText(strDate[0]);
                        Log.e("DateOfReqMadeByWIMC",selectedDate);
                    }

                }
            };

    /**
     * Managed dialogs are created once per id and reused. The picker always starts from the date
     * captured in onCreate, and the id is ignored.
     */
    @Override
    @Deprecated
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }
    /**
     * Offline, shows a dialog whose positive button opens the system wireless settings and whose
     * negative button just closes it. Online, it only resets GlobalVariables.isOffline.
     */
    protected void checkOnline() {
        if (!Utiilties.isOnline(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Internet Connection is requird to download data");
            builder.setPositiveButton("Turn On Network Connection", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    GlobalVariables.isOffline = false;
                    Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.getWindow().getAttributes().windowAnimations = R.style.alert_animation;
            alert.show();
        } else {
            GlobalVariables.isOffline = false;

        }
    }
    /**
     * Downloads SHG/village entries for one panchayat and user in the background while a
     * non-cancelable progress dialog is shown.
     */
    public class SHG_VillageLoader extends AsyncTask<String, Void, ArrayList<SHGEntity>> {
        private final ProgressDialog dialog = new ProgressDialog(IncomeGenerationActivity.this);
        private final AlertDialog alertDialog = new AlertDialog.Builder(IncomeGenerationActivity.this).create();
        String PanchayatCode = "";
        String User_Id = "";

        public SHG_VillageLoader(String PanchayatCode, String User_Id) {
            this.PanchayatCode = PanchayatCode;
            this.User_Id = User_Id;
        }

        @Override
        protected void onPreExecute() {
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setMessage("लोडिंग .\nकृपया इंतज़ार करे...");
            this.dialog.show();

        }

        @Override
        protected ArrayList<SHGEntity> doInBackground(String... strings) {
            return WebServiceHelper.loadSHG_VillageList(this.PanchayatCode, this.User_Id);
        }

        /**
         * Results are handled only while the progress dialog is still showing. A non-empty list is
         * saved locally and loaded into the spinner; an empty list shows a notice whose OK button
         * loads the empty list; null gives an error toast.
         */
        @Override
        protected void onPostExecute(final ArrayList<SHGEntity> result) {


            if (this.dialog.isShowing()) {

                if (result != null) {
                    if (result.size() > 0) {

                        DataBaseHelper db = new DataBaseHelper(IncomeGenerationActivity.this);
                        // Saving the download locally lets the next panchayat selection find these
                        // rows without another request.
                        db.insertSHGList(result);
                        SHGList = result;
                        loadSHGSpinnerData(result);

                    } else {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(IncomeGenerationActivity.this);
                        builder.setTitle("समूह + गाँव का नाम");
                        builder.setMessage("क्षमा कीजिये,समूह का नाम + गाँव का नाम उपलब्ध नहीं है पंचायत: " + _varpanchayatName);

                        builder.setPositiveButton("[ ओके ]", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SHGList = result;
                                loadSHGSpinnerData(result);
                            }
                        });

                        AlertDialog alert = builder.create();
                        alert.getWindow().getAttributes().windowAnimations = R.style.alert_animation;
                        alert.show();
                    }
                } else {
                    Toast.makeText(IncomeGenerationActivity.this, "Something Went Wrong For SHG+Village", Toast.LENGTH_SHORT).show();

                }
                this.dialog.dismiss();
            }
        }
    }

    /**
     * Downloads members for a panchayat, member type and SHG, then stores and shows them the same
     * way SHG_VillageLoader does for SHGs.
     */
    public class Member_HusbandLoader extends AsyncTask<String, Void, ArrayList<MemberHusband>> {
        private final ProgressDialog dialog = new ProgressDialog(IncomeGenerationActivity.this);
        private final AlertDialog alertDialog = new AlertDialog.Builder(IncomeGenerationActivity.this).create();
        String PanchayatCode = "";
        String shgid="";
        String User_Id = "";
        String TypeCode;
        public Member_HusbandLoader(String PanchayatCode,String TypeCode,String shgid, String User_Id) {
            this.PanchayatCode = PanchayatCode;
            this.TypeCode= TypeCode;
            this.shgid=shgid;
            this.User_Id = User_Id;

        }

        @Override
        protected void onPreExecute() {
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setMessage("लोडिंग सदस्य + पति का नाम.\nकृपया इंतज़ार कीजिये...");
            this.dialog.show();


        }

        @Override
        protected ArrayList<MemberHusband> doInBackground(String... strings) {
            // The branch reads the static _vartypememberID, not this.TypeCode, so the SHG id sent
            // reflects the member type at the moment the task runs.
            if(_vartypememberID.equals("1")) {
                return WebServiceHelper.loadMember_HusbandList(this.PanchayatCode, this.TypeCode, this.shgid, this.User_Id);
            }
            else
            {
                return WebServiceHelper.loadMember_HusbandList(this.PanchayatCode, this.TypeCode, "0", this.User_Id);
            }

        }

        @Override
        protected void onPostExecute(final ArrayList<MemberHusband> result) {


            // Only acts while the progress dialog is showing. Non-empty results are stored in the
            // local database and become MemberList; empty results are shown only after the notice
            // is confirmed.
            if (this.dialog.isShowing()) {

                if (result != null) {
                    if (result.size() > 0) {

                        DataBaseHelper db = new DataBaseHelper(IncomeGenerationActivity.this);
                        db.insertMember_HusbandList(result);
                        MemberList = result;
                        loadMember_HusbandSpinnerdata(result);

                    } else {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(IncomeGenerationActivity.this);
                        builder.setTitle("सदस्य + पति का नाम");
                        builder.setMessage("क्षमा कीजिये,सदस्य + पति का नाम उपलब्ध नहीं है पंचायत: " + _varpanchayatName);

                        builder.setPositiveButton("[ ओके ]", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                MemberList = result;
                                loadMember_HusbandSpinnerdata(result);
                            }
                        });

                        AlertDialog alert = builder.create();
                        alert.getWindow().getAttributes().windowAnimations = R.style.alert_animation;
                        alert.show();
                    }
                } else {
                    Toast.makeText(IncomeGenerationActivity.this, "Something Went Wrong For Member Name + Husband Name", Toast.LENGTH_SHORT).show();

                }
                this.dialog.dismiss();
            }
        }
    }





}
