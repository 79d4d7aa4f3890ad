/*
 * Turns the outcome of one XML import into a BusinessEvent whose body is an XMLImportInvoked
 * document. createEvent opens the document, writes the import file name, and lets the subclass
 * append its operation element through addOperationDetails. It then writes Success and, on
 * failure, ErrorMessage. Three nested builders cover creating a project under an EPS, updating one
 * project, and a batch import of several projects. Callers set success, the error text and any ids
 * before createEvent, because these values are read only while the XML is being written.
 */
package com.pelsavia.integration.client.xml.xmlimporter;

import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.EventConfigException;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.XmlMessageBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Builds the BusinessEvent object to be fired to the event store at the end of
 * a successful or unsuccessful XML Import invocation. Each event contains a
 * description of the XML Import operation.
 */

abstract class ImportEventBuilder extends XmlMessageBuilder {
  private final String importFile;
  /**
   * Protected so subclasses can leave out the new project id on failure; stays false until
   * setSuccess is called.
   */
  protected boolean    success      = false;
  /**
   * Written as ErrorMessage only when success is false, so a failed import without a
   * setErrorMessage call reports this default.
   */
  private String       errorMessage = "Unknown error.";

  ImportEventBuilder(final String sImportFile) {
    this.importFile = sImportFile;
  }

  public BusinessEvent createEvent() throws EventConfigException {
    this.startDocument();
    this.startElement("XMLImportInvoked");
    this.addCommonProperties();
    this.endElement("XMLImportInvoked");
    this.endDocument();

    final String msg = this.getXml();

    // When the message builder yields no XML, no event is built and the caller gets null.
    if (msg != null)
      return new BusinessEvent(this.getEventName(), msg, this.getEventProperties());
    else
      return null;
  }

  /**
   * Returns the same fixed classification properties for every event, whatever the subclass.
   */
  private Map<String, String> getEventProperties() {
    final Map<String, String> properties = new HashMap<>();
    properties.put("Type", "Special Operation"); //$NON-NLS-1$
    properties.put("Group", ProcessType.Category.JOB_SERVICE.getDescription()); //$NON-NLS-1$
    properties.put("Name", ProcessType.XML_IMPORT.getDescription()); //$NON-NLS-1$
    return properties;
  }

  public void setSuccess(final boolean bSuccess) {
    this.success = bSuccess;
  }

  public void setErrorMessage(final String errMsg) {
    this.errorMessage = errMsg;
  }

  private QName getEventName() {
    return new QName("http://xmlns.vendor.example/Primavera/P6/V21.12/Common/Event", "XMLImportInvoked");
  }

  private final void addCommonProperties() {
    this.writeString("ImportFile", this.importFile);

    this.addOperationDetails();

    this.writeBoolean("Success", Boolean.valueOf(this.success));

    if (!this.success)
      this.writeString("ErrorMessage", this.errorMessage);
  }

  /**
   * Adds operation-specific XML for each type of operation.
   */
  protected abstract void addOperationDetails();

  static class CreateProjectEventBuilder extends ImportEventBuilder {
    private final ObjectId epsObjectId;
    private ObjectId       projectObjectId;

    CreateProjectEventBuilder(final String sImportFile, final ObjectId epsObjectId) {
      super(sImportFile);
      this.epsObjectId = epsObjectId;
    }

    public void setProjectObjectId(final ObjectId projectObjectId) {
      this.projectObjectId = projectObjectId;
    }

    @Override
    public void addOperationDetails() {
      this.startElement("CreateNewProject");
      this.writeObjectId("EPSObjectId", this.epsObjectId);
      // A failed create has no project, so in that case only the EPS id is written.
      if (this.success)
        this.writeObjectId("ProjectObjectId", this.projectObjectId);
      this.endElement("CreateNewProject");
    }
  }

  static class UpdateProjectEventBuilder extends ImportEventBuilder {
    private final ObjectId projectObjectId;

    UpdateProjectEventBuilder(final String sImportFile, final ObjectId projectObjectId) {
      super(sImportFile);
      this.projectObjectId = projectObjectId;
    }

    @Override
    protected void addOperationDetails() {
      this.startElement("UpdateExistingProject");
      this.writeObjectId("ProjectObjectId", this.projectObjectId);
      this.endElement("UpdateExistingProject");
    }
  }

  static class ImportProjectsEventBuilder extends ImportEventBuilder {
    private List<ObjectId>     projectObjectIds;
    private List<ImportOption> importOptions;
    private List<ObjectId>     epsObjectIds;

    ImportProjectsEventBuilder(final String sImportFile) {
      super(sImportFile);
    }

    public void setProjectObjectIds(final List<ObjectId> projectObjectIds) {
      this.projectObjectIds = projectObjectIds;
    }

    public void setImportOptions(final List<ImportOption> importOptions) {
      this.importOptions = importOptions;
    }

    public void setEpsObjectIds(final List<ObjectId> epsObjectIds) {
      this.epsObjectIds = epsObjectIds;
    }

    @Override
    protected void addOperationDetails() {
      this.startElement("ImportProjects");

      // Walks three parallel lists by the index of importOptions. Entry i uses importOptions i and
      // projectObjectIds i, and also epsObjectIds i when the option is CREATE_NEW, so the id lists
      // need at least as many entries as the options. For example, CREATE_NEW followed by any
      // other option writes a CreateNewProject with EPS 0 and project 0, then an
      // UpdateExistingProject with project 1. importOptions and projectObjectIds must be set
      // before createEvent, and epsObjectIds too when any option is CREATE_NEW; otherwise a
      // NullPointerException is thrown here.
      for (int index = 0; index < this.importOptions.size(); index++)
        if (this.importOptions.get(index).equals(ImportOption.CREATE_NEW))
          this.addCreateProjectDetails(this.epsObjectIds.get(index), this.projectObjectIds.get(index));
        else
          this.addUpdateProjectDetails(this.projectObjectIds.get(index));

      this.endElement("ImportProjects");
    }

    private void addCreateProjectDetails(final ObjectId epsObjectId, final ObjectId projectObjectId) {
      this.startElement("CreateNewProject");
      this.writeObjectId("EPSObjectId", epsObjectId);
      if (this.success)
        this.writeObjectId("ProjectObjectId", projectObjectId);
      this.endElement("CreateNewProject");
    }

    private void addUpdateProjectDetails(final ObjectId projectObjectId) {
      this.startElement("UpdateExistingProject");
      this.writeObjectId("ProjectObjectId", projectObjectId);
      this.endElement("UpdateExistingProject");
    }
  }
}
