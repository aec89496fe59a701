// Stand-in for Glide's DownsampleStrategy (obfuscated); b is CENTER_OUTSIDE.
package f.b.a.c.d.a;

public class j_2 {
    public static final j_2 b = new j_2();
}
