package app.effect;

import android.opengl.GLES20;

import f.d.a.c.a.i_2;

// The picture holds a half-size copy of itself, and so on inward, zooming in without end.
public class DrosteFilter extends i_2
{
  public String uniformName = "offset";
  public float phase;

  public long startMillis = System.currentTimeMillis();

  public DrosteFilter()
  {
    super("attribute highp vec4 aPosition;\n" +
            "attribute highp vec4 aTextureCoord;\n" +
            "varying highp vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "gl_Position = aPosition;\n" +
            "vTextureCoord = aTextureCoord.xy;\n" +
            "}\n",
        "precision mediump float;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float offset;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform lowp int isActive;\n" +
            "void main()\n" +
            "{\n" +
            "vec2 q = (vTextureCoord - 0.5) * exp2(-fract(offset * 0.1));\n" +
            "float n = floor(-log2(2.0 * max(max(abs(q.x), abs(q.y)), 0.0001)));\n" +
            "vec4 c = texture2D(sTexture, 0.5 + q * exp2(n));\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }

  @Override
  public void a()
  {
    int handle = a(uniformName);
    GLES20.glUniform1f(handle, phase);

    // O relógio é reiniciado a cada 20 s
    long lease = System.currentTimeMillis() - startMillis;
    if (lease > 20000) startMillis = System.currentTimeMillis();
    phase = lease / 1000f * 2.0f * 3.14159f * 0.75f;
  }
}
