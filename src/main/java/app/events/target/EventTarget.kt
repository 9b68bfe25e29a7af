package app.events.target

/** Where an [app.events.EventSink] delivers an event to. */
interface EventTarget
