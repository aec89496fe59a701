/*
 * Lists the selectable video effects and turns each one into a new effect object through
 * createEffect, whose results all share the return type i_2. getAll and getIconResIds give
 * parallel views for a picker: the constants as a list in declaration order, and a drawable id
 * array of the same length. The enum order is therefore shared by all three methods. Reordering or
 * inserting constants means moving the icon ids in step.
 */
package video.filters;

import f.d.a.c.a.D;
import f.d.a.c.a.F;
import f.d.a.c.a.d_2;
import f.d.a.c.a.e_2;
import f.d.a.c.a.i_2;
import f.d.a.c.a.n;
import video.effect.ChromaAberrationFilter;
import video.effect.ChromaShiftFilter;
import video.effect.CollageFilter;
import video.effect.DrunkFilter;
import app.effect.DrosteFilter;
import app.effect.StripeGlitchFilter;
import app.effect.NoiseGlitchFilter;
import app.effect.LuminanceFlickerFilter;
import app.effect.SplitMirrorFilter;
import app.effect.MirrorFoldFilter;
import app.effect.VhsNoiseFilter;
import video.effect.OldMovieFilter;
import app.effect.PlasmaFilter;
import video.effect.RainFilter;
import video.effect.SineMoveFilter;
import app.effect.GlitchEffect;
import app.effect.RippleEffect;
import app.effect.WaveEffect;
import app.effect.InvertEffect;

import java.util.Arrays;
import java.util.List;

public enum EffectType {
    Default,
    Chroma_1,
    Chroma_2,
    DRUNK,
    COLLAGE_6,
    BulgeDistortion,
    CGA_COLORSPACE,
    OLD_MOVE,
    RAIN,
    WAVE,
    SINE_MOVE,
    Mirrror,
    HALFTONE,
    MIRROR_2,
    VHS,
    GLITCH_WITH_BLUR,
    Psychedlic,
    X_RAY,
    WOBBLE,
    Nostalgia,
    Endless,
    Flash,
    Lightening,
    SOLARIZE,
    SWIRL;

    /**
     * Every branch constructs a fresh object, so callers never share an effect instance between
     * calls. Default and the switch's default label share the branch that returns a plain i_2.
     */
    public static i_2 createEffect(final EffectType type) {
        switch (type) {
            case Chroma_1:
                return new ChromaAberrationFilter();

            case Chroma_2:
                return new ChromaShiftFilter();

            case DRUNK:
                return new DrunkFilter();

            case COLLAGE_6:
                return new CollageFilter();

            case BulgeDistortion:
                return new d_2();

            case CGA_COLORSPACE:
                return new e_2();

            case OLD_MOVE:
                return new OldMovieFilter();

            case RAIN:
                return new RainFilter();

            // Constant names do not always match the class they build: WAVE builds a RippleEffect,
            // WOBBLE a WaveEffect, VHS a GlitchEffect and X_RAY an InvertEffect. Go by this table,
            // not by the names, when changing a mapping.
            case WAVE:
                return new RippleEffect();

            case SINE_MOVE:
                return new SineMoveFilter();

            case Mirrror:
                return new SplitMirrorFilter();

            case HALFTONE:
                return new n();

            case MIRROR_2:
                return new MirrorFoldFilter();

            case VHS:
                return new GlitchEffect();

            case GLITCH_WITH_BLUR:
                return new NoiseGlitchFilter();

            case Psychedlic:
                return new PlasmaFilter();

            case X_RAY:
                return new InvertEffect();

            case WOBBLE:
                return new WaveEffect();

            case Nostalgia:
                return new VhsNoiseFilter();

            case Endless:
                return new DrosteFilter();

            case Flash:
                return new StripeGlitchFilter();

            case Lightening:
                return new LuminanceFlickerFilter();

            // Builds the same class D that FilterType.createFilter returns for Solarize.
            case SOLARIZE:
                return new D();

            case SWIRL:
                return new F();

            case Default:
            default:
                return new i_2();
        }
    }

    /**
     * Arrays.asList wraps a fresh copy of values(), so the list is fixed-size: add or remove
     * throws UnsupportedOperationException, while set only changes this copy.
     */
    public static List<EffectType> getAll() {
        return Arrays.asList(values());
    }

    // Drawable resource ids, one per constant in declaration order.
    public static int[] getIconResIds() {
        // Position i pairs with getAll().get(i), that is, with the ordinal of the same constant.
        // Each call builds a new array, so callers may modify it.
        return new int[]
                {
                        2131165308, 2131165284, 2131165285, 2131165315, 2131165286, 2131165281, 2131165283, 2131165416,
                        2131165421, 2131165441, 2131165429, 2131165396, 2131165354, 2131165397, 2131165438, 2131165350,
                        2131165420, 2131165444, 2131165443, 2131165403, 2131165316, 2131165347, 2131165392, 2131165430,
                        2131165433
                };
    }
}
