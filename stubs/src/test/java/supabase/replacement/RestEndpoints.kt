// The replacement's /rest/v1 (PostgREST as supabase-kt 3.6.0 calls it): tables are lists of JSON
// rows kept in memory, created on first write. select with eq/neq/gt/gte/lt/lte/in/is filters,
// order and limit; insert; upsert on the on_conflict columns (else id); update; delete. A row
// written without an id gets the next number (the rows the app reads back have number ids; app_users
// and user_mastery_levels rows bring the user's id), and created_at when it has none. The RPCs the
// app calls are computed from the tables.
package supabase.replacement

import java.time.Instant
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Serves PostgREST-style table reads, writes and a few RPCs from in-memory JSON rows, with every
 * public method synchronized on this object. Unlike PostgREST, any table name is accepted and
 * starts empty, and values carry no column types.
 */
class RestEndpoints(private val auth: AuthEndpoints) {
    private val tables = HashMap<String, MutableList<JsonObject>>()
    private val nextNumber = AtomicLong(1)
    private val reserved = setOf("select", "order", "limit", "offset", "on_conflict", "columns")
    // An upsert without on_conflict merges on the table's primary key: user_profiles is keyed on
    // user_id (the app upserts a user's profile without its id and reads one row a user).
    private val primaryKeys = mapOf("user_profiles" to "user_id")

    /** The rows of [table] as they stand. */
    @Synchronized
    fun rows(table: String): List<JsonObject> = tables[table].orEmpty().toList()

    @Synchronized
    fun handle(request: Request, path: String): Reply {
        if (path.startsWith("rpc/")) return rpc(path.removePrefix("rpc/"), request)
        val rows = tables.getOrPut(path) { mutableListOf() }
        // Only return=representation is read from Prefer; count=exact is ignored and no
        // Content-Range header is sent, unlike PostgREST.
        val representation = request.header("Prefer").orEmpty().contains("return=representation")
        return when (request.method) {
            "GET", "HEAD" -> Reply.json(200, JsonArray(select(rows, request)))
            "POST" -> {
                val parsed = Json.parseToJsonElement(request.text())
                val incoming = if (parsed is JsonArray) parsed.map { it.jsonObject } else listOf(parsed.jsonObject)
                // resolution=ignore-duplicates is not checked, so such a request inserts every row
                // as new, where PostgREST would skip rows whose keys exist.
                val upsert = request.header("Prefer").orEmpty().contains("resolution=merge-duplicates")
                val keys = request.param("on_conflict")?.split(',')?.map { it.trim() } ?: listOf(primaryKeys[path] ?: "id")
                val written = incoming.map { row ->
                    val existing = if (upsert) rows.indexOfFirst { old -> keys.all { old[it] != null && old[it] == row[it] } } else -1
                    if (existing >= 0) {
                        JsonObject(rows[existing] + row).also { rows[existing] = it }
                    } else {
                        // A plain insert that brings an id already present is appended as a second
                        // row here, where PostgREST would answer 409.
                        complete(row).also { rows += it }
                    }
                }
                if (representation) Reply.json(201, JsonArray(written)) else Reply.empty(201)
            }
            "PATCH" -> {
                val changes = Json.parseToJsonElement(request.text()).jsonObject
                val changed = rows.indices.filter { matches(rows[it], request) }.map { i ->
                    JsonObject(rows[i] + changes).also { rows[i] = it }
                }
                if (representation) Reply.json(200, JsonArray(changed)) else Reply.empty(204)
            }
            "DELETE" -> {
                val gone = rows.filter { matches(it, request) }
                rows.removeAll(gone)
                if (representation) Reply.json(200, JsonArray(gone)) else Reply.empty(204)
            }
            else -> Reply.json(405, SupabaseReplacement.error(405, "method_not_allowed", request.method))
        }
    }

    private fun complete(row: JsonObject): JsonObject {
        val filled = row.toMutableMap()
        // One counter serves every table, so ids run on across tables: after two inserts into one
        // table, a first insert into another gets 3.
        if (filled["id"] == null) filled["id"] = JsonPrimitive(nextNumber.getAndIncrement())
        if (filled["created_at"] == null) filled["created_at"] = JsonPrimitive(Instant.now().toString())
        return JsonObject(filled)
    }

