/*
 * Shows a promotion's web campaign in a WebView and passes the signed-in user's profile into it.
 * onCreate gives the view model the promo or its id. onViewCreated registers that view model as
 * the page's "NativeViewModel" bridge, then loads a templated page each time the promo emits. The
 * page's script calls back through the bridge on page load, iframe height changes and completed
 * entries. Each emitted user is turned into JSON and posted into the campaign iframe, and file
 * uploads started by the page go through an activity-result launcher.
 */
package com.quavaren.hubbard.ui.rewards

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.databinding.FragmentAptivadaBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class AptivadaFragment : Hilt_AptivadaFragment() {

    companion object {
        private const val TAG = "AptivadaFrag"

        /**
         * %1$s takes the escaped user JSON, which JSON.parse turns back into an object.
         * postMessage targets only campaignUrl's origin, which the page template sets after the
         * SDK initializes, so this script only works once init has run. ${'$'} gives a literal
         * dollar sign inside the raw string.
         */
        private const val USER_JAVASCRIPT_FORMAT = """sdk.getIframe().contentWindow.postMessage(JSON.parse('%1${'$'}s'), campaignUrl.origin);"""

        /**
         * %1$d takes the promo id, which must be an integer type or String.format throws, and %2$s
         * takes the campaign type. The observer reports the iframe's scrollHeight whenever its
         * height attribute changes. On pageLoaded the script waits 2000 ms, sends the page
         * location to the iframe and then calls doUserNow.
         */
        private const val APTIVADA_HTML_FORMAT = """<html><head><script>
var sdk = null;
var observer = new MutationObserver(function(mutations) {
   mutations.forEach(function(mutation) {
       if (mutation.attributeName == 'height') {
           NativeViewModel.onHeightChanged(sdk.getIframe().scrollHeight);
       }
   });
});
window.AptivadaAsyncInit = function() {
   sdk = window.Aptivada.init({
       campaignId: %1${'$'}d,
       campaignType: "%2${'$'}s",
       events: {
           pageLoaded: function(e) {
               NativeViewModel.onPageLoaded();
               setTimeout(() => {
                   sdk.getIframe().contentWindow.postMessage({location:window.location.toString()}, '*');
                   NativeViewModel.doUserNow();
               }, 2000);
           },
           userCompleteEntry: function(e) {
               NativeViewModel.onUserCompleteEntry();
           }
       }
   });
   campaignUrl = new URL(sdk.getIframe().getAttribute('src'));
   observer.observe(sdk.getIframe(), { attributes: true });
}
</script>
<script src="https://campaign.aptivada.com/sdk.js"></script></head><body style="background-color:FFFFFF;font-family:'Lato',sans-serif;font-weight:300; color:000000;font-size:15px;margin-left:0px;margin-right:0px;margin-bottom:16px;-webkit-text-size-adjust: none;"><div class="aptivada-campaign"></div></body></html>"""
    }

    private lateinit var binding: FragmentAptivadaBinding
    private val viewModel: AptivadaViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args : AptivadaFragmentArgs by navArgs()
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Holds the WebView's upload callback between onShowFileChooser and the activity result, and
     * is cleared once a value has been delivered.
     */
    private var fileValueCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before the fragment is created.
     */
    private val fileChooserResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            fileValueCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
            fileValueCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the fragment-scoped view model access to the navigation view model that the
        // activity shares.
        viewModel.navigationViewModel = navigationViewModel
        val promo = args.promo
        // A promo passed as a navigation argument takes priority, and otherwise the view model is
        // given only the id.
        if (promo != null) viewModel.setPromo(promo) else viewModel.setPromoId(args.promoId)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAptivadaBinding.inflate(inflater, container, false)
        // The whole page is built around the campaign SDK script, so JavaScript must be on for
        // anything to render.
        binding.webviewAptivada.settings.javaScriptEnabled = true
        binding.webviewAptivada.settings.domStorageEnabled = true
        binding.webviewAptivada.settings.allowFileAccess = true
        binding.webviewAptivada.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.onPageStarted()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onPageFinished()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.let {
                    Log.d(TAG, "shouldOverrideUrlLoading: $it")
                }
                // Returning false lets the WebView load every URL itself, so this override only
                // logs.
                return false
            }

        }
        binding.webviewAptivada.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Stored before the launch so the result lambda can answer this callback.
                fileValueCallback = filePathCallback
                return if (fileChooserParams != null) {
                    val intent = fileChooserParams.createIntent()
                    fileChooserResult.launch(intent)
                    true
                } else {
                    false
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The name must match NativeViewModel in the template. It is registered before the promo
        // observer loads the page, so the bridge already exists when the page's scripts run.
        binding.webviewAptivada.addJavascriptInterface(viewModel, "NativeViewModel")
        // Every promo emission formats and reloads the whole page.
        viewModel.promo.observe(viewLifecycleOwner) { promo ->
            val html = String.format(
                APTIVADA_HTML_FORMAT,
                promo.id,
                promo.aptivadaType
            )
            // The base URL gives the page an https origin instead of a blank one, and relative
            // URLs resolve against it.
            binding.webviewAptivada.loadDataWithBaseURL(
                "https://www.radio-station.example/wp-json/",
                html,
                "text/html",
                "UTF-8",
                null
            )
        }
        viewModel.user.onEach { user ->
            val user_json = JSONObject()
            user_json.put("user_email", user.email)
            user_json.put("user_display_name", user.nickname)
            user_json.put("user_id", user.id)
            user_json.put("user_first_name", user.firstName)
            user_json.put("user_last_name", user.lastName)
            user_json.put("user_address", user.address ?: "")
            user_json.put("user_city", user.city ?: "")
            user_json.put("user_state", user.state ?: "")
            user_json.put("user_zip", user.zip ?: "")
            user_json.put("user_birthday", user.dateOfBirthString ?: "")

            // The JSON is embedded in a single-quoted JavaScript string, so backslashes and quotes are escaped
            val escapedJson = user_json.toString().replace("\\", "\\\\").replace("'", "\\'")
            // For example, a last name O'Neil is written into the JavaScript literal as O\'Neil
            // and becomes O'Neil again after JSON.parse.
            binding.webviewAptivada.evaluateJavascript(String.format(USER_JAVASCRIPT_FORMAT, escapedJson)) { result ->
                Log.d(TAG, "evaluated user: $result")
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, so the screen view is logged each time the fragment becomes visible,
        // including when it returns from the back stack.
        analyticsManager.onScreenView(ScreenView.REWARD_DETAILS)
    }

    override fun onResume() {
        super.onResume()
        // Passes the fragment's resume to the WebView so it resumes its page processing.
        binding.webviewAptivada.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Passes the pause to the WebView so its page processing pauses while the fragment is not
        // in the foreground.
        binding.webviewAptivada.onPause()
    }
}
