/*
 * Clears external date links on activities once relationships finish importing. On the
 * OBJECT_COMPLETED event for "Relationship", it reads the context's predecessor and successor
 * maps, each keyed by an activity id string with a list of related activity ids. The predecessor
 * pass clears the key activity's external early start and each listed activity's external late
 * finish; the successor pass clears the opposite pair. Activities reach the "Activity" helper
 * through updateActivities, which splits them into batches of 512 within the import transaction.
 */
package com.pelsavia.integration.client.xml.xmlimporter.event;

import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Listens to the import of RelationShips. Updates the externalEarlyStartDate of
 * Succ Activity to Null and externalLateFinisDate of Pred Activity to Null for
 * existing Relationships and added to Activity Updates List.
 */
public class RelationshipListener implements ImportEventsListener
{
  /**
   * Looked up once per listener instance at construction. The raw cast lets it accept lists of
   * BusinessObject.
   */
  private InternalBOHelper<? extends BusinessObject> activityHelper = (InternalBOHelper) BOHelperMap
    .getBOHelper("Activity");

  private XMLImporterContext context;

  public RelationshipListener(XMLImporterContext context)
  {
    this.context = context;
  }

  /** 
   * 
   * @see ImportEventsListener#importEventNotification(ImportEvent, String, boolean)
   */
  @Override
  public void importEventNotification(
    ImportEvent eventType,
    String objectName,
    boolean projectSpecific)
    throws XMLImporterException, XMLProcessingException
  {

    if (eventType != ImportEvent.OBJECT_COMPLETED)
    {
      return;
    }

    if (!"Relationship".equals(objectName))
    {
      return;
    }

    try
    {
      List<BusinessObject> actList = new ArrayList<BusinessObject>();

      if(!context.getPredecessorIds().isEmpty())
      {
        for (Map.Entry<String, List<ObjectId>> entry : context.getPredecessorIds()
          .entrySet())
        {
          String currActStr = entry.getKey();
          
          // An activity marked DO_NOT_IMPORT skips only this entry; later entries and the
          // successor pass still run.
          if (context.getObjectMappingRegistry().getImportOption("Activity", ObjectId.fromString(currActStr)) == ImportOption.DO_NOT_IMPORT)
          {
            continue;
          }  

          // The key string is translated to its stored activity id, while the listed related ids
          // are used as given, without translation.
          ObjectId activityId = context.getDatabaseAccess().getOriginalObjectId(
            "Activity", ObjectId.fromString(currActStr));
          
          Activity currAct = new Activity(context.getSession(), activityId);
          currAct.setExternalEarlyStartDate(null);
          actList.add(currAct);

          List<ObjectId> ExtActList = entry.getValue();

          for (ObjectId extAct : ExtActList)
          {

            Activity predAct = new Activity(context.getSession(), extAct);
            predAct.setExternalLateFinishDate(null);
            actList.add(predAct);
          }
        }

      }

      // Runs even when nothing was collected; updateActivities then makes no helper call for an
      // empty list.
      updateActivities(actList);

      // Emptying the list lets the successor pass reuse it without resending the predecessor
      // updates.
      actList.clear();

      if(!context.getSuccessorIds().isEmpty())
      {
        for (Map.Entry<String, List<ObjectId>> entry : context.getSuccessorIds()
          .entrySet())
        {
          String currActStr = entry.getKey();
          
          if (context.getObjectMappingRegistry().getImportOption("Activity", ObjectId.fromString(currActStr)) == ImportOption.DO_NOT_IMPORT)
          {
            continue;
          }  

          ObjectId activityId = context.getDatabaseAccess().getOriginalObjectId(
            "Activity", ObjectId.fromString(currActStr));
          
          Activity currAct = new Activity(context.getSession(), activityId);
          currAct.setExternalLateFinishDate(null);
          actList.add(currAct);

          List<ObjectId> ExtActList = entry.getValue();

          for (ObjectId extAct : ExtActList)
          {

            Activity succAct = new Activity(context.getSession(), extAct);
            succAct.setExternalEarlyStartDate(null);
            actList.add(succAct);
          }

          updateActivities(actList);
        } 

      }
    }
    catch (BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }  
    catch (PhoenixException e)
    {
      String errMsg = e.getMessage();
      // A security failure gets an extra note about external project relationships the user cannot
      // access. Other PhoenixException messages pass through unchanged.
      if (e instanceof BoSecurityException)
      {
        errMsg += " Import failed as Project being imported have External project Relationships on which the user doesn't have access.";
      }
      throw new XMLImporterException(errMsg, e);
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

  /**
   * Walks batch numbers from zero and sends each slice to the helper until getBatch returns null,
   * so an empty list makes no update call.
   */
  private void updateActivities(List<BusinessObject> actList)
    throws BusinessObjectException, ServerException, NetworkException
  {

    int batch = 0;
    while (true)
    {
      List<BusinessObject> subList = getBatch(batch, actList);
      if (subList == null || subList.size() == 0)
        break;
      activityHelper.update(context.getSession(), subList, null,
        context.getTransactionId());
      batch++;
    }
  }

  private List<BusinessObject> getBatch(int batch, List<BusinessObject> boList)
  {

    // Example with 1100 activities: batch 0 covers 0..512, batch 1 covers 512..1024, and batch 2
    // is clamped to 1024..1100. Batch 3 would start at 1536, past the end, so null ends the loop.
    int BATCH_SIZE = 512;
    int startIndex = batch * BATCH_SIZE;
    int endIndex = (batch + 1) * BATCH_SIZE;
    if (startIndex >= boList.size())
      return null;

    endIndex = (endIndex > boList.size()) ? boList.size() : endIndex;
    // The slice is a view onto the caller's list, so that list must not be structurally changed
    // while a batch is still in use.
    return boList.subList(startIndex, endIndex);
  }

}
