// Stand-in for an internet-availability checker (obfuscated): tells its listeners whether the
// active network is connected, at once when added and again on every connectivity change.
package f.i.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class c_2 extends BroadcastReceiver {
    public static c_2 b;

    private final ConnectivityManager connectivity;
    private final List<WeakReference<d_2>> listeners = new ArrayList<>();

    private c_2(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void a(Context context) {
        if (b == null) {
            b = new c_2(context.getApplicationContext());
        }
    }

    public void a(d_2 listener) {
        listeners.add(new WeakReference<>(listener));
        listener.a(connected());
    }

    private boolean connected() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = connected();
        for (WeakReference<d_2> ref : new ArrayList<>(listeners)) {
            d_2 listener = ref.get();
            if (listener != null) {
                listener.a(connected);
            }
        }
    }
}
