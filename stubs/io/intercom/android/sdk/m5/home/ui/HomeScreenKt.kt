// Stands in for the support SDK's home screen file class (not served): without the SDK there is no home screen, so its actions do nothing.
package io.intercom.android.sdk.m5.home.ui

import android.content.Context
import android.view.Window
import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.models.PoweredBy

object HomeScreenKt {
    /** The home screen's window action with its flag [state]; nothing to do without the SDK. */
    @JvmStatic
    fun d(window: Window, state: MutableState<Boolean>): Any = Unit

    /** The "powered by" badge's tap in [context]; nothing to open without the SDK. */
    @JvmStatic
    fun b(poweredBy: PoweredBy, context: Context): Any = Unit
}
