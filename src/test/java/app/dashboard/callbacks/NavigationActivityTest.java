/*
 * Checks the ad throttle of the navigation screen by calling shouldShowAd and rewriting the "time"
 * string it keeps in preferences. The helper backdates that string and asks again, so each
 * assertion depends on the store left by the call before it: a true answer writes a fresh time,
 * which is why the following call is false.
 */
package app.dashboard.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {
  /**
   * Whole-second resolution, so a time stored by the screen and one formatted here within the same
   * second compare equal as strings.
   */
  private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  // An ad may show at most once every 20 s; the stored "time" is when the last one could.
  @Test
  public void shouldShowAdGatesTwentySeconds() throws Exception {
    NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).create().get();
    while (System.currentTimeMillis() % 1000 > 500) Thread.sleep(10); // stay inside one second
    assertTrue(nav.shouldShowAd());
    // Passes only if shouldShowAd stored the current second; the wait above keeps the two format
    // calls from falling on either side of a second boundary.
    assertEquals(format.format(new Date()), nav.prefs.preferences.getString("time", ""));
    assertFalse(nav.shouldShowAd());
    // 20 s back is still inside the window and gives false; 21 s back is past it and gives true.
    assertFalse(secondsAgo(nav, 20));
    assertTrue(secondsAgo(nav, 21));
    assertFalse(nav.shouldShowAd());
  }

  private boolean secondsAgo(NavigationActivity nav, int seconds) {
    // The 1000L literal keeps the multiplication in long.
    String then = format.format(new Date(System.currentTimeMillis() - seconds * 1000L));
    nav.prefs.preferences.edit().putString("time", then).commit();
    return nav.shouldShowAd();
  }
}
