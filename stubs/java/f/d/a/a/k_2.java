// Stand-in for the GPU video library's start-recording task: Debian ffmpeg records its synthetic
// test picture and tone to the path in real time until the recorder's b().
package f.d.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class k_2 implements Runnable
{
  private final m recorder;
  private final String path;

  public k_2(m recorder, String path)
  {
    this.recorder = recorder;
    this.path = path;
  }

  @Override
  public void run()
  {
    Handler main = new Handler(Looper.getMainLooper());
    b_2 listener = recorder.listener;
    Process p;
    try {
      p = new ProcessBuilder("ffmpeg", "-y", "-v", "error",
          "-re", "-f", "lavfi", "-i", "testsrc=size=" + recorder.width + "x" + recorder.height + ":rate=30",
          "-re", "-f", "lavfi", "-i", "sine=frequency=440",
          "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", path)
          .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    } catch (IOException e) {
      main.post(() -> listener.a(e));
      return;
    }
    recorder.recording = p;
    Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
    main.post(listener::c);
    new Thread(() -> {
      try {
        int code = p.waitFor();
        main.post(code == 0 ? listener::d : () -> listener.a(new IOException("ffmpeg exit " + code)));
      } catch (InterruptedException ignored) {
      }
    }).start();
  }
}
