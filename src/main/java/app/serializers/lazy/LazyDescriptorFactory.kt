/*
 * Maps an integer kind to one produced value, so a single function type can stand for many
 * different factories. Kinds 0 to 6 give a marker value or construct app and Android objects, and
 * kinds 7 to 28 build serialization helpers for chat survey, media and share models. Any other
 * kind takes a fallback for the connected socket state. Callers get Any? and must cast to the type
 * their kind yields.
 */
package app.serializers.lazy

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.analytics.LightboxMode
import app.clock.Clock2
import app.container.EditedImageContainer
import app.grok.chat.ChatEntrySerializer
import app.grok.chat.ChatItemSerializer
import app.grok.chat.SurveyChoiceElement
import app.grok.chat.SurveyChoiceElementSerializer
import app.grok.chat.SurveyElement
import app.grok.chat.SurveyTextElement
import app.grok.chat.SurveyTextElementSerializer
import app.grok.chat.SurveyThumbsElement
import app.grok.chat.SurveyThumbsElementSerializer
import app.grok.chat.SurveyThumbsType
import app.grok.chat.TextBoxSize
import app.grok.media.ActionRequirementUiState
import app.grok.media.ConcreteEditedImageSerializer
import app.grok.media.ConnectedState
import app.grok.media.ContentState
import app.grok.media.CopyLinkDestination
import app.grok.media.DisplayMode
import app.grok.media.HiddenSheetState
import app.grok.media.IdleState
import app.grok.media.IdleStateSerializer
import app.grok.media.ImageEditSerializer
import app.grok.media.ItemAnchor
import app.grok.media.LoadingState
import app.grok.media.LoadingStateSerializer
import app.grok.media.MediaEditSerializer
import app.grok.media.MediaItemSerializer
import app.grok.media.MediaShareSheetState
import app.grok.media.ShareDestination
import app.grok.media.SuccessVideoStateSerializer
import app.grok.media.SystemShareDestination
import app.grok.media.VisibleSheetState
import app.grok.media.VisibleSheetStateSerializer
import app.state.StateHolder
import app.state.StateStore

/**
 * Creates the value selected by [kind]: plain objects for kinds 0 to 6,
 * serializers for the higher kinds.
 */
class LazyDescriptorFactory(val kind: Int) : () -> Any? {

