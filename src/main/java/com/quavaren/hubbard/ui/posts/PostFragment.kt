/*
 * Shows one post in a WebView, with its rendered HTML wrapped in a styled template tinted by a
 * highlight colour. PostViewModel supplies the post, the colour and share requests, and receives
 * page-load events and tapped links. Observers in onViewCreated redraw the page whenever the post
 * or the colour changes, but only once both are known. A WebChromeClient handles full-screen
 * embedded video by attaching the page's custom view to the activity's decor view. It saves the
 * window's UI flags and orientation on entry and restores them on exit.
 */
package com.quavaren.hubbard.ui.posts

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.app.ShareCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.FragmentPostBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.colors.toHexColorString
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PostFragment : Hilt_PostFragment() {

    private lateinit var binding: FragmentPostBinding
    /**
     * Full-screen view handed over by the page; null whenever no full-screen video is showing,
     * which is how onShowCustomView tells a first request from a repeat.
     */
    private var webView: View? = null
    private var webCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Saved in onShowCustomView and written back in onHideCustomView, so they only hold meaningful
     * values while webView is non-null.
     */
    private var originalSystemUiVisibility: Int = 0
    private var originalOrientation: Int = 0

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: PostViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: PostFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, not onCreateView, so it runs once per fragment instance rather than
        // once per view recreation, and before the post id is set.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPostId(args.postId)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostBinding.inflate(inflater, container, false)
        val webSettings: WebSettings = binding.webPostContent.getSettings()
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        binding.webPostContent.webViewClient = object: WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.onPageStarted()
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onPageFinished()
            }
            // Returning true keeps the WebView from navigating on its own, so every tapped link,
            // including one with a null request, leaves the article in place and only the view
            // model decides what happens.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.let { viewModel.onPageLink(it) }
                return true
            }
        }
        binding.webPostContent.webChromeClient = object : WebChromeClient() {
            // Used for video elements without a poster; the drawable is decoded again on each
            // call.
            override fun getDefaultVideoPoster(): Bitmap? {
                return BitmapFactoryInstrumentation.decodeResource(resources, R.drawable.dashicons_video_alt3)
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // A second show request while one view is already full screen leaves full screen
                // instead of stacking another view on top.
                if (webView != null) {
                    onHideCustomView()
                    return
                }
                if (view == null) return
                webView = view
                webCallback = callback
                val activity = requireActivity()
                originalSystemUiVisibility = activity.window.decorView.systemUiVisibility
                originalOrientation = activity.requestedOrientation

                // The safe cast means a non-FrameLayout decor view gets nothing added, yet the
                // saved state and immersive flags below still apply.
                val decor = activity.window.decorView as? FrameLayout
                decor?.addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                // The OR-ed flags hide the status and navigation bars and lay the content out
                // behind them, giving immersive full screen until onHideCustomView restores the
                // saved flags.
                activity.window.decorView.systemUiVisibility = (
                        0 or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE
                        )
            }

            override fun onHideCustomView() {
                // requireActivity throws if the fragment is no longer attached when the page asks
                // to leave full screen.
                val activity = requireActivity()
                webView?.let {
                    (activity.window.decorView as? FrameLayout)?.removeView(it)
                }
                webView = null
                activity.window.decorView.systemUiVisibility = originalSystemUiVisibility
                activity.requestedOrientation = originalOrientation
                // Tells the WebView the custom view is gone, after the window state has already
                // been restored.
                webCallback?.onCustomViewHidden()
                webCallback = null
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The post and colour observers each render only if the other value is already present.
        // For example, a post arriving while the colour is still null draws nothing; when the
        // colour arrives, its observer reads post.value and draws the page. A later change to
        // either one redraws it.
        viewModel.post.observe(viewLifecycleOwner) { post ->
            if (post == null) return@observe
            viewModel.highlightColor.value?.let {
                updateWebContent(it, post.content.rendered)
            }
        }
        viewModel.highlightColor.observe(viewLifecycleOwner) { color ->
            if (color == null) return@observe
            viewModel.post.value?.let {
                updateWebContent(color, it.content.rendered)
            }
        }
        // Each share emission opens the system chooser with plain text built from the post title
        // and link. The collection is tied to the view lifecycle, and the trailing lambda is
        // empty.
        FlowObserver(viewLifecycleOwner, viewModel.share.onEach { postInfo ->
            ShareCompat.IntentBuilder(requireContext())
                .setChooserTitle(R.string.post_share_chooser)
                .setType("text/plain")
                .setText(getString(R.string.post_share_format, postInfo.title.toString(), postInfo.link))
                .startChooser()
        }) { }
    }

    override fun onStart() {
        super.onStart()

        // Logged on every start, so returning to this screen from the back stack counts again.
        analyticsManager.onScreenView(ScreenView.POST_DETAILS)
    }

    override fun onResume() {
        super.onResume()

        // Resumes any Web View media
        binding.webPostContent.onResume()
    }

    override fun onPause() {
        super.onPause()

        // Pause stops any Web View media
        binding.webPostContent.onPause()
    }

    private fun updateWebContent(highlightColor: Int, content: String) {
        binding.webPostContent.also { web ->
            val html = HTML_WRAPPER.format(highlightColor.toHexColorString(), content)
            // The base URL gives relative links and resources in the post content a fixed root to
            // resolve against; no history URL is passed.
            web.loadDataWithBaseURL("https://www.station.example/wp-json/", html, "text/html", "UTF-8", null)
        }
    }

    companion object {
        /**
         * The CSS hides related-story, gallery and media-info blocks and sets link colours.
         * fixWidths allows full screen on every iframe and stretches each one to full width unless
         * its id starts with instagram. It hides wp-embedded-content iframes, centres ad divs,
         * scales images, figures, tables and embeds to 95% width with automatic height, and makes
         * audio shortcodes visible. The call sits in a separate script after the body so it runs
         * once the content is parsed.
         */
        private const val HTML_WRAPPER = "<head>\n" +
                "<style type=\"text/css\">\n" +
                "\tA:link {color:%1\$s}\n" +
                "\tA:visited {color:%1\$s}\n" +
                "\t.WidgetRelatedStories {display: none;}\n" +
                "\t.WidgetRelatedGallery {display: none;}\n" +
                "\t.Entry-gallery {display: none;}\n" +
                "\t.MediaPlayer-info {display: none;}\n" +
                "\t.svgPlay {fill:%1\$s;}\n" +
                "\tfigure {margin-left: auto; margin-right: auto;}\n" +
                "\tfigcaption {font-size:12px;line-height:14px}\n" +
                "\thtml {-webkit-text-size-adjust: none;}\n" +
                "</style>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n" +
                "</head>\n" +
                "<body style=\"margin: 0; background-color: transparent; color: black;\">\n" +
                "%2\$s\n" +
                "<script type=\"text/javascript\">\n" +
                "function fixWidths() {\n" +
                "\tconsole.log(\"fixWidths()\");\n" +
                "\tvar iframes = document.body.getElementsByTagName('iframe');\n" +
                "\tfor (var i=0; i < iframes.length; i++) {\n" +
                "\t\tiframes[i].setAttribute('allowfullscreen', 'true');\n" +
                "\t\tif (typeof iframes[i] != 'undefined' && !iframes[i].id.startsWith('instagram')) {\n" +
                "\t\t\tiframes[i].style.width = '100%%';\n" +
                "\t\t}\n" +
                "\t\tif (typeof iframes[i] != 'undefined' && iframes[i].classList.contains('wp-embedded-content')) {\n" +
                "\t\t\tiframes[i].style.display = 'none';\n" +
                "\t\t}\n" +
                "\t}\n" +
                "\tvar divs = document.body.getElementsByTagName('div');\n" +
                "\tfor (var i=0; i < divs.length; i++) {\n" +
                "\t\tif (typeof divs[i] != 'undefined' && divs[i].id.startsWith('div-gpt-ad')) {\n" +
                "\t\t\tdivs[i].style.textAlign = 'center';\n" +
                "\t\t\tdivs[i].style.margin = '0 auto';\n" +
                "\t\t}\n" +
                "\t}\n" +
                "\tvar imgs = document.body.getElementsByTagName('img');\n" +
                "\tfor (var i=0; i < imgs.length; i++) {\n" +
                "\t\timgs[i].style.width = '95%%';\n" +
                "\t\timgs[i].style.height = 'auto';\n" +
                "\t}\n" +
                "\tvar figs = document.body.getElementsByTagName('figure');\n" +
                "\tfor (var i=0; i < figs.length; i++) {\n" +
                "\t\tfigs[i].style.width = '95%%';\n" +
                "\t\tfigs[i].style.height = 'auto';\n" +
                "\t}\n" +
                "\tvar objs = document.body.getElementsByTagName('table');\n" +
                "\tfor (var i=0; i < objs.length; i++) {\n" +
                "\t\tobjs[i].style.width = '95%%';\n" +
                "\t\tobjs[i].style.height = 'auto';\n" +
                "\t}\n" +
                "\tvar embeds = document.body.getElementsByTagName('embed');\n" +
                "\tfor (var i=0; i < embeds.length; i++) {\n" +
                "\t\tembeds[i].style.width = '95%%';\n" +
                "\t\tembeds[i].style.height = 'auto';\n" +
                "\t}\n" +
                "\tvar elements = document.body.getElementsByClassName('wp-audio-shortcode');\n" +
                "\tfor (var i=0; i < elements.length; i++) {\n" +
                "\t\telements[i].style.visibility = 'visible';\n" +
                "\t}\n" +
                "}\n" +
                "</script>\n" +
                "</body>\n" +
                "<script type=\"text/javascript\">fixWidths();</script>"
    }
}
