package com.quanoto.xj.quanoto.init.shopmall.skuutils;

import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.SkuModel;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.ValuesModel;

/**
 * Choices in SkuSelectScrollView: a value chosen while the SKU is still incomplete, a value
 * cleared, or every attribute chosen so one SKU matches.
 */
public interface OnSkuListener {
    void onSelect(ValuesModel selectedValue, SkuModel selectedSku);

    void onUnselected(ValuesModel unselectedValue);

    void onSkuSelected(SkuModel sku);
}
