/*
 * Holds a String, a List and two ints for one of two calls. Mode 0, set by the five-argument
 * constructor, repeats BrutalistComponents.showChallengeWeek. Mode 1, set by the four-argument
 * constructor, repeats CategoryChips.ChipGroup. The same fields feed both calls but in different
 * roles.
 */
package app.ui2;

import app.focus.CategoryChips;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ListTask implements Function2 {
    public final int mode;
    public final String key;
    public final List entries;
    public final int count;
    public final int offset;

    public ListTask(int i10, int i11, List list, String str, int i12) {
        this.mode = 0;
        this.count = i10;
        this.offset = i11;
        this.entries = list;
        this.key = str;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // In mode 0, count and offset are plain data arguments and the flag value is a
                // constant.
                int iH2 = RecomposeScopeImplKt.updateChangedFlags(7);
                app.ui2.BrutalistComponents.showChallengeWeek(this.count, this.offset, this.entries, this.key, composer2, iH2);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // In mode 1, count becomes the flag word with 1 ORed in, and offset becomes
                // ChipGroup's last argument.
                int iH3 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                CategoryChips.ChipGroup(this.key, this.entries, composer3, iH3, this.offset);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The String comes first here, while the mode 0 constructor takes it last.
     */
    public ListTask(String str, int i10, int i11, List list) {
        this.mode = 1;
        this.key = str;
        this.entries = list;
        this.count = i10;
        this.offset = i11;
    }
}
