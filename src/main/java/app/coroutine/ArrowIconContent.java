/*
 * Composable bodies for three small icons, chosen by arrowIconKind and shared as three static
 * instances that ArrowIconSingletons wraps. Each invoke first tests the changed bits and the
 * composer's skip state, then either skips the whole group or draws its icon.
 */
package app.coroutine;

import app.learning.BookReaderKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import libbridge.IconKtBridge;

public final class ArrowIconContent implements Function2 {
    /**
     * Kind 0 draws the icon from CloseKt.getClose(). Kinds 1 and 2 draw the nav arrows named "arrow_back"
     * and "arrow_next".
     */
    public static final ArrowIconContent ARROW_BACK = new ArrowIconContent(1);
    public static final ArrowIconContent ARROW_NEXT = new ArrowIconContent(2);
    /**
     * ArrowIconSingletons.BACK_ICON wraps this kind 0 instance, so that wrapper shows the close
     * icon.
     */
    public static final ArrowIconContent BACK_BUTTON = new ArrowIconContent(0);
    /**
     * Fixed at construction. Any value other than 0 or 1, not only 2, falls to the default branch
     * and shows "arrow_next".
     */
    public final int arrowIconKind;

    public ArrowIconContent(int i) {
        this.arrowIconKind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Each branch skips the content when nothing changed.
        switch (arrowIconKind) {
            case 0:
                // Example: a changed value of 2 or 6 with skipping on ends the group without
                // drawing; a value of 0 or 1, or skipping off, draws the icon.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    IconKtBridge.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    BookReaderKt.showNavArrow("arrow_back", composer, 6);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    BookReaderKt.showNavArrow("arrow_next", composer, 6);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
