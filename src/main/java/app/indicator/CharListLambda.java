/*
 * Composable body that draws a list of characters one after another with
 * IndicatorComponents.AnimatedChar, all sharing one color, one scale and one animation state.
 */
package app.indicator;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class CharListLambda implements Function2 {
    public final List characters;
    public final long listColor;
    public final float scale;
    public final MutableState valueProvider;

    public CharListLambda(List characters, long listColor, float scale, MutableState valueProvider) {
        this.characters = characters;
        this.listColor = listColor;
        this.scale = scale;
        this.valueProvider = valueProvider;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj2).intValue();
        // Skips the whole body only when the low two bits of the changed int equal 2 and the
        // Composer reports that it may skip; otherwise every character is drawn again.
        if ((i & 3) != 2 || !((Composer) ((Composer) obj)).getSkipping()) {
            int i2 = 0;
            for (Object next : this.characters) {
                int i3 = i2 + 1;
                // The counter goes negative only after it wraps past Integer.MAX_VALUE, and then
                // throwIndexOverflow throws.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                char intValue = ((Character) next).charValue();
                int i5 = i2;
                // Passes the element's position as the int argument, so ['h','i'] yields
                // AnimatedChar('h', …, 0, …) and then AnimatedChar('i', …, 1, …); the state is
                // read from valueProvider again for every character.
                IndicatorComponents.AnimatedChar(intValue, this.listColor, (AnimationState) this.valueProvider.getValue(), i5, this.scale, (Composer) obj, 196608);
                i2 = i3;
            }
        } else {
            ((Composer) ((Composer) obj)).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
