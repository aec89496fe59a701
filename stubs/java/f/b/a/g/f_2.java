// Stand-in for Glide's RequestOptions (obfuscated): b(strategy, transformation) with the
// centre-crop transformation asks for CENTER_CROP; A is the app's shared instance.
package f.b.a.g;

import f.b.a.c.d.a.g_2;
import f.b.a.c.d.a.j_2;

public class f_2 {
    public static f_2 A;

    public boolean centerCrop;

    public f_2 b(j_2 strategy, g_2 transformation) {
        centerCrop = true;
        return this;
    }

    public f_2 a() {
        return this;
    }
}
