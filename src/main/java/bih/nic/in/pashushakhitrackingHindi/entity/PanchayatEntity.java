/*
 * Holds one panchayat's code and name, plus an int _id and a user id, and implements ksoap2's
 * KvmSerializable interface. The object is filled through setters or from a ksoap2 SoapObject
 * reply whose "Panchayat_Code" and "Panchayat_Name" properties supply the code and name. String
 * fields have no initializer, so any value never set stays null.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PanchayatEntity implements KvmSerializable {

    public PanchayatEntity() {
    }

    /**
     * Reads only the code and name; _id stays 0 and Userid stays null until their setters are
     * called.
     */
    public PanchayatEntity(SoapObject response) {
        this.PanchayatCode = response.getProperty("Panchayat_Code").toString();
        this.PanchayatName = response.getProperty("Panchayat_Name").toString();
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * The only int field here, reachable through get_id and set_id; it starts at 0.
     */
    int _id;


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

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String Userid) {
        this.Userid = Userid;
    }

    /**
     * Not read from the SOAP reply, so it stays null unless setUserid is called.
     */
    String Userid;


    public static Class<PanchayatEntity> PANCHAYATENTITY_CLASS = PanchayatEntity.class;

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
