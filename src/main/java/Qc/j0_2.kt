package Qc

/** One step of an answer's tool use, as its progress rows show it: browsing, code, tool calls and the searches. */
sealed interface j0_2
