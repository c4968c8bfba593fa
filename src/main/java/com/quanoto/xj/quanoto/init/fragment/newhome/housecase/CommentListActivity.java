/*
 * Shows a paged, pull-to-refresh list of comments for the record whose id arrives as the "id"
 * intent extra, and lets the user post a comment, reply to one, copy one, or delete their own.
 * Pages come from get_comment_url: page 1 replaces the adapter data, later pages append to it, and
 * an empty page steps the counter back and turns off further load-more. Tapping a row's
 * click_layout opens a small popup whose first button reads as delete on the user's own comment
 * and as reply on anyone else's. Reply and the comment button both open a bottom input popup that
 * posts through confirm_comment_list and puts the returned comment at the top of the list. The
 * page counter, both popups and their child views are activity fields that these callbacks share.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.CommentListModel;
import com.quanoto.xj.quanoto.data.CommentListSuccessModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.house_case_list)
    RecyclerView houseCaseList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.comment_btn)
    TextView commentBtn;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    private CommentListAdapter mAdapter;
    private List<CommentListModel.DataBean> models;
    /**
     * One-based number of the page last asked for. onRefresh resets it to 1, onLoadMore raises it
     * before the request, and an empty or failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Taken from the "id" extra, defaulting to 0 when absent; the same value is the list query key
     * and the info_id of every new comment.
     */
    private int infoId;
    private View leftBtn,rightBtn;
    private LinearLayout reply_layout;
    private TextView title_name,input_number,replay_name;
    private EditText input_comment;
    /**
     * popWindow is set to null in its dismiss listener, so each input popup is built fresh, while
     * itemPopWindow is built once and then reused.
     */
    private PopupWindow popWindow,itemPopWindow;
    private TextView replay_btn,copy_btn;
    /**
     * Read once in initView and used only to choose between delete and reply. The comment and
     * reply paths read the stored user again, so they see a login that happens after the screen
     * opened.
     */
    private UserModel userModel;
    private ClipboardManager cm;

    private ClipData mClipData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        showLoading();
        // The requested page is captured so that both callbacks judge the page this request asked
        // for. For example, a load-more moves page to 2, and a refresh then resets it to 1 before
        // that request fails: page no longer equals requestedPage, so the failure leaves page
        // alone.
        final int requestedPage = page;
        HttpApi.getInstance(instance,"https://api.homeapp.example/").init().get_comment_url(infoId,requestedPage)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<CommentListModel>() {
                    @Override
                    public void onSuccess(CommentListModel models) {
                        Log.e("models","models "+models.getData().size());
                        // This field keeps only the latest page, not the whole list; the adapter
                        // holds the accumulated rows.
                        CommentListActivity.this.models = models.getData();
                        if(requestedPage == 1){
                            mAdapter.setNewData(CommentListActivity.this.models);
                        }else {
                            mAdapter.addData(CommentListActivity.this.models);
                        }
                        refreshLayout.finishRefresh();
                        // An empty reply steps the counter back: asking for page 3 and getting
                        // nothing puts page at 2, so a later load-more asks for 3 again, and the
                        // no-more-data footer appears.
                        if(models.getData().size() == 0){
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            refreshLayout.finishLoadMore();
                        }
                        // The empty layout is attached after every success; the adapter shows it
                        // only while its data list is empty.
                        mAdapter.setEmptyView(R.layout.view_comments_list_empty,houseCaseList);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // The loading indicator is cleared and the list stays as it is. A failed
                        // load-more steps page back so the next one asks for the same page.
                        if(requestedPage > 1 && page == requestedPage){
                            page--;
                        }
                        // Both finish calls run because a failed request may have come from either
                        // gesture, and stopping the indicator that is not active does nothing
                        // visible.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        dismissLoading();
                    }
                });
    }

    private void initView() {
        // The object stored under "u_inf" is null when nobody is logged in.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        infoId = getIntent().getIntExtra("id",0);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        houseCaseList.setLayoutManager(new LinearLayoutManager(instance));
        // models is still null at this point, so the list starts with no rows until the first
        // successful load.
        mAdapter = new CommentListAdapter(instance,models);
        houseCaseList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the row's id as a string extra, built by concatenating it
                // onto an empty string.
                startActivity(new Intent(instance,HouseCaseDetailActivity.class).putExtra("id",""+mAdapter.getData().get(position).getId()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.click_layout:
                        // Only taps on click_layout react; the popup receives the row's bean and
                        // its current adapter position.
                        showSelectPopupWindow(view,mAdapter.getData().get(position),position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves before the request, and initData captures the new value as the page to
        // ask for.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next success replace the list instead of appending to it.
        page = 1;
        initData();
    }

    @OnClick({R.id.back, R.id.comment_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.comment_btn:
                // The stored user is read again here, so a login finished after the screen opened
                // still counts; with no user the login view opens and no popup appears.
                UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if(userModel == null){
                    new NocheckView(instance).initLogin();
                    return;
                }
                // A null comment means a new top-level comment rather than a reply.
                showPopupWindow(v,null);
                break;
        }
    }

    private void showSelectPopupWindow(View mainView,CommentListModel.DataBean bean,int position){
        // The popup and its two buttons are built on first use only. Their click listeners are
        // replaced on every call, so they act on the bean and position of the latest tap.
        if (itemPopWindow == null) {
            View dialog = getLayoutInflater().inflate(R.layout.select_evaluation_dialog_layout, null);
            replay_btn = dialog.findViewById(R.id.replay_btn);
            copy_btn = dialog.findViewById(R.id.copy_btn);
            itemPopWindow = new PopupWindow(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
            itemPopWindow.setOutsideTouchable(true);// 设置外部是否能点击
            itemPopWindow.setFocusable(true);
            // Alpha is set to full here and again on dismiss, so this small popup never dims the
            // screen.
            setWindowBackgroundAlpha(1.0f);
            itemPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1.0f);
                    itemPopWindow.dismiss();
                }
            });
        }
        // The delete label appears only when a stored user with data exists and the comment
        // author's member id equals that user's; otherwise the label is reply. bean.getMember() is
        // dereferenced, so every comment must carry a member.
        if(userModel !=null && userModel.getData() !=null && bean.getMember().getId() == userModel.getData().getMember().getId()){
            replay_btn.setText("删除");
        }else{
            replay_btn.setText("回复");
        }
        replay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemPopWindow.dismiss();
                // The branch depends on the label set just above, so that label choice alone
                // decides between reply and delete.
                if(replay_btn.getText().toString().endsWith("回复")){
                    UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                    if(userModel == null){
                        new NocheckView(instance).initLogin();
                        return;
                    }
                    showPopupWindow(mainView,bean);
                }else{
                    deleteComment(bean,position);
                }
            }
        });
        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 将文本内容放到系统剪贴板里。
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the comment's content goes on the clipboard, as plain text.
                mClipData = ClipData.newPlainText("Label", bean.getContent());
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance,"已复制到粘贴板");
                itemPopWindow.dismiss();
            }
        });
        // The popup opens below the tapped view, shifted 80 px right and 180 px up, with gravity
        // 0.
        itemPopWindow.showAsDropDown(mainView, 80, -180, 0);
    }

    private void deleteComment(CommentListModel.DataBean bean,int position) {
        HttpApi.getInstance(instance, "https://api.homeapp.example/").init().delete_my_comment(bean.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(instance) {
                    @Override
                    public void onNext_(PhonecodeModel model) {
                        ToastandLog.uiToast(instance,model.getMessage());
                        // The row is removed only after the server answers with success, using the
                        // position captured when the popup opened.
                        mAdapter.remove(position);
                    }
                    @Override
                    public void onError_(Throwable e) {
                    }
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void showPopupWindow(View mainView,CommentListModel.DataBean commentModel) {
        // Because dismissing sets popWindow to null, every open inflates a new layout and rebinds
        // all the dialog fields, so the input always starts empty.
        if (popWindow == null) {
            View dialog = getLayoutInflater().inflate(R.layout.message_evaluation_dialog_layout, null);
            reply_layout = dialog.findViewById(R.id.reply_layout);
            title_name = dialog.findViewById(R.id.title_name);
            replay_name = dialog.findViewById(R.id.replay_name);
            input_comment = dialog.findViewById(R.id.input_comment);
            input_number = dialog.findViewById(R.id.input_number);
            leftBtn = dialog.findViewById(R.id.tv_cancel);
            rightBtn = dialog.findViewById(R.id.tv_ok);
            popWindow = new PopupWindow(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
            popWindow.setFocusable(true);
            popWindow.setBackgroundDrawable(new BitmapDrawable());

            // Resize mode lets the window shrink so the input stays above the soft keyboard.
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Dims the whole activity to 0.7 while the popup is open; the dismiss listener below
            // restores it to 1.0.
            setWindowBackgroundAlpha(0.7f);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1.0f);
                    popWindow = null;
                }
            });
        }
        // A reply puts the author's name in the hint and keeps the layout's own title; a new
        // comment sets the title text instead.
        if (commentModel != null) {
            input_comment.setHint("回复 " + commentModel.getMember().getName());
        }else {
            title_name.setText("我要评论");
        }
        // The counter shows the current length out of 500, for example "12/500" after twelve
        // characters; this watcher does not itself cap the input.
        input_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                input_number.setText(editable.toString().length() + "/500");
            }
        });
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();

                // Empty text hides the loader again and shows a prompt, leaving the popup open.
                if (TextUtils.isEmpty(input_comment.getText().toString())) {
                    dismissLoading();
                    ToastandLog.uiToast(instance, "请输入评论！");
                } else {
                    // The JSON body has info_id and content, plus comment_id only when replying;
                    // fastjson serializes the map into the request body.
                    HashMap<String,Object> params = new HashMap<>();
                    params.put("info_id",infoId);
                    params.put("content",input_comment.getText().toString());
                    if(commentModel !=null){
                        params.put("comment_id",commentModel.getId());
                    }
                    showLoading();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
                    HttpApi.getInstance(instance, "https://api.homeapp.example/").init().confirm_comment_list(requestBody)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(instance).bindOnDestroy())
                            .subscribe(new HttpCallback<CommentListSuccessModel>() {
                                @Override
                                public void onSuccess(CommentListSuccessModel model) {
                                    ToastandLog.uiToast(instance,model.getMessage());
                                    // The saved comment is inserted at index 0 without reloading
                                    // the list, so the page counter is unchanged.
                                    mAdapter.addData(0,model.getData());
                                    // The null check covers a popup that was dismissed, and so set
                                    // to null, while the request was in flight.
                                    if (popWindow != null) {
                                        popWindow.dismiss();
                                    }
                                    dismissLoading();
                                }
                                @Override
                                public void onFailure(HttpError error) {
                                    // On failure the popup and its text stay, so the user can send
                                    // again.
                                    dismissLoading();
                                }
                            });
                }
            }
        });

        // The popup is anchored to the bottom of the screen, and the keyboard is requested 10 ms
        // later through showSoft.
        popWindow.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);
        showSoft();
    }

    /**
     * Changes the alpha of the whole activity window. FLAG_DIM_BEHIND is added on every call and
     * is never cleared here.
     */
    public void setWindowBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
        lp.alpha = alpha;
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//背景变暗
        instance.getWindow().setAttributes(lp);
    }

    //延迟弹出键盘
    private void showSoft() {
        // The Handler uses the calling thread's looper, which is the main thread here, so the
        // focus and keyboard calls run on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                input_comment.setFocusable(true);
                input_comment.setFocusableInTouchMode(true);
                input_comment.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input_comment, 0);
            }
        }, 10);

    }
}
