/*
 * Opens each information screen from Home through InformationActivity by calling onClickWeight and
 * then pressing that screen's button. The tests then check what the screen computes or plays. The
 * calculator screens update their table cells from the typed input, and clearing the input puts
 * "0" back in every cell. The video screen has two VideoViews with play icons; starting one stops
 * the other and swaps which icon is visible. Each test draws its screen through Screens.show after
 * letting the main looper run for 100 ms.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

import bih.nic.in.pashushakhitrackingHindi.App;
import bih.nic.in.pashushakhitrackingHindi.R;
import bih.nic.in.pashushakhitrackingHindi.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The information screens, opened from Home through InformationActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InformationActivityTest {

    /** Signs in, opens the information menu from Home and taps the button for the screen. */
    private static <T extends Activity> T open(int button, Class<T> screen) throws Exception {
        HomeActivity home = App.signIn(HomeActivity.class);
        home.onClickWeight(null);
        InformationActivity info = App.next(home, InformationActivity.class);
        info.findViewById(button).performClick();
        return App.next(info, screen);
    }

    /** Lets the screen lay out its new texts, then draws it. */
    private static void show(Activity a, String name) throws Exception {
        // Runs the main looper for 100 ms of Robolectric time so that texts set just before are
        // laid out when the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Screens.show(a, name);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Types into et_fill_number and checks the table cells, given in pairs (grams, kg) row by row. */
    private static void checkTable(Activity a, String input, int[] cells, String... expected) {
        type(a, R.id.et_fill_number, input);
        // The message names the input and the cell index, so a failure shows which cell of which
        // run differed.
        for (int i = 0; i < cells.length; i++) assertEquals(input + " cell " + i, expected[i], text(a, cells[i]));
    }

    @Test
    public void formulaFillsItsTable() throws Exception {
        FormulaActivity f = open(R.id.btn_formula, FormulaActivity.class);
        int[] cells = {R.id.tv_coL11, R.id.tv_coL12, R.id.tv_coL21, R.id.tv_coL22, R.id.tv_coL31, R.id.tv_coL32,
                R.id.tv_coL41, R.id.tv_coL42, R.id.tv_coL51, R.id.tv_coL52, R.id.tv_coL61, R.id.tv_coL62};
        // For input 2 each pair is grams and then kilograms, the second being the first divided by
        // 1000. For example 1040.0 becomes 1.04. The first five rows add up to 1040 + 740 + 160 +
        // 40 + 20 = 2000, which is the last row's 2000.0 g and 2.0 kg.
        checkTable(f, "2", cells, "1040.0", "1.04", "740.0", "0.74", "160.0", "0.16", "40.0", "0.04", "20.0", "0.02", "2000.0", "2.0");
        show(f, "formula");
        // Empty input sets every cell to the text "0" rather than a computed 0.0.
        checkTable(f, "", cells, "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0");
    }

    @Test
    public void namakEitFillsItsTable() throws Exception {
        NamakEitActivity n = open(R.id.btn_namak_eit, NamakEitActivity.class);
        int[] cells = {R.id.tv_coL11, R.id.tv_coL12, R.id.tv_coL21, R.id.tv_coL22, R.id.tv_coL31, R.id.tv_coL32,
                R.id.tv_coL41, R.id.tv_coL42, R.id.tv_coL51, R.id.tv_coL52, R.id.tv_coL61, R.id.tv_coL62, R.id.tv_coL71, R.id.tv_coL72};
        // Same layout with seven rows. Here 1000 + 600 + 200 + 80 + 40 + 80 = 2000 also matches
        // the last row, 2000.0 g and 2.0 kg.
        checkTable(n, "2", cells, "1000.0", "1.0", "600.0", "0.6", "200.0", "0.2", "80.0", "0.08", "40.0", "0.04", "80.0", "0.08", "2000.0", "2.0");
        show(n, "namak");
        checkTable(n, "", cells, "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0");
    }

    @Test
    public void wajanConverterConvertsEachField() throws Exception {
        WajanConverterActivity w = open(R.id.btn_wajan_converter, WajanConverterActivity.class);
        type(w, R.id.et_fill_number1, "2.5");
        type(w, R.id.et_fill_number2, "250");
        type(w, R.id.et_fill_number3, "1.5");
        type(w, R.id.et_fill_number4, "500");
        // Fields 1 and 3 are multiplied by 1000 (2.5 to 2500.0, 1.5 to 1500.0), and fields 2 and 4
        // are divided by 1000 (250 to 0.25, 500 to 0.5).
        assertEquals("2500.0", text(w, R.id.tv_coL11));
        assertEquals("0.25", text(w, R.id.tv_coL21));
        assertEquals("1500.0", text(w, R.id.tv_coL31));
        assertEquals("0.5", text(w, R.id.tv_coL41));
        show(w, "wajan");
        type(w, R.id.et_fill_number1, "");
        assertEquals("0", text(w, R.id.tv_coL11));
    }

    @Test
    public void videosPlayOneAtATime() throws Exception {
        VideoActivity v = open(R.id.btn_video, VideoActivity.class);
        VideoView one = v.findViewById(R.id.img_thumnail), two = v.findViewById(R.id.img_thumnail_one);
        View icon = v.findViewById(R.id.iv_play_pause), iconOne = v.findViewById(R.id.iv_play_pause_one);
        ShadowVideoView s1 = shadowOf(one), s2 = shadowOf(two);
        // Both raw resource ids are pinned to fixed values, and the URIs checked below embed them.
        assertEquals(0x7f0e0000, R.raw.video_one);
        assertEquals(0x7f0e0001, R.raw.video_two);

        // Tapping the first icon loads video one from the app's raw resources, starts it and hides
        // its own icon, while the second icon stays visible.
        icon.performClick();
        assertEquals("android.resource://" + v.getPackageName() + "/" + R.raw.video_one, s1.getVideoURIString());
        assertTrue(one.isPlaying());
        assertEquals(View.GONE, icon.getVisibility());
        assertEquals(View.VISIBLE, iconOne.getVisibility());
        show(v, "video");

        // Starting the second video stops the first and swaps which icon is hidden.
        iconOne.performClick();
        assertEquals("android.resource://" + v.getPackageName() + "/" + R.raw.video_two, s2.getVideoURIString());
        assertTrue(two.isPlaying());
        assertFalse(one.isPlaying());
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(View.GONE, iconOne.getVisibility());

        // Tapping the first icon again reverses the swap, so only one video plays at any time.
        icon.performClick();
        assertTrue(one.isPlaying());
        assertFalse(two.isPlaying());
    }
}
