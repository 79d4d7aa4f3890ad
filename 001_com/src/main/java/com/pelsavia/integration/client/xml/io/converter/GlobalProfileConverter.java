package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.util.SettingsUtil;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.GlobalPrivilege;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.GlobalProfile;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.common.PrivilegeHelper;
import com.pelsavia.integration.network.NetworkException;

import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A node converter responsible for handling Global Profile XML objects.
 * 
 * 
 */
public class GlobalProfileConverter
    extends BaseNodeConverter
{

  protected GlobalProfileConverter(Logger logger)
  {
    super(logger);
  }

  protected GlobalProfileConverter(Logger logger, XMLImporterContext context)
  {
    super(logger, context);
  }

  /**
   * Converts an XML node to a GlobalProfile instance
   * 
   * @param session The current session object
   * @param node The XML node corresponding to the GlobalProfile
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
    // The base converter applies the scalar fields first. Privileges from child nodes are then
    // layered on top.
    GlobalProfile gp = (GlobalProfile)
    super.toBusinessObject(session, node, create, ignoreNullComplexFields,keepAllField);
    Iterator<Node> iterPrivilege = node.getChildrenIterator("Privilege");

    try
    {
      // The transaction is opened with the caller's own session identity, so the setting read
      // below uses that context.
      PRequest pRequest = new PRequest(session
          .getDatabaseInstanceId(), session.getUserObjectId(), session
          .getUSessionId());

      PTransaction trans = PTransactionFactory.createPTransaction(pRequest, false, false);
      if (iterPrivilege != null)
      {
        InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper<? extends BusinessObject>)
            BOHelperMap.getBOHelper("GlobalProfile");
        
        StringBuilder sb = new StringBuilder();
        
        // Read once before the loop, because every privilege is checked against the same value.
        // A missing setting reads as its default, "N".
        String isOfflineModeEnabled = SettingsUtil.getSettingsString(pRequest,
            "Administrator_Settings", "IsOfflineModeSupported", "N");
        
        while (iterPrivilege.hasNext())
        {
          Node privNode = iterPrivilege.next();
          String name = privNode.getValue("Name");
          String has = privNode.getValue("Has");
          // Privileges missing a name or a Has value are skipped without error.
          if (name != null && !name.equals("") && has != null && !has.equals(""))
          {
            boolean bHas = Boolean.parseBoolean(has);

            GlobalPrivilege priv = GlobalPrivilege.getGlobalPrivilege(name);

            // An unknown or NULL privilege name aborts the whole conversion rather than being
            // skipped.
            if (priv != null && !GlobalPrivilege.NULL.equals(priv))
            {
              // if offlinemode is false, the privilege should be invalid
              if ("N".equalsIgnoreCase(isOfflineModeEnabled) && name.equalsIgnoreCase("G_ALLOW_USER_TO_WORK_OFFLINE"))
                throw new XMLProcessingException("Privilege name '" + 
                  name + "' is invalid since offline mode is disabled");
              
              if(keepAllField)
              {
               // Builds a leading-comma list, for example ",3,7", which is trimmed below to "3,7".
               if (bHas)
               {
                sb.append(',');
                sb.append(PrivilegeHelper.getGlobalPrivilegePrivnum(priv));
               }
              }
              else
              gp.setPrivilege(priv, bHas);
            } else
              throw new XMLProcessingException("Privilege name '" + name
                                               + "' is invalid.");
          }
        }
        
        if(keepAllField)
        {
         String privnums = sb.toString();
         // Dropping the first character removes the leading comma. An empty list stays empty.
         if (privnums.length() > 0)
          privnums = privnums.substring(1);
         // privilege field id and field types
         boHelper.setRawValue(gp, 4,
                              4010,0,
                              privnums);
        }
      }
    } catch (ServerException e)
    {
      // Both failure types are logged with their cause and reported to the caller as one
      // processing error.
      logger.log(Level.SEVERE, "Error occured while processing privileges", e);
      throw new XMLProcessingException("Error occured while processing privileges");
    } catch (NetworkException e)
    {
      logger.log(Level.SEVERE, "Error occured while processing privileges", e);
      throw new XMLProcessingException("Error occured while processing privileges");
    }
    return gp;
  
  }

  /**
   * Used for coverting the GlobalProfile object to a Node object
   * 
   * @param session the current session object
   * @param objectName the object's name
   * @param bo the GlobalProfile object to convert to a Node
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

    // Privileges are exported only when the caller asks for the Privilege composite field.
    if ((null != compositeFields) && (compositeFields.contains("Privilege")))
    {
      GlobalProfile gp = (GlobalProfile) bo;
      GlobalPrivilege[] privs = gp.getPrivileges();
      if (privs != null)
      {
        for (final GlobalPrivilege priv : privs)
        {
          // Only privileges in the returned array are written, each with Has set to "true".
          // Privileges the profile lacks produce no node.
          if (priv != null)
          {
            NodeImpl privNode = new NodeImpl("Privilege");
            privNode.setValue("Name", priv.getDescription());
            privNode.setValue("Has", "true");
            node.addChildNode(privNode);
          }
        }
      }
    }

    return node;
  }
}
