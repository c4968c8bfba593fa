/*
 * Round-trips a list through SpUtils under "u_inf". It then checks three cases that read back as
 * null: a stored null, a string that is not a serialized object, and a key that was never written.
 */
package com.quanoto.xj.quanoto.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The logged-in user ("u_inf") and other objects live in SpUtils as serialized preferences. */
@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void serializedObjectRoundTripsAndBadValuesReadAsNull() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<String> value = new ArrayList<>(Arrays.asList("token", "13800000000"));
        SpUtils.put(context, "u_inf", value);
        assertEquals(value, SpUtils.getAsObject(context, "u_inf"));

        SpUtils.put(context, "u_inf", null);
        assertNull(SpUtils.getAsObject(context, "u_inf"));
        // Written with putString, so getAsObject meets text it cannot deserialize and has to give
        // null rather than throw.
        SpUtils.putString(context, "u_inf", "bm90IGFuIG9iamVjdA==");
        assertNull(SpUtils.getAsObject(context, "u_inf"));
        assertNull(SpUtils.getAsObject(context, "missing"));
    }
}
