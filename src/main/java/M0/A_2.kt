package M0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.conversation.OnMenuRequest
import composebridge.runComposable

/**
 * Composable lambdas of (composer, changed) over [value], selected by [kind]: 0 is the navigation
 * icon of qb.CommonUtils.ConversationTopBar over the home component [value] (a [j]): the menu
 * button, which asks the open conversation for its menu.
 * Kind 3 is an AnimatedVisibility content, so it is called with its scope first (scope, composer,
 * changed): the trailing label of qb.CommonUtils.HomeHeader, the name of the open sheet or screen
 * ([value] an s2.V_2; nothing while it is null).
 */
class A_2(private val value: Any?, private val kind: Int) : Function2<Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> {
                val component = value as j
                runComposable(c) {
                    IconButton(onClick = { component.m()?.onEvent(OnMenuRequest) }) {
                        Icon(Icons.Filled.Menu, contentDescription = null)
                    }
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            3 -> {
                val screen = value as s2.V_2? ?: return Unit
                runComposable(composer as Composer) {
                    Text(screen.label(), style = MaterialTheme.typography.titleMedium)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}

/** The screen's name as words: "RateLimit" reads "Rate limit". */
private fun s2.V_2.label(): String =
    name.replace(Regex("(?<=[a-z])(?=[A-Z])"), " ").lowercase().replaceFirstChar { it.uppercase() }
