package app.onboarding3;

import java.util.Comparator;

/**
 * Looks only at order. Both arguments must be SmallIconStyle or the cast throws.
 */
public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SmallIconStyle smallIconStyle = (SmallIconStyle) obj;
        SmallIconStyle smallIconStyle2 = (SmallIconStyle) obj2;
        return yv.l_2.J(smallIconStyle.order, smallIconStyle2.order);
    }
}
