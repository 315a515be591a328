/*
 * Drives HomeActivity under Robolectric after App.signIn by calling its download handlers, the
 * income-generation upload, the menu and the back key. Results are read back from the local SQLite
 * tables through DataBaseHelper, and from the toasts and dialogs that the Robolectric shadows
 * record. The count, download and listIn helpers are shared by the tests. download clears the
 * recorded toasts before each click, so App.idleUntil waits for this download's completion toast
 * rather than one left over from an earlier download.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bih.nic.in.pashushakhitrackingHindi.App;
import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: master downloads, a partly refused upload, the unreachable server, sign-out and the back key. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Runs a single-value query such as select count(*) and returns the first column of the first
     * row, so the query must return at least one row. It opens a new DataBaseHelper on each call,
     * which lets it be used inside App.idleUntil conditions that are checked repeatedly.
     */
    private static int count(HomeActivity home, String sql) {
        SQLiteDatabase db = new DataBaseHelper(home).getReadableDatabase();
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    /**
     * Without the reset, back-to-back downloads would pass the wait at once on the previous
     * "Download Completed" toast, before the new rows were stored.
     */
    private static void download(HomeActivity home, Runnable click) {
        ShadowToast.reset();
        click.run();
        App.idleUntil(() -> "Download Completed".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Depth-first search that returns the view itself when it is a ListView, otherwise the first
     * ListView found among its descendants, or null. A view that is not a ViewGroup fails the loop
     * test at once.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void mastersArriveForEveryPanchayatOnEveryRun() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        assertEquals("सुनीता कुमारी", ((TextView) home.findViewById(R.id.textName)).getText().toString());
        assertEquals("मुशहरी", ((TextView) home.findViewById(R.id.textDesig)).getText().toString());
        // Nothing has been saved yet, so the upload label shows a pending count of 0.
        assertEquals("अपलोड  ( 0 )", ((TextView) home.findViewById(R.id.btn_registration_upload)).getText().toString());
        // Panchayat is emptied so that the wait below ends only once onClickPanchayat has stored
        // the rows again.
        new DataBaseHelper(home).getWritableDatabase().execSQL("delete from Panchayat");
        home.onClickPanchayat(null);
        App.idleUntil(() -> App.loaded() && count(home, "select count(*) from Panchayat") == 3);
        // The village download is repeated after clearing Village each time. Each run must again
        // cover all 3 panchayats with 6 rows, so a second run may neither skip panchayats nor stop
        // early.
        for (int run = 0; run < 2; run++) {
            new DataBaseHelper(home).getWritableDatabase().execSQL("delete from Village");
            download(home, () -> home.onClickVillageLise(null));
            assertEquals(3, count(home, "select count(distinct PanchayatCode) from Village"));
            assertEquals(6, count(home, "select count(*) from Village"));
        }
        download(home, () -> home.onClickSHGVillage(null));
        assertEquals(3, count(home, "select count(distinct PanchayatCode) from SHG_Village"));
        download(home, () -> home.onClickMemberHusband(null));
        assertEquals(10, count(home, "select count(*) from Member_Husband"));
    }

    @Test
    public void shgAndMemberDownloadsStoreWhatTheEntryScreensReadAndEnd() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        download(home, () -> home.onClickVillageLise(null));
        download(home, () -> home.onClickSHG(null));
        assertEquals(5, count(home, "select count(*) from Shg_Village_New where Userid='PSK101'"));
        download(home, () -> home.onClickMember(null));
        assertEquals(10, count(home, "select count(*) from Member where UserId='PSK101'"));
        // The shared static progress dialog must be closed once both downloads report completion.
        assertFalse(HomeActivity.progressDialog.isShowing());
    }

    @Test
    public void aGoatAmountTheServiceRefusesStaysForTheNextUpload() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        // Saves one sale of 2 goats with amounts 5000 and 4500 through the entry screen, then
        // returns to Home for the upload.
        IncomeGenerationActivity a = IncomeGenerationActivityTest.open(home);
        GoatSurveyActivityTest.member(a, R.id.spn_panchayat, GoatSurveyActivityTest.SHG, "सरस्वती", "पूनम देवी");
        IncomeGenerationActivityTest.pickDate(a);
        IncomeGenerationActivityTest.type(a, R.id.et_no_of_goat_sold, "2");
        IncomeGenerationActivityTest.add(a, 1, "5000", "25", 1);
        IncomeGenerationActivityTest.add(a, 2, "4500", "22", 2);
        assertEquals("डाटा सफलतापूर्वक सेव हो गया !", IncomeGenerationActivityTest.submit(a));
        // The service refuses a goat amount row that has no amount.
        new DataBaseHelper(home).getWritableDatabase().execSQL("update SaveAmount set Amount='' where Amount='4500'");
        // The toast record is reset so that the wait only matches this upload's error message.
        ShadowToast.reset();
        home.findViewById(R.id.btn_income_generation_upload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("Missing: Ammount"));
        // The sale row is gone from IncomeGen, while only the refused amount row remains in
        // SaveAmount for a later upload.
        assertEquals(0, IncomeGenerationActivityTest.rows(home, "IncomeGen"));
        assertEquals(1, IncomeGenerationActivityTest.rows(home, "SaveAmount"));
        assertFalse(home.pd1.isShowing());
    }

    @Test
    public void unreachableServerIsReported() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        // The download runs inside App.whileServiceDown, and the wait ends once an alert dialog is
        // showing. Its title is read after the block has ended.
        App.whileServiceDown(() -> {
            home.onClickVillageLise(null);
            App.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        });
        assertEquals("SERVER UNREACHABLE", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void signOutClearsTheUserAndBackAsksFirst() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        // The back key must not finish Home; it opens an exit confirmation instead.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
        assertEquals("Exit applications?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        home.findViewById(R.id.menu_inflater).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = listIn(popup.getContentView());
        // The popup's list fills its rows asynchronously, so the test waits for a child before
        // clicking position 0, the sign-out entry.
        App.idleUntil(() -> items.getChildCount() > 0);
        items.performItemClick(items.getChildAt(0), 0, 0);
        App.next(home, LoginActivity.class);
        // A null default would surface if USER_ID were removed. Getting "" therefore shows that
        // sign-out stores an empty id under the key.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(home).getString("USER_ID", null));
        assertTrue(home.isFinishing());
    }
}
