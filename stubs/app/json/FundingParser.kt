// Stands in for aboutlibraries' JSON helpers (com.mikepenz.aboutlibraries.util.forEachObject) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.json

import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.forEachObject
import org.json.JSONArray
import org.json.JSONObject

object FundingParser {
    /** The licences object's entries, each read by [parse] from its object and its key, in key order. */
    @JvmStatic fun mapObject(licenses: JSONObject, parse: (JSONObject, String) -> Any?): List<License> =
        licenses.forEachObject { key -> parse(this, key) as License }

    /** The libraries array's objects, each read by [parse]. */
    @JvmStatic fun mapArray(libraries: JSONArray, parse: (JSONObject) -> Any?): List<Library> =
        libraries.forEachObject { parse(this) as Library }

    /** The funding links of the funding array, each read by [parse]; a missing array reads as empty. */
    @JvmStatic fun parse(array: JSONArray?, parse: (JSONObject) -> Any?): List<Funding> =
        (array ?: JSONArray()).forEachObject { parse(this) as Funding }
}
