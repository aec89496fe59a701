/*
 * Lists the selectable image filters and creates a new, partly preconfigured filter object for
 * each through createFilter, with i_2 as the common return type. ToneCurve is the only constant
 * whose filter needs the Context, because it loads a curve file from the app assets. getAll and
 * getIconResIds are parallel per-constant views: the list in declaration order and an equal-length
 * array of drawable ids. Inserting or reordering constants therefore means moving icon ids at the
 * same index.
 */
package video.filters;

import android.content.Context;
import android.util.Log;

import f.d.a.c.a.A;
import f.d.a.c.a.B;
import f.d.a.c.a.C;
import f.d.a.c.a.D;
import f.d.a.c.a.E;
import f.d.a.c.a.J;
import f.d.a.c.a.K;
import f.d.a.c.a.L;
import f.d.a.c.a.M;
import f.d.a.c.a.N;
import f.d.a.c.a.O;
import f.d.a.c.a.a_2;
import f.d.a.c.a.b_2;
import f.d.a.c.a.c_2;
import f.d.a.c.a.f_2;
import f.d.a.c.a.g_2;
import f.d.a.c.a.h_2;
import f.d.a.c.a.i_2;
import f.d.a.c.a.j_2;
import f.d.a.c.a.k_2;
import f.d.a.c.a.l;
import f.d.a.c.a.m;
import f.d.a.c.a.o;
import f.d.a.c.a.p;
import f.d.a.c.a.q;
import f.d.a.c.a.r;
import f.d.a.c.a.t;
import f.d.a.c.a.u;
import f.d.a.c.a.v;
import f.d.a.c.a.w;
import f.d.a.c.a.x;
import f.d.a.c.a.y;
import f.d.a.c.a.z;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public enum FilterType {
    Default,
    Bilateral,
    BoxBlur,
    Brightness,
    Contrast,
    Crosshatch,
    Exposure,
    FilterGroup,
    Gamma,
    GaussianBlur,
    GrayScale,
    Haze,
    HighlightShadow,
    Hue,
    Invert,
    Luminance,
    LuminanceThreshold,
    Monochrome,
    Opacity,
    Pixelation,
    Posterize,
    RGB,
    Saturation,
    Sepia,
    Sharpen,
    Solarize,
    SphereRefraction,
    ToneCurve,
    Tone,
    Vibrance,
    Vignette,
    WeakPixelInclusion,
    ZoomBlur;

    /**
     * Returns a new object on every call. The context is read only in the ToneCurve branch, so the
     * other constants never touch it and work even when it is null.
     */
    public static i_2 createFilter(final FilterType type, final Context context) {

        switch (type) {
            case Bilateral:
                return new a_2();

            case Brightness:
                c_2 bFilter = new c_2();
                // Brightness, Contrast, Gamma, Haze, RGB, Sharpen and Vibrance each get a preset
                // value written into a field right after construction. The other filters keep
                // whatever their constructors set.
                bFilter.i = 0.2f;
                return bFilter;

            case BoxBlur:
                return new b_2();

            case Contrast:
                f_2 cFilter = new f_2();
                cFilter.i = 2.5f;
                return cFilter;

            case Crosshatch:
                return new g_2();

            case Exposure:
                return new h_2();

            case FilterGroup:
                // Combines new instances of B and M, the same classes returned for Sepia and
                // Vignette.
                return new j_2(new B(), new M());

            case Gamma:
                k_2 gFilter = new k_2();
                gFilter.i = 2f;
                return gFilter;

            case GaussianBlur:
                return new l();

            case GrayScale:
                return new m();

            case Haze:
                o hFilter = new o();
                hFilter.j = -0.5f;
                return hFilter;

            case HighlightShadow:
                return new p();

            case Hue:
                return new q();

            case Invert:
                return new r();

            case Luminance:
                return new t();

            case LuminanceThreshold:
                return new u();

            case Monochrome:
                return new v();

            case Opacity:
                return new w();

            case Pixelation:
                return new x();

            case Posterize:
                return new y();

            case RGB:
                z rFilter = new z();
                rFilter.i = 0.0f;
                return rFilter;

            case Saturation:
                return new A();

            case Sepia:
                return new B();

            case Tone:
                return new K();

            case ToneCurve:
                try {
                    // The asset path is resolved relative to the app's assets folder, and the open
                    // stream is handed straight to the J constructor.
                    InputStream is = context.getAssets().open("acv/tone_cuver_sample.acv");
                    return new J(is);
                } catch (IOException e) {
                    Log.e("FilterType", "Error");
                }
                return new i_2();

            case Sharpen:
                C sFilter = new C();
                sFilter.k = 4f;
                return sFilter;

            case Solarize:
                return new D();

            case SphereRefraction:
                return new E();

            case Vibrance:
                L vFilter = new L();
                vFilter.i = 3f;
                return vFilter;

            case Vignette:
                return new M();

            case WeakPixelInclusion:
                return new N();

            case ZoomBlur:
                return new O();

            case Default:
            default:
                return new i_2();
        }
    }

    /**
     * Fixed-size list backed by a fresh values() copy, so add and remove throw
     * UnsupportedOperationException.
     */
    public static List<FilterType> getAll() {
        return Arrays.asList(values());
    }

    // Drawable resource ids, one per constant in declaration order.
    public static int[] getIconResIds() {
        // Index i pairs with the constant whose ordinal is i. A new array is built on each call.
        return new int[]
                {
                        2131165308, 2131165277, 2131165279, 2131165280, 2131165306, 2131165307, 2131165345, 2131165346,
                        2131165348, 2131165349, 2131165353, 2131165355, 2131165356, 2131165358, 2131165391, 2131165394,
                        2131165395, 2131165398, 2131165417, 2131165418, 2131165419, 2131165424, 2131165425, 2131165426,
                        2131165428, 2131165430, 2131165431, 2131165435, 2131165434, 2131165439, 2131165440, 2131165442,
                        2131165445
                };
    }
}
