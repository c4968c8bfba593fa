/*
 * Screens are read by collect, which walks a view tree depth first and keeps only the visible,
 * non-blank TextView texts. settle gives answers posted from background threads time to reach the
 * main looper between steps. The run asserts nothing, so it fails only through an exception, such
 * as no dialog having been shown.
 */
package com.quanoto.xj.quanoto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quanoto.xj.quanoto.init.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): runs the launcher against the backend stand-in, answered from
 * stubs/backend-data, and prints what each screen shows: privacy prompt, agree, guide, boot
 * advert, then each of the four tabs as it is tapped. Run with: mvn -B -q test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void start() throws Exception {
        // The answers are loaded before MainActivity is built, so its first requests already get
        // the file data.
        TestServer.get().answerFiles(new File("stubs/backend-data"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Assumes the privacy prompt is the newest dialog; if no dialog was shown, the next line
        // throws.
        Dialog prompt = ShadowDialog.getLatestDialog();
        show("Privacy prompt", prompt.getWindow().getDecorView());

        System.out.println("> tap 同意");
        prompt.findViewById(R.id.tv_ok).performClick();
        // Robolectric records started activities without launching them, so the guide is built by
        // hand from the recorded intent.
        Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        settle();
        ((ViewPager) guide.findViewById(R.id.mViewPager)).setCurrentItem(2);
        show("First-run guide, last page", guide.getWindow().getDecorView());

        // The label printed is the button's own text, read before the tap.
        System.out.println("> tap " + ((TextView) guide.findViewById(R.id.btn_into)).getText());
        guide.findViewById(R.id.btn_into).performClick();
        Intent advert = org.robolectric.Shadows.shadowOf(guide).getNextStartedActivity();
        // The guide may not start an advert, so this screen is printed only when an intent was
        // recorded.
        if (advert != null) {
            Activity ad = Robolectric.buildActivity(AdvertActivity.class, advert).setup().get();
            show("Boot advert", ad.getWindow().getDecorView());
            // Advancing the main looper's clock by 3 s runs the advert's delayed tasks;
            // isFinishing then shows whether it closed itself.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            System.out.println("> the advert closes after 3 s: " + ad.isFinishing());
        }

        settle();
        // The tabs are read from the first MainActivity, built before the guide; the guide and
        // advert are separate activities.
        ViewPager tabs = main.findViewById(R.id.view_pager);
        int[] buttons = {R.id.home_button, R.id.local_button, R.id.brand_button, R.id.mine_button};
        for (int button : buttons) {
            System.out.println("> tap " + ((TextView) main.findViewById(button)).getText());
            main.findViewById(button).performClick();
            settle();
            View tab = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem()).getView();
            // closePage is MainActivity's static page name, as set by the tap just made.
            show("Tab " + tabs.getCurrentItem() + " (" + MainActivity.closePage + ")", tab);
        }
        System.out.println("Requests the stand-in received:");
        for (okhttp3.mockwebserver.RecordedRequest request : TestServer.get().requests()) {
            System.out.println("  " + request.getMethod() + " " + request.getPath());
        }
    }

    /**
     * 25 rounds of a 20 ms sleep followed by a looper idle, about half a second, for answers from
     * background threads to be applied.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void show(String title, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + title + " ==");
        System.out.println(texts.toString().trim());
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not visible hides its whole subtree, so the walk stops here without
        // visiting its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and line breaks turned into spaces, so each text prints as
            // one bracketed line.
            if (text != null && text.toString().trim().length() > 0) {
                texts.append("  [").append(text.toString().trim().replace('\n', ' ')).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
