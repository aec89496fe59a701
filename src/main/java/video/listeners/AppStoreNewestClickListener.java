/*
 * Handles a tap on one entry of the newest-apps list. When MediaScanner reports no network, it
 * only shows the no_internet toast. Otherwise it shows the app's name through the hosting
 * AppStoreActivity, then opens the app's url with an ACTION_VIEW intent. The adapter's context
 * must be an AppStoreActivity.
 */
package video.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import common.util.MediaScanner;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.adapter.AppStoreNewestAdapter;
import com.seldazo.videoeffect.dashboard.AppStoreActivity;

public class AppStoreNewestClickListener implements View.OnClickListener {
    public final AppStoreNewestAdapter adapter;

    public final int position;

    public AppStoreNewestClickListener(AppStoreNewestAdapter adapter, int position) {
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
        // startActivity throws ActivityNotFoundException if no installed app can handle the parsed
        // URL.
        this.adapter.context.startActivity(intent);
    }
}
