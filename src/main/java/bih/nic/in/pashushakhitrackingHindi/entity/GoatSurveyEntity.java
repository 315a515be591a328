/*
 * Holds one goat survey record as plain String fields, each with its own getter and setter, and no
 * method reads or changes any field but its own. Identity fields (record ID, user, SHG, village,
 * panchayat, member and member type) sit beside survey fields: a date, a survey type, and counts
 * and average weights of kids, males, births, deaths and totals. Numbers are kept as text and are
 * never parsed or checked here. Any String, including null or non-numeric text, is stored as given
 * and comes back unchanged from its getter.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

public class GoatSurveyEntity {
    public GoatSurveyEntity() {
    }

    /**
     * Public, static and not final, this holds the Class object for this type; it is shared by
     * every instance rather than being stored per record.
     */
    public static Class<GoatSurveyEntity> goatSurveyEntityClass = GoatSurveyEntity.class;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }


    /**
     * Every field of this class starts as "" rather than null, so a freshly built object returns
     * empty strings from all getters; a getter returns null only after its setter was given null.
     */
    private String ID = "";
    private String UserID = "";

    private String SHGName = "";
    private String SHGID = "";
    private String Villageid = "";

    private String TypeOfMember_Id = "";
    private String TypeOfMember_Name = "";

    private String MemberName = "";
    private String MemberID = "";


    private String PanchayatName = "";
    private String PanchayatCode = "";

    private String Date = "";
    private String TypeOfServekshan = "";
    /**
     * Stored as text like every count here, so both "5" and "five" are accepted; nothing compares
     * it with the other counts or with the total.
     */
    private String Number_03_Female_Kids = "";
    /**
     * Returns the stored text exactly; on a record where the setter was never called this is "",
     * and Integer.parseInt on that value throws NumberFormatException.
     */
    public String getNumber_Of_Goat_died() {
        return Number_Of_Goat_died;
    }

    public void setNumber_Of_Goat_died(String number_Of_Goat_died) {
        Number_Of_Goat_died = number_Of_Goat_died;
    }

    /**
     * Returns the text held under this name; no code here links it to Number_Of_Goat_died or to
     * any other count.
     */
    public String getNumber_Of_Goat_spinner() {
        return Number_Of_Goat_spinner;
    }

    public void setNumber_Of_Goat_spinner(String number_Of_Goat_spinner) {
        Number_Of_Goat_spinner = number_Of_Goat_spinner;
    }




    /**
     * The double underscore is part of both accessor names, so renaming the field alone leaves
     * these method names, which callers use, unchanged.
     */
    public String getNumber_Of__New_Male_Kid_dob() {
        return Number_Of__New_Male_Kid_dob;
    }

    public void setNumber_Of__New_Male_Kid_dob(String number_Of__New_Male_Kid_dob) {
        Number_Of__New_Male_Kid_dob = number_Of__New_Male_Kid_dob;
    }

    /**
     * No unit or range is enforced on these counts and weights; an average weight such as "2.5"
     * stays the three-character string "2.5".
     */
    private String Number_46_Female_Kids = "";
    private String Number_03_Male_Kids = "";
    private String Number_Male_Casetared_hegout = "";
    private String Number_Male_NonCasetared_hegout = "";
    private String Number_New_Born_Male_Kid = "";
    private String Number_New_Born_Avg_Male_Weight = "";

