package com.quavaren.xml;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Count of handler items and values inside of handler items,
 * utilizing the multiple labels version of repeating values (but you only use one label anyway...).
 *
 * Provide a value tag name and then implement getValueForIndex.
 */
public abstract class XmlItemHandler extends DefaultHandler {

    public static final String DEFAULT_CHARSET = "UTF-8";

    public abstract int size();
    public abstract String getValueForIndex(int index, ValueIdentifier valueIdentifier);

    public String getDefaultCharset() {
        return DEFAULT_CHARSET;
    }
    public String getCustomEncoding() {
        return null;
    }

}
