/*
 * Raw-typed creator that rebuilds ClipGroup from a parcel and supplies ClipGroup arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClipGroupCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel in) {
    return new ClipGroup(in);
  }

  @Override
  public Object[] newArray(int size) {
    return new ClipGroup[size];
  }
}
