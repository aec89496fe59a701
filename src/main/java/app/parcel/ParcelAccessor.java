package app.parcel;

/**
 * Field-by-field access to a window of a Parcel.
 */
public abstract class ParcelAccessor {
    public abstract boolean seekToField(int field);

    public abstract void startField(int field);

    public abstract void closeField();

    public abstract ParcelAccessor createSubset();

    public abstract String readString();
}
