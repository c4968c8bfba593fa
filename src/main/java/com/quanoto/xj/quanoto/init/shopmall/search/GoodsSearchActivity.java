/*
 * Lets the user choose a search keyword and returns it to the calling screen. Each text change
 * sends a suggestion request and cancels the one before it; the results fill the suggestion list.
 * Saved history from RecordsDao is shown newest first as tappable chips in a FlowLayout. Every way
 * of choosing ends the same way: a suggestion, a history chip, the keyboard search action or the
 * search button. Each sets result code 10001 with the keyword and the type and shop_id extras
 * received at start, then finishes.
 */
package com.quanoto.xj.quanoto.init.shopmall.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.EditTextWithDel;
import com.quanoto.xj.quanoto.init.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ButterKnife.bind in onCreate injects the views, so no bound field may be used before that call.
 */
public class GoodsSearchActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.inpu_text)
    EditTextWithDel inpuText;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.search_name)
    TextView searchName;
    @BindView(R.id.clear_btn)
    TextView clearBtn;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.key_works_list)
    RecyclerView keyWorksList;
    @BindView(R.id.search_history_layout)
    RelativeLayout searchHistoryLayout;

    /**
     * This empty list is only the suggestion adapter's starting data. Later results are installed
     * with setNewData.
     */
    private List<KeyWorksModel.DataBean> worksList = new ArrayList<>();
    private MallSearchAdapter searchAdapter;
    private RecordsDao recordsDao;
    /**
     * Holds the history in display order, newest first. reversedList rebuilds it from tempList, a
     * copy of the records in stored order.
     */
    private List<String> searchRecordsList;
    private List<String> tempList;
    /**
     * Both values are copied from the launching intent into every result. Each is null if the
     * caller did not send it.
     */
    private String searchType = "";
    private String shop_id = "";
    /**
     * Holds the suggestion request still in flight, so the next keystroke can cancel it.
     */
    private Subscription keyWorksSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_search);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The order at the end matters: recordsDao and searchRecordsList must exist before
     * reversedList runs. The listeners registered earlier only reach recordsDao when they fire,
     * after initView has returned.
     */
    private void initView() {
        searchType = getIntent().getStringExtra("type");
        shop_id = getIntent().getStringExtra("shop_id");
        inpuText.setFocusable(true);
        inpuText.setFocusableInTouchMode(true);
        inpuText.requestFocus();
        keyWorksList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        searchAdapter = new MallSearchAdapter(instance, worksList);
        keyWorksList.setAdapter(searchAdapter);
        //推荐搜索条目的点击事件
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This saves the typed text, not the tapped suggestion, and only when the trimmed
                // text is non-blank. The suggestion's name is the keyword that gets returned.
                if (!TextUtils.isEmpty(inpuText.getText().toString().trim())) {
                    recordsDao.addRecords(inpuText.getText().toString().trim());
                    reversedList();
                }
                Intent intent = new Intent();
                intent.putExtra("keywords", searchAdapter.getData().get(position).getName());
                intent.putExtra("type", searchType);
                intent.putExtra("shop_id",shop_id);
                setResult(10001, intent);
                finish();
            }
        });
        inpuText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // This runs on every edit, including deleting down to an empty field, so each change
            // sends one request.
            @Override
            public void afterTextChanged(Editable s) {
                //请求推荐关键词列表
                initSearch(s.toString());
            }
        });
        inpuText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key from a hardware keyboard, or an editor that has no
                // action set.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The handler acts only when a KeyEvent comes with the action. With a null
                    // event nothing is saved or returned.
                    if (event != null) {
                        if (!TextUtils.isEmpty(inpuText.getText().toString().trim())) {
                            recordsDao.addRecords(inpuText.getText().toString().trim());
                            reversedList();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("keywords", inpuText.getText().toString().trim());
                        intent.putExtra("type", searchType);
                        intent.putExtra("shop_id",shop_id);
                        setResult(10001, intent);
                        finish();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        recordsDao = new RecordsDao(GoodsSearchActivity.this);
        searchRecordsList = new ArrayList<>();
        reversedList();
    }

    /**
     * 倒序数组列表
     */
    private void reversedList() {
        tempList = new ArrayList<String>();
        tempList.addAll(recordsDao.getRecordsList());
        // The whole history section is hidden when there are no records.
        searchHistoryLayout.setVisibility(recordsDao.getRecordsList().size() > 0 ? View.VISIBLE : View.GONE);
        searchRecordsList.clear();
        // Walks the stored list backwards, so stored [a, b, c] is shown as c, b, a.
        for (int i = tempList.size() - 1; i >= 0; i--) {
            searchRecordsList.add(tempList.get(i));
        }
        // Old chips are removed before rebuilding, because this runs again after every save and
        // after clearing. The layout is capped at four lines.
        flowlayout.removeAllViews();
        flowlayout.setMaxLine(4);
        int size = searchRecordsList.size();
        if (size > 0) {
            flowlayout.setVisibility(View.VISIBLE);
            // Both dp values are converted to pixels for the screen density. The 10dp value also
            // serves as the right and bottom margin between chips.
            int verticalPadding = DensityUtils.dp2px(GoodsSearchActivity.this, 6);// 设置view的竖直间距
            int horizontiPadding = DensityUtils.dp2px(GoodsSearchActivity.this, 10);// 设置view的水平间距

            for (int i = 0; i < size; i++) {
                TextView textView = new TextView(GoodsSearchActivity.this);
                textView.setBackgroundResource(R.drawable.bg_search_history);
                textView.setPadding(horizontiPadding, verticalPadding, horizontiPadding, verticalPadding);
                textView.setText(searchRecordsList.get(i));
                textView.setTextColor(0xFF333333);
                textView.setTextSize(12);

                // Tapping a chip returns its text without saving it to history again.
                textView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("keywords", textView.getText().toString().trim());
                        intent.putExtra("type", searchType);
                        intent.putExtra("shop_id",shop_id);
                        setResult(10001, intent);
                        finish();
                    }
                });

                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, horizontiPadding, horizontiPadding); // 设置间距
                textView.setLayoutParams(params);

                flowlayout.addView(textView); // 将内容添加到容器中去
            }
        } else {
            flowlayout.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索
     */
    private void initSearch(String key) {
        // Cancels the previous request if it is still running. This stops an older, slower
        // response from overwriting suggestions for newer text.
        if (keyWorksSubscription != null && !keyWorksSubscription.isUnsubscribed()) {
            keyWorksSubscription.unsubscribe();
        }
        // The request runs on the IO scheduler and delivers on the main thread. It is unsubscribed
        // when the activity is destroyed.
        keyWorksSubscription = HttpApi.getInstance(this, "https://api.mall.example/").init().key_works(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<KeyWorksModel>() {
                    @Override
                    public void onSuccess(KeyWorksModel data) {
                        // An empty result hides the list. setNewData replaces the rows in either
                        // case.
                        if (data.getData().size() > 0) {
                            keyWorksList.setVisibility(View.VISIBLE);
                        } else {
                            keyWorksList.setVisibility(View.GONE);
                        }
                        searchAdapter.setNewData(data.getData());
                    }

                    // A failure changes nothing, so the previous suggestions stay on screen.
                    @Override
                    public void onFailure(HttpError error) {
                    }

                });
    }

    @OnClick({R.id.back_btn, R.id.clear_btn, R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Blank input is still returned as the keyword, but it is not saved to history.
            case R.id.search_btn:
                //搜索
                if (!TextUtils.isEmpty(inpuText.getText().toString().trim())) {
                    recordsDao.addRecords(inpuText.getText().toString().trim());
                    reversedList();
                }
                Intent intent = new Intent();
                intent.putExtra("keywords", inpuText.getText().toString().trim());
                intent.putExtra("type", searchType);
                intent.putExtra("shop_id",shop_id);
                setResult(10001, intent);
                finish();
                break;
            // Deletes all stored records. reversedList then rebuilds from the empty store, which
            // hides the chips and the history section.
            case R.id.clear_btn:
                tempList.clear();
                recordsDao.deleteAllRecords();
                reversedList();
                break;
        }
    }
}
