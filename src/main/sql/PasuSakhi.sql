-- PasuSakhi.db: the database that DataBaseHelper.createDataBase copies from assets on first start.
-- The app never creates or migrates a table itself (onCreate and onUpgrade are empty), so every
-- table and column that the Java code reads or writes is declared here.
-- Build: sqlite3 PasuSakhi.db < PasuSakhi.sql
--
-- Names are spelled exactly as the code spells them: Android's SQLiteCursor.getColumnIndex is
-- case-sensitive, so "UserId" (Panchayat, Member, Member_Husband) and "Userid" (SHG,
-- Shg_Village_New) are different on purpose.
-- Row ids are INTEGER PRIMARY KEY, under the name the code uses (id, Id, or the lookup's own id).
-- Lookup tables are read without ORDER BY, so they come back in id order.

-- DataBaseHelper is SQLiteOpenHelper version 1; matching it means no onCreate/onUpgrade call.
PRAGMA user_version = 1;

BEGIN TRANSACTION;

-- Locale table that Android's SQLiteDatabase expects in a prebuilt database.
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata (locale) VALUES ('en_US');


-- =====================================================================================
-- Lookup tables (read-only for the app; seeded here)
-- =====================================================================================

-- Type of member: getTypeOfMember. "1" = SHG member (SHG and village row shown), "0" = not in an
-- SHG. The id is also the IsShgType sent to and matched against Member_Husband.
CREATE TABLE TypeOfMember (
    TypeOfMember_Id   INTEGER PRIMARY KEY,
    TypeOfMember_Name TEXT
);
INSERT INTO TypeOfMember (TypeOfMember_Id, TypeOfMember_Name) VALUES
    (0, 'स्वयं सहायता समूह से नहीं जुड़े सदस्य'),
    (1, 'स्वयं सहायता समूह (SHG) सदस्य');

-- Vaccination type: getCategory (DeWormingActivity). V_id is stored in InsertDeworming.spn_vaccination
-- and edit mode uses it directly as the spinner position (0 = "-Select-"), so V_id must run 1..n.
CREATE TABLE Vaccination (
    V_id   INTEGER PRIMARY KEY,
    V_Name TEXT
);
INSERT INTO Vaccination (V_id, V_Name) VALUES
    (1, 'पीपीआर (PPR)'),
    (2, 'एंटेरोटॉक्सिमिया (ET)'),
    (3, 'बकरी चेचक (Goat Pox)'),
    (4, 'खुरपका-मुंहपका (FMD)'),
    (5, 'गलाघोंटू (HS)');

-- Supplied bucks: getCategorybucks (breed of buck supplied for natural insemination).
CREATE TABLE supplied_bucks (
    s_id   INTEGER PRIMARY KEY,
    s_type TEXT
);
INSERT INTO supplied_bucks (s_id, s_type) VALUES
    (1, 'ब्लैक बंगाल'),
    (2, 'बीटल'),
    (3, 'जमुनापारी'),
    (4, 'सिरोही');

-- Azola pit constructed (PhasuLevelActivity, an English screen): getAzolaPit.
CREATE TABLE AzolaPit (
    Ap_Id   INTEGER PRIMARY KEY,
    Ap_Name TEXT
);
INSERT INTO AzolaPit (Ap_Id, Ap_Name) VALUES
    (0, 'No'),
    (1, 'Yes');

-- Shed / machan constructed (PhasuLevelActivity): getShedMachine.
CREATE TABLE MachanConstructed (
    Machan_Id   INTEGER PRIMARY KEY,
    Machan_Name TEXT
);
INSERT INTO MachanConstructed (Machan_Id, Machan_Name) VALUES
    (0, 'No'),
    (1, 'Yes');

-- Type of training of goat (PhasuLevelActivity): getTraingOfGoat. Ids must parse as int. The
-- name "No" (checked with equalsIgnoreCase) hides the training date, and edit mode tests id "0".
CREATE TABLE TraingOfGoat (
    TraingOFGoat_Id   INTEGER PRIMARY KEY,
    TraingOFGoat_Name TEXT
);
INSERT INTO TraingOfGoat (TraingOFGoat_Id, TraingOFGoat_Name) VALUES
    (0, 'No'),
    (1, 'Goat rearing'),
    (2, 'Goat health care'),
    (3, 'Feed and fodder');

-- Goat rearers adopting feeding practice (PhasuLevelActivity): getGoatReare.
CREATE TABLE GoatReare (
    Goatreare_Id   INTEGER PRIMARY KEY,
    Goatreare_Name TEXT
);
INSERT INTO GoatReare (Goatreare_Id, Goatreare_Name) VALUES
    (0, 'No'),
    (1, 'Yes');

-- Case study developed (PhasuLevelActivity): getCaseStudy.
CREATE TABLE CaseStudy (
    CaseStudy_Id   INTEGER PRIMARY KEY,
    CaseStudy_Name TEXT
);
INSERT INTO CaseStudy (CaseStudy_Id, CaseStudy_Name) VALUES
    (0, 'No'),
    (1, 'Yes');

-- Method of selling (IncomeGenerationActivity): getMethodofselling.
CREATE TABLE MethodOfselling (
    Methodofsell_id   INTEGER PRIMARY KEY,
    Methodofsell_Name TEXT
);
INSERT INTO MethodOfselling (Methodofsell_id, Methodofsell_Name) VALUES
    (1, 'वजन के आधार पर'),
    (2, 'अनुमान के आधार पर'),
    (3, 'हाट/बाजार में');

-- Goat type: getTypeOfgoat (paged with LIMIT offset, count).
CREATE TABLE GoatType (
    GoatType_Id   INTEGER PRIMARY KEY,
    GoatType_Name TEXT
);
INSERT INTO GoatType (GoatType_Id, GoatType_Name) VALUES
    (1, 'बकरा'),
    (2, 'बकरी'),
    (3, 'खस्सी (बधिया बकरा)'),
    (4, 'मेमना');

-- Per-goat amount labels: getAmount(offset, count) reads "LIMIT offset, count" in id order, where
-- offset = goats this member already sold (sum of IncomeGen.Got_sold) and count = goats sold now
-- (the screen accepts up to 200). Row n is the label for the member's n-th goat sold.
-- insertAmount (server download) upserts by Amount_id and sets User_Id.
CREATE TABLE Amount (
    Amount_id   INTEGER PRIMARY KEY,
    Amount_Name TEXT,
    User_Id     TEXT
);
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 500)
INSERT INTO Amount (Amount_id, Amount_Name) SELECT i, 'बकरी ' || i || ' की राशि' FROM n;

