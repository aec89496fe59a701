// Stand-in for Glide (obfuscated): c(context) gives the request manager, a(model) a request.
package f.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class c_2 {
    public static c_2 c(Context context) {
        return new c_2();
    }

    public k_2<Drawable> a(String model) {
        return new k_2<>(model);
    }
}
