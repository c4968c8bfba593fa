/*
 * Wires the views of a ZxinitActivity layout into the activity's fields and sends clicks on
 * fourteen of them to the activity's single onViewClicked handler, then undoes all of it in
 * unbind. The constructor looks up each view by id under a source view and stores it on the
 * target. For each clickable view it also keeps a private reference and attaches a debouncing
 * listener. unbind clears the target's fields first and then uses those private references to
 * detach the listeners. The order of use is fixed: bind once in a constructor, then unbind once
 * when the activity is torn down.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

/**
 * Implements Unbinder so whoever holds this object can release every binding through one unbind
 * call without knowing the activity's fields.
 */
public class ZxinitActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that null is also how a
     * second unbind call is detected.
     */
    private ZxinitActivity target;

    /**
     * Private copies of each view that got a click listener. unbind nulls the activity's fields
     * before detaching listeners, so it needs these to still reach the views.
     */
    private View view7f0900db;
    private View view7f090687;
    private View view7f090b9f;
    private View view7f090eb6;
    private View view7f090a80;
    private View view7f09049e;
    private View view7f09060e;
    private View view7f0906fc;
    private View view7f09077d;
    private View view7f090782;
    private View view7f09077c;
    private View view7f090781;
    private View view7f090783;
    private View view7f090784;

    @UiThread
    public ZxinitActivity_ViewBinding(ZxinitActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs; otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZxinitActivity_ViewBinding(final ZxinitActivity target, View source) {
        // Saved before any lookup so that unbind can later clear the same activity.
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is absent under source. A layout missing any of these views therefore fails here
        // rather than later with a null field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Clickable views are fetched as a plain View first, so the same reference can be stored
        // on the target, kept in the private field and given a listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = view;
        view7f0900db = view;
        // Every listener in this constructor forwards to the same target.onViewClicked, so that
        // method must tell the views apart from the clicked argument. Because the base class
        // debounces, a rapid second tap on this or another debounced view can be ignored, so
        // doClick is not guaranteed to run once per touch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // clicked is the tapped view, here the back view, passed through unchanged.
                target.onViewClicked(clicked);
            }
        });
        // Same find, store and listen pattern as back, again with no cast, so any view type under
        // this id is accepted.
        view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
        target.line = view;
        view7f090687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_updata, "field 'toUpdata' and method 'onViewClicked'");
        target.toUpdata = view;
        view7f090b9f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only fields have no listener, so they need no private copy and there is nothing
        // to detach for them in unbind.
        target.szqyText = Utils.findRequiredViewAsType(source, R.id.szqy_text, "field 'szqyText'", TextView.class);
        target.bdbhText = Utils.findRequiredViewAsType(source, R.id.bdbh_text, "field 'bdbhText'", TextView.class);
        target.fbsjText = Utils.findRequiredViewAsType(source, R.id.fbsj_text, "field 'fbsjText'", TextView.class);
        target.zbztText = Utils.findRequiredViewAsType(source, R.id.zbzt_text, "field 'zbztText'", TextView.class);
        target.szdqText = Utils.findRequiredViewAsType(source, R.id.szdq_text, "field 'szdqText'", TextView.class);
        target.xqmcText = Utils.findRequiredViewAsType(source, R.id.xqmc_text, "field 'xqmcText'", TextView.class);
        target.fwmjText = Utils.findRequiredViewAsType(source, R.id.fwmj_text, "field 'fwmjText'", TextView.class);
        target.fwlxText = Utils.findRequiredViewAsType(source, R.id.fwlx_text, "field 'fwlxText'", TextView.class);
        target.fwhxText = Utils.findRequiredViewAsType(source, R.id.fwhx_text, "field 'fwhxText'", TextView.class);
        target.zxysText = Utils.findRequiredViewAsType(source, R.id.zxys_text, "field 'zxysText'", TextView.class);
        target.qwfgText = Utils.findRequiredViewAsType(source, R.id.qwfg_text, "field 'qwfgText'", TextView.class);
        target.zxfsText = Utils.findRequiredViewAsType(source, R.id.zxfs_text, "field 'zxfsText'", TextView.class);
        target.yjkgText = Utils.findRequiredViewAsType(source, R.id.yjkg_text, "field 'yjkgText'", TextView.class);
        target.qtxqText = Utils.findRequiredViewAsType(source, R.id.qtxq_text, "field 'qtxqText'", TextView.class);
        target.needShejishiText = Utils.findRequiredViewAsType(source, R.id.need_shejishi_text, "field 'needShejishiText'", TextView.class);
        target.needGongzhangText = Utils.findRequiredViewAsType(source, R.id.need_gongzhang_text, "field 'needGongzhangText'", TextView.class);
        target.needJianliText = Utils.findRequiredViewAsType(source, R.id.need_jianli_text, "field 'needJianliText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yaoqing_, "field 'yaoqing' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before assigning it. The private field
        // keeps the uncast View, which is all unbind needs to clear its listener.
        target.yaoqing = Utils.castView(view, R.id.yaoqing_, "field 'yaoqing'", TextView.class);
        view7f090eb6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The clickable containers from here on follow the same find, cast, store and listen
        // pattern, with each cast checking for RelativeLayout.
        view = Utils.findRequiredView(source, R.id.shejishi_rel, "field 'shejishiRel' and method 'onViewClicked'");
        target.shejishiRel = Utils.castView(view, R.id.shejishi_rel, "field 'shejishiRel'", RelativeLayout.class);
        view7f090a80 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.gongzhang_rel, "field 'gongzhangRel' and method 'onViewClicked'");
        target.gongzhangRel = Utils.castView(view, R.id.gongzhang_rel, "field 'gongzhangRel'", RelativeLayout.class);
        view7f09049e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.jianli_rel, "field 'jianliRel' and method 'onViewClicked'");
        target.jianliRel = Utils.castView(view, R.id.jianli_rel, "field 'jianliRel'", RelativeLayout.class);
        view7f09060e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_zx, "field 'lookZx' and method 'onViewClicked'");
        target.lookZx = Utils.castView(view, R.id.look_zx, "field 'lookZx'", TextView.class);
        view7f0906fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These two containers are bound without listeners, unlike the clickable containers around
        // them.
        target.renyuanxuqiu = Utils.findRequiredViewAsType(source, R.id.renyuanxuqiu, "field 'renyuanxuqiu'", RelativeLayout.class);
        target.btnRel = Utils.findRequiredViewAsType(source, R.id.btn_rel, "field 'btnRel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.need_formen_rel, "field 'needFormenRel' and method 'onViewClicked'");
        target.needFormenRel = Utils.castView(view, R.id.need_formen_rel, "field 'needFormenRel'", RelativeLayout.class);
        view7f09077d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.needent_formen_rel, "field 'needentFormenRel' and method 'onViewClicked'");
        target.needentFormenRel = Utils.castView(view, R.id.needent_formen_rel, "field 'needentFormenRel'", RelativeLayout.class);
        view7f090782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.need_design_rel, "field 'needDesignRel' and method 'onViewClicked'");
        target.needDesignRel = Utils.castView(view, R.id.need_design_rel, "field 'needDesignRel'", RelativeLayout.class);
        view7f09077c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.needent_design_rel, "field 'needentDesignRel' and method 'onViewClicked'");
        target.needentDesignRel = Utils.castView(view, R.id.needent_design_rel, "field 'needentDesignRel'", RelativeLayout.class);
        view7f090781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.wdzbUpdata = Utils.findRequiredViewAsType(source, R.id.wdzb_updata, "field 'wdzbUpdata'", TextView.class);
        // Stored like back and line without a cast, as a plain View field on the target.
        view = Utils.findRequiredView(source, R.id.needned_view_1, "field 'neednedView1' and method 'onViewClicked'");
        target.neednedView1 = view;
        view7f090783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.needned_view_2, "field 'neednedView2' and method 'onViewClicked'");
        target.neednedView2 = view;
        view7f090784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This is the last lookup. If any required view above was missing, the constructor threw
        // before reaching here and left the activity with only the fields assigned so far.
        target.canUpdata1 = Utils.findRequiredViewAsType(source, R.id.can_updata_1, "field 'canUpdata1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the fields can still be cleared after this.target is set to
        // null.
        ZxinitActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the clearing below, so this binding stops referencing the activity while
        // the remaining steps run on the local copy.
        this.target = null;

        // Clears every field the constructor set on the activity. Reading any of them after
        // unbinding yields null.
        target.title = null;
        target.back = null;
        target.line = null;
        target.toUpdata = null;
        target.szqyText = null;
        target.bdbhText = null;
        target.fbsjText = null;
        target.zbztText = null;
        target.szdqText = null;
        target.xqmcText = null;
        target.fwmjText = null;
        target.fwlxText = null;
        target.fwhxText = null;
        target.zxysText = null;
        target.qwfgText = null;
        target.zxfsText = null;
        target.yjkgText = null;
        target.qtxqText = null;
        target.needShejishiText = null;
        target.needGongzhangText = null;
        target.needJianliText = null;
        target.yaoqing = null;
        target.shejishiRel = null;
        target.gongzhangRel = null;
        target.jianliRel = null;
        target.lookZx = null;
        target.renyuanxuqiu = null;
        target.btnRel = null;
        target.needFormenRel = null;
        target.needentFormenRel = null;
        target.needDesignRel = null;
        target.needentDesignRel = null;
        target.wdzbUpdata = null;
        target.neednedView1 = null;
        target.neednedView2 = null;
        target.canUpdata1 = null;

        // Detaching through the private copies works even though the target's fields are already
        // null. Each setOnClickListener(null) releases a listener that holds the activity through
        // its captured target.
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;
        view7f090687.setOnClickListener(null);
        view7f090687 = null;
        view7f090b9f.setOnClickListener(null);
        view7f090b9f = null;
        view7f090eb6.setOnClickListener(null);
        view7f090eb6 = null;
        view7f090a80.setOnClickListener(null);
        view7f090a80 = null;
        view7f09049e.setOnClickListener(null);
        view7f09049e = null;
        view7f09060e.setOnClickListener(null);
        view7f09060e = null;
        view7f0906fc.setOnClickListener(null);
        view7f0906fc = null;
        view7f09077d.setOnClickListener(null);
        view7f09077d = null;
        view7f090782.setOnClickListener(null);
        view7f090782 = null;
        view7f09077c.setOnClickListener(null);
        view7f09077c = null;
        view7f090781.setOnClickListener(null);
        view7f090781 = null;
        view7f090783.setOnClickListener(null);
        view7f090783 = null;
        // The last clickable view is detached and forgotten. After this the binding holds no views
        // and no activity.
        view7f090784.setOnClickListener(null);
        view7f090784 = null;
    }
}
