/*
 * Fragment shader for PhaseFilter combining a timed blur, row jitter and per-pixel noise; isActive
 * 0 shows the effect, any other value the plain frame.
 */
package app.effect;

// Blur that swells and fades, with noise and, in some moments, jittering lines.
public class NoiseGlitchFilter extends PhaseFilter
{
  public NoiseGlitchFilter()
  {
    // f changes about 9.4 times a second. When rand(vec2(f)) reaches 0.7, each of 40 horizontal
    // bands shifts by up to ±0.02 of the width. Blur step b swings 0 to 0.012 with sin(offset),
    // and the 3x3 loop averages nine taps b apart, so at b=0 it is the plain pixel; ±0.1 noise is
    // then added.
    super("precision mediump float;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float offset;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform lowp int isActive;\n" +
            "highp float rand(highp vec2 co) {\n" +
            "    return fract(sin(dot(co, vec2(12.9898, 78.233))) * 43758.5453);\n" +
            "}\n" +
            "void main()\n" +
            "{\n" +
            "highp float f = floor(offset * 2.0);\n" +
            "vec2 uv = vTextureCoord;\n" +
            "uv.x += (rand(vec2(floor(uv.y * 40.0), f)) - 0.5) * 0.04 * step(0.7, rand(vec2(f)));\n" +
            "float b = 0.006 * (1.0 + sin(offset));\n" +
            "vec4 c = vec4(0.0);\n" +
            "for (int i = -1; i <= 1; i++) for (int k = -1; k <= 1; k++) c += texture2D(sTexture, uv + vec2(float(i), float(k)) * b);\n" +
            "c = c / 9.0 + (rand(vTextureCoord * 100.0 + f) - 0.5) * 0.2;\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
