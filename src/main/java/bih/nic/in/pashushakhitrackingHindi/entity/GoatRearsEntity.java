/*
 * Holds one goat rearer option as an id and a name, filled only through setters. The
 * KvmSerializable methods report zero properties and ignore writes, so ksoap2 sees neither field.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class GoatRearsEntity implements KvmSerializable {

    private static final long serialVersionUID = 1L;

    /**
     * Public, static and not final, so any code can reassign this class reference.
     */
    public static Class<GoatRearsEntity> GOATREARS_CLASS = GoatRearsEntity.class;


    /**
     * Both fields default to "", so the getters return "" until a setter is called.
     */
    private String GOATREAR_id = "";
    private String GOATREAR_Name = "";

    public GoatRearsEntity() {

    }

    @Override
    public Object getProperty(int arg0) {
        return null;
    }


    @Override
    public int getPropertyCount() {
        // Zero properties means ksoap2 marshalling writes none of this object's fields.
        return 0;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

    }


    public String getGOATREAR_id() {
        return GOATREAR_id;
    }

    public void setGOATREAR_id(String GOATREAR_id) {
        this.GOATREAR_id = GOATREAR_id;
    }

    public String getGOATREAR_Name() {
        return GOATREAR_Name;
    }

    public void setGOATREAR_Name(String GOATREAR_Name) {
        this.GOATREAR_Name = GOATREAR_Name;
    }
}
