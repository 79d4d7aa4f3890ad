package com.pelsavia.integration.client.xml.io.validator;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the field type maps: each subclass fills fieldTypes with field name to type name.
 */
public abstract class FieldTypeMapValidator
{
    /**
     * One type per field name; putting a name again replaces its type.
     */
    protected final Map<String, String> fieldTypes = new HashMap<String, String>();
}
