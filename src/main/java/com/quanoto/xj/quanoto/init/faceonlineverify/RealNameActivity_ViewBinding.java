/*
 * Binds RealNameActivity's views to its fields. Each required view is looked up under a root view
 * and assigned to the matching field. The back view and the commit button each get a debounced
 * listener that forwards to onViewClicked. unbind undoes all of this and may run once only: a
 * second call finds target null and throws.
 */
package com.quanoto.xj.quanoto.init.faceonlineverify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class RealNameActivity_ViewBinding implements Unbinder {
    private RealNameActivity target;

    private View backView;
    private View commitBtnView;

    @UiThread
    public RealNameActivity_ViewBinding(RealNameActivity target) {
        // The single-argument form searches the whole window, using the decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, using this description, if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = view;
        // The reference is kept so unbind can detach the listener after the activity's field is
        // cleared.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", EditText.class);
        target.idCardNum = Utils.findRequiredViewAsType(source, R.id.id_card_num, "field 'idCardNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
        // castView checks the found view against TextView before assigning it.
        target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RealNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail at the check above.
        this.target = null;

        target.back = null;
        target.realName = null;
        target.idCardNum = null;
        target.commitBtn = null;

        backView.setOnClickListener(null);
        backView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
