/*
 * Packs the arguments of four different composable calls into one Function2, with mode choosing
 * which call invoke makes. Each branch casts the shared Object fields back to the types that call
 * needs. Mode 0 calls LifeResetScreensKt.StreakChip, mode 1 ChapterListKt.ChapterItem, mode 2
 * CompareUtil.drawBadge, and any other value CompletionScreenKt.showExtraHabits. Because each
 * field's meaning and type depend on mode, a constructor and the branch it selects must agree on
 * what goes where.
 */
package app.focus;

import app.mood2.ChapterListKt;
import app.lifereset.ui.LifeResetScreensKt;
import app.widget.BadgeType;
import app.cyvaro.ui.ThemeStyle;
import app.tasks.SuggestedTaskSelection;
import app.ui8.CompletionScreenKt;
import app.widgets.CompareUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class GroupInvoker implements Function2 {
    public final Object seventh;
    public final Object first;
    public final int third;
    public final boolean fourth;
    public final Object fifth;
    public final int second;
    public final int sixth;
    public final int mode;

    /**
     * General constructor; the mode comes from the last argument. In mode 0 the Enum in first is
     * cast to CardStyle and seventh to ThemeStyle. In mode 2 they are cast to BadgeType and
     * Bitmap, and fifth is cast to Modifier or String respectively. The values passed must match
     * the mode chosen.
     */
    public GroupInvoker(Object obj, Enum enumValue, int i, boolean z, Object obj2, int i2, int i3, int i4) {
        this.mode = i4;
        this.seventh = obj;
        this.first = enumValue;
        this.third = i;
        this.fourth = z;
        this.fifth = obj2;
        this.second = i2;
        this.sixth = i3;
    }

    /**
     * Fixes mode 1. The Function1 goes into first and the int into third, the reverse of the
     * argument order.
     */
    public GroupInvoker(List list, int i, Function1 function1, boolean z, Modifier modifier, int i2, int i3) {
        this.mode = 1;
        this.seventh = list;
        this.third = i;
        this.first = function1;
        this.fourth = z;
        this.fifth = modifier;
        this.second = i2;
        this.sixth = i3;
    }

    /**
     * Fixes mode 3, so invoke reaches the default branch. Here i2 is stored in second as a plain
     * value and i3 in sixth becomes the flag source, the opposite of the other modes.
     */
    public GroupInvoker(List list, SuggestedTaskSelection suggestedTaskSelection, int i, boolean z, int i2, Function0 function0, int i3) {
        this.mode = 3;
        this.seventh = list;
        this.first = suggestedTaskSelection;
        this.third = i;
        this.fourth = z;
        this.second = i2;
        this.fifth = function0;
        this.sixth = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Modes 0 to 2 build flags from second with bit 0 set, then pass sixth unchanged
                // as the last argument.
                LifeResetScreensKt.StreakChip((ThemeStyle) this.seventh, (CardStyle) this.first, this.third, this.fourth, (Modifier) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.second | 1), this.sixth);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChapterListKt.ChapterItem((List) this.seventh, this.third, (Function1) this.first, this.fourth, (Modifier) this.fifth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.second | 1), this.sixth);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CompareUtil.drawBadge((android.graphics.Bitmap) this.seventh, (BadgeType) this.first, this.third, this.fourth, (String) this.fifth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.second | 1), this.sixth);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the flags come from sixth, second is passed as an ordinary int, and no
                // trailing int follows the flags.
                CompletionScreenKt.showExtraHabits((List) this.seventh, (SuggestedTaskSelection) this.first, this.third, this.fourth, this.second, (Function0) this.fifth, composer4, RecomposeScopeImplKt.updateChangedFlags(this.sixth | 1));
                return Unit.INSTANCE;
        }
    }
}
