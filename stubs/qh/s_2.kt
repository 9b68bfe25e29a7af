// Stands in for kotlinx.coroutines' ScopeCoroutine (internal) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package qh

typealias s_2 = kotlinx.coroutines.internal.ScopeCoroutine<Any?>
