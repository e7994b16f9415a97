// A stand-in for the station's listen-live and WordPress servers and for Pusher, for tests and local runs; not the real servers.
package stubs

import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * One HTTP server on 127.0.0.1 that answers both of the app's servers by path:
 * - `/wp-content/plugins/listen-live/api/<endpoint>`: the listen-live (HLL) API of `HllService`, see [HllRoutes];
 * - `/wp-json/<route>`: the WordPress API of `ApiService`, see [WordPressRoutes];
 * - `/stubs/...` (images, audio, uploaded photos, pages), the iTunes search and the TuneGenie lookups, see [MediaRoutes];
 * - `/app/<key>` and `/apps/<app id>/events`: Pusher's websocket and its publishing API, see [PusherRoutes].
 *
 * What a station authors comes from the JSON files of [dataDir] (see [StationData]); what listeners do is kept in
 * [store] until [shutdown]. Anything else answers 404.
 *
 * @param dataDir the data folder: by default the system property `stubs.data`, else `stubs/data` under the
 * working directory (Maven runs tests from the project root)
 */
class StationServer(dataDir: File = defaultDataDir()) {
    private val server = MockWebServer()
    private var port = 0

    /** The station's content. */
    val data = StationData(dataDir) { hostUrl }

    /** The state the server keeps while it runs. */
    val store = Store(data)

    private val hll = HllRoutes(store)
    private val wordPress = WordPressRoutes(store)
    private val media = MediaRoutes(store)
    private val pusher = PusherRoutes(store)

    /** Where the server answers, like `http://127.0.0.1:8080`, without a trailing slash; known once started. */
    val hostUrl: String
        get() {
            check(port != 0) { "StationServer is not started" }
            return "http://127.0.0.1:$port"
        }

    /** Starts answering on 127.0.0.1 at [port], or at a free port when 0. */
    fun start(port: Int = 0) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = route(Call(request))
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        this.port = server.port
    }

    /** Stops the server. */
    fun shutdown() {
        server.shutdown()
    }

    private fun route(call: Call): MockResponse = try {
        when {
            call.path.startsWith(HLL_PATH) -> synchronized(store) { hll.handle(call.path.removePrefix(HLL_PATH), call) }
            call.path.startsWith(WP_PATH) -> synchronized(store) { wordPress.handle(call.path.removePrefix(WP_PATH), call) }
            else -> media.handle(call) ?: pusher.handle(call) ?: notFound()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        MockResponse().setResponseCode(500).setBody("Internal error: $e")
    }

    companion object {
        /** The path of the listen-live API. */
        const val HLL_PATH = "/wp-content/plugins/listen-live/api/"

        /** The path of the WordPress API. */
        const val WP_PATH = "/wp-json/"

        /** The system property `stubs.data`, else `stubs/data`. */
        fun defaultDataDir() = File(System.getProperty("stubs.data") ?: "stubs/data")
    }
}

/**
 * Starts the server on the port given as first argument (8080 by default) and blocks, printing the host URL.
 */
fun main(args: Array<String>) {
    val server = StationServer()
    server.start(args.firstOrNull()?.toInt() ?: 8080)
    println(server.hostUrl)
    val stopped = CountDownLatch(1)
    Runtime.getRuntime().addShutdownHook(Thread {
        server.shutdown()
        stopped.countDown()
    })
    stopped.await()
}

/** One request as the routes read it: method, path without query, decoded query, headers, cookies and body. */
class Call(request: RecordedRequest) {
    /** GET, POST, ... */
    val method: String = request.method ?: "GET"

    /** The path, without the query. */
    val path: String = request.path.orEmpty().substringBefore('?')

    /** The query parameters, decoded. */
    val query: Map<String, String> = parseForm(request.path.orEmpty().substringAfter('?', ""))

    /** The raw body. */
    val body: ByteArray = request.body.readByteArray()

    private val headers = request.headers

    /** The header [name], or null. */
    fun header(name: String): String? = headers[name]

    /** The cookie [name], or null. */
    fun cookie(name: String): String? = headers.values("Cookie")
        .flatMap { it.split(';') }
        .map { it.trim() }
        .firstOrNull { it.startsWith("$name=") }
        ?.substringAfter('=')
        ?.takeIf { it.isNotEmpty() }

    /** The body as a JSON object (empty when there is no body); throws [BadRequest] for anything else. */
    fun json(): JsonObject {
        if (body.isEmpty()) return LinkedHashMap()
        return Json.parse(String(body, Charsets.UTF_8)).asObject() ?: throw BadRequest("Expected a JSON object.")
    }

    /** The body as `application/x-www-form-urlencoded` fields. */
    fun form(): Map<String, String> = parseForm(String(body, Charsets.UTF_8))

    /** Whether the body is multipart. */
    val isMultipart: Boolean get() = header("Content-Type").orEmpty().startsWith("multipart/", ignoreCase = true)

    /** The parts of a multipart body. */
    fun parts(): List<Part> {
        val boundary = header("Content-Type").orEmpty().split(';').map { it.trim() }
            .firstOrNull { it.startsWith("boundary=") }?.substringAfter('=')?.trim('"')
            ?: throw BadRequest("Missing multipart boundary.")
        val reader = MultipartReader(Buffer().write(body), boundary)
        val parts = ArrayList<Part>()
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"].orEmpty()
            parts += Part(
                name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1).orEmpty(),
                fileName = Regex("""\bfilename="([^"]*)"""").find(disposition)?.groupValues?.get(1),
                contentType = part.headers["Content-Type"],
                bytes = part.body.readByteArray(),
            )
        }
        return parts
    }

    /** One part of a multipart body. */
    class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
        /** The part as text. */
        val text: String get() = String(bytes, Charsets.UTF_8)
    }
}

private fun parseForm(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
    decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
}

private fun decode(text: String): String = try {
    URLDecoder.decode(text, "UTF-8")
} catch (e: IllegalArgumentException) {
    text
}

/** A JSON reply. */
internal fun jsonResponse(value: Any?, status: Int = 200): MockResponse = MockResponse()
    .setResponseCode(status)
    .setHeader("Content-Type", "application/json; charset=UTF-8")
    .setBody(Json.write(value))

/** A plain 404. */
internal fun notFound(): MockResponse = MockResponse()
    .setResponseCode(404)
    .setHeader("Content-Type", "text/plain; charset=UTF-8")
    .setBody("Not Found")
