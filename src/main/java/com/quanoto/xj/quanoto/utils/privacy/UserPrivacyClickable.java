/*
 * ClickableSpan styled the same as UserAgreementClickable, green with no underline. When tapped,
 * it opens AllwebActivity showing the privacy policy page.
 */
package com.quanoto.xj.quanoto.utils.privacy;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quanoto.xj.quanoto.init.activity.AllwebActivity;

public class UserPrivacyClickable extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint paint) {
        // super sets the default link colour and underline, which the following lines replace.
        super.updateDrawState(paint);
        // 去掉下划线
        paint.setColor(0xff41C97E);
        paint.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), AllwebActivity.class);
        intent.putExtra("url", "https://wap.shop-app.example/article/49");
        intent.putExtra("title", "隐私政策");
        // The page URL and title travel as intent extras, which AllwebActivity reads under "url"
        // and "title".
        view.getContext().startActivity(intent);
    }
}
