package com.pelsavia.integration.client.xml.xmlimporter.event;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

/**
 * Receives the events an import raises while it runs.
 */
public interface ImportEventsListener
{

  /**
   * Implementations may throw either checked exception; ProjectEventListener declares neither and
   * throws none.
   */
  public void importEventNotification(ImportEvent event, String objectName,
    boolean projectSpecific)
    throws XMLImporterException, XMLProcessingException;

}
