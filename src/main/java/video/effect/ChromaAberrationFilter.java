package video.effect;

import android.opengl.GLES20;

import f.d.a.c.a.i_2;

// Red and blue are scaled apart from the centre, the split breathing with time.
public class ChromaAberrationFilter extends i_2
{
  public String uniformName = "offset";
  public float phase;

  public long startMillis = System.currentTimeMillis();

  public ChromaAberrationFilter()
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
            "vec2 d = vTextureCoord - 0.5;\n" +
            "float k = 0.02 + 0.01 * sin(offset);\n" +
            "vec4 c = texture2D(sTexture, vTextureCoord);\n" +
            "c.r = texture2D(sTexture, 0.5 + d * (1.0 - k)).r;\n" +
            "c.b = texture2D(sTexture, 0.5 + d * (1.0 + k)).b;\n" +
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
