/*
 * Maps a job type to its fixed list of PxService setting keys, and getPxServiceSettingsEntries is
 * the only way in. Each list is a static array built once when the class loads and is returned as
 * is, so every caller asking for the same job type receives the same array instance. A change to
 * one of its elements is seen by all later callers.
 */
package com.pelsavia.px.common;

import com.pelsavia.enm.JobType;

@SuppressWarnings("nls")
public class PxServiceSettingsNameSpace
{
  /**
   * WbsBudget and WbsNote each appear twice here, once with a .Sql. segment and once without, so a
   * middle name can repeat with different trailing parts.
   */
  private static final String[] enterpriseDataServiceEntries =
  {
    "PxService.ActivityCode.actvcode.Sql.Task",
    "PxService.BOCalendar.BOCalendar.Task",
    "PxService.BudgetChangeLog.budgchng_eps.Sql.Task",
    "PxService.PrmCurrency.PxPrmCurrency.Task",
    "PxService.ProjectCode.pcatval.Sql.Task",
    "PxService.ProjectCodeUser.pcatuser.Sql.Task",
    "PxService.ProjectFunding.projfund_eps.Sql.Task",
    "PxService.ProjectPortfolio.pfolio.Sql.Task",
    "PxService.AssignmentCode.asgnmntcatval.Sql.Task",
    "PxService.AssignmentAssignmentCode.asgnmntacat.Sql.Task",
    "PxService.ResourceCode.rcatval.Sql.Task",
    "PxService.ResourceCurve.ResourceCurve.Task",
    "PxService.ResourceHour.rsrchour_global.Sql.Task",
    "PxService.ResourcePortfolio.rfolio.Sql.Task",
    "PxService.ResourceResourceCode.rsrcrcat.Sql.Task",
    "PxService.RolePortfolio.rlfolio.Sql.Task",
    "PxService.RoleCode.rolecatval.Sql.Task",
    "PxService.RoleRoleCode.rolercat.Sql.Task",
    "PxService.Timesheet.timesht.Sql.Task",
    "PxService.UserDefinedCode.udfcode.Sql.Task",
    "PxService.UserDefinedFieldValue.udfvalue_global.Sql.Task",
    "PxService.WbsBudget.PxEpsBudget.Task",
    "PxService.WbsBudget.wbsbudg_eps.Sql.Task",
    "PxService.WbsNote.PxEpsNote.Task",
    "PxService.WbsNote.wbsmemo_eps.Sql.Task",
  };

  private static final String[] enterpriseSummaryServiceEntries =
  {
    "PxService.Projwbs.PxEPS.Task",
    "PxService.Projwbs.PxProjwbs.Task",
    "PxService.PxEPS.eps_rollup.Sql.Task",
    "PxService.PxEpsSpread.epsspread.Sql.Task"
  };

  private static final String[] resourceManagementServiceEntries =
  {
    "PxService.Resource.PxResourceLimit.Task",
    "PxService.Resource.rsrc.Sql.Task",
    "PxService.ResourceRate.rsrcrate.Sql.Task",
    "PxService.ResourceRole.PxResourceRole.Task",
    "PxService.ResourceRole.rsrcrole.Sql.Task",
    "PxService.ResourceSecurity.rsrcsec.Sql.Task",
    "PxService.RoleRate.rolerate.Sql.Task"
  };

  /**
   * This is the only key in the class without the trailing .Task segment.
   */
  private static final String[] projectArbiterEntries = 
  {
    "PxService.Project.Arbiter"
  };
  /**
   * Returned for every job type the switch does not name, so callers always get an empty array
   * rather than null.
   */
  private static final String[] noEntries =
  {
  };


  /**
   * Gets the PxService setting entries for the given job type
   * @param jobType the job type to get the entries for
   * @return the PxService setting entries for the given job type
   */
  public static String[] getPxServiceSettingsEntries(final JobType jobType)
  {
    // A null jobType makes this enum switch throw NullPointerException before any case is tried.
    switch(jobType)
    {
      case ENTERPRISEDATASERVICE:
        return enterpriseDataServiceEntries;
      case ENTERPRISESUMMARYSERVICE:
        return enterpriseSummaryServiceEntries;
      case RESOURCEMANAGEMENTSERVICE:
        return resourceManagementServiceEntries;
      case PROJECTARBITER:
        return projectArbiterEntries;
      default:
        return noEntries;
    }
  }
}
