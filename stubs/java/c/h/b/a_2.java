// Stand-in for AndroidX ContextCompat (obfuscated): a colour by resource id.
package c.h.b;

import android.content.Context;

public class a_2 {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
