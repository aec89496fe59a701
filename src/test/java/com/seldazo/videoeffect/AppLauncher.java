/*
 * Resolves the MAIN/LAUNCHER intent against the package manager to find the activity class, so the
 * launch follows whatever the manifest names. The activity is driven through its lifecycle, the
 * main looper is idled, then the decor view is drawn into a bitmap saved as PNG and its view tree
 * is walked for shown texts.
 */
package com.seldazo.videoeffect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does (not a test): the Application from the manifest, then the
 * activity of the MAIN/LAUNCHER intent. Writes target/screens/home.png and prints the screen's
 * texts. Run: mvn test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

  @Test
  public void launch() throws Exception {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // get(0) takes the first matching activity; an empty result throws here.
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
        .queryIntentActivities(main, 0).get(0);
    Class<? extends Activity> launcher =
        Class.forName(info.activityInfo.name).asSubclass(Activity.class);
    // setup runs create, start, post-create, resume and visible; idling the main looper then runs
    // posted work so the drawn screen has settled.
    Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    View screen = activity.getWindow().getDecorView();
    // Size comes from the laid-out decor view; createBitmap throws if either side is zero.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    File png = new File("target/screens/home.png");
    // The result of mkdirs is ignored; a missing folder shows up as the stream failing to open.
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Started " + launcher.getSimpleName() + ", screenshot " + png.getAbsolutePath());
    printTexts(screen);
  }

  /**
   * Depth-first, so texts print in view-tree order; a hidden group is still visited, but isShown
   * keeps its texts out.
   */
  private static void printTexts(View view) {
    if (view instanceof TextView && view.isShown()) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
