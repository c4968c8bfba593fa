/*
 * Shows one submitted report read-only. The report object arrives as a Serializable intent extra,
 * its fields fill the text views, and its image URLs fill a four-column grid. Tapping an image
 * opens VideoToImageActivity at that position with a scale-up transition from the tapped cell, and
 * back closes the screen.
 */
package com.quanoto.xj.quanoto.init.fragment.newmine.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ReportListModel;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.fragment.newmine.adapter.ReportImageListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailActivity extends BaseActivity {

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_category_value)
    TextView tvCategoryValue;
    @BindView(R.id.tv_name_value)
    TextView tvNameValue;
    @BindView(R.id.tv_status_value)
    TextView tvStatusValue;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_phone_value)
    TextView tvPhoneValue;
    @BindView(R.id.image_list)
    RecyclerView imageRecycleview;

    private ReportImageListAdapter reportImageListAdapter;
    /**
     * Null when the extra is missing, in which case initView leaves every view as laid out and
     * sets up no grid.
     */
    private ReportListModel.DataBean currModel;
    private List<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        currModel = (ReportListModel.DataBean) getIntent().getSerializableExtra("DataBean");
        if (currModel != null) {
            tvDesc.setText(currModel.getTitle());
            tvTime.setText(currModel.getCreated_at());
            tvContent.setText(currModel.getDescription());
            tvCategoryValue.setText(currModel.getCategory_name());
            tvNameValue.setText(currModel.getName());
            tvStatusValue.setText(currModel.getStatus_name());
            tvPhoneValue.setText(currModel.getMobile());
            // The result line is shown only for status 1 and hidden for every other status, though
            // its text is set either way.
            tvResult.setVisibility(currModel.getStatus() == 1 ? View.VISIBLE : View.GONE);
            // Wraps the value in a font tag so that Html.fromHtml colours only the result and
            // leaves the label in its default colour.
            String str = "处理结果：<font color = '#141414'>" + currModel.getResult() + "</font>";
            tvResult.setText(Html.fromHtml(str));

            // Copies only the URL of each image; getImages must not be null here, or the loop
            // throws.
            for (int i = 0; i < currModel.getImages().size(); i++) {
                imgList.add(currModel.getImages().get(i).getUrl());
            }
            imageRecycleview.setLayoutManager(new GridLayoutManager(instance, 4));
            reportImageListAdapter = new ReportImageListAdapter(this, imgList);
            imageRecycleview.setAdapter(reportImageListAdapter);
            reportImageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    toVideoImage(view, position);
                }
            });
        }
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 跳转查看视频页面
     */
    public void toVideoImage(View view, int position) {
        // Scales the new screen up from the centre of the tapped cell, starting at zero width and
        // height.
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeScaleUpAnimation(view,
                        view.getWidth() / 2,
                        view.getHeight() / 2,
                        0,
                        0);
        // The cast holds because imgList is created as an ArrayList; the tapped position is passed
        // along with the whole list.
        ActivityCompat.startActivity(view.getContext(),
                VideoToImageActivity.getIntent(view.getContext(), (ArrayList<String>) imgList, position, ""),
                options.toBundle());
    }
}
