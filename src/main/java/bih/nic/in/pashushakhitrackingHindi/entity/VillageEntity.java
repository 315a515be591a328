/*
 * Holds one village's name with its village, panchayat and block codes, plus an int _id, filled
 * either through setters or from a SOAP response. The text fields start as null under the
 * no-argument constructor. _id starts at 0 under both constructors because neither one sets it.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class VillageEntity implements KvmSerializable {

    public  static Class<VillageEntity> VILLAGEENTITY_CLASS = VillageEntity.class;
    int _id;
    String PanchayatCode;
    String VillageCode;
    String VillageName;
    String BlockCode;

    public VillageEntity() {
    }

    /**
     * Reads Block_Code, Panchayt_Code, Village_Code and Village_Name, with underscores and that
     * spelling, unlike the keys SHGVillage uses. ksoap2 throws if any of them is missing, and
     * toString fails on a null value.
     */
    public VillageEntity(SoapObject soapObject) {

        BlockCode = soapObject.getProperty("Block_Code").toString();
        PanchayatCode = soapObject.getProperty("Panchayt_Code").toString();
        VillageCode = soapObject.getProperty("Village_Code").toString();
        VillageName = soapObject.getProperty("Village_Name").toString();
    }

    /**
     * _id changes only through set_id, so it reads 0 until that is called.
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getVillageCode() {
        return VillageCode;
    }

    public void setVillageCode(String villageCode) {
        VillageCode = villageCode;
    }

    public String getVillageName() {
        return VillageName;
    }

    public void setVillageName(String villageName) {
        VillageName = villageName;
    }

    public String getPanchayatCode() {
        return PanchayatCode;
    }

    public void setPanchayatCode(String panchayatCode) {
        PanchayatCode = panchayatCode;
    }

    public String getBlockCode() {
        return BlockCode;
    }

    public void setBlockCode(String blockCode) {
        BlockCode = blockCode;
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
