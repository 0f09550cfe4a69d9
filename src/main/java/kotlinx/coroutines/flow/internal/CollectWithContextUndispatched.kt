@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Block used by collectWithContextUndispatched: hands the collector on to the operator's g.
internal fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatched(): suspend (FlowCollector<T>) -> Unit =
	{ collector -> flowCollect(collector) }