-- Per-goat weight labels: getWeightofgoat(offset, count), paged like Amount.
-- insertWeight (server download) upserts by Weight_id and sets UserId.
CREATE TABLE WeightofGoat (
    Weight_id   INTEGER PRIMARY KEY,
    Weight_Name TEXT,
    UserId      TEXT
);
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 500)
INSERT INTO WeightofGoat (Weight_id, Weight_Name) SELECT i, 'बकरी ' || i || ' का वजन' FROM n;


-- =====================================================================================
-- Tables filled by login and the downloads (empty)
-- =====================================================================================

-- Logged-in user: insertUserDetails (upsert by UserID), getuser.
CREATE TABLE UserDetail (
    id        INTEGER PRIMARY KEY AUTOINCREMENT,
    UserID    TEXT,
    UserName  TEXT,
    Password  TEXT,
    Role      TEXT,
    DistCode  TEXT,
    DistName  TEXT,
    BlockCode TEXT,
    BlockName TEXT,
    IMEI      TEXT,
    PanchyatCode TEXT
);

-- Panchayats: insertPanchayatData (upsert by PanchayatCode), getPanchayatLocal, HomeActivity.
CREATE TABLE Panchayat (
    id            INTEGER PRIMARY KEY AUTOINCREMENT,
    PanchayatCode TEXT,
    PanchayatName TEXT,
    UserId        TEXT
);

-- Villages: insertVillageData / insertVillageList (upsert by VillageCode), getVillageLocal.
CREATE TABLE Village (
    id            INTEGER PRIMARY KEY AUTOINCREMENT,
    VillageCode   TEXT,
    VillageName   TEXT,
    PanchayatCode TEXT,
    BlockCode     TEXT
);

-- SHGs: setSHG writes SHGCode/SHGName; getSHGLocal filters on PanchayatCode, VillageCode, Userid.
CREATE TABLE SHG (
    id            INTEGER PRIMARY KEY AUTOINCREMENT,
    SHGCode       TEXT,
    SHGName       TEXT,
    PanchayatCode TEXT,
    VillageCode   TEXT,
    Userid        TEXT
);

-- SHG + village names per panchayat: insertSHGVillageList (upsert by shg_Id), getSHGVillageLocal.
CREATE TABLE SHG_Village (
    id            INTEGER PRIMARY KEY AUTOINCREMENT,
    shg_Id        TEXT,
    shg_Village   TEXT,
    VillageCode   TEXT,
    PanchayatCode TEXT
);

