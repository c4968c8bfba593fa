/*
 * Shows contractor entries as a pager, where each page stacks up to three inflated rows
 * vertically. bind works out the page count and remainder from the list size and keeps them as
 * finals. It then installs an anonymous BasePagerAdapter that builds each page's LinearLayout on
 * request, reading beans from the same list. Each row is filled from one bean and opens a detail
 * display by operate id when tapped. If ListUtil reports the list empty, bind returns early and
 * any adapter set before stays in place.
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
import com.quanoto.commonx.ui.viewpager.BasePagerAdapter;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.HomepageModel;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.Initservice;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.List;

public class HomePageCntracts extends MViewPager {

    /**
     * Caps the page count, so beans past index MAX_COUNT * MAX_ITEM_COUNT - 1 (eight) are never
     * shown.
     */
    private static final int MAX_COUNT = 3;
    /**
     * Rows per page. It is also the stride used to slice the list into pages.
     */
    private static final int MAX_ITEM_COUNT = 3;

    /**
     * Row spacing in pixels, recomputed from 14 dp on each bind.
     */
    private int margin;

    public HomePageCntracts(Context context) {
        this(context,null);
    }

    public HomePageCntracts(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Page count is size / 3 rounded up, capped at 3. For 7 beans, number 2 and remainder 1 give
     * count 3. For 11 beans, 3 + 1 is capped to 3, so beans 9 and 10 get no page.
     */
    public void bind(List<HomepageModel.DataBean.ContractsBean> data) {
        if (ListUtil.isEmpty(data)) {
            return;
        }

        margin=DensityUtil.dip2px(14);

        final int size = data.size();
        final int number = size / MAX_ITEM_COUNT;
        final int remainder = size % MAX_ITEM_COUNT;
        final int count = Math.min(MAX_COUNT, number + (remainder != 0 ? 1 : 0));

        setAdapter(new BasePagerAdapter() {
            @Override
            protected View getView(Context context, int position) {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);

                // Each page shows the slice [left, right). For 7 beans, page 0 covers 0..2 and
                // page 1 covers 3..5. Page 2 has right 7 and, as the last page with a remainder,
                // left 6, so it holds one row. For 11 beans the last page has right 9 and left 6,
                // a full page.
                int right = Math.min((position + 1) * MAX_ITEM_COUNT, size);
                int left = (position == count - 1 && remainder != 0) ? position * MAX_ITEM_COUNT : right - MAX_ITEM_COUNT;
                left = left > 0 ? left : 0;

                for (int i = left; i < right; ++i) {
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Every row gets the top margin, and only the page's last row also gets a
                    // bottom margin.
                    params.bottomMargin = i == right - 1 ? margin : 0;
                    params.topMargin=margin;

                    // A new row is inflated for each bean with no parent. The params above take
                    // effect when it is added to the page.
                    View view = View.inflate(HomePageCntracts.this.getContext(), R.layout.home_page_item_cntracts, null);

                    CircleImageView headImg=view.findViewById(R.id.head_img);
                    TextView serviceName=view.findViewById(R.id.service_name);
                    TextView location=view.findViewById(R.id.location);
                    ImageView isVip=view.findViewById(R.id.is_vip);
                    TextView proName=view.findViewById(R.id.pro_name);
                    TextView zypfNum=view.findViewById(R.id.zypf_num);
                    TextView fwpfNum=view.findViewById(R.id.fwpf_num);
                    TextView content=view.findViewById(R.id.content);

                    final HomepageModel.DataBean.ContractsBean bean = data.get(i);

                    ImageLoad.getInstance().glide_load(HomePageCntracts.this.getContext(),bean.getAvatar(),headImg);
                    // An is_vip of exactly 1 shows the badge and adds a fixed suffix to the name.
                    // Any other value hides the badge with GONE so it takes no space.
                    if(bean.getIs_vip()==1){
                        isVip.setVisibility(VISIBLE);
                        serviceName.setText(bean.getReal_name()+"/服务明星");
                    }else{
                        serviceName.setText(bean.getReal_name());
                        isVip.setVisibility(GONE);
                    }

                    // The location view here shows the completed-case count. The project line
                    // joins biotope name and area with a square-metre unit.
                    location.setText("完成项目 "+bean.getCase_num()+" 个");
                    proName.setText(bean.getBiotope_name()+"/"+bean.getArea()+"㎡");
                    // Joining with an empty string turns the value into a String for setText,
                    // whatever its type.
                    zypfNum.setText(""+bean.getLevel());
                    fwpfNum.setText(""+bean.getManner());
                    content.setText(bean.getEvaluate());

                    // bean is final inside each loop pass, so each listener sends its own operate
                    // id, as a string.
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Initservice.init_service_show(HomePageCntracts.this.getContext(),""+bean.getOperate_id());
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
