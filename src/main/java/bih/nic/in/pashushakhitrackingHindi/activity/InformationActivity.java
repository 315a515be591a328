/*
 * Binds four buttons from the activity_information layout and gives each a click listener that
 * starts one other screen by explicit intent. It keeps no state and asks nothing back from those
 * screens, so Back from any of them returns here.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import bih.nic.in.pashushakhitrackingHindi.R;

/**
 * Information menu opened from the home screen. Each button opens one of the reference screens:
 * the feed formula, the salt brick, the weight converter and the videos.
 */
public class InformationActivity extends Activity {

    /**
     * Each button is looked up once in onCreate, after setContentView, since findViewById finds
     * nothing before the layout is set.
     */
    Button btn_formula, btn_namak_eit, btn_wajan_converter, btn_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        btn_formula = (Button) findViewById(R.id.btn_formula);
        btn_namak_eit = (Button) findViewById(R.id.btn_namak_eit);
        btn_wajan_converter = (Button) findViewById(R.id.btn_wajan_converter);
        btn_video = (Button) findViewById(R.id.btn_video);

        btn_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InformationActivity.this, FormulaActivity.class));
            }
        });
        btn_namak_eit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InformationActivity.this, NamakEitActivity.class));
            }
        });
        btn_wajan_converter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InformationActivity.this, WajanConverterActivity.class));
            }
        });
        btn_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the three listeners above, this one opens a screen on top without finishing
                // this menu, so the menu stays in the back stack.
                startActivity(new Intent(InformationActivity.this, VideoActivity.class));
            }
        });
    }
}
