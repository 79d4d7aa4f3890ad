/*
 * Carries a RoleTeam's member roles between MemberRole child nodes and the team's list of role
 * object ids, on top of the plain field mapping done by the base converter. On import, each
 * MemberRole child with a non-empty ObjectId adds that id to the team, and its other values are
 * ignored. On export, the team's role ids are loaded as Role objects when MemberRole is requested
 * as a composite field. Each loaded role then becomes a MemberRole child holding ObjectId, Id and
 * Name.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleTeam;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Converter for RoleTeam business object
 */
public class RoleTeamConverter extends BaseNodeConverter
{
  /**
   * Constructor
   */
  protected RoleTeamConverter(
    Logger     logger)
  {
    super(logger);
  }

  /**
   * Constructor
   */
  protected RoleTeamConverter(
    Logger              logger,
    XMLImporterContext  context)
  {
    super(logger, context);
  }

  /**
   * Converts to BO. 
   * This is neccessary to handle MemberRole Composite information.
   */
  @Override
  public BusinessObject toBusinessObject(
    Session  session,
    Node     node,
    boolean  create,
    boolean  ignoreNullComplexFields,
    boolean  keepAllField)
    throws XMLProcessingException,
           BusinessObjectException 
  {
    RoleTeam  rt = (RoleTeam) super.toBusinessObject(session, node, create, ignoreNullComplexFields, keepAllField);

    // A null iterator is treated the same as having no MemberRole children.
    Iterator<Node>  iterMRT = node.getChildrenIterator("MemberRole");
    if (iterMRT != null)
    {
      while (iterMRT.hasNext())
      {
        Node    mrtNode = iterMRT.next();

        String  sObjId  = mrtNode.getValue("ObjectId");
        // Children with a missing or empty ObjectId are skipped rather than failing. Only ObjectId
        // is read here, so Id or Name given without it add nothing.
        if (sObjId != null && ! sObjId.equals(""))
        {
          rt.addRole(ObjectId.fromString(sObjId));
        }
      }
    }

    return rt;
  }

  /**
   * Converts to Node. 
   * This is neccessary to handle MemberRole Composite information.
   */
  @Override
  public Node toNode(
    Session         session,
    String          objectName,
    BusinessObject  bo,
    Set<String>     plainFields,
    Set<String>     compositeFields)
    throws BusinessObjectException, 
           ServerException,
	   NetworkException
  {
    Node  node = super.toNode(session, objectName, bo, plainFields, compositeFields);

    // A null composite set means no composite output at all, so no MemberRole children are
    // written.
    if (compositeFields != null && compositeFields.contains("MemberRole"))
    {
      RoleTeam  rt     = (RoleTeam) bo;
      ObjectId  objIds[] = rt.getRoleObjectIds();
      // The roles are loaded only when the team has at least one role id.
      if (objIds != null && objIds.length > 0)
      {
        // Only Id and Name are requested. The children are added in the order this iterator
        // returns the roles.
        Iterator<Role>   roleIter = Role.load(session, new String[] { "Id", "Name" }, objIds);
	while (roleIter.hasNext())
	{
	  Role  role = roleIter.next();

          NodeImpl  mrtNode = new NodeImpl("MemberRole");
          // ObjectId is written out so the same node can be imported again, because import keys
          // the roles on this value.
          mrtNode.setValue("ObjectId", role.getObjectId().toString());
          mrtNode.setValue("Id",       role.getId());
          mrtNode.setValue("Name",     role.getName());
          node.addChildNode(mrtNode);
	}
      }
    }

    return node;
  }
}
