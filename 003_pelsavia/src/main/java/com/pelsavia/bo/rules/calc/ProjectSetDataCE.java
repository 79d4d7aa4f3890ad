/*
 * Adds nothing beyond its constructor, which passes the given engine and the project set data
 * definition to CalcEngineBase.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.ProjectSetDataDef;

public class ProjectSetDataCE 
  extends CalcEngineBase
{
  public ProjectSetDataCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, ProjectSetDataDef.PROJECTSETDATA_DEF);
  }
}
