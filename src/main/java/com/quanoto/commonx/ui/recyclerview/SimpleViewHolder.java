/*
 * ViewHolder with only itemView; the base adapter wraps header and footer views in it.
 */
package com.quanoto.commonx.ui.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
