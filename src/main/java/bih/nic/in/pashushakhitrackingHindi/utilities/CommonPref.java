package bih.nic.in.pashushakhitrackingHindi.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import bih.nic.in.pashushakhitrackingHindi.entity.UserDetail;

/**
 * Keeps the signed-in user in a private preferences file, so every screen and the database helper
 * can read it back after the login screen is gone, and after the process restarts.
 */
public class CommonPref {

    private static final String PREF_NAME = "PashuSakhiUser";

    /**
     * Overwrites the stored user with these details. The password is not kept here: the offline
     * sign-in checks it against the UserDetail table instead.
     */
    public static void setUserDetails(Context context, UserDetail userDetail) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("UserID", userDetail.getUserID());
        editor.putString("UserName", userDetail.getUserName());
        editor.putString("Role", userDetail.getRole());
        editor.putString("IMEI", userDetail.getIMEI());
        editor.putString("DistCode", userDetail.getDistCode());
        editor.putString("DistName", userDetail.getDistName());
        editor.putString("BlockCode", userDetail.getBlockCode());
        editor.putString("BlockName", userDetail.getBlockName());
        editor.putString("PanchyatCode", userDetail.getPanchyatCode());
        editor.putString("IsAuthenticated", userDetail.getIsAuthenticated());
        editor.commit();
    }

    /**
     * Returns a new UserDetail built from the stored values. Before anyone has signed in, every
     * field is "" (never null), so callers can call string methods on the result directly.
     */
    public static UserDetail getUserDetails(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        UserDetail userDetail = new UserDetail();
        userDetail.setUserID(prefs.getString("UserID", ""));
        userDetail.setUserName(prefs.getString("UserName", ""));
        userDetail.setRole(prefs.getString("Role", ""));
        userDetail.setIMEI(prefs.getString("IMEI", ""));
        userDetail.setDistCode(prefs.getString("DistCode", ""));
        userDetail.setDistName(prefs.getString("DistName", ""));
        userDetail.setBlockCode(prefs.getString("BlockCode", ""));
        userDetail.setBlockName(prefs.getString("BlockName", ""));
        userDetail.setPanchyatCode(prefs.getString("PanchyatCode", ""));
        userDetail.setIsAuthenticated(prefs.getString("IsAuthenticated", ""));
        return userDetail;
    }
}
