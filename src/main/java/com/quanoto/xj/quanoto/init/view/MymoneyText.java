package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Number input of contract forms: digits with at most two decimals (MoneyValueFilter).
 */
public class MymoneyText extends AppCompatEditText {

    public MymoneyText(Context context) {
        this(context, null);
    }

    public MymoneyText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new MoneyValueFilter()});
    }
}
