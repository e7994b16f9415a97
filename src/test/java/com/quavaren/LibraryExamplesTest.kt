/*
 * Runs two README examples under Robolectric. The first parses a feed served by a local server
 * into a list of titles through an XmlRequest; the second renders HTML into a CustomFontTextView.
 * The server starts once for the class, and AppStart.pointAt then directs the app at it. The
 * request test waits with AppStart.runUntil because the request queue answers asynchronously.
 */
package com.quavaren

import android.content.Context
import android.graphics.Typeface
import com.android.volley.Request
import com.android.volley.Response
import com.quavaren.compat.HtmlCompat
import com.quavaren.hubbard.AppStart
import com.quavaren.hubbard.HubbardApplicationTest
import com.quavaren.view.CustomFontTextView
import com.quavaren.volley.QuavaRenVolley
import com.quavaren.volley.XmlRequest
import com.quavaren.xml.GenericXmlItemHandler
import com.quavaren.xml.ValueIdentifier
import com.quavaren.xml.XmlItemHandler
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StationServer

/** The README's examples of the library-like code, run as written there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class)
class LibraryExamplesTest {
    companion object {
        /**
         * Held in the companion object, so both tests share one server that is started once and
         * shut down after the last test.
         */
        private val server = StationServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            // Called after start, so the server already runs when the app is pointed at it.
            AppStart.pointAt(server)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    /**
     * A getter, so each read returns the application of the current Robolectric environment.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun anXmlRequestParsesTheStationsFeed() {
        val host = server.hostUrl
        // Stays null until the success listener assigns it, which is the condition the wait below
        // polls.
        var titles: List<String>? = null
        // README: XmlRequest
        val title = ValueIdentifier("title")
        val request = object : XmlRequest<List<String>>(
            Request.Method.GET, "$host/feed/", GenericXmlItemHandler("item", listOf(title)),
            Response.Listener { titles = it }, Response.ErrorListener { throw it }
        ) {
            // Reads the title of each parsed item from index 0 to size - 1, so six items give a
            // list of six titles in feed order.
            override fun createFromXmlHandler(handler: XmlItemHandler) = (0 until handler.size()).map { handler.getValueForIndex(it, title) }
        }
        // Only queues the request; titles is set later, when the listener runs.
        QuavaRenVolley.newOkHttpRequestQueue(context).add(request)
        // README end
        AppStart.runUntil(10_000) { titles != null }
        assertEquals(6, titles?.size)
        assertEquals("Mira Sol announces fall tour", titles?.first())
    }

    @Test
    fun htmlCompatAndACustomFontTextView() {
        // README: HtmlCompat
        val text = HtmlCompat.fromHtml("<p>Copper &amp; Pine, <b>live</b></p>").toString().trim()
        // An anonymous subclass gives the font's asset path, which the view uses to load its
        // typeface.
        val view = object : CustomFontTextView(context) {
            override fun getFontPathName() = "fonts/lato_regular.ttf"
        }
        view.text = text
        // README end
        assertEquals("Copper & Pine, live", view.text.toString())
        assertNotNull(view.typeface)
        // The font loaded from the asset has the normal style, neither bold nor italic.
        assertEquals(Typeface.NORMAL, view.typeface.style)
    }
}
