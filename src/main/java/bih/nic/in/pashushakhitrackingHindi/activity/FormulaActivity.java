/*
 * Turns one number typed by the user into a table of five weighted amounts in grams and kilograms,
 * plus their totals, and recomputes the table on every keystroke. onCreate inflates the layout and
 * calls initialization, which looks up the twelve result cells and attaches a TextWatcher to the
 * input field. The watcher's onTextChanged parses the trimmed text and fills the table in a fixed
 * order. Each row's grams come first, then its kilograms, derived from the grams field just set,
 * and the totals come last, read from the row fields. The double fields carry values between these
 * steps, so the order in which they are assigned matters.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import bih.nic.in.pashushakhitrackingHindi.R;

public class FormulaActivity extends Activity {
    /**
     * Result cells are named by row, then column. Rows 1 to 5 hold the weighted amounts and row 6
     * the totals; column 1 is grams and column 2 is kilograms.
     */
    TextView tv_coL11, tv_coL12, tv_coL21, tv_coL22, tv_coL31, tv_coL32, tv_coL41, tv_coL42, tv_coL51, tv_coL52, tv_coL61, tv_coL62;
    EditText et_fill_number;
    /**
     * These hold the last computed values so that the kilogram and total steps in the watcher can
     * read what the earlier steps stored. Each is reset to 0 on empty or unparsable input.
     */
    double gramsRow1 = 0, kgRow1 = 0, gramsRow2 = 0, kgRow2 = 0, gramsRow3 = 0, kgRow3 = 0, gramsRow4 = 0, kgRow4 = 0, gramsRow5 = 0, kgRow5 = 0, totalGrams = 0, totalKg = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initialization, because findViewById there only finds views in the
        // layout set here.
        setContentView(R.layout.activity_gormula);
        initialization();
    }

    public void initialization() {
        tv_coL11 = (TextView) findViewById(R.id.tv_coL11);
        tv_coL12 = (TextView) findViewById(R.id.tv_coL12);
        tv_coL21 = (TextView) findViewById(R.id.tv_coL21);
        tv_coL22 = (TextView) findViewById(R.id.tv_coL22);
        tv_coL31 = (TextView) findViewById(R.id.tv_coL31);
        tv_coL32 = (TextView) findViewById(R.id.tv_coL32);
        tv_coL41 = (TextView) findViewById(R.id.tv_coL41);
        tv_coL42 = (TextView) findViewById(R.id.tv_coL42);
        tv_coL51 = (TextView) findViewById(R.id.tv_coL51);
        tv_coL52 = (TextView) findViewById(R.id.tv_coL52);
        tv_coL61 = (TextView) findViewById(R.id.tv_coL61);
        tv_coL62 = (TextView) findViewById(R.id.tv_coL62);
        et_fill_number = (EditText) findViewById(R.id.et_fill_number);
        // Gives the input field focus when the screen opens.
        et_fill_number.requestFocus();
        et_fill_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty and goes to the else branch.
                // Double.parseDouble also accepts forms such as 1e3 or a trailing d, so these
                // count as valid numbers.
                if (s.toString().trim().length() > 0) {
                    try {
                        // Partial input such as "-" or "." fails to parse, so the row shows 0.0
                        // and gramsRow1 is reset. The second-column cell and the totals below then
                        // see zero rather than a value left from the previous keystroke.
                        gramsRow1 = Double.parseDouble(s.toString().trim()) * 520;
                        // String.valueOf on a double always shows a decimal part, so input 3 shows
                        // 1560.0. Values of ten million or more switch to exponent form, such as
                        // 1.04E7 for input 20000.
                        tv_coL11.setText(String.valueOf(gramsRow1));
                    } catch (Exception e) {
                        tv_coL11.setText(String.valueOf(0.0));
                        gramsRow1 = 0;
                    }

                } else {
                    // Empty input shows "0", while a parse failure in the catch above shows "0.0".
                    tv_coL11.setText("0");
                    gramsRow1 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        // Reads the gramsRow1 set just above. Moving this before the gramsRow1
                        // block would use the previous keystroke's value.
                        kgRow1 = gramsRow1 / 1000;
                        tv_coL12.setText(String.valueOf(kgRow1));
                    } catch (Exception e) {
                        tv_coL12.setText(String.valueOf(0.0));
                        kgRow1 = 0;
                    }

                } else {
                    tv_coL12.setText("0");
                    kgRow1 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        // The five rows differ only in their factor: 520, 370, 80, 20 and 10.
                        // These add up to 1000, so after a successful parse totalGrams is 1000
                        // times the parsed input.
                        gramsRow2 = Double.parseDouble(s.toString().trim()) * 370;
                        tv_coL21.setText(String.valueOf(gramsRow2));
                    } catch (Exception e) {
                        tv_coL21.setText(String.valueOf(0.0));
                        gramsRow2 = 0;
                    }
                } else {
                    tv_coL21.setText("0");
                    gramsRow2 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        kgRow2 = gramsRow2 / 1000;
                        tv_coL22.setText(String.valueOf(kgRow2));
                    } catch (Exception e) {
                        tv_coL22.setText(String.valueOf(0.0));
                        kgRow2 = 0;
                    }

                } else {
                    tv_coL22.setText("0");
                    kgRow2 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        gramsRow3 = Double.parseDouble(s.toString().trim()) * 80;
                        tv_coL31.setText(String.valueOf(gramsRow3));
                    } catch (Exception e) {
                        tv_coL31.setText(String.valueOf(0.0));
                        gramsRow3 = 0;
                    }

                } else {
                    tv_coL31.setText("0");
                    gramsRow3 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        kgRow3 = gramsRow3 / 1000;
                        tv_coL32.setText(String.valueOf(kgRow3));
                    } catch (Exception e) {
                        tv_coL32.setText(String.valueOf(0.0));
                        kgRow3 = 0;
                    }

                } else {
                    tv_coL32.setText("0");
                    kgRow3 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        gramsRow4 = Double.parseDouble(s.toString().trim()) * 20;
                        tv_coL41.setText(String.valueOf(gramsRow4));
                    } catch (Exception e) {
                        tv_coL41.setText(String.valueOf(0.0));
                        gramsRow4 = 0;
                    }

                } else {
                    tv_coL41.setText("0");
                    gramsRow4 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        kgRow4 = gramsRow4 / 1000;
                        tv_coL42.setText(String.valueOf(kgRow4));
                    } catch (Exception e) {
                        tv_coL42.setText(String.valueOf(0.0));
                        kgRow4 = 0;
                    }

                } else {
                    tv_coL42.setText("0");
                    kgRow4 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        gramsRow5 = Double.parseDouble(s.toString().trim()) * 10;
                        tv_coL51.setText(String.valueOf(gramsRow5));
                    } catch (Exception e) {
                        tv_coL51.setText(String.valueOf(0.0));
                        gramsRow5 = 0;
                    }

                } else {
                    tv_coL51.setText("0");
                    gramsRow5 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        kgRow5 = gramsRow5 / 1000;
                        tv_coL52.setText(String.valueOf(kgRow5));
                    } catch (Exception e) {
                        tv_coL52.setText(String.valueOf(0.0));
                        kgRow5 = 0;
                    }

                } else {
                    tv_coL52.setText("0");
                    kgRow5 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        // Adds the grams fields assigned earlier in this same call, so this block
                        // must stay after all five row blocks.
                        totalGrams = gramsRow1 + gramsRow2 + gramsRow3 + gramsRow4 + gramsRow5;
                        tv_coL61.setText(String.valueOf(totalGrams));
                    } catch (Exception e) {
                        tv_coL61.setText(String.valueOf(0.0));
                        totalGrams = 0;
                    }

                } else {
                    tv_coL61.setText("0");
                    totalGrams = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        // Sums the second-column values, so it equals totalGrams / 1000 apart from
                        // rounding.
                        totalKg = kgRow1 + kgRow2 + kgRow3 + kgRow4 + kgRow5;
                        tv_coL62.setText(String.valueOf(totalKg));
                    } catch (Exception e) {
                        tv_coL62.setText(String.valueOf(0.0));
                        totalKg = 0;
                    }

                } else {
                    tv_coL62.setText("0");
                    totalKg = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
