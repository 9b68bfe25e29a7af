package state

import androidx.compose.runtime.IntState

/**
 * A preview's size as width and height states; saved as [width, height].
 */
class PreviewState(@JvmField val size: Pair<IntState, IntState>)
