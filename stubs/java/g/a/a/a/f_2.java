// Stand-in for Fabric (obfuscated): a(context, kits...) starts the kits; nothing is reported.
package g.a.a.a;

import android.content.Context;

public class f_2 {
    public static void a(Context context, Object... kits) {
    }
}
