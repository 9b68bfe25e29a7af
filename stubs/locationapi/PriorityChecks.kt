// Stands in for Play services' location Priority check.
package locationapi

object PriorityChecks {
    @JvmStatic
    fun check(priority: Int) {
        require(priority == 100 || priority == 102 || priority == 104 || priority == 105) {
            "priority $priority must be a Priority.PRIORITY_* constant"
        }
    }
}
