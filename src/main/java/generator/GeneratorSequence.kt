package generator

/**
 * Each iterator() call starts a new run from getInitialValue, so the sequence can be iterated more
 * than once.
 */
class GeneratorSequence<T : Any>(private val getInitialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {

	override fun iterator(): Iterator<T> = object : Iterator<T> {

		/*
         * Actual value to be returned by [next] call.
         * Should be filled in by [calcNext] method
         */
		private var nextValue: T? = null

		/*
		 * Shows current state of the iterator:
		 * -2 means "not computed yet" (initial state)
		 * -1 means "next value not computed yet"
		 * 0 means "no more elements".
		 * 1 means "next value is computed and stored in [nextValue]"
		 */
		private var state = -2

		private fun calcNext() {
			// State -1 is set only after next returned a non-null value, so the !! cannot fail.
			nextValue = if (state == -2) getInitialValue() else getNextValue(nextValue!!)
			// Null ends the sequence; state 0 is never left, so neither function is called again.
			state = if (nextValue == null) 0 else 1
		}

		override fun next(): T {
			if (state < 0) calcNext()
			if (state == 0) throw NoSuchElementException()
			val result = nextValue
			// nextValue is kept: calcNext passes it to getNextValue
			state = -1
			return result as T
		}

		override fun hasNext(): Boolean {
			if (state < 0) calcNext()
			return state == 1
		}
	}
}
