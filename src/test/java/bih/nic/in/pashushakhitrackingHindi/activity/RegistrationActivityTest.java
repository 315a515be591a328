/*
 * Exercises the registration screen end to end. It downloads villages from Home, fills the
 * village, SHG and member spinners in order, fakes a camera photo and a GPS fix, saves, and reads
 * the Registration table directly through DataBaseHelper. Later tests reuse the saved row to check
 * the pending list, editing in place, deletion on long press, and the upload, whose recorded
 * request must carry the same photo bytes in Base64. Each spinner choice loads the next list, so
 * the helpers wait for a list to grow and let the main looper run before choosing. Static "_var"
 * fields of RegistrationActivity are cleared before each test so earlier selections cannot carry
 * over.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import bih.nic.in.pashushakhitrackingHindi.App;
import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.Screens;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration with photo and location: new entry, the stored list, edit, delete and upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrationActivityTest {

    /** Robolectric keeps static fields from test to test; in a new app process the selections start empty. */
    @Before
    public void newProcess() throws Exception {
        // Field.set with a null target works only on static fields. Every declared field whose
        // name starts with "_var" is set to the empty string.
        for (Field f : RegistrationActivity.class.getDeclaredFields()) {
            if (f.getName().startsWith("_var")) f.set(null, "");
        }
    }

    /** Signs in and downloads the villages from Home. */
    private static HomeActivity home() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        // Calls Home's click handler directly with a null view. The wait ends on the "Download
        // Completed" toast, so village data is in place before any registration screen opens.
        home.onClickVillageLise(null);
        App.idleUntil(() -> "Download Completed".equals(ShadowToast.getTextOfLatestToast()));
        return home;
    }

    /** Waits until the spinner holds more than `count` items and is laid out (its listener has run). */
    private static Spinner loaded(Activity activity, int spinnerId, int count) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Waits until the spinner holds more items than count, then idles 100 ms so that the
        // selection listener posted after layout has run.
        App.idleUntil(() -> spinner.getCount() > count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return spinner;
    }

    private static void pick(RegistrationActivity reg, int spinnerId, int position) {
        // Passing the position as count makes the wait require a valid index: position 2 needs at
        // least 3 items. The second idle lets the listener for the new choice load the next
        // spinner.
        loaded(reg, spinnerId, position).setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps a dialog button; its listener runs from the main looper. */
    private static void tap(android.app.Dialog dialog, int which) {
        // Accepts both the framework AlertDialog and the support AlertDialog; any other dialog
        // type throws ClassCastException in the cast.
        Button button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which) : ((android.support.v7.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        // Runs the work the click posted, so the dialog's listener has acted before the caller
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The refusals one tap on save shows. */
    private static List<String> saveToasts(RegistrationActivity reg) {
        ShadowToast.reset();
        reg.findViewById(R.id.btn_save).performClick();
        List<String> texts = new ArrayList<>();
        // Checks each known refusal. The count assertion below then fails if the tap showed any
        // toast outside this list.
        for (String t : new String[]{"Please select Panchayat", "Please select Village", "Please select SHG Name", "Please select Member Name", "Please take photo!"}) {
            if (ShadowToast.showedToast(t)) texts.add(t);
        }
        assertEquals(texts.size(), ShadowToast.shownToastCount());
        return texts;
    }

    private static String shown(Activity activity, int spinnerId) {
        // String.valueOf turns an empty selection into "null" instead of throwing.
        return String.valueOf(((Spinner) activity.findViewById(spinnerId)).getSelectedItem());
    }

    private static LocationManager gps(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Sets both the location switch and the GPS provider, so the screen sees GPS as fully on
        // or fully off.
        shadowOf(lm).setLocationEnabled(on);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        return lm;
    }

    /** Taps the photo, lets the system camera answer with a bitmap and GPS give a fix. */
    private static void takePhoto(RegistrationActivity reg) {
        // Camera and fine location permissions are granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = gps(true);
        reg.findViewById(R.id.img_picture).performClick();
        CameraActivity camera = App.next(reg, CameraActivity.class);
        // CameraActivity has asked the system camera for a photo, and its result is played back by
        // hand below.
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The fix is delivered before the photo result, and these coordinates are the values later
        // asserted in the table and in the upload.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.1209);
        fix.setLongitude(85.3647);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // A 160 by 120 bitmap in one colour, sent under "data", the extra in which the image
        // capture action returns its thumbnail.
        Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // Waits for CameraActivity to finish, then checks that it returned OK.
        App.idleUntil(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The camera screen's result intent is handed to the registration screen as the result for
        // the camera's start intent.
        shadowOf(reg).receiveResult(camera.getIntent(), Activity.RESULT_OK, shadowOf(camera).getResultIntent());
    }

    /** Village 2 and its first SHG, once that SHG's members are loaded. */
    private static void villageAndShg(RegistrationActivity reg) {
        // The member list is awaited last and must hold more than one item before a caller picks
        // member 1.
        pick(reg, R.id.spn_Village_Name, 2);
        pick(reg, R.id.spn_shg_Name, 1);
        loaded(reg, R.id.spn_member_Name, 1);
    }

    /** Home -> new registration: village 2, its first SHG and first member, and a photo. */
    private static RegistrationActivity fill(HomeActivity home) {
        // Opens a fresh registration from Home and picks member 1. The photo comes last, after the
        // spinners have settled.
        home.findViewById(R.id.btn_registration).performClick();
        RegistrationActivity reg = App.next(home, RegistrationActivity.class);
        villageAndShg(reg);
        pick(reg, R.id.spn_member_Name, 1);
        takePhoto(reg);
        return reg;
    }

    private static void save(RegistrationActivity reg) {
        reg.findViewById(R.id.btn_save).performClick();
        // Save shows "Data Saved" and closes the screen, both for a new row and for an edit.
        assertEquals("Data Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.isFinishing());
    }

    /** Back on Home: it is paused and resumed, as when the screen on top closes. */
    private static void back(Activity home) {
        // Pausing and then resuming makes Home rerun its resume work, which refreshes its counts.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
    }

    private static Cursor rows(Context context) {
        Cursor c = new DataBaseHelper(context).getReadableDatabase().rawQuery("select * from Registration", null);
        // Moves to the first row so col can read it; when there are no rows, only getCount is
        // meaningful.
        c.moveToFirst();
        return c;
    }

    private static String col(Cursor c, String name) {
        // getColumnIndex gives -1 for an unknown name, so a misspelt column fails here.
        return c.getString(c.getColumnIndex(name));
    }

    private static String label(Activity home, int id) {
        return ((Button) home.findViewById(id)).getText().toString();
    }

    @Test
    public void newRegistrationIsSavedWithPhotoAndLocationAndCountedOnHome() throws Exception {
        HomeActivity home = home();
        RegistrationActivity reg = fill(home);
        // The panchayat spinner already shows रजला without a pick, so only the village, SHG and
        // member are chosen.
        assertEquals("रजला", shown(reg, R.id.spn_Panchayat_Name));
        assertNotNull(((ImageView) reg.findViewById(R.id.img_picture)).getDrawable());
        ((ViewGroup) reg.findViewById(android.R.id.content)).getChildAt(0).scrollTo(0, 10000);
        Screens.show(reg, "registration-new");
        save(reg);

        Cursor c = rows(home);
        assertEquals(1, c.getCount());
        // The codes of the chosen panchayat and village are stored, not their names.
        assertEquals("2104001", col(c, "Panchayat_Code"));
        assertEquals("210400101", col(c, "Village_Code"));
        assertEquals(shown(reg, R.id.spn_shg_Name), col(c, "SHG_NAME"));
        assertEquals(shown(reg, R.id.spn_member_Name), col(c, "MEMBER_NAME"));
        // Latitude and longitude are stored as the text of the simulated fix.
        assertEquals("26.1209", col(c, "Latitude"));
        assertEquals("85.3647", col(c, "Longitude"));
        assertEquals(App.USER, col(c, "EntryBy"));
        // The photo is kept in the row as a non-empty blob.
        assertTrue(c.getBlob(c.getColumnIndex("Photo")).length > 0);
        c.close();

        back(home);
        // After a save, the labels put one space before the bracket, as in " ( 1 )".
        assertEquals(home.getString(R.string.edit) + " ( 1 )", label(home, R.id.btn_registration_edit));
        assertEquals(home.getString(R.string.upload) + " ( 1 )", label(home, R.id.btn_registration_upload));
    }

    @Test
    public void missingChoicesMissingPhotoAndGpsOffAreRefused() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.btn_registration).performClick();
        RegistrationActivity reg = App.next(home, RegistrationActivity.class);
        loaded(reg, R.id.spn_Village_Name, 1);
        // Panchayat is already chosen, so the first save lists the three missing spinners. The
        // photo refusal does not appear while any of them is missing.
        assertEquals(Arrays.asList("Please select Village", "Please select SHG Name", "Please select Member Name"), saveToasts(reg));

        pick(reg, R.id.spn_Village_Name, 2);
        loaded(reg, R.id.spn_shg_Name, 1);
        // Each choice removes one refusal: with the village set, SHG and member remain.
        assertEquals(Arrays.asList("Please select SHG Name", "Please select Member Name"), saveToasts(reg));

        pick(reg, R.id.spn_shg_Name, 1);
        loaded(reg, R.id.spn_member_Name, 1);
        assertEquals(Arrays.asList("Please select Member Name"), saveToasts(reg));

        pick(reg, R.id.spn_member_Name, 1);
        // Only once all choices are made does save ask for the photo.
        assertEquals(Arrays.asList("Please take photo!"), saveToasts(reg));

        // With GPS off, tapping the picture asks to turn GPS on instead of opening the camera. The
        // positive button opens the location settings screen, and nothing is saved.
        gps(false);
        reg.findViewById(R.id.img_picture).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS is turned OFF...\nDo U Want Turn On GPS..", shadowOf(prompt).getMessage().toString());
        tap(prompt, DialogInterface.BUTTON_POSITIVE);
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(reg).getNextStartedActivity().getAction());
        assertEquals(0, rows(home).getCount());
    }

    @Test
    public void aVillageWithNoShgOrNoVillageLeavesNoShgOrMemberToChoose() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.btn_registration).performClick();
        RegistrationActivity reg = App.next(home, RegistrationActivity.class);
        villageAndShg(reg);
        Spinner shg = reg.findViewById(R.id.spn_shg_Name), member = reg.findViewById(R.id.spn_member_Name);

        // Picking village 3 after a full selection drops the SHG and member spinners back to a
        // single item each.
        pick(reg, R.id.spn_Village_Name, 3);
        // Waits on App.loaded before counting the items.
        App.idleUntil(App::loaded);
        assertEquals("सिमरा", shown(reg, R.id.spn_Village_Name));
        assertEquals(1, shg.getCount());
        assertEquals(1, member.getCount());

        villageAndShg(reg);
        // Going back to position 0 also leaves one item in each list and brings back all three
        // refusals.
        pick(reg, R.id.spn_Village_Name, 0);
        App.idleUntil(App::loaded);
        assertEquals(1, shg.getCount());
        assertEquals(1, member.getCount());
        assertEquals(Arrays.asList("Please select Village", "Please select SHG Name", "Please select Member Name"), saveToasts(reg));
    }

    @Test
    public void listShowsEntryThatOpensForEditAndIsDeletedOnLongPress() throws Exception {
        HomeActivity home = home();
        save(fill(home));
        back(home);
        home.findViewById(R.id.btn_registration_edit).performClick();
        PandingRegistration list = App.next(home, PandingRegistration.class);
        ListView listView = list.findViewById(R.id.listview);
        // One child in the list view means the single saved row is shown.
        App.idleUntil(() -> listView.getChildCount() == 1);
        Cursor c = rows(home);
        String id = col(c, "id"), shg = col(c, "SHG_NAME"), member = col(c, "MEMBER_NAME");
        // Each list item shows the village and SHG joined by " - ", the entry date, and the photo.
        assertEquals(col(c, "Village_Name") + " - " + col(c, "SHG_NAME"), ((TextView) listView.getChildAt(0).findViewById(R.id.txt_facilitynameid)).getText().toString());
        assertEquals(col(c, "EntryDate"), ((TextView) listView.getChildAt(0).findViewById(R.id.edt_entrydate)).getText().toString());
        assertNotNull(((ImageView) listView.getChildAt(0).findViewById(R.id.list_image)).getDrawable());
        Screens.show(list, "registration-list");
        c.close();

        // Tapping the item opens the registration screen with the row's id as the RecordId extra.
        listView.performItemClick(listView.getChildAt(0), 0, 0);
        RegistrationActivity edit = App.next(list, RegistrationActivity.class);
        assertEquals(id, edit.getIntent().getStringExtra("RecordId"));
        // Waiting for member position 1 means the village, SHG and member lists have all been
        // reloaded for the stored row.
        App.idleUntil(() -> ((Spinner) edit.findViewById(R.id.spn_member_Name)).getSelectedItemPosition() == 1);
        assertEquals("रजला", shown(edit, R.id.spn_Village_Name));
        assertEquals(shg, shown(edit, R.id.spn_shg_Name));
        assertEquals(member, shown(edit, R.id.spn_member_Name));
        assertNotNull(((ImageView) edit.findViewById(R.id.img_picture)).getDrawable());
        Screens.show(edit, "registration-edit");
        // Member 2 replaces member 1 and the save updates the same row. There is still one row
        // with the same id, the new member's name, and the stored latitude unchanged.
        pick(edit, R.id.spn_member_Name, 2);
        save(edit);
        c = rows(home);
        assertEquals(1, c.getCount());
        assertEquals(id, col(c, "id"));
        assertTrue(!member.equals(col(c, "MEMBER_NAME")));
        assertEquals(shown(edit, R.id.spn_member_Name), col(c, "MEMBER_NAME"));
        assertEquals("26.1209", col(c, "Latitude"));
        c.close();

        // Resuming the list makes it reload; the long-click listener is then called directly with
        // the first item.
        back(list);
        App.idleUntil(() -> listView.getChildCount() == 1);
        listView.getOnItemLongClickListener().onItemLongClick(listView, listView.getChildAt(0), 0, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do You want to Delete ?", shadowOf(ask).getMessage().toString());
        // Confirming deletes the row, and the list shows its no-record view.
        tap(ask, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows(home).getCount());
        assertEquals(android.view.View.VISIBLE, list.findViewById(R.id.tv_Norecord).getVisibility());
    }

    @Test
    public void uploadSendsPendingRowWithPhotoThenDeletesItAndSaysWhenNothingIsLeft() throws Exception {
        HomeActivity home = home();
        RegistrationActivity reg = fill(home);
        save(reg);
        back(home);
        Cursor c = rows(home);
        // The saved photo bytes, kept for comparison with the upload below.
        byte[] photo = c.getBlob(c.getColumnIndex("Photo"));
        c.close();

        int before = App.service().uploads("UploadPashusakhiDetail").size();
        home.findViewById(R.id.btn_registration_upload).performClick();
        // The negative button of the upload confirmation starts the upload.
        tap(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        // After an upload, the labels put two spaces before the bracket, as in "  ( 0 )", unlike
        // the single space after a save.
        App.idleUntil(() -> home.getString(R.string.upload).concat("  ( 0 )").equals(label(home, R.id.btn_registration_upload)));
        List<Map<String, String>> sent = App.service().uploads("UploadPashusakhiDetail");
        assertEquals(before + 1, sent.size());
        Map<String, String> up = sent.get(before);
        assertEquals("210400101", up.get("Village_Code"));
        assertEquals(App.USER, up.get("User_Id"));
        // Field names are checked as the request spells them, Latitute included.
        assertEquals("26.1209", up.get("Latitute"));
        // The photo travels as Base64 text in Img_OverViewField and decodes to exactly the stored
        // blob.
        assertArrayEquals(photo, Base64.decode(up.get("Img_OverViewField"), Base64.DEFAULT));
        // A sent row is deleted, so the edit count drops to 0 as well.
        assertEquals(0, rows(home).getCount());
        assertEquals(home.getString(R.string.edit) + "  ( 0 )", label(home, R.id.btn_registration_edit));
        Screens.show(home, "registration-uploaded");

        // With nothing pending, the same confirmation ends in the no-records toast.
        home.findViewById(R.id.btn_registration_upload).performClick();
        tap(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("No Records Found with Photo", ShadowToast.getTextOfLatestToast());
    }
}
