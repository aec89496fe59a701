/*
 * Handles a tap on one entry of the popular-apps list. When MediaScanner reports no network, it
 * shows the no_internet toast and stops. Otherwise it shows the app's name through the hosting
 * AppStoreActivity and opens the app's url with an ACTION_VIEW intent. The adapter context must be
 * an AppStoreActivity.
 */
package video.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import common.util.MediaScanner;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.adapter.AppStorePopularAdapter;
import com.seldazo.videoeffect.dashboard.AppStoreActivity;

public class AppStorePopularClickListener implements View.OnClickListener {
    public final AppStorePopularAdapter adapter;

    public final int position;

    public AppStorePopularClickListener(AppStorePopularAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!MediaScanner.isNetworkAvailable(this.adapter.context)) {
            Toast.makeText(this.adapter.context, this.adapter.context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        ((AppStoreActivity) this.adapter.context).showMessage(this.adapter.apps.get(this.position).name);
        String url = this.adapter.apps.get(this.position).url;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // startActivity throws ActivityNotFoundException if nothing on the device can open the
        // URL.
        this.adapter.context.startActivity(intent);
    }
}
