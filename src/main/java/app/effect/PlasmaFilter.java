/*
 * Fragment shader for PhaseFilter that blends a sine-wave colour field over the frame; isActive 0
 * shows the effect, any other value the plain frame.
 */
package app.effect;

// Moving plasma colours blended over the picture.
public class PlasmaFilter extends PhaseFilter
{
  public PlasmaFilter()
  {
    // v sums four sines over p, the coordinate scaled to 0-6, the last a ring around p=(3,3), the
    // frame centre, so v lies in -4 to 4. Three phase-shifted cosines turn it into an RGB colour
    // in 0-1, mixed in at 40%.
    super("precision mediump float;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float offset;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform lowp int isActive;\n" +
            "void main()\n" +
            "{\n" +
            "vec2 p = vTextureCoord * 6.0;\n" +
            "float v = sin(p.x + offset) + sin(p.y + offset * 0.7) + sin(p.x + p.y + offset * 0.5) + sin(length(p - 3.0) * 2.0 - offset);\n" +
            "vec4 c = texture2D(sTexture, vTextureCoord);\n" +
            "c.rgb = mix(c.rgb, 0.5 + 0.5 * cos(v * 1.5 + vec3(0.0, 2.094, 4.189)), 0.4);\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
