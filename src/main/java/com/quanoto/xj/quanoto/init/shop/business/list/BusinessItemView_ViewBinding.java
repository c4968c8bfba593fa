/*
 * Connects BusinessItemView's annotated fields to views found by id, and later clears them. The
 * constructor looks up each id under the source view and assigns it to the target;
 * findRequiredViewAsType throws when a view is missing or has the wrong type. unbind then nulls
 * the same fields, and it can run only once.
 */
package com.quanoto.xj.quanoto.init.shop.business.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;

public class BusinessItemView_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings have been cleared.
     */
    private BusinessItemView target;

    @UiThread
    public BusinessItemView_ViewBinding(BusinessItemView target) {
        // With one argument, the target view is also the root that is searched for ids.
        this(target, target);
    }

    @UiThread
    public BusinessItemView_ViewBinding(BusinessItemView target, View source) {
        this.target = target;

        // The quoted description goes into the exception message if this lookup fails.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.business_name = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'business_name'", TextView.class);
        target.pro_score = Utils.findRequiredViewAsType(source, R.id.pro_score, "field 'pro_score'", StarBar.class);
        target.pro_score_text = Utils.findRequiredViewAsType(source, R.id.pro_score_text, "field 'pro_score_text'", TextView.class);
        target.location_text = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'location_text'", TextView.class);
        target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", TextView.class);
        target.lay_hot_text = Utils.findRequiredViewAsType(source, R.id.lay_hot_text, "field 'lay_hot_text'", TextView.class);
        target.lay_tag = Utils.findRequiredViewAsType(source, R.id.lay_tag, "field 'lay_tag'", LinearLayout.class);
        target.lay_coupons = Utils.findRequiredViewAsType(source, R.id.lay_coupons, "field 'lay_coupons'", LinearLayout.class);
        target.lay_hot = Utils.findRequiredViewAsType(source, R.id.lay_hot, "field 'lay_hot'", LinearLayout.class);

        target.isRecommendTv = Utils.findRequiredViewAsType(source, R.id.is_recommend_tv, "field 'isRecommendTv'", ImageView.class);
        target.timeArticle = Utils.findRequiredViewAsType(source, R.id.time_article, "field 'timeArticle'", TextView.class);
        target.articleLayout = Utils.findRequiredViewAsType(source, R.id.article_layout, "field 'articleLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BusinessItemView target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the target reachable for the field resets below after the member is
        // cleared.
        this.target = null;

        // Each field assigned in the constructor is nulled here, so a field added to one list must
        // be added to the other.
        target.icon = null;
        target.business_name = null;
        target.pro_score = null;
        target.pro_score_text = null;
        target.location_text = null;
        target.district = null;
        target.lay_hot_text = null;
        target.lay_tag = null;
        target.lay_coupons = null;
        target.lay_hot = null;
        target.isRecommendTv = null;
        target.timeArticle = null;
        target.articleLayout = null;
    }
}
