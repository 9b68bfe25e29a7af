/*
 * Lets age code name the verification package's status type directly.
 */
package app.age

typealias AgeVerificationStatus = app.verification.AgeVerificationStatus
