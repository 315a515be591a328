/*
 * Holds a member type's id and name as text with plain accessors; unlike most records here, both
 * fields start as null rather than empty.
 */
package bih.nic.in.pashushakhitrackingHindi.entity;

public class TypeOfMember {
    String TypeOfMemberid,TypeOfMemberName;

    public String getTypeOfMemberid() {
        return TypeOfMemberid;
    }

    public void setTypeOfMemberid(String typeOfMemberid) {
        TypeOfMemberid = typeOfMemberid;
    }

    public String getTypeOfMemberName() {
        return TypeOfMemberName;
    }

    public void setTypeOfMemberName(String typeOfMemberName) {
        TypeOfMemberName = typeOfMemberName;
    }
}
