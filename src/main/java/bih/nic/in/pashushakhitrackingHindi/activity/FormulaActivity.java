package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import bih.nic.in.pashushakhitrackingHindi.R;

/**
 * Recomputes a six-row table from the one number typed into et_fill_number. Rows one to five
 * multiply the input by 520, 370, 80, 20 and 10. The second column divides each of those by 1000,
 * and row six sums each column. The factors add up to 1000, so tv_coL61 shows about input × 1000
 * and tv_coL62 about the input itself.
 */
public class FormulaActivity extends Activity {
    TextView tv_coL11, tv_coL12, tv_coL21, tv_coL22, tv_coL31, tv_coL32, tv_coL41, tv_coL42, tv_coL51, tv_coL52, tv_coL61, tv_coL62;
    EditText et_fill_number;
    /**
     * These hold the last computed cell values. Later rows read earlier ones within the same
     * callback, so each value must be written before it is used.
     */
    double a11 = 0, a12 = 0, a21 = 0, a22 = 0, a31 = 0, a32 = 0, a41 = 0, a42 = 0, a51 = 0, a52 = 0, a61 = 0, a62 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        et_fill_number.requestFocus();
        et_fill_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    try {
                        // Partial input such as "-" or "." fails to parse, so the row shows 0.0
                        // and a11 is reset. The second-column cell and the totals below then see
                        // zero rather than a value left from the previous keystroke.
                        a11 = Double.parseDouble(s.toString().trim()) * 520;
                        tv_coL11.setText(String.valueOf(a11));
                    } catch (Exception e) {
                        tv_coL11.setText(String.valueOf(0.0));
                        a11 = 0;
                    }

                } else {
                    // Blank input shows "0" while a parse failure shows "0.0". Both leave the
                    // field at zero.
                    tv_coL11.setText(String.valueOf("0"));
                    a11 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        // Reads the a11 set just above. Moving this before the a11 block would use
                        // the previous keystroke's value.
                        a12 = a11 / 1000;
                        tv_coL12.setText(String.valueOf(a12));
                    } catch (Exception e) {
                        tv_coL12.setText(String.valueOf(0.0));
                        a12 = 0;
                    }

                } else {
                    tv_coL12.setText(String.valueOf("0"));
                    a12 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        a21 = Double.parseDouble(s.toString().trim()) * 370;
                        tv_coL21.setText(String.valueOf(a21));
                    } catch (Exception e) {
                        tv_coL21.setText(String.valueOf(0.0));
                        a21 = 0;
                    }
                } else {
                    tv_coL21.setText(String.valueOf("0"));
                    a21 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        a22 = a21 / 1000;
                        tv_coL22.setText(String.valueOf(a22));
                    } catch (Exception e) {
                        tv_coL22.setText(String.valueOf(0.0));
                        a22 = 0;
                    }

                } else {
                    tv_coL22.setText(String.valueOf("0"));
                    a22 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        a31 = Double.parseDouble(s.toString().trim()) * 80;
                        tv_coL31.setText(String.valueOf(a31));
                    } catch (Exception e) {
                        tv_coL31.setText(String.valueOf(0.0));
                        a31 = 0;
                    }

                } else {
                    tv_coL31.setText(String.valueOf("0"));
                    a31 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        a32 = a31 / 1000;
                        tv_coL32.setText(String.valueOf(a32));
                    } catch (Exception e) {
                        tv_coL32.setText(String.valueOf(0.0));
                        a32 = 0;
                    }

                } else {
                    tv_coL32.setText(String.valueOf("0"));
                    a32 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        a41 = Double.parseDouble(s.toString().trim()) * 20;
                        tv_coL41.setText(String.valueOf(a41));
                    } catch (Exception e) {
                        tv_coL41.setText(String.valueOf(0.0));
                        a41 = 0;
                    }

                } else {
                    tv_coL41.setText(String.valueOf("0"));
                    a41 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        a42 = a41 / 1000;
                        tv_coL42.setText(String.valueOf(a42));
                    } catch (Exception e) {
                        tv_coL42.setText(String.valueOf(0.0));
                        a42 = 0;
                    }

                } else {
                    tv_coL42.setText(String.valueOf("0"));
                    a42 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        a51 = Double.parseDouble(s.toString().trim()) * 10;
                        tv_coL51.setText(String.valueOf(a51));
                    } catch (Exception e) {
                        tv_coL51.setText(String.valueOf(0.0));
                        a51 = 0;
                    }

                } else {
                    tv_coL51.setText(String.valueOf("0"));
                    a51 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        a52 = a51 / 1000;
                        tv_coL52.setText(String.valueOf(a52));
                    } catch (Exception e) {
                        tv_coL52.setText(String.valueOf(0.0));
                        a52 = 0;
                    }

                } else {
                    tv_coL52.setText(String.valueOf("0"));
                    a52 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        // Must stay after all five rows, since it sums the values they have just
                        // stored.
                        a61 = a11 + a21 + a31 + a41 + a51;
                        tv_coL61.setText(String.valueOf(a61));
                    } catch (Exception e) {
                        tv_coL61.setText(String.valueOf(0.0));
                        a61 = 0;
                    }

                } else {
                    tv_coL61.setText(String.valueOf("0"));
                    a61 = 0;
                }

                if (s.toString().trim().length() > 0) {
                    try {
                        // Sums the second-column values, so it equals a61 / 1000 apart from
                        // rounding.
                        a62 = a12 + a22 + a32 + a42 + a52;
                        tv_coL62.setText(String.valueOf(a62));
                    } catch (Exception e) {
                        tv_coL62.setText(String.valueOf(0.0));
                        a62 = 0;
                    }

                } else {
                    tv_coL62.setText(String.valueOf("0"));
                    a62 = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
