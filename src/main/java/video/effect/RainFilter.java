/*
 * Fragment shader for PhaseFilter drawing moving bright streaks in random columns; isActive 0
 * shows the effect, any other value the plain frame.
 */
package video.effect;

import app.effect.PhaseFilter;

// Streaks fall down random columns; under each the picture is bent and brightened.
public class RainFilter extends PhaseFilter
{
  public RainFilter()
  {
    // The width splits into 60 columns, and a column carries a streak only when rand(col,1)
    // reaches 0.5. p is a sawtooth falling with y and time at 0.3-0.6 per offset unit, so streaks
    // move toward lower y; s rises over p 0.8-1.0, full within 0.05 of the column centre, gone
    // past 0.2. It shifts the read up to 0.02 in y and adds up to 0.25.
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
            "float col = floor(vTextureCoord.x * 60.0);\n" +
            "float r = rand(vec2(col, 0.0));\n" +
            "float p = fract(r * 10.0 - vTextureCoord.y * 1.5 - offset * (0.3 + 0.3 * r));\n" +
            "float s = smoothstep(0.8, 1.0, p) * step(0.5, rand(vec2(col, 1.0)));\n" +
            "s *= 1.0 - smoothstep(0.05, 0.2, abs(fract(vTextureCoord.x * 60.0) - 0.5));\n" +
            "vec4 c = texture2D(sTexture, vTextureCoord + vec2(0.0, s * 0.02)) + s * 0.25;\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
