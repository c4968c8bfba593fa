/*
 * Searches shops by name near a stored location, pages the results and returns the tapped shop to
 * the caller. initData sends the current text, coordinates and pageNum, then appends the page to
 * the adapter. Refresh, the search action and clearing the text reset to page 1 and empty the list
 * first, while load-more raises pageNum. Each request remembers its page and name, so a response
 * overtaken by a reset or a new search is dropped, and a failed or empty later page steps pageNum
 * back. Picking a row returns it under "shop" with RESULT_OK.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.AboutShopModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.AboutEditTextWithDel;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutShopActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.inpu_text)
    AboutEditTextWithDel inputText;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.shop_list)
    RecyclerView shopList;
    /**
     * Page to request next; starts at 1 and goes back to 1 on every reset.
     */
    private int pageNum = 1;
    /**
     * Name sent by the latest request; initData reads it again from the input box each time.
     */
    private String searchName = "";
    private List<AboutShopModel.DataBean> models = new ArrayList<>();
    private AboutShopAdapter shopAdapter;
    private String district;
    private String longitude;
    private String latitude;
    private InputMethodManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_about_shop );
        ButterKnife.bind( this );
        initView();
        initData();
    }

    private void initData() {
        searchName = inputText.getText().toString();
        // Captured so the callback can compare its own request with the current state, which may
        // change before the answer arrives.
        final int requestPage = pageNum;
        final String requestName = searchName;
        showLoading();
        Log.e( "searchName", "searchName " + searchName );
        HttpApi.getInstance( this, "https://api.shopapp.example/" )
                .init()
                .shop_url(searchName,longitude,latitude,pageNum)
                .subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() )
                .compose( RxLifecycle.with( this ).bindOnDestroy() )
                .subscribe( new HttpCallback<AboutShopModel>() {
                    @Override
                    public void onSuccess(AboutShopModel model) {
                        // A later page of an earlier list, overtaken by a refresh or a new
                        // search, is dropped.
                        if (requestPage > pageNum || !requestName.equals(searchName)) {
                            dismissLoading();
                            return;
                        }
                        // models now points at the response's list rather than being filled in;
                        // resets clear whichever list it points to.
                        models = model.getData();
                        // On the first page of an empty search, an extra row built with
                        // DataBean(true) is put at index 0, ahead of the shops.
                        if (requestPage==1 && TextUtils.isEmpty(requestName)){
                            models.add(0,new AboutShopModel.DataBean(true));
                        }
                        // Rows are appended, not replaced, so every reset must clear the adapter's
                        // data before asking for page 1.
                        shopAdapter.addData(models);
                        // Example: page 3 comes back empty, so pageNum drops to 2 and the next
                        // load-more asks for page 3 again. The requestPage == pageNum test leaves
                        // pageNum alone if a reset moved it in the meantime.
                        if (model.getData().size() == 0 && requestPage > 1 && requestPage == pageNum) {
                            --pageNum;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // A failed later page is asked for again by the next load-more.
                        if (requestPage > 1 && requestPage == pageNum) {
                            --pageNum;
                        }
                        // Passing false ends refresh and load-more in the layout as failed rather
                        // than successful.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        dismissLoading();
                    }
                } );

    }

    private void initView() {
        manager = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE );
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Coordinates come from saved preferences, with fixed defaults when none are stored.
        longitude = SpUtils.getString( this,"lontitude","121.47" );
        latitude = SpUtils.getString( this,"latitude","31.23" );
        shopList.setLayoutManager( new LinearLayoutManager( this ) );
        shopAdapter = new AboutShopAdapter( this, models );
        shopList.setAdapter( shopAdapter );
        refreshLayout.setOnRefreshLoadMoreListener( this );
        inputText.setOnEditorActionListener( EnterListenter );
        shopAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The tapped row, including the extra row at index 0 when present, is cast to the
                // shop bean and returned as an extra.
                intent.putExtra("shop",(AboutShopModel.DataBean)adapter.getData().get( position ));
                setResult( RESULT_OK,intent );
                finish();
            }
        } );
        inputText.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only emptying the box starts a search; typed text waits for the search key.
                if (TextUtils.isEmpty( editable.toString())){
                    pageNum = 1;
                    models.clear();
                    shopAdapter.getData().clear();
                    shopAdapter.notifyDataSetChanged();
                    initData();
                }
            }
        } );
    }
    /**
     * 搜索事件
     */
    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            // Only the search action resets and queries; returning true consumes every editor
            // action, including other ones.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                models.clear();
                shopAdapter.getData().clear();
                shopAdapter.notifyDataSetChanged();
                initData();
                hideKeyboard();
            }
            return true;
        }
    };
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // initData sends the raised value; if that page fails or comes back empty, the callbacks
        // step it back.
        pageNum++;
        initData();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        models.clear();
        shopAdapter.getData().clear();
        shopAdapter.notifyDataSetChanged();
        initData();
    }
    /**
     * Hides the keyboard through the focused view's window token; nothing happens when no view has
     * focus.
     */
    private void hideKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
