/*
 * Draws one of two small navigation icons inside a composable lambda. classId 0 shows a gray clear
 * icon from an Android system drawable, and any other value shows a white back icon from
 * DayComposables. Two shared instances are created at class load and used as lambda bodies, for
 * example ButtonTokens.primaryTokens wraps CLEAR_ICON.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;
import app.ui.habit.DayComposables;
import app.strings.LocalizedStrings;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;
import libbridge.ColorBridge;
import libbridge.SizeKtBridge;
import libbridge.IconKtBridge;

public final class NavIconContent implements Function2 {
    /**
     * BACK_ICON is built with classId 1, so it takes the default branch.
     */
    public static final NavIconContent BACK_ICON;
    public static final NavIconContent CLEAR_ICON;
    public final int classId;

    static {
        int i = 0;
        CLEAR_ICON = new NavIconContent(i);
        int i2 = 1;
        BACK_ICON = new NavIconContent(i2);
    }

    public NavIconContent(int i) {
        this.classId = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        long tint;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two bits of the second argument equal 2 and
                // the composer reports skipping. For example, 6 (binary 110) qualifies, while 5 or
                // 7 do not.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        // The method returns right after skipToGroupEnd, so no icon is emitted for
                        // this group.
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The trailing 6 is the changed-flags value handed to painterResource.
                Painter painter = PainterResources_androidKt.painterResource(android.R.drawable.ic_menu_close_clear_cancel, composer, 6);
                // The label goes through LocalizedStrings.format and becomes the icon's content
                // description.
                String description = LocalizedStrings.INSTANCE.format("Clear");
                tint = ColorBridge.getGray();
                // The clear icon uses size 20 and tint Color.Gray. The back icon below uses size 16 and
                // tint Color.White.
                IconKtBridge.Icon(painter, description, SizeKtBridge.size(Modifier.Companion, 20), tint, composer, 3456);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImageVector icon = DayComposables.backIcon();
                String description2 = LocalizedStrings.INSTANCE.format("Back");
                tint = ColorBridge.getWhite();
                // Unlike the clear branch, this passes an ImageVector vector to IconKt.Icon, with a trailing 0
                // argument.
                IconKtBridge.Icon(icon, description2, SizeKtBridge.size(Modifier.Companion, 16), tint, composer2, 3456, 0);
                return Unit.INSTANCE;
        }
    }
}
