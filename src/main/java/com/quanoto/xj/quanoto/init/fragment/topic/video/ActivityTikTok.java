/*
 * Runs a full-screen vertical video feed that pages one video at a time and plays the selected
 * page. onCreate builds the adapter over videoBeans, attaches a paging layout manager whose
 * callbacks start or release playback, and requests the first page. Each later page is requested
 * when an event tagged loading_request arrives through the event base class, and its results are
 * appended to the adapter. Playback is released when the playing item leaves the window (unless it
 * is full screen) and on destroy. It is also paused and resumed with the activity lifecycle.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.video;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.dhh.rxlifecycle.RxLifecycle;
import com.gyf.immersionbar.ImmersionBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityTikTok extends BaseeventbusActivity {

    private RecyclerView rvTiktok;
    private TiktokAdapter mAdapter;
    private ViewPagerLayoutManager mViewPagerLayoutManager;

    /**
     * -1 means no page has been selected yet, so the first onPageSelected for position 0 still
     * starts playback.
     */
    private int mCurrentPosition = -1;
    /**
     * Page numbers start at 1; page is advanced before each further load and rolled back if that
     * load fails.
     */
    private int page = 1;
    private int label_id;
    private UserModel userModel;
    List<VideoBean.DataBean> videoBeans = new ArrayList<>();
    private int tikId;
    private ImageView back_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tiktok);

        //全屏沉浸式状态栏，浅色字体
        ImmersionBar.with(instance)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .fullScreen(true)
                .init();
        // The user model read from preferences under u_inf is handed to the adapter.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        rvTiktok = (RecyclerView) findViewById(R.id.rv_tiktok);
        back_btn = (ImageView) findViewById(R.id.back_btn);

        mAdapter = new TiktokAdapter(this, videoBeans, userModel);
        mViewPagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        rvTiktok.setLayoutManager(mViewPagerLayoutManager);
        rvTiktok.setAdapter(mAdapter);

        // The starting video id defaults to 0 when the intent carries none.
        tikId = getIntent().getIntExtra("id", 0);

        Log.e("tikId", "tikId " + tikId);

        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Starts whatever item is attached first once the layout is ready, without setting
                // mCurrentPosition.
                autoPlayVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the page that is currently playing triggers a release, so a neighbouring
                // page being released does not stop the active video.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (mCurrentPosition == position) {
                    return;
                }

                autoPlayVideo(position);
                mCurrentPosition = position;

            }
        });
        rvTiktok.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvdStd = view.findViewById(R.id.videoplayer);
                // Stops playback only when the detached item's player holds the URL that is
                // currently playing, and leaves it running when the current player is in full
                // screen.
                if (jzvdStd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvdStd.jzDataSource != null &&
                        jzvdStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // Each loading_request event advances one page and fetches it; events with other tags are
        // ignored.
        if ("loading_request".equals(eventResult.getTag())) {
            page++;
            initData();
        }
    }

    private void initData() {
        // label_id is read from the intent again on every load and defaults to 0.
        label_id = getIntent().getIntExtra("label_id", 0);
        // Records which page this request was made for, so the error handler can tell whether page
        // has moved on since the request.
        final int requestPage = page;
        HttpApi.getInstance(this, "https://api.shop-app.example/").init().video_info_url(tikId, page, label_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new BaseObserver<VideoBean>(this) {

                    @Override
                    public void onError_(Throwable e) {
                        Log.e("model", "Throwable " + e.getMessage());
                        // The next loading_request asks for the failed page again.
                        if (requestPage > 1 && page == requestPage) {
                            // Example: page 3 fails while page is still 3, so page drops to 2 and
                            // the next event raises it back to 3. Page 1 is never decremented, and
                            // if a newer request has already moved page, it is left alone.
                            page--;
                        }
                    }

                    @Override
                    public void onNext_(VideoBean model) {
                        Log.e("model", "11111111111model " + model.getData().size());
                        // New videos are appended after the existing ones, so the feed grows page
                        // by page.
                        mAdapter.addData(model.getData());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void autoPlayVideo(int position) {
        // Nothing plays until the list has at least one attached child.
        if (rvTiktok == null || rvTiktok.getChildAt(0) == null) {
            return;
        }
        // The position argument is not used; the player in the first attached child is the one
        // started.
        JzvdStdTikTok jzvdStd = rvTiktok.getChildAt(0).findViewById(R.id.videoplayer);
        if (jzvdStd != null) {
            jzvdStd.startVideoAfterPreloading();
        }
    }


    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current player while the activity is in the background; onResume resumes it
        // only if a current player exists.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        if (JzvdStd.CURRENT_JZVD != null) {
            Jzvd.goOnPlayOnResume();
        }
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
