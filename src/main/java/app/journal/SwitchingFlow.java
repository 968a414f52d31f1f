/*
 * A Flow that forwards a MutableStateFlow to a collector through a ProfileFlowMapper, with kind
 * choosing the mapper's selector. The same stateFlow can back several instances that use different
 * kinds.
 */
package app.journal;

import app.profile.flow.ProfileFlowMapper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwitchingFlow implements Flow {
	public final int kind;
	public final MutableStateFlow stateFlow;

	public SwitchingFlow(MutableStateFlow stateFlow, int kind) {
		this.kind = kind;
		this.stateFlow = stateFlow;
	}

	// Collecting the source never completes normally, so this always reports suspension.
	@Override
	public final Object collect(FlowCollector flowCollector, Continuation continuation) {
		// kind values 0 to 3 map to selectors 11, 13, 14 and 15. Any other kind, including a
		// negative one, uses 17, so an out-of-range kind still collects instead of failing.
		switch (kind) {
			case 0:
				// A fresh mapper wraps the downstream collector on each collect call, so separate
				// collectors never share one mapper.
				ProfileFlowMapper mapper0 = new ProfileFlowMapper(flowCollector, 11);
				this.stateFlow.collect(mapper0, continuation);
				return CoroutineSingletons.COROUTINE_SUSPENDED;
			case 1:
				ProfileFlowMapper mapper1 = new ProfileFlowMapper(flowCollector, 13);
				this.stateFlow.collect(mapper1, continuation);
				return CoroutineSingletons.COROUTINE_SUSPENDED;
			case 2:
				ProfileFlowMapper mapper2 = new ProfileFlowMapper(flowCollector, 14);
				this.stateFlow.collect(mapper2, continuation);
				return CoroutineSingletons.COROUTINE_SUSPENDED;
			case 3:
				ProfileFlowMapper mapper3 = new ProfileFlowMapper(flowCollector, 15);
				this.stateFlow.collect(mapper3, continuation);
				return CoroutineSingletons.COROUTINE_SUSPENDED;
			default:
				ProfileFlowMapper mapper4 = new ProfileFlowMapper(flowCollector, 17);
				this.stateFlow.collect(mapper4, continuation);
				return CoroutineSingletons.COROUTINE_SUSPENDED;
		}
	}
}
