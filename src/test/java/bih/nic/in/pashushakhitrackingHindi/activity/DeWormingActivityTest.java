/*
 * Drives the deworming entry screen from Home after an online sign-in: a full entry, the order of
 * the validation toasts, edit and delete through the list screen, and upload through Home's
 * confirmation dialog. It reuses the helpers of GoatSurveyActivityTest and reads the
 * InsertDeworming table directly with SQL. It compares rows with what the service recorded under
 * UploadGoatServicesCommunitybased; that service lives for the whole test JVM, so upload checks
 * count from the number recorded before.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.widget.ListView;
import android.widget.Spinner;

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
import static org.robolectric.Shadows.shadowOf;

/** Deworming: new entry, validation, list/edit/delete and upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeWormingActivityTest {
    /**
     * rows() joins these columns with |, so a full entry reads as member type, SHG id, member id,
     * date, vaccination type id, then the dewormed, vaccinated and castrated counts.
     */
    private static final String SQL = "select TypeOfMember_Id,Shg_Id,Member_Id,Date,spn_vaccination,No_Of_goat_deworm,No_Of_goat_vaccinated,No_Of_Goats_castrated from InsertDeworming";

    /**
     * Opens a blank entry from Home and fills every field, lists first in the order the screen
     * loads them: panchayat, member type, group, member, then date, counts and vaccination type.
     * It does not submit, so each test decides whether to save it, draw it or change it first.
     */
    private DeWormingActivity entry(HomeActivity home) {
        DeWormingActivity a = open(home, R.id.btn_goat_SERVICES_hhs, DeWormingActivity.class);
        member(a, R.id.spn_Panchayat, SHG, "सरस्वती", "पूनम देवी");
        date(a, R.id.img_cal1, 12, 4);
        type(a, R.id.et_no_of_Goats_dewormed, "5");
        // The vaccination item is matched by prefix; the edit screen later shows the same item
        // with an (HS) suffix, and the row stores its id rather than the text.
        pick(a, R.id.spn_goat_dewormed, "गलाघोंटू");
        type(a, R.id.et_no_of_Goats_vaccinated, "4");
        type(a, R.id.et_no_of_Goats_castrated, "1");
        return a;
    }

    @Test
    public void newEntryIsSavedWithItsVaccinationTypeAndCounts() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        DeWormingActivity a = entry(home);
        Screens.show(a, "deworming");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("डाटा सफलतापूर्वक सेव हो गया !", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // Day 12 and month 4 come back as 12-4, the month not zero-padded; the 5 before the counts
        // is the vaccination type id, the next 5 the dewormed count.
        assertEquals("1|5002|90003|12-4-2024|5|5|4|1", rows(a, SQL).get(0));
        // After the save, Home's edit and upload labels both show 1.
        assertCounts(home, R.id.btn_goat_SERVICES_hhs_EDIT, R.id.btn_goat_SERVICES_hhs_UPLOAD, 1);
    }

    @Test
    public void aMemberInNoShgAfterAnShgMemberIsSavedAndSentWithNoShgOrVillage() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        // An SHG member's entry is saved first, so the non-SHG entry that follows can be checked
        // for carrying none of its group or village.
        entry(home).findViewById(R.id.btn_submit).performClick();
        DeWormingActivity a = open(home, R.id.btn_goat_SERVICES_hhs, DeWormingActivity.class);
        // A non-SHG member has no group choice, hence the null.
        member(a, R.id.spn_Panchayat, NON_SHG, null, "मालती देवी");
        date(a, R.id.img_cal1, 13, 4);
        type(a, R.id.et_no_of_Goats_dewormed, "2");
        a.findViewById(R.id.btn_submit).performClick();
        assertTrue(a.isFinishing());
        // For a member in no SHG the member type, SHG id and village id are all stored as 0.
        assertEquals("0|0|0", rows(a, "select TypeOfMember_Id,Shg_Id,Villageid from InsertDeworming where Member_Id='90005'").get(0));

        // Uploads are kept for the whole JVM, so positions are counted from the number recorded
        // before this upload.
        int before = App.service().uploads("UploadGoatServicesCommunitybased").size();
        confirmUpload(home, R.id.btn_goat_SERVICES_hhs_UPLOAD);
        App.idleUntil(() -> rows(home, SQL).isEmpty());
        List<Map<String, String>> sent = App.service().uploads("UploadGoatServicesCommunitybased");
        // Both rows are sent and the test expects them in insertion order, so the non-SHG entry is
        // at before + 1 and must go with village 0.
        assertEquals("90005|0", sent.get(before + 1).get("MemberId") + "|" + sent.get(before + 1).get("Village"));
    }

    @Test
    public void eachMissingChoiceGivesItsToastAndSyncNeedsAPanchayat() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        DeWormingActivity a = open(home, R.id.btn_goat_SERVICES_hhs, DeWormingActivity.class);
        // Both sync buttons need a panchayat first; resetting the toasts makes sure the one read
        // was raised by this click.
        for (int sync : new int[]{R.id.btn_sync, R.id.btn_sync_member}) {
            ShadowToast.reset();
            a.findViewById(sync).performClick();
            assertEquals("कृपया पंचायत का चयन करे", ShadowToast.getTextOfLatestToast());
        }
        String[] toasts = {"कृपया पंचायत का चयन करे", "कृपया सदस्य का प्रकार का चयन करे", "कृपया समूह + गाँव का नाम का चयन करे",
                "कृपया सदस्य + पति का नाम का चयन करे", "कृपया दिनांक दर्ज करें"};
        // Each step supplies one more choice and expects the toast for the next missing one: with
        // nothing chosen the panchayat toast, after the panchayat the member-type toast, and so on
        // until only the date is missing.
        for (int step = 0; step < toasts.length; step++) {
            if (step == 1) pick(a, R.id.spn_Panchayat, "रजला");
            if (step == 2) pick(a, R.id.spn_Type_Of_Member, SHG);
            if (step == 3) pick(a, R.id.spn_shg_Name, "सरस्वती");
            if (step == 4) pick(a, R.id.spn_member_Name, "पूनम देवी");
            ShadowToast.reset();
            a.findViewById(R.id.btn_submit).performClick();
            assertEquals(toasts[step], ShadowToast.getTextOfLatestToast());
        }
        // No rejected submit writes a row.
        assertTrue(rows(a, SQL).isEmpty());
    }

    @Test
    public void anShgWhoseMembersCannotBeFetchedOffersNoMemberOfTheShgBefore() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        DeWormingActivity a = open(home, R.id.btn_goat_SERVICES_hhs, DeWormingActivity.class);
        member(a, R.id.spn_Panchayat, SHG, "सरस्वती", "पूनम देवी");
        // The second group is picked while the service is down, so its members cannot be fetched.
        App.whileServiceDown(() -> pick(a, R.id.spn_shg_Name, "लक्ष्मी"));
        // A count of 1 shows that the members of the first group are no longer offered.
        assertEquals(1, ((Spinner) a.findViewById(R.id.spn_member_Name)).getCount());
    }

    @Test
    public void anEntryWithNoVaccinationTypeOpensForEditWithItsCounts() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        DeWormingActivity a = open(home, R.id.btn_goat_SERVICES_hhs, DeWormingActivity.class);
        member(a, R.id.spn_Panchayat, SHG, "सरस्वती", "पूनम देवी");
        date(a, R.id.img_cal1, 12, 4);
        // Only the castrated count is typed and no vaccination type is picked before saving.
        type(a, R.id.et_no_of_Goats_castrated, "1");
        a.findViewById(R.id.btn_submit).performClick();
        assertTrue(a.isFinishing());
        DeWormingActivity edit = editFirst(home, R.id.btn_goat_SERVICES_hhs_EDIT, DeWormingEditentry.class, DeWormingActivity.class);
        // The edit screen still opens such a row and shows its stored count.
        assertEquals("1", text(edit, R.id.et_no_of_Goats_castrated));
    }

    @Test
    public void listTapEditsAndLongPressDeletes() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        entry(home).findViewById(R.id.btn_submit).performClick();
        DeWormingEditentry list = open(home, R.id.btn_goat_SERVICES_hhs_EDIT, DeWormingEditentry.class);
        ListView lv = list.findViewById(R.id.listview);
        assertEquals(1, lv.getAdapter().getCount());
        Screens.show(list, "deworming-list");
        // performItemClick with a null view runs the list's click listener for position 0.
        lv.performItemClick(null, 0, 0);
        android.content.Intent started = shadowOf(list).peekNextStartedActivity();
        // The list passes isEdit as Yes and the row's KeyId; the only row of the table has id 1.
        assertEquals("Yes", started.getStringExtra("isEdit"));
        assertEquals("1", started.getStringExtra("KeyId"));
        DeWormingActivity edit = App.next(list, DeWormingActivity.class);
        // Runs the work the edit screen has queued, so its spinners show the stored choices before
        // they are read.
        idle();
        assertEquals("अपडेट करे", text(edit, R.id.btn_submit));
        assertEquals("5", text(edit, R.id.et_no_of_Goats_dewormed));
        // The member item shows the member's and husband's names joined by " - ".
        assertEquals("रजला|" + SHG + "|पूनम देवी - अशोक पासवान|गलाघोंटू (HS)",
                selected(edit, R.id.spn_Panchayat, R.id.spn_Type_Of_Member, R.id.spn_member_Name, R.id.spn_goat_dewormed));
        type(edit, R.id.et_no_of_Goats_dewormed, "7");
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("डेटा अपडेट हो गया !", ShadowToast.getTextOfLatestToast());
        // Only the dewormed count changes, from 5 to 7; the same row is updated rather than a new
        // one added.
        assertEquals("1|5002|90003|12-4-2024|5|7|4|1", rows(edit, SQL).get(0));

        // onResume is called directly so the list reloads from the table before the long press.
        list.onResume();
        longPressYes(list);
        assertTrue(rows(list, SQL).isEmpty());
        assertCounts(home, R.id.btn_goat_SERVICES_hhs_EDIT, R.id.btn_goat_SERVICES_hhs_UPLOAD, 0);
    }

    @Test
    public void uploadSendsTheEntryAndDeletesTheRow() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        entry(home).findViewById(R.id.btn_submit).performClick();
        int before = App.service().uploads("UploadGoatServicesCommunitybased").size();
        // confirmUpload taps the dialog button that carries the yes label.
        confirmUpload(home, R.id.btn_goat_SERVICES_hhs_UPLOAD);
        // The upload runs off the main thread; idleUntil keeps running the looper until the row is
        // gone, which the test takes as the end of the upload.
        App.idleUntil(() -> rows(home, SQL).isEmpty());
        List<Map<String, String>> sent = App.service().uploads("UploadGoatServicesCommunitybased");
        assertEquals(before + 1, sent.size());
        assertEquals("90003", sent.get(before).get("MemberId"));
        // Type_of_Vacinated carries the vaccination type id the row stored, 5.
        assertEquals("5", sent.get(before).get("Type_of_Vacinated"));
        assertCounts(home, R.id.btn_goat_SERVICES_hhs_EDIT, R.id.btn_goat_SERVICES_hhs_UPLOAD, 0);
    }
}
