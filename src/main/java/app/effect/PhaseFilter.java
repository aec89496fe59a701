package app.effect;

import android.opengl.GLES20;

import f.d.a.c.a.i_2;

// Base of the project's own glitch effects: the plain vertex shader and the "offset" phase clock
// that WaveEffect also keeps; each effect hands in only its fragment shader.
public class PhaseFilter extends i_2
{
  public String uniformName = "offset";
  public float phase;

  public long startMillis = System.currentTimeMillis();

  public PhaseFilter(String fragment)
  {
    super("attribute highp vec4 aPosition;\n" +
            "attribute highp vec4 aTextureCoord;\n" +
            "varying highp vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "gl_Position = aPosition;\n" +
            "vTextureCoord = aTextureCoord.xy;\n" +
            "}\n",
        fragment);
  }

  @Override
  public void a()
  {
    int handle = a(uniformName);
    GLES20.glUniform1f(handle, phase);

    // O relógio é reiniciado a cada 20 s
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 20000) startMillis = System.currentTimeMillis();
    phase = elapsedMillis / 1000f * 2.0f * 3.14159f * 0.75f;
  }
}
