/*
 * Defers setting each project's ActivityDefaultCalendarObjectId until project-specific calendars
 * have finished importing. Callers record project-to-calendar pairs with mapProjectCalendar. When
 * the OBJECT_COMPLETED event for a project-specific "Calendar" arrives, each pair's ids are
 * translated through the import session's getOriginalObjectId. The resulting projects are then
 * sent in one update through the "Project" helper within the import transaction. Pairs must be
 * mapped before that event, or nothing is updated.
 */
package com.pelsavia.integration.client.xml.xmlimporter.event;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.xmlimporter.ImportReferences;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProjectCalendarListener implements ImportEventsListener
{

  private XMLImporterContext context;
  /**
   * Keys are project ids and values are calendar ids, as recorded by mapProjectCalendar. The map
   * stays null until the first pair is mapped, and entries are not removed after the update.
   */
  private Map<ObjectId, ObjectId> calendarMap = null;

  private Logger logger = null;

  /**
   * Constructs Project Listener required to update Project ActivityDefaultCalendarObjectId attribute.
   *  
   * @param context Context instance.
   */
  public ProjectCalendarListener(XMLImporterContext context)
  {
    this.context = context;
    this.logger = context.getLogger();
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

    if (!"Calendar".equals(objectName) || !isProjectSpecific)
    {
      return;
    }

    // With nothing mapped there is no work, so the helper is not called at all.
    if (calendarMap == null || calendarMap.isEmpty())
    {
      return;
    }

    try
    {
      ImportReferences.ImportSession referenceContainer = context.getDatabaseAccess();

      List<BusinessObject> projList = new ArrayList<BusinessObject>();
      for (Map.Entry<ObjectId, ObjectId> entry : calendarMap.entrySet())
      {
        ObjectId projOid = referenceContainer.getOriginalObjectId("Project", entry.getKey());
        // A project id with no translation is dropped without logging, unlike a missing calendar
        // below.
        if (projOid == null)
        {
          continue;
        }

        ObjectId calOid = referenceContainer.getOriginalObjectId("Calendar", entry.getValue());
        if (calOid == null)
        {
          logger.log(Level.WARNING, "Project (" + projOid + "): ActivityDefaultCalendarObjectId skipped since referenced Calendar cannot be found.");
          continue;
        }

        // The Project instance carries only the translated id and the new calendar id before it is
        // passed to the helper update.
        Project proj = new Project(context.getSession(), projOid);
        proj.setActivityDefaultCalendarObjectId(calOid);

        projList.add(proj);        
      }

      @SuppressWarnings("unchecked")
      InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper("Project");      
      // All collected projects go in one update call, under the importer's transaction id.
      // Business, server and network failures are rethrown as XMLImporterException.
      boHelper.update(context.getSession(), projList, null, context.getTransactionId());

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

  public void mapProjectCalendar(ObjectId projectObjectId, ObjectId calendarObjectId)
  {
    if (calendarMap == null)
    {
      calendarMap = new HashMap<ObjectId, ObjectId>();
    }

    // A second mapping for the same project replaces the first, so the last calendar mapped for a
    // project wins.
    calendarMap.put(projectObjectId, calendarObjectId);
  }
}
