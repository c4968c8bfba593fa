package com.quanoto.xj.quanoto.init.shopmall.skuutils;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.quanoto.xj.quanoto.R;

/**
 * The SKU dialog of a cart row: opens on the row's current SKU (its position in the goods' SKU
 * list, as text) and has no quantity row, since the cart keeps the row's quantity.
 */
public class CartProductSkuDialog extends ProductSkuDialog {

    @BindView(R.id.number_layout)
    RelativeLayout numberLayout;

    public CartProductSkuDialog(@NonNull Context context, String index) {
        super(context);
        numberLayout.setVisibility(View.GONE);
        preselectIndex = Integer.parseInt(index);
    }
}
