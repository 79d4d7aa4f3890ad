package com.pelsavia.admintool;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Runs after the configuration is brought to the current schema: each setting left empty gets the
 * value that the PopulateRestructuredNodeValueMutator found at the same path before the upgrade.
 */
public class ApplyRestructuredNodeValueMutator implements ConfigMutator
{
    private final PopulateRestructuredNodeValueMutator source;

    public ApplyRestructuredNodeValueMutator(PopulateRestructuredNodeValueMutator source)
    {
        this.source = source;
    }

    @Override
    public void mutate(Document xml)
    {
        apply(xml.getDocumentElement(), "", source.getValues());
    }

    private void apply(Element e, String parentPath, Map<String, String> values)
    {
        // Paths start at the document element with a leading slash, for example "/config/db/host",
        // matching the keys collected before the upgrade.
        String path = parentPath + "/" + e.getTagName();
        boolean hasChildElement = false;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n.getNodeType() == Node.ELEMENT_NODE)
            {
                hasChildElement = true;
                apply((Element) n, path, values);
            }
        }
        String text = e.getTextContent();
        // Only elements without child elements and with blank text are filled. Every element at a
        // repeated path gets the same value.
        if (!hasChildElement && (text == null || text.trim().length() == 0) && values.containsKey(path))
        {
            // This replaces all child nodes of the element with the one text.
            e.setTextContent(values.get(path));
        }
    }
}
