package com.quanoto.xj.quanoto;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.utils.MiitHelper;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.setting.SettingManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * The application: settings store, ARouter, and the device-id (OAID) look-up, which may only run
 * once the user has agreed to the privacy policy (at start, or when "agreement_agree" is posted).
 */
public class QuanotoApplication extends Application {

    /**
     * The route classes ARouter's compiler generated: this app's root and those of arouter-api
     * itself (its interceptor and autowired services).
     */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    private static QuanotoApplication instance;
    private static boolean isSupportOaid = false;
    private static int oaidErrorCode;
    private static String oaid = "";

    private boolean deviceIdStarted;

    public static QuanotoApplication getApplicationInstance() {
        return instance;
    }

    public static boolean isSupportOaid() {
        return isSupportOaid;
    }

    public static String getOaid() {
        return oaid;
    }

    public static void setIsSupportOaid(boolean isSupport) {
        isSupportOaid = isSupport;
    }

    public static void setIsSupportOaid(boolean isSupport, int errorCode) {
        isSupportOaid = isSupport;
        oaidErrorCode = errorCode;
        ToastandLog.Log("oaid not supported: " + oaidErrorCode);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SettingManager.initialize(this);
        initRouter();
        if (SettingManager.getBoolean("KEY_PRIVACY")) {
            startDeviceId();
        } else {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Waits for the consent given in the privacy dialog.
     */
    @Subscribe
    public void onPrivacyAgreed(EventResult result) {
        if ("agreement_agree".equals(result.getTag())) {
            EventBus.getDefault().unregister(this);
            startDeviceId();
        }
    }

    private void startDeviceId() {
        if (deviceIdStarted) {
            return;
        }
        deviceIdStarted = true;
        new MiitHelper(new MiitHelper.AppIdsUpdater() {
            @Override
            public void OnIdsAvalid(String ids) {
                oaid = ids;
            }
        }).getDeviceIds(this);
    }

    /**
     * Registers the generated routes the way arouter's register plugin does at build time, so
     * they are there even where ARouter.init's dex scan finds nothing (a JVM host such as
     * Robolectric has no dex files). The interceptor service that init looks up is among them.
     */
    private void initRouter() {
        for (String name : ROUTE_CLASSES) {
            try {
                Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
                register.setAccessible(true);
                register.invoke(null, name);
            } catch (ReflectiveOperationException | RuntimeException e) {
                ToastandLog.Log("ARouter register " + name + ": " + e);
            }
        }
        ARouter.init(this);
    }
}
