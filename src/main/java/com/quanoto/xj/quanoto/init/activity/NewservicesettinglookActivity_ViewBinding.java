/*
 * Looks up the views of NewservicesettinglookActivity's layout by id, stores them in that
 * activity's fields and sends clicks on six of them to its onViewClicked method. The two-argument
 * constructor does all the lookups against one source view. For each clickable view it also keeps
 * a private reference, so that unbind can later remove the listener. Every lookup is required, so
 * the layout must already contain every id when the binding is built. unbind reverses everything
 * and may succeed only once.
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
import com.quanoto.xj.quanoto.init.view.CircleImageView;

public class NewservicesettinglookActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private NewservicesettinglookActivity target;

    /**
     * These six fields each hold one clickable view, so that unbind can detach its listener; they
     * are assigned only in the two-argument constructor.
     */
    private View view2131231380;
    private View view2131231409;
    private View view2131231205;
    private View view2131231121;
    private View view2131231520;
    private View view2131231458;

    @UiThread
    public NewservicesettinglookActivity_ViewBinding(NewservicesettinglookActivity target) {
        // The window's decor view is the search root, so ids are looked up across the whole
        // activity window, which must already hold the inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewservicesettinglookActivity_ViewBinding(final NewservicesettinglookActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // back and line are kept as plain View, so no cast is needed; the same object also goes
        // into the private field for unbind.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = view;
        view2131231380 = view;
        // The debouncing listener drops further clicks until its re-enable step has run on the
        // main thread, so a quick double tap reaches onViewClicked once. All six views share that
        // one handler, which has to tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
        target.line = view;
        view2131231409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are only found and cast; unbind has nothing to undo for
        // them beyond clearing the field.
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
        target.updataHead = Utils.findRequiredViewAsType(source, R.id.updata_head, "field 'updataHead'", RelativeLayout.class);
        target.serviceTypeText = Utils.findRequiredViewAsType(source, R.id.service_type_text, "field 'serviceTypeText'", TextView.class);
        target.serviceTypeRel = Utils.findRequiredViewAsType(source, R.id.service_type_rel, "field 'serviceTypeRel'", RelativeLayout.class);
        target.realNameText = Utils.findRequiredViewAsType(source, R.id.real_name_text, "field 'realNameText'", TextView.class);
        // nichengEdit is bound as a TextView, so any TextView subclass in the layout satisfies
        // this lookup.
        target.nichengEdit = Utils.findRequiredViewAsType(source, R.id.nicheng_edit, "field 'nichengEdit'", TextView.class);
        target.realNameRel = Utils.findRequiredViewAsType(source, R.id.real_name_rel, "field 'realNameRel'", RelativeLayout.class);
        target.placeText = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'placeText'", TextView.class);
        target.placeRel = Utils.findRequiredViewAsType(source, R.id.place_rel, "field 'placeRel'", RelativeLayout.class);
        target.addressStrText = Utils.findRequiredViewAsType(source, R.id.address_str_text, "field 'addressStrText'", TextView.class);
        target.addressStrRel = Utils.findRequiredViewAsType(source, R.id.address_str_rel, "field 'addressStrRel'", RelativeLayout.class);
        target.loctionText = Utils.findRequiredViewAsType(source, R.id.loction_text, "field 'loctionText'", TextView.class);
        target.loctionRel = Utils.findRequiredViewAsType(source, R.id.loction_rel, "field 'loctionRel'", RelativeLayout.class);
        target.workTimeText = Utils.findRequiredViewAsType(source, R.id.work_time_text, "field 'workTimeText'", TextView.class);
        target.workTimeRel = Utils.findRequiredViewAsType(source, R.id.work_time_rel, "field 'workTimeRel'", RelativeLayout.class);
        target.mineLayoutText = Utils.findRequiredViewAsType(source, R.id.mine_layout_text, "field 'mineLayoutText'", TextView.class);
        target.mineLayoutRel = Utils.findRequiredViewAsType(source, R.id.mine_layout_rel, "field 'mineLayoutRel'", RelativeLayout.class);
        target.jieshaoText = Utils.findRequiredViewAsType(source, R.id.jieshao_text, "field 'jieshaoText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.updata_btn, "field 'updataBtn' and method 'onViewClicked'");
        // A clickable view that needs a narrower type is found once as a View and then cast
        // separately. The uncast object is the one that gets the listener and is kept for unbind.
        target.updataBtn = Utils.castView(view, R.id.updata_btn, "field 'updataBtn'", TextView.class);
        view2131231520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chexiao_btn, "field 'chexiaoBtn' and method 'onViewClicked'");
        target.chexiaoBtn = Utils.castView(view, R.id.chexiao_btn, "field 'chexiaoBtn'", TextView.class);
        view2131231121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_behind, "field 'lookBehind' and method 'onViewClicked'");
        target.lookBehind = Utils.castView(view, R.id.look_behind, "field 'lookBehind'", TextView.class);
        view2131231205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.shanghaiText = Utils.findRequiredViewAsType(source, R.id.shanghai_text, "field 'shanghaiText'", TextView.class);
        target.reviewTypeName = Utils.findRequiredViewAsType(source, R.id.review_type_name, "field 'reviewTypeName'", TextView.class);
        target.reviewFeedbackTxt = Utils.findRequiredViewAsType(source, R.id.review_feedback_txt, "field 'reviewFeedbackTxt'", TextView.class);
        // checkDataBtn follows the same find, cast, keep and listen steps as the other buttons.
        view = Utils.findRequiredView(source, R.id.check_data_btn, "field 'checkDataBtn' and method 'onViewClicked'");
        target.checkDataBtn = Utils.castView(view, R.id.check_data_btn, "field 'checkDataBtn'", TextView.class);
        view2131231458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.reviewFeedbackRel = Utils.findRequiredViewAsType(source, R.id.review_feedback_rel, "field 'reviewFeedbackRel'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewservicesettinglookActivity target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the rest, so if a later step throws, another unbind call still
        // fails at the check above.
        this.target = null;

        // After this point the activity's view fields are null, so activity code must not use them
        // once unbind has run.
        target.title = null;
        target.back = null;
        target.line = null;
        target.imgHeader = null;
        target.updataHead = null;
        target.serviceTypeText = null;
        target.serviceTypeRel = null;
        target.realNameText = null;
        target.nichengEdit = null;
        target.realNameRel = null;
        target.placeText = null;
        target.placeRel = null;
        target.addressStrText = null;
        target.addressStrRel = null;
        target.loctionText = null;
        target.loctionRel = null;
        target.workTimeText = null;
        target.workTimeRel = null;
        target.mineLayoutText = null;
        target.mineLayoutRel = null;
        target.jieshaoText = null;
        target.updataBtn = null;
        target.chexiaoBtn = null;
        target.lookBehind = null;
        target.shanghaiText = null;
        target.reviewTypeName = null;
        target.reviewFeedbackTxt = null;
        target.checkDataBtn = null;
        target.reviewFeedbackRel = null;

        // Each listener is an anonymous class holding the activity, so it is removed from its kept
        // view before that reference is dropped. The order among the six pairs does not matter.
        view2131231380.setOnClickListener(null);
        view2131231380 = null;
        view2131231409.setOnClickListener(null);
        view2131231409 = null;
        view2131231520.setOnClickListener(null);
        view2131231520 = null;
        view2131231121.setOnClickListener(null);
        view2131231121 = null;
        view2131231205.setOnClickListener(null);
        view2131231205 = null;
        view2131231458.setOnClickListener(null);
        view2131231458 = null;
    }
}
