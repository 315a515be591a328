/*
 * Holds one azola pit option as an id and a name. Both are filled only through setters. The
 * KvmSerializable methods report zero properties and ignore writes.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class AzolaPitConstructedEntity implements KvmSerializable {

    private static final long serialVersionUID = 1L;

    /**
     * Public, static and not final, so this class reference can be reassigned.
     */
    public static Class<AzolaPitConstructedEntity> AzolaPIT_CLASS = AzolaPitConstructedEntity.class;


    /**
     * Both fields default to "", so the getters return "" until set.
     */
    private String AP_id = "";
    private String AP_Name = "";

    public AzolaPitConstructedEntity() {

    }

    @Override
    public Object getProperty(int arg0) {
        return null;
    }


    @Override
    public int getPropertyCount() {
        // With no properties reported, ksoap2 sees neither field.
        return 0;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

    }


    public String getAP_id() {
        return AP_id;
    }

    public void setAP_id(String AP_id) {
        this.AP_id = AP_id;
    }

    public String getAP_Name() {
        return AP_Name;
    }

    public void setAP_Name(String AP_Name) {
        this.AP_Name = AP_Name;
    }
}
