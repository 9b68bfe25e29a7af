// Stands in for Compose foundation's LazyListScope and its implementation LazyListIntervalContent (internal) under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package lazylist

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import lazylayout.items

typealias ItemListScope = LazyListScope

typealias ItemListScopeImpl = LazyListIntervalContent

/** items(count) { index -> ... } with no keys and the default content type, [itemContent] a compiled composable lambda. */
fun LazyListScope.items(count: Int, itemContent: ComposableLambda) = items(count, null, { null }, itemContent)

/** LazyListIntervalContent.items(count, key, contentType, itemContent); a null [contentType] is the default, null. */
fun LazyListIntervalContent.addItems(count: Int, key: ((Int) -> Any)?, contentType: ((Int) -> Any?)?, itemContent: ComposableLambda) =
    items(count, key, contentType ?: { null }, itemContent)
