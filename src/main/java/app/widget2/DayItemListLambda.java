/*
 * Supplies the per-item content for a lazy grid. invoke receives the item scope, the item index,
 * the Composer and the changed flags. It works out which inputs changed, then either skips or
 * renders the item at that index from the stored list. The kind decides how elements are read:
 * kind 0 treats them as DayItem, kind 1 as String.
 */
package app.widget2;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class DayItemListLambda implements Function4 {
    /**
     * Set only by the constructors. The (ArrayList, boolean, float) one gives 1 and the (List,
     * float, boolean) one gives 0, so argument order alone picks the branch.
     */
    public final int kind;
    /**
     * Elements must match the kind: DayItem for 0 and String for 1. Any other type fails the cast
     * in invoke.
     */
    public final List items;
    public final boolean lockLearningScreen;
    public final float size;

    public DayItemListLambda(ArrayList items, boolean lockLearningScreen, float size) {
        this.kind = 1;
        this.items = items;
        this.lockLearningScreen = lockLearningScreen;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyGridItemScopeImpl scope = (LazyGridItemScopeImpl) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When the caller left the scope bits (mask 6) unset, the scope is compared: 4
                // marks it changed and 2 unchanged. The index bits (mask 0x30) get 32 or 16 the
                // same way.
                if ((changed & 6) == 0) {
                    dirty = (((Composer) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                // Skipping needs dirty & 0x93 to equal 146, meaning the values 2, 16 and 128 are
                // set and the value 1 is clear. For example, changed = 128 with scope and index
                // unchanged gives 128 | 2 | 16 = 146, which may skip. changed = 0 gives 18, which
                // always composes.
                boolean shouldCompose = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                Composer composerImpl = (Composer) composer;
                if (shouldCompose || !composerImpl.getSkipping()) {
                    // The index must lie within the list, or get throws.
                    DayItem item = (DayItem) this.items.get(index);
                    composerImpl.startReplaceGroup(1537716230);
                    android.support.v4.media.session.b_2.M(item, this.size, this.lockLearningScreen, composerImpl, 0, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyGridItemScopeImpl scope = (LazyGridItemScopeImpl) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((Composer) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                Composer composerImpl = (Composer) composer;
                if (shouldCompose || !composerImpl.getSkipping()) {
                    String text = (String) this.items.get(index);
                    composerImpl.startReplaceGroup(678657597);
                    q2.f_2.F(this.size, 384, text, composerImpl, this.lockLearningScreen);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DayItemListLambda(List items, float size, boolean lockLearningScreen) {
        this.kind = 0;
        this.items = items;
        this.size = size;
        this.lockLearningScreen = lockLearningScreen;
    }
}
