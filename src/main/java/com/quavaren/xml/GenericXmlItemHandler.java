package com.quavaren.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A generic XmlItemHandler that implements a generiql pull value for value types and instance counts
 * Doesn't support nested instances of the same item type.
 * Doesn't support nesting the same value more than once
 */
public class GenericXmlItemHandler extends XmlItemHandler {

    private final int _expectedItemSize;

    private ValueIdentifier _currentValue = null;

    private HashMap<ValueIdentifier, StringBuilder> _collectedValues;
    private HashMap<ValueIdentifier, ArrayList<StringBuilder>> _collectedMultiples;

    private boolean _inItemTag;
    private boolean _inNestedItemTag;

    private HashMap<ValueIdentifier, StringBuilder> _singleValues;
    private HashMap<ValueIdentifier, ArrayList<StringBuilder>> _singleMultiples;

    private String _itemTag;

    private HashMap<String, ArrayList<ValueIdentifier>> _expectedTags;
    private HashMap<String, ArrayList<ValueIdentifier>> _singleTags;

    private ArrayList<ValueIdentifier> _itemTagIdentifiers;

    private ArrayList<HashMap<ValueIdentifier, StringBuilder>> _items;
    private ArrayList<HashMap<ValueIdentifier, ArrayList<StringBuilder>>> _itemMultiples;

    /**
     * Providing this tag means you will only get callbacks for items that match the tag.
     * Nested items are supported but considered the same object and are only counted as one.
     *
     * @param itemTagName         Tag name for the outer item tag
     * @param itemValues          A list of value IDs, again only one tag per ID for correct counts.
     * @param singleValues        These are expected one or zero times per item.
     */
    public GenericXmlItemHandler(String itemTagName, List<ValueIdentifier> itemValues, List<ValueIdentifier> singleValues) {
        this(itemTagName, itemValues, singleValues, null);
    }

    public GenericXmlItemHandler(String itemTagName, List<ValueIdentifier> itemValues) {
        this(itemTagName, itemValues, null, null);
    }

    /**
     * Providing this tag means you will only get callbacks for items that match the tag.
     * Nested items are supported but considered the same object and are only counted as one.
     *
     * @param itemTagName         Tag name for the outer item tag
     * @param itemValues          A list of value IDs, again only one tag per ID for correct counts.
     * @param customEncoding      Null if the default is good. Use org.apache.http.HTTP constants.
     */
    public GenericXmlItemHandler(String itemTagName, List<ValueIdentifier> itemValues, String customEncoding) {
        this(itemTagName, itemValues, null, customEncoding);
    }

    /**
     * * Providing this tag means you will only get callbacks for items that match the tag.
     * Nested items are supported but considered the same object and are only counted as one.
     *
     * @param itemTagName       Tag name for the outer item tag
     * @param itemValues          A list of value IDs, again only one tag per ID for correct counts.
     * @param singleValues        These are expected one or zero times per item.
     * @param customEncoding      Null if the default is good. Use org.apache.http.HTTP constants.
     */
    public GenericXmlItemHandler(String itemTagName, List<ValueIdentifier> itemValues, List<ValueIdentifier> singleValues, String customEncoding) {
        _itemTag = itemTagName;
        _expectedItemSize = itemValues.size() + (singleValues != null ? singleValues.size() : 0);


        _items = new ArrayList<>(1);
        _itemMultiples = new ArrayList<>(1);

        _expectedTags = new HashMap<>();
        _itemTagIdentifiers = new ArrayList<>();
        for (ValueIdentifier valueIdentifier : itemValues) {
            if (valueIdentifier.getValueFromItemTagAttribute) {
                _itemTagIdentifiers.add(valueIdentifier);
            } else {
                if (!_expectedTags.containsKey(valueIdentifier.tag)) {
                    _expectedTags.put(valueIdentifier.tag, new ArrayList<ValueIdentifier>(1));
                }
                _expectedTags.get(valueIdentifier.tag).add(valueIdentifier);
            }
        }
        if (_itemTagIdentifiers.size() == 0) {
            _itemTagIdentifiers = null;
        }

        // Keep this separate so it doesn't count for _collectedValues zero or one
        _singleTags = new HashMap<>();
        if (singleValues != null) {
            _singleValues = new HashMap<>(singleValues.size());
            _singleMultiples = new HashMap<>(singleValues.size());
            for (ValueIdentifier valueIdentifier : singleValues) {
                if (valueIdentifier.hasMultiples) {
                    _singleMultiples.put(valueIdentifier, new ArrayList<StringBuilder>());
                } else {
                    _singleValues.put(valueIdentifier, new StringBuilder());
                }
                if (!_singleTags.containsKey(valueIdentifier.tag)) {
                    _singleTags.put(valueIdentifier.tag, new ArrayList<ValueIdentifier>(1));
                }
                _singleTags.get(valueIdentifier.tag).add(valueIdentifier);
            }
        } else {
            _singleValues = new HashMap<>(0);
            _singleMultiples = new HashMap<>(0);
        }

        _customEncoding = customEncoding;

    }

