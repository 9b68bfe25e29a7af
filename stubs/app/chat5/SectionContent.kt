// Stands in for Decompose's PredictiveBackAnimatable under renamed member names.
package app.chat5

import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable
import com.arkivanov.essenty.backhandler.BackEvent

interface SectionContent : PredictiveBackAnimatable {
    /** The modifier of the child that comes back into view. */
    fun createStartSpec(): Modifier

    /** The modifier of the child that leaves. */
    fun createEndSpec(): Modifier

    suspend fun onBackEvent(event: BackEvent)

    suspend fun animateCommit()

    suspend fun animateCancel()

    override val enterModifier: Modifier get() = createStartSpec()

    override val exitModifier: Modifier get() = createEndSpec()

    override suspend fun animate(event: BackEvent) = onBackEvent(event)

    override suspend fun finish() = animateCommit()

    override suspend fun cancel() = animateCancel()
}
