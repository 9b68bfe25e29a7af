package extras

import shared.FeatureDependencies

/** Builds the conversation extras from the dependencies the screen graph hands it. */
class ConversationExtrasFactory(val dependencies: FeatureDependencies)
