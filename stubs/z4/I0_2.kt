// Stands in for Compose runtime's Recomposer.State under a renamed name.
@file:JvmName("RecomposerStateAliasKt")
package z4

typealias I0_2 = androidx.compose.runtime.Recomposer.State
