/*
 * An image view used as a checkbox that starts with the common_check_box1 image. Each click flips
 * its selected state and then passes the new state to the listener.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanoto.xj.quanoto.R;

public class CircleCheckBox extends AppCompatImageView {
    OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public CircleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setImageResource(R.drawable.common_check_box1);
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The state lives in the view's selected flag; calling setSelected directly
                // changes it without notifying the listener.
                CircleCheckBox.this.setSelected(!isSelected());
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(CircleCheckBox.this, isSelected());
                }
            }
        });
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CircleCheckBox circleCheckBox, boolean checked);
    }
}
