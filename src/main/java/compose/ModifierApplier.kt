package compose

/** The theme accessors (current colors, typography, materialized modifiers) under the name that compiled-form screens call. */
typealias ModifierApplier = theme.ModifierApplier
