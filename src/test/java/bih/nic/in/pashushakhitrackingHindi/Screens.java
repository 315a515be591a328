/*
 * Draws an activity's whole decor view into a PNG named after the screen and returns the texts of
 * its visible, non-empty text views in depth-first order. Tests can then keep a picture of each
 * screen and assert on what it shows.
 */
package bih.nic.in.pashushakhitrackingHindi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Writes a screen to target/screens/NAME.png and lists the texts it shows. */
public class Screens {

    public static List<String> show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Each side is clamped to at least 1, since createBitmap rejects a zero size, which a view
        // that has not been laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder comes from the buildDir system property, falling back to target; mkdirs does
        // nothing harmful when it already exists.
        File dir = new File(System.getProperty("buildDir", "target") + "/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println(name + ": " + texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view drops its whole subtree, so no text under it is listed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
