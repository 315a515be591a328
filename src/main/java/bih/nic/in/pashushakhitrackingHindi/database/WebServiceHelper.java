/*
 * Wraps each remote call the app makes to one SOAP web service, using ksoap2 to build a request,
 * send it over HTTP and read the reply. Every method takes the same path: put named properties on
 * a SoapObject for one service operation, wrap it in a SOAP 1.1 envelope, call SERVICEURL with the
 * namespace plus the operation name as the action, then turn the reply into entities or text.
 * Lookup methods return an entity or a list of entities, or null when the SOAP exchange throws.
 * Upload methods return the reply text, or "0" when the exchange throws. The static field rest is
 * shared by all upload methods and holds the last reply text they read; beyond that no method
 * keeps state, so calls may come in any order, and each blocks until the service answers.
 */
package bih.nic.in.pashushakhitrackingHindi.database;

import android.util.Base64;

import bih.nic.in.pashushakhitrackingHindi.entity.AmountEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.AmountWeightIncomeGen;
import bih.nic.in.pashushakhitrackingHindi.entity.DewormingEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.GoatSurveyEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.GoatType;
import bih.nic.in.pashushakhitrackingHindi.entity.IncomegenerationEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.MemberEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.MemberHusband;
import bih.nic.in.pashushakhitrackingHindi.entity.PanchayatEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.PhasuLevelEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.PhasuSakhiPayment;
import bih.nic.in.pashushakhitrackingHindi.entity.RegistrationEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.SHGEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.SHGVillage;
import bih.nic.in.pashushakhitrackingHindi.entity.UserDetail;
import bih.nic.in.pashushakhitrackingHindi.entity.Versioninfo;
import bih.nic.in.pashushakhitrackingHindi.entity.VillageEntity;
import bih.nic.in.pashushakhitrackingHindi.entity.WeightofGoat;
import bih.nic.in.pashushakhitrackingHindi.utilities.Utiilties;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Every member is static, so callers use the class directly. All methods share SERVICEURL,
 * SERVICENAMESPACE and the rest field.
 */
public class WebServiceHelper
{
    // The system property pashusakhi.serviceUrl points the app at another service (README).
    public final static String SERVICEURL = System.getProperty("pashusakhi.serviceUrl", "https://service.example/pashusakhi_WebService.asmx");
    /**
     * Namespace given to every request SoapObject and every type mapping. Joined with an operation
     * name it also forms the SOAP action, for example SERVICENAMESPACE + "GetWeight", so changing
     * it changes both the element namespace and the action of every call.
     */
    public static final String SERVICENAMESPACE = "http://service.example/";
    /**
     * Each operation name below is sent verbatim, as the request element name and as the tail of
     * the SOAP action. Changing a spelling here changes which operation the service is asked for.
     */
    public static final String AUTHENTICATE_METHOD = "Authenticate";
    public static final String PANCHAYAT_LIST_METHOD = "getPanchayatListNByUserId";
    public static final String VILLAGE_LIST_METHOD = "GetVillageListByPanchayatCode";
    /**
     * Used by both loadMemberHusbandList and loadMember_HusbandList; the second sends two more
     * parameters to this same operation.
     */
    public static final String MEMBER_HUSBAND_LIST_METHOD = "GetMemberNameHusbandNameByPanchayatCodeAndType";
    public static final String SHG_VILLAGE_LIST_METHOD = "GetSHGVillageByPanchayatCode";
    /**
     * Used by loadSHG_VillageList, which builds SHGEntity objects from the reply rather than
     * SHGVillage objects.
     */
    public static final String SHG_VILLAGE_LIST_METHOD_NEW = "getSHGNameVillageNameByUserPanchayatTypeOfMewmber";

    public static final String SHG_LIST_METHOD = "getSHGList";
    public static final String MEMBER_LIST_METHOD = "getMemberList";
    public static final String AMOUNT_LIST_METHOD = "GetAmount";
    public static final String INSERT_AMOUNT = "InsertAmmount";
    public static final String AMOUNT_WEIGHT_INCOME = "getIncomeGenrationDetail";
    public static final String WEIGHT_LIST_METHOD = "GetWeight";
    public static final String INSERT_WEIGHT = "InsertWeight";
    public static final String INSERT_GOATTYPE = "InsertGoatType";
    public static final String INSERT_REGISTRATION = "UploadPashusakhiDetail";
    public static final String INSERT_PHASULEVEL = "UploadGoatServicesProjectBasedData";
    public static final String UPLOAD_GOATSURVEY = "";
    public static final String INSERT_PHASUSAKHIPAYMENT="UploadPashusakhiPyment";
    public static final String INSERT_DEWORM ="UploadGoatServicesCommunitybased";
    public static final String INSERT_INCOMEGENERATION="UploadIncomeGenration";
    /**
     * The operation sendGoatsurvey calls.
     */
    public static final String INSERT_GOATSURVEY = "UploadGoatSurvey";
    public static final String APPVERSION_METHOD = "getAppLatest";

    /**
     * Each upload method writes the reply text here just before returning it, and nothing clears
     * it. After a failed call it still holds the earlier reply, and whichever upload finished last
     * decides what a reader of rest sees.
     */
    static String rest;

