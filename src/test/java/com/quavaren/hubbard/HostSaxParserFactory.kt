package com.quavaren.hubbard

import javax.xml.parsers.SAXParser
import javax.xml.parsers.SAXParserFactory

/**
 * The device's SAX parser. Android's reports each element's local name without being asked for namespaces; the JDK's
 * that Robolectric leaves in place reports it only with them, so this one asks for them.
 */
class HostSaxParserFactory : SAXParserFactory() {
    /**
     * Named by class, not found through newInstance(), because the system property points that
     * lookup back at this class and would recurse.
     */
    private val parsers: SAXParserFactory =
        SAXParserFactory.newInstance("com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl", null).apply { isNamespaceAware = true }

    override fun newSAXParser(): SAXParser = parsers.newSAXParser()

    override fun setFeature(name: String, value: Boolean) = parsers.setFeature(name, value)

    override fun getFeature(name: String): Boolean = parsers.getFeature(name)
}
