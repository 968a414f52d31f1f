package app.progress

import app.dialog.ActionCollector
import app.identity.ProcessingCoroutine
import app.insight.StateCollector
import app.nutrition.RangeCheckSuspend
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow whose collection depends on [kind]: kinds 0 and 2 forward [source] through an
 * [ActionCollector], kind 1 collects [source] with a [StateCollector] sharing a value holder,
 * and any other kind combines the flows held in [source] with the transform in [extra].
 */
class FlowOperator(
    private val source: Any?,
    private val kind: Int,
    private val extra: Any?,
) : Flow<Any?> {

    /**
     * Always uses kind 2, so the transform reaches ActionCollector as a suspend function.
     */
    constructor(upstream: Flow<*>, transform: suspend (Any?) -> Any?) : this(upstream, 2, transform)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(ActionCollector(collector, 3, extra))
            1 -> {
                // A fresh holder per collect call keeps separate collections from sharing state.
                val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                (source as Flow<Any?>).collect(StateCollector(holder, collector, extra))
            }
            2 -> (source as Flow<Any?>).collect(ActionCollector(collector, extra as suspend (Any?) -> Any?))
            else -> {
                // Other kinds require source to be an array of flows and extra a
                // RangeCheckSuspend; anything else throws ClassCastException during collection.
                val flows = source as Array<Flow<Any?>>
                val transform = ProcessingCoroutine(null, extra as RangeCheckSuspend)
                // coroutineScope returns only after every combined child finishes.
                coroutineScope(CombineFlowsBlock(flows, transform, collector, null))
            }
        }
    }
}
