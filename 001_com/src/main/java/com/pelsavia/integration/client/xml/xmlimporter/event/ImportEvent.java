package com.pelsavia.integration.client.xml.xmlimporter.event;

/**
 * Stages of an import that are reported to the registered
 * <code>ImportEventsListener</code>s.
 */
public enum ImportEvent
{
  GLOBAL_STARTED,
  GLOBAL_COMPLETED,
  PROJECT_STARTED,
  PROJECT_COMPLETED,
  /**
   * ProjectEventListener acts on OBJECT_COMPLETED only when the projectSpecific flag is true.
   */
  OBJECT_COMPLETED
}
