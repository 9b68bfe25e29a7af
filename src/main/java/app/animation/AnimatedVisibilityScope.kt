package app.animation

import app.scope.ScopeState

/** The scope of content that is animated in and out; [scopeState] is its transition. */
interface AnimatedVisibilityScope {
    fun scopeState(): ScopeState
}
