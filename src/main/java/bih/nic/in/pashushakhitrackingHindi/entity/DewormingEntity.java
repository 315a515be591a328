/*
 * Holds one deworming and goat-care entry: the group, member and panchayat it belongs to, its
 * date, and counts of dewormed, vaccinated, castrated and inseminated goats with feed details. The
 * deworming list adapter reads the date, dewormed count and vaccinated count to fill its rows. The
 * entity uses java.io.Serializable, so standard Java serialization can write it. Because it
 * declares no serialVersionUID, the JVM derives one from the class's shape.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.io.Serializable;

import org.ksoap2.serialization.SoapObject;

public class DewormingEntity implements Serializable {

    /**
     * Public, static and not final, so this class reference can be reassigned from anywhere.
     */
    public static Class<DewormingEntity> DEWORMING_CLASS = DewormingEntity.class;

    /**
     * Every field starts as "", so getters return "" rather than null unless a setter is given
     * null.
     */
    private String SHGName = "";
    private String SHGID = "";
    private String Villageid = "";
    private String TypeOfMember_Id = "";
    private String TypeOfMember_Name = "";
    private String MemberName = "";
    private String MemberID = "";
    private String PanchayatName = "";
    private String PanchayatCode = "";
    private String ID = "";
    private String Userid = "";
    private String Date = "";
    /**
     * Counts are held as text, so callers must parse them before doing arithmetic. The adapter
     * shows this one unchanged as a row's title.
     */
    private String No_of_goat_deworm = "";
    private String spn_goat_dewormed = "";
    private String et_no_of_Goats_vaccinated = "";
    private String et_no_of_Goats_castrated = "";
    private String et_other_dana_mishran = "";
    private String et_other_phashu_chat = "";
    private String et_other_phashu_aahar = "";
    private String no_of_inseminated_supplied_bucks = "";
    private String et_no_of_inseminated_other_bucks = "";

    public DewormingEntity() {

    }

    /**
     * Fills only ID, Userid and Date from three named reply properties, each stored as its
     * toString. Every other field keeps "".
     */
    public DewormingEntity(final SoapObject soapObject) {

        this.ID = soapObject.getProperty("State_Code").toString();
        this.Userid = soapObject.getProperty("District_Name").toString();
        this.Date = soapObject.getProperty("DIST_CODE_NEW").toString();


    }


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Returned exactly as stored, with no date parsing or formatting. The adapter shows it as the
     * row's entry date.
     */
    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getNo_of_goat_deworm() {
        return No_of_goat_deworm;
    }

    public void setNo_of_goat_deworm(String no_of_goat_deworm) {
        No_of_goat_deworm = no_of_goat_deworm;
    }

    public String getSpn_goat_dewormed() {
        return spn_goat_dewormed;
    }

    public void setSpn_goat_dewormed(String spn_goat_dewormed) {
        this.spn_goat_dewormed = spn_goat_dewormed;
    }

    /**
     * The adapter shows this value as the row's vaccinated count.
     */
    public String getEt_no_of_Goats_vaccinated() {
        return et_no_of_Goats_vaccinated;
    }

    public void setEt_no_of_Goats_vaccinated(String et_no_of_Goats_vaccinated) {
        this.et_no_of_Goats_vaccinated = et_no_of_Goats_vaccinated;
    }

    public String getEt_no_of_Goats_castrated() {
        return et_no_of_Goats_castrated;
    }

    public void setEt_no_of_Goats_castrated(String et_no_of_Goats_castrated) {
        this.et_no_of_Goats_castrated = et_no_of_Goats_castrated;
    }

    public String getEt_other_dana_mishran() {
        return et_other_dana_mishran;
    }

    public void setEt_other_dana_mishran(String et_other_dana_mishran) {
        this.et_other_dana_mishran = et_other_dana_mishran;
    }

    public String getEt_other_phashu_chat() {
        return et_other_phashu_chat;
    }

    public void setEt_other_phashu_chat(String et_other_phashu_chat) {
        this.et_other_phashu_chat = et_other_phashu_chat;
    }

    public String getEt_other_phashu_aahar() {
        return et_other_phashu_aahar;
    }

    public void setEt_other_phashu_aahar(String et_other_phashu_aahar) {
        this.et_other_phashu_aahar = et_other_phashu_aahar;
    }

    public String getEt_no_of_inseminated_other_bucks() {
        return et_no_of_inseminated_other_bucks;
    }

    public void setEt_no_of_inseminated_other_bucks(String et_no_of_inseminated_other_bucks) {
        this.et_no_of_inseminated_other_bucks = et_no_of_inseminated_other_bucks;
    }


    public String getUserid() {
        return Userid;
    }

    public void setUserid(String userid) {
        Userid = userid;
    }

    /**
     * Separate from et_no_of_inseminated_other_bucks, which has its own getter and setter above.
     */
    public String getNo_of_inseminated_supplied_bucks() {
        return no_of_inseminated_supplied_bucks;
    }

    public void setNo_of_inseminated_supplied_bucks(String no_of_inseminated_supplied_bucks) {
        this.no_of_inseminated_supplied_bucks = no_of_inseminated_supplied_bucks;
    }


    /**
     * The group, member type, member and panchayat fields below are filled only through their
     * setters.
     */
    public String getSHGName() {
        return SHGName;
    }

    public void setSHGName(String SHGName) {
        this.SHGName = SHGName;
    }

    public String getSHGID() {
        return SHGID;
    }

    public void setSHGID(String SHGID) {
        this.SHGID = SHGID;
    }

    public String getVillageid() {
        return Villageid;
    }

    public void setVillageid(String villageid) {
        Villageid = villageid;
    }

    public String getTypeOfMember_Id() {
        return TypeOfMember_Id;
    }

    public void setTypeOfMember_Id(String TypeOfMember_Id) {
        this.TypeOfMember_Id = TypeOfMember_Id;
    }

    public String getTypeOfMember_Name() {
        return TypeOfMember_Name;
    }

    public void setTypeOfMember_Name(String TypeOfMember_Name) {
        this.TypeOfMember_Name = TypeOfMember_Name;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String MemberID) {
        this.MemberID = MemberID;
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
}
