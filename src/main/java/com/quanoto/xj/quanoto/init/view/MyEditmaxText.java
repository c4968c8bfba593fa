/*
 * Number field whose filters run MoneyValueFilter first and then a limit check. The text stays a
 * number with at most two decimals and a value no greater than 100.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Percentage input of contract forms (penalty ratios): a number with at most two decimals that
 * does not exceed 100.
 */
public class MyEditmaxText extends AppCompatEditText {

    public MyEditmaxText(Context context) {
        this(context, null);
    }

    public MyEditmaxText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new MoneyValueFilter(), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                try {
                    // Returning the replaced span keeps the old text, so an edit giving "101" or
                    // "100.5" is refused while "100" is kept. Empty text or a lone "." fails to
                    // parse and is let through.
                    return Double.parseDouble(result) > 100 ? dest.subSequence(dstart, dend) : null;
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }});
    }
}
