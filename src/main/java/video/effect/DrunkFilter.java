/*
 * Fragment shader for PhaseFilter averaging two offset, wobbling reads of the frame; isActive 0
 * shows the effect, any other value the plain frame.
 */
package video.effect;

import app.effect.PhaseFilter;

// A wobbling picture blended with a copy of itself, the two swaying apart and together.
public class DrunkFilter extends PhaseFilter
{
  public DrunkFilter()
  {
    // uv moves each pixel up to 0.01 by waves along both axes; s, up to 0.03 per axis, sets reads
    // at uv+s and uv-s mixed 50/50, so the copies sit 2s apart and meet where s is zero.
    super("precision mediump float;\n" +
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
}
