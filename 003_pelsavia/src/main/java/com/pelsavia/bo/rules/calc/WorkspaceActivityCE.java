/*
 * Calculation engine for the workspace activity definition; it registers the fields at class load
 * and adds no calculation.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WorkspaceActivityDef;

public class WorkspaceActivityCE extends CalculateEngineImpl
{

   static {
      initFields(WorkspaceActivityDef.WORKSPACEACTIVITY_DEF);
   }

   public WorkspaceActivityCE(LDBEngine engine)
   {
      super(engine, WorkspaceActivityDef.WORKSPACEACTIVITY_DEF);
   }


}
