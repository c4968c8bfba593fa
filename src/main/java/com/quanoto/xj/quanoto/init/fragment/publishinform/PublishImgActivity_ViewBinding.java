/*
 * Connects a PublishImgActivity layout to that activity's fields and routes its buttons to a
 * single click handler. The constructor looks up each view by id under a root view, casts it and
 * stores it on the target. For each of eleven clickable views it also keeps a private reference
 * and attaches a debounced listener that passes the tapped view to onViewClicked(View). unbind()
 * reverses both steps: it nulls every activity field, then clears each listener and reference. It
 * works only once, and the views stay attached until it is called.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ArcSeekBar;
import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;

@SuppressWarnings("ALL")
public class PublishImgActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind() so a repeated call is detected.
     */
    private PublishImgActivity target;

    /**
     * Each of these eleven fields holds one clickable view that got a listener, so unbind() can
     * detach it later; views without listeners are not kept here.
     */
    private View view7f0900dd;
    private View view7f090964;
    private View view7f0909cf;
    private View view7f09006d;
    private View view7f090ab7;
    private View view7f09082e;
    private View view7f09001e;
    private View view7f09001f;
    private View view7f09001c;
    private View view7f090a26;
    private View view7f0905b9;

    @UiThread
    public PublishImgActivity_ViewBinding(PublishImgActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishImgActivity_ViewBinding(final PublishImgActivity target, View source) {
        this.target = target;

        View view;
        // The back view is stored as a plain View with no cast, so any widget type under this id
        // fits the field.
        view = Utils.findRequiredView(source, R.id.back_, "field 'back' and method 'onViewClicked'");
        target.back = view;
        view7f0900dd = view;
        // The debouncing listener ignores a second click that arrives before its re-enable
        // runnable runs on the main thread, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler receives the clicked view itself, so one method on the activity
                // serves all eleven buttons.
                target.onViewClicked(p0);
            }
        });
        // findRequiredView throws with this description if the id is absent, and castView throws
        // if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.release_btn, "field 'releaseBtn' and method 'onViewClicked'");
        target.releaseBtn = Utils.castView(view, R.id.release_btn, "field 'releaseBtn'", TextView.class);
        view7f090964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
        view7f0909cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field use the one-step lookup-and-cast and get no listener or
        // private reference.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_topic_btn, "field 'addTopicBtn' and method 'onViewClicked'");
        target.addTopicBtn = Utils.castView(view, R.id.add_topic_btn, "field 'addTopicBtn'", TextView.class);
        view7f09006d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_warning, "field 'showWarning' and method 'onViewClicked'");
        target.showWarning = Utils.castView(view, R.id.show_warning, "field 'showWarning'", ImageView.class);
        view7f090ab7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields; their id must still exist in the layout, or binding fails at startup.
        target.originalImg = Utils.findRequiredViewAsType(source, R.id.original_img, "field 'originalImg'", ImageView.class);
        target.yuanchuangText = Utils.findRequiredViewAsType(source, R.id.yuanchuang_text, "field 'yuanchuangText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.original_btn, "field 'originalBtn' and method 'onViewClicked'");
        target.originalBtn = Utils.castView(view, R.id.original_btn, "field 'originalBtn'", RelativeLayout.class);
        view7f09082e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_label_btn, "field 'aboutLabelBtn' and method 'onViewClicked'");
        target.aboutLabelBtn = Utils.castView(view, R.id.about_label_btn, "field 'aboutLabelBtn'", TextView.class);
        view7f09001e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_shop_btn, "field 'aboutShopBtn' and method 'onViewClicked'");
        target.aboutShopBtn = Utils.castView(view, R.id.about_shop_btn, "field 'aboutShopBtn'", TextView.class);
        view7f09001f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_goods_btn, "field 'aboutGoodsBtn' and method 'onViewClicked'");
        target.aboutGoodsBtn = Utils.castView(view, R.id.about_goods_btn, "field 'aboutGoodsBtn'", TextView.class);
        view7f09001c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The custom image grid, the goods list and the topic image are only referenced here; any
        // listeners on them come from the activity.
        target.uploadMultiImageView = Utils.findRequiredViewAsType(source, R.id.uploadMultiImageView, "field 'uploadMultiImageView'", UploadMultiImageView.class);
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
        target.topicImg = Utils.findRequiredViewAsType(source, R.id.topic_img, "field 'topicImg'", ImageView.class);
        // The video picker is an ImageView that also triggers the shared click handler.
        view = Utils.findRequiredView(source, R.id.select_video_btn, "field 'selectVideoBtn' and method 'onViewClicked'");
        target.selectVideoBtn = Utils.castView(view, R.id.select_video_btn, "field 'selectVideoBtn'", ImageView.class);
        view7f090a26 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", RelativeLayout.class);
        // The delete icon is the last clickable view; it shares the handler and is detached last
        // in unbind().
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view7f0905b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views, including the custom arc seek bar, are lookups only.
        target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
        target.maxNum = Utils.findRequiredViewAsType(source, R.id.max_num, "field 'maxNum'", TextView.class);
        target.arcSeekBar = Utils.findRequiredViewAsType(source, R.id.arc_seek_bar, "field 'arcSeekBar'", ArcSeekBar.class);
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
        target.barName = Utils.findRequiredViewAsType(source, R.id.bar_name, "field 'barName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishImgActivity target = this.target;
        // Reading target into a local first lets the field be cleared before the activity's views
        // are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled so the activity no longer holds views
        // after unbinding.
        target.back = null;
        target.releaseBtn = null;
        target.saveBtn = null;
        target.title = null;
        target.editText = null;
        target.editNum = null;
        target.addTopicBtn = null;
        target.showWarning = null;
        target.originalImg = null;
        target.yuanchuangText = null;
        target.originalBtn = null;
        target.aboutLabelBtn = null;
        target.aboutShopBtn = null;
        target.aboutGoodsBtn = null;
        target.uploadMultiImageView = null;
        target.goodsList = null;
        target.topicImg = null;
        target.selectVideoBtn = null;
        target.videoLayout = null;
        target.ivDelete = null;
        target.videoTime = null;
        target.maxNum = null;
        target.arcSeekBar = null;
        target.barLayout = null;
        target.barName = null;

        // Each clickable view drops its listener, which holds a reference to the activity, and
        // then its own reference.
        view7f0900dd.setOnClickListener(null);
        view7f0900dd = null;
        view7f090964.setOnClickListener(null);
        view7f090964 = null;
        view7f0909cf.setOnClickListener(null);
        view7f0909cf = null;
        view7f09006d.setOnClickListener(null);
        view7f09006d = null;
        view7f090ab7.setOnClickListener(null);
        view7f090ab7 = null;
        view7f09082e.setOnClickListener(null);
        view7f09082e = null;
        view7f09001e.setOnClickListener(null);
        view7f09001e = null;
        view7f09001f.setOnClickListener(null);
        view7f09001f = null;
        view7f09001c.setOnClickListener(null);
        view7f09001c = null;
        view7f090a26.setOnClickListener(null);
        view7f090a26 = null;
        view7f0905b9.setOnClickListener(null);
        view7f0905b9 = null;
    }
}
