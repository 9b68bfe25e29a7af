package grok.util

/** A set of options named by their labels, in order. */
data class LabeledOptions(val labels: List<String>)
