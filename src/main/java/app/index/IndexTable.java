/*
 * Holds parallel arrays of keys, sizes, positions and flags, with one entry per index, plus an
 * owner, a count and a base value. The constructor compares each array's length with
 * positions.length through k_2.c and marks the last flag entry. findFlaggedIndex starts from the
 * index that v_2.a finds in positions and scans forward for the first entry whose flags have bit 1
 * set.
 */
package app.index;

import v7.k_2;
import v7.v_2;

public final class IndexTable {
    public final int length;
    public final long[] positions;
    public final long baseValue;
    public final int count;
    public final int[] flags;
    public final long[] keys;
    public final ModifierCompanion owner;
    public final int[] sizes;

    public IndexTable(ModifierCompanion modifierCompanion, long[] keys, int[] sizes, int count, long[] positions, int[] flags, long baseValue) {
        k_2.c(sizes.length == positions.length);
        k_2.c(keys.length == positions.length);
        k_2.c(flags.length == positions.length);
        this.owner = modifierCompanion;
        this.keys = keys;
        this.sizes = sizes;
        this.count = count;
        this.positions = positions;
        this.flags = flags;
        this.baseValue = baseValue;
        // length follows keys.length, not count.
        this.length = keys.length;
        if (flags.length > 0) {
            // Tag the final entry with the 0x20000000 flag.
            flags[flags.length - 1] = 536870912 | flags[flags.length - 1];
        }
    }

    public final int findFlaggedIndex(long position) {
        long[] positions = this.positions;
        // The scan stops at the first entry with the low bit set and returns -1 if none is found
        // before the end. Example: flags {0, 2, 1} with a start index of 0 returns 2.
        for (int index = v_2.a(positions, position, true); index < positions.length; index++) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
