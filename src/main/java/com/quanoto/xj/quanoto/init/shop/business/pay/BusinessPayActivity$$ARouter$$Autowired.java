/*
 * Copies the launch arguments from the intent of a BusinessPayActivity into its public fields of
 * the same names. String extras are read with getStringExtra, and the int position is read with
 * getIntExtra.
 */
package com.quanoto.xj.quanoto.init.shop.business.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BusinessPayActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BusinessPayActivity substitute = (BusinessPayActivity)target;
        substitute.shopid = substitute.getIntent().getStringExtra("shopid");
        substitute.discountId = substitute.getIntent().getStringExtra("discountId");
        substitute.fromactivity = substitute.getIntent().getStringExtra("fromactivity");
        // When the intent has no position extra, getIntExtra returns the field's current value, so
        // position keeps what it held before injection.
        substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
        substitute.money = substitute.getIntent().getStringExtra("money");
        substitute.specialprice = substitute.getIntent().getStringExtra("specialprice");
    }
}
