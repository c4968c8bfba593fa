/*
 * Wires a publish-form activity to its layout: the constructor looks up each required view by id,
 * stores it in the matching activity field, and attaches click listeners to seven views. Every one
 * of those listeners calls the same onViewClicked method, which has to tell the views apart by the
 * view passed in. The binding keeps its own references to the clicked views so that unbind can
 * detach their listeners and clear the activity's fields. Binding must happen after the layout
 * exists; unbind works once and throws on a second call.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ninegrid.UploadMultiImageView;

/**
 * Binds one activity instance; the target reference doubles as the "still bound" flag checked by
 * unbind.
 */
public class ForemanPublishBeautifulDecoratorActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind, so a null here means the bindings were
     * already cleared.
     */
    private ForemanPublishBeautifulDecoratorActivity target;
    /**
     * These seven fields hold the views that got click listeners, which unbind needs in order to
     * remove them; views bound only to activity fields need no entry here.
     */
    private View view7f0905b2;
    private View view7f090d06;
    private View view7f090e0d;
    private View view7f090e5b;
    private View view7f0905a8;
    private View view7f090e39;
    private View view7f090e5a;

    /**
     * Searches the whole window decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    @UiThread
    public ForemanPublishBeautifulDecoratorActivity_ViewBinding(ForemanPublishBeautifulDecoratorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order and each one fails at once if its id is missing, so a layout
     * without any required view stops binding partway.
     */
    @UiThread
    public ForemanPublishBeautifulDecoratorActivity_ViewBinding(final ForemanPublishBeautifulDecoratorActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the error raised when the id is absent or the
        // view has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before storing it in the activity
        // field.
        target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        view7f0905b2 = view;
        // A debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, then passes the view to the activity's shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one step, and names the
        // field in its error message.
        target.uploadMultiImageView = Utils.findRequiredViewAsType(source, R.id.uploadMultiImageView, "field 'uploadMultiImageView'", UploadMultiImageView.class);
        target.uploadMultiImageView1 = Utils.findRequiredViewAsType(source, R.id.uploadMultiImageView1, "field 'uploadMultiImageView1'", UploadMultiImageView.class);
        target.uploadMultiImageView2 = Utils.findRequiredViewAsType(source, R.id.uploadMultiImageView2, "field 'uploadMultiImageView2'", UploadMultiImageView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.tvWork1 = Utils.findRequiredViewAsType(source, R.id.tv_work1, "field 'tvWork1'", TextView.class);
        // viewWork1 is stored as a plain View, so no type check is made.
        target.viewWork1 = Utils.findRequiredView(source, R.id.view_work1, "field 'viewWork1'");
        target.tvWork2 = Utils.findRequiredViewAsType(source, R.id.tv_work2, "field 'tvWork2'", TextView.class);
        target.viewWork2 = Utils.findRequiredView(source, R.id.view_work2, "field 'viewWork2'");
        target.tvAddCover = Utils.findRequiredViewAsType(source, R.id.tv_add_cover, "field 'tvAddCover'", TextView.class);
        target.ivChangeCover = Utils.findRequiredViewAsType(source, R.id.iv_change_cover, "field 'ivChangeCover'", ImageView.class);
        // The id tv_publish feeds the field releaseBtn, so renaming either side must keep this
        // pairing.
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'releaseBtn' and method 'onViewClicked'");
        target.releaseBtn = Utils.castView(view, R.id.tv_publish, "field 'releaseBtn'", TextView.class);
        view7f090d06 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clWork1 = Utils.findRequiredViewAsType(source, R.id.cl_work1, "field 'clWork1'", ConstraintLayout.class);
        target.editTextWork1 = Utils.findRequiredViewAsType(source, R.id.edit_text_work1, "field 'editTextWork1'", EditText.class);
        target.maxNumWork1 = Utils.findRequiredViewAsType(source, R.id.max_num_work1, "field 'maxNumWork1'", TextView.class);
        target.editNumWork1 = Utils.findRequiredViewAsType(source, R.id.edit_num_work1, "field 'editNumWork1'", TextView.class);
        target.clTipsWork1 = Utils.findRequiredViewAsType(source, R.id.cl_tips_work1, "field 'clTipsWork1'", ConstraintLayout.class);
        target.recyclerViewWork1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_work1, "field 'recyclerViewWork1'", RecyclerView.class);
        target.clWork2 = Utils.findRequiredViewAsType(source, R.id.cl_work2, "field 'clWork2'", ConstraintLayout.class);
        target.editTextWork2 = Utils.findRequiredViewAsType(source, R.id.edit_text_work2, "field 'editTextWork2'", EditText.class);
        target.maxNumWork2 = Utils.findRequiredViewAsType(source, R.id.max_num_work2, "field 'maxNumWork2'", TextView.class);
        target.editNumWork2 = Utils.findRequiredViewAsType(source, R.id.edit_num_work2, "field 'editNumWork2'", TextView.class);
        target.clTipsWork2 = Utils.findRequiredViewAsType(source, R.id.cl_tips_work2, "field 'clTipsWork2'", ConstraintLayout.class);
        target.recyclerViewWork2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_work2, "field 'recyclerViewWork2'", RecyclerView.class);
        // The cancel, save, choose-picture, left and right views have no activity field; the
        // binding's own fields are their only reference.
        view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onViewClicked'");
        view7f090e0d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_save, "method 'onViewClicked'");
        view7f090e5b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choose_pic, "method 'onViewClicked'");
        view7f0905a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_left, "method 'onViewClicked'");
        view7f090e39 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_right, "method 'onViewClicked'");
        view7f090e5a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reads and clears target before touching anything else, so a repeated call fails fast with
     * IllegalStateException instead of clearing fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        ForemanPublishBeautifulDecoratorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so activity code that runs after
        // unbind must check them before use.
        target.ivCover = null;
        target.uploadMultiImageView = null;
        target.uploadMultiImageView1 = null;
        target.uploadMultiImageView2 = null;
        target.etTitle = null;
        target.tvWork1 = null;
        target.viewWork1 = null;
        target.tvWork2 = null;
        target.viewWork2 = null;
        target.tvAddCover = null;
        target.ivChangeCover = null;
        target.releaseBtn = null;
        target.clWork1 = null;
        target.editTextWork1 = null;
        target.maxNumWork1 = null;
        target.editNumWork1 = null;
        target.clTipsWork1 = null;
        target.recyclerViewWork1 = null;
        target.clWork2 = null;
        target.editTextWork2 = null;
        target.maxNumWork2 = null;
        target.editNumWork2 = null;
        target.clTipsWork2 = null;
        target.recyclerViewWork2 = null;

        // Each listener is removed before its reference is dropped, so these views can no longer
        // call back into the activity.
        view7f0905b2.setOnClickListener(null);
        view7f0905b2 = null;
        view7f090d06.setOnClickListener(null);
        view7f090d06 = null;
        view7f090e0d.setOnClickListener(null);
        view7f090e0d = null;
        view7f090e5b.setOnClickListener(null);
        view7f090e5b = null;
        view7f0905a8.setOnClickListener(null);
        view7f0905a8 = null;
        view7f090e39.setOnClickListener(null);
        view7f090e39 = null;
        view7f090e5a.setOnClickListener(null);
        view7f090e5a = null;
    }
}
