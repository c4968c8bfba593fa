/*
 * Shared base for the app's activities. On creation it injects routing arguments, stores itself in
 * `instance`, tints the status bar white and attaches RxLifecycle. On pause it saves the pause
 * time and a close-page value to preferences, and it reports the pause to Umeng analytics when the
 * KEY_PRIVACY setting reads true. Subclasses get a status-bar colour helper, a loading dialog
 * built on first use, pull-to-refresh wiring, and a request-code keyed result registry. In that
 * registry, startActivityForResult registers a listener and onActivityResult runs it once, removes
 * it, then still hands the result to the superclass.
 */
package com.quanoto.xj.quanoto.base;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dhh.rxlifecycle.ActivityEvent;
import com.dhh.rxlifecycle.LifecycleTransformer;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;
import com.quanoto.xj.quanoto.init.view.refresh.Saleng;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StatusBarUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.setting.SettingManager;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;

/**
 * Activity父类，主要用来存放公共的方法
 */

public class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and used as the Context in onPause and init_refresh, so it is null
     * until onCreate has run.
     */
    public BaseActivity instance;//当前实例
    /**
     * Fully qualified runtime class name of the concrete subclass, filled in onCreate.
     */
    private String class_name;
    /**
     * Created on the first showLoading call; dismissed and set back to null in onDestroy.
     */
    private LoadingDialog loadingDialod;
    /**
     * Maps request code to its listener; stays null until the first registration, and each code
     * holds at most one listener.
     */
    private SparseArray<OnActivityResultListener> listeners;

    // 设置状态栏颜色，兼容4.4到5.0的手机
    protected void setStatusBarColor(int res) {

        // res is a colour resource id, not a colour value. From Lollipop the window paints the bar
        // itself, so translucency is cleared and system bar backgrounds enabled before
        // setStatusBarColor can take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0及以上
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(res));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Marshmallow and later this asks for dark status bar icons and lets content
                // lay out under the bar; setSystemUiVisibility replaces any flags set earlier on
                // the decor view.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4到5.0
            // KitKat can only make the bar translucent, so the colour is faked with a plain View
            // of status bar height laid over the top of the decor view.
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            int statusBarHeight = 0;


            // 用于标记手动添加的状态栏背景View，先移除旧的
            Integer TAG_FIRST = 1193046;
            // The tag marks the strip added by an earlier call, so repeated calls replace the
            // strip instead of stacking new ones.
            View decorChild = decorView.findViewWithTag(TAG_FIRST);
            if (decorChild != null) {
                decorView.removeView(decorChild);
            }

            // For the transparent colour, removing the old strip is enough: the translucent bar
            // then shows the content beneath it.
            if (res == R.color.transparent) {
                return;
            }

            Resources systemResources = getResources();
            // Height comes from the platform's own status_bar_height dimen; if that id is not
            // found it is 0 and the height stays 0.
            int statusBarHeightResourceId = systemResources.getIdentifier("status_bar_height", "dimen", "android");
            if (statusBarHeightResourceId > 0) {
                statusBarHeight = systemResources.getDimensionPixelSize(statusBarHeightResourceId);
            }

            // With no usable height there is nothing to size the strip by, so no strip is added.
            if (statusBarHeight < 1) {
                return;
            }

            int statusBarColor = this.getResources().getColor(res);

            View decorViewFirstChild = new View(window.getContext());
            // Full width and exactly status bar tall; Gravity.TOP pins it to the top of the decor
            // view's frame.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
            params.gravity = Gravity.TOP;

            decorViewFirstChild.setTag(TAG_FIRST);
            decorViewFirstChild.setLayoutParams(params);
            decorViewFirstChild.setBackgroundColor(statusBarColor);
            // Added as the last child, so it draws above the existing content.
            decorView.addView(decorViewFirstChild);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the subclass's ARouter-injected fields from the launching Intent; it runs after
        // super.onCreate so the activity is set up first.
        ARouter.getInstance().inject(this);
        instance = this;
        class_name = instance.getClass().getName();
        //设置状态栏文字颜色
        StatusBarUtil.changeStatusBarTextColor(true, this);
        //设置状态栏颜色
        com.jaeger.library.StatusBarUtil.setColor(this, this.getResources().getColor(R.color.white), 0);

        // Attaches RxLifecycle's tracking to this activity, which the bind helpers used from
        // onStart rely on.
        RxLifecycle.injectRxLifecycle(this);
        // Logs the concrete class name each time an activity is created.
        ToastandLog.Log("!!_加载" + getClass().getName());

    }

    @Override
    protected void onPause() {
        super.onPause();
        //同意隐私政策后才进行友盟统计
        if (Boolean.valueOf(SettingManager.getBoolean("KEY_PRIVACY"))) {
            /**
             * 页面监测
             */
            MobclickAgent.onPause(this);
        }


        /**
         * 页面跳转统计
         * 1、记录当前时间
         * 2、记录关闭的页面
         */
        Date time = new Date();
        // A new formatter on every call, giving year-month-day then 24-hour hours:minutes:seconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String endTime = formatter.format(time);
        // One shared key, overwritten on every pause, so it always holds the latest pause of any
        // activity built on this base.
        SpUtils.putString(instance, "endTime", endTime);
        // Copies MainActivity's static closePage as it stands at the moment of the pause.
        SpUtils.putString(instance, "closePage", MainActivity.closePage);


    }

    /**
     * 公共刷新方法，为了减少代码冗余度
     *
     * @param pull_refresh
     * @param refresh_result
     */
    public void init_refresh(PushCardLayout pull_refresh, BaseFragment.Refresh_result refresh_result) {
        //自定义刷新动画，下面自定义动效
        final Saleng topLayoutView = new Saleng(instance);
        topLayoutView.setBackgroundColor(Color.WHITE);
        // The header gets top padding equal to the layout's bottom-layout height, read once at
        // this call.
        topLayoutView.setPaddingTop(pull_refresh.getBottomLayoutHeight());
        final Saleng bottomLayout = new Saleng(instance);
        bottomLayout.setBackgroundColor(Color.WHITE);

        // Both ends are Saleng views; the animation listener below casts the layout it receives
        // back to Saleng.
        pull_refresh.setTopLayoutView(topLayoutView);
        pull_refresh.setBottomLayoutView(bottomLayout);

        // Refresh and load-more events go straight to refresh_result. Note that the parameter type
        // is BaseFragment.Refresh_result, not this class's own interface.
        pull_refresh.setDataListener(new PushCardLayout.PushCardDatalistener() {
            @Override
            public void onLoadMoreData() {
                refresh_result.onLoadMoreData();
            }

            @Override
            public void onRefreshData() {
                refresh_result.onRefreshData();
            }
        });


        pull_refresh.setAnimationListener(new PushCardLayout.PushCardAnimationListener() {
            @Override
            public void onStart(View layout) {
                Log.i("Animation", "Animation Start ...");
            }

            @Override
            public void onRuning(View layout, boolean isReady, float v) {
                // The running value v is passed unchanged to Saleng.setPercent.
                Log.i("Animation", "Animation onRuning:" + v);
                ((Saleng) layout).setPercent(v);// 旋转动画效果
            }

            @Override
            public void onEnd(View layout) {
                // When the pull animation ends, the Saleng view starts its refresh animation.
                Log.i("Animation", "Animation End ...");
                ((Saleng) layout).refreshAnimation();// 开始旋转动画效果
            }
        });
    }

    /**
     * 封装startActivityForResult和onActivityResult方法,用以进行处理
     *
     * @param intent
     * @param requestCode
     * @param onActivityResultListener
     */
    public void startActivityForResult(Intent intent, int requestCode, OnActivityResultListener onActivityResultListener) {
        // The listener is registered before the launch so it is already in place when the result
        // arrives.
        addOnActivityResultListener(requestCode, onActivityResultListener);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 添加onActivityResultListener监听
     *
     * @param requestCode
     * @param onActivityResultListener
     */
    public void addOnActivityResultListener(int requestCode,
                                            OnActivityResultListener onActivityResultListener) {
        if (listeners == null) {
            listeners = new SparseArray<OnActivityResultListener>();
        }
        // Registering again with the same code replaces the earlier listener.
        listeners.put(requestCode, onActivityResultListener);
    }

    /**
     * 移除onActivityResultListener监听
     *
     * @param requestCode
     */
    public void removeOnActivityResultListener(int requestCode) {
        if (listeners != null) {
            listeners.remove(requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listeners != null) {
            OnActivityResultListener onActivityResultListener = listeners
                    .get(requestCode);
            // Listeners fire once: after the call the entry is removed, so a later result with the
            // same code reaches only the superclass unless it is registered again.
            if (onActivityResultListener != null) {
                onActivityResultListener.onActivityResult(this, requestCode,
                        resultCode, data);
                removeOnActivityResultListener(requestCode);
            }
        }

        // The superclass runs for every result, whether or not a listener handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * onActivityResult监听者
     */
    public interface OnActivityResultListener {
        /**
         * 覆盖此方法，对onActivityResult中的某一个回调进行处理
         *
         * @param activity
         * @param requestCode
         * @param resultCode
         * @param data
         */
        void onActivityResult(BaseActivity activity, int requestCode,
                              int resultCode, Intent data);
    }


    //开启数据加载框
    public void showLoading() {
        // Built once and reused by later calls.
        if (loadingDialod == null) {
            loadingDialod = new LoadingDialog(this);
        }
        loadingDialod.show();
    }

    //加载框隐藏
    public void dismissLoading() {
        // Does nothing if showLoading was never called.
        if (null != loadingDialod) {
            loadingDialod.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity; clearing the field makes
        // any later showLoading build a new one.
        if (null != loadingDialod) {
            loadingDialod.dismiss();
            loadingDialod = null;
        }
    }

    /**
     * 将Rx订阅与当前activity的生命周期绑定，防止activity销毁后rx未了结造成的内存泄露
     */
    private <T> LifecycleTransformer<T> bindToLifecycle() {
        // Binds through RxLifecycle to this activity's lifecycle events; onStart is the caller in
        // this class.
        return RxLifecycle.with(this).bindToLifecycle();
    }

    private <T> LifecycleTransformer<T> bindOnDestroy() {
        return RxLifecycle.with(this).bindOnDestroy();
    }

    private <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.with(this).bindUntilEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On each start a one-item Observable is subscribed through bindToLifecycle; just emits
        // its item at once, so the subscription completes straight away.
        Observable
                .just(1)
                .compose(bindToLifecycle())
                .subscribe();
    }

    /**
     * Refresh and load-more callback pair; init_refresh in this class takes BaseFragment's version
     * of this interface instead.
     */
    public interface Refresh_result {
        void onRefreshData();

        void onLoadMoreData();
    }


}
