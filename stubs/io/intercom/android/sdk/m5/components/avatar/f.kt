// Stands in for a merged SDK helper that sets a semantics content description.
package io.intercom.android.sdk.m5.components.avatar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

fun f(text: String, receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = text
}
