package e2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.arkivanov.essenty.backhandler.BackHandler

object i_2 {
    /** The back handler of the enclosing home screen, for the back gestures of its children. */
    @JvmField
    val a: ProvidableCompositionLocal<BackHandler?> = staticCompositionLocalOf { null }
}
