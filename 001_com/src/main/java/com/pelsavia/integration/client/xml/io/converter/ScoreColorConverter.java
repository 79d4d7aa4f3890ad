/*
 * Exports score-color objects to XML by overriding only toNode. After the base conversion, when
 * "ScoreColor" is among the requested plain fields, the inherited encodeColor builds the node for
 * that field. Import uses the base converter unchanged.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.Set;
import java.util.logging.Logger;

public class ScoreColorConverter extends BaseNodeConverter
{
    protected ScoreColorConverter(Logger logger)
    {
        super(logger);
    }

    protected ScoreColorConverter(Logger logger,
                                    XMLImporterContext context)
    {
        super(logger, context);
    }


    /** {@inheritDoc} */
    @Override
    public Node toNode(Session session,
                       String objectName,
                       BusinessObject bo,
                       Set<String> plainFields,
                       Set<String> compositeFields)
        throws BusinessObjectException, ServerException, NetworkException
    {

        Node node = super.toNode(session, objectName, bo, plainFields, compositeFields);

        // plainFields must not be null here; a null set would throw NullPointerException on this
        // call.
        if (plainFields.contains("ScoreColor")) {
            // The node returned by encodeColor replaces the one built by the base converter.
            node = encodeColor(objectName, bo, node, "ScoreColor");
        }

        return node;
    }
}
