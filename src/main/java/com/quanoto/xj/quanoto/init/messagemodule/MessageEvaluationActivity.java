/*
 * Shows a paged list of comments left on the user's posts and lets the user reply to one from a
 * bottom popup. onCreate builds the list and adapter in initView, then fetches page 1 through
 * initData. Pull-to-refresh resets the page counter and load-more advances it; both refetch
 * through initData, which replaces the adapter's rows on page 1 and appends them otherwise.
 * Child-view taps on a row go through one listener that opens a profile, a service detail screen,
 * the reply popup or the commented post. The popup reference lives only while the popup is shown,
 * because its dismiss listener sets it back to null.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.google.gson.Gson;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.MessageEvaluationModel;
import com.quanoto.xj.quanoto.data.VideoinitModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.InformationDetailActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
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

public class MessageEvaluationActivity extends BaseActivity implements OnRefreshLoadMoreListener {


  @BindView(R.id.recycler_list)
  RecyclerView recyclerList;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;

  private MessageEvaluationAdapter mAdapter;
  /**
   * Starts as the empty list the adapter is built on, but each successful fetch reassigns it to
   * that response's page, so it holds only the latest page rather than every loaded row.
   */
  private List<MessageEvaluationModel.DataBean> models=new ArrayList<>();
  /**
   * 1-based page number sent with each list request: onRefresh sets it to 1, onLoadMore increments
   * it, and initData steps it back when a page comes back empty or a load-more fails.
   */
  private int page=1;



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message_evaluation);
    ButterKnife.bind(this);
    // Fetched before any popup can open, because hideKeyboard uses it from the popup's button and
    // dismiss callbacks.
    manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // The first request's callbacks in initData dismiss this indicator on both success and
    // failure.
    showLoading();
    initView();
    initData();
  }

  /**
   * Non-null only while a popup exists: showPopupWindow builds it when null and onDismiss nulls
   * it, so each reply after a dismissal gets freshly inflated views.
   */
  private PopupWindow popWindow;
  private View leftBtn,rightBtn;
  private EditText input_comment;
  private LinearLayout reply_layout;
  private TextView replay_name,input_number;
  private InputMethodManager manager;

  /**
   * Builds the popup if needed, then points its hint, counter and buttons at dataBean before
   * showing it. It is focusable and has a background drawable, so a tap outside can close it, and
   * the dismiss listener runs either way.
   */
  private void showPopupWindow(final View view, final MessageEvaluationModel.DataBean dataBean) {
    if (popWindow == null) {
      View contentView = this.getLayoutInflater().inflate(R.layout.message_evaluation_dialog_layout, null);
      reply_layout = contentView.findViewById(R.id.reply_layout);
      replay_name = contentView.findViewById(R.id.replay_name);
      input_comment = contentView.findViewById(R.id.input_comment);
      input_number = contentView.findViewById(R.id.input_number);
      leftBtn = contentView.findViewById(R.id.tv_cancel);
      rightBtn = contentView.findViewById(R.id.tv_ok);
      popWindow = new PopupWindow(
          contentView,
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT,
          false);
      popWindow.setFocusable(true);
      popWindow.setBackgroundDrawable(new BitmapDrawable());
      // Resizes the popup above the soft keyboard so the input field stays visible while typing.
      popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      // Dimming runs only when the popup is built; since onDismiss nulls popWindow, each show
      // after a dismissal builds and dims again.
      setWindowBackgroundAlpha(0.7f);
      popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          setWindowBackgroundAlpha(1.0f);
          hideKeyboard();
          popWindow = null;
        }
      });
    }
    // The hint carries the name of the commenter being answered, so getMember() must be non-null
    // for every row that can open this popup.
    input_comment.setHint("回复 "+dataBean.getMember().getName());

    // After every edit the counter shows the length over 500, e.g. 12 typed characters show
    // "12/500"; this listener itself does not limit the input.
    input_comment.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        input_number.setText(s.toString().length()+"/500");
      }
    });

    leftBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideKeyboard();
        popWindow.dismiss();
      }
    });

    // Sends the reply: the post id, the typed text and the id of the comment being answered go out
    // as one JSON body.
    rightBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showLoading();
        // isEmpty only rejects zero-length text, so whitespace-only input is still sent.
        if (TextUtils.isEmpty(input_comment.getText().toString())){
          dismissLoading();
          ToastandLog.uiToast(instance,"请输入评论！");
          return;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("info_id",dataBean.getInfo().getId());
        map.put("content",input_comment.getText().toString());
        map.put("comment_id",dataBean.getId());
        showLoading();
        // fastjson serializes the map into a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
        // The request runs on the io scheduler and its callbacks run on the main thread, bound to
        // onDestroy so they stop once the activity is destroyed.
        HttpApi.getInstance(instance,"https://api.example/").init().post_comment_url(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.with(instance).bindOnDestroy())
            .subscribe(new HttpCallback<ChangebindphoneModel>() {
              @Override
              public void onSuccess(ChangebindphoneModel data) {
                ToastandLog.uiToast(instance,data.getMessage());
                dismissLoading();
                hideKeyboard();
                // Dismissing runs onDismiss, which restores the window alpha and drops the popup.
                // On failure only the loading indicator is cleared, so the popup stays open with
                // its text. A tap outside may have dismissed it already.
                if (popWindow != null) popWindow.dismiss();
              }
              @Override
              public void onFailure(HttpError error) {
                dismissLoading();
              }
            });
      }
    });
    // Anchored to the bottom of the window that holds view, with no offset.
    popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
  }

  /**
   * Does nothing when the window's soft input mode equals the hidden state or when no view has
   * focus, since there is then no window token to pass. HIDE_NOT_ALWAYS leaves a keyboard that was
   * shown with SHOW_FORCED open.
   */
  private void hideKeyboard() {
    if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
      if (getCurrentFocus() != null)
        manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * Changes the alpha of the whole activity window, not the popup: 0.7 while the popup is up and
   * 1.0 after it closes. The dim flag is added on every call and stays set.
   */
  public void setWindowBackgroundAlpha(float alpha) {
    WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
    lp.alpha = alpha;
    instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    instance.getWindow().setAttributes(lp);
  }

  /**
   * Fetches the current page. For example, a refresh asks for page 1 and replaces the rows, and a
   * load-more from there asks for page 2 and appends.
   */
  private void initData() {


    HttpApi.getInstance(this,"https://api.example/").init().message_comment_url(page).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(this).bindOnDestroy())
        .subscribe(new HttpCallback<MessageEvaluationModel>() {
          @Override
          public void onSuccess(MessageEvaluationModel data) {
            models=data.getData();
            if (page==1){
              mAdapter.setNewData(models);
            }else {
              mAdapter.addData(models);
            }
            // One callback serves both gestures, so it finishes both refresh and load-more without
            // checking which one started the load.
            refreshLayout.finishRefresh();
            // An empty page steps the counter back and closes load-more. For example, an empty
            // page 3 leaves page at 2, so a later load-more asks for page 3 again.
            if (data.getData().size()==0){
              page--;
              refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
              refreshLayout.finishLoadMore();
            }

            // Set after each response; the adapter shows this layout whenever it holds no rows.
            mAdapter.setEmptyView(R.layout.view_message_comment_empty,recyclerList);

            dismissLoading();
          }
          @Override
          public void onFailure(HttpError error) {
            // Only load-more increments are rolled back, so a retry asks for the same page; page 1
            // is never lowered. Passing false marks both gestures as failed.
            if (page>1){
              page--;
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            dismissLoading();
          }
        });
  }

  /**
   * Builds the list on the models list and dispatches child clicks by view id. The ids handled
   * here are the ones MessageEvaluationAdapter.convert registers.
   */
  private void initView() {
    refreshLayout.setOnRefreshLoadMoreListener(this);
    recyclerList.setLayoutManager(new LinearLayoutManager(instance, RecyclerView.VERTICAL, false));

    mAdapter=new MessageEvaluationAdapter(instance,models);
    recyclerList.setAdapter(mAdapter);

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()){
          case R.id.personal_layout:
            // 类型 1 打开个人主页，其他打开服务详情
            if (mAdapter.getData().get(position).getMember().getType()==1){
              startActivity(new Intent(instance, PersonalPageActivity.class)
                  .putExtra("memberId",mAdapter.getData().get(position).getMember().getId()));
            }else {
              // The service screen gets the member id as a string, while the personal page gets
              // the raw id as an extra.
              startActivity(ServiceDetailActivity.getIntent(instance,"",String.valueOf(mAdapter.getData().get(position).getMember().getId())));
            }
            break;
          case R.id.comment_btn:
            // The tapped button anchors the popup, and the row's data supplies the post and
            // comment ids for the reply.
            showPopupWindow(view,mAdapter.getData().get(position));

            break;
          case R.id.click_layout:
            moveTo(mAdapter.getData().get(position),position);
            break;
          case R.id.comment_name:
            // Same branching as personal_layout, but on the quoted comment's author. comment_name
            // only shows when getComment() is non-null, so it is set whenever this branch runs.
            if (mAdapter.getData().get(position).getComment().getMember().getType()==1){
              startActivity(new Intent(instance, PersonalPageActivity.class)
                  .putExtra("memberId",mAdapter.getData().get(position).getComment().getMember().getId()));
            }else {
              startActivity(ServiceDetailActivity.getIntent(instance,"",String.valueOf(mAdapter.getData().get(position).getComment().getMember().getId())));
            }
            break;
        }
      }
    });
  }


  /**
   * Updates the MainActivity page statics before the request, so they change even if it fails. It
   * then fetches the post by id as a raw string, parses it with Gson and opens
   * InformationDetailActivity with the model, the row position and a type tag, e.g. type_id 3
   * gives "message3".
   */
  private void moveTo(MessageEvaluationModel.DataBean dataBean, final int position) {
    MainActivity.beforePage = MainActivity.closePage;
    MainActivity.closePage = "info.show";
    OkHelp.getInstance(instance)
        .yuanget("https://api.example/api/info/" + dataBean.getInfo().getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(instance).<String>bindOnDestroy())
        .subscribe(new BaseObserver<String>(instance) {
          @Override
          public void onNext_(String s) {
            VideoinitModel videoinitModel = new Gson().fromJson(s, VideoinitModel.class);

            Intent intent = new Intent(instance, InformationDetailActivity.class);
            intent.putExtra("data", videoinitModel);
            intent.putExtra("dataIndex",position);
            intent.putExtra("type","message"+videoinitModel.getData().getType_id());
            startActivity(intent);
          }

          @Override
          public void onCompleted() {

          }

          @Override
          public void onError_(Throwable e) {

          }
        });
  }

  /**
   * Advances the page before fetching, so initData appends the new rows.
   */
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    page++;
    initData();
  }

  /**
   * Resets to page 1 so initData replaces the rows instead of appending them.
   */
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    page=1;
    initData();
  }
}
