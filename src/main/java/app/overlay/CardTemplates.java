/*
 * Defines a fixed, ordered list of seven OverlayStyle entries, each pairing a display label with a
 * LayoutType constant. CollectionsKt.listOf keeps array order, so list positions 0 to 6 follow the
 * order written below.
 */
package app.overlay;

import java.util.List;
import kotlin.collections.CollectionsKt;


public abstract class CardTemplates {

    public static final List<OverlayStyle> templates = CollectionsKt.listOf(new OverlayStyle[]{
        new OverlayStyle("Shared by Life Reset", LayoutType.SHARED_BY_LIFE_RESET),
        new OverlayStyle("Strong", LayoutType.ORANGE_STRONG),
        new OverlayStyle("Score", LayoutType.SCORE),
        new OverlayStyle("Task with Date", LayoutType.TASK_WITH_DATE),
        new OverlayStyle("Template 4", LayoutType.TEMPLATE_4),
        new OverlayStyle("Template 5", LayoutType.TEMPLATE_5),
        new OverlayStyle("Template 6", LayoutType.TEMPLATE_6)
    });
}
