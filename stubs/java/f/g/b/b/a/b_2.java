// Stand-in for Google Mobile Ads' AdListener (obfuscated): a() closed, a(int) failed to load with
// an error code, c() left the app, d() loaded, e() opened.
package f.g.b.b.a;

public class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
