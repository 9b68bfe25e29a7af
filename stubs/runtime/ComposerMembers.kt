// Stands in for renamed members of Compose runtime's ComposerImpl: each calls the real Composer member.
@file:OptIn(InternalComposeApi::class)
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

// Groups.
fun Composer.startGroup(key: Int) = startReplaceGroup(key)
fun Composer.beginReplaceGroup(key: Int) = startReplaceGroup(key)
fun Composer.startGroup(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
fun Composer.beginMovableGroup(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

/** end(isNode): closes a node, or any other (replace, movable, defaults) group. */
fun Composer.end(isNode: Boolean) {
    // A defaults group closed here goes through endReplaceGroup rather than the runtime's
    // endDefaults, so the current recompose scope is not marked as having defaults in scope, as
    // endDefaults marks it when that scope is used.
    if (isNode) endNode() else endReplaceGroup()
}

fun Composer.endGroup(isNode: Boolean) = end(isNode)

// Restart groups.
fun Composer.startRestart(key: Int): Composer = startRestartGroup(key)
fun Composer.endRestart(): ScopeUpdateScope? = endRestartGroup()

/** The restart block of a scope from endRestartGroup: setting it is updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Any?
    get() = null
    set(value) {
        if (value != null) updateScope(value as (Composer, Int) -> Unit)
    }

@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.onRestart: Any?
    get() = null
    set(value) {
        if (value != null) updateScope(value as (Composer, Int) -> Unit)
    }

// Skipping.
fun Composer.isSkipping(): Boolean = skipping
fun Composer.canSkip(): Boolean = skipping
fun Composer.skipGroup() = skipToGroupEnd()
fun Composer.skipToEnd() = skipToGroupEnd()
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** shouldExecute: runs the body when parameters changed or the composer may not skip. */
@Suppress("UNUSED_PARAMETER")
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

@Suppress("UNUSED_PARAMETER")
fun Composer.shouldRun(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

// Remembered slots.
fun Composer.remembered(): Any? = rememberedValue()
fun Composer.updateRemembered(value: Any?) = updateRememberedValue(value)

// Change checks.
fun Composer.changedObject(value: Any?): Boolean = changed(value)
fun Composer.changedLambda(value: Any?): Boolean = changedInstance(value)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.changedFlag(value: Boolean): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedLong(value: Long): Boolean = changed(value)
fun Composer.changedFloat(value: Float): Boolean = changed(value)

// Composition locals.
fun <T> Composer.current(local: CompositionLocal<T>): T = consume(local)
fun <T> Composer.read(local: CompositionLocal<T>): T = consume(local)
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

// Nodes.
val Composer.keyHash: Int get() = compoundKeyHash
val Composer.groupKeyHash: Int get() = compoundKeyHash
val Composer.compoundKey: Int get() = compoundKeyHash
fun Composer.beginNode() = startNode()
fun Composer.beginReusableNode() = startReusableNode()
fun <T> Composer.buildNode(factory: () -> T) = createNode(factory)
fun Composer.reuseNode() = useNode()
