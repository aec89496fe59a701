// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated): every load answers "no fill"
// (code 3) on the main looper to the listener set at that time; nothing is ever loaded or shown.
package f.g.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h_2 {
    public final a_2 a = new a_2();

    public h_2(Context context) {
    }

    // setAdUnitId
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        a.listener = listener;
    }

    // isLoaded
    public boolean a() {
        return false;
    }

    public static class a_2 {
        b_2 listener;

        // show
        public void c() {
        }

        // loadAd
        public void a(d_2.a_3 request) {
            b_2 target = listener;
            if (target != null) {
                new Handler(Looper.getMainLooper()).post(() -> target.a(3));
            }
        }
    }
}
