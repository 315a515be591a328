/*
 * Holds one self-help group's codes, name and village label. It can be built field by field, from
 * four values, or from a SOAP response object. The SoapObject constructor reads five named
 * properties and turns each into text. The four-value constructor leaves the village label and
 * userid null, and no constructor sets userid.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SHGEntity implements KvmSerializable {

    public  static Class<SHGEntity> SHGENTITY_CLASS = SHGEntity.class;
    int _id;
    String PanchayatCode;
    String SHGCode;
    String SHGName;
    String VillageCode;
    String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getShg_VillageName() {
        return Shg_VillageName;
    }

    public void setShg_VillageName(String shg_VillageName) {
        Shg_VillageName = shg_VillageName;
    }

    String Shg_VillageName;

    public SHGEntity() {
    }

    /**
     * The argument order is panchayat, SHG code, SHG name, village. This differs from SHGVillage's
     * four-value constructor, which takes the village label first.
     */
    public SHGEntity(String panchayatCode, String SHGCode, String SHGName, String villageCode) {
        PanchayatCode = panchayatCode;
        this.SHGCode = SHGCode;
        this.SHGName = SHGName;
        VillageCode = villageCode;
    }
    /**
     * Property names must match the response exactly, including the spelling Panchayt_Code. ksoap2
     * throws when a named property is absent, and a property whose value is null would fail at
     * toString. The village label comes from ShgNameVillageName, a different key from SHGVillage's
     * shg_Village.
     */
    public SHGEntity(SoapObject soapObject) {

        PanchayatCode = soapObject.getProperty("Panchayt_Code").toString();
        SHGCode = soapObject.getProperty("SHG_Id").toString();
        SHGName = soapObject.getProperty("SHG_Name").toString();
        VillageCode = soapObject.getProperty("VillageCode").toString();
        Shg_VillageName = soapObject.getProperty("ShgNameVillageName").toString();
    }

    public String getSHGCode() {
        return SHGCode;
    }

    public void setSHGCode(String SHGCode) {
        this.SHGCode = SHGCode;
    }

    public String getSHGName() {
        return SHGName;
    }

    public void setSHGName(String SHGName) {
        this.SHGName = SHGName;
    }

    public String getPanchayatCode() {
        return PanchayatCode;
    }

    public void setPanchayatCode(String panchayatCode) {
        PanchayatCode = panchayatCode;
    }

    public String getVillageCode() {
        return VillageCode;
    }

    public void setVillageCode(String villageCode) {
        VillageCode = villageCode;
    }

    @Override
    public Object getProperty(int arg0) {
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 0;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
