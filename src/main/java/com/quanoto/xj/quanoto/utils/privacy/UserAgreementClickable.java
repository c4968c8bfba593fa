/*
 * ClickableSpan that draws its text green without an underline. When tapped, it opens
 * AllwebActivity with the user agreement URL and title.
 */
package com.quanoto.xj.quanoto.utils.privacy;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quanoto.xj.quanoto.init.activity.AllwebActivity;

/**
 * 用于给协议添加点击事件
 */

public class UserAgreementClickable extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint paint) {
        // super applies the default link colour and underline first, and the two lines below then
        // override them.
        super.updateDrawState(paint);
        // 去掉下划线
        paint.setColor(0xff41C97E);
        paint.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), AllwebActivity.class);
        intent.putExtra("url", "https://api.shop-app.example/article/175");
        intent.putExtra("title", "用户协议");
        // The activity is started from the view's own context, so the span relies on its host
        // TextView living in an Activity context.
        view.getContext().startActivity(intent);
    }
}
