/*
 * Orders objects by one of 21 rules chosen by kind, and each rule casts both arguments to the type
 * it expects. Rules 5, 8, 14 and 19 and the else branch swap the arguments, so they sort
 * descending. Rule 16 mixes directions, and the rest ascend.
 */
package app.dispatch

import androidx.recyclerview.widget.D_2
import androidx.recyclerview.widget.r_2
import counting.Counter
import grok_api.MediaPost
import java.util.Comparator
import java.util.Locale
import label.Label
import libraries.LibraryInfo
import lookup.Key
import lookup.Lookup
import model.Item
import priority.Priority
import provider.Provider
import rank.Rank
import ranking.Pair3
import room.Room
import score.Score
import app.grok.support.CommonUtils
import weighted.OtherWeighted
import weighted.Weighted

class SortComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            // Kinds 0 and 1 behave the same, both comparing Item.key.
            0 -> CommonUtils.compareNullable((a as Item).key, (b as Item).key)
            1 -> CommonUtils.compareNullable((a as Item).key, (b as Item).key)
            2 -> {
                // Reads the fourth delegated property of each Room as a Number and compares the
                // float values.
                a as Room; val ta = (a.values.getValue(Room.delegatedProperties[3]) as Number).toFloat(); b as Room
                CommonUtils.compareNullable(ta, (b.values.getValue(Room.delegatedProperties[3]) as Number).toFloat())
            }
            3 -> CommonUtils.compareNullable((a as Pair3).order, (b as Pair3).order)
            4 -> {
                a as Counter; b as Counter
                // Returns the raw difference, so counts 5 and 2 give 3 and a sorts after b.
                a.count - b.count
            }
            5 -> CommonUtils.compareNullable((b as Provider).sortKey(), (a as Provider).sortKey())
            6 -> {
                a as Rank; b as Rank
                a.level - b.level
            }
            7 -> {
                a as Score; b as Score
                Integer.compare(a.value, b.value)
            }
            8 -> CommonUtils.compareNullable((b as Label).weight, (a as Label).weight)
            9 -> CommonUtils.compareNullable((a as Number).toInt(), (b as Number).toInt())
            10 -> {
                a as LibraryInfo; val name = a.name.lowercase(Locale.ROOT)
                b as LibraryInfo; CommonUtils.compareNullable(name, b.name.lowercase(Locale.ROOT))
            }
            11 -> {
                val pa = (a as Pair<*, *>).first as Key
                val ranks = Lookup.ranks as Map<*, *>
                // A key absent from Lookup.ranks counts as 3, so it sorts after keys ranked 0 to 2
                // and before keys ranked 4 or more.
                val la = ranks[pa] as Int? ?: 3
                val lb = ranks[(b as Pair<*, *>).first as Key] as Int? ?: 3
                CommonUtils.compareNullable(la, lb)
            }
            12 -> {
                a as Pair<*, *>; val ta = a.second as Long?; b as Pair<*, *>
                CommonUtils.compareNullable(ta, b.second as Long?)
            }
            13 -> (a as Long).compareTo(b as Long)
            14 -> CommonUtils.compareNullable((b as MediaPost).create_time, (a as MediaPost).create_time)
            15 -> {
                a as r_2; b as r_2
                a.a - b.a
            }
            16 -> {
                a as D_2
                b as D_2
                if ((a.d == null) != (b.d == null)) {
                    // An entry whose d is null sorts after one whose d is set. When both match on
                    // d and their a flags are equal, the order is b descending and then c
                    // ascending. Otherwise the entry whose a is true comes first.
                    if (a.d == null) 1 else -1
                } else if (a.a == b.a) {
                    (b.b - a.b).takeIf { it != 0 }
                        ?: (a.c - b.c).takeIf { it != 0 }
                        ?: 0
                } else if (a.a) -1 else 1
            }
            // Shorter arrays come first, so sizes 4 and 10 give -6.
            17 -> (a as ByteArray).size - (b as ByteArray).size
            18 -> CommonUtils.compareNullable((a as Priority).value, (b as Priority).value)
            19 -> CommonUtils.compareNullable((b as Weighted).priority(), (a as Weighted).priority())
            else -> CommonUtils.compareNullable((b as OtherWeighted).priority(), (a as OtherWeighted).priority())
        }
    }

    /**
     * One shared instance, so callers sorting Longs need not allocate a comparator.
     */
    companion object {
        // Instances of SortComparator(13) are Comparator<Long> and ascending
        val longAscending: SortComparator = SortComparator(13)
    }
}
