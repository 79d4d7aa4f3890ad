package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

public class CodeValueHandler extends  com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter
{
    /**
     * Code values are unique per code type, so the same CodeValue under two types stays separate.
     */
    private static final String STR_MATCH_PATTERN = 
        "<MatchRule><And>"
        + "<Field>CodeTypeObjectId</Field>"
        + "<Field>CodeValue</Field>"
        + "</And></MatchRule>";

    /**
     * Creates a new instance.
     * @param context XMLImportContext with all the required information.
     * @throws XMLImporterException  General exception thrown by XMLImporter.
     */
    public CodeValueHandler(XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
        this.createMatcher(STR_MATCH_PATTERN);
    }

    /**
     * Returns identifier for Node
     * @param node Node 
     * @throws XMLImporterException XMLImporterException
     * @return String identifier for Node
     */
    @Override
    public String getNodeLabel(Node node) throws XMLImporterException
    {
        // An empty label adds no extra identifying text.
        return "";
    }
}
