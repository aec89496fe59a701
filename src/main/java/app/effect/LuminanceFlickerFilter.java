/*
 * Fragment shader for PhaseFilter that flashes the frame on a timer; isActive 0 shows the effect,
 * any other value the plain frame.
 */
package app.effect;

// A dimmed picture lit by random bluish-white flashes.
public class LuminanceFlickerFilter extends PhaseFilter
{
  public LuminanceFlickerFilter()
  {
    // f steps about 19 times a second (offset grows 1.5π per second, times 4), so each flash lasts
    // one step; only steps whose hash reaches 0.85 flash, with l in 0-1. Colour is scaled from
    // 0.75 at l=0 up to 1.95, plus up to (0.24, 0.255, 0.3).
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
}
