/*
 * Covers LoginActivity: an online sign-in that stores the user and her panchayats before opening
 * Home, and the refusals for empty fields, a wrong password and an unknown IMEI. It also covers
 * the offline path, which checks the password against the user stored by an earlier online
 * sign-in. tryLogin prepares the service and the device IMEI before starting the login screen and
 * typing the credentials. One test holds AsyncTask work in a list so that it can run the login and
 * panchayat tasks one at a time around a back press.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.Activity;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bih.nic.in.pashushakhitrackingHindi.App;
import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.Screens;
import bih.nic.in.pashushakhitrackingHindi.StartTest;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;
import bih.nic.in.pashushakhitrackingHindi.utilities.CommonPref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in online against the service stand-in, and offline against the stored user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

    @Test
    public void signInStoresUserDownloadsPanchayatsAndOpensHome() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        assertEquals("PSK101", CommonPref.getUserDetails(home).getUserID());
        assertEquals("2104001", CommonPref.getUserDetails(home).getPanchyatCode());
        // The online sign-in leaves 3 panchayat rows stored under the user id.
        Cursor c = new DataBaseHelper(home).getReadableDatabase().rawQuery("select PanchayatCode from Panchayat where UserId=?", new String[]{"PSK101"});
        assertEquals(3, c.getCount());
        c.close();
        Screens.show(home, "home");
    }

    @Test
    public void aSpacedIdAndABackPressOnThePanchayatDialogStillLeaveHerPanchayatsStored() throws Exception {
        List<Runnable> held = new ArrayList<>();
        // AsyncTask work is queued in held instead of running, so the test decides when each task
        // runs.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        Activity login = tryLogin(App.IMEI, " " + App.USER + " ", App.PASSWORD);
        // Runs the first queued task, then waits until the second one has been queued.
        held.remove(0).run();
        App.idleUntil(() -> held.size() == 1);
        // Back is pressed on the dialog shown between the two tasks; running the second task
        // afterwards must still store the panchayats.
        ShadowDialog.getLatestDialog().onBackPressed();
        held.remove(0).run();
        // Restores the normal executor.
        ShadowPausedAsyncTask.overrideExecutor(null);
        HomeActivity home = App.next(login, HomeActivity.class);
        // The user id was typed with spaces around it, yet the stored id equals App.USER, so the
        // spaces are removed.
        assertEquals(App.USER, CommonPref.getUserDetails(home).getUserID());
        Cursor c = new DataBaseHelper(home).getReadableDatabase().rawQuery("select PanchayatCode from Panchayat where UserId=?", new String[]{App.USER});
        assertEquals(3, c.getCount());
        c.close();
    }

    private Activity tryLogin(String imei, String user, String password) throws Exception {
        // App.service() and the IMEI are set up before the login screen starts, so the screen sees
        // this device and service from its first call.
        App.service();
        App.device(imei);
        Activity login = StartTest.start();
        App.typeLogin(login, user, password);
        return login;
    }

    @Test
    public void emptyFieldWrongPasswordAndWrongImeiAreRefused() throws Exception {
        Activity login = tryLogin(App.IMEI, "", "x");
        // The user id is checked before the password, and each empty field shows its own message.
        assertEquals("कृपया यूजर आईडी भरें", ShadowToast.getTextOfLatestToast());
        App.typeLogin(login, App.USER, "");
        assertEquals("कृपया पासवर्ड भरें", ShadowToast.getTextOfLatestToast());

        App.typeLogin(login, App.USER, "wrong");
        // A wrong password is refused only after a round trip, so the test waits for the toast.
        App.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("Invalid User"));

        // An IMEI other than App.IMEI is refused even with correct credentials, and Home is never
        // started.
        login = tryLogin("999999999999999", App.USER, App.PASSWORD);
        App.idleUntil(() -> "Invalid Imei number".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void offlineSignInChecksTheUserStoredOnlineAndKeepsHerPanchayat() throws Exception {
        // The online sign-in runs first so that a user is stored for the offline check.
        App.signIn(HomeActivity.class);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how this test simulates having no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        Activity login = tryLogin(App.IMEI, App.USER, App.PASSWORD);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_password)).setText("wrong");
        ((Button) dialog.findViewById(R.id.btn_dialog_login)).performClick();
        // A wrong password in the offline dialog starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.et_dialog_password)).setText(App.PASSWORD);
        ((Button) dialog.findViewById(R.id.btn_dialog_login)).performClick();
        assertTrue(App.next(login, HomeActivity.class) != null);
        // The panchayat code saved by the earlier online sign-in is still in place after the
        // offline sign-in.
        assertEquals("2104001", CommonPref.getUserDetails(login).getPanchyatCode());
    }
}
