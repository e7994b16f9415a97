/*
 * Immutable description of one XML value to look up: a tag, an optional attribute name and value
 * the element must carry, an optional attribute to read the value from, a flag for reading from
 * the item tag's own attribute, and a flag marking repeated occurrences. Every constructor chains
 * down to the six-argument one, leaving unset strings null and unset flags false. equals and
 * hashCode compare all six fields, so equal descriptions work as the same map key or set member.
 */
package com.quavaren.xml;

/**
 * Describes the parameters of an xml value to find in a doc. Built for XmlItemHandler, an XML handler that starts and stops as well as counts based on top nest tag.
 */
public class ValueIdentifier {
    public final String tag;
    public final String attribute;
    public final String attributeValue;
    public final String valueFromAttribute;
    public final boolean getValueFromItemTagAttribute;
    public final boolean hasMultiples;


    /**
     * The argument, despite its parameter name, lands in valueFromAttribute, not attributeValue.
     * The tag is set to a non-null string, the match pair stays null, and the item-tag flag is
     * true.
     */
    public static ValueIdentifier valueIdentifierForItemAttribute(String attributeValue) {
        return new ValueIdentifier("", null, null, attributeValue, true);
    }

    public ValueIdentifier(String tag) {
        this(tag, null, null, null, false);
    }

    public ValueIdentifier(String tag, boolean hasMultiples) {
        this(tag, null, null, null, false, hasMultiples);
    }

    /**
     * With two strings the second is the attribute to read the value from. With three strings
     * (below) the second and third are an attribute name and value to match instead.
     */
    public ValueIdentifier(String tag, String valueFromAttribute) {
        this(tag, null, null, valueFromAttribute, false);
    }

    public ValueIdentifier(String tag, String valueFromAttribute, boolean hasMultiples) {
        this(tag, null, null, valueFromAttribute, false, hasMultiples);
    }

    public ValueIdentifier(String tag, String attribute, String attributeValue) {
        this(tag, attribute, attributeValue, null, false);
    }


    public ValueIdentifier(String tag, String attribute, String attributeValue, String valueFromAttribute) {
        this(tag, attribute, attributeValue, valueFromAttribute, false);
    }

    /**
     * hasMultiples defaults to false here.
     */
    public ValueIdentifier(String tag, String attribute, String attributeValue, String valueFromAttribute, boolean getValueFromItemTag) {
        this(tag, attribute, attributeValue, valueFromAttribute, getValueFromItemTag, false);
    }

    public ValueIdentifier(String tag, String attribute, String attributeValue, String valueFromAttribute, boolean getValueFromItemTag, boolean hasMultiples) {
        this.tag = tag;
        this.attribute = attribute;
        this.attributeValue = attributeValue;
        this.valueFromAttribute = valueFromAttribute;
        this.getValueFromItemTagAttribute = getValueFromItemTag;
        this.hasMultiples = hasMultiples;
    }


    @Override
    public boolean equals(Object o) {
        // self check
        if (this == o)
            return true;
        // null check
        if (o == null)
            return false;
        // type check and cast
        if (getClass() != o.getClass())
            return false;
        ValueIdentifier that = (ValueIdentifier) o;
        if (getValueFromItemTagAttribute != that.getValueFromItemTagAttribute) return false;
        if (hasMultiples != that.hasMultiples) return false;
        // Each string comparison treats two nulls as equal and null against non-null as different.
        if (tag != null ? !tag.equals(that.tag) : that.tag != null) return false;
        if (attribute != null ? !attribute.equals(that.attribute) : that.attribute != null)
            return false;
        if (attributeValue != null ? !attributeValue.equals(that.attributeValue) : that.attributeValue != null)
            return false;
        return valueFromAttribute != null ? valueFromAttribute.equals(that.valueFromAttribute) : that.valueFromAttribute == null;

    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = 31 * result + part, with null counting as 0 and
        // booleans as 1 or 0. For example, all-null strings with both flags false hash to 0, and
        // setting only hasMultiples true gives 1.
        int result = tag != null ? tag.hashCode() : 0;
        result = 31 * result + (attribute != null ? attribute.hashCode() : 0);
        result = 31 * result + (attributeValue != null ? attributeValue.hashCode() : 0);
        result = 31 * result + (valueFromAttribute != null ? valueFromAttribute.hashCode() : 0);
        result = 31 * result + (getValueFromItemTagAttribute ? 1 : 0);
        result = 31 * result + (hasMultiples ? 1 : 0);
        return result;
    }
}
