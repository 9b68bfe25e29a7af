package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.FullCover
import kotlinx.serialization.KSerializer

/**
 * Serializer of FullCover, the cover inside ImmediateReaction.FullCover.
 */
object FullCoverSerializer : KSerializer<FullCover> by FullCover.serializer()
