/*
 * Shows the full comment list for one business: the id arrives as a string intent extra, is parsed
 * to an int and handed to BusinessCommentList, which loads its pages itself. Callers build the
 * intent with getIntet so the extra key matches. Bus events tagged as evaluation removals drop one
 * row from that list.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.common.util.NumberUtil;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;

public class BusinessCommentActivity extends BaseeventbusActivity {

    private static final String KEY_BUSINESS_ID = "KEY_BUSINESS_ID";
    @BindView(R.id.list)
    BusinessCommentList list;
    private String businessid;

    public static Intent getIntet(Context context, String businessid) {
        Intent intent = new Intent(context, BusinessCommentActivity.class);
        intent.putExtra(KEY_BUSINESS_ID, businessid);
        return intent;
    }

    private void initDataFromIntent(Intent intent) {
        businessid = intent.getStringExtra(KEY_BUSINESS_ID);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataFromIntent(getIntent());
        setContentView(R.layout.activity_business_comment);
        ButterKnife.bind(this);
        // The layout must be set and bound before this call, because list stays null until
        // ButterKnife fills it.
        list.startLoad(NumberUtil.parseInt(businessid));
        // Saves the previous page key before overwriting the current one with this screen's key.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "shopcomment.index";
    }

    @Override
    public void reBackToActivity(EventResult result) {
        String tag = result.getTag();
        if ("remove_evaluate".equals(tag)) {
            // The result must be an Integer row index, or this cast or the unboxing fails. The
            // message check accepts only removals tagged with the same type value that
            // BusinessCommentList puts on the detail intent.
            int id = (Integer) result.getResult();
            if (result.getMessage() != null && "allevaluate".equals(result.getMessage())) {
                list.removeIndex(id);
            }
        }
    }
}
