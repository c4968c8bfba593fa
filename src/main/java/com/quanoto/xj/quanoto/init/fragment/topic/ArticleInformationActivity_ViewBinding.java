/*
 * Wires the article screen's annotated view fields to views found under a root view and sends taps
 * on eleven clickable views to the activity's single onClick(View) handler. The one-argument
 * constructor uses the activity window's decor view as the root, so it can only run once the
 * content view is set; the two-argument form does the lookups and sets the listeners. Each
 * clickable view is also kept in its own field so that unbind can detach its listener after
 * nulling every activity field. unbind may run once; a second call throws.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.CircleImageView;

public class ArticleInformationActivity_ViewBinding implements Unbinder {
  private ArticleInformationActivity target;

  /**
   * Each of the eleven View fields here holds one clickable view and is used only so that unbind
   * can clear that view's listener.
   */
  private View view2131298823;

  private View view2131299789;

  private View view2131298968;

  private View view2131296869;

  private View view2131296404;

  private View view2131298135;

  private View view2131297420;

  private View view2131296864;

  private View view2131296475;

  private View view2131298935;

  private View view2131297039;

  /**
   * Searching from the decor view covers the whole window, so an id anywhere in the activity's
   * layout is found; a missing id throws during construction.
   */
  @UiThread
  public ArticleInformationActivity_ViewBinding(ArticleInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. A missing id, or a view of a different type, makes the Utils call
   * throw, and the fields assigned before it stay set.
   */
  @UiThread
  public ArticleInformationActivity_ViewBinding(final ArticleInformationActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast into the activity
    // field and then stored in that view's own field.
    View view;
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    target.sendHead = Utils.findRequiredViewAsType(source, R.id.send_head, "field 'sendHead'", CircleImageView.class);
    target.averageUserName = Utils.findRequiredViewAsType(source, R.id.average_user_name, "field 'averageUserName'", TextView.class);
    target.sendName = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'sendName'", TextView.class);
    target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", ImageView.class);
    target.certificationRole = Utils.findRequiredViewAsType(source, R.id.certification_role, "field 'certificationRole'", TextView.class);
    target.certificationLayout = Utils.findRequiredViewAsType(source, R.id.certification_layout, "field 'certificationLayout'", LinearLayout.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'userNameLayout'", LinearLayout.class);
    target.serviceJyText = Utils.findRequiredViewAsType(source, R.id.service_jy_text, "field 'serviceJyText'", TextView.class);
    target.wcxmText = Utils.findRequiredViewAsType(source, R.id.wcxm_text, "field 'wcxmText'", TextView.class);
    target.caseLayout = Utils.findRequiredViewAsType(source, R.id.case_layout, "field 'caseLayout'", LinearLayout.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    // All eleven listeners call the same onClick and pass it the tapped view, which is the only
    // thing the handler receives about which control fired.
    view = Utils.findRequiredView(source, R.id.search_to_service, "field 'searchToService' and method 'onClick'");
    target.searchToService = Utils.castView(view, R.id.search_to_service, "field 'searchToService'", TextView.class);
    view2131298823 = view;
    // The debouncing wrapper drops a second tap delivered before the first has been handled, so
    // one tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_layout, "field 'userLayout' and method 'onClick'");
    target.userLayout = Utils.castView(view, R.id.user_layout, "field 'userLayout'", RelativeLayout.class);
    view2131299789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views like these get no listener and no extra field, so unbind only has to null
    // them.
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.isOriginal = Utils.findRequiredViewAsType(source, R.id.is_original, "field 'isOriginal'", TextView.class);
    // The type check means the layout must declare exactly these widget classes or subclasses of
    // them; any other view with this id throws.
    target.shopCover = Utils.findRequiredViewAsType(source, R.id.shop_cover, "field 'shopCover'", RoundedImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopProScore = Utils.findRequiredViewAsType(source, R.id.shop_pro_score, "field 'shopProScore'", StarBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
    target.shopDistance = Utils.findRequiredViewAsType(source, R.id.shop_distance, "field 'shopDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onClick'");
    target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", RelativeLayout.class);
    view2131298968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerViews are only bound here; their layout managers and adapters have to be set by
    // the activity afterwards.
    target.labelList = Utils.findRequiredViewAsType(source, R.id.label_list, "field 'labelList'", RecyclerView.class);
    target.labelsLayout = Utils.findRequiredViewAsType(source, R.id.labels_layout, "field 'labelsLayout'", LinearLayout.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'goodsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_btn, "field 'commentBtn' and method 'onClick'");
    target.commentBtn = Utils.castView(view, R.id.comment_btn, "field 'commentBtn'", TextView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_comment_btn, "field 'allCommentBtn' and method 'onClick'");
    target.allCommentBtn = Utils.castView(view, R.id.all_comment_btn, "field 'allCommentBtn'", TextView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
    target.aboutInfoList = Utils.findRequiredViewAsType(source, R.id.about_info_list, "field 'aboutInfoList'", RecyclerView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    target.commentsNumber = Utils.findRequiredViewAsType(source, R.id.comments_number, "field 'commentsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.move_to_comment, "field 'moveToComment' and method 'onClick'");
    target.moveToComment = Utils.castView(view, R.id.move_to_comment, "field 'moveToComment'", LinearLayout.class);
    view2131298135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.giveUpIcon = Utils.findRequiredViewAsType(source, R.id.give_up_icon, "field 'giveUpIcon'", ImageView.class);
    target.giveUpNumber = Utils.findRequiredViewAsType(source, R.id.give_up_number, "field 'giveUpNumber'", TextView.class);
    // The icon and count next to this layout are bound as plain fields; only the layout itself
    // receives taps.
    view = Utils.findRequiredView(source, R.id.give_up_layout, "field 'giveUpLayout' and method 'onClick'");
    target.giveUpLayout = Utils.castView(view, R.id.give_up_layout, "field 'giveUpLayout'", LinearLayout.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectionIcon = Utils.findRequiredViewAsType(source, R.id.collection_icon, "field 'collectionIcon'", ImageView.class);
    target.collectionNumber = Utils.findRequiredViewAsType(source, R.id.collection_number, "field 'collectionNumber'", TextView.class);
    // Set up like giveUpLayout: the icon and count above are plain fields and only this layout is
    // wired for taps.
    view = Utils.findRequiredView(source, R.id.collection_layout, "field 'collectionLayout' and method 'onClick'");
    target.collectionLayout = Utils.castView(view, R.id.collection_layout, "field 'collectionLayout'", LinearLayout.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // No cast is done for back because its field accepts a plain View, so a view of any type with
    // this id is accepted.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shared_btn, "field 'sharedBtn' and method 'onClick'");
    target.sharedBtn = Utils.castView(view, R.id.shared_btn, "field 'sharedBtn'", RelativeLayout.class);
    view2131298935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Set up like the other clickable views, and it feeds the same onClick handler.
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", RelativeLayout.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three fields get no listeners, so unbind clears them but has nothing to detach.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // unbind only nulls this reference and does nothing else to the WebView.
    target.webViews = Utils.findRequiredViewAsType(source, R.id.web_views, "field 'webViews'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  /**
   * Nulls the activity's fields first and then removes each stored listener. The anonymous
   * listeners capture target, so until they are detached the views keep the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArticleInformationActivity target = this.target;
    // target is nulled right after this check, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including the clickable views that are
    // also held in the binding's own View fields.
    target.articleTitle = null;
    target.sendHead = null;
    target.averageUserName = null;
    target.sendName = null;
    target.isVip = null;
    target.certificationRole = null;
    target.certificationLayout = null;
    target.userNameLayout = null;
    target.serviceJyText = null;
    target.wcxmText = null;
    target.caseLayout = null;
    target.addressName = null;
    target.searchToService = null;
    target.userLayout = null;
    target.createTime = null;
    target.isOriginal = null;
    target.shopCover = null;
    target.shopName = null;
    target.shopProScore = null;
    target.tvScore = null;
    target.shopAddress = null;
    target.shopDistance = null;
    target.shopLayout = null;
    target.labelList = null;
    target.labelsLayout = null;
    target.goodsList = null;
    target.goodsLayout = null;
    target.commentBtn = null;
    target.commentList = null;
    target.allCommentBtn = null;
    target.commentLayout = null;
    target.aboutInfoList = null;
    target.infoLayout = null;
    target.commentsNumber = null;
    target.moveToComment = null;
    target.giveUpIcon = null;
    target.giveUpNumber = null;
    target.giveUpLayout = null;
    target.collectionIcon = null;
    target.collectionNumber = null;
    target.collectionLayout = null;
    target.title = null;
    target.back = null;
    target.sharedBtn = null;
    target.deleteBtn = null;
    target.titleLayout = null;
    target.webViews = null;
    target.tv_title = null;

    // Each listener is removed and its stored view dropped, so nothing in the binding still refers
    // to a view or through it to the activity.
    view2131298823.setOnClickListener(null);
    view2131298823 = null;
    view2131299789.setOnClickListener(null);
    view2131299789 = null;
    view2131298968.setOnClickListener(null);
    view2131298968 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131298135.setOnClickListener(null);
    view2131298135 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131298935.setOnClickListener(null);
    view2131298935 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
  }
}
