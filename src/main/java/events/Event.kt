/*
 * An event handed to a listener lambda.
 */
package events

interface Event
