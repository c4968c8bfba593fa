/*
 * Lists the shops of one mall category inside a pager page, and opens a shop's detail or the full
 * shop list on tap. The constructor stores mall, category, name and page index in the arguments.
 * onCreateView reads them back, inflates and binds the layout, registers the view with the pager,
 * builds the adapter and listeners, then requests the list. The response replaces the adapter data
 * and shows the "all shops" row only when shops came back. onDestroyView unbinds the views, and
 * the response callback checks for that before touching them.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.commonx.ui.viewpager.CustomViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.NewBusinessActivity;
import com.quanoto.xj.quanoto.init.shop.business.list.MallShopListModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商圈内的商家列表Fragment
 */

public class MallShopListFragment extends BaseeventFragment {

  /**
   * Starts empty and is handed to the adapter in initView; replaced by the response's list on
   * success.
   */
  private List<MallShopListModel.DataBean> dataBeans = new ArrayList<>();
  private MallShopListAdapter mallShopListAdapter;
  /**
   * mallId, categoryId, name and fragmentID are filled from the arguments in onCreateView, before
   * the request uses them.
   */
  private int mallId;
  private int categoryId;
  private String name;
  /**
   * Given by the constructor, or taken from the container in onCreateView when absent.
   */
  private CustomViewPager vp;
  private int fragmentID;
  /**
   * Set by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound views.
   */
  Unbinder unbinder;

  /**
   * No event-bus results are handled here.
   */
  @Override
  public void reBackToActivity(EventResult eventResult) {

  }

  @BindView(R.id.recommend_list)
  RecyclerView recommendList;

  @BindView(R.id.ll_allShop)
  LinearLayout llAllShop;


  /**
   * These values are kept in the arguments, so a fragment that the system recreates gets them
   * back, and are read when the view is created and the request is made. The pager is not kept:
   * a recreated fragment takes the pager its view goes in.
   */
  public MallShopListFragment(int mallId, int categoryId, String name, CustomViewPager
      vp, int fragmentID) {
    Bundle arguments = new Bundle();
    arguments.putInt("mallId", mallId);
    arguments.putInt("categoryId", categoryId);
    arguments.putString("name", name);
    arguments.putInt("fragmentID", fragmentID);
    setArguments(arguments);
    this.vp = vp;
  }

  public MallShopListFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mallId = getArguments().getInt("mallId");
    categoryId = getArguments().getInt("categoryId");
    name = getArguments().getString("name");
    fragmentID = getArguments().getInt("fragmentID");
    // A fragment built with the no-argument constructor has no pager, so the container it is
    // inflated into is cast to CustomViewPager.
    if (vp == null) {
      vp = (CustomViewPager) container;
    }
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_mall_shop_layout, container, false);
      unbinder = ButterKnife.bind(this, view);
      // Registers this page's view with the pager under fragmentID.
      vp.setObjectForPosition(view, fragmentID);
      // Loading is shown before the request; the success path and the failure path both dismiss
      // it.
      showLoading();
      initView();
      initData();
      return view;
  }

  private void initView() {
    mallShopListAdapter = new MallShopListAdapter(getContext(), dataBeans);
    recommendList.setAdapter(mallShopListAdapter);
    mallShopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the id from the adapter's current data at the tapped position, so it matches what
        // is displayed, and opens the detail screen with it as a string.
        getActivity().startActivity(NewBusinessDetailActivity.getIntent(getActivity(),
            String.valueOf(mallShopListAdapter.getData().get(position).getId())));
      }
    });

    // "All shops" opens NewBusinessActivity with the name and mall_id extras taken from the
    // arguments.
    llAllShop.setOnClickListener(v -> {
      Intent intent = new Intent(getActivity(), NewBusinessActivity.class);
      intent.putExtra("name",name);
      intent.putExtra("mall_id",mallId);
      startActivity(intent);
    });
  }

  private void initData() {
    // The request runs on the io scheduler, its result is delivered on the main thread, and the
    // subscription is dropped when the fragment is destroyed.
    HttpApi.getInstance(getContext(), "https://api.mallapp.example/").init().mallShopList
        (mallId, categoryId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(this).bindOnDestroy())
        .subscribe(new HttpCallback<MallShopListModel>() {
          @Override
          public void onSuccess(MallShopListModel model) {
            // llAllShop is null once the view has been unbound while the fragment still lives;
            // only the loading indicator is dismissed then.
            if (llAllShop == null) {
              dismissLoading();
              return;
            }
            dataBeans = model.getData();
            mallShopListAdapter.setNewData(model.getData());
            // A null or empty list hides the "all shops" row; one or more shops shows it.
            if (dataBeans != null && dataBeans.size() > 0) {
              llAllShop.setVisibility(View.VISIBLE);
            } else {
              llAllShop.setVisibility(View.GONE);
            }
            dismissLoading();
          }

          @Override
          public void onFailure(HttpError e) {
            // On failure, the list and the row keep whatever they showed before.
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
    // Clears recommendList and llAllShop, which the response callback relies on.
    unbinder.unbind();
  }
}
