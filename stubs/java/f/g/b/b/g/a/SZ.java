// Stand-in for Google Mobile Ads' initialiser (obfuscated): SZ.a().a(context, appId, null, null).
package f.g.b.b.g.a;

import android.content.Context;

public class SZ {
    private static final SZ INSTANCE = new SZ();

    public static SZ a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
