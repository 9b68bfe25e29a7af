// Hands the renamed lifecycle-runtime-compose resume/pause effect scope on to the real class.
package app.lifecycle.flows

typealias i_2 = androidx.lifecycle.compose.LifecycleResumePauseEffectScope
