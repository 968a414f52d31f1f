/*
 * Cut holding a string value, whose type rank is Cut.rank of byte 96. Comparison checks rank
 * first, so a cut of another type sorts by rank alone.
 */
package util.ordering;

import java.util.Arrays;

import app.dispatch.CommonUtils;

public final class StringCut extends Cut {
    public final String value;

    public StringCut(String str) {
        this.value = str;
    }

    @Override
    public int typeRank() {
        return Cut.rank((byte) 96);
    }

    // Orders by type rank first, then by length, then lexicographically.
    @Override
    public int compareTo(Object obj) {
        Cut cut = (Cut) obj;
        int typeRank = cut.typeRank();
        int rank = Cut.rank((byte) 96);
        if (rank != typeRank) {
            return rank - cut.typeRank();
        }
        // The cast assumes any Cut with this rank is a StringCut; another type sharing the rank
        // throws ClassCastException.
        String str = ((StringCut) cut).value;
        int length = str.length();
        String str2 = this.value;
        if (str2.length() != length) {
            // Shorter strings sort first whatever their content, e.g. "zz" precedes "aaa"; only
            // equal lengths fall through to String.compareTo.
            return str2.length() - str.length();
        }
        return str2.compareTo(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StringCut.class != obj.getClass()) {
            return false;
        }
        return this.value.equals(((StringCut) obj).value);
    }

    @Override
    public int hashCode() {
        // The rank part is the same for every instance, so hash codes differ only by value,
        // matching equals, which compares value alone.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Cut.rank((byte) 96)), this.value});
    }

    @Override
    public String toString() {
        return CommonUtils.appendTwoStrings(new StringBuilder("\""), this.value, "\"");
    }
}
