/*
 * Exercises IncomeGenerationActivity, the goat sale entry screen, reached from HomeActivity only
 * after the amount list has been synchronised. The static helpers open the screen, pick spinner
 * positions, type fields and press Add or Submit. They return the latest toast, or null when the
 * action showed none. HomeActivityTest reuses them. The tests follow a sale from entry through the
 * local IncomeGen and SaveAmount tables to the upload calls recorded by App.service(). They then
 * check the goat numbering that the next sale is offered.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.test.platform.app.InstrumentationRegistry;
import bih.nic.in.pashushakhitrackingHindi.App;
import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.Screens;
import bih.nic.in.pashushakhitrackingHindi.database.DataBaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goat sales: the amount-sync gate, entry with its checks, upload, and the amounts offered next. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IncomeGenerationActivityTest {

    static IncomeGenerationActivity open(HomeActivity home) {
        // onClickAmount runs first because the income button is gated on amount sync; without it
        // the gate dialog appears instead of the screen.
        home.onClickAmount(null);
        App.idleUntil(App::loaded);
        home.findViewById(R.id.btn_income_generation).performClick();
        return App.next(home, IncomeGenerationActivity.class);
    }

    static void pick(IncomeGenerationActivity a, int spinner, int position) {
        Spinner s = (Spinner) a.findViewById(spinner);
        // Spinner adapters fill asynchronously, so the helper waits until the wanted position
        // exists before selecting it.
        App.idleUntil(() -> s.getCount() > position);
        s.setSelection(position);
        // The always-true wait gives the selection listener a turn before the caller continues, so
        // that dependent spinners are filled.
        App.idleUntil(() -> true);
    }

    static void type(IncomeGenerationActivity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String submit(IncomeGenerationActivity a) {
        // After the reset, a null result means the click produced no toast, which the tests take
        // as success for Add.
        ShadowToast.reset();
        a.findViewById(R.id.btn_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fills one goat's row in order: amount spinner position, amount, weight, then method
     * position. The amounts it tries to add are all positive, so position 0 appears to be an empty
     * choice.
     */
    static String add(IncomeGenerationActivity a, int amountPos, String amount, String weight, int method) {
        pick(a, R.id.spn_amount, amountPos);
        type(a, R.id.et_amount, amount);
        type(a, R.id.et_weight_of_goat, weight);
        pick(a, R.id.spn_method_of_selling, method);
        ShadowToast.reset();
        a.findViewById(R.id.btn_Addvalue).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Panchayat बुधनगरा (the first by name), SHG member (type "1") of गंगा समूह, its first member. */
    static void chooseMember(IncomeGenerationActivity a) {
        pick(a, R.id.spn_panchayat, 1);
        // Position 2 selects the SHG member type described above. The other test uses position 1
        // for a member outside any SHG, which leaves the SHG spinner untouched.
        pick(a, R.id.spn_Type_Of_Member, 2);
        pick(a, R.id.spn_shg_Name, 1);
        pick(a, R.id.spn_member_Name, 1);
    }

    static void pickDate(IncomeGenerationActivity a) {
        a.findViewById(R.id.img_cal1).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so (2024, 4, 5) is 5 May, which the field shows as
        // "5-5-2024" without zero padding.
        d.updateDate(2024, 4, 5);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idleUntil(() -> true);
    }

    static List<String> amounts(IncomeGenerationActivity a) {
        Spinner s = (Spinner) a.findViewById(R.id.spn_amount);
        List<String> out = new ArrayList<>();
        // Starts at position 1, leaving out the first spinner entry, so the list holds only the
        // offered goat amounts.
        for (int i = 1; i < s.getCount(); i++) out.add(s.getItemAtPosition(i).toString());
        return out;
    }

    static int rows(HomeActivity home, String table) {
        // The table name is concatenated into the SQL, so callers pass only fixed table names.
        Cursor c = new DataBaseHelper(home).getReadableDatabase().rawQuery("select * from " + table, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void saleIsGatedEnteredUploadedAndOffsetsTheNextAmounts() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        // Before onClickAmount has run, the button shows the sync message and starts no activity.
        home.findViewById(R.id.btn_income_generation).performClick();
        assertEquals("कृपया रकम/कीमत को सिंक्रोनाइज़ करे",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(home).getNextStartedActivity());

        IncomeGenerationActivity a = open(home);
        chooseMember(a);
        pickDate(a);
        assertEquals("5-5-2024", ((TextView) a.findViewById(R.id.et_date)).getText().toString());
        type(a, R.id.et_no_of_goat_sold, "2");
        // With 2 goats sold, exactly two amount entries are offered, numbered 1 and 2.
        assertEquals("[बकरी 1 की बिक्री राशि, बकरी 2 की बिक्री राशि]", amounts(a).toString());
        assertNull(add(a, 1, "5000", "25", 1));
        assertTrue(a.findViewById(R.id.ll_weight).isShown() && a.findViewById(R.id.ll_method_of_selling).isShown());
        assertNull(add(a, 2, "4500", "22", 2));
        ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0).scrollTo(0, 10000);
        App.idleUntil(() -> true);
        Screens.show(a, "income_generation");
        assertEquals("डाटा सफलतापूर्वक सेव हो गया !", submit(a));
        assertTrue(a.isFinishing());
        assertEquals(1, rows(home, "IncomeGen"));
        assertEquals(2, rows(home, "SaveAmount"));

        // Resuming Home makes it refresh the pending count, so the upload label ends with "( 1 )"
        // for the one saved sale.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        Button upload = (Button) home.findViewById(R.id.btn_income_generation_upload);
        assertTrue(upload.getText().toString(), upload.getText().toString().endsWith("( 1 )"));
        // The upload counts are taken before the click so that the checks hold whatever the shared
        // service has already recorded.
        int sold = App.service().uploads("UploadIncomeGenration").size();
        int goatsBefore = App.service().uploads("InsertAmmount").size();
        upload.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The sale and its amounts are sent as separate calls, so the wait needs both local tables
        // empty and both amount rows recorded.
        App.idleUntil(() -> rows(home, "SaveAmount") == 0 && rows(home, "IncomeGen") == 0
                && App.service().uploads("InsertAmmount").size() == goatsBefore + 2);
        assertTrue(upload.getText().toString().endsWith("( 0 )"));
        List<Map<String, String>> sales = App.service().uploads("UploadIncomeGenration");
        assertEquals(sold + 1, sales.size());
        Map<String, String> sale = sales.get(sold);
        assertEquals("2104002|5004|90007|2|PSK101", sale.get("PanchayatCode") + "|" + sale.get("SHGID") + "|"
                + sale.get("Member_Id") + "|" + sale.get("No_Of_Goat_Sold") + "|" + sale.get("Created_By"));
        List<Map<String, String>> goats = App.service().uploads("InsertAmmount");
        assertEquals(goatsBefore + 2, goats.size());
        Map<String, String> g1 = goats.get(goatsBefore), g2 = goats.get(goatsBefore + 1);
        // District 210 and block 2104 are the leading digits of panchayat 2104002, and the amounts
        // keep their entry order: 5000 first, 4500 second.
        assertEquals("210|2104|5000|25|1", g1.get("DistrictCode") + "|" + g1.get("BlockCode") + "|"
                + g1.get("Ammount") + "|" + g1.get("WeightName") + "|" + g1.get("MethodOfSelingId"));
        assertEquals("4500|22|2", g2.get("Ammount") + "|" + g2.get("WeightName") + "|" + g2.get("MethodOfSelingId"));

        // Both local tables are empty by now, yet after open fetches amounts again the next single
        // goat is numbered 3, following the 2 already sold.
        a = open(home);
        chooseMember(a);
        type(a, R.id.et_no_of_goat_sold, "1");
        assertEquals("[बकरी 3 की बिक्री राशि]", amounts(a).toString());
    }

    @Test
    public void aMemberInNoShgIsStoredWithShgZeroSoHerNextSaleGoesOn() throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        for (String offered : new String[]{"[बकरी 1 की बिक्री राशि]", "[बकरी 2 की बिक्री राशि]"}) {
            IncomeGenerationActivity a = open(home);
            pick(a, R.id.spn_panchayat, 1);
            // Position 1 is the member type without an SHG, so the member spinner is picked
            // directly.
            pick(a, R.id.spn_Type_Of_Member, 1);
            pick(a, R.id.spn_member_Name, 1);
            pickDate(a);
            type(a, R.id.et_no_of_goat_sold, "1");
            // The first pass offers goat 1 and the second goat 2, which shows that the first
            // stored sale counts toward this member's numbering.
            assertEquals(offered, amounts(a).toString());
            assertNull(add(a, 1, "3000", "20", 1));
            assertEquals("डाटा सफलतापूर्वक सेव हो गया !", submit(a));
        }
        Cursor c = new DataBaseHelper(home).getReadableDatabase().rawQuery("select distinct SHG_id from IncomeGen", null);
        assertTrue(c.moveToFirst());
        // Both stored sales share the single distinct SHG_id "0", so the count of distinct values
        // is 1.
        assertEquals("0|1", c.getString(0) + "|" + c.getCount());
        c.close();
    }

    @Test
    public void submitAndAddCheckEveryField() throws Exception {
        IncomeGenerationActivity a = open(App.signIn(HomeActivity.class));
        assertEquals("कृपया पंचायत का चयन करे", submit(a));
        pick(a, R.id.spn_panchayat, 1);
        assertEquals("Please Select Type Of Member", submit(a));
        pick(a, R.id.spn_Type_Of_Member, 2);
        assertEquals("कृपया समूह + गाँव का नाम का चयन करे", submit(a));
        pick(a, R.id.spn_shg_Name, 1);
        assertEquals("कृपया सदस्य + पति का नाम का चयन करे", submit(a));
        pick(a, R.id.spn_member_Name, 1);
        assertEquals("कृपया तिथि डाले", submit(a));
        pickDate(a);
        assertEquals("Please Enter No. of goat Sold", submit(a));
        type(a, R.id.et_no_of_goat_sold, "2");
        assertEquals("कृपया राशि का चयन करे", submit(a));

        // Add checks amount, weight and selling method in turn; method position 0 counts as not
        // chosen.
        assertEquals(" कृपया रकम/कीमत दर्ज करे ", add(a, 1, "", "25", 1));
        assertEquals(" कृपया वजन दर्ज करे ", add(a, 1, "5000", "", 1));
        assertEquals("कृपया बकरी बेचने का तरीका का चयन करे ", add(a, 1, "5000", "25", 0));
        assertNull(add(a, 1, "5000", "25", 1));
        // One amount entered for 2 goats sold is refused, and the screen stays open.
        assertEquals("कृपया प्रत्येक बकरी के लिए रकम/कीमत दर्ज करे", submit(a));
        assertFalse(a.isFinishing());
        type(a, R.id.et_no_of_goat_sold, "");
        // With the goats field cleared, Add still accepts the second amount without a message.
        assertNull(add(a, 2, "4500", "22", 2));
    }
}
