/*
 * Round-trips a ClipGroup through a Parcel and checks that its name, both clips in order, a clip's
 * duration and the expanded flag come back.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipGroupTest {
  @Test
  public void parcelKeepsClips() {
    ClipGroup g = new ClipGroup();
    g.name = "Camera";
    g.clips.add(VideoClipTest.clip("/a.mp4", 1000));
    g.clips.add(VideoClipTest.clip("/b.mp4", 2000));
    g.expanded = true;
    Parcel p = Parcel.obtain();
    g.writeToParcel(p, 0);
    // Rewinds the parcel to its start, since writing leaves the position at the end.
    p.setDataPosition(0);
    ClipGroup r = ClipGroup.CREATOR.createFromParcel(p);
    assertEquals("Camera", r.name);
    // Clip equality goes by path alone, so duration is checked on its own below.
    assertEquals(List.of(g.clips.get(0), g.clips.get(1)), r.clips);
    assertEquals(2000, r.clips.get(1).duration);
    assertTrue(r.expanded);
  }
}
