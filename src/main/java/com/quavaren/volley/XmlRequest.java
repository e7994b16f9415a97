package com.quavaren.volley;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.quavaren.xml.XmlItemHandler;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * A Request to go get some XML data for you.<br /><br />
 * 
 * Override createFromXmlHandler() to create your parsed object(s) from
 * the XML Handler you created. <b>This will be called on the background thread.</b>.
 * <br /><br />
 * Optionally, override createXmlItemHandlerInBackground to get the handler from
 * a disk cache (or wherever else you store them) on the background thread.
 *
 * @param <T> type of the parsed result delivered to the listener
 */
public abstract class XmlRequest <T> extends Request<T> {
	private static final String TAG = XmlRequest.class.getSimpleName();
	
	private final Listener<T> _listener;
	private RequestQueue _requestQueue;
	
	/**
	 * This must be set. Either to the value passed into one of the main constructors,
	 * or to an item retrieved in a background thread by createXmlItemHandlerInBackground.
	 */
	private List<XmlItemHandler> _xmlItemHandlers;
	

	/**
	 * Uses a single handler. The handler is parsed for you on the background thread.
	 * @param xmlHandler The xml handler to parse the response with
	 */
	public XmlRequest(int method, String url, XmlItemHandler xmlHandler, Listener<T> listener, ErrorListener errorListener) {
		this(method, url, Collections.singletonList(xmlHandler), listener, errorListener);
	}
	
	/**
	 * Use this when you want to create a list of possible handlers or want the Request to create a handler for you.
	 * @param xmlHandlers A list of options for parsing.
	 */
	public XmlRequest(int method, String url, List<XmlItemHandler> xmlHandlers, Listener<T> listener, ErrorListener errorListener) {
		super(method, url, errorListener);
		_listener = listener;
		_xmlItemHandlers = xmlHandlers;
	}
	

	/**
	 * Override this to create the actual object to deliver to the listener.
	 * Will be called in a background thread.
	 */
	protected abstract T createFromXmlHandler(XmlItemHandler xmlItemHandler);

	/**
	 * Called at the start of the background thread. You *must* override this method and
	 * return non-null or _xmlItemHandlers must be set in the constructor.
	 * <br /><br />
	 * If your handler is created on another thread, or stored to disk, override this to 
	 * return the item. If your handler is saved to disk, and that disk read process takes
	 * a long time, make sure to start the read on this thread so that it's available quickly
	 * if the network request fails.
	 */
	protected XmlItemHandler createXmlItemHandlerInBackground() {
		return null;
	};
	
	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		if (_xmlItemHandlers.size() == 0) {
			XmlItemHandler creation = createXmlItemHandlerInBackground();
			if (creation == null) {
				return Response.error(new VolleyError("No XML Handler"));
			} else {
				_xmlItemHandlers = Collections.singletonList(creation);
			}
		}
		