-- SHG + village per user: insertSHGList (upsert by SHGCode), getSHG_VillageLocal.
CREATE TABLE Shg_Village_New (
    id            INTEGER PRIMARY KEY AUTOINCREMENT,
    PanchayatCode TEXT,
    SHGCode       TEXT,
    SHGName       TEXT,
    VillageCode   TEXT,
    Shg_Village   TEXT,
    Userid        TEXT
);

-- Member + husband names: insertMemberHusbandList / insertMember_HusbandList (upsert by memberId),
-- getMember_HusbandLocal, getMemberHusbandLocal.
CREATE TABLE Member_Husband (
    id                 INTEGER PRIMARY KEY AUTOINCREMENT,
    memberId           TEXT,
    Member_HusbandName TEXT,
    PanchayatCode      TEXT,
    PanchayatName      TEXT,
    SHG_ID             TEXT,
    IsShgType          TEXT,
    UserId             TEXT
);

-- SHG members: insertMemberList (upsert by MemberCode), getMemberLocal.
CREATE TABLE Member (
    id            INTEGER PRIMARY KEY AUTOINCREMENT,
    PanchayatCode TEXT,
    VillageCode   TEXT,
    SHGCode       TEXT,
    MemberCode    TEXT,
    MemberName    TEXT,
    UserId        TEXT
);

-- Member list read by getMemberlist (nothing writes it).
CREATE TABLE MemberList (
    id         INTEGER PRIMARY KEY AUTOINCREMENT,
    MemberCode TEXT,
    MemberName TEXT
);


-- =====================================================================================
-- Entry tables (empty; filled on the device and removed after upload)
-- =====================================================================================

-- Registration with photo: inserToDatabase, getAllExstngRegistration, RegistrationActivity.
CREATE TABLE Registration (
    id             INTEGER PRIMARY KEY AUTOINCREMENT,
    Panchayat_Code TEXT,
    Panchayat_Name TEXT,
    Village_Code   TEXT,
    Village_Name   TEXT,
    SHG_ID         TEXT,
    SHG_NAME       TEXT,
    MEMBER_ID      TEXT,
    MEMBER_NAME    TEXT,
    EntryDate      TEXT,
    EntryBy        TEXT,
    Latitude       TEXT,
    Longitude      TEXT,
    Photo          BLOB
);

-- Goat survey: insertGoatSurvey, updategoatsurvey, getAllEntryById, getAllContactsGoatsurvey.
-- EntryBy is NOCASE because GoatSurveyEditActivity looks rows up with the lower-cased user id.
CREATE TABLE InsertGoatSurvey (
    Id                         INTEGER PRIMARY KEY AUTOINCREMENT,
    EntryBy                    TEXT COLLATE NOCASE,
    PanchayatCode              TEXT,
    PanchayatName              TEXT,
    TypeOfMember_Id            TEXT,
    TypeOfMember_Name          TEXT,
    Shg_Id                     TEXT,
    Shg_Name                   TEXT,
    Villageid                  TEXT,
    Member_Id                  TEXT,
    Member_Name                TEXT,
    Date                       TEXT,
    type_Of_Servekshan         TEXT,
    Number_03_Female_Kids      TEXT,
    Number_46_Female_Kids      TEXT,
    Number_03_Male_Kids        TEXT,
    Male_Casetared_hegout      TEXT,
    Male_NonCasetared_hegout   TEXT,
    New_Male_Kid_dob           TEXT,
    New_Born_Male_Kid          TEXT,
    New_Born_Avg_Male_Weight   TEXT,
    Number_New_Born_Female_Kid TEXT,
    New_Female_Kid_dob         TEXT,
    New_Born_Avg_Female_Weight TEXT,
    Number_Total_no_of_Goats   TEXT,
    Number_Of_Goat_died        TEXT
);

-- Deworming / vaccination: dewormingInsert, dewormingupdate, getAllEntryByIddeworming,
-- getAllContactsGoatDeworm. spn_vaccination holds Vaccination.V_id.
CREATE TABLE InsertDeworming (
    Id                                 INTEGER PRIMARY KEY AUTOINCREMENT,
    EntryBy                            TEXT,
    PanchayatCode                      TEXT,
    PanchayatName                      TEXT,
    TypeOfMember_Id                    TEXT,
    TypeOfMember_Name                  TEXT,
    Shg_Id                             TEXT,
    Shg_Name                           TEXT,
    Villageid                          TEXT,
    Member_Id                          TEXT,
    Member_Name                        TEXT,
    Date                               TEXT,
    No_Of_goat_deworm                  TEXT,
    spn_vaccination                    TEXT,
    No_Of_goat_vaccinated              TEXT,
    No_Of_Goats_castrated              TEXT,
    Dana_mishran                       TEXT,
    Phashu_chat                        TEXT,
    Phashu_aahar                       TEXT,
    Natural_inseminated_Supplied_bucks TEXT,
    Natural_inseminated_other_bucks    TEXT
);

