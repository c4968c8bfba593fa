/*
 * Shows a decoration guide as one vertical list and offers a catalogue popup for jumping within
 * it. A single fetch fills the main adapter and the catalogue adapter with the same list, so a row
 * position in the catalogue is also the matching position in the main list. The popup is built
 * lazily when the directory button is tapped. It dims the activity while open and is discarded on
 * dismissal, so the next tap builds it again.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UnderstandDecorationModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.prefecture.adapter.CatalogueAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.prefecture.adapter.UnderstandDecorationAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnderstandDecorationFragment extends BaseeventFragment {


    @BindView(R.id.decoration_list)
    RecyclerView decorationList;

    Unbinder unbinder;

    private UnderstandDecorationAdapter mAdapter;
    /**
     * Passed to both adapters at creation; each is later given the fetched list through
     * setNewData.
     */
    private List<UnderstandDecorationModel.DataBean> concernModels = new ArrayList<>();
    private List<UnderstandDecorationModel.DataBean> dataBeans;

    private PopupWindow popWindow;
    private CatalogueAdapter catalogueAdapter;
    private View viewClose;
    private RecyclerView rvCatalogue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_understand_decoration, container, false);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        initData();
        return mView;
    }

    private void initView() {
        mAdapter = new UnderstandDecorationAdapter(getActivity(), concernModels);
        decorationList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        decorationList.setAdapter(mAdapter);
        // Created along with the view so the popup can reuse it whenever the popup is built.
        catalogueAdapter = new CatalogueAdapter(getActivity(), concernModels);
    }

    private void initData() {
        showLoading();
        HttpApi.getInstance(getActivity(), "https://api.decor.example/").init().getUnderstandDecoration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<UnderstandDecorationModel>() {
                    @Override
                    public void onSuccess(UnderstandDecorationModel model) {
                        dataBeans = model.getData();
                        mAdapter.setNewData(dataBeans);
                        // Giving both adapters the same list instance keeps their positions
                        // aligned.
                        catalogueAdapter.setNewData(dataBeans);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure both lists keep whatever data they already had.
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void reBackToActivity(EventResult result) {

    }

    @OnClick({R.id.case_dire_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.case_dire_btn:
                showPopupWindow(view);
                break;
        }
    }

    private void showPopupWindow(View view) {
        // Null on first use and after each dismissal, since the dismiss listener clears it.
        if (popWindow == null) {
            View contentView = getLayoutInflater().inflate(R.layout.dialog_catalogue_layout, null);
            viewClose = contentView.findViewById(R.id.view_close);
            rvCatalogue = contentView.findViewById(R.id.rv_catalogue);
            // Full width and content height; it becomes focusable on the next line.
            popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // Being focusable with a background set lets the popup close on the back key or a
            // touch outside it.
            popWindow.setFocusable(true);
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Dims when the popup is built; because the popup is rebuilt after every dismissal,
            // this runs on every show.
            setWindowBackgroundAlpha(0.7f);
            if (catalogueAdapter != null) {
                rvCatalogue.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvCatalogue.setAdapter(catalogueAdapter);
                catalogueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Position N in the catalogue is row N in the main list because both share
                        // data.
                        decorationList.scrollToPosition(position);
                        popWindow.dismiss();
                    }
                });
            }
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full opacity, then drops the popup so the next tap rebuilds it.
                    setWindowBackgroundAlpha(1f);
                    popWindow = null;
                }
            });
        }
        // Set on each show; it dismisses whichever popup the field holds at click time.
        viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // Anchored to the bottom of the window that holds the clicked view.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /*设置添加屏幕的背景透明度*/
    public void setWindowBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of the activity's own window: 0.7 while the popup is open and 1 to
        // restore it. FLAG_DIM_BEHIND is added on each call and is not cleared here.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }
}
