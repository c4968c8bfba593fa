/*
 * Builds the FAQ screen with no stored user and a FAQ answer of two labels. It checks that tapping
 * a question expands its answer and collapses the one open before. It then checks that tapping a
 * label replaces the list with that label's questions, all collapsed.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.askquestion.expandrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** 百问百答: questions by label, one answer open at a time. */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionsActivityTest {

    @Test
    public void answersOpenOneAtATimeAndALabelShowsItsQuestions() throws Exception {
        // Removes the stored "u_inf" data so the screen starts without a user.
        SpUtils.deleShare(RuntimeEnvironment.getApplication(), "u_inf");
        // Label 设计 has two articles. Label 施工 has one article with an empty body.
        TestServer.get().answer("v3/catalog/faqs", "{\"data\":[{\"name\":\"设计\",\"articles\":[{\"title\":\"怎么选风格\",\"body\":\"<p>看喜好</p>\"},"
                + "{\"title\":\"要不要设计师\",\"body\":\"<p>看预算</p>\"}]},{\"name\":\"施工\",\"articles\":[{\"title\":\"工期多久\",\"body\":\"\"}]}]}");
        AskQuestionsActivity activity = Robolectric.buildActivity(AskQuestionsActivity.class).setup().get();
        // Sharing is for logged-in users only.
        assertEquals(View.GONE, activity.findViewById(R.id.share).getVisibility());
        final RecyclerView questions = activity.findViewById(R.id.recommend_list);
        // The list first holds the questions of the first label only, which is two rows.
        UiWait.until(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        View first = UiWait.row(questions, 0);
        assertEquals("怎么选风格", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.web_views).getVisibility());

        // The tap expands the answer in place on the same row view.
        first.performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.web_views).getVisibility());
        View second = UiWait.row(questions, 1);
        second.performClick();
        // Advances the main looper by one second, so that posted work from the second tap runs
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, second.findViewById(R.id.web_views).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.web_views).getVisibility());

        RecyclerView labels = activity.findViewById(R.id.rv_label);
        View construction = UiWait.row(labels, 1);
        assertEquals("施工", ((TextView) construction.findViewById(R.id.tv_label)).getText().toString());
        construction.findViewById(R.id.tv_label).performClick();
        // The list now holds only 施工's single question.
        assertEquals(1, questions.getAdapter().getItemCount());
        View only = UiWait.row(questions, 0);
        assertEquals("工期多久", ((TextView) only.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, only.findViewById(R.id.web_views).getVisibility());
    }
}
