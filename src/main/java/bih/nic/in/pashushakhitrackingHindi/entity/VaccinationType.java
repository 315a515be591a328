/*
 * Holds one vaccination option as an id and a type name, both starting as the empty string. It can
 * be written through Java serialization as well as handled as a ksoap2 KvmSerializable object.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Also Serializable. Keep serialVersionUID at 1L when changing fields if stored copies must still
 * load. The static VaccinationType_CLASS is not part of the serialized form.
 */
public class VaccinationType implements KvmSerializable,Serializable{
    private static final long serialVersionUID = 1L;
    private String Vaccination_ID = "";
    private String Vaccination_Type = "";
    public  static Class<VaccinationType> VaccinationType_CLASS = VaccinationType.class;

    /**
     * Returns the same field as getVaccination_ID. Without the get prefix, bean-style tools do not
     * treat it as a property accessor, but both names return the same value.
     */
    public String Vaccination_ID() {
        return Vaccination_ID;
    }

    public String getVaccination_ID() {
        return Vaccination_ID;
    }

    public void setVaccination_ID(String vaccination_ID) {
        Vaccination_ID = vaccination_ID;
    }

    public String getVaccination_Type() {
        return Vaccination_Type;
    }

    public void setVaccination_Type(String vaccination_Type) {
        Vaccination_Type = vaccination_Type;
    }

    @Override
    public Object getProperty(int index) {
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
    public void setProperty(int index, Object arg1) {

    }

}
