package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectPortfolio;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

/**
 * A node converter responsible for handling Project Portfolio XML objects.
 * 
 * 
 */
public class ProjectPortfolioConverter
    extends BaseNodeConverter
{

  protected ProjectPortfolioConverter(Logger logger)
  {
    super(logger);
  }

  protected ProjectPortfolioConverter(Logger logger, XMLImporterContext context)
  {
    super(logger, context);
  }

  /**
   * Converts an XML node to a ProjectPortfolio instance
   * 
   * @param session The current session object
   * @param node The XML node corresponding to the ProjectPortfolio
   * @param create Flag representing whether this node represents an insert or
   *          update operation.
   * @param ignoreNullComplexFields The ignore null fields flag
   * @exception XMLProcessingException Thrown if there is an error while
   *              processing.
   */
  @Override
  public BusinessObject toBusinessObject(Session session,
                                         Node node,
                                         boolean create,
                                         boolean ignoreNullComplexFields,
                                         boolean keepAllField)
      throws XMLProcessingException, BusinessObjectException
  {
    ProjectPortfolio pp = (ProjectPortfolio)
    super.toBusinessObject(session, node, create, ignoreNullComplexFields,keepAllField);
    // Member projects are added after the scalar fields are set, in child order.
    Iterator<Node> iterMPP = node.getChildrenIterator("MemberProject");

    if (iterMPP != null)
    {
      while (iterMPP.hasNext())
      {
        Node mppNode = iterMPP.next();
        String sObjId = mppNode.getValue("ObjectId");

        // Member entries without an ObjectId are ignored. Any other value is passed to
        // ObjectId.fromString.
        if (sObjId != null && !sObjId.equals(""))
        {
          pp.addProject(ObjectId.fromString(sObjId));
        }
      }
    }

    return pp;
  }

  /**
   * Used for coverting the ProjectPortfolio object to a Node object
   * 
   * @param session the current session object
   * @param objectName the object's name
   * @param bo the ProjectPortfolio object to convert to a Node
   * @param plainFields the list of valid scalar fields
   * @param compositeFields the list of valid non-scalar fields
   * @return the converted Node instance
   */
  @Override
  public Node toNode(Session session,
                     String objectName,
                     BusinessObject bo,
                     Set<String> plainFields,
                     Set<String> compositeFields)
      throws BusinessObjectException, ServerException, NetworkException
  {

    Node node = super.toNode(session, objectName, bo, plainFields,
        compositeFields);

    // Members are exported only when the caller asks for the MemberProject composite field.
    if ((null != compositeFields) && (compositeFields.contains("MemberProject")))
    {
      ProjectPortfolio pp = (ProjectPortfolio) bo;
      ObjectId[] objIds = pp.getProjectObjectIds();

      // Skips the load call when the portfolio has no members.
      if (objIds != null && objIds.length > 0)
      {
        // One load fetches the Id and Name of every member. Node order follows the iterator's
        // order, not the order of objIds.
        Iterator<Project> projIter = Project.load(session, new String[] {"Id",
            "Name"}, objIds);
        while (projIter.hasNext())
        {
          Project proj = projIter.next();

          NodeImpl mppNode = new NodeImpl("MemberProject");
          mppNode.setValue("ObjectId", proj.getObjectId().toString());
          mppNode.setValue("Id", proj.getId());
          mppNode.setValue("Name", proj.getName());
          node.addChildNode(mppNode);
        }
      }
    }

    return node;
  }
}
