/*
 * Wires DoReportActivity's views and click handlers in the ButterKnife pattern. The constructor
 * looks up each required view under the source view and casts it into the activity's fields.
 * Clicks on the report-name row, the back button and the submit view all go to the activity's
 * single onClick through debouncing listeners. The three clickable views are kept so that unbind
 * can later detach their listeners and null every bound field.
 */
package com.quanoto.xj.quanoto.init.fragment.newmine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.MyEditText;

public class DoReportActivity_ViewBinding implements Unbinder {
    private DoReportActivity target;

    private View view7f090d20;
    private View view7f0900db;
    private View view7f090e58;

    @UiThread
    public DoReportActivity_ViewBinding(DoReportActivity target) {
        // Uses the activity's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoReportActivity_ViewBinding(final DoReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is missing from the
        // layout, so a layout that drops one of these views fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_report_name, "field 'tvReportName' and method 'onClick'");
        target.tvReportName = Utils.castView(view, R.id.tv_report_name, "field 'tvReportName'", TextView.class);
        view7f090d20 = view;
        // ButterKnife's debouncing listener ignores repeated clicks in quick succession, so a fast
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etReportTitle = Utils.findRequiredViewAsType(source, R.id.et_report_title, "field 'etReportTitle'", EditText.class);
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", MyEditText.class);
        target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
        target.imgList = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'imgList'", RecyclerView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f0900db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_report, "method 'onClick'");
        view7f090e58 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DoReportActivity target = this.target;
        // Because the first call clears target, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReportName = null;
        target.etReportTitle = null;
        target.contentEdit = null;
        target.tvPicNum = null;
        target.imgList = null;
        target.etName = null;
        target.etPhone = null;

        // Detaches the stored listeners so the views no longer hold references back to the
        // activity.
        view7f090d20.setOnClickListener(null);
        view7f090d20 = null;
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;
        view7f090e58.setOnClickListener(null);
        view7f090e58 = null;
    }
}
