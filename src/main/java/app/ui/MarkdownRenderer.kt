/*
 * Renders a chat text block in Compose either as a single bulleted row or as parsed markdown.
 * MarkdownRenderer checks the trimmed text for a bullet prefix, resolves a color scheme for
 * underlined links, and wraps the content in a container carrying that link style. Bullet text is
 * shown plainly beside a small icon, while other text goes to renderMarkdownBlock, which parses it
 * with fixed options and a per-block composer.
 */
package app.ui

import Pd.LocalKeys
import Rc.Q_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.play_billing.s0_2

/**
 * Matching tries these in order and is case-sensitive; each includes the trailing space, so
 * "-item" without a space is not treated as a bullet.
 */
val bulletPrefixes = listOf("- ", "\u2022 ", "* ")
/**
 * Used as the bullet icon's size, not as a padding.
 */
val listIndent = 6.dp

@Composable
fun renderBulletedLine(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier.size(U.a.a),
            contentAlignment = Alignment.Center,
        ) {
            // Without a provided scheme, one is built from the current theme key.
            val colors = Ud.b_2.a.current
                ?: Ud.b_2.b.current.a(LocalKeys.a.current ?: s0_2.E())
            N1_2.J(le.a.s, null, Modifier.size(listIndent), U4.w_2(colors.d))
        }
        Text(text)
    }
}

@Composable
fun MarkdownRenderer(
    content: String,
    modifier: Modifier = Modifier,
    markdownEnabled: Boolean,
    style: TextStyleOverride?,
    animated: Boolean,
    showIcon: Boolean,
) {
    // For content "  - milk" the trimmed text starts with "- ", so the row shows "milk" after the
    // prefix is removed.
    val prefix = bulletPrefixes.firstOrNull { prefix ->
        content.trim().startsWith(prefix, false)
    }
    // Without a provided scheme, one is built from the current theme key.
    val colors = Ud.b_2.a.current
        ?: Ud.b_2.b.current.a(LocalKeys.a.current ?: s0_2.E())
    // Links inside the rendered text use this underlined span style, colored from the resolved
    // scheme.
    val linkStyle = SpanStyle(color = U4.w_2(colors.c), textDecoration = TextDecoration.Underline)
    Sc.d_2.a(
        modifier,
        Q_2(null, null, null, null, null, Tc.p_2(null, TextLinkStyles(linkStyle))),
    ) {
        if (prefix != null) {
            // A bullet line bypasses markdown parsing entirely, so markdownEnabled, style,
            // animated and showIcon have no effect on it.
            renderBulletedLine(content.trim().removePrefix(prefix))
        } else if (style != null) {
            renderMarkdownBlock(this, content, markdownEnabled, style, animated, showIcon)
        }
    }
}

@Composable
fun renderMarkdownBlock(
    scope: Rc.P,
    content: String,
    markdownEnabled: Boolean,
    style: TextStyleOverride,
    animated: Boolean,
    showIcon: Boolean,
) {
    val parseOptions = Lc.b_2(false, true, true)
    val blockComposer = MarkdownBlockComposer(scope, animated, showIcon, markdownEnabled, style)
    // The callback is remembered across recompositions, while the block composer is rebuilt on
    // each one with the current flags.
    val blockCallback = remember { MarkdownBlockLambda(0) }
    Ua.c_2.g(scope, content, parseOptions, null, blockComposer, blockCallback, null)
}
