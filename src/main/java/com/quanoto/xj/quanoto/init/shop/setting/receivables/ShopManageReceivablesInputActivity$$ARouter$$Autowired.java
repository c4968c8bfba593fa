/*
 * Fills the autowired field of a ShopManageReceivablesInputActivity when ARouter injects into it.
 * shopid is read from the launching intent's "shopid" string extra and is null if that extra is
 * absent. The target must be that activity, or the cast throws ClassCastException.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receivables;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopManageReceivablesInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;


  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopManageReceivablesInputActivity substitute = (ShopManageReceivablesInputActivity)target;
    substitute.shopid = substitute.getIntent().getStringExtra("shopid");
  }
}
