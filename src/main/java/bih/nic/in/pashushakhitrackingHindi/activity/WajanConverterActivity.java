/*
 * Converts weights as the user types, using four independent input fields, each paired with a
 * result TextView. Every text change parses the trimmed text as a double and scales it by 1000.
 * Fields 1 and 3 multiply and fields 2 and 4 divide. The result is shown in the paired view and
 * kept in the matching convertedValue field. Empty input shows "0" and unparseable input shows
 * "0.0", and both reset the stored value to 0.0.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import bih.nic.in.pashushakhitrackingHindi.R;

public class WajanConverterActivity extends Activity {

    EditText et_fill_number1,et_fill_number2,et_fill_number3,et_fill_number4;
    TextView tv_coL11,tv_coL21,tv_coL31,tv_coL41;
    /**
     * Each field holds the latest result for its input, or 0.0 after empty or invalid text.
     */
    double convertedValue1=0.00,convertedValue2=0.00,convertedValue3=0.00,convertedValue4=0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wajan_converter);

        initialization();
    }

    /**
     * Must run after setContentView, because findViewById searches the layout that call inflated
     * and returns null before it.
     */
    public void initialization(){

        et_fill_number1=(EditText)findViewById(R.id.et_fill_number1);
        et_fill_number2=(EditText)findViewById(R.id.et_fill_number2);
        et_fill_number3=(EditText)findViewById(R.id.et_fill_number3);
        et_fill_number4=(EditText)findViewById(R.id.et_fill_number4);
        tv_coL11=(TextView)findViewById(R.id.tv_coL11);
        tv_coL21=(TextView)findViewById(R.id.tv_coL21);
        tv_coL31=(TextView)findViewById(R.id.tv_coL31);
        tv_coL41=(TextView)findViewById(R.id.tv_coL41);

        // Multiplies the entered value by 1000
        et_fill_number1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only text count as empty, so it takes the "0" branch
                // instead of failing to parse.
                if(s.toString().trim().length()>0){
                    try{
                        // For example, "2.5" gives 2500.0. String.valueOf switches to scientific
                        // notation from 10^7 upward, so "10000" is shown as "1.0E7".
                        convertedValue1=(Double.parseDouble(s.toString().trim()))*1000;
                        tv_coL11.setText(String.valueOf(convertedValue1));
                    }catch (Exception e){
                        // Catches partial input such as "." or "-" while the user is typing,
                        // showing "0.0" rather than leaving the previous result on screen.
                        tv_coL11.setText("0.0");
                        convertedValue1=0.0;
                    }
                }else {
                    tv_coL11.setText("0");
                    convertedValue1=0.0;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Divides the entered value by 1000
        et_fill_number2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()>0){
                    try{
                        // For example, "250" gives 0.25. Results below 10^-3 display in scientific
                        // notation, so "0.5" is shown as "5.0E-4".
                        convertedValue2=(Double.parseDouble(s.toString().trim()))/1000;
                        tv_coL21.setText(String.valueOf(convertedValue2));
                    }catch (Exception e){
                        tv_coL21.setText("0.0");
                        convertedValue2=0.0;
                    }
                }else {
                    tv_coL21.setText("0");
                    convertedValue2=0.0;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Behaves exactly like the first field's watcher but writes to tv_coL31 and
        // convertedValue3.
        et_fill_number3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()>0){
                    try{
                        // For example, "0.75" gives 750.0.
                        convertedValue3=(Double.parseDouble(s.toString().trim()))*1000;
                        tv_coL31.setText(String.valueOf(convertedValue3));
                    }catch (Exception e){
                        tv_coL31.setText("0.0");
                        convertedValue3=0.0;
                    }
                }else {
                    tv_coL31.setText("0");
                    convertedValue3=0.0;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Behaves exactly like the second field's watcher but writes to tv_coL41 and
        // convertedValue4.
        et_fill_number4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()>0){
                    try{
                        // For example, "1500" gives 1.5, while "abc" throws NumberFormatException
                        // and the catch below shows "0.0".
                        convertedValue4=(Double.parseDouble(s.toString().trim()))/1000;
                        tv_coL41.setText(String.valueOf(convertedValue4));
                    }catch (Exception e){
                        tv_coL41.setText("0.0");
                        convertedValue4=0.0;
                    }
                }else {
                    tv_coL41.setText("0");
                    convertedValue4=0.0;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
}
