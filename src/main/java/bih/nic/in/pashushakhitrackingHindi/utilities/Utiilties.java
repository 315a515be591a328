package bih.nic.in.pashushakhitrackingHindi.utilities;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small static helpers shared by the screens: connectivity and GPS checks, thumbnails, the date
 * strings stored with entries or sent to the web service, and the bar colours.
 */
public class Utiilties {

    private static final int ACTION_BAR_COLOR = 0xFF2E7D32;
    private static final int STATUS_BAR_COLOR = 0xFF1B5E20;

    /**
     * True only when there is an active network and it is connected. It does not check that the
     * service itself can be reached.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True when the GPS provider is switched on in the device settings.
     */
    public static boolean isGPSEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns a copy of the bitmap scaled to exactly width x height. The aspect ratio is not kept.
     */
    public static Bitmap GenerateThumbnail(Bitmap imageBitmap, int width, int height) {
        return Bitmap.createScaledBitmap(imageBitmap, width, height, true);
    }

    /**
     * Today as dd-MM-yyyy, for example 05-03-2024: the day-month-year order of the dates the
     * entry screens store and show.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }

    /**
     * Today as yyyy-MM-dd, for example 2024-03-05: the order the web service takes its dates in
     * (see how sendGoatsurvey reorders the survey date).
     */
    public static String getDateString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Colours the activity's action bar. An AppCompatActivity keeps its bar in
     * getSupportActionBar(), a plain Activity in getActionBar(). Either may be null, for example
     * under a NoActionBar theme, and then nothing is done.
     */
    public static void setActionBarBackground(Activity activity) {
        ColorDrawable background = new ColorDrawable(ACTION_BAR_COLOR);
        if (activity instanceof AppCompatActivity) {
            android.support.v7.app.ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setBackgroundDrawable(background);
            }
        } else {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(background);
            }
        }
    }

    /**
     * Colours the status bar. Window.setStatusBarColor exists from Lollipop on; older devices
     * keep their default bar.
     */
    public static void setStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(STATUS_BAR_COLOR);
        }
    }
}
