/*
 * Tests VideoClip's ordering, equality and Parcel round trip; the static clip helper builds clips
 * with only a path and duration and is also used by ClipGroupTest.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoClipTest {
  static VideoClip clip(String path, long duration) {
    VideoClip c = new VideoClip();
    c.path = path;
    c.duration = duration;
    return c;
  }

  @Test
  public void longerFirstEqualByPath() {
    VideoClip a = clip("/a.mp4", 1000), b = clip("/b.mp4", 5000), huge = clip("/h.mp4", Long.MAX_VALUE);
    List<VideoClip> list = new ArrayList<>(List.of(a, huge, b));
    Collections.sort(list);
    assertEquals(List.of(huge, b, a), list);
    // compareTo saturates at plus or minus Integer.MAX_VALUE instead of wrapping, so a
    // Long.MAX_VALUE duration against 1000 still sorts the longer clip first.
    assertEquals(Integer.MAX_VALUE, a.compareTo(huge));
    assertEquals(-Integer.MAX_VALUE, huge.compareTo(a));
    // Equal by path with a different duration, and with the same hash code.
    assertEquals(a, clip("/a.mp4", 7));
    assertEquals(a.hashCode(), clip("/a.mp4", 7).hashCode());
    assertNotEquals(a, clip("/b.mp4", 1000));
    // Two clips with no path are not equal to each other.
    assertNotEquals(new VideoClip(), new VideoClip());
  }

  @Test
  public void parcelKeepsFields() {
    VideoClip c = clip("/a.mp4", 4200);
    c.title = "t"; c.description = "d"; c.startRatio = 0.25f; c.endRatio = 0.75f; c.startTime = 11; c.endTime = 22;
    c.note = "n"; c.index = 3; c.selected = true; c.visible = true;
    Parcel p = Parcel.obtain();
    c.writeToParcel(p, 0);
    p.setDataPosition(0);
    VideoClip r = VideoClip.CREATOR.createFromParcel(p);
    // Literal types matter here: 4200L, 11L and 22L box to Long and 3 to Integer, and a boxed
    // value of another type would not compare equal.
    assertEquals(List.of("/a.mp4", "t", "d", 4200L, 0.25f, 0.75f, 11L, 22L, "n", 3, true, true),
        List.of(r.path, r.title, r.description, r.duration, r.startRatio, r.endRatio, r.startTime, r.endTime,
            r.note, r.index, r.selected, r.visible));
  }
}