    @Override
    public int size() {
        return _items.size();
    }

    @Override
    public String getValueForIndex(int index, ValueIdentifier tagWithValue) {
        HashMap<ValueIdentifier,StringBuilder> valuesForIndex = _items.get(index);
        if (valuesForIndex != null) {
            StringBuilder valueBuilder = valuesForIndex.get(tagWithValue);
            if (valueBuilder != null) {
                return valueBuilder.toString().trim();
            }
        }
        return null;
    }

    public List<String> getMultipleValuesForIndex(int index, ValueIdentifier tagWithValue) {
        HashMap<ValueIdentifier, ArrayList<StringBuilder>> valuesForIndex = _itemMultiples.get(index);
        if (valuesForIndex != null) {
            ArrayList<StringBuilder> values = valuesForIndex.get(tagWithValue);
            if (values != null) {
                ArrayList<String> strings = new ArrayList<>(values.size());
                for (StringBuilder s : values) {
                    strings.add(s.toString());
                }
                return strings;
            }
        }
        return null;
    }

    public String getSingleValue(ValueIdentifier tagWithValue) {
        StringBuilder value = _singleValues.get(tagWithValue);
        if (value != null) {
            return value.toString().trim();
        }
        return null;
    }

    public List<String> getSingleMultipleValues(ValueIdentifier tagWithValue) {
        ArrayList<StringBuilder> values = _singleMultiples.get(tagWithValue);
        if (values != null) {
            ArrayList<String> strings = new ArrayList<>(values.size());
            for (StringBuilder next : values) {
                strings.add(next.toString());
            }
            return strings;
        }
        return null;
    }


    // ** Handler Callbacks **

    private final String _customEncoding;
    @Override
    public String getCustomEncoding() {
        return _customEncoding;
    }

