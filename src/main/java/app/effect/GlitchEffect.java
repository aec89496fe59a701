/*
 * Texture pass whose fragment shader, while the offset uniform modulo 2 is above 1.5, blends each
 * pixel half-and-half with a sample displaced by up to 0.05 in x and y. Each a() call uploads
 * phase to offset first and only then advances phase from wall-clock time, so the shader always
 * sees the value computed on the previous call. When isActive is not 0 the plain texture is drawn
 * instead.
 */
package app.effect;

import android.opengl.GLES20;

import f.d.a.c.a.i_2;

public class GlitchEffect extends i_2
{
  /**
   * Seconds since startMillis times about 4.712, e.g. 2 s gives about 9.42; at that rate the
   * mod(offset,2) > 1.5 glitch window recurs every 0.42 s and lasts about 0.11 s.
   */
  public float phase;
  public String uniformName = "offset";
  /**
   * Starts at 0, so the first a() call sees more than 20 s elapsed and moves it to the current
   * time.
   */
  public long startMillis;

  public GlitchEffect()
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
            "highp float rand(highp vec2 co) {\n" +
            "    return fract(sin(dot(co.xy ,vec2(12.9898,78.233)*3.141)) * 43758.5453);\n" +
            "}\n" +
            "void main()\n" +
            "{\n" +
            "     gl_FragColor = texture2D(sTexture,vTextureCoord);\n" +
            "     highp float t = mod(offset,2.0);\n" +
            "     if (t > 1.5) {\n" +
            "         highp float x = rand(vec2(t));\n" +
            "         highp float y = rand(vec2(x,t));\n" +
            "         x = mod(x,0.1) - 0.05;\n" +
            "         y = mod(y,0.1) - 0.05;\n" +
            "         gl_FragColor = mix(gl_FragColor,texture2D(sTexture,vTextureCoord + vec2(x,y)),0.5);\n" +
            "     }\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = gl_FragColor;\n" +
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

    phase = elapsedMillis / 1000f * 2.0f * 3.14159f * 0.75f;
  }
}
