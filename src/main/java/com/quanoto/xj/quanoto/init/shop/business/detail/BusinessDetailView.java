/*
 * Shows one shop's detail page as a vertical LinearLayout inflated from view_business_detail.
 * startLoad(shopId) requests the shop data on an IO thread; on the main thread it stores the
 * result, passes it to the optional listener and then fills every section through bind(): cover,
 * discounts, score, categories, coupons, comments, activities, group deals, mall card and map
 * navigation. The loaded model and image list stay in fields, so click handlers that run later
 * (image preview, buy, online shop, coupon dialog) read the most recent data. The two inner holder
 * classes fill the rows added to the expandable activity and group-deal lists.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.ocr.ui.util.DimensionUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.PresenterHelper;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.activity.PreviewImageActivity;
import com.quanoto.xj.quanoto.init.adapter.ShowPictureAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.shop.business.adapter.BusinessOrderListAdapter;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.comment.GroupModel;
import com.quanoto.xj.quanoto.init.shop.business.comment.ShopActivityModel;
import com.quanoto.xj.quanoto.init.shop.business.comment.shoplist.BusinessCommentStickListView;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessCouponsModel;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessCouponsReceiveView;
import com.quanoto.xj.quanoto.init.shop.business.coupons.CouponDetailActivity;
import com.quanoto.xj.quanoto.init.shop.business.list.NewBusinessModel;
import com.quanoto.xj.quanoto.init.shop.business.shopgroup.GroupDetailActivity;
import com.quanoto.xj.quanoto.init.shopmall.brandzone.BrandShopListActivity;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.CouponDialog;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.MapUtil;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.customlist.ExpandableLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessDetailView extends LinearLayout {
    @BindView(R.id.iv_cover)
    RoundedImageView iv_cover;
    @BindView(R.id.name)
    TextView          name;
    @BindView(R.id.tv_score)
    TextView           tv_score;
    @BindView(R.id.tv_comment_count)
    TextView           tv_comment_count;
    @BindView(R.id.tv_location)
    TextView           tv_location;
    @BindView(R.id.complete_count)
    TextView           complete_count;
    @BindView(R.id.time_label)
    TextView           timeLabel;
    @BindView(R.id.time_status)
    TextView           timeStatus;
    @BindView(R.id.pro_score)
    StarBar             pro_score;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.flowlayout_line)
    View flowlayout_line;
    @BindView(R.id.lay_voucher)
    LinearLayout lay_voucher;
    @BindView(R.id.line_views)
    View         lineViews;
    @BindView(R.id.tv_comment_more)
    ImageView     tvCommentMore;
    @BindView(R.id.comment_stick)
    BusinessCommentStickListView comment_stick;
    @BindView(R.id.iv_arrow)
    ImageView        ivArrow;
    @BindView(R.id.ell_product)
    ExpandableLinearLayout ellProduct;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_tip)
    TextView        tvTip;
    @BindView(R.id.group_iv_arrow)
    ImageView groupIvArrow;
    @BindView(R.id.ell_group)
    ExpandableLinearLayout ellGroup;
    @BindView(R.id.group_bottom)
    RelativeLayout groupBottom;
    @BindView(R.id.group_tv_tip)
    TextView       groupTvTip;
    @BindView(R.id.group_layout)
    LinearLayout   groupLayout;
    @BindView(R.id.lay_voucher_title)
    LinearLayout   lay_voucher_title;
    @BindView(R.id.line_voucher)
    View line_voucher;
    @BindView(R.id.group_line)
    View groupLine;
    @BindView(R.id.location_layout)
    LinearLayout locationLayout;
    @BindView(R.id.view_divider)
    View         view_divider;
    @BindView(R.id.tv_des)
    TextView        tv_des;
    @BindView(R.id.tv_buy)
    TextView        tv_buy;
    @BindView(R.id.img_list_view)
    RecyclerView imgListView;
    @BindView(R.id.coupon_more)
    TextView   couponMore;
    @BindView(R.id.orderList)
    RecyclerView    orderList;
    @BindView(R.id.ll_more)
    LinearLayout    ll_more;
    @BindView(R.id.online_shop_btn)
    TextView        onlineShopBtn;
    @BindView(R.id.iv_mailCover)
    ImageView ivMailCover;
    @BindView(R.id.tv_mailName)
    TextView tvMailName;
    @BindView(R.id.tv_mailNum)
    TextView tvMailNum;
    @BindView(R.id.ll_mailLay)
    LinearLayout                   llMailLay;
    @BindView(R.id.cl_mailInfo)
    ConstraintLayout               clMailInfo;
    @BindView(R.id.iv_more)
    ImageView                      iv_more;
    /**
     * Last shop model delivered by startLoad. The coupon dialog, buy and online-shop clicks read
     * it, and it stays null until the first successful load.
     */
    private NewBusinessModel businessModel;
    private BusinessOrderListAdapter businessOrderListAdapter;
    /**
     * Starting backing list for the discount adapter; bind later replaces the adapter's data
     * through setNewData.
     */
    private List<NewBusinessModel.DiscountsBean> discountsBeans = new ArrayList<>();
    /**
     * Whether the discount list shows every discount instead of only the first three. The ll_more
     * click flips it, and it is not reset when bind runs again.
     */
    private boolean                isShowMore      = false;
    private List<GroupModel> groupDatas      = new ArrayList<>();
    private OnBusinessDetailListener listener;
    /**
     * Adapter for the horizontal picture strip; onSuccess swaps its data for the loaded images.
     */
    private ShowPictureAdapter    pictureAdapter;
    /**
     * Images of the loaded shop. Each successful load replaces this list, and toPreviewImage uses
     * it to build the gallery and find the tapped index.
     */
    private List<BusinessImageModel> imageModels     = new ArrayList<>();

    public void setListener(OnBusinessDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the loaded model just before the view fills itself, so a host can update its own UI
     * from the same data.
     */
    public interface OnBusinessDetailListener {
        void callbackData(NewBusinessModel businessModel);
    }

    /**
     * Context given at construction. The coupon dialog casts it to Activity, so the view has to be
     * created with an Activity context.
     */
    Context mContext;

    public BusinessDetailView(Context context) {
        this(context, null);
    }

    public BusinessDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    /**
     * Inflates the layout into this view and then binds the annotated fields. Binding has to
     * follow inflation because ButterKnife looks the ids up among the inflated children, and every
     * adapter and listener set below uses those fields.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_business_detail, this);
        ButterKnife.bind(this);
        // The star bar only displays the score and does not react to touch.
        pro_score.setTouchEnabled(false);

        imgListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        pictureAdapter=new ShowPictureAdapter(mContext,imageModels);
        imgListView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which onSuccess replaces with
                // the loaded images.
                toPreviewImage(view,pictureAdapter.getData().get(position));
            }
        });


        // businessModel is read when the button is tapped, not when the listener is set, so the
        // dialog lists the coupons from the latest load.
        couponMore.setOnClickListener(v -> CouponDialog.OpenDialog((Activity) mContext, businessModel.getCoupons()));

        businessOrderListAdapter = new BusinessOrderListAdapter(mContext, discountsBeans);
        orderList.setAdapter(businessOrderListAdapter);

    }

    /**
     * Starts the request for the given shop and sizes the cover image at once; the cover height
     * does not wait for the response. Each call issues a new request and overwrites the stored
     * model when that request returns.
     */
    public void startLoad(int shopId) {

        PresenterHelper.toSubscribe(createObservable(shopId))
                .subscribe(new HttpCallback<BaseDataEntity<NewBusinessModel>>() {

                    @Override
                    public void onFailure(HttpError e) {
                        ToastUtil.show(getContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseDataEntity<NewBusinessModel> businessModelBaseDataEntity) {
                        // The model is stored before the listener and bind run, so click handlers
                        // and the listener all see the same model.
                        businessModel = businessModelBaseDataEntity.getData();
                        imageModels=businessModelBaseDataEntity.getData().images;
                        pictureAdapter.setNewData(imageModels);
                        // The listener is optional; without one, only this view is filled.
                        if (listener != null) {
                            listener.callbackData(businessModel);
                        }
                        // bind receives the model stored above, after the listener has been
                        // called.
                        bind(businessModelBaseDataEntity.getData());
                    }
                });

        // The cover is half as tall as the screen width minus 60 px. For example, on a 1080 px
        // wide screen the height is (1080 - 60) / 2 = 510 px.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels - 60;
        LinearLayout.LayoutParams layoutParams = (LayoutParams) iv_cover.getLayoutParams();
        layoutParams.height = width / 2;
        iv_cover.setLayoutParams(layoutParams);
    }

    /**
     * Builds the shop-detail request with the id as a string, runs it on the IO scheduler and
     * delivers results on the main thread. The subscription is tied to this view's destroy event
     * through RxLifecycle, so it ends when the view is torn down.
     */
    private Observable createObservable(int shopId) {
        Observable observable = HttpApi.getInstance(getContext(), "https://api.store.example/").init().newShopDetail(String.valueOf(shopId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BaseDataEntity<NewBusinessModel>>bindOnDestroy());
        return observable;
    }

    //进行数据绑定
    private void bind(NewBusinessModel data) {
        // A null model leaves every section as it was.
        if (data!=null) {
            //商家封面图
            ImageLoad.getInstance().glide_load(getContext(), data.banner, iv_cover);
            // The banner uses the single-image form of toPreviewImage, not the gallery form.
            iv_cover.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    toPreviewImage(view,data.banner);
                }
            });
            // The online-shop button appears only when mall_status is 1; its click handler passes
            // mall_status on to the brand shop list.
            onlineShopBtn.setVisibility(data.mall_status == 1 ? VISIBLE : GONE);
            //商家名称
            name.setText(data.name);

            //商户优惠类型列表，如果超过3个则显示
            List<NewBusinessModel.DiscountsBean> list = new ArrayList<>();
            // With exactly one discount, that discount is shown inline with a buy button and the
            // divider is hidden. With zero or several discounts, the inline line and the buy
            // button are hidden and the divider shows.
            tv_des.setVisibility(data.getDiscounts().size() == 1 ? View.VISIBLE : View.GONE);
            tv_buy.setVisibility(data.getDiscounts().size() == 1 ? View.VISIBLE : View.GONE);
            view_divider.setVisibility(data.getDiscounts().size() == 1 ? View.GONE : View.VISIBLE);
            // The first discount, when there is one, fills the description line.
            if (data.getDiscounts().size() > 0) {
                tv_des.setText(data.getDiscounts().get(0).getDiscount_description());
            }
            // The adapter list depends on the count. With 0 or 1 discounts it stays empty (a
            // single discount appears only inline); with 2 or 3 all are copied; with 4 or more
            // only the first three are copied and ll_more is shown. For example, 5 discounts give
            // a 3-item list plus the more button.
            if (data.getDiscounts().size() < 4) {
                ll_more.setVisibility(View.GONE);
                if (data.getDiscounts().size() > 1) {
                    list.clear();
                    list.addAll(data.getDiscounts());
                }
            } else {
                ll_more.setVisibility(View.VISIBLE);
                list.clear();
                for (int i = 0; i < 3; i++) {
                    list.add(data.getDiscounts().get(i));
                }
            }
            // The adapter receives the whole model as well as the visible rows.
            businessOrderListAdapter.setNewData(list);
            businessOrderListAdapter.setBusinessModel(data);

            //评分,评论数量
            float f = NumberUtil.parseFloat(data.score);
            pro_score.setStarMark(f);
            tv_score.setText(data.score + "分");
            tv_comment_count.setText("评价数" + data.comment_count + "条");

            //商家地址地址名称
            tv_location.setText(data.address);
            //交易量
            complete_count.setText("成交" + data.trade_num + "笔");

            //营业时间
            timeLabel.setText(data.business_hours.timeLabel);
            timeStatus.setText(data.business_hours.timeStatus);

            //商家标签
            int padding4 = DensityUtils.dp2px(getContext(), 4);
            int padding8 = DensityUtils.dp2px(getContext(), 8);
            // Category chips are rebuilt from scratch on every bind, so reloading does not stack
            // duplicate chips.
            flowlayout.removeAllViews();
            int count = ListUtil.sizeOf(data.categories);
            if (count > 0) {
                flowlayout.setVisibility(View.VISIBLE);
                flowlayout_line.setVisibility(View.VISIBLE);
                for (int i = 0; i < count; i++) {
                    BusinessClassifiesModel model = data.categories.get(i);
                    TextView tv = new TextView(getContext());
                    tv.setBackgroundResource(R.drawable.bg_business_classifies);
                    tv.setPadding(padding8, padding4, padding8, padding4);
                    tv.setText(model.name);
                    tv.setTextColor(0xff666666);
                    tv.setTextSize(12);
                    FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Chips get 8 dp horizontal and 4 dp vertical padding, and an 8 dp right and
                    // bottom margin that spaces them within the flow layout.
                    layoutParams.setMargins(0, 0, padding8, padding8);
                    tv.setLayoutParams(layoutParams);
                    flowlayout.addView(tv);
                }
            } else {
                flowlayout.setVisibility(View.GONE);
                flowlayout_line.setVisibility(View.GONE);
            }

            //商家优惠券
            int couponCount = ListUtil.sizeOf(data.coupons);
            lay_voucher.removeAllViews();
            if (couponCount > 0) {
                lay_voucher_title.setVisibility(View.VISIBLE);
                line_voucher.setVisibility(View.VISIBLE);
                lay_voucher.setVisibility(View.VISIBLE);
                // At most two coupons are listed inline. couponMore opens a dialog with the
                // model's full coupon list.
                if (couponCount > 2) {
                    couponCount = 2;
                }
                for (int i = 0; i < couponCount; i++) {
                    BusinessCouponsReceiveView view = new BusinessCouponsReceiveView(getContext());
                    BusinessCouponsModel couponsModel = data.coupons.get(i);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, padding4, 0, padding4);
                    view.setLayoutParams(layoutParams);
                    view.bind(couponsModel);
                    lay_voucher.addView(view);
                    // Each coupon view captures its own couponsModel in this iteration, so a tap
                    // opens the detail screen for that coupon's id.
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            view.getContext().startActivity(new Intent(view.getContext(), CouponDetailActivity.class).putExtra("couponId", couponsModel.id));
                        }
                    });
                }
            } else {
                lay_voucher_title.setVisibility(View.GONE);
                lay_voucher.setVisibility(View.GONE);
                line_voucher.setVisibility(View.GONE);
            }

            //心得评论
            comment_stick.bind(data.id, data.comments, data.comment_count);

            //活动
            if (data.getShop_articles().size() <= 0) {
                lineViews.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
            } else {
                if (data.getShop_articles().size() <= 2) {
                    rlBottom.setVisibility(View.GONE);
                } else {
                    rlBottom.setVisibility(View.VISIBLE);
                }
            }

            //拼团
            groupDatas = data.shop_groups;
            if (groupDatas.size() == 0) {
                groupLayout.setVisibility(View.GONE);
                groupLine.setVisibility(View.GONE);
                groupBottom.setVisibility(View.GONE);
                ellGroup.setVisibility(View.GONE);
            } else {
                if (groupDatas.size() <= 2) {
                    groupBottom.setVisibility(View.GONE);
                } else {
                    groupBottom.setVisibility(View.VISIBLE);
                }
                groupLayout.setVisibility(View.VISIBLE);
                groupLine.setVisibility(View.VISIBLE);
            }

            //地址跳转
            initMoveToMap(data);

            //初始化活动子控件
            ellProduct.removeAllViews();
            for (int i = 0; i < data.getShop_articles().size(); i++) {

                View item = View.inflate(mContext, R.layout.item_article_layout, null);
                // The separator line shows on every row except the first (i > 0).
                new ArticleViewHolder(item, data.getShop_articles().get(i), i > 0).refreshUI();
                ellProduct.addItem(item);
            }
            tvTip.setText("全部活动 (" + data.getShop_articles().size() + ")");

            //商城
            if (data.getMall() != null) {
                llMailLay.setVisibility(View.VISIBLE);
                ImageLoad.getInstance().glide_load(mContext, data.getMall().getImage(), ivMailCover, 2);
                tvMailName.setText(data.getMall().getName());
                tvMailNum.setText("共" + data.getMall().getShop_count() + "家店铺入驻");
                ShadowDrawable.setShadowDrawable(clMailInfo, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);
            } else {
                llMailLay.setVisibility(View.GONE);
            }
            // The mall id is read when the card is tapped, from the model captured in this bind.
            clMailInfo.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, MallDetailActivity.class).putExtra("mall_id", data.getMall().getId())));

            // Keeps the arrow and the tip text in step with the expanded state; when closed, the
            // tip shows the activity count again.
            ellProduct.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
                @Override
                public void onStateChanged(boolean isOpen) {
                    doArrowAnim(isOpen);
                    if (isOpen) {
                        tvTip.setText("收起活动");
                    } else {
                        tvTip.setText("全部活动 (" + data.getShop_articles().size() + ")");
                    }
                }
            });
            rlBottom.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ellProduct.toggle();
                }
            });
            ellProduct.setOnItemClickListener(new ExpandableLinearLayout.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The position equals the article index, because rows were added in
                    // shop_articles order.
                    mContext.startActivity(new Intent(mContext, EventShopActivity.class).putExtra("id", data.getShop_articles().get(position).id));
                }
            });

            //初始化团购子控件
            ellGroup.removeAllViews();
            for (int i = 0; i < data.shop_groups.size(); i++) {
                View item = View.inflate(mContext, R.layout.group_buying_item, null);
                new ViewHolder(item, data.shop_groups.get(i)).refreshUI();
                ellGroup.addItem(item);
            }
            groupTvTip.setText("全部团购 (" + data.shop_groups.size() + ")");


            ellGroup.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
                @Override
                public void onStateChanged(boolean isOpen) {
                    doArrowAnimGroup(isOpen);
                    if (isOpen) {
                        groupTvTip.setText("收起团购");
                    } else {
                        groupTvTip.setText("全部团购 (" + data.shop_groups.size() + ")");
                    }
                }
            });
            groupBottom.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ellGroup.toggle();
                }
            });
            ellGroup.setOnItemClickListener(new ExpandableLinearLayout.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    mContext.startActivity(new Intent(mContext, GroupDetailActivity.class).putExtra("id", data.shop_groups.get(position).id));
                }
            });


            // Switches between the trimmed list built above and every discount, and swaps the
            // arrow icon to match. The more button is visible only for four or more discounts, so
            // with 6 discounts it toggles between 3 rows and 6 rows.
            ll_more.setOnClickListener(v -> {
                if (isShowMore) {
                    isShowMore = false;
                    businessOrderListAdapter.setNewData(list);
                    ImageLoad.getInstance().glide_load(mContext, R.mipmap.arrow_down, iv_more);
                } else {
                    isShowMore = true;
                    businessOrderListAdapter.setNewData(data.getDiscounts());
                    ImageLoad.getInstance().glide_load(mContext, R.mipmap.arrow_up, iv_more);
                }
            });
        }
    }

    /**
     * Turns the activity arrow from 0° to 180° on open. On close it starts at -180°, which looks
     * the same as 180°, and turns back to 0°.
     */
    private void doArrowAnim(boolean isOpen) {
        // 箭头旋转
        if (isOpen) {
            ObjectAnimator.ofFloat(ivArrow, "rotation", 0, 180).start();
        } else {
            ObjectAnimator.ofFloat(ivArrow, "rotation", -180, 0).start();
        }
    }

    /**
     * Same rotation as doArrowAnim, applied to the group-deal arrow.
     */
    private void doArrowAnimGroup(boolean isOpen) {
        // 箭头旋转
        if (isOpen) {
            ObjectAnimator.ofFloat(groupIvArrow, "rotation", 0, 180).start();
        } else {
            ObjectAnimator.ofFloat(groupIvArrow, "rotation", -180, 0).start();
        }
    }

    /**
     * Fills one activity row. bind creates one holder per article, calls refreshUI once and keeps
     * no reference to it.
     */
    class ArticleViewHolder {
        @BindView(R.id.article_tv)
        TextView article_tv;
        @BindView(R.id.line_view)
        View line_view;
        ShopActivityModel productBean;

        /**
         * True for every row except the first; controls whether the separator line is shown.
         */
        Boolean isshow = false;

        public ArticleViewHolder(View view, ShopActivityModel productBean, Boolean isshow) {
            ButterKnife.bind(this, view);
            this.productBean = productBean;
            this.isshow = isshow;
        }

        private void refreshUI() {
            article_tv.setText(productBean.name);
            if (isshow) {
                line_view.setVisibility(VISIBLE);
            } else {
                line_view.setVisibility(GONE);

            }
        }
    }

    /**
     * Fills one group-deal row with its image, name, current and old prices, and appointment
     * count.
     */
    class ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.group_name)
        TextView  group_name;
        @BindView(R.id.current_price)
        TextView  current_price;
        @BindView(R.id.old_price)
        TextView  old_price;
        @BindView(R.id.discount_tv)
        TextView discount_tv;
        @BindView(R.id.appoint_number)
        TextView appoint_number;
        GroupModel groupModel;

        public ViewHolder(View view, GroupModel data) {
            ButterKnife.bind(this, view);
            groupModel = data;
        }

        private void refreshUI() {
            // Glide shows the loading placeholder until the group image arrives.
            Glide.with(mContext).load(groupModel.img).placeholder(R.mipmap.loading__).into(icon);
            group_name.setText(groupModel.name);
            current_price.setText("¥ " + groupModel.present_price);
            old_price.setText("¥ " + groupModel.price);
            // OR-ing the strike-through flag into the existing paint flags crosses out the old
            // price while keeping any flags already set.
            old_price.getPaint().setFlags(old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            appoint_number.setText("预约" + groupModel.appoint_num + "人");
        }
    }

    /**
     * Installs the address click handler. At tap time it lists only the map apps that are
     * installed; if there are none it shows a toast and stops. Otherwise it opens a bottom menu
     * whose choices start navigation to the shop's latitude, longitude and address.
     */
    private void initMoveToMap(NewBusinessModel model) {
        locationLayout.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            if (MapUtil.isGdMapInstalled()) {
                list.add("高德地图");
            }
            if (MapUtil.isBaiduMapInstalled()) {
                list.add("百度地图");
            }
            if (MapUtil.isTencentMapInstalled()) {
                list.add("腾讯地图");
            }
            if (list.size() == 0) {
                Toast.makeText(mContext, "暂未安装导航地图，请尽快安装导航地图", Toast.LENGTH_SHORT).show();
                return;
            }
            // The labels array fixes the menu order, so a chosen position is matched back to its
            // app by label text rather than by a fixed index.
            String[] ss = list.toArray(new String[list.size()]);
            BottomMenu.create(view.getContext(),
                    ss, null, new MenuSelectView.OnMenuSelectItemListener() {
                        @Override
                        public void onItemListener(View view, int position) {
                            // A position outside the listed apps is ignored.
                            if (position >= list.size()) return;
                            String address = model.address;
                            if (ss[position].equals("高德地图")) {
                                // Installation is checked again when an entry is chosen, and a
                                // toast is shown if the app is no longer present.
                                if (MapUtil.isGdMapInstalled()) {
                                    MapUtil.openGaoDeNavi(mContext, 0, 0, null, model.latitude, model.longitude, address);
                                } else {
                                    Toast.makeText(mContext, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                                }
                            } else if (ss[position].equals("百度地图")) {
                                if (MapUtil.isBaiduMapInstalled()) {
                                    MapUtil.openBaiDuNavi(mContext, 0, 0, null, model.latitude, model.longitude, address);
                                } else {
                                    Toast.makeText(mContext, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                                }
                            } else if (ss[position].equals("腾讯地图")) {
                                if (MapUtil.isTencentMapInstalled()) {
                                    MapUtil.openTencentMap(mContext, 0, 0, null, model.latitude, model.longitude, address);
                                } else {
                                    Toast.makeText(mContext, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }).show();
        });
    }

    /**
     * Previews one image by its string; the transition scales up from the centre of the tapped
     * view.
     */
    public void toPreviewImage(View view, String imageData) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view,
                view.getWidth()/2, view.getHeight()/2, 0, 0);
        ActivityCompat.startActivity(view.getContext(),
                PreviewImageActivity.getIntent(view.getContext(), imageData),
                options.toBundle());
    }
    /**
     * Collects every loaded image URL in order and opens the preview at the tapped image. A null
     * target does nothing, and if no element equals the target the preview starts at index 0. For
     * example, tapping the third of five images opens the preview at position 2.
     */
    public void toPreviewImage(View view, BusinessImageModel targetData) {
        if(targetData == null) return;
        int size = ListUtil.sizeOf(imageModels);
        ArrayList<String> imageDatas = new ArrayList<>(size);
        int position = 0;
        for(int i = 0; i < size; i++) {
            BusinessImageModel imageData = imageModels.get(i);
            imageDatas.add(imageData.url);
            if(targetData.equals(imageData)) {
                position = i;
            }
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view,
                view.getWidth()/2, view.getHeight()/2, 0, 0);
        ActivityCompat.startActivity(view.getContext(),
                PreviewImageActivity.getIntent(view.getContext(), imageDatas, position),
                options.toBundle());
    }

    /**
     * Buying needs a cached user under the u_inf key. Without one, the login screen opens; with
     * one and a loaded model, the pay route opens with the shop id as a string.
     */
    @OnClick({R.id.tv_buy, R.id.online_shop_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                UserModel loginCache = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
                if (loginCache != null) {
                    if(businessModel == null){
                        return;
                    }
                    ARouter.getInstance().build("/business/pay").withString("shopid", String.valueOf(businessModel.id)).navigation();

                } else {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.online_shop_btn:
                // Passes the shop's image, id, mall status and name to the brand shop list.
                mContext.startActivity(new Intent(mContext, BrandShopListActivity.class).putExtra("img", businessModel.img).putExtra("shopId",businessModel.id).putExtra("is_offline",businessModel.mall_status).putExtra("name",businessModel.name));
                break;


        }
    }
}
