// Stands in for the support SDK's survey file action sheet (the SDK is not served): without the SDK there are no surveys, so nothing is shown.
package io.intercom.android.sdk.survey.ui.questiontype.files

import androidx.compose.runtime.Composer

object FileActionSheetKt {
    @JvmStatic
    fun a(
        item: Any?,
        onRetry: Function0<*>,
        onDelete: Function0<*>,
        onPreview: Function0<*>,
        onDismiss: Function0<*>,
        flags: Int,
        composer: Composer,
        changed: Int,
    ): Any = Unit
}
