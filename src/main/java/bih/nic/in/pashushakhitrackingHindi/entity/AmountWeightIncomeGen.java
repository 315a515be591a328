/*
 * Holds one goat-sale record for a member: panchayat, group, member type and member ids, the
 * record id, the number of goats sold and the creator. The SoapObject constructor fills all seven
 * fields from a SOAP reply. The no-argument constructor leaves them at "" for setters to fill. The
 * KvmSerializable methods report zero properties, so ksoap2 sees no fields on an instance.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class AmountWeightIncomeGen implements KvmSerializable {

    private static final long serialVersionUID = 1L;

    /**
     * Public, static and not final, so this class reference can be reassigned from anywhere.
     */
    public static Class<AmountWeightIncomeGen> AMOUNTWEIGHT_CLASS = AmountWeightIncomeGen.class;


    /**
     * Every field defaults to "", so getters return "" rather than null until set otherwise.
     */
    private String Panchayat_Code = "";
    private String Shg_Code = "";
    private String TypememberCode = "";
    private String Member_Code = "";
    private String Id = "";
    private String EntryBy = "";
    private String NoOfGoat = "";


    public AmountWeightIncomeGen() {

    }

    /**
     * Maps reply keys to fields: "SHGID" to Shg_Code, "Member_Id" to Member_Code, "Member_Type" to
     * TypememberCode and "No_Of_Goat_Sold" to NoOfGoat. Each value is stored as its toString.
     */
    public AmountWeightIncomeGen(final SoapObject soapObject) {

        this.Panchayat_Code = soapObject.getProperty("PanchayatCode").toString();
        this.Shg_Code = soapObject.getProperty("SHGID").toString();
        this.Member_Code = soapObject.getProperty("Member_Id").toString();
        this.TypememberCode = soapObject.getProperty("Member_Type").toString();
        this.Id = soapObject.getProperty("id").toString();
        // The sold count is kept as text, not a number, so callers must parse it before doing
        // arithmetic.
        this.NoOfGoat = soapObject.getProperty("No_Of_Goat_Sold").toString();
        this.EntryBy = soapObject.getProperty("CreatedBy").toString();


    }

    @Override
    public Object getProperty(int arg0) {
        return null;
    }


    @Override
    public int getPropertyCount() {
        // Zero properties means ksoap2 marshalling writes none of these fields.
        return 0;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

    }


    public String getPanchayat_Code() {
        return Panchayat_Code;
    }

    public void setPanchayat_Code(String panchayat_Code) {
        Panchayat_Code = panchayat_Code;
    }

    public String getShg_Code() {
        return Shg_Code;
    }

    public void setShg_Code(String shg_Code) {
        Shg_Code = shg_Code;
    }


    public String getMember_Code() {
        return Member_Code;
    }

    public void setMember_Code(String member_Code) {
        Member_Code = member_Code;
    }


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }

    public String getNoOfGoat() {
        return NoOfGoat;
    }

    public void setNoOfGoat(String noOfGoat) {
        NoOfGoat = noOfGoat;
    }

    public String getTypememberCode() {
        return TypememberCode;
    }

    public void setTypememberCode(String typememberCode) {
        TypememberCode = typememberCode;
    }
}
