/*
 * Holds a static list of break suggestions that other code reads as one shared constant.
 */
package app.ui2;

import app.ui8.ComposeScreenHelpers;
import app.ui8.DebugMenuBase;
import app.ui8.ScreensKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class BreakActivities {
    /**
     * Three entries in this order, each built from a short key, an icon from a helper, a display
     * label and false.
     */
    public static final List breakActivities = CollectionsKt.listOf(new BreakTask[]{new BreakTask("stand", ScreensKt.accessibilityNewIcon(), "Stand up & stretch", false), new BreakTask("water", DebugMenuBase.getWaterDropIcon(), "Drink some water", false), new BreakTask("look", ComposeScreenHelpers.getRemoveRedEyeIcon(), "Look out a window", false)});
}
