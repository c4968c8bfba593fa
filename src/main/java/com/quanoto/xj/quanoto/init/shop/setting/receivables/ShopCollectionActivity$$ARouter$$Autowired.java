/*
 * Runs when ARouter injects into ShopCollectionActivity: it looks up the SerializationService,
 * then copies the launching Intent's "shopid" string extra into the activity's shopid field.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receivables;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopCollectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopCollectionActivity substitute = (ShopCollectionActivity)target;
    // If the Intent has no "shopid" extra, getStringExtra returns null and the field is left null.
    substitute.shopid = substitute.getIntent().getStringExtra("shopid");
  }
}
