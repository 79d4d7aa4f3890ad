/*
 * Carries a User's resource requests between a ResourceRequests wrapper node with ResourceRequest
 * children and the user's ResourceRequest array, on top of the base converter's field mapping. On
 * import, the wrapper's children decide whether the array is cleared, replaced, or left alone,
 * depending on ignoreNullComplexFields. On export, when ResourceRequests is requested as a
 * composite field, a wrapper node is always added. Each non-null request is converted into a child
 * of that wrapper.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Converter for User business object
 */
public class UserConverter extends BaseNodeConverter
{
  /**
   * Constructor
   */
  protected UserConverter(
    Logger     logger)
  {
    super(logger);
  }

  /**
   * Constructor
   */
  protected UserConverter(
    Logger              logger,
    XMLImporterContext  context)
  {
    super(logger, context);
  }

  /**
   * Converts to BO. 
   * This is neccessary to handle ResourceRequests Composite information.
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
    User  user = (User) super.toBusinessObject(session, node, create, ignoreNullComplexFields, keepAllField);

    // Without a ResourceRequests wrapper the user's requests are left as the base conversion set
    // them.
    Node  rrsNode = node.getChildNode("ResourceRequests");
    if (rrsNode != null)
    {
      List<ResourceRequest>  rrList = new ArrayList<ResourceRequest>();

      Iterator<Node>         iterRRNode = rrsNode.getChildrenIterator("ResourceRequest");

      // There are three cases. An empty wrapper clears the requests when null complex fields
      // count. An empty wrapper leaves them untouched when null complex fields are ignored. A
      // wrapper with children replaces them with the converted list.
      if ((iterRRNode == null || ! iterRRNode.hasNext()) && ! ignoreNullComplexFields)
      {
        // No ResourceRequest children and null complex fields are not ignored: clear the ResourceRequests
        user.setResourceRequests(null);
      }
      else if (iterRRNode != null && iterRRNode.hasNext())
      {
        while (iterRRNode.hasNext())
	{
	  Node             rrNode = iterRRNode.next();
	  // A child that cannot be converted comes back as null.
	  ResourceRequest  rr     = toResourceRequest(rrNode);
	  if (rr != null)
	  {
	    rrList.add(rr);
	  }
	  else
	  {
	    // Example: for three children whose middle one gives null, the result is [a, null, c] when
	    // nulls count, or [a, c] when they are ignored.
	    if (! ignoreNullComplexFields)
	    {
	      rrList.add(null);
	    }
	  }
	}
        // The new array replaces the user's whole existing set of requests; it is not merged with
        // them.
        user.setResourceRequests(rrList.toArray(new ResourceRequest[rrList.size()]));
      }
    }

    return user;
  }

  /**
   * Converts to Node. 
   * This is neccessary to handle ResourceRequests Composite information.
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
    if (compositeFields != null && compositeFields.contains("ResourceRequests"))
    {
      User             user   = (User) bo;

      ResourceRequest  rrs[] = user.getResourceRequests();

      // The wrapper is created even when the user has no requests, so export then yields an empty
      // ResourceRequests node.
      NodeImpl  rrsNode = new NodeImpl("ResourceRequests");

      if (rrs != null)
      {
        for (ResourceRequest rr : rrs)
        {
	  // Null entries, such as placeholders kept on import, are dropped here, so they do not come
	  // back on a later export.
	  if (rr != null)
	  {
	    Node  rrNode = resourceRequestToNode(rr);

            rrsNode.addChildNode(rrNode);
	  }
        }
      }

      node.addChildNode(rrsNode);
    }

    return node;
  }
}
