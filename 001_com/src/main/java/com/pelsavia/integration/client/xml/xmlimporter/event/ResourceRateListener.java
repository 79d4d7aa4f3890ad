/*
 * Removes resource rates that were stored before the import, for resources whose rates the import
 * supplies. Two global OBJECT_COMPLETED events drive it in order. "Resource" makes
 * loadResourceRates read every stored rate of the imported resources into a map from resource id
 * to rate ids. "ResourceRate" makes updateResourceRates delete, in batches through the
 * "ResourceRate" helper, the mapped rates that getCreatedObjectIds does not return. If no map was
 * loaded, the rate event does nothing, and project-specific events are ignored.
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
import com.pelsavia.integration.client.bo.object.ResourceRate;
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
 * Listens to the import of ResourceRate. Used to remove duplicate ResourceRates.
 */
public class ResourceRateListener implements ImportEventsListener
{

  private XMLImporterContext context;
  /**
   * Filled by loadResourceRates and pruned in place by updateResourceRates. Null means no stored
   * rates were found for the imported resources.
   */
  private Map<ObjectId, List<ObjectId>> resourceRateMap = null;

  public ResourceRateListener(XMLImporterContext context)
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
      if ("Resource".equals(objectName))
      {
        loadResourceRates();
      }
      else if ("ResourceRate".equals(objectName))
      {
        updateResourceRates();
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

  private void updateResourceRates()
    throws BusinessObjectException, ServerException, NetworkException, XMLImporterException
  {
    if (resourceRateMap == null || resourceRateMap.isEmpty())
    {
      return;
    }

    Set<ObjectId> rsrcOidSet = new HashSet<ObjectId>();
    // Collects the imported resources that actually have a rate in this import. Ids that parse to
    // null, or that belong to resources outside the imported set, are left out.
    Set<Node> rrCreatedNodeSet = context.getDatabaseAccess().getNodes("ResourceRate");
    if (rrCreatedNodeSet != null)
    {
      Set<ObjectId> createdRsrcOidSet = context.getDatabaseAccess().getObjectIds("Resource");
      for (Node node : rrCreatedNodeSet)
      {
        ObjectId rsrcOid = ObjectId.fromString(node.getValue("ResourceObjectId"));
        if (rsrcOid != null && createdRsrcOidSet.contains(rsrcOid))
        { 
          rsrcOidSet.add(rsrcOid);
        }
      }
    }    

    Collection<ObjectId> rsrcKeySet = resourceRateMap.keySet();
    // keySet is a view, so retainAll removes map entries for resources that got no rate in this
    // import, and their stored rates survive. Example: {R1:[a,b], R2:[c]} with imported rates only
    // for R1 leaves {R1:[a,b]}.
    rsrcKeySet.retainAll(rsrcOidSet);

    Collection<ObjectId> rrOidSet = new HashSet<ObjectId>();
    for (List<ObjectId> rrOidList : resourceRateMap.values())
    {
      rrOidSet.addAll(rrOidList);
    }

    Set<ObjectId> rrUpdatedOidSet = context.getDatabaseAccess().getCreatedObjectIds("ResourceRate");
    // Ids reported by getCreatedObjectIds are kept. Continuing the example, if that set holds a,
    // only b is deleted.
    rrOidSet.removeAll(rrUpdatedOidSet);

    List<BusinessObject> rrList = new ArrayList<BusinessObject>();
    for (ObjectId rrOid : rrOidSet)
    {
      ResourceRate rr = new ResourceRate(context.getSession(), rrOid);
      rrList.add(rr);
    }

    @SuppressWarnings("unchecked")
    InternalBOHelper<? extends BusinessObject> rsrcRateHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap
      .getBOHelper("ResourceRate");
    BatchImporter.deleteInBatches(context.getSession(), rsrcRateHelper, 
      context.getTransactionId(), rrList);
  }

  private void loadResourceRates()
    throws BusinessObjectException, ServerException, NetworkException
  {
    Set<ObjectId> rsrcOidSet = context.getDatabaseAccess().getObjectIds(
      "Resource");
    if (rsrcOidSet == null || rsrcOidSet.isEmpty())
    {
      return;
    }

    // Reset before loading, so a map from an earlier Resource event is not reused when this load
    // finds no rates.
    resourceRateMap = null; // Clear this map

    @SuppressWarnings("unchecked")
    InternalBOHelper<? extends BusinessObject> rsrcRateHelper = 
      (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper("ResourceRate");

    // The query selects stored rates whose ResourceObjectId matches the imported resource ids.
    String sWhereClause = SQLStatementUtil.getKeyORClause("ResourceObjectId",
      rsrcOidSet);
    BOIterator<? extends BusinessObject> rsrcRateIter = rsrcRateHelper.load(
      context.getSession(), null, sWhereClause, null, null,
      context.getTransactionId());

    if (rsrcRateIter == null || !rsrcRateIter.hasNext())
    {
      return;
    }

    resourceRateMap = new HashMap<ObjectId, List<ObjectId>>();

    while (rsrcRateIter.hasNext())
    {
      ResourceRate rr = (ResourceRate)rsrcRateIter.next();
      // Groups rates by resource id, creating a list the first time a resource is seen.
      List<ObjectId> rrOidList = resourceRateMap.get(rr.getResourceObjectId());
      if (rrOidList == null)
      {
        rrOidList = new ArrayList<ObjectId>();
        resourceRateMap.put(rr.getResourceObjectId(), rrOidList);
      }
      rrOidList.add(rr.getObjectId());
    }
  }
}
