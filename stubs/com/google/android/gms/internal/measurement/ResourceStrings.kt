// Stands in for a merged class's string resource helper (Compose UI's stringResource).
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import composebridge.runComposable

object ResourceStrings {
    /** stringResource(id) for code that passes its composer by hand. */
    @JvmStatic
    fun string(composer: Composer, id: Int): String {
        var text = ""
        runComposable(composer) { text = stringResource(id) }
        return text
    }
}
