package com.pelsavia.integration.client.xml.xmlimporter.event;

import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;

/**
 * Keeps, for each project the import works on, its IsEventingEnabled flag in the context: the
 * import's project level eventing setting. The project is known once its node is set, so the flag
 * is stored as its objects complete and when the project completes.
 */
public class ProjectEventListener implements ImportEventsListener
{
    private final XMLImporterContext context;

    public ProjectEventListener(XMLImporterContext context)
    {
        this.context = context;
    }

    @Override
    public void importEventNotification(ImportEvent event, String objectName, boolean projectSpecific)
    {
        // Only project completion and completion of a project-specific object get past this check;
        // every other event returns at once.
        if (event != ImportEvent.PROJECT_COMPLETED && !(event == ImportEvent.OBJECT_COMPLETED && projectSpecific))
            return;

        String projectId = context.getProjectId();
        // With no project id in the context nothing is stored. A later qualifying event stores the
        // flag again with its current value, overwriting any earlier one.
        if (projectId != null)
            context.setProjectEventing(projectId, Boolean.valueOf(context.isEventingEnabled()));
    }
}
