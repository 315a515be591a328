/*
 * Holds one record as String fields, each starting as "" and each with its own getter and setter
 * that store and return the value unchanged. It groups a goat type id and name, a method of
 * selling id and name, panchayat, SHG, member-type and member codes, a row Id and an EntryBy
 * value. The class implements ksoap2's KvmSerializable interface.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class GoatType implements KvmSerializable {

    private static final long serialVersionUID = 1L;
    /**
     * Public, static and not final, this holds the Class object for this type and is shared by all
     * instances.
     */
    public static Class<GoatType> GoatType_CLASS = GoatType.class;
    public GoatType(){}

      /**
       * Id and name pairs such as this one are separate fields: setting an id never updates its
       * matching name, so the two can disagree.
       */
      private String GoatType_Id="";
    public  String getGoatType_Id() {
        return GoatType_Id;
    }
    public  void setGoatType_Id(String v) {
        this.GoatType_Id = v;
    }


    private String GoatType_Name="";
    public  String getGoatType_Name() {
        return GoatType_Name;
    }
    public  void setGoatType_Name(String v) {
        this.GoatType_Name = v;
    }

    private String MethodofSelling_id="";
    public  String getMethodofSelling_id() {
        return MethodofSelling_id;
    }
    public  void setMethodofSelling_id(String v) {
        this.MethodofSelling_id = v;
    }

    private String MethodofSelling_Name="";
    public  String getMethodofSelling_Name() {
        return MethodofSelling_Name;
    }
    public  void setMethodofSelling_Name(String v) {
        this.MethodofSelling_Name = v;
    }


    private String Panchayat_Code = "";

    public String getPanchayat_Code() {
        return Panchayat_Code;
    }

    public void setPanchayat_Code(String panchayat_Code) {
        this.Panchayat_Code = panchayat_Code;
    }
    private String Shg_Code = "";
    public String getShg_Code() {
        return Shg_Code;
    }

    public void setShg_Code(String shg_Code) {
        this.Shg_Code = shg_Code;
    }



    /**
     * Spelled Typemember_Id here but TypeOfMember_Id in GoatSurveyEntity, so code that copies
     * between the two classes must use each class's own accessor names.
     */
    private String Typemember_Id = "";
    public String getTypemember_Id() {
        return Typemember_Id;
    }

    public void setTypemember_Id(String typemember_Id) {
        this.Typemember_Id = typemember_Id;
    }

    private String Member_Code = "";

    public String getMember_Code() {
        return Member_Code;
    }

    public void setMember_Code(String member_Code) {
        this.Member_Code = member_Code;
    }

    /**
     * Id is a separate field from GoatType_Id, and one record holds both values independently.
     */
    private String Id = "";

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    /**
     * Holds whatever the setter was given; nothing in this class fills it automatically.
     */
    private String EntryBy = "";
    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        this.EntryBy = entryBy;
    }

    @Override
    public Object getProperty(int i) {
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 0;
    }

    @Override
    public void setProperty(int i, Object o) {

    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {

    }
}
