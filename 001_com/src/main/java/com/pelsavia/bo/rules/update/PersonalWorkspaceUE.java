package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;

/**
 * Update engine for personal workspace records; it adds nothing to the base processor apart from
 * these settings names.
 */
public class PersonalWorkspaceUE extends BOUpdateProcessor
{
  public static final String PWEB_SETTINGS       = "pweb_settings";

  /**
   * The sub block for webpm settings.
   */
  public static final String PH_WEBPM_SETTINGS   = "webpm";

  /**
   * The sub block for common settings.
   */
  public static final String PH_COMMON_SETTINGS  = "common";

  public PersonalWorkspaceUE(PTransaction pTran)
  {
    super(pTran);
  }
}
