package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.ButtonBehavior
import kotlinx.serialization.KSerializer

/**
 * Serializer of the Navigate case of ButtonBehavior.
 */
object ButtonBehaviorNavigateSerializer : KSerializer<ButtonBehavior.Navigate> by ButtonBehavior.Navigate.serializer()
