/*
 * PhoenixException subtype with only a debug message, letting callers catch it by type.
 */
package com.pelsavia.collaboration.initiation.engine;

import com.pelsavia.PhoenixException;

public class TemplateAlreadyExistsException extends PhoenixException {

  public TemplateAlreadyExistsException(String dbg_msg) {
    super(dbg_msg);
  }
}
