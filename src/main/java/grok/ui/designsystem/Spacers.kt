package grok.ui.designsystem

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppSpacing

/** A small gap between stacked items. */
@Composable
fun SmallSpacer() {
    Spacer(Modifier.size(AppSpacing.Default.small))
}

/** A medium gap between stacked items. */
@Composable
fun MediumSpacer() {
    Spacer(Modifier.size(AppSpacing.Default.medium))
}
