/*
 * Tests the web page activity, which holds AllwebFragment and an X5WebView and is opened with url,
 * title and an optional ids extra. The open helper builds and sets up the activity from those
 * extras. The tests check the loaded address and title, that back finishes the activity, and that
 * both values survive recreation. They also check that an ids value fetches share data, shows the
 * share button and reports a moments share. A page that pushes share data through the JavaScript
 * bridge does the same. Finally, a weixin link with no app to handle it shows a toast.
 */
package com.quanoto.xj.quanoto.init.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.utils.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** The web page screen as the home page's links open it: the page, its title, back, and sharing. */
@RunWith(RobolectricTestRunner.class)
public class AllwebFragmentTest {

    /**
     * ids is put only when it is non-null, so ordinary links reach the activity with no ids extra
     * at all.
     */
    private static AllwebActivity open(String url, String title, String ids) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllwebActivity.class)
                .putExtra("url", url).putExtra("title", title);
        if (ids != null) {
            intent.putExtra("ids", ids);
        }
        return Robolectric.buildActivity(AllwebActivity.class, intent).setup().get();
    }

    @Test
    public void aLinkOpensItsPageUnderItsTitleAndBackLeavesWithoutHistory() throws Exception {
        AllwebActivity web = open("https://wap.homeapp.example/article/5", "用户协议", null);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // The web view is the first child of frame_Layout, and getUrl returns the address it was
        // asked to load.
        X5WebView page = (X5WebView) ((FrameLayout) web.findViewById(R.id.frame_Layout)).getChildAt(0);
        assertEquals("https://wap.homeapp.example/article/5", page.getUrl());
        // Only the guarantee and exclusive pages can be shared.
        assertEquals(View.GONE, web.findViewById(R.id.shared_btn).getVisibility());
        // On a page that has just been opened, back finishes the activity.
        UiWait.click(web.findViewById(R.id.back));
        assertTrue(web.isFinishing());
    }

    @Test
    public void aRotatedPageKeepsItsAddressAndTitle() throws Exception {
        // setup followed by recreate, so the checks below run against the rebuilt activity.
        AllwebActivity web = Robolectric.buildActivity(AllwebActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllwebActivity.class)
                .putExtra("url", "https://wap.homeapp.example/article/5").putExtra("title", "用户协议")).setup().recreate().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.title)).getText().toString());
        X5WebView page = (X5WebView) ((FrameLayout) web.findViewById(R.id.frame_Layout)).getChildAt(0);
        assertEquals("https://wap.homeapp.example/article/5", page.getUrl());
    }

    @Test
    public void theGuaranteePageIsSharedToMomentsAndTheShareIsReported() throws Exception {
        // The ids value 6 selects the api/share/6 request. Its answer supplies the link, title and
        // description used for sharing.
        TestServer.get().answer("api/share/6", "{\"data\":{\"link\":\"https://wap.homebuild.example/s/6\",\"title\":\"保障体系\","
                + "\"desc\":\"先验房后付款\",\"imgUrl\":\"\"}}").answer("api/app/visitshare", "{\"message\":\"ok\"}");
        int seen = UiWait.seen();
        AllwebActivity web = open("https://wap.homebuild.example/activity/guarantee", "保障体系", "6");
        // The share button is checked only after this answer has been requested.
        UiWait.request("api/share/6", seen);
        assertEquals(View.VISIBLE, web.findViewById(R.id.shared_btn).getVisibility());
        UiWait.click(web.findViewById(R.id.shared_btn));
        // The moments button inside the share dialog that the share button opened.
        View moments = ShadowDialog.getLatestDialog().findViewById(R.id.shared_wxcircle_btn);
        UiWait.click(moments);
        RecordedRequest report = UiWait.request("api/app/visitshare", seen);
        // The report names the shared item as share_id 6 and sends dynamic_id 0.
        assertEquals("6", report.getRequestUrl().queryParameter("share_id"));
        assertEquals("0", report.getRequestUrl().queryParameter("dynamic_id"));
        // Picking a target closes the share dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPageThatSendsItsShareDataIsSharedWithIt() throws Exception {
        AllwebActivity web = open("https://wap.homeapp.example/article/5", "用户协议", null);
        AllwebFragment page = (AllwebFragment) web.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Calls the bridge method as page script would, with share JSON. The object is an inner
        // class, so it is created through the fragment with page.new.
        page.new AndroidtoJs().web("{\"link\":\"https://wap.homeapp.example/article/5\",\"title\":\"用户协议\",\"desc\":\"条款\",\"imgUrl\":\"\"}");
        assertEquals(View.VISIBLE, web.findViewById(R.id.shared_btn).getVisibility());
        UiWait.click(web.findViewById(R.id.shared_btn));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.shared_wechat_btn) != null);
    }

    @Test
    public void aWeChatPayLinkWithoutWeChatSaysSoInsteadOfCrashing() throws Exception {
        AllwebActivity web = open("https://wap.homeapp.example/order/9", "订单支付", null);
        // No app on this device handles the weixin scheme.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        X5WebView page = (X5WebView) ((FrameLayout) web.findViewById(R.id.frame_Layout)).getChildAt(0);
        // A true return means the client took over the weixin URL instead of letting the web view
        // load it, and the toast replaces the crash.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=wx9"));
        assertEquals("未检测到微信客户端，请安装后重试。", ShadowToast.getTextOfLatestToast());
    }
}
