/*
 * Shows a paged, pull-to-refresh list of service projects for the logged-in member, filtered by
 * the tenderType held in the fragment arguments. onCreateView reads that type, binds the views,
 * configures the list and then calls initData. initData requests one page and either replaces or
 * appends the adapter rows. onRefresh and onLoadMore change the shared page counter before calling
 * initData again, and the request callback reads that counter to decide how to merge. A "contract"
 * event in reBackToActivity swaps in a new bean for the row last clicked, whose position is kept
 * in currPosition.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ServiceprolistingModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceDecorateFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {

    private Unbinder unbinder;
    @BindView(R.id.tender_list)
    RecyclerView tenderList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_zb_img)
    ImageView noZbImg;
    @BindView(R.id.no_zb_text)
    TextView noZbText;
    @BindView(R.id.to_seed_zb)
    TextView toSeedZb;
    @BindView(R.id.no_zb_rel)
    RelativeLayout noZbRel;


    private ServiceDecorateAdapter tenderAdapter;
    /**
     * One-based page number sent to the server: page 1 replaces the list, higher pages append, and
     * a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Initial backing list handed to the adapter; later updates go through the adapter's own data
     * methods.
     */
    private List<ServiceprolistingModel.DataBean> dataBeans = new ArrayList<>();
    /**
     * Sent to the server as a string and used to pick the empty-state text; only 0 and 1 have
     * their own text.
     */
    private int tenderType;
    /**
     * Role label shown by the adapter, set for member types 2 and 4; any other type leaves it
     * null.
     */
    private String type_str;
    /**
     * Adapter position of the most recently clicked row, starting at 0, consumed by
     * reBackToActivity.
     */
    private int currPosition = 0;

    /**
     * tenderType is kept in the arguments, so a fragment that the system recreates gets it back.
     */
    public ServiceDecorateFragment(int tenderType) {
        Bundle arguments = new Bundle();
        arguments.putInt("tenderType", tenderType);
        setArguments(arguments);
    }

    /**
     * Leaves the arguments unset, so they must be supplied before onCreateView reads tenderType
     * from them.
     */
    public ServiceDecorateFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read first because initView chooses the empty-state text from it and initData sends it
        // in the request.
        tenderType = getArguments().getInt("tenderType");
        View rootView = inflater.inflate(R.layout.fragment_service_decorate, container, false);
        // Binding must happen before initView touches any bound field; the Unbinder is kept so
        // onDestroy can release the views.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    private void initView() {
        // Any other tenderType keeps the text from the layout.
        if (tenderType == 0) {
            noZbText.setText("您还没有进行中的项目\n快去参与竞标吧！");
        } else if (tenderType == 1) {
            noZbText.setText("您还没有完成的项目\n快去参与竞标吧！");
        }

        tenderList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        tenderAdapter = new ServiceDecorateAdapter(getContext(), dataBeans);
        tenderList.setAdapter(tenderAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The member type comes from the cached user object stored under "u_inf" and selects the
        // role label passed to the adapter.
        UserModel userModel = (UserModel) SpUtils.getAsObject(getActivity(), "u_inf");
        int type = userModel.getData().getMember().getType();
        switch (type) {
            case 2:
                type_str = "设计师";
                break;
            case 4:
                type_str = "工长";
                break;
        }
        tenderAdapter.setType_title(type_str);
        // A click only records the position; a later "contract" event uses it to know which row to
        // replace.
        tenderAdapter.setItemClick(new ServiceDecorateAdapter.OnItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                currPosition = position;
            }
        });
    }


    @OnClick(R.id.to_seed_zb)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), ServiceTenderActivity.class));
    }

    /**
     * Fetches the current page on the io scheduler and delivers the result on the main thread,
     * with the subscription tied to the host activity's destroy event.
     */
    private void initData() {
        showLoading();
        HttpApi.getInstance(getActivity(), "https://api.decor-service.example/").init().serverfix(String.valueOf(tenderType), "" + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new HttpCallback<ServiceprolistingModel>() {
                    @Override
                    public void onSuccess(ServiceprolistingModel response) {
                        // Both indicators are ended because this one callback serves both
                        // pull-to-refresh and load-more requests.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Page 1 replaces everything, for example after a pull-to-refresh, while
                        // page 3 appends to the rows already loaded from pages 1 and 2.
                        if (page == 1) {
                            tenderAdapter.setNewData(response.getData());
                        } else {
                            tenderAdapter.addData(response.getData());
                        }
                        // The empty-state block is visible only when the adapter holds no rows
                        // after the merge.
                        noZbRel.setVisibility(tenderAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed refresh only reports failure; a failed load-more undoes
                        // onLoadMore's increment, so if page 3 fails, page drops back to 2 and the
                        // next load-more asks for 3 again.
                        if (page == 1) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            refreshLayout.finishLoadMore(false);
                        }
                        dismissLoading();
                    }
                });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; the failure path in initData rolls it back.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void reBackToActivity(EventResult event) {
        // The bean carried by the event takes the place of the row at currPosition: the old row is
        // removed and the new one is inserted at the same index, then every row is redrawn.
        if ("contract".equals(event.getMessage())) {
            ServiceprolistingModel.DataBean listModel = (ServiceprolistingModel.DataBean) event.getResult();
            tenderAdapter.getData().remove(currPosition);
            tenderAdapter.notifyItemRemoved(currPosition);
            tenderAdapter.addData(currPosition, listModel);
            tenderAdapter.notifyDataSetChanged();
        }
    }
}
