/*
 * Converts project resources between XML nodes and business objects, extending the base converter
 * with the single ResourceRequest composite field. Import runs the base conversion and then turns
 * an optional ResourceRequest child into a value with the inherited toResourceRequest helper.
 * Export appends a ResourceRequest child built by resourceRequestToNode when that composite field
 * is requested.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;

import java.util.Set;
import java.util.logging.Logger;

public class ProjectResourceConverter extends BaseNodeConverter
{

    protected ProjectResourceConverter(Logger logger)
    {
        super(logger);
    }

    protected ProjectResourceConverter(Logger logger,
                                       XMLImporterContext context)
    {
        super(logger, context);
    }

    /** {@inheritDoc} */
    @Override
    public BusinessObject toBusinessObject(Session session,
                                           Node node,
                                           boolean create,
                                           boolean ignoreNullComplexFields,
                                           boolean keepAllField) 
        throws XMLProcessingException, BusinessObjectException
    {
        ProjectResource pr = (ProjectResource)
            super.toBusinessObject(session,
                                   node,
                                   create,
                                   ignoreNullComplexFields,
                                   keepAllField);

        //Convert the composite fields.
        Node rrNode = node.getChildNode("ResourceRequest");
        // With no ResourceRequest child, the field stays as the base conversion left it.
        if(rrNode != null)
        {
            ResourceRequest rr = toResourceRequest(rrNode);
            // When the helper yields null, the field is cleared unless ignoreNullComplexFields is
            // set. If it is set, the object's current request is kept.
            if(rr != null)
                pr.setResourceRequest(rr);
            else if(!ignoreNullComplexFields)
                pr.setResourceRequest(null);
        }
        return pr;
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
        Node node = super.toNode(session, 
                                 objectName, 
                                 bo, 
                                 plainFields, 
                                 compositeFields);
        //Convert the composite fields.
        if(compositeFields != null && compositeFields.contains("ResourceRequest"))
        {
            ProjectResource pr = (ProjectResource)bo;
            ResourceRequest rr = pr.getResourceRequest();
            // The request is handed to resourceRequestToNode even when getResourceRequest returned
            // null, and the node it returns is added as is.
            Node rrNode = resourceRequestToNode(rr);
            node.addChildNode(rrNode);
        }
        return node;
    }
}
