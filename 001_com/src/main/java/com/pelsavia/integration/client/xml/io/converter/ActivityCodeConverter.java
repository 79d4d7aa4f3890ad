/*
 * Converts activity code records between XML nodes and business objects through the base node
 * converter, changing only how the Color field is handled. On import, Color is dropped from the
 * node before the base conversion unless future columns are enabled. On export, the node is passed
 * through the inherited color encoding when Color is a requested plain field.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.Set;
import java.util.logging.Logger;

public class ActivityCodeConverter extends BaseNodeConverter
{
    protected ActivityCodeConverter(Logger logger)
    {
        super(logger);
    }

    protected ActivityCodeConverter(Logger logger, XMLImporterContext context)
    {
        super(logger, context);
    }

    @Override
    public BusinessObject toBusinessObject(Session session, Node node, boolean ignoreUnsupportedFields,
            boolean ignoreNullComplexFields, boolean supportFutureColumns) throws XMLProcessingException,
            BusinessObjectException
    {
        // Removing the field beforehand means the base converter never sees Color, so a node
        // carrying it imports as though the field were absent.
        if (!supportFutureColumns)
            node = removeField(node, "Color");

        ActivityCode activityCode = (ActivityCode) super.toBusinessObject(session, node, ignoreUnsupportedFields,
                ignoreNullComplexFields, supportFutureColumns);

        return activityCode;
    }

    @Override
    public Node toNode(Session session, String identifiers, BusinessObject bo, Set<String> plainFields,
            Set<String> compositeFields) throws BusinessObjectException, ServerException, NetworkException
    {
        Node node = super.toNode(session, identifiers, bo, plainFields, compositeFields);

        // The node returned by encodeColor replaces the base result, so it must be reassigned and
        // not discarded.
        if (plainFields.contains("Color"))
            node = encodeColor(identifiers, bo, node, "Color");

        return node;
    }
}
