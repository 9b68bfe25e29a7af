// Stands in for Play Core's ReviewInfo (in-app review is not served).
package app.review

interface ReviewTicket
