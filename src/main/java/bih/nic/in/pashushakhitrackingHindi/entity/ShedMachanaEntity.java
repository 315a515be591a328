/*
 * Holds one shed option as an id and a display name, both starting as the empty string, with plain
 * accessors.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class ShedMachanaEntity  implements KvmSerializable {
    private static final long serialVersionUID = 1L;
    /**
     * The id and the name are set separately, so code that fills one must also fill the other;
     * nothing here checks that they match.
     */
    private String Shed_id = "";
    private String Shed_Name = "";
    public  static Class<ShedMachanaEntity> SHEDMACHAN_CLASS = ShedMachanaEntity.class;


    public String getShed_id() {
        return Shed_id;
    }

    public void setShed_id(String shed_id) {
        Shed_id = shed_id;
    }

    public String getShed_Name() {
        return Shed_Name;
    }

    public void setShed_Name(String shed_Name) {
        Shed_Name = shed_Name;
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
