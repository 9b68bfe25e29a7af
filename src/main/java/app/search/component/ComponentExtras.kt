package app.search.component

/** What a search screen component context carries besides the context itself. */
interface ComponentExtras
