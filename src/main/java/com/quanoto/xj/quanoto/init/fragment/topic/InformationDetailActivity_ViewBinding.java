/*
 * Connects the fields of an InformationDetailActivity to the views in its layout and routes clicks
 * on eight of those views to the activity's onClick handler. The constructor looks up each view by
 * resource id, checks and casts it to the field's type, and stores it on the target; clickable
 * views are also kept in this object's own fields. unbind may run only once. It clears the
 * target's fields, removes every installed click listener and drops the references held here.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

public class InformationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private InformationDetailActivity target;

  /**
   * Each view* field keeps a clickable view so unbind can remove its listener after the activity's
   * own field has been cleared.
   */
  private View viewBack;

  private View viewSharedBtn;

  private View viewShopLayout;

  private View viewCollectionLayout;

  private View viewGiveUpLayout;

  private View viewDeleteBtn;

  private View viewUserLayout;

  private View viewSearchToService;

  @UiThread
  public InformationDetailActivity_ViewBinding(InformationDetailActivity target) {
    // Uses the window's decor view as the root, so every id below must be found within the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailActivity_ViewBinding(final InformationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back is stored as a plain View, so it needs no cast, unlike the other clickable views.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    viewBack = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // handled, then calls doClick. doClick passes the tapped view to the activity's single
    // onClick(View) handler, which all clickable views here share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clickable views are found first as plain Views and then cast with castView, so the same
    // instance fills the typed field and receives the listener.
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onClick'");
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    viewSharedBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.indicatorNumber = Utils.findRequiredViewAsType(source, R.id.indicator_number, "field 'indicatorNumber'", TextView.class);
    target.sendHead = Utils.findRequiredViewAsType(source, R.id.send_head, "field 'sendHead'", CircleImageView.class);
    target.sendName = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'sendName'", TextView.class);
    target.consumedIcon = Utils.findRequiredViewAsType(source, R.id.consumed_icon, "field 'consumedIcon'", ImageView.class);
    target.proScore = Utils.findRequiredViewAsType(source, R.id.pro_score, "field 'proScore'", StarBar.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", LinearLayout.class);
    target.topicText = Utils.findRequiredViewAsType(source, R.id.topic_text, "field 'topicText'", TextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
    target.originalTv = Utils.findRequiredViewAsType(source, R.id.original_tv, "field 'originalTv'", TextView.class);
    target.selectThemeLayout = Utils.findRequiredViewAsType(source, R.id.select_theme_layout, "field 'selectThemeLayout'", LinearLayout.class);
    target.shopCover = Utils.findRequiredViewAsType(source, R.id.shop_cover, "field 'shopCover'", RoundedImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopProScore = Utils.findRequiredViewAsType(source, R.id.shop_pro_score, "field 'shopProScore'", StarBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
    target.shopDistance = Utils.findRequiredViewAsType(source, R.id.shop_distance, "field 'shopDistance'", TextView.class);
    // shopLayout goes through the same find, cast, keep and listen steps as sharedBtn.
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onClick'");
    target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", RelativeLayout.class);
    viewShopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The look, collection and giveUp groups each bind an icon and a number; only the collection
    // and giveUp layouts get click listeners.
    target.lookIcon = Utils.findRequiredViewAsType(source, R.id.look_icon, "field 'lookIcon'", ImageView.class);
    target.lookNumber = Utils.findRequiredViewAsType(source, R.id.look_number, "field 'lookNumber'", TextView.class);
    target.lookLayout = Utils.findRequiredViewAsType(source, R.id.look_layout, "field 'lookLayout'", LinearLayout.class);
    target.collectionIcon = Utils.findRequiredViewAsType(source, R.id.collection_icon, "field 'collectionIcon'", ImageView.class);
    target.collectionNumber = Utils.findRequiredViewAsType(source, R.id.collection_number, "field 'collectionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection_layout, "field 'collectionLayout' and method 'onClick'");
    target.collectionLayout = Utils.castView(view, R.id.collection_layout, "field 'collectionLayout'", LinearLayout.class);
    viewCollectionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.giveUpIcon = Utils.findRequiredViewAsType(source, R.id.give_up_icon, "field 'giveUpIcon'", ImageView.class);
    target.giveUpNumber = Utils.findRequiredViewAsType(source, R.id.give_up_number, "field 'giveUpNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.give_up_layout, "field 'giveUpLayout' and method 'onClick'");
    target.giveUpLayout = Utils.castView(view, R.id.give_up_layout, "field 'giveUpLayout'", LinearLayout.class);
    viewGiveUpLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.costMoney = Utils.findRequiredViewAsType(source, R.id.cost_money, "field 'costMoney'", TextView.class);
    target.costLayout = Utils.findRequiredViewAsType(source, R.id.cost_layout, "field 'costLayout'", LinearLayout.class);
    target.pageLayout = Utils.findRequiredViewAsType(source, R.id.page_layout, "field 'pageLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", RelativeLayout.class);
    viewDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", ImageView.class);
    target.certificationRole = Utils.findRequiredViewAsType(source, R.id.certification_role, "field 'certificationRole'", TextView.class);
    target.certificationLayout = Utils.findRequiredViewAsType(source, R.id.certification_layout, "field 'certificationLayout'", LinearLayout.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'userNameLayout'", LinearLayout.class);
    target.serviceJyText = Utils.findRequiredViewAsType(source, R.id.service_jy_text, "field 'serviceJyText'", TextView.class);
    target.wcxmText = Utils.findRequiredViewAsType(source, R.id.wcxm_text, "field 'wcxmText'", TextView.class);
    // searchToService is the only clickable TextView; castView checks that type before the field
    // is set.
    view = Utils.findRequiredView(source, R.id.search_to_service, "field 'searchToService' and method 'onClick'");
    target.searchToService = Utils.castView(view, R.id.search_to_service, "field 'searchToService'", TextView.class);
    viewSearchToService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.caseLayout = Utils.findRequiredViewAsType(source, R.id.case_layout, "field 'caseLayout'", LinearLayout.class);
    target.averageUserName = Utils.findRequiredViewAsType(source, R.id.average_user_name, "field 'averageUserName'", TextView.class);
    // userLayout is bound to two handlers, and its listener below calls both of them.
    view = Utils.findRequiredView(source, R.id.user_layout, "field 'userLayout', method 'onClick', and method 'onClick'");
    target.userLayout = Utils.castView(view, R.id.user_layout, "field 'userLayout'", RelativeLayout.class);
    viewUserLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        // The no-argument onClick runs after onClick(View) on the same tap, so each click on
        // userLayout triggers both.
        target.onClick();
      }
    });
    // Last field bound; any field added here needs a matching null assignment in unbind.
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
  }

  /**
   * Marked CallSuper, so an overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be set to null before the activity's fields are
    // cleared.
    InformationDetailActivity target = this.target;
    // A second call finds target null and throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field stops the activity from holding its old views; the order follows
    // the binding order in the constructor.
    target.title = null;
    target.back = null;
    target.sharedBtn = null;
    target.titleLayout = null;
    target.mViewPager = null;
    target.indicatorNumber = null;
    target.sendHead = null;
    target.sendName = null;
    target.consumedIcon = null;
    target.proScore = null;
    target.scoreLayout = null;
    target.topicText = null;
    target.sendTime = null;
    target.originalTv = null;
    target.selectThemeLayout = null;
    target.shopCover = null;
    target.shopName = null;
    target.shopProScore = null;
    target.tvScore = null;
    target.shopAddress = null;
    target.shopDistance = null;
    target.shopLayout = null;
    target.lookIcon = null;
    target.lookNumber = null;
    target.lookLayout = null;
    target.collectionIcon = null;
    target.collectionNumber = null;
    target.collectionLayout = null;
    target.giveUpIcon = null;
    target.giveUpNumber = null;
    target.giveUpLayout = null;
    target.contentTv = null;
    target.costMoney = null;
    target.costLayout = null;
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

    // The anonymous listeners capture the activity, so each one is removed from its view before
    // the view reference held here is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSharedBtn.setOnClickListener(null);
    viewSharedBtn = null;
    viewShopLayout.setOnClickListener(null);
    viewShopLayout = null;
    viewCollectionLayout.setOnClickListener(null);
    viewCollectionLayout = null;
    viewGiveUpLayout.setOnClickListener(null);
    viewGiveUpLayout = null;
    viewDeleteBtn.setOnClickListener(null);
    viewDeleteBtn = null;
    viewSearchToService.setOnClickListener(null);
    viewSearchToService = null;
    viewUserLayout.setOnClickListener(null);
    viewUserLayout = null;
  }
}
