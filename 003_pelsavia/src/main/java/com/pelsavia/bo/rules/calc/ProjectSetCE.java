/*
 * Calculation engine for the project set definition, passing the given engine and that definition
 * to CalcEngineBase.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.ProjectSetDef;

public class ProjectSetCE 
  extends CalcEngineBase
{
  public ProjectSetCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, ProjectSetDef.PROJECTSET_DEF);
  }
}
