// Stand-in for the GPU video library's camera recorder: no camera device or preview; a recording is
// Debian ffmpeg's synthetic test picture and tone (see k_2).
package f.d.a.a;

import android.hardware.camera2.CameraManager;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import f.d.a.c.a.i_2;

public class m
{
  public boolean c;
  public a_2 d = new a_2();
  public boolean f;
  final b_2 listener;
  final int width;
  final int height;
  Process recording;

  public m(b_2 listener, GLSurfaceView view, int fileWidth, int fileHeight, int cameraWidth,
      int cameraHeight, n facing, boolean flipHorizontal, boolean flipVertical, boolean mute,
      CameraManager manager, boolean landscape, int degrees, boolean recordNoFilter)
  {
    this.listener = listener;
    width = fileWidth;
    height = fileHeight;
    view.setRenderer(new GLSurfaceView.Renderer()
    {
      public void onSurfaceCreated(GL10 gl, EGLConfig config) {}

      public void onSurfaceChanged(GL10 gl, int w, int h) {}

      public void onDrawFrame(GL10 gl) {}
    });
  }

  public void a(i_2 filter)
  {
  }

  // Stops the recording: "q" makes ffmpeg finish the file.
  public void b()
  {
    if (recording == null) return;
    try (OutputStream stdin = recording.getOutputStream()) {
      stdin.write('q');
    } catch (IOException e) {
      recording.destroy();
    }
    recording = null;
  }

  public void a()
  {
    b();
    new Handler(Looper.getMainLooper()).post(listener::a);
  }
}
