/*
 * Drives the mall search screen: each edit of the input box fetches keyword suggestions into a
 * list, and the typed text, a suggestion or a history chip opens SearchListActivity with the
 * keyword plus the type and shop_id extras this screen received. Non-blank submitted text is
 * stored through RecordsDao, and reversedList then rebuilds the history chips in FlowLayout from
 * the stored records. Only one suggestion request is live at a time, because keyWorksSubscription
 * holds it and each new edit unsubscribes the previous one before starting another. recordsDao is
 * created at the end of initView, and the listeners registered above it only reach it on later
 * user actions.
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

public class MallSearchActivity extends BaseActivity {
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
     * Backing list handed to the adapter when it is built; later results replace the adapter data
     * through setNewData instead of changing this list.
     */
    private List<KeyWorksModel.DataBean> worksList = new ArrayList<>();
    private MallSearchAdapter searchAdapter;
    private RecordsDao recordsDao;
    /**
     * History in display order, the reverse of what getRecordsList returns; only reversedList
     * fills it.
     */
    private List<String> searchRecordsList;
    /**
     * Snapshot of getRecordsList taken by reversedList; the clear button calls clear on it, so it
     * must already exist, which the reversedList call in initView guarantees.
     */
    private List<String> tempList;
    /**
     * Passed on unchanged to SearchListActivity; getStringExtra yields null when the launching
     * intent lacks the extra, replacing this empty default.
     */
    private String searchType = "";
    private String shop_id = "";
    /**
     * Last suggestion request, kept so the next edit can cancel it.
     */
    private Subscription keyWorksSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        searchType = getIntent().getStringExtra("type");
        shop_id = getIntent().getStringExtra("shop_id");
        // Focus is requested at once so the user can type without tapping the box first.
        inpuText.setFocusable(true);
        inpuText.setFocusableInTouchMode(true);
        inpuText.requestFocus();
        keyWorksList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        searchAdapter = new MallSearchAdapter(instance, worksList);
        keyWorksList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // History records the typed text, while the search opens with the tapped
                // suggestion's name, so the two can differ: typing "ph" and tapping "phone" saves
                // "ph" and searches "phone".
                if (!TextUtils.isEmpty(inpuText.getText().toString().trim())) {
                    //保存搜索历史
                    recordsDao.addRecords(inpuText.getText().toString().trim());
                    reversedList();
                }
                startActivity(new Intent(instance, SearchListActivity.class)
                        .putExtra("keywords", searchAdapter.getData().get(position).getName())
                        .putExtra("type", searchType)
                        .putExtra("shop_id", shop_id)
                );
            }
        });
        inpuText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every change, including deletions down to an empty box, and each call
                // replaces the pending suggestion request.
                initSearch(editable.toString());//tips
            }
        });
        inpuText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_NULL covers the Enter key and IME_ACTION_SEARCH the keyboard's search
                // action.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Work happens only when a KeyEvent comes with the action; with a null event
                    // nothing is saved or opened.
                    if (keyEvent != null) {
                        if (!TextUtils.isEmpty(inpuText.getText().toString().trim())) {
                            //保存搜索历史
                            recordsDao.addRecords(inpuText.getText().toString().trim());
                            reversedList();
                        }
                        startActivity(new Intent(instance, SearchListActivity.class).putExtra("keywords", inpuText.getText().toString().trim())
                                .putExtra("type", searchType)
                                .putExtra("shop_id", shop_id)
                        );
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs.
                    return false;
                }
                return false;
            }
        });

        recordsDao = new RecordsDao(this);
        searchRecordsList = new ArrayList<>();
        // The first call fills the history chips from records stored on earlier visits.
        reversedList();
    }

    /**
     * 反转集合顺序 相当于按时间顺序进行排列
     */
    private void reversedList() {
        // Rebuilds the whole chip row on each call, so it can follow any add or clear; stored
        // records [a, b, c] become chips c, b, a.
        tempList = new ArrayList<>();
        tempList.addAll(recordsDao.getRecordsList());
        // Hides the history container when no records exist and shows it otherwise.
        searchHistoryLayout.setVisibility((recordsDao.getRecordsList().size() > 0) ? View.VISIBLE : View.GONE);
        searchRecordsList.clear();
        for (int i = tempList.size() - 1; i >= 0; i--) {
            searchRecordsList.add(tempList.get(i));
        }
        // Old chips are removed first; without this each call would add a second copy of every
        // chip.
        flowlayout.removeAllViews();
        flowlayout.setMaxLine(4);
        int size = searchRecordsList.size();
        if (size > 0) {
            flowlayout.setVisibility(View.VISIBLE);
            // v is the vertical padding (6dp) and h the horizontal padding (10dp), both in pixels;
            // h also serves as the right and bottom margin between chips.
            int v = DensityUtils.dp2px(this, 6);
            int h = DensityUtils.dp2px(this, 10);
            for (int i = 0; i < size; i++) {
                final TextView tv = new TextView(this);
                tv.setBackgroundResource(R.drawable.bg_search_history);
                tv.setPadding(h, v, h, v);
                tv.setText(searchRecordsList.get(i));
                tv.setTextColor(0xFF333333);
                tv.setTextSize(12);
                // Tapping a chip searches its own text and does not save it to history again.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(instance, SearchListActivity.class)
                                .putExtra("keywords", tv.getText().toString())
                                .putExtra("type", searchType)
                                .putExtra("shop_id", shop_id)
                        );
                    }
                });

                /**
                 * 注意这里面要使用FlowLayout.LayoutParams
                 */
                com.quanoto.xj.quanoto.init.view.FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, h, h);
                tv.setLayoutParams(lp);
                flowlayout.addView(tv);
            }
        } else {
            flowlayout.setVisibility(View.GONE);
        }
    }

    private void initSearch(String keywords) {
        // Cancels a request that is still running, so its late answer cannot overwrite suggestions
        // for newer text.
        if (keyWorksSubscription != null && !keyWorksSubscription.isUnsubscribed()) {
            keyWorksSubscription.unsubscribe();
        }
        // The request runs on the IO scheduler, results arrive on the main thread, and the
        // subscription ends when the activity is destroyed.
        keyWorksSubscription = HttpApi.getInstance(this, "https://api.shop.example/").init().key_works(keywords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<KeyWorksModel>() {
                    @Override
                    public void onSuccess(KeyWorksModel model) {
                        // The list is hidden when the server returns no suggestions, but the
                        // adapter data is still replaced so old items do not stay behind.
                        if (model.getData().size() > 0) {
                            keyWorksList.setVisibility(View.VISIBLE);
                        } else {
                            keyWorksList.setVisibility(View.GONE);
                        }
                        searchAdapter.setNewData(model.getData());
                    }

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
            case R.id.clear_btn:
                // tempList is cleared and the stored records deleted; reversedList then reloads
                // the now empty store and hides the history views.
                tempList.clear();
                recordsDao.deleteAllRecords();
                reversedList();
                break;
            case R.id.search_btn:
                // Blank text is not stored, but a search still opens, with the empty trimmed
                // string as keywords.
                if (!TextUtils.isEmpty(inpuText.getText().toString().trim())) {
                    //保存搜索历史
                    recordsDao.addRecords(inpuText.getText().toString().trim());
                    reversedList();
                }
                startActivity(new Intent(instance, SearchListActivity.class).putExtra("keywords", inpuText.getText().toString().trim())
                        .putExtra("type", searchType)
                        .putExtra("shop_id", shop_id)
                );
                break;
            default:
                break;
        }
    }
}
