package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.FeedbackInfo
import kotlinx.serialization.KSerializer

/**
 * Serializer of FeedbackInfo.
 */
object FeedbackInfoSerializer : KSerializer<FeedbackInfo> by FeedbackInfo.serializer()
