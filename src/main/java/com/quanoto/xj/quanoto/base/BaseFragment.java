/*
 * Base fragment that offers a loading dialog built on first use and bound to the fragment's
 * context, plus the same pull-to-refresh wiring as BaseActivity. That wiring forwards refresh and
 * load-more events to a Refresh_result and drives the Saleng header and footer animations. After
 * its view is created it subscribes a ten-second timer through RxLifecycle bound to this fragment.
 * The dialog is dismissed and released in onDestroy.
 */
package com.quanoto.xj.quanoto.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;
import com.quanoto.xj.quanoto.init.view.refresh.Saleng;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Fragment父类，提供数据加载框和公共的刷新方法
 */
public class BaseFragment extends Fragment {

    private LoadingDialog loadingDialod;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses Fragment's default behaviour, so subclasses that need a view override this.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 将Rx订阅与生命周期绑定，防止内存泄漏
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emits one value after ten seconds; it is composed with bindToLifecycle so the
        // subscription follows this fragment's lifecycle, and the emitted value is not handled.
        Observable.timer(10, TimeUnit.SECONDS)
                .compose(RxLifecycle.with(this).<Long>bindToLifecycle())
                .subscribe();
    }

    //开启数据加载框
    public void showLoading() {
        if (loadingDialod == null) {
            // getContext() returns a real context only while the fragment is attached, so call
            // this between attach and detach.
            loadingDialod = new LoadingDialog(getContext());
        }
        loadingDialod.show();
    }

    //加载框隐藏
    public void dismissLoading() {
        if (null != loadingDialod) {
            // Does nothing if the dialog was never created.
            loadingDialod.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field makes any later showLoading build a new dialog.
        if (null != loadingDialod) {
            loadingDialod.dismiss();
            loadingDialod = null;
        }
    }


    /**
     * 公共刷新方法，为了减少代码冗余度
     *
     * @param pull_refresh
     * @param refresh_result
     */
    public void init_refresh(PushCardLayout pull_refresh, Refresh_result refresh_result) {
        //自定义刷新动画，下面自定义动效
        final Saleng topLayoutView = new Saleng(getActivity());
        topLayoutView.setBackgroundColor(Color.WHITE);
        // Header padding equals the layout's bottom-layout height at call time.
        topLayoutView.setPaddingTop(pull_refresh.getBottomLayoutHeight());
        final Saleng bottomLayout = new Saleng(getActivity());
        bottomLayout.setBackgroundColor(Color.WHITE);

        // Both ends must stay Saleng views because the animation listener casts to Saleng.
        pull_refresh.setTopLayoutView(topLayoutView);
        pull_refresh.setBottomLayoutView(bottomLayout);

        // Pure forwarding: each data event calls the matching refresh_result method.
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
     * This interface is also the parameter type of BaseActivity.init_refresh.
     */
    public interface Refresh_result {
        void onRefreshData();

        void onLoadMoreData();
    }

}
