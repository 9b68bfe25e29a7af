package backdrop

import history.TripleParams

/** Builds the backdrop suggestions from the dependencies the screen graph hands it. */
class BackdropSuggestionsFactory(val params: TripleParams)
