// The media still being generated, and the badge and check mark that the liked images' stack shows for them.
package grok.imagine

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import theme.AppTheme

/** The ids of the media being generated. */
data class InProgressMedias(val ids: List<String> = emptyList()) {
    /** How many are being generated. */
    val count: Int get() = ids.size
}

/** A round badge of [size] with [count] in it, ringed by a border of [borderWidth]. */
@Composable
fun InProgressCountBadge(count: Int, inProgressMedias: InProgressMedias, borderWidth: Dp, size: Dp) {
    Box(
        modifier = Modifier
            .size(size + borderWidth * 2)
            .border(borderWidth, AppTheme.colors.background, CircleShape)
            .background(AppTheme.colors.accent, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = count.toString(), color = AppTheme.colors.onPrimary, fontSize = 11.sp)
    }
}

/** A check mark in a circle: the media have all been generated. */
@Composable
fun CompletionCheckmark() {
    Box(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.accent, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Filled.Check, contentDescription = null, tint = AppTheme.colors.onPrimary)
    }
}