    private fun select(rows: List<JsonObject>, request: Request): List<JsonObject> {
        var found = rows.filter { matches(it, request) }
        request.param("order")?.split(',')?.reversed()?.forEach { term ->
            val parts = term.split('.')
            val comparator = Comparator<JsonObject> { a, b -> compare(a[parts[0]], b[parts[0]]) }
            // A third part such as nullsfirst is ignored; nulls stay last ascending and first
            // descending.
            found = found.sortedWith(if (parts.getOrNull(1) == "desc") comparator.reversed() else comparator)
        }
        request.param("offset")?.toIntOrNull()?.let { found = found.drop(it) }
        request.param("limit")?.toIntOrNull()?.let { found = found.take(it) }
        val columns = request.param("select")?.split(',')?.map { it.trim() }
        if (columns == null || "*" in columns) return found
        // Aliases, casts and embedded resources are not parsed: a select entry such as
        // user_profiles(*) comes back as a key of that text holding null.
        return found.map { row -> JsonObject(columns.associateWith { row[it] ?: JsonNull }) }
    }

    /** Whether [row] passes every "column=operator.value" filter of the query. */
    private fun matches(row: JsonObject, request: Request): Boolean = request.query.all { (column, filter) ->
        if (column in reserved) return@all true
        val op = filter.substringBefore('.')
        val value = filter.substringAfter('.', "")
        val cell = row[column]
        // like, ilike, not and any other operator match no row here, where PostgREST supports
        // them.
        when (op) {
            "eq" -> compare(cell, JsonPrimitive(value)) == 0
            "neq" -> compare(cell, JsonPrimitive(value)) != 0
            "gt" -> compare(cell, JsonPrimitive(value)) > 0
            "gte" -> compare(cell, JsonPrimitive(value)) >= 0
            "lt" -> compare(cell, JsonPrimitive(value)) < 0
            "lte" -> compare(cell, JsonPrimitive(value)) <= 0
            "in" -> value.trim('(', ')').split(',').map { it.trim().trim('"') }.any { compare(cell, JsonPrimitive(it)) == 0 }
            "is" -> if (value == "null") cell == null || cell is JsonNull else compare(cell, JsonPrimitive(value)) == 0
            else -> false
        }
    }

    /** Numbers compare as numbers, everything else (text, booleans, ISO times) as its text; null sorts last. */
    private fun compare(a: JsonElement?, b: JsonElement?): Int {
        val x = (a as? JsonPrimitive)?.takeIf { it !is JsonNull }
        val y = (b as? JsonPrimitive)?.takeIf { it !is JsonNull }
        if (x == null || y == null) return if (x == null && y == null) 0 else if (x == null) 1 else -1
        val nx = x.content.toDoubleOrNull()
        val ny = y.content.toDoubleOrNull()
        // Text that reads as a number compares numerically even in a text column, so "9" sorts
        // before "10", unlike PostgreSQL.
        return if (nx != null && ny != null) nx.compareTo(ny) else x.content.compareTo(y.content)
    }

    /**
     * The web checkout's claim: the purchase of the pre-transaction id sent, from web2app_purchases
     * (which only a test fills), with the answers of its web survey; none found is a 404.
     */
    @Synchronized
    fun claim(request: Request): Reply {
        val sent = Json.parseToJsonElement(request.text()).jsonObject
        val purchase = rows("web2app_purchases").firstOrNull { it.text("pre_transaction_id") == sent.text("preTransactionId") }
            ?: return Reply.json(404, buildJsonObject { put("error", "No purchase found for this checkout") })
        return Reply.json(200, buildJsonObject { put("onboarding_answers", purchase["onboarding_answers"] ?: JsonObject(emptyMap())) })
    }

