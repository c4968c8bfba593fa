package com.quanoto.xj.quanoto.init.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A foreman drafts the construction contract: the end date needs a start date, and an empty form is refused. */
@RunWith(RobolectricTestRunner.class)
public class FormencontractActivityTest {

    @Test
    public void theEndDateNeedsAStartDateAndAnEmptyContractIsRefused() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":7,\"type\":4}}}", UserModel.class));
        TestServer.get();
        FormencontractActivity contract = Robolectric.buildActivity(FormencontractActivity.class,
                new Intent().putExtra("bid", "31").putExtra("title", "春申路100弄")).setup().get();
        Awaits.click(contract.findViewById(R.id.end_time));
        assertEquals("请先填写开工时间", ShadowToast.getTextOfLatestToast());
        Awaits.click(contract.findViewById(R.id.commit));
        assertEquals("请填写完整的合同信息", ShadowToast.getTextOfLatestToast());
    }
}
