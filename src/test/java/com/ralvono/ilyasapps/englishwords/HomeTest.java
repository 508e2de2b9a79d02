/*
 * Launches the home screen as a device launch would and checks its title, the intents its length
 * buttons and menu items start, and that the audio item is hidden there.
 */
package com.ralvono.ilyasapps.englishwords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    final Application app = RuntimeEnvironment.getApplication();

    activity_home launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launch activity is not the home screen.
        assertEquals(activity_home.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity_home.class, intent).setup().get();
    }

    @Test
    public void lengthButtonsOpenTheirWordLists() {
        activity_home screen = launch();
        ShadowActivity home = shadowOf(screen);
        assertEquals("Select Words Length", screen.getTitle().toString());
        screen.letter3Button.performClick();
        // Each getNextStartedActivity call removes the intent it returns, so the next call sees
        // the following start.
        Intent opened = home.getNextStartedActivity();
        assertEquals(activity_pronunciation.class.getName(), opened.getComponent().getClassName());
        // The default 0 makes a missing extra fail rather than pass.
        assertEquals(3, opened.getIntExtra("LettersCount", 0));
        screen.letter11Button.performClick();
        assertEquals(11, home.getNextStartedActivity().getIntExtra("LettersCount", 0));
    }

    @Test
    public void menuHidesAudioAndSharesAndRates() {
        activity_home screen = launch();
        RoboMenu menu = new RoboMenu(screen);
        // The menu is built by hand on a RoboMenu so its items can be inspected.
        screen.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.audio).isVisible());
        ShadowActivity home = shadowOf(screen);
        assertTrue(home.clickMenuItem(R.id.share));
        Intent share = home.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is checked: the store address must end in '=' plus the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("=" + app.getPackageName()));
        assertTrue(home.clickMenuItem(R.id.rate));
        Intent rate = home.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Parsing the rate address as a URI shows that the package name sits in its id query
        // parameter.
        assertEquals(app.getPackageName(), rate.getData().getQueryParameter("id"));
    }
}
