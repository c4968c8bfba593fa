/*
 * Builds a centered, fading dialog that plays a video from a URL and lets callers add text or
 * views to a content area and set up two bottom buttons. create inflates popup_layout, starts
 * playback at once and wires the close icon. The setters return the dialog, so calls can be
 * chained before it is shown. Every content setter appends a new child to the content group, so
 * repeated calls stack views instead of replacing them.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.jzplay.MyJzvdStd;
import com.m7.imkfsdk.utils.DensityUtil;

public class VideoDialog extends DialogView {

    /**
     * Kept so the close icon wired in create can forward to the right-button listener; the field
     * is read at click time, so a listener set after create still fires.
     */
    private View.OnClickListener leftClicklistener, rightClicklistener;

    public static VideoDialog create(Context context,String url) {
        final VideoDialog alertDialog = new VideoDialog(context, R.style.DialogThemeDefalut, R.layout.popup_layout);
        // Playback starts here, before the dialog is shown; if popup_layout lacked jz_video or
        // close_video, the setUp or setOnClickListener call below would throw
        // NullPointerException.
        MyJzvdStd myJzvdStd=(MyJzvdStd) alertDialog.getView().findViewById(R.id.jz_video);
        ImageView close=(ImageView) alertDialog.getView().findViewById(R.id.close_video);
        myJzvdStd.setUp(url,"");
        myJzvdStd.startVideo();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order on close: the right-button listener runs first, then
                // MyJzvdStd.releaseAllVideos, then dismiss.
                if(alertDialog.rightClicklistener!=null){
                    alertDialog.rightClicklistener.onClick(v);
                }
                MyJzvdStd.releaseAllVideos();
                alertDialog.dismiss();
            }
        });
        // This listener only logs; onDismissListener replaces it, since a Dialog keeps a single
        // dismiss listener.
        alertDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                Log.e("onDismiss","onDismiss ");
            }
        });
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);

        return alertDialog;
    }

    /**
     * 只构建
     *
     * @param context
     * @param themeId DialogView样式
     * @param layoutId 布局
     */
    VideoDialog(Context context, int themeId, int layoutId) {
        super(context, themeId, layoutId);
    }

    /**
     * The parameter named Gravity shadows the android.view.Gravity class inside this method, so
     * setGravity receives the caller's value.
     */
    public VideoDialog setContent(CharSequence content,int Gravity) {
        final TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(context.getResources().getColor(R.color.color_444));
        tv.setGravity(Gravity);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setMaxHeight(DensityUtil.dip2px(300));
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setText(content);
        ViewGroup group = (ViewGroup) getView().findViewById(R.id.content);
        group.setVisibility(View.VISIBLE);
        group.addView(tv);
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the height cap runs only on the first layout pass instead of on
                // every later one.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                // Caps the view at three fifths of the screen height, multiplied before dividing
                // in int: a 1920 px screen gives 1920*3/5 = 1152 px.
                if(tv.getMeasuredHeight() > metrics.heightPixels * 3/5){
                    tv.getLayoutParams().height = metrics.heightPixels * 3/5;
                    tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });
        return this;
    }

    public VideoDialog setContent(CharSequence content) {
        // Uses a 16sp size and centered text through the three-argument setContentAndSize.
        setContentAndSize(content,16);
        return this;
    }

    public VideoDialog setContentAndSize(CharSequence content,int SPSize) {
        return setContentAndSize(content, SPSize, Gravity.CENTER);
    }

    public VideoDialog setContentAndSize(int content,int SPSize,int Gravity) {
        // The int here is a string resource id, resolved to text before delegating; it is not a
        // size.
        return setContentAndSize(context.getResources().getString(content), SPSize, Gravity);
    }

    /**
     * Differs from setContent(CharSequence, int): LinkMovementMethod makes clickable spans respond
     * to taps, line spacing adds 1 px and scales by 1.2, and there is no screen-height cap.
     */
    public VideoDialog setContentAndSize(CharSequence content,int SPSize,int Gravity) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, SPSize);
        tv.setTextColor(context.getResources().getColor(R.color.color_444));
        tv.setGravity(Gravity);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(content);
        tv.setLineSpacing(1,1.2f);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setMaxHeight(DensityUtil.dip2px(300));
        ViewGroup group = (ViewGroup) getView().findViewById(R.id.content);
        group.setVisibility(View.VISIBLE);
        group.addView(tv);
        return this;
    }

    public VideoDialog setContent(int content) {
        // The int goes to TextView.setText as a string resource id, and no movement method is set
        // for this view.
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(context.getResources().getColor(R.color.color_444));
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setLineSpacing(1,1.2f);
        tv.setText(content);
        tv.setMaxHeight(DensityUtil.dip2px(300));
        ViewGroup group = (ViewGroup) getView().findViewById(R.id.content);
        group.setVisibility(View.VISIBLE);
        group.addView(tv);
        return this;
    }

    public VideoDialog setContent(View view) {
        // A null view is ignored and leaves the content group's visibility unchanged.
        if (view != null) {
            ViewGroup group = (ViewGroup) getView().findViewById(R.id.content);
            group.setVisibility(View.VISIBLE);
            group.addView(view);
        }
        return this;
    }

    public VideoDialog setLeftButtonTitle(CharSequence title) {
        TextView tv = (TextView) getView().findViewById(R.id.tv_cancel);
        // Setting a title also makes the button visible again after setLeftButtonGone, but the
        // divider line stays hidden.
        tv.setText(title);
        tv.setVisibility(View.VISIBLE);
        return this;
    }

    public VideoDialog setLeftButtonTitle(int title) {
        TextView tv = (TextView) getView().findViewById(R.id.tv_cancel);
        tv.setText(title);
        tv.setVisibility(View.VISIBLE);
        return this;
    }

    public VideoDialog setRightButtonTitle(CharSequence title) {
        TextView tv = (TextView) getView().findViewById(R.id.tv_ok);
        tv.setText(title);
        tv.setVisibility(View.VISIBLE);
        return this;
    }

    public VideoDialog setRightButtonTitle(int title) {
        TextView tv = (TextView) getView().findViewById(R.id.tv_ok);
        tv.setText(title);
        tv.setVisibility(View.VISIBLE);
        return this;
    }


    public VideoDialog setRightButtonGone() {
        // Also hides the divider R.id.line, which setLeftButtonGone hides as well; no setter here
        // shows it again.
        getView().findViewById(R.id.tv_ok).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public VideoDialog setLeftButtonGone() {
        getView().findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        getView().findViewById(R.id.line).setVisibility(View.GONE);
        return this;
    }

    public VideoDialog setLeftButtonClicklistener(View.OnClickListener l) {
        this.leftClicklistener = l;
        // Only the tv_cancel click is wired; the listener alone does not dismiss the dialog.
        getView().findViewById(R.id.tv_cancel).setOnClickListener(l);
        return this;
    }

    public VideoDialog setRightButtonClicklistener(View.OnClickListener l) {
        this.rightClicklistener = l;
        // The close icon from create also calls this listener, before it dismisses.
        getView().findViewById(R.id.tv_ok).setOnClickListener(l);
        return this;
    }

    public VideoDialog canceledOnTouchOutside(boolean isCanceledOnTouchOutside){
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        return this;
    }
    public VideoDialog onDismissListener(DialogInterface.OnDismissListener l){
        setOnDismissListener(l);
        return this;
    }
}
