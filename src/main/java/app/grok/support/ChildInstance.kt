package app.grok.support

import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** The instance of the child currently in [slot], or null when the slot is empty. */
fun childInstance(slot: Value<ChildSlot<*, *>>): Any? = slot.value.child?.instance
