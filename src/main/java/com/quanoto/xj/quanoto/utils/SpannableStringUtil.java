/*
 * Turns phone numbers inside text into clickable spans that open the dialer, and colors every
 * occurrence of a key string. setTelUrl finds runs of eleven digits and links only the first, in
 * white with an underline. setTelUrl2 looks only for the fixed number "400-000-0000" and links it
 * in green without an underline. Both setters make the highlight transparent and install
 * LinkMovementMethod, without which the TextView would not deliver clicks to the spans.
 */
package com.quanoto.xj.quanoto.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串处理,富文本的中点击跳转
 *
 */

public class SpannableStringUtil {
    /**
     * Links eleven characters starting at the first occurrence of the first match. For example, in
     * "call 12345678901 now" the match sits at index 5, so the span covers 5 to 16.
     */
    private static SpannableString zhuanHuanTelUrl(final Context context, String s) {
        SpannableString spanableInfo = new SpannableString(s);
        // All matches are collected, but only element 0 is used for the span and the click.
        final List<String> list = getNumbers(s);
        if (list.size() > 0) {
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.WHITE);    //设置文字颜色
                    ds.setUnderlineText(true);      //设置下划线
                }

                @SuppressLint("MissingPermission")
                @Override
                public void onClick(View widget) {
                    String tel = list.get(0);
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    context.startActivity(intent);
                }
            };

            spanableInfo.setSpan(span, s.indexOf(list.get(0)),
                    s.indexOf(list.get(0)) + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanableInfo;
    }

    public static void setTelUrl(Context context, TextView textView, String msgContent) {
        SpannableStringUtil.zhuanHuanTelUrl(context, msgContent);
        // A transparent highlight hides the background flash shown while a link is pressed.
        textView.setHighlightColor(Color.parseColor("#00000000"));
        textView.setText(SpannableStringUtil.zhuanHuanTelUrl(context, msgContent));
        textView.setMovementMethod(LinkMovementMethod.getInstance());  // 开始响应点击事件
    }

    /**
     * Scans left to right for non-overlapping runs of eleven digits. A 22-digit run yields two
     * entries, and a 12-digit run yields only its first eleven digits.
     */
    private static List<String> getNumbers(String content) {
        List<String> list = new ArrayList<>();
        Pattern pattern = Pattern.compile("(\\d{11})");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            list.add(matcher.group(1).toString());

        }
        return list;
    }

    /**
     * Adds one span per entry. The span length of 12 matches "400-000-0000", and indexOf means
     * only the first occurrence in the text is linked.
     */
    public static SpannableString zhuanHuanTelUrl2(final Context context, String s) {
        SpannableString spanableInfo = new SpannableString(s);
        final List<String> list = getNumbers2(s);
        if (list.size() > 0) {
            for (int i=0;i<list.size();i++){
                // Each span needs its own final copy of the index so that its click reads its own
                // entry.
                final int finalI = i;
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#41C97E"));    //设置文字颜色
                        ds.setUnderlineText(false);      //不显示下划线
                    }

                    @SuppressLint("MissingPermission")
                    @Override
                    public void onClick(View widget) {
                        String tel = list.get(finalI);
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        context.startActivity(intent);
                    }
                };

                spanableInfo.setSpan(span, s.indexOf(list.get(i)),
                        s.indexOf(list.get(i)) + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        return spanableInfo;
    }

    public static void setTelUrl2(Context context, TextView textView, String msgContent) {
        SpannableStringUtil.zhuanHuanTelUrl2(context, msgContent);
        textView.setHighlightColor(Color.parseColor("#00000000"));
        textView.setText(SpannableStringUtil.zhuanHuanTelUrl2(context, msgContent));
        textView.setMovementMethod(LinkMovementMethod.getInstance());  // 开始响应点击事件
    }

    /**
     * Returns at most one entry, the fixed number, when the text contains it, and never returns
     * null. A null content throws NullPointerException.
     */
    public static List<String> getNumbers2(String content) {
        List<String> list = new ArrayList<>();
        if (content.contains("400-000-0000")){
            list.add("400-000-0000");
        }
        return list;
    }

    /**
     * 改变字体部分颜色
     */
    public static SpannableString getColorSpannableString(String text,
                                                          String key, int color) {
        SpannableString spannableString = new SpannableString(text);
        // An empty or null key returns the text uncolored. This also prevents an endless loop,
        // because indexOf with an empty key would keep matching at the same index.
        if (TextUtils.isEmpty(key))
            return spannableString;
        int len = key.length();
        int index = 0;
        while (true) {
            int temp = text.indexOf(key, index);
            if (temp == -1)
                break;
            // The search resumes after the whole match, so overlaps are skipped. For example,
            // "aaaa" with key "aa" colors 0 to 2 and 2 to 4.
            index = temp + len;
            ForegroundColorSpan what = new ForegroundColorSpan(color);
            // With INCLUSIVE_EXCLUSIVE, text later inserted at the span's start takes the color,
            // but text inserted at its end does not.
            spannableString.setSpan(what, temp, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
