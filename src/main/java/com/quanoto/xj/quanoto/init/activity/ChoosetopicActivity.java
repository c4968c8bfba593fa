/*
 * Lets the user pick a topic in two steps and hands the choice back to the activity that started
 * it. On create it attaches the category list's click handler, then loads categories from the
 * server, puts a local entry in front of them, and shows the topics of the first row. Each
 * category tap highlights that row in the category adapter and reloads the topic list from the
 * server for that category's id. Tapping a topic puts its id and title into a result intent with
 * code 123 and closes the screen. The category row position is used directly as an index into
 * dataBeanList, so both must stay in the same order.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChoosetopicchildModel;
import com.quanoto.xj.quanoto.data.TopictypelistModel;
import com.quanoto.xj.quanoto.init.adapter.ChoosetopicchildAdapter;
import com.quanoto.xj.quanoto.init.adapter.ChoosetpoictypeAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChoosetopicActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.type_list)
    ListView typeList;
    @BindView(R.id.init_list)
    ListView initList;
    /**
     * Categories in the order shown in the category list, including the local entry at index 0;
     * null until the first request succeeds, which initchild_data checks before using it.
     */
    private List<TopictypelistModel.DataBean> dataBeanList;
    /**
     * Assigned only when the category request succeeds; the click handler can rely on it because
     * the category list has no rows to tap before then.
     */
    private ChoosetpoictypeAdapter choosetpoictypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choosetopic);
        ButterKnife.bind(this);
        // The listener is attached before any data exists; this order works because rows only
        // appear once initdata sets the adapter.
        initchilddata();
        initdata();
    }

    private void initdata() {
        HttpApi.getInstance(instance, "https://api.server.example/").init().topic_type()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<TopictypelistModel>bindOnDestroy())
                .subscribe(new BaseObserver<TopictypelistModel>(instance) {
                    @Override
                    public void onNext_(TopictypelistModel data) {
                        dataBeanList = data.getData();

                        // A local entry named 推荐 with id 0 goes in front of the server list, so
                        // every server category moves down one row and row 0 always asks topic_in
                        // for id "0".
                        TopictypelistModel.DataBean dataBean = new TopictypelistModel.DataBean();
                        dataBean.setName("推荐");
                        dataBean.setId(0);
                        dataBeanList.add(0, dataBean);
                        choosetpoictypeAdapter = new ChoosetpoictypeAdapter((ArrayList<TopictypelistModel.DataBean>) dataBeanList, instance, new int[dataBeanList.size()], 1);
                        // Marks row 0 as selected to match the topics loaded for position 0 on the
                        // next lines.
                        choosetpoictypeAdapter.setSelect_count(0);
                        typeList.setAdapter(choosetpoictypeAdapter);
                        initchild_data(0);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });
    }

    private void initchilddata() {
        typeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is both the adapter row and the dataBeanList index, because the adapter
                // was built from that same list; the highlight is redrawn before that category's
                // topics are fetched.
                choosetpoictypeAdapter.setSelect_count(position);
                choosetpoictypeAdapter.notifyDataSetChanged();
                initchild_data(position);
            }
        });

    }

    private void initchild_data(final int position) {
        // Skips the request when categories have not loaded yet.
        if (dataBeanList != null) {
            // The category id is sent as a decimal string, e.g. id 7 becomes "7"; each call makes
            // a new subscription that ends when the activity is destroyed.
            HttpApi.getInstance(instance, "https://api.server.example/").init().topic_in(dataBeanList.get(position).getId() + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(instance).<ChoosetopicchildModel>bindOnDestroy())
                    .subscribe(new BaseObserver<ChoosetopicchildModel>(instance) {
                        @Override
                        public void onNext_(ChoosetopicchildModel data) {
                            final List<ChoosetopicchildModel.DataBean> data1 = data.getData();
                            // Only for the local first category, an empty topic entry is put at
                            // the head of the results, so that list gains one extra leading row.
                            if (position == 0) {
                                data1.add(0, new ChoosetopicchildModel.DataBean());
                            }
                            // A new adapter and click listener replace the previous ones on every
                            // response, so the topic list shows whichever request answered last.
                            ChoosetopicchildAdapter choosetopicchildAdapter = new ChoosetopicchildAdapter((ArrayList<ChoosetopicchildModel.DataBean>) data1, instance, new int[data1.size()], 1);
                            initList.setAdapter(choosetopicchildAdapter);
                            initList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent back = new Intent();
                                    // This position shadows the category position and indexes
                                    // data1, the topic list captured for this response; id and
                                    // title are both turned into strings.
                                    back.putExtra("id",data1.get(position).getId()+"");
                                    back.putExtra("title",data1.get(position).getTitle()+"");
                                    // The caller receives result code 123 with the id and title
                                    // extras; finishing right after returns control to it.
                                    instance.setResult(123, back);
                                    instance.finish();
                                }
                            });
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError_(Throwable e) {

                        }
                    });


        }
    }

    @OnClick({R.id.back, R.id.line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Closes without setting any result.
                finish();
                break;
            case R.id.line:
                break;
        }
    }
}
