package app.effect;

import android.opengl.GLES20;

import f.d.a.c.a.i_2;

// Random horizontal stripes jump sideways, some flashing white.
public class StripeGlitchFilter extends i_2
{
  public String uniformName = "offset";
  public float phase;

  public long startMillis = System.currentTimeMillis();

  public StripeGlitchFilter()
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
            "highp float rand(highp vec2 co) {\n" +
            "    return fract(sin(dot(co, vec2(12.9898, 78.233))) * 43758.5453);\n" +
            "}\n" +
            "void main()\n" +
            "{\n" +
            "float r = rand(vec2(floor(vTextureCoord.y * 20.0), floor(offset * 3.0)));\n" +
            "vec2 uv = vTextureCoord;\n" +
            "if (r > 0.75) uv.x = fract(uv.x + (r - 0.875) * 0.8);\n" +
            "vec4 c = texture2D(sTexture, uv) + step(0.95, r) * 0.6;\n" +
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
