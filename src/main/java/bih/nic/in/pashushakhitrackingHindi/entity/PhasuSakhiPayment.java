/*
 * Holds one honorarium payment record as text fields plus an image byte array, with plain getters
 * and setters. Unlike the other record types in this package, no field here has an initial value,
 * so every getter returns null until its setter runs.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class PhasuSakhiPayment implements KvmSerializable{
    private String Date;
    private String EntryBy;
    private String Honarium_month;
    private String Honarium_year;
    private String Id;
    /**
     * Coordinates and the upload date are kept as text, so no range or format check happens here;
     * turning them into numbers or dates is left to callers.
     */
    private String Latitude,Longitude,uploaddate;
    /**
     * Image has package access, so code in this package can read or replace it without the
     * accessors.
     */
    byte[] Image;
    private String shg_Name;

    /**
     * These three values are also text, so an amount such as fixed_honarium is not parsed or
     * checked here.
     */
    private String year_of_employement,fixed_honarium,payment_done;

    public String getShg_Name() {
        return shg_Name;
    }

    public void setShg_Name(String shg_Name) {
        this.shg_Name = shg_Name;
    }

    public String getYear_of_employement() {
        return year_of_employement;
    }

    public void setYear_of_employement(String year_of_employement) {
        this.year_of_employement = year_of_employement;
    }

    public String getFixed_honarium() {
        return fixed_honarium;
    }

    public void setFixed_honarium(String fixed_honarium) {
        this.fixed_honarium = fixed_honarium;
    }

    public String getPayment_done() {
        return payment_done;
    }

    public void setPayment_done(String payment_done) {
        this.payment_done = payment_done;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getUploaddate() {
        return uploaddate;
    }

    public void setUploaddate(String uploaddate) {
        this.uploaddate = uploaddate;
    }

    public byte[] getImage() {
        return Image;
    }

    /**
     * The array is kept by reference, not copied. If the caller later changes its bytes, getImage
     * returns the changed bytes, and the same holds for an array taken from getImage.
     */
    public void setImage(byte[] image) {
        Image = image;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDate() { return Date; }

    public void setDate(String date) {  Date = date; }

    public String getHonarium_month() {
        return Honarium_month;
    }

    /**
     * Month and year are stored separately and are never checked against each other or against
     * Date.
     */
    public void setHonarium_month(String HonariumMonth) {
        Honarium_month = HonariumMonth;
    }

    public String getHonarium_year() {  return Honarium_year; }

    public void setHonarium_year(String HonariumYear) {
        Honarium_year = HonariumYear;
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
    public void setProperty(int index, Object arg1) {

    }
}
