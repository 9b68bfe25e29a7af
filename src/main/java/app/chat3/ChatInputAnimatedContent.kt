/*
 * Composes the trailing control of the chat input. While recording it shows a cancel icon;
 * otherwise it shows a voice button tied to an onboarding hint, or a send button. Colors come from
 * the app theme and corner shapes from a composition local. Click callbacks are kept in the
 * composer's remembered slots, so a new ActionLambda is built only when needed. Every startGroup
 * is closed by endGroup(false) in the same branch, and each branch uses its own fixed group keys,
 * so the composer can tell the branches apart across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat3

import actions.ActionLambda
import alignment.Alignments
import animation.ContentScope
import app.R
import color.ThemeColors
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.play_billing.s0_2
import composables.LambdaFactory
import draw.DrawModifiers
import foundation.BackgroundModifiers
import foundation.ClickModifiers
import hints.HintController
import icons.ChatIcons
import layout.PaddingModifiers
import layout.SizeModifiers
import material.ShapeLocals
import material.ShapeSet
import material.corner
import onboarding.OnboardingLocals
import onboarding.OnboardingTarget
import palette.Palette
import palette.PaletteLocals
import palette.PaletteMode
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeContexts
import scheme.SchemeColors
import scheme.SchemeFactory
import scheme.SchemeLocals
import testing.TagModifiers
import theme.AppTheme
import tint.SendButtonTints
import ui.EmptyViewModifier
import voice.VoiceButtonContent
import runtime.*

class ChatInputAnimatedContent(
    val onCancel: Function0<Unit>,
    val showVoiceButton: Boolean,
    val onVoiceClick: Function0<Unit>,
    val enabled: Boolean,
    val onSendClick: Function0<Unit>
) : Function4<ContentScope, Pair<Boolean, Boolean>, ComposeContext, Int, Unit> {
    /**
     * Content of the chat input keyed by (`isRecording`, `hasText`): while recording a cancel button,
     * otherwise the voice button (when shown and there is no text) or the send button.
     */
    override fun invoke(
        scope: ContentScope,
        destruct: Pair<Boolean, Boolean>,
        composer: ComposeContext,
        p4: Int
    ) {
        val isRecording = destruct.first
        val hasText = destruct.second
        // This sentinel marks a remembered slot that has never been written, and it is compared by
        // identity below.
        val empty = ComposeContexts.empty
        val root = EmptyViewModifier.instance
        if (isRecording) {
            // The cast throws if the composer is not a ComposeContextImpl; the non-recording
            // branch repeats it.
            val composerImpl = composer as ComposeContextImpl
            // Outer group for the recording branch, closed just before the else.
            composerImpl.startGroup(-1303741659)
            val icon = ChatIcons.cancelIcon
            // The same -491309155 group wraps the accent lookup here and in the enabled send
            // branch, so accent resolution is grouped the same way in both places.
            composerImpl.startGroup(-491309155)
            val accent = AppTheme.colors(composerImpl).accent
            val accentVariant = AppTheme.colors(composerImpl).accentVariant
            // The accent is passed first and third with the variant between; ThemeColors.resolve
            // decides which one is used.
            val tint = ThemeColors.resolve(AppTheme.colors(composerImpl).accent, accentVariant, accent, composerImpl)
            composerImpl.endGroup(false)
            val label = G1_2.b0(composerImpl, R.string.chat_cancel)
            val padded = PaddingModifiers.padding(root, 6f)
            // Click handler is cached and only recreated when the callback changes.
            composerImpl.startGroup(5004770)
            val callback = onCancel
            val changed = composerImpl.changed(callback)
            var cancelAction = composerImpl.rememberedValue()
            // A handler is also built on first composition, when the slot still holds the empty
            // sentinel. Otherwise the stored ActionLambda is returned as is, so the clickable
            // receives the same instance until onCancel changes.
            if (changed || cancelAction === empty) {
                cancelAction = ActionLambda(3, callback)
                composerImpl.updateRememberedValue(cancelAction)
            }
            @Suppress("UNCHECKED_CAST")
            val cancelLambda = cancelAction as Function0<Unit>
            composerImpl.endGroup(false)
            // The 6f-padded modifier becomes the click target and is then clipped to the theme
            // corner shape. The background below uses that same corner, so the click area and the
            // background share one outline.
            val clickable = ClickModifiers.clickable(padded, false, null, null, cancelLambda, 15)
            val shapes = ShapeLocals.localShapes
            val clipped = DrawModifiers.clip(clickable, (composerImpl.consume(shapes) as ShapeSet).corner)
            composerImpl.startGroup(1312117539)
            val containerBg = ThemeColors.resolve(
                AppTheme.colors(composerImpl).container,
                AppTheme.colors(composerImpl).containerVariant,
                AppTheme.colors(composerImpl).container,
                composerImpl
            )
            composerImpl.endGroup(false)
            // The clipped clickable is wrapped in the container background, then 8f padding and a
            // 20f size, before the icon is drawn with the accent tint.
            N1_2.J(
                icon,
                label,
                SizeModifiers.size(
                    PaddingModifiers.padding(
                        BackgroundModifiers.background(clipped, containerBg, (composerImpl.consume(shapes) as ShapeSet).corner),
                        8f
                    ),
                    20f
                ),
                tint,
                false,
                composerImpl,
                0,
                16
            )
            // Closes the recording group opened at its start.
            composerImpl.endGroup(false)
        } else {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startGroup(-1302985073)
            // The voice button needs both the flag and an empty field. For example, with
            // showVoiceButton true, (false, false) shows the voice button, while (false, true)
            // shows send; with the flag false, send is always shown.
            if (showVoiceButton && !hasText) {
                composerImpl.startGroup(-1302973913)
                // The same hintController and onVoiceClick are passed both to G1_2.f and into the
                // remembered VoiceButtonContent, so both receive one controller and one click
                // callback.
                val hintController = composerImpl.consume(OnboardingLocals.hintController) as HintController
                val target = OnboardingTarget.CHAT_VOICE_BUTTON
                val onClick = onVoiceClick
                G1_2.f(
                    target,
                    hintController,
                    null,
                    0,
                    onClick,
                    LambdaFactory.remember(-1764723461, VoiceButtonContent(8, hintController, onClick), composerImpl),
                    composerImpl,
                    196614,
                    12
                )
                composerImpl.endGroup(false)
            } else {
                composerImpl.startGroup(-1301647671)
                val isEnabled = enabled
                val tint: Long
                // Icon tint: the theme accent when enabled; when disabled, Palette.muted resolved
                // against the scheme surface and Palette.dimmed.
                if (isEnabled) {
                    composerImpl.startGroup(-1301627924)
                    composerImpl.startGroup(-491309155)
                    val accent = AppTheme.colors(composerImpl).accent
                    val accentVariant = AppTheme.colors(composerImpl).accentVariant
                    tint = ThemeColors.resolve(AppTheme.colors(composerImpl).accent, accentVariant, accent, composerImpl)
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startGroup(-1301543852)
                    composerImpl.startGroup(1648870562)
                    val dimmed = Palette.dimmed
                    // If no scheme colors are provided through SchemeLocals.colors, they are
                    // created by the factory local from the palette mode local, or from s0_2.E's
                    // result when that mode is null.
                    var schemeColors = composerImpl.consume(SchemeLocals.colors) as SchemeColors?
                    if (schemeColors == null) {
                        val factory = composerImpl.consume(SchemeLocals.factory) as SchemeFactory
                        val mode = composerImpl.consume(PaletteLocals.mode) as PaletteMode?
                        schemeColors = factory.create(mode ?: s0_2.E(composerImpl), composerImpl)
                    }
                    val surface = schemeColors.surface
                    tint = ThemeColors.resolve(Palette.muted, surface, dimmed, composerImpl)
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(false)
                }
                val containerBg: Long
                // The background follows the same flag: theme container colors when enabled, and
                // the SendButtonTints.standard background when disabled.
                if (isEnabled) {
                    composerImpl.startGroup(-1301409591)
                    composerImpl.startGroup(1312117539)
                    containerBg = ThemeColors.resolve(
                        AppTheme.colors(composerImpl).container,
                        AppTheme.colors(composerImpl).containerVariant,
                        AppTheme.colors(composerImpl).container,
                        composerImpl
                    )
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startGroup(-1301322543)
                    containerBg = SendButtonTints.standard.background(composerImpl)
                    composerImpl.endGroup(false)
                }
                val icon = ChatIcons.sendIcon
                // The send modifier is tagged input_send_button before clipping, so the tag covers
                // the whole button chain.
                val tagged = TagModifiers.tag(root, "input_send_button")
                val shapes = ShapeLocals.localShapes
                val clipped = DrawModifiers.clip(tagged, (composerImpl.consume(shapes) as ShapeSet).corner)
                // Click handler is cached and only recreated when the callback changes.
                composerImpl.startGroup(5004770)
                val callback = onSendClick
                val changed = composerImpl.changed(callback)
                var sendAction = composerImpl.rememberedValue()
                // Same caching as the cancel handler, keyed on onSendClick, with a separate
                // ActionLambda built around the send callback.
                if (changed || sendAction === empty) {
                    sendAction = ActionLambda(4, callback)
                    composerImpl.updateRememberedValue(sendAction)
                }
                @Suppress("UNCHECKED_CAST")
                val sendLambda = sendAction as Function0<Unit>
                composerImpl.endGroup(false)
                // Unlike the cancel button, whose clickable gets false, the send clickable
                // receives `enabled`. It sits under the background, 8f padding and a 26f size.
                val modifier = SizeModifiers.size(
                    PaddingModifiers.padding(
                        BackgroundModifiers.background(
                            ClickModifiers.clickable(clipped, enabled, null, null, sendLambda, 14),
                            containerBg,
                            (composerImpl.consume(shapes) as ShapeSet).corner
                        ),
                        8f
                    ),
                    26f
                )
                // A disabled button is drawn at 0.4 alpha on top of the muted tint and the
                // alternate background. For example, enabled=false gives the muted icon, the
                // SendButtonTints background and 40% opacity.
                val finalModifier = if (!isEnabled) DrawModifiers.alpha(modifier, 0.4f) else modifier
                N1_2.J(
                    icon,
                    G1_2.b0(composerImpl, R.string.chat_send),
                    finalModifier,
                    tint,
                    false,
                    composerImpl,
                    0,
                    16
                )
                // Closes the send-button group.
                composerImpl.endGroup(false)
            }
            // Closes the outer non-recording group; the inner voice or send group has already been
            // closed.
            composerImpl.endGroup(false)
        }
    }
}
