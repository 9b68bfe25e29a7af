// Stands in for the merged helper's clipboard copy under the name the share lambdas call it by (the same helper as app.session.SessionManager).
package clipboard

typealias Clipboard = app.session.SessionManager
