package e0

/**
 * What the home screen shows of its open conversation (GrokConversationComponent.p()), read by
 * qb.CommonUtils.ConversationContent and ConversationEvents.
 */
interface j