    private fun rpc(name: String, request: Request): Reply {
        val params = if (request.body.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(request.text()).jsonObject
        val userId = auth.userOf(request.bearer())
        return when (name) {
            "lookup_web2app_purchase_by_email" -> {
                val email = params.text("p_email")?.trim()?.lowercase()
                Reply.json(200, JsonArray(rows("web2app_purchases").filter { it.text("email")?.lowercase() == email }.map { row ->
                    buildJsonObject {
                        for (column in listOf("pre_transaction_id", "stripe_customer_id", "user_id", "recovery_source")) {
                            put(column, row[column] ?: JsonNull)
                        }
                    }
                }))
            }
            "get_user_past_season_data" -> {
                val season = params["p_season_number"]?.jsonPrimitive?.intOrNull
                val record = rows("past_season_records").firstOrNull { it.text("user_id") == userId && it["season"]?.jsonPrimitive?.intOrNull == season }
                Reply.json(200, buildJsonObject {
                    put("season", season)
                    put("overall_xp", record?.get("overall_xp") ?: JsonNull)
                    put("tier", record?.text("tier") ?: "")
                    put("has_data", record != null)
                })
            }
            "get_season_final_leaderboard" -> {
                val season = params["p_season_number"]?.jsonPrimitive?.intOrNull
                val ranked = rows("past_season_records").filter { it["season"]?.jsonPrimitive?.intOrNull == season }
                    .sortedByDescending { it.number("overall_xp") }
                Reply.json(200, JsonArray(ranked.mapIndexed { i, row ->
                    buildJsonObject {
                        put("user_id", row.text("user_id"))
                        put("username", row.text("username") ?: "")
                        put("profile_picture", row["profile_picture"] ?: JsonNull)
                        put("tier", row.text("tier") ?: "")
                        put("sub_level", row.text("sub_level") ?: "")
                        put("overall_xp", row.number("overall_xp").toInt())
                        put("rank", i + 1)
                        put("is_current_user", row.text("user_id") == userId)
                    }
                }))
            }
            "get_season_overview" -> Reply.json(200, seasonOverview(params, userId))
            "record_churn_overlay_show", "record_churn_overlay_cta_tap" -> {
                tables.getOrPut("churn_overlay_events") { mutableListOf() } +=
                    complete(JsonObject(params + mapOf("user_id" to JsonPrimitive(userId), "event" to JsonPrimitive(name))))
                Reply.empty(204)
            }
            else -> Reply.json(404, SupabaseReplacement.error(404, "PGRST202", "Could not find the function public.$name"))
        }
    }

    /** The season's participants (user_mastery_levels rows in the season) ranked by overall XP. */
    private fun seasonOverview(params: JsonObject, userId: String?): JsonObject {
        val limit = params["p_limit"]?.jsonPrimitive?.intOrNull ?: 100
        val min = params["p_division_min_xp"]?.jsonPrimitive?.doubleOrNull ?: Double.NEGATIVE_INFINITY
        val max = params["p_division_max_xp"]?.jsonPrimitive?.doubleOrNull ?: Double.POSITIVE_INFINITY
        val participants = rows("user_mastery_levels").filter { it.text("in_season") == "true" }.sortedByDescending { it.number("overall_xp") }
        val division = participants.filter { it.number("overall_xp") in min..max }
        val profiles = rows("user_profiles").associateBy { it.text("user_id") }
        fun entry(row: JsonObject) = buildJsonObject {
            put("id", row.text("id"))
            put("overallXP", row.number("overall_xp").toInt())
            put("profile", profiles[row.text("id")] ?: JsonNull)
            put("globalRankChange", 0)
            put("divisionRankChange", 0)
        }
        return buildJsonObject {
            put("userInSeason", participants.any { it.text("id") == userId })
            put("participantsCount", participants.size)
            put("userGlobalRank", participants.indexOfFirst { it.text("id") == userId }.let { if (it < 0) JsonNull else JsonPrimitive(it + 1) })
            put("userDivisionRank", division.indexOfFirst { it.text("id") == userId }.let { if (it < 0) JsonNull else JsonPrimitive(it + 1) })
            put("globalTop", JsonArray(participants.take(limit).map(::entry)))
            put("divisionTop", JsonArray(division.take(limit).map(::entry)))
        }
    }

    private fun JsonObject.number(name: String) = text(name)?.toDoubleOrNull() ?: 0.0
}
