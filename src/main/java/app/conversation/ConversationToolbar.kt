package app.conversation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import dev.chrisbanes.haze.HazeState

/** The conversation's toolbar over its content, inset by [padding]'s top and sides. */
@Composable
fun toolbar(
    content: ContentComposable,
    hazeState: HazeState,
    padding: State<PaddingValues>,
    component: GrokConversationComponent,
    modifier: Modifier?,
) {
    val insets = padding.value
    Row(
        (modifier ?: Modifier).padding(
            start = insets.calculateStartPadding(LayoutDirection.Ltr),
            top = insets.calculateTopPadding(),
            end = insets.calculateEndPadding(LayoutDirection.Ltr),
        )
    ) {
        ConversationTopBar(
            onEvent = component::onEvent,
            showBack = false,
            privateMode = false,
            isStreaming = false,
            lockContextualModel = null,
            containerColor = Color.Transparent,
            canNavigateUp = false,
        )
    }
}

/** Both paddings added on each side. */
operator fun PaddingValues.plus(other: PaddingValues): PaddingValues = object : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        this@plus.calculateLeftPadding(layoutDirection) + other.calculateLeftPadding(layoutDirection)

    override fun calculateTopPadding(): Dp = this@plus.calculateTopPadding() + other.calculateTopPadding()

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        this@plus.calculateRightPadding(layoutDirection) + other.calculateRightPadding(layoutDirection)

    override fun calculateBottomPadding(): Dp = this@plus.calculateBottomPadding() + other.calculateBottomPadding()
}
