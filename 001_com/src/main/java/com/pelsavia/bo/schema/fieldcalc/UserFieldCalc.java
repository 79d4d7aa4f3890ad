/*
 * Routes a field name to the UserCE calc_ method that computes it. UserDef turns the name into an
 * id, and a switch over that id calls one method with the row set and name-to-column map. The
 * handled ids are spread from 53 to 530 with gaps between them, so a name whose id has no case,
 * such as 55, leads to no call. Each case ends in break, so at most one method runs per
 * invocation.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserCE;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * UserFieldCalc provides static methods which call UserCE.calc_ methods.
 */
public class UserFieldCalc
{
  /**
   * Call a calc_ method on UserCE.
   */
  public static void calcField(UserCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    // The id is looked up in the shared USER_DEF instance. Each label below must equal the id that
    // definition gives the named field, or the call is skipped with no error.
    int _fieldId = UserDef.USER_DEF.getFieldId(fieldNameArg);
    // The 33 labels are not in numeric order, and their order has no effect because a switch
    // matches by value.
    switch (_fieldId)
    {
      case 167:
        ce.calc_ActivityCodeNames(searchRowSet, fieldName2ColNum);
        break;

      case 106:
        ce.calc_HomePortfolioId(searchRowSet, fieldName2ColNum);
        break;

      case 281:
        ce.calc_IsSuperAdmin(searchRowSet, fieldName2ColNum);
        break;

      // Neighbouring notification ids map to different methods: 70 runs
      // calc_NOTIFICATION_EventsAmProjectOwner and 71 runs
      // calc_NOTIFICATION_EventsAmAssignedAsProjectRsrc. A label that is off by one therefore
      // calls the wrong method rather than none.
      case 72:
        ce.calc_NOTIFICATION_EventsAmAssignedAsActivityRsrc(searchRowSet, fieldName2ColNum);
        break;

      case 71:
        ce.calc_NOTIFICATION_EventsAmAssignedAsProjectRsrc(searchRowSet, fieldName2ColNum);
        break;

      case 70:
        ce.calc_NOTIFICATION_EventsAmProjectOwner(searchRowSet, fieldName2ColNum);
        break;

      case 67:
        ce.calc_NOTIFICATION_EventsEventAdded(searchRowSet, fieldName2ColNum);
        break;

      case 68:
        ce.calc_NOTIFICATION_EventsEventModified(searchRowSet, fieldName2ColNum);
        break;

      case 69:
        ce.calc_NOTIFICATION_EventsHaveProjectAccessRights(searchRowSet, fieldName2ColNum);
        break;

      case 73:
        ce.calc_NOTIFICATION_InitiationProjectInitiation(searchRowSet, fieldName2ColNum);
        break;

      // The issue notification ids run from 56 to 66, but 59 and 60 have no case and lead to no
      // call.
      case 57:
        ce.calc_NOTIFICATION_IssueAddPriority(searchRowSet, fieldName2ColNum);
        break;

      case 56:
        ce.calc_NOTIFICATION_IssueAddedWithPriority(searchRowSet, fieldName2ColNum);
        break;

      case 66:
        ce.calc_NOTIFICATION_IssueAmAssignedRsrcToActivity(searchRowSet, fieldName2ColNum);
        break;

      case 65:
        ce.calc_NOTIFICATION_IssueAmIssueOwner(searchRowSet, fieldName2ColNum);
        break;

      case 64:
        ce.calc_NOTIFICATION_IssueAmProjectOwner(searchRowSet, fieldName2ColNum);
        break;

      case 58:
        ce.calc_NOTIFICATION_IssueAssignedIssueCode(searchRowSet, fieldName2ColNum);
        break;

      case 63:
        ce.calc_NOTIFICATION_IssueHaveIssueAccessRights(searchRowSet, fieldName2ColNum);
        break;

      case 62:
        ce.calc_NOTIFICATION_IssueHaveProjectAccessRights(searchRowSet, fieldName2ColNum);
        break;

      case 61:
        ce.calc_NOTIFICATION_IssueModified(searchRowSet, fieldName2ColNum);
        break;

      case 525:
        ce.calc_ObsNames(searchRowSet, fieldName2ColNum);
        break;

      // Id 53 is the smallest id handled; a name resolving to any lower id returns without a call.
      case 53:
        ce.calc_PMSettings(searchRowSet, fieldName2ColNum);
        break;

      case 74:
        ce.calc_PhoenixWebSettings(searchRowSet, fieldName2ColNum);
        break;

      case 107:
        ce.calc_PortfolioOrganizeBy(searchRowSet, fieldName2ColNum);
        break;

      case 515:
        ce.calc_ProfileName(searchRowSet, fieldName2ColNum);
        break;

      case 197:
        ce.calc_ProjectCodeNames(searchRowSet, fieldName2ColNum);
        break;

      case 195:
        ce.calc_ProjectPortfolioNames(searchRowSet, fieldName2ColNum);
        break;

      case 194:
        ce.calc_ProjectPortfolios(searchRowSet, fieldName2ColNum);
        break;

      case 522:
        ce.calc_ResourceAccessId(searchRowSet, fieldName2ColNum);
        break;

      case 518:
        ce.calc_ResourceId(searchRowSet, fieldName2ColNum);
        break;

      case 516:
        ce.calc_UIViewName(searchRowSet, fieldName2ColNum);
        break;

      case 528:
        ce.calc_UserLicenses(searchRowSet, fieldName2ColNum);
        break;

      case 54:
        ce.calc_UserSet(searchRowSet, fieldName2ColNum);
        break;

      // calc_LoggedInAppDetails is listed last, after id 54, but its position has no effect and id
      // 530 reaches it directly.
      case 530:
        ce.calc_LoggedInAppDetails(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
