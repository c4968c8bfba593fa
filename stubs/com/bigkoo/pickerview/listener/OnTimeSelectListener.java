package com.bigkoo.pickerview.listener;
// Stand-in for Android-PickerView: told the chosen date when the time picker is confirmed.

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
