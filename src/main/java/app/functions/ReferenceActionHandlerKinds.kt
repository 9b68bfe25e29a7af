package app.functions

import app.grok.customize.GrokCustomizationPresetId
import app.grok.customize.SectionContent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound one-argument references of the customize section (CustomizeScreens.java), while the
 * first commit's ReferenceActionHandler.kt (which merges these kinds with others whose shapes the
 * compiled classes don't match) stays left out: kind 4 the enabled switch, 5 a tapped preset,
 * 6 the instruction text, each handed to the receiver's [SectionContent] handler.
 */
class ReferenceActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val section = receiver as SectionContent
        when (kind) {
            4 -> section.onEnabledSwitchChanged(p1 as Boolean)
            5 -> section.onPresetClicked(p1 as GrokCustomizationPresetId)
            6 -> section.onInstructionChanged(p1 as String)
            else -> throw IllegalArgumentException("ReferenceActionHandler kind $kind is in the left-out ReferenceActionHandler.kt")
        }
        return Unit
    }
}
