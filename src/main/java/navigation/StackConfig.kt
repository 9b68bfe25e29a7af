package navigation

import content.CreateMediaPostRequestLambda

/** The root stack entry of the lightbox showing [content]. */
data class StackConfig(val content: CreateMediaPostRequestLambda)
