/*
 * Fragment shader for PhaseFilter that moves columns by a travelling sine; isActive 0 shows the
 * effect, any other value the plain frame.
 */
package video.effect;

import app.effect.PhaseFilter;

// Every column is pushed up or down by a sine wave travelling across.
public class SineMoveFilter extends PhaseFilter
{
  public SineMoveFilter()
  {
    // One wave period spans the width (x*6.2832), each column read up to 0.03 away in y; offset
    // moves the phase, one full period about every 1.33 s.
    super("precision mediump float;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float offset;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform lowp int isActive;\n" +
            "void main()\n" +
            "{\n" +
            "vec4 c = texture2D(sTexture, vTextureCoord + vec2(0.0, 0.03 * sin(vTextureCoord.x * 6.2832 + offset)));\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
