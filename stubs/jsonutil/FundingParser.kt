// Stands in for aboutlibraries' JSON helpers under a second renamed name: the same object as app.json.FundingParser.
package jsonutil

typealias FundingParser = app.json.FundingParser
