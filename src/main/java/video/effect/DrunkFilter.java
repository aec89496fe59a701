package video.effect;

import android.opengl.GLES20;

import f.d.a.c.a.i_2;

// A wobbling picture blended with a copy of itself, the two swaying apart and together.
public class DrunkFilter extends i_2
{
  public String uniformName = "offset";
  public float phase;

  public long startMillis = System.currentTimeMillis();

  public DrunkFilter()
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
            "vec2 uv = vTextureCoord + 0.01 * vec2(sin(vTextureCoord.y * 10.0 + offset), cos(vTextureCoord.x * 10.0 + offset));\n" +
            "vec2 s = 0.03 * vec2(sin(offset * 0.7), cos(offset * 0.5));\n" +
            "vec4 c = mix(texture2D(sTexture, uv + s), texture2D(sTexture, uv - s), 0.5);\n" +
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
