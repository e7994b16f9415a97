package stubs

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import okio.Buffer

/** A JSON object as the stand-in reads and writes it. */
typealias JsonObject = MutableMap<String, Any?>

/**
 * The station's authored content: the JSON files of one data folder, read once and handed out as fresh copies
 * with their placeholders filled in.
 *
 * Placeholders inside string values:
 * - `{host}`: the server's host URL, so that links in the data point back at the server;
 * - `{now}`, `{now+S}`, `{now-S}`: the time S seconds from now. Alone in a string it becomes a number (epoch
 *   seconds); with a format, as in `{now-600:iso}`, it becomes text: `iso` yyyy-MM-dd'T'HH:mm:ssZ (UTC),
 *   `gmt` yyyy-MM-dd'T'HH:mm:ss (UTC), `sql` yyyy-MM-dd HH:mm:ss (UTC), `local` yyyy-MM-dd HH:mm:ss (this
 *   machine's zone) and `date` yyyy-MM-dd (this machine's zone).
 *
 * Keys that start with `_` are for the server only (promo and QR codes, the forms' API key and secret, a video's source
 * id, a drawer's filter) and are never sent.
 *
 * @param dir the data folder
 * @param host gives the server's host URL, like `http://127.0.0.1:8080`
 */
class StationData(val dir: File, private val host: () -> String) {
    private val cache = HashMap<String, Any?>()

    /** The server's host URL. */
    fun hostUrl(): String = host()

    /** The file [name] (like `rewards.json`) with its placeholders filled in, or null when there is no such file. */
    @Synchronized
    fun read(name: String): Any? {
        val raw = cache.getOrPut(name) {
            File(dir, name).takeIf { it.isFile }?.let { file ->
                try {
                    Json.parse(file.readText())
                } catch (e: BadRequest) {
                    throw IllegalStateException("$file is not valid JSON")
                }
            }
        } ?: return null
        return expand(raw, Instant.now())
    }

    /** The objects of the list file [name], or none. */
    fun list(name: String): List<JsonObject> = (read(name) as? List<*>).objects()

    /** The object file [name], or null. */
    fun obj(name: String): JsonObject? = read(name).asObject()

    private fun expand(value: Any?, now: Instant): Any? = when (value) {
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k.toString() to expand(v, now) }
        is List<*> -> value.mapTo(ArrayList()) { expand(it, now) }
        is String -> expandString(value, now)
        else -> value
    }

    private fun expandString(text: String, now: Instant): Any {
        if (!text.contains('{')) return text
        val whole = NOW.matchEntire(text)
        if (whole != null && whole.groupValues[2].isEmpty()) return now.plusSeconds(offset(whole)).epochSecond
        return NOW.replace(text.replace("{host}", host())) { match ->
            val time = now.plusSeconds(offset(match))
            when (match.groupValues[2]) {
                "" -> time.epochSecond.toString()
                "iso" -> Time.ISO.format(time)
                "gmt" -> Time.GMT.format(time)
                "sql" -> Time.SQL.format(time)
                "local" -> Time.LOCAL.format(time)
                "date" -> Time.DATE.format(time)
                else -> match.value
            }
        }
    }

    private fun offset(match: MatchResult) = match.groupValues[1].takeIf { it.isNotEmpty() }?.toLong() ?: 0L

    private companion object {
        val NOW = Regex("""\{now([+-]\d+)?(?::(\w+))?}""")
    }
}

/** Reading and writing JSON trees of maps, lists, strings, numbers (whole ones as Long), booleans and nulls. */
object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    /** Parses [text]; throws [BadRequest] when it is not JSON. */
    fun parse(text: String): Any? = try {
        normalize(JsonReader.of(Buffer().writeUtf8(text)).readJsonValue())
    } catch (e: Exception) {
        throw BadRequest("Malformed JSON.")
    }

    /** Writes [value] as JSON, leaving out the server-only keys (those starting with `_`). */
    fun write(value: Any?): String = adapter.toJson(strip(value))

    private fun normalize(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k.toString() to normalize(v) }
        is List<*> -> value.mapTo(ArrayList()) { normalize(it) }
        is Double -> if (value % 1.0 == 0.0 && kotlin.math.abs(value) < 9.0E15) value.toLong() else value
        else -> value
    }

    private fun strip(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.filter { !it.key.toString().startsWith("_") }
            .associate { (k, v) -> k.toString() to strip(v) }
        is List<*> -> value.map { strip(it) }
        else -> value
    }
}

/** The date formats of the two APIs, and parsing of any of them. */
object Time {
    /** yyyy-MM-dd'T'HH:mm:ssZ in UTC: HLL dates (rewards, notifications, accounts). */
    val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC)

    /** yyyy-MM-dd'T'HH:mm:ss in UTC: WordPress `date_gmt` and poll schedules. */
    val GMT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC)

    /** yyyy-MM-dd HH:mm:ss in UTC: show times, video dates, podcast listen records. */
    val SQL: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)

    /** yyyy-MM-dd HH:mm:ss in this machine's zone: a show's local start. */
    val LOCAL: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault())

    /** yyyy-MM-dd in this machine's zone. */
    val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault())

    /** The instant [text] names in one of the UTC formats, or null. */
    fun parse(text: String?): Instant? {
        if (text.isNullOrBlank()) return null
        for (format in listOf(ISO, GMT, SQL)) {
            try {
                return Instant.from(format.parse(text))
            } catch (_: Exception) {
            }
        }
        return null
    }

    /** The instant [text] names as a local yyyy-MM-dd HH:mm:ss, or null. */
    fun parseLocal(text: String?): Instant? = try {
        Instant.from(LOCAL.parse(text))
    } catch (_: Exception) {
        null
    }
}

/** A request the server cannot read; answered with the API's own kind of error. */
class BadRequest(message: String) : Exception(message)

@Suppress("UNCHECKED_CAST")
internal fun Any?.asObject(): JsonObject? = this as? JsonObject

internal fun List<*>?.objects(): List<JsonObject> = this?.mapNotNull { it.asObject() } ?: emptyList()

internal fun Map<String, Any?>.string(key: String): String? = when (val v = this[key]) {
    is String -> v
    is Long, is Int, is Boolean -> v.toString()
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    else -> null
}

internal fun Map<String, Any?>.long(key: String): Long? = when (val v = this[key]) {
    is Number -> v.toLong()
    is String -> v.trim().toLongOrNull()
    else -> null
}

internal fun Map<String, Any?>.int(key: String): Int? = long(key)?.toInt()

internal fun Map<String, Any?>.double(key: String): Double? = when (val v = this[key]) {
    is Number -> v.toDouble()
    is String -> v.trim().toDoubleOrNull()
    else -> null
}

internal fun Map<String, Any?>.bool(key: String): Boolean? = when (val v = this[key]) {
    is Boolean -> v
    is Number -> v.toInt() != 0
    is String -> v == "1" || v.equals("true", true) || v.equals("on", true) || v.equals("yes", true)
    else -> null
}

internal fun Map<String, Any?>.obj(key: String): JsonObject? = this[key].asObject()

internal fun Map<String, Any?>.objects(key: String): List<JsonObject> = (this[key] as? List<*>).objects()

internal fun Map<String, Any?>.strings(key: String): List<String> =
    (this[key] as? List<*>)?.mapNotNull { item -> item?.let { mapOf("v" to it).string("v") } } ?: emptyList()

/** The text of a WordPress `{"rendered": ...}` value or of a plain string. */
internal fun Map<String, Any?>.rendered(key: String): String = obj(key)?.string("rendered") ?: string(key).orEmpty()
