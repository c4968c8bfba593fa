/*
 * Drives the member page through Robolectric against canned server answers. After logging in as
 * member 1, it opens the page for member 5 through the memberId extra and checks the name, the fan
 * count and the posts tab's first-page request. It then taps the follow button and checks both the
 * v3/collect form and the button's new text. A second case registers no answer for member 6 and
 * checks that a follow tap leaves the button unchanged.
 */
package com.quanoto.xj.quanoto.init.personcenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A member's page from an avatar: name and counts, the posts tab's request, following. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageActivityTest {

    @Test
    public void aMembersPageShowsThemAndIsFollowed() throws Exception {
        UiWait.logIn(1);
        // The profile answer carries fans_count 12, which the focus_number assertion below expects
        // as the text "12"; both tabs answer with empty lists.
        TestServer.get().answer("v3/member/5", "{\"data\":{\"id\":5,\"username\":\"小李\",\"type\":1,\"fans_count\":12,\"concern_count\":3}}")
                .answer("v3/member/5/info", "{\"data\":[],\"meta\":{\"last_page\":1,\"total\":0}}")
                .answer("v3/member/5/comment", "{\"data\":[],\"meta\":{\"last_page\":1,\"total\":0}}")
                .answer("v3/collect", "{\"data\":{\"collect\":{\"id\":90}}}");
        // The request count taken before launch is the baseline passed to UiWait.request, so the
        // info request is looked up among those sent after it.
        int seen = UiWait.seen();
        Intent avatar = new Intent().setClassName("com.quanoto.xj.quanoto", PersonalPageActivity.class.getName()).putExtra("memberId", 5);
        final PersonalPageActivity page = Robolectric.buildActivity(PersonalPageActivity.class, avatar).setup().get();
        final TextView name = page.findViewById(R.id.title_tv);
        // The profile arrives asynchronously, so the test waits for the name before reading the
        // count filled in from the same answer.
        UiWait.until(() -> "小李".equals(name.getText().toString()));
        assertEquals("12", ((TextView) page.findViewById(R.id.focus_number)).getText().toString());
        assertEquals("1", UiWait.request("v3/member/5/info", seen).getRequestUrl().queryParameter("page"));

        final TextView focus = page.findViewById(R.id.focus_btn);
        assertEquals("关注", focus.getText().toString());
        // A fresh baseline, so the follow request is found among those sent by the tap.
        int before = UiWait.seen();
        UiWait.click(focus);
        java.util.Map<String, String> form5 = UiWait.form(UiWait.request("v3/collect", before));
        assertEquals("member", form5.get("category"));
        assertEquals("5", form5.get("relate_id"));
        UiWait.until(() -> "已关注".equals(focus.getText().toString()));
    }

    @Test
    public void followingAMemberWhoseLoadFailedDoesNothing() throws Exception {
        UiWait.logIn(1);
        int seen = UiWait.seen();
        Intent avatar = new Intent().setClassName("com.quanoto.xj.quanoto", PersonalPageActivity.class.getName()).putExtra("memberId", 6);
        PersonalPageActivity page = Robolectric.buildActivity(PersonalPageActivity.class, avatar).setup().get();
        // No answer is registered for v3/member/6 here; waiting for that request to be sent makes
        // the tap come after the profile was asked for.
        UiWait.request("v3/member/6", seen);
        TextView focus = page.findViewById(R.id.focus_btn);
        UiWait.click(focus);
        assertEquals("关注", focus.getText().toString());
    }
}
