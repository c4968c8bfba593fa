/*
 * Connects a picture-set detail activity to its views. The constructor looks up each view by id in
 * a root view, stores it in the matching field of the activity, and gives eleven clickable views a
 * debouncing listener that forwards the click to the activity's onClick. For those eleven it also
 * keeps the raw view in a private reference so unbind can remove the listener later. unbind
 * reverses this work once: it drops the stored activity, nulls every view field it set, then
 * detaches each listener. The constructor must run after the activity's layout is in place, and
 * unbind at most once after that.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

/**
 * 功能：图集详情
 */
public class PictureInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private PictureInformationActivity target;

  /**
   * Raw views that carry listeners, kept apart from the activity's fields so that unbind can still
   * remove the listeners after those fields are nulled.
   */
  private View backViewRef;
  private View sharedBtnViewRef;
  private View shopLayoutViewRef;
  private View collectionLayoutViewRef;
  private View giveUpLayoutViewRef;
  private View deleteBtnViewRef;
  private View searchToServiceViewRef;
  private View userLayoutViewRef;
  private View moveToCommentViewRef;
  private View commentBtnViewRef;
  private View allCommentBtnViewRef;

  /**
   * Looks views up from the window's decor view, so it only works once the activity's content view
   * has been set; before that, the required lookups fail.
   */
  @UiThread
  public PictureInformationActivity_ViewBinding(PictureInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding against an explicit root view accepts any view tree that holds these ids. Every lookup
   * is required, so a missing id or a view of the wrong class throws an exception naming the field
   * instead of leaving a null field.
   */
  @UiThread
  public PictureInformationActivity_ViewBinding(final PictureInformationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the found view is first held as a plain View for the
    // listener and the reference, then cast to the field's type.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back is stored as a plain View, so any view class under this id is accepted and no cast is
    // made.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backViewRef = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once. onClick receives the clicked view,
    // which lets one method serve all eleven clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onClick'");
    // castView checks the view already found against RelativeLayout and throws, naming the field,
    // if it is another class.
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    sharedBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step and get no reference field,
    // since unbind only has to null them.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.indicatorNumber = Utils.findRequiredViewAsType(source, R.id.indicator_number, "field 'indicatorNumber'", TextView.class);
    target.sendHead = Utils.findRequiredViewAsType(source, R.id.send_head, "field 'sendHead'", CircleImageView.class);
    target.sendName = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'sendName'", TextView.class);
    target.shopCover = Utils.findRequiredViewAsType(source, R.id.shop_cover, "field 'shopCover'", RoundedImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    // The score bar must be the custom StarBar class in the layout, or the typed lookup throws.
    target.shopProScore = Utils.findRequiredViewAsType(source, R.id.shop_pro_score, "field 'shopProScore'", StarBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
    target.shopDistance = Utils.findRequiredViewAsType(source, R.id.shop_distance, "field 'shopDistance'", TextView.class);
    // shopLayout routes its taps to the same onClick as the buttons. Each lookup is independent of
    // the others, so their order among the text fields does not change the result.
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onClick'");
    target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", RelativeLayout.class);
    shopLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectionIcon = Utils.findRequiredViewAsType(source, R.id.collection_icon, "field 'collectionIcon'", ImageView.class);
    target.collectionNumber = Utils.findRequiredViewAsType(source, R.id.collection_number, "field 'collectionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection_layout, "field 'collectionLayout' and method 'onClick'");
    target.collectionLayout = Utils.castView(view, R.id.collection_layout, "field 'collectionLayout'", LinearLayout.class);
    collectionLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.giveUpIcon = Utils.findRequiredViewAsType(source, R.id.give_up_icon, "field 'giveUpIcon'", ImageView.class);
    target.giveUpNumber = Utils.findRequiredViewAsType(source, R.id.give_up_number, "field 'giveUpNumber'", TextView.class);
    // The like area is cast to LinearLayout, so changing its container class in the layout breaks
    // binding at startup rather than at tap time.
    view = Utils.findRequiredView(source, R.id.give_up_layout, "field 'giveUpLayout' and method 'onClick'");
    target.giveUpLayout = Utils.castView(view, R.id.give_up_layout, "field 'giveUpLayout'", LinearLayout.class);
    giveUpLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.pageLayout = Utils.findRequiredViewAsType(source, R.id.page_layout, "field 'pageLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", RelativeLayout.class);
    deleteBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", ImageView.class);
    target.certificationRole = Utils.findRequiredViewAsType(source, R.id.certification_role, "field 'certificationRole'", TextView.class);
    target.certificationLayout = Utils.findRequiredViewAsType(source, R.id.certification_layout, "field 'certificationLayout'", LinearLayout.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'userNameLayout'", LinearLayout.class);
    target.serviceJyText = Utils.findRequiredViewAsType(source, R.id.service_jy_text, "field 'serviceJyText'", TextView.class);
    target.wcxmText = Utils.findRequiredViewAsType(source, R.id.wcxm_text, "field 'wcxmText'", TextView.class);
    // searchToService must be a TextView, unlike the layout-based clickable views around it.
    view = Utils.findRequiredView(source, R.id.search_to_service, "field 'searchToService' and method 'onClick'");
    target.searchToService = Utils.castView(view, R.id.search_to_service, "field 'searchToService'", TextView.class);
    searchToServiceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caseLayout = Utils.findRequiredViewAsType(source, R.id.case_layout, "field 'caseLayout'", LinearLayout.class);
    target.averageUserName = Utils.findRequiredViewAsType(source, R.id.average_user_name, "field 'averageUserName'", TextView.class);
    // userLayout is checked as a RelativeLayout; a layout that uses another container class for
    // this id fails when binding.
    view = Utils.findRequiredView(source, R.id.user_layout, "field 'userLayout' and method 'onClick'");
    target.userLayout = Utils.castView(view, R.id.user_layout, "field 'userLayout'", RelativeLayout.class);
    userLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.commentsNumber = Utils.findRequiredViewAsType(source, R.id.comments_number, "field 'commentsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.move_to_comment, "field 'moveToComment' and method 'onClick'");
    target.moveToComment = Utils.castView(view, R.id.move_to_comment, "field 'moveToComment'", LinearLayout.class);
    moveToCommentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lists are only found here; no adapter or layout manager is set on them in this class.
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'goodsLayout'", LinearLayout.class);
    target.labelList = Utils.findRequiredViewAsType(source, R.id.label_list, "field 'labelList'", RecyclerView.class);
    target.labelsLayout = Utils.findRequiredViewAsType(source, R.id.labels_layout, "field 'labelsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_btn, "field 'commentBtn' and method 'onClick'");
    target.commentBtn = Utils.castView(view, R.id.comment_btn, "field 'commentBtn'", TextView.class);
    commentBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", RecyclerView.class);
    // allCommentBtn is the last clickable view, making eleven listeners, and each one has a
    // matching reference field cleared in unbind.
    view = Utils.findRequiredView(source, R.id.all_comment_btn, "field 'allCommentBtn' and method 'onClick'");
    target.allCommentBtn = Utils.castView(view, R.id.all_comment_btn, "field 'allCommentBtn'", TextView.class);
    allCommentBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
    target.aboutInfoList = Utils.findRequiredViewAsType(source, R.id.about_info_list, "field 'aboutInfoList'", RecyclerView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    // The scroll view is the last lookup. If any earlier required view is missing, the constructor
    // throws before reaching it and leaves the activity partly bound.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureInformationActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above fails on every later call.
    this.target = null;

    // Nulling each field lets the views be collected while the activity object lives on. The
    // fields nulled here match the constructor's assignments one for one.
    target.title = null;
    target.back = null;
    target.sharedBtn = null;
    target.titleLayout = null;
    target.mViewPager = null;
    target.indicatorNumber = null;
    target.sendHead = null;
    target.sendName = null;
    target.shopCover = null;
    target.shopName = null;
    target.shopProScore = null;
    target.tvScore = null;
    target.shopAddress = null;
    target.shopDistance = null;
    target.shopLayout = null;
    target.collectionIcon = null;
    target.collectionNumber = null;
    target.collectionLayout = null;
    target.giveUpIcon = null;
    target.giveUpNumber = null;
    target.giveUpLayout = null;
    target.contentTv = null;
    target.pageLayout = null;
    target.deleteBtn = null;
    target.isVip = null;
    target.certificationRole = null;
    target.certificationLayout = null;
    target.userNameLayout = null;
    target.serviceJyText = null;
    target.wcxmText = null;
    target.searchToService = null;
    target.caseLayout = null;
    target.averageUserName = null;
    target.userLayout = null;
    target.addressName = null;
    target.commentsNumber = null;
    target.moveToComment = null;
    target.goodsList = null;
    target.goodsLayout = null;
    target.labelList = null;
    target.labelsLayout = null;
    target.commentBtn = null;
    target.commentList = null;
    target.allCommentBtn = null;
    target.tv_title = null;
    target.commentLayout = null;
    target.aboutInfoList = null;
    target.infoLayout = null;
    target.scrollView = null;

    // Listeners are removed through the saved references because the activity fields are already
    // null. Each anonymous listener captures the activity, so leaving one in place would keep the
    // activity reachable from its view.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    sharedBtnViewRef.setOnClickListener(null);
    sharedBtnViewRef = null;
    shopLayoutViewRef.setOnClickListener(null);
    shopLayoutViewRef = null;
    collectionLayoutViewRef.setOnClickListener(null);
    collectionLayoutViewRef = null;
    giveUpLayoutViewRef.setOnClickListener(null);
    giveUpLayoutViewRef = null;
    deleteBtnViewRef.setOnClickListener(null);
    deleteBtnViewRef = null;
    searchToServiceViewRef.setOnClickListener(null);
    searchToServiceViewRef = null;
    userLayoutViewRef.setOnClickListener(null);
    userLayoutViewRef = null;
    moveToCommentViewRef.setOnClickListener(null);
    moveToCommentViewRef = null;
    commentBtnViewRef.setOnClickListener(null);
    commentBtnViewRef = null;
    allCommentBtnViewRef.setOnClickListener(null);
    allCommentBtnViewRef = null;
  }
}
