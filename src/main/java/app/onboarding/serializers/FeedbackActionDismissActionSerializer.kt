package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.FeedbackAction
import kotlinx.serialization.KSerializer

/**
 * Serializer of the DismissAction case of FeedbackAction.
 */
object FeedbackActionDismissActionSerializer : KSerializer<FeedbackAction.DismissAction> by FeedbackAction.DismissAction.serializer()
