package app.effect;

import android.opengl.GLES20;

import f.d.a.c.a.i_2;

// A dimmed picture lit by random bluish-white flashes.
public class LuminanceFlickerFilter extends i_2
{
  public String uniformName = "offset";
  public float phase;

  public long startMillis = System.currentTimeMillis();

  public LuminanceFlickerFilter()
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
            "highp float f = floor(offset * 4.0);\n" +
            "float l = step(0.85, rand(vec2(f))) * rand(vec2(f, 1.0));\n" +
            "vec4 c = texture2D(sTexture, vTextureCoord);\n" +
            "c.rgb = c.rgb * (0.75 + 1.2 * l) + vec3(0.8, 0.85, 1.0) * l * 0.3;\n" +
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
