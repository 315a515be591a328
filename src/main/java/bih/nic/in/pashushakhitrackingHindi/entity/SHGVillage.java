/*
 * Holds the link between a self-help group and a village: a display label plus group, village and
 * panchayat codes. It can be filled field by field, from four values, or from a SOAP response
 * whose named properties are each turned into text.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SHGVillage implements KvmSerializable {

    public  static Class<SHGVillage> SHGVillage_CLASS = SHGVillage.class;
    int _id;
    String ShgVillage;
    String SHGCode;
    String VillageCode;
    String PanchayatCode;

    public SHGVillage() {
    }

    /**
     * The first argument is the label, then the group, village and panchayat codes. All four are
     * Strings, so swapping two of them still compiles.
     */
    public SHGVillage(String shgVillage, String SHGCode, String VillageCode, String panchayatCode) {
        ShgVillage = shgVillage;
        this.SHGCode = SHGCode;
        this.VillageCode = VillageCode;
        PanchayatCode = panchayatCode;
    }
    /**
     * The keys read here are shg_Village, shg_Id, VillageCode and PanchayatCode. They differ in
     * case and spelling from the keys SHGEntity reads, so each response type needs its own names,
     * and a missing key makes ksoap2 throw.
     */
    public SHGVillage(SoapObject soapObject) {

        ShgVillage = soapObject.getProperty("shg_Village").toString();
        SHGCode = soapObject.getProperty("shg_Id").toString();
        VillageCode = soapObject.getProperty("VillageCode").toString();
        PanchayatCode = soapObject.getProperty("PanchayatCode").toString();
    }

    public String getShgVillage() {
        return ShgVillage;
    }

    public void setShgVillage(String shgVillage) { ShgVillage = shgVillage; }

    public String getSHGCode() {
        return SHGCode;
    }

    public void setSHGCode(String SHGCode) {
        this.SHGCode = SHGCode;
    }

    public String getVillageCode() { return VillageCode; }

    public void setVillageCode(String villageCode) { VillageCode = villageCode; }

    public String getPanchayatCode() {
        return PanchayatCode;
    }

    public void setPanchayatCode(String panchayatCode) {
        PanchayatCode = panchayatCode;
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
