/*
 * Converts resource teams between XML nodes and business objects, with the member list carried as
 * repeated MemberResource children. Import adds one resource to the team for each child that has a
 * non-empty ObjectId. Export loads the Id and Name of every member in one Resource.load call and
 * writes a MemberResource child with ObjectId, Id and Name for each.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceTeam;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

public class ResourceTeamConverter extends BaseNodeConverter
{

    protected ResourceTeamConverter(Logger logger)
    {
        super(logger);
    }

    protected ResourceTeamConverter(Logger logger,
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
        ResourceTeam rt = (ResourceTeam)
            super.toBusinessObject(session,
                                   node,
                                   create,
                                   ignoreNullComplexFields,
                                   keepAllField);

        //Convert the composite fields.
        Iterator<Node> iterMRT = node.getChildrenIterator("MemberResource");
        // A null iterator leaves the members as they are. Otherwise members are added to whatever
        // the object already holds; nothing is cleared first.
        if(iterMRT != null)
        {   
            while(iterMRT.hasNext())
            {
                Node mrtNode = iterMRT.next();
                String sObjId = mrtNode.getValue("ObjectId");
                // Children with a missing or empty ObjectId are skipped. Only ObjectId is read on
                // import; Id and Name are ignored.
                if ((sObjId != null && !sObjId.equals(""))) {
                    rt.addResource(ObjectId.fromString(sObjId));
                }
            }
        }
        return rt;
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
        //Convert the composite fields.
        if(compositeFields != null && compositeFields.contains("MemberResource"))
        {
            ResourceTeam rt = (ResourceTeam)bo;
            ObjectId[] objIds = rt.getResourceObjectIds();
            // A null or empty id array adds no children and makes no load call.
            if(objIds != null && objIds.length > 0)
            {
                // One call loads every member, fetching only Id and Name. Children are added in
                // the order the iterator yields resources.
                Iterator<Resource> resIter = 
                    Resource.load(session, 
                                  new String[]{"Id", "Name"},
                                  objIds);
                while(resIter.hasNext())
                {
                    Resource res = resIter.next();
                    NodeImpl mrtNode = new NodeImpl("MemberResource");
                    // The ObjectId written comes from the loaded resource, not from the objIds
                    // array.
                    mrtNode.setValue("ObjectId", res.getObjectId().toString());
                    mrtNode.setValue("Id", res.getId());
                    mrtNode.setValue("Name", res.getName());
                    node.addChildNode(mrtNode);
                }
            }
        }
        return node;
    }


}
