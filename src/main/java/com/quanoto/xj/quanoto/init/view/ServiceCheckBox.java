/*
 * An image view used as a checkbox, with its checked state kept in the view's selected flag. Each
 * click flips that flag and then reports the new value to an optional listener.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanoto.xj.quanoto.R;

public class ServiceCheckBox extends AppCompatImageView {
  OnCheckedChangeListener onCheckedChangeListener;

  public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
    this.onCheckedChangeListener = onCheckedChangeListener;
  }

  /**
   * This is the only constructor and takes attributes, so the view is built from XML layouts.
   */
  public ServiceCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    setImageResource(R.drawable.common_check_box4);
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener is told only about changes made by clicks; calling setSelected from code
        // does not notify it.
        setSelected(!isSelected());
        if (onCheckedChangeListener != null) {
          onCheckedChangeListener.onCheckedChanged(ServiceCheckBox.this, isSelected());
        }
      }
    });
  }

  public interface OnCheckedChangeListener {
    void onCheckedChanged(ServiceCheckBox serviceCheckBox, boolean isCheck);
  }
}
