/*
 * Runs the app-store screen against a local catalogue server started as a separate Java process,
 * which serves a tab-separated file and an icons folder from a temp directory. Before each test a
 * free port is chosen, the server is started and awaited, and AppConstants.appCenterUrl is pointed
 * at it; after each test the process is stopped. Network state is faked through the shadow
 * ConnectivityManager plus a connectivity broadcast, and lists are read back by collecting views
 * by id from the view tree.
 */
package com.seldazo.videoeffect.dashboard;

import static com.seldazo.videoeffect.TestMedia.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.utils.AppConstants;
import com.seldazo.videoeffect.R;
import f.i.a.c_2;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStoreActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private Process server;
  private Path catalogue;

  @Before
  public void startServer() throws Exception {
    int port;
    // Binding port 0 lets the OS pick a free port, which the server is then told to use.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    Path dir = Files.createTempDirectory("appcenter");
    catalogue = dir.resolve("catalogue.tsv");
    // Header row plus four apps, with downloads and file order chosen so the popular and newest
    // orders differ.
    Files.write(catalogue, List.of("name\turl\trating\tdownloads\ticon",
        "Alpha\thttps://example.com/alpha\t4.5\t500\tcollage.png", "Beta\thttps://example.com/beta\t4.2\t9000\tmusic.png",
        "Gamma\thttps://example.com/gamma\t3.9\t20\tnotes.png", "Delta\thttps://example.com/delta\t4.8\t1200\tweather.png"));
    // The symlink lets the server find icons beside the catalogue without copying them; the target
    // path is relative to the working directory.
    Files.createSymbolicLink(dir.resolve("icons"), Path.of("stubs/appcenter/icons").toAbsolutePath());
    // Launches the server source file directly with the running JDK's java; stderr is merged so
    // the readiness line can be read from one stream.
    server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/appcenter/AppCenterServer.java",
        "" + port, catalogue.toString()).redirectErrorStream(true).start();
    BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
    // Blocks until the server prints a line containing "listening"; a null line at end of stream
    // ends the wait with an exception.
    for (String line = out.readLine(); !line.contains("listening"); line = out.readLine()) { }
    AppConstants.appCenterUrl = "http://localhost:" + port + "/";
    c_2.b = null; // the checker is one per process; this test's application gets its own
    c_2.a(app);
  }

  @After
  public void stopServer() throws Exception {
    // waitFor after destroy makes the process end before the next test starts its own server.
    server.destroy();
    server.waitFor();
  }

  /**
   * Checks both lists, that tapping an item opens its URL with ACTION_VIEW, and that taps while
   * offline only show a toast.
   */
  @Test
  public void listsAppsAndOpensThemOnlyOnline() throws Exception {
    AppStoreActivity a = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
    awaitLists(a);
    assertTrue(a.popularTitle.isShown() && a.newestTitle.isShown());
    assertEquals(View.GONE, a.progressContainer.getVisibility());
    assertFalse(a.noInternetText.isShown());
    // The newest list runs from the last catalogue line up, so downloads read Delta 1200, Gamma
    // 20, Beta 9000, Alpha 500, each with a + suffix.
    assertEquals(List.of("DOWNLOADS: 1200+", "DOWNLOADS: 20+", "DOWNLOADS: 9000+", "DOWNLOADS: 500+"),
        texts(a.newestListRecyclerView, R.id.tv_download));
    assertEquals(List.of("RATING: 4.8", "RATING: 3.9", "RATING: 4.2", "RATING: 4.5"),
        texts(a.newestListRecyclerView, R.id.app_rate));

    ((View) find(a.popularListRecyclerView, R.id.cv_bg).get(0).getParent()).performClick();
    // The first popular card is Beta, the most downloaded at 9000; the click goes to the card's
    // parent, the row view.
    assertView(shadowOf(a).getNextStartedActivity(), "https://example.com/beta");
    ((View) find(a.newestListRecyclerView, R.id.separator).get(1).getParent()).performClick();
    // The second separator in the newest list belongs to Gamma, the second-last catalogue line.
    assertView(shadowOf(a).getNextStartedActivity(), "https://example.com/gamma");

    // One tap in each list while offline: two toasts in total and no started activity.
    setNetwork(false);
    ((View) find(a.popularListRecyclerView, R.id.cv_bg).get(0).getParent()).performClick();
    ((View) find(a.newestListRecyclerView, R.id.separator).get(0).getParent()).performClick();
    assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    assertEquals(2, ShadowToast.shownToastCount());
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  @Test
  public void moreAppsThanPaletteColoursAllShow() throws Exception {
    List<String> lines = new ArrayList<>(List.of("name\turl\trating\tdownloads\ticon"));
    // Downloads equal to the index give every app a distinct count.
    for (int i = 0; i < 31; i++) lines.add("App" + i + "\thttps://example.com/" + i + "\t4.0\t" + i + "\tnotes.png");
    Files.write(catalogue, lines);
    AppStoreActivity a = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
    await(() -> find(a.popularListRecyclerView, R.id.cv_bg).size() == 31, 10000);
  }

  @Test
  public void serverDownHidesSpinnerAndShowsNoList() throws Exception {
    // The after-hook calls stopServer again; destroy on an ended process does nothing and waitFor
    // returns its exit code.
    stopServer();
    AppStoreActivity a = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
    await(() -> a.progressContainer.getVisibility() == View.GONE, 10000);
    assertFalse(a.popularListRecyclerView.isShown() || a.newestListRecyclerView.isShown()
        || a.popularTitle.isShown() || a.newestTitle.isShown());
  }

  @Test
  public void offlineAtStartLoadsWhenNetworkReturns() throws Exception {
    // Offline before the activity exists, so its first load sees no network.
    setNetwork(false);
    AppStoreActivity a = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
    assertTrue(a.noInternetText.isShown());
    assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, a.progressContainer.getVisibility());
    assertFalse(a.popularListRecyclerView.isShown() || a.newestListRecyclerView.isShown());

    // setNetwork sends CONNECTIVITY_ACTION after changing the state, so a screen listening for it
    // can load again.
    setNetwork(true);
    awaitLists(a);
    assertFalse(a.noInternetText.isShown());
  }

  /**
   * true installs a connected Wi-Fi NetworkInfo, false sets the active network to null; both then
   * broadcast CONNECTIVITY_ACTION.
   */
  private void setNetwork(boolean on) {
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  // Popular: most downloads first; newest: last catalogue line first; every icon fetched.
  private static void awaitLists(AppStoreActivity a) throws Exception {
    // Newest names show upper-cased while popular names keep the catalogue's case; icons count as
    // fetched once every ImageView holds a drawable. Waits up to 10 s, idling the main looper
    // between checks.
    await(() -> a.popularListRecyclerView.isShown() && a.newestListRecyclerView.isShown()
        && texts(a.popularListRecyclerView, R.id.app_name).equals(List.of("Beta", "Delta", "Alpha", "Gamma"))
        && texts(a.newestListRecyclerView, R.id.app_name).equals(List.of("DELTA", "GAMMA", "BETA", "ALPHA"))
        && find(a.getWindow().getDecorView(), R.id.iv_app_icon).stream()
            .allMatch(v -> ((ImageView) v).getDrawable() != null), 10000);
  }

  private static void assertView(Intent intent, String url) {
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals(url, intent.getDataString());
  }

  /**
   * Casts every match to TextView, so the id must belong to text views only.
   */
  private static List<String> texts(View root, int id) {
    List<String> texts = new ArrayList<>();
    for (View v : find(root, id)) texts.add(((TextView) v).getText().toString());
    return texts;
  }

  /**
   * Pre-order depth-first search, so results follow tree order; the starting view counts too if
   * its id matches.
   */
  private static List<View> find(View view, int id) {
    List<View> found = new ArrayList<>();
    if (view.getId() == id) found.add(view);
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
      found.addAll(find(((ViewGroup) view).getChildAt(i), id));
    return found;
  }
}