    /*--------------------------CHECK APP VERSION----------------------------*/
    public static Versioninfo CheckVersion( String IMEI, String versionname)
    {
        // Sends the device IMEI and the running version name, then wraps the first child of the
        // reply in a Versioninfo. Any exception ends in null: a network failure, a reply that is
        // not a SoapObject, or a reply without a first child. Callers must therefore read null as
        // "could not check", not as a version answer.
        try
        {
            SoapObject Request = new SoapObject(SERVICENAMESPACE, APPVERSION_METHOD);
            Request.addProperty("IMEI", IMEI);
            Request.addProperty("Ver", versionname);

            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);

            // dotNet makes ksoap2 write the envelope in the form .NET ASMX services read. Every
            // method in this class sets it.
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);

            // Registers Versioninfo under its simple class name in the service namespace. The
            // reply is still cast to SoapObject and handed to the Versioninfo constructor by hand.
            soapEnvelope.addMapping(SERVICENAMESPACE, Versioninfo.Versioninfo_CLASS.getSimpleName(), Versioninfo.Versioninfo_CLASS);

            // A fresh transport is made for each call, so no connection object is shared between
            // methods or threads.
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + APPVERSION_METHOD, soapEnvelope);

            // The outer object from getResponse wraps the record as child 0. That is why one more
            // getProperty step comes before Versioninfo is built.
            SoapObject response = (SoapObject) soapEnvelope.getResponse();
            SoapObject resSoap = (SoapObject) response.getProperty(0);

            return new Versioninfo(resSoap);

        } catch (Exception e)
        {
            return null;
        }
    }

    /*--------------------------USER VALIDATION----------------------------*/
    public static UserDetail Authenticate(String UserId, String Password)
    {
        // The credentials go out as the UserID and Password properties. Unlike CheckVersion, the
        // whole reply object is passed to UserDetail, not a child of it.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, AUTHENTICATE_METHOD);
        Request.addProperty("UserID", UserId);
        Request.addProperty("Password", Password);
        SoapObject result = null;
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);
            soapEnvelope.addMapping(SERVICENAMESPACE, UserDetail.USER_CLASS.getSimpleName(), UserDetail.USER_CLASS);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + AUTHENTICATE_METHOD, soapEnvelope);
            result = (SoapObject) soapEnvelope.getResponse();
            // The returned count is unused. When getResponse gave null, this call throws inside
            // the try, so the method returns null rather than passing null to UserDetail.
            result.getPropertyCount();
            return new UserDetail(result);
        } catch (Exception ex)
        {
            // Failures here are not logged and come back only as null. The list loaders print the
            // stack trace before returning null.
            return  null;
        }
    }

    /*--------------------------LOAD PANCHAYAT LIST----------------------------*/
    public static ArrayList<PanchayatEntity> loadPanchayatList(String userID)
    {
        // Asks for the panchayats linked to userID. This is the only location lookup here that
        // sends nothing but the user.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, PANCHAYAT_LIST_METHOD);
        Request.addProperty("UserId", userID);
        SoapObject result = null;
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);
            // The mapping registers PanchayatEntity for the service namespace. Rows are still
            // built by hand from each child SoapObject in the loop below.
            soapEnvelope.addMapping(SERVICENAMESPACE,
                    PanchayatEntity.PANCHAYATENTITY_CLASS.getSimpleName(),
                    PanchayatEntity.PANCHAYATENTITY_CLASS);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + PANCHAYAT_LIST_METHOD, soapEnvelope);
            result = (SoapObject) soapEnvelope.getResponse();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            // A null list means the SOAP exchange threw. An empty list means the call succeeded
            // but gave no usable rows, so callers can tell the two apart.
            return null;
        }
        // getPropertyCount runs after the try. If getResponse returned null, the exception reaches
        // the caller instead of becoming a null return.
        int count = result.getPropertyCount();

        ArrayList<PanchayatEntity> listPanchayat = new ArrayList<>();
        // Children are read in order. The loop stops at the first null child and skips any child
        // that is not a SoapObject. Example: children [row, text, row, null, row] give a list of
        // two entities, because the text child is skipped and the null stops the loop before the
        // last row.
        for (int i = 0; i < count; i++) {
            if(result.getProperty(i) == null){
                break;
            }
            Object property = result.getProperty(i);
            if (property instanceof SoapObject) {
                SoapObject SoapBean = (SoapObject) property;
                listPanchayat.add(new PanchayatEntity(SoapBean));
            }
        }
        return listPanchayat;
    }

    /*--------------------------LOAD VILLAGE LIST----------------------------*/
    public static ArrayList<VillageEntity> loadVillageList(String panchayatCode)
    {
        // Sends only the panchayat code. Every other list loader here also sends a UserId.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, VILLAGE_LIST_METHOD);
        Request.addProperty("PanchayatCode", panchayatCode);
        SoapObject result = null;
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);
            soapEnvelope.addMapping(SERVICENAMESPACE,
                    VillageEntity.VILLAGEENTITY_CLASS.getSimpleName(),
                    VillageEntity.VILLAGEENTITY_CLASS);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + VILLAGE_LIST_METHOD, soapEnvelope);
            result = (SoapObject) soapEnvelope.getResponse();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
        // Parsed the same way as the panchayat list: stop at the first null child, skip
        // non-SoapObject children, and let a null reply throw here, outside the try.
        int count = result.getPropertyCount();

        ArrayList<VillageEntity> listvillage = new ArrayList<>();
        for (int i = 0; i < count; i++)
        {
            if(result.getProperty(i) == null){
                break;
            }
            Object property = result.getProperty(i);
            if (property instanceof SoapObject)
            {
                SoapObject SoapBean = (SoapObject) property;
                listvillage.add(new VillageEntity(SoapBean));
            }
        }
        return listvillage;
    }

    /*--------------------------LOAD MEMBER HUSBAND LIST----------------------------*/
    public static ArrayList<MemberHusband> loadMemberHusbandList(String panchayatCode, String userID)
    {
        // Sends only panchayat and user. loadMember_HusbandList calls the same operation but also
        // sends an SHG id and a type.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, MEMBER_HUSBAND_LIST_METHOD);
        // The panchayat goes out under the property name PancyatCode, as it also does in
        // loadMember_HusbandList. The service binds parameters by property name, so this spelling
        // is part of the request.
        Request.addProperty("PancyatCode", panchayatCode);
        Request.addProperty("UserId", userID);
        SoapObject result = null;
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);
            soapEnvelope.addMapping(SERVICENAMESPACE,
                    MemberHusband.MemberHusband_CLASS.getSimpleName(),
                    MemberHusband.MemberHusband_CLASS);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + MEMBER_HUSBAND_LIST_METHOD, soapEnvelope);
            result = (SoapObject) soapEnvelope.getResponse();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
        int count = result.getPropertyCount();

        ArrayList<MemberHusband> listmember = new ArrayList<>();
        for (int i = 0; i < count; i++)
        {
            if(result.getProperty(i) == null){
                break;
            }
            Object property = result.getProperty(i);
            if (property instanceof SoapObject)
            {
                SoapObject SoapBean = (SoapObject) property;
                listmember.add(new MemberHusband(SoapBean));
            }
        }
        return listmember;
    }

    /*--------------------------LOAD SHG VILLAGE LIST----------------------------*/
    public static ArrayList<SHGVillage> loadSHGVillageList(String panchayatCode, String userID)
    {
        // Takes the same inputs as loadSHG_VillageList but calls a different operation and builds
        // SHGVillage objects from the rows.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, SHG_VILLAGE_LIST_METHOD);
        Request.addProperty("PanchayatCode", panchayatCode);
        Request.addProperty("UserId", userID);
        SoapObject result = null;
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);
            soapEnvelope.addMapping(SERVICENAMESPACE,
                    SHGVillage.SHGVillage_CLASS.getSimpleName(),
                    SHGVillage.SHGVillage_CLASS);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + SHG_VILLAGE_LIST_METHOD, soapEnvelope);
            result = (SoapObject) soapEnvelope.getResponse();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
        int count = result.getPropertyCount();

        ArrayList<SHGVillage> listshgvill = new ArrayList<>();
        for (int i = 0; i < count; i++)
        {
            if(result.getProperty(i) == null){
                break;
            }
            Object property = result.getProperty(i);
            if (property instanceof SoapObject)
            {
                SoapObject SoapBean = (SoapObject) property;
                listshgvill.add(new SHGVillage(SoapBean));
            }
        }
        return listshgvill;
    }

    /*--------------------------LOAD SHG and Village LIST----------------------------*/
    public static ArrayList<SHGEntity> loadSHG_VillageList(String panchayatCode, String userID)
    {
        // Calls the newer SHG-and-village operation. The rows become SHGEntity objects, the same
        // type loadSHGList returns.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, SHG_VILLAGE_LIST_METHOD_NEW);
        Request.addProperty("PanchayatCode", panchayatCode);
        Request.addProperty("UserId", userID);
        SoapObject result = null;
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);
            soapEnvelope.addMapping(SERVICENAMESPACE,
                    SHGEntity.SHGENTITY_CLASS.getSimpleName(),
                    SHGEntity.SHGENTITY_CLASS);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + SHG_VILLAGE_LIST_METHOD_NEW, soapEnvelope);
            result = (SoapObject) soapEnvelope.getResponse();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
        int count = result.getPropertyCount();

        ArrayList<SHGEntity> listSHG_VILLAGE = new ArrayList<>();
        for (int i = 0; i < count; i++)
        {
            if(result.getProperty(i) == null){
                break;
            }

            // Properties that are present but not SoapObjects, such as plain values, fall through
            // the check below and add nothing to the list.
            Object property = result.getProperty(i);

            if (property instanceof SoapObject)
            {
                SoapObject SoapBean = (SoapObject) property;
                listSHG_VILLAGE.add(new SHGEntity(SoapBean));
            }
        }
        return listSHG_VILLAGE;
    }

    /*--------------------------LOAD MEMBER HUSBAND LIST----------------------------*/
    public static ArrayList<MemberHusband> loadMember_HusbandList(String panchayatCode, String isMember_Shg_Type, String SHGID, String userID)
    {
        // Narrows the member list by SHG. SHGID goes out as SHgId and isMember_Shg_Type as
        // IsShgType, alongside PancyatCode and UserId.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, MEMBER_HUSBAND_LIST_METHOD);
        Request.addProperty("PancyatCode", panchayatCode);
        Request.addProperty("UserId", userID);
        Request.addProperty("SHgId",SHGID);
        Request.addProperty("IsShgType",isMember_Shg_Type);
        SoapObject result = null;
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);
            soapEnvelope.addMapping(SERVICENAMESPACE,
                    MemberHusband.MemberHusband_CLASS.getSimpleName(),
                    MemberHusband.MemberHusband_CLASS);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + MEMBER_HUSBAND_LIST_METHOD, soapEnvelope);
            result = (SoapObject) soapEnvelope.getResponse();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
        int count = result.getPropertyCount();
        ArrayList<MemberHusband> listmember = new ArrayList<>();
        for (int i = 0; i < count; i++)
        {
            if(result.getProperty(i) == null){
                break;
            }
            Object property = result.getProperty(i);
            if (property instanceof SoapObject)
            {
                SoapObject SoapBean = (SoapObject) property;
                listmember.add(new MemberHusband(SoapBean));
            }
        }
        return listmember;
    }

    /*--------------------------LOAD SHG LIST----------------------------*/
    public static ArrayList<SHGEntity> loadSHGList(String panchayatCode,String villageCode, String userID)
    {
        // Filters SHGs by panchayat, village and user. The village is sent under the lower-case
        // property name villageCode.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, SHG_LIST_METHOD);
        Request.addProperty("PanchayatCode", panchayatCode);
        Request.addProperty("villageCode", villageCode);
        Request.addProperty("UserId", userID);
        SoapObject result = null;
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);
            soapEnvelope.addMapping(SERVICENAMESPACE,
                    SHGEntity.SHGENTITY_CLASS.getSimpleName(),
                    SHGEntity.SHGENTITY_CLASS);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + SHG_LIST_METHOD, soapEnvelope);
            result = (SoapObject) soapEnvelope.getResponse();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
        int count = result.getPropertyCount();
        ArrayList<SHGEntity> listshg = new ArrayList<>();
        for (int i = 0; i < count; i++)
        {
            if(result.getProperty(i) == null){
                break;
            }
            Object property = result.getProperty(i);
            if (property instanceof SoapObject)
            {
                SoapObject SoapBean = (SoapObject) property;
                listshg.add(new SHGEntity(SoapBean));
            }
        }
        return listshg;
    }

    /*--------------------------LOAD MEMBER LIST----------------------------*/
    public static ArrayList<MemberEntity> loadMemberList(String panchayatCode, String villageCode, String shgCode, String userID)
    {
        // shgCode is sent as the SHGList property, passed through as the single string this method
        // receives.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, MEMBER_LIST_METHOD);
        Request.addProperty("PanchayatCode", panchayatCode);
        Request.addProperty("villageCode", villageCode);
        Request.addProperty("SHGList", shgCode);
        Request.addProperty("UserId", userID);
        SoapObject result = null;
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);
            soapEnvelope.addMapping(SERVICENAMESPACE,
                    MemberEntity.MEMBERENTITY_CLASS.getSimpleName(),
                    MemberEntity.MEMBERENTITY_CLASS);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + MEMBER_LIST_METHOD, soapEnvelope);
            result = (SoapObject) soapEnvelope.getResponse();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
        // A null reply throws here, as in the other loaders, while failures inside the try return
        // null.
        int count = result.getPropertyCount();
        ArrayList<MemberEntity> listmem = new ArrayList<>();
        for (int i = 0; i < count; i++)
        {
            if(result.getProperty(i) == null){
                break;
            }
            Object property = result.getProperty(i);
            if (property instanceof SoapObject)
            {
                SoapObject SoapBean = (SoapObject) property;
                listmem.add(new MemberEntity(SoapBean));
            }
        }
        return listmem;
    }

    /*--------------------------PASHUSAKHI MONTHLY PAYMENT ENTRY OPERATION----------------------------*/
    public static String sendPhasuSakhiPayment(PhasuSakhiPayment phausakhipayment)
    {
        // Every field except EntryDate comes from the payment object. EntryDate is stamped from
        // Utiilties.getCurrentDate() at the moment this call builds the request.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, INSERT_PHASUSAKHIPAYMENT);
        Request.addProperty("RecivingDate",phausakhipayment.getDate());
        Request.addProperty("Month",phausakhipayment.getHonarium_month());
        Request.addProperty("Year",phausakhipayment.getHonarium_year());
        Request.addProperty("YearOfEmployment",phausakhipayment.getYear_of_employement());
        Request.addProperty("EntryDate", Utiilties.getCurrentDate());
        Request.addProperty("EntryBy", phausakhipayment.getEntryBy());
        // The request is built before the try, so an exception from a getter reaches the caller.
        // Only failures from here on become "0".
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            // implicitTypes makes ksoap2 leave type attributes off the properties it writes. Every
            // upload method sets it, and none of the lookup methods do.
            soapEnvelope.implicitTypes = true;
            soapEnvelope.setOutputSoapObject(Request);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + INSERT_PHASUSAKHIPAYMENT, soapEnvelope);
            // The reply is turned into text and returned unchecked, so callers decide what counts
            // as success. The same text overwrites rest.
            rest = soapEnvelope.getResponse().toString();
            return rest;
        } catch (Exception e)
        {
            e.printStackTrace();

            // "0" is the failure value of every upload method. It is the same string a reply could
            // also carry, so the two cases share one return value.
            return "0";
        }
    }

    /*--------------------------DEWORM ENTRY OPERATION----------------------------*/
    public static String sendDewormData(DewormingEntity dewormingEntity)
    {
        // Maps the deworming entity one getter per property. No value is checked, trimmed or
        // converted here; each goes out as the getter returns it.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, INSERT_DEWORM);
        Request.addProperty("Panchayat", dewormingEntity.getPanchayatCode());
        Request.addProperty("Village", dewormingEntity.getVillageid());
        Request.addProperty("MemberId", dewormingEntity.getMemberID());
        Request.addProperty("Entry_Date", dewormingEntity.getDate());
        Request.addProperty("Created_By", dewormingEntity.getUserid());
        Request.addProperty("No_Of_Goat_Deworm",dewormingEntity.getNo_of_goat_deworm());
        Request.addProperty("Type_of_Vacinated",dewormingEntity.getSpn_goat_dewormed());
        Request.addProperty("no_Of_Goat_Vacinated",dewormingEntity.getEt_no_of_Goats_vaccinated());
        Request.addProperty("no_of_Goat_Castareted",dewormingEntity.getEt_no_of_Goats_castrated());
        Request.addProperty("DanaMisron",dewormingEntity.getEt_other_dana_mishran());
        Request.addProperty("PashuChat",dewormingEntity.getEt_other_phashu_chat());
        Request.addProperty("PashuAahar", dewormingEntity.getEt_other_phashu_aahar());
        Request.addProperty("Natural_inseminated", dewormingEntity.getNo_of_inseminated_supplied_bucks());
        Request.addProperty("Other_Bucks", dewormingEntity.getEt_no_of_inseminated_other_bucks());
        try  {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.implicitTypes = true;
            soapEnvelope.setOutputSoapObject(Request);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + INSERT_DEWORM, soapEnvelope);
            rest = soapEnvelope.getResponse().toString();
            return rest;
        } catch (Exception e) {
            e.printStackTrace();

            // The stack trace is printed before the fixed "0" is returned. Nothing is retried.
            return "0";
        }
    }
    /*--------------------------INCOME GENERATION ENTRY OPERATION----------------------------*/
    public static String sendIncomeGenerationData(IncomegenerationEntity incomegenerationEntity)
    {
        // Panchayat, SHG, member and goat-sold count are trimmed before sending, so a null in any
        // of them throws before the try and reaches the caller. Date and creator are sent
        // untrimmed.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, INSERT_INCOMEGENERATION);
        Request.addProperty("PanchayatCode",incomegenerationEntity.getPanchayat_id().trim());
        Request.addProperty("SHGID",incomegenerationEntity.getSHG_id().trim());
        Request.addProperty("Member_Id", incomegenerationEntity.getMember_id().trim());
        Request.addProperty("Entry_Date",incomegenerationEntity.getDate());
        Request.addProperty("No_Of_Goat_Sold",incomegenerationEntity.getNo_Ofgoatsold().trim());
        Request.addProperty("Created_By", incomegenerationEntity.getUserid());

        try  {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.implicitTypes = true;
            soapEnvelope.setOutputSoapObject(Request);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + INSERT_INCOMEGENERATION, soapEnvelope);
            rest = soapEnvelope.getResponse().toString();
            return rest;
        } catch (Exception e) {
            e.printStackTrace();

            return "0";
        }
    }

    /*--------------------------REGISTRATION ENTRY OPERATION----------------------------*/

    public static String sendLocRegData(RegistrationEntity registrationEntity)
    {
        // The four codes are trimmed, coordinates and user are passed as given, and the photo
        // bytes travel as one Base64 text property.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, INSERT_REGISTRATION);
        Request.addProperty("Panchyat_Code", registrationEntity.getPanchayatId().trim());
        Request.addProperty("Village_Code", registrationEntity.getVillageId().trim());
        Request.addProperty("Shg_Code", registrationEntity.getSHGId().trim());
        Request.addProperty("Member_Code", registrationEntity.getMemberId().trim());
        Request.addProperty("Latitute", registrationEntity.getLatitude());
        Request.addProperty("Langititute", registrationEntity.getLongitude());
        Request.addProperty("User_Id", registrationEntity.getEntryBy());
        // NO_WRAP gives one unbroken Base64 line with no newline characters inside the image
        // property. The encoding runs before the try, so an exception here reaches the caller
        // rather than yielding "0".
        String ConvertImage= Base64.encodeToString(registrationEntity.getImage(),Base64.NO_WRAP);
        Request.addProperty("Img_OverViewField", ConvertImage);
        try  {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.implicitTypes = true;
            soapEnvelope.setOutputSoapObject(Request);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + INSERT_REGISTRATION, soapEnvelope);
            rest = soapEnvelope.getResponse().toString();
            return rest;
        } catch (Exception e) {
            e.printStackTrace();

            return "0";
        }
    }
    /*--------------------------PHASULEVEL ENTRY OPERATION----------------------------*/

    public static String sendLocPhasulevelData(PhasuLevelEntity phasuLevelEntity)
    {
        // Entry_Date is taken from Utiilties.getDateString() when this request is built. Date is
        // the value stored on the entity.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, INSERT_PHASULEVEL);
        Request.addProperty("Created_By", phasuLevelEntity.getUserid());
        Request.addProperty("Date", phasuLevelEntity.getDate());
        Request.addProperty("Entry_Date", Utiilties.getDateString());
        Request.addProperty("Panchyat_Code", phasuLevelEntity.getPanchayat_id());
        Request.addProperty("Member_ID", phasuLevelEntity.getMember_id());
        Request.addProperty("MemberType", phasuLevelEntity.getTypeOfMember_Id());
        // Member type "1" sends the entity's SHG and village. Any other type sends "0" for both,
        // so both properties are always present; for example, type "2" gives SHG_ID "0" and
        // Village_ID "0". getTypeOfMember_Id() must not be null, since equalsIgnoreCase is called
        // on it outside the try.
        if(phasuLevelEntity.getTypeOfMember_Id().equalsIgnoreCase("1"))
        {
            Request.addProperty("SHG_ID", phasuLevelEntity.getSHG_id());
            Request.addProperty("Village_ID", phasuLevelEntity.getVillage_code());
        }else
        {
            Request.addProperty("SHG_ID", "0" );
            Request.addProperty("Village_ID", "0" );
        }
        // The remaining properties pass the entity's choice ids and training date through
        // unchanged.
        Request.addProperty("Azola_Pet_Constraucted", phasuLevelEntity.getAzola_pit_constructed_id());
        Request.addProperty("Shed_Machan", phasuLevelEntity.getShed_machan_constructed_id());
        Request.addProperty("Type_Of_Goat_Trainig", phasuLevelEntity.getType_of_training_of_goat());
        Request.addProperty("Trainig_Date_Of_Goat",phasuLevelEntity.getDate_type_of_training_of_goat());
        Request.addProperty("Goat_Rears_Feading",phasuLevelEntity.getGoat_rearers_feeding_id());
        Request.addProperty("Case_Study", phasuLevelEntity.getCase_study_develop_id());

        try  {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.implicitTypes = true;
            soapEnvelope.setOutputSoapObject(Request);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + INSERT_PHASULEVEL, soapEnvelope);
            rest = soapEnvelope.getResponse().toString();
            return rest;
        } catch (Exception e) {
            e.printStackTrace();

            return "0";
        }
    }

    /**
     * Builds the goat survey upload. It reverses the entity's day-month-year dates, puts "0" in
     * place of a null total, null weights, null birth dates and a null death count, and returns
     * the reply text, or "0" when the exchange throws.
     */
    public static String sendGoatsurvey(GoatSurveyEntity goatSurveyEntity)
    {
        SoapObject Request = new SoapObject(SERVICENAMESPACE, INSERT_GOATSURVEY);
        Request.addProperty("Created_By",goatSurveyEntity.getUserID());
        Request.addProperty("Entry_Date",Utiilties.getDateString());
        Request.addProperty("Panchyat_Code",goatSurveyEntity.getPanchayatCode());
        // Type "1" sends the entity's SHG and village, and type "0" sends "0" for both. Any other
        // type adds neither property, so the request then has no SHG_ID or village_Id at all.
        if(goatSurveyEntity.getTypeOfMember_Id().equalsIgnoreCase("1"))
        {
            Request.addProperty("SHG_ID",goatSurveyEntity.getSHGID());
            Request.addProperty("village_Id",goatSurveyEntity.getVillageid());
        }else if(goatSurveyEntity.getTypeOfMember_Id().equalsIgnoreCase("0"))
        {
            Request.addProperty("SHG_ID","0" );
            Request.addProperty("village_Id","0" );
        }
        Request.addProperty("Type_Member",goatSurveyEntity.getTypeOfMember_Id());
        Request.addProperty("Member_ID",goatSurveyEntity.getMemberID());
        // dd-MM-yyyy is reordered to yyyy-MM-dd
        String Date = "";
        // A null date, or one without a dash, leaves Date at its initial value. A value with fewer
        // than three parts, such as "DD-MM", has no index 2 and throws here, outside the try, so
        // the exception reaches the caller. Any parts beyond the third are dropped.
        if(goatSurveyEntity.getDate()!=null && goatSurveyEntity.getDate().contains("-"))
        {
            String[] Fulldate= goatSurveyEntity.getDate().split("-");
            Date= Fulldate[2]+"-"+Fulldate[1]+"-"+Fulldate[0];
        }
        Request.addProperty("Date_OF_Survay",Date);
        // Only the total, the two weights, the two birth dates and the death count get a "0"
        // fallback. The kid counts on the following lines are sent as the getters return them.
        if(goatSurveyEntity.getNumber_Total_no_of_Goats()!=null)
        {
            Request.addProperty("No_Of_Goat",goatSurveyEntity.getNumber_Total_no_of_Goats());
        }
        else
        {
            Request.addProperty("No_Of_Goat","0");// pass zero if total is null
        }
        Request.addProperty("No_Of_Female_Goat_Zero_To_Three_Month",goatSurveyEntity.getNumber_03_Female_Kids());
        Request.addProperty("No_Of_Female_Goat_Four_To_Six_Month",goatSurveyEntity.getNumber_46_Female_Kids());
        Request.addProperty("No_Of_Male_Goat_Zero_To_Three_Month",goatSurveyEntity.getNumber_03_Male_Kids());
        Request.addProperty("Catsterted_Goat",goatSurveyEntity.getNumber_Male_Casetared_hegout());
        Request.addProperty("None_Catsterted_Goat",goatSurveyEntity.getNumber_Male_NonCasetared_hegout());
        Request.addProperty("No_Of_New_Male_Kids",goatSurveyEntity.getNumber_New_Born_Male_Kid());
        // A null male birth date sends "0". A non-null date without a dash adds no
        // No_Of_New_Male_Kids_DOB property at all. A date with a dash is reversed the same way as
        // the survey date.
        if(goatSurveyEntity.getNumber_Of__New_Male_Kid_dob()!=null)
        {
            if(goatSurveyEntity.getNumber_Of__New_Male_Kid_dob().contains("-"))
            {
                String[] Fulldate1= (goatSurveyEntity.getNumber_Of__New_Male_Kid_dob().split("-"));
                String Date1= Fulldate1[2]+"-"+Fulldate1[1]+"-"+Fulldate1[0];
                Request.addProperty("No_Of_New_Male_Kids_DOB",Date1);
            }
        }
        else
        {
            Request.addProperty("No_Of_New_Male_Kids_DOB","0");
        }
        // A null average weight is sent as "0"; otherwise the getter's text goes out unchanged.
        if(goatSurveyEntity.getNumber_New_Born_Avg_Male_Weight()!=null)
        {
            Request.addProperty("No_Of_New_Male_Kids_Wait",goatSurveyEntity.getNumber_New_Born_Avg_Male_Weight());
        }
        else
        {
            Request.addProperty("No_Of_New_Male_Kids_Wait","0");
        }
        // Same three outcomes as the male birth date: "0" for null, no property when there is no
        // dash, and reversed parts otherwise.
        if(goatSurveyEntity.getNumber_Of__New_Female_Kid_dob()!=null)
        {
            if(goatSurveyEntity.getNumber_Of__New_Female_Kid_dob().contains("-"))
            {
                String[] Fulldate1= (goatSurveyEntity.getNumber_Of__New_Female_Kid_dob().split("-"));
                String Date1= Fulldate1[2]+"-"+Fulldate1[1]+"-"+Fulldate1[0];
                Request.addProperty("No_Of_New_Female_Kids_DOB",Date1);
            }
        }
        else
        {
            Request.addProperty("No_Of_New_Female_Kids_DOB","0");
        }
        // The female kid count is sent as the getter returns it, with no "0" fallback, unlike the
        // weight below.
        Request.addProperty("No_Of_New_Female_Kids",goatSurveyEntity.getNumber_New_Born_Female_Kid());
        if(goatSurveyEntity.getNumber_New_Born_Avg_Female_Weight()!=null)
        {
            Request.addProperty("No_Of_New_Female_Kids_Wait",goatSurveyEntity.getNumber_New_Born_Avg_Female_Weight());
        }
        else
        {
            Request.addProperty("No_Of_New_Female_Kids_Wait","0");
        }
        // The death count falls back to "0" when null, so NO_Of_Goat_Died is always present in the
        // request.
        if(goatSurveyEntity.getNumber_Of_Goat_died()!=null)
        {
            Request.addProperty("NO_Of_Goat_Died",goatSurveyEntity.getNumber_Of_Goat_died());
        }
        else
        {
            Request.addProperty("NO_Of_Goat_Died","0");
        }

        try  {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.implicitTypes = true;
            soapEnvelope.setOutputSoapObject(Request);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + INSERT_GOATSURVEY, soapEnvelope);
            rest = soapEnvelope.getResponse().toString();
            return rest;
        } catch (Exception e) {
            e.printStackTrace();

            return "0";
        }
    }

    /*--------------------------AMOUNT ENTRY OPERATION----------------------------*/
    public static String sendAmount(AmountEntity amountEntity, String Dist,String Block)
    {
        // District and block come from the caller's arguments; every other value comes from
        // amountEntity. Two separate properties are filled: Ammount from getAmount_Name() and
        // AmmountName from getAmmountName().
        SoapObject Request = new SoapObject(SERVICENAMESPACE, INSERT_AMOUNT);

        Request.addProperty("DistrictCode", Dist);
        Request.addProperty("BlockCode",Block);
        Request.addProperty("PanchayatCode",amountEntity.getPanchayat_Code() );
        Request.addProperty("VillageCode",amountEntity.getVillage_Code() );
        Request.addProperty("MethodOfSelingId", amountEntity.getMethodOfSelling_id() );
        Request.addProperty("WeightName",amountEntity.getWeightName() );
        Request.addProperty("ShgCode",amountEntity.getShg_Code() );
        Request.addProperty("MemberCode",amountEntity.getMember_Code() );
        Request.addProperty("MemberType",amountEntity.getTypemember_Id() );
        Request.addProperty("Ammount",amountEntity.getAmount_Name() );
        Request.addProperty("AmmountName", amountEntity.getAmmountName());
        Request.addProperty("CreatedBy", amountEntity.getEntryBy());
        try {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.implicitTypes = true;
            soapEnvelope.setOutputSoapObject(Request);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + INSERT_AMOUNT, soapEnvelope);
            rest = soapEnvelope.getResponse().toString();
            return rest;
        } catch (Exception e) {
            e.printStackTrace();

            return "0";
        }
    }
    /*--------------------------GOAT TYPE ENTRY OPERATION----------------------------*/
    public static String sendGoatType(GoatType goatType)
    {
        // Sends the goat type chosen for a member, together with panchayat, member type, SHG,
        // member, selling method id and creator. Each value is passed exactly as its getter
        // returns it.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, INSERT_GOATTYPE);

        Request.addProperty("PanchayatCode",goatType.getPanchayat_Code() );
        Request.addProperty("Type_Of_Memeber", goatType.getTypemember_Id());
        Request.addProperty("ShgCode",goatType.getShg_Code() );
        Request.addProperty("MemberCode",goatType.getMember_Code() );
        Request.addProperty("GoatTypeId",goatType.getGoatType_Id() );
        Request.addProperty("MemeberSellingId",goatType.getMethodofSelling_id() );
        Request.addProperty("CreatedBy",goatType.getEntryBy() );
        try {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.implicitTypes = true;
            soapEnvelope.setOutputSoapObject(Request);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + INSERT_GOATTYPE, soapEnvelope);
            rest = soapEnvelope.getResponse().toString();
            return rest;
        } catch (Exception e) {
            e.printStackTrace();

            return "0";
        }
    }
    /*--------------------------WEIGHT OF GOAT ENTRY OPERATION----------------------------*/
    public static String sendWeight(WeightofGoat weightofGoat)
    {
        // Weight carries getWeightofgoat_Name() and WeightName carries getWeightName(). Both go
        // out as given, with no conversion to a number.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, INSERT_WEIGHT);

        Request.addProperty("PanchayatCode",weightofGoat.getPanchayat_Code() );
        Request.addProperty("MemberType",weightofGoat.getTypeMemberid() );
        Request.addProperty("ShgCode",weightofGoat.getShg_Code() );
        Request.addProperty("MemberCode", weightofGoat.getMember_Code());
        Request.addProperty("Weight",weightofGoat.getWeightofgoat_Name() );
        Request.addProperty("WeightName",weightofGoat.getWeightName());
        Request.addProperty("CreatedBy", weightofGoat.getEntryBy());
        try {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.implicitTypes = true;
            soapEnvelope.setOutputSoapObject(Request);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + INSERT_WEIGHT, soapEnvelope);
            rest = soapEnvelope.getResponse().toString();
            return rest;
        } catch (Exception e) {
            e.printStackTrace();

            return "0";
        }
    }
    /*--------------------------LOAD AMOUNT LIST METHOD----------------------------*/
    public static ArrayList<AmountEntity> loadAmountList(String userID)
    {
        // Id is fixed at "0" on every call, so this method never asks for a single record by id.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, AMOUNT_LIST_METHOD);
        Request.addProperty("UserId", userID);
        Request.addProperty("Id","0");
        SoapObject result = null;
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);
            soapEnvelope.addMapping(SERVICENAMESPACE,
                    AmountEntity.AMOUNT_CLASS.getSimpleName(),
                    AmountEntity.AMOUNT_CLASS);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + AMOUNT_LIST_METHOD, soapEnvelope);
            result = (SoapObject) soapEnvelope.getResponse();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
        // A null reply throws here, outside the try. Rows are then gathered with the same
        // stop-at-null, skip-non-object rule.
        int count = result.getPropertyCount();

        ArrayList<AmountEntity> listAmount = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            if(result.getProperty(i) == null){
                break;
            }
            Object property = result.getProperty(i);
            if (property instanceof SoapObject) {
                SoapObject SoapBean = (SoapObject) property;
                listAmount.add(new AmountEntity(SoapBean));
            }
        }
        return listAmount;
    }
    /*--------------------------LOAD AMOUNT WEIGHT INCOME METHOD----------------------------*/
    public static ArrayList<AmountWeightIncomeGen> loadAmountWeightIncome(String userID)
    {
        // Only UserId is sent here. loadAmountList and loadWeightList also send an Id property.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, AMOUNT_WEIGHT_INCOME);
        Request.addProperty("UserId", userID);

        SoapObject result = null;
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);
            soapEnvelope.addMapping(SERVICENAMESPACE,
                    AmountWeightIncomeGen.AMOUNTWEIGHT_CLASS.getSimpleName(),
                    AmountWeightIncomeGen.AMOUNTWEIGHT_CLASS);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + AMOUNT_WEIGHT_INCOME, soapEnvelope);
            result = (SoapObject) soapEnvelope.getResponse();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
        int count = result.getPropertyCount();

        ArrayList<AmountWeightIncomeGen> listAmountwi = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            if(result.getProperty(i) == null){
                break;
            }
            Object property = result.getProperty(i);
            if (property instanceof SoapObject) {
                SoapObject SoapBean = (SoapObject) property;
                listAmountwi.add(new AmountWeightIncomeGen(SoapBean));
            }
        }
        return listAmountwi;
    }

    /*--------------------------LOAD WEIGHT LIST METHOD----------------------------*/
    public static ArrayList<WeightofGoat> loadWeightList(String userID)
    {
        // Id is fixed at "0", as in loadAmountList. The rows become WeightofGoat objects, the same
        // type sendWeight uploads.
        SoapObject Request = new SoapObject(SERVICENAMESPACE, WEIGHT_LIST_METHOD);
        Request.addProperty("UserId", userID);
        Request.addProperty("Id","0");
        SoapObject result = null;
        try
        {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapSerializationEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(Request);
            soapEnvelope.addMapping(SERVICENAMESPACE,
                    WeightofGoat.WEIGHTOFGOAT_CLASS.getSimpleName(),
                    WeightofGoat.WEIGHTOFGOAT_CLASS);
            HttpTransportSE httpTransport = new HttpTransportSE(SERVICEURL);
            httpTransport.call(SERVICENAMESPACE + WEIGHT_LIST_METHOD, soapEnvelope);
            result = (SoapObject) soapEnvelope.getResponse();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
        int count = result.getPropertyCount();

        ArrayList<WeightofGoat> listWeightofgoat = new ArrayList<>();
        // The loop stops at the first null child, so rows after a null child are never read even
        // if count is larger.
        for (int i = 0; i < count; i++) {
            if(result.getProperty(i) == null){
                break;
            }
            Object property = result.getProperty(i);
            if (property instanceof SoapObject) {
                SoapObject SoapBean = (SoapObject) property;
                listWeightofgoat.add(new WeightofGoat(SoapBean));
            }
        }
        return listWeightofgoat;
    }
}
