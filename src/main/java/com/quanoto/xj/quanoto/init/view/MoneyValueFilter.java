/*
 * Input filter that checks the text an edit would produce, then accepts, rejects or rewrites the
 * insertion.
 */
package com.quanoto.xj.quanoto.init.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one point and two decimals. A leading point becomes "0.".
 */
public class MoneyValueFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Text as it would read after the edit: the kept prefix, the inserted part and the kept
        // suffix.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // Returning an empty string drops the insertion, so "12.345" or "1.2.3" never appear.
        if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
            return "";
        }
        // A point typed at the very start comes out as "0.", so "5" becomes "0.5".
        if (result.startsWith(".") && dstart == 0) {
            return "0" + source.subSequence(start, end);
        }
        return null;
    }
}
