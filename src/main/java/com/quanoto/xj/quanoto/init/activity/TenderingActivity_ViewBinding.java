/*
 * Looks up 49 views of the tendering activity inside a root view, assigns 48 of them to the
 * matching activity fields, and puts a click listener on 17, all forwarding to the activity's one
 * onViewClicked method. Every lookup is required, so the layout in use must contain each ID with a
 * fitting widget type, or construction stops with an IllegalStateException naming the field. The
 * 17 clickable views are also kept in private fields so that unbind, which may run only once, can
 * detach every listener after clearing the activity's fields.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

/**
 * Holds the bound activity until unbind; after unbind it is null, and that null is how a repeated
 * unbind is detected.
 */
public class TenderingActivity_ViewBinding implements Unbinder {
    private TenderingActivity target;

    /**
     * The numeric suffixes are only names; each field is tied to its clickable view by the
     * assignment in the constructor. Adding a clickable view needs a field here, a listener below
     * and a clear-and-null pair in unbind.
     */
    private View view2131296392;
    private View view2131298291;
    private View view2131298816;
    private View view2131298235;
    private View view2131298249;
    private View view2131298200;
    private View view2131296775;
    private View view2131296771;
    private View view2131296773;
    private View view2131296774;
    private View view2131296767;
    private View view2131296768;
    private View view2131296434;
    private View view2131296436;
    private View view2131297785;
    private View view2131296592;
    private View view2131296575;

