/*
 * A Robolectric test of the app's entry point and its six tabs. It resolves the launcher intent
 * from the manifest and starts MainActivity through the full lifecycle. It then selects each tab
 * and checks through the fragment manager that exactly the expected fragment is visible and shown.
 */
package noval.reader.lfive;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import noval.reader.lfive.fragment.LogFrament;
import noval.reader.lfive.fragment.ManyFrament;
import noval.reader.lfive.fragment.PromptFrament;
import noval.reader.lfive.fragment.ReadFrament;
import noval.reader.lfive.fragment.SettingFragment;
import noval.reader.lfive.fragment.TabFrament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnMainActivityAndEachTabOpensItsScreen() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the launch intent resolves to MainActivity before the intent is used to
        // start it.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // App.getContext must return the running application, which helpers such as
        // ChannelIdConfig read from.
        assertEquals(app, App.getContext());
        Class<?>[] screens = {ReadFrament.class, TabFrament.class, ManyFrament.class,
                PromptFrament.class, LogFrament.class, SettingFragment.class};
        assertEquals(ReadFrament.class, visible(activity).get(0).getClass());
        // Tabs are walked from last to first so every selection is a change from the current tab,
        // including index 0, which is already shown at start.
        for (int i = screens.length - 1; i >= 0; i--) {
            activity.tabs.selectTab(i);
            // The fragment transactions triggered by the tab change run on the main looper, so the
            // looper is drained before the check.
            shadowOf(activity.getMainLooper()).idle();
            List<Fragment> shown = visible(activity);
            assertEquals(1, shown.size());
            assertEquals(screens[i], shown.get(0).getClass());
            assertTrue(shown.get(0).getView().isShown());
        }
    }

    private static List<Fragment> visible(MainActivity activity) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown.add(f);
        }
        return shown;
    }
}
