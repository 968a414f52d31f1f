package app.lambda;

import java.util.Comparator;

import yv.l_2;

public final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders groups by their label fields alone. Both arguments must be ItemGroup, otherwise
        // the cast throws.
        return l_2.J(((ItemGroup) obj).label, ((ItemGroup) obj2).label);
    }
}
