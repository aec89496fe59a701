// Stand-in for the GPU video library's composing job: writes the destination as a byte copy of the
// source (no filter is rendered), telling progress and the result on the main looper.
package f.d.a.b;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class j_2 implements Runnable
{
  private final k_2 composer;

  public j_2(k_2 composer)
  {
    this.composer = composer;
  }

  @Override
  public void run()
  {
    Handler main = new Handler(Looper.getMainLooper());
    k_2.a_2 listener = composer.i;
    try (InputStream in = new FileInputStream(composer.a); OutputStream out = new FileOutputStream(composer.b)) {
      long total = new File(composer.a).length();
      long done = 0;
      int shown = -1;
      byte[] buffer = new byte[65536];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
        done += n;
        if ((int) (done * 100 / total) != shown) {
          shown = (int) (done * 100 / total);
          double progress = done / (double) total;
          main.post(() -> listener.a(progress));
        }
      }
    } catch (Exception e) {
      main.post(() -> listener.a(e));
      return;
    }
    main.post(listener::a);
  }
}
