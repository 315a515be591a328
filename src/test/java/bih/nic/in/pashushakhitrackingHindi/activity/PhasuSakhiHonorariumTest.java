/*
 * Walks the honorarium form from Home. Each save refuses with the toast for the first empty field
 * until date, month, year and years of employment are all set, and the final save closes the
 * screen. Back on Home the pending count appears on the upload button and in the count beside it.
 * Confirming the upload sends one request with the stored values and brings both counts to 0.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import androidx.test.platform.app.InstrumentationRegistry;
import bih.nic.in.pashushakhitrackingHindi.App;
import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The pashu sakhi's honorarium: entry with its checks, the pending count on Home, and upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhasuSakhiHonorariumTest {

    /**
     * Reset first so the returned text belongs to this click; it is null if the click showed no
     * toast.
     */
    private static String save(PhasuSakhiHonorarium h) {
        ShadowToast.reset();
        h.findViewById(R.id.btn_save).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void paymentIsCheckedStoredCountedAndUploaded() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        home.findViewById(R.id.btn_payment_pashusakhi).performClick();
        PhasuSakhiHonorarium h = App.next(home, PhasuSakhiHonorarium.class);

        assertEquals("कृपया मानदेय प्राप्ति की तिथि चुनें", save(h));
        h.findViewById(R.id.tv_receiving_date).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March, and the field shows 07-03-2024 with
        // day and month zero-padded.
        d.updateDate(2024, 2, 7);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idleUntil(() -> ((TextView) h.findViewById(R.id.tv_receiving_date)).length() > 0);
        assertEquals("07-03-2024", ((TextView) h.findViewById(R.id.tv_receiving_date)).getText().toString());
        // Once the date is set, the month is the next refusal.
        assertEquals("कृपया मानदेय का माह चुनें", save(h));
        ((Spinner) h.findViewById(R.id.spn_month)).setSelection(2);
        assertEquals("कृपया मानदेय का वर्ष चुनें", save(h));
        ((Spinner) h.findViewById(R.id.spn_year)).setSelection(1);
        assertEquals("कृपया रोजगार का वर्ष भरें", save(h));
        ((EditText) h.findViewById(R.id.et_year_of_employment)).setText("3");
        // Lets queued main-looper work run before the screenshot and the save.
        App.idleUntil(() -> true);
        Screens.show(h, "honorarium");
        assertEquals("डेटा सफलतापूर्वक सेव किया गया", save(h));
        assertTrue(h.isFinishing());

        // Resumed by hand so Home reloads its pending counts after the honorarium screen has
        // finished.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        Button upload = (Button) home.findViewById(R.id.btn_payment_pashusakhi_upload);
        // The button text carries the count as " ( 1 )", and that text is the failure message.
        assertTrue(upload.getText().toString(), upload.getText().toString().endsWith(" ( 1 )"));
        TextView pending = (TextView) home.findViewById(R.id.tv_payment_pashusakhi_count);
        assertEquals("1", pending.getText().toString());
        int before = App.service().uploads("UploadPashusakhiPyment").size();
        // In the dialog this click opens, the negative button is the one that goes ahead with the
        // upload.
        upload.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits on the label rather than for a fixed time.
        App.idleUntil(() -> upload.getText().toString().endsWith("( 0 )"));
        assertEquals("0", pending.getText().toString());
        assertEquals("डेटा सफलतापूर्वक अपलोड किया गया है !", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> sent = App.service().uploads("UploadPashusakhiPyment");
        assertEquals(before + 1, sent.size());
        Map<String, String> p = sent.get(before);
        // Year position 1 is expected to send the current calendar year, while month position 2
        // sends "2".
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals("07-03-2024|2|" + year + "|3|PSK101", p.get("RecivingDate") + "|" + p.get("Month") + "|"
                + p.get("Year") + "|" + p.get("YearOfEmployment") + "|" + p.get("EntryBy"));
        // Home stays open after the upload.
        assertFalse(home.isFinishing());
    }
}
