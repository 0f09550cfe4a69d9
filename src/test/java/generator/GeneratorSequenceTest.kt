/*
 * Checks that GeneratorSequence starts from the seed and applies the next function until it
 * returns null. It restarts from the seed on every iteration and is empty when the seed is null.
 */
package generator

import org.junit.Assert.assertEquals
import org.junit.Test

class GeneratorSequenceTest {

    @Test
    fun runsUntilNullAndRestartsOnEachIteration() {
        val sequence = GeneratorSequence({ 1 }, { if (it < 4) it + 1 else null })
        assertEquals(listOf(1, 2, 3, 4), sequence.toList())
        assertEquals(listOf(1, 2, 3, 4), sequence.toList())
        assertEquals(emptyList<Int>(), GeneratorSequence<Int>({ null }, { it + 1 }).toList())
    }
}
