/*
 * Exposes ChannelFlowOperator's flowCollect as a suspend extension and passes the collector
 * through unchanged.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> ChannelFlowOperator<*, T>.collectWithContextUndispatched2(
    collector: FlowCollector<T>
) {
    flowCollect(collector)
}
