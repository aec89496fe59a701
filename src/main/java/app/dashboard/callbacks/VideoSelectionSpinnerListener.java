/*
 * When the spinner selects an album, the activity's currentVideos is pointed at that album's
 * clips. The same list is given to the video adapter, and then a() is called on the adapter's a
 * field.
 */
package app.dashboard.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.seldazo.videoeffect.adapter.VideoListAdapter;
import com.seldazo.videoeffect.dashboard.VideoSelectionActivity;

public class VideoSelectionSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final VideoSelectionActivity activity;

  public VideoSelectionSpinnerListener(VideoSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
    // index must be a valid position in activity.albums, or get throws. The activity and the
    // adapter end up holding the same list object, not separate copies.
    activity.currentVideos = activity.albums.get(index).clips;
    VideoListAdapter adapter = activity.videoAdapter;
    adapter.videos = activity.currentVideos;
    adapter.a.a();
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
