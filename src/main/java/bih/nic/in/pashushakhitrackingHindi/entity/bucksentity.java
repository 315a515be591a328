package bih.nic.in.pashushakhitrackingHindi.entity;

/**
 * One row of the bundled supplied_bucks lookup: its id and its type label. Both start null.
 */
public class bucksentity {
    private String Sid;
    private String Stype;

    public void setSid(String sid) {
        Sid = sid;
    }

    public void setStype(String stype) {
        Stype = stype;
    }
}
