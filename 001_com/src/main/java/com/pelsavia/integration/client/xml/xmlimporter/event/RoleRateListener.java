/*
 * Removes role rates that were stored before the import, for roles whose rates the import
 * supplies. Global OBJECT_COMPLETED events drive it in order. "Role" makes loadRoleRates read all
 * stored rates of the imported roles into a map from role id to rate ids. "RoleRate" makes
 * updateRoleRates delete, in batches through the "RoleRate" helper, the mapped rates not returned
 * by getCreatedObjectIds. Without a loaded map, the rate event does nothing, and project-specific
 * events are ignored.
 */
package com.pelsavia.integration.client.xml.xmlimporter.event;

import com.pelsavia.ServerException;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.RoleRate;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.resource.BatchImporter;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Listens to the import of RoleRate. If multiple RoleRates are created for a
 * Role after the import of Roles, removes duplicate RoleRates
 */
public class RoleRateListener implements ImportEventsListener
{

  private XMLImporterContext context;
  /**
   * Built by loadRoleRates and pruned in place by updateRoleRates. It stays null when no stored
   * rates exist for the imported roles.
   */
  private Map<ObjectId, List<ObjectId>> roleRateMap = null;

  public RoleRateListener(XMLImporterContext context)
  {
    this.context = context;
  }

  /** 
   * 
   * @see ImportEventsListener#importEventNotification(ImportEvent, String, boolean)
   */
  @Override
  public void importEventNotification(
    ImportEvent event,
    String objectName,
    boolean isProjectSpecific
    ) throws XMLImporterException, XMLProcessingException
  {

    if (event != ImportEvent.OBJECT_COMPLETED)
    {
      return;
    }

    if (isProjectSpecific)
    {
      return;
    }

    try
    {
      if ("Role".equals(objectName))
      {
        loadRoleRates();
      }
      else if ("RoleRate".equals(objectName))
      {
        updateRoleRates();
      }
    }
    catch (BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }

  private void updateRoleRates() throws BusinessObjectException,
      ServerException, NetworkException, XMLImporterException
  {
    if (roleRateMap == null || roleRateMap.isEmpty())
    {
      return;
    }

    Set<ObjectId> roleOidSet = new HashSet<ObjectId>();
    // Gathers the imported roles that received a rate in this import. Ids that parse to null, or
    // that belong to roles not in the imported set, are skipped.
    Set<Node> rrCreatedNodeSet = context.getDatabaseAccess().getNodes("RoleRate");
    if (rrCreatedNodeSet != null)
    {
      Set<ObjectId> createdRoleOidSet = context.getDatabaseAccess().getObjectIds("Role");
      for (Node node : rrCreatedNodeSet)
      {
        ObjectId roleOid = ObjectId.fromString(node.getValue("RoleObjectId"));
        if (roleOid != null && createdRoleOidSet.contains(roleOid))
        { 
          roleOidSet.add(roleOid);
        }
      }
    }    

    Collection<ObjectId> roleKeySet = roleRateMap.keySet();
    // Narrowing the key view drops map entries for roles without an imported rate, so their stored
    // rates are not deleted. Example: {P:[x,y], Q:[z]} with imported rates only for P becomes
    // {P:[x,y]}.
    roleKeySet.retainAll(roleOidSet);

    Collection<ObjectId> rrOidSet = new HashSet<ObjectId>();
    for (List<ObjectId> rrOidList : roleRateMap.values())
    {
      rrOidSet.addAll(rrOidList);
    }

    Set<ObjectId> rrUpdatedOidSet = context.getDatabaseAccess().getCreatedObjectIds("RoleRate");
    // Rate ids reported as created by this import are excluded. If that set holds x, only y is
    // passed to deleteInBatches.
    rrOidSet.removeAll(rrUpdatedOidSet);

    List<BusinessObject> rrList = new ArrayList<BusinessObject>();
    for (ObjectId rrOid : rrOidSet)
    {
      RoleRate rr = new RoleRate(context.getSession(), rrOid);
      rrList.add(rr);
    }

    @SuppressWarnings("unchecked")
    InternalBOHelper<? extends BusinessObject> roleRateHelper = 
      (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper("RoleRate");
    BatchImporter.deleteInBatches(context.getSession(), roleRateHelper, 
      context.getTransactionId(), rrList);
  }

  private void loadRoleRates() throws BusinessObjectException, 
      ServerException, NetworkException
  {
    Set<ObjectId> roleOidSet = context.getDatabaseAccess().getObjectIds("Role");
    if (roleOidSet == null || roleOidSet.isEmpty())
    {
      return;
    }

    // Cleared first, so rates loaded by an earlier Role event cannot be deleted when this load
    // returns nothing.
    roleRateMap = null; // Clear this map

    @SuppressWarnings("unchecked")
    InternalBOHelper<? extends BusinessObject> roleRateHelper = 
      (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper("RoleRate");

    // The where clause filters stored rates on RoleObjectId against the imported role ids.
    String sWhereClause = SQLStatementUtil.getKeyORClause("RoleObjectId", roleOidSet);
    BOIterator<? extends BusinessObject> roleRateIter = roleRateHelper.load(
      context.getSession(), null, sWhereClause, null, null, context.getTransactionId());

    if (roleRateIter == null || !roleRateIter.hasNext())
    {
      return;
    }

    roleRateMap = new HashMap<ObjectId, List<ObjectId>>();

    while (roleRateIter.hasNext())
    {
      RoleRate rr = (RoleRate)roleRateIter.next();
      // Groups rate ids by role, creating each role's list on its first rate.
      List<ObjectId> rrOidList = roleRateMap.get(rr.getRoleObjectId());
      if (rrOidList == null)
      {
        rrOidList = new ArrayList<ObjectId>();
        roleRateMap.put(rr.getRoleObjectId(), rrOidList);
      }
      rrOidList.add(rr.getObjectId());
    }
  }
}
