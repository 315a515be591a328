/*
 * Holds one registration entry: panchayat, village, group and member names with their ids, a
 * serial number, an optional image, coordinates, an entry date and who entered it. All text fields
 * start as the empty string and the image starts as null. Each accessor only reads or replaces a
 * single field.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

public class RegistrationEntity {
    private String PanchayatName="", PanchayatId="",VillageName="", VillageId = "", SHGName="", SHGId = "", MemberName = "", MemberId="";
    /**
     * slno and the fields declared further down have package access, so classes in this package
     * can use them directly without the accessors.
     */
    String slno="";

    public String getSlno() {
        return slno;
    }

    public void setSlno(String slno) {
        this.slno = slno;
    }

    public String getSHGName() {
        return SHGName;
    }

    public void setSHGName(String SHGName) {
        this.SHGName = SHGName;
    }

    public String getSHGId() {
        return SHGId;
    }

    public void setSHGId(String SHGId) {
        this.SHGId = SHGId;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    byte[] Image;

    public byte[] getImage() {
        return Image;
    }

    /**
     * The array is stored as given, so later changes to the caller's array show through getImage.
     */
    public void setImage(byte[] image) {
        Image = image;
    }

    /**
     * Coordinates and entry date are plain text with no format check. A record that was never
     * given these values returns "" for them, not null.
     */
    String latitude = "";
    String longitude = "";
    String entryDate = "";
    String entryBy = "";

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(String entryBy) {
        this.entryBy = entryBy;
    }

    public String getPanchayatName() {
        return PanchayatName;
    }

    public void setPanchayatName(String panchayatName) {
        PanchayatName = panchayatName;
    }

    public String getPanchayatId() {
        return PanchayatId;
    }

    public void setPanchayatId(String panchayatId) {
        PanchayatId = panchayatId;
    }

    public String getVillageName() {
        return VillageName;
    }

    public void setVillageName(String villageName) {
        VillageName = villageName;
    }

    public String getVillageId() {
        return VillageId;
    }

    public void setVillageId(String villageId) {
        VillageId = villageId;
    }
}
