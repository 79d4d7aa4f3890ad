/*
 * Static entry points that pass AIA checks and project sync requests straight to the system
 * facade, fetched from SystemFacadeFactory on each call.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.aia.AIAException;

import java.util.Collection;

public class AIAHandler
{
  public static boolean isAIAEnabled(PRequest req)
  {
    return SystemFacadeFactory.getSystemFacade().isAIAEnabled();
  }

  public static void syncProjects(PRequest req, 
                                  Collection<ObjectId> projectIds,
                                  boolean syncProj,
                                  boolean syncBudget,
                                  boolean syncTimesheet,
                                  ObjectId tsPeriodId) throws AIAException
  {
    // The IDs and all four options go to the facade unchanged, and any AIAException it raises
    // reaches the caller.
    SystemFacadeFactory.getSystemFacade().syncProjectsForAIA(projectIds, syncProj,
							     syncBudget, syncTimesheet, tsPeriodId);
  }
}
