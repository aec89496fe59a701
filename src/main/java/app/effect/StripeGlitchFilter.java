/*
 * Fragment shader for PhaseFilter that shifts and lights random bands; isActive 0 shows the
 * effect, any other value the plain frame.
 */
package app.effect;

// Random horizontal stripes jump sideways, some flashing white.
public class StripeGlitchFilter extends PhaseFilter
{
  public StripeGlitchFilter()
  {
    // The height splits into 20 bands, re-rolled about 14 times a second (offset*3). A band with r
    // above 0.75 wraps sideways by (r-0.875)*0.8, between -0.1 and +0.1 of the width; one at 0.95
    // or more also gains 0.6 brightness.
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
            "float r = rand(vec2(floor(vTextureCoord.y * 20.0), floor(offset * 3.0)));\n" +
            "vec2 uv = vTextureCoord;\n" +
            "if (r > 0.75) uv.x = fract(uv.x + (r - 0.875) * 0.8);\n" +
            "vec4 c = texture2D(sTexture, uv) + step(0.95, r) * 0.6;\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
