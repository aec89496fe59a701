/*
 * Parcelable video item that equals and hashCode identify by its path, and that sorts by duration
 * with the longest first. Only path through visible are parcelled; mediaType, albumName, mimeType,
 * dateAdded, latitude, longitude and size come back at their defaults.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Classe padrão modelo de video.
 */
public class VideoClip implements Parcelable , Comparable {

  public static final Parcelable.Creator<VideoClip> CREATOR = new VideoClipCreator();

  public String path;
  public String title;
  public String description;
  public float startRatio;
  public float endRatio;
  public long startTime;
  public long endTime;
  public long duration;
  public String note;
  public int index;
  public boolean selected;
  public boolean visible;
  public int mediaType;
  public String albumName;
  public String mimeType;
  public long dateAdded;
  public float latitude;
  public float longitude;
  public long size;

  @Override
  public int compareTo(Object another) {
    // Other minus this gives descending order. For example, this at 5000 ms against other at 8000
    // ms yields 3000, so this sorts after the other. The long result is clamped to
    // ±Integer.MAX_VALUE before narrowing to int.
    long ans = ((VideoClip) another).getDuration() - this.getDuration();
    if (ans > Integer.MAX_VALUE) {
      return Integer.MAX_VALUE;
    } else if (ans < (-Integer.MAX_VALUE)) {
      return -Integer.MAX_VALUE;
    } else {
      return (int) ans;
    }
  }

  @Override
  public boolean equals(Object o) {
    // Clips match by path only when both paths are non-null; otherwise identity is used, which
    // stays consistent with hashCode.
    if (o != null && o instanceof VideoClip &&
        path != null && ((VideoClip) o).path != null) {
      return path.equals(((VideoClip) o).path);
    } else {
      return super.equals(o);
    }
  }

  public VideoClip() {
  }

  /**
   * The read order here, with duration before startRatio, must mirror writeToParcel exactly.
   */
  public VideoClip(Parcel in) {
    path = in.readString();
    title = in.readString();
    description = in.readString();
    duration = in.readLong();
    startRatio = in.readFloat();
    endRatio = in.readFloat();
    startTime = in.readLong();
    endTime = in.readLong();
    note = in.readString();
    index = in.readInt();
    selected = in.readByte() != 0;
    visible = in.readByte() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(path);
    dest.writeString(title);
    dest.writeString(description);
    dest.writeLong(duration);
    dest.writeFloat(startRatio);
    dest.writeFloat(endRatio);
    dest.writeLong(startTime);
    dest.writeLong(endTime);
    dest.writeString(note);
    dest.writeInt(index);
    dest.writeByte((byte) (selected ? 1 : 0));
    dest.writeByte((byte) (visible ? 1 : 0));
  }

  public long getDuration() {
    return duration;
  }

  @Override
  public int hashCode() {
    return path != null ? path.hashCode() : super.hashCode();
  }

}
