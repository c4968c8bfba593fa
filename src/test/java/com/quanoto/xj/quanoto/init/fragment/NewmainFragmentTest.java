package com.quanoto.xj.quanoto.init.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.UiWait;
import com.quanoto.xj.quanoto.init.fragment.service.SearchServiceActivity;
import com.quanoto.xj.quanoto.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy home page: the chosen city in its bar, and the search box opening the provider search. */
@RunWith(RobolectricTestRunner.class)
public class NewmainFragmentTest {

    @Test
    public void showsTheChosenCityAndOpensTheSearch() {
        SpUtils.putString(RuntimeEnvironment.getApplication(), "select_city", "上海市");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewmainFragment home = new NewmainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        assertEquals("上海市", ((TextView) home.getView().findViewById(R.id.city_name)).getText().toString());
        UiWait.click(home.getView().findViewById(R.id.serach_edit));
        assertEquals(SearchServiceActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
