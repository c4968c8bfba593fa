/*
 * Shows a banner slider and up to four recommended business cards, and loads their data itself
 * when it is constructed. init inflates the layout, binds the views, reads the stored coordinates
 * and subscribes to a recommendation request. Success passes the data to bind, and failure shows
 * the error message in a toast. bind gives the slider a provider and a click listener that read
 * the same banner list, then fills the num_0 to num_3 cards in order.
 */
package com.quanoto.xj.quanoto.init.shop.business.home;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.PresenterHelper;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.commonx.ui.slider.Slider;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.shop.business.list.BusinessModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessRecommendView extends LinearLayout {

  @BindView(R.id.slider)
  Slider slider;
  @BindView(R.id.num_0)
  LinearLayout num_0;
  @BindView(R.id.num_1)
  LinearLayout num_1;
  @BindView(R.id.num_2)
  LinearLayout num_2;
  @BindView(R.id.num_3)
  LinearLayout num_3;

  /**
   * Parsed from preferences in init and sent as strings with the recommendation request.
   */
  private double longitude;
  private double latitude;

  public BusinessRecommendView(Context context) {
    this(context, null);
  }

  public BusinessRecommendView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  /**
   * Scrolls the parent up by a fixed 10000 pixels, which reaches the top only when the parent is
   * scrolled by no more than that. getParent must return a View, or the cast throws.
   */
  public void scrollTop() {
    ((View) getParent()).scrollBy(0, -10000);
  }

  private void init(Context context) {
    setOrientation(VERTICAL);
    inflate(context, R.layout.view_business_recommend, this);
    // Binding has to follow inflate, because the bound ids live in the inflated layout.
    ButterKnife.bind(this);
    slider.setRadius(15);

    // Longitude is read under the key "lontitude", so whatever stores it must use that exact key.
    longitude = NumberUtil.parseDouble(SpUtils.getString(getContext(), "lontitude", ""));
    latitude = NumberUtil.parseDouble(SpUtils.getString(getContext(), "latitude", ""));

    // The request starts from the constructor, so every new instance sends its own request.
    PresenterHelper.toSubscribe(createObservable())
        .subscribe(new HttpCallback<BaseDataEntity<BusinessRecommendModel>>() {
          @Override
          public void onSuccess(BaseDataEntity<BusinessRecommendModel> model) {
            BusinessRecommendView.this.bind(model.getData());
          }

          @Override
          public void onFailure(HttpError error) {
            ToastUtil.show(BusinessRecommendView.this.getContext(), error.getMessage());
          }
        });
  }

  /**
   * The work runs on Schedulers.io and results arrive on the main thread, so the callbacks may
   * touch views. The RxLifecycle compose ends the stream on destroy, so a late response is not
   * delivered to this view.
   */
  private Observable createObservable() {
    return HttpApi.getInstance(getContext(), "https://api.shopapp.example/")
        .init()
        .shoprecommend(String.valueOf(longitude), String.valueOf(latitude))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(BusinessRecommendView.this).bindOnDestroy());
  }

  public void bind(final BusinessRecommendModel model) {
    // A null payload leaves the slider and the cards as they were.
    if (model == null) {
      return;
    }
    final ArrayList<BannerModel> banner = model.banner;

    // getCount uses ListUtil.sizeOf on the captured banner list. getView builds a new ImageView on
    // every call and ignores convertView.
    Slider.SliderProvider provider = new Slider.SliderProvider() {
      @Override
      public int getCount() {
        return ListUtil.sizeOf(banner);
      }

      @Override
      public View getView(Context context, int position, View convertView) {
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoad.getInstance().glide_load(context, banner.get(position).img, iv);
        return iv;
      }
    };
    slider.setSliderProvider(provider);
    slider.setOnSlideClickListener(new Slider.OnSlideClickListener() {
      @Override
      public void onSlideClick(Slider slider, int position) {
        BannerModel bannerModel1 = banner.get(position);
        Intent intent = new Intent(getContext(), AllwebActivity.class);
        intent.putExtra("url", bannerModel1.url);
        intent.putExtra("title", bannerModel1.name);
        // The intent is always built, but it is started only when url is non-null and contains
        // "http". Any other banner does nothing when tapped.
        if (bannerModel1.url != null && bannerModel1.url.contains("http")) {
          getContext().startActivity(intent);
        }
      }
    });

    bind(model.recommends);
  }

  /**
   * Cards are filled by position. With two recommendations, only num_0 and num_1 are bound, num_2
   * and num_3 keep their earlier state, and anything past the fourth is ignored.
   */
  private void bind(ArrayList<BusinessModel> recommends) {
    int size = ListUtil.sizeOf(recommends);
    if (size > 0) {
      bindBusiness(num_0, recommends.get(0));
    }
    if (size > 1) {
      bindBusiness(num_1, recommends.get(1));
    }
    if (size > 2) {
      bindBusiness(num_2, recommends.get(2));
    }
    if (size > 3) {
      bindBusiness(num_3, recommends.get(3));
    }
  }

  /**
   * A null entry hides its card. Otherwise the card is shown, a tap opens the business detail for
   * data.id, and its child views are filled.
   */
  private void bindBusiness(View view, final BusinessModel data) {
    if (data != null) {
      view.setVisibility(VISIBLE);
      view.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          view.getContext().startActivity(BusinessDetailActivity.getIntent(view.getContext(), String.valueOf(data.id)));
        }
      });
      RoundedImageView iv_cover = view.findViewById(R.id.iv_cover);
      ImageLoad.getInstance().glide_load(getContext(), data.img, iv_cover);
      TextView name = view.findViewById(R.id.name);
      TextView des = view.findViewById(R.id.des);
      TextView tag = view.findViewById(R.id.tag);
      TextView distance = view.findViewById(R.id.distance);

      name.setText(data.name);
      des.setText(data.ad_name);
      int size = ListUtil.sizeOf(data.classifies);
      // Five or more classifies collapse to the first name plus a count, so six starting with A
      // give "A等6个品类". Fewer are listed with three spaces after each name, so A and B give "A   B
      // ".
      if (size >= 5) {
        tag.setText(data.classifies.get(0).name + "等" + size + "个品类");
      } else {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < size; i++) {
          stringBuilder.append(data.classifies.get(i).name);
          stringBuilder.append("   ");
        }
        tag.setText(stringBuilder.toString());
      }
      distance.setText(data.distance);
    } else {
      view.setVisibility(GONE);
    }
  }
}
