package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.ClientEventInfo
import kotlinx.serialization.KSerializer

/**
 * Serializer of ClientEventInfo.
 */
object ClientEventInfoSerializer : KSerializer<ClientEventInfo> by ClientEventInfo.serializer()
