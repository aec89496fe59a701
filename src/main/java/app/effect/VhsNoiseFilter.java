/*
 * Fragment shader for PhaseFilter layering a moving band, row wobble, colour split, noise and
 * dimmed pixel rows; isActive 0 shows it, any other value the plain frame.
 */
package app.effect;

// VHS tape: a rolling tracking band, jitter, colour bleed, noise and scan lines.
public class VhsNoiseFilter extends PhaseFilter
{
  public VhsNoiseFilter()
  {
    // tr is 1 on a line that sweeps y with fract(offset*0.05), about every 4.2 s, fading to 0
    // within 0.05 of it. Rows wobble by up to 0.002 and rows near the line jitter up to ±0.015
    // more. Red reads 0.004 right, blue 0.004 left; noise is ±0.06, up to ±0.26 on the line; pixel
    // rows 2 and 3 of each 4 drop to 85%.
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
            "vec2 uv = vTextureCoord;\n" +
            "float tr = smoothstep(0.05, 0.0, abs(uv.y - fract(offset * 0.05)));\n" +
            "uv.x += 0.002 * sin(uv.y * 200.0 + offset * 10.0) + tr * 0.03 * (rand(vec2(floor(uv.y * 200.0), floor(offset * 10.0))) - 0.5);\n" +
            "vec4 c = texture2D(sTexture, uv);\n" +
            "c.r = texture2D(sTexture, uv + vec2(0.004, 0.0)).r;\n" +
            "c.b = texture2D(sTexture, uv - vec2(0.004, 0.0)).b;\n" +
            "c.rgb += (rand(uv * 300.0 + fract(offset)) - 0.5) * (0.12 + tr * 0.4);\n" +
            "c.rgb *= mod(gl_FragCoord.y, 4.0) < 2.0 ? 1.0 : 0.85;\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
