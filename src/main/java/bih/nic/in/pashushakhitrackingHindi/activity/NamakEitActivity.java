/*
 * Converts one typed number into six weight rows and their totals, recalculating on every
 * keystroke. Each row multiplies the number by a fixed grams factor (500, 300, 100, 40, 20, 40)
 * and shows the result in grams and in grams divided by 1000. A seventh row sums each column. The
 * per-row values live in fields so that the total steps at the end can add what the earlier steps
 * of the same call computed.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import bih.nic.in.pashushakhitrackingHindi.R;

public class NamakEitActivity extends Activity {
    /**
     * The only input; every change to its text recomputes all fourteen output views.
     */
    EditText et_fill_number;
    /**
     * Each tv_coLN1 shows row N in grams and each tv_coLN2 shows it divided by 1000; row 7 holds
     * the column totals.
     */
    TextView tv_coL11, tv_coL12, tv_coL21, tv_coL22;
    TextView tv_coL31, tv_coL32, tv_coL41, tv_coL42;
    TextView tv_coL51, tv_coL52, tv_coL61, tv_coL62;
    TextView tv_coL71, tv_coL72;

    /**
     * Last computed grams and kg per row; they are rewritten on every text change and read only by
     * the total steps at its end.
     */
    double gramsRow1 = 0, kgRow1 = 0;
    double gramsRow2 = 0, kgRow2 = 0;
    double gramsRow3 = 0, kgRow3 = 0;
    double gramsRow4 = 0, kgRow4 = 0;
    double gramsRow5 = 0, kgRow5 = 0;
    double gramsRow6 = 0, kgRow6 = 0;
    double totalGrams = 0, totalKg = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_namak_eit);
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
        tv_coL71 = (TextView) findViewById(R.id.tv_coL71);
        tv_coL72 = (TextView) findViewById(R.id.tv_coL72);
        et_fill_number = (EditText) findViewById(R.id.et_fill_number);
        // Focus starts on the input so the number can be typed at once.
        et_fill_number.requestFocus();
        et_fill_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Row 1 is the number times 500; for input 2 the view shows 1000.0.
                if (s.toString().trim().length() > 0) {
                    try {
                        gramsRow1 = Double.parseDouble(s.toString().trim()) * 500;
                        tv_coL11.setText(String.valueOf(gramsRow1));
                    } catch (Exception e) {
                        tv_coL11.setText("0.0");
                        gramsRow1 = 0;
                    }
                } else {
                    // Empty or whitespace-only input shows "0" rather than "0.0" and zeroes the
                    // row.
                    tv_coL11.setText("0");
                    gramsRow1 = 0;
                }

                // The kg value is derived from gramsRow1 as just set in this call, so each grams
                // step must run before its kg step; for input 2, 1000.0 / 1000 gives 1.0.
                if (s.toString().trim().length() > 0) {
                    try {
                        kgRow1 = gramsRow1 / 1000;
                        tv_coL12.setText(String.valueOf(kgRow1));
                    } catch (Exception e) {
                        tv_coL12.setText("0.0");
                        kgRow1 = 0;
                    }
                } else {
                    tv_coL12.setText("0");
                    kgRow1 = 0;
                }
                // Row 2 is the number times 300; input 2 gives 600.0 g and 0.6 kg.
                if (s.toString().trim().length() > 0) {
                    try {
                        gramsRow2 = Double.parseDouble(s.toString().trim()) * 300;
                        tv_coL21.setText(String.valueOf(gramsRow2));
                    } catch (Exception e) {
                        tv_coL21.setText("0.0");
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
                        tv_coL22.setText("0.0");
                        kgRow2 = 0;
                    }
                } else {
                    tv_coL22.setText("0");
                    kgRow2 = 0;
                }
                // Row 3 is the number times 100; input 2 gives 200.0 g and 0.2 kg.
                if (s.toString().trim().length() > 0) {
                    try {
                        gramsRow3 = Double.parseDouble(s.toString().trim()) * 100;
                        tv_coL31.setText(String.valueOf(gramsRow3));
                    } catch (Exception e) {
                        tv_coL31.setText("0.0");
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
                        tv_coL32.setText("0.0");
                        kgRow3 = 0;
                    }
                } else {
                    tv_coL32.setText("0");
                    kgRow3 = 0;
                }

                // Row 4 is the number times 40; input 2 gives 80.0 g and 0.08 kg.
                if (s.toString().trim().length() > 0) {
                    try {
                        gramsRow4 = Double.parseDouble(s.toString().trim()) * 40;
                        tv_coL41.setText(String.valueOf(gramsRow4));
                    } catch (Exception e) {
                        tv_coL41.setText("0.0");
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
                        tv_coL42.setText("0.0");
                        kgRow4 = 0;
                    }
                } else {
                    tv_coL42.setText("0");
                    kgRow4 = 0;
                }

                // Row 5 is the number times 20; input 2 gives 40.0 g and 0.04 kg.
                if (s.toString().trim().length() > 0) {
                    try {
                        gramsRow5 = Double.parseDouble(s.toString().trim()) * 20;
                        tv_coL51.setText(String.valueOf(gramsRow5));
                    } catch (Exception e) {
                        tv_coL51.setText("0.0");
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
                        tv_coL52.setText("0.0");
                        kgRow5 = 0;
                    }
                } else {
                    tv_coL52.setText("0");
                    kgRow5 = 0;
                }

                // Row 6 uses the same factor of 40 as row 4; input 2 gives 80.0 g and 0.08 kg.
                if (s.toString().trim().length() > 0) {
                    try {
                        gramsRow6 = Double.parseDouble(s.toString().trim()) * 40;
                        tv_coL61.setText(String.valueOf(gramsRow6));
                    } catch (Exception e) {
                        tv_coL61.setText("0.0");
                        gramsRow6 = 0;
                    }
                } else {
                    tv_coL61.setText("0");
                    gramsRow6 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        kgRow6 = gramsRow6 / 1000;
                        tv_coL62.setText(String.valueOf(kgRow6));
                    } catch (Exception e) {
                        tv_coL62.setText("0.0");
                        kgRow6 = 0;
                    }
                } else {
                    tv_coL62.setText("0");
                    kgRow6 = 0;
                }

                // The six factors add up to 1000, so valid input gives a grams total of 1000 times
                // the number; input 2 gives 1000 + 600 + 200 + 80 + 40 + 80 = 2000.0. After a
                // parse failure every row is 0, so the total is 0.0.
                if (s.toString().trim().length() > 0) {
                    try {
                        totalGrams = gramsRow1 + gramsRow2 + gramsRow3 + gramsRow4 + gramsRow5 + gramsRow6;
                        tv_coL71.setText(String.valueOf(totalGrams));
                    } catch (Exception e) {
                        tv_coL71.setText("0.0");
                        totalGrams = 0;
                    }
                } else {
                    tv_coL71.setText("0");
                    totalGrams = 0;
                }

                // Adds the six kg values rather than dividing totalGrams by 1000; for input 2 the
                // sum is 2 apart from double rounding, which can show extra decimal digits.
                if (s.toString().trim().length() > 0) {
                    try {
                        totalKg = kgRow1 + kgRow2 + kgRow3 + kgRow4 + kgRow5 + kgRow6;
                        tv_coL72.setText(String.valueOf(totalKg));
                    } catch (Exception e) {
                        tv_coL72.setText("0.0");
                        totalKg = 0;
                    }
                } else {
                    tv_coL72.setText("0");
                    totalKg = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
