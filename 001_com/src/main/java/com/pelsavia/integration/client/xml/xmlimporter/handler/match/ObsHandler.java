/*
 * Matches OBS nodes from the import file to database OBS records by Name. Before a match is
 * accepted, the file node's parent must map to a database OBS. When the parent has no mapping,
 * isMatchAllowed rewrites the node's ParentObjectId to -1 and maps that file root to the database
 * root OBS, loading and registering the root the first time it is needed. It then defers to the
 * base class. syncParentObjectId later aligns the file node's parent field with the matched
 * database node before the base class finishes syncing.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;
import com.pelsavia.integration.client.xml.xmlimporter.handler.LoadFieldHelper;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ImportNode;
import com.pelsavia.integration.network.NetworkException;

/**
 * BaseNodeImporter class for a <code>OBS</code> node.
 */
public class ObsHandler extends BaseNodeImporter
{
    public ObsHandler(XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
        createMatcher("<MatchRule><Field>Name</Field></MatchRule>");
    }

    @Override
    public String getNodeLabel(Node node)
        throws XMLImporterException
    {
        return "";        
    }

    @Override
    public boolean isMatchAllowed(Node fileNode, NodePair match)
        throws XMLImporterException, XMLProcessingException 
    {
        // check that parent OBS exists for the node in import file...

        String sParentOid = fileNode.getValue("ParentObjectId");

        // The parent id from the file is converted here for the lookup. findMatchingObjectId
        // returns the database id already mapped to it, or null when no mapping exists yet.
        ObjectId parentOid = ObjectId.fromString(sParentOid);

        // this function looks for the dbNode with the matching oid as the one in fileNode            
        ObjectId dbParentOid = context.getDatabaseAccess().
            findMatchingObjectId(
              "OBS",
              parentOid
            );
            
        // A mapped parent means the node sits under a known OBS, so the base rules alone decide
        // the match.
        if (dbParentOid != null)
            return super.isMatchAllowed(fileNode, match);


        // parent not found in the database: treat the node as a root and
        // use the database root oid for comparison.
        
        fileNode.setValue("ParentObjectId", "-1");
        ObjectId rootOid = new ObjectId(-1);
        // The lookup uses -1, the value just written into the node, so every OBS whose parent is
        // unmapped shares one mapping to the database root.
        ObjectId dbRootOid = context.getDatabaseAccess().findMatchingRootObjectId("OBS", rootOid);

        if (dbRootOid != null)
            return super.isMatchAllowed(fileNode, match);

        try
        {
            // if root OBS in database was not previously inserted, do this now...
            InternalBOHelper<? extends BusinessObject> boHelper =
                context.getCurrentHelper();
                   
            // Loads only OBS records whose parent is null, using the load fields configured for
            // the current helper's class. Only the first record returned becomes the root.
            BOIterator<OBS> iter =
                    context.getSession().getGlobalObjectManager().loadOBS(
                        LoadFieldHelper.getLoadFields(boHelper.getClassName()).
                            getLoadFields(),
                            "ParentObjectId is null", null
                    );
     
            if (iter != null && iter.hasNext())
            {            
                BusinessObject bo = iter.next();
                dbRootOid = bo.getObjectId();
                ImportNode dbNode = toDbNodeView(bo);
                // Records the mapping from the file root -1 to the loaded database root. Later
                // unmapped nodes then find it through findMatchingRootObjectId and skip this load.
                context.getDatabaseAccess().insertObjectNode(
                        boHelper.getClassName(),
                        dbNode,
                        dbRootOid, rootOid);
                // Counts the root as one match for the current class in the importer's statistics.
                context.getStatTracker().updateMatchStat(boHelper.getClassName(), 1);
             }
             else
             {   
                // With no parentless OBS in the database there is nothing to attach the node to,
                // so this node's import stops with an error.
                throw new XMLImporterException("Unable to find root-level OBS.");
             }
        }
        catch(BusinessObjectException e)
        {
            // Each checked failure from loading is rethrown as XMLImporterException, keeping its
            // message and cause, to fit the method's declared exceptions.
            throw new XMLImporterException(e.getMessage(), e);
        }
        catch(ServerException e)
        {
            throw new XMLImporterException(e.getMessage(), e);
        }
        catch(NetworkException e)
        {
            throw new XMLImporterException(e.getMessage(), e);
        }

        return super.isMatchAllowed(fileNode, match);
    }

    @Override
    public boolean syncParentObjectId(Node fileNode, Node dbNode)
        throws XMLImporterException, XMLProcessingException 
    {
        // If root node (empty ParentObjectId), drop the field; otherwise take
        // the parent object id from the database node
        String sParentOid = fileNode.getValue("ParentObjectId");
        // A ParentObjectId that is present but blank, such as "  ", marks a root node and the
        // field is removed. A null value, or any other value including "-1", takes the else
        // branch.
        if (sParentOid != null && sParentOid.trim().equals(""))
        {
            fileNode.removeField("ParentObjectId");
        }
            
        else   // Not root node!
        {
            // Copies the parent id from the matched database node, so the file node carries the
            // database's parent id rather than its own.
            fileNode.setValue("ParentObjectId", dbNode.getValue("ParentObjectId"));        
        }
        return super.syncParentObjectId(fileNode, dbNode);
    }
}
