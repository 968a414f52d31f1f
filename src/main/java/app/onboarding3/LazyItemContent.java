/*
 * Draws one row of a lazy picker list. Compose calls it with the item scope, the row index, the
 * Composer and change flags. When the flags and the composer allow skipping, the row is skipped.
 * Otherwise it looks up the PickerOption at that index, marks it selected when the index equals
 * selectedIndex, and draws it with StoryScreens.PickerItem using a click handler remembered in the
 * composition.
 */
package app.onboarding3;

import android.view.View;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class LazyItemContent implements Function4 {
    public final List items;
    public final int selectedIndex;
    public final float firstSize;
    public final float secondSize;
    public final float thirdSize;
    public final float fourthSize;
    public final View view;
    public final Function1 onSelect;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public LazyItemContent(List list, int selectedIndex, float firstSize, float secondSize, float thirdSize, float fourthSize, View view, Function1 onSelect, CoroutineScope scope, LazyListState listState) {
        this.items = list;
        this.selectedIndex = selectedIndex;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.fourthSize = fourthSize;
        this.view = view;
        this.onSelect = onSelect;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Collect which of the item scope and index changed since the last composition
        if ((changed & 6) == 0) {
            // Example: with changed 0 and a different item scope, dirty becomes 4; with the same
            // scope it becomes 2.
            dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Index bits: 32 marks a changed index and 16 an unchanged one. They are added only
            // when the caller left bits 0x30 empty.
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        boolean always = true;
        // Mask 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and the result is 146 only when the
        // first three are set and 0x01 is clear. Example: 2|16|128 gives 146, so the row may skip;
        // 4|16|128 gives 148, masked to 144, so the body runs.
        boolean shouldCompose = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            // index must be within items and the element must be a PickerOption, or get or the
            // cast throws.
            PickerOption item = (PickerOption) this.items.get(index);
            // These two startReplaceGroup calls nest and must stay paired with the two
            // endReplaceGroup calls below.
            composerImpl.startReplaceGroup(-1589344743);
            int selected = this.selectedIndex;
            boolean isSelected = index == selected;
            composerImpl.startReplaceGroup(-743994270);
            // True when bits 0x30 hold 32. Otherwise composer.changed(index) is asked only when
            // (dirty & 0x70) ^ 0x30 exceeds 32, which includes the case where bits 0x30 are both
            // clear.
            boolean indexChanged = ((dirty & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(index)) && (dirty & 0x30) != 32 ? false : always;
            boolean invalid = composerImpl.changed(selected) | indexChanged | composerImpl.changedInstance(this.view) | composerImpl.changed(this.onSelect) | composerImpl.changedInstance(this.scope) | composerImpl.changed(this.listState);
            Object remembered = composerImpl.rememberedValue();
            // Recreate the click handler only when one of its inputs changed
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                CoroutineScope scope = this.scope;
                LazyListState listState = this.listState;
                int currentSelected = this.selectedIndex;
                View view = this.view;
                Function1 onSelect = this.onSelect;
                remembered = new qt.ItemClickHandler(index, currentSelected, view, onSelect, scope, listState);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // The four sizes are passed in the same order the constructor takes them.
            StoryScreens.PickerItem(item, isSelected, this.firstSize, this.secondSize, this.thirdSize, this.fourthSize, onClick, composerImpl, 224640);
            composerImpl.endReplaceGroup();
        } else {
            // The flags show no change and the composer is skipping, so the row's group is skipped
            // as a whole.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
