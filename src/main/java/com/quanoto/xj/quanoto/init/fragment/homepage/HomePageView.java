/*
 * Renders the home screen as a SimpleDataView: it supplies an RxJava request for the home data,
 * inflates home_page_view, and on each bind fills a rotating banner, a server-ordered icon grid,
 * two video thumbnails, up to three question rows and an optional advertisement image, linking
 * each one to the screen it opens. On the first bind of the first app launch it also runs a chain
 * of four highlight guides over entry buttons, and the last guide posts an event bus message. View
 * lookups and the icon adapter are kept in fields after the first bind. iconRefresh later fills
 * that adapter from a separate request. Orientation changes either close the open video dialog or
 * release all video players.
 */
package com.quanoto.xj.quanoto.init.fragment.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.commonx.ui.data.LoadingView;
import com.quanoto.commonx.ui.data.SimpleDataView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.HomepageViewModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.activity.DecoratePointActivity;
import com.quanoto.xj.quanoto.init.activity.IntokaolaActivity;
import com.quanoto.xj.quanoto.init.activity.QuanotoExActivity;
import com.quanoto.xj.quanoto.init.fragment.service.SearchServiceActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.operationcenter.CenterListActivity;
import com.quanoto.xj.quanoto.init.promoteinfo.PromoteInfoActivity;
import com.quanoto.xj.quanoto.init.shop.business.BusinessActivity;
import com.quanoto.xj.quanoto.init.shopmall.MallHomePageActivity;
import com.quanoto.xj.quanoto.init.view.SimpleComponent;
import com.quanoto.xj.quanoto.init.view.SimpleComponent2;
import com.quanoto.xj.quanoto.init.view.SimpleComponent3;
import com.quanoto.xj.quanoto.init.view.SimpleComponent4;
import com.quanoto.xj.quanoto.init.view.dialog.VideoDialog;
import com.quanoto.xj.quanoto.init.view.jzplay.MyJzvdStd;
import com.quanoto.xj.quanoto.utils.CustomIndicatorView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ResizableImageView;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页内容，已列表形式展现
 * 轮播图，推荐内容，按钮功能点击
 */
public class HomePageView extends SimpleDataView<HomePageHeadModel> {

    /**
     * Filled in bindView. decorate_point, security_system and tv_foreman are looked up only on the
     * first-launch guide path, so they stay null otherwise, and only the guide methods read them.
     */
    private TextView decorate_point, security_system, quanoto_proprietary, tv_mall, tv_villa, tv_foreman;

    private LinearLayout into_quanoto_layout;

    private RecyclerView iconListView;

    private List<Drawable> drawableList = new ArrayList<>();

    private IconListAdapter iconListAdapter;

    /**
     * Starts at 1, and bindView increments it on the first bind, so the first-launch preference
     * check runs at most once per instance of this view.
     */
    private int isFirst = 1;
    private int currentNumber = 1;

    private View pain_points_line;  //痛点解析线

    private ResizableImageView pain_points_parse; //痛点解析图片

    /**
     * Backs the icon grid. The adapter is built over the empty list, and iconRefresh later
     * replaces the list and hands the new one to the adapter.
     */
    private List<HomePageIconModel.DataBean> iconModels = new ArrayList<>();

    /**
     * The dialog opened by the last tapped video thumbnail, kept so a configuration change can
     * dismiss it. It stays null until a thumbnail is tapped.
     */
    VideoDialog videoDialog;

    public HomePageView(Context context) {
        this(context, null);
    }

    public HomePageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returns the home videos request without subscribing to it. The request runs on an IO thread,
     * delivers results on the main thread and is cut off when this view is destroyed.
     */
    @Override
    protected Observable createDataMiner(HttpCallback callback) {
        String lontitude = SpUtils.getString(getContext(), "lontitude", "");
        String latitude = SpUtils.getString(getContext(), "latitude", "");

        Observable observable2 = HttpApi.getInstance(this.getContext(), "https://api.homeapp.example/").init().homevideos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());

