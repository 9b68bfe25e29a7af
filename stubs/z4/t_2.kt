// Stands in for Compose runtime's ComposerImpl (internal) under its renamed name and members: the real Composer's.
@file:OptIn(InternalComposeApi::class)
package z4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias t_2 = Composer

/** startRestartGroup. */
fun Composer.d0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup. */
fun Composer.s(): ScopeUpdateScope? = endRestartGroup()

/** startReplaceGroup. */
fun Composer.b0(key: Int) = startReplaceGroup(key)

/** end(isNode): closes a node, or any other (replace, movable, defaults) group. */
fun Composer.q(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** startDefaults / endDefaults / defaultsInvalid. */
fun Composer.W() = startDefaults()
fun Composer.r() = endDefaults()
fun Composer.B(): Boolean = defaultsInvalid

/** skipping / skipToGroupEnd. */
fun Composer.D(): Boolean = skipping
fun Composer.U() = skipToGroupEnd()

/** shouldExecute: runs the body when parameters changed or the composer may not skip. */
@Suppress("UNUSED_PARAMETER")
fun Composer.R(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

/** rememberedValue / updateRememberedValue. */
fun Composer.O(): Any? = rememberedValue()
fun Composer.m0(value: Any?) = updateRememberedValue(value)

/** changed overloads and changedInstance. */
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)

/** consume of a composition local. */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** Node building: inserting, compositeKeyHashCode, currentCompositionLocalMap, startReusableNode, createNode, useNode. */
val Composer.S: Boolean get() = inserting
val Composer.T: Long get() = compositeKeyHashCode
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.f0() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.p0() = useNode()

/** The restart block of a scope returned by [s]: setting it is updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Any?
    get() = null
    set(value) {
        if (value != null) updateScope(value as (Composer, Int) -> Unit)
    }
