/*
 * Computes one derived user attribute per call. The user definition turns the attribute name into
 * a numeric field id, and the switch sends that id to the single engine method for it, passing the
 * row set and column map as received. Each case ends in break, so exactly one engine method runs
 * for a matched id, and an unmatched id does nothing. Exceptions from the lookup or the engine are
 * not caught here and reach the caller.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserCE;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UserCalc
{
  public static void dispatchCalc(UserCE               engine,
                                  String               attrName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // The ids are scattered across the definition's numbering, from 59 up to 550, and they only
    // mean something relative to this definition.
    int fid = UserDef.USER_DEF.getFieldId(attrName);
    // Labels are not in numeric order; the switch matches by value, so reordering cases changes
    // nothing.
    switch(fid)
    {
      case 59:
        engine.calc_PMSettings(rs, colmap);
        break;
      case 60:
        engine.calc_UserSet(rs, colmap);
        break;
      // Ids 61, 65 and 66 sit between handled ids but have no case, so attributes resolving to
      // them reach default.
      case 62:
        engine.calc_NOTIFICATION_IssueAddedWithPriority(rs, colmap);
        break;
      case 63:
        engine.calc_NOTIFICATION_IssueAddPriority(rs, colmap);
        break;
      case 64:
        engine.calc_NOTIFICATION_IssueAssignedIssueCode(rs, colmap);
        break;
      case 67:
        engine.calc_NOTIFICATION_IssueModified(rs, colmap);
        break;
      case 68:
        engine.calc_NOTIFICATION_IssueHaveProjectAccessRights(rs, colmap);
        break;
      case 69:
        engine.calc_NOTIFICATION_IssueHaveIssueAccessRights(rs, colmap);
        break;
      case 70:
        engine.calc_NOTIFICATION_IssueAmProjectOwner(rs, colmap);
        break;
      case 71:
        engine.calc_NOTIFICATION_IssueAmIssueOwner(rs, colmap);
        break;
      case 72:
        engine.calc_NOTIFICATION_IssueAmAssignedRsrcToActivity(rs, colmap);
        break;
      case 73:
        engine.calc_NOTIFICATION_EventsEventAdded(rs, colmap);
        break;
      case 74:
        engine.calc_NOTIFICATION_EventsEventModified(rs, colmap);
        break;
      case 75:
        engine.calc_NOTIFICATION_EventsHaveProjectAccessRights(rs, colmap);
        break;
      case 76:
        engine.calc_NOTIFICATION_EventsAmProjectOwner(rs, colmap);
        break;
      case 77:
        engine.calc_NOTIFICATION_EventsAmAssignedAsProjectRsrc(rs, colmap);
        break;
      case 78:
        engine.calc_NOTIFICATION_EventsAmAssignedAsActivityRsrc(rs, colmap);
        break;
      case 79:
        engine.calc_NOTIFICATION_InitiationProjectInitiation(rs, colmap);
        break;
      // Example: an attribute resolving to 203 runs calc_ProjectCodeNames, while 200 and 201
      // select the two portfolio methods below.
      case 203:
        engine.calc_ProjectCodeNames(rs, colmap);
        break;
      case 201:
        engine.calc_ProjectPortfolioNames(rs, colmap);
        break;
      case 200:
        engine.calc_ProjectPortfolios(rs, colmap);
        break;
      case 173:
        engine.calc_ActivityCodeNames(rs, colmap);
        break;
      case 80:
        engine.calc_PhoenixWebSettings(rs, colmap);
        break;
      // Ids 288 and 538 are far apart yet handled the same way: one id, one engine call.
      case 288:
        engine.calc_IsSuperAdmin(rs, colmap);
        break;
      case 538:
        engine.calc_ResourceId(rs, colmap);
        break;
      case 542:
        engine.calc_ResourceAccessId(rs, colmap);
        break;
      case 113:
        engine.calc_PortfolioOrganizeBy(rs, colmap);
        break;
      case 112:
        engine.calc_HomePortfolioId(rs, colmap);
        break;
      case 535:
        engine.calc_ProfileName(rs, colmap);
        break;
      case 536:
        engine.calc_UIViewName(rs, colmap);
        break;
      case 548:
        engine.calc_UserLicenses(rs, colmap);
        break;
      case 550:
        engine.calc_LoggedInAppDetails(rs, colmap);
        break;
      case 545:
        engine.calc_ObsNames(rs, colmap);
        break;
      // Nothing is computed and no error is raised for an unmatched id.
      default:
        break;
    }
  }
}
