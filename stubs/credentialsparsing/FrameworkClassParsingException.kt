// Stands in for the credentials library's parsing failure, whose own class is internal to the library.
package credentialsparsing

class FrameworkClassParsingException : Exception()
