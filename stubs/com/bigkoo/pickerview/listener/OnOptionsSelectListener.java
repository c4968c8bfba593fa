package com.bigkoo.pickerview.listener;
// Stand-in for Android-PickerView: told the chosen index of each column when the options picker is confirmed.

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
