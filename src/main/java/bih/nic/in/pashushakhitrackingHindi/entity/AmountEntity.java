/*
 * Holds one amount option for selling, together with the panchayat, village, group, member and
 * weight values that go with it. The SoapObject constructor fills only the id, the name and the
 * creator from a SOAP reply. All other fields keep their "" default until their setters are
 * called. The KvmSerializable methods report no properties, so ksoap2 sees no fields on an
 * instance.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class AmountEntity implements KvmSerializable {

    private static final long serialVersionUID = 1L;

    /**
     * Public, static and not final, so any code can reassign this class reference.
     */
    public static Class<AmountEntity> AMOUNT_CLASS = AmountEntity.class;


    /**
     * Every field starts as "", so getters return "" rather than null unless a setter was given
     * null.
     */
    private String Ammount_No = "";
    private String Amount_Name = "";
    private String Panchayat_Code = "";
    private String Shg_Code = "";
    private String Village_Code = "";
    private String Typemember_Id = "";
    private String Member_Code = "";
    private String Id = "";
    private String EntryBy = "";
    /**
     * Separate from Amount_Name. The SOAP constructor writes the reply's "AmmountName" property
     * into Amount_Name, so this field stays "" on objects built from SOAP.
     */
    private String AmmountName = "";
    private String WeightName = "";
    private String MethodOfSelling_id = "";
    private String MethodOfSelling_Name = "";

    public AmountEntity() {

    }

    /**
     * Reads three named properties and stores the toString of each. Every other field keeps its ""
     * default.
     */
    public AmountEntity(final SoapObject soapObject) {

        this.Ammount_No = soapObject.getProperty("AmmountId").toString();
        this.Amount_Name = soapObject.getProperty("AmmountName").toString();
        this.EntryBy = soapObject.getProperty("createdBy").toString();


    }

    /**
     * Returns null for any index; with getPropertyCount at 0, ksoap2 has no index to ask for.
     */
    @Override
    public Object getProperty(int arg0) {
        return null;
    }


    @Override
    public int getPropertyCount() {
        // Zero properties means the object exposes none of its fields to ksoap2 marshalling.
        return 0;
    }

    /**
     * Values passed in are dropped; only the named setters change fields.
     */
    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

    }


    public String getAmmount_No() {
        return Ammount_No;
    }

    public void setAmmount_No(String ammount_No) {
        Ammount_No = ammount_No;
    }

    public String getAmount_Name() {
        return Amount_Name;
    }

    public void setAmount_Name(String amount_Name) {
        Amount_Name = amount_Name;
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


    /**
     * Returns the separate AmmountName field, which only setAmmountName fills.
     */
    public String getAmmountName() {
        return AmmountName;
    }

    public void setAmmountName(String AmmountName) {
        this.AmmountName = AmmountName;
    }


    public String getTypemember_Id() {
        return Typemember_Id;
    }

    public void setTypemember_Id(String typemember_Id) {
        Typemember_Id = typemember_Id;
    }


    public String getWeightName() {
        return WeightName;
    }

    public void setWeightName(String weightName) {
        WeightName = weightName;
    }

    public String getMethodOfSelling_id() {
        return MethodOfSelling_id;
    }

    public void setMethodOfSelling_id(String methodOfSelling_id) {
        MethodOfSelling_id = methodOfSelling_id;
    }

    public String getMethodOfSelling_Name() {
        return MethodOfSelling_Name;
    }

    public void setMethodOfSelling_Name(String methodOfSelling_Name) {
        MethodOfSelling_Name = methodOfSelling_Name;
    }

    public String getVillage_Code() {
        return Village_Code;
    }

    public void setVillage_Code(String village_Code) {
        Village_Code = village_Code;
    }
}
