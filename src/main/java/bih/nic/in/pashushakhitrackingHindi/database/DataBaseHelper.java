/*
 * Keeps the app's local SQLite data. On first use it copies a ready-made database file from the
 * app assets. It upserts downloaded master lists (panchayats, villages, SHGs, members, member
 * husbands, amounts, weights) and serves them back filtered by panchayat, village, SHG and user.
 * It also stores field records (goat surveys, deworming, level entries, payments, registrations
 * and income generation), which are listed, edited, counted and deleted until they are uploaded.
 * Methods that touch data take the helper's shared connection through getReadableDatabase or
 * getWritableDatabase, and most close it before returning, so the next call reopens it.
 * Master-data writers tag rows with the user id held in CommonPref, which the matching readers
 * filter on. Income rows carry an ISUploaded flag: local entries are N and downloaded ones Y, and
 * only N rows count as pending.
 */
package bih.nic.in.pashushakhitrackingHindi.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import bih.nic.in.pashushakhitrackingHindi.activity.DeWormingActivity;
import bih.nic.in.pashushakhitrackingHindi.activity.GoatSurveyActivity;
import bih.nic.in.pashushakhitrackingHindi.activity.IncomeGenerationActivity;
import bih.nic.in.pashushakhitrackingHindi.activity.PhasuLevelActivity;
import bih.nic.in.pashushakhitrackingHindi.entity.AmountEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.AmountWeightIncomeGen;
import bih.nic.in.pashushakhitrackingHindi.entity.AzolaPitConstructedEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.CaseStudyEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.DewormingEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.GoatRearsEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.GoatSurveyEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.GoatType;
import bih.nic.in.pashushakhitrackingHindi.entity.IncomegenerationEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.MemberEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.MemberHusband;
import bih.nic.in.pashushakhitrackingHindi.entity.Methodofselling;
import bih.nic.in.pashushakhitrackingHindi.entity.PanchayatEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.PhasuLevelEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.PhasuSakhiPayment;
import bih.nic.in.pashushakhitrackingHindi.entity.RegistrationEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.SHGEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.SHGVillage;
import bih.nic.in.pashushakhitrackingHindi.entity.ShedMachanaEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.TrainingofGoatEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.TypeOfMember;
import bih.nic.in.pashushakhitrackingHindi.entity.UserDetail;
import bih.nic.in.pashushakhitrackingHindi.entity.VaccinationType;
import bih.nic.in.pashushakhitrackingHindi.entity.VillageEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.WeightofGoat;
import bih.nic.in.pashushakhitrackingHindi.entity.bucksentity;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper subclass at schema version 1 whose onCreate and onUpgrade do nothing, so every
 * table must already exist in the asset copied by createDataBase. Each query maps cursor columns
 * by name onto an entity class, and each writer builds ContentValues from entity getters. Table
 * and column names are spelled exactly as the copied file defines them (for example
 * InsertGoatSurvey, PhasuSukhiPayment, Year_of_employemnet), so renaming one here without changing
 * the asset makes the matching query fail.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    //The Android's default system path of your application database.
    private static String DB_PATH = "";

    /**
     * Used both as the asset file name that copyDataBase reads and as the on-disk database name
     * passed to the superclass, so the asset and the opened database must keep this same name.
     */
    private static String DB_NAME = "PasuSakhi.db";

    /**
     * Assigned only by openDataBase, which opens it read-only, and released in close(); the query
     * and write methods below work through the helper's own connection instead.
     */
    private SQLiteDatabase myDataBase;

    String namesSHG;

    /**
     * Needed after construction for three things: opening the asset in copyDataBase, building a
     * second helper in setSHG, and reading the logged-in user from CommonPref in the master-data
     * writers.
     */
    private final Context myContext;

    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     */
    public DataBaseHelper(Context context) {

        // The null factory gives default cursors; the version number 1 together with the empty
        // onUpgrade means no schema migration ever runs here.
        super(context, DB_NAME, null, 1);
        // SDK_INT is an int compared numerically with 4.2, so levels 5 and above take the dataDir
        // branch and only levels 1 to 4 fall back to the fixed /data/data path; either way the
        // folder ends in "/databases/", which is where the helper keeps DB_NAME.
        if (Build.VERSION.SDK_INT >= 4.2) {
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }
        // Stored last; the superclass constructor does not open the database, so nothing here
        // touches disk.
        this.myContext = context;
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public void createDataBase() throws IOException{

        // Existence is judged by whether SQLite can open the file, not by File.exists as
        // databaseExist does, so a file that is present but not a readable database counts as
        // missing and gets overwritten by the asset.
        boolean dbExist = checkDataBase();

        if(dbExist){
            //do nothing - database already exist
        }else{

            //By calling this method and empty database will be created into the default system path
            //of your application so we are gonna be able to overwrite that database with our database.
            this.getReadableDatabase();

            // Reached only after getReadableDatabase has created an empty file and its parent
            // folder, so the FileOutputStream in copyDataBase has a directory to write into.
            try {
                copyDataBase();
            } catch (IOException e) {
                // Wrapping the IOException in Error makes the failure unchecked, so it passes
                // straight through callers that catch only IOException or Exception, such as
                // setSHG, and ends the calling thread unless something catches Throwable.
                throw new Error("Error copying database");
            }
        }

    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DB_PATH + DB_NAME;
            // The flags contain no read-only bit, so the probe opens read-write; a missing or
            // corrupt file raises SQLiteException, which is swallowed and leaves checkDB null.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        } catch (SQLiteException e) {
            //database does't exist yet.
        }

        if (checkDB != null) {
            checkDB.close();
        }

        // True only when the open succeeded; the probe connection has already been closed so it
        // does not stay open alongside the helper's own connection.
        return checkDB != null;
    }

    /**
     * Checks only that the file exists on disk, without opening it, so unlike checkDataBase it
     * returns true for an empty file created by getReadableDatabase before the asset copy.
     */
    public boolean databaseExist() {
        File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring bytestream.
     *
     */
    private void copyDataBase() throws IOException {

        // The asset must carry exactly DB_NAME; if it is absent, open throws an IOException that
        // createDataBase turns into an Error.
        InputStream myInput = myContext.getAssets().open(DB_NAME);

        String outFileName = DB_PATH + DB_NAME;

        // Opening the stream truncates whatever file getReadableDatabase just created, so the
        // bytes written below replace it entirely.
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the outputfile
        this.getReadableDatabase().close();
        // Bytes move in 1024-byte chunks until read returns -1; a 2500-byte asset, for example, is
        // written as 1024, 1024 and then 452 bytes.
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        // The output is flushed before it is closed so the last partial chunk reaches the file
        // before any later open reads it.
        myOutput.close();
        myInput.close();

    }

    /**
     * Opens the helper connection first, so an empty file is created if none exists, and then
     * opens a second, read-only handle on the same path into myDataBase.
     */
    public void openDataBase() throws SQLException {

        //Open the database
        this.getReadableDatabase();
        String myPath = DB_PATH + DB_NAME;
        // OPEN_READONLY means any write through myDataBase throws, and if the path is unreadable
        // this call throws SQLException to the caller.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

    }

    /**
     * Closes the read-only handle from openDataBase, if one was opened, before the superclass
     * closes the helper's own connection, so both handles are released together.
     */
    @Override
    public synchronized void close() {

        if (myDataBase != null)
            myDataBase.close();

        super.close();

    }

    /**
     * Left empty because the tables arrive with the copied asset; if the helper creates a
     * brand-new file without that copy, the database has no tables and every query below fails
     * inside its try block.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Empty, so raising the version in the constructor would not alter any table; schema changes
     * have to ship in the asset file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /**
     * Upsert of the logged-in user keyed on the trimmed UserID. It returns the number of rows
     * updated when a row already existed, the new row id when it inserted one, -1 when the insert
     * failed, and 0 when an exception such as a null UserID was caught.
     */
    public long insertUserDetails(UserDetail obj) {

        long value=0;

        try {
            // getReadableDatabase hands back the same writable connection as getWritableDatabase
            // unless the file cannot be opened for writing, which is why the update and insert
            // below work through it.
            SQLiteDatabase db=this.getReadableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("UserID", obj.getUserID().trim());
            cv.put("UserName", obj.getUserName().trim());
            cv.put("Password", obj.getPassword());
            cv.put("Role", obj.getRole());
            cv.put("DistCode", obj.getDistCode());
            cv.put("DistName", obj.getDistName());
            cv.put("BlockCode", obj.getBlockCode());
            cv.put("BlockName", obj.getBlockName());
            cv.put("IMEI",obj.getIMEI());
            cv.put("PanchyatCode", obj.getPanchyatCode());
            // The update runs first so that logging in again as the same user overwrites that row
            // instead of adding a duplicate; a result of 0 means no row carried this UserID.
            value=db.update("UserDetail",cv,"UserID=? ", new String []{obj.getUserID().trim()});
           // Only when nothing was updated is a new row inserted; this happens on the first login,
           // or when a different user logs in on the device.
           if(value<=0) {
               value = db.insert("UserDetail", null, cv);
           }
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Returns every stored user row, in whatever order SQLite yields them, as UserDetail objects.
     * On any exception it returns the rows collected so far, which is an empty list if the query
     * itself failed.
     */
    public ArrayList<UserDetail> getuser() {

        ArrayList<UserDetail> arralist = new ArrayList<>();

        try {
            SQLiteDatabase db=this.getReadableDatabase();
            Cursor cur = db.rawQuery("SELECT  * from UserDetail", null);
            cur.getCount();
            while (cur.moveToNext()) {
                UserDetail pr = new UserDetail();
                // Reads the table's own id column into the entity, which is separate from the
                // UserID used as the upsert key in insertUserDetails.
                pr.setId(cur.getString(cur.getColumnIndex("id")));
                pr.setUserID(cur.getString(cur.getColumnIndex("UserID")));
                pr.setUserName(cur.getString(cur.getColumnIndex("UserName")));
                pr.setRole(cur.getString(cur.getColumnIndex("Role")));
                pr.setPassword(cur.getString(cur.getColumnIndex("Password")));
                pr.setDistCode(cur.getString(cur.getColumnIndex("DistCode")));
                pr.setDistName(cur.getString(cur.getColumnIndex("DistName")));
                pr.setBlockCode(cur.getString(cur.getColumnIndex("BlockCode")));
                pr.setBlockName(cur.getString(cur.getColumnIndex("BlockName")));
                pr.setIMEI(cur.getString(cur.getColumnIndex("IMEI")));
                pr.setPanchyatCode(cur.getString(cur.getColumnIndex("PanchyatCode")));

                arralist.add(pr);
            }
            cur.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return arralist;
    }

    /**
     * Inserts one goat-survey row and returns its new row id, or -1 if the insert fails or an
     * exception is caught; EntryBy is taken from the entity's UserID so the by-user lists and
     * counts below can find it.
     */
    public long insertGoatSurvey(GoatSurveyActivity pc, GoatSurveyEntity GoatSurveyEntity1)
    {
        long value=-1;
        try
        {
            // A separate helper is built from the activity, so this write uses that helper's own
            // connection and closing it does not touch the connection cached in this instance.
            DataBaseHelper hp=new DataBaseHelper(pc);
            SQLiteDatabase db =hp.getWritableDatabase();
            // Gets the data repository in write mode
            ContentValues cv= new ContentValues();
            cv.put("EntryBy", GoatSurveyEntity1.getUserID());
            cv.put("PanchayatCode",GoatSurveyEntity1.getPanchayatCode());
            cv.put("PanchayatName",GoatSurveyEntity1.getPanchayatName());
            cv.put("TypeOfMember_Id",GoatSurveyEntity1.getTypeOfMember_Id());
            cv.put("TypeOfMember_Name",GoatSurveyEntity1.getTypeOfMember_Name());
            cv.put("Shg_Id",GoatSurveyEntity1.getSHGID());
            cv.put("Villageid",GoatSurveyEntity1.getVillageid());
            cv.put("Shg_Name",GoatSurveyEntity1.getSHGName());
            cv.put("Member_Id",GoatSurveyEntity1.getMemberID());
            cv.put("Member_Name",GoatSurveyEntity1.getMemberName());
            cv.put("Date",GoatSurveyEntity1.getDate());
            cv.put("type_Of_Servekshan",GoatSurveyEntity1.getTypeOfServekshan());
            cv.put("Number_03_Female_Kids", GoatSurveyEntity1.getNumber_03_Female_Kids());
            cv.put("Number_46_Female_Kids", GoatSurveyEntity1.getNumber_46_Female_Kids());
            cv.put("Number_03_Male_Kids", GoatSurveyEntity1.getNumber_03_Male_Kids());
            cv.put("Male_Casetared_hegout", GoatSurveyEntity1.getNumber_Male_Casetared_hegout());
            cv.put("Male_NonCasetared_hegout", GoatSurveyEntity1.getNumber_Male_NonCasetared_hegout());
            cv.put("New_Male_Kid_dob",GoatSurveyEntity1.getNumber_Of__New_Male_Kid_dob());
            cv.put("New_Born_Male_Kid",GoatSurveyEntity1.getNumber_New_Born_Male_Kid());
            cv.put("New_Born_Avg_Male_Weight",GoatSurveyEntity1.getNumber_New_Born_Avg_Male_Weight());
            cv.put("Number_New_Born_Female_Kid", GoatSurveyEntity1.getNumber_New_Born_Female_Kid());
            cv.put("New_Female_Kid_dob", GoatSurveyEntity1.getNumber_Of__New_Female_Kid_dob());
            cv.put("New_Born_Avg_Female_Weight", GoatSurveyEntity1.getNumber_New_Born_Avg_Female_Weight());
            cv.put("Number_Total_no_of_Goats",GoatSurveyEntity1.getNumber_Total_no_of_Goats());
            cv.put("Number_Of_Goat_died",GoatSurveyEntity1.getNumber_Of_Goat_died());

            value=db.insert("InsertGoatSurvey",null,cv);
            db.close();

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Loads the survey rows where both EntryBy and Id match, for editing one record; a
     * non-matching pair gives an empty list, and the ORDER BY only matters if more than one row
     * matches.
     */
    public ArrayList<GoatSurveyEntity> getAllEntryById(String Entry,String Id)
    {
        ArrayList<GoatSurveyEntity> goat_survey=new ArrayList<GoatSurveyEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("select * from InsertGoatSurvey where EntryBy=? AND  Id=?  ORDER BY Id ASC",new String[]{Entry,Id});
            cur.getCount();
            while (cur.moveToNext())
            {
                GoatSurveyEntity GoatSurveyEntity1=new GoatSurveyEntity();
                GoatSurveyEntity1.setID(cur.getString(cur.getColumnIndex("Id")));
                GoatSurveyEntity1.setUserID(cur.getString(cur.getColumnIndex("EntryBy")));
                GoatSurveyEntity1.setPanchayatCode(cur.getString(cur.getColumnIndex("PanchayatCode")));
                GoatSurveyEntity1.setPanchayatName(cur.getString(cur.getColumnIndex("PanchayatName")));
                GoatSurveyEntity1.setTypeOfMember_Id(cur.getString(cur.getColumnIndex("TypeOfMember_Id")));
                GoatSurveyEntity1.setTypeOfMember_Name(cur.getString(cur.getColumnIndex("TypeOfMember_Name")));

                GoatSurveyEntity1.setSHGName(cur.getString(cur.getColumnIndex("Shg_Name")));
                GoatSurveyEntity1.setSHGID(cur.getString(cur.getColumnIndex("Shg_Id")));
                GoatSurveyEntity1.setMemberName(cur.getString(cur.getColumnIndex("Member_Name")));
                GoatSurveyEntity1.setMemberID(cur.getString(cur.getColumnIndex("Member_Id")));
                GoatSurveyEntity1.setDate(cur.getString(cur.getColumnIndex("Date")));
                GoatSurveyEntity1.setTypeOfServekshan(cur.getString(cur.getColumnIndex("type_Of_Servekshan")));
                GoatSurveyEntity1.setNumber_03_Female_Kids(cur.getString(cur.getColumnIndex("Number_03_Female_Kids")));
                GoatSurveyEntity1.setNumber_46_Female_Kids(cur.getString(cur.getColumnIndex("Number_46_Female_Kids")));
                GoatSurveyEntity1.setNumber_03_Male_Kids(cur.getString(cur.getColumnIndex("Number_03_Male_Kids")));
                GoatSurveyEntity1.setNumber_Male_Casetared_hegout(cur.getString(cur.getColumnIndex("Male_Casetared_hegout")));
                GoatSurveyEntity1.setNumber_Male_NonCasetared_hegout(cur.getString(cur.getColumnIndex("Male_NonCasetared_hegout")));
                GoatSurveyEntity1.setNumber_Of__New_Male_Kid_dob(cur.getString(cur.getColumnIndex("New_Male_Kid_dob")));
                GoatSurveyEntity1.setNumber_New_Born_Male_Kid(cur.getString(cur.getColumnIndex("New_Born_Male_Kid")));
                GoatSurveyEntity1.setNumber_New_Born_Avg_Male_Weight(cur.getString(cur.getColumnIndex("New_Born_Avg_Male_Weight")));
                GoatSurveyEntity1.setNumber_Of__New_Female_Kid_dob(cur.getString(cur.getColumnIndex("New_Female_Kid_dob")));
                GoatSurveyEntity1.setNumber_New_Born_Female_Kid(cur.getString(cur.getColumnIndex("Number_New_Born_Female_Kid")));
                GoatSurveyEntity1.setNumber_New_Born_Avg_Female_Weight(cur.getString(cur.getColumnIndex("New_Born_Avg_Female_Weight")));
                GoatSurveyEntity1.setNumber_Total_no_of_Goats(cur.getString(cur.getColumnIndex("Number_Total_no_of_Goats")));
                GoatSurveyEntity1.setNumber_Of_Goat_died(cur.getString(cur.getColumnIndex("Number_Of_Goat_died")));


                goat_survey.add(GoatSurveyEntity1);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return goat_survey;
    }

    /**
     * Lists every survey row entered by the given user. The type-of-member, village id and
     * survey-type columns are not read here, so those fields keep the entity's defaults, while
     * getAllEntryById and getAllContactsGoatsurvey do fill some of them.
     */
    public ArrayList<GoatSurveyEntity> getAllEntryDetail(String s)
    {
        ArrayList<GoatSurveyEntity> detailgoat_survey=new ArrayList<GoatSurveyEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("select * From InsertGoatSurvey where EntryBy=?",new String[]{s});
            cur.getCount();
            while (cur.moveToNext())
            {
                GoatSurveyEntity goatSurveyEntity=new GoatSurveyEntity();
                goatSurveyEntity.setID(cur.getString(cur.getColumnIndex("Id")));
                goatSurveyEntity.setUserID(cur.getString(cur.getColumnIndex("EntryBy")));
                goatSurveyEntity.setPanchayatCode(cur.getString(cur.getColumnIndex("PanchayatCode")));
                goatSurveyEntity.setPanchayatName(cur.getString(cur.getColumnIndex("PanchayatName")));

                goatSurveyEntity.setSHGName(cur.getString(cur.getColumnIndex("Shg_Name")));
                goatSurveyEntity.setSHGID(cur.getString(cur.getColumnIndex("Shg_Id")));
                goatSurveyEntity.setMemberName(cur.getString(cur.getColumnIndex("Member_Name")));
                goatSurveyEntity.setMemberID(cur.getString(cur.getColumnIndex("Member_Id")));
                goatSurveyEntity.setDate(cur.getString(cur.getColumnIndex("Date")));
                goatSurveyEntity.setNumber_03_Female_Kids(cur.getString(cur.getColumnIndex("Number_03_Female_Kids")));
                goatSurveyEntity.setNumber_46_Female_Kids(cur.getString(cur.getColumnIndex("Number_46_Female_Kids")));
                goatSurveyEntity.setNumber_03_Male_Kids(cur.getString(cur.getColumnIndex("Number_03_Male_Kids")));
                goatSurveyEntity.setNumber_Male_Casetared_hegout(cur.getString(cur.getColumnIndex("Male_Casetared_hegout")));
                goatSurveyEntity.setNumber_Male_NonCasetared_hegout(cur.getString(cur.getColumnIndex("Male_NonCasetared_hegout")));
                goatSurveyEntity.setNumber_Of__New_Male_Kid_dob(cur.getString(cur.getColumnIndex("New_Male_Kid_dob")));
                goatSurveyEntity.setNumber_New_Born_Male_Kid(cur.getString(cur.getColumnIndex("New_Born_Male_Kid")));
                goatSurveyEntity.setNumber_New_Born_Avg_Male_Weight(cur.getString(cur.getColumnIndex("New_Born_Avg_Male_Weight")));
                goatSurveyEntity.setNumber_Of__New_Female_Kid_dob(cur.getString(cur.getColumnIndex("New_Female_Kid_dob")));
                goatSurveyEntity.setNumber_New_Born_Female_Kid(cur.getString(cur.getColumnIndex("Number_New_Born_Female_Kid")));
                goatSurveyEntity.setNumber_New_Born_Avg_Female_Weight(cur.getString(cur.getColumnIndex("New_Born_Avg_Female_Weight")));
                goatSurveyEntity.setNumber_Total_no_of_Goats(cur.getString(cur.getColumnIndex("Number_Total_no_of_Goats")));
                goatSurveyEntity.setNumber_Of_Goat_died(cur.getString(cur.getColumnIndex("Number_Of_Goat_died")));


                detailgoat_survey.add(goatSurveyEntity);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return detailgoat_survey;
    }


    /**
     * Inserts one payment row (date, month, year, employment year, EntryBy) and returns its row
     * id, or -1 on failure; these rows are later counted and listed by EntryBy and removed by
     * deleterowPashusakhipayment.
     */
    public long InsertPasuSukhiPayment(PhasuSakhiPayment phasuSakhiPayment1)
    {
        long value=-1;

        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            ContentValues cv= new ContentValues();

            cv.put("Date",phasuSakhiPayment1.getDate());
            cv.put("Honarium_month",phasuSakhiPayment1.getHonarium_month());
            cv.put("Honarium_year",phasuSakhiPayment1.getHonarium_year());
            cv.put("Year_of_employemnet",phasuSakhiPayment1.getYear_of_employement());
            cv.put("EntryBy",phasuSakhiPayment1.getEntryBy());

            value=db.insert("PhasuSukhiPayment",null,cv);
            db.close();

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return value;
    }


    /**
     * Returns all SHG rows sorted by name with code and name trimmed. A null code or name makes
     * trim throw, and the catch then returns only the rows read before it.
     */
    public ArrayList<SHGEntity> getSHG() {

        ArrayList<SHGEntity> arralistSHG = new ArrayList<>();

        try {
            SQLiteDatabase db=this.getReadableDatabase();
            Cursor cur = db.rawQuery("SELECT * from SHG order by SHGName",null);
            cur.getCount();
            while (cur.moveToNext()) {
                SHGEntity SHGEntity = new SHGEntity();
                SHGEntity.setSHGCode(cur.getString(cur.getColumnIndex("SHGCode")).trim());
                SHGEntity.setSHGName(cur.getString(cur.getColumnIndex("SHGName")).trim());
                arralistSHG.add(SHGEntity);
            }
            cur.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return arralistSHG;
    }

    /**
     * Replaces the whole SHG table with the given list. createDataBase runs first so the
     * asset-based file exists, then every existing row is deleted, then each entry is inserted.
     * The return value is the row id of the last insert, or -1 when the copy check failed or the
     * list was null or empty.
     */
    public long setSHG(ArrayList<SHGEntity> arylst){
        long id=-1;
        DataBaseHelper db = new DataBaseHelper(myContext);
        try {
            // An IOException from this step returns -1 before anything is deleted; a failed asset
            // copy surfaces as an Error instead and is not caught here.
            db.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
            return id;
        }
        SQLiteDatabase db_w = this.getWritableDatabase();
        // One ContentValues is reused across the loop; each pass overwrites the same two keys, so
        // every insert carries only the current entry's code and name.
        ContentValues cv= new ContentValues();
        // The delete runs even when arylst is null, so passing null clears the SHG table and
        // returns -1.
        db_w.delete("SHG",null,null);
        if(arylst != null)
        {
            try
            {
                for(int i=0;i<arylst.size();i++)
                {
                    cv.put("SHGCode",arylst.get(i).getSHGCode() );
                    cv.put("SHGName",arylst.get(i).getSHGName());
                    id=db_w.insert("SHG",null,cv);
                }
                db_w.close();
            }
            catch(Exception ex){ ex.printStackTrace();}

        }
        return id;
    }

    /**
     * Returns every MemberList row ordered by MemberName with code and name trimmed; as in getSHG,
     * a null value stops the loop and the rows read so far are returned.
     */
    public ArrayList<MemberEntity> getMemberlist()
    {
        ArrayList<MemberEntity> memberEntityArrayList = new ArrayList<>();

        try {
            SQLiteDatabase db=this.getReadableDatabase();
            Cursor cur = db.rawQuery("SELECT * from MemberList order by MemberName",null);
            cur.getCount();
            while (cur.moveToNext()) {
                MemberEntity memberEntity = new MemberEntity();
                memberEntity.setMemberCode(cur.getString(cur.getColumnIndex("MemberCode")).trim());
                memberEntity.setMemberName(cur.getString(cur.getColumnIndex("MemberName")).trim());
                memberEntityArrayList.add(memberEntity);
            }
            cur.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return memberEntityArrayList;
    }

    /**
     * Saves a registration and returns the new row id from an insert, or the number of rows
     * changed by an update. On an exception, for example a null serial number, it returns -1.
     */
    public long inserToDatabase(RegistrationEntity reg)
    {


        long value = -1;

        try
        {
            SQLiteDatabase db =this.getWritableDatabase();
            ContentValues cv= new ContentValues();
            cv.put("Panchayat_Code",reg.getPanchayatId());
            cv.put("Panchayat_Name",reg.getPanchayatName());
            cv.put("Village_Code",reg.getVillageId());
            cv.put("Village_Name",reg.getVillageName());
            cv.put("SHG_ID",reg.getSHGId());
            cv.put("SHG_NAME",reg.getSHGName());
            cv.put("MEMBER_ID",reg.getMemberId());
            cv.put("MEMBER_NAME",reg.getMemberName());
            cv.put("EntryDate",reg.getEntryDate());
            cv.put("EntryBy",reg.getEntryBy());
            cv.put("Latitude",reg.getLatitude());
            cv.put("Longitude",reg.getLongitude());
            cv.put("Photo",reg.getImage());


            // The where argument is the entity's serial number, which getAllExstngRegistration
            // fills from the row's id column, so an entity loaded from the table updates its own
            // row.
            String[] arg = {String.valueOf(reg.getSlno())};
            // An empty serial number or "NA" marks a record not yet saved, so it is inserted; any
            // other value is treated as an existing id. For example, "" inserts a new row, while
            // "12" updates the row whose id is 12 and returns 1, or 0 if no such row exists.
            if(reg.getSlno().equals("")||reg.getSlno().equals("NA")) {
                value = db.insert("Registration", null, cv);
            }
            else{
                value = db.update("Registration",cv,"id=?",arg);

            }
            db.close();

        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Upserts downloaded panchayats keyed on PanchayatCode, tagging each row with the current
     * CommonPref user. Any exception, including a null list, is swallowed silently and leaves the
     * rows written so far in place.
     */
    public void insertPanchayatData(ArrayList<PanchayatEntity> arylst) {
        try {
            SQLiteDatabase db_w = this.getWritableDatabase();
            long id = 0;
            ContentValues cv;
            for (PanchayatEntity entity : arylst) {
                cv = new ContentValues();
                cv.put("PanchayatCode", entity.getPanchayatCode());
                cv.put("PanchayatName", entity.getPanchayatName());
                // Each row is tagged with the user currently held in CommonPref. getPanchayatLocal
                // returns only rows carrying the user id it is given.
                cv.put("UserId", CommonPref.getUserDetails(myContext).getUserID());

                String arg = entity.getPanchayatCode();
                // The update matches on PanchayatCode alone, so a code already stored under
                // another user is re-tagged to the current user rather than duplicated.
                id = db_w.update("Panchayat", cv, "PanchayatCode=?", new String[]{arg});
                if (id <= 0) {
                    id = db_w.insert("Panchayat", null, cv);
                }
            }
            db_w.close();
        } catch (Exception ex) {

        }
    }

    /**
     * Upserts villages keyed on VillageCode and also stores BlockCode, which insertVillageList
     * does not write. It returns the result of the last update or insert, or -1 if the list was
     * empty or an exception was swallowed.
     */
    public long  insertVillageData(ArrayList<VillageEntity> villageEntities) {
        long id = -1;
        try {
            SQLiteDatabase db_w =this.getWritableDatabase();
            ContentValues cv;
            for (VillageEntity entity : villageEntities) {
                cv = new ContentValues();
                cv.put("VillageCode", entity.getVillageCode());
                cv.put("VillageName", entity.getVillageName());
                cv.put("PanchayatCode", entity.getPanchayatCode());
                cv.put("BlockCode", entity.getBlockCode());

                String arg = entity.getVillageCode();
                id = db_w.update("Village", cv, "VillageCode=?", new String[]{arg});
                if (id <= 0) {
                    id = db_w.insert("Village", null, cv);
                }
            }
            db_w.close();
        } catch (Exception ex) {
        }
        return id;
    }

    /**
     * Returns the panchayats tagged with the given user, ordered by name, for the user-scoped
     * pickers. Failures are swallowed and give an empty or partial list.
     */
    public ArrayList<PanchayatEntity> getPanchayatLocal(String userId) {
        ArrayList<PanchayatEntity> panchayatList = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String sql = "SELECT * FROM  Panchayat where UserId=? order by PanchayatName";
            // String.valueOf turns a null userId into the text "null", so a missing user matches
            // no rows instead of throwing.
            Cursor cur = db.rawQuery(sql, new String[]{String.valueOf(userId)});
            cur.getCount();
            while (cur.moveToNext()) {
                PanchayatEntity panchayat = new PanchayatEntity();
                panchayat.setUserid(cur.getString(cur.getColumnIndex("UserId")));
                panchayat.setPanchayatCode(cur.getString(cur.getColumnIndex("PanchayatCode")));
                panchayat.setPanchayatName(cur.getString(cur.getColumnIndex("PanchayatName")));
                panchayatList.add(panchayat);
            }
            cur.close();
            db.close();
        } catch (Exception ex) {

        }
        return panchayatList;
    }

    /**
     * Returns the villages of one panchayat ordered by name. Village rows carry no user column, so
     * they are shared by every user on the device.
     */
    public ArrayList<VillageEntity> getVillageLocal(String panchayatCode) {
        ArrayList<VillageEntity> villageEntities = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String sql = "SELECT * FROM  Village where PanchayatCode=? order by VillageName";
            Cursor cur = db.rawQuery(sql, new String[]{String.valueOf(panchayatCode)});
            cur.getCount();
            while (cur.moveToNext()) {
                VillageEntity vp = new VillageEntity();
                vp.setPanchayatCode(cur.getString(cur.getColumnIndex("PanchayatCode")));
                vp.setVillageCode(cur.getString(cur.getColumnIndex("VillageCode")));
                vp.setVillageName(cur.getString(cur.getColumnIndex("VillageName")));
                villageEntities.add(vp);
            }
            cur.close();
            db.close();
        } catch (Exception ex) {

        }
        return villageEntities;
    }

    /**
     * Returns the SHG-table rows matching panchayat, village and user, ordered by name. Each
     * argument is passed through String.valueOf, so a null becomes the text "null" and matches
     * nothing.
     */
    public ArrayList<SHGEntity> getSHGLocal(String panCode, String villCode, String Userid) {

        ArrayList<SHGEntity> shglist = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String sql = "SELECT * FROM  SHG where PanchayatCode=? AND VillageCode=? AND Userid=? order by SHGName";
            Cursor cur = db.rawQuery(sql, new String[]{String.valueOf(panCode), String.valueOf(villCode), String.valueOf(Userid)});
            cur.getCount();
            while (cur.moveToNext()) {
                SHGEntity shg = new SHGEntity();
                shg.setPanchayatCode(cur.getString(cur.getColumnIndex("PanchayatCode")));
                shg.setSHGCode(cur.getString(cur.getColumnIndex("SHGCode")));
                shg.setSHGName(cur.getString(cur.getColumnIndex("SHGName")));
                shg.setVillageCode(cur.getString(cur.getColumnIndex("VillageCode")));
                shg.setUserid(cur.getString(cur.getColumnIndex("Userid")));
                shglist.add(shg);
            }
            cur.close();
            db.close();
        } catch (Exception ex) {

        }
        return shglist;
    }

    /**
     * Reads SHG_Village rows for a panchayat, the table filled by insertSHGVillageList, mapping
     * its shg_Id column onto the SHG code. There is no user filter because that writer stores no
     * user column.
     */
    public ArrayList<SHGVillage> getSHGVillageLocal(String panCode) {

        ArrayList<SHGVillage> shg_Villagelist = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String sql = "SELECT * FROM  SHG_Village where PanchayatCode=? order by shg_Village";
            Cursor cur = db.rawQuery(sql, new String[]{String.valueOf(panCode)});

            cur.getCount();
            while (cur.moveToNext()) {
                SHGVillage shg_V = new SHGVillage();
                shg_V.setPanchayatCode(cur.getString(cur.getColumnIndex("PanchayatCode")));
                shg_V.setSHGCode(cur.getString(cur.getColumnIndex("shg_Id")));
                shg_V.setShgVillage(cur.getString(cur.getColumnIndex("shg_Village")));
                shg_V.setVillageCode(cur.getString(cur.getColumnIndex("VillageCode")));
                shg_Villagelist.add(shg_V);
            }
            cur.close();
            db.close();
        } catch (Exception ex) {

        }
        return shg_Villagelist;
    }

    /**
     * Reads Shg_Village_New rows, the table filled by insertSHGList, for one panchayat and user,
     * ordered by the combined SHG-village label. It fills the same SHGEntity fields that
     * insertSHGList wrote, plus that label.
     */
    public ArrayList<SHGEntity> getSHG_VillageLocal(String panCode, String Userid) {

        ArrayList<SHGEntity> shg_Villagelist = new ArrayList<>();
        try {
            String[] args ={panCode,Userid};
            SQLiteDatabase db = this.getReadableDatabase();
            String sql = "SELECT * FROM  Shg_Village_New where PanchayatCode=? AND Userid=? order by Shg_Village";
            Cursor cur = db.rawQuery(sql, args);

            cur.getCount();
            while (cur.moveToNext()) {
                SHGEntity shg = new SHGEntity();
                shg.setPanchayatCode(cur.getString(cur.getColumnIndex("PanchayatCode")));
                shg.setSHGCode(cur.getString(cur.getColumnIndex("SHGCode")));
                shg.setSHGName(cur.getString(cur.getColumnIndex("SHGName")));
                shg.setVillageCode(cur.getString(cur.getColumnIndex("VillageCode")));
                shg.setUserid(cur.getString(cur.getColumnIndex("Userid")));
                shg.setShg_VillageName(cur.getString(cur.getColumnIndex("Shg_Village")));
                shg_Villagelist.add(shg);
            }
            cur.close();
            db.close();
        } catch (Exception ex) {

        }
        return shg_Villagelist;
    }

    /**
     * Narrowest member-husband lookup, filtering on panchayat, IsShgType, SHG id and user. Only
     * rows written by insertMember_HusbandList carry SHG_ID and IsShgType, so those are the rows
     * it can find.
     */
    public ArrayList<MemberHusband> getMember_HusbandLocal(String panCode, String isShgType, String shgId, String userId) {

        ArrayList<MemberHusband> memberHusbandArrayList = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String sql = "SELECT * FROM  Member_Husband where PanchayatCode=? AND IsShgType=?  AND "+
                    "SHG_ID=? AND UserId=? order by Member_HusbandName";
            Cursor cur = db.rawQuery(sql, new String[]{String.valueOf(panCode), String.valueOf(isShgType), String.valueOf(shgId), String.valueOf(userId)});

            cur.getCount();
            while (cur.moveToNext()) {
                MemberHusband memberHusband = new MemberHusband();
                memberHusband.setPanchayatCode(cur.getString(cur.getColumnIndex("PanchayatCode")));
                memberHusband.setMemberId(cur.getString(cur.getColumnIndex("memberId")));
                memberHusband.setMemberHusband(cur.getString(cur.getColumnIndex("Member_HusbandName")));
                memberHusband.setUserid(cur.getString(cur.getColumnIndex("UserId")));
                memberHusband.setPanchayatName(cur.getString(cur.getColumnIndex("PanchayatName")));
                memberHusband.setSHG_Id(cur.getString(cur.getColumnIndex("SHG_ID")));
                memberHusband.setIsshgtype(cur.getString(cur.getColumnIndex("IsShgType")));
                memberHusbandArrayList.add(memberHusband);
            }
            cur.close();
            db.close();
        } catch (Exception ex) {

        }
        return memberHusbandArrayList;
    }

    /**
     * Broader member-husband lookup by panchayat and user only, so it also finds rows from
     * insertMemberHusbandList, which stores no SHG or type columns.
     */
    public ArrayList<MemberHusband> getMemberHusbandLocal(String panCode, String userID) {

        ArrayList<MemberHusband> memberHusbandArrayList = new ArrayList<>();
        try {

            SQLiteDatabase db = this.getReadableDatabase();
            String sql = "SELECT * FROM  Member_Husband where PanchayatCode=? AND UserId=? order by Member_HusbandName";
            Cursor cur = db.rawQuery(sql, new String[]{String.valueOf(panCode), String.valueOf(userID)});

            cur.getCount();
            while (cur.moveToNext()) {
                MemberHusband memberHusband = new MemberHusband();
                memberHusband.setMemberHusband(cur.getString(cur.getColumnIndex("Member_HusbandName")));
                memberHusband.setMemberId(cur.getString(cur.getColumnIndex("memberId")));
                memberHusband.setPanchayatCode(cur.getString(cur.getColumnIndex("PanchayatCode")));
                memberHusband.setPanchayatName(cur.getString(cur.getColumnIndex("PanchayatName")));
                memberHusband.setUserid(cur.getString(cur.getColumnIndex("UserId")));
                memberHusbandArrayList.add(memberHusband);
            }
            cur.close();
            db.close();
        } catch (Exception ex) {

        }
        return memberHusbandArrayList;
    }

    /**
     * Returns members of one SHG in one village and panchayat for the given user, ordered by name;
     * these rows come from insertMemberList, which stamps the CommonPref user.
     */
    public ArrayList<MemberEntity> getMemberLocal(String panCode, String villCode, String shgCode, String userId) {

        ArrayList<MemberEntity> memberlist = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String sql = "SELECT * FROM  Member where PanchayatCode=? AND VillageCode=? AND "
                    + "SHGCode=?  AND UserId=? order by MemberName";
            Cursor cur = db.rawQuery(sql, new String[]{String.valueOf(panCode), String.valueOf(villCode), String.valueOf(shgCode), String.valueOf(userId)});

            cur.getCount();
            while (cur.moveToNext()) {
                MemberEntity member = new MemberEntity();
                member.setVillageCode(cur.getString(cur.getColumnIndex("VillageCode")));
                member.setMemberCode(cur.getString(cur.getColumnIndex("MemberCode")));
                member.setMemberName(cur.getString(cur.getColumnIndex("MemberName")));
                member.setPanchayatCode(cur.getString(cur.getColumnIndex("PanchayatCode")));
                member.setSHG_Id(cur.getString(cur.getColumnIndex("SHGCode")));
                member.setUserid(cur.getString(cur.getColumnIndex("UserId")));
                memberlist.add(member);
            }
            cur.close();
            db.close();
        } catch (Exception ex) {

        }
        return memberlist;
    }

    /**
     * Upserts villages keyed on VillageCode with trimmed values, failing silently. Because only
     * three columns are set, an update leaves any BlockCode stored earlier by insertVillageData
     * untouched.
     */
    public void insertVillageList(ArrayList<VillageEntity> arylst){
        try {

            SQLiteDatabase  db_w=this.getWritableDatabase();
            long id=0;
            ContentValues cv;
            for(VillageEntity entity : arylst)
            {
                cv=new ContentValues();
                cv.put("VillageCode",entity.getVillageCode().trim());
                cv.put("VillageName",entity.getVillageName().trim());
                cv.put("PanchayatCode",entity.getPanchayatCode().trim());

                String arg = entity.getVillageCode();
                // The lookup key is the untrimmed code while the stored value is trimmed, so the
                // two agree only when the downloaded code has no surrounding spaces; otherwise a
                // second row is inserted.
                id = db_w.update("Village", cv, "VillageCode=?", new String[]{arg});
                if (id <= 0) {
                    id = db_w.insert("Village", null, cv);
                }
                // Logs every village at error level, so large downloads write one entry per column
                // for each row to logcat.
                Log.e("VillageCode",entity.getVillageCode().trim());
                Log.e("VillageName",entity.getVillageName().trim());
                Log.e("PanchayatCode",entity.getPanchayatCode().trim());

            }

            db_w.close();
            // Opening and immediately closing another writable connection leaves the helper closed
            // again, just as the previous line did.
            SQLiteDatabase db= this.getWritableDatabase();
            db.close();
        }
        catch (Exception ex)
        {

        }
    }
    /**
     * Upserts member husbands keyed on memberId, tagging each with the current user. SHG_ID and
     * IsShgType are not written, so an update keeps whatever values insertMember_HusbandList
     * stored earlier for that member.
     */
    public void insertMemberHusbandList(ArrayList<MemberHusband> memberHusbandArrayList){

        try {
            SQLiteDatabase  db_w=this.getWritableDatabase();
            long id=0;
            ContentValues cv;
            for(MemberHusband entity : memberHusbandArrayList)
            {
                cv=new ContentValues();
                cv.put("Member_HusbandName",entity.getMemberHusband().trim());
                cv.put("memberId",entity.getMemberId().trim());
                cv.put("PanchayatCode",entity.getPanchayatCode().trim());
                cv.put("PanchayatName",entity.getPanchayatName().trim());
                cv.put("UserId", CommonPref.getUserDetails(myContext).getUserID());
                String arg = entity.getMemberId();
                // An update count of 0 means the memberId is new and the row is inserted; the
                // value of id is not returned by this void method.
                id = db_w.update("Member_Husband", cv, "memberId=?", new String[]{arg});
                if (id <= 0) {
                    id = db_w.insert("Member_Husband", null, cv);
                }
            }

            db_w.close();
            SQLiteDatabase db= this.getWritableDatabase();
            db.close();
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Upserts SHG_Village rows keyed on shg_Id with trimmed values and no user column. A null
     * field makes trim throw, and the swallowed exception ends the loop early.
     */
    public void insertSHGVillageList(ArrayList<SHGVillage> arylst){
        try {
            SQLiteDatabase  db_w=this.getWritableDatabase();
            long id=0;
            ContentValues cv;
            for(SHGVillage entity : arylst)
            {
                cv=new ContentValues();
                cv.put("shg_Village",entity.getShgVillage().trim());
                cv.put("shg_Id",entity.getSHGCode().trim());
                cv.put("VillageCode",entity.getVillageCode().trim());
                cv.put("PanchayatCode",entity.getPanchayatCode().trim());

                String arg = entity.getSHGCode();
                id = db_w.update("SHG_Village", cv, "shg_Id=?", new String[]{arg});
                if (id <= 0) {
                    id = db_w.insert("SHG_Village", null, cv);
                }
            }

            db_w.close();
            SQLiteDatabase db= this.getWritableDatabase();
            db.close();
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Upserts into Shg_Village_New keyed on SHGCode and tags rows with the current user; it
     * returns the last update or insert result, or -1 for an empty list or a swallowed exception.
     */
    public long insertSHGList(ArrayList<SHGEntity> arylst) {
        long id = -1;
        try {


            SQLiteDatabase  db_w=this.getWritableDatabase();
            ContentValues cv;
            for(SHGEntity entity : arylst)
            {
                cv=new ContentValues();
                cv.put("PanchayatCode", entity.getPanchayatCode().trim());
                cv.put("SHGCode", entity.getSHGCode().trim());
                cv.put("SHGName", entity.getSHGName().trim());
                cv.put("VillageCode", entity.getVillageCode().trim());
                // Unlike the other columns, the village label is not trimmed, so a null label is
                // stored as NULL instead of ending the loop.
                cv.put("Shg_Village", entity.getShg_VillageName());
                cv.put("Userid", CommonPref.getUserDetails(myContext).getUserID());

               String arg = entity.getSHGCode();
               id = db_w.update("Shg_Village_New", cv, "SHGCode=?", new String[]{arg});
                if (id <= 0) {
                    id = db_w.insert("Shg_Village_New", null, cv);
                }
            }
            db_w.close();
            SQLiteDatabase db= this.getWritableDatabase();
            db.close();
        }
        catch (Exception ex)
        {

        }
        return id;
    }

    /**
     * Full member-husband upsert keyed on memberId that also stores PanchayatName, SHG_ID and
     * IsShgType, the columns getMember_HusbandLocal filters on. It returns the last write result,
     * or -1.
     */
    public long insertMember_HusbandList(ArrayList<MemberHusband> memberHusbandArrayList){

        long id=-1;
        try {
            SQLiteDatabase  db_w=this.getWritableDatabase();
            ContentValues cv;
            for(MemberHusband entity : memberHusbandArrayList)
            {
                cv=new ContentValues();
                cv.put("PanchayatCode",entity.getPanchayatCode().trim());
                cv.put("memberId",entity.getMemberId().trim());
                cv.put("Member_HusbandName",entity.getMemberHusband().trim());
                cv.put("PanchayatName",entity.getPanchayatName());
                cv.put("SHG_ID",entity.getSHG_Id());
                cv.put("IsShgType",entity.getIsshgtype());
                cv.put("UserId",CommonPref.getUserDetails(myContext).getUserID());
                String arg = entity.getMemberId();

                id = db_w.update("Member_Husband", cv, "memberId=?", new String[]{arg});
                if (id <= 0) {
                    id = db_w.insert("Member_Husband", null, cv);
                }
            }

            db_w.close();
            SQLiteDatabase db= this.getWritableDatabase();
            db.close();
        }
        catch (Exception ex)
        {

        }
        return id;
    }

    /**
     * Upserts Member rows keyed on MemberCode with trimmed panchayat, village, SHG and member
     * values plus the current user; it returns the last write result, or -1 if nothing was written
     * or an exception occurred.
     */
    public long insertMemberList(ArrayList<MemberEntity> arylst) {
        long id = -1;
        try {
            SQLiteDatabase  db_w=this.getWritableDatabase();

            ContentValues cv;
            for(MemberEntity entity : arylst)
            {
                cv=new ContentValues();
                cv.put("PanchayatCode",entity.getPanchayatCode().trim());
                cv.put("VillageCode",entity.getVillageCode().trim());
                cv.put("SHGCode",entity.getSHG_Id().trim());
                cv.put("MemberCode",entity.getMemberCode().trim());
                cv.put("MemberName",entity.getMemberName().trim());
                cv.put("UserId", CommonPref.getUserDetails(myContext).getUserID());
                String arg = entity.getMemberCode();
                id = db_w.update("Member", cv, "MemberCode=?", new String[]{arg});
                if (id <= 0) {
                    id = db_w.insert("Member", null, cv);
                }
            }
            db_w.close();
            SQLiteDatabase db= this.getWritableDatabase();
            db.close();
        }
        catch (Exception ex)
        {

        }
        return id;
    }


    /**
     * Counts all registration rows entered by the user, because registrations stay in the table
     * until they are deleted after upload; it returns 0 on failure.
     */
    public long getPendingUploadCountRegistration(String userId) {
        long count = 0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cur = db.rawQuery("SELECT * from Registration where EntryBy=?", new String[]{userId});
            count = cur.getCount();
            cur.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return count;
    }


    /**
     * Counts deworming rows for the user with the same query as getPendingUploadGoatDewormCount;
     * the only difference is that this one prints the stack trace on failure.
     */
    public long getPendinguploaddeworm(String userId) {
        long count = 0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cur = db.rawQuery("SELECT * from InsertDeworming where EntryBy=?", new String[]{userId});
            count = cur.getCount();
            cur.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return count;
    }

    /**
     * PhasuLevel stores the entering user in User_Id rather than EntryBy, so the count filters on
     * that column.
     */
    public long getPendingUploadCountPhasulevel(String userId) {
        long count = 0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cur = db.rawQuery("SELECT * from PhasuLevel where User_Id=?", new String[]{userId});
            count = cur.getCount();
            cur.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return count;
    }

    /**
     * Loads every registration by the given user for upload, including the photo bytes. There is
     * no try block, so database errors propagate to the caller.
     */
    public List<RegistrationEntity> getAllExstngRegistration(String empId) {

        List<RegistrationEntity> contactList = new ArrayList<>();
        String[] arg = {empId};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cur = db.rawQuery("Select * from Registration where EntryBy=?", arg);
        // moveToFirst returns false on an empty result, so the do-while body runs only when at
        // least one row exists, and the list stays empty otherwise.
        if (cur.moveToFirst()) {
            do {
                RegistrationEntity ph = new RegistrationEntity();
                ph.setSlno(cur.getString(cur.getColumnIndex("id")));
                ph.setPanchayatId(cur.getString(cur.getColumnIndex("Panchayat_Code")));
                ph.setPanchayatName(cur.getString(cur.getColumnIndex("Panchayat_Name")));
                ph.setVillageId(cur.getString(cur.getColumnIndex("Village_Code")));
                ph.setVillageName(cur.getString(cur.getColumnIndex("Village_Name")));
                ph.setSHGId(cur.getString(cur.getColumnIndex("SHG_ID")));
                ph.setSHGName(cur.getString(cur.getColumnIndex("SHG_NAME")));
                ph.setMemberId(cur.getString(cur.getColumnIndex("MEMBER_ID")));
                ph.setMemberName(cur.getString(cur.getColumnIndex("MEMBER_NAME")));
                ph.setLatitude(cur.getString(cur.getColumnIndex("Latitude")));
                ph.setLongitude(cur.getString(cur.getColumnIndex("Longitude")));
                ph.setEntryDate(cur.getString(cur.getColumnIndex("EntryDate")));
                ph.setEntryBy(cur.getString(cur.getColumnIndex("EntryBy")));
                // The photo column is tested for NULL before getBlob, so a registration saved
                // without a picture yields a null image rather than an empty array.
                ph.setImage(cur.isNull(cur.getColumnIndex("Photo")) ? null : cur.getBlob(cur.getColumnIndex("Photo")));
                contactList.add(ph);

            } while (cur.moveToNext());
        }
        cur.close();
        return contactList;
    }


    /**
     * Returns a summary of every registration, whatever the user: village, SHG, member, photo,
     * date and id. Unlike the other list readers, a failure makes it return null, not an empty
     * list.
     */
    public ArrayList<RegistrationEntity> getAllRegistrationDetails() {
        ArrayList<RegistrationEntity> contactList = new ArrayList<RegistrationEntity>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cur = db.rawQuery("Select * from Registration", null);
            cur.getCount();
            while (cur.moveToNext()) {
                RegistrationEntity ph = new RegistrationEntity();
                ph.setVillageName(cur.getString(cur.getColumnIndex("Village_Name")));
                ph.setSHGName(cur.getString(cur.getColumnIndex("SHG_NAME")));
                ph.setMemberName(cur.getString(cur.getColumnIndex("MEMBER_NAME")));
                ph.setImage(cur.getBlob(cur.getColumnIndex("Photo")));
                ph.setEntryDate(cur.getString(cur.getColumnIndex("EntryDate")));
                ph.setSlno(cur.getString(cur.getColumnIndex("id")));
                contactList.add(ph);
            }
            cur.close();
            db.close();
        } catch (Exception ex) {
            // Callers must handle this null, because an exception partway through discards the
            // rows already collected.
            contactList = null;
        }
        return contactList;
    }

    /**
     * Deletes the registration with the given id and returns how many rows went; since delete
     * returns a non-negative count, the result is 0 when nothing matched.
     */
    public long deleteFromDB(String slno) {
        long out = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "id = ?";
        out = db.delete("Registration", where, new String[]{String.valueOf(slno)});
        if (out > 0)
            return out;
        return 0;
    }

    /**
     * Removes one goat-survey row by its Id column and returns the number of rows deleted, 0 if
     * none matched.
     */
    public long deleteGoatsurveyDB(String slno) {
        long out = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "Id = ?";
        out = db.delete("InsertGoatSurvey", where, new String[]{String.valueOf(slno)});
        if (out > 0)
            return out;
        return 0;
    }


    /**
     * Same as deleteGoatsurveyDB, but against the deworming table.
     */
    public long deleteDewormingyDB(String slno) {
        long out = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "Id = ?";
        out = db.delete("InsertDeworming", where, new String[]{String.valueOf(slno)});
        if (out > 0)
            return out;
        return 0;
    }

    /**
     * PhasuLevel names its key column lowercase id, so this matches the row ids that
     * getAllEntryDetailPhasulevel returns.
     */
    public long deletePhasulevelDB(String slno) {
        long out = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "id = ?";
        out = db.delete("PhasuLevel", where, new String[]{String.valueOf(slno)});
        if (out > 0)
            return out;
        return 0;
    }


    /**
     * Counts payment rows by EntryBy; failures are swallowed silently and give 0.
     */
    public long getPendingUploadCount_payment(String userId) {
        long count = 0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cur = db.rawQuery("Select * from PhasuSukhiPayment where EntryBy=?", new String[]{userId});
            count = cur.getCount();
            cur.close();
            db.close();
        } catch (Exception ex) {
        }
        return count;

    }

    /**
     * Counts all survey rows for the user; there is no upload flag on this table, so every stored
     * row counts as pending.
     */
    public long getPendingUploadGoatsurveyCount(String userId) {
        long count = 0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cur = db.rawQuery("Select * from InsertGoatSurvey where EntryBy=?", new String[]{userId});
            count = cur.getCount();
            cur.close();
            db.close();
        } catch (Exception ex) {
        }
        return count;

    }

    public long getPendingUploadGoatDewormCount(String userId) {
        long count = 0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cur = db.rawQuery("Select * from InsertDeworming where EntryBy=?", new String[]{userId});
            count = cur.getCount();
            cur.close();
            db.close();
        } catch (Exception ex) {
        }
        return count;

    }


    /**
     * Only rows still flagged N count as pending, so rows downloaded through
     * insertAmountWeightIncomeGen, which are stored as Y, are left out.
     */
    public long getPendingUploadIncomegenerationCount(String userId) {
        long count = 0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cur = db.rawQuery("Select * from IncomeGen where EntryBy=? AND ISUploaded=?", new String[]{userId,"N"});
            count = cur.getCount();
            cur.close();
            db.close();
        } catch (Exception ex) {
        }
        return count;

    }


    /**
     * Loads the user's payment rows for upload, using moveToFirst so an empty result returns an
     * empty list without entering the loop.
     */
    public List<PhasuSakhiPayment> getAllContactsPhasuPayment(String s) {
        List<PhasuSakhiPayment> contactList = new ArrayList<>();
        String[] arg = {s};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from PhasuSukhiPayment where EntryBy=?", arg);
        if (cursor.moveToFirst()) {
            do {
                PhasuSakhiPayment ph = new PhasuSakhiPayment();
                ph.setId(cursor.getString(cursor.getColumnIndex("Id")));
                ph.setDate(cursor.getString(cursor.getColumnIndex("Date")));
                ph.setHonarium_month(cursor.getString(cursor.getColumnIndex("Honarium_month")));
                ph.setHonarium_year(cursor.getString(cursor.getColumnIndex("Honarium_year")));
                ph.setYear_of_employement(cursor.getString(cursor.getColumnIndex("Year_of_employemnet")));
                ph.setEntryBy(cursor.getString(cursor.getColumnIndex("EntryBy")));

                contactList.add(ph);

            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return contactList;

    }

    /**
     * Loads every survey field for the user's rows, except the type of survey, for upload.
     */
    public List<GoatSurveyEntity> getAllContactsGoatsurvey(String s) {
        List<GoatSurveyEntity> contactList = new ArrayList<>();
        String[] arg = {s};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from InsertGoatSurvey where EntryBy=?", arg);
        if (cursor.moveToFirst()) {
            do {
                GoatSurveyEntity ph = new GoatSurveyEntity();
                ph.setID(cursor.getString(cursor.getColumnIndex("Id")));
                ph.setUserID(cursor.getString(cursor.getColumnIndex("EntryBy")));
                ph.setPanchayatCode(cursor.getString(cursor.getColumnIndex("PanchayatCode")));
                ph.setPanchayatName(cursor.getString(cursor.getColumnIndex("PanchayatName")));
                ph.setTypeOfMember_Id(cursor.getString(cursor.getColumnIndex("TypeOfMember_Id")));
                ph.setTypeOfMember_Name(cursor.getString(cursor.getColumnIndex("TypeOfMember_Name")));
                ph.setSHGName(cursor.getString(cursor.getColumnIndex("Shg_Name")));
                ph.setSHGID(cursor.getString(cursor.getColumnIndex("Shg_Id")));
                ph.setVillageid(cursor.getString(cursor.getColumnIndex("Villageid")));
                ph.setMemberName(cursor.getString(cursor.getColumnIndex("Member_Name")));
                ph.setMemberID(cursor.getString(cursor.getColumnIndex("Member_Id")));
                ph.setDate(cursor.getString(cursor.getColumnIndex("Date")));
                ph.setNumber_03_Female_Kids(cursor.getString(cursor.getColumnIndex("Number_03_Female_Kids")));
                ph.setNumber_46_Female_Kids(cursor.getString(cursor.getColumnIndex("Number_46_Female_Kids")));
                ph.setNumber_03_Male_Kids(cursor.getString(cursor.getColumnIndex("Number_03_Male_Kids")));
                ph.setNumber_Male_Casetared_hegout(cursor.getString(cursor.getColumnIndex("Male_Casetared_hegout")));
                ph.setNumber_Male_NonCasetared_hegout(cursor.getString(cursor.getColumnIndex("Male_NonCasetared_hegout")));
                ph.setNumber_Of__New_Male_Kid_dob(cursor.getString(cursor.getColumnIndex("New_Male_Kid_dob")));
                ph.setNumber_New_Born_Male_Kid(cursor.getString(cursor.getColumnIndex("New_Born_Male_Kid")));
                ph.setNumber_New_Born_Avg_Male_Weight(cursor.getString(cursor.getColumnIndex("New_Born_Avg_Male_Weight")));
                ph.setNumber_Of__New_Female_Kid_dob(cursor.getString(cursor.getColumnIndex("New_Female_Kid_dob")));
                ph.setNumber_New_Born_Female_Kid(cursor.getString(cursor.getColumnIndex("Number_New_Born_Female_Kid")));
                ph.setNumber_New_Born_Avg_Female_Weight(cursor.getString(cursor.getColumnIndex("New_Born_Avg_Female_Weight")));
                ph.setNumber_Total_no_of_Goats(cursor.getString(cursor.getColumnIndex("Number_Total_no_of_Goats")));
                ph.setNumber_Of_Goat_died(cursor.getString(cursor.getColumnIndex("Number_Of_Goat_died")));




                contactList.add(ph);

            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return contactList;

    }

    /**
     * Loads every deworming field for the user's rows for upload; the spn_vaccination column feeds
     * the goat-dewormed setter, which matches how dewormingInsert writes it.
     */
    public List<DewormingEntity> getAllContactsGoatDeworm(String s) {
        List<DewormingEntity> contactList = new ArrayList<>();
        String[] arg = {s};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from InsertDeworming where EntryBy=?", arg);
        if (cursor.moveToFirst()) {
            do {
                DewormingEntity ph = new DewormingEntity();
                ph.setID(cursor.getString(cursor.getColumnIndex("Id")));
                ph.setPanchayatCode(cursor.getString(cursor.getColumnIndex("PanchayatCode")));
                ph.setPanchayatName(cursor.getString(cursor.getColumnIndex("PanchayatName")));
                ph.setTypeOfMember_Id(cursor.getString(cursor.getColumnIndex("TypeOfMember_Id")));
                ph.setTypeOfMember_Name(cursor.getString(cursor.getColumnIndex("TypeOfMember_Name")));
                ph.setSHGName(cursor.getString(cursor.getColumnIndex("Shg_Name")));
                ph.setVillageid(cursor.getString(cursor.getColumnIndex("Villageid")));
                ph.setSHGID(cursor.getString(cursor.getColumnIndex("Shg_Id")));
                ph.setMemberName(cursor.getString(cursor.getColumnIndex("Member_Name")));
                ph.setMemberID(cursor.getString(cursor.getColumnIndex("Member_Id")));
                ph.setDate(cursor.getString(cursor.getColumnIndex("Date")));

                ph.setUserid(cursor.getString(cursor.getColumnIndex("EntryBy")));
                ph.setNo_of_goat_deworm(cursor.getString(cursor.getColumnIndex("No_Of_goat_deworm")));
                ph.setSpn_goat_dewormed(cursor.getString(cursor.getColumnIndex("spn_vaccination")));
                ph.setEt_no_of_Goats_vaccinated(cursor.getString(cursor.getColumnIndex("No_Of_goat_vaccinated")));
                ph.setEt_no_of_Goats_castrated(cursor.getString(cursor.getColumnIndex("No_Of_Goats_castrated")));
                ph.setEt_other_dana_mishran(cursor.getString(cursor.getColumnIndex("Dana_mishran")));
                ph.setEt_other_phashu_chat(cursor.getString(cursor.getColumnIndex("Phashu_chat")));
                ph.setEt_other_phashu_aahar(cursor.getString(cursor.getColumnIndex("Phashu_aahar")));
                ph.setNo_of_inseminated_supplied_bucks(cursor.getString(cursor.getColumnIndex("Natural_inseminated_Supplied_bucks")));
                ph.setEt_no_of_inseminated_other_bucks(cursor.getString(cursor.getColumnIndex("Natural_inseminated_other_bucks")));
                contactList.add(ph);

            } while (cursor.moveToNext());
            db.close();
            cursor.close();
        }
        return contactList;

    }

    /**
     * Loads only the user's income rows still flagged N, the same set that
     * getPendingUploadIncomegenerationCount counts.
     */
    public List<IncomegenerationEntity> getAllContactsIncomeGeneration(String s) {
        List<IncomegenerationEntity> contactList = new ArrayList<>();
        String[] arg = {s,"N"};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from IncomeGen where EntryBy=? AND ISUploaded=?", arg);
        if (cursor.moveToFirst()) {
            do {
                IncomegenerationEntity ph = new IncomegenerationEntity();
                ph.setID(cursor.getString(cursor.getColumnIndex("id")));
                ph.setDate(cursor.getString(cursor.getColumnIndex("Date")));
                ph.setPanchayat_id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
                ph.setSHG_id(cursor.getString(cursor.getColumnIndex("SHG_id")));
                ph.setMember_id(cursor.getString(cursor.getColumnIndex("Member_id")));
                ph.setNo_Ofgoatsold(cursor.getString(cursor.getColumnIndex("Got_sold")));
                ph.setUserid(cursor.getString(cursor.getColumnIndex("EntryBy")));


                contactList.add(ph);

            } while (cursor.moveToNext());
            db.close();
            cursor.close();
        }
        return contactList;

    }


    /**
     * Inserts one deworming row through a helper built from the activity and returns the new row
     * id, or -1. EntryBy comes from the entity's user id, which the per-user lists and counts
     * filter on.
     */
    public long dewormingInsert(DeWormingActivity pc, DewormingEntity dewormingEntity1)
    {
        long value=-1;
        try
        {
            DataBaseHelper hp=new DataBaseHelper(pc);
            SQLiteDatabase db =hp.getWritableDatabase();
            // Gets the data repository in write mode
            ContentValues cv= new ContentValues();

            cv.put("PanchayatCode",dewormingEntity1.getPanchayatCode());
            cv.put("PanchayatName",dewormingEntity1.getPanchayatName());
            cv.put("TypeOfMember_Id",dewormingEntity1.getTypeOfMember_Id());
            cv.put("TypeOfMember_Name",dewormingEntity1.getTypeOfMember_Name());
            cv.put("Shg_Id",dewormingEntity1.getSHGID());
            cv.put("Villageid",dewormingEntity1.getVillageid());
            cv.put("Shg_Name",dewormingEntity1.getSHGName());
            cv.put("Member_Id",dewormingEntity1.getMemberID());
            cv.put("Member_Name",dewormingEntity1.getMemberName());
            cv.put("Date",dewormingEntity1.getDate());

            cv.put("EntryBy",dewormingEntity1.getUserid());
            cv.put("No_Of_goat_deworm", dewormingEntity1.getNo_of_goat_deworm());
            // The selected dewormed option is stored under the spn_vaccination column; every
            // reader here maps that column back to the same field.
            cv.put("spn_vaccination", dewormingEntity1.getSpn_goat_dewormed());
            cv.put("No_Of_goat_vaccinated", dewormingEntity1.getEt_no_of_Goats_vaccinated());
            cv.put("No_Of_Goats_castrated", dewormingEntity1.getEt_no_of_Goats_castrated());
            cv.put("Dana_mishran", dewormingEntity1.getEt_other_dana_mishran());
            cv.put("Phashu_chat", dewormingEntity1.getEt_other_phashu_chat());
            cv.put("Phashu_aahar", dewormingEntity1.getEt_other_phashu_aahar());
            cv.put("Natural_inseminated_Supplied_bucks", dewormingEntity1.getNo_of_inseminated_supplied_bucks());
            cv.put("Natural_inseminated_other_bucks", dewormingEntity1.getEt_no_of_inseminated_other_bucks());


            value=db.insert("InsertDeworming",null,cv);
            db.close();

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return value;
    }


    /**
     * Inserts one level record (azola pit, shed, training, rearer feeding and case study
     * selections, each as an id and a name) keyed to the user through User_Id, and returns the row
     * id or -1.
     */
    public long PhasulevelInsert(PhasuLevelActivity pc, PhasuLevelEntity phasuLevelEntity1)
    {
        long value=-1;
        try
        {
            DataBaseHelper hp=new DataBaseHelper(pc);
            SQLiteDatabase db =hp.getWritableDatabase();
            // Gets the data repository in write mode
            ContentValues cv= new ContentValues();
            cv.put("User_Id",phasuLevelEntity1.getUserid());
            cv.put("Panchayat_id",phasuLevelEntity1.getPanchayat_id());
            cv.put("Panchayat_name",phasuLevelEntity1.getPanchayat_Name());
            cv.put("TypeOfMember_Id",phasuLevelEntity1.getTypeOfMember_Id());
            cv.put("TypeOfMember_Name",phasuLevelEntity1.getTypeOfMember_Name());
            cv.put("SHG_Id",phasuLevelEntity1.getSHG_id());
            cv.put("SHG_NAme",phasuLevelEntity1.getSHGName());
            cv.put("Village_code",phasuLevelEntity1.getVillage_code());
            cv.put("Member_Id",phasuLevelEntity1.getMember_id());
            cv.put("Member_Name", phasuLevelEntity1.getMemberName());
            cv.put("Date",phasuLevelEntity1.getDate());
            cv.put("Azolapit_Id",phasuLevelEntity1.getAzola_pit_constructed_id());
            cv.put("Azolapit_Name",phasuLevelEntity1.getAzola_pit_constructed());
            cv.put("Shedmachine_Id",phasuLevelEntity1.getShed_machan_constructed_id());
            cv.put("Shedmachine_Name",phasuLevelEntity1.getShed_machan_constructed());
            cv.put("Typeoftraing_Id",phasuLevelEntity1.getType_of_training_of_goat_id());
            cv.put("Typeoftraing_Name",phasuLevelEntity1.getType_of_training_of_goat());
            cv.put("Typeoftraing_Date",phasuLevelEntity1.getDate_type_of_training_of_goat());
            cv.put("Goatfinding_id",phasuLevelEntity1.getGoat_rearers_feeding_id());
            cv.put("Goatfinding_Name",phasuLevelEntity1.getGoat_rearers_feeding());
            cv.put("Casestudy_id",phasuLevelEntity1.getCase_study_develop_id());
            cv.put("Casestudy_Name", phasuLevelEntity1.getCase_study_develop());




            value=db.insert("PhasuLevel",null,cv);
            db.close();

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return value;
    }


    /**
     * Inserts one locally entered income record and returns its row id or -1; the record carries
     * the panchayat, member type, SHG and member ids that getData later groups on.
     */
    public long IncomeGeneration(IncomeGenerationActivity pc, IncomegenerationEntity incomegenerationEntity1)
    {
        long value=-1;
        try
        {
            DataBaseHelper hp=new DataBaseHelper(pc);
            SQLiteDatabase db =hp.getWritableDatabase();
            // Gets the data repository in write mode
            ContentValues cv= new ContentValues();
            cv.put("Panchayat_Id",incomegenerationEntity1.getPanchayat_id());
            cv.put("Panchayat_Name",incomegenerationEntity1.getPanchayat_Name());
            cv.put("TypememberId",incomegenerationEntity1.getTypeMember_Id());
            cv.put("TypememberName",incomegenerationEntity1.getTypeMember_Name());
            cv.put("SHG_name",incomegenerationEntity1.getSHGName());
            cv.put("SHG_id",incomegenerationEntity1.getSHG_id());
            cv.put("Member_Name",incomegenerationEntity1.getMemberName());
            cv.put("Member_id",incomegenerationEntity1.getMember_id());
            cv.put("Date",incomegenerationEntity1.getDate());
            cv.put("Got_sold",incomegenerationEntity1.getNo_Ofgoatsold());
            cv.put("EntryBy",incomegenerationEntity1.getUserid());
            // Local entries start as N, which places them in the pending upload count and list
            // until the flag changes.
            cv.put("ISUploaded","N");

            value=db.insert("IncomeGen",null,cv);
            db.close();

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Rewrites every deworming column of the row whose Id equals the entity's id, and returns the
     * number of rows changed: 1 normally, 0 if the id is not present.
     */
    public long dewormingupdate(DeWormingActivity pc, DewormingEntity dewormingEntity1)
    {
        long value=-1;
        try
        {
            DataBaseHelper hp=new DataBaseHelper(pc);
            SQLiteDatabase db =hp.getWritableDatabase();
            // Gets the data repository in write mode
            ContentValues cv= new ContentValues();

            cv.put("PanchayatCode",dewormingEntity1.getPanchayatCode());
            cv.put("PanchayatName",dewormingEntity1.getPanchayatName());
            cv.put("TypeOfMember_Id",dewormingEntity1.getTypeOfMember_Id());
            cv.put("TypeOfMember_Name",dewormingEntity1.getTypeOfMember_Name());
            cv.put("Shg_Id",dewormingEntity1.getSHGID());
            cv.put("Villageid",dewormingEntity1.getVillageid());
            cv.put("Shg_Name",dewormingEntity1.getSHGName());
            cv.put("Member_Id",dewormingEntity1.getMemberID());
            cv.put("Member_Name",dewormingEntity1.getMemberName());
            cv.put("Date",dewormingEntity1.getDate());
            // Id is also placed in the values, with the same value used in the where clause, so
            // the key of the updated row is left as it was.
            cv.put("Id", dewormingEntity1.getID());

            cv.put("EntryBy",dewormingEntity1.getUserid());
            cv.put("No_Of_goat_deworm", dewormingEntity1.getNo_of_goat_deworm());
            cv.put("spn_vaccination", dewormingEntity1.getSpn_goat_dewormed());
            cv.put("No_Of_goat_vaccinated", dewormingEntity1.getEt_no_of_Goats_vaccinated());
            cv.put("No_Of_Goats_castrated", dewormingEntity1.getEt_no_of_Goats_castrated());
            cv.put("Dana_mishran", dewormingEntity1.getEt_other_dana_mishran());
            cv.put("Phashu_chat", dewormingEntity1.getEt_other_phashu_chat());
            cv.put("Phashu_aahar", dewormingEntity1.getEt_other_phashu_aahar());
            cv.put("Natural_inseminated_Supplied_bucks", dewormingEntity1.getNo_of_inseminated_supplied_bucks());
            cv.put("Natural_inseminated_other_bucks", dewormingEntity1.getEt_no_of_inseminated_other_bucks());

            value=db.update("InsertDeworming",cv,"Id=?", new String[]{String.valueOf(dewormingEntity1.getID())});
            db.close();

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Loads deworming rows by user and id for editing, filling every field except the user id,
     * which the edit screen already has.
     */
    public ArrayList<DewormingEntity> getAllEntryByIddeworming(String Entry, String Id)
    {
        ArrayList<DewormingEntity> goat_deworming=new ArrayList<DewormingEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("select * from InsertDeworming where EntryBy=? AND  Id=?  ORDER BY Id ASC",new String[]{Entry,Id});
            cur.getCount();
            while (cur.moveToNext())
            {
                DewormingEntity dewormingEntity=new DewormingEntity();
                dewormingEntity.setID(cur.getString(cur.getColumnIndex("Id")));
                dewormingEntity.setPanchayatCode(cur.getString(cur.getColumnIndex("PanchayatCode")));
                dewormingEntity.setPanchayatName(cur.getString(cur.getColumnIndex("PanchayatName")));
                dewormingEntity.setTypeOfMember_Id(cur.getString(cur.getColumnIndex("TypeOfMember_Id")));
                dewormingEntity.setTypeOfMember_Name(cur.getString(cur.getColumnIndex("TypeOfMember_Name")));
                dewormingEntity.setSHGName(cur.getString(cur.getColumnIndex("Shg_Name")));
                dewormingEntity.setVillageid(cur.getString(cur.getColumnIndex("Villageid")));
                dewormingEntity.setSHGID(cur.getString(cur.getColumnIndex("Shg_Id")));
                dewormingEntity.setMemberName(cur.getString(cur.getColumnIndex("Member_Name")));
                dewormingEntity.setMemberID(cur.getString(cur.getColumnIndex("Member_Id")));
                dewormingEntity.setDate(cur.getString(cur.getColumnIndex("Date")));
                dewormingEntity.setNo_of_goat_deworm(cur.getString(cur.getColumnIndex("No_Of_goat_deworm")));
                dewormingEntity.setSpn_goat_dewormed(cur.getString(cur.getColumnIndex("spn_vaccination")));
                dewormingEntity.setEt_no_of_Goats_vaccinated(cur.getString(cur.getColumnIndex("No_Of_goat_vaccinated")));
                dewormingEntity.setEt_no_of_Goats_castrated(cur.getString(cur.getColumnIndex("No_Of_Goats_castrated")));
                dewormingEntity.setEt_other_dana_mishran(cur.getString(cur.getColumnIndex("Dana_mishran")));
                dewormingEntity.setEt_other_phashu_chat(cur.getString(cur.getColumnIndex("Phashu_chat")));
                dewormingEntity.setEt_other_phashu_aahar(cur.getString(cur.getColumnIndex("Phashu_aahar")));
                dewormingEntity.setNo_of_inseminated_supplied_bucks(cur.getString(cur.getColumnIndex("Natural_inseminated_Supplied_bucks")));
                dewormingEntity.setEt_no_of_inseminated_other_bucks(cur.getString(cur.getColumnIndex("Natural_inseminated_other_bucks")));



                goat_deworming.add(dewormingEntity);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return goat_deworming;
    }

    /**
     * Lookup-table reader. It returns every supplied_bucks row as an id and type pair for a
     * picker, in the order SQLite yields them.
     */
    public ArrayList<bucksentity> getCategorybucks()
    {
        ArrayList<bucksentity> Arry_list=new ArrayList<bucksentity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("SELECT " +
                    "s_id," +
                    "s_type " +
                    "FROM supplied_bucks",null);
            cur.getCount();
            while (cur.moveToNext())
            {
                bucksentity bucksentity1=new bucksentity();
                bucksentity1.setSid(cur.getString(cur.getColumnIndex("s_id")));
                bucksentity1.setStype(cur.getString(cur.getColumnIndex("s_type")));
                Arry_list.add(bucksentity1);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return Arry_list;
    }

    /**
     * Returns every AzolaPit option as an id and name pair, in table order; these ids are what
     * PhasulevelInsert stores in Azolapit_Id.
     */
    public ArrayList<AzolaPitConstructedEntity> getAzolaPit()
    {
        ArrayList<AzolaPitConstructedEntity> Arry_list=new ArrayList<AzolaPitConstructedEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("SELECT " +
                    "Ap_Id," +
                    "Ap_Name " +
                    "FROM AzolaPit",null);
            cur.getCount();
            while (cur.moveToNext())
            {
                AzolaPitConstructedEntity azolaPitConstructedEntity=new AzolaPitConstructedEntity();
                azolaPitConstructedEntity.setAP_id(cur.getString(cur.getColumnIndex("Ap_Id")));
                azolaPitConstructedEntity.setAP_Name(cur.getString(cur.getColumnIndex("Ap_Name")));
                Arry_list.add(azolaPitConstructedEntity);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return Arry_list;
    }

    /**
     * Pages through the Amount lookup table with the two numbers appended directly to the SQL.
     */
    public ArrayList<AmountEntity> getAmount(int offset, int numberofData)
    {
        ArrayList<AmountEntity> Arry_list=new ArrayList<AmountEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            // SQLite reads "limit a,b" as skip a rows, then return at most b. For example,
            // getAmount(0, 10) gives rows 1 to 10 and getAmount(10, 10) gives rows 11 to 20; a
            // negative b removes the upper bound.
            Cursor cur =db.rawQuery("SELECT " +
                    "Amount_id," +
                    "Amount_Name " +
                    "FROM Amount limit "+offset+","+numberofData,null);
            cur.getCount();
            while (cur.moveToNext())
            {
                AmountEntity amountEntity=new AmountEntity();
                amountEntity.setAmmount_No(cur.getString(cur.getColumnIndex("Amount_id")));
                amountEntity.setAmount_Name(cur.getString(cur.getColumnIndex("Amount_Name")));
                Arry_list.add(amountEntity);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return Arry_list;
    }

    /**
     * Same paging as getAmount, applied to the WeightofGoat lookup filled by insertWeight.
     */
    public ArrayList<WeightofGoat> getWeightofgoat(int offset, int numberofData)
    {
        ArrayList<WeightofGoat> Arry_list=new ArrayList<WeightofGoat>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("SELECT " +
                    "Weight_id," +
                    "Weight_Name " +
                    "FROM WeightofGoat limit "+offset+","+numberofData,null);
            cur.getCount();
            while (cur.moveToNext())
            {
                WeightofGoat weightofGoat=new WeightofGoat();
                weightofGoat.setWeightofgoat_No(cur.getString(cur.getColumnIndex("Weight_id")));
                weightofGoat.setWeightofgoat_Name(cur.getString(cur.getColumnIndex("Weight_Name")));
                Arry_list.add(weightofGoat);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return Arry_list;
    }

    /**
     * Same offset and count paging over the GoatType lookup table.
     */
    public ArrayList<GoatType> getTypeOfgoat(int offset, int numberofData)
    {
        ArrayList<GoatType> Arry_list=new ArrayList<GoatType>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("SELECT " +
                    "GoatType_Id," +
                    "GoatType_Name " +
                    "FROM GoatType limit "+offset+","+numberofData,null);
            cur.getCount();
            while (cur.moveToNext())
            {
                GoatType goatType=new GoatType();
                goatType.setGoatType_Id(cur.getString(cur.getColumnIndex("GoatType_Id")));
                goatType.setGoatType_Name(cur.getString(cur.getColumnIndex("GoatType_Name")));
                Arry_list.add(goatType);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return Arry_list;
    }

    /**
     * Returns every selling-method option as an id and name pair.
     */
    public ArrayList<Methodofselling> getMethodofselling()
    {
        ArrayList<Methodofselling> Arry_list=new ArrayList<Methodofselling>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("SELECT " +
                    "Methodofsell_id," +
                    "Methodofsell_Name " +
                    "FROM MethodOfselling",null);
            cur.getCount();
            while (cur.moveToNext())
            {
                Methodofselling methodofselling=new Methodofselling();
                methodofselling.setMethodofselling_No(cur.getString(cur.getColumnIndex("Methodofsell_id")));
                methodofselling.setMethodofselling_Name(cur.getString(cur.getColumnIndex("Methodofsell_Name")));
                Arry_list.add(methodofselling);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return Arry_list;
    }



    /**
     * Returns every shed-machan option, whose ids PhasulevelInsert stores in Shedmachine_Id.
     */
    public ArrayList<ShedMachanaEntity> getShedMachine()
    {
        ArrayList<ShedMachanaEntity> Arry_list=new ArrayList<ShedMachanaEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("SELECT " +
                    "Machan_Id," +
                    "Machan_Name " +
                    "FROM MachanConstructed",null);
            cur.getCount();
            while (cur.moveToNext())
            {
                ShedMachanaEntity shedMachanaEntity=new ShedMachanaEntity();
                shedMachanaEntity.setShed_id(cur.getString(cur.getColumnIndex("Machan_Id")));
                shedMachanaEntity.setShed_Name(cur.getString(cur.getColumnIndex("Machan_Name")));
                Arry_list.add(shedMachanaEntity);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return Arry_list;
    }


    /**
     * Returns every training option, whose ids PhasulevelInsert stores in Typeoftraing_Id.
     */
    public ArrayList<TrainingofGoatEntity> getTraingOfGoat()
    {
        ArrayList<TrainingofGoatEntity> Arry_list=new ArrayList<TrainingofGoatEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("SELECT " +
                    "TraingOFGoat_Id," +
                    "TraingOFGoat_Name " +
                    "FROM TraingOfGoat",null);
            cur.getCount();
            while (cur.moveToNext())
            {
                TrainingofGoatEntity trainingofGoatEntity=new TrainingofGoatEntity();
                trainingofGoatEntity.setTraingOfGoatID(cur.getString(cur.getColumnIndex("TraingOFGoat_Id")));
                trainingofGoatEntity.setTraingOfGoatName(cur.getString(cur.getColumnIndex("TraingOFGoat_Name")));
                Arry_list.add(trainingofGoatEntity);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return Arry_list;
    }

    /**
     * Returns every rearer-feeding option, whose ids PhasulevelInsert stores in Goatfinding_Id.
     */
    public ArrayList<GoatRearsEntity> getGoatReare()
    {
        ArrayList<GoatRearsEntity> Arry_list=new ArrayList<GoatRearsEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("SELECT " +
                    "Goatreare_Id," +
                    "Goatreare_Name " +
                    "FROM GoatReare",null);
            cur.getCount();
            while (cur.moveToNext())
            {
                GoatRearsEntity goatRearsEntity=new GoatRearsEntity();
                goatRearsEntity.setGOATREAR_id(cur.getString(cur.getColumnIndex("Goatreare_Id")));
                goatRearsEntity.setGOATREAR_Name(cur.getString(cur.getColumnIndex("Goatreare_Name")));
                Arry_list.add(goatRearsEntity);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return Arry_list;
    }

    /**
     * Returns every case-study option, whose ids PhasulevelInsert stores in Casestudy_id.
     */
    public ArrayList<CaseStudyEntity> getCaseStudy()
    {
        ArrayList<CaseStudyEntity> Arry_list=new ArrayList<CaseStudyEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("SELECT " +
                    "CaseStudy_Id," +
                    "CaseStudy_Name " +
                    "FROM CaseStudy",null);
            cur.getCount();
            while (cur.moveToNext())
            {
                CaseStudyEntity caseStudyEntity=new CaseStudyEntity();
                caseStudyEntity.setCaseStudy_id(cur.getString(cur.getColumnIndex("CaseStudy_Id")));
                caseStudyEntity.setCaseStudy_Name(cur.getString(cur.getColumnIndex("CaseStudy_Name")));
                Arry_list.add(caseStudyEntity);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return Arry_list;
    }

    /**
     * Returns every vaccination type as an id and name pair from the Vaccination table.
     */
    public ArrayList<VaccinationType> getCategory()
    {
        ArrayList<VaccinationType> Arry_list=new ArrayList<VaccinationType>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("SELECT " +
                    "V_id," +
                    "V_Name " +
                    "FROM Vaccination",null);
            cur.getCount();
            while (cur.moveToNext())
            {
                VaccinationType vaccinationType=new VaccinationType();
                vaccinationType.setVaccination_ID(cur.getString(cur.getColumnIndex("V_id")));
                vaccinationType.setVaccination_Type(cur.getString(cur.getColumnIndex("V_Name")));
                Arry_list.add(vaccinationType);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return Arry_list;
    }

    /**
     * Sums Got_sold in IncomeGen for one panchayat, member type, SHG, member and entering user.
     * ISUploaded is not filtered, so rows marked Y and rows marked N both count toward the total.
     */
    public int getData(String panchayatId,String typeMemberId,String shgId,String memberId,String entryBy)
    {
        int value=0;
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            // Every grouping column is fixed by the WHERE clause, so the query yields one row when
            // matches exist and none otherwise. For example, two rows with Got_sold 3 and 5 give
            // 8.
            Cursor cur =db.rawQuery("SELECT sum(Got_sold) as Got_sold FROM IncomeGen WHERE Panchayat_Id=? AND TypememberId=? AND SHG_id=? AND Member_id=? AND EntryBy=? GROUP BY Panchayat_Id,TypememberId,SHG_id,Member_id,EntryBy",
                    new String[]{String.valueOf(panchayatId), String.valueOf(typeMemberId), String.valueOf(shgId), String.valueOf(memberId), String.valueOf(entryBy)});
            cur.getCount();
            while (cur.moveToNext())
            {
                // With no matching rows the loop never runs and the result stays 0. A sum text
                // that Integer.parseInt cannot read, such as a decimal, throws; the catch then
                // returns the value assigned before it, normally 0.
                value = Integer.parseInt((cur.getString(cur.getColumnIndex("Got_sold")) == null) ? "0" : cur.getString(cur.getColumnIndex("Got_sold")));

            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return value;
    }

    /**
     * Lists the user's deworming rows with only the counts, date, id and user filled in;
     * panchayat, SHG and member fields are not read here.
     */
    public ArrayList<DewormingEntity> getAllEntryDetailDeworm(String Entry)
    {
        ArrayList<DewormingEntity> dedtaildeworm=new ArrayList<DewormingEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("select * From InsertDeworming where EntryBy=?",new String[]{Entry});
            cur.getCount();
            while (cur.moveToNext())
            {
                DewormingEntity dewormingEntity=new DewormingEntity();
                dewormingEntity.setID(cur.getString(cur.getColumnIndex("Id")));
                dewormingEntity.setUserid(cur.getString(cur.getColumnIndex("EntryBy")));
                dewormingEntity.setDate(cur.getString(cur.getColumnIndex("Date")));
                dewormingEntity.setNo_of_goat_deworm(cur.getString(cur.getColumnIndex("No_Of_goat_deworm")));
                dewormingEntity.setSpn_goat_dewormed(cur.getString(cur.getColumnIndex("spn_vaccination")));
                dewormingEntity.setEt_no_of_Goats_vaccinated(cur.getString(cur.getColumnIndex("No_Of_goat_vaccinated")));
                dewormingEntity.setEt_no_of_Goats_castrated(cur.getString(cur.getColumnIndex("No_Of_Goats_castrated")));
                dewormingEntity.setEt_other_dana_mishran(cur.getString(cur.getColumnIndex("Dana_mishran")));
                dewormingEntity.setEt_other_phashu_chat(cur.getString(cur.getColumnIndex("Phashu_chat")));
                dewormingEntity.setEt_other_phashu_aahar(cur.getString(cur.getColumnIndex("Phashu_aahar")));
                dewormingEntity.setNo_of_inseminated_supplied_bucks(cur.getString(cur.getColumnIndex("Natural_inseminated_Supplied_bucks")));
                dewormingEntity.setEt_no_of_inseminated_other_bucks(cur.getString(cur.getColumnIndex("Natural_inseminated_other_bucks")));



                dedtaildeworm.add(dewormingEntity);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return dedtaildeworm;
    }


    /**
     * Reads the user's SaveAmount rows for upload; the Amount column goes into the amount-name
     * setter and AmmountName into a separate field, so both values travel with the entity.
     */
    public ArrayList<AmountEntity> getAllEntryAmount(String Entry)
    {
        ArrayList<AmountEntity> amountEntities=new ArrayList<AmountEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("select * From SaveAmount where EntryBy=?",new String[]{Entry});
            cur.getCount();
            while (cur.moveToNext())
            {
                AmountEntity amountEntity=new AmountEntity();
                amountEntity.setId(cur.getString(cur.getColumnIndex("id")));
                amountEntity.setPanchayat_Code(cur.getString(cur.getColumnIndex("PanchayatCode")));
                amountEntity.setTypemember_Id(cur.getString(cur.getColumnIndex("TypeMemberId")));
                amountEntity.setShg_Code(cur.getString(cur.getColumnIndex("SHG_id")));
                amountEntity.setVillage_Code(cur.getString(cur.getColumnIndex("villageID")));
                amountEntity.setMember_Code(cur.getString(cur.getColumnIndex("MemberCode")));
                amountEntity.setAmount_Name(cur.getString(cur.getColumnIndex("Amount")));
                amountEntity.setAmmountName(cur.getString(cur.getColumnIndex("AmmountName")));
                amountEntity.setWeightName(cur.getString(cur.getColumnIndex("Weight")));
                amountEntity.setMethodOfSelling_id(cur.getString(cur.getColumnIndex("MethodofSelling_Id")));
                amountEntity.setMethodOfSelling_Name(cur.getString(cur.getColumnIndex("MethodofSelling_Name")));
                amountEntity.setEntryBy(cur.getString(cur.getColumnIndex("EntryBy")));

                amountEntities.add(amountEntity);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return amountEntities;
    }

    /**
     * Reads the user's SaveGoatType rows, each tying a goat type and selling method to a member,
     * for upload; rows are removed one by one through deleteGoatNumber.
     */
    public ArrayList<GoatType> getAllEntryGoatNumber(String Entry)
    {
        ArrayList<GoatType> goattype=new ArrayList<GoatType>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("select * From SaveGoatType where EntryBy=?",new String[]{Entry});
            cur.getCount();
            while (cur.moveToNext())
            {
                GoatType goatType=new GoatType();
                goatType.setId(cur.getString(cur.getColumnIndex("id")));
                goatType.setPanchayat_Code(cur.getString(cur.getColumnIndex("PanchayatCode")));
                goatType.setTypemember_Id(cur.getString(cur.getColumnIndex("TypeMemberId")));
                goatType.setShg_Code(cur.getString(cur.getColumnIndex("SHG_id")));
                goatType.setMember_Code(cur.getString(cur.getColumnIndex("MemberCode")));
                goatType.setGoatType_Id(cur.getString(cur.getColumnIndex("GoatType_Id")));
                goatType.setGoatType_Name(cur.getString(cur.getColumnIndex("GoatType_Name")));
                goatType.setEntryBy(cur.getString(cur.getColumnIndex("EntryBy")));
                goatType.setMethodofSelling_id(cur.getString(cur.getColumnIndex("MethodofSelling_Id")));
                goatType.setMethodofSelling_Name(cur.getString(cur.getColumnIndex("MethodofSelling_Name")));


                goattype.add(goatType);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return goattype;
    }

    /**
     * Reads the user's SaveWeight rows for upload; Weight fills the weight-name field on the
     * entity and WeightName the separate display name.
     */
    public ArrayList<WeightofGoat> getAllEntryWeight(String Entry)
    {
        ArrayList<WeightofGoat> weightofGoats=new ArrayList<WeightofGoat>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("select * From SaveWeight where EntryBy=?",new String[]{Entry});
            // The row count is written to logcat at error level on every call, which also runs the
            // query before the loop.
            Log.e("UploadCount-SaveWeight",cur.getCount()+"");
            while (cur.moveToNext())
            {
                WeightofGoat weightofGoat=new WeightofGoat();
                weightofGoat.setId(cur.getString(cur.getColumnIndex("id")));
                weightofGoat.setPanchayat_Code(cur.getString(cur.getColumnIndex("PanchayatCode")));
                weightofGoat.setShg_Code(cur.getString(cur.getColumnIndex("SHGCode")));
                weightofGoat.setMember_Code(cur.getString(cur.getColumnIndex("MemberCode")));
                weightofGoat.setWeightofgoat_Name(cur.getString(cur.getColumnIndex("Weight")));
                weightofGoat.setWeightName(cur.getString(cur.getColumnIndex("WeightName")));
                weightofGoat.setEntryBy(cur.getString(cur.getColumnIndex("EntryBy")));

                weightofGoats.add(weightofGoat);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return weightofGoats;
    }

    /**
     * Lists every level row for the user with all columns, including Village_code, mapped onto
     * PhasuLevelEntity.
     */
    public ArrayList<PhasuLevelEntity> getAllEntryDetailPhasulevel(String entry)
    {
        ArrayList<PhasuLevelEntity> detailphasulevel=new ArrayList<PhasuLevelEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("select * From PhasuLevel where User_Id=?",new String[]{entry});
            cur.getCount();
            while (cur.moveToNext())
            {
                PhasuLevelEntity phasuLevelEntity=new PhasuLevelEntity();
                phasuLevelEntity.setID(cur.getString(cur.getColumnIndex("id")));
                phasuLevelEntity.setUserid(cur.getString(cur.getColumnIndex("User_Id")));
                phasuLevelEntity.setPanchayat_id(cur.getString(cur.getColumnIndex("Panchayat_id")));
                phasuLevelEntity.setPanchayat_Name(cur.getString(cur.getColumnIndex("Panchayat_name")));
                phasuLevelEntity.setSHGName(cur.getString(cur.getColumnIndex("SHG_NAme")));
                phasuLevelEntity.setSHG_id(cur.getString(cur.getColumnIndex("SHG_Id")));
                phasuLevelEntity.setVillage_code(cur.getString(cur.getColumnIndex("Village_code")));
                phasuLevelEntity.setTypeOfMember_Id(cur.getString(cur.getColumnIndex("TypeOfMember_Id")));
                phasuLevelEntity.setTypeOfMember_Name(cur.getString(cur.getColumnIndex("TypeOfMember_Name")));
                phasuLevelEntity.setMemberName(cur.getString(cur.getColumnIndex("Member_Name")));
                phasuLevelEntity.setMember_id(cur.getString(cur.getColumnIndex("Member_Id")));

                phasuLevelEntity.setDate(cur.getString(cur.getColumnIndex("Date")));
                phasuLevelEntity.setAzola_pit_constructed(cur.getString(cur.getColumnIndex("Azolapit_Name")));
                phasuLevelEntity.setAzola_pit_constructed_id(cur.getString(cur.getColumnIndex("Azolapit_Id")));
                phasuLevelEntity.setShed_machan_constructed(cur.getString(cur.getColumnIndex("Shedmachine_Name")));
                phasuLevelEntity.setShed_machan_constructed_id(cur.getString(cur.getColumnIndex("Shedmachine_Id")));
                phasuLevelEntity.setType_of_training_of_goat(cur.getString(cur.getColumnIndex("Typeoftraing_Name")));
                phasuLevelEntity.setType_of_training_of_goat_id(cur.getString(cur.getColumnIndex("Typeoftraing_Id")));
                phasuLevelEntity.setDate_type_of_training_of_goat(cur.getString(cur.getColumnIndex("Typeoftraing_Date")));
                phasuLevelEntity.setGoat_rearers_feeding(cur.getString(cur.getColumnIndex("Goatfinding_Name")));
                phasuLevelEntity.setGoat_rearers_feeding_id(cur.getString(cur.getColumnIndex("Goatfinding_id")));
                phasuLevelEntity.setCase_study_develop(cur.getString(cur.getColumnIndex("Casestudy_Name")));
                phasuLevelEntity.setCase_study_develop_id(cur.getString(cur.getColumnIndex("Casestudy_id")));





                detailphasulevel.add(phasuLevelEntity);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return detailphasulevel;
    }

    /**
     * Loads the level rows matching the user and id for the edit screen. Village_code is not read
     * here, so that field stays at the entity's default unless the caller sets it again before
     * pshulevelupdate writes it back.
     */
    public ArrayList<PhasuLevelEntity> getpashuleveleditentry(String Entry, String Id)
    {
        ArrayList<PhasuLevelEntity> phasuleveleditentry=new ArrayList<PhasuLevelEntity>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("select * from PhasuLevel where User_Id=? AND  id=?  ORDER BY id ASC",new String[]{Entry,Id});
            cur.getCount();
            while (cur.moveToNext())
            {
                PhasuLevelEntity phasuLevelEntity=new PhasuLevelEntity();
                phasuLevelEntity.setID(cur.getString(cur.getColumnIndex("id")));
                phasuLevelEntity.setUserid(cur.getString(cur.getColumnIndex("User_Id")));
                phasuLevelEntity.setPanchayat_id(cur.getString(cur.getColumnIndex("Panchayat_id")));
                phasuLevelEntity.setPanchayat_Name(cur.getString(cur.getColumnIndex("Panchayat_name")));
                phasuLevelEntity.setTypeOfMember_Id(cur.getString(cur.getColumnIndex("TypeOfMember_Id")));
                phasuLevelEntity.setTypeOfMember_Name(cur.getString(cur.getColumnIndex("TypeOfMember_Name")));

                phasuLevelEntity.setSHGName(cur.getString(cur.getColumnIndex("SHG_NAme")));
                phasuLevelEntity.setSHG_id(cur.getString(cur.getColumnIndex("SHG_Id")));
                phasuLevelEntity.setMemberName(cur.getString(cur.getColumnIndex("Member_Name")));
                phasuLevelEntity.setMember_id(cur.getString(cur.getColumnIndex("Member_Id")));
                phasuLevelEntity.setDate(cur.getString(cur.getColumnIndex("Date")));
                phasuLevelEntity.setAzola_pit_constructed(cur.getString(cur.getColumnIndex("Azolapit_Name")));
                phasuLevelEntity.setAzola_pit_constructed_id(cur.getString(cur.getColumnIndex("Azolapit_Id")));
                phasuLevelEntity.setShed_machan_constructed(cur.getString(cur.getColumnIndex("Shedmachine_Name")));
                phasuLevelEntity.setShed_machan_constructed_id(cur.getString(cur.getColumnIndex("Shedmachine_Id")));
                phasuLevelEntity.setType_of_training_of_goat(cur.getString(cur.getColumnIndex("Typeoftraing_Name")));
                phasuLevelEntity.setType_of_training_of_goat_id(cur.getString(cur.getColumnIndex("Typeoftraing_Id")));
                phasuLevelEntity.setDate_type_of_training_of_goat(cur.getString(cur.getColumnIndex("Typeoftraing_Date")));
                phasuLevelEntity.setGoat_rearers_feeding(cur.getString(cur.getColumnIndex("Goatfinding_Name")));
                phasuLevelEntity.setGoat_rearers_feeding_id(cur.getString(cur.getColumnIndex("Goatfinding_id")));
                phasuLevelEntity.setCase_study_develop(cur.getString(cur.getColumnIndex("Casestudy_Name")));
                phasuLevelEntity.setCase_study_develop_id(cur.getString(cur.getColumnIndex("Casestudy_id")));



                phasuleveleditentry.add(phasuLevelEntity);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return phasuleveleditentry;
    }

    /**
     * Rewrites all columns of the PhasuLevel row whose id equals the entity's id, and returns the
     * rows changed: 1 normally, 0 if that id is gone, -1 on exception.
     */
    public long pshulevelupdate(PhasuLevelActivity pc, PhasuLevelEntity phasuLevelEntity1)
    {
        long value=-1;
        try
        {
            DataBaseHelper hp=new DataBaseHelper(pc);
            SQLiteDatabase db =hp.getWritableDatabase();
            // Gets the data repository in write mode
            ContentValues cv= new ContentValues();
            cv.put("User_Id",phasuLevelEntity1.getUserid());
            // The id column is written with the same value the where clause matches, so the row
            // keeps its key.
            cv.put("id",phasuLevelEntity1.getID());
            cv.put("Panchayat_id",phasuLevelEntity1.getPanchayat_id());
            cv.put("Panchayat_name",phasuLevelEntity1.getPanchayat_Name());
            cv.put("TypeOfMember_Id",phasuLevelEntity1.getTypeOfMember_Id());
            cv.put("TypeOfMember_Name",phasuLevelEntity1.getTypeOfMember_Name());
            cv.put("SHG_Id",phasuLevelEntity1.getSHG_id());
            cv.put("SHG_NAme",phasuLevelEntity1.getSHGName());
            cv.put("Village_code",phasuLevelEntity1.getVillage_code());

            cv.put("Member_Id",phasuLevelEntity1.getMember_id());
            cv.put("Member_Name", phasuLevelEntity1.getMemberName());
            cv.put("Date",phasuLevelEntity1.getDate());
            cv.put("Azolapit_Id",phasuLevelEntity1.getAzola_pit_constructed_id());
            cv.put("Azolapit_Name",phasuLevelEntity1.getAzola_pit_constructed());
            cv.put("Shedmachine_Id",phasuLevelEntity1.getShed_machan_constructed_id());
            cv.put("Shedmachine_Name",phasuLevelEntity1.getShed_machan_constructed());
            cv.put("Typeoftraing_Id",phasuLevelEntity1.getType_of_training_of_goat_id());
            cv.put("Typeoftraing_Name",phasuLevelEntity1.getType_of_training_of_goat());
            cv.put("Typeoftraing_Date",phasuLevelEntity1.getDate_type_of_training_of_goat());
            cv.put("Goatfinding_id",phasuLevelEntity1.getGoat_rearers_feeding_id());
            cv.put("Goatfinding_Name",phasuLevelEntity1.getGoat_rearers_feeding());
            cv.put("Casestudy_id",phasuLevelEntity1.getCase_study_develop_id());
            cv.put("Casestudy_Name", phasuLevelEntity1.getCase_study_develop());




            value=db.update("PhasuLevel",cv,"id=?", new String[]{String.valueOf(phasuLevelEntity1.getID())});
            db.close();

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Deletes by building the where clause from an int, so the clause is always a plain number
     * test; i = 7 gives "id=7". It returns true only when at least one row was removed.
     */
    public boolean deleterow(int i)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        return (db.delete("Registration","id="+i,null)>0);
    }

    public boolean deleterowgoatsurvey(int i)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        return (db.delete("InsertGoatSurvey","Id="+i,null)>0);
    }

    public boolean deleterowpashulevel(int i)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        return (db.delete("PhasuLevel","id="+i,null)>0);
    }

    public boolean deleterowdeworm(int i)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        // Lowercase id still matches the table's Id column, because SQLite compares column names
        // without regard to case.
        return (db.delete("InsertDeworming","id="+i,null)>0);
    }

    public boolean deleteAmount(int i)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        return (db.delete("SaveAmount","id="+i,null)>0);
    }

    public boolean deleteGoatNumber(int i)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        return (db.delete("SaveGoatType","id="+i,null)>0);
    }

    public boolean deleteWeight(int i)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        return (db.delete("SaveWeight","id="+i,null)>0);
    }

    public boolean deleterowPashusakhipayment(int i)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        // Removes a payment row after upload, using the same int-built clause and the same
        // true-only-on-delete result as deleterow.
        return (db.delete("PhasuSukhiPayment","Id="+i,null)>0);
    }

    public boolean deleterowincomegen(int i)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        return (db.delete("IncomeGen","id="+i,null)>0);
    }

    /**
     * Rewrites every survey column of the row whose Id equals the entity's id, through a helper
     * built from the activity. It returns 1 when that row exists, 0 when it does not, and -1 on
     * exception.
     */
    public long updategoatsurvey(GoatSurveyActivity getusurvey, GoatSurveyEntity gotesurveyentity)
    {
        long value=-1;
        try
        {
            DataBaseHelper hp=new DataBaseHelper(getusurvey);
            SQLiteDatabase db =hp.getWritableDatabase();
            // Gets the data repository in write mode
            ContentValues cv= new ContentValues();
            cv.put("Id", gotesurveyentity.getID());
            cv.put("EntryBy", gotesurveyentity.getUserID());
            cv.put("PanchayatCode",gotesurveyentity.getPanchayatCode());
            cv.put("PanchayatName",gotesurveyentity.getPanchayatName());
            cv.put("TypeOfMember_Id",gotesurveyentity.getTypeOfMember_Id());
            cv.put("TypeOfMember_Name",gotesurveyentity.getTypeOfMember_Name());
            cv.put("Shg_Id",gotesurveyentity.getSHGID());
            cv.put("Villageid",gotesurveyentity.getVillageid());
            cv.put("Shg_Name",gotesurveyentity.getSHGName());
            cv.put("Member_Id",gotesurveyentity.getMemberID());
            cv.put("Member_Name",gotesurveyentity.getMemberName());
            cv.put("Date",gotesurveyentity.getDate());
            cv.put("type_Of_Servekshan",gotesurveyentity.getTypeOfServekshan());
            cv.put("Number_03_Female_Kids", gotesurveyentity.getNumber_03_Female_Kids());
            cv.put("Number_46_Female_Kids", gotesurveyentity.getNumber_46_Female_Kids());
            cv.put("Number_03_Male_Kids", gotesurveyentity.getNumber_03_Male_Kids());
            cv.put("Male_Casetared_hegout", gotesurveyentity.getNumber_Male_Casetared_hegout());
            cv.put("Male_NonCasetared_hegout", gotesurveyentity.getNumber_Male_NonCasetared_hegout());
            cv.put("New_Male_Kid_dob",gotesurveyentity.getNumber_Of__New_Male_Kid_dob());
            cv.put("New_Born_Male_Kid",gotesurveyentity.getNumber_New_Born_Male_Kid());
            cv.put("New_Born_Avg_Male_Weight",gotesurveyentity.getNumber_New_Born_Avg_Male_Weight());
            cv.put("Number_New_Born_Female_Kid", gotesurveyentity.getNumber_New_Born_Female_Kid());
            cv.put("New_Female_Kid_dob", gotesurveyentity.getNumber_Of__New_Female_Kid_dob());
            cv.put("New_Born_Avg_Female_Weight", gotesurveyentity.getNumber_New_Born_Avg_Female_Weight());
            cv.put("Number_Total_no_of_Goats",gotesurveyentity.getNumber_Total_no_of_Goats());
            cv.put("Number_Of_Goat_died",gotesurveyentity.getNumber_Of_Goat_died());

            value=db.update("InsertGoatSurvey",cv,"Id=?", new String[]{String.valueOf(gotesurveyentity.getID())});
            db.close();

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Returns an open cursor over all villages for the caller to test, typically with getCount,
     * whether master data has been downloaded. The caller owns the cursor and must close it.
     */
    public Cursor checkreg_village()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery(" SELECT * FROM Village", null);
    }

    /**
     * Open cursor over the whole SHG table, the table that setSHG replaces; the caller must close
     * it.
     */
    public Cursor checkreg_SHG()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery(" SELECT * FROM SHG", null);
    }

    /**
     * Open cursor over the whole Panchayat table, whatever the user; the caller closes it.
     */
    public Cursor checkreg_panchayat()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery(" SELECT * FROM Panchayat", null);
    }

    /**
     * Open cursor over every Member row, of all users; closing it is the caller's job.
     */
    public Cursor ccheckreg_memberr()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery(" SELECT * FROM Member", null);
    }

    /**
     * Open cursor over every Member_Husband row, whichever writer produced it; the caller closes
     * it.
     */
    public Cursor ccheckreg_memberHusband()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery(" SELECT * FROM Member_Husband", null);
    }

    /**
     * Open cursor over every SHG_Village row, the table filled by insertSHGVillageList; the caller
     * must close it.
     */
    public Cursor ccheckreg_shgvillage()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery(" SELECT * FROM SHG_Village", null);
    }

    /**
     * Upserts the Amount lookup keyed on Amount_id, storing the entity's EntryBy as User_Id. A
     * failure prints the stack trace and leaves the rows written so far in place.
     */
    public void insertAmount(ArrayList<AmountEntity> arylst){
        try {

            SQLiteDatabase  db_w=this.getWritableDatabase();
            long id=0;
            ContentValues cv;
            for(AmountEntity entity : arylst)
            {
                cv=new ContentValues();
                cv.put("Amount_id",entity.getAmmount_No());
                cv.put("Amount_Name",entity.getAmount_Name());
                cv.put("User_Id",entity.getEntryBy());

                String arg = entity.getAmmount_No();
                id = db_w.update("Amount", cv, "Amount_id=?", new String[]{arg});
                if (id <= 0) {
                    id = db_w.insert("Amount", null, cv);
                }

            }

            db_w.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Stores downloaded income totals in IncomeGen keyed on the server-supplied id, so a later
     * download of the same id overwrites the row instead of adding a new one.
     */
    public void insertAmountWeightIncomeGen(ArrayList<AmountWeightIncomeGen> arylst){
        try {

            SQLiteDatabase  db_w=this.getWritableDatabase();
            long id=0;
            ContentValues cv;
            for(AmountWeightIncomeGen entity : arylst)
            {
                cv=new ContentValues();
                cv.put("Panchayat_Id",entity.getPanchayat_Code().trim());
                cv.put("TypememberId",entity.getTypememberCode().trim());
                cv.put("SHG_id",entity.getShg_Code().trim());
                cv.put("Member_id",entity.getMember_Code().trim());
                // The downloaded id becomes the row's own id, so the update below can find it
                // again, and a local row that happens to share that id is overwritten.
                cv.put("id",entity.getId());
                cv.put("Got_sold",entity.getNoOfGoat().trim());
                cv.put("EntryBy",entity.getEntryBy().trim());
                // Marking downloaded rows Y keeps them out of the pending count and upload list,
                // while getData, which ignores the flag, still adds their Got_sold into member
                // totals.
                cv.put("ISUploaded", "Y");
                    String arg = entity.getId();
                    // When no row has this id, the insert below creates one with the explicit id
                    // set above.
                    id = db_w.update("IncomeGen", cv, "id=?", new String[]{arg});
                    if (id <= 0)
                    {

                        id = db_w.insert("IncomeGen", null, cv);
                    }
            }
            db_w.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Upserts the WeightofGoat lookup keyed on Weight_id, storing the entity's EntryBy as UserId;
     * getWeightofgoat pages through the result.
     */
    public void insertWeight(ArrayList<WeightofGoat> arylst){
        try {

            SQLiteDatabase  db_w=this.getWritableDatabase();
            long id=0;
            ContentValues cv;
            for(WeightofGoat entity : arylst)
            {
                cv=new ContentValues();
                cv.put("Weight_id",entity.getWeightofgoat_No());
                cv.put("Weight_Name",entity.getWeightofgoat_Name());
                cv.put("UserId",entity.getEntryBy());

                String arg = entity.getWeightofgoat_No();
                id = db_w.update("WeightofGoat", cv, "Weight_id=?", new String[]{arg});
                if (id <= 0) {
                    id = db_w.insert("WeightofGoat", null, cv);
                }

            }

            db_w.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * Returns every member-type option as an id and name pair; these ids are what the survey,
     * deworming, level and income writers store as the member type.
     */
    public ArrayList<TypeOfMember> getTypeOfMember()
    {
        ArrayList<TypeOfMember> Arry_list=new ArrayList<TypeOfMember>();
        try
        {
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cur =db.rawQuery("SELECT " +
                    "TypeOfMember_Id," +
                    "TypeOfMember_Name " +
                    "FROM TypeOfMember",null);
            cur.getCount();
            while (cur.moveToNext())
            {
                TypeOfMember typeOfMember=new TypeOfMember();
                typeOfMember.setTypeOfMemberid(cur.getString(cur.getColumnIndex("TypeOfMember_Id")));
                typeOfMember.setTypeOfMemberName(cur.getString(cur.getColumnIndex("TypeOfMember_Name")));
                Arry_list.add(typeOfMember);
            }
            cur.close();
            db.close();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return Arry_list;
    }
}
