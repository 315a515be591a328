package bih.nic.in.pashushakhitrackingHindi;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.SoapServiceStandIn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user would, from its start, against the web service stand-in. */
public class App {
    public static final String USER = "PSK101", PASSWORD = "Sunita@101", IMEI = "123456789012345";

    private static SoapServiceStandIn service;

    /** The stand-in, started once per test JVM on a free loopback port; the app is pointed at it. */
    public static synchronized SoapServiceStandIn service() {
        if (service == null) {
            service = SoapServiceStandIn.start(0, Paths.get(SoapServiceStandIn.DEFAULT_DATA_FILE));
            System.setProperty("pashusakhi.serviceUrl", service.url());
        }
        return service;
    }

    /** Runs the action while the service is down, then starts it again on the same port. */
    public static synchronized void whileServiceDown(Runnable action) {
        int port = service().port();
        service.stop();
        try {
            action.run();
        } finally {
            service = SoapServiceStandIn.start(port, Paths.get(SoapServiceStandIn.DEFAULT_DATA_FILE));
        }
    }

    /** Runs the main looper (and so the AsyncTasks' results) until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** True when no loader's progress dialog is showing. */
    public static boolean loaded() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog && d.isShowing()) return false;
        }
        return true;
    }

    /** The device: phone state granted, with this IMEI. */
    public static void device(String imei) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(imei);
    }

    /** Types into the login screen and taps sign-in. */
    public static void typeLogin(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_User_Id)).setText(user);
        ((EditText) login.findViewById(R.id.et_password_login)).setText(password);
        login.findViewById(R.id.btn_Sign_In).performClick();
    }

    /** Waits for the activity to start another one, then starts that one as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        final Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            fail("started " + started[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Signs in online from the app's start and returns the home screen it opens. */
    public static <T extends Activity> T signIn(Class<T> home) throws Exception {
        service();
        device(IMEI);
        Activity login = StartTest.start();
        typeLogin(login, USER, PASSWORD);
        T next = next(login, home);
        assertNotNull(next);
        return next;
    }
}
