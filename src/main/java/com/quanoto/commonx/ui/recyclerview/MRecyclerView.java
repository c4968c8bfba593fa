/*
 * A RecyclerView subclass that adds no behavior; both constructors pass straight to the
 * superclass, the attribute one serving XML inflation.
 */
package com.quanoto.commonx.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView usable from layouts; RecyclerViewUtil sets its layout.
 */
public class MRecyclerView extends RecyclerView {

    public MRecyclerView(Context context) {
        super(context);
    }

    public MRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
