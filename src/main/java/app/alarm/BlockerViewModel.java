/*
 * Keeps the chosen block duration and a search query in MutableStateFlows, each also exposed as a
 * read-only StateFlow. The duration changes only through setDuration, which accepts preset values
 * only.
 */
package app.alarm;

import androidx.lifecycle.ViewModel;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

public final class BlockerViewModel extends ViewModel {
    public final MutableStateFlow<Integer> durationMutable;
    public final StateFlow<Integer> durationState;
    public final MutableStateFlow<String> searchQueryMutable;
    public final StateFlow<String> searchQueryState;
    public final List<Integer> presetDurations;

    public BlockerViewModel() {
        // Presets are in seconds: 120, 300 and 600, that is 2, 5 and 10 minutes. The duration
        // starts at 300 and the query at an empty string.
        List<Integer> presets = CollectionsKt.listOf(new Integer[]{120, 300, 600});
        Integer defaultValue = 300;
        this.durationMutable = StateFlowKt.MutableStateFlow(defaultValue);
        this.durationState = FlowKt.asStateFlow(this.durationMutable);
        this.searchQueryMutable = StateFlowKt.MutableStateFlow("");
        this.searchQueryState = FlowKt.asStateFlow(this.searchQueryMutable);
        this.presetDurations = presets;
    }

    /** The wheel's pick (seconds); only one of the presets is taken. */
    public final void setDuration(int seconds) {
        // A value not on the list, such as 240, is ignored and the previous duration stays.
        if (this.presetDurations.contains(seconds)) {
            this.durationMutable.setValue(seconds);
        }
    }
}
