/*
 * Produces one value per kind code when called as a no-argument function, so one class stands in
 * for many different default-value or initializer lambdas. The kind is fixed at construction, and
 * each invoke runs only the branch for that kind. Some branches read a static field and return
 * Unit. Others return a static value, build a fresh object, return a string constant, or throw.
 * Nothing is cached between calls, so the branches that construct objects give a new instance on
 * every invoke.
 */
package app.books;

import app.analytics5.AnalyticsEvents;
import app.analytics5.StatsigManager;
import app.classify.ClassifyHolderA;
import app.classify.ClassifyHolderB;
import app.defaults.DefaultFlagsA;
import app.defaults.DefaultFlagsB;
import app.defaults.DefaultFlagsC;
import app.defaults.DefaultFlagsD;
import app.defaults.DefaultFlagsE;
import app.indicator.IndicatorComponents;
import app.jobs.JobHolderA;
import app.jobs.JobHolderB;
import app.jobs.LoadRequest;
import app.locals.DefaultHolderA;
import app.nav.ActionCallbacks;
import app.nav.TaskStatusKt;
import app.pledge.PauseScreens;
import app.pledge.PledgeComposablesKt;
import app.pledge.RulesScreenKt;
import app.pledge.SeasonRulesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// Shared supplier lambda; kind selects which value is produced.
public final class DefaultValueSupplier implements Function0 {
    /**
     * Read on every invoke. Values 0 to 28 have their own branches; any other value, negatives
     * included, falls to the default, which returns "false".
     */
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Shared return value for the branches whose only work is a static field read.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // Reading the static field only forces the holder class to be initialized.
                int marker = CoreComposablesKt.marker;
                return unit;
            }
            case 1:
                return DefaultFlagsA.value;
            case 2:
                return DefaultFlagsB.value;
            case 3:
                return DefaultFlagsC.value;
            case 4:
                return DefaultFlagsD.value;
            case 5:
                return DefaultFlagsE.value;
            // Like case 19, this reads a composition local from a static field and returns null
            // instead of the local.
            case 6: {
                ProvidableCompositionLocal local = DefaultHolderA.value;
                return null;
            }
            case 7: {
                List items = TaskStatusKt.items;
                return unit;
            }
            case 8: {
                // Each call builds a new observer around a fresh ActionCallbacks(16) and calls e
                // on it before returning it, so two invocations never share an observer.
                SnapshotStateObserver scopedHolder = new SnapshotStateObserver(new ActionCallbacks(16));
                scopedHolder.e();
                return scopedHolder;
            }
            case 9: {
                List items = PledgeComposablesKt.items;
                return unit;
            }
            case 10: {
                List items = SeasonRulesKt.items;
                return unit;
            }
            case 11: {
                List items = RulesScreenKt.items;
                return unit;
            }
            case 12: {
                l1.s_2 value = PauseScreens.value;
                return unit;
            }
            case 13: {
                ProvidableCompositionLocal local = androidx.compose.foundation.c_2.a;
                // The composition local read just above is not returned; the result is the value
                // held by JobHolderA.
                return JobHolderA.value;
            }
            case 14:
                // Cases 14 and 15 give a new object on each call; case 15 always passes 0 to
                // LoadRequest.
                return new JobHolderB();
            case 15:
                return new LoadRequest(0);
            case 16:
                // Case 16 never returns a value: invoking this supplier throws, with a message
                // naming LocalSavedStateRegistryOwner as not present.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 17: {
                int marker = IndicatorComponents.marker;
                return unit;
            }
            case 18: {
                // The field read only forces class initialization; Dispatchers.getIO is returned
                // regardless.
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                return Dispatchers.getIO();
            }
            case 19: {
                ProvidableCompositionLocal local = ClassifyHolderA.value;
                return null;
            }
            case 20:
                return ClassifyHolderB.value;
            case 21: {
                ef.f_2 analytics = AnalyticsEvents.analytics;
                return unit;
            }
            case 22:
                // Cases 22, 23, 26, 28 and the default all return the text "false", and only case
                // 27 returns "true", since String.valueOf(boolean) yields those literal words.
                return String.valueOf(false);
            case 23:
                return String.valueOf(false);
            case 24: {
                // The enabled flag is read, but the constant "easy" is returned whatever its
                // value; case 25 returns StatsigManager.defaultValue() instead.
                boolean enabled = StatsigManager.enabled;
                return "easy";
            }
            case 25: {
                boolean enabled = StatsigManager.enabled;
                return StatsigManager.defaultValue();
            }
            case 26:
                return String.valueOf(false);
            case 27:
                return String.valueOf(true);
            case 28:
                return String.valueOf(false);
            default:
                return String.valueOf(false);
        }
    }
}
