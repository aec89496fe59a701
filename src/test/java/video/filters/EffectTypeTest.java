/*
 * Robolectric tests of EffectType and FilterType. ShadowFilter takes over the two-string
 * constructor of i_2 and keeps both strings, and the Config instruments package f.d.a.c.a so that
 * shadow takes effect. Tests check the class each EffectType constant builds, that every icon id
 * of both types loads a drawable with a width, and that the shaders of effects from app.effect and
 * video.effect pass an external GLSL ES 1.00 check.
 */
package video.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.effect.*;
import f.d.a.c.a.*;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import video.effect.*;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "f.d.a.c.a", shadows = EffectTypeTest.ShadowFilter.class)
public class EffectTypeTest
{
  // Keeps the shader sources each effect hands to the filter base (the stand-in stores none).
  @Implements(i_2.class)
  public static class ShadowFilter
  {
    String vertex, fragment;

    @Implementation
    protected void __constructor__(String vertex, String fragment)
    {
      this.vertex = vertex;
      this.fragment = fragment;
    }
  }

  // The class each constant builds, in declaration order.
  private static final Class<?>[] BUILT = {i_2.class, ChromaAberrationFilter.class, ChromaShiftFilter.class,
      DrunkFilter.class, CollageFilter.class, d_2.class, e_2.class, OldMovieFilter.class, RainFilter.class,
      RippleEffect.class, SineMoveFilter.class, SplitMirrorFilter.class, n.class, MirrorFoldFilter.class,
      GlitchEffect.class, NoiseGlitchFilter.class, PlasmaFilter.class, InvertEffect.class, WaveEffect.class,
      VhsNoiseFilter.class, DrosteFilter.class, StripeGlitchFilter.class, LuminanceFlickerFilter.class, D.class,
      F.class};

  @Test
  public void buildsTheNamedClass()
  {
    EffectType[] types = EffectType.values();
    assertEquals(BUILT.length, types.length);
    for (int i = 0; i < types.length; i++)
      assertEquals(types[i].name(), BUILT[i], EffectType.createEffect(types[i]).getClass());
  }

  // Each constant shows the icon of its index; every number must be a drawable that shows.
  @Test
  public void iconsResolveToDrawables()
  {
    assertEquals(EffectType.values().length, EffectType.getIconResIds().length);
    assertEquals(FilterType.values().length, FilterType.getIconResIds().length);
    for (int[] ids : new int[][] {EffectType.getIconResIds(), FilterType.getIconResIds()})
      for (int id : ids)
        assertTrue(Integer.toHexString(id), RuntimeEnvironment.getApplication().getDrawable(id).getIntrinsicWidth() > 0);
  }

  @Test
  public void shadersCompileAsGlslEs100() throws Exception
  {
    for (EffectType type : EffectType.values())
    {
      i_2 effect = EffectType.createEffect(type);
      // Classes outside app.effect and video.effect are skipped.
      if (!effect.getClass().getName().matches("(app|video)\\.effect\\..*")) continue;
      ShadowFilter shaders = Shadow.extract(effect);
      for (String[] shader : new String[][] {{".vert", shaders.vertex}, {".frag", shaders.fragment}})
      {
        File file = File.createTempFile(type.name(), shader[0]);
        file.deleteOnExit();
        // #version 100 is prepended, so the sources must not declare a version of their own, since
        // a #version line must come first.
        Files.write(file.toPath(), ("#version 100\n" + shader[1]).getBytes("UTF-8"));
        // glslangValidator must be on the PATH; it picks the shader stage from the .vert or .frag
        // extension, and its output becomes the failure message.
        Process p = new ProcessBuilder("glslangValidator", file.getPath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
        assertEquals(type + shader[0] + ": " + out, 0, p.waitFor());
      }
    }
  }
}
