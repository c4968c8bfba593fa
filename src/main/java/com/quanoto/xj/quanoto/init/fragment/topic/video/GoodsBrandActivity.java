/*
 * Lists the brand and goods entries passed in the intent extra data, and opens a detail screen for
 * the entry that is tapped. ButterKnife binds the views before initView runs, so recyclerView is
 * set when the adapter is attached. An entry with a brand opens BrandDetailActivity with the brand
 * id. Any other entry opens SkillDetailActivity with its goods id.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.fragment.brandzone.BrandDetailActivity;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsBrandActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GoodsListAdapter goodsListAdapter;
    /**
     * The initial empty list is replaced by the intent's list in initView.
     */
    private List<VideoBean.DataBean.BrandGoodsBean> goodsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Binding must come after setContentView so the views exist, and before initView uses
        // recyclerView.
        ButterKnife.bind(this);
        initView();

    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    private void initView() {
        // The extra is cast without a check to the entry list; a missing extra yields null, which
        // is handed to the adapter as its data.
        goodsBeans = (List<VideoBean.DataBean.BrandGoodsBean>) getIntent().getSerializableExtra("data");

        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        goodsListAdapter = new GoodsListAdapter(instance,goodsBeans);
        recyclerView.setAdapter(goodsListAdapter);


        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The brand field decides the target screen: entries without a brand are treated
                // as goods, so their goods object must be present.
                if (goodsListAdapter.getData().get(position).getBrand() != null) {
                    startActivity(new Intent(instance, BrandDetailActivity.class)
                            .putExtra("id", goodsListAdapter.getData().get(position).getBrand().getId()));
                } else {
                    startActivity(new Intent(instance, SkillDetailActivity.class)
                            .putExtra("id", goodsListAdapter.getData().get(position).getGoods().getId()));
                }
            }
        });

    }
}
