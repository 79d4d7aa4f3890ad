/*
 * Sets up a calculate engine for SYSTEMSETTING_DEF with no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.SystemSettingDef;

/**
 * Business Object: SystemSetting calculate enginer
 *
 */
public class SystemSettingCE extends CalculateEngineImpl
{
  static {
    // Runs once at class load, before any instance exists.
    CalculateEngineImpl.initFields(SystemSettingDef.SYSTEMSETTING_DEF);
  }

  public SystemSettingCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, SystemSettingDef.SYSTEMSETTING_DEF);
  }
}