    @Override
    public void characters(char ch[], int start, int length) throws SAXException {
        if (_currentValue != null) {
            if (_collectedValues != null && _collectedValues.containsKey(_currentValue)) {
                _collectedValues.get(_currentValue).append(ch, start, length);

            } else if (_collectedMultiples != null && _collectedMultiples.containsKey(_currentValue)) {
                ArrayList<StringBuilder> value = _collectedMultiples.get(_currentValue);
                value.get(value.size() - 1).append(ch, start, length);

            } else if (_singleValues != null && _singleValues.containsKey(_currentValue)) {
                _singleValues.get(_currentValue).append(ch, start, length);

            } else if (_singleMultiples != null && _singleMultiples.containsKey(_currentValue)) {
                ArrayList<StringBuilder> value = _singleMultiples.get(_currentValue);
                value.get(value.size() - 1).append(ch, start, length);
            }
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (!_inItemTag) {
            // We need to collect single values at any time
            String searchName = useThisNameForSingleValues(localName, qName);
            if (searchName != null) {
                for (ValueIdentifier nextValueIdentifier : _singleTags.get(searchName)) {
                    // Only pull the current value if either they don't want attribute matching OR we are matching and have it.
                    if (nextValueIdentifier.attribute == null || nextValueIdentifier.attributeValue.equals(attributes.getValue(nextValueIdentifier.attribute))) {
                        // Only add some place for our retrieved value if we don't have an attribute to pull it out of.
                        if (nextValueIdentifier.hasMultiples) {
                            _singleMultiples.get(nextValueIdentifier).add(new StringBuilder());
                        } else {
                            _singleValues.get(nextValueIdentifier).setLength(0); // empty builder for repeat elements
                        }

                        if (nextValueIdentifier.valueFromAttribute != null) {
                            // Add the value from an attribute so we never store it anywhere else
                            final String attributeValue = attributes.getValue(nextValueIdentifier.valueFromAttribute);
                            if (attributeValue != null) {
                                if (nextValueIdentifier.hasMultiples) {
                                    ArrayList<StringBuilder> value = _singleMultiples.get(nextValueIdentifier);
                                    // This may be off our stack but we need this so we can show up in
                                    // our object item if inner.
                                    value.get(value.size() - 1).append(attributeValue);
                                } else {
                                    _singleValues.get(nextValueIdentifier).append(attributeValue);
                                }
                            }
                        } else {
                            // We have a string value however many times follows from this ID
                            // Stop them from trying to collect muliple label values at the same time
                            if (_currentValue == null) {
                                _currentValue = nextValueIdentifier;
                            }
                        }
                    } // No else, we are searching by attribute and didn't find it.
                }
                return;
            }
        }
        if (!_inItemTag && localName.equals(_itemTag)) {
            // NOTE: Only one listener handles a given tag, but that listener can listen to
            // values from other and multiple tags. We cannot nest the same tag
            _inItemTag = true;

            _collectedValues = new HashMap<>(_expectedItemSize);
            _collectedMultiples = new HashMap<>(_expectedItemSize);

            for (Map.Entry<ValueIdentifier, StringBuilder> builderEntry : _singleValues.entrySet()) {
                // Single value copy
                _collectedValues.put(builderEntry.getKey(), new StringBuilder(builderEntry.getValue()));
            }
            for (Map.Entry<ValueIdentifier, ArrayList<StringBuilder>> multipleBuilderEntry : _singleMultiples.entrySet()) {
                // Multiple value copy.
                _collectedMultiples.put(multipleBuilderEntry.getKey(), new ArrayList<StringBuilder>(multipleBuilderEntry.getValue().size()));
                ArrayList<StringBuilder> newValues = new ArrayList<>(multipleBuilderEntry.getValue().size());
                for (StringBuilder multipleBuilder : multipleBuilderEntry.getValue()) {
                    newValues.add(new StringBuilder(multipleBuilder));
                }
                _collectedMultiples.put(multipleBuilderEntry.getKey(), newValues);
            }

            for (ArrayList<ValueIdentifier> valueIdentifiers : _expectedTags.values()) {
                for (ValueIdentifier valueIdentifier : valueIdentifiers) {
                    if (valueIdentifier.hasMultiples) {
                        _collectedMultiples.put(valueIdentifier, new ArrayList<StringBuilder>());
                    } else {
                        _collectedValues.put(valueIdentifier, new StringBuilder());
                    }
                }
            }
            if (_itemTagIdentifiers != null) {
                // We have to grab our top level attributes now
                for (ValueIdentifier nextValueIdentifier : _itemTagIdentifiers) {
                    String foundValue = attributes.getValue(nextValueIdentifier.valueFromAttribute);
                    if (foundValue == null) {
                        foundValue = "";
                    }
                    _collectedValues.put(nextValueIdentifier, new StringBuilder(foundValue));
                }
            }
        } else if (_collectedValues != null) {
            // Wether a single value or making one of our calls here we need to parse values,
            // and also we could be getting value from a top level item
            String searchName = useThisName(localName, qName);
            if (searchName != null) {
                if (localName.equals(_itemTag)) {
                    _inNestedItemTag = true;
                }
                for (ValueIdentifier nextValueIdentifier : _expectedTags.get(searchName)) {
                    // Only pull the current value if either they don't want attribute matching OR we are matching and have it.
                    if (nextValueIdentifier.attribute == null || nextValueIdentifier.attributeValue.equals(attributes.getValue(nextValueIdentifier.attribute))) {
                        // Only add some place for our retrieved value if we don't have an attribute to pull it out of.
                        if (nextValueIdentifier.hasMultiples) {
                            _collectedMultiples.get(nextValueIdentifier).add(new StringBuilder());
                        }

                        if (nextValueIdentifier.valueFromAttribute != null) {
                            // Add the value from an attribute so we never store it anywhere else
                            final String attributeValue = attributes.getValue(nextValueIdentifier.valueFromAttribute);
                            if (attributeValue != null) {
                                if (nextValueIdentifier.hasMultiples) {
                                    ArrayList<StringBuilder> value = _collectedMultiples.get(nextValueIdentifier);
                                    value.get(value.size() - 1).append(attributeValue);
                                } else if (_collectedValues.get(nextValueIdentifier).length() == 0) {
                                    // If the value is already set (from tag parsing) don't overwrite it
                                    _collectedValues.get(nextValueIdentifier).append(attributeValue);
                                }
                            }
                        } else {
                            // We have a string value however many times follows from this ID
                            // Stop them from trying to collect muliple label values at the same time
                            // Don't double add strings in case of duplicate lines.
                            if (_currentValue == null && (_collectedMultiples.containsKey(nextValueIdentifier) || _collectedValues.get(nextValueIdentifier).length() == 0)) {
                                _currentValue = nextValueIdentifier;
                            }
                        }
                    } // No else, we are searching by attribute and didn't find it.
                }
            } else if (localName.equals(_itemTag)) {
                // A nested item tag that carries no values of interest
                _inNestedItemTag = true;
            }
        } else if (localName.equals(_itemTag)) {
            // We are within a nested item whose values are not of interest to us, but
            // the tag will repeat
            _inNestedItemTag = true;
        }

    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (localName.equals(_itemTag)) {
            if (_inNestedItemTag) {
                _inNestedItemTag = false;
            } else {
                _inItemTag = false;
                _items.add(_collectedValues);
                _itemMultiples.add(_collectedMultiples);
                _collectedValues = null;
                _collectedMultiples = null;
            }
        }

        // No matter what tag ends, or even if we're accidentally already in a value,
        // we don't want to add any string that follows to one of the items
        // that currently holds a value.
        _currentValue = null;
    }


    private String useThisName(String localName, String qName) {
        if (_collectedValues == null) {
            return null;
        }
        if (_expectedTags.containsKey(qName)) {
            return qName;
        } else {
            return null;
        }

    }

    private String useThisNameForSingleValues(String localName, String qName) {
        if (_singleTags.containsKey(qName)) {
            return qName;
        } else {
            return null;
        }
    }
}
