/*
 * Shows the goods of one brand shop in a two-column grid, under a header with the shop's name and
 * image taken from the launching intent. initView reads the extras and sets up the grid and the
 * header. initData then loads goods filtered by the shop id and replaces the grid contents with
 * them. Tapping a goods item opens its detail by id. Tapping the shop layout opens the shop's
 * business detail only when is_offline is 1.
 */
package com.quanoto.xj.quanoto.init.shopmall.brandzone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.shopmall.search.SearchListModel;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandShopListActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.iv_icon)
    PorterShapeImageView ivIcon;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.shop_goods_list)
    RecyclerView shopGoodsList;
    @BindView(R.id.shop_layout)
    LinearLayout shopLayout;
    private BrandShopListAdapter shopListAdapter;
    private List<SearchListModel.DataBean> listData = new ArrayList<>();
    /**
     * The search type, keywords, sort column and order stay empty strings.
     */
    private String searchType = "";
    private String keywords = "";//关键词
    private String column = "";//排序字段
    /**
     * Neither page nor pageSize changes after creation, so each load asks for page 1 with 12
     * items.
     */
    private int page = 1;//页码
    private int pageSize = 12;//每页数
    private String order = "";
    private String nameTx;
    private String imgUrl;
    private int shopId;
    private int is_offline;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_shop_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        nameTx = getIntent().getStringExtra("name");
        imgUrl = getIntent().getStringExtra("img");
        // Missing extras give 0 for shopId and is_offline and null for name and image; a 0 offline
        // flag strips the name's drawables and makes the shop-layout tap do nothing.
        shopId = getIntent().getIntExtra("shopId",0);
        is_offline = getIntent().getIntExtra("is_offline",0);
        shopListAdapter = new BrandShopListAdapter(instance,listData);
        // Two columns per row.
        shopGoodsList.setLayoutManager(new GridLayoutManager(instance,2));
        shopGoodsList.setAdapter(shopListAdapter);
        nameTv.setText(nameTx);
        ImageLoad.getInstance().glide_load(this,imgUrl,ivIcon);
        shopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens SkillDetailActivity with the tapped item's id under the key "id".
                startActivity(new Intent(instance, SkillDetailActivity.class)
                .putExtra("id",shopListAdapter.getData().get(position).getId()));
            }
        });
        // For any value other than 1, the drawables around the name are removed, in line with the
        // shop-layout tap doing nothing in that case.
        if (is_offline != 1) {
            nameTv.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }

    private void initData() {
        // Sends keywords, column, order, the shop id as a string, two empty strings, page and
        // pageSize. The request runs on the io scheduler and the callback on the main thread, and
        // the subscription ends at onDestroy.
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .good_list(keywords,column,order,String.valueOf(shopId),"","",page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<SearchListModel>bindOnDestroy())
                .subscribe(new HttpCallback<SearchListModel>() {
                    @Override
                    public void onSuccess(SearchListModel s) {
                        // Each response replaces the whole list rather than appending to it.
                        shopListAdapter.setNewData(s.getData());
                        // With no goods, the empty view takes the grid's place.
                        if (shopListAdapter.getData().size() <= 0) {
                            shopListAdapter.setEmptyView(R.layout.view_mall_empty, shopGoodsList);
                        }
                    }

                    @Override
                    public void onFailure(HttpError httpError) {

                    }
                });

    }

    @OnClick({R.id.back_btn, R.id.iv_icon, R.id.title_layout, R.id.shop_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.iv_icon:
                break;
            // Opens the business detail for shopId only when is_offline is 1; otherwise the tap
            // has no effect.
            case R.id.shop_layout:
                if (is_offline == 1){
                    startActivity(BusinessDetailActivity.getIntent(v.getContext(),String.valueOf(shopId)));
                }

                break;
        }
    }
}
