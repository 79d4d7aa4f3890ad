/*
 * Imports OBS records, matching them on Name, and makes sure each one is placed under a parent
 * that exists in the database. matchWithParentObs maps the file's parent id through the session's
 * object id map. When that parent is unknown, the node is re-parented to the placeholder id -1,
 * which is bound once per session to the database's root OBS. mergeParentObjectId then picks which
 * parent id survives a merge with an existing record.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseMatchImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.LoadFieldHelper;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ImportNode;
import com.pelsavia.integration.client.xml.xmlimporter.match.ImportMatch;
import com.pelsavia.integration.network.NetworkException;

public class ObsImportHandler
    extends BaseMatchImportHandler
{
  public ObsImportHandler(XMLImporterContext context)
                throws XMLImporterException
  {
    super(context);

    //Create default match rule.
    setDefaultMatchRule("<MatchRule>" +
         "<Field>Name</Field>" +
         "</MatchRule>");
  }

  @Override
  public String getMatchFilter(Node node)
            throws XMLImporterException
  {
    return "";
  }

  @Override
  public boolean matchWithParentObs(Node fileNode, ImportMatch match)
                throws XMLImporterException, XMLProcessingException
  {
    String parentObjectId_String = fileNode.getValue("ParentObjectId");
    ObjectId fileParentObjectId = ObjectId.fromString(parentObjectId_String);
    
    // A non-null result means the file's parent is already known in the database, so the base
    // logic runs unchanged.
    ObjectId parentObjectId = ImportSession.getObjectIdMap().getDbObjectId("OBS", fileParentObjectId);
    if(null != parentObjectId)
    {
      return super.matchWithParentObs(fileNode, match);
    }
    
    // Unknown parent: attach to the root OBS.
    fileNode.setValue("ParentObjectId", "-1");
    ObjectId oid = new ObjectId(-1);
    // If an earlier node in this session already bound -1 to the root, the database query below is
    // skipped.
    ObjectId rootObjectId = ImportSession.getObjectIdMap().getMatchedObjectId("OBS", oid);
    if (rootObjectId != null)
    {
      return super.matchWithParentObs(fileNode, match);
    }
    
    try
    {
      InternalBOHelper<? extends BusinessObject> boHelper = ImportSession.getBOHelper();
      // Loads OBS records whose parent is null, using the field list for this class; only the
      // first one returned is taken as the root.
      BOIterator<OBS> iter = ImportSession.getSession().getGlobalObjectManager().loadOBS(LoadFieldHelper.getLoadFields(boHelper.getClassName()).getLoadFields(), "ParentObjectId is null", null);
      if(null == iter || false == iter.hasNext())
      {
        throw new XMLImporterException("Unable to find root-level OBS.");
      }

      BusinessObject bo = iter.next();
      rootObjectId = bo.getObjectId();

      ImportNode dbNode = toImportNode(bo);
      // Binds file id -1 to the root, which the getMatchedObjectId check above finds on later
      // calls.
      ImportSession.getObjectIdMap().addMatch(boHelper.getClassName(), dbNode, rootObjectId, oid);
      
      if ("XER".equals(ImportSession.getFileType())){
    	  // For XER files the node's own ObjectId is also mapped to the root.
    	  ImportSession.getObjectIdMap().addObjectIdMapping(boHelper.getClassName(), ObjectId.fromString(fileNode.getValue("ObjectId")), rootObjectId);
      }

      ImportSession.getStatistics().updateMatchStat(boHelper.getClassName(), 1);
    }
    catch(BusinessObjectException e)
    {
      // Business, server and network failures are rethrown as XMLImporterException with the
      // original as the cause.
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
    
    return super.matchWithParentObs(fileNode, match);
  }
  
  @Override
  public boolean mergeParentObjectId(Node fileNode, Node dbNode)
                throws XMLImporterException, XMLProcessingException
      {
	  String parentObjectId_String = fileNode.getValue("ParentObjectId");
    // An empty or whitespace-only parent id removes the field from the file node; any other value,
    // null included, is replaced by the stored record's parent.
    if(parentObjectId_String != null && (parentObjectId_String.trim()).equals(""))
    	fileNode.removeField("ParentObjectId");
    else
    	fileNode.setValue("ParentObjectId", dbNode.getValue("ParentObjectId"));

    return super.mergeParentObjectId(fileNode, dbNode);
  }

}