    /**
     * No state is kept between calls, so each invoke reruns its branch; constructor kinds such as
     * 2 or 5 return a new instance every time.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        1 -> {
            // read only so that its holder gets initialised
            ConversationCleared.value
            // The value read is discarded, and kind 1 yields true whatever that value is.
            true
        }
        2 -> Bundle()
        3 -> Clock2()
        4 -> StateHolder()
        5 -> StateStore()
        // The Handler is bound to the main looper, so anything posted to it runs on the main
        // thread, whichever thread called invoke.
        6 -> Handler(Looper.getMainLooper())
        // The subclass array and the serializer array name the same three survey element types in
        // the same order: text, thumbs, then choice. The last argument is empty.
        7 -> Hh.e_2(
            Dh.d_2(
                "ai.x.grok.chat.model.GrokSurveyElement",
                SurveyElement::class,
                arrayOf(SurveyTextElement::class, SurveyThumbsElement::class, SurveyChoiceElement::class),
                arrayOf(SurveyTextElementSerializer, SurveyThumbsElementSerializer, SurveyChoiceElementSerializer),
                emptyArray(),
            )
        )
        8 -> Hh.e_2(Hh.w0_2.a)
        9 -> Hh.e_2(ChatItemSerializer)
        // Kinds 10 and 12 both handle TextBoxSize. Kind 10 uses its generated serializer(), while
        // kind 12 passes a serial name and the enum constants in declaration order; kinds 13 and
        // 14 repeat this pattern for SurveyThumbsType.
        10 -> TextBoxSize.serializer()
        11 -> Hh.e_2(ChatEntrySerializer)
        12 -> Hh.z0_2.b("ai.x.grok.chat.model.GrokTextBoxSize", TextBoxSize.values())
        13 -> SurveyThumbsType.serializer()
        14 -> Hh.z0_2.b("ai.x.grok.chat.model.SurveyThumbsType", SurveyThumbsType.values())
        // Both class arrays are empty, so this names ActionRequirementUiState with no subclasses
        // listed.
        15 -> Dh.d_2(
            "ai.x.grok.image.api.model.ActionRequirementContract.ActionRequirementUiState",
            ActionRequirementUiState::class,
            arrayOf(),
            arrayOf(),
            emptyArray(),
        )
        16 -> Hh.e_2(MediaItemSerializer)
        // As in kind 7, the class array and the serializer array have equal length, with three
        // entries each.
        17 -> Dh.d_2(
            "ai.x.grok.image.api.model.VideoGenerationContract.State",
            ContentState::class,
            arrayOf(
                LoadingState::class,
                IdleState::class,
                ItemAnchor::class,
            ),
            arrayOf(
                LoadingStateSerializer,
                IdleStateSerializer,
                SuccessVideoStateSerializer,
            ),
            emptyArray(),
        )
        18 -> Hh.e_2(MediaEditSerializer)
        19 -> EditedImageContainer.serializer(ConcreteEditedImageSerializer)
        20 -> Hh.e_2(ImageEditSerializer)
        21 -> Hh.z0_2.b("ai.x.grok.image.api.model.MainMediaDisplayMode", DisplayMode.values())
        // Kinds 22 and 23 each pair a serial name with one share-destination singleton; kinds 27
        // and 28 rebuild these same two calls inline rather than reusing these kinds.
        22 -> Hh.e0_2("ai.x.grok.image.api.model.MediaShareDestination.CopyLink", CopyLinkDestination.INSTANCE, emptyArray())
        23 -> Hh.e0_2("ai.x.grok.image.api.model.MediaShareDestination.More", SystemShareDestination.INSTANCE, emptyArray())
        // Kind 26 rebuilds this same Hidden call inline for its serializer list.
        24 -> Hh.e0_2("ai.x.grok.image.api.model.MediaShareSheetState.Hidden", HiddenSheetState, emptyArray())
        25 -> Hh.z0_2.b("ai.x.grok.image.api.analytics.ImagineTabActionSource", LightboxMode.values())
        26 -> Dh.d_2(
            "ai.x.grok.image.api.model.MediaShareSheetState",
            MediaShareSheetState::class,
            arrayOf(HiddenSheetState::class, VisibleSheetState::class),
            arrayOf(
                Hh.e0_2("ai.x.grok.image.api.model.MediaShareSheetState.Hidden", HiddenSheetState, emptyArray()),
                VisibleSheetStateSerializer,
            ),
            emptyArray(),
        )
        // Kinds 27 and 28 pass identical descriptor arguments; 27 differs only by the outer Hh.e_2
        // call.
        27 -> Hh.e_2(
            Dh.d_2(
                "ai.x.grok.image.api.model.MediaShareDestination",
                ShareDestination::class,
                arrayOf(CopyLinkDestination::class, SystemShareDestination::class),
                arrayOf(
                    Hh.e0_2("ai.x.grok.image.api.model.MediaShareDestination.CopyLink", CopyLinkDestination.INSTANCE, emptyArray()),
                    Hh.e0_2("ai.x.grok.image.api.model.MediaShareDestination.More", SystemShareDestination.INSTANCE, emptyArray()),
                ),
                emptyArray(),
            )
        )
        // Kind 28 is the last explicit case; kind 29 and up, and any negative kind, fall to the
        // else branch.
        28 -> Dh.d_2(
            "ai.x.grok.image.api.model.MediaShareDestination",
            ShareDestination::class,
            arrayOf(CopyLinkDestination::class, SystemShareDestination::class),
            arrayOf(
                Hh.e0_2("ai.x.grok.image.api.model.MediaShareDestination.CopyLink", CopyLinkDestination.INSTANCE, emptyArray()),
                Hh.e0_2("ai.x.grok.image.api.model.MediaShareDestination.More", SystemShareDestination.INSTANCE, emptyArray()),
            ),
            emptyArray(),
        )
        else -> Hh.e0_2("ai.x.grok.image.api.model.SocketConnectionState.Connected", ConnectedState, emptyArray())
    }
}
