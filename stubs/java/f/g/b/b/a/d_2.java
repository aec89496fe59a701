// Stand-in for Google Mobile Ads' AdRequest (obfuscated) and its Builder a_2; a holds the request
// data (a(String) adds a test device).
package f.g.b.b.a;

public class d_2 {
    public final a_3 a;

    private d_2(a_3 data) {
        a = data;
    }

    public static class a_2 {
        public final a_3 a = new a_3();

        public d_2 a() {
            return new d_2(a);
        }
    }

    public static class a_3 {
        public void a(String testDevice) {
        }
    }
}
