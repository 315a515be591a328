/*
 * Holds one goat training option as an id and a name, both text starting as the empty string, read
 * and written through plain accessors.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class TrainingofGoatEntity implements KvmSerializable{
    /**
     * The fields use the spelling TraingOfGoat and the accessors follow it, so a search for
     * Training will not find them.
     */
    private String TraingOfGoatID ="";
    private String TraingOfGoatName ="";
    public  static Class<TrainingofGoatEntity> TraingOFGOat_CLASS = TrainingofGoatEntity.class;


    public String getTraingOfGoatID() {
        return TraingOfGoatID;
    }

    public void setTraingOfGoatID(String traingOfGoatID) {
        TraingOfGoatID = traingOfGoatID;
    }

    public String getTraingOfGoatName() {
        return TraingOfGoatName;
    }

    public void setTraingOfGoatName(String traingOfGoatName) {
        TraingOfGoatName = traingOfGoatName;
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
