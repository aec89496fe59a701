/*
 * Fragment shader for PhaseFilter drawing a 3x2 grid of zooming tiles with white borders; isActive
 * 0 shows it, any other value the plain frame.
 */
package video.effect;

import app.effect.PhaseFilter;

// Six framed tiles, 3x2, each the whole picture, each zooming gently in its own beat.
public class CollageFilter extends PhaseFilter
{
  public CollageFilter()
  {
    // g maps x to 0-3 and y to 0-2, and fract gives each tile its own 0-1 coordinate. Zoom z runs
    // 0.8-1.0 with phase floor(g.x)+3*floor(g.y), 0 to 5. e turns the distance to the nearest tile
    // edge back into frame units, so under 0.006 is white.
    super("precision mediump float;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float offset;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform lowp int isActive;\n" +
            "void main()\n" +
            "{\n" +
            "vec2 g = vTextureCoord * vec2(3.0, 2.0);\n" +
            "vec2 uv = fract(g);\n" +
            "float z = 0.9 + 0.1 * sin(offset + floor(g.x) + floor(g.y) * 3.0);\n" +
            "vec2 e = min(uv, 1.0 - uv) / vec2(3.0, 2.0);\n" +
            "vec4 c = min(e.x, e.y) < 0.006 ? vec4(1.0) : texture2D(sTexture, (uv - 0.5) * z + 0.5);\n" +
            "if(isActive==0){\n" +
            "gl_FragColor = c;\n" +
            "}else{\n" +
            "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n" +
            "}");
  }
}
