// Stands in for renamed outlined helpers of compiled Compose code (node key hash, group ends, string resources, ...).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package o

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import composeui.composeResult

object G_2 {
    /** Interaction source created for a remembered slot */
    @JvmStatic fun g(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** Opens two replace groups and reads the remembered value of the inner one */
    @JvmStatic fun h(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceGroup(outerKey)
        composer.startReplaceGroup(innerKey)
        return composer.rememberedValue()
    }

    /** Concatenation of three strings */
    @JvmStatic fun j(first: String?, second: String?, third: String?): String = first + second + third

    /** A string resource read inside its own replace group */
    @JvmStatic fun l(composer: Composer, key: Int, resId: Int, composer2: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = composeResult(composer2) { stringResource(resId) }
        composer.endReplaceGroup()
        return text
    }

    /** Sets the node's composite key hash when inserting or when it changed */
    @JvmStatic fun <T> r(hash: Int, composer: Composer, hash2: Int, setHash: T.(Int) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            composer.apply(hash2, setHash)
        }
    }

    /** Sets the node's composite key hash as [r] does; the node init block has nothing to do in Compose UI 1.7 */
    @JvmStatic fun <T> s(hash: Int, composer: Composer, setHash: T.(Int) -> Unit, composer2: Composer, init: Any?) {
        r(hash, composer, hash, setHash)
    }

    /** Closes three groups; true closes a node */
    @JvmStatic fun t(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
