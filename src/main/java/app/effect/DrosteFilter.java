/*
 * Fragment shader for PhaseFilter that nests the frame inside itself and zooms with offset;
 * isActive 0 shows it, any other value the plain frame.
 */
package app.effect;

// The picture holds a half-size copy of itself, and so on inward, zooming in without end.
public class DrosteFilter extends PhaseFilter
{
  public DrosteFilter()
  {
    // q scales the centred coordinate by 1 down toward 0.5 as fract(offset*0.1) rises, and n
    // doubles it back into the 0.25-0.5 band: q=(0.1,0) gives n=2 and a read at 0.9; the 0.0001
    // floor keeps log2 off zero.
    super("precision mediump float;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float offset;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform lowp int isActive;\n" +
            "void main()\n" +
            "{\n" +
            "vec2 q = (vTextureCoord - 0.5) * exp2(-fract(offset * 0.1));\n" +
            "float n = floor(-log2(2.0 * max(max(abs(q.x), abs(q.y)), 0.0001)));\n" +
            "vec4 c = texture2D(sTexture, 0.5 + q * exp2(n));\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
