/*
 * Shows a temperature string, rewriting it before passing it to the platform TextView, in the
 * ingas.ttf typeface applied at construction. The constructor reads the current account's
 * temperature metric id from the database and then applies the fontSize and text XML attributes.
 * Both setText overloads feed one pipeline: it stores the caller's text for getText, swaps the
 * digit just before the decimal separator for its FORWARD_MAP letter, drops the separator and
 * appends a unit suffix.
 */
package com.welmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.util.TypefaceUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.HashMap;

/**
 * Displays a temperature value in a special font
 */
public class TemperatureTextView extends AppCompatTextView {

    /**
     * Gives the letter that setText puts in place of the last whole digit; only the keys 0 to 9
     * exist.
     */
    private static HashMap<Character, Character> FORWARD_MAP = new HashMap<>();
    private static HashMap<Character, Character> BACKWARD_MAP = new HashMap<>();

    static {
        FORWARD_MAP.put('0', 'A');
        FORWARD_MAP.put('1', 'B');
        FORWARD_MAP.put('2', 'C');
        FORWARD_MAP.put('3', 'D');
        FORWARD_MAP.put('4', 'E');
        FORWARD_MAP.put('5', 'F');
        FORWARD_MAP.put('6', 'G');
        FORWARD_MAP.put('7', 'H');
        FORWARD_MAP.put('8', 'I');
        FORWARD_MAP.put('9', 'J');

        BACKWARD_MAP.put('A', '0');
        BACKWARD_MAP.put('B', '1');
        BACKWARD_MAP.put('C', '2');
        BACKWARD_MAP.put('D', '3');
        BACKWARD_MAP.put('E', '4');
        BACKWARD_MAP.put('F', '5');
        BACKWARD_MAP.put('G', '6');
        BACKWARD_MAP.put('H', '7');
        BACKWARD_MAP.put('I', '8');
        BACKWARD_MAP.put('J', '9');
    }

    private String mOrigText;
    private int mTemperatureMetricId;

    public TemperatureTextView(Context context) {
        this(context, null);
    }

    public TemperatureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The metric id is read before the text attribute is applied, because setText appends its
        // unit suffix from it.
        Account account = SQLite.select().from(Account.class).where(Account_Table.mId.eq(Preferences.getInstance(context).getAccountId())).querySingle();
        mTemperatureMetricId = account.getTemperatureMetricId();

        TypefaceUtil.applyFont(this, "ingas.ttf");

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TemperatureTextView);
        if (ta.hasValue(R.styleable.TemperatureTextView_fontSize)) {
            // getDimension already yields pixels, so the size is set in PX units.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.TemperatureTextView_fontSize, 14));
        }
        if (ta.hasValue(R.styleable.TemperatureTextView_text)) {
            setText(ta.getString(R.styleable.TemperatureTextView_text));
        }
        ta.recycle();
    }

    public TemperatureTextView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }


    public void setText(String text) {
        // Example with metric id 1: "21,5" is stored unchanged and becomes "21.5". The '1' at
        // index 1 becomes 'B', giving "2B.5". The separator is removed, giving "2B5", and "c" is
        // appended, so "2B5c" is shown. Null shows "--c".
        String out = text == null ? "--" : text;
        mOrigText = out;
        out = out.replace(',', '.');

        int index = out.lastIndexOf(".");
        if (index >= 0) {
            char firstDigit = FORWARD_MAP.get(out.charAt(index - 1));
            char[] chars = out.toCharArray();
            chars[index - 1] = firstDigit;
            out = new String(chars);
        }

        out = out.replace(".", "");

        out += mTemperatureMetricId == 1 ? "c" : "f";

        setLetterSpacing(.12f);

        super.setText(out);
    }

    public void setText(Float val) {
        if (val == null) {
            setText((String)null);
        } else {
            // String.format uses the default locale, so the separator may be a comma, which
            // setText(String) turns into a dot.
            setText(String.format("%.1f", val));
        }
    }

    @Override
    public String getText() {
        // Returns the text as given, not what is displayed, so callers see "21,5" rather than the
        // letter form.
        return mOrigText;
    }

    /**
     * Puts a no-break space between characters and shrinks each space with a ScaleXSpan of (1 +
     * letterSpacing) / 10, for example 0.112 for 0.12.
     */
    private void applyLetterSpacing(String str, float letterSpacing) {
        StringBuilder linear = new StringBuilder();
        for(int i = 0; i < str.length(); i++) {
            linear.append(str.charAt(i));
            if(i+1 < str.length()){
                linear.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(linear.toString());
        if(linear.toString().length() > 1){
            for(int i = 1; i < linear.toString().length(); i+=2){
                finalText.setSpan(new ScaleXSpan((1+ letterSpacing) /10), i, i+1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(finalText, TextView.BufferType.SPANNABLE);
    }

}
