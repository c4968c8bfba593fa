/*
 * Shows the same coupon bottom sheet layout as NewCollectionCouponDialog, with a claim button that
 * posts the screen coordinates and the activity id to shop_coupon_relation. After a successful
 * claim the button is relabelled, and the next tap starts CouponListActivity and closes the sheet.
 * Unlike NewCollectionCouponDialog, it changes no global flag, preference or event.
 */
package com.quanoto.xj.quanoto.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.ShopCouponModel;
import com.quanoto.xj.quanoto.init.adapter.NewCouponAdapter;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.coupon.CouponListActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewCollectionDialog
{
	public static void showCoupon(Activity activity, ShopCouponModel couponModel)
	{
		View view = View.inflate(activity, R.layout.view_new_collection, null);
		ImageView close_btn = (ImageView) view.findViewById(R.id.close_btn);
		TextView coupon_name = (TextView) view.findViewById(R.id.coupon_name);
		final TextView receive_btn = (TextView) view.findViewById(R.id.receive_btn);
		final TextView my_coupon_btn = (TextView) view.findViewById(R.id.my_coupon_btn);
		RecyclerView coupon_list = (RecyclerView) view.findViewById(R.id.coupon_list);
		coupon_list.setLayoutManager(new GridLayoutManager(activity, 3));


		coupon_name.setText(couponModel.getData().getName());
		// The count comes from the coupon list size; for example, 2 coupons give 一键领取代金券(2张). The
		// same size is reused in the success text, so getData() and its list must be non-null.
		receive_btn.setText("一键领取代金券(" + couponModel.getData().getCoupons().size() + "张)");

		final NewCouponAdapter adapter = new NewCouponAdapter(activity, couponModel.getData().getCoupons());
		coupon_list.setAdapter(adapter);


		// The close button and the claim button's navigation branch both dismiss this captured
		// sheet.
		final BottomView bottom = BottomView.create(activity, view);
		bottom.show();

		close_btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				bottom.dismiss();
			}
		});

		receive_btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The label acts as state. Only after onSuccess has set it to 查看我的券包 does a tap
				// navigate instead of posting another claim.
				if ("查看我的券包".equals(receive_btn.getText().toString()))
				{
					activity.startActivity(new Intent(activity, CouponListActivity.class));
					bottom.dismiss();
				}
				else
				{
					HashMap<String, Object> map = new HashMap<>();

					map.put("longitude", Commond.longtitude_screen);
					map.put("latitude", Commond.latitude_screen);

					map.put("activity_id", couponModel.getData().getId());


					// The body is the JSON form of the map, with the two coordinates and the
					// activity id. HashMap gives no fixed key order.
					RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));


					// The request runs on an IO thread and its result is observed on the main
					// thread so the views can be updated. The subscription is bound to the
					// activity's destroy.
					HttpApi.getInstance(activity, "https://api.coupon-shop.example/").init()
							.shop_coupon_relation(body)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.compose(RxLifecycle.with(activity).bindOnDestroy())
							.subscribe(new HttpCallback<PhonecodeModel>()
							{
								@Override
								public void onSuccess(PhonecodeModel data)
								{
									ToastandLog.uiToast(activity, data.getMessage());
									// After the adapter is flagged, relabelling the button routes
									// the next tap to the navigation branch.
									adapter.setIsCheck(true);
									receive_btn.setText("查看我的券包");
									my_coupon_btn.setText("（新领取" + couponModel.getData().getCoupons().size() + "张代金券）");
								}

								@Override
								public void onFailure(HttpError error)
								{
									// The label stays as it was, so the user can tap again to
									// retry the claim.
									ToastandLog.uiToast(activity, error.getMessage());
								}
							});
				}
			}
		});

	}


}
