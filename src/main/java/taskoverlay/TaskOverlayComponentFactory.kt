package taskoverlay

import bindings.FactoryBinding

/** Builds the task overlay (info and actions) from the dependencies the screen graph hands it. */
class TaskOverlayComponentFactory(val binding: FactoryBinding)
