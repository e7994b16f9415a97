/*
 * Answers requests under `/wp-json/` from the station's data files and the store. Gravity Forms
 * paths are matched first, then single items by id, then GET lists. Lists pass through `filter`
 * and then `page`, which sorts the items, cuts out one page and sets the total headers. Gravity
 * Forms routes require a Basic header built from the key and secret in feedback.json. Submissions
 * and poll votes are saved with `store.addEntry`, and `results` counts them back from
 * `store.formEntries`.
 */
package stubs

import java.time.Instant
import java.util.Base64
import okhttp3.mockwebserver.MockResponse

/**
 * The WordPress API of `ApiService` under `/wp-json/`: the app's settings, home drawers and feedback parts,
 * podcasts, episodes, posts, videos, media and categories from the data files, and the Gravity Forms
 * submissions, entries and results kept in the store.
 *
 * Lists page like WordPress (`page`, `per_page` up to 100, `X-WP-Total` and `X-WP-TotalPages` headers, 400
 * past the last page) and filter by `include`, `search` and their own filters (`podcast`, `categories`,
 * `source_ids`). Errors are WordPress errors: `{"code": ..., "message": ..., "data": {"status": ...}}`.
 *
 * @param store the server's state, with the station's content
 */
class WordPressRoutes(private val store: Store) {
    private val data = store.data

    /** Answers the WordPress [route] (the path after `/wp-json/`) for [call]. */
    fun handle(route: String, call: Call): MockResponse {
        val path = route.trimEnd('/')
        val get = call.method == "GET"
        val post = call.method == "POST"
        FORM.matchEntire(path)?.let { match ->
            val id = match.groupValues[1].toInt()
            return when {
                call.header("Authorization") != basicAuthorization() ->
                    error(401, "rest_forbidden", "Sorry, you are not allowed to do that.")
                post && match.groupValues[2] == "submissions" -> submit(id, call)
                post && match.groupValues[2] == "entries" -> addEntry(id, call)
                get && match.groupValues[2] == "results" -> results(id)
                else -> noRoute()
            }
        }
        ITEM.matchEntire(path)?.let { match ->
            if (!get) return noRoute()
            val id = match.groupValues[2].toInt()
            val item = when (match.groupValues[1]) {
                "episode" -> data.list("episodes.json").firstOrNull { it.int("id") == id }
                "posts" -> data.list("posts.json").firstOrNull { it.int("id") == id }
                "media" -> data.list("media.json").firstOrNull { it.int("id") == id }
                else -> category(id)
            }
            // A category id that is not found gets `rest_post_invalid_id` here. WordPress answers
            // a missing term with `rest_term_invalid`.
            return if (item != null) jsonResponse(item) else error(404, "rest_post_invalid_id", "Invalid post ID.")
        }
        if (!get) return noRoute()
        return when (path) {
            "wp/v2/app/settings" -> data.obj("settings.json")?.let { jsonResponse(it) } ?: noRoute()
            "wp/v2/app/home" -> jsonResponse(homeDrawers())
            "wp/v2/app/feedback" -> data.obj("feedback.json")?.let { jsonResponse(feedback(it)) } ?: noRoute()
            "wp/v2/podcast" -> page(call, podcasts(), call.query["orderby"] ?: "rank")
            "wp/v2/episode" -> call.query["slug"]?.let { slug -> episodeBySlug(slug) }
                ?: page(call, filter(call, data.list("episodes.json")), call.query["orderby"] ?: "date")
            "wp/v2/posts" -> page(call, filter(call, data.list("posts.json")), call.query["orderby"] ?: "date")
            "wp/v2/video" -> page(call, filter(call, data.list("videos.json")), call.query["orderby"] ?: "date")
            else -> noRoute()
        }
    }

    // Content

