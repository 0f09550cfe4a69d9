package kotlinx.coroutines.flow.internal

import app.flow.util.d_2
import qi.e_2

// Block used by collectWithContextUndispatched: hands the collector on to the operator's g.
internal fun <S, T> e_2<S, T>.collectWithContextUndispatched(): suspend (d_2<T>) -> Unit =
	{ collector -> g(collector) }
