// Stands in for kotlinx.coroutines' CompletedExceptionally (internal) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lh

typealias v_2 = kotlinx.coroutines.CompletedExceptionally
