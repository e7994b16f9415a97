/*
 * Checks XML feed reading in two ways: a GenericXmlItemHandler driven directly by a SAX parser,
 * and a broken feed fetched over HTTP through QuavaRenVolley's request queue by an XmlRequest. The
 * handler collects per-item values for the title element and the enclosure's url attribute, plus
 * one channel-level description value. fetch enqueues the feed, sends the request, then idles the
 * main looper until either the result or the error callback has fired.
 */
package com.quavaren.volley

import android.os.Looper
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.VolleyError
import com.quavaren.xml.GenericXmlItemHandler
import com.quavaren.xml.ValueIdentifier
import com.quavaren.xml.XmlItemHandler
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.xml.sax.InputSource
import java.io.StringReader
import javax.xml.parsers.SAXParserFactory

/**
 * An XML feed parsed by a GenericXmlItemHandler, and a broken one fetched through QuavaRenVolley's queue by XmlRequest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XmlRequestTest {
    private val server = MockWebServer()
    private val title = ValueIdentifier("title")
    /**
     * Names the enclosure element's url attribute, not its text.
     */
    private val audio = ValueIdentifier("enclosure", "url")
    private val show = ValueIdentifier("description")
    /**
     * Items are "item" elements; title and audio are read once per item, while show is read a
     * single time for the whole document.
     */
    private val handler = GenericXmlItemHandler("item", listOf(title, audio), listOf(show))
    private var result: List<Pair<String?, String?>>? = null
    private var error: VolleyError? = null

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun fetch(feed: String) {
        server.enqueue(MockResponse().setBody(feed))
        // The subclass turns the handler's items into (title, audio) pairs, one per item index.
        val request = object : XmlRequest<List<Pair<String?, String?>>>(
            Request.Method.GET, server.url("/feed.xml").toString(), handler, { result = it }, { error = it }
        ) {
            override fun createFromXmlHandler(xmlItemHandler: XmlItemHandler) = (0 until xmlItemHandler.size()).map {
                xmlItemHandler.getValueForIndex(it, title) to xmlItemHandler.getValueForIndex(it, audio)
            }
        }
        // A new queue is made for each fetch.
        QuavaRenVolley.newOkHttpRequestQueue(RuntimeEnvironment.getApplication()).add(request)
        val deadline = System.currentTimeMillis() + 10_000
        // Stops on the first callback or after ten seconds without throwing, so a timeout shows up
        // only as a failed assertion afterwards.
        while (result == null && error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun itemsOfAFeed() {
        // Android's parser reports element local names without namespace processing; the JDK's only with it.
        val feed = """<?xml version="1.0" encoding="UTF-8"?>
            <rss><channel><description>Morning show</description>
            <item><title>Monday &amp; more</title><enclosure url="http://localhost/1.mp3"/></item>
            <item><title>Tuesday</title><enclosure url="http://localhost/2.mp3"/></item>
            </channel></rss>"""
        // Namespace awareness is turned on so that this JDK parser reports the local names the
        // handler matches against.
        val reader = SAXParserFactory.newInstance().apply { isNamespaceAware = true }.newSAXParser().xmlReader
        reader.contentHandler = handler
        reader.parse(InputSource(StringReader(feed)))

        // The &amp; entity reaches the handler already decoded as "&".
        assertEquals(listOf("Monday & more", "Tuesday"), (0 until handler.size()).map { handler.getValueForIndex(it, title) })
        assertEquals(listOf("http://localhost/1.mp3", "http://localhost/2.mp3"), (0 until handler.size()).map { handler.getValueForIndex(it, audio) })
        // The channel's description lies outside any item, so it is read as the single value.
        assertEquals("Morning show", handler.getSingleValue(show))
    }

    @Test
    fun brokenFeedIsAParseErrorOfTheRequest() {
        // The feed stops mid-element, so parsing cannot complete and the error callback runs
        // instead of the result callback.
        fetch("<rss><channel><item><title>Cut off")

        assertTrue(error is ParseError)
    }
}