		SAXParserFactory factory = SAXParserFactory
				.newInstance();
		XMLReader xmlReader;
		try {
			SAXParser xmlParser = factory.newSAXParser();
			xmlReader = xmlParser.getXMLReader();
			disableFeature(xmlReader, "http://xml.org/sax/features/external-general-entities");
			disableFeature(xmlReader, "http://xml.org/sax/features/external-parameter-entities");
			disableFeature(xmlReader, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
			xmlReader.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			
		} catch (SAXException e) {
			LogInstrumentation.e(TAG, "SAXException parsing data: " + e.getMessage());
			return Response.error(new ParseError(e));
			
		} catch (ParserConfigurationException e) {
			LogInstrumentation.e(TAG, "ParserConfigurationException parsing data: " + e.getMessage());
			return Response.error(new ParseError(e));

		}

		if (_xmlItemHandlers.size() == 1) {
			// Single item, single handler. Doesn't matter which one it's in.
			XmlItemHandler xmlHandler = _xmlItemHandlers.get(0);
			
			String charsetName;
			charsetName = xmlHandler.getCustomEncoding();
			if (charsetName == null) {
				charsetName = HttpHeaderParser.parseCharset(response.headers, xmlHandler.getDefaultCharset());
			}
			
			try {
				xmlReader.setContentHandler(xmlHandler);
				InputSource input = new InputSource(new ByteArrayInputStream(response.data));
				input.setEncoding(charsetName);
				xmlReader.parse(input);

			} catch (SAXException e) {
				LogInstrumentation.e(TAG, "SAXException parsing data: " + e.getMessage());
				return Response.error(new ParseError(e));

			} catch (IOException e) {
				LogInstrumentation.e(TAG, "IOException parsing data: " + e.getMessage());
				return Response.error(new ParseError(e));
			}

			return Response.success(createFromXmlHandler(xmlHandler), HttpHeaderParser.parseCacheHeaders(response));
		} else {
			// Several handlers at various levels. Need to keep trying.
			
			XmlItemHandler xmlHandler = null;
			int size = 0;
			
			String charsetName = null;
			
			Iterator<XmlItemHandler> iterator = _xmlItemHandlers.iterator();
			while (iterator.hasNext()) {
				xmlHandler = iterator.next();
				
				String nextCharSet = xmlHandler.getCustomEncoding();
				if (nextCharSet == null) {
					nextCharSet = HttpHeaderParser.parseCharset(response.headers, xmlHandler.getDefaultCharset());
				}
				if (!nextCharSet.equalsIgnoreCase(charsetName)) {
					charsetName = nextCharSet;
				}
				
				try {
					xmlReader.setContentHandler(xmlHandler);
					InputSource input = new InputSource(new ByteArrayInputStream(response.data));
					input.setEncoding(charsetName);
					xmlReader.parse(input);
					
				} catch (SAXException e) {
					LogInstrumentation.e(TAG, "SAXException parsing data: " + e.getMessage());
					return Response.error(new ParseError(e));

				} catch (IOException e) {
					LogInstrumentation.e(TAG, "IOException parsing data: " + e.getMessage());
					return Response.error(new ParseError(e));
				}
				

				size = xmlHandler.size();
				if (size > 0) {
					break; // We found our item! Break out of our loop with our handler.
				}
			}
			
			if (xmlHandler != null) {
				// No handler found items; fall back to the last one tried.
				return Response.success(createFromXmlHandler(xmlHandler), HttpHeaderParser.parseCacheHeaders(response));
				
			} else {
				return Response.error(new VolleyError("No Handler."));
			}
			
		}
	}

	@Override
	protected VolleyError parseNetworkError(VolleyError volleyError) {
		if (volleyError instanceof NoConnectionError
				|| volleyError instanceof TimeoutError) {
			
			Cache requestQueueCache = _requestQueue.getCache();
			
			Cache.Entry cachedData = requestQueueCache.get(getUrl());
			if (cachedData != null && cachedData.data != null) {
				
				Response<T> response = parseNetworkResponse(new NetworkResponse(200, cachedData.data, false, 0, cachedData.allResponseHeaders));
				if (response.result != null) {
					return createErrorWithData(volleyError, response.result);
				}
			}
		}
		return volleyError;
	};
	
	protected VolleyError createErrorWithData(VolleyError e, T data) {
		return new VolleyErrorWithCachedResponse(e, data);
	}

	@Override
	protected void deliverResponse(T response) {
		_listener.onResponse(response);
	}

	@Override
	public Request<?> setRequestQueue(RequestQueue requestQueue) {
		_requestQueue = requestQueue;
		return super.setRequestQueue(requestQueue);
	}
	
	protected RequestQueue getRequestQueue() {
		return _requestQueue;
	}

	private static void disableFeature(XMLReader reader, String feature) {
		try {
			reader.setFeature(feature, false);
		} catch (SAXNotRecognizedException | SAXNotSupportedException e) {
			// Feature not offered by this parser implementation.
		}
	}


}
