/*
 * Texture pass that, while isActive is 0, inverts RGB and keeps alpha whenever mod(offset/3, 0.25)
 * is below 0.125, which gives a strobing negative. a() uploads phase to offset, then advances
 * phase from the time since startMillis and restarts that clock after 20 s.
 */
package app.effect;

import android.opengl.GLES20;

import f.d.a.c.a.i_2;

public class InvertEffect extends i_2
{
  public String uniformName = "offset";
  public float phase;

  /**
   * Set at construction, so the timing counts from when the effect is created.
   */
  public long startMillis = System.currentTimeMillis();

  public InvertEffect()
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
            "uniform lowp float sliderValue;\n" +
            "\n" +
            "uniform lowp int isActive;\n" +
            " const highp vec3 W = vec3(0.3333);\n" +
            "void main()\n" +
            "{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "if(isActive==0){\n" +
            "if (mod(offset/3.0,0.25) < 0.125) {\n" +
            "gl_FragColor = vec4((1.0 - gl_FragColor.rgb), gl_FragColor.w);\n" +
            "}\n" +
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
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 20000) startMillis = System.currentTimeMillis();

    // At about 4.71 per second, offset/3 completes one 0.25 cycle every 0.16 s, so the image is
    // negative for about 0.08 s of each cycle.
    phase = elapsedMillis / 1000f * 2.0f * 3.14159f * 0.75f;
  }
}
