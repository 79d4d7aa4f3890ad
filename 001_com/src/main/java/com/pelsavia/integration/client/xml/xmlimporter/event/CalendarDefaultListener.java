/*
 * Re-applies each imported project's (or baseline project's) activity default calendar once
 * project-specific calendars have finished importing. Callers first record source project and
 * calendar ids through registerCalendar. When the Calendar object-completed event arrives for
 * project-specific data, importEventNotification maps both ids through the context's database
 * access and checks that the calendar belongs to that project and has the project type. It then
 * sends one update of the project records. Projects already set are kept in updatedProjects, so a
 * later notification does not set them again.
 */
package com.pelsavia.integration.client.xml.xmlimporter.event;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.CalendarType;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ObjectMapping;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The function of this listener is to reapply the Activity Default Calendar Id's of
 * Project and Baseline Project once the project specific Calendars have been processed
 * 
 */
public class CalendarDefaultListener implements ImportEventsListener {

    /**
     * Supplies the logger, session, transaction id, baseline flag and id lookups used by every
     * step.
     */
    private XMLImporterContext context;
    /**
     * Maps source project id to source calendar id and is filled by registerCalendar. It stays
     * null until the first registration, which is why the event handler returns early on null.
     */
    private Map<ObjectId, ObjectId> calendarByProject = null;
    /**
     * Holds target project ids whose default calendar has already been set. It is created together
     * with calendarByProject, so it is non-null whenever the map has entries.
     */
    private Set<ObjectId> updatedProjects = null;
    private Logger logger = null;

    /**
     * Constructor
     * 
     * @param context XMLImporterContext
     * 
     */
    public CalendarDefaultListener(XMLImporterContext context) {
        this.context = context;
        this.logger = context.getLogger();
    }

    @Override
    public void importEventNotification(ImportEvent event, String objectName, boolean isProjectSpecific)
                                            throws XMLImporterException, XMLProcessingException {

        // Only the completion of project-specific Calendar objects matters, because the referenced
        // calendars must exist before a project can point at them.
        if ((event != ImportEvent.OBJECT_COMPLETED) || (! "Calendar".equals(objectName)) || (! isProjectSpecific))
            return;

        // If nothing was registered, there is nothing to re-apply.
        if (calendarByProject == null || calendarByProject.isEmpty())
            return;

        try {
            ObjectMapping referenceContainer = context.getDatabaseAccess();
            List<BusinessObject> projList = new ArrayList<BusinessObject>();
            // Baseline imports write BaselineProject records instead of Project records. The same
            // name drives both the id lookup and the helper chosen at the end.
            String parentObjectName = (context.isBaseline()) ? "BaselineProject" : "Project";
            for (Map.Entry<ObjectId, ObjectId> entry : calendarByProject.entrySet()) {
                // Get the next Project ID
                ObjectId projOid = referenceContainer.getNextId(parentObjectName, entry.getKey());
                // A project with no mapped id is skipped, as is one already handled by an earlier
                // notification.
                if (projOid == null || (updatedProjects != null && updatedProjects.contains(projOid)))
                    continue;
                // Get the next Calendar ID
                ObjectId calOid = referenceContainer.getNextId("Calendar", entry.getValue());
                // An unresolved calendar only logs a warning, and the project is left out of the
                // update.
                if (calOid == null) {
                    logger.log(Level.WARNING, parentObjectName + " (" + projOid + "): " +
                                              "ActivityDefaultCalendarObjectId skipped since referenced Calendar cannot be found.");
                } else {
                    // The stored calendar node is read so its ProjectObjectId and Type can be
                    // compared as strings against the target project id and CalendarType.PROJECT.
                    Node calNode = referenceContainer.getNode("Calendar", calOid);
                    // ensure that Calendar is present and it's a project calendar
                    if (calNode == null || 
                        ! projOid.toString().equals(calNode.getValue("ProjectObjectId")) ||
                        ! CalendarType.PROJECT.toString().equals(calNode.getValue("Type"))) {
                        logger.log(Level.WARNING, parentObjectName + " (" + projOid + "): " +
                                "ActivityDefaultCalendarObjectId skipped since referenced Calendar cannot be found.");
                    } else {
                        if (context.isBaseline()) {
                            // The new object carries only the project id and the calendar id that
                            // is set on it.
                            BaselineProject proj = new BaselineProject(context.getSession(), projOid);
                            proj.setActivityDefaultCalendarObjectId(calOid);
                            projList.add(proj);
                        } else {
                            Project proj = new Project(context.getSession(), projOid);
                            proj.setActivityDefaultCalendarObjectId(calOid);
                            projList.add(proj);
                        }
                        // Marks the project so later Calendar completions skip it.
                        updatedProjects.add(projOid);
                    }
                }
            }

            InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper) BOHelperMap.getBOHelper(parentObjectName);
            // All collected projects go in one update call with no request options, under the
            // import's transaction.
            boHelper.update(context.getSession(), projList, null, context.getTransactionId());

        } catch (BusinessObjectException boe) {
            // Each lower-level failure is rethrown as XMLImporterException, keeping the original
            // message and cause.
            throw new XMLImporterException(boe.getMessage(), boe);
        } catch (ServerException se) {
            throw new XMLImporterException(se.getMessage(), se);
        } catch (NetworkException ne) {
            throw new XMLImporterException(ne.getMessage(), ne); 
        }
    }

    /**
     * May be called repeatedly; a second call for the same project replaces its calendar id. Both
     * collections are created lazily here, so this must run before any event can do work.
     */
    public void registerCalendar(ObjectId projectObjectId, ObjectId calendarObjectId) {
        if (calendarByProject == null) {
            calendarByProject = new HashMap<ObjectId, ObjectId>();
        }
        if (updatedProjects == null) {
            updatedProjects = new HashSet<ObjectId>();
        }
        calendarByProject.put(projectObjectId, calendarObjectId);
    }

}
