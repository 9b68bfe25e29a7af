/*
 * Maps a fixed integer kind to a value produced only when invoked. The values include default
 * state objects, three ColorScheme instances, serializers for section, history and voice types,
 * and two error branches. Branches that construct objects build a new one on every call.
 * LifecycleOwnerLocal uses kind 0 as its fallback.
 */
package app.lifecycle.flows

import Hh.e0_2
import Hh.e_2
import Hh.z0_2
import U4.F_2
import U4.w_2
import app.context.ContextHolder
import app.grok.customize.ColorTokens
import app.history.HistoryConfig
import app.screen.DefaultScreenState
import app.screen.ScreenStateHolder
import app.sections.SectionSerializer
import app.suggestions.SuggestionConfig
import app.voice.Connection
import app.voice.ConversationEventMarker
import app.voice.MicrophoneRationaleSerializer
import app.voice.NotificationsRationaleSerializer
import app.voice.PersonalityConfigSerializer
import app.voice.Speaker
import app.voice.VoiceConfigSerializer
import app.voice.VoiceModeEvent
import app.voice.VoiceModePermissionRationale
import app.voice.VoiceOptionSerializer
import app.voice.VoiceSerializer
import app.voice.VoiceSpeed
import com.google.android.gms.internal.measurement.N1_2
import df.K_2
import df.f_2
import df.r_2
import df.t_2
import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.ui.theme.a
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import theme.ColorScheme
import U4.*

internal class ResultCallback(private val kind: Int) : () -> Any? {
    // Kinds 0 to 28 are handled, and any other value, including a negative one, yields true.
    override fun invoke(): Any? = when (kind) {
        // error() throws IllegalStateException. Kind 11 fails the same way with its own message.
        0 -> error("CompositionLocal LocalLifecycleOwner not present")
        1 -> {
            ScreenStateHolder()
        }
        2 -> {
            DefaultScreenState()
        }
        3 -> {
            // This is the only dark scheme. Primary and onPrimary share Surface, and background
            // and onBackground share Background. Variant is Background passed to w_2.b with 0.75f.
            val x = ColorTokens.Surface
            val background = ColorTokens.Background
            ColorScheme(
                isDark = true,
                primary = x,
                onPrimary = x,
                secondary = ColorTokens.OnSurface,
                onSecondary = F_2.d(4292270819),
                background = background,
                onBackground = background,
                surface = F_2.d(2161564387),
                onSurface = F_2.d(4294506485),
                variant = w_2(w_2.b(background, 0.75f)),
                outline = background,
                outlineVariant = ColorTokens.Outline,
                error = ColorTokens.Error
            )
        }
        // This light scheme draws background and onBackground from Neutral and NeutralVariant, and
        // most other roles are fixed F_2.d values rather than ColorTokens.
        4 -> {
            val x = ColorTokens.Background
            ColorScheme(
                isDark = false,
                primary = x,
                onPrimary = x,
                secondary = F_2.d(4287142310),
                onSecondary = F_2.d(4282209382),
                background = ColorTokens.Neutral,
                onBackground = ColorTokens.NeutralVariant,
                surface = F_2.d(4281877581),
                onSurface = F_2.d(4279574571),
                variant = F_2.d(3205832747),
                outline = F_2.d(4279245090),
                outlineVariant = F_2.d(4279644227),
                error = F_2.d(4279772208)
            )
        }
        5 -> {
            // This scheme uses the same Neutral background pair as kind 4, but its variant is
            // derived from Neutral with 0.5f instead of being a fixed value.
            val x = F_2.d(4292467161)
            ColorScheme(
                isDark = false,
                primary = x,
                onPrimary = x,
                secondary = F_2.d(4286350218),
                onSecondary = F_2.d(2151433811),
                background = ColorTokens.Neutral,
                onBackground = ColorTokens.NeutralVariant,
                surface = F_2.d(4280625453),
                onSurface = F_2.d(4278848010),
                variant = w_2(w_2.b(ColorTokens.Neutral, 0.5f)),
                outline = F_2.d(4280887593),
                outlineVariant = F_2.d(4278525227),
                error = F_2.d(4279572508)
            )
        }
        6 -> {
            SuggestionConfig()
        }
        7 -> {
            df.d_2()
        }
        8 -> {
            // Kinds 8 and 10 build the same K_2 type, passing 10 and 3.
            K_2(10)
        }
        9 -> {
            val color = w_2.k
            // 16L marks a color without a value; such a color is used as is
            val tint = if (color != 16L) w_2.b(color, w_2.d(color) * 0.7f) else color
            r_2(color, N1_2.A0(t_2(tint)), f_2.a, 0.15f, t_2.d)
        }
        10 -> {
            K_2(3)
        }
        11 -> {
            error("No TutorialSystemController provided")
        }
        12 -> {
            // Kinds 12, 21, 22, 25 and 26 each wrap a serializer object in e_2.
            e_2(SectionSerializer)
        }
        13 -> {
            // e0_2 receives a fixed serial name, the HistoryConfig object and no annotations.
            e0_2(
                "com.x.grok.homeandhistory.DefaultGrokHomeAndHistoryPagerComponent.Config.History",
                HistoryConfig,
                emptyArray<Annotation>()
            )
        }
        14 -> {
            AppIdentityInjector.k()
        }
        15 -> {
            a()
        }
        16 -> {
            // Passes the base class VoiceModePermissionRationale, then two subclasses and, in the
            // same order, their two serializers.
            Dh.d_2(
                "ai.x.grok.voice.GrokVoiceComponent.VoiceModePermissionRationale",
                VoiceModePermissionRationale::class,
                arrayOf<KClass<*>>(VoiceModeEvent::class, ConversationEventMarker::class),
                arrayOf<KSerializer<*>>(MicrophoneRationaleSerializer, NotificationsRationaleSerializer),
                emptyArray<Annotation>()
            )
        }
        17 -> {
            // Kinds 17, 18 and 23 pass an enum's values() with a serial name to z0_2.b. Kinds 19,
            // 20 and 27 instead return the companion serializer() of those same enums.
            z0_2.b("ai.x.grok.voice.GrokVoiceController.Connection", Connection.values())
        }
        18 -> {
            z0_2.b("ai.x.grok.voice.GrokVoiceController.Speaker", Speaker.values())
        }
        19 -> {
            Connection.Companion.serializer()
        }
        20 -> {
            Speaker.Companion.serializer()
        }
        21 -> {
            e_2(PersonalityConfigSerializer)
        }
        22 -> {
            e_2(VoiceConfigSerializer)
        }
        23 -> {
            z0_2.b("ai.x.grok.voice.VoiceSpeed", VoiceSpeed.values())
        }
        24 -> {
            ContextHolder.local
            null
        }
        25 -> {
            e_2(VoiceOptionSerializer)
        }
        26 -> {
            e_2(VoiceSerializer)
        }
        27 -> {
            VoiceSpeed.Companion.serializer()
        }
        28 -> {
            N1_2.G(-2, null, null, 6)
        }
        else -> true
    }
}
