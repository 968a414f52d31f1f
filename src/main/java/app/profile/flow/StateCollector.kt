package app.profile.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow mapped through ProfileFlowMapper mode [index]; each collection wraps its
 * collector in a fresh mapper.
 */
class StateCollector(private val upstream: Flow<*>, private val index: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ProfileFlowMapper(collector, index))
    }
}
