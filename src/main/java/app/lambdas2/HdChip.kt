/*
 * Draws a pill-shaped "HD" label that runs its click callback when tapped; when disabled it is
 * drawn at half opacity and ignores taps.
 */
@file:JvmName("HdChipKt")
package app.lambdas2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The "HD" chip on a finished image: a small pill that switches to the HD variant when tapped. */
@Composable
fun ChipLayout(enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Modifier order matters: clip comes before background so the dark fill takes the rounded
    // shape, and clickable comes before padding so the padded area also takes taps;
    // RoundedCornerShape(50) means 50 percent corners, which gives fully round ends.
    Box(
        modifier
            .alpha(if (enabled) 1f else 0.5f)
            .clip(RoundedCornerShape(50))
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 4.dp)
    ) {
        Text("HD", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
