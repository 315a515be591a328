package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Reply of the app-version check: whether this device may use the app, the latest version, whether
 * the installed one is older and must then be updated, and the message to show about it.
 */
public class Versioninfo implements KvmSerializable {
    public static Class<Versioninfo> Versioninfo_CLASS = Versioninfo.class;

    private boolean isValidDevice = false;
    private String Ver = "";
    private boolean isUpdateNeeded = false;
    private boolean isMandatory = false;
    private String UpdateMsg = "";

    /**
     * Every listed property must be in the response or the constructor throws, as in the other
     * entities. The three flags are "true" or "false" texts.
     */
    public Versioninfo(SoapObject obj) {
        this.isValidDevice = Boolean.parseBoolean(obj.getProperty("isValidDevice").toString());
        this.Ver = obj.getProperty("Ver").toString();
        this.isUpdateNeeded = Boolean.parseBoolean(obj.getProperty("IsUpdateNeeded").toString());
        this.isMandatory = Boolean.parseBoolean(obj.getProperty("IsMandatory").toString());
        this.UpdateMsg = obj.getProperty("UpdateMsg").toString();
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
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
