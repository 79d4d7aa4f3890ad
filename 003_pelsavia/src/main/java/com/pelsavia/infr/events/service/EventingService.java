/*
 * Declares the checks that decide whether events fire for a business-object opcode or a process
 * type, and whether costs are shown.
 */
package com.pelsavia.infr.events.service;

import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.EventOpcode;

public interface EventingService {
  /**
   * @param opcode
   *          i.e. {@link EventOpcode#CREATED}
   */
  boolean isEventingEnabled(String boName, EventOpcode opcode);

  boolean isEventingEnabled(ProcessType type);

  boolean getShowCosts();
}
