/*
 * Holds one record of String values, each starting as "" and each with a getter and setter that
 * store and return the value exactly as given. Most values come in id and name pairs (panchayat,
 * SHG, member type, weight, amount, method of selling) that are set independently, next to a
 * member name and id, a date, a number of goats sold, an amount and a place. The class implements
 * no interface and has no behaviour beyond field access, so any checks on the values have to
 * happen in the code that fills it.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

public class IncomegenerationEntity {
    public IncomegenerationEntity() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String id){
        this.ID=id;
    }

    /**
     * Starts as "", so a getter on a new object returns an empty string rather than null.
     */
    private String ID="";

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String userid) {
        this.Userid = userid;
    }

    private String Userid="";

    public String getPanchayat_id() {
        return Panchayat_id;
    }

    public void setPanchayat_id(String panchayatid) {
        this.Panchayat_id = panchayatid;
    }

    private String Panchayat_id="";


    public String getPanchayat_Name() {
        return Panchayat_Name;
    }

    public void setPanchayat_Name(String panchayat_Name) {
        this.Panchayat_Name = panchayat_Name;
    }

    private String Panchayat_Name="";

    public String getSHGName() {
        return SHGName;
    }

    public void setSHGName(String shgname) {
        this.SHGName = shgname;
    }

    private String SHGName="";

    public String getSHG_id() {
        return SHG_id;
    }

    public void setSHG_id(String shgid) {
        this.SHG_id = shgid;
    }

    private String SHG_id="";

    public String getTypeMember_Id() {
        return TypeMember_Id;
    }

    public void setTypeMember_Id(String typemember_id) {
        this.TypeMember_Id = typemember_id;
    }

    private String TypeMember_Id="";


    public String getTypeMember_Name() {
        return TypeMember_Name;
    }

    public void setTypeMember_Name(String typemember_Name) {
        this.TypeMember_Name = typemember_Name;
    }

    private String TypeMember_Name="";


    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String membername) {
        this.MemberName = membername;
    }

    private String MemberName="";

    public String getMember_id() {
        return Member_id;
    }

    public void setMember_id(String memberid) {
        this.Member_id = memberid;
    }

    private String Member_id="";

    /**
     * Weight is held only as this id and its name; the class stores no separate weight value of
     * its own.
     */
    public String getWeight_id() {
        return Weight_id;
    }


    public void setWeight_id(String Weightid) {
        this.Weight_id = Weightid;
    }
    private String Weight_id="";

    public String getWeight_Name() {
        return Weight_Name;
    }


    public void setWeight_Name(String Weightname) {
        this.Weight_Name = Weightname;
    }
    private String Weight_Name="";

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        this.Date = date;
    }
    private String Date="";


    /**
     * Stored as text such as "3"; no code here relates it to amount or checks that it is a number.
     */
    public String getNo_Ofgoatsold() {
        return No_Ofgoatsold;
    }

    public void setNo_Ofgoatsold(String gtsold) {
        this.No_Ofgoatsold = gtsold;
    }
    private String No_Ofgoatsold="";

    /**
     * amount_id and amount_name form a pair kept apart from amount, so all three are set
     * independently and none is derived from another.
     */
    public String getAmount_id() {
        return amount_id;
    }

    public void setAmount_id(String amountid) {
        this.amount_id = amountid;
    }

    private String amount_id="";


    public String getAmount_name() {
        return amount_name;
    }

    public void setAmount_name(String amountName) {
        this.amount_name = amountName;
    }

    private String amount_name="";

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    private String amount="";
    /**
     * Free text, stored without trimming or validation.
     */
    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    private String place="";
    public String getMethod_of_selling_id() {
        return method_of_selling_id;
    }

    public void setMethod_of_selling_id(String method_of_selling_id) {
        this.method_of_selling_id = method_of_selling_id;
    }

    private String method_of_selling_id="";
    public String getMethod_of_selling_Name() {
        return method_of_selling_Name;
    }

    public void setMethod_of_selling_Name(String method_of_selling_Name) {
        this.method_of_selling_Name = method_of_selling_Name;
    }

    private String method_of_selling_Name="";



}
