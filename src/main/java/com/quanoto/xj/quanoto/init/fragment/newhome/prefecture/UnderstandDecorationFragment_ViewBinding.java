/*
 * Connects an UnderstandDecorationFragment to its inflated layout through ButterKnife. The
 * constructor finds the decoration list, stores it in the fragment's field, and sends debounced
 * clicks on the case_dire_btn view to the fragment's onViewClicked. unbind undoes both and works
 * once per binding.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;

public class UnderstandDecorationFragment_ViewBinding implements Unbinder {
    private UnderstandDecorationFragment target;

    private View view7f080126;

    @UiThread
    public UnderstandDecorationFragment_ViewBinding(final UnderstandDecorationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks decoration_list or it is not a
        // RecyclerView, so the fragment never receives a null list here.
        target.decorationList = Utils.findRequiredViewAsType(source, R.id.decoration_list, "field 'decorationList'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.case_dire_btn, "method 'onViewClicked'");
        // The button is kept so unbind can detach its listener later.
        view7f080126 = view;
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
        UnderstandDecorationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the cleanup makes a second unbind call hit the exception above.
        this.target = null;

        target.decorationList = null;

        view7f080126.setOnClickListener(null);
        view7f080126 = null;
    }
}
