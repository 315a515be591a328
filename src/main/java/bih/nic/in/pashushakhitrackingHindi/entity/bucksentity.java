package bih.nic.in.pashushakhitrackingHindi.entity;

/**
 * One row of the bundled supplied_bucks lookup: its id and its type label. Both start null.
 */
public class bucksentity {
    private String Sid;
    private String Stype;

    public String getSid() {
        return Sid;
    }

    public void setSid(String sid) {
        Sid = sid;
    }

    public String getStype() {
        return Stype;
    }

    public void setStype(String stype) {
        Stype = stype;
    }
}
