/*
 * Runs the first-launch consent flow for the user agreement and privacy policy.
 * showPrivacyTipDialog checks the KEY_PRIVACY flag in SettingManager. If the flag is set, it posts
 * an "agreement_agreed" event at once; otherwise it shows a non-cancelable dialog with two
 * clickable spans. Tapping agree stores the flag and posts "agreement_agree", and tapping decline
 * kills the process. showPrivacyTipDialog2 is a second, also non-cancelable prompt whose "再想想"
 * button reopens the first dialog. SettingManager must already be initialized.
 */
package com.quanoto.xj.quanoto.utils.privacy;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.view.dialog.FirstAlertDialog;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.setting.SettingManager;

/**
 * 隐私政策工具类
 */
public class PrivacyHelper {
    /**
     * Stored through SettingManager.save(String, boolean), so it persists as "1" or "0" in
     * setting.db.
     */
    public static final String KEY_PRIVACY = "KEY_PRIVACY";

    /**
     * 弹出隐私政策弹窗
     * @param context 用于生产Dialog的context
     */
    public static void showPrivacyTipDialog(final Context context) {
        // A null context returns with no dialog and no event, so listeners waiting for either tag
        // are never notified.
        if (context == null) {
            return;
        }
        // 已经同意过协议并保存到本地，此时直接返回
        if (SettingManager.getBoolean(KEY_PRIVACY)) {
            // Posting the event even when consent already exists lets callers use the same
            // event-driven path on every launch.
            EventResult eventResult_agree = new EventResult("已授权");
            eventResult_agree.setTag("agreement_agreed");
            //把这个event发送出去
            EventbusCtrUtils.getInstance().seed_event(eventResult_agree);
            return;
        }
        SpannableString spannableString = new SpannableString(context.getResources().getString(R.string.tips_privacy));
        // indexOf finds the first occurrence of each title. If the string resource lacks a title,
        // the result is -1 and setSpan throws.
        int start1 = spannableString.toString().indexOf("《用户协议》");
        int start2 = spannableString.toString().indexOf("《隐私政策》");
        // Each span length is 6 because each title is four characters plus the two book-title
        // marks 《》.
        spannableString.setSpan(new UserAgreementClickable(), start1, start1 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UserPrivacyClickable(), start2, start2 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        FirstAlertDialog.create(context)
                .setTitle("服务协议和隐私政策")
                .setContentAndSize(spannableString, 16, Gravity.TOP|Gravity.LEFT)
                .setLeftButtonTitle("不同意并退出")
                .setRightButtonTitle("同意")
                .setRightButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is saved before the event is posted, so any later call takes
                        // the early-return path.
                        SettingManager.save(KEY_PRIVACY, true);
                        EventResult eventResult_agree = new EventResult("条款同意");
                        eventResult_agree.setTag("agreement_agree");
                        //把这个event发送出去
                        EventbusCtrUtils.getInstance().seed_event(eventResult_agree);
                    }
                })
                .setLeftButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ends the app process directly. Nothing is saved, so the dialog appears
                        // again on the next launch.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    /**
     * 弹出隐私政策弹窗
     * @param context 用于生产Dialog的context
     */
    public static void showPrivacyTipDialog2(final Context context) {
        // Unlike the first dialog, this one does no null check on context and does not check the
        // saved flag.
        FirstAlertDialog.create(context)
                .setTitle("服务协议和隐私政策")
                .setContentAndSize(R.string.tips_privacy2, 16, Gravity.TOP|Gravity.LEFT)
                .setLeftButtonTitle("不同意并退出")
                .setRightButtonTitle("再想想")
                .setLeftButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                })
                .setRightButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reopens the consent dialog. That dialog rechecks the flag, so it posts
                        // the agreed event if consent was already stored.
                        showPrivacyTipDialog(context);
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }
}