    /** The home drawers; a drawer whose data has no `objects` gets them from the matching content (`_limit` of them, 5 by default). */
    private fun homeDrawers(): List<JsonObject> = data.list("home.json").onEach { drawer ->
        val drawerData = drawer.obj("data") ?: return@onEach
        if (drawerData.containsKey("objects")) return@onEach
        val limit = drawerData.int("_limit") ?: 5
        drawerData["objects"] = when (drawer.string("type")) {
            "podcasts" -> podcasts().take(limit)
            "podcast_episodes" -> newestFirst(data.list("episodes.json"))
                .filter { episode -> drawerData.string("_podcast")?.let { it in podcastsOf(episode) } ?: true }
                .take(limit)
            "posts" -> newestFirst(data.list("posts.json"))
                .filter { post ->
                    val ids = drawerData.strings("category_ids")
                    ids.isEmpty() || post.strings("categories").any { it in ids }
                }
                .take(limit)
            "videos" -> newestFirst(data.list("videos.json"))
                .filter { video -> drawerData.strings("source_ids").let { ids -> ids.isEmpty() || video.string("_source_id") in ids } }
                .take(limit)
            else -> emptyList()
        }
    }

    /** The feedback parts, with the polls sorted into live and archived by their schedules. */
    private fun feedback(parts: JsonObject): JsonObject {
        val polls = parts.obj("polls") ?: return parts
        val now = Instant.now()
        val all = polls.objects("live_polls") + polls.objects("archive_polls")
        polls["live_polls"] = all.filter { isOpen(it, now) }
        polls["archive_polls"] = all.filter { poll -> Time.parse(poll.string("hbi_poll_schedule_end"))?.isBefore(now) == true }
        return parts
    }

    /** Whether [poll]'s schedule has it open at [now]. */
    private fun isOpen(poll: Map<String, Any?>, now: Instant): Boolean {
        val start = Time.parse(poll.string("hbi_poll_schedule_start"))
        val end = Time.parse(poll.string("hbi_poll_schedule_end"))
        return (start == null || !start.isAfter(now)) && (end == null || !end.isBefore(now))
    }

    /** The podcasts, with `latest_episode_date` filled from their episodes when the data leaves it empty. */
    private fun podcasts(): List<JsonObject> {
        val episodes = data.list("episodes.json")
        return data.list("podcasts.json").onEach { podcast ->
            val meta = podcast.obj("meta") ?: return@onEach
            if (meta.string("latest_episode_date").isNullOrEmpty()) {
                meta["latest_episode_date"] = episodes.filter { podcast.string("id") in podcastsOf(it) }
                    .mapNotNull { it.string("date_gmt") }.maxOrNull().orEmpty()
            }
        }
    }

    private fun podcastsOf(episode: Map<String, Any?>) = episode.obj("meta_box")?.strings("podcasts_to_episodes_to").orEmpty()

    /** The episode whose link ends in [slug], as the single object the app reads. */
    private fun episodeBySlug(slug: String): MockResponse =
        data.list("episodes.json").firstOrNull { it.string("link").orEmpty().trimEnd('/').substringAfterLast('/') == slug }
            ?.let { jsonResponse(it) }
            ?: error(404, "rest_post_invalid_id", "Invalid post ID.")

    private fun category(id: Int): JsonObject? = data.list("categories.json").firstOrNull { it.int("id") == id }?.apply {
        put("count", data.list("posts.json").count { post -> post.strings("categories").contains(id.toString()) })
    }

