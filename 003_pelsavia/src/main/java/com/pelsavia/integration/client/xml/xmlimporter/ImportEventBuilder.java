/*
 * Builds the business event for an XML import as an XML document whose root is XMLImportInvoked.
 * createEvent writes the import file name, the subclass's details, the success flag and, on
 * failure, the error message, then wraps the content under a fixed qualified name. The three
 * nested builders supply the details for creating one project, updating one project or importing
 * several projects. setSuccess and setErrorMessage must be called before createEvent, because
 * their values are read only while the document is written.
 */
package com.pelsavia.integration.client.xml.xmlimporter;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessEventBuilder;
import com.pelsavia.infr.events.BusinessEventException;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Base class used by the P6 importer to create an import related business event.
 * See abstract base class:  com.pelsavia.infr.events.BusinessEventBuilder.
 */
abstract class ImportEventBuilder extends BusinessEventBuilder
{
    //
    // Constructor
    //

    ImportEventBuilder(String sImportFile)
    {
        importFile = sImportFile;
    }


    //
    // Event creation
    //

    public BusinessEvent createEvent() throws BusinessEventException
    {
        // The start and end calls must pair in this order, and the content is read only after
        // endDocument has closed the document.
        startDocument();
        startElement("XMLImportInvoked");
        writeCommonFields();
        endElement("XMLImportInvoked");
        endDocument();
        final String msg = getContent( );
        // When the base builder yields no content, no event is created and the caller receives
        // null.
        if(msg != null)
            return new BusinessEvent(createEventName(), msg);
        else
            return null;
    }



    //
    // Non-Abstract methods.
    //

    public void setSuccess(boolean bSuccess)
    {
        success = bSuccess;
    }


    public void setErrorMessage(String errMsg)
    {
        errorMessage = errMsg;
    }



    //
    // Private methods
    //

    private QName createEventName()
    {
        // Namespace and local name are fixed, so every import event carries the same qualified
        // name whatever the subclass.
        return new QName(
                "http://xmlns.oracle.com/Primavera/P6/V17.7/Common/Event",
                "XMLImportInvoked");
    }

    private void writeCommonFields() throws BusinessEventException
    {
        writeElement("ImportFile", importFile);
        // Subclass details sit between ImportFile and Success, so every event type shares the same
        // outer layout.
        writeEventDetails();
        writeElement("Success", success);

        // ErrorMessage appears only on failure; if setErrorMessage was never called, it carries
        // the default "Unknown error." text.
        if(!success)
            writeElement("ErrorMessage", errorMessage);
    }


    //
    // Abstract methods
    //

    protected abstract void writeEventDetails();


    //
    // Instance attributes
    //

    private final String importFile;
    /**
     * Starts false and is protected so subclasses can leave out the new project id when the import
     * failed.
     */
    protected boolean success = false;
    private String errorMessage = "Unknown error.";


    /**
     * An event builder to be used when writing an event for an import
     * that creates a new project.
     * See the super class definition:  ImportEventBuilder.
     */
    static class CreateProjectEventBuilder extends ImportEventBuilder
    {
        CreateProjectEventBuilder(String sImportFile, ObjectId epsObjId)
        {
            super(sImportFile);

            // The EPS id is fixed at construction, while the project id is supplied later through
            // setProjectObjectId and is written only on success.
            this.epsObjectId = epsObjId;
        }

        public void setProjectObjectId(ObjectId projObjectId)
        {
            this.projectObjectId = projObjectId;
        }

        @Override
        public void writeEventDetails()
        {
            startElement("CreateNewProject");
            writeElement("EPSObjectId", epsObjectId);
            // A failed create has no project to name, so ProjectObjectId is left out.
            if(success)
                writeElement("ProjectObjectId", projectObjectId);
            endElement("CreateNewProject");
        }

        private final ObjectId epsObjectId;
        private ObjectId projectObjectId;
    }


    /**
     * An event builder to be used when creating an event for an import
     * that updates an existing project.
     * See the super class definition:  ImportEventBuilder.
     */
    static class UpdateProjectEventBuilder extends ImportEventBuilder
    {
        UpdateProjectEventBuilder(String sImportFile, ObjectId projectObjectId)
        {
            super(sImportFile);
            this.projectObjectId = projectObjectId;
        }

        @Override
        protected void writeEventDetails()
        {
            startElement("UpdateExistingProject");
            writeElement("ProjectObjectId", projectObjectId);
            endElement("UpdateExistingProject");
        }

        private final ObjectId projectObjectId;
    }


    /**
     * An event builder to be used when creating an event for an import
     * of several projects.
     * See the super class definition:  ImportEventBuilder.
     */
    static class ImportProjectsEventBuilder extends ImportEventBuilder
    {
        ImportProjectsEventBuilder(String sImportFile, List<ObjectId> projObjectIds, List<ImportOption> importOpts, List<ObjectId> epsOrProjOids)
        {
            super(sImportFile);

            this.projectObjectIds = projObjectIds;
            this.importOptions = importOpts;
            this.epsOrProjectIds = epsOrProjOids;
        }

        @Override
        protected void writeEventDetails()
        {
            startElement("ImportProjects");
            // The three lists are read in parallel by index, and importOptions sets the count, so
            // projectObjectIds and epsOrProjectIds must hold at least as many entries. Example:
            // options [CREATE_NEW, other], eps [e1, p2] and projects [p1, p2] write
            // CreateNewProject for e1/p1, then UpdateExistingProject for p2.
            for(int index = 0; index < importOptions.size(); index++)
            {
                // Any option other than CREATE_NEW is treated as an update, and the eps-or-project
                // entry at that index is then unused.
                if(importOptions.get(index).equals(ImportOption.CREATE_NEW))
                    writeCreateProject(epsOrProjectIds.get(index), projectObjectIds.get(index));
                else
                    writeUpdateProject(projectObjectIds.get(index));
            }

            endElement("ImportProjects");
        }


        private void writeCreateProject(ObjectId epsObjectId, ObjectId projectObjectId)
        {
            startElement("CreateNewProject");
            writeElement("EPSObjectId", epsObjectId);
            // As in the single-create builder, the new id is written only on success; one flag
            // covers every project in the batch.
            if(success)
                writeElement("ProjectObjectId", projectObjectId);
            endElement("CreateNewProject");
        }


        private void writeUpdateProject(ObjectId projectObjectId)
        {
            // Update entries carry only the project id, whatever the success flag.
            startElement("UpdateExistingProject");
            writeElement("ProjectObjectId", projectObjectId);
            endElement("UpdateExistingProject");
        }


        private final List<ObjectId> projectObjectIds;
        private final List<ImportOption> importOptions;
        private final List<ObjectId> epsOrProjectIds;
    }
}
