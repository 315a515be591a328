/*
 * Holds one case study option as an id and a name, set only through setters. The KvmSerializable
 * methods report zero properties and drop any values passed to them.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class CaseStudyEntity implements KvmSerializable {

    private static final long serialVersionUID = 1L;

    /**
     * Public, static and not final, so any code can reassign this class reference.
     */
    public static Class<CaseStudyEntity> CaseStudy_CLASS = CaseStudyEntity.class;


    /**
     * Both fields start as "", so the getters return "" rather than null until set.
     */
    private String CaseStudy_id = "";
    private String CaseStudy_Name = "";

    public CaseStudyEntity() {
    }

    @Override
    public Object getProperty(int arg0) {
        return null;
    }


    @Override
    public int getPropertyCount() {
        // Zero means ksoap2 serialization sees neither field of this object.
        return 0;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {

    }


    public String getCaseStudy_id() {
        return CaseStudy_id;
    }

    public void setCaseStudy_id(String caseStudy_id) {
        CaseStudy_id = caseStudy_id;
    }

    public String getCaseStudy_Name() {
        return CaseStudy_Name;
    }

    public void setCaseStudy_Name(String caseStudy_Name) {
        CaseStudy_Name = caseStudy_Name;
    }
}
