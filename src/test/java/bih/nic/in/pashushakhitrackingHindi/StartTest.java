/*
 * Checks that the manifest's launcher activity is the login screen, with its user id, password and
 * sign-in views and a version label. It also provides start(), which App.signIn uses to open the
 * app the way the launcher would.
 */
package bih.nic.in.pashushakhitrackingHindi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's start: the launcher activity of the manifest, drawn to target/screens/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpensLoginWithFieldsAndVersion() throws Exception {
        Activity login = start();
        assertEquals("bih.nic.in.pashushakhitrackingHindi.activity.LoginActivity", login.getClass().getName());
        assertNotNull(login.findViewById(R.id.et_User_Id));
        assertNotNull(login.findViewById(R.id.et_password_login));
        assertNotNull(login.findViewById(R.id.btn_Sign_In));
        List<String> texts = Screens.show(login, "start");
        // The listed texts of the screen are the failure message, so a failing version check
        // prints everything the screen showed.
        assertTrue(texts.toString(), ((TextView) login.findViewById(R.id.txtVersion)).getText().toString().contains("1.0"));
    }

    /** Starts the activity that the manifest declares as MAIN/LAUNCHER. */
    public static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER entry; its component
        // names the class to build, and setup() takes that activity through create, start, resume
        // and visible.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launch).setup().get();
    }
}
