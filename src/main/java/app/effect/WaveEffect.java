/*
 * Texture pass that, while isActive is 0, shifts each pixel's x lookup by sin(y*8*3.14159 +
 * offset*speed)/100. This gives a horizontal wave with four cycles down the texture and an
 * amplitude of 0.01. a() uploads phase and speed, then advances phase from the time since
 * startMillis.
 */
package app.effect;

import android.opengl.GLES20;

import f.d.a.c.a.i_2;

public class WaveEffect extends i_2
{
  public String uniformName = "offset";
  public float phase;

  public long startMillis = System.currentTimeMillis();

  public WaveEffect()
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
            "uniform float speed;\n" +
            "uniform lowp int isActive;\n" +
            "void main()\n" +
            "{\n" +
            "vec2 iResolution = vec2(1.0, 1.0);\n" +
            "vec2 texcoord = vTextureCoord;\n" +
            "texcoord.x += sin(texcoord.y * 4.0 * 2.0 * 3.14159 + offset*speed) / 100.0;\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = texture2D(sTexture, texcoord);\n" +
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
    // speed scales the phase in the shader; 1 keeps the rate below.
    GLES20.glUniform1f(a("speed"), 1f);

    // O relógio é reiniciado a cada 20 s
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 20000) startMillis = System.currentTimeMillis();

    // phase grows by about 4.71 per second, so the wave scrolls through one full cycle roughly
    // every 1.33 s; the 20 s reset makes the pattern jump back.
    phase = elapsedMillis / 1000f * 2.0f * 3.14159f * 0.75f;
  }
}
