package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior
import kotlinx.serialization.KSerializer

/**
 * Serializer of the Dismiss case of ButtonBehavior.
 */
object ButtonBehaviorDismissSerializer : KSerializer<ButtonBehavior.Dismiss> by ButtonBehavior.Dismiss.serializer()
