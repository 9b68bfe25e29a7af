/*
 * Maps an integer index to a serializer for the onboarding thrift types and builds it only when
 * invoke is called. Indices 0 to 28 each name one serializer: companion serializers, enum
 * serializers built from values(), list serializers, sealed-class serializers and object
 * serializers for the Unknown cases. Every other index, negative ones included, falls through to
 * the InNetworkStatus enum serializer. invoke returns Any, so the caller must cast the result to
 * the KSerializer type it expects. The list, sealed and object cases construct a new instance on
 * each call rather than reusing one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.AttachmentPosition
import com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior
import com.x.thrift.onboarding.injections.thriftjava.CtaButtonStyle
import com.x.thrift.onboarding.injections.thriftjava.FacepileActionType
import com.x.thrift.onboarding.injections.thriftjava.FeedbackAction
import com.x.thrift.onboarding.injections.thriftjava.HalfCoverDisplayType
import com.x.thrift.onboarding.injections.thriftjava.HorizonIcon
import com.x.thrift.onboarding.injections.thriftjava.ImageAnimationType
import com.x.thrift.onboarding.injections.thriftjava.ImageDisplayType
import com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction
import com.x.thrift.onboarding.injections.thriftjava.InNetworkStatus
import com.x.thrift.onboarding.injections.thriftjava.RosettaColor
import gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Lazily creates the child serializer selected by index
class SerializerFactory(val index: Int) : Function0<Any> {
    /**
     * Some indices give equal results. Indices 2 and 3 both return the RosettaColor companion
     * serializer, and 5, 11, 16 and 18 each build a ListSerializer over SharedListItemSerializer.
     * Any renumbering must keep each caller's index pointing at the serializer it casts to.
     */
    override fun invoke(): Any = when(index) {
        0 -> AttachmentPosition.Companion.serializer()
        // Several types have two indices: one returns the companion serializer and the other an
        // enum serializer built from the serial name and values(). Indices 0 and 1 are that pair
        // for AttachmentPosition, as 7 and 10 are for CtaButtonStyle and 6 and 21 for HorizonIcon.
        1 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.AttachmentPosition", AttachmentPosition.values())
        2 -> RosettaColor.Companion.serializer()
        3 -> RosettaColor.Companion.serializer()
        4 -> ButtonBehavior.Companion.serializer()
        5 -> ListSerializer(SharedListItemSerializer)
        6 -> HorizonIcon.Companion.serializer()
        7 -> CtaButtonStyle.Companion.serializer()
        // The subclass array and the serializer array are matched by position and must be the same
        // length. The trailing empty array supplies no class annotations. Unknown is a singleton,
        // so its serializer is an ObjectSerializer built inline.
        8 -> SealedClassSerializer(
            "com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior",
            ButtonBehavior::class,
            arrayOf(ButtonBehavior.Dismiss::class, ButtonBehavior.Navigate::class, ButtonBehavior.Unknown::class),
            arrayOf(
                ButtonBehaviorDismissSerializer,
                ButtonBehaviorNavigateSerializer,
                ObjectSerializer("com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior.Unknown", ButtonBehavior.Unknown, emptyArray())
            ),
            emptyArray()
        )
        // The same kind of Unknown object serializer as the one inside index 8, returned on its
        // own.
        9 -> ObjectSerializer("com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior.Unknown", ButtonBehavior.Unknown, emptyArray())
        10 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.CtaButtonStyle", CtaButtonStyle.values())
        11 -> ListSerializer(SharedListItemSerializer)
        12 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.FacepileActionType", FacepileActionType.values())
        13 -> SealedClassSerializer(
            "com.x.thrift.onboarding.injections.thriftjava.FeedbackAction",
            FeedbackAction::class,
            arrayOf(FeedbackAction.DismissAction::class, FeedbackAction.Unknown::class),
            arrayOf(
                FeedbackActionDismissActionSerializer,
                ObjectSerializer("com.x.thrift.onboarding.injections.thriftjava.FeedbackAction.Unknown", FeedbackAction.Unknown, emptyArray())
            ),
            emptyArray()
        )
        14 -> ObjectSerializer("com.x.thrift.onboarding.injections.thriftjava.FeedbackAction.Unknown", FeedbackAction.Unknown, emptyArray())
        // A list of FeedbackAction elements, each handled by the FeedbackAction companion
        // serializer.
        15 -> ListSerializer(FeedbackAction.Companion.serializer())
        16 -> ListSerializer(SharedListItemSerializer)
        17 -> TimelineKey.Companion.serializer()
        18 -> ListSerializer(SharedListItemSerializer)
        19 -> HalfCoverDisplayType.Companion.serializer()
        20 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.HalfCoverDisplayType", HalfCoverDisplayType.values())
        21 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.HorizonIcon", HorizonIcon.values())
        22 -> ImageDisplayType.Companion.serializer()
        23 -> ImageAnimationType.Companion.serializer()
        24 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.ImageAnimationType", ImageAnimationType.values())
        25 -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.ImageDisplayType", ImageDisplayType.values())
        // The four cases pair by position: FullCover with ImmediateReactionFullCoverSerializer,
        // then HalfCover, SettingsListCover and the inline Unknown object serializer.
        26 -> SealedClassSerializer(
            "com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction",
            ImmediateReaction::class,
            arrayOf(
                ImmediateReaction.FullCover::class,
                ImmediateReaction.HalfCover::class,
                ImmediateReaction.SettingsListCover::class,
                ImmediateReaction.Unknown::class
            ),
            arrayOf(
                ImmediateReactionFullCoverSerializer,
                ImmediateReactionHalfCoverSerializer,
                ImmediateReactionSettingsListCoverSerializer,
                ObjectSerializer("com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction.Unknown", ImmediateReaction.Unknown, emptyArray())
            ),
            emptyArray()
        )
        27 -> ObjectSerializer("com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction.Unknown", ImmediateReaction.Unknown, emptyArray())
        // This is the highest explicit index. Anything above it, or below 0, returns the enum
        // serializer in the else branch.
        28 -> ListSerializer(ImmediateReaction.Companion.serializer())
        else -> createSimpleEnumSerializer("com.x.thrift.onboarding.injections.thriftjava.InNetworkStatus", InNetworkStatus.values())
    }
}
