package app.alarm;

import androidx.lifecycle.ViewModel;
import java.util.List;
import app.widget3.h0_2;
import app.widget3.m0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;

public final class BlockerViewModel extends ViewModel {
    public final MutableStateFlow durationMutable;
    public final h0_2 durationState;
    public final MutableStateFlow searchQueryMutable;
    public final h0_2 searchQueryState;
    public final List presetDurations;

    public BlockerViewModel() {
        List presets = CollectionsKt.listOf(new Integer[]{120, 300, 600});
        // The default of 300 is the middle preset, so the starting duration matches one of the
        // offered choices. The search query starts empty.
        Integer defaultValue = 300;
        this.durationMutable = m0_2.b(defaultValue);
        this.durationState = new h0_2(this.durationMutable);
        this.searchQueryMutable = m0_2.b("");
        this.searchQueryState = new h0_2(this.searchQueryMutable);
        this.presetDurations = presets;
    }
}
