/*
 * Raw-typed creator that rebuilds VideoClip from a parcel and supplies VideoClip arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoClipCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel in) {
    return new VideoClip(in);
  }

  @Override
  public Object[] newArray(int size) {
    return new VideoClip[size];
  }

}
