package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanoto.xj.quanoto.R;

/**
 * ImageView acting as a check box: a tap flips the selected state, which is the checked state.
 * A click listener set later (for example by ButterKnife) replaces the self toggle.
 */
public class CommonCheckBox extends AppCompatImageView {

    public CommonCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.common_check_box);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(!isSelected());
            }
        });
    }
}
