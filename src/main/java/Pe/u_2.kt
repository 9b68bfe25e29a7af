// The restart lambda of CommonUtils.ActionButton under its merged name: the first commit's app.ui.button.ButtonLambda.
package Pe

typealias u_2 = app.ui.button.ButtonLambda
