/*
 * Binds the views of a HouseCaseDetailActivity's screen into that activity's fields and sends
 * clicks on twenty of them to its single onClick method. The two-argument constructor looks up
 * each view by resource id under a source root and stores it in the matching field of the target.
 * For each clickable view it also keeps its own reference so the listener can be removed later.
 * unbind reverses all of this: it clears the stored target, nulls every bound field on the
 * activity and detaches each listener. It can succeed only once per binding.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

/**
 * Implements the library's Unbinder so the holder of this instance can later release the
 * activity's views through unbind; the instance is one-shot, because a second unbind throws.
 */
public class HouseCaseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private HouseCaseDetailActivity target;

    /**
     * Each of the twenty ViewRef fields holds the exact view that got a click listener in the
     * constructor, even where the activity field holds it cast to a narrower type. unbind needs
     * these because it nulls the activity's fields before it detaches the listeners.
     */
    private View backViewRef;
    private View focusBtnViewRef;
    private View topFocusBtnViewRef;
    private View ownerLayoutViewRef;
    private View serviceFocusBtnViewRef;
    private View serviceLayoutViewRef;
    private View foremanNameViewRef;
    private View designerNameViewRef;
    private View designerBtnViewRef;
    private View foremanBtnViewRef;
    private View commentBtnViewRef;
    private View allCommentBtnViewRef;
    private View caseDireBtnViewRef;
    private View collectionLayoutViewRef;
    private View giveUpLayoutViewRef;
    private View direCloseBtnViewRef;
    private View moveToCommentViewRef;
    private View topMemberLayoutViewRef;
    private View deleteBtnViewRef;
    private View shareBtnViewRef;

    /**
     * Binds against the activity's own window, whose decor view is the root of the inflated
     * content. It must therefore run after the layout is set, or the first required lookup throws.
     */
    @UiThread
    public HouseCaseDetailActivity_ViewBinding(HouseCaseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does every lookup eagerly on the UI thread. The first id that is missing under source, or
     * whose view has the wrong class, ends the constructor with an exception. Fields and listeners
     * already bound stay in place, and no Unbinder reaches the caller.
     */
    @UiThread
    public HouseCaseDetailActivity_ViewBinding(final HouseCaseDetailActivity target, View source) {
        // Stored for unbind only; the anonymous listeners below capture the final parameter rather
        // than this field, so clicks still reach the activity until unbind removes the listeners.
        this.target = target;

        // A required lookup throws if the id is absent under source, using the quoted text to name
        // the field in the message; the AsType variant also checks the view against the given
        // class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Reused scratch variable that carries each clickable view through lookup, field
        // assignment, reference capture and listener attachment.
        View view;
        // Fetched as a plain View because it serves both the field and the listener, and the
        // description names both bindings so an error for a missing id points at each.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        // Assigned without a cast, so the activity's back field takes any View.
        target.back = view;
        backViewRef = view;
        // The library's debouncing listener drops a click that arrives before it re-enables itself
        // on a later main-thread pass, so a fast double tap reaches onClick once. Its enabled flag
        // is shared by all such listeners, so a tap on a second bound view in that same pass is
        // dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each of the twenty listeners forwards to this same method with the clicked view,
                // so onClick can tell the sources apart only through v, for example by its id.
                target.onClick(v);
            }
        });
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundedImageView.class);
        target.caseTitle = Utils.findRequiredViewAsType(source, R.id.case_title, "field 'caseTitle'", TextView.class);
        target.authorHead = Utils.findRequiredViewAsType(source, R.id.author_head, "field 'authorHead'", RoundedImageView.class);
        target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
        // Looked up untyped and then cast, so the plain reference survives for focusBtnViewRef
        // while the field gets the TextView; castView throws if the layout puts another class at
        // this id.
        view = Utils.findRequiredView(source, R.id.focus_btn, "field 'focusBtn' and method 'onClick'");
        target.focusBtn = Utils.castView(view, R.id.focus_btn, "field 'focusBtn'", TextView.class);
        // Kept apart from target.focusBtn because unbind clears that field before it reaches the
        // listener cleanup.
        focusBtnViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.top_focus_btn, "field 'topFocusBtn' and method 'onClick'");
        target.topFocusBtn = Utils.castView(view, R.id.top_focus_btn, "field 'topFocusBtn'", TextView.class);
        topFocusBtnViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the RecyclerView itself is bound; this class attaches no adapter or layout manager
        // to it or to any other list below.
        target.caseList = Utils.findRequiredViewAsType(source, R.id.case_list, "field 'caseList'", RecyclerView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
        // A whole LinearLayout is made clickable, so a tap anywhere inside it that no child
        // consumes reaches onClick with this layout as v.
        view = Utils.findRequiredView(source, R.id.owner_layout, "field 'ownerLayout' and method 'onClick'");
        target.ownerLayout = Utils.castView(view, R.id.owner_layout, "field 'ownerLayout'", LinearLayout.class);
        ownerLayoutViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.serviceHead = Utils.findRequiredViewAsType(source, R.id.service_head, "field 'serviceHead'", RoundedImageView.class);
        target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
        target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", ImageView.class);
        target.serviceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'serviceType'", TextView.class);
        target.sgjyText = Utils.findRequiredViewAsType(source, R.id.sgjy_text, "field 'sgjyText'", TextView.class);
        target.projectText = Utils.findRequiredViewAsType(source, R.id.project_text, "field 'projectText'", TextView.class);
        target.serviceAddress = Utils.findRequiredViewAsType(source, R.id.service_address, "field 'serviceAddress'", TextView.class);
        // This is a third focus-style view after focus_btn and top_focus_btn; each has its own
        // listener, but all three end in the same onClick.
        view = Utils.findRequiredView(source, R.id.service_focus_btn, "field 'serviceFocusBtn' and method 'onClick'");
        target.serviceFocusBtn = Utils.castView(view, R.id.service_focus_btn, "field 'serviceFocusBtn'", TextView.class);
        serviceFocusBtnViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both serviceFocusBtn and serviceLayout are clickable. If the button lies inside the
        // layout, the button consumes a tap on it, and the tap arrives with the button as v rather
        // than the layout.
        view = Utils.findRequiredView(source, R.id.service_layout, "field 'serviceLayout' and method 'onClick'");
        target.serviceLayout = Utils.castView(view, R.id.service_layout, "field 'serviceLayout'", LinearLayout.class);
        serviceLayoutViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
        target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView.class);
        target.houseStyle = Utils.findRequiredViewAsType(source, R.id.house_style, "field 'houseStyle'", TextView.class);
        target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.buildCost = Utils.findRequiredViewAsType(source, R.id.build_cost, "field 'buildCost'", TextView.class);
        target.designCost = Utils.findRequiredViewAsType(source, R.id.design_cost, "field 'designCost'", TextView.class);
        // A plain TextView made clickable, so a tap on the name text itself reaches onClick,
        // separately from foremanBtn further down.
        view = Utils.findRequiredView(source, R.id.foreman_name, "field 'foremanName' and method 'onClick'");
        target.foremanName = Utils.castView(view, R.id.foreman_name, "field 'foremanName'", TextView.class);
        foremanNameViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound the same way as foremanName, with its own reference field and listener.
        view = Utils.findRequiredView(source, R.id.designer_name, "field 'designerName' and method 'onClick'");
        target.designerName = Utils.castView(view, R.id.designer_name, "field 'designerName'", TextView.class);
        designerNameViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.houseOwnerWork = Utils.findRequiredViewAsType(source, R.id.house_owner_work, "field 'houseOwnerWork'", TextView.class);
        target.houseOwnerAge = Utils.findRequiredViewAsType(source, R.id.house_owner_age, "field 'houseOwnerAge'", TextView.class);
        target.houseOwnerIntroduction = Utils.findRequiredViewAsType(source, R.id.house_owner_introduction, "field 'houseOwnerIntroduction'", TextView.class);
        target.houseOwnerLayout = Utils.findRequiredViewAsType(source, R.id.house_owner_layout, "field 'houseOwnerLayout'", LinearLayout.class);
        target.labelList = Utils.findRequiredViewAsType(source, R.id.label_list, "field 'labelList'", RecyclerView.class);
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
        target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'goodsLayout'", LinearLayout.class);
        target.supplierList = Utils.findRequiredViewAsType(source, R.id.supplier_list, "field 'supplierList'", RecyclerView.class);
        target.supplierLayout = Utils.findRequiredViewAsType(source, R.id.supplier_layout, "field 'supplierLayout'", LinearLayout.class);
        target.designerHead = Utils.findRequiredViewAsType(source, R.id.designer_head, "field 'designerHead'", RoundedImageView.class);
        target.designerType = Utils.findRequiredViewAsType(source, R.id.designer_type, "field 'designerType'", TextView.class);
        target.designerSgjyText = Utils.findRequiredViewAsType(source, R.id.designer_sgjy_text, "field 'designerSgjyText'", TextView.class);
        target.designerProjectText = Utils.findRequiredViewAsType(source, R.id.designer_project_text, "field 'designerProjectText'", TextView.class);
        target.designerAddress = Utils.findRequiredViewAsType(source, R.id.designer_address, "field 'designerAddress'", TextView.class);
        // Lookup, cast, reference capture and listener follow the same four steps as every other
        // clickable view; dropping any step breaks either the field, the click routing or the
        // cleanup in unbind.
        view = Utils.findRequiredView(source, R.id.designer_btn, "field 'designerBtn' and method 'onClick'");
        target.designerBtn = Utils.castView(view, R.id.designer_btn, "field 'designerBtn'", TextView.class);
        designerBtnViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.designerLayout = Utils.findRequiredViewAsType(source, R.id.designer_layout, "field 'designerLayout'", LinearLayout.class);
        target.foremanHead = Utils.findRequiredViewAsType(source, R.id.foreman_head, "field 'foremanHead'", RoundedImageView.class);
        target.foremanType = Utils.findRequiredViewAsType(source, R.id.foreman_type, "field 'foremanType'", TextView.class);
        target.foremanSgjyText = Utils.findRequiredViewAsType(source, R.id.foreman_sgjy_text, "field 'foremanSgjyText'", TextView.class);
        target.foremanProjectText = Utils.findRequiredViewAsType(source, R.id.foreman_project_text, "field 'foremanProjectText'", TextView.class);
        target.foremanAddress = Utils.findRequiredViewAsType(source, R.id.foreman_address, "field 'foremanAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.foreman_btn, "field 'foremanBtn' and method 'onClick'");
        target.foremanBtn = Utils.castView(view, R.id.foreman_btn, "field 'foremanBtn'", TextView.class);
        foremanBtnViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.foremanLayout = Utils.findRequiredViewAsType(source, R.id.foreman_layout, "field 'foremanLayout'", LinearLayout.class);
        target.houseServiceLayout = Utils.findRequiredViewAsType(source, R.id.house_service_layout, "field 'houseServiceLayout'", LinearLayout.class);
        target.designerHouseName = Utils.findRequiredViewAsType(source, R.id.designer_house_name, "field 'designerHouseName'", TextView.class);
        target.foremanHouseName = Utils.findRequiredViewAsType(source, R.id.foreman_house_name, "field 'foremanHouseName'", TextView.class);
        target.labelsLayout = Utils.findRequiredViewAsType(source, R.id.labels_layout, "field 'labelsLayout'", LinearLayout.class);
        // commentBtn, allCommentBtn and moveToComment are three separate click sources that the
        // activity receives through the one onClick.
        view = Utils.findRequiredView(source, R.id.comment_btn, "field 'commentBtn' and method 'onClick'");
        target.commentBtn = Utils.castView(view, R.id.comment_btn, "field 'commentBtn'", TextView.class);
        commentBtnViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", RecyclerView.class);
        target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.all_comment_btn, "field 'allCommentBtn' and method 'onClick'");
        target.allCommentBtn = Utils.castView(view, R.id.all_comment_btn, "field 'allCommentBtn'", TextView.class);
        allCommentBtnViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.aboutInfoList = Utils.findRequiredViewAsType(source, R.id.about_info_list, "field 'aboutInfoList'", RecyclerView.class);
        // Here the cast target is ImageView, so the layout must declare an ImageView or a subclass
        // at case_dire_btn.
        view = Utils.findRequiredView(source, R.id.case_dire_btn, "field 'caseDireBtn' and method 'onClick'");
        target.caseDireBtn = Utils.castView(view, R.id.case_dire_btn, "field 'caseDireBtn'", ImageView.class);
        caseDireBtnViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.collectionIcon = Utils.findRequiredViewAsType(source, R.id.collection_icon, "field 'collectionIcon'", ImageView.class);
        target.collectionNumber = Utils.findRequiredViewAsType(source, R.id.collection_number, "field 'collectionNumber'", TextView.class);
        // The icon and number above are display-only fields; only the enclosing collectionLayout
        // receives clicks.
        view = Utils.findRequiredView(source, R.id.collection_layout, "field 'collectionLayout' and method 'onClick'");
        target.collectionLayout = Utils.castView(view, R.id.collection_layout, "field 'collectionLayout'", LinearLayout.class);
        collectionLayoutViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.giveUpIcon = Utils.findRequiredViewAsType(source, R.id.give_up_icon, "field 'giveUpIcon'", ImageView.class);
        target.giveUpNumber = Utils.findRequiredViewAsType(source, R.id.give_up_number, "field 'giveUpNumber'", TextView.class);
        // Like collectionLayout, only the container is clickable, and giveUpIcon and giveUpNumber
        // are bound just for display.
        view = Utils.findRequiredView(source, R.id.give_up_layout, "field 'giveUpLayout' and method 'onClick'");
        target.giveUpLayout = Utils.castView(view, R.id.give_up_layout, "field 'giveUpLayout'", LinearLayout.class);
        giveUpLayoutViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // direCloseBtn is an ImageView with its own listener, separate from caseDireBtn, though
        // both reach the same onClick.
        view = Utils.findRequiredView(source, R.id.dire_close_btn, "field 'direCloseBtn' and method 'onClick'");
        target.direCloseBtn = Utils.castView(view, R.id.dire_close_btn, "field 'direCloseBtn'", ImageView.class);
        direCloseBtnViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.caseDireList = Utils.findRequiredViewAsType(source, R.id.case_dire_list, "field 'caseDireList'", RecyclerView.class);
        target.caseDireLayout = Utils.findRequiredViewAsType(source, R.id.case_dire_layout, "field 'caseDireLayout'", LinearLayout.class);
        target.commentsNumber = Utils.findRequiredViewAsType(source, R.id.comments_number, "field 'commentsNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.move_to_comment, "field 'moveToComment' and method 'onClick'");
        target.moveToComment = Utils.castView(view, R.id.move_to_comment, "field 'moveToComment'", LinearLayout.class);
        moveToCommentViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // topHead is checked against the project's CircleImageView, while the other head images
        // use the library's RoundedImageView; changing the class in the layout without changing it
        // here makes this lookup throw.
        target.topHead = Utils.findRequiredViewAsType(source, R.id.top_head, "field 'topHead'", CircleImageView.class);
        target.topIsVip = Utils.findRequiredViewAsType(source, R.id.top_is_vip, "field 'topIsVip'", ImageView.class);
        target.topServiceType = Utils.findRequiredViewAsType(source, R.id.top_service_type, "field 'topServiceType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_member_layout, "field 'topMemberLayout' and method 'onClick'");
        target.topMemberLayout = Utils.castView(view, R.id.top_member_layout, "field 'topMemberLayout'", LinearLayout.class);
        topMemberLayoutViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topMemberName = Utils.findRequiredViewAsType(source, R.id.top_member_name, "field 'topMemberName'", TextView.class);
        // deleteBtn and shareBtn are checked as RelativeLayouts rather than text or image views,
        // and the cast enforces that class.
        view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
        target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", RelativeLayout.class);
        deleteBtnViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.houseLayout = Utils.findRequiredViewAsType(source, R.id.house_layout, "field 'houseLayout'", LinearLayout.class);
        // The cast requires a TextView, or a subclass of it, at loading_layout.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
        target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", RelativeLayout.class);
        shareBtnViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * CallSuper requires any subclass that overrides this to call it, or the activity's fields and
     * the listeners stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the activity.
        HouseCaseDetailActivity target = this.target;
        // A second call finds the field already null and throws, instead of running the cleanup
        // again on the listener references it has already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding no longer holds the activity and any later call fails the
        // check above.
        this.target = null;

        // Nulling every view field drops the activity's references to the view tree; dereferencing
        // any of these fields afterwards throws NullPointerException.
        target.title = null;
        target.back = null;
        target.titleLayout = null;
        target.ivCover = null;
        target.caseTitle = null;
        target.authorHead = null;
        target.authorName = null;
        target.focusBtn = null;
        target.scrollView = null;
        target.topFocusBtn = null;
        target.caseList = null;
        target.topLayout = null;
        target.ownerLayout = null;
        target.serviceHead = null;
        target.serviceName = null;
        target.isVip = null;
        target.serviceType = null;
        target.sgjyText = null;
        target.projectText = null;
        target.serviceAddress = null;
        target.serviceFocusBtn = null;
        target.serviceLayout = null;
        target.infoLayout = null;
        target.houseType = null;
        target.houseStyle = null;
        target.areaNum = null;
        target.addressTv = null;
        target.buildCost = null;
        target.designCost = null;
        // foremanName and designerName are cleared here like the display-only fields; their
        // listeners are removed below through their own reference fields.
        target.foremanName = null;
        target.designerName = null;
        target.houseOwnerWork = null;
        target.houseOwnerAge = null;
        target.houseOwnerIntroduction = null;
        target.houseOwnerLayout = null;
        target.labelList = null;
        target.goodsList = null;
        target.goodsLayout = null;
        target.supplierList = null;
        target.supplierLayout = null;
        target.designerHead = null;
        target.designerType = null;
        target.designerSgjyText = null;
        target.designerProjectText = null;
        target.designerAddress = null;
        target.designerBtn = null;
        target.designerLayout = null;
        target.foremanHead = null;
        target.foremanType = null;
        target.foremanSgjyText = null;
        target.foremanProjectText = null;
        target.foremanAddress = null;
        target.foremanBtn = null;
        target.foremanLayout = null;
        target.houseServiceLayout = null;
        target.designerHouseName = null;
        target.foremanHouseName = null;
        target.labelsLayout = null;
        target.commentBtn = null;
        target.commentList = null;
        target.commentLayout = null;
        target.allCommentBtn = null;
        target.aboutInfoList = null;
        target.caseDireBtn = null;
        target.collectionIcon = null;
        target.collectionNumber = null;
        target.collectionLayout = null;
        target.giveUpIcon = null;
        target.giveUpNumber = null;
        target.giveUpLayout = null;
        target.direCloseBtn = null;
        target.caseDireList = null;
        target.caseDireLayout = null;
        target.commentsNumber = null;
        target.moveToComment = null;
        target.topHead = null;
        target.topIsVip = null;
        target.topServiceType = null;
        target.topMemberLayout = null;
        target.topMemberName = null;
        target.deleteBtn = null;
        target.houseLayout = null;
        target.loadingLayout = null;
        target.shareBtn = null;

        // Detaching a listener removes the view's reference to an anonymous listener that captures
        // the activity, so a view that outlives the activity no longer keeps it reachable. Each
        // reference field is then nulled, so the binding holds no views either.
        backViewRef.setOnClickListener(null);
        backViewRef = null;
        focusBtnViewRef.setOnClickListener(null);
        focusBtnViewRef = null;
        topFocusBtnViewRef.setOnClickListener(null);
        topFocusBtnViewRef = null;
        ownerLayoutViewRef.setOnClickListener(null);
        ownerLayoutViewRef = null;
        serviceFocusBtnViewRef.setOnClickListener(null);
        serviceFocusBtnViewRef = null;
        serviceLayoutViewRef.setOnClickListener(null);
        serviceLayoutViewRef = null;
        foremanNameViewRef.setOnClickListener(null);
        foremanNameViewRef = null;
        designerNameViewRef.setOnClickListener(null);
        designerNameViewRef = null;
        designerBtnViewRef.setOnClickListener(null);
        designerBtnViewRef = null;
        foremanBtnViewRef.setOnClickListener(null);
        foremanBtnViewRef = null;
        commentBtnViewRef.setOnClickListener(null);
        commentBtnViewRef = null;
        allCommentBtnViewRef.setOnClickListener(null);
        allCommentBtnViewRef = null;
        caseDireBtnViewRef.setOnClickListener(null);
        caseDireBtnViewRef = null;
        collectionLayoutViewRef.setOnClickListener(null);
        collectionLayoutViewRef = null;
        giveUpLayoutViewRef.setOnClickListener(null);
        giveUpLayoutViewRef = null;
        direCloseBtnViewRef.setOnClickListener(null);
        direCloseBtnViewRef = null;
        moveToCommentViewRef.setOnClickListener(null);
        moveToCommentViewRef = null;
        topMemberLayoutViewRef.setOnClickListener(null);
        topMemberLayoutViewRef = null;
        deleteBtnViewRef.setOnClickListener(null);
        deleteBtnViewRef = null;
        // The twenty detach pairs mirror the twenty listeners attached in the constructor, so a
        // new clickable binding there needs its own reference field and a matching pair here.
        shareBtnViewRef.setOnClickListener(null);
        shareBtnViewRef = null;
    }
}
