/*
 * Fragment shader for PhaseFilter that splits red and blue radially; isActive 0 shows the effect,
 * any other value the plain frame.
 */
package video.effect;

import app.effect.PhaseFilter;

// Red and blue are scaled apart from the centre, the split breathing with time.
public class ChromaAberrationFilter extends PhaseFilter
{
  public ChromaAberrationFilter()
  {
    // d is the offset from the centre and k swings 0.01 to 0.03. Red reads at d*(1-k), blue at
    // d*(1+k): at the corner d=(0.5,0.5) with k=0.02, red comes from 0.99 and blue from 1.01.
    super("precision mediump float;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float offset;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform lowp int isActive;\n" +
            "void main()\n" +
            "{\n" +
            "vec2 d = vTextureCoord - 0.5;\n" +
            "float k = 0.02 + 0.01 * sin(offset);\n" +
            "vec4 c = texture2D(sTexture, vTextureCoord);\n" +
            "c.r = texture2D(sTexture, 0.5 + d * (1.0 - k)).r;\n" +
            "c.b = texture2D(sTexture, 0.5 + d * (1.0 + k)).b;\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
