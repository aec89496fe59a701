/*
 * Fragment shader for PhaseFilter that mirrors the frame about its vertical centre line; isActive
 * 0 shows it, any other value the plain frame.
 */
package app.effect;

// The left half, mirrored onto the right; the mirrored strip sways a little.
public class SplitMirrorFilter extends PhaseFilter
{
  public SplitMirrorFilter()
  {
    // min(x, 1-x) folds x at 0.5, so x=0.8 reads 0.2; the added 0.05*(1+sin(offset*0.3)) moves
    // every read 0 to 0.1 rightward, so at sin=1 x=0.8 reads 0.3.
    super("precision mediump float;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float offset;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform lowp int isActive;\n" +
            "void main()\n" +
            "{\n" +
            "vec4 c = texture2D(sTexture, vec2(min(vTextureCoord.x, 1.0 - vTextureCoord.x) + 0.05 * (1.0 + sin(offset * 0.3)), vTextureCoord.y));\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