    /** [items] less those the query's `include`, `search`, `podcast`, `categories` and `source_ids` leave out. */
    private fun filter(call: Call, items: List<JsonObject>): List<JsonObject> {
        fun ids(name: String) = call.query[name]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }
        val include = ids("include")
        val podcast = ids("podcast")
        val categories = ids("categories")
        val sources = ids("source_ids")
        // The search looks only at the title and the rendered content. WordPress also searches the
        // excerpt.
        val search = call.query["search"]?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
        return items.filter { item ->
            (include == null || (item.string("id") ?: item.string("ID")) in include) &&
                (podcast == null || podcastsOf(item).any { it in podcast }) &&
                (categories == null || item.strings("categories").any { it in categories }) &&
                (sources == null || item.string("_source_id") in sources) &&
                (search == null || (title(item) + " " + item.rendered("content")).lowercase().contains(search))
        }
    }

    private fun title(item: Map<String, Any?>) = item.string("post_title") ?: item.rendered("title")

    private fun date(item: Map<String, Any?>) =
        Time.parse(item.string("date_gmt") ?: item.string("post_date_gmt")) ?: Instant.EPOCH

    private fun newestFirst(items: List<JsonObject>) = items.sortedByDescending { date(it) }

    /** One page of [items], ordered by [orderBy] (`rank` is the order of the data file) like WordPress. */
    private fun page(call: Call, items: List<JsonObject>, orderBy: String): MockResponse {
        val perPage = call.query["per_page"]?.toIntOrNull() ?: 10
        val page = call.query["page"]?.toIntOrNull() ?: 1
        if (perPage !in 1..100) return error(400, "rest_invalid_param", "Invalid parameter(s): per_page")
        if (page < 1) return error(400, "rest_invalid_param", "Invalid parameter(s): page")
        val ascending = when (orderBy) {
            "date" -> items.sortedBy { date(it) }
            "title" -> items.sortedBy { title(it).lowercase() }
            "id" -> items.sortedBy { it.int("id") ?: it.int("ID") ?: 0 }
            "rank" -> items.withIndex().sortedBy { (index, item) -> item.int("_rank") ?: index }.map { it.value }
            else -> return error(400, "rest_invalid_param", "Invalid parameter(s): orderby")
        }
        // `title` defaults to ascending here. WordPress defaults `order` to `desc` whatever
        // `orderby` is.
        val defaultOrder = if (orderBy == "rank" || orderBy == "title") "asc" else "desc"
        val ordered = if ((call.query["order"] ?: defaultOrder) == "desc") ascending.reversed() else ascending
        val totalPages = (ordered.size + perPage - 1) / perPage
        if (page > 1 && page > totalPages) {
            return error(400, "rest_post_invalid_page_number", "The page number requested is larger than the number of pages available.")
        }
        return jsonResponse(ordered.drop((page - 1) * perPage).take(perPage))
            .addHeader("X-WP-Total", ordered.size)
            .addHeader("X-WP-TotalPages", totalPages)
    }

    // Gravity Forms

    /** The `Basic` authorization of the Gravity Forms API: the key and secret in feedback.json. */
    private fun basicAuthorization(): String? = data.obj("feedback.json")?.let { parts ->
        "Basic " + Base64.getEncoder().encodeToString("${parts.string("_api_key")}:${parts.string("_api_secret")}".toByteArray())
    }

    /** The polls, live and archived. */
    private fun polls(): List<JsonObject> =
        data.obj("feedback.json")?.obj("polls").let { it?.objects("live_polls").orEmpty() + it?.objects("archive_polls").orEmpty() }

    /** The fields of form [id]: the feedback form or one of the polls. */
    private fun formFields(id: Int): List<JsonObject>? {
        val form = data.obj("feedback.json")?.obj("form_data")
        if (form?.int("form_id") == id) return form.objects("form_fields")
        return polls().firstOrNull { it.int("id") == id }?.objects("fields")
    }

    private fun submit(id: Int, call: Call): MockResponse {
        val fields = formFields(id) ?: return error(404, "not_found", "Form not found.")
        val values = LinkedHashMap<String, String>()
        var file: Call.Part? = null
        if (call.isMultipart) {
            call.parts().forEach { part -> if (part.fileName != null) file = part else values[part.name] = part.text }
        } else {
            values.putAll(call.form())
        }
        val entryValues = values.filterKeys { it.startsWith("input_") }
            .mapKeys { it.key.removePrefix("input_").replace('_', '.') }
        val invalid = fields.filter { it.string("type") == "email" }
            .filter { field -> entryValues[field.string("id")]?.let { it.isNotEmpty() && !EMAIL.matches(it) } == true }
        if (invalid.isNotEmpty()) {
            return jsonResponse(
                linkedMapOf(
                    "is_valid" to false,
                    "validation_messages" to invalid.associate {
                        it.string("id") to "The email address entered is invalid, please check the formatting (e.g. email@domain.com)."
                    },
                    "page_number" to 1,
                    "source_page_number" to 1,
                ),
                400,
            )
        }
        val entry = store.addEntry(id, entryValues, file?.fileName, file?.bytes?.size)
        return jsonResponse(
            linkedMapOf(
                "is_valid" to true,
                "page_number" to 0,
                "source_page_number" to 1,
                "confirmation_message" to "Thanks! Your message has been sent.",
                "confirmation_type" to "message",
                "entry_id" to entry.id,
            )
        )
    }

    /** A vote: only in a poll open now, each value one of the choices of the field (or its input) it is keyed by. */
    private fun addEntry(id: Int, call: Call): MockResponse {
        val poll = polls().firstOrNull { it.int("id") == id } ?: return error(404, "not_found", "Form not found.")
        val values = call.json().mapNotNull { (key, value) -> value?.let { key to mapOf("v" to it).string("v").orEmpty() } }.toMap()
        if (values.isEmpty()) return error(400, "missing_entry", "Missing entry JSON.")
        if (!isOpen(poll, Instant.now())) return error(403, "poll_closed", "This poll is not open.")
        val valid = values.all { (key, value) ->
            poll.objects("fields").any { field ->
                (field.string("id") == key || field.objects("inputs").any { it.string("id") == key }) &&
                    field.objects("choices").any { it.string("value") == value }
            }
        }
        if (!valid) return error(400, "invalid_entry", "Please choose from the poll's choices.")
        val entry = store.addEntry(id, values)
        return jsonResponse(
            linkedMapOf<String, Any?>(
                "id" to entry.id,
                "form_id" to id,
                "date_created" to Time.SQL.format(entry.createdAt),
                "status" to "active",
            ).apply { putAll(values) },
            201,
        )
    }

    /** Counts of each choice of each choice field of form [id], from its entries. */
    private fun results(id: Int): MockResponse {
        val fields = formFields(id) ?: return error(404, "not_found", "Form not found.")
        val entries = store.formEntries.filter { it.formId == id }
        val choiceFields = fields.filter { it.objects("choices").isNotEmpty() }
        val fieldData = choiceFields.associate { field ->
            val fieldId = field.string("id").orEmpty()
            val picked = entries.flatMap { entry ->
                entry.values.filterKeys { it == fieldId || it.startsWith("$fieldId.") }.values
            }
            fieldId to field.objects("choices").mapNotNull { it.string("value") }.associateWith { value -> picked.count { it == value } }
        }
        val labels = choiceFields.associate { field ->
            field.string("id") to linkedMapOf(
                "label" to field.string("label"),
                "choices" to field.objects("choices").associate { it.string("value") to it.string("text") },
            )
        }
        return jsonResponse(
            linkedMapOf(
                "entry_count" to entries.size,
                "field_data" to fieldData,
                "labels" to labels,
                "status" to "complete",
                "timestamp" to Instant.now().epochSecond,
            )
        )
    }

    private fun error(status: Int, code: String, message: String) =
        jsonResponse(linkedMapOf("code" to code, "message" to message, "data" to mapOf("status" to status)), status)

    private fun noRoute() = error(404, "rest_no_route", "No route was found matching the URL and request method.")

    private companion object {
        val FORM = Regex("""gf/v2/forms/(\d+)/(submissions|entries|results)""")
        val ITEM = Regex("""wp/v2/(episode|posts|media|categories)/(\d+)""")
        val EMAIL = Regex("""^[^@\s]+@[^@\s]+\.[^@\s]+$""")
    }
}
