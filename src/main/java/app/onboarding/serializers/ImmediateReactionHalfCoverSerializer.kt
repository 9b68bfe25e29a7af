package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction
import kotlinx.serialization.KSerializer

/**
 * Serializer of the HalfCover case of ImmediateReaction.
 */
object ImmediateReactionHalfCoverSerializer : KSerializer<ImmediateReaction.HalfCover> by ImmediateReaction.HalfCover.serializer()
