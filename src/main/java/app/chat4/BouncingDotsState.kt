/*
 * Every setting is snapshot state, so a composable that reads one recomposes when it is
 * reassigned.
 */
package app.chat4

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Settings of the typing indicator: three 8 dp grey dots, 150 ms apart. */
class BouncingDotsState {
    var dotCount by mutableIntStateOf(3)
    var dotSize by mutableStateOf<Dp>(8.dp)
    var color by mutableStateOf(Color.Gray)
    var animationDelay by mutableIntStateOf(150)
    /**
     * Starts null and accepts a value of any type.
     */
    var animationSpec by mutableStateOf<Any?>(null)
}
