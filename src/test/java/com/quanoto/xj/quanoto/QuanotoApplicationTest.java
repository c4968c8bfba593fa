package com.quanoto.xj.quanoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.alibaba.android.arouter.core.AutowiredServiceImpl;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.setting.SettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application sets up the settings store and ARouter; the device id waits for consent. */
@RunWith(RobolectricTestRunner.class)
public class QuanotoApplicationTest {

    @Test
    public void startsSettingsAndRoutesAndAsksForTheDeviceIdOnlyAfterConsent() {
        assertSame(RuntimeEnvironment.getApplication(), QuanotoApplication.getApplicationInstance());
        assertFalse(SettingManager.getBoolean("KEY_PRIVACY"));

        // BaseActivity.onCreate's ARouter.inject goes through this route.
        Postcard autowired = ARouter.getInstance().build("/arouter/service/autowired");
        LogisticsCenter.completion(autowired);
        assertEquals(AutowiredServiceImpl.class, autowired.getDestination());

        QuanotoApplication.setIsSupportOaid(true);
        EventResult agreed = new EventResult("条款同意");
        agreed.setTag("agreement_agree");
        EventbusCtrUtils.getInstance().seed_event(agreed);
        // This host has no device-id service: the look-up that consent starts reports "unsupported".
        assertFalse(QuanotoApplication.isSupportOaid());
        assertEquals("", QuanotoApplication.getOaid());
    }
}
