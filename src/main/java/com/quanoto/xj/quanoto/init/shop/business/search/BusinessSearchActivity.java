/*
 * Shows saved search terms as clickable tags and returns either a chosen tag or a typed term to
 * the calling screen. A caller starts it with getIntet and reads the answer from the result Intent
 * through getResultData. A non-empty query submitted with the keyboard search action, or a tapped
 * tag, is put into the result and the screen finishes. Typed terms are prepended to historyList,
 * saved as JSON under KEY_SEARCH_HISTORY and mirrored as tag views in flowlayout. onCreate loads
 * the history, and the delete dialog clears the list, the stored JSON and the views together.
 */
package com.quanoto.xj.quanoto.init.shop.business.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.view.EditTextWithDel;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.quanoto.xj.quanoto.init.view.dialog.MAlertDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.ArrayList;

public class BusinessSearchActivity  extends BaseActivity {
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.inpu_text)
    EditTextWithDel inpu_text;
    /**
     * Tag padding in pixels, set in onCreate from 6dp and 10dp; createTagView reads both, so they
     * must be set before any tag is built.
     */
    private int paddingTB;
    private int paddingLR;
    /**
     * Extra name used both when writing the result in setResultData and when reading it in
     * getResultData.
     */
    private static final String KEY_SEARCH="KEY_SEARCH";
    private static final String KEY_SEARCH_HISTORY="KEY_SEARCH_HISTORY";
    /**
     * In-memory history, newest first; index i matches the i-th tag in flowlayout. The delete
     * dialog sets it to null.
     */
    private ArrayList<String> historyList;

    public static Intent getIntet(Context context){
        return new Intent(context,BusinessSearchActivity.class);
    }

    /**
     * Returns an empty string when there is no result Intent, such as when the screen closed
     * without setResultData; an Intent without the extra yields null from getStringExtra instead.
     */
    public static String getResultData(Intent data){
        if (data==null)return "";
        return  data.getStringExtra(KEY_SEARCH);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_search);
        ButterKnife.bind(this);
        paddingTB=DensityUtils.dp2px(this,6);
        paddingLR=DensityUtils.dp2px(this,10);
        //搜索
        inpu_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String  input_result =inpu_text.getText().toString();
                // Only the search action counts; other editor actions and empty input do nothing,
                // and returning false leaves the event to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (!TextUtils.isEmpty(input_result)){
                        // History is saved before finish so the term is stored even though the
                        // screen closes at once.
                        addHistory(input_result);
                        setResultData(input_result);
                        finish();
                    }
                }
                return false;
            }
        });

        // Must run after ButterKnife.bind and the padding setup, since it fills flowlayout with
        // tags built from those paddings.
        initHistory();
    }

    private void setResultData(String result){
        Intent intent=new Intent();
        intent.putExtra(KEY_SEARCH,result);
        setResult(RESULT_OK,intent);
    }

    /**
     * Prepends without a duplicate check, so searching "a" twice stores ["a","a"]. Recreates the
     * list if the delete dialog nulled it, rewrites the whole list to preferences, and inserts the
     * tag at index 0 so views keep list order.
     */
    private void addHistory(String input) {
        if (historyList==null)historyList=new ArrayList<>();
        historyList.add(0,input);
        SpUtils.putString(this,KEY_SEARCH_HISTORY,new Gson().toJson(historyList));
        flowlayout.addView(createTagView(input),0);
    }

    private void initHistory(){
        String historyStr=SpUtils.getString(this,KEY_SEARCH_HISTORY,"");

        // An empty stored string, meaning nothing saved or history cleared, makes Gson return
        // null, which is handled below.
        historyList = new Gson().fromJson(historyStr, new TypeToken<ArrayList<String>>() {
        }.getType());

        if (historyList==null)historyList=new ArrayList<>();
        // Clearing first keeps a repeated call from duplicating tags.
        flowlayout.removeAllViews();
        for (int i=0,size=ListUtil.sizeOf(historyList);i<size;i++){
            flowlayout.addView(createTagView(historyList.get(i)));
        }
    }

    /**
     * Tapping a tag returns its text and closes the screen without adding it to history again.
     */
    private View createTagView(final String text){
        TextView tag=new TextView(this);
        tag.setText(text);
        tag.setTextColor(Color.parseColor("#333333"));
        tag.setTextSize(12);
        tag.setPadding(paddingLR,paddingTB,paddingLR,paddingTB);
        tag.setBackgroundResource(R.drawable.bg_business_search_item);
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResultData(text);
                finish();
            }
        });

        FlowLayout.LayoutParams layoutParams=new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // No left margin, 10dp right and 6dp top and bottom, reusing the padding values.
        layoutParams.setMargins(0,paddingTB,paddingLR,paddingTB);
        tag.setLayoutParams(layoutParams);
        return tag;
    }


    /**
     * Only the dialog's right button clears the history.
     */
    @OnClick(R.id.delete)
    public void onClickDelete(){
        MAlertDialog.create(this)
                .setContent("是否确定删除搜索记录?")
                .setRightButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nulling is fine because addHistory recreates the list; storing "" makes
                        // the next initHistory load an empty list.
                        historyList=null;
                        SpUtils.putString(v.getContext(),KEY_SEARCH_HISTORY,"");
                        flowlayout.removeAllViews();
                    }
                })
                .show();
    }


}
