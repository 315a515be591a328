/*
 * Holds a member's husband name, member id, SHG id, panchayat code and name, a value named
 * Isshgtype and a user id. The object can be filled by the five-argument constructor, by setters,
 * or from a ksoap2 SoapObject reply. The class implements KvmSerializable. Fields have no
 * initializer, so any value never set stays null, and _id stays 0.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MemberHusband implements KvmSerializable {
    public MemberHusband() {
    }

    /**
     * Takes five values; Isshgtype and Userid are not among them and stay null.
     */
    public MemberHusband(String MemberHusband, String MemberId, String SHG_Id, String PanchayatCode, String PanchayatName) {
        this.MemberHusband = MemberHusband;
        this.MemberId = MemberId;
        this.SHG_Id = SHG_Id;
        this.PanchayatCode = PanchayatCode;
        this.PanchayatName = PanchayatName;
    }

    /**
     * Reads six properties by name and calls toString on each. SHG_Id comes from the key "SHG_ID"
     * and MemberId from "memberId", so the reply's key spelling and case must match these strings.
     * Userid is not read.
     */
    public MemberHusband(SoapObject response) {
        this.MemberHusband = response.getProperty("Member_HusbandName").toString();
        this.MemberId = response.getProperty("memberId").toString();
        this.PanchayatCode = response.getProperty("PanchayatCode").toString();
        this.PanchayatName = response.getProperty("PanchayatName").toString();
        this.Isshgtype = response.getProperty("IsShgType").toString();
        this.SHG_Id=response.getProperty("SHG_ID").toString();
    }

    public String getMemberHusband() {
        return MemberHusband;
    }

    public void setMemberHusband(String memberHusband) {
        this.MemberHusband = memberHusband;
    }

    String MemberHusband;

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        this.MemberId = memberId;
    }

    String MemberId;

    public String getPanchayatCode() {
        return PanchayatCode;
    }

    public void setPanchayatCode(String panchayatCode) {
        this.PanchayatCode = panchayatCode;
    }

    String PanchayatCode;


    public String getPanchayatName() {
        return PanchayatName;
    }

    public void setPanchayatName(String panchayatName) {
        this.PanchayatName = panchayatName;
    }

    String PanchayatName;

    /**
     * Nothing in this class sets _id, so it stays 0.
     */
    int _id;

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String Userid) {
        this.Userid = Userid;
    }

    String Userid;

    public String getIsshgtype() {
        return Isshgtype;
    }

    public void setIsshgtype(String Isshgtype) {
        this.Isshgtype = Isshgtype;
    }

    /**
     * Set only by the SOAP constructor or by setIsshgtype, and kept as text.
     */
    String Isshgtype;

    public String getSHG_Id() {
        return SHG_Id;
    }

    public void setSHG_Id(String Id) {
        this.SHG_Id = Id;
    }

    String SHG_Id;

    /**
     * Public, static and not final, this holds the Class object for this type.
     */
    public static Class<MemberHusband> MemberHusband_CLASS = MemberHusband.class;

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
