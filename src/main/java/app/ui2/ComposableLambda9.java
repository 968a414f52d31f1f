/*
 * Restart block for BrutalistComponents.drawPromptCard. It keeps all ten arguments of the call
 * plus its changed mask and a trailing int. On invoke it replays the call with bit 0 of the
 * changed mask set, forcing recomposition.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cyvaro.ui.ThemeStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda9 implements Function2 {
    public final String cast;
    public final String changed;
    public final int changedFlags;
    public final Function2 content;
    public final long discover;
    public final boolean enabled;
    public final Modifier label;
    public final Float maxLines;
    public final List showMonthlyCalendarForTracker;
    public final ThemeStyle showSimpleTextScreen;
    public final int selectLanguageScreen;
    public final int showRemindersMenu;

    /**
     * Parameters map to fields by position, not by name. The ThemeStyle goes to
     * showSimpleTextScreen, the first String to changed, the long to discover, the Modifier to
     * label and the List to showMonthlyCalendarForTracker. The second String goes to cast and the
     * Float to maxLines, then the rest fill selectLanguageScreen, enabled, content, changedFlags
     * and showRemindersMenu.
     */
    public ComposableLambda9(ThemeStyle modifier, String modifier2, long j, Modifier modifier3, List showName, String showWorkoutLibraryScreen, Float popBackStack, int i, boolean z, Function2 function2, int i2, int i3) {
        this.showSimpleTextScreen = modifier;
        this.changed = modifier2;
        this.discover = j;
        this.label = modifier3;
        this.showMonthlyCalendarForTracker = showName;
        this.cast = showWorkoutLibraryScreen;
        this.maxLines = popBackStack;
        this.selectLanguageScreen = i;
        this.enabled = z;
        this.content = function2;
        this.changedFlags = i2;
        this.showRemindersMenu = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments go out in constructor order. Only changedFlags is altered, and
        // showRemindersMenu is passed last as stored.
        BrutalistComponents.drawPromptCard(this.showSimpleTextScreen, this.changed, this.discover, this.label, this.showMonthlyCalendarForTracker, this.cast, this.maxLines, this.selectLanguageScreen, this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.showRemindersMenu);
        return Unit.INSTANCE;
    }
}
