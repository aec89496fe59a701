/*
 * Fragment shader for PhaseFilter that slides red and blue sideways; isActive 0 shows the effect,
 * any other value the plain frame.
 */
package video.effect;

import app.effect.PhaseFilter;

// Red and blue slide sideways in opposite directions, back and forth.
public class ChromaShiftFilter extends PhaseFilter
{
  public ChromaShiftFilter()
  {
    // s reaches 0.02 of the width with sin(offset), a full swing about every 1.33 s since offset
    // grows 1.5π a second; green stays put, so at s=0 the frame is unchanged.
    super("precision mediump float;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float offset;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform lowp int isActive;\n" +
            "void main()\n" +
            "{\n" +
            "vec2 s = vec2(0.02 * sin(offset), 0.0);\n" +
            "vec4 c = texture2D(sTexture, vTextureCoord);\n" +
            "c.r = texture2D(sTexture, vTextureCoord + s).r;\n" +
            "c.b = texture2D(sTexture, vTextureCoord - s).b;\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
