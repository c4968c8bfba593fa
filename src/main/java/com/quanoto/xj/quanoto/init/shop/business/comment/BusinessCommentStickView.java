/*
 * A compact comment section that shows a total count in parentheses and a list of comments
 * supplied by the caller, with a link that opens the full BusinessCommentActivity for the same
 * business. bind should be called before the link is used, because businessid starts at 0.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewUtil;
import com.quanoto.xj.quanoto.R;

import java.util.ArrayList;

public class BusinessCommentStickView extends LinearLayout {

    @BindView(R.id.comment_count)
    TextView comment_count;
    @BindView(R.id.list)
    MRecyclerView list;
    private BusinessCommentAdapter adapter;

    public BusinessCommentStickView(Context context) {
        this(context, null);
    }

    public BusinessCommentStickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private int businessid;

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_business_comment_stick, this);
        ButterKnife.bind(this);
        RecyclerViewUtil.asList(list, 0xFFE0E0E0);
        adapter = new BusinessCommentAdapter();
        list.setAdapter(adapter);
    }

    public void bind(int businessid, ArrayList<BusinessCommentModel> data, int total) {
        this.businessid = businessid;
        // For total 42 the header reads (42); the total is shown as given, whatever number of rows
        // data holds.
        comment_count.setText("(" + total + ")");
        adapter.dataSetAndNotify(data);
    }

    @OnClick(R.id.more)
    public void onClickMore() {
        // The int id is turned back into a string because the activity reads a string extra and
        // parses it itself.
        getContext().startActivity(BusinessCommentActivity.getIntet(getContext(), String.valueOf(businessid)));
    }
}
