// Stand-in for Glide's CenterCrop transformation (obfuscated).
package f.b.a.c.d.a;

public class g_2 {
}
