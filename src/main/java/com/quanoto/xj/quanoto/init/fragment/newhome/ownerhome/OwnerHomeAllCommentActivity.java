/*
 * Shows one comment together with all of its replies. The comment's author, time, text and images
 * arrive as Intent extras and fill a fixed header. The replies are fetched from the server page by
 * page into a RecyclerView that supports pull-to-refresh and load-more. onCreate binds the views,
 * then initView builds the adapter and header before initData reads the extras, calls setDefault
 * (which needs both) and starts the first request. The page field is shared by refresh, load-more
 * and the reload after a reply; the request callbacks read it to replace or append data and roll
 * it back after an empty or failed page.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.OwnerHouseCommentListModel;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter.AllCommentListAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter.OwnerDetailCommentMultipleAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself with refreshLayout, which calls onRefresh on pull-down and onLoadMore on
 * pull-up or when auto load-more reaches the end.
 */
public class OwnerHomeAllCommentActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_type)
    ImageView ivUserType;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.information_iv)
    RoundedImageView information_iv;
    @BindView(R.id.comment_pic_list)
    RecyclerView grid_views;

    private TextView tvCommentCount, tvOk;
    private View headerView;

    /**
     * Pixel caps on a single image's height, derived from the matching widths in initView.
     */
    private int verticalMAX_HEIGHT, horizontalMAX_HEIGHT;
    private int horizontalWidth, verticalWidth;

    private AllCommentListAdapter commentListAdapter;
    private EditText inputComment;
    /**
     * Backing list handed to the adapter at construction; later pages go through setNewData and
     * addData on the adapter.
     */
    private List<OwnerHouseCommentListModel.DataBean> dataBeanList = new ArrayList<>();
    /**
     * One-based. Refresh and a successful reply reset it to 1, while an empty or failed page steps
     * it back.
     */
    private int page = 1; //  页码
    /**
     * Both default to 0 when the extra is missing, and both are sent with every list request and
     * reply.
     */
    private int infoId, commentId;
    private String createdAt = "", contentStr = "";
    /**
     * commentCount is raised locally after each successful reply, so the header text updates
     * without refetching the parent comment.
     */
    private int memberType, commentCount;
    private OwnerHouseCommentListModel.DataBean.MemberBean currMember;
    private ArrayList<OwnerHouseCommentListModel.DataBean.ImagesBean> imagesBeanList;
    /**
     * Stays non-null while the popup exists; the dismiss listener clears it, so the next tap
     * builds a fresh popup.
     */
    private PopupWindow popWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_home_all_comment);
        // Must run before initView, which reads refreshLayout and recyclerView.
        ButterKnife.bind(this);
        // Runs before initData because setDefault uses headerView, tvCommentCount,
        // commentListAdapter and verticalWidth, all set up here.
        initView();
        initData();
    }
    private void initView(){
        // Worked numbers at density 2: horizontalWidth 400 gives horizontalMAX_HEIGHT 400*268/400
        // = 268, and verticalWidth 360 gives verticalMAX_HEIGHT 360*4/3 = 480, with integer
        // division truncating.
        horizontalWidth = DensityUtils.dp2px(this,200);
        horizontalMAX_HEIGHT = horizontalWidth*268/400;
        verticalWidth = DensityUtils.dp2px(this,180);
        verticalMAX_HEIGHT = verticalWidth*4/3;
        // Inflated without a parent, so the reply-count view is found on headerView rather than in
        // the activity layout.
        headerView = getLayoutInflater().inflate(R.layout.item_owner_house_all_comment_list_header, null);
        tvCommentCount = headerView.findViewById(R.id.tv_comment_count);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        commentListAdapter = new AllCommentListAdapter(this, dataBeanList);
        recyclerView.setAdapter(commentListAdapter);
    }

    private void initData(){

        // Missing int extras read as 0 and missing string extras as null.
        infoId = getIntent().getIntExtra("info_id",0);
        commentId = getIntent().getIntExtra("comment_id",0);
        createdAt = getIntent().getStringExtra("created_at");
        memberType = getIntent().getIntExtra("member_type",0);
        contentStr = getIntent().getStringExtra("content");
        commentCount = getIntent().getIntExtra("comment_count",0);
        // Both casts yield null when the extra is absent; setDefault checks each for null before
        // use.
        currMember = (OwnerHouseCommentListModel.DataBean.MemberBean) getIntent().getSerializableExtra("MemberData");
        imagesBeanList = (ArrayList<OwnerHouseCommentListModel.DataBean.ImagesBean>) getIntent().getSerializableExtra("image_list");
        setDefault();
        // The loading indicator is dismissed by either callback of getAllCommentList.
        showLoading();
        getAllCommentList(infoId,commentId);

    }

    @OnClick({R.id.back,R.id.tv_comment,R.id.information_iv})
    public void onClick(View view){
        // Handles the three views bound with click listeners.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.information_iv:
                // Index 0 because the single image view always shows the first image of the list.
                toVideoImage(information_iv,0,imagesBeanList);
                break;
            case R.id.tv_comment:
                showPopupWindow(view);
                break;
        }
    }

    private void setDefault(){
        // Without a member nothing in the header is filled, including the reply count and images,
        // and the header is never added to the list.
        if(currMember != null){

            ImageLoad.getInstance().glide_load(this,currMember.getAvatar(),ivUserHead);
            tvUserName.setText(currMember.getName());
            tvPublishTime.setText(createdAt);
            tvContent.setText(contentStr);
            tvCommentCount.setText("全部"+commentCount+"条回复");
            // Any memberType outside 0 to 3 leaves ivUserType as the layout defines it.
            if(memberType == 1){
                // 成员类型: 1户主 2设计师 3工长
                ImageLoad.getInstance().glide_load(this,R.mipmap.owner_house_detail_comment_owner,ivUserType);
            }else if(memberType == 2){
                ImageLoad.getInstance().glide_load(this,R.mipmap.owner_house_detail_comment_designer,ivUserType);
            }else if(memberType == 3){
                ImageLoad.getInstance().glide_load(this,R.mipmap.owner_house_detail_comment_foreman,ivUserType);
            }else if (memberType == 0){
                ivUserType.setVisibility(View.GONE);
            }
            // Called once from initData, so the header is added a single time.
            commentListAdapter.addHeaderView(headerView);
            if (imagesBeanList != null){
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) information_iv.getLayoutParams();
                int param =0;
                // The first image's height is scaled by verticalWidth / width. For example, an
                // 800x1200 image with verticalWidth 400 gives s = 0.5 and param = 600. A width
                // of 0 keeps the raw height, which avoids dividing by zero.
                if (imagesBeanList.size() > 0){
                    param = imagesBeanList.get(0).getHeight();
                    if(imagesBeanList.get(0).getWidth()>0){
                        double s = (double) verticalWidth/(double) imagesBeanList.get(0).getWidth();
                        param = (int) (imagesBeanList.get(0).getHeight() * s);
                    }
                }
                // Only a single image gets a fixed width and a clamped height. With the example
                // above, verticalWidth 400 gives verticalMAX_HEIGHT 533, so param 600 is clamped
                // to 533.
                if(imagesBeanList.size() == 1){
                    layoutParams.width = verticalWidth; {
                        if(param>verticalMAX_HEIGHT){
                            layoutParams.height = verticalMAX_HEIGHT;
                        }else{
                            layoutParams.height = param;
                        }
                    }
                }
                // For zero or several images the params are set back unchanged.
                information_iv.setLayoutParams(layoutParams);
                // Exactly one of the two views shows: the grid for two or more images, the single
                // view otherwise.
                information_iv.setVisibility(imagesBeanList.size() > 1?View.GONE:View.VISIBLE);
                grid_views.setVisibility(imagesBeanList.size() > 1?View.VISIBLE:View.GONE);
                if (imagesBeanList.size() > 1){
                    // Three columns.
                    grid_views.setLayoutManager(new GridLayoutManager(this,3));
                    OwnerDetailCommentMultipleAdapter multipleAdapter = new OwnerDetailCommentMultipleAdapter(this,imagesBeanList);
                    grid_views.setAdapter(multipleAdapter);
                    multipleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The grid's adapter is built on imagesBeanList, so the tapped
                            // position is also the image's index in that list.
                            toVideoImage(view,position,imagesBeanList);

                        }
                    });
                }
                // The first image is loaded even when the grid hides information_iv. An empty list
                // hides the single view as well.
                if (imagesBeanList.size() > 0){
                    ImageLoad.getInstance().glide_load(this,imagesBeanList.get(0).getUrl(),information_iv);
                }else {
                    information_iv.setVisibility(View.GONE);
                }

            }

        }

    }

    /**
     * The list parameter shadows the field of the same name. position indexes into the URL list
     * passed to the viewer.
     */
    public void toVideoImage(View view,int position,List<OwnerHouseCommentListModel.DataBean.ImagesBean> imagesBeanList) {

        // URLs keep the list order, so position still selects the tapped image in the viewer.
        int size = imagesBeanList.size();
        ArrayList<String> data_list = new ArrayList<String>(size);
        for(int i=0;i<imagesBeanList.size();i++){
            data_list.add(imagesBeanList.get(i).getUrl());
        }
        // The viewer scales up from the centre of the tapped view, starting at size 0x0.
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);

        ActivityCompat.startActivity(view.getContext(), VideoToImageActivity.getIntent(view.getContext(), data_list,position,null),
                optionsCompat.toBundle());
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Triggered by a pull-up or by auto load-more.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 上啦加载
        page++;
        // The page is already incremented, so this request asks for the next page. The indicator
        // is closed by the request's callbacks when it returns.
        getAllCommentList(infoId,commentId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 刷新
        page = 1;
        // Because page is reset before the request, the success callback replaces the list and
        // clears the no-more-data state.
        getAllCommentList(infoId,commentId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 底部弹窗——回复方法
     *
     * @param view 根view
     */
    private void showPopupWindow(View view) {
        // Built once per show and reused until it is dismissed.
        if (popWindow == null) {
            View contentView = getLayoutInflater().inflate(R.layout.pop_owner_house_comment_layout, null);

            inputComment = contentView.findViewById(R.id.input_comment);
            tvOk = contentView.findViewById(R.id.tv_ok);

            popWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, false);
            // Focusable, so the EditText inside can take key input and the soft keyboard.
            popWindow.setFocusable(true);
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            // ADJUST_RESIZE lets the popup rise above the keyboard instead of being covered.
            popWindow.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Dims the activity window while the popup is open; the dismiss listener restores full
            // opacity.
            setWindowBackgroundAlpha(0.7f);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1);
                    popWindow = null;
                }
            });
        }

        inputComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Installed on each show; it reads the input text at click time.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                if(TextUtils.isEmpty(inputComment.getText().toString())){
                    ToastandLog.uiToast(instance,"请输入评论！");
                    dismissLoading();
                }else {
                    // JSON body with info_id, content and comment_id, serialized with fastjson and
                    // sent as UTF-8.
                    Map<String, Object> m = new HashMap<>();
                    m.put("info_id", infoId);
                    m.put("content",inputComment.getText().toString());
                    m.put("comment_id", commentId);
                    showLoading();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            JSON.toJSONString(m));
                    HttpApi.getInstance(instance, "https://api.service.example/").init()
                            .send_comment(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                            .subscribe(new HttpCallback<PhonecodeModel>() {
                                @Override
                                public void onSuccess(PhonecodeModel model) {
                                    ToastandLog.uiToast(instance,model.getMessage());
                                    // Pre-increment, so the shown count already includes the new
                                    // reply.
                                    tvCommentCount.setText("全部"+(++commentCount)+"条回复");
                                    // 回复
                                    if (popWindow != null) {
                                        popWindow.dismiss();
                                    }
                                    dismissLoading();
                                    // Reloads replies from the first page.
                                    page = 1;
                                    getAllCommentList(infoId,commentId);
                                }
                                @Override
                                public void onFailure(HttpError error) {
                                    // On failure the popup stays open and keeps the typed text.
                                    dismissLoading();
                                }
                            });

                }
            }
        });
        // Placed at the bottom of the window that holds the given view.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        showSoft();
    }

    //打开软键盘
    private void showSoft() {
        // The 10 ms delay on the main thread lets the popup attach before focus and the keyboard
        // are requested.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                inputComment.setFocusable(true);
                inputComment.setFocusableInTouchMode(true);
                inputComment.requestFocus();
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputComment, 0);
            }
        }, 10);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 0.0~1.0
     */
    public void setWindowBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window. FLAG_DIM_BEHIND is added on every call
        // and never cleared here.
        WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        instance.getWindow().setAttributes(lp);
    }

    //获取所有评论列表
    private void getAllCommentList(int infoId,int commentId) {
        // Requests the current page of replies for this info and comment ids.
        HttpApi.getInstance(this, "https://api.service.example/").init().getOwnersHouseAllCommentList(page,infoId,commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<OwnerHouseCommentListModel>bindOnDestroy())
                .subscribe(new HttpCallback<OwnerHouseCommentListModel>() {
                    @Override
                    public void onSuccess(OwnerHouseCommentListModel model) {
                        // Both calls run so that whichever indicator started, refresh or
                        // load-more, is closed.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Page 1 replaces the data and clears the no-more-data state, so load-more
                        // works again after a refresh.
                        if (page == 1){
                            commentListAdapter.setNewData(model.getData());
                            refreshLayout.setNoMoreData(false);
                        }else {
                            commentListAdapter.addData(model.getData());
                        }
                        // An empty page steps page back: if page 3 is empty, page returns to 2 and
                        // the next load-more asks for 3 again. An empty first page leaves page at
                        // 0.
                        if (model.getData().size() == 0){
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Undoes the load-more increment so a retry asks for the same page; page 1
                        // is never lowered. Passing false marks both indicators as failed.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        dismissLoading();
                    }
                });
    }

}
