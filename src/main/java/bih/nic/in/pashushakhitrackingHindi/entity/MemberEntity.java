/*
 * Holds one member's panchayat code, SHG id, village code, member code and name, filled field by
 * field through setters, by the five-argument constructor, or from a ksoap2 SoapObject reply. The
 * SOAP constructor maps reply property names onto fields, so the names in the reply must match its
 * keys exactly. The class implements KvmSerializable. Fields have no initializer, so anything
 * never set stays null, or 0 for _id.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MemberEntity implements KvmSerializable {
    public MemberEntity() {
    }

    /**
     * Sets five fields from its arguments; Userid stays null and _id stays 0.
     */
    public MemberEntity(String PanchayatCode, String SHG_Id, String MemberCode, String MemberName, String VillageCode) {
        this.PanchayatCode = PanchayatCode;
        this.SHG_Id = SHG_Id;
        this.MemberCode = MemberCode;
        this.MemberName = MemberName;
        this.VillageCode = VillageCode;
    }

    /**
     * Reads each property by name and calls toString on it. The keys differ from the field names:
     * "PanchyatCode" fills PanchayatCode and "Member_Id" fills MemberCode. Userid is not read from
     * the reply.
     */
    public MemberEntity(SoapObject response) {
        this.SHG_Id = response.getProperty("SHG_Id").toString();
        this.PanchayatCode = response.getProperty("PanchyatCode").toString();
        this.MemberCode = response.getProperty("Member_Id").toString();
        this.MemberName = response.getProperty("Member_Name").toString();
        this.VillageCode = response.getProperty("VillageCode").toString();
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        this.MemberCode = memberCode;
    }

    String MemberCode;

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        this.MemberName = memberName;
    }

    String MemberName;

    /**
     * No constructor or method sets _id, so it keeps the int default of 0.
     */
    int _id;


    public String getSHG_Id() {
        return SHG_Id;
    }

    public void setSHG_Id(String SHG_Id) {
        this.SHG_Id = SHG_Id;
    }

    String SHG_Id;

    public String getVillageCode() {
        return VillageCode;
    }

    public void setVillageCode(String villageCode) {
        this.VillageCode = villageCode;
    }

    String VillageCode;

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String Userid) {
        this.Userid = Userid;
    }

    String Userid;

    public String getPanchayatCode() {
        return PanchayatCode;
    }

    public void setPanchayatCode(String panchayatCode) {
        this.PanchayatCode = panchayatCode;
    }

    String PanchayatCode;


    /**
     * Public, static and not final, this holds the Class object for this type.
     */
    public static Class<MemberEntity> MEMBERENTITY_CLASS = MemberEntity.class;

    @Override
    public Object getProperty(int index) {
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 0;
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

    }

}
