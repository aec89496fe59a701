/*
 * Parcelable group of VideoClip items with a name and an expanded flag; the clips are written and
 * read through VideoClip's own parcel format.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Agrupamento de clipes de video.
 */
public class ClipGroup implements Parcelable {
  public String name;
  public ArrayList<VideoClip> clips = new ArrayList<>();
  public boolean expanded;

  public ClipGroup() {
  }

  /**
   * Reads name, then clips, then expanded as one byte, in the same order writeToParcel writes
   * them, so the two must change together.
   */
  public ClipGroup(Parcel in) {
    name = in.readString();
    clips = in.createTypedArrayList(VideoClip.CREATOR);
    expanded = in.readByte() != 0;
  }

  public static final Parcelable.Creator<ClipGroup> CREATOR = new ClipGroupCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeTypedList(clips);
    dest.writeByte((byte) (expanded ? 1 : 0));
  }
}
