package model

/** The configuration of a model. */
interface ModelConfig
