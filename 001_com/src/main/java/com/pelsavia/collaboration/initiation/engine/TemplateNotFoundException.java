/*
 * PhoenixException subtype built from a debug message, optionally with a root cause, so callers
 * can catch it by type.
 */
package com.pelsavia.collaboration.initiation.engine;

import com.pelsavia.PhoenixException;

public class TemplateNotFoundException extends PhoenixException {

  public TemplateNotFoundException(String dbg_msg) {
    super(dbg_msg);
  }

  public TemplateNotFoundException(String dbg_msg, Throwable rootCause) {
    super(dbg_msg, rootCause);
  }

}
