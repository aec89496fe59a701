// Stand-in for the GPU video library's tone-curve filter: reads the Photoshop .acv curves (nothing is rendered).
package f.d.a.c.a;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class J extends i_2
{
  // Per curve (composite, red, green, blue): input/output pairs scaled to 0..1.
  private final float[][] curves;

  public J(InputStream input) throws IOException
  {
    try (DataInputStream in = new DataInputStream(input)) {
      in.readShort();
      curves = new float[in.readShort()][];
      for (int c = 0; c < curves.length; c++) {
        float[] points = curves[c] = new float[in.readShort() * 2];
        for (int p = 0; p < points.length; p += 2) {
          points[p + 1] = in.readShort() / 255f;
          points[p] = in.readShort() / 255f;
        }
      }
    }
  }
}
