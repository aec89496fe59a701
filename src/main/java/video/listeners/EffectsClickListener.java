/*
 * Handles a tap on one effect or filter tile. It marks only the tapped position as selected across
 * the adapter's first itemCount entries, then routes the index to MainActivity as a filter, to
 * CameraActivity as an effect, or to both when both references are set. Finally it calls
 * adapter.a.a().
 */
package video.listeners;

import android.view.View;

import com.seldazo.videoeffect.adapter.EffectsAdapter;
import com.seldazo.videoeffect.dashboard.CameraActivity;
import com.seldazo.videoeffect.dashboard.MainActivity;

public class EffectsClickListener implements View.OnClickListener {

    public final EffectsAdapter adapter;
    public final int position;

    public EffectsClickListener(EffectsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Loops over itemCount, so selected must hold at least that many entries, or set throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < adapter.itemCount; i++) {
            adapter.selected.set(i, position == i);
        }
        if (adapter.mainActivity != null) {
            ((MainActivity) adapter.context).setSelectedIndex(position);
            adapter.mainActivity.applyFilter(position);
        }
        if (adapter.cameraActivity != null) {
            ((CameraActivity) adapter.context).setEffectIndex(position);
            adapter.cameraActivity.applyEffect(position);
        }
        adapter.a.a();
    }
}
