/*
 * Drives the pashu level screen from Home under Robolectric and checks what reaches the PhasuLevel
 * table, which toasts appear, and the edit and upload counts shown on Home. Most tests sign in,
 * fill the form with the helpers statically imported from GoatSurveyActivityTest, submit, and read
 * the table back with one fixed query. The entry helper builds a complete form that the save, list
 * and upload tests all reuse, so changing its choices changes their expected rows. Uploads are
 * checked against the requests recorded by App.service(), counted from a baseline taken just
 * before the upload.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import bih.nic.in.pashushakhitrackingHindi.App;
import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.Screens;

import static bih.nic.in.pashushakhitrackingHindi.activity.GoatSurveyActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pashu level: new entry, validation, list/edit/delete and upload with its "2" reply. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhasuLevelActivityTest {
    /**
     * The expected row strings list these columns in this order, so reordering the select changes
     * every expected row.
     */
    private static final String SQL = "select TypeOfMember_Id,SHG_Id,Member_Id,Date,Azolapit_Id,Shedmachine_Id,Typeoftraing_Name,Typeoftraing_Date,Goatfinding_id,Casestudy_id from PhasuLevel";

    /**
     * Fills a full new entry for the non-SHG member with training "Goat health care". On the way
     * it checks that the training date row is hidden while training is "No" and shown once a
     * training is chosen. The training date is picked only after that row has become visible.
     */
    private PhasuLevelActivity entry(HomeActivity home) {
        PhasuLevelActivity a = open(home, R.id.btn_goat_SERVICES_hhs_basic, PhasuLevelActivity.class);
        member(a, R.id.spn_panchayat, NON_SHG, null, "शांति देवी");
        date(a, R.id.img_cal1, 20, 5);
        pick(a, R.id.spn_azola_pit_constructed, "Yes");
        pick(a, R.id.spn_shed_machan, "No");
        pick(a, R.id.spn_training_of_goat, "No");
        assertEquals(View.GONE, a.findViewById(R.id.lin_date11).getVisibility());
        pick(a, R.id.spn_training_of_goat, "Goat health care");
        assertEquals(View.VISIBLE, a.findViewById(R.id.lin_date11).getVisibility());
        date(a, R.id.img_cal_training, 18, 5);
        pick(a, R.id.spn_goat_rears, "Yes");
        pick(a, R.id.spn_case_study, "No");
        return a;
    }

    @Test
    public void newEntryIsSavedWithItsChoices() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        PhasuLevelActivity a = entry(home);
        Screens.show(a, "pashu-level");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("Data Inserted", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // Yes is stored as 1 and No as 0: azola Yes gives 1, shed No gives 0, goat rears Yes gives
        // 1 and case study No gives 0. Type of member and SHG are both 0 for this non-SHG member.
        // Both dates keep day-month-year without zero padding, as in 20-5-2024.
        assertEquals("0|0|90006|20-5-2024|1|0|Goat health care|18-5-2024|1|0", rows(a, SQL).get(0));
        // After this save Home shows one pending entry on both the edit button and the upload
        // button.
        assertCounts(home, R.id.btn_goat_SERVICES_hhs_basic_EDIT, R.id.btn_goat_SERVICES_hhs_basic_UPLOAD, 1);
    }

    @Test
    public void eachMissingChoiceGivesItsToastAndSyncNeedsAPanchayat() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        PhasuLevelActivity a = open(home, R.id.btn_goat_SERVICES_hhs_basic, PhasuLevelActivity.class);
        // While no panchayat is chosen, both sync buttons refuse with the same panchayat toast.
        for (int sync : new int[]{R.id.btn_sync, R.id.btn_sync_member}) {
            ShadowToast.reset();
            a.findViewById(sync).performClick();
            assertEquals("कृपया पंचायत का चयन करे", ShadowToast.getTextOfLatestToast());
        }
        // These are the refusals in the order the save checks them. Each pass below fills one more
        // field, so the toast names the first field still missing. For example, step 0 with
        // nothing chosen gives the panchayat toast, and step 4, with a member chosen but no date,
        // gives the date toast.
        String[] toasts = {"Please Select Panchayat", "Please Select Type of Member", "Please Select SHG Name + Village Name",
                "Please Select Member Name + Husband Name", "Please enter Date"};
        for (int step = 0; step < toasts.length; step++) {
            if (step == 1) pick(a, R.id.spn_panchayat, "रजला");
            if (step == 2) pick(a, R.id.spn_Type_Of_Member, SHG);
            if (step == 3) pick(a, R.id.spn_shg_Name, "दुर्गा");
            if (step == 4) pick(a, R.id.spn_member_Name, "रूबी खातून");
            // Reset so that a toast from an earlier step cannot be read as this step's result.
            ShadowToast.reset();
            a.findViewById(R.id.btn_submit).performClick();
            assertEquals(toasts[step], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused submits wrote a row.
        assertTrue(rows(a, SQL).isEmpty());
    }

    @Test
    public void withNoMemberFetchedAMemberMustStillBeChosen() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        PhasuLevelActivity a = open(home, R.id.btn_goat_SERVICES_hhs_basic, PhasuLevelActivity.class);
        pick(a, R.id.spn_panchayat, "रजला");
        // The type of member is chosen while App.whileServiceDown is in effect. The test then
        // expects the member refusal even though the date is set.
        App.whileServiceDown(() -> pick(a, R.id.spn_Type_Of_Member, NON_SHG));
        date(a, R.id.img_cal1, 20, 5);
        ShadowToast.reset();
        a.findViewById(R.id.btn_submit).performClick();
        // With panchayat, type and date set, the missing member is the check that fails.
        assertEquals("Please Select Member Name + Husband Name", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(a, SQL).isEmpty());
    }

    @Test
    public void anEntryWithNoTrainingOpensForEditWithItsChoices() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        PhasuLevelActivity a = open(home, R.id.btn_goat_SERVICES_hhs_basic, PhasuLevelActivity.class);
        member(a, R.id.spn_panchayat, NON_SHG, null, "शांति देवी");
        date(a, R.id.img_cal1, 20, 5);
        pick(a, R.id.spn_azola_pit_constructed, "Yes");
        // Only azola pit is answered and the other yes/no spinners are left untouched, yet the
        // save still goes through.
        a.findViewById(R.id.btn_submit).performClick();
        assertTrue(a.isFinishing());
        PhasuLevelActivity edit = editFirst(home, R.id.btn_goat_SERVICES_hhs_basic_EDIT, PhasuLevelEditActivity.class, PhasuLevelActivity.class);
        // The edit form restores the panchayat, the type, the azola answer, and the member shown
        // as name and husband joined by " - ".
        assertEquals("रजला|" + NON_SHG + "|शांति देवी - राजेंद्र सहनी|Yes",
                selected(edit, R.id.spn_panchayat, R.id.spn_Type_Of_Member, R.id.spn_member_Name, R.id.spn_azola_pit_constructed));
    }

    @Test
    public void listTapEditsAndLongPressDeletes() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        // Saves one full entry so that the edit list has exactly one row.
        entry(home).findViewById(R.id.btn_submit).performClick();
        PhasuLevelEditActivity list = open(home, R.id.btn_goat_SERVICES_hhs_basic_EDIT, PhasuLevelEditActivity.class);
        ListView lv = list.findViewById(R.id.listview);
        assertEquals(1, lv.getAdapter().getCount());
        Screens.show(list, "pashu-level-list");
        lv.performItemClick(null, 0, 0);
        PhasuLevelActivity edit = App.next(list, PhasuLevelActivity.class);
        idle();
        // When opened from the list, the submit button reads "update" and its click changes the
        // existing row instead of adding one.
        assertEquals("update", text(edit, R.id.btn_submit));
        assertEquals("रजला|" + NON_SHG + "|शांति देवी - राजेंद्र सहनी|Yes|No|Goat health care|Yes|No",
                selected(edit, R.id.spn_panchayat, R.id.spn_Type_Of_Member, R.id.spn_member_Name, R.id.spn_azola_pit_constructed,
                        R.id.spn_shed_machan, R.id.spn_training_of_goat, R.id.spn_goat_rears, R.id.spn_case_study));
        // The saved training date is put back into its text field.
        assertEquals("18-5-2024", text(edit, R.id.et_date_training));
        // Setting training back to No hides the date row again, as in the new entry form.
        pick(edit, R.id.spn_training_of_goat, "No");
        assertEquals(View.GONE, edit.findViewById(R.id.lin_date11).getVisibility());
        pick(edit, R.id.spn_case_study, "Yes");
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("Data Update", ShadowToast.getTextOfLatestToast());
        // The training name column now holds "No", and the date column after it is not checked.
        // The last two fields show goat rears still 1 and case study changed to 1. The row string
        // also serves as the failure message.
        assertTrue(rows(edit, SQL).get(0), rows(edit, SQL).get(0).startsWith("0|0|90006|20-5-2024|1|0|No|") && rows(edit, SQL).get(0).endsWith("|1|1"));

        // Resumed by hand so the list reloads after the edit, before the long press.
        list.onResume();
        longPressYes(list);
        assertTrue(rows(list, SQL).isEmpty());
        // Deleting the only row brings both Home counts back to 0.
        assertCounts(home, R.id.btn_goat_SERVICES_hhs_basic_EDIT, R.id.btn_goat_SERVICES_hhs_basic_UPLOAD, 0);
    }

    @Test
    public void uploadDeletesOnOneAndKeepsTheRowWhenTheMemberWasUploadedBefore() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        entry(home).findViewById(R.id.btn_submit).performClick();
        // Baseline, so only the request made by this upload is inspected.
        int before = App.service().uploads("UploadGoatServicesProjectBasedData").size();
        confirmUpload(home, R.id.btn_goat_SERVICES_hhs_basic_UPLOAD);
        // A successful upload deletes the row, and the test waits for that rather than for a fixed
        // time.
        App.idleUntil(() -> rows(home, SQL).isEmpty());
        List<Map<String, String>> sent = App.service().uploads("UploadGoatServicesProjectBasedData");
        assertEquals(before + 1, sent.size());
        // The request carries the member id under Member_ID and the training name under
        // Type_Of_Goat_Trainig.
        assertEquals("90006", sent.get(before).get("Member_ID"));
        assertEquals("Goat health care", sent.get(before).get("Type_Of_Goat_Trainig"));
        assertCounts(home, R.id.btn_goat_SERVICES_hhs_basic_EDIT, R.id.btn_goat_SERVICES_hhs_basic_UPLOAD, 0);

        // A second entry for the same member, which this time the upload refuses.
        entry(home).findViewById(R.id.btn_submit).performClick();
        ShadowToast.reset();
        confirmUpload(home, R.id.btn_goat_SERVICES_hhs_basic_UPLOAD);
        // Waits for the reply's toast; the reset above makes null mean no reply yet.
        App.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("अपलोड विफल !आप पहले से लाभान्वित है !"));
        // On refusal the row stays in the table and both counts stay at 1.
        assertEquals(1, rows(home, SQL).size());
        assertCounts(home, R.id.btn_goat_SERVICES_hhs_basic_EDIT, R.id.btn_goat_SERVICES_hhs_basic_UPLOAD, 1);
    }
}
