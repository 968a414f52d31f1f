package app.dayplan.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import app.schedule.BranchingSuspendLambda;
import app.ui2.CoroutineTask;

import android.content.Context;

import analytics.MorningRitualEventJob;

import build.designand.cyvaro.analytics.AdditionalParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Pair;
import kotlin.Unit;
import yq.r_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * This logs the morning ritual completion to two analytics paths. It then launches jobs for the
 * skipped tasks and for the pending and added completions.
 */
public final class RitualCompletionTracker implements Function0 {
    public final MutableState $addedTasks$delegate;
    public final Function2 $completeTask;
    public final int $currentDay;
    public final CoroutineScope $mixpanel;
    public final MutableState $pendingCompletions$delegate;
    public final Context $this_MorningRitualContent;
    public final MutableState $totalStepsCommitted$delegate;
    public final ArrayList $todaysTasks;
    public final MutableState $viewStartTime$delegate;

    public RitualCompletionTracker(ArrayList arrayList, int i, Context context, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState2, Function2 function2) {
        this.$todaysTasks = arrayList;
        this.$currentDay = i;
        this.$this_MorningRitualContent = context;
        this.$mixpanel = coroutineScope;
        this.$totalStepsCommitted$delegate = mutableState;
        this.$viewStartTime$delegate = mutableState3;
        this.$addedTasks$delegate = mutableState4;
        this.$pendingCompletions$delegate = mutableState2;
        this.$completeTask = function2;
    }

    @Override // Function0
    public final Object invoke() {
        ArrayList arrayList = this.$todaysTasks;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.N(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) ((r_2) it.next()).I);
        }
        // Tasks that were shown but not committed count as skipped.
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = arrayList2.iterator();
        State state;
        while (true) {
            boolean hasNext = it2.hasNext();
            state = this.$totalStepsCommitted$delegate;
            if (!hasNext) {
                break;
            }
            Object next = it2.next();
            String str = (String) next;
            // A task counts as skipped when it is absent from the committed set. A key repeated in
            // today's list is counted as skipped once for each time it appears.
            if (!((Set) state.getValue()).contains(str)) {
                arrayList3.add(next);
            }
        }
        // Time on the page, in seconds.
        int currentTimeMillis = (int) ((System.currentTimeMillis() - ((Number) this.$viewStartTime$delegate.getValue()).longValue()) / 1000);
        Pair[] pairs = new Pair[7];
        // elements and pairs carry the same seven keys in the same order, and time_on_page_seconds
        // is appended to both afterwards. The first holds strings and the second holds Integers.
        // Keep both in step when adding a field.
        AdditionalParam[] elements = new AdditionalParam[7];
        // committed_count is the set's size, not a count taken from today's list. So committed
        // plus skipped may differ from the total when the set holds other keys.
        int committedCount = ((Set) state.getValue()).size();
        int totalCount = arrayList.size();
        int skippedCount = arrayList3.size();
        int addedCount = ((List) this.$addedTasks$delegate.getValue()).size();
        int currentDay = this.$currentDay;
        elements[0] = new AdditionalParam("platform", "android");
        elements[1] = new AdditionalParam("variant", "treatment");
        elements[2] = new AdditionalParam("program_day", String.valueOf(currentDay));
        elements[3] = new AdditionalParam("committed_count", String.valueOf(committedCount));
        elements[4] = new AdditionalParam("total_count", String.valueOf(totalCount));
        elements[5] = new AdditionalParam("skipped_count", String.valueOf(skippedCount));
        elements[6] = new AdditionalParam("added_count", String.valueOf(addedCount));
        ArrayList params = CollectionsKt.arrayListOf(elements);
        params.add(new AdditionalParam("time_on_page_seconds", String.valueOf(currentTimeMillis)));
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        CoroutineDispatcher dispatchers2 = Dispatchers.getIO();
        // This job runs in a scope built by CoroutineScopeKt.CoroutineScope, not in $mixpanel, so it is not bound to that
        // scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatchers2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MorningRitualEventJob(params, null, 0));
        Pair platform = new Pair("platform", "android");
        Pair variant = new Pair("variant", "treatment");
        Pair program_day = new Pair("program_day", Integer.valueOf(currentDay));
        Pair committed_count = new Pair("committed_count", Integer.valueOf(committedCount));
        Pair total_count = new Pair("total_count", Integer.valueOf(totalCount));
        Pair skipped_count = new Pair("skipped_count", Integer.valueOf(skippedCount));
        Pair added_count = new Pair("added_count", Integer.valueOf(addedCount));
        pairs[0] = platform;
        pairs[1] = variant;
        pairs[2] = program_day;
        pairs[3] = committed_count;
        pairs[4] = total_count;
        pairs[5] = skipped_count;
        pairs[6] = added_count;
        LinkedHashMap map = MapsKt.mutableMapOf(pairs);
        map.put("time_on_page_seconds", Integer.valueOf(currentTimeMillis));
        AnalyticsManager manager = AnalyticsEvents.manager;
        AnalyticsEvents.logProperties("morning_ritual_completed", map);
        // The skipped list goes to both launched jobs. Neither job is ordered against the other.
        BuildersKt.launch(this.$mixpanel, dispatchers2, CoroutineStart.DEFAULT, new BranchingSuspendLambda(arrayList3, this.$this_MorningRitualContent, null, 7));
        List value = (List) this.$pendingCompletions$delegate.getValue();
        List value2 = (List) this.$addedTasks$delegate.getValue();
        ArrayList arrayList4 = new ArrayList(CollectionsKt.N(value2, 10));
        // The added-tasks state must hold DefaultLambda entries, and only their item values are
        // passed on.
        for (DefaultLambda defaultLambda : (Iterable<DefaultLambda>) value2) {
            arrayList4.add(defaultLambda.item);
        }
        BuildersKt.launch(this.$mixpanel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(value, this.$completeTask, arrayList3, arrayList4, null));
        return Unit.INSTANCE;
    }
}
