/*
 * Texture pass that, while isActive is 0, displaces texture lookups radially around a centre and
 * adds a brightening of pow(d.x*2+0.5, 8). a() sends the same phase to both offset and
 * sliderValue, so one clock drives both the ripple timing and the position of the centre.
 */
package app.effect;

import android.opengl.GLES20;

import f.d.a.c.a.i_2;

public class RippleEffect extends i_2
{
  public String uniformName="offset";
  public float phase;
  public long startMillis = System.currentTimeMillis();

  public RippleEffect()
  {
    super("attribute highp vec4 aPosition;\n" +
            "attribute highp vec4 aTextureCoord;\n" +
            "varying highp vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "gl_Position = aPosition;\n" +
            "vTextureCoord = aTextureCoord.xy;\n" +
            "}\n",
        "precision highp float;\n" +
            "varying lowp vec2 vTextureCoord;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float offset;\n" +
            "uniform lowp float sliderValue;\n" +
            "uniform lowp int isActive;\n" +
            "void main(){\n" +
            "lowp vec3 iResolution = vec3(1.0,1.0,1.0);\n" +
            "vec3  r = iResolution;\n" +
            "    vec2  a = vTextureCoord/r.y; \n" +
            "    vec2  p = a - r.xy * sliderValue / r.y;\n" +
            "    float l = length(p);\n" +
            "    float t = abs(sin(offset));\n" +
            "    vec2  d = (p/l * 9.)*sin(l*60.-offset*9.)*.01 * smoothstep(1., .4, l / t) * smoothstep(0.1, 1., l * t);\n" +
            "if(isActive==0){\n" +
            "    gl_FragColor = texture2D(sTexture, a + d) + pow(d.x * 2. + .5, 8.);\n" +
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

    // sliderValue puts the centre at (phase, phase) in texture space. For example, 0.5 s puts it
    // mid-texture, and past 1 s it lies outside the 0..1 range.
    handle = a("sliderValue");
    GLES20.glUniform1f(handle, phase);

    // Segundos decorridos; o relógio é reiniciado a cada 3 s
    float elapsed = (System.currentTimeMillis() - startMillis) / 1000f;
    if (elapsed >= 3.0f) startMillis = System.currentTimeMillis();
    // phase is the elapsed seconds taken before any reset, so it runs from 0 to about 3 and then
    // drops back to near 0 on the next call.
    phase = elapsed;
  }
}
