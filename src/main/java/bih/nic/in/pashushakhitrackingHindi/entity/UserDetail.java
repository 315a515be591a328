/*
 * Holds the signed-in user's account and area details as text. They are filled either through
 * setters or in one pass from a SOAP login response, whose constructor copies eleven named
 * properties into fields. A static Class reference with its own static getter and setter is shared
 * by all code that reads it.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class UserDetail implements KvmSerializable {
    public static Class<UserDetail> USER_CLASS = UserDetail.class;
    /**
     * These start as the empty string, so a user built with the no-argument constructor returns ""
     * from these getters. id and isAuthenticated stay null until they are set.
     */
    private String UserID= "", UserName= "", Password= "", Role= "", IMEI= "", DistCode= "", DistName= "", BlockCode= "", BlockName = "";
    private String PanchyatCode= "";
    private String id;
    private String isAuthenticated;

    public UserDetail() {
    }
    /**
     * Every listed key must exist in the response or the constructor throws. isAuthenticated is
     * kept as the response text, not a boolean, so callers compare strings. id stays null, because
     * the response is not read for it.
     */
    public UserDetail(SoapObject soapObject) {
        // isAuthenticated is assigned directly while the rest go through setters; since each
        // setter here is a plain assignment, the result is the same.
        isAuthenticated = soapObject.getProperty("isAuthenticated").toString();
        setUserID(soapObject.getProperty("UserID").toString());
        setUserName(soapObject.getProperty("UserName").toString());
        setPassword(soapObject.getProperty("Password").toString());
        setRole(soapObject.getProperty("Role").toString());
        setDistCode(soapObject.getProperty("DistCode").toString());
        setDistName(soapObject.getProperty("DistName").toString());
        setBlockCode(soapObject.getProperty("BlockCode").toString());
        setBlockName(soapObject.getProperty("BlockName").toString());
        setIMEI(soapObject.getProperty("IMEI").toString());
        // The key is spelled PanchyatCode, matching the field name; a response that uses another
        // spelling makes getProperty throw.
        setPanchyatCode(soapObject.getProperty("PanchyatCode").toString());
    }

    public static Class<UserDetail> getUserClass() {
        return USER_CLASS;
    }
    /**
     * Because USER_CLASS is static, replacing it here changes what getUserClass returns for all
     * callers, not for one instance.
     */
    public static void setUserClass(Class<UserDetail> USER_CLASS) {
        UserDetail.USER_CLASS = USER_CLASS;
    }

    public String getUserID() { return UserID; }

    public void setUserID(String userID) { UserID = userID; }

    public String getUserName() { return UserName; }

    public void setUserName(String userName) { UserName = userName; }

    public String getPassword() { return Password; }

    public void setPassword(String password) { Password = password; }

    public String getRole() { return Role; }

    public void setRole(String role) { Role = role; }

    public String getDistCode() { return DistCode; }

    public void setDistCode(String distCode) { DistCode = distCode; }

    public String getDistName() { return DistName; }

    public void setDistName(String distName) { DistName = distName; }

    public String getBlockCode() { return BlockCode; }

    public void setBlockCode(String blockCode) { BlockCode = blockCode; }

    public String getBlockName() { return BlockName; }

    public void setBlockName(String blockName) { BlockName = blockName; }

    public String getIMEI() { return IMEI; }

    public void setIMEI(String IMEI) { this.IMEI = IMEI; }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsAuthenticated() {
        return isAuthenticated;
    }

    /**
     * No trimming or case folding is done, so a caller comparing values sees "True" and "true" as
     * different strings.
     */
    public void setIsAuthenticated(String isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    public String getPanchyatCode() {
        return PanchyatCode;
    }

    public void setPanchyatCode(String panchyatCode) {
        PanchyatCode = panchyatCode;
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
