package app.effect;

// One quadrant folded into all four (mirrored on both axes); the fold sways a little.
public class MirrorFoldFilter extends PhaseFilter
{
  public MirrorFoldFilter()
  {
    super("precision mediump float;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float offset;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform lowp int isActive;\n" +
            "void main()\n" +
            "{\n" +
            "vec4 c = texture2D(sTexture, 0.5 - abs(vTextureCoord - 0.5) + 0.05 * (1.0 + sin(offset * 0.3)));\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
