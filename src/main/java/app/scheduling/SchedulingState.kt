package app.scheduling

/**
 * State of a scheduling screen; a new one for each use.
 */
class SchedulingState
