/*
 * Runs when ARouter injects into ShopManageReceivablesActivity: it looks up the
 * SerializationService, then copies seven string extras from the launching Intent into the
 * activity's matching fields. The key names here are the same ones ShopCollectionActivity uses
 * when it builds the route.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receivables;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopManageReceivablesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopManageReceivablesActivity substitute = (ShopManageReceivablesActivity)target;
    // Any extra missing from the Intent leaves its field null.
    substitute.money = substitute.getIntent().getStringExtra("money");
    substitute.specialprice = substitute.getIntent().getStringExtra("specialprice");
    substitute.toatalmoney = substitute.getIntent().getStringExtra("toatalmoney");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.des = substitute.getIntent().getStringExtra("des");
    substitute.shopid = substitute.getIntent().getStringExtra("shopid");
    // discountid is read as a string; the sending screen puts String.valueOf of its int.
    substitute.discountid = substitute.getIntent().getStringExtra("discountid");
  }
}
