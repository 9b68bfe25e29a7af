package app.dispatch3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * Draws the settings stack: its active child goes to the first commit's [ChildStackRenderer], which
 * picks the child's screen.
 */
@Composable
fun SettingsStackContent(component: DefaultSettingsStackComponent, modifier: Modifier) {
    val stack by component.stack.subscribeAsState()
    Children(stack, modifier) { child -> ChildStackRenderer.d(stack, child) }
}
