/*
 * Binds views from a DistributionArticleActivity layout into that activity's fields, sends clicks
 * on six of them to its one onViewClicked handler, and undoes all of this in unbind. The
 * constructor finds each view by id under the given root and stores it on the target. For
 * clickable views it also keeps a private reference, so unbind can later remove the listener. The
 * activity owns the bound fields. This object holds only the target and the six clickable views,
 * until unbind clears them. Create it after the layout is set, and call unbind once.
 */
package com.quanoto.xj.quanoto.init.destributiontool;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class DistributionArticleActivity_ViewBinding implements Unbinder {
    private DistributionArticleActivity target;

    /**
     * References to the six clickable views, kept only so unbind can remove their listeners. The
     * target's fields may have narrower types, such as closeAct as a TextView, but they point at
     * the same view objects.
     */
    private View backView;
    private View lineView;
    private View closeActView;
    private View sharedBtnView;
    private View onlineServiceLayoutView;
    private View searchToServiceView;

    @UiThread
    public DistributionArticleActivity_ViewBinding(DistributionArticleActivity target) {
        // Searches from the window's decor view, so the content view must already be set, or every
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistributionArticleActivity_ViewBinding(final DistributionArticleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing from the layout or the view is not a TextView. The quoted description is used
        // only in that message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // One local variable is reused for each clickable view: look it up, store it on the
        // target, remember it for unbind, then attach a listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = view;
        backView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been dispatched. Every listener here forwards the clicked view, so onViewClicked
        // must tell the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'onViewClicked'");
        target.line = view;
        lineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_Layout, "field 'frameLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.close_act, "field 'closeAct' and method 'onViewClicked'");
        // The raw view is found first and then cast, so the field gets the typed TextView while
        // closeActView keeps the plain View used in unbind. A view of the wrong type makes
        // castView throw.
        target.closeAct = Utils.castView(view, R.id.close_act, "field 'closeAct'", TextView.class);
        closeActView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onViewClicked'");
        target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
        sharedBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.online_service_layout, "field 'onlineServiceLayout' and method 'onViewClicked'");
        target.onlineServiceLayout = Utils.castView(view, R.id.online_service_layout, "field 'onlineServiceLayout'", RelativeLayout.class);
        onlineServiceLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The display-only views from here on get no listeners, so unbind only nulls their fields.
        target.sendHead = Utils.findRequiredViewAsType(source, R.id.send_head, "field 'sendHead'", CircleImageView.class);
        target.averageUserName = Utils.findRequiredViewAsType(source, R.id.average_user_name, "field 'averageUserName'", TextView.class);
        target.sendName = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'sendName'", TextView.class);
        target.certificationRole = Utils.findRequiredViewAsType(source, R.id.certification_role, "field 'certificationRole'", TextView.class);
        target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", ImageView.class);
        target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'userNameLayout'", LinearLayout.class);
        target.serviceJyType = Utils.findRequiredViewAsType(source, R.id.service_jy_type, "field 'serviceJyType'", TextView.class);
        target.serviceJyText = Utils.findRequiredViewAsType(source, R.id.service_jy_text, "field 'serviceJyText'", TextView.class);
        target.wcxmText = Utils.findRequiredViewAsType(source, R.id.wcxm_text, "field 'wcxmText'", TextView.class);
        target.caseLayout = Utils.findRequiredViewAsType(source, R.id.case_layout, "field 'caseLayout'", LinearLayout.class);
        // This is the last clickable view, and it follows the same four steps as the ones above.
        view = Utils.findRequiredView(source, R.id.search_to_service, "field 'searchToService' and method 'onViewClicked'");
        target.searchToService = Utils.castView(view, R.id.search_to_service, "field 'searchToService'", TextView.class);
        searchToServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", LinearLayout.class);
        target.reservationStatus = Utils.findRequiredViewAsType(source, R.id.reservation_status, "field 'reservationStatus'", TextView.class);
        target.agreHetong = Utils.findRequiredViewAsType(source, R.id.agre_hetong, "field 'agreHetong'", TextView.class);
        target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
        target.articleType = Utils.findRequiredViewAsType(source, R.id.article_type, "field 'articleType'", TextView.class);
        target.createDate = Utils.findRequiredViewAsType(source, R.id.create_date, "field 'createDate'", TextView.class);
        target.lookNumber = Utils.findRequiredViewAsType(source, R.id.look_number, "field 'lookNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target and then clears it, so a second unbind finds null and throws instead of
        // touching the views again.
        DistributionArticleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references into the view tree. The activity must
        // not read these fields after unbind.
        target.title = null;
        target.back = null;
        target.line = null;
        target.frameLayout = null;
        target.closeAct = null;
        target.sharedBtn = null;
        target.onlineServiceLayout = null;
        target.sendHead = null;
        target.averageUserName = null;
        target.sendName = null;
        target.certificationRole = null;
        target.isVip = null;
        target.userNameLayout = null;
        target.serviceJyType = null;
        target.serviceJyText = null;
        target.wcxmText = null;
        target.caseLayout = null;
        target.searchToService = null;
        target.userLayout = null;
        target.reservationStatus = null;
        target.agreHetong = null;
        target.articleTitle = null;
        target.articleType = null;
        target.createDate = null;
        target.lookNumber = null;

        // Each anonymous listener holds the target activity. Setting the listeners to null breaks
        // the reference from the views back to it.
        backView.setOnClickListener(null);
        backView = null;
        lineView.setOnClickListener(null);
        lineView = null;
        closeActView.setOnClickListener(null);
        closeActView = null;
        sharedBtnView.setOnClickListener(null);
        sharedBtnView = null;
        onlineServiceLayoutView.setOnClickListener(null);
        onlineServiceLayoutView = null;
        searchToServiceView.setOnClickListener(null);
        searchToServiceView = null;
    }
}