    @UiThread
    public TenderingActivity_ViewBinding(TenderingActivity target) {
        // The decor view of the activity's window is the search root, so setContentView must
        // already have run; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TenderingActivity_ViewBinding(final TenderingActivity target, View source) {
        this.target = target;

        View view;
        // Views with no listener are found and cast in one call; the quoted label is used only in
        // the error message if the ID is missing or the type does not match.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // back is stored as a plain View without a cast, so any widget type works for this ID;
        // toUpdata, neednedView1, neednedView2 and kfBtn are bound the same way.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = view;
        view2131296392 = view;
        // The library's debouncing listener drops a tap while an earlier tap's re-enable is still
        // pending on the main thread. That pause is shared by all 17 listeners here, so tapping
        // back and then toUpdata in quick succession delivers only the back tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same handler with the tapped view, so
                // that argument is the only thing separating the 17 click sources.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_updata, "field 'toUpdata' and method 'onViewClicked'");
        target.toUpdata = view;
        view2131298291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These seventeen text views take no listener, so they need no kept-view field, and unbind
        // only nulls them.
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
        // From here the clickable views are cast to concrete layout classes, so a different widget
        // class under one of these IDs fails the cast at construction instead of at first use.
        view = Utils.findRequiredView(source, R.id.yaoqing_, "field 'yaoqing' and method 'onViewClicked'");
        target.yaoqing = Utils.castView(view, R.id.yaoqing_, "field 'yaoqing'", TextView.class);
        view2131298816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The listener is on the whole RelativeLayout row, so the handler receives the row itself,
        // not one of its children.
        view = Utils.findRequiredView(source, R.id.shejishi_rel, "field 'shejishiRel' and method 'onViewClicked'");
        target.shejishiRel = Utils.castView(view, R.id.shejishi_rel, "field 'shejishiRel'", RelativeLayout.class);
        view2131298235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gongzhang_rel, "field 'gongzhangRel' and method 'onViewClicked'");
        target.gongzhangRel = Utils.castView(view, R.id.gongzhang_rel, "field 'gongzhangRel'", RelativeLayout.class);
        view2131298249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jianli_rel, "field 'jianliRel' and method 'onViewClicked'");
        target.jianliRel = Utils.castView(view, R.id.jianli_rel, "field 'jianliRel'", RelativeLayout.class);
        view2131298200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // renyuanxuqiu and btnRel are only bound to fields; no listener is set on them, so they
        // have no kept-view field.
        target.renyuanxuqiu = Utils.findRequiredViewAsType(source, R.id.renyuanxuqiu, "field 'renyuanxuqiu'", RelativeLayout.class);
        target.btnRel = Utils.findRequiredViewAsType(source, R.id.btn_rel, "field 'btnRel'", RelativeLayout.class);
        // The four rows from here each forward to the same handler, and because of the shared
        // debounce, two of them tapped within one pause give one call.
        view = Utils.findRequiredView(source, R.id.need_formen_rel, "field 'needFormenRel' and method 'onViewClicked'");
        target.needFormenRel = Utils.castView(view, R.id.need_formen_rel, "field 'needFormenRel'", RelativeLayout.class);
        view2131296775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.needent_formen_rel, "field 'needentFormenRel' and method 'onViewClicked'");
        target.needentFormenRel = Utils.castView(view, R.id.needent_formen_rel, "field 'needentFormenRel'", RelativeLayout.class);
        view2131296771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.need_design_rel, "field 'needDesignRel' and method 'onViewClicked'");
        target.needDesignRel = Utils.castView(view, R.id.need_design_rel, "field 'needDesignRel'", RelativeLayout.class);
        view2131296773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.needent_design_rel, "field 'needentDesignRel' and method 'onViewClicked'");
        target.needentDesignRel = Utils.castView(view, R.id.needent_design_rel, "field 'needentDesignRel'", RelativeLayout.class);
        view2131296774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // neednedView1 and neednedView2 are plain views that still take taps, so a click source
        // need not be a layout or text widget.
        view = Utils.findRequiredView(source, R.id.needned_view_1, "field 'neednedView1' and method 'onViewClicked'");
        target.neednedView1 = view;
        view2131296767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.needned_view_2, "field 'neednedView2' and method 'onViewClicked'");
        target.neednedView2 = view;
        view2131296768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These status and text views are plain lookups with no listener; unbind only nulls their
        // fields.
        target.canUpdata1 = Utils.findRequiredViewAsType(source, R.id.can_updata_1, "field 'canUpdata1'", TextView.class);
        target.newFormenText = Utils.findRequiredViewAsType(source, R.id.new_formen_text, "field 'newFormenText'", TextView.class);
        target.newFormenStatus = Utils.findRequiredViewAsType(source, R.id.new_formen_status, "field 'newFormenStatus'", TextView.class);
        target.newDesignText = Utils.findRequiredViewAsType(source, R.id.new_design_text, "field 'newDesignText'", TextView.class);
        target.newDesignStatus = Utils.findRequiredViewAsType(source, R.id.new_design_status, "field 'newDesignStatus'", TextView.class);
        // Both checklist containers are LinearLayouts with listeners; a tap inside one that no
        // child consumes reaches the handler with the container as its argument.
        view = Utils.findRequiredView(source, R.id.new_formen_checklist, "field 'newFormenChecklist' and method 'onViewClicked'");
        target.newFormenChecklist = Utils.castView(view, R.id.new_formen_checklist, "field 'newFormenChecklist'", LinearLayout.class);
        view2131296434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_design_checklist, "field 'newDesignChecklist' and method 'onViewClicked'");
        target.newDesignChecklist = Utils.castView(view, R.id.new_design_checklist, "field 'newDesignChecklist'", LinearLayout.class);
        view2131296436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.guangjiaLin = Utils.findRequiredViewAsType(source, R.id.guangjia_lin, "field 'guangjiaLin'", LinearLayout.class);
        // gjImg is typed as the app's own CircleImageView, so the layout must declare that class,
        // or a subclass of it, under this ID or the typed lookup throws.
        target.gjImg = Utils.findRequiredViewAsType(source, R.id.gj_img, "field 'gjImg'", CircleImageView.class);
        target.gjName = Utils.findRequiredViewAsType(source, R.id.gj_name, "field 'gjName'", TextView.class);
        target.gjPhone = Utils.findRequiredViewAsType(source, R.id.gj_phone, "field 'gjPhone'", TextView.class);
        target.kfSign = Utils.findRequiredViewAsType(source, R.id.kf_sign, "field 'kfSign'", TextView.class);
        // toTelAct is a RelativeLayout row with a listener, cast like the other rows above.
        view = Utils.findRequiredView(source, R.id.to_tel_act, "field 'toTelAct' and method 'onViewClicked'");
        target.toTelAct = Utils.castView(view, R.id.to_tel_act, "field 'toTelAct'", RelativeLayout.class);
        view2131297785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.kf_btn, "field 'kfBtn' and method 'onViewClicked'");
        // kfBtn is kept as a plain View like back, so its widget type in the layout can change
        // without touching this cast.
        target.kfBtn = view;
        view2131296592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.otherNeedLayout = Utils.findRequiredViewAsType(source, R.id.other_need_layout, "field 'otherNeedLayout'", LinearLayout.class);
        target.yjkgLayout = Utils.findRequiredViewAsType(source, R.id.yjkg_layout, "field 'yjkgLayout'", LinearLayout.class);
        // This ID has a listener but no activity field, so the description names only the method,
        // and the view lives only in its kept-view field until unbind.
        view = Utils.findRequiredView(source, R.id.line, "method 'onViewClicked'");
        view2131296575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TenderingActivity target = this.target;
        // The local copy is taken before this.target is cleared, so a second unbind finds null and
        // throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 48 activity fields set in the constructor are cleared, so the layout can be
        // collected even while the activity object is still referenced.
        target.title = null;
        target.back = null;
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
        target.renyuanxuqiu = null;
        target.btnRel = null;
        target.needFormenRel = null;
        target.needentFormenRel = null;
        target.needDesignRel = null;
        target.needentDesignRel = null;
        target.neednedView1 = null;
        target.neednedView2 = null;
        target.canUpdata1 = null;
        target.newFormenText = null;
        target.newFormenStatus = null;
        target.newDesignText = null;
        target.newDesignStatus = null;
        target.newFormenChecklist = null;
        target.newDesignChecklist = null;
        target.guangjiaLin = null;
        target.gjImg = null;
        target.gjName = null;
        target.gjPhone = null;
        target.kfSign = null;
        target.toTelAct = null;
        target.kfBtn = null;
        target.otherNeedLayout = null;
        target.yjkgLayout = null;

        // Required lookups never return null, so every kept view is set by now; clearing its
        // listener drops the anonymous class that captured the activity, and nulling the field
        // drops the view itself.
        view2131296392.setOnClickListener(null);
        view2131296392 = null;
        view2131298291.setOnClickListener(null);
        view2131298291 = null;
        view2131298816.setOnClickListener(null);
        view2131298816 = null;
        view2131298235.setOnClickListener(null);
        view2131298235 = null;
        view2131298249.setOnClickListener(null);
        view2131298249 = null;
        view2131298200.setOnClickListener(null);
        view2131298200 = null;
        view2131296775.setOnClickListener(null);
        view2131296775 = null;
        view2131296771.setOnClickListener(null);
        view2131296771 = null;
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
        view2131296774.setOnClickListener(null);
        view2131296774 = null;
        view2131296767.setOnClickListener(null);
        view2131296767 = null;
        view2131296768.setOnClickListener(null);
        view2131296768 = null;
        view2131296434.setOnClickListener(null);
        view2131296434 = null;
        view2131296436.setOnClickListener(null);
        view2131296436 = null;
        view2131297785.setOnClickListener(null);
        view2131297785 = null;
        view2131296592.setOnClickListener(null);
        view2131296592 = null;
        // The view without an activity field is released the same way; leaving out any pair here
        // would leave that view holding a listener tied to the unbound activity.
        view2131296575.setOnClickListener(null);
        view2131296575 = null;
    }
}
