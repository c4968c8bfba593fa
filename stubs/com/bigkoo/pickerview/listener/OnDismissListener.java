package com.bigkoo.pickerview.listener;
// Stand-in for Android-PickerView: told when a picker closes, confirmed or not.

public interface OnDismissListener {
    void onDismiss(Object o);
}
