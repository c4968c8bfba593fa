/*
 * Connects a TenderinitActivity to its layout through ButterKnife. The constructor looks up each
 * required view under a source root, casts it where the field is typed, and stores it into the
 * activity's fields. Six of these views also get a debounced click listener that forwards to the
 * activity's single onViewClicked method. Those six are kept in this object's own fields so that
 * unbind can detach their listeners later. unbind then nulls every activity field and each kept
 * view, and it may run only once per binding.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class TenderinitActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and a later unbind call checks
     * this to detect a repeated call.
     */
    private TenderinitActivity target;

    /**
     * Holds the views that received a click listener, kept only so unbind can clear those
     * listeners. Views bound without a listener need no such handle.
     */
    private View view2131296903;
    private View view2131296644;
    private View view2131297139;
    private View view2131299039;
    private View view2131297979;
    private View view2131298128;

    @UiThread
    public TenderinitActivity_ViewBinding(TenderinitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TenderinitActivity_ViewBinding(final TenderinitActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message thrown when the id is absent or,
        // for castView, when the found view is not of the requested class.
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        // Stored so unbind can later reach this same view and remove its listener.
        view2131299039 = view;
        // The debouncing listener ignores further clicks for a short moment after one it has
        // accepted, so a quick double tap reaches onViewClicked once. The activity tells the
        // sources apart by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // back is stored as a plain View, so no cast happens and any view class under this id is
        // accepted.
        target.back = view;
        view2131296903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // findRequiredViewAsType combines the lookup and the cast. Views bound this way get no
        // listener from this class, so no handle is kept for them.
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.fbTime = Utils.findRequiredViewAsType(source, R.id.fb_time, "field 'fbTime'", TextView.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
        target.placeText = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'placeText'", TextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
        target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
        target.butText = Utils.findRequiredViewAsType(source, R.id.but_text, "field 'butText'", TextView.class);
        target.zxType = Utils.findRequiredViewAsType(source, R.id.zx_type, "field 'zxType'", TextView.class);
        target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView.class);
        target.hopeStyle = Utils.findRequiredViewAsType(source, R.id.hope_style, "field 'hopeStyle'", TextView.class);
        target.hosType = Utils.findRequiredViewAsType(source, R.id.hos_type, "field 'hosType'", TextView.class);
        target.otherNeed = Utils.findRequiredViewAsType(source, R.id.other_need, "field 'otherNeed'", TextView.class);
        target.sheTxt = Utils.findRequiredViewAsType(source, R.id.she_txt, "field 'sheTxt'", TextView.class);
        target.gongTxt = Utils.findRequiredViewAsType(source, R.id.gong_txt, "field 'gongTxt'", TextView.class);
        target.jbRel1 = Utils.findRequiredViewAsType(source, R.id.jb_rel_1, "field 'jbRel1'", RelativeLayout.class);
        target.jbRel2 = Utils.findRequiredViewAsType(source, R.id.jb_rel_2, "field 'jbRel2'", RelativeLayout.class);
        // Bound as EditText, so a layout holding a plain TextView under this id fails the cast
        // here.
        target.msgText = Utils.findRequiredViewAsType(source, R.id.msg_text, "field 'msgText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.join_jb_btn, "field 'joinJbBtn' and method 'onViewClicked'");
        target.joinJbBtn = Utils.castView(view, R.id.join_jb_btn, "field 'joinJbBtn'", TextView.class);
        view2131297139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textLength = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'textLength'", TextView.class);
        target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
        target.projectCode = Utils.findRequiredViewAsType(source, R.id.project_code, "field 'projectCode'", TextView.class);
        // kfBtn is another untyped View with a listener, handled like back: no cast, but its
        // handle is kept for unbind.
        view = Utils.findRequiredView(source, R.id.kf_btn, "field 'kfBtn' and method 'onViewClicked'");
        target.kfBtn = view;
        view2131296644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // toUpdata is bound as a plain View without a listener. Any click handling on it is left
        // to the activity.
        target.toUpdata = Utils.findRequiredView(source, R.id.to_updata, "field 'toUpdata'");
        target.renyuanxuqiu = Utils.findRequiredViewAsType(source, R.id.renyuanxuqiu, "field 'renyuanxuqiu'", RelativeLayout.class);
        target.newFormenText = Utils.findRequiredViewAsType(source, R.id.new_formen_text, "field 'newFormenText'", TextView.class);
        target.newFormenStatus = Utils.findRequiredViewAsType(source, R.id.new_formen_status, "field 'newFormenStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.new_formen_checklist, "field 'newFormenChecklist' and method 'onViewClicked'");
        // The click target here is a LinearLayout, so the listener sits on the container rather
        // than on a button inside it.
        target.newFormenChecklist = Utils.castView(view, R.id.new_formen_checklist, "field 'newFormenChecklist'", LinearLayout.class);
        view2131297979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.newDesignText = Utils.findRequiredViewAsType(source, R.id.new_design_text, "field 'newDesignText'", TextView.class);
        target.newDesignStatus = Utils.findRequiredViewAsType(source, R.id.new_design_status, "field 'newDesignStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.new_design_checklist, "field 'newDesignChecklist' and method 'onViewClicked'");
        target.newDesignChecklist = Utils.castView(view, R.id.new_design_checklist, "field 'newDesignChecklist'", LinearLayout.class);
        view2131298128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.kfSign = Utils.findRequiredViewAsType(source, R.id.kf_sign, "field 'kfSign'", TextView.class);
        target.otherNeddLayout = Utils.findRequiredViewAsType(source, R.id.other_nedd_layout, "field 'otherNeddLayout'", LinearLayout.class);
        target.yjkgText = Utils.findRequiredViewAsType(source, R.id.yjkg_text, "field 'yjkgText'", TextView.class);
        target.yjkgLayout = Utils.findRequiredViewAsType(source, R.id.yjkg_layout, "field 'yjkgLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared straight away while the activity's fields
        // remain reachable for nulling below.
        TenderinitActivity target = this.target;
        // A null target means unbind already ran. Failing here stops a second pass, which would
        // otherwise dereference the already nulled view handles below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views, so they are no longer
        // held through the activity after unbinding.
        target.title = null;
        target.back = null;
        target.line = null;
        target.username = null;
        target.fbTime = null;
        target.statusText = null;
        target.placeText = null;
        target.addressText = null;
        target.areaText = null;
        target.butText = null;
        target.zxType = null;
        target.houseType = null;
        target.hopeStyle = null;
        target.hosType = null;
        target.otherNeed = null;
        target.sheTxt = null;
        target.gongTxt = null;
        target.jbRel1 = null;
        target.jbRel2 = null;
        target.msgText = null;
        target.joinJbBtn = null;
        target.textLength = null;
        target.projectName = null;
        target.projectCode = null;
        target.kfBtn = null;
        target.toUpdata = null;
        target.renyuanxuqiu = null;
        target.newFormenText = null;
        target.newFormenStatus = null;
        target.newFormenChecklist = null;
        target.newDesignText = null;
        target.newDesignStatus = null;
        target.newDesignChecklist = null;
        target.kfSign = null;
        target.otherNeddLayout = null;
        target.yjkgText = null;
        target.yjkgLayout = null;

        // Removing the listener breaks the path from the view back to the activity through the
        // anonymous class that captured target. The handle is then dropped as well.
        view2131299039.setOnClickListener(null);
        view2131299039 = null;
        view2131296903.setOnClickListener(null);
        view2131296903 = null;
        view2131297139.setOnClickListener(null);
        view2131297139 = null;
        view2131296644.setOnClickListener(null);
        view2131296644 = null;
        view2131297979.setOnClickListener(null);
        view2131297979 = null;
        view2131298128.setOnClickListener(null);
        view2131298128 = null;
    }
}
