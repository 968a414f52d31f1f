/*
 * Writes and reads back length-prefixed fields in a Parcel, where each field is an int size slot,
 * an int id and its payload. startField back-fills the previous field's size, hasKey walks records
 * toward endPosition, and nested makes a child writer on the same parcel and holders with a longer
 * indent.
 */
package parcel;

import android.os.Parcel;

import app.dispatch.CommonUtils;
import containers.IntStateHolder;

public final class IndentedParcelWriter extends ParcelWriterBase {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String indent;
    public final android.util.SparseIntArray fieldOffsets;
    /**
     * -1 means no field has been started yet, so the first startField has nothing to patch.
     */
    public int lastField;
    public int position;
    public int currentKey;

    public IndentedParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new IntStateHolder(0), new IntStateHolder(0), new IntStateHolder(0));
    }

    public IndentedParcelWriter(Parcel parcel, int startPosition, int endPosition, String indent, IntStateHolder fieldIdHolder, IntStateHolder iterationHolder, IntStateHolder fieldIndexHolder) {
        super(fieldIdHolder, iterationHolder, fieldIndexHolder);
        this.fieldOffsets = new android.util.SparseIntArray();
        this.lastField = -1;
        this.currentKey = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.indent = indent;
    }

    @Override
    public final void startField(int fieldId) {
        int idx;
        if (this.lastField >= 0) {
            // Patch the size slot of the previous field now that its end is known
            idx = this.fieldOffsets.get(this.lastField);
            int current = this.parcel.dataPosition();
            this.parcel.setDataPosition(idx);
            this.parcel.writeInt(current - idx);
            this.parcel.setDataPosition(current);
        }

        this.lastField = fieldId;
        idx = this.parcel.dataPosition();
        this.fieldOffsets.put(fieldId, idx);
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }

    @Override
    public final boolean hasKey(int key) {
        while (this.position < this.endPosition) {
            if (this.currentKey == key) {
                return true;
            }
            String currentKeyStr = String.valueOf(this.currentKey);
            String keyStr = String.valueOf(key);
            // Keys are compared as decimal strings: with currentKey 9 and key 10, "9" sorts after
            // "10", so the scan stops with false.
            if (currentKeyStr.compareTo(keyStr) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.position);
            int size = this.parcel.readInt();
            this.currentKey = this.parcel.readInt();
            // The size covers the size and id ints plus the payload, so adding it lands on the
            // next record.
            this.position += size;
        }
        return this.currentKey == key;
    }

    @Override
    public final IndentedParcelWriter nested() {
        int pos = this.parcel.dataPosition();
        // An unmoved scan position gives the child the full endPosition; otherwise the child's
        // range ends where this scan reached.
        int endPos = (this.position == this.startPosition) ? this.endPosition : this.position;
        String newIndent = CommonUtils.appendTwoStrings(new StringBuilder(), this.indent, "  ");
        return new IndentedParcelWriter(this.parcel, pos, endPos, newIndent, this.fieldIdHolder, this.iterationHolder, this.fieldIndexHolder);
    }
}
