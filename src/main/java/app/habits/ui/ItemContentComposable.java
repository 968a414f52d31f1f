/*
 * Renders one row of a lazy list as a HabitCard, serving as the Function4 item content that
 * receives the item scope, the index, the Composer and the changed flags. It reads the key at the
 * index, checks whether the index is the selected one and looks up the HabitInfo for that key. It
 * then builds or reuses a remembered click handler tied to the view, onSelected and the index.
 * When the change bits allow skipping and the composer is skipping, the whole row body is skipped.
 */
package app.habits.ui;

import android.view.View;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ItemContentComposable implements Function4 {
    public final List keys;
    public final int selectedIndex;
    public final Map infoByKey;
    public final float firstSize;
    public final float secondSize;
    public final long color;
    public final View view;
    public final Function1 onSelected;

    public ItemContentComposable(List list, int i, Map map, float f, float f2, long j, View view, Function1 function1) {
        this.keys = list;
        this.selectedIndex = i;
        this.infoByKey = map;
        this.firstSize = f;
        this.secondSize = f2;
        this.color = j;
        this.view = view;
        this.onSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int indexValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int conditionFlags = ((Number) obj4).intValue();
        int finalChangedFlags = conditionFlags;
        // If the caller left the scope bits (mask 6) clear, the composer is asked whether the
        // scope changed, and the result records 4 if it did or 2 if it did not.
        if ((conditionFlags & 6) == 0) {
            int scopeCheckFlag = ((Composer) composer).changed(scope) ? 4 : 2;
            finalChangedFlags = conditionFlags | scopeCheckFlag;
        }
        // The same is done for the index bits (mask 48): 32 if it changed, 16 if not.
        if ((conditionFlags & 48) == 0) {
            int indexCheckFlag = ((Composer) composer).changed(indexValue) ? 32 : 16;
            finalChangedFlags = finalChangedFlags | indexCheckFlag;
        }

        // Skipping is possible only when bits 2, 16 and 128 are set and bit 1 is clear, meaning
        // neither input was reported as changed.
        boolean needsRestartGroup = (finalChangedFlags & 147) == 146;
        int maskedFinalChanged = finalChangedFlags & 1;

        Composer composer2 = (Composer) composer;

        if (!needsRestartGroup || !composer2.getSkipping()) {
            // keys.get throws when the index is out of range for keys.
            String key = (String) this.keys.get(indexValue);
            composer2.startReplaceGroup(914166168);
            boolean isSelected = indexValue == this.selectedIndex;
            // A key missing from infoByKey gives a null state, which is passed to HabitCard as is.
            HabitInfo state = (HabitInfo) this.infoByKey.get(key);

            composer2.startReplaceGroup(-109047827);
            View view = this.view;
            boolean flag1 = composer2.changedInstance(view);
            Function1 onItemClick = this.onSelected;
            // The index only counts as changed when the caller did not already mark it as unchanged.
            boolean inputsChanged = flag1 | composer2.changed(onItemClick)
                    | ((((finalChangedFlags & 112) ^ 48) > 32 && composer2.changed(indexValue)) || (finalChangedFlags & 48) == 32);

            Object nextSlot = composer2.rememberedValue();
            Object handler;
            // A new SelectionHandler is stored when the view, onSelected or the index changed, or
            // when the slot holds Composer.Companion.getEmpty. Otherwise the stored handler is reused.
            if (inputsChanged || nextSlot == Composer.Companion.getEmpty()) {
                // A fresh handler is built from the index, view and onSelected and written back to
                // the slot, so later passes with the same inputs reuse it.
                handler = new SelectionHandler(indexValue, view, onItemClick);
                composer2.updateRememberedValue(handler);
            } else {
                handler = nextSlot;
            }

            Function0 onClick = (Function0) handler;
            // This closes the inner group opened for the handler; the outer group closes after
            // HabitCard, and the two start/end pairs must stay nested in this order.
            composer2.endReplaceGroup();

            HabitUi.HabitCard(
                    key,
                    isSelected,
                    state,
                    this.firstSize,
                    this.secondSize,
                    this.color,
                    onClick,
                    composer2,
                    0
            );
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
