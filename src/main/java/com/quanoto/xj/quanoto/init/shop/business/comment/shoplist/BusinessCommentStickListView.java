/*
 * Shows a header with the comment count, a list of comments drawn by BusinessCommentListAdapter,
 * and a "more" link. init inflates the layout, binds the fields, styles the list and attaches the
 * adapter. bind then fills the count and the rows, and a tap on "more" opens
 * BusinessCommentActivity for the stored business id.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment.shoplist;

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
import com.quanoto.xj.quanoto.init.shop.business.comment.BusinessCommentActivity;
import com.quanoto.xj.quanoto.init.shop.business.comment.BusinessCommentModel;

import java.util.ArrayList;

public class BusinessCommentStickListView extends LinearLayout {
    @BindView(R.id.list)
    MRecyclerView list;
    @BindView(R.id.comment_count)
    TextView comment_count;
    private BusinessCommentListAdapter adapter;
    /**
     * Stored by bind for onClickMore; it stays 0 until bind is called.
     */
    private int businessid;

    public BusinessCommentStickListView(Context context) {
        this(context, null);
    }

    public BusinessCommentStickListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.view_business_comment_stick, this);
        ButterKnife.bind(this);
        // Lays the list out as a list with the given divider colour.
        RecyclerViewUtil.asList(list, 0xffe0e0e0);
        adapter = new BusinessCommentListAdapter();
        list.setAdapter(adapter);
    }

    /**
     * Shows the count in brackets, so 12 becomes "(12)", and gives the comments to the adapter,
     * which refreshes the rows.
     */
    public void bind(int businessid, ArrayList<BusinessCommentModel> commentModels, int commentCount) {
        this.businessid = businessid;
        comment_count.setText("(" + commentCount + ")");
        adapter.dataSetAndNotify(commentModels);
    }

    @OnClick(R.id.more)
    public void onClickMore() {
        // The business id is passed as a string.
        getContext().startActivity(BusinessCommentActivity.getIntet(getContext(), String.valueOf(businessid)));
    }
}
