/*
 * Sets one span over the whole text, then sets inner-colour spans after it on the matched
 * characters, so each match shows the inner colour.
 */
package com.quanoto.xj.quanoto.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text in one colour and each occurrence of the given parts in another.
 */
public class ColorPhraseUtil {

    public static CharSequence charsColorPhrase(String text, int outerColor, int innerColor, String... parts) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(outerColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (parts != null) {
            for (String part : parts) {
                // Empty parts are skipped: indexOf("") matches at every index, and with a length
                // of 0 the search would never advance.
                if (part == null || part.isEmpty()) {
                    continue;
                }
                int index = text.indexOf(part);
                while (index >= 0) {
                    spannable.setSpan(new ForegroundColorSpan(innerColor), index, index + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The search resumes after each match, so matches never overlap: "aa" in "aaa"
                    // colours only characters 0 and 1.
                    index = text.indexOf(part, index + part.length());
                }
            }
        }
        return spannable;
    }
}
