// Stands in for a merged lambda class under the support SDK's survey question-type package (the SDK is not served): kind 27 turns a flag off.
package io.intercom.android.sdk.survey.ui.questiontype

import androidx.compose.runtime.MutableState

class d_2(private val flag: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
