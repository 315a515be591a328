/*
 * Holds one method-of-selling option as a number and a name, both Strings starting as "", each
 * with a plain getter and setter, and implements ksoap2's KvmSerializable interface.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class Methodofselling implements KvmSerializable {

    private static final long serialVersionUID = 1L;
    /**
     * Public, static and not final, this holds the Class object for this type.
     */
    public static Class<Methodofselling> METHODOFSELLING_CLASS = Methodofselling.class;


    public Methodofselling(){}

    /**
     * The number is kept as text, so "1" and "01" are different values to any string comparison.
     */
    private String Methodofselling_No="";
    public  String getMethodofselling_No() {
        return Methodofselling_No;
    }
    public  void setMethodofselling_No(String v) {
        this.Methodofselling_No = v;
    }


    private String Methodofselling_Name="";
    public  String getMethodofselling_Name() {
        return Methodofselling_Name;
    }
    public  void setMethodofselling_Name(String v) {
        this.Methodofselling_Name = v;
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
