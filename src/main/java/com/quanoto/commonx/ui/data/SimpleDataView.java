/*
 * Abstract RelativeLayout that runs one data request per load. startLoad or refresh builds a
 * ResultDataCall, passes it to the subclass's createDataMiner, and subscribes it to the returned
 * Observable. The callback unwraps each BaseDataEntity and routes it to onDataSuccess or
 * onDataError. Those methods create and bind the subclass's content view once, hide the loading
 * view or put it in its error state, and notify the OnDataListener. The loading view comes from a
 * static provider in the constructor, and its retry handler calls startLoad again.
 */
package com.quanoto.commonx.ui.data;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.BaseDataEntity;

import rx.Observable;

/**
 * 通过 view(DataView) 与 回调(DataCall)
 * 合成统一处理统一返回的数据类型的逻辑
 *
 * 实现类负责创建数据请求、创建 view 并将数据绑定到 view 上
 *
 */
public abstract class SimpleDataView<Data> extends RelativeLayout implements DataView<Data> {

    protected static final int INIT_MINER_ID = 1;
    /**
     * Shared by every instance and read in each constructor, so a custom provider only affects
     * views built after setLoadingViewProvider is called.
     */
    static LoadingViewProvider sLoadingViewProvider;
    public static void setLoadingViewProvider(LoadingViewProvider lvp){
        sLoadingViewProvider = lvp;
    }
    public interface LoadingViewProvider{
        LoadingView createLoadingView(Context context);
    }
    static LoadingViewProvider createDefaultLoadingViewProvider(){
        return new LoadingViewProvider() {
            @Override
            public LoadingView createLoadingView(Context context) {
                return new DefaultLoadingView(context);
            }
        };
    }

    /**
     * In this class it is only ever assigned INIT_MINER_ID, once at each load.
     */
    protected int currentState; //当前状态
    protected Data data; //数据
    protected View contentView;
    protected LoadingView loadingView;
    protected OnDataListener onDataListener; /* 数据回调 */
    public SimpleDataView(Context context) {
        this(context,null);
    }

    public SimpleDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called from the constructor, before subclass constructors run, so an override of
        // createLoadingView cannot rely on subclass fields being set.
        loadingView = createLoadingView(context);
        // A retry goes through startLoad, which puts the loading view back into its loading state
        // before requesting again.
        loadingView.setRetryHandler(new DataRetryHandler() {
            @Override
            public void doDataRetry() {
                startLoad();
            }
        });
        // Content views added later draw above it.
        addView((View) loadingView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public Data getData() {
        return data;
    }

    @Override
    public void setOnDataListener(OnDataListener<Data> onDataListener) {
        this.onDataListener = onDataListener;
    }

    protected LoadingView createLoadingView(Context context) {
        // Installs the default provider the first time; later instances reuse it.
        if(sLoadingViewProvider == null)
        {
            sLoadingViewProvider = createDefaultLoadingViewProvider();
        }
        return sLoadingViewProvider.createLoadingView(context);
    }

    /**
     * Only the content view is removed, so the next successful load creates a fresh view with
     * createView, while the loading view stays attached.
     */
    public void clean() {
        if(contentView != null) {
            removeView(contentView);
            contentView = null;
        }
    }

    /**
     * Shows the loading view again because onDataSuccess sets it GONE, and startLoad only calls
     * setLoadingState on it.
     */
    public void cleanAndReload(){
        clean();
        startLoad();
        ((View)loadingView).setVisibility(View.VISIBLE);
    }

    /**
     * 开始加载
     */
    public void startLoad() {
        //设置加载中
        loadingView.setLoadingState();

        //创建与服务器之间的回调
        HttpCallback call = createDefaultDataCall();
        //开始交互
        currentState = INIT_MINER_ID;

        //创建被观察者
        Observable dataMiner = createDataMiner(call);

        // A null Observable means no request is made, and the loading view stays in its loading
        // state.
        if(dataMiner != null) {
            //被观察者订阅观察者
            dataMiner.subscribe(call);
        }
    }

    /**
     * Same as startLoad, but the caller can skip the loading state, for example to reload behind
     * content that is already shown.
     */
    public void startLoad(boolean enableLoading){
        if(enableLoading)
            loadingView.setLoadingState();
        HttpCallback call = createDefaultDataCall();
        currentState = INIT_MINER_ID;
        Observable dataMiner = createDataMiner(call);
        if(dataMiner != null) {
            dataMiner.subscribe(call);
        }
    }

    /**
     * Leaves the loading view alone, so whatever is visible stays on screen while the request
     * runs.
     */
    public void refresh() {
        HttpCallback call = createDefaultDataCall();
        Observable dataMiner = createDataMiner(call);
        if(dataMiner != null) {
            dataMiner.subscribe(call);
        }
        currentState = INIT_MINER_ID;
    }

    public void onDataError(HttpError error) {
        if(onDataListener != null) {
            onDataListener.onDataFailed(error);
        }

        // Once content has been shown, a failure only reaches the listener; the existing content
        // is kept and no error state appears.
        if(contentView != null) {
            return;
        }

        loadingView.setErrorState(error);
    }

    public void onDataSuccess(Data data) {

        // getDataFromMiner reshapes the result before it is stored, bound and passed to the
        // listener.
        this.data = getDataFromMiner(data);

        // The content view is created on the first success only; later successes rebind new data
        // into the same view.
        if(contentView == null) {
            contentView = createView(getContext());
            // When createView supplies no layout params, the view fills the parent; otherwise its
            // own params are kept.
            if(contentView.getLayoutParams() == null) {
                addView(contentView, RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
            }
            else
            {
                addView(contentView);
            }
        }

        bindView(contentView, this.data);

        ((View)loadingView).setVisibility(GONE);

        if(onDataListener != null) {
            onDataListener.onDataLoaded(this.data);
        }
    }

    /**
     * 创建数据请求的被观察者,返回 null 时不发起请求
     *
     * @param call 数据请求控制类对象 继承自{@link ResultDataCall}
     * @return 数据请求的被观察者
     *
     */
    protected abstract Observable createDataMiner(HttpCallback call);

    /**
     * 不考虑异步请求,这里用来处理处理经过 dataminer 处理后的数据,
     *  比如创建一 UI 时需要用到的数据可以从更深层数据中抽取出来,放到绑定函数一起执行
     * @param data dataminer处理后的数据
     * @return 想要的数据
     */
    protected Data getDataFromMiner(Data data) {
        return data;
    }

    /**
     * 创建 UIView
     * @param context 上下文当前运行环境
     * @return UIView
     */
    protected abstract  View createView(Context context);

    /**
     * 将数据绑定到 View 上
     * @param data
     */
    protected abstract void bindView(View view, Data data);

    /**
     * 数据请求控制类
     */
    private class ResultDataCall extends HttpCallback<BaseDataEntity<Data>>
    {
        /**
         * Every emitted item goes through onSuccess, so each one rebinds the view and notifies the
         * listener.
         */
        @Override
        public void onNext(BaseDataEntity<Data> data) {
            onSuccess(data);
        }

        @Override
        public void onSuccess(BaseDataEntity<Data> data) {
            // A null entity still counts as success with null data, so bindView and the listener
            // must handle null.
            Data actData = (data==null)?null:data.getData();
            onDataSuccess(actData);
        }

        @Override
        public void onFailure(HttpError error) {
            onDataError(error);
        }
    }

    /**
     * A new callback is made for every load and given to createDataMiner before it is subscribed.
     */
    public HttpCallback createDefaultDataCall(){
        return new ResultDataCall();
    }
}
