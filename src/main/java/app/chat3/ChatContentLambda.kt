/*
 * Renders a label in one of three styles chosen by `kind`: full-width caption text, padded card
 * content, or a tinted dot drawable followed by widget-styled text. Each branch reads its colors,
 * typography or styles from the composition context passed as the second argument, so it only
 * works inside composition. The first argument is never read.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat3

import alignment.Alignments
import app.R
import appearance.AppStyles
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.play_billing.s0_2
import composables.LambdaFactory
import labels.LabelContent
import layout.PaddingModifiers
import layout.SizeModifiers
import material.TextLabel
import runtime.ComposeContext
import runtime.ComposeContextImpl
import spacing.Spacers
import theme.AppTheme
import ui.EmptyViewModifier
import units.FontSizeValue
import widgettext.TextExtras
import widgettext.WidgetTextStyle
import widgettheme.WidgetColors
import widgetui.ColorTint
import widgetui.DrawableSource
import widgetui.TintFilter
import widgetui.WidgetLocals
import widgetui.WidgetModifierRoot
import widgetviews.WidgetTextView

class ChatContentLambda(
    val label: String,
    val kind: Int
) : Function3<Any, ComposeContext, Int, Unit> {
    override fun invoke(p1: Any, p2: ComposeContext, p3: Int) {
        // Any `kind` other than 0 or 1, negative values included, falls through to the
        // dot-and-text branch.
        when (kind) {
            0 -> {
                // A fraction of 1.0f makes the caption span the whole available width.
                val modifier = SizeModifiers.fillWidth(EmptyViewModifier.instance, 1.0f)
                val textColor = AppTheme.colors(p2).content
                val font = AppTheme.typography(p2).caption
                // Only the label, modifier, theme content color, caption typography and the
                // composition context vary here; all other arguments are fixed constants.
                TextLabel.render(
                    label,
                    modifier,
                    textColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    font,
                    p2,
                    48,
                    24960,
                    110584
                )
            }

            1 -> {
                val style = AppStyles.cardStyle(p2)
                val alignment = Alignments.standard
                // Only the third side value is non-zero, so the card gets a single 4f inset and no
                // padding on the other sides.
                val padded = PaddingModifiers.paddingSides(
                    EmptyViewModifier.instance,
                    0.0f,
                    0.0f,
                    4f,
                    0.0f,
                    11
                )
                val text = this.label
                // The label is captured in a LabelContent and passed through
                // LambdaFactory.remember under a fixed key, rather than composed inline, so the
                // card body is supplied as a lambda.
                s0_2.b(padded, style, alignment, LambdaFactory.remember(1045350409, LabelContent(text, 9), p2), p2, 3078)
            }

            else -> {
                val background = DrawableSource(R.drawable.bred_dot)
                val root = WidgetModifierRoot.instance
                val iconSize = 20f
                val iconModifier = n2_2.d0(n2_2.A0(root, iconSize), iconSize)
                val themeLocal = WidgetLocals.localTheme
                // This cast throws ClassCastException if a context that is not a
                // ComposeContextImpl is passed in.
                val composerImpl = p2 as ComposeContextImpl
                // The theme's primary color is read twice, once to tint the dot and once for the
                // text, so both always follow the same theme color.
                val iconColor = (composerImpl.consume(themeLocal) as WidgetColors).primary
                val painter = ColorTint(iconColor)
                G1_2.c(background, null, iconModifier, 1, TintFilter(painter), p2, 32816)
                // An 8f space separates the dot from the text.
                Spacers.space(n2_2.A0(root, 8f), p2, 0)
                val fontColor = (composerImpl.consume(themeLocal) as WidgetColors).primary
                // The text size starts from 15, is wrapped in FontSizeValue and is combined with
                // default TextExtras into the text style.
                val fontSize = n2_2.c0(15)
                val size = FontSizeValue(fontSize)
                val extras = TextExtras()
                val brush = WidgetTextStyle(fontColor, size, extras, 120)
                WidgetTextView.show(label, null, brush, 0, p2, 0)
            }
        }
    }
}
