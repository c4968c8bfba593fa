package com.bigkoo.pickerview.view;
// Stand-in for Android-PickerView: up to three linked option columns; the second lists the children of the first's choice, the third those of the second's.

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final String[] labels;
    private final int[] selected;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private NumberPicker column1;
    private NumberPicker column2;
    private NumberPicker column3;

    public OptionsPickerView(Context context, Options options, OnOptionsSelectListener listener, String[] labels, int[] selected) {
        super(context, options);
        this.listener = listener;
        this.labels = labels;
        this.selected = selected;
    }

    /** Items are shown by their toString(), followed by the column's label. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        columns.removeAllViews();
        column1 = addColumn();
        column2 = items2 == null ? null : addColumn();
        column3 = items3 == null ? null : addColumn();
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillChildren(column2 == null ? 0 : column2.getValue(), column3 == null ? 0 : column3.getValue());
            }
        };
        column1.setOnValueChangedListener(relink);
        if (column2 != null) {
            column2.setOnValueChangedListener(relink);
        }
        fillColumn(column1, items1, selected[0], 0);
        fillChildren(selected[1], selected[2]);
    }

    /** Fills the second and third columns with the children of the current choices. */
    private void fillChildren(int value2, int value3) {
        if (column2 != null) {
            fillColumn(column2, at(items2, column1.getValue()), value2, 1);
        }
        if (column3 != null) {
            fillColumn(column3, at(at(items3, column1.getValue()), column2.getValue()), value3, 2);
        }
    }

    private static <X> X at(List<X> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    /**
     * Every item is shown through toString(); Android-PickerView shows items that implement its
     * IPickerViewData by getPickerViewText() instead, so such items read differently here.
     */
    private void fillColumn(NumberPicker column, List<?> items, int value, int index) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";  // an empty column still shows one blank row
        for (int i = 0; i < count; i++) {
            texts[i] = items.get(i) + (labels[index] == null ? "" : labels[index]);
        }
        setValues(column, texts, 0, texts.length - 1, value);
    }

    @Override
    protected void onSubmit(View v) {
        listener.onOptionsSelect(column1 == null ? 0 : column1.getValue(),
                column2 == null ? 0 : column2.getValue(),
                column3 == null ? 0 : column3.getValue(), v);
    }
}
