/*
 * Reads and writes length-prefixed fields inside a bounded window of a shared Parcel. Writing:
 * startField puts a zero length and the field id, the caller writes the data, and closeField, also
 * run by the next startField, overwrites that zero with the real length. Reading: seekToField
 * scans from the position cursor and leaves the parcel at the found field's data, ready for
 * readString or for a nested section from createSubset.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

public class ParcelSection extends ParcelAccessor {

    public final Parcel parcel;
    public final int startPos;
    public final int endPos;
    public final String prefix;
    /**
     * Scan cursor: it starts at startPos and grows by each length read, so a field already passed
     * is not found again by a later seek.
     */
    public int position;
    public final SparseIntArray offsets = new SparseIntArray();
    public int currentField = -1;

    @Override
    public boolean seekToField(int field) {
        int fieldPos = -1;
        // each field is stored as [length][id][data]; the read position moves on past every field seen
        while (position < endPos) {
            parcel.setDataPosition(position);
            int fieldLen = parcel.readInt();
            int fieldId = parcel.readInt();
            // The stored length includes the 8-byte header, so a field with 4 data bytes has
            // length 12 and this lands on the next header.
            position += fieldLen;
            if (fieldId == field) {
                // found it
                fieldPos = parcel.dataPosition();
                break;
            }
        }
        if (fieldPos == -1) {
            return false;
        }
        parcel.setDataPosition(fieldPos);
        return true;
    }

    public ParcelSection(Parcel parcel, int startPos, int endPos, String prefix) {
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        this.position = startPos;
        this.prefix = prefix;
    }

    @Override
    public void startField(int field) {
        closeField();

        currentField = field;
        offsets.put(field, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(field);
    }

    @Override
    public void closeField() {
        if (currentField >= 0) {
            // write the real length over the placeholder written by startField
            int offset = offsets.get(currentField);
            int endOffset = parcel.dataPosition();
            parcel.setDataPosition(offset);
            parcel.writeInt(endOffset - offset);
            parcel.setDataPosition(endOffset);
        }
    }

    @Override
    public ParcelAccessor createSubset() {
        int position = parcel.dataPosition();
        // If no seek has moved the cursor, the subset runs to this section's end; otherwise it
        // ends where the last found field ends.
        return new ParcelSection(parcel, position, this.position == startPos ? endPos : this.position, prefix + "  ");
    }

    @Override
    public String readString() {
        return parcel.readString();
    }
}