-- Pashu Sakhi level activities: PhasulevelInsert, pshulevelupdate, getpashuleveleditentry,
-- getAllEntryDetailPhasulevel.
CREATE TABLE PhasuLevel (
    id                INTEGER PRIMARY KEY AUTOINCREMENT,
    User_Id           TEXT,
    Panchayat_id      TEXT,
    Panchayat_name    TEXT,
    TypeOfMember_Id   TEXT,
    TypeOfMember_Name TEXT,
    SHG_Id            TEXT,
    SHG_NAme          TEXT,
    Village_code      TEXT,
    Member_Id         TEXT,
    Member_Name       TEXT,
    Date              TEXT,
    Azolapit_Id       TEXT,
    Azolapit_Name     TEXT,
    Shedmachine_Id    TEXT,
    Shedmachine_Name  TEXT,
    Typeoftraing_Id   TEXT,
    Typeoftraing_Name TEXT,
    Typeoftraing_Date TEXT,
    Goatfinding_id    TEXT,
    Goatfinding_Name  TEXT,
    Casestudy_id      TEXT,
    Casestudy_Name    TEXT
);

-- Income generation (goats sold): IncomeGeneration (ISUploaded 'N'), insertAmountWeightIncomeGen
-- (server rows, own id, ISUploaded 'Y'). Got_sold is INTEGER because getData sums it and parses
-- the sum as an int.
CREATE TABLE IncomeGen (
    id             INTEGER PRIMARY KEY AUTOINCREMENT,
    Panchayat_Id   TEXT,
    Panchayat_Name TEXT,
    TypememberId   TEXT,
    TypememberName TEXT,
    SHG_id         TEXT,
    SHG_name       TEXT,
    Member_id      TEXT,
    Member_Name    TEXT,
    Date           TEXT,
    Got_sold       INTEGER,
    EntryBy        TEXT,
    ISUploaded     TEXT
);

-- Amount, weight and selling method per goat sold: IncomeGenerationActivity insert,
-- getAllEntryAmount.
CREATE TABLE SaveAmount (
    id                   INTEGER PRIMARY KEY AUTOINCREMENT,
    PanchayatCode        TEXT,
    TypeMemberId         TEXT,
    SHG_id               TEXT,
    villageID            TEXT,
    MemberCode           TEXT,
    AmmountName          TEXT,
    Amount               TEXT,
    Weight               TEXT,
    MethodofSelling_Id   TEXT,
    MethodofSelling_Name TEXT,
    EntryBy              TEXT
);

-- Goat type per goat sold: getAllEntryGoatNumber (nothing in the app writes it).
CREATE TABLE SaveGoatType (
    id                   INTEGER PRIMARY KEY AUTOINCREMENT,
    PanchayatCode        TEXT,
    TypeMemberId         TEXT,
    SHG_id               TEXT,
    MemberCode           TEXT,
    GoatType_Id          TEXT,
    GoatType_Name        TEXT,
    MethodofSelling_Id   TEXT,
    MethodofSelling_Name TEXT,
    EntryBy              TEXT
);

-- Weight per goat: HomeActivity.uplaodWeight reads SHG_id, getAllEntryWeight reads SHGCode, so
-- both columns exist (nothing in the app writes this table).
CREATE TABLE SaveWeight (
    id            INTEGER PRIMARY KEY AUTOINCREMENT,
    PanchayatCode TEXT,
    TypeMemberId  TEXT,
    SHG_id        TEXT,
    SHGCode       TEXT,
    MemberCode    TEXT,
    Weight        TEXT,
    WeightName    TEXT,
    EntryBy       TEXT
);

-- Pashu Sakhi honorarium: InsertPasuSukhiPayment, getAllContactsPhasuPayment.
CREATE TABLE PhasuSukhiPayment (
    Id                  INTEGER PRIMARY KEY AUTOINCREMENT,
    Date                TEXT,
    Honarium_month      TEXT,
    Honarium_year       TEXT,
    Year_of_employemnet TEXT,
    EntryBy             TEXT
);

COMMIT;
