/*
 * Shows question categories as a row of labels, and the articles of the selected category as a
 * list whose rows expand to show HTML content. onCreate binds the views and then calls initData.
 * initData sets up the shared ExpandableViewHoldersUtil singleton and fetches the data. When the
 * fetch succeeds, it calls initView. initView builds both adapters over lists the activity owns. A
 * label click swaps the article list's contents in place and records the chosen index in active,
 * which the share action reads.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.askquestion.expandrecyclerview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.AskQuestionsModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.askquestion.expandrecyclerview.recycleritemanim.ExpandableViewHoldersUtil;
import com.quanoto.xj.quanoto.init.fragment.newhome.prefecture.adapter.AskQuestionLabelAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.RichEditor;
import com.quanoto.xj.quanoto.utils.HtmlFormat;
import com.quanoto.xj.quanoto.utils.NewesShareProgramDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 百问百答
 */

//单层可伸缩的recycleview
public class AskQuestionsActivity extends BaseActivity {


    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.share)
    View share;
    @BindView(R.id.iv_share)
    View ivShare;

    private AskQuestionLabelAdapter askQuestionLabelAdapter;
    private MyAdapter myAdapter;
    private List<String> labelList = new ArrayList<>();
    /**
     * Each adapter keeps a reference to these same list objects. That is why the code clears and
     * refills them and never replaces them; otherwise notifyDataSetChanged would show stale rows.
     */
    private List<AskQuestionsModel.DataBean.ArticlesBean> contentList = new ArrayList<>();
    /**
     * Assigned only when a ViewHolder is constructed, and then used in onBindViewHolder.
     * RecyclerView creates a holder before it binds one, so the field is set by the time it is
     * read.
     */
    private ExpandableViewHoldersUtil.KeepOneHolder<ViewHolder> keepOne;
    private UserModel userModel;
    /**
     * Starts at 0 to match setDefSelect(0), and is updated on each label click.
     */
    private int active=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {

        // The singleton is set up here, before any holder asks it for its KeepOneHolder.
        ExpandableViewHoldersUtil.getInstance()
                .init()
                .setNeedExpandedOnlyOne(true);
        // The share controls are shown only when a UserModel is stored under "u_inf".
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (userModel!=null){
            share.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
        }else {
            share.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
        }

        // Both callbacks dismiss the loading indicator, so it goes away on success and on failure
        // alike.
        showLoading();
        HttpApi.getInstance(instance, "https://api.appservice.example/").init()
                .ask_question_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<AskQuestionsModel>bindOnDestroy())
                .subscribe(new HttpCallback<AskQuestionsModel>() {
                    @Override
                    public void onSuccess(AskQuestionsModel model) {
                        dismissLoading();
                        initView(model);

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure neither adapter is set, so both lists stay blank.
                        dismissLoading();
                    }
                });

    }

    private void initView(AskQuestionsModel askQuestionsModel) {
        // Clearing first stops a repeat call from appending duplicate labels or articles.
        labelList.clear();
        contentList.clear();
        //添加分类数据
        for (AskQuestionsModel.DataBean dataBean : askQuestionsModel.getData()) {
            labelList.add(dataBean.getName());
        }


        //默认显示第一项标签的内容
        if (labelList.size()>0){
            contentList.addAll(askQuestionsModel.getData().get(0).getArticles());
        }
        askQuestionLabelAdapter = new AskQuestionLabelAdapter(instance, labelList);
        askQuestionLabelAdapter.setDefSelect(0);
        rvLabel.setAdapter(askQuestionLabelAdapter);

        myAdapter = new MyAdapter(instance, contentList);
        // Clears any remembered expanded rows before the new adapter binds.
        ExpandableViewHoldersUtil.getInstance().resetExpandedList();
        recommendList.setAdapter(myAdapter);

        // Label positions index getData() directly. This is valid because labelList was filled
        // from getData() in the same order.
        askQuestionLabelAdapter.setOnItemListener(new AskQuestionLabelAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int position) {
                askQuestionLabelAdapter.setDefSelect(position);
                contentList.clear();
                // Without this reset, the expanded state would carry over by position. For
                // example, if row 2 was open in one category, row 2 of the next category would
                // also show open.
                ExpandableViewHoldersUtil.getInstance().resetExpandedList();
                contentList.addAll(askQuestionsModel.getData().get(position).getArticles());
                myAdapter.notifyDataSetChanged();
                active=position;
            }
        });


    }

    @OnClick(R.id.share)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.share:
                //分享按钮
                NewesShareProgramDialog.Shared_QuanoTo(instance, "15", "https://www.qq.com", "百问百答", "https://img.appservice.example/shares/prefecture/faqs.jpg", "pages/questions/index?active="+ active+"&","v3/share/activity/faqs/card?active="+ active+"&");
                break;
        }
    }

    /**
     * Reads contentList by reference, so changes made by the label listener show up after
     * notifyDataSetChanged.
     */
    class MyAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<AskQuestionsModel.DataBean.ArticlesBean> mList;
        private Context context;

        public MyAdapter(Context context, List<AskQuestionsModel.DataBean.ArticlesBean> mList) {
            this.mList = mList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ask_question, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
            final AskQuestionsModel.DataBean.ArticlesBean bean = mList.get(i);
            viewHolder.mTextView.setText(bean.getTitle());
            // Set on every bind because holders are recycled.
            viewHolder.webViews.getSettings().setJavaScriptEnabled(true);

            if (!StringUtil.isEmpty(bean.getBody())) {
                String url=HtmlFormat.getNewContent(bean.getBody());
                // The body passes through HtmlFormat and is loaded with no base URL. Rows with an
                // empty body load an empty page.
                viewHolder.webViews.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
            } else {
                viewHolder.webViews.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            }
            // Runs on every bind, because a recycled holder moves to a new position i and keepOne
            // needs the holder together with that position.
            keepOne.bind(viewHolder,i);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the row toggles it through keepOne.
                    keepOne.toggle(viewHolder);
                }
            });
        }
    }

    /**
     * Supplies webViews as the view that is shown or hidden when the row expands, and animates the
     * arrow as part of the same toggle.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements ExpandableViewHoldersUtil.Expandable {
        @BindView(R.id.tvTitle)
        TextView mTextView;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.web_views)
        RichEditor webViews;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every holder writes the same singleton's KeepOneHolder into the activity-wide field.
            keepOne = ExpandableViewHoldersUtil.getInstance().getKeepOneHolder();
            // Starting hidden and fully transparent puts each new row in the collapsed state.
            webViews.setVisibility(View.GONE);
            webViews.setAlpha(0);
        }


        @Override
        public View getExpandView() {
            return webViews;
        }

        @Override
        public void doCustomAnim(boolean expand) {
            if (expand) {
                // The two branches pass the same angle pair in opposite order, so expanding and
                // collapsing turn the arrow in opposite directions.
                ExpandableViewHoldersUtil.getInstance().rotateExpandIcon(ivArrow, 180, 0);
            } else {
                ExpandableViewHoldersUtil.getInstance().rotateExpandIcon(ivArrow, 0, 180);
            }
        }
    }


}
