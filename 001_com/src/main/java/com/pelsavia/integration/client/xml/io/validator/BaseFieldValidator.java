package com.pelsavia.integration.client.xml.io.validator;

import java.util.HashMap;
import java.util.Map;

/**
 * This class implements the FieldValidatable interface.
 * It defines the API to validate whether a field is composite or leaf on a given parent.
 * The field validators extend this class.
 *
 */
public class BaseFieldValidator implements FieldValidatable
{
    /**
     * Structure is: <child field name, parent name>
     */
    protected Map<String, String> compositeParents = new HashMap<>();

    /**
     * Structure is: <child field name, parent name>
     */
    protected Map<String, String> leafParents = new HashMap<>();

    /**
     * The composite map is consulted only when the name is not a leaf of the given parent.
     */
    @Override
    public boolean isChildField(String nodeName, String parentName)
    {
        return (isChildLeaf(nodeName, parentName) || isChildComposite(nodeName, parentName));
    }

    @Override
    public boolean isChildLeaf(String nodeName, String parentName)
    {
        // Each child name maps to exactly one parent, and a later put replaces an earlier one. A
        // name valid under two parents needs an override, as SpreadFieldValidator has. An unknown
        // name or a null parentName gives false.
        String parent = leafParents.get(nodeName);
        return parent != null && parent.equals(parentName);
    }

    @Override
    public boolean isChildComposite(String nodeName, String parentName)
    {
        String parent = compositeParents.get(nodeName);
        return parent != null && parent.equals(parentName);
    }
}
