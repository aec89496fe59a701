/*
 * Fragment shader for PhaseFilter that tints, speckles, scratches and darkens the frame per step;
 * isActive 0 shows the effect, any other value the plain frame.
 */
package video.effect;

import app.effect.PhaseFilter;

// Sepia film: grain, a scratch now and then, vignette and a flickering lamp.
public class OldMovieFilter extends PhaseFilter
{
  public OldMovieFilter()
  {
    // f changes about 19 times a second and reseeds grain, scratch and lamp together. The grey
    // value is tinted by (1.07, 0.74, 0.43), grain adds ±0.075, and when rand(f,2) exceeds 0.5 a
    // column 0.004 wide at rand(f,1) turns 0.9. The vignette leaves 0.25 at the corners (dot of d
    // is 0.5) and the lamp scales by 0.9-1.0.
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
            "vec4 c = texture2D(sTexture, vTextureCoord);\n" +
            "vec3 s = dot(c.rgb, vec3(0.299, 0.587, 0.114)) * vec3(1.07, 0.74, 0.43);\n" +
            "s += (rand(vTextureCoord + f) - 0.5) * 0.15;\n" +
            "if (abs(vTextureCoord.x - rand(vec2(f, 1.0))) < 0.002 && rand(vec2(f, 2.0)) > 0.5) s = vec3(0.9);\n" +
            "vec2 d = vTextureCoord - 0.5;\n" +
            "c.rgb = s * (1.0 - dot(d, d) * 1.5) * (0.9 + 0.1 * rand(vec2(f, 3.0)));\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
