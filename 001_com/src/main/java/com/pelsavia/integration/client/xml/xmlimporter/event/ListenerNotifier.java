package com.pelsavia.integration.client.xml.xmlimporter.event;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

/**
 * Listener notifier interface. Used to invoke listeners to see if they are
 * interested in receiving the event.
 */
public interface ListenerNotifier
{

  /**
   * Notifies interested ImportEventsListener, passing in the specified
   * parameters object, indicating an ImportEvent has occurred.
   * 
   * @param eventType
   *          The type of event that occurred.
   * @param objectName
   *          Indicates the object type name for the event.
   * @param projectSpecific
   *          Indicates whether the event is project specific.
   */
  public void notifyListener(ImportEvent eventType, String objectName,
    boolean projectSpecific)
    throws XMLImporterException, XMLProcessingException;

}
