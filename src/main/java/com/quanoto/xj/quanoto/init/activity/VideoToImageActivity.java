/*
 * Shows a full-screen, swipeable preview of a list of image URLs in which, when a video URL is
 * passed, the first page is a video player instead of an image. Callers build the launching Intent
 * with the static getIntent, and onCreate reads those extras back to fill the pager, the dot
 * indicator and the start page. A page-change listener keeps the indicator in step, resumes the
 * video on page 0 and pauses it on other pages. onDestroy stops the video and posts a replay
 * event.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.RequestBuilder;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.slider.DotIndicator;
import com.quanoto.commonx.ui.viewpager.BasePagerAdapter;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.view.DragFrameLayout;
import com.quanoto.xj.quanoto.init.view.MultiTouchViewPager;
import com.quanoto.xj.quanoto.init.view.PreviewImageView;
import com.quanoto.xj.quanoto.init.view.PreviewVideoView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 类说明:预览所有图片
 */
public class VideoToImageActivity extends BaseActivity {

  /**
   * Extra keys shared by getIntent and onCreate; both sides must use the same constants.
   */
  private static final String KEY_START_POSITION = "KEY_START_POSITION";
  private static final String KEY_URL = "KEY_URL";

  private static final String VIDEO_URL = "VIDEO_URL";
  private static final String VIDEO_VIEW = "VIDEO_VIEW";

  @BindView(R.id.view_pager)
  MultiTouchViewPager view_pager;

  @BindView(R.id.lay_drag)
  DragFrameLayout lay_drag;

  @BindView(R.id.dot_indicator)
  DotIndicator dot_indicator;


  @BindView(R.id.back_iv)
  ImageView backIv;
  private RequestBuilder<File> mRequestBuilder;

  /**
   * Set only when the adapter builds page 0 with a non-empty video, and read by the page listener
   * and onDestroy.
   */
  private PreviewVideoView videViewItem;
  private ArrayList<String> urls;
  private String video;
  private int startPosition;

  /**
   * Static and with different parameters, so it does not replace the Activity's own getIntent()
   * that onCreate calls.
   */
  public static Intent getIntent(Context context, ArrayList<String> urls, int startPosition,String video) {
    Intent intent2 = new Intent(context, VideoToImageActivity.class);
    intent2.putExtra(KEY_URL, urls);
    intent2.putExtra(KEY_START_POSITION, startPosition);
    intent2.putExtra(VIDEO_URL, video);
    return intent2;
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_image);
    StatusBarUtil.changeStatusBarTextColor(false, this);
    com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
    ButterKnife.bind(this);
    // Falls back to page 0 when no start position was passed.
    startPosition = getIntent().getIntExtra(KEY_START_POSITION, 0);
    urls = getIntent().getStringArrayListExtra(KEY_URL);
    video = getIntent().getStringExtra(VIDEO_URL);

    dot_indicator.setVisibility(View.VISIBLE);

    dot_indicator.setCount(ListUtil.sizeOf(urls));
    dot_indicator.setPosition(startPosition);
    dot_indicator.setColors(Color.GRAY, Color.WHITE);

    // Hides the indicator when a drag starts and shows it again on onReduction, each time only if
    // the indicator reports itself shown.
    lay_drag.setOnDragListener(new DragFrameLayout.OnDragListenerAdapter() {

      @Override
      public void onStart() {
        if (dot_indicator.isShow()) {
          dot_indicator.setVisibility(View.GONE);
        }
      }

      @Override
      public void onReduction() {
        if (dot_indicator.isShow()) {
          dot_indicator.setVisibility(View.VISIBLE);
        }
      }
    });
    // Page 0 is a video page only when the video string is non-empty. With three urls and a video,
    // page 0 becomes a video view loaded with urls.get(0) and the video, and pages 1 and 2 become
    // image views.
    view_pager.setAdapter(new BasePagerAdapter() {

      @Override
      protected View getView(Context context, int position) {
        // the first page shows the video when one is given
        if(!TextUtils.isEmpty(video) && position == 0){
          videViewItem = new PreviewVideoView(context, null);
          videViewItem.load(urls.get(position), video);
          return videViewItem;
        }else {
          PreviewImageView view = new PreviewImageView(context, null);
          view.load(urls.get(position));
          return view;
        }
      }

      @Override
      public int getCount() {
        return ListUtil.sizeOf(urls);
      }
    });

    view_pager.setCurrentItem(startPosition);
    // The offscreen limit equals the url count, so every page stays alive and the video page built
    // once remains the one videViewItem points to; with four urls the limit is four.
    view_pager.setOffscreenPageLimit(urls.size());
    view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.e("onPageScrolled", "onPageScrolled " + position);
      }

      @Override
      public void onPageSelected(int position) {
        Log.e("onPageScrolled", "onPageSelected " + position);

        if (dot_indicator != null && dot_indicator.isShown()) {
          dot_indicator.setPosition(position);
        }

        lay_drag.updateLayout();

        // Paging controls playback only when there is a video: returning to page 0 resumes it, and
        // any other page pauses it.
        if(!TextUtils.isEmpty(video)){
          if(position == 0){
            videViewItem.resume();
          }else {
            videViewItem.pause();
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        Log.e("onPageScrolled", "onPageScrollStateChanged " + state);
      }
    });
  }

  /**
   * Bound through the view binding's debounced listener; closing goes through the overridden
   * finish below.
   */
  @OnClick(R.id.back_iv)
  public void onClick() {
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Only a video page needs teardown; for image-only previews nothing is stopped or posted.
    if(videViewItem!=null){
      Log.e("onDestroy", "onDestroy ");
      Jzvd.goOnPlayOnPause();
      videViewItem.destroy();
      // The event tagged replay_start is sent through the event bus helper after the video view is
      // destroyed.
      EventResult eventResult = new EventResult("主页视频重新播放");
      eventResult.setTag("replay_start");
      EventbusCtrUtils.getInstance().seed_event(eventResult);
    }
  }

  @Override
  public void finish() {
    super.finish();
    // Every finish, including the one from the back button, uses no enter animation and a fade-out
    // exit.
    overridePendingTransition(0, R.anim.pop_win_content_fade_out);
  }
}
