/*
 * Connects EvaluationListActivity's annotated fields to views found under a root view. Clicks on
 * the back button and the three sort tabs are routed to its onViewClicked. The constructors fill
 * every field and attach the listeners. unbind reverses this by nulling the fields and detaching
 * the listeners, and it may run only once.
 */
package com.quanoto.xj.quanoto.init.operationcenter.evaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class EvaluationListActivity_ViewBinding implements Unbinder {
    private EvaluationListActivity target;

    /**
     * Each click-bound view is kept here so unbind can still remove its listener after the
     * activity's fields have been nulled.
     */
    private View view7f0900db;
    private View view7f090b7c;
    private View view7f090707;
    private View view7f090a4c;

    @UiThread
    public EvaluationListActivity_ViewBinding(EvaluationListActivity target) {
        // When only the activity is given, the window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluationListActivity_ViewBinding(final EvaluationListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this description if the id is not in the
        // layout, so a renamed id shows up at bind time rather than as a null later.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = view;
        view7f0900db = view;
        // The debouncing listener ignores further clicks until the main thread has run the reset
        // posted by the first click. This keeps a quick double tap from calling onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.timeImg = Utils.findRequiredViewAsType(source, R.id.time_img, "field 'timeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onViewClicked'");
        // The layout view is found once without a type and then cast, so the same object serves as
        // the field and as the listener host.
        target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
        view7f090b7c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.majorTv = Utils.findRequiredViewAsType(source, R.id.major_tv, "field 'majorTv'", TextView.class);
        target.majorImg = Utils.findRequiredViewAsType(source, R.id.major_img, "field 'majorImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.major_layout, "field 'majorLayout' and method 'onViewClicked'");
        target.majorLayout = Utils.castView(view, R.id.major_layout, "field 'majorLayout'", LinearLayout.class);
        view7f090707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.serviceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'serviceTv'", TextView.class);
        target.serviceImg = Utils.findRequiredViewAsType(source, R.id.service_img, "field 'serviceImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.service_layout, "field 'serviceLayout' and method 'onViewClicked'");
        target.serviceLayout = Utils.castView(view, R.id.service_layout, "field 'serviceLayout'", LinearLayout.class);
        view7f090a4c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.evaluationList = Utils.findRequiredViewAsType(source, R.id.evaluation_list, "field 'evaluationList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluationListActivity target = this.target;
        // A second call throws; target is cleared before the fields, so the check also holds if a
        // later step fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.timeTv = null;
        target.timeImg = null;
        target.timeLayout = null;
        target.majorTv = null;
        target.majorImg = null;
        target.majorLayout = null;
        target.serviceTv = null;
        target.serviceImg = null;
        target.serviceLayout = null;
        target.evaluationList = null;

        // Removing the listeners drops the views' references to the activity that the anonymous
        // listeners hold.
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;
        view7f090b7c.setOnClickListener(null);
        view7f090b7c = null;
        view7f090707.setOnClickListener(null);
        view7f090707 = null;
        view7f090a4c.setOnClickListener(null);
        view7f090a4c = null;
    }
}
