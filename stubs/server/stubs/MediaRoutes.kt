package stubs

import java.util.concurrent.TimeUnit
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.zip.CRC32
import java.util.zip.Deflater
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * What the replies point to, and the lookups the player makes elsewhere:
 * - `/stubs/image/...`: a small PNG made in code, its size taken from the last `WxH` in the path (64x64 otherwise)
 *   and its colour from the path;
 * - `/stubs/audio/...`: a minute of a WAV tone made in code (byte ranges supported), for episodes; under
 *   `/stubs/audio/live/`, a live stream: ten minutes of tone sent at the rate it plays;
 * - `/stubs/photo/<name>`: an uploaded profile photo;
 * - `/stubs/page/...` and `/mx/...`: a short HTML page for links (posts, rules, songs);
 * - `/feed/`: the WordPress site's RSS feed of its posts, from `posts.json`;
 * - `/WebObjects/MZStoreServices.woa/wa/wsSearch`: the iTunes search `AlbumArtLinkRequest` makes, answered from `tracks.json`;
 * - `/v1/brand/nowplaying/` and `/v1/music/track/`: the TuneGenie now-playing and track lookups of `MediaService`,
 *   answered from the timeline ([Store.timeline]) and `tracks.json`.
 *
 * @param store the server's state, with the station's content
 */
class MediaRoutes(private val store: Store) {
    private val data = store.data

    /** Answers [call], or null when the path is not one of these. */
    fun handle(call: Call): MockResponse? {
        if (call.method != "GET" && call.method != "HEAD") return null
        val path = call.path
        return when {
            path.startsWith("/stubs/image/") -> image(path)
            path.startsWith("/stubs/audio/") -> audio(path, call.header("Range"))
            path.startsWith("/stubs/photo/") -> photo(path.removePrefix("/stubs/photo/"))
            path.startsWith("/stubs/page/") || path.startsWith("/mx/") -> page(path)
            path.trimEnd('/') == "/feed" -> feed()
            path == "/WebObjects/MZStoreServices.woa/wa/wsSearch" -> iTunesSearch(call)
            path.trimEnd('/') == "/v1/brand/nowplaying" -> nowPlaying(call)
            path.trimEnd('/') == "/v1/music/track" -> track(call)
            else -> null
        }
    }

    private fun image(path: String): MockResponse {
        val size = SIZE.findAll(path).lastOrNull()
        val width = size?.groupValues?.get(1)?.toInt()?.coerceIn(1, 1024) ?: 64
        val height = size?.groupValues?.get(2)?.toInt()?.coerceIn(1, 1024) ?: 64
        return bytes(png(width, height, path.hashCode()), "image/png")
    }

    private fun audio(path: String, range: String?): MockResponse {
        if (path.startsWith("/stubs/audio/live/")) {
            return bytes(wav(LIVE_SECONDS, 220.0 + Math.floorMod(path.hashCode(), 440)), "audio/wav")
                .throttleBody(SAMPLE_RATE * 2L, 1, TimeUnit.SECONDS)
        }
        val wav = wav(AUDIO_SECONDS, 220.0 + Math.floorMod(path.hashCode(), 440))
        val match = range?.let { RANGE.matchEntire(it.trim()) } ?: return bytes(wav, "audio/wav").setHeader("Accept-Ranges", "bytes")
        val start = match.groupValues[1].toInt()
        val end = match.groupValues[2].toIntOrNull()?.coerceAtMost(wav.size - 1) ?: (wav.size - 1)
        if (start >= wav.size || start > end) {
            return MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */${wav.size}")
        }
        return bytes(wav.copyOfRange(start, end + 1), "audio/wav")
            .setResponseCode(206)
            .setHeader("Accept-Ranges", "bytes")
            .setHeader("Content-Range", "bytes $start-$end/${wav.size}")
    }

    private fun photo(name: String): MockResponse {
        val (type, bytes) = synchronized(store) { store.photos[name] } ?: return notFound()
        return bytes(bytes, type)
    }

