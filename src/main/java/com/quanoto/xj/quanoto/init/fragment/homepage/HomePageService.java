/*
 * Shows foreman entries as a pager of up to three pages, each stacking up to three rows. bind
 * captures the list size, remainder and page count, then installs an anonymous BasePagerAdapter
 * whose getView slices the list for the requested page and inflates a row per bean. Rows fill
 * name, badge, distance, counts and two read-only star bars, and tapping one opens a detail
 * display by bean id. If ListUtil reports the list empty, bind returns early and leaves any
 * previous adapter in place.
 */
package com.quanoto.xj.quanoto.init.fragment.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.commonx.ui.viewpager.BasePagerAdapter;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.HomepageModel;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.Initservice;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.List;

public class HomePageService extends MViewPager {

    /**
     * Page cap: at most nine beans are ever reachable.
     */
    private static final int MAX_COUNT = 3;
    /**
     * Rows per page and the stride between slices.
     */
    private static final int MAX_ITEM_COUNT = 3;

    /**
     * Pixel spacing from 10 dp, set on each bind.
     */
    private int margin;

    public HomePageService(Context context) {
        this(context,null);
    }

    public HomePageService(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pages are size / 3 rounded up, capped at 3. For 5 beans, number 1 and remainder 2 give count
     * 2. For 11 beans the count is capped at 3, leaving beans 9 and 10 off the pager.
     */
    public void bind(List<HomepageModel.DataBean.ForemansBean> data) {
        if (ListUtil.isEmpty(data)) {
            return;
        }

        margin=DensityUtil.dip2px(10);
        final int size = data.size();
        final int number = size / MAX_ITEM_COUNT;
        final int remainder = size % MAX_ITEM_COUNT;
        final int count = Math.min(MAX_COUNT, number + (remainder != 0 ? 1 : 0));

        setAdapter(new BasePagerAdapter() {
            @Override
            protected View getView(Context context, int position) {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);

                // Only a page that reaches the list's end starts at size - remainder. For 5 beans,
                // page 1 has right 5, equal to size, so left is 3 and it shows beans 3 and 4. For
                // 11 beans, page 2 has right 9, not size, so left is 9 - 3 = 6 and it shows a full
                // page.
                int right = Math.min((position + 1) * MAX_ITEM_COUNT, size);
                int left = (right == size && remainder != 0) ? size - remainder : right - MAX_ITEM_COUNT;
                // Keeps the start index non-negative.
                left = left > 0 ? left : 0;

                for (int i = left; i < right; ++i) {
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each row has a top margin, and only the page's last row adds a bottom
                    // margin.
                    params.bottomMargin = i == right - 1 ? margin : 0;
                    params.topMargin=margin;

                    // This row layout is also inflated by HomePageDesign, so the view ids below
                    // are shared.
                    View view = View.inflate(HomePageService.this.getContext(), R.layout.home_page_item_service, null);

                    CircleImageView headImg=view.findViewById(R.id.head_img);
                    TextView serviceName=view.findViewById(R.id.service_name);
                    TextView location=view.findViewById(R.id.location);
                    ImageView isVip=view.findViewById(R.id.is_vip);
                    TextView itemProNum=view.findViewById(R.id.item_pro_num);
                    TextView jyYear=view.findViewById(R.id.jy_year);
                    StarBar proScoreBar=view.findViewById(R.id.pro_score);
                    // Both bars have touch turned off so they only display scores.
                    proScoreBar.setTouchEnabled(false);
                    StarBar serviceScoreBar=view.findViewById(R.id.service_score);
                    serviceScoreBar.setTouchEnabled(false);
                    TextView zypfItem=view.findViewById(R.id.zypf_item);
                    TextView itemServicePf=view.findViewById(R.id.item_service_pf);

                    // Declared final so the click listener below can capture the bean for this
                    // row.
                    final HomepageModel.DataBean.ForemansBean bean = data.get(i);

                    ImageLoad.getInstance().glide_load(HomePageService.this.getContext(),bean.getAvatar(),headImg);
                    // Distance text goes into the location view unchanged.
                    location.setText(bean.getDistance());
                    // Only an is_vip of exactly 1 shows the badge and the name suffix. Other
                    // values hide the badge with GONE.
                    if(bean.getIs_vip()==1){
                        isVip.setVisibility(VISIBLE);
                        serviceName.setText(bean.getReal_name()+"/服务明星");
                    }else{
                        serviceName.setText(bean.getReal_name());
                        isVip.setVisibility(GONE);
                    }
                    // Joining with an empty string turns the values into Strings for setText,
                    // whatever their type.
                    itemProNum.setText(""+bean.getCase_num());
                    jyYear.setText(""+bean.getWork_num());
                    zypfItem.setText(bean.getRate_avg());
                    itemServicePf.setText(bean.getAttud_avg());
                    // The star marks are parsed with NumberUtil.parseFloat from the same strings
                    // shown as text above.
                    proScoreBar.setStarMark(NumberUtil.parseFloat(bean.getRate_avg()));
                    serviceScoreBar.setStarMark(NumberUtil.parseFloat(bean.getAttud_avg()));

                    // Each listener passes its own bean's id, turned into a string.
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Initservice.init_service_show(HomePageService.this.getContext(),""+bean.getId());
                        }
                    });

                    layout.addView(view, params);
                }

                return layout;
            }

            @Override
            public int getCount() {
                return count;
            }
        });
    }
}
