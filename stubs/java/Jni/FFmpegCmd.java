// Stand-in for the FFmpeg JNI wrapper: runs Debian's ffmpeg off the main thread, with progress from
// its "time=" output against the expected duration.
package Jni;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import a.a_2;

/**
 * Progress comes per CR- or LF-ended output line, capped at 1; nonzero exit or any exception
 * reports failure.
 */
public class FFmpegCmd
{
  private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.?\\d*)");

  public static void exec(String[] args, long durationMicros, a_2 listener)
  {
    new Thread(() -> {
      try {
        Process p = new ProcessBuilder(args).redirectErrorStream(true).start();
        InputStream out = p.getInputStream();
        StringBuilder line = new StringBuilder();
        for (int c; (c = out.read()) != -1; ) {
          if (c != '\r' && c != '\n') {
            line.append((char) c);
            continue;
          }
          Matcher t = TIME.matcher(line);
          if (t.find() && durationMicros > 0) {
            double s = Integer.parseInt(t.group(1)) * 3600 + Integer.parseInt(t.group(2)) * 60 + Double.parseDouble(t.group(3));
            listener.a((float) Math.min(1, s * 1e6 / durationMicros));
          }
          line.setLength(0);
        }
        if (p.waitFor() == 0) listener.onSuccess();
        else listener.a();
      } catch (Exception e) {
        listener.a();
      }
    }).start();
  }
}
