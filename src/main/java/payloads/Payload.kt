/*
 * Something handed through a mapping unchanged.
 */
package payloads

interface Payload