    private fun page(path: String): MockResponse {
        val title = path.trimEnd('/').substringAfterLast('/').replace('-', ' ').replaceFirstChar(Char::uppercase)
            .replace("&", "&amp;").replace("<", "&lt;")
        return MockResponse()
            .setHeader("Content-Type", "text/html; charset=UTF-8")
            .setBody("<!DOCTYPE html><html><head><title>$title</title></head><body><h1>$title</h1><p>A stand-in page.</p></body></html>")
    }

    /** RSS 2.0: one item a post, newest first, with its title, link, date and excerpt. */
    private fun feed(): MockResponse {
        fun escaped(text: String?) = text.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val items = data.list("posts.json")
            .sortedByDescending { Time.parse(it.string("date_gmt")) }
            .joinToString("") { post ->
                val date = Time.parse(post.string("date_gmt"))?.let { DateTimeFormatter.RFC_1123_DATE_TIME.format(it.atZone(ZoneOffset.UTC)) }
                "<item><title>${escaped((post["title"] as? Map<*, *>)?.get("rendered") as? String)}</title>" +
                    "<link>${escaped(post.string("link"))}</link><pubDate>$date</pubDate>" +
                    "<description>${escaped((post["content"] as? Map<*, *>)?.get("rendered") as? String)}</description></item>"
            }
        return MockResponse()
            .setHeader("Content-Type", "application/rss+xml; charset=UTF-8")
            .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>Q98.7 News</title>" +
                "<link>${data.hostUrl()}</link>$items</channel></rss>")
    }

    /** iTunes results for the tracks whose artist and title hold every word of `term`. */
    private fun iTunesSearch(call: Call): MockResponse {
        val words = call.query["term"].orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val limit = call.query["limit"]?.toIntOrNull()?.coerceIn(1, 200) ?: 50
        val results = data.list("tracks.json")
            .filter { track ->
                val text = "${track.string("formattedArtist")} ${track.string("name")}".lowercase()
                words.all { it in text }
            }
            .take(limit)
            .map { track ->
                val art = track.string("photo").orEmpty()
                linkedMapOf(
                    "wrapperType" to "track",
                    "kind" to "song",
                    "trackId" to Math.floorMod(track.string("id").hashCode(), 1_000_000_000),
                    "artistName" to track.string("formattedArtist"),
                    "trackName" to track.string("name"),
                    "trackCensoredName" to track.string("name"),
                    "artworkUrl30" to sized(art, 30),
                    "artworkUrl60" to sized(art, 60),
                    "artworkUrl100" to sized(art, 100),
                )
            }
        return jsonResponse(linkedMapOf("resultCount" to results.size, "results" to results))
    }

    /** [url] at [size]x[size] when it names a size, as iTunes artwork URLs do. */
    private fun sized(url: String, size: Int) = if (SIZE.containsMatchIn(url)) SIZE.replace(url, "${size}x$size") else url

    /** The latest song of the stream named by `b` (the main one by default), as TuneGenie's now-playing list. */
    private fun nowPlaying(call: Call): MockResponse {
        val timeline = store.timeline()
        val stream = call.query["b"]?.takeIf { timeline.containsKey(it) } ?: "main"
        val now = Instant.now().epochSecond
        val song = timeline.objects(stream).filter { (it.long("timestamp") ?: 0) <= now }.maxByOrNull { it.long("id") ?: 0 }
        val songs = listOfNotNull(song).map {
            val title = it.obj("data")?.string("description").orEmpty()
            val artists = it.obj("data")?.obj("metadata")?.objects("artists").orEmpty()
            val artistName = artists.joinToString(", ") { a -> a.string("name").orEmpty() }
            linkedMapOf(
                "artist" to artistName,
                "song" to title,
                "sslg" to slug(title),
                "aslg" to slug(artistName),
                "songlink" to "/song/${slug(artistName)}/${slug(title)}/",
                "played_at" to it.long("timestamp")?.let { seconds -> Time.ISO.format(Instant.ofEpochSecond(seconds)) },
            )
        }
        return jsonResponse(linkedMapOf("meta" to mapOf("base_url" to data.hostUrl()), "response" to songs))
    }

    /** The artwork of the track named by the `aslg` and `sslg` slugs. */
    private fun track(call: Call): MockResponse {
        val track = data.list("tracks.json").firstOrNull {
            slug(it.string("name").orEmpty()) == call.query["sslg"] && slug(it.string("formattedArtist").orEmpty()) == call.query["aslg"]
        } ?: return jsonResponse(linkedMapOf("meta" to mapOf("status" to 404), "response" to emptyMap<String, Any>()), 404)
        return jsonResponse(
            linkedMapOf(
                "meta" to mapOf("base_url" to data.hostUrl()),
                "response" to linkedMapOf(
                    "song" to track.string("name"),
                    "artist" to track.string("formattedArtist"),
                    "artwork" to sized(track.string("photo").orEmpty(), 600),
                ),
            )
        )
    }

    private fun slug(text: String) = text.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')

    private fun bytes(bytes: ByteArray, type: String) = MockResponse()
        .setHeader("Content-Type", type)
        .setHeader("Cache-Control", "max-age=86400")
        .setBody(Buffer().write(bytes))

    private companion object {
        const val AUDIO_SECONDS = 60
        const val LIVE_SECONDS = 600
        const val SAMPLE_RATE = 16_000
        val SIZE = Regex("""(\d+)x(\d+)""")
        val RANGE = Regex("""bytes=(\d+)-(\d*)""")

        /** A [width] x [height] PNG: a square of a lighter shade on a colour picked by [seed]. */
        fun png(width: Int, height: Int, seed: Int): ByteArray {
            val base = intArrayOf(64 + (seed and 0x7f), 64 + (seed shr 8 and 0x7f), 64 + (seed shr 16 and 0x7f))
            val raw = ByteArrayOutputStream()
            for (y in 0 until height) {
                raw.write(0)
                for (x in 0 until width) {
                    val inside = x in width / 4 until width * 3 / 4 && y in height / 4 until height * 3 / 4
                    base.forEach { raw.write(if (inside) min(255, it + 96) else it) }
                }
            }
            val deflater = Deflater(Deflater.BEST_COMPRESSION)
            deflater.setInput(raw.toByteArray())
            deflater.finish()
            val compressed = ByteArrayOutputStream()
            val chunk = ByteArray(8192)
            while (!deflater.finished()) compressed.write(chunk, 0, deflater.deflate(chunk))
            deflater.end()
            val header = ByteArrayOutputStream()
            DataOutputStream(header).apply {
                writeInt(width)
                writeInt(height)
                writeByte(8) // bit depth
                writeByte(2) // truecolour RGB
                writeByte(0)
                writeByte(0)
                writeByte(0)
            }
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            pngChunk(out, "IHDR", header.toByteArray())
            pngChunk(out, "IDAT", compressed.toByteArray())
            pngChunk(out, "IEND", ByteArray(0))
            return out.toByteArray()
        }

        private fun pngChunk(out: ByteArrayOutputStream, type: String, body: ByteArray) {
            val crc = CRC32()
            crc.update(type.toByteArray())
            crc.update(body)
            DataOutputStream(out).apply {
                writeInt(body.size)
                write(type.toByteArray())
                write(body)
                writeInt(crc.value.toInt())
            }
        }

        /** [seconds] of a [frequency] Hz tone as 16-bit mono PCM WAV, faded in and out. */
        fun wav(seconds: Int, frequency: Double): ByteArray {
            val samples = SAMPLE_RATE * seconds
            val fade = SAMPLE_RATE / 20
            val pcm = ByteArray(samples * 2)
            for (i in 0 until samples) {
                val envelope = min(1.0, min(i, samples - 1 - i).toDouble() / fade)
                val value = (sin(2 * PI * frequency * i / SAMPLE_RATE) * 0.4 * envelope * Short.MAX_VALUE).toInt()
                pcm[2 * i] = (value and 0xff).toByte()
                pcm[2 * i + 1] = (value shr 8 and 0xff).toByte()
            }
            val out = ByteArrayOutputStream()
            fun text(s: String) = out.write(s.toByteArray())
            fun int32(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
            fun int16(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
            text("RIFF")
            int32(36 + pcm.size)
            text("WAVEfmt ")
            int32(16)
            int16(1) // PCM
            int16(1) // mono
            int32(SAMPLE_RATE)
            int32(SAMPLE_RATE * 2)
            int16(2)
            int16(16)
            text("data")
            int32(pcm.size)
            out.write(pcm)
            return out.toByteArray()
        }
    }
}
