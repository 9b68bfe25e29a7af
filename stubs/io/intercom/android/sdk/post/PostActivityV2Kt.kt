// Stands in for the support SDK's post screen composables (the SDK is not served): without the SDK there is no post, so nothing is shown.
package io.intercom.android.sdk.post

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.models.Avatar

object PostActivityV2Kt {
    /** The post's top bar; empty without the SDK. */
    @JvmStatic
    fun b(
        modifier: Modifier,
        avatar: Avatar,
        title: String,
        subtitle: String,
        onClose: Function0<*>,
        flags: Int,
        composer: Composer,
        changed: Int,
    ): Any = Unit
}
