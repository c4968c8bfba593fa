/*
 * Shows a paged, pull-to-refresh list of bid records for one tender type, with an empty-state
 * panel and a button that posts an event. onCreateView reads the type from the arguments and binds
 * the views, then initView sets up the adapter and refresh listener before initData sends the
 * first request, so the adapter exists before any response arrives. The page field is shared by
 * the refresh callbacks and the response handlers: refresh resets it to 1, load-more increments
 * it, and a failed load-more steps it back.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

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
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.MybidModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceTenderFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.tender_list)
    RecyclerView tenderList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    /**
     * Page number sent with each request, starting at 1; page 1 makes the response replace the
     * list and any higher page makes it append.
     */
    private int page = 1;
    @BindView(R.id.no_zb_img)
    ImageView noZbImg;
    @BindView(R.id.no_zb_text)
    TextView noZbText;
    /**
     * Chooses both the request's type argument and the empty-state text. Only 1 to 4 set a text.
     * It is kept in the arguments, so a fragment that the system recreates gets it back.
     */
    private int tenderType;
    @BindView(R.id.to_seed_zb)
    TextView toSeedZb;
    @BindView(R.id.no_zb_rel)
    RelativeLayout noZbRel;

    /**
     * Handed to the adapter when it is built in initView, before any data arrives; later responses
     * go through the adapter's setNewData and addData.
     */
    private List<MybidModel.DataBean> dataBeans = new ArrayList<>();
    private ServiceTenderAdapter tenderAdapter;

    public ServiceTenderFragment() {
    }

    /**
     * The type goes into the arguments rather than a field because onCreateView reads it from
     * there; the no-argument constructor relies on the system restoring those arguments.
     */
    public ServiceTenderFragment(int tenderType) {
        Bundle arguments = new Bundle();
        arguments.putInt("tenderType", tenderType);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tenderType = getArguments().getInt("tenderType");
        View view = inflater.inflate(R.layout.fragment_service_tender, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        tenderList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        tenderAdapter = new ServiceTenderAdapter(getContext(), dataBeans);
        tenderList.setAdapter(tenderAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);


        // The adapter gets the type in the same string form that is sent as the request's type
        // argument.
        tenderAdapter.setType(String.valueOf(tenderType));
        if (tenderType == 1) {
            noZbText.setText("暂无符合要求的招标！");
        } else if (tenderType == 2) {
            noZbText.setText("您还没有竞标任何项目\n快去试试竞标吧！");
        } else if (tenderType == 3) {
            noZbText.setText("您还没有中标任何项目\n快去试试竞标吧！");
        } else if (tenderType == 4) {
            noZbText.setText("您还没有结束的竞标记录\n快去试试竞标吧！");

        }
    }

    private void initData() {
        showLoading();
        // The request runs on the io scheduler and its result arrives on the main thread so the
        // callbacks can touch views; the subscription ends when the host activity is destroyed.
        HttpApi.getInstance(getActivity(), "https://api.tender-service.example/").init().mybid(
                String.valueOf(tenderType), page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<MybidModel>bindOnDestroy())
                .subscribe(new HttpCallback<MybidModel>() {
                    @Override
                    public void onSuccess(MybidModel mybidModel) {
                        // Both end states are closed whichever gesture started the request, so
                        // this handler does not need to know which one it was.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Example: onRefresh sets page to 1, so the list is replaced; after two
                        // load-mores page is 3 and each of those responses is appended.
                        if (page == 1) {
                            tenderAdapter.setNewData(mybidModel.getData());
                        } else {
                            tenderAdapter.addData(mybidModel.getData());
                        }
                        // Type 1 never toggles the empty panel here, so the panel keeps its layout
                        // visibility; for other types it shows only when the adapter holds no rows
                        // after this response.
                        if (tenderType != 1) {
                            noZbRel.setVisibility(tenderAdapter.getData().size() <= 0 ? View.VISIBLE : View.GONE);
                        }

                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed first page keeps the old list. A failed later page undoes the
                        // increment from onLoadMore: page 3 fails, page drops back to 2, and the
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
        // The page is advanced before the request so initData sends the next page number.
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
        // Clears the bound view fields once the fragment is destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.to_seed_zb)
    public void onViewClicked() {
        // Posts a tagged event with an empty payload; any event-bus listener for that tag reacts
        // to it.
        EventResult event = new EventResult("");
        event.setTag("move_to_tender");
        EventbusCtrUtils.getInstance().seed_event(event);
    }
}