private String Number_Of__New_Male_Kid_dob = "";
private String Number_Of__New_Female_Kid_dob = "";
    private String Number_New_Born_Female_Kid = "";
    private String Number_New_Born_Avg_Female_Weight = "";
    /**
     * The total is stored on its own: setting the per-category counts does not update it, and
     * setting it does not change them.
     */
    private String Number_Total_no_of_Goats = "";
    private String Number_Of_Goat_died = "";
    private String Number_Of_Goat_spinner ="";





    public String getSHGName() {
        return SHGName;
    }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field; without it only the parameter would change.
     */
    public void setSHGName(String SHGName) {
        this.SHGName = SHGName;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        // The parameter name starts in lower case, so the bare name MemberName on the left already
        // refers to the field.
        MemberName = memberName;
    }

    /**
     * Date is a String, not a date type, so any format is accepted and nothing parses or checks
     * it.
     */
    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }


    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getSHGID() {
        return SHGID;
    }

    public void setSHGID(String SHGID) {
        this.SHGID = SHGID;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String memberID) {
        MemberID = memberID;
    }

    public String getPanchayatName() {
        return PanchayatName;
    }

    public void setPanchayatName(String panchayatName) {
        PanchayatName = panchayatName;
    }
    public String getPanchayatCode() {
        return PanchayatCode;
    }

    public void setPanchayatCode(String panchayatCode) {
        PanchayatCode = panchayatCode;
    }


    public String getNumber_03_Female_Kids() {
        return Number_03_Female_Kids;
    }

    public void setNumber_03_Female_Kids(String number_03_Female_Kids) {
        Number_03_Female_Kids = number_03_Female_Kids;
    }

    public String getNumber_46_Female_Kids() {
        return Number_46_Female_Kids;
    }

    public void setNumber_46_Female_Kids(String number_46_Female_Kids) {
        Number_46_Female_Kids = number_46_Female_Kids;
    }

    public String getNumber_03_Male_Kids() {
        return Number_03_Male_Kids;
    }

    public void setNumber_03_Male_Kids(String number_03_Male_Kids) {
        Number_03_Male_Kids = number_03_Male_Kids;
    }

    public String getNumber_Male_Casetared_hegout() {
        return Number_Male_Casetared_hegout;
    }

    public void setNumber_Male_Casetared_hegout(String number_Male_Casetared_hegout) {
        Number_Male_Casetared_hegout = number_Male_Casetared_hegout;
    }

    public String getNumber_Male_NonCasetared_hegout() {
        return Number_Male_NonCasetared_hegout;
    }

    public void setNumber_Male_NonCasetared_hegout(String number_Male_NonCasetared_hegout) {
        Number_Male_NonCasetared_hegout = number_Male_NonCasetared_hegout;
    }

    public String getNumber_New_Born_Male_Kid() {
        return Number_New_Born_Male_Kid;
    }

    public void setNumber_New_Born_Male_Kid(String number_New_Born_Male_Kid) {
        Number_New_Born_Male_Kid = number_New_Born_Male_Kid;
    }

    public String getNumber_New_Born_Avg_Male_Weight() {
        return Number_New_Born_Avg_Male_Weight;
    }

    public void setNumber_New_Born_Avg_Male_Weight(String number_New_Born_Avg_Male_Weight) {
        Number_New_Born_Avg_Male_Weight = number_New_Born_Avg_Male_Weight;
    }

    public String getNumber_New_Born_Female_Kid() {
        return Number_New_Born_Female_Kid;
    }

    public void setNumber_New_Born_Female_Kid(String number_New_Born_Female_Kid) {
        Number_New_Born_Female_Kid = number_New_Born_Female_Kid;
    }

    public String getNumber_New_Born_Avg_Female_Weight() {
        return Number_New_Born_Avg_Female_Weight;
    }

    public void setNumber_New_Born_Avg_Female_Weight(String number_New_Born_Avg_Female_Weight) {
        Number_New_Born_Avg_Female_Weight = number_New_Born_Avg_Female_Weight;
    }

    public String getNumber_Total_no_of_Goats() {
        return Number_Total_no_of_Goats;
    }

    public void setNumber_Total_no_of_Goats(String number_Total_no_of_Goats) {
        Number_Total_no_of_Goats = number_Total_no_of_Goats;
    }

    public String getNumber_Of__New_Female_Kid_dob() {
        return Number_Of__New_Female_Kid_dob;
    }

    public void setNumber_Of__New_Female_Kid_dob(String number_Of__New_Female_Kid_dob) {
        Number_Of__New_Female_Kid_dob = number_Of__New_Female_Kid_dob;
    }





    public String getTypeOfMember_Id() {
        return TypeOfMember_Id;
    }

    public void setTypeOfMember_Id(String typeOfMember_Id) {
        TypeOfMember_Id = typeOfMember_Id;
    }

    public String getTypeOfMember_Name() {
        return TypeOfMember_Name;
    }

    public void setTypeOfMember_Name(String typeOfMember_Name) {
        TypeOfMember_Name = typeOfMember_Name;
    }

    public String getVillageid() {

        return Villageid;
    }

    public void setVillageid(String villageid) {
        Villageid = villageid;
    }

    /**
     * Free text like every other field here; nothing limits it to a fixed set of values.
     */
    public String getTypeOfServekshan() {
        return TypeOfServekshan;
    }

    public void setTypeOfServekshan(String typeOfServekshan) {
        TypeOfServekshan = typeOfServekshan;
    }
}
