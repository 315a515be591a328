/*
 * Holds one goat-weight record as plain strings, built either empty or from a ksoap2 SoapObject.
 * The SoapObject constructor fills only the number, name and entry-by fields, and callers set the
 * panchayat, SHG, member, type and id fields through the setters. Every field starts as an empty
 * string, so an unset field reads as "" rather than null.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class WeightofGoat implements KvmSerializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Copies the text of the "WeightId", "WeightName" and "createdBy" properties into the number,
	 * name and entry-by fields.
	 */
	public WeightofGoat(SoapObject soapObject) {
		this.Weightofgoat_No = soapObject.getProperty("WeightId").toString();
		// The SOAP "WeightName" value goes into Weightofgoat_Name, not into the WeightName field,
		// which this constructor leaves empty.
		this.Weightofgoat_Name = soapObject.getProperty("WeightName").toString();
		this.EntryBy = soapObject.getProperty("createdBy").toString();
	}

	public WeightofGoat() {
	}
	
	public static Class<WeightofGoat> WEIGHTOFGOAT_CLASS = WeightofGoat.class;
	
	private String Weightofgoat_No = "";
	private String Weightofgoat_Name = "";
	private String Panchayat_Code = "";
	private String Shg_Code = "";
	private String TypeMemberid = "";
	private String Member_Code = "";
	private String Id = "";
	private String EntryBy = "";
	private String WeightName = "";

	public String getWeightofgoat_No() {
		return Weightofgoat_No;
	}

	public void setWeightofgoat_No(String weightofgoat_No) {
		Weightofgoat_No = weightofgoat_No;
	}

	public String getWeightofgoat_Name() {
		return Weightofgoat_Name;
	}

	public void setWeightofgoat_Name(String weightofgoat_Name) {
		Weightofgoat_Name = weightofgoat_Name;
	}

	public String getPanchayat_Code() {
		return Panchayat_Code;
	}

	public void setPanchayat_Code(String panchayat_Code) {
		Panchayat_Code = panchayat_Code;
	}

	public String getShg_Code() {
		return Shg_Code;
	}

	public void setShg_Code(String shg_Code) {
		Shg_Code = shg_Code;
	}

	public String getMember_Code() {
		return Member_Code;
	}

	public void setMember_Code(String member_Code) {
		Member_Code = member_Code;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getEntryBy() {
		return EntryBy;
	}

	public void setEntryBy(String entryBy) {
		EntryBy = entryBy;
	}

	@Override
	public Object getProperty(int index) {
		return null;
	}

	/**
	 * Reports zero properties, so ksoap2 sees no fields on this object. In line with that count,
	 * getProperty returns null and setProperty ignores its value.
	 */
	@Override
	public int getPropertyCount() {
		return 0;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo info) {

	}

	@Override
	public void setProperty(int index, Object value) {

	}

	public String getWeightName() {
		return WeightName;
	}

	public void setWeightName(String weightName) {
		WeightName = weightName;
	}

	public String getTypeMemberid() {
		return TypeMemberid;
	}

	public void setTypeMemberid(String typeMemberid) {
		TypeMemberid = typeMemberid;
	}

}
