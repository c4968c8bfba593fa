package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman.ForemanPublishBeautifulDecoratorActivity;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 比赛说明: the rules page's own join button enters a verified foreman, once. */
@RunWith(RobolectricTestRunner.class)
public class MatchDescriptionActivityTest {

    private static MatchDescriptionActivity.AndroidtoJs join(int hasWork) {
        MatchDescriptionActivity rules = Robolectric.buildActivity(MatchDescriptionActivity.class, new Intent()
                .putExtra("url", "https://wap.example/work/index.html").putExtra("has_work", hasWork)).setup().get();
        WebView page = rules.findViewById(R.id.web_views);
        assertEquals("https://wap.example/work/index.html", shadowOf(page).getLastLoadedUrl());
        return (MatchDescriptionActivity.AndroidtoJs) shadowOf(page).getJavascriptInterface("jusTest");
    }

    @Test
    public void aVerifiedForemanJoinsFromTheRulesUnlessHeHasAWork() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), "u_inf", new Gson().fromJson(
                "{\"data\":{\"token\":\"tk\",\"member\":{\"id\":42,\"type\":4,\"name_auth\":1}}}", UserModel.class));
        MatchDescriptionActivity.AndroidtoJs page = join(0);
        page.back();
        Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForemanPublishBeautifulDecoratorActivity.class.getName(), publish.getComponent().getClassName());

        join(1).back();
        assertEquals("您已经发过作品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
