package com.pelsavia.admintool;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Runs before the configuration is brought to the current schema and keeps the value of every
 * setting by its element path, so that ApplyRestructuredNodeValueMutator can give them back to the
 * settings the upgrade recreated empty.
 */
public class PopulateRestructuredNodeValueMutator implements ConfigMutator
{
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    @Override
    public void mutate(Document xml)
    {
        // Clearing first keeps values from an earlier document out when the same instance is
        // reused.
        values.clear();
        collect(xml.getDocumentElement(), "");
    }

    private void collect(Element e, String parentPath)
    {
        String path = parentPath + "/" + e.getTagName();
        boolean hasChildElement = false;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n.getNodeType() == Node.ELEMENT_NODE)
            {
                hasChildElement = true;
                collect((Element) n, path);
            }
        }
        String text = e.getTextContent();
        // The first value stands for a path that occurs more than once.
        if (!hasChildElement && text != null && text.trim().length() > 0 && !values.containsKey(path))
        {
            // The text is kept untrimmed, exactly as it stood in the document.
            values.put(path, text);
        }
    }

    Map<String, String> getValues()
    {
        return values;
    }
}
