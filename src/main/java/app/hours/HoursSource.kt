package app.hours

/** A list of hours to pick from, and the picked one. */
interface HoursSource {
    val hours: List<Int>
    val selection: Int?
}
