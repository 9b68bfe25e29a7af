package model

/** A file or media attached to a message; its kinds are read polymorphically. */
interface Attachment

/** One piece of a message's content; its kinds are read polymorphically. */
interface Content
