/*
 * A handle deselects its entry on dispose only when both its release flag is set and it has a
 * selector.
 */
package userui

import org.junit.Assert.assertEquals
import org.junit.Test

class ReleaseHandleTest {
    /**
     * The key is the entry's name, so the recorded calls can be compared by name.
     */
    private class Entry(private val name: String) : ChoiceKey {
        override fun getItem(): ChoiceKey.Item = ChoiceKey.Item { name }
        override fun getKey(): Any = name
    }

    @Test
    fun disposingDeselectsTheEntryOnlyWhenAReleaseWasAsked() {
        val calls = mutableListOf<Pair<Any, Boolean>>()
        val selector = ChoiceSelector { key, selected -> calls += key.key to selected }

        ReleaseHandle(false, selector, Entry("kept")).dispose()
        ReleaseHandle(true, null, Entry("no selector")).dispose()
        // Of the three handles, only this one has both the flag and a selector.
        ReleaseHandle(true, selector, Entry("released")).dispose()

        // A release shows up as the key paired with false, and it is recorded once.
        assertEquals(listOf<Pair<Any, Boolean>>("released" to false), calls)
    }
}
