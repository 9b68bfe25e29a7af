// Stands in for lifecycle-runtime-compose's LifecycleResumePauseEffectScope under a renamed name.
package lifecycle

typealias LifecycleOwnerScope = androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/** The same scope under the second renamed name that `app/effects/ContentLambda2.kt` uses. */
typealias ResumeEffectScope = androidx.lifecycle.compose.LifecycleResumePauseEffectScope
