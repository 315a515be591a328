/*
 * Drives the goat survey screen from Home and holds the package-private helpers the entry-screen
 * tests share. The helpers find views by id, wait through App.idleUntil for spinner lists loaded
 * from the service, pick dates in the DatePickerDialog, read rows straight from the app's SQLite
 * tables and check Home's labels and dialogs. The survey tests save one entry of each kind
 * (survey, newborn kids, deaths), walk the validation toasts, edit and delete through the list,
 * and upload a row, checking what the service received.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bih.nic.in.pashushakhitrackingHindi.App;
import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.Screens;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goat survey: new entries of each kind, validation, list/edit/delete and upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoatSurveyActivityTest {
    /**
     * Member-type items, matched by prefix in pick(); an SHG member also needs a group choice, a
     * non-SHG member does not.
     */
    static final String SHG = "स्वयं सहायता समूह (SHG) सदस्य", NON_SHG = "स्वयं सहायता समूह से नहीं जुड़े सदस्य";

    // ---- helpers shared by the three test classes of these entry screens ----

    static <T extends Activity> T open(Activity from, int button, Class<T> cls) {
        // App.next then waits until the click has started an activity and fails if it is not of
        // the expected class.
        from.findViewById(button).performClick();
        return App.next(from, cls);
    }

    static void idle() {
        // Runs only what is already queued on the main looper; unlike App.idleUntil it does not
        // wait for background work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects the item whose text starts with the given text, waiting for it to be loaded. */
    static void pick(Activity a, int spinner, String text) {
        Spinner s = a.findViewById(spinner);
        // Waits until no progress dialog shows and a matching item sits past position 0; a match
        // at position 0 is never accepted, so the first item cannot be chosen with this helper.
        App.idleUntil(() -> App.loaded() && find(s, text) > 0);
        s.setSelection(find(s, text));
        // A selection can start loading the next list, so this waits again before the caller goes
        // on.
        App.idleUntil(App::loaded);
    }

    private static int find(Spinner s, String text) {
        // A null adapter, before the list is loaded, counts as no match, giving -1.
        for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
            if (s.getAdapter().getItem(i).toString().startsWith(text)) return i;
        }
        return -1;
    }

    static void type(Activity a, int field, String text) {
        ((EditText) a.findViewById(field)).setText(text);
    }

    static String text(Activity a, int view) {
        return ((TextView) a.findViewById(view)).getText().toString();
    }

    /** The selected items of the given spinners, joined by "|". */
    static String selected(Activity a, int... spinners) {
        StringBuilder b = new StringBuilder();
        // Each selected item is appended through its text form, so a null selection reads as null.
        for (int id : spinners) b.append(b.length() == 0 ? "" : "|").append(((Spinner) a.findViewById(id)).getSelectedItem());
        return b.toString();
    }

    static void date(Activity a, int calendar, int day, int month) {
        a.findViewById(calendar).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so the calendar month is passed as month - 1; the year is
        // fixed.
        d.updateDate(2024, month - 1, day);
        // Tapping OK runs the screen's date listener; idle() then lets the text it sets settle.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Panchayat, member type, SHG (for an SHG member) and member; lists come from the stand-in. */
    static void member(Activity a, int panchayat, String type, String shg, String member) {
        // The panchayat is always the same one, and each pick waits for the list the previous
        // choice loads.
        pick(a, panchayat, "रजला");
        pick(a, R.id.spn_Type_Of_Member, type);
        if (shg != null) pick(a, R.id.spn_shg_Name, shg);
        pick(a, R.id.spn_member_Name, member);
    }

    static List<String> rows(Activity a, String sql) {
        Cursor c = new DataBaseHelper(a).getReadableDatabase().rawQuery(sql, null);
        List<String> out = new ArrayList<>();
        while (c.moveToNext()) {
            StringBuilder b = new StringBuilder();
            // Every column is read as a string and joined with |, so a null column shows as null,
            // as the expected rows rely on.
            for (int i = 0; i < c.getColumnCount(); i++) b.append(i == 0 ? "" : "|").append(c.getString(i));
            out.add(b.toString());
        }
        c.close();
        return out;
    }

    /** Home's edit and upload labels after Home resumes. */
    static void assertCounts(HomeActivity home, int edit, int upload, long n) {
        // onResume is called directly so Home recounts its rows.
        home.onResume();
        // Only the spacing differs: above 0 the label gets " ( n )", so 1 gives " ( 1 )", while 0
        // gets two spaces, "  ( 0 )".
        String count = n > 0 ? " ( " + n + " )" : "  ( 0 )";
        assertEquals(home.getString(R.string.edit) + count, text(home, edit));
        assertEquals(home.getString(R.string.upload) + count, text(home, upload));
    }

    /** Taps "हाँ" (the negative slot) in Home's upload dialog. */
    static void confirmUpload(HomeActivity home, int button) {
        // The dialog's negative button carries the yes label here, so that is the one that starts
        // the upload.
        home.findViewById(button).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    /** Opens the list behind Home's edit button and taps its first entry. */
    static <T extends Activity> T editFirst(HomeActivity home, int edit, Class<? extends Activity> list, Class<T> entry) {
        Activity l = open(home, edit, list);
        ((ListView) l.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        T a = App.next(l, entry);
        idle();
        return a;
    }

    static void longPressYes(Activity list) {
        ListView lv = list.findViewById(R.id.listview);
        // The long-click listener is called directly for position 0 with a null view; the positive
        // button of the dialog it opens confirms the delete.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // ---- goat survey ----

    private static final String SQL = "select TypeOfMember_Id,Shg_Id,Villageid,Member_Id,Date,type_Of_Servekshan,Number_Total_no_of_Goats from InsertGoatSurvey";

    /**
     * Fills an SHG member's survey entry without saving; the five counts 2 + 3 + 1 + 0 + 4 give
     * the total of 10 that the screen fills in itself.
     */
    private GoatSurveyActivity surveyOfShgMember(HomeActivity home) {
        GoatSurveyActivity a = open(home, R.id.btn_kidding_mortality, GoatSurveyActivity.class);
        member(a, R.id.spn_Panchayat, SHG, "लक्ष्मी", "सुनैना देवी");
        date(a, R.id.img_cal1, 5, 3);
        a.findViewById(R.id.rb_sarvekshan).performClick();
        String[] counts = {"2", "3", "1", "0", "4"};
        int[] ids = {R.id.et_03_Female_Kids, R.id.et_46_Female_Kids, R.id.et_03_Male_Kids, R.id.et_Male_Casetared_hegout, R.id.et_Male_NonCasetared_hegout};
        for (int i = 0; i < ids.length; i++) type(a, ids[i], counts[i]);
        assertEquals("10", text(a, R.id.et_Total_no_of_Goats));
        return a;
    }

    @Test
    public void eachKindIsSavedForShgAndNonShgMembersWithNothingOfTheEntryBefore() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        GoatSurveyActivity a = surveyOfShgMember(home);
        Screens.show(a, "goat-survey");
        a.findViewById(R.id.btn_next).performClick();
        assertTrue(a.isFinishing());

        a = open(home, R.id.btn_kidding_mortality, GoatSurveyActivity.class);
        member(a, R.id.spn_Panchayat, NON_SHG, null, "मालती देवी");
        date(a, R.id.img_cal1, 6, 3);
        // In the newborn kind the total counts the kids, 2 male plus 1 female, giving 3.
        a.findViewById(R.id.rb_naye_janme).performClick();
        date(a, R.id.img_cal_new_male_kid, 1, 3);
        type(a, R.id.et_New_Born_Male_Kid, "2");
        type(a, R.id.et_New_Born_Avg_Male_Weight, "3");
        date(a, R.id.img_cal_new_female_kid, 2, 3);
        type(a, R.id.et_New_Born_Female_Kid, "1");
        type(a, R.id.et_New_Born_Avg_Female_Weight, "2.5");
        assertEquals("3", text(a, R.id.et_Total_no_of_Goats));
        a.findViewById(R.id.btn_next).performClick();
        assertTrue(a.isFinishing());

        a = open(home, R.id.btn_kidding_mortality, GoatSurveyActivity.class);
        member(a, R.id.spn_Panchayat, NON_SHG, null, "शांति देवी");
        date(a, R.id.img_cal1, 7, 3);
        // The death kind takes only the died count.
        a.findViewById(R.id.rb_mirtu).performClick();
        type(a, R.id.et_no_of_goat_died, "2");
        a.findViewById(R.id.btn_next).performClick();
        assertTrue(a.isFinishing());

        List<String> rows = rows(a, SQL);
        // Rows keep insertion order; the kind is stored as S, N or M for survey, newborn and
        // death, and dates keep a two-digit day but a one-digit month.
        assertEquals("1|5001|210400101|90001|05-3-2024|S|10", rows.get(0));
        // A member in no SHG stores 0 for member type, SHG id and village id.
        assertEquals("0|0|0|90005|06-3-2024|N|3", rows.get(1));
        assertEquals("0|0|0|90006|07-3-2024|M|0", rows.get(2));
        String born = "select New_Male_Kid_dob,New_Born_Male_Kid,New_Born_Avg_Male_Weight,New_Female_Kid_dob,Number_New_Born_Female_Kid,New_Born_Avg_Female_Weight,Number_Of_Goat_died from InsertGoatSurvey where Id=";
        assertEquals("01-3-2024|2|3|02-3-2024|1|2.5|0", rows(a, born + 2).get(0));
        // The death row has null kid dates and 0 for kid counts and weights.
        assertEquals("null|0|0|null|0|0|2", rows(a, born + 3).get(0));
        // All three kinds add to the same pair of Home counts.
        assertCounts(home, R.id.btn_kidding_mortality_edit, R.id.btn_kidding_mortality_upload, 3);
    }

    @Test
    public void eachMissingChoiceGivesItsToastAndSyncNeedsAPanchayat() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        GoatSurveyActivity a = open(home, R.id.btn_kidding_mortality, GoatSurveyActivity.class);
        a.findViewById(R.id.btn_sync).performClick();
        assertEquals("कृपया पंचायत का चयन करे", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        a.findViewById(R.id.btn_sync_member).performClick();
        assertEquals("कृपया पंचायत का चयन करे", ShadowToast.getTextOfLatestToast());
        // The same walk as in the deworming test, with two more steps: after the member, the
        // survey date, then the entry kind.
        String[] toasts = {"कृपया पंचायत का चयन करे", "कृपया सदस्य का प्रकार का चयन करे", "कृपया समूह + गाँव का नाम का चयन करे",
                "कृपया सदस्य + पति का नाम का चयन करे", "कृपया सर्वेक्षण की तारीख दर्ज करें", "कृपया सर्वेक्षण या नए जन्मे मेमनों/मेमनियो की जानकारी का चयन करे !"};
        for (int step = 0; step < toasts.length; step++) {
            if (step == 1) pick(a, R.id.spn_Panchayat, "रजला");
            if (step == 2) pick(a, R.id.spn_Type_Of_Member, SHG);
            if (step == 3) pick(a, R.id.spn_shg_Name, "लक्ष्मी");
            if (step == 4) pick(a, R.id.spn_member_Name, "सुनैना देवी");
            if (step == 5) date(a, R.id.img_cal1, 5, 3);
            ShadowToast.reset();
            a.findViewById(R.id.btn_next).performClick();
            assertEquals(toasts[step], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(rows(a, SQL).isEmpty());
    }

    @Test
    public void listTapEditsAndLongPressDeletes() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        surveyOfShgMember(home).findViewById(R.id.btn_next).performClick();
        assertCounts(home, R.id.btn_kidding_mortality_edit, R.id.btn_kidding_mortality_upload, 1);

        GoatSurveyEditActivity list = open(home, R.id.btn_kidding_mortality_edit, GoatSurveyEditActivity.class);
        ListView lv = list.findViewById(R.id.listview);
        assertEquals(1, lv.getAdapter().getCount());
        Screens.show(list, "goat-survey-list");
        lv.performItemClick(null, 0, 0);
        GoatSurveyActivity edit = App.next(list, GoatSurveyActivity.class);
        idle();
        assertEquals("अपडेट करे", text(edit, R.id.btn_next));
        assertEquals("10", text(edit, R.id.et_Total_no_of_Goats));
        // The edit screen restores every choice and the total from the stored row.
        assertEquals("रजला|" + SHG + "|सुनैना देवी - रामबाबू साह", selected(edit, R.id.spn_Panchayat, R.id.spn_Type_Of_Member, R.id.spn_member_Name));
        assertTrue(selected(edit, R.id.spn_shg_Name).startsWith("लक्ष्मी"));
        type(edit, R.id.et_Male_NonCasetared_hegout, "6");
        date(edit, R.id.img_cal1, 9, 3);
        edit.findViewById(R.id.btn_next).performClick();
        assertTrue(edit.isFinishing());
        // Changing the non-castrated count from 4 to 6 raises the total from 10 to 12, and the new
        // day replaces the stored date.
        assertEquals("1|5001|210400101|90001|09-3-2024|S|12", rows(edit, SQL).get(0));
        list.onResume();
        // After onResume reloads the list, the row's date view shows the edited date.
        assertEquals("09-3-2024", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.edt_entrydate)).getText().toString());

        longPressYes(list);
        assertTrue(rows(list, SQL).isEmpty());
        assertCounts(home, R.id.btn_kidding_mortality_edit, R.id.btn_kidding_mortality_upload, 0);
    }

    @Test
    public void uploadSendsTheSurveyAndDeletesTheRow() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        surveyOfShgMember(home).findViewById(R.id.btn_next).performClick();
        assertCounts(home, R.id.btn_kidding_mortality_edit, R.id.btn_kidding_mortality_upload, 1);
        int before = App.service().uploads("UploadGoatSurvey").size();
        confirmUpload(home, R.id.btn_kidding_mortality_upload);
        App.idleUntil(() -> rows(home, SQL).isEmpty());
        List<java.util.Map<String, String>> sent = App.service().uploads("UploadGoatSurvey");
        assertEquals(before + 1, sent.size());
        assertEquals("90001", sent.get(before).get("Member_ID"));
        assertEquals("10", sent.get(before).get("No_Of_Goat"));
        // The service receives the survey date year first, keeping the stored padding: day 05 and
        // month 3 become year-3-05.
        assertEquals("2024-3-05", sent.get(before).get("Date_OF_Survay"));
        // After the upload, Home's upload label shows zero in its two-space form.
        assertEquals(home.getString(R.string.upload) + "  ( 0 )", ((Button) home.findViewById(R.id.btn_kidding_mortality_upload)).getText().toString());
    }
}
