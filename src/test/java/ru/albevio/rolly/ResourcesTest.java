/*
 * Checks that a resource id written as a number still resolves to the nav_view id name and that
 * the app name string reads back, so a change in resource numbering fails here.
 */
package ru.albevio.rolly;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void pinnedIdResolvesToItsName() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("ru.albevio.rolly:id/nav_view", context.getResources().getResourceName(2131362519));
        assertEquals("Rolly", context.getString(R.string.app_name));
    }
}
