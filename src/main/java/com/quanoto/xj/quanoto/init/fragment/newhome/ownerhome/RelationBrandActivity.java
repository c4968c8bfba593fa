/*
 * Shows a paged, pull-to-refresh list of brands loaded from the server and returns the tapped
 * brand to the calling screen as the activity result. onCreate binds the views and calls initView
 * before initData, so the adapter and empty view exist before any response arrives. Refresh and
 * load-more both change pageNum and then call initData again, and its callbacks close the refresh
 * indicators. The goods list passed in by the caller is used only when an item is tapped, to check
 * the chosen brand against it.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.AboutBrandModel;
import com.quanoto.xj.quanoto.data.AboutGoodsModel;
import com.quanoto.xj.quanoto.init.fragment.publishinform.AboutBrandAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RelationBrandActivity extends BaseeventbusActivity implements OnRefreshLoadMoreListener {

  @BindView(R.id.back_btn)
  ImageView backBtn;
  @BindView(R.id.goods_list)
  RecyclerView goodsList;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  /**
   * One-based page number sent with each request. Load-more raises it before the request, and the
   * callbacks lower it again when a later page fails or comes back empty.
   */
  private int pageNum = 1;
  private List<AboutBrandModel.DataBean> brandInfos = new ArrayList<>();
  private AboutBrandAdapter brandAdapter;
  private View brandEmptyView;
  private TextView brandEmpty_tv;
  private List<AboutGoodsModel.DataBean> goodsInfos = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_relation_brand);
    ButterKnife.bind(this);
    initView();
    initData();
  }

  private void initData() {
    showLoading();
    // The request runs on an IO thread and delivers its result on the main thread so views can be
    // updated. It is bound to the activity's destroy event, so a late response is not delivered
    // after the screen closes.
    HttpApi.getInstance(RelationBrandActivity.this, "https://api.shop.example/").init().brand_url("", pageNum)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.with(RelationBrandActivity.this).bindOnDestroy())
            .subscribe(new HttpCallback<AboutBrandModel>() {
              @Override
              public void onSuccess(AboutBrandModel data) {
                Log.e("result", "result " + data.getData().size());
                brandInfos = data.getData();
                // Appends instead of replacing, so pages build up in the list. onRefresh clears
                // the adapter's list before it requests page 1.
                brandAdapter.addData(brandInfos);
                LogUtil.e("TAG", "获取的数据大小是===" + brandInfos.size());
                // If page 3 returns no items, pageNum drops back to 2, so the next load-more asks
                // for page 3 again. An empty page 1 leaves pageNum at 1.
                if (data.getData().size() == 0 && pageNum > 1) pageNum--;
                // The text is set only when the whole list is empty, but the empty view is
                // attached after every successful response.
                if (brandAdapter.getData().size() == 0) {
                  brandEmpty_tv.setText("暂无可关联的品牌");
                }
                brandAdapter.setEmptyView(brandEmptyView);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                dismissLoading();
              }

              @Override
              public void onFailure(HttpError e) {
                // Undoes the increment from onLoadMore so the same page is requested next time.
                // Passing false marks both indicators as failed.
                if (pageNum > 1) pageNum--;
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                dismissLoading();
              }
            });
  }

  private void initView() {
    // The cast is unchecked, so the caller must put a serializable list of goods under this key.
    goodsInfos = (List<AboutGoodsModel.DataBean>) getIntent().getSerializableExtra("models");//获取到当前已选商品集合
    refreshLayout.setOnRefreshLoadMoreListener(this);
    refreshLayout.setEnableAutoLoadMore(true);

    //获取品牌信息
    goodsList.setLayoutManager(new LinearLayoutManager(this));
    brandAdapter = new AboutBrandAdapter(instance, brandInfos);
    goodsList.setAdapter(brandAdapter);
    // Inflated without a parent, so match-parent layout params are set here to make it fill the
    // list area.
    brandEmptyView = getLayoutInflater().inflate(R.layout.view_topic_goods_empty, null);
    brandEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    //暂无数据图
    brandEmpty_tv = brandEmptyView.getRootView().findViewById(R.id.empty_tv);
    brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();

        // The brand extra is added first, and the loop below may replace the whole intent with an
        // empty one.
        intent.putExtra("brand", (Serializable) brandAdapter.getData().get(position));
        Log.e("goodsModels", "brandAdapter" + " " + brandAdapter.getData().get(position).getId());
        for (int i = 0; i < goodsInfos.size(); i++) {
          Log.e("goodsModels", "goodsModels" + " " + goodsInfos.get(i).getId());
          Log.e("goodsModels", "isGoods" + " " + goodsInfos.get(i).isGoods());
          // Compares ids. Take brand id 7 and a passed item with id 7 whose isGoods is false: a
          // toast is shown and the result intent has no brand. Items with isGoods true, or with a
          // different id, leave the intent unchanged.
          if (brandAdapter.getData().get(position).getId() == goodsInfos.get(i).getId()) {//判断关联的商品是否出现过
            if (!goodsInfos.get(i).isGoods()) {
              //关联的商品出现过一次就不能再关联
              Log.e("goodsModels", "isGoods" + " " + goodsInfos.get(i).isGoods());
              intent = new Intent();
              ToastandLog.uiToast(instance, "请勿重复选择");
            }
          }
        }

        // RESULT_OK is set in both cases, and only the presence of the brand extra differs.
        setResult(RESULT_OK, intent);//-1表示执行成功的意思
        finish();
      }
    });

  }

  @Override
  public void reBackToActivity(EventResult eventResult) {
  }

  @OnClick(R.id.back_btn)
  public void onViewClicked() {
    finish();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The page advances before the request. The load-more indicator is closed by the request's
    // callbacks when it returns.
    pageNum++;
    initData();

  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    pageNum = 1;
    // Clears the adapter's own list so page 1 replaces the old rows instead of being added after
    // them. Setting the adapter again redraws the list.
    brandAdapter.getData().clear();
    goodsList.setAdapter(brandAdapter);
    initData();

  }
}
