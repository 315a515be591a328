package bih.nic.in.pashushakhitrackingHindi.utilities;

import bih.nic.in.pashushakhitrackingHindi.entity.UserDetail;

/**
 * Process-wide state. It is lost when the process dies, so the signed-in user is also kept in
 * CommonPref, which is what the screens read.
 */
public class GlobalVariables {

    /**
     * The user of the last successful sign-in, online or offline. Null until then.
     */
    public static UserDetail LoggedUser;

    /**
     * Offline flag. The screens reset it to false when they find or ask for a network.
     */
    public static boolean isOffline = false;
}
