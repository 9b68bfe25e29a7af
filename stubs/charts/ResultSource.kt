// Stands in for a chart library's model (series of x/y points) under a renamed name; no chart library is served.
package charts

class ResultSource(val series: List<Series>) {
    class Series(val points: List<Point>)

    /** One point; value is its x. */
    class Point(val value: Double, val y: Double)
}