        return observable2;
    }

    @Override
    protected View createView(Context context) {
        // Inflates with a null parent, so the returned view is not attached to anything here.
        return inflate(getContext(), R.layout.home_page_view, null);
    }

    /**
     * 图标点击事件
     */
    private void iconClick(int which) {
        // Maps an icon id from the server to a screen. Ids 1 to 9 open the same screens as the
        // fixed buttons wired in bindView (1 matches tv_foreman, 6 matches security_system, 9
        // matches tv_mall, and so on), and any other id does nothing.
        switch (which) {
            case 1:
                getContext().startActivity(new Intent(getContext(), SearchServiceActivity.class));
                break;
            case 2:
                getContext().startActivity(new Intent(getContext(), IntokaolaActivity.class)
                        .putExtra("paper", 0));
                break;
            case 3:
                getContext().startActivity(new Intent(getContext(), DecoratePointActivity.class));
                break;
            case 4:
                getContext().startActivity(new Intent(getContext(), PromoteInfoActivity.class));
                break;
            case 5:
                Intent intent5 = new Intent(getContext(), CenterListActivity.class);
                intent5.putExtra("url", "https://wap.homeapp.example/activity/operate");
                intent5.putExtra("title", "运营中心");
                getContext().startActivity(intent5);
                break;
            case 6://小匠保
                Intent intent = new Intent(getContext(), AllwebActivity.class);
                intent.putExtra("url", "https://wap.homeapp.example/activity/guarantee");
                intent.putExtra("title", "小匠保");
                intent.putExtra("ids", "6");
                getContext().startActivity(intent);
                break;
            case 7: //考拉专享
                Intent intent1 = new Intent(getContext(), QuanotoExActivity.class);
                intent1.putExtra("url", "https://wap.homeapp.example/activity/exclusive");
                intent1.putExtra("title", "考拉专享");
                intent1.putExtra("ids", "14");
                getContext().startActivity(intent1);
                break;
            case 8://实体会所
                getContext().startActivity(BusinessActivity.getIntet(getContext()));
                break;
            case 9: //商城
                getContext().startActivity(new Intent(getContext(), MallHomePageActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Writes into iconListAdapter, which bindView creates, so bindView must run first. A failed
     * request is ignored, and the grid keeps its current contents.
     */
    public void iconRefresh() {     //获取后台图标默认顺序
        HttpApi.getInstance(getContext(), "https://api.homeapp.example/").init().home_icon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy()).subscribe(new HttpCallback<HomePageIconModel>() {
            @Override
            public void onSuccess(HomePageIconModel data) {
                iconModels = data.getData();
                // Always removes five entries from the front. For example, a list of 9 icons keeps
                // the entries that were at positions 5 to 8. A list shorter than five makes
                // remove(0) throw IndexOutOfBoundsException.
                for (int i = 0; i < 5; i++) { //去掉前五个图标
                    iconModels.remove(0);
                }
                iconListAdapter.setNewData(iconModels);
            }

            @Override
            public void onFailure(HttpError e) {

            }
        });
    }

    @Override
    protected LoadingView createLoadingView(Context context) {
        return super.createLoadingView(context);
    }

    /**
     * 是否第一次打开 app
     */
    private boolean isFirst() {
        // With a default of true, a missing key counts as the first launch. The flag is stored as
        // false before true is returned, so across calls only the first one returns true.
        if (SpUtils.getBoolean(getContext(), "is_novice_guide", true)) {
            SpUtils.putBoolean(getContext(), "is_novice_guide", false);
            return true;
        }
        return false;
    }

    @Override
    protected void bindView(View rootView, HomePageHeadModel model) {
        // A null model leaves every view exactly as the previous bind left it.
        if (model == null) {
            return;
        }

        // The isFirst counter keeps the preference read and write to one attempt per instance, so
        // later binds neither consume nor re-check the flag.
        if (isFirst == 1) {
            isFirst++;
            if (isFirst()) {
                // These guide targets are looked up only here, so showGuideView and the steps it
                // chains rely on this branch having run.
                into_quanoto_layout = (LinearLayout) findViewById(R.id.into_quanoto_layout);
                decorate_point = (TextView) findViewById(R.id.decorate_point);
                security_system = (TextView) findViewById(R.id.security_system);
                tv_foreman = (TextView) findViewById(R.id.tv_foreman);

                // Posting defers the guide until work already queued on the view, including
                // layout, has run, so the target has a size and position to highlight.
                into_quanoto_layout.post(new Runnable() {
                    @Override
                    public void run() {
                        showGuideView();
                    }
                });
            }
        }

        final List<HomepageViewModel.DataBean.RotationBean> bannerPages = model.getRotation();
        final List<HomepageViewModel.DataBean.VideosBean> videosList = model.getVideos();
        final List<HomepageViewModel.DataBean.AnswersBean> answerList = model.getAnswers();
        final HomepageViewModel.DataBean.AnswersAdBean answerAdList = model.getAnswer_ad();

        // The banner is configured again on every bind. setPages receives this bind's rotation
        // list, and ImageHolderCreator turns each item into an image page.
        Banner banner = rootView.findViewById(R.id.banner);
        CustomIndicatorView indicatorView = rootView.findViewById(R.id.indicator_view);
        //banner indicator
        indicatorView.setIndicatorStyle(3)
                .setIndicatorColor(0xffc9c9c9)
                .setIndicatorSelectorColor(0xff129d73);

        //banner
        banner.setIndicator(indicatorView, false)
                .setHolderCreator(new ImageHolderCreator())
                .setRoundCorners(10)
                .setAutoTurningTime(5000)
                .setPages(bannerPages);

        // The text is fixed and does not depend on the model.
        TextView textView = rootView.findViewById(R.id.service_num);
        textView.setText("体验一站式透明装修服务");

        // A single Intent shared by the three question rows and the advertisement image. Each
        // click overwrites the url, title and id extras before the activity is started.
        Intent intentWeb = new Intent(getContext(), AllwebActivity.class);
        // quanoto_proprietary doubles as the "already set up" marker. The view lookups, the 5-column
        // grid and the adapter are created only on the first bind, and later binds reuse them.
        if (quanoto_proprietary == null) {
            pain_points_parse = rootView.findViewById(R.id.pain_points_parse);
            pain_points_line = rootView.findViewById(R.id.pain_points_line);
            quanoto_proprietary = rootView.findViewById(R.id.quanoto_proprietary);
            tv_mall = rootView.findViewById(R.id.tv_mall);
            tv_villa = rootView.findViewById(R.id.tv_villa);
            iconListView = rootView.findViewById(R.id.icon_list_view);

            //当前首页icon
            iconListView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            iconListAdapter = new IconListAdapter(getContext(), iconModels);
            iconListView.setAdapter(iconListAdapter);
            iconListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id is read from the adapter's current data, so after iconRefresh each
                    // position maps to the refreshed list.
                    int which_one = iconListAdapter.getData().get(position).getId();
                    iconClick(which_one);
                }
            });
        }

        // With no advertisement, the image and its divider are GONE. The image click listener,
        // which reads answerAdList, then cannot fire.
        pain_points_parse.setVisibility(answerAdList != null ? View.VISIBLE : View.GONE);
        pain_points_line.setVisibility(answerAdList != null ? View.VISIBLE : View.GONE);
        if (answerAdList != null) {
            ImageLoad.getInstance().glide_load(getContext(), answerAdList.getImg(), pain_points_parse);
        }

        //找工长
        rootView.findViewById(R.id.tv_foreman).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), SearchServiceActivity.class));
            }
        });
        //进入考拉
        rootView.findViewById(R.id.enter_quanoto).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), IntokaolaActivity.class)
                        .putExtra("paper", 0));
            }
        });
        //装修攻略
        rootView.findViewById(R.id.decorate_point).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), DecoratePointActivity.class));
            }
        });

        rootView.findViewById(R.id.security_system).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AllwebActivity.class);
                intent.putExtra("url", "https://wap.homeapp.example/activity/guarantee");
                intent.putExtra("title", "小匠保");
                intent.putExtra("ids", "6");
                getContext().startActivity(intent);
            }
        });

        rootView.findViewById(R.id.operations_center).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CenterListActivity.class);
                intent.putExtra("url", "https://wap.homeapp.example/activity/operate");
                intent.putExtra("title", "运营中心");
                getContext().startActivity(intent);
            }
        });
        //实体会所
        rootView.findViewById(R.id.entity_shop).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getContext().startActivity(BusinessActivity.getIntet(view.getContext()));
            }
        });
        //考拉专享
        rootView.findViewById(R.id.quanoto_proprietary).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), QuanotoExActivity.class);
                intent.putExtra("url", "https://wap.homeapp.example/activity/exclusive");
                intent.putExtra("title", "考拉专享");
                intent.putExtra("ids", "14");
                getContext().startActivity(intent);
            }
        });
        //考拉商城
        rootView.findViewById(R.id.tv_mall).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), MallHomePageActivity.class));
            }
        });
        rootView.findViewById(R.id.tv_promote).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), PromoteInfoActivity.class));
            }
        });
        //更多跳转服务展示
        rootView.findViewById(R.id.lay_service_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), IntokaolaActivity.class)
                        .putExtra("paper", 0));
            }
        });

        // These views are looked up again on every bind, unlike the cached fields above.
        ImageView enterVideo1 = rootView.findViewById(R.id.enter_video_1);
        ImageView enterVideo2 = rootView.findViewById(R.id.enter_video_2);

        TextView tvQa1 = rootView.findViewById(R.id.tv_qa_1);
        TextView tvQa2 = rootView.findViewById(R.id.tv_qa_2);
        TextView tvQa3 = rootView.findViewById(R.id.tv_qa_3);

        LinearLayout slectedQa = rootView.findViewById(R.id.selected_qa);
        LinearLayout slectedQa1 = rootView.findViewById(R.id.selected_qa_1);
        LinearLayout slectedQa2 = rootView.findViewById(R.id.selected_qa_2);
        LinearLayout slectedQa3 = rootView.findViewById(R.id.selected_qa_3);

        // Needs a non-null video list with at least two entries. If there are fewer, get(1) throws
        // IndexOutOfBoundsException.
        Glide.with(getContext()).load(videosList.get(0).getImage()).into(enterVideo1);
        Glide.with(getContext()).load(videosList.get(1).getImage()).into(enterVideo2);

        // Each question row is made visible only when its entry exists. Rows for missing entries
        // are hidden, and an empty list hides the whole block.
        if (answerList.size() >= 1) {
            slectedQa.setVisibility(View.VISIBLE);
            slectedQa1.setVisibility(View.VISIBLE);
            tvQa1.setText(answerList.get(0).getTitle());
        }
        if (answerList.size() >= 2) {
            slectedQa2.setVisibility(View.VISIBLE);
            tvQa2.setText(answerList.get(1).getTitle());
        } else {
            slectedQa2.setVisibility(View.GONE);
        }
        if (answerList.size() >= 3) {
            slectedQa3.setVisibility(View.VISIBLE);
            tvQa3.setText(answerList.get(2).getTitle());
        } else {
            slectedQa3.setVisibility(View.GONE);
        }
        // Example: with 2 answers the block and rows 1 and 2 are shown, and row 3 is hidden. With
        // 0 answers the whole block is hidden, and row 1 keeps whatever visibility it had before.
        if (answerList.size() == 0) {
            slectedQa.setVisibility(View.GONE);
        }

        rootView.findViewById(R.id.enter_video_1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is stored in the field so onConfigurationChanged can dismiss it. The
                // video is chosen by the list captured at this bind.
                videoDialog = VideoDialog.create(getContext(), videosList.get(0).getVideo());
                videoDialog.setCancelable(false).show();
            }
        });

        rootView.findViewById(R.id.enter_video_2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                videoDialog = VideoDialog.create(getContext(), videosList.get(1).getVideo());
                videoDialog.setCancelable(false).show();
            }
        });

        // The block's own click opens the same screen as enter_quanoto and lay_service_more.
        rootView.findViewById(R.id.selected_qa).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                getContext().startActivity(new Intent(getContext(), IntokaolaActivity.class)
                        .putExtra("paper", 0));
            }
        });

        rootView.findViewById(R.id.selected_qa_1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row reads answerList at click time. Row 1 is clickable only while it is
                // visible, which requires at least one entry.
                intentWeb.putExtra("url", answerList.get(0).getUrl());
                intentWeb.putExtra("title", answerList.get(0).getCatelog_name());
                intentWeb.putExtra("id", answerList.get(0).getId());
                // The screen starts only when the URL contains "http". Otherwise the shared
                // intent's extras are still overwritten, but nothing opens.
                if (answerList.get(0).getUrl().contains("http")) {
                    getContext().startActivity(intentWeb);
                }

            }
        });

        rootView.findViewById(R.id.selected_qa_2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                intentWeb.putExtra("url", answerList.get(1).getUrl());
                intentWeb.putExtra("title", answerList.get(1).getCatelog_name());
                intentWeb.putExtra("id", answerList.get(1).getId());
                if (answerList.get(1).getUrl().contains("http")) {
                    getContext().startActivity(intentWeb);
                }

            }
        });

        rootView.findViewById(R.id.selected_qa_3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                intentWeb.putExtra("url", answerList.get(2).getUrl());
                intentWeb.putExtra("title", answerList.get(2).getCatelog_name());
                intentWeb.putExtra("id", answerList.get(2).getId());
                if (answerList.get(2).getUrl().contains("http")) {
                    getContext().startActivity(intentWeb);
                }
            }
        });

        rootView.findViewById(R.id.pain_points_parse).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The advertisement extras come from the same shared intent. The name goes into
                // "title" here, whereas the question rows use getCatelog_name.
                intentWeb.putExtra("url", answerAdList.getUrl());
                intentWeb.putExtra("title", answerAdList.getName());
                intentWeb.putExtra("id", answerAdList.getId());
                if (answerAdList.getUrl().contains("http")) {
                    getContext().startActivity(intentWeb);
                }
            }
        });
        //话题推荐更多
        rootView.findViewById(R.id.lay_topic_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens nothing directly. It posts an EventResult tagged jump_to_topic on the
                // event bus and leaves navigation to whichever listener handles that tag.
                EventResult eventResult = new EventResult("话题推荐");
                eventResult.setTag("jump_to_topic");
                EventbusCtrUtils.getInstance().seed_event(eventResult);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 横屏时关闭视频弹窗，否则释放所有视频
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Null when no video thumbnail has been tapped since this view was created, and in
            // that case there is nothing to dismiss.
            if (videoDialog != null) {
                videoDialog.dismiss();
            }
        } else {
            MyJzvdStd.releaseAllVideos();
        }
    }

    /**
     * First guide step, highlighting into_quanoto_layout with its bottom edge extended by 220. It
     * casts getContext() to Activity, so this view must be created with an Activity context or the
     * cast throws ClassCastException.
     */
    public void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(into_quanoto_layout)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPaddingBottom(220);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Each guide step opens the next one when it is dismissed, in this order:
                // into_quanoto_layout, decorate_point, security_system, tv_foreman.
                showGuideView2();
            }
        });
        builder.addComponent(new SimpleComponent());
        Guide guide = builder.createGuide();
        guide.show((Activity) getContext());
    }

    /**
     * Second guide step. It highlights decorate_point and, when dismissed, opens the third step.
     */
    public void showGuideView2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(decorate_point)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPaddingTop(10)
                .setHighTargetPaddingBottom(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideView3();
            }
        });
        builder.addComponent(new SimpleComponent2());
        Guide guide = builder.createGuide();
        guide.show((Activity) getContext());
    }

    /**
     * Third guide step. It highlights security_system and, when dismissed, opens the last step.
     */
    public void showGuideView3() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(security_system)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPaddingTop(10)
                .setHighTargetPaddingBottom(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideView4();
            }
        });
        builder.addComponent(new SimpleComponent3());
        Guide guide = builder.createGuide();
        guide.show((Activity) getContext());
    }

    /**
     * Last guide step, highlighting tv_foreman. Only its dismissal ends the chain instead of
     * opening another step.
     */
    public void showGuideView4() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(tv_foreman)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPaddingTop(10)
                .setHighTargetPaddingBottom(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

                // currentNumber starts at 1 and this class never changes it. Dismissing this step
                // posts an EventResult tagged success_guide_view on the event bus.
                if (currentNumber >= 1) {
                    EventResult result = new EventResult("");
                    result.setTag("success_guide_view");
                    EventbusCtrUtils.getInstance().seed_event(result);
                }
            }
        });
        builder.addComponent(new SimpleComponent4());
        Guide guide = builder.createGuide();
        guide.show((Activity) getContext());
    }


    //轮播图图片 Holder
    public class ImageHolderCreator implements HolderCreator {
        /**
         * Builds one page for each banner item. data is an item from the list passed to setPages,
         * so the casts below require every banner page to be a RotationBean, otherwise they throw
         * ClassCastException.
         */
        @Override
        public View createView(Context context, final int position, final Object data) {
            ImageView imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(imageView).load(((HomepageViewModel.DataBean.RotationBean) data).getImg()).into(imageView);
            // The listener reads the item again on each click rather than copying its fields when
            // the page is built.
            View.OnClickListener listener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转H5
                    Intent intent = new Intent(getContext(), AllwebActivity.class);
                    intent.putExtra("url", ((HomepageViewModel.DataBean.RotationBean) data).getUrl());
                    intent.putExtra("title", ((HomepageViewModel.DataBean.RotationBean) data).getName());
                    // Three outcomes. An http URL with jump_type "exclusive" opens
                    // QuanotoExActivity with a fixed title and ids "14" and without the URL. Any
                    // other http URL opens the web screen with the item's URL and name. A URL
                    // without "http" opens nothing.
                    if (((HomepageViewModel.DataBean.RotationBean) data).getUrl().contains("http") && "exclusive".equals(((HomepageViewModel.DataBean.RotationBean) data).getJump_type())) {
                        //考拉专享
                        Intent intent1 = new Intent(getContext(), QuanotoExActivity.class);
                        intent1.putExtra("title", "考拉专享");
                        intent1.putExtra("ids", "14");
                        getContext().startActivity(intent1);
                    } else if (((HomepageViewModel.DataBean.RotationBean) data).getUrl().contains("http")) {
                        getContext().startActivity(intent);
                    }
                }
            };
            imageView.setOnClickListener(listener);
            return imageView;
        }
    }

}
