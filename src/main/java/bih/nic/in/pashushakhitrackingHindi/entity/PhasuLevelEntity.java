/*
 * Holds one record of text values about a member: location and group identifiers, the member's
 * type and name, a date, and several answers, each stored as a display text plus a code. Every
 * field is a String that starts as the empty string. Each getter and setter only reads or replaces
 * its own field, with no checks, conversion or links between fields. Nothing here keeps a text and
 * its code in step, so code that fills a record must set both halves of each pair.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

public class PhasuLevelEntity {
    /**
     * Every field starts as the empty string, so a new record's getters give "" rather than null.
     * Passing null to a setter stores null, so that holds only until such a call.
     */
    private String ID ="";
    private String Userid="";
    private String Panchayat_id="";
    private String Panchayat_Name="";
    private String TypeOfMember_Id="";
    private String TypeOfMember_Name="";
    private String SHGName="";
    private String SHG_id = "";
    /**
     * Village_code is kept as a code only, with no village name field beside it. Panchayat and
     * TypeOfMember each keep both an id and a name.
     */
    private String Village_code="";
    private String MemberName="";
    private String Member_id="";
    /**
     * Date is free text: no format is checked or parsed, so any string, including an empty one, is
     * accepted and returned as given.
     */
    private String Date="";
    /**
     * Each answer from here on comes as a pair: the visible text in the plain field and its code
     * in the field ending in _id. For example, setting Azola_pit_constructed alone leaves
     * Azola_pit_constructed_id at "".
     */
    private String Azola_pit_constructed = "";
    private String Azola_pit_constructed_id = "";
    private String shed_machan_constructed = "";
    private String shed_machan_constructed_id = "";

    private String type_of_training_of_goat = "";
    private String type_of_training_of_goat_id = "";
    /**
     * This date goes with the goat training answer and, like Date, is held as unchecked text.
     */
    private String date_type_of_training_of_goat = "";
    private String goat_rearers_feeding = "";
    private String goat_rearers_feeding_id = "";
    private String case_study_develop = "";
    private String case_study_develop_id = "";


    /**
     * Getters and setters for the plain text fields come first and the matching _id accessors come
     * further down; the order has no effect on behaviour.
     */
    public String getType_of_training_of_goat() {
        return type_of_training_of_goat;
    }

    public void setType_of_training_of_goat(String type_of_training_of_goat) {
        this.type_of_training_of_goat = type_of_training_of_goat;
    }

    public String getGoat_rearers_feeding() {
        return goat_rearers_feeding;
    }

    public void setGoat_rearers_feeding(String goat_rearers_feeding) {
        this.goat_rearers_feeding = goat_rearers_feeding;
    }

    public String getCase_study_develop() {
        return case_study_develop;
    }

    public void setCase_study_develop(String case_study_develop) {
        this.case_study_develop = case_study_develop;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }


    public String getSHGName() {
        return SHGName;
    }

    public void setSHGName(String SHGName) {
        this.SHGName = SHGName;
    }

    public String getMemberName() {
        return MemberName;
    }

    /**
     * The field name is capitalised, so the lowercase parameter does not hide it and the
     * assignment needs no this prefix.
     */
    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getAzola_pit_constructed() {
        return Azola_pit_constructed;
    }

    public void setAzola_pit_constructed(String azola_pit_constructed) {
        Azola_pit_constructed = azola_pit_constructed;
    }

    public String getShed_machan_constructed() {
        return shed_machan_constructed;
    }

    public void setShed_machan_constructed(String shed_machan_constructed) {
        this.shed_machan_constructed = shed_machan_constructed;
    }

    public String getPanchayat_id() {
        return Panchayat_id;
    }

    public void setPanchayat_id(String panchayat_id) {
        Panchayat_id = panchayat_id;
    }

    public String getPanchayat_Name() {
        return Panchayat_Name;
    }

    public void setPanchayat_Name(String panchayat_Name) {
        Panchayat_Name = panchayat_Name;
    }

    public String getSHG_id() {
        return SHG_id;
    }

    public void setSHG_id(String SHG_id) {
        this.SHG_id = SHG_id;
    }

    public String getMember_id() {
        return Member_id;
    }

    public void setMember_id(String member_id) {
        Member_id = member_id;
    }

    public String getDate_type_of_training_of_goat() {
        return date_type_of_training_of_goat;
    }

    public void setDate_type_of_training_of_goat(String date_type_of_training_of_goat) {
        this.date_type_of_training_of_goat = date_type_of_training_of_goat;
    }

    public String getAzola_pit_constructed_id() {
        return Azola_pit_constructed_id;
    }

    public void setAzola_pit_constructed_id(String azola_pit_constructed_id) {
        Azola_pit_constructed_id = azola_pit_constructed_id;
    }

    public String getShed_machan_constructed_id() {
        return shed_machan_constructed_id;
    }

    public void setShed_machan_constructed_id(String shed_machan_constructed_id) {
        this.shed_machan_constructed_id = shed_machan_constructed_id;
    }

    public String getType_of_training_of_goat_id() {
        return type_of_training_of_goat_id;
    }

    public void setType_of_training_of_goat_id(String type_of_training_of_goat_id) {
        this.type_of_training_of_goat_id = type_of_training_of_goat_id;
    }

    public String getGoat_rearers_feeding_id() {
        return goat_rearers_feeding_id;
    }

    public void setGoat_rearers_feeding_id(String goat_rearers_feeding_id) {
        this.goat_rearers_feeding_id = goat_rearers_feeding_id;
    }

    public String getCase_study_develop_id() {
        return case_study_develop_id;
    }

    public void setCase_study_develop_id(String case_study_develop_id) {
        this.case_study_develop_id = case_study_develop_id;
    }

    /**
     * Userid is stored beside the member fields and is never compared with them.
     */
    public String getUserid() {
        return Userid;
    }

    public void setUserid(String userid) {
        Userid = userid;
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

    public String getVillage_code() {
        return Village_code;
    }

    public void setVillage_code(String village_code) {
        Village_code = village_code;
    }
}
