package bih.nic.in.pashushakhitrackingHindi.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a photo with the system camera and tags it with a GPS fix, for RegistrationActivity.
 * The result carries "CapturedImage" (the photo as JPEG bytes), "KEY_PIC" (the caller's KEY_PIC
 * as an int), and "Lat", "Lng" and "GPSTime" as strings. A cancelled capture, a refused
 * permission or a cancelled wait for GPS ends with RESULT_CANCELED.
 */
public class CameraActivity extends Activity {

    private static final int REQUEST_CAPTURE = 101;
    private static final int REQUEST_PERMISSIONS = 102;

    LocationManager locationManager;
    /**
     * Latest GPS fix. Updates are listened for from the moment the camera opens, so a fix is
     * usually there by the time the photo comes back.
     */
    Location currentLocation;
    boolean listening = false;
    /**
     * The compressed photo. Once it is set, the first fix to arrive finishes the activity.
     */
    byte[] imageData;
    int keyPic = 1;
    ProgressDialog waitDialog;

    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            currentLocation = location;
            if (imageData != null) {
                finishWithResult();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // RegistrationActivity sends KEY_PIC as the string "1" and reads it back as an int.
        try {
            keyPic = Integer.parseInt(getIntent().getStringExtra("KEY_PIC"));
        } catch (Exception e) {
            keyPic = 1;
        }
        if (savedInstanceState != null) {
            // Recreated while the camera was open: the photo comes back to this instance, so only
            // the location updates are started again, not a second camera.
            startLocationUpdates();
            return;
        }
        if (hasPermission(Manifest.permission.CAMERA) && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startCapture();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS);
        }
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        if (hasPermission(Manifest.permission.CAMERA) && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startCapture();
        } else {
            Toast.makeText(this, "फोटो लेने के लिए कैमरा और लोकेशन की अनुमति आवश्यक है", Toast.LENGTH_LONG).show();
            cancel();
        }
    }

    private void startCapture() {
        startLocationUpdates();
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "कैमरा ऐप नहीं मिला", Toast.LENGTH_LONG).show();
            cancel();
        }
    }

    private void startLocationUpdates() {
        if (listening) {
            return;
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            listening = true;
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // The device has no GPS provider.
            e.printStackTrace();
        }
    }

    private void stopLocationUpdates() {
        if (listening) {
            locationManager.removeUpdates(locationListener);
            listening = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // The camera app returns a small thumbnail in the "data" extra when no output file is given.
        Bitmap photo = null;
        if (resultCode == RESULT_OK && data != null) {
            photo = (Bitmap) data.getParcelableExtra("data");
        }
        if (photo == null) {
            cancel();
            return;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        imageData = stream.toByteArray();

        if (currentLocation == null) {
            try {
                currentLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        if (currentLocation != null) {
            finishWithResult();
        } else {
            // No fix yet: wait for the listener. Back cancels the wait and the photo.
            startLocationUpdates();
            waitDialog = new ProgressDialog(this);
            waitDialog.setMessage("GPS लोकेशन प्राप्त की जा रही है...\nकृपया प्रतीक्षा करें");
            waitDialog.setCanceledOnTouchOutside(false);
            waitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel();
                }
            });
            waitDialog.show();
        }
    }

    private void finishWithResult() {
        stopLocationUpdates();
        dismissWaitDialog();
        Intent result = new Intent();
        result.putExtra("CapturedImage", imageData);
        result.putExtra("KEY_PIC", keyPic);
        result.putExtra("Lat", String.valueOf(currentLocation.getLatitude()));
        result.putExtra("Lng", String.valueOf(currentLocation.getLongitude()));
        result.putExtra("GPSTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(currentLocation.getTime())));
        setResult(RESULT_OK, result);
        finish();
    }

    private void cancel() {
        stopLocationUpdates();
        dismissWaitDialog();
        setResult(RESULT_CANCELED);
        finish();
    }

    private void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        stopLocationUpdates();
        dismissWaitDialog();
        super.onDestroy();
    }
}
