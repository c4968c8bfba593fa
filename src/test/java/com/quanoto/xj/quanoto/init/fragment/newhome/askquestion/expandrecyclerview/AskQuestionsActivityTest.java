package com.quanoto.xj.quanoto.init.fragment.newhome.askquestion.expandrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The Q&A list from the home screen: one answer stays open at a time. */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionsActivityTest {

    @Test
    public void openingAnAnswerClosesTheOneOpenBefore() throws Exception {
        TestServer.get().answer("v3/catalog/faqs", "{\"data\":[{\"name\":\"设计\",\"articles\":["
                + "{\"title\":\"Q1\",\"body\":\"<p>A1</p>\"},{\"title\":\"Q2\",\"body\":\"<p>A2</p>\"}]}]}");
        AskQuestionsActivity activity = Robolectric.buildActivity(AskQuestionsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recommend_list);
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Awaits.idle();
        }
        View first = Awaits.row(list, 0);
        View second = Awaits.row(list, 1);
        assertEquals(View.GONE, first.findViewById(R.id.web_views).getVisibility());

        Awaits.click(first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, first.findViewById(R.id.web_views).getVisibility());

        Awaits.click(second);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, second.findViewById(R.id.web_views).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.web_views).getVisibility());
    }
}
