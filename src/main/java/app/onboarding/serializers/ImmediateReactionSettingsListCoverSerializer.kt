package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction
import kotlinx.serialization.KSerializer

/**
 * Serializer of the SettingsListCover case of ImmediateReaction.
 */
object ImmediateReactionSettingsListCoverSerializer : KSerializer<ImmediateReaction.SettingsListCover> by ImmediateReaction.SettingsListCover.serializer()
