// Stands in for a factory of kotlinx.coroutines Jobs (a plain function type) under a renamed name.
package app.launch

typealias JobFactory = () -> kotlinx.coroutines.Job?
