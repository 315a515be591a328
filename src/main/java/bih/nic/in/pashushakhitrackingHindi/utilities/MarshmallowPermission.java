package bih.nic.in.pashushakhitrackingHindi.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class MarshmallowPermission {

	final int requestCode = 0;
	/**
	 * Stays -1 (PERMISSION_DENIED) unless the check succeeds, or the device runs below Android 6.0,
	 * where permissions are granted at install time. The asynchronous request never updates it.
	 */
	public int result = PackageManager.PERMISSION_DENIED;

		public MarshmallowPermission(Context context, String permission) {
				try { 

					if (Build.VERSION.SDK_INT>= 23)
					{
						if (ActivityCompat.checkSelfPermission(context, permission)
								== PackageManager.PERMISSION_GRANTED) {

							this.result= PackageManager.PERMISSION_GRANTED;
						} else {
							// Needs an Activity context. Any other context fails the cast, and the
							// catch leaves result at -1.
							ActivityCompat.requestPermissions((Activity) context,
									new String[]{permission},
									requestCode);
						}
					} else {
						this.result = PackageManager.PERMISSION_GRANTED;
					}

				} catch (Exception e) {

				}


		}
}
