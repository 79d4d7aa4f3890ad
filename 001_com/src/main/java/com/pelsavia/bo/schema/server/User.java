/*
 * Exposes the per-user settings of a BusinessObject laid out by UserDef.USER_DEF, with each
 * accessor addressing one fixed field index. Each setter forwards its value to an inherited typed
 * writer: string, boolean, id, int, double, duration, date, map, filter, long string or search
 * template. Each getter reads the same index back through the matching reader. Enum settings are
 * stored as text: setters write toString(), most of them after rejecting null and the type's NULL
 * constant, and getters map the text back with the enum's static lookup. Indices 326 to 442 are
 * named by private constants in the setters but appear as literals in the getters, so both must
 * change together.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DateFormatType;
import com.pelsavia.enm.DateSeparator;
import com.pelsavia.enm.DateTimeFormatType;
import com.pelsavia.enm.DecimalCount;
import com.pelsavia.enm.DisplayDensityType;
import com.pelsavia.enm.EarnedValueDisplayType;
import com.pelsavia.enm.EmailType;
import com.pelsavia.enm.RetainLagType;
import com.pelsavia.enm.SpreadSourceType;
import com.pelsavia.enm.UnitType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ActivityDetailsTab;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.AssignmentStaffingPreference;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.ComputeTotalFloatType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ROITimescaleType;
import com.pelsavia.enm.RateSourcePreference;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.StatusUpdateFilterType;
import com.pelsavia.enm.Timescale;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.enm.ThresholdValue;
import java.util.Map;
import com.pelsavia.common.value.LongString;
import com.pelsavia.enm.RoleLimitOption;
import java.sql.Date;

/**
 * User business object.
 *  <br>Notes:-
 *  <br>See UserDef class for complete structure definition.
 */
public class User extends BusinessObject
{
  /**
   * Creates a User with no object id. The base constructor receives the UserDef.USER_DEF layout
   * and null, and any PhoenixException thrown there propagates unchanged.
   */
  public User()
    throws PhoenixException
  {
    super(UserDef.USER_DEF, null);
  }

  /**
   * Creates a User bound to objID under the same UserDef.USER_DEF layout, so every field index
   * used below means the same slot whichever constructor built the object.
   */
  public User(ObjectId objID)
    throws PhoenixException
  {
    super(UserDef.USER_DEF, objID);
  }

  /**
   * Writes the boolean at index 0, the slot getOverrideFlag reads with getBoolean(0). Every
   * accessor in this class names its field only by such a number, so the setter and getter of a
   * pair must use the same index.
   */
  public void    setOverrideFlag(boolean override)
    throws PhoenixException
  {
     setBooleanField(0, override);
  }

  /**
   * Index 1 holds an ObjectId written through setIdField rather than as text. getUserId reads it
   * back with getIdField(1).
   */
  public void    setUserId(ObjectId userID)
    throws PhoenixException
  {
     setIdField(1, userID);
  }

  /**
   * Index 2 is a boolean paired with getGlobalFlag. The next setter jumps to 4 because index 3 is
   * read by getSystemUser and no method in this class writes it.
   */
  public void    setGlobalFlag(boolean global)
    throws PhoenixException
  {
     setBooleanField(2, global);
  }

  /**
   * Guards index 4. A Java null or EmailType.NULL throws PhoenixException before setStringField is
   * reached, so for example setEmailType(EmailType.NULL) leaves the field as it was.
   */
  public void    setEmailType(EmailType emailType)
    throws PhoenixException
  {
    if(emailType == null || emailType == EmailType.NULL)
      throw new PhoenixException("EmailType cannot be null.");
    // The enum is kept as its toString() text. getEmailType hands that text to
    // EmailType.getEmailType, so both sides rely on the same spelling of each constant.
    setStringField(4, emailType.toString());
  }

  /**
   * Writes index 5 only. The slot at index 9 that getUpperUserName reads is set separately through
   * setUpperUserName and is not derived from this value here.
   */
  public void    setUserName(String username)
    throws PhoenixException
  {
     setStringField(5, username);
  }

  /**
   * Same guard shape as setEmailType, applied to index 6: null and EarnedValueDisplayType.NULL are
   * refused, and any other constant is stored as its toString() text.
   */
  public void    setEarnedValueDisplayType(EarnedValueDisplayType type)
    throws PhoenixException
  {
    if(type == null || type == EarnedValueDisplayType.NULL)
      throw new PhoenixException("EarnedValueDisplayType cannot be null.");
    setStringField(6, type.toString());
  }

  /**
   * Guarded enum at index 7. getSpreadSourceType converts the stored text back with
   * SpreadSourceType.getSpreadSourceType.
   */
  public void    setSpreadSourceType(SpreadSourceType type)
    throws PhoenixException
  {
    if(type == null || type == SpreadSourceType.NULL)
      throw new PhoenixException("SpreadSourceType cannot be null.");
    setStringField(7, type.toString());
  }

  /**
   * Guarded enum at index 8. The exception message names the type, so a caller can tell which of
   * the many guarded setters refused a value.
   */
  public void    setRetainLagType(RetainLagType type)
    throws PhoenixException
  {
    if(type == null || type == RetainLagType.NULL)
      throw new PhoenixException("RetainLagType cannot be null.");
    setStringField(8, type.toString());
  }

  /**
   * Index 9 receives the text exactly as given. No case conversion happens here, and nothing is
   * copied from index 5.
   */
  public void    setUpperUserName(String upperUsername)
    throws PhoenixException
  {
     setStringField(9, upperUsername);
  }

  /**
   * Index 10 is an ObjectId field. setProfId (index 526) and setProfileName (index 515) write
   * separate String fields that this call does not touch.
   */
  public void    setProfileId(ObjectId profileID)
    throws PhoenixException
  {
     setIdField(10, profileID);
  }

  /**
   * Plain string at index 11, read back by getEmailServerUserName. Nothing is validated or trimmed
   * in this method.
   */
  public void    setEmailServerUserName(String emailServerName)
    throws PhoenixException
  {
     setStringField(11, emailServerName);
  }

  /**
   * Index 12 is passed straight to setStringField. This class makes no format check on the text.
   */
  public void    setOfficePhone(String phone)
    throws PhoenixException
  {
     setStringField(12, phone);
  }

  /**
   * Index 13. setUpperActualName writes index 489 separately, so this method does not keep the two
   * in step.
   */
  public void    setActualName(String actualUserName)
    throws PhoenixException
  {
     setStringField(13, actualUserName);
  }

  /**
   * Index 14, read back by getEmailSendServer. Null and empty text reach setStringField unchanged.
   */
  public void    setEmailSendServer(String sendServer)
    throws PhoenixException
  {
     setStringField(14, sendServer);
  }

  /**
   * Index 15 receives the address text unchanged. No syntax check is made in this class.
   */
  public void    setEmailAddress(String address)
    throws PhoenixException
  {
     setStringField(15, address);
  }

  /**
   * Index 16 receives the text as given, and getEmailServerPassword returns the same slot.
   */
  public void    setEmailServerPassword(String emailServerPass)
    throws PhoenixException
  {
     setStringField(16, emailServerPass);
  }

  /**
   * Index 17, paired with getUserPassword. This class does no transformation of the value on
   * either the write or the read side.
   */
  public void    setUserPassword(String password)
    throws PhoenixException
  {
     setStringField(17, password);
  }

  /**
   * Index 18 is independent of index 17. Writing one does not move the previous value into the
   * other here, so a caller updates each field explicitly.
   */
  public void    setOldUserPassword(String oldPass)
    throws PhoenixException
  {
     setStringField(18, oldPass);
  }

  /**
   * Index 19 is an ObjectId. The currency name, short name and symbol getters read indices 47 to
   * 49, which no setter in this class writes.
   */
  public void    setCurrencyId(ObjectId currencyId)
    throws PhoenixException
  {
     setIdField(19, currencyId);
  }

  /**
   * Index 20 is an ObjectId read by getUIViewId. The view name at index 516 is a separate String
   * field with its own setter.
   */
  public void    setUIViewId(ObjectId uiViewId)
    throws PhoenixException
  {
     setIdField(20, uiViewId);
  }

  /**
   * The view ids from index 21 to 28 are stored as String, unlike the ObjectId fields at 1, 10, 19
   * and 20, so no id conversion takes place.
   */
  public void    setActivityViewId(String activityViewId)
    throws PhoenixException
  {
     setStringField(21, activityViewId);
  }

  /**
   * Index 22, read back by getActivityLWFViewId.
   */
  public void    setActivityLWFViewId(String activityLWFViewId)
    throws PhoenixException
  {
     setStringField(22, activityLWFViewId);
  }

  /**
   * Index 23, paired with getStatusUpdateViewId.
   */
  public void    setStatusUpdateViewId(String statusupdateViewID)
    throws PhoenixException
  {
     setStringField(23, statusupdateViewID);
  }

  /**
   * Index 24, paired with getStatusUpdateLWFViewId.
   */
  public void    setStatusUpdateLWFViewId(String statusupdateLWFViewId)
    throws PhoenixException
  {
     setStringField(24, statusupdateLWFViewId);
  }

  /**
   * Index 25. The details text at index 36 is set separately through setAssignmentViewDetails.
   */
  public void    setAssignmentViewId(String assignViewID)
    throws PhoenixException
  {
     setStringField(25, assignViewID);
  }

  /**
   * Index 26, paired with getProjectAssignmentViewId.
   */
  public void    setProjectAssignmentViewId(String projectassignmentViewId)
    throws PhoenixException
  {
     setStringField(26, projectassignmentViewId);
  }

  /**
   * Index 27. setProjectViewConfig writes a different field, at index 823.
   */
  public void    setProjectViewId(String projectViewID)
    throws PhoenixException
  {
     setStringField(27, projectViewID);
  }

  /**
   * Index 28, paired with getProjectLWFViewId. It is the last of the String view-id slots that
   * begin at 21.
   */
  public void    setProjectLWFViewId(String projectLWFViewId)
    throws PhoenixException
  {
     setStringField(28, projectLWFViewId);
  }

  /**
   * Indices 29 to 31 hold the LWFMR view strings for activities, status updates and projects. Each
   * is written as opaque text.
   */
  public void    setActivityLWFMRViews(String lwmrViews)
    throws PhoenixException
  {
     setStringField(29, lwmrViews);
  }

  /**
   * Index 30, paired with getStatusUpdateLWFMRViews.
   */
  public void    setStatusUpdateLWFMRViews(String statusUpdateLWFMRViews)
    throws PhoenixException
  {
     setStringField(30, statusUpdateLWFMRViews);
  }

  /**
   * Index 31, paired with getProjectLWFMRViews.
   */
  public void    setProjectLWFMRViews(String projectLWFMRViews)
    throws PhoenixException
  {
     setStringField(31, projectLWFMRViews);
  }

  /**
   * Index 32, read back by getProjectTeamUsageViewId.
   */
  public void    setProjectTeamUsageViewId(String projectTeamUsageViewID)
    throws PhoenixException
  {
     setStringField(32, projectTeamUsageViewID);
  }

  /**
   * Index 33, paired with getAssignmentLWFViewId.
   */
  public void    setAssignmentLWFViewId(String assignmentLWFViewId)
    throws PhoenixException
  {
     setStringField(33, assignmentLWFViewId);
  }

  /**
   * Index 34. The project-assignment variant of the same text is stored at index 35.
   */
  public void    setAssignmentLWFMRViews(String assignlwmrViews)
    throws PhoenixException
  {
     setStringField(34, assignlwmrViews);
  }

  /**
   * Index 35, paired with getProjectAssignmentLWFMRViews.
   */
  public void    setProjectAssignmentLWFMRViews(String projectassignlwmrViews)
    throws PhoenixException
  {
     setStringField(35, projectassignlwmrViews);
  }

  /**
   * Index 36, read back by getAssignmentViewDetails.
   */
  public void    setAssignmentViewDetails(String assignViewDetails)
    throws PhoenixException
  {
     setStringField(36, assignViewDetails);
  }

  /**
   * Indices 37 to 45 each hold one FinTmpl MRU string. Each setter in this run writes exactly one
   * slot and never touches its neighbours.
   */
  public void    setProjectFinTmplMRU(String projectFinTmplMRU)
    throws PhoenixException
  {
     setStringField(37, projectFinTmplMRU);
  }

  /**
   * Index 38, read back by getActivityFinTmplMRU.
   */
  public void    setActivityFinTmplMRU(String activityFinTmplMRU)
    throws PhoenixException
  {
     setStringField(38, activityFinTmplMRU);
  }

  /**
   * Index 39 holds the Gantt form. The Spread form for the same view is at index 40.
   */
  public void    setProjectAssgnmtFinTmplGanttMRU(String projectassignmentFinTmplGanttMRU)
    throws PhoenixException
  {
     setStringField(39, projectassignmentFinTmplGanttMRU);
  }

  /**
   * Index 40, the Spread counterpart of index 39.
   */
  public void    setProjectAssgnmtFinTmplSpreadMRU(String projectassignmentFinTmplSpreadMRU)
    throws PhoenixException
  {
     setStringField(40, projectassignmentFinTmplSpreadMRU);
  }

  /**
   * Index 41 holds the Gantt form of the resource-assignment pair. The Spread form is at index 42.
   */
  public void    setResourceAssgnmtFinTmplGanttMRU(String rsrcassignmentFinTmplGanttMRU)
    throws PhoenixException
  {
     setStringField(41, rsrcassignmentFinTmplGanttMRU);
  }

  /**
   * Index 42, paired with getResourceAssgnmtFinTmplSpreadMRU.
   */
  public void    setResourceAssgnmtFinTmplSpreadMRU(String rsrcassignmentFinTmplSpreadMRU)
    throws PhoenixException
  {
     setStringField(42, rsrcassignmentFinTmplSpreadMRU);
  }

  /**
   * Index 43, read back by getTeamUsageFinTmplMRU.
   */
  public void    setTeamUsageFinTmplMRU(String teamusageFinTmplMRU)
    throws PhoenixException
  {
     setStringField(43, teamusageFinTmplMRU);
  }

  /**
   * Index 44, read back by getResourceAnalysisFinTmplMRU.
   */
  public void    setResourceAnalysisFinTmplMRU(String rsrcanalysisFinTmplMRU)
    throws PhoenixException
  {
     setStringField(44, rsrcanalysisFinTmplMRU);
  }

  /**
   * Index 45 is the last slot of the FinTmpl MRU run.
   */
  public void    setProjectGanttPortletFinTmplMRU(String projectGanttportletFinTmplMRU)
    throws PhoenixException
  {
     setStringField(45, projectGanttportletFinTmplMRU);
  }

  /**
   * Index 46. The next setter jumps to 52 because indices 47 to 51 have getters here but no
   * setter.
   */
  public void    setGuid(String guid)
    throws PhoenixException
  {
     setStringField(46, guid);
  }

  /**
   * Boolean at index 52, paired with getAllResourceAccessFlag.
   */
  public void    setAllResourceAccessFlag(boolean allResourceAccess)
    throws PhoenixException
  {
     setBooleanField(52, allResourceAccess);
  }

  /**
   * Index 53 string, read back by getPMSettings.
   */
  public void    setPMSettings(String pmSettings)
    throws PhoenixException
  {
     setStringField(53, pmSettings);
  }

  /**
   * Index 54 string, read back by getUserSet.
   */
  public void    setUserSet(String userSet)
    throws PhoenixException
  {
     setStringField(54, userSet);
  }

  /**
   * Index 55 holds the settings text as a whole. The NOTIFICATION_ fields from 56 to 73 are
   * separate slots, and this method does not derive them from the string.
   */
  public void    setNotificationSettings(String notificationSettings)
    throws PhoenixException
  {
     setStringField(55, notificationSettings);
  }

  /**
   * Index 56 is a boolean. Its companion priority at index 57 is a String, not a boolean.
   */
  public void    setNOTIFICATION_IssueAddedWithPriority(boolean notificationIssueAdded)
    throws PhoenixException
  {
     setBooleanField(56, notificationIssueAdded);
  }

  /**
   * Index 57 is stored as a String even though the fields around it are boolean flags.
   */
  public void    setNOTIFICATION_IssueAddPriority(String notificationIssueAddPriority)
    throws PhoenixException
  {
     setStringField(57, notificationIssueAddPriority);
  }

  /**
   * Index 58 boolean. The code type id and code id it goes with are Strings at 59 and 60.
   */
  public void    setNOTIFICATION_IssueAssignedIssueCode(boolean notificationIssueCode)
    throws PhoenixException
  {
     setBooleanField(58, notificationIssueCode);
  }

  /**
   * Index 59 keeps an id as text rather than as an ObjectId, so no id conversion happens.
   */
  public void    setNOTIFICATION_IssueAssignedIssueCodeTypeId(String notificationCodeTypeId)
    throws PhoenixException
  {
     setStringField(59, notificationCodeTypeId);
  }

  /**
   * Index 60 is also a String id, read back by getNOTIFICATION_IssueAssignedIssueCodeId.
   */
  public void    setNOTIFICATION_IssueAssignedIssueCodeId(String notificationIssueCodeId)
    throws PhoenixException
  {
     setStringField(60, notificationIssueCodeId);
  }

  /**
   * Index 61 boolean. Indices 61 to 66 form one run of issue flags, each with a getter at the same
   * number.
   */
  public void    setNOTIFICATION_IssueModified(boolean issueModified)
    throws PhoenixException
  {
     setBooleanField(61, issueModified);
  }

  /**
   * Index 62, paired with getNOTIFICATION_IssueHaveProjectAccessRights.
   */
  public void    setNOTIFICATION_IssueHaveProjectAccessRights(boolean issueProjRights)
    throws PhoenixException
  {
     setBooleanField(62, issueProjRights);
  }

  /**
   * Index 63, paired with getNOTIFICATION_IssueHaveIssueAccessRights.
   */
  public void    setNOTIFICATION_IssueHaveIssueAccessRights(boolean issueAccessRights)
    throws PhoenixException
  {
     setBooleanField(63, issueAccessRights);
  }

  /**
   * Index 64, paired with getNOTIFICATION_IssueAmProjectOwner.
   */
  public void    setNOTIFICATION_IssueAmProjectOwner(boolean issueProjOwner)
    throws PhoenixException
  {
     setBooleanField(64, issueProjOwner);
  }

  /**
   * Index 65, paired with getNOTIFICATION_IssueAmIssueOwner.
   */
  public void    setNOTIFICATION_IssueAmIssueOwner(boolean issueIssueOwner)
    throws PhoenixException
  {
     setBooleanField(65, issueIssueOwner);
  }

  /**
   * Index 66 closes the issue flags. The events flags follow at 67 to 72.
   */
  public void    setNOTIFICATION_IssueAmAssignedRsrcToActivity(boolean issueRsrcToActivity)
    throws PhoenixException
  {
     setBooleanField(66, issueRsrcToActivity);
  }

  /**
   * Index 67 starts the events flags, each a boolean at its own index.
   */
  public void    setNOTIFICATION_EventsEventAdded(boolean notificationEventAdded)
    throws PhoenixException
  {
     setBooleanField(67, notificationEventAdded);
  }

  /**
   * Whatever the parameter name suggests, a true value is stored as true at index 68, with no
   * inversion.
   */
  public void    setNOTIFICATION_EventsEventModified(boolean eventsNotModified)
    throws PhoenixException
  {
     setBooleanField(68, eventsNotModified);
  }

  /**
   * Index 69, paired with getNOTIFICATION_EventsHaveProjectAccessRights.
   */
  public void    setNOTIFICATION_EventsHaveProjectAccessRights(boolean eventsProjAccessRights)
    throws PhoenixException
  {
     setBooleanField(69, eventsProjAccessRights);
  }

  /**
   * Index 70, paired with getNOTIFICATION_EventsAmProjectOwner.
   */
  public void    setNOTIFICATION_EventsAmProjectOwner(boolean eventsAmProjOwner)
    throws PhoenixException
  {
     setBooleanField(70, eventsAmProjOwner);
  }

  /**
   * Index 71, paired with getNOTIFICATION_EventsAmAssignedAsProjectRsrc.
   */
  public void    setNOTIFICATION_EventsAmAssignedAsProjectRsrc(boolean eventsAssignedProjectRsrc)
    throws PhoenixException
  {
     setBooleanField(71, eventsAssignedProjectRsrc);
  }

  /**
   * Index 72, the last of the events flags.
   */
  public void    setNOTIFICATION_EventsAmAssignedAsActivityRsrc(boolean eventsActivityRsrc)
    throws PhoenixException
  {
     setBooleanField(72, eventsActivityRsrc);
  }

  /**
   * Whatever the parameter is called, this writes index 73, the slot that
   * getNOTIFICATION_InitiationProjectInitiation reads.
   */
  public void    setNOTIFICATION_InitiationProjectInitiation(boolean notificationIssueAdded)
    throws PhoenixException
  {
     setBooleanField(73, notificationIssueAdded);
  }

  /**
   * Index 74 string, read back by getPhoenixWebSettings.
   */
  public void    setPhoenixWebSettings(String phoenixWebSettings)
    throws PhoenixException
  {
     setStringField(74, phoenixWebSettings);
  }

  /**
   * Guarded UnitType at index 75. The same enum type is also stored at 80, 131 and 722, and each
   * of those slots has its own setter and check.
   */
  public void    setSmallScaleUnitType(UnitType sUnitType)
    throws PhoenixException
  {
    if(sUnitType == null || sUnitType == UnitType.NULL)
      throw new PhoenixException("SmallScaleUnitType cannot be null.");
    setStringField(75, sUnitType.toString());
  }

  /**
   * Boolean at index 76. The duration counterpart is at index 81.
   */
  public void    setSmallScaleUseFraction(boolean useFraction)
    throws PhoenixException
  {
     setBooleanField(76, useFraction);
  }

  /**
   * Index 77, paired with getShowTimeUnit.
   */
  public void    setShowTimeUnit(boolean showTimeUnit)
    throws PhoenixException
  {
     setBooleanField(77, showTimeUnit);
  }

  /**
   * Guarded DecimalCount at index 78. The duration counterpart is at index 82 and goes through the
   * same null and NULL check.
   */
  public void    setSmallScaleDecimalCount(DecimalCount count)
    throws PhoenixException
  {
    if(count == null || count == DecimalCount.NULL)
      throw new PhoenixException("SmallScaleDecimalCount cannot be null.");
    setStringField(78, count.toString());
  }

  /**
   * Index 79, paired with getShowSmallScaleUnit.
   */
  public void    setShowSmallScaleUnit(boolean showUnit)
    throws PhoenixException
  {
     setBooleanField(79, showUnit);
  }

  /**
   * Guarded UnitType at index 80. It is independent of index 75: setting one does not change the
   * other.
   */
  public void    setDurationUnitType(UnitType durationUnitType)
    throws PhoenixException
  {
    if(durationUnitType == null || durationUnitType == UnitType.NULL)
      throw new PhoenixException("DurationUnitType cannot be null.");
    setStringField(80, durationUnitType.toString());
  }

  /**
   * Boolean at index 81, paired with getDurationUseFraction.
   */
  public void    setDurationUseFraction(boolean useFraction)
    throws PhoenixException
  {
     setBooleanField(81, useFraction);
  }

  /**
   * Guarded DecimalCount at index 82. For example setDurationDecimalCount(null) throws with a
   * message naming DurationDecimalCount, and nothing is written.
   */
  public void    setDurationDecimalCount(DecimalCount decimal)
    throws PhoenixException
  {
    if(decimal == null || decimal == DecimalCount.NULL)
      throw new PhoenixException("DurationDecimalCount cannot be null.");
    setStringField(82, decimal.toString());
  }

  /**
   * Index 83, paired with getShowDurationTimeUnit.
   */
  public void    setShowDurationTimeUnit(boolean showUnit)
    throws PhoenixException
  {
     setBooleanField(83, showUnit);
  }

  /**
   * Index 84, paired with getUnitsPerTimeShowAsPercentage.
   */
  public void    setUnitsPerTimeShowAsPercentage(boolean unitsShow)
    throws PhoenixException
  {
     setBooleanField(84, unitsShow);
  }

  /**
   * Index 85, paired with getDisplayCodeValueName.
   */
  public void    setDisplayCodeValueName(boolean displayCode)
    throws PhoenixException
  {
     setBooleanField(85, displayCode);
  }

  /**
   * Guarded DateFormatType at index 86. getDateFormatType maps the text back through
   * DateFormatType.getDateFormatType.
   */
  public void    setDateFormatType(DateFormatType dateType)
    throws PhoenixException
  {
    if(dateType == null || dateType == DateFormatType.NULL)
      throw new PhoenixException("DateFormatType cannot be null.");
    setStringField(86, dateType.toString());
  }

  /**
   * Guarded DisplayDensityType at index 87.
   */
  public void    setDisplayDensityType(DisplayDensityType densityType)
    throws PhoenixException
  {
    if(densityType == null || densityType == DisplayDensityType.NULL)
      throw new PhoenixException("DisplayDensityType cannot be null.");
    setStringField(87, densityType.toString());
  }

  /**
   * Guarded DateTimeFormatType at index 88. The date flags that follow at 89 to 92 are plain
   * booleans with no cross-check against this value.
   */
  public void    setDateTimeFormatType(DateTimeFormatType dateTimeType)
    throws PhoenixException
  {
    if(dateTimeType == null || dateTimeType == DateTimeFormatType.NULL)
      throw new PhoenixException("DateTimeFormatType cannot be null.");
    setStringField(88, dateTimeType.toString());
  }

  /**
   * Index 89 boolean, paired with getDateShowMinutes.
   */
  public void    setDateShowMinutes(boolean minutes)
    throws PhoenixException
  {
     setBooleanField(89, minutes);
  }

  /**
   * Index 90 boolean, paired with getDateShowFourDigitYear.
   */
  public void    setDateShowFourDigitYear(boolean showDigitYear)
    throws PhoenixException
  {
     setBooleanField(90, showDigitYear);
  }

  /**
   * Index 91 boolean, paired with getDateUseMonthName.
   */
  public void    setDateUseMonthName(boolean monthName)
    throws PhoenixException
  {
     setBooleanField(91, monthName);
  }

  /**
   * Index 92 boolean, paired with getDateUseLeadingZero.
   */
  public void    setDateUseLeadingZero(boolean leadingZero)
    throws PhoenixException
  {
     setBooleanField(92, leadingZero);
  }

  /**
   * Guarded DateSeparator at index 93. The NULL constant is refused like a Java null.
   */
  public void    setDateSeparator(DateSeparator dateSeparator)
    throws PhoenixException
  {
    if(dateSeparator == null || dateSeparator == DateSeparator.NULL)
      throw new PhoenixException("DateSeparator cannot be null.");
    setStringField(93, dateSeparator.toString());
  }

  /**
   * Index 94 boolean, paired with getCurrencyShowSymbol.
   */
  public void    setCurrencyShowSymbol(boolean currencySymbol)
    throws PhoenixException
  {
     setBooleanField(94, currencySymbol);
  }

  /**
   * Index 95 boolean, paired with getCurrencyShowDecimals.
   */
  public void    setCurrencyShowDecimals(boolean currencyDecimals)
    throws PhoenixException
  {
     setBooleanField(95, currencyDecimals);
  }

  /**
   * Index 96 keeps the unit as free text, not as a guarded enum, so any string including null
   * reaches setStringField.
   */
  public void    setResourceSpreadDateUnit(String spreaddateUnit)
    throws PhoenixException
  {
     setStringField(96, spreaddateUnit);
  }

  /**
   * Index 97 is stored as a String. No numeric parsing or range check happens here.
   */
  public void    setViewCurrencyIndex(String viewCurrencyIndex)
    throws PhoenixException
  {
     setStringField(97, viewCurrencyIndex);
  }

  /**
   * Index 98 boolean, paired with getRespectActivityDurationType.
   */
  public void    setRespectActivityDurationType(boolean duration)
    throws PhoenixException
  {
     setBooleanField(98, duration);
  }

  /**
   * setInt at index 99 has no range check, so a negative day count is passed through unchanged.
   */
  public void    setCompMilestonesDaysBeforeNow(int compMilestonesDays)
    throws PhoenixException
  {
     setInt(99, compMilestonesDays);
  }

  /**
   * Index 100 int, unchecked like index 99.
   */
  public void    setUnCompMilestonesDaysAfterNow(int uncompMileStonesDays)
    throws PhoenixException
  {
     setInt(100, uncompMileStonesDays);
  }

  /**
   * Index 101 int. A zero or negative row count is not rejected here.
   */
  public void    setNumberRowsInTable(int rowsIntable)
    throws PhoenixException
  {
     setInt(101, rowsIntable);
  }

  /**
   * Index 102 boolean, paired with getResourceEmailAlert.
   */
  public void    setResourceEmailAlert(boolean emailAlert)
    throws PhoenixException
  {
     setBooleanField(102, emailAlert);
  }

  /**
   * Index 103 boolean, paired with getPromptSendEmail.
   */
  public void    setPromptSendEmail(boolean promptSendEmail)
    throws PhoenixException
  {
     setBooleanField(103, promptSendEmail);
  }

  /**
   * Index 104 int with no bound applied in this class.
   */
  public void    setMaxRowsInTrees(int maxRowsInTrees)
    throws PhoenixException
  {
     setInt(104, maxRowsInTrees);
  }

  /**
   * Index 105 receives the URL text without validation.
   */
  public void    setTimeSheetURL(String timeSheetURL)
    throws PhoenixException
  {
     setStringField(105, timeSheetURL);
  }

  /**
   * Index 106 holds the portfolio id as text.
   */
  public void    setHomePortfolioId(String homePortfolioID)
    throws PhoenixException
  {
     setStringField(106, homePortfolioID);
  }

  /**
   * Index 107, paired with getPortfolioOrganizeBy.
   */
  public void    setPortfolioOrganizeBy(String organizeBy)
    throws PhoenixException
  {
     setStringField(107, organizeBy);
  }

  /**
   * Indices 108 to 122 hold column-info strings for different grids. Each is written whole, with
   * no merging of old and new text.
   */
  public void    setActivityColumnInfo(String activityColumnInfo)
    throws PhoenixException
  {
     setStringField(108, activityColumnInfo);
  }

  /**
   * Index 109, paired with getStatusUpdateColumnInfo.
   */
  public void    setStatusUpdateColumnInfo(String statusUpdcolumnInfo)
    throws PhoenixException
  {
     setStringField(109, statusUpdcolumnInfo);
  }

  /**
   * Index 110, paired with getPortfolioActivityColumnInfo.
   */
  public void    setPortfolioActivityColumnInfo(String portfolioActivityColumnInfo)
    throws PhoenixException
  {
     setStringField(110, portfolioActivityColumnInfo);
  }

  /**
   * Index 111, paired with getPortfolioAssignmentColumnInfo.
   */
  public void    setPortfolioAssignmentColumnInfo(String portfolioAssignment)
    throws PhoenixException
  {
     setStringField(111, portfolioAssignment);
  }

  /**
   * Index 112, distinct from setProjectUDFColumns at 782.
   */
  public void    setProjectUDFColumnInfo(String projectUDFColumnInfo)
    throws PhoenixException
  {
     setStringField(112, projectUDFColumnInfo);
  }

  /**
   * Index 113, distinct from setResourceUDFColumns at 685.
   */
  public void    setResourceUDFColumnInfo(String resourceUDFColumnInfo)
    throws PhoenixException
  {
     setStringField(113, resourceUDFColumnInfo);
  }

  /**
   * Index 114, paired with getActivityStepsUDFColumnInfo.
   */
  public void    setActivityStepsUDFColumnInfo(String activityStepsUDFColumnInfo)
    throws PhoenixException
  {
     setStringField(114, activityStepsUDFColumnInfo);
  }

  /**
   * Index 115, paired with getIssuesUDFColumnInfo.
   */
  public void    setIssuesUDFColumnInfo(String issuesUDFColumnInfo)
    throws PhoenixException
  {
     setStringField(115, issuesUDFColumnInfo);
  }

  /**
   * Index 116, paired with getSelectedIssuesColumns.
   */
  public void    setSelectedIssuesColumns(String selectedIssuesColumns)
    throws PhoenixException
  {
     setStringField(116, selectedIssuesColumns);
  }

  /**
   * Index 117, paired with getRisksColumnInfo.
   */
  public void    setRisksColumnInfo(String risksColumnInfo)
    throws PhoenixException
  {
     setStringField(117, risksColumnInfo);
  }

  /**
   * Index 118, paired with getRisksDisplay.
   */
  public void    setRisksDisplay(String risksDisplay)
    throws PhoenixException
  {
     setStringField(118, risksDisplay);
  }

  /**
   * Index 119, paired with getAssignmentColumnInfo.
   */
  public void    setAssignmentColumnInfo(String assignmentInfo)
    throws PhoenixException
  {
     setStringField(119, assignmentInfo);
  }

  /**
   * Index 120, paired with getActivityExpenseColumnInfo.
   */
  public void    setActivityExpenseColumnInfo(String activityExpenseInfo)
    throws PhoenixException
  {
     setStringField(120, activityExpenseInfo);
  }

  /**
   * Index 121, distinct from setWBSUDFColumns at 693.
   */
  public void    setWbsUDFColumnInfo(String wbsUDFColumnInfo)
    throws PhoenixException
  {
     setStringField(121, wbsUDFColumnInfo);
  }

  /**
   * Index 122, distinct from setActivityUDFColumns at 669.
   */
  public void    setActivityUDFColumnInfo(String activityUDFColumnInfo)
    throws PhoenixException
  {
     setStringField(122, activityUDFColumnInfo);
  }

  /**
   * Index 123. The project id for the same selection is a separate slot at 124, so the two are
   * written by separate calls.
   */
  public void    setProjectsLastProject(String project)
    throws PhoenixException
  {
     setStringField(123, project);
  }

  /**
   * Index 124 holds the id as text, not as an ObjectId.
   */
  public void    setProjectsLastProjectId(String projectId)
    throws PhoenixException
  {
     setStringField(124, projectId);
  }

  /**
   * Index 125 opens the resource planning worksheet fields, which run to index 148.
   */
  public void    setResourcePlanningWorksheetID(String resourcePlanningID)
    throws PhoenixException
  {
     setStringField(125, resourcePlanningID);
  }


	
	
	/**
	 * Set value of {@link #getResourcePlanningWorksheetIDType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningWorksheetIDType(String value)
			throws PhoenixException {
		// Index 126, read back by getResourcePlanningWorksheetIDType. It is kept as text, like the
		// worksheet id at 125.
		setStringField(126, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningWorksheetDate}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningWorksheetDate(String value)
			throws PhoenixException {
		// The date at index 127 is held as a String, not a Date, so no parsing or ordering check
		// against the end date happens here.
		setStringField(127, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningWorksheetEndDate}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningWorksheetEndDate(String value)
			throws PhoenixException {
		// Index 128, the end-date text. Nothing here ensures it falls after the date at 127.
		setStringField(128, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningWorksheetFullTimeEquivalent}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningWorksheetFullTimeEquivalent(double value)
			throws PhoenixException {
		// setDouble at index 129. The getter reads it with getDouble(129), and no range check is
		// applied to the value.
		setDouble(129, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningCalculateAverageUnitAndCost}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningCalculateAverageUnitAndCost(boolean value)
			throws PhoenixException {
		// Boolean at index 130, paired with getResourcePlanningCalculateAverageUnitAndCost.
		setBooleanField(130, value);
	}



	/**
	 * Set value of {@link #getRPUnitType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRPUnitType(UnitType value)
			throws PhoenixException {
		// Refuses null and UnitType.NULL for index 131. This slot is separate from the other
		// UnitType slots at 75, 80 and 722.
		if ((value == null) || (value == UnitType.NULL)) {
			throw new PhoenixException("RPUnitType cannot be null.");
		}
		setStringField(131, value.toString());
	}



	/**
	 * Set value of {@link #getRPTimescaleType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRPTimescaleType(Timescale value)
			throws PhoenixException {
		// Guarded Timescale at index 132. getRPTimescaleType maps the text back with
		// Timescale.getTimescale.
		if ((value == null) || (value == Timescale.NULL)) {
			throw new PhoenixException("RPTimescaleType cannot be null.");
		}
		setStringField(132, value.toString());
	}



	/**
	 * Set value of {@link #getResourcePlanningDecimalCount}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningDecimalCount(DecimalCount value)
			throws PhoenixException {
		// Guarded DecimalCount at index 133. It is independent of the DecimalCount slots at 78 and
		// 82.
		if ((value == null) || (value == DecimalCount.NULL)) {
			throw new PhoenixException("ResourcePlanningDecimalCount cannot be null.");
		}
		setStringField(133, value.toString());
	}



	/**
	 * Set value of {@link #getResourcePlanningShowAvailability}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningShowAvailability(boolean value)
			throws PhoenixException {
		// Boolean at index 134, paired with getResourcePlanningShowAvailability.
		setBooleanField(134, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningHideWBSifEmpty}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningHideWBSifEmpty(boolean value)
			throws PhoenixException {
		// Boolean at index 135, paired with getResourcePlanningHideWBSifEmpty.
		setBooleanField(135, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningHideOtherAssignments}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningHideOtherAssignments(boolean value)
			throws PhoenixException {
		// Boolean at index 136, paired with getResourcePlanningHideOtherAssignments.
		setBooleanField(136, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningAutoSummarizeProjects}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningAutoSummarizeProjects(boolean value)
			throws PhoenixException {
		// Boolean at index 137, paired with getResourcePlanningAutoSummarizeProjects.
		setBooleanField(137, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningSelectedColumnInfo}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningSelectedColumnInfo(String value)
			throws PhoenixException {
		// Index 138. The LWF variant of the same column info has its own slot at 139.
		setStringField(138, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningSelectedLwfColumnInfo}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningSelectedLwfColumnInfo(String value)
			throws PhoenixException {
		// Index 139, paired with getResourcePlanningSelectedLwfColumnInfo.
		setStringField(139, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningSelectedSpreadColumns}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningSelectedSpreadColumns(String value)
			throws PhoenixException {
		// Index 140, paired with getResourcePlanningSelectedSpreadColumns.
		setStringField(140, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningSortSetting}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningSortSetting(String value)
			throws PhoenixException {
		// Index 141 holds the sort setting as opaque text.
		setStringField(141, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningSelectedView}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningSelectedView(String value)
			throws PhoenixException {
		// Index 142, paired with getResourcePlanningSelectedView.
		setStringField(142, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningShowOpenRoles}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningShowOpenRoles(boolean value)
			throws PhoenixException {
		// Boolean at index 143, paired with getResourcePlanningShowOpenRoles.
		setBooleanField(143, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningGanttSetting}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningGanttSetting(String value)
			throws PhoenixException {
		// Index 144, paired with getResourcePlanningGanttSetting.
		setStringField(144, value);
	}



	/**
	 * Set value of {@link #getRPFinTmplGanttMRU}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRPFinTmplGanttMRU(String value)
			throws PhoenixException {
		// Index 145 holds the Gantt form. The Spread form is at index 146.
		setStringField(145, value);
	}



	/**
	 * Set value of {@link #getRPFinTmplSpreadMRU}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRPFinTmplSpreadMRU(String value)
			throws PhoenixException {
		// Index 146, the Spread counterpart of index 145.
		setStringField(146, value);
	}



	/**
	 * Set value of {@link #getRPSpreadFinancialPeriodTmpl}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRPSpreadFinancialPeriodTmpl(String value)
			throws PhoenixException {
		// Index 147 holds the spread template. The Gantt template is at index 148.
		setStringField(147, value);
	}



	/**
	 * Set value of {@link #getRPGanttFinancialPeriodTmpl}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRPGanttFinancialPeriodTmpl(String value)
			throws PhoenixException {
		// Index 148 is the last of the resource planning run that begins at 125.
		setStringField(148, value);
	}



	/**
	 * Set value of {@link #getUpcomingActivityInDays}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setUpcomingActivityInDays(int value)
			throws PhoenixException {
		// Int at index 149 with no lower bound checked here.
		setInt(149, value);
	}



	/**
	 * Set value of {@link #getActivityFinishingInDays}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityFinishingInDays(String value)
			throws PhoenixException {
		// Index 150 is a String, although the neighbouring day count at 149 is an int, so a caller
		// passes the text form.
		setStringField(150, value);
	}



	/**
	 * Set value of {@link #getProjectMaxRows}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setProjectMaxRows(int value)
			throws PhoenixException {
		// Int at index 151. The activity row limit at 155 is a separate value.
		setInt(151, value);
	}



	/**
	 * Set value of {@link #getShowCompletedActivities}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowCompletedActivities(boolean value)
			throws PhoenixException {
		// Boolean at index 152, paired with getShowCompletedActivities.
		setBooleanField(152, value);
	}



	/**
	 * Set value of {@link #getActivityFilterType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityFilterType(ActivityFilterType value)
			throws PhoenixException {
		// Guarded ActivityFilterType at index 153.
		if ((value == null) || (value == ActivityFilterType.NULL)) {
			throw new PhoenixException("ActivityFilterType cannot be null.");
		}
		setStringField(153, value.toString());
	}



	/**
	 * Set value of {@link #getStatusUpdateFilterType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setStatusUpdateFilterType(StatusUpdateFilterType value)
			throws PhoenixException {
		// Guarded StatusUpdateFilterType at index 154.
		if ((value == null) || (value == StatusUpdateFilterType.NULL)) {
			throw new PhoenixException("StatusUpdateFilterType cannot be null.");
		}
		setStringField(154, value.toString());
	}



	/**
	 * Set value of {@link #getActivityMaxRows}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityMaxRows(int value)
			throws PhoenixException {
		// Int at index 155 with no range check.
		setInt(155, value);
	}



	/**
	 * Set value of {@link #getActivitySortType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivitySortType(String value)
			throws PhoenixException {
		// The sort type at index 156 is free text, while the matching order at 157 is a guarded
		// SortOrder.
		setStringField(156, value);
	}



	/**
	 * Set value of {@link #getActivitySortOrder}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivitySortOrder(SortOrder value)
			throws PhoenixException {
		// Refuses null and SortOrder.NULL before writing index 157.
		if ((value == null) || (value == SortOrder.NULL)) {
			throw new PhoenixException("ActivitySortOrder cannot be null.");
		}
		setStringField(157, value.toString());
	}



	/**
	 * Set value of {@link #getActivityListDetailsView}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityListDetailsView(String value)
			throws PhoenixException {
		// Index 158, paired with getActivityListDetailsView.
		setStringField(158, value);
	}



	/**
	 * Set value of {@link #getRsrcStaffShowRsrcAssignments}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRsrcStaffShowRsrcAssignments(boolean value)
			throws PhoenixException {
		// Boolean at index 159, paired with getRsrcStaffShowRsrcAssignments.
		setBooleanField(159, value);
	}



	/**
	 * Set value of {@link #getRsrcStaffItemCount}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRsrcStaffItemCount(int value)
			throws PhoenixException {
		// Int at index 160. No bound is applied in this class.
		setInt(160, value);
	}



	/**
	 * Set value of {@link #getRateSourcePreference}.
	 * @param rateSourcePreference the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRateSourcePreference(RateSourcePreference rateSourcePreference)
			throws PhoenixException {
		// No null or NULL check precedes toString() here, so the argument must be non-null. A null
		// fails with NullPointerException before index 161 is written.
		setStringField(161, rateSourcePreference.toString());
	}



	/**
	 * Set value of {@link #getAssignmentStaffingPreference}.
	 * @param assignmentStaffingPreference the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setAssignmentStaffingPreference(AssignmentStaffingPreference assignmentStaffingPreference)
			throws PhoenixException {
		// Same unguarded form as setRateSourcePreference. The argument must be non-null for
		// toString() to reach index 162.
		setStringField(162, assignmentStaffingPreference.toString());
	}



	/**
	 * Set value of {@link #getRsrcStaffShowNotebook}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRsrcStaffShowNotebook(boolean value)
			throws PhoenixException {
		// Boolean at index 163, paired with getRsrcStaffShowNotebook.
		setBooleanField(163, value);
	}



	/**
	 * Set value of {@link #getRsrcStaffShowSteps}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRsrcStaffShowSteps(boolean value)
			throws PhoenixException {
		// Boolean at index 164, paired with getRsrcStaffShowSteps.
		setBooleanField(164, value);
	}



	/**
	 * Set value of {@link #getRsrcStaffAutoSummarizeProj}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRsrcStaffAutoSummarizeProj(boolean value)
			throws PhoenixException {
		// Boolean at index 165, paired with getRsrcStaffAutoSummarizeProj.
		setBooleanField(165, value);
	}



	/**
	 * Set value of {@link #getActivityCodes}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityCodes(String value)
			throws PhoenixException {
		// Index 166. The adjacent slot 167 is read by getActivityCodeNames and has no setter in
		// this class.
		setStringField(166, value);
	}



	/**
	 * Set value of {@link #getActivityHierarchyDetailsView}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityHierarchyDetailsView(String value)
			throws PhoenixException {
		// Writes index 168, skipping 167, which this class only reads.
		setStringField(168, value);
	}



	/**
	 * Set value of {@link #getActivityHierarchyLabelType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityHierarchyLabelType(String value)
			throws PhoenixException {
		// Index 169, paired with getActivityHierarchyLabelType.
		setStringField(169, value);
	}



	/**
	 * Set value of {@link #getShowResourceAssignments}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowResourceAssignments(boolean value)
			throws PhoenixException {
		// Boolean at index 170. Indices 170 to 175 are a run of show flags, each read by
		// getBoolean at the same number.
		setBooleanField(170, value);
	}



	/**
	 * Set value of {@link #getShowSteps}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowSteps(boolean value)
			throws PhoenixException {
		// Index 171, paired with getShowSteps.
		setBooleanField(171, value);
	}



	/**
	 * Set value of {@link #getShowPreviousActivities}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowPreviousActivities(boolean value)
			throws PhoenixException {
		// Index 172, paired with getShowPreviousActivities.
		setBooleanField(172, value);
	}



	/**
	 * Set value of {@link #getShowExpenses}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowExpenses(boolean value)
			throws PhoenixException {
		// Index 173, paired with getShowExpenses.
		setBooleanField(173, value);
	}



	/**
	 * Set value of {@link #getShowNotebook}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowNotebook(boolean value)
			throws PhoenixException {
		// Index 174, paired with getShowNotebook.
		setBooleanField(174, value);
	}



	/**
	 * Set value of {@link #getShowActivityDocuments}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowActivityDocuments(boolean value)
			throws PhoenixException {
		// Index 175, paired with getShowActivityDocuments.
		setBooleanField(175, value);
	}



	/**
	 * Set value of {@link #getActivityDetailsTab}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityDetailsTab(ActivityDetailsTab value)
			throws PhoenixException {
		// Guarded ActivityDetailsTab at index 176. The getter maps the text back with
		// ActivityDetailsTab.getActivityDetailsTab.
		if ((value == null) || (value == ActivityDetailsTab.NULL)) {
			throw new PhoenixException("ActivityDetailsTab cannot be null.");
		}
		setStringField(176, value.toString());
	}



	/**
	 * Set value of {@link #getLevelResourcesDuringScheduling}.
	 * @param levelResourcesDuringScheduling the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setLevelResourcesDuringScheduling(boolean levelResourcesDuringScheduling)
			throws PhoenixException {
		// Boolean at index 177. Indices 177 to 179 and 182 are scheduling flags stored as plain
		// booleans.
		setBooleanField(177, levelResourcesDuringScheduling);
	}



	/**
	 * Set value of {@link #getIgnoreProjectRelationships}.
	 * @param ignoreProjectRelationships the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setIgnoreProjectRelationships(boolean ignoreProjectRelationships)
			throws PhoenixException {
		// Index 178, paired with getIgnoreProjectRelationships.
		setBooleanField(178, ignoreProjectRelationships);
	}



	/**
	 * Set value of {@link #getMakeOpenEndedActivityCritical}.
	 * @param makeOpenEndedActivityCritical the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setMakeOpenEndedActivityCritical(boolean makeOpenEndedActivityCritical)
			throws PhoenixException {
		// Index 179, paired with getMakeOpenEndedActivityCritical.
		setBooleanField(179, makeOpenEndedActivityCritical);
	}



	/**
	 * Set value of {@link #getCriticalActivityFloatThreshold}.
	 * @param criticalActivityFloatThreshold the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setCriticalActivityFloatThreshold(Duration criticalActivityFloatThreshold)
			throws PhoenixException {
		// Written through setDuration, the only Duration slot in this class.
		// getCriticalActivityFloatThreshold reads index 180 with getDuration.
		setDuration(180, criticalActivityFloatThreshold);
	}



	/**
	 * Set value of {@link #getComputeTotalFloatType}.
	 * @param computeTotalFloatType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setComputeTotalFloatType(ComputeTotalFloatType computeTotalFloatType)
			throws PhoenixException {
		// Guarded ComputeTotalFloatType at index 181.
		if ((computeTotalFloatType == null) || (computeTotalFloatType == ComputeTotalFloatType.NULL)) {
			throw new PhoenixException("ComputeTotalFloatType cannot be null.");
		}
		setStringField(181, computeTotalFloatType.toString());
	}



	/**
	 * Set value of {@link #getUseExpectedFinishDates}.
	 * @param useExpectedFinishDates the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setUseExpectedFinishDates(boolean useExpectedFinishDates)
			throws PhoenixException {
		// Boolean at index 182, paired with getUseExpectedFinishDates.
		setBooleanField(182, useExpectedFinishDates);
	}



	/**
	 * Set value of {@link #getOutOfSequenceActivityType}.
	 * @param outOfSequenceActivityType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setOutOfSequenceActivityType(String outOfSequenceActivityType)
			throws PhoenixException {
		// Index 183 keeps its setting as free text rather than as an enum.
		setStringField(183, outOfSequenceActivityType);
	}



	/**
	 * Set value of {@link #getCalculateStartToStartLagFrom}.
	 * @param calculateStartToStartLagFrom the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setCalculateStartToStartLagFrom(String calculateStartToStartLagFrom)
			throws PhoenixException {
		// Index 184, free text, paired with getCalculateStartToStartLagFrom.
		setStringField(184, calculateStartToStartLagFrom);
	}



	/**
	 * Set value of {@link #getConstraintsOverRelationships}.
	 * @param constraintsOverRelationships the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setConstraintsOverRelationships(String constraintsOverRelationships)
			throws PhoenixException {
		// Index 185, free text, paired with getConstraintsOverRelationships.
		setStringField(185, constraintsOverRelationships);
	}



	/**
	 * Set value of {@link #getNewProjectDurationType}.
	 * @param newProjectDurationType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setNewProjectDurationType(DurationType newProjectDurationType)
			throws PhoenixException {
		// Guarded DurationType at index 186.
		if ((newProjectDurationType == null) || (newProjectDurationType == DurationType.NULL)) {
			throw new PhoenixException("NewProjectDurationType cannot be null.");
		}
		setStringField(186, newProjectDurationType.toString());
	}



	/**
	 * Set value of {@link #getROITimescaleType}.
	 * @param roITimescaleType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setROITimescaleType(ROITimescaleType roITimescaleType)
			throws PhoenixException {
		// Guarded ROITimescaleType at index 187. This enum is distinct from the Timescale type
		// used by the other timescale setters.
		if ((roITimescaleType == null) || (roITimescaleType == ROITimescaleType.NULL)) {
			throw new PhoenixException("ROITimescaleType cannot be null.");
		}
		setStringField(187, roITimescaleType.toString());
	}



	/**
	 * Set value of {@link #getStartFinDatesIndex}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setStartFinDatesIndex(ObjectId value)
			throws PhoenixException {
		// Index 188 is an ObjectId written through setIdField. The end index at 189 is a separate
		// id with no ordering check.
		setIdField(188, value);
	}



	/**
	 * Set value of {@link #getEndFinDatesIndex}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setEndFinDatesIndex(ObjectId value)
			throws PhoenixException {
		// ObjectId at index 189, paired with getEndFinDatesIndex.
		setIdField(189, value);
	}



	/**
	 * Set value of {@link #getResourceTeams}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourceTeams(String value)
			throws PhoenixException {
		// Index 190 holds the resource team text as a whole string.
		setStringField(190, value);
	}



	/**
	 * Set value of {@link #getResourceCodes}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourceCodes(String value)
			throws PhoenixException {
		// Index 191, paired with getResourceCodes.
		setStringField(191, value);
	}



	/**
	 * Set value of {@link #getRoleCodes}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRoleCodes(String value)
			throws PhoenixException {
		// Index 192, paired with getRoleCodes.
		setStringField(192, value);
	}



	/**
	 * Set value of {@link #getAssignmentCodes}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setAssignmentCodes(String value)
			throws PhoenixException {
		// Index 193, paired with getAssignmentCodes.
		setStringField(193, value);
	}



	/**
	 * Set value of {@link #getProjectPortfolios}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setProjectPortfolios(String value)
			throws PhoenixException {
		// Index 194. The slot 195 read by getProjectPortfolioNames has no setter here.
		setStringField(194, value);
	}



	/**
	 * Set value of {@link #getProjectCodes}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setProjectCodes(String value)
			throws PhoenixException {
		// Writes index 196, skipping 195. Index 197 after it is read by getProjectCodeNames and
		// likewise has no setter.
		setStringField(196, value);
	}



	/**
	 * Set value of {@link #getSpreadShowPerformance}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setSpreadShowPerformance(boolean value)
			throws PhoenixException {
		// Boolean at index 198. It comes after the read-only slot 197.
		setBooleanField(198, value);
	}



	/**
	 * Set value of {@link #getSpreadShowLaborUnits}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setSpreadShowLaborUnits(boolean value)
			throws PhoenixException {
		// Index 199, paired with getSpreadShowLaborUnits.
		setBooleanField(199, value);
	}



	/**
	 * Set value of {@link #getSpreadShowPeriodValues}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setSpreadShowPeriodValues(boolean value)
			throws PhoenixException {
		// Index 200, paired with getSpreadShowPeriodValues.
		setBooleanField(200, value);
	}



	/**
	 * Set value of {@link #getSpreadTimescale}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setSpreadTimescale(Timescale value)
			throws PhoenixException {
		// Guarded Timescale at index 201. The histogram timescale at 205 is a separate slot of the
		// same type.
		if ((value == null) || (value == Timescale.NULL)) {
			throw new PhoenixException("SpreadTimescale cannot be null.");
		}
		setStringField(201, value.toString());
	}



	/**
	 * Set value of {@link #getHistogramShowPerformance}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setHistogramShowPerformance(boolean value)
			throws PhoenixException {
		// Boolean at index 202, paired with getHistogramShowPerformance.
		setBooleanField(202, value);
	}



	/**
	 * Set value of {@link #getHistogramShowLaborUnits}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setHistogramShowLaborUnits(boolean value)
			throws PhoenixException {
		// Index 203, paired with getHistogramShowLaborUnits.
		setBooleanField(203, value);
	}



	/**
	 * Set value of {@link #getHistogramShowCumulativeCurves}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setHistogramShowCumulativeCurves(boolean value)
			throws PhoenixException {
		// Index 204, paired with getHistogramShowCumulativeCurves.
		setBooleanField(204, value);
	}



	/**
	 * Set value of {@link #getHistogramTimescale}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setHistogramTimescale(Timescale value)
			throws PhoenixException {
		// Guarded Timescale at index 205.
		if ((value == null) || (value == Timescale.NULL)) {
			throw new PhoenixException("HistogramTimescale cannot be null.");
		}
		setStringField(205, value.toString());
	}



	/**
	 * Set value of {@link #getRMHistogramUnitsPreference}.
	 * @param rMHistogramUnitsPreference the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRMHistogramUnitsPreference(boolean rMHistogramUnitsPreference)
			throws PhoenixException {
		// Boolean at index 206, paired with getRMHistogramUnitsPreference.
		setBooleanField(206, rMHistogramUnitsPreference);
	}



	/**
	 * Set value of {@link #getShow3D}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShow3D(boolean value)
			throws PhoenixException {
		// Boolean at index 207, paired with getShow3D.
		setBooleanField(207, value);
	}



	/**
	 * Set value of {@link #getRMHistogramTimescalePreference}.
	 * @param rMHistogramTimescalePreference the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRMHistogramTimescalePreference(Timescale rMHistogramTimescalePreference)
			throws PhoenixException {
		// Guarded Timescale at index 208, independent of 201 and 205.
		if ((rMHistogramTimescalePreference == null) || (rMHistogramTimescalePreference == Timescale.NULL)) {
			throw new PhoenixException("RMHistogramTimescalePreference cannot be null.");
		}
		setStringField(208, rMHistogramTimescalePreference.toString());
	}



	/**
	 * Set value of {@link #getResAnalysisColorPalette}.
	 * @param resAnalysisColorPalette the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisColorPalette(ColorTheme resAnalysisColorPalette)
			throws PhoenixException {
		// Guarded ColorTheme at index 209. The project and portfolio issue palettes at 291 and 294
		// use the same enum.
		if ((resAnalysisColorPalette == null) || (resAnalysisColorPalette == ColorTheme.NULL)) {
			throw new PhoenixException("ResAnalysisColorPalette cannot be null.");
		}
		setStringField(209, resAnalysisColorPalette.toString());
	}



	/**
	 * Set value of {@link #getResAnalysisChartType}.
	 * @param resAnalysisChartType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisChartType(ChartType resAnalysisChartType)
			throws PhoenixException {
		// Guarded ChartType at index 210.
		if ((resAnalysisChartType == null) || (resAnalysisChartType == ChartType.NULL)) {
			throw new PhoenixException("ResAnalysisChartType cannot be null.");
		}
		setStringField(210, resAnalysisChartType.toString());
	}



	/**
	 * Set value of {@link #getResAnalysisFilterType}.
	 * @param resAnalysisFilterType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisFilterType(String resAnalysisFilterType)
			throws PhoenixException {
		// Index 211 keeps the filter type as free text, not as a guarded enum.
		setStringField(211, resAnalysisFilterType);
	}



	/**
	 * Set value of {@link #getResAnalysisFilterId}.
	 * @param resAnalysisFilterId the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisFilterId(String resAnalysisFilterId)
			throws PhoenixException {
		// Index 212, paired with getResAnalysisFilterId.
		setStringField(212, resAnalysisFilterId);
	}



	/**
	 * Set value of {@link #getResAnalysisGroupType}.
	 * @param resAnalysisGroupType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisGroupType(String resAnalysisGroupType)
			throws PhoenixException {
		// Index 213, paired with getResAnalysisGroupType.
		setStringField(213, resAnalysisGroupType);
	}



	/**
	 * Set value of {@link #getResAnalysisGroupId}.
	 * @param resAnalysisGroupId the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisGroupId(String resAnalysisGroupId)
			throws PhoenixException {
		// Index 214, paired with getResAnalysisGroupId.
		setStringField(214, resAnalysisGroupId);
	}



	/**
	 * Set value of {@link #getResAnalysisStartDate}.
	 * @param resAnalysisStartDate the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisStartDate(String resAnalysisStartDate)
			throws PhoenixException {
		// The start date at index 215 is text. No date parsing or comparison with the finish date
		// at 216 happens here.
		setStringField(215, resAnalysisStartDate);
	}



	/**
	 * Set value of {@link #getResAnalysisFinishDate}.
	 * @param resAnalysisFinishDate the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisFinishDate(String resAnalysisFinishDate)
			throws PhoenixException {
		// Index 216, paired with getResAnalysisFinishDate.
		setStringField(216, resAnalysisFinishDate);
	}



	/**
	 * Set value of {@link #getResAnalysisUseAllDates}.
	 * @param resAnalysisUseAllDates the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisUseAllDates(boolean resAnalysisUseAllDates)
			throws PhoenixException {
		// Boolean at index 217. Nothing here clears the start and finish strings when it is set.
		setBooleanField(217, resAnalysisUseAllDates);
	}



	/**
	 * Set value of {@link #getTeamUsageUseAllDates}.
	 * @param teamUsageUseAllDates the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setTeamUsageUseAllDates(boolean teamUsageUseAllDates)
			throws PhoenixException {
		// Boolean at index 218, paired with getTeamUsageUseAllDates.
		setBooleanField(218, teamUsageUseAllDates);
	}



	/**
	 * Set value of {@link #getResAnalysisLimitLine}.
	 * @param resAnalysisLimitLine the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisLimitLine(boolean resAnalysisLimitLine)
			throws PhoenixException {
		// Index 219, paired with getResAnalysisLimitLine.
		setBooleanField(219, resAnalysisLimitLine);
	}



	/**
	 * Set value of {@link #getResAnalysisPlanningLimitLine}.
	 * @param resAnalysisPlanningLimitLine the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisPlanningLimitLine(boolean resAnalysisPlanningLimitLine)
			throws PhoenixException {
		// Index 220, paired with getResAnalysisPlanningLimitLine.
		setBooleanField(220, resAnalysisPlanningLimitLine);
	}



	/**
	 * Set value of {@link #getPMTeamShowAllProjects}.
	 * @param pMTeamShowAllProjects the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setPMTeamShowAllProjects(boolean pMTeamShowAllProjects)
			throws PhoenixException {
		// Boolean at index 221, paired with getPMTeamShowAllProjects.
		setBooleanField(221, pMTeamShowAllProjects);
	}



	/**
	 * Set value of {@link #getPMTeamSpreadLaborUnits}.
	 * @param pMTeamSpreadLaborUnits the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setPMTeamSpreadLaborUnits(boolean pMTeamSpreadLaborUnits)
			throws PhoenixException {
		// Boolean at index 222, paired with getPMTeamSpreadLaborUnits.
		setBooleanField(222, pMTeamSpreadLaborUnits);
	}



	/**
	 * Set value of {@link #getPMTeamSpreadTimescale}.
	 * @param pMTeamSpreadTimescale the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setPMTeamSpreadTimescale(Timescale pMTeamSpreadTimescale)
			throws PhoenixException {
		// Guarded Timescale at index 223.
		if ((pMTeamSpreadTimescale == null) || (pMTeamSpreadTimescale == Timescale.NULL)) {
			throw new PhoenixException("PMTeamSpreadTimescale cannot be null.");
		}
		setStringField(223, pMTeamSpreadTimescale.toString());
	}



	/**
	 * Set value of {@link #getTeamUsageTeamSpreadTimescale}.
	 * @param teamUsageTeamSpreadTimescale the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setTeamUsageTeamSpreadTimescale(Timescale teamUsageTeamSpreadTimescale)
			throws PhoenixException {
		// Guarded Timescale at index 224. It is separate from setTeamUsageSpreadTimescale, which
		// stores free text at 409.
		if ((teamUsageTeamSpreadTimescale == null) || (teamUsageTeamSpreadTimescale == Timescale.NULL)) {
			throw new PhoenixException("TeamUsageTeamSpreadTimescale cannot be null.");
		}
		setStringField(224, teamUsageTeamSpreadTimescale.toString());
	}



	/**
	 * Set value of {@link #getPMTeamLimitLine}.
	 * @param pMTeamLimitLine the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setPMTeamLimitLine(boolean pMTeamLimitLine)
			throws PhoenixException {
		// Boolean at index 225, paired with getPMTeamLimitLine.
		setBooleanField(225, pMTeamLimitLine);
	}



	/**
	 * Set value of {@link #getDefaultAdministerActivityCodeType}.
	 * @param defaultAdministerActivityCodeType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setDefaultAdministerActivityCodeType(String defaultAdministerActivityCodeType)
			throws PhoenixException {
		// Index 226, paired with getDefaultAdministerActivityCodeType.
		setStringField(226, defaultAdministerActivityCodeType);
	}



	/**
	 * Set value of {@link #getProjectEPSDisplayViewPicker}.
	 * @param projectEPSDisplayViewPicker the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setProjectEPSDisplayViewPicker(boolean projectEPSDisplayViewPicker)
			throws PhoenixException {
		// Indices 227 to 230 are view-picker booleans, each with a getter at the same number.
		setBooleanField(227, projectEPSDisplayViewPicker);
	}



	/**
	 * Set value of {@link #getProjectActivitiesDisplayViewPicker}.
	 * @param projectActivitiesDisplayViewPicker the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setProjectActivitiesDisplayViewPicker(boolean projectActivitiesDisplayViewPicker)
			throws PhoenixException {
		// Index 228, paired with getProjectActivitiesDisplayViewPicker.
		setBooleanField(228, projectActivitiesDisplayViewPicker);
	}



	/**
	 * Set value of {@link #getProjectAssignmentsDisplayViewPicker}.
	 * @param projectAssignmentsDisplayViewPicker the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setProjectAssignmentsDisplayViewPicker(boolean projectAssignmentsDisplayViewPicker)
			throws PhoenixException {
		// Index 229, paired with getProjectAssignmentsDisplayViewPicker.
		setBooleanField(229, projectAssignmentsDisplayViewPicker);
	}



	/**
	 * Set value of {@link #getDetailedPlanningDisplayViewPicker}.
	 * @param detailedPlanningDisplayViewPicker the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setDetailedPlanningDisplayViewPicker(boolean detailedPlanningDisplayViewPicker)
			throws PhoenixException {
		// Index 230, paired with getDetailedPlanningDisplayViewPicker.
		setBooleanField(230, detailedPlanningDisplayViewPicker);
	}



	/**
	 * Set value of {@link #getGanttPortletTimeScale}.
	 * @param ganttPortletTimeScale the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setGanttPortletTimeScale(String ganttPortletTimeScale)
			throws PhoenixException {
		// Index 231 keeps the timescale as text, unlike the guarded Timescale setters.
		setStringField(231, ganttPortletTimeScale);
	}



	/**
	 * Set value of {@link #getGanttPortletColumns}.
	 * @param ganttPortletColumns the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setGanttPortletColumns(String ganttPortletColumns)
			throws PhoenixException {
		// Index 232. The LWF form of the same column list is at 233.
		setStringField(232, ganttPortletColumns);
	}



	/**
	 * Set value of {@link #getGanttPortletColumnsLwf}.
	 * @param ganttPortletColumnsLwf the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setGanttPortletColumnsLwf(String ganttPortletColumnsLwf)
			throws PhoenixException {
		// Index 233, paired with getGanttPortletColumnsLwf.
		setStringField(233, ganttPortletColumnsLwf);
	}



	/**
	 * Set value of {@link #getGanttPortletActFilterCode}.
	 * @param ganttPortletActFilterCode the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setGanttPortletActFilterCode(String ganttPortletActFilterCode)
			throws PhoenixException {
		// Index 234, paired with getGanttPortletActFilterCode.
		setStringField(234, ganttPortletActFilterCode);
	}



	/**
	 * Set value of {@link #getShowRolePlanningLimitLine}.
	 * @param showRolePlanningLimitLine the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowRolePlanningLimitLine(String showRolePlanningLimitLine)
			throws PhoenixException {
		// Although its name reads like a flag, index 235 is a String, and
		// getShowRolePlanningLimitLine also returns a String.
		setStringField(235, showRolePlanningLimitLine);
	}



	/**
	 * Set value of {@link #getShowRoleUsageLimitLine}.
	 * @param showRoleUsageLimitLine the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowRoleUsageLimitLine(String showRoleUsageLimitLine)
			throws PhoenixException {
		// Index 236 is likewise a String, not a boolean.
		setStringField(236, showRoleUsageLimitLine);
	}



	/**
	 * Set value of {@link #getTeamUsageTimescaleStart}.
	 * @param teamUsageTimescaleStart the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setTeamUsageTimescaleStart(String teamUsageTimescaleStart)
			throws PhoenixException {
		// Index 237 holds the timescale start as text.
		setStringField(237, teamUsageTimescaleStart);
	}



	/**
	 * Set value of {@link #getTeamUsageTimescaleFinish}.
	 * @param teamUsageTimescaleFinish the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setTeamUsageTimescaleFinish(String teamUsageTimescaleFinish)
			throws PhoenixException {
		// Index 238 holds the finish as text, with no comparison to 237.
		setStringField(238, teamUsageTimescaleFinish);
	}



	/**
	 * Set value of {@link #getPMTeamPlanningLimitLine}.
	 * @param pMTeamPlanningLimitLine the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setPMTeamPlanningLimitLine(boolean pMTeamPlanningLimitLine)
			throws PhoenixException {
		// Boolean at index 239, paired with getPMTeamPlanningLimitLine.
		setBooleanField(239, pMTeamPlanningLimitLine);
	}


    /**
     * The schedule thresholds at 240 to 242 are plain ints. No range check and no ordering between
     * Except, Warn and Crit is enforced.
     */
    public void setThreshPerfSchedToDateExcept(int value) throws PhoenixException {
        setInt(240, value);
    }

    /**
     * Int at index 241, paired with getThreshPerfSchedToDateWarn.
     */
    public void setThreshPerfSchedToDateWarn(int value) throws PhoenixException {
        setInt(241, value);
    }

    /**
     * Int at index 242. Any int value is accepted.
     */
    public void setThreshPerfSchedToDateCrit(int value) throws PhoenixException {
        setInt(242, value);
    }

    /**
     * The ThresholdValue setters from 243 to 272 share one guard: null or ThresholdValue.NULL
     * throws with the setter's own name in the message, and otherwise toString() is stored.
     */
    public void setThreshPerfCostToDateExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshPerfCostToDateExcept cannot be null.");
        setStringField(243, value.toString());
    }

    /**
     * Index 244, guarded like 243.
     */
    public void setThreshPerfCostToDateWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshPerfCostToDateWarn cannot be null.");
        setStringField(244, value.toString());
    }

    /**
     * Index 245 closes the cost-to-date triple.
     */
    public void setThreshPerfCostToDateCrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshPerfCostToDateCrit cannot be null.");
        setStringField(245, value.toString());
    }

    /**
     * Int at index 246. The at-completion schedule thresholds repeat the unchecked int form of 240
     * to 242.
     */
    public void setThreshPerfSchedAtCompExcept(int value) throws PhoenixException {
        setInt(246, value);
    }

    /**
     * Int at index 247.
     */
    public void setThreshPerfSchedAtCompWarn(int value) throws PhoenixException {
        setInt(247, value);
    }

    /**
     * Int at index 248.
     */
    public void setThreshPerfSchedAtCompCrit(int value) throws PhoenixException {
        setInt(248, value);
    }

    /**
     * ThresholdValue at index 249, guarded.
     */
    public void setThreshPerfCostAtCompExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshPerfCostAtCompExcept cannot be null.");
        setStringField(249, value.toString());
    }

    /**
     * ThresholdValue at index 250.
     */
    public void setThreshPerfCostAtCompWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshPerfCostAtCompWarn cannot be null.");
        setStringField(250, value.toString());
    }

    /**
     * ThresholdValue at index 251.
     */
    public void setThreshPerfCostAtCompCrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshPerfCostAtCompCrit cannot be null.");
        setStringField(251, value.toString());
    }

    /**
     * Indices 252 to 263 hold the EV thresholds as four Except, Warn and Crit triples, all
     * ThresholdValue text.
     */
    public void setThreshEVSchedToDateExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVSchedToDateExcept cannot be null.");
        setStringField(252, value.toString());
    }

    /**
     * Index 253.
     */
    public void setThreshEVSchedToDateWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVSchedToDateWarn cannot be null.");
        setStringField(253, value.toString());
    }

    /**
     * Index 254.
     */
    public void setThreshEVSchedToDateCrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVSchedToDateCrit cannot be null.");
        setStringField(254, value.toString());
    }

    /**
     * Index 255 opens the EV cost-to-date triple.
     */
    public void setThreshEVCostToDateExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVCostToDateExcept cannot be null.");
        setStringField(255, value.toString());
    }

    /**
     * Index 256.
     */
    public void setThreshEVCostToDateWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVCostToDateWarn cannot be null.");
        setStringField(256, value.toString());
    }

    /**
     * Index 257.
     */
    public void setThreshEVCostToDateCrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVCostToDateCrit cannot be null.");
        setStringField(257, value.toString());
    }

    /**
     * Index 258 opens the EV schedule at-completion triple.
     */
    public void setThreshEVSchedAtCompExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVSchedAtCompExcept cannot be null.");
        setStringField(258, value.toString());
    }

    /**
     * Index 259.
     */
    public void setThreshEVSchedAtCompWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVSchedAtCompWarn cannot be null.");
        setStringField(259, value.toString());
    }

    /**
     * Index 260.
     */
    public void setThreshEVSchedAtCompCrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVSchedAtCompCrit cannot be null.");
        setStringField(260, value.toString());
    }

    /**
     * Index 261 opens the EV cost at-completion triple.
     */
    public void setThreshEVCostAtCompExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVCostAtCompExcept cannot be null.");
        setStringField(261, value.toString());
    }

    /**
     * Index 262.
     */
    public void setThreshEVCostAtCompWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVCostAtCompWarn cannot be null.");
        setStringField(262, value.toString());
    }

    /**
     * Index 263.
     */
    public void setThreshEVCostAtCompCrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVCostAtCompCrit cannot be null.");
        setStringField(263, value.toString());
    }

    /**
     * Indices 264 to 272 hold the CPI, SPI and TCPI triples in that order.
     */
    public void setThreshIndexCPIExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexCPIExcept cannot be null.");
        setStringField(264, value.toString());
    }

    /**
     * Index 265.
     */
    public void setThreshIndexCPIWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexCPIWarn cannot be null.");
        setStringField(265, value.toString());
    }

    /**
     * Index 266.
     */
    public void setThreshIndexCPICrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexCPICrit cannot be null.");
        setStringField(266, value.toString());
    }

    /**
     * Index 267 opens the SPI triple.
     */
    public void setThreshIndexSPIExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexSPIExcept cannot be null.");
        setStringField(267, value.toString());
    }

    /**
     * Index 268.
     */
    public void setThreshIndexSPIWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexSPIWarn cannot be null.");
        setStringField(268, value.toString());
    }

    /**
     * Index 269.
     */
    public void setThreshIndexSPICrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexSPICrit cannot be null.");
        setStringField(269, value.toString());
    }

    /**
     * Index 270 opens the TCPI triple.
     */
    public void setThreshIndexTCPIExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexTCPIExcept cannot be null.");
        setStringField(270, value.toString());
    }

    /**
     * Index 271.
     */
    public void setThreshIndexTCPIWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexTCPIWarn cannot be null.");
        setStringField(271, value.toString());
    }

    /**
     * Index 272. Its getter, getThreshIndexTCPICrit, sits apart from the other threshold getters
     * but reads the same index.
     */
    public void setThreshIndexTCPICrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexTCPICrit cannot be null.");
        setStringField(272, value.toString());
    }

    /**
     * Writes a Map<String,String> through setMapField at index 273. getBaselineProjectIdMap reads
     * the same index with getMap.
     */
    public void setBaselineProjectIdMap(Map<String, String> value) throws PhoenixException {
        setMapField(273, value);
    }

    /**
     * Map field at index 274, independent of the map at 273.
     */
    public void setBaselineProjectIdMap2(Map<String, String> value) throws PhoenixException {
        setMapField(274, value);
    }

    /**
     * Map field at index 275.
     */
    public void setBaselineProjectIdMap3(Map<String, String> value) throws PhoenixException {
        setMapField(275, value);
    }

    /**
     * The altered primary, secondary and tertiary maps sit at 276, 277 and 278, and each is
     * replaced independently.
     */
    public void setAlteredPrimaryBaselines(Map<String, String> value) throws PhoenixException {
        setMapField(276, value);
    }

    /**
     * Map at index 277.
     */
    public void setAlteredSecondaryBaselines(Map<String, String> value) throws PhoenixException {
        setMapField(277, value);
    }

    /**
     * Map at index 278.
     */
    public void setAlteredTertiaryBaselines(Map<String, String> value) throws PhoenixException {
        setMapField(278, value);
    }

    /**
     * Index 279, paired with getTSACustViewSumDetails.
     */
    public void setTSACustViewSumDetails(String value) throws PhoenixException {
        setStringField(279, value);
    }

    /**
     * Boolean at index 280. Index 283, read by getIsAdminSuperUser, has no setter in this class.
     */
    public void setIsResourceManager(boolean value) throws PhoenixException {
        setBooleanField(280, value);
    }

    /**
     * Boolean at index 281, paired with getIsSuperAdmin.
     */
    public void setIsSuperAdmin(boolean value) throws PhoenixException {
        setBooleanField(281, value);
    }

    /**
     * Boolean at index 282, paired with getHasPendingReviews.
     */
    public void setHasPendingReviews(boolean value) throws PhoenixException {
        setBooleanField(282, value);
    }

    /**
     * Overrides a base method and delegates to a three-argument form with the fixed index 284,
     * passing iTransactionType through as given. getSearchTemplate(int) reads the same index 284
     * by position.
     */
    @Override
    public void setSearchTemplate(int iTransactionType, SearchTemplate value) throws PhoenixException {
        setSearchTemplate(284, iTransactionType, value);
    }

    /**
     * Boolean at index 286. Index 285, read by getSearchTemplateCount, has no setter here.
     */
    public void setScoreUseSelectProjCode(boolean bScoreUseSelectProjCode) throws PhoenixException {
        setBooleanField(286, bScoreUseSelectProjCode);
    }

    /**
     * Int at index 287. Nothing here checks it against the medium threshold at 288.
     */
    public void setThresholdProjScoreHigh(int iThresholdProjScoreHigh) throws PhoenixException {
        setInt(287, iThresholdProjScoreHigh);
    }

    /**
     * Int at index 288, unchecked.
     */
    public void setThresholdProjScoreMedium(int iThresholdProjScoreMedium) throws PhoenixException {
        setInt(288, iThresholdProjScoreMedium);
    }
    
    /**
     * The i prefix on the parameter does not mean an int: index 289 receives a String.
     */
    public void setProjectScoreCodeList(String iProjectScoreCodeList) throws PhoenixException {
        setStringField(289, iProjectScoreCodeList);
    }

    /**
     * Boolean at index 290, paired with getProjectIssuesShowChartView.
     */
    public void setProjectIssuesShowChartView(boolean value) throws PhoenixException {
        setBooleanField(290, value);
    }

    /**
     * Guarded ColorTheme at index 291.
     */
    public void setProjectIssuesColorPalette(ColorTheme value) throws PhoenixException {
        if (value == null || value == ColorTheme.NULL) throw new PhoenixException("ProjectIssuesColorPalette cannot be null.");
        setStringField(291, value.toString());
    }

    /**
     * Guarded ChartType at index 292.
     */
    public void setProjectIssuesChartType(ChartType value) throws PhoenixException {
        if (value == null || value == ChartType.NULL) throw new PhoenixException("ProjectIssuesChartType cannot be null.");
        setStringField(292, value.toString());
    }

    /**
     * Boolean at index 293. Indices 293 to 295 mirror the project issue settings at 290 to 292.
     */
    public void setPortfolioIssuesShowChartView(boolean value) throws PhoenixException {
        setBooleanField(293, value);
    }

    /**
     * Guarded ColorTheme at index 294.
     */
    public void setPortfolioIssuesColorPalette(ColorTheme value) throws PhoenixException {
        if (value == null || value == ColorTheme.NULL) throw new PhoenixException("PortfolioIssuesColorPalette cannot be null.");
        setStringField(294, value.toString());
    }

    /**
     * Guarded ChartType at index 295.
     */
    public void setPortfolioIssuesChartType(ChartType value) throws PhoenixException {
        if (value == null || value == ChartType.NULL) throw new PhoenixException("PortfolioIssuesChartType cannot be null.");
        setStringField(295, value.toString());
    }

    /**
     * Index 296. The toolbar lists for assignments, projects and overallocation follow at 298 to
     * 300, with 297 in between as a boolean.
     */
    public void setHiddenToolbarItemsActivities(String value) throws PhoenixException {
        setStringField(296, value);
    }

    /**
     * Boolean at index 297, placed between the hidden-toolbar strings.
     */
    public void setUseExistingDataDatePref(boolean value) throws PhoenixException {
        setBooleanField(297, value);
    }

    /**
     * Index 298, paired with getHiddenToolbarItemsAssignments.
     */
    public void setHiddenToolbarItemsAssignments(String value) throws PhoenixException {
        setStringField(298, value);
    }

    /**
     * Index 299, paired with getHiddenToolbarItemsProjects.
     */
    public void setHiddenToolbarItemsProjects(String value) throws PhoenixException {
        setStringField(299, value);
    }

    /**
     * Index 300, paired with getHiddenToolbarItemsOverallocation.
     */
    public void setHiddenToolbarItemsOverallocation(String value) throws PhoenixException {
        setStringField(300, value);
    }

    /**
     * Index 301 holds the sort key as free text.
     */
    public void setPortfolioIssuesSortBy(String value) throws PhoenixException {
        setStringField(301, value);
    }

    /**
     * No guard precedes toString() here, so the argument must be non-null; a null fails before
     * index 302 is written.
     */
    public void setPortfolioIssuesSortOrder(SortOrder value) throws PhoenixException {
        setStringField(302, value.toString());
    }

    /**
     * Boolean at index 303. Indices 303 to 307 are display flags for the same portfolio issues
     * view.
     */
    public void setPortfolioIssuesShowTitle(boolean value) throws PhoenixException {
        setBooleanField(303, value);
    }

    /**
     * Index 304.
     */
    public void setPortfolioIssuesShowRollups(boolean value) throws PhoenixException {
        setBooleanField(304, value);
    }

    /**
     * Index 305.
     */
    public void setPortfolioIssuesShowCodeValue(boolean value) throws PhoenixException {
        setBooleanField(305, value);
    }

    /**
     * Index 306.
     */
    public void setPortfolioIssuesShowCodeDesc(boolean value) throws PhoenixException {
        setBooleanField(306, value);
    }

    /**
     * Index 307.
     */
    public void setPortfolioIssuesHideBandIfEmpty(boolean value) throws PhoenixException {
        setBooleanField(307, value);
    }

    /**
     * Index 308 holds the group definition as text.
     */
    public void setPortfolioIssueGroups(String value) throws PhoenixException {
        setStringField(308, value);
    }

    /**
     * Writes through setFilter at index 309, while getPortfolioIssuesFilter reads with
     * getFilter2(309), so the two base methods must agree on the stored form.
     */
    public void setPortfolioIssuesFilter(Filter value) throws PhoenixException {
        setFilter(309, value);
    }

    /**
     * Index 310 keeps a text description that this class does not derive from the Filter at 309.
     */
    public void setPortfolioIssuesFilterDescription(String value) throws PhoenixException {
        setStringField(310, value);
    }

    /**
     * Index 311. Its sort order sits at 319, after the status update fields at 312 to 318.
     */
    public void setPMIssuesSortBy(String value) throws PhoenixException {
        setStringField(311, value);
    }

    /**
     * Indices 312 to 318 belong to the status updates grid. Each is written independently.
     */
    public void setStatusUpdatesGridSelectedColumns(String value) throws PhoenixException {
        setStringField(312, value);
    }

    /**
     * Boolean at index 313.
     */
    public void setStatusUpdatesHideBandIfEmpty(boolean value) throws PhoenixException {
        setBooleanField(313, value);
    }

    /**
     * Index 314 holds the grid grouping text.
     */
    public void setStatusUpdatesGridGroup(String value) throws PhoenixException {
        setStringField(314, value);
    }

    /**
     * Index 315 holds the filter as a JSON string, not as a Filter object.
     */
    public void setStatusUpdatesGridJsonFilter(String value) throws PhoenixException {
        setStringField(315, value);
    }

    /**
     * Index 316.
     */
    public void setStatusUpdatesGridSort(String value) throws PhoenixException {
        setStringField(316, value);
    }

    /**
     * Boolean at index 317.
     */
    public void setStatusUpdatesGridShowTitle(boolean value) throws PhoenixException {
        setBooleanField(317, value);
    }

    /**
     * Boolean at index 318.
     */
    public void setStatusUpdatesGridShowRollups(boolean value) throws PhoenixException {
        setBooleanField(318, value);
    }

    /**
     * Unguarded like setPortfolioIssuesSortOrder, so a non-null SortOrder is required before
     * toString() can write index 319.
     */
    public void setPMIssuesSortOrder(SortOrder value) throws PhoenixException {
        setStringField(319, value.toString());
    }

    /**
     * Boolean at index 320. Indices 320 to 324 mirror the portfolio flags at 303 to 307.
     */
    public void setPMIssuesShowTitle(boolean value) throws PhoenixException {
        setBooleanField(320, value);
    }

    /**
     * Index 321.
     */
    public void setPMIssuesShowRollups(boolean value) throws PhoenixException {
        setBooleanField(321, value);
    }

    /**
     * Index 322.
     */
    public void setPMIssuesShowCodeValue(boolean value) throws PhoenixException {
        setBooleanField(322, value);
    }

    /**
     * Index 323.
     */
    public void setPMIssuesShowCodeDesc(boolean value) throws PhoenixException {
        setBooleanField(323, value);
    }

    /**
     * Index 324.
     */
    public void setPMIssuesHideBandIfEmpty(boolean value) throws PhoenixException {
        setBooleanField(324, value);
    }

    public void setPMIssueGroups(String value) throws PhoenixException {
        // Index 325 is the last literal before the private constants take over at 326.
        setStringField(325, value);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Accessor/mutator methods for the User business object fields
    ////////////////////////////////////////////////////////////////////////////

    ////// Portfolio Manager Page Field Accessors/Mutators //////

    public void
    setPMIssuesFilter(Filter pmIssuesFilter)
        throws PhoenixException
    {
        // From here on, the setters name their indices through private constants.
        // FIELD_PM_ISSUES_FILTER is 326, which getPMIssuesFilter reads as the literal 326 through
        // getFilter2.
        setFilter(FIELD_PM_ISSUES_FILTER, pmIssuesFilter);
    }

    public void
    setPMIssuesFilterDescription(String pmIssuesFilterDescription)
        throws PhoenixException
    {
        // FIELD_PM_ISSUES_FILTER_DESCRIPTION is 327, matching the literal in
        // getPMIssuesFilterDescription.
        setStringField(FIELD_PM_ISSUES_FILTER_DESCRIPTION, pmIssuesFilterDescription);
    }

    public void
    setPMIssuesJsonFilter(String pmIssuesJsonFilter) throws PhoenixException
    {
        // Constant 328 holds a JSON string that is separate from the Filter object at 326; writing
        // one does not update the other.
        setStringField(FIELD_PM_ISSUES_JSON_FILTER, pmIssuesJsonFilter);
    }

    public void setPMIssuesJsonColumnSelector(String pmIssuesJsonColumnSelector) throws PhoenixException
    {
        // Constant 329, read back by getPMIssuesJsonColumnSelector at literal 329.
        setStringField(FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR, pmIssuesJsonColumnSelector);
    }

    public void setPMIssuesJsonColumnSelectorRD(String pmIssuesJsonColumnSelectorRD) throws PhoenixException
    {
        // Constant 330. The RD and RI variants are at 330 and 331, ahead of the order strings at
        // 332 to 334.
        setStringField(FIELD_PM_ISSUES_JSON_COLUMN_SELECTORRD, pmIssuesJsonColumnSelectorRD);
    }

    public void setPMIssuesJsonColumnSelectorRI(String pmIssuesJsonColumnSelectorRI) throws PhoenixException
    {
        // Constant 331, paired with getPMIssuesJsonColumnSelectorRI.
        setStringField(FIELD_PM_ISSUES_JSON_COLUMN_SELECTORRI, pmIssuesJsonColumnSelectorRI);
    }

    public void setPMIssuesJsonColumnSelectorOrderCodes(String pmIssuesJsonColumnSelectorOrderCodes) throws PhoenixException
    {
        // Constant 332 holds the ordering of the code columns.
        setStringField(FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR_ORDER_CODES, pmIssuesJsonColumnSelectorOrderCodes);
    }

    public void setPMIssuesJsonColumnSelectorOrderRD(String pmIssuesJsonColumnSelectorOrderRD) throws PhoenixException
    {
        // Constant 333, paired with getPMIssuesJsonColumnSelectorOrderRD.
        setStringField(FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR_ORDERRD, pmIssuesJsonColumnSelectorOrderRD);
    }

    public void setPMIssuesJsonColumnSelectorOrderRI(String pmIssuesJsonColumnSelectorOrderRI) throws PhoenixException
    {
        // Constant 334, the last of the issue column selector strings.
        setStringField(FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR_ORDERRI, pmIssuesJsonColumnSelectorOrderRI);
    }

    public void
    setPMActListSortBy(String pmActListSortBy) throws PhoenixException
    {
        // Constant 335 holds the activity list sort key as free text.
        setStringField(FIELD_PM_ACT_LIST_SORT_BY, pmActListSortBy);
    }

    public void
    setPMActListSortOrder(SortOrder pmActListSortOrder) throws PhoenixException
    {
        // Refuses null and SortOrder.NULL for constant 336, unlike setPMIssuesSortOrder, which has
        // no guard.
        if (pmActListSortOrder == null || pmActListSortOrder == SortOrder.NULL)
        {
            throw new PhoenixException("PMActListSortOrder cannot be null.");
        }
        // Stores the enum text at 336. getPMActListSortOrder reads literal 336 and converts it
        // with SortOrder.getSortOrder.
        setStringField(FIELD_PM_ACT_LIST_SORT_ORDER,
                       pmActListSortOrder.toString());
    }

    public void setPMActListFirstColumn(String firstColumn) throws PhoenixException
    {
        // Constant 337, paired with getPMActListFirstColumn.
        setStringField(FIELD_PM_ACT_LIST_FIRST_COLUMN, firstColumn);
    }

    public void
    setPMActListShowTitle(boolean pmActListShowTitle) throws PhoenixException
    {
        // Constant 338 boolean. Constants 338 to 342 are display flags for the activity list.
        setBooleanField(FIELD_PM_ACT_LIST_SHOW_TITLE, pmActListShowTitle);
    }

    public void
    setPMActListShowRollups(boolean pmActListShowRollups) throws PhoenixException
    {
        // Constant 339, paired with getPMActListShowRollups.
        setBooleanField(FIELD_PM_ACT_LIST_SHOW_ROLLUPS, pmActListShowRollups);
    }

    public void
    setPMActListShowCodeValue(boolean pmActListShowCodeValue)
        throws PhoenixException
    {
        // Constant 340, paired with getPMActListShowCodeValue.
        setBooleanField(FIELD_PM_ACT_LIST_SHOW_CODE_VALUE,
                        pmActListShowCodeValue);
    }

    public void
    setPMActListShowCodeDesc(boolean pmActListShowCodeDesc)
        throws PhoenixException
    {
        // Constant 341, paired with getPMActListShowCodeDesc.
        setBooleanField(FIELD_PM_ACT_LIST_SHOW_CODE_DESC,
                        pmActListShowCodeDesc);
    }

    public void
    setPMActListHideBandIfEmpty(boolean pmActListHideBandIfEmpty)
        throws PhoenixException
    {
        // Constant 342, paired with getPMActListHideBandIfEmpty.
        setBooleanField(FIELD_PM_ACT_LIST_HIDE_BAND_IF_EMPTY,
                        pmActListHideBandIfEmpty);
    }

    public void setPMActListGroups(String groups) throws PhoenixException
    {
        // Constant 343 holds the group definition text.
        setStringField(FIELD_PM_ACT_LIST_GROUPS, groups);
    }

    public void
    setPMActListFilter(Filter pmActListFilter) throws PhoenixException
    {
        // setFilter at constant 344. The getter reads it back through getFilter2(344).
        setFilter(FIELD_PM_ACT_LIST_FILTER, pmActListFilter);
    }

    public void
    setPMActListFilterDescription(String pmActListFilterDescription)
        throws PhoenixException
    {
        // Constant 345 keeps a description that this class does not derive from the Filter at 344.
        setStringField(FIELD_PM_ACT_LIST_FILTER_DESCRIPTION,
                       pmActListFilterDescription);
    }

    public void
    setPortfolioAnalysisData(String portfolioAnalysisData)
        throws PhoenixException
    {
        // The constant's name differs from the method name, but both point at 346, which
        // getPortfolioAnalysisData reads.
        setStringField(FIELD_PORTFOLIO_ANALYSIS_PREF,
                       portfolioAnalysisData);
    }

    public void
    setCapacityPlanningLastContextMode(
                                      String capacityPlanningLastContextMode)
        throws PhoenixException
    {
        // Constant 347. Constants 347 to 349 keep the last capacity planning context as three
        // independent strings.
        setStringField(FIELD_CAPACITY_PLANNING_LAST_CONTEXT_MODE,
                       capacityPlanningLastContextMode);
    }

    public void
    setCapacityPlanningLastContextId(String capacityPlanningLastContextId)
        throws PhoenixException
    {
        // Constant 348, paired with getCapacityPlanningLastContextId.
        setStringField(FIELD_CAPACITY_PLANNING_LAST_CONTEXT_ID,
                       capacityPlanningLastContextId);
    }

    public void
    setCapacityPlanningLastScenarioId(String capacityPlanningLastScenarioId)
        throws PhoenixException
    {
        // Constant 349, paired with getCapacityPlanningLastScenarioId.
        setStringField(FIELD_CAPACITY_PLANNING_LAST_SCENARIO_ID,
                       capacityPlanningLastScenarioId);
    }

    public void
    setStatusUpdatesGroupBy(String statusUpdatesGroupBy)
        throws PhoenixException
    {
        // Constant 350, read back by getStatusUpdatesGroupBy at literal 350.
        setStringField(FIELD_STATUS_UPDATES_GROUPBY, statusUpdatesGroupBy);
    }


    ////// Timesheet: Timesheet Approval Page Field Accessors/Mutators //////

    public void
    setTimesheetApprovalApprovingAs(String timesheetApprovalApprovingAs)
        throws PhoenixException
    {
        // Constant 351 opens the timesheet approval fields, which run to 379.
        setStringField(FIELD_TIMESHEET_APPROVAL_APPROVING_AS,
                       timesheetApprovalApprovingAs);
    }

    public void
    setTimesheetApprovalLastPeriodId(String timesheetApprovalLastPeriodId)
        throws PhoenixException
    {
        // Constant 352, paired with getTimesheetApprovalLastPeriodId.
        setStringField(FIELD_TIMESHEET_APPROVAL_LAST_PERIOD_ID,
                       timesheetApprovalLastPeriodId);
    }

    public void
    setTimesheetColumnsList(String timesheetColumnsList)
        throws PhoenixException
    {
        // Constant 353 holds the timesheet column list.
        setStringField(FIELD_TIMESHEET_COLUMNS_LIST,
                       timesheetColumnsList);
    }

    public void
    setTimesheetApprovalTimesheetFilter(String timesheetApprovalTimesheetFilter)
        throws PhoenixException
    {
        // Constant 354 holds the filter as text, not as a Filter object.
        setStringField(FIELD_TIMESHEET_APPROVAL_TIMESHEET_FILTER,
                       timesheetApprovalTimesheetFilter);
    }

    public void
    setTimesheetDetailsColumnsList(
                                  String timesheetDetailsColumnsList)
        throws PhoenixException
    {
        // Constant 355, paired with getTimesheetDetailsColumnsList.
        setStringField(
                        FIELD_TIMESHEET_DETAILS_COLUMNS_LIST,
                        timesheetDetailsColumnsList);
    }

    public void
    setTimesheetApprovalTimesheetGroupBy(
                                        String timesheetApprovalTimesheetGroupBy)
        throws PhoenixException
    {
        // Constant 356, paired with getTimesheetApprovalTimesheetGroupBy.
        setStringField(
                        FIELD_TIMESHEET_APPROVAL_TIMESHEET_GROUPBY,
                        timesheetApprovalTimesheetGroupBy);
    }

    public void
    setTimesheetApprovalDetailsFilter(String timesheetApprovalDetailsFilter)
        throws PhoenixException
    {
        // Constant 357, paired with getTimesheetApprovalDetailsFilter.
        setStringField(FIELD_TIMESHEET_APPROVAL_DETAILS_FILTER,
                       timesheetApprovalDetailsFilter);
    }

    public void
    setTimesheetApprovalDetailsGroupBy(
                                      String timesheetApprovalDetailsGroupBy)
        throws PhoenixException
    {
        // Constant 358, paired with getTimesheetApprovalDetailsGroupBy.
        setStringField(
                        FIELD_TIMESHEET_APPROVAL_DETAILS_GROUPBY,
                        timesheetApprovalDetailsGroupBy);
    }

    public void
    setTimesheetListPrintPage(String timesheetListPrintPage)
        throws PhoenixException
    {
        // Constants 359 to 364 hold print page, header and footer text for the list and details
        // views.
        setStringField(FIELD_TIMESHEET_LIST_PRINT_PAGE,
                       timesheetListPrintPage);
    }

    public void
    setTimesheetListPrintHeader(String timesheetListPrintHeader)
        throws PhoenixException
    {
        // Constant 360.
        setStringField(FIELD_TIMESHEET_LIST_PRINT_HEADER,
                       timesheetListPrintHeader);
    }

    public void
    setTimesheetListPrintFooter(String timesheetListPrintFooter)
        throws PhoenixException
    {
        // Constant 361.
        setStringField(FIELD_TIMESHEET_LIST_PRINT_FOOTER,
                       timesheetListPrintFooter);
    }

    public void
    setTimesheetDetailsPrintPage(String timesheetDetailsPrintPage)
        throws PhoenixException
    {
        // Constant 362 opens the details print triple.
        setStringField(FIELD_TIMESHEET_DETAILS_PRINT_PAGE,
                       timesheetDetailsPrintPage);
    }

    public void
    setTimesheetDetailsPrintHeader(String timesheetDetailsPrintHeader)
        throws PhoenixException
    {
        // Constant 363.
        setStringField(FIELD_TIMESHEET_DETAILS_PRINT_HEADER,
                       timesheetDetailsPrintHeader);
    }

    public void
    setTimesheetDetailsPrintFooter(String timesheetDetailsPrintFooter)
        throws PhoenixException
    {
        // Constant 364.
        setStringField(FIELD_TIMESHEET_DETAILS_PRINT_FOOTER,
                       timesheetDetailsPrintFooter);
    }

    public void
    setTimesheetApprovalTimesheetSortBy(String timesheetApprovalTimesheetSortBy)
        throws PhoenixException
    {
        // Constant 365 holds the sort key as text.
        setStringField(FIELD_TS_APPROVAL_TIMESHEET_SORT_BY,
                       timesheetApprovalTimesheetSortBy);
    }

    public void
    setTimesheetApprovalTimesheetSortOrder(String timesheetApprovalTimesheetSortOrder)
        throws PhoenixException
    {
        // Constant 366 holds the sort order as a plain String, unlike the guarded SortOrder
        // setters.
        setStringField(FIELD_TS_APPROVAL_TIMESHEET_SORT_ORDER,
                       timesheetApprovalTimesheetSortOrder);
    }

    public void
    setTimesheetApprovalDetailsSortBy(String timesheetApprovalDetailsSortBy)
        throws PhoenixException
    {
        // Constant 367.
        setStringField(FIELD_TS_APPROVAL_DETAILS_SORT_BY,
                       timesheetApprovalDetailsSortBy);
    }

    public void
    setTimesheetApprovalDetailsSortOrder(String timesheetApprovalDetailsSortOrder)
        throws PhoenixException
    {
        // Constant 368 holds a String order with no enum check.
        setStringField(FIELD_TS_APPROVAL_DETAILS_SORT_ORDER,
                       timesheetApprovalDetailsSortOrder);
    }

    public void
    setTimesheetApprovalTimesheetFilterGroups(
                                             String timesheetApprovalTimesheetFilterGroups)
        throws PhoenixException
    {
        // Constant 369, paired with getTimesheetApprovalTimesheetFilterGroups.
        setStringField(FIELD_TIMESHEET_APPROVAL_TIMESHEET_FILTERGROUPS,
                       timesheetApprovalTimesheetFilterGroups);
    }

    public void
    setTimesheetApprovalDetailsFilterGroups(
                                           String timesheetApprovalDetailsFilterGroups)
        throws PhoenixException
    {
        // Constant 370, paired with getTimesheetApprovalDetailsFilterGroups.
        setStringField(FIELD_TIMESHEET_APPROVAL_DETAILS_FILTERGROUPS,
                       timesheetApprovalDetailsFilterGroups);
    }
    public void
        setTimesheetApprovalDividerLocation(
                                               String timesheetApprovalDividerLocation)
            throws PhoenixException
        {
            // Constant 371 keeps the divider location as text; no numeric parsing happens here.
            setStringField(FIELD_TIMESHEET_APPROVAL_DIVIDERLOCATION,
                    timesheetApprovalDividerLocation);
        }

    public void
    setTimesheetApprovalVerticalDividerLocation(
                                               String timesheetApprovalVerticalDividerLocation)
        throws PhoenixException
    {
        // Constant 372, the vertical counterpart of 371.
        setStringField(FIELD_TIMESHEET_APPROVAL_VERTICAL_DIVIDERLOCATION,
                       timesheetApprovalVerticalDividerLocation);
    }

    public void
    setTimesheetApprovalLWFGroup(String timesheetApprovalLWFGroup)
        throws PhoenixException
    {
        // Constant 373, paired with getTimesheetApprovalLWFGroup.
        setStringField(FIELD_TIMESHEET_APPROVAL_LWF_GROUP,
                       timesheetApprovalLWFGroup);
    }

    public void
    setTimesheetApprovalLWFPeriod(String timesheetApprovalLWFTimesheetPeriod)
        throws PhoenixException
    {
        // Constant 374, paired with getTimesheetApprovalLWFPeriod.
        setStringField(FIELD_TIMESHEET_APPROVAL_LWF_PERIOD,
                       timesheetApprovalLWFTimesheetPeriod);
    }

    public void
    setTimesheetApprovalLWFStatusFilter(String timesheetApprovalLWFStatusFilter)
        throws PhoenixException
    {
        // Constant 375, paired with getTimesheetApprovalLWFStatusFilter.
        setStringField(FIELD_TIMESHEET_APPROVAL_LWF_STATUS_FILTER,
                       timesheetApprovalLWFStatusFilter);
    }

    public void
    setTimesheetApprovalLWFPeriodStartDate(String timesheetApprovalLWFPeriodStartDate)
        throws PhoenixException
    {
        // Constant 376 holds a date as text, with no comparison to the end date at 377.
        setStringField(FIELD_TIMESHEET_APPROVAL_LWF_PERIOD_START_DATE,
                       timesheetApprovalLWFPeriodStartDate);
    }

    public void
    setTimesheetApprovalLWFPeriodEndDate(String timesheetApprovalLWFPeriodEndDate)
        throws PhoenixException
    {
        // Constant 377, paired with getTimesheetApprovalLWFPeriodEndDate.
        setStringField(FIELD_TIMESHEET_APPROVAL_LWF_PERIOD_END_DATE,
                       timesheetApprovalLWFPeriodEndDate);
    }
    public void
    setTimesheetApprovalViewConfig(
                                  LongString timesheetApprovalViewConfig)
        throws PhoenixException
    {
        // Constant 378 is written with setLongString, not setStringField, and
        // getTimesheetApprovalViewConfig reads it with getLongString(378).
        setLongString(FIELD_TIMESHEET_APPROVAL_VIEW_CONFIG,
                      timesheetApprovalViewConfig);
    }

    public void
    setTimesheetApprovalShowDiscussionIndicator(boolean timesheetApprovalShowDiscussionIndicator)
        throws PhoenixException
    {
        // Constant 379 boolean, the last timesheet approval field.
        setBooleanField(FIELD_TIMESHEET_APPROVAL_SHOW_DISCUSSION_INDICATOR,
                timesheetApprovalShowDiscussionIndicator);
    }


    ////// MyPrimavera Page Field Accessors/Mutators

    public void
    setLastSelectedGrouping( String lastSelectedGrouping )
        throws PhoenixException
    {
        // Constant 380 opens a run of consecutive ids up to 387, as the comment on the constants
        // notes.
        setStringField( FIELD_LAST_SELECTED_GROUPING, lastSelectedGrouping );
    }

    public void
    setLastSelectedProjType( String lastSelectedProjType )
        throws PhoenixException
    {
        // Constant 381, paired with getLastSelectedProjType.
        setStringField( FIELD_LAST_SELECTED_PROJ_TYPE, lastSelectedProjType );
    }

    public void
    setProjectDescriptionHidden( String projectDescriptionHidden )
        throws PhoenixException
    {
        // Constant 382 is a String, although its getter's name reads like a flag.
        setStringField( FIELD_PROJECT_DESCRIPTION_HIDDEN, projectDescriptionHidden );
    }

    public void
    setLastSelectedViewId( String lastSelectedViewId )
        throws PhoenixException
    {
        // Constant 383, paired with getLastSelectedViewId.
        setStringField( FIELD_LAST_SELECTED_VIEW_ID, lastSelectedViewId );
    }

    public void
    setLastSearchBy( String lastSearchBy )
        throws PhoenixException
    {
        // Constant 384, paired with getLastSearchBy.
        setStringField( FIELD_LAST_SEARCH_BY, lastSearchBy );
    }

    public void
    setLastDisplayText( String lastDisplayText )
        throws PhoenixException
    {
        // Constant 385, paired with getLastDisplayText.
        setStringField( FIELD_LAST_DISPLAY_TEXT, lastDisplayText );
    }


    public void
    setDisplayToolbarText( boolean displayToolbarText )
        throws PhoenixException
    {
        // Constant 386 boolean, paired with getDisplayToolbarText.
        setBooleanField( FIELD_DISPLAY_TOOLBAR_TEXT, displayToolbarText );
    }

    public void
    setPersonalWorkspaceMigrated(boolean personalWorkspaceMigrated) throws PhoenixException
    {
        // Constant 387 boolean, paired with getPersonalWorkspaceMigrated.
        setBooleanField(FIELD_PERSONAL_WORKSPACE_MIGRATED, personalWorkspaceMigrated);
    }

    public void
    setCurrentDashboard(String currentDashboard) throws PhoenixException
    {
        // The method name and constant name differ, but both resolve to 388, the slot
        // getCurrentDashboard reads.
        setStringField(FIELD_SWIMLANE_SELECTED_DASHBOARD, currentDashboard);
    }

    public void
    setSelectedDashboards(String selectedDashboards) throws PhoenixException
    {
        // Constant 389, paired with getSelectedDashboards.
        setStringField(FIELD_SELECTED_DASHBOARDS, selectedDashboards);
    }

    public void
    setUserDashboards(String userDashboards) throws PhoenixException
    {
        // Constant 390, paired with getUserDashboards.
        setStringField(FIELD_USER_DASHBOARDS, userDashboards);
    }

    public void setScorecardColumnWidths(String colWidths) throws PhoenixException
    {
        // Constant 391 holds the column widths as one string.
        setStringField(FIELD_SCORECARD_COLUMNWIDTHS, colWidths);
    }

    public void setStatisticsColumnWidths(String colWidths) throws PhoenixException
    {
        // Constant 392, the statistics counterpart of 391.
        setStringField(FIELD_STATISTICS_COLUMNWIDTHS, colWidths);
    }

    public void
    setDocumentWorkflowsFilter(String documentWorkflowsFilter) throws PhoenixException
    {
        // Constant 393, paired with getDocumentWorkflowsFilter.
        setStringField(FIELD_DOCUMENT_WORKFLOWS_FILTER, documentWorkflowsFilter);
    }

    public void setExpeditionAPIUsername(String username) throws PhoenixException
    {
        // Constant 394, read back at literal 394.
        setStringField(FIELD_EXPEDITION_API_USERNAME, username);
    }

    public void
    setExpeditionAPIPasswordType(String passwordCheckType) throws PhoenixException
    {
        // Constant 395 holds the type as text, read back at literal 395.
        setStringField(FIELD_EXPEDITION_API_PASSWORD_TYPE, passwordCheckType);
    }

    public void
    setTeamUsageTeamAppletToHtmlMigrated(boolean teamUsageTeamAppletToHtmlMigrated) throws PhoenixException
    {
        // Constant 396 boolean, read back by getTeamUsageTeamAppletToHtmlMigrated at literal 396.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_APPLETTOHTMLMIGRATED, teamUsageTeamAppletToHtmlMigrated);
    }

    public void
    setTeamUsageTeamShowAllProjects(boolean teamUsageTeamShowAllProjects) throws PhoenixException
    {
        // Constant 397, paired with getTeamUsageTeamShowAllProjects.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_SHOWALLPROJECTS, teamUsageTeamShowAllProjects); 
    }

    public void
    setTeamUsageTeamViewType(String teamUsageTeamViewType) throws PhoenixException
    {
        // Constant 398, paired with getTeamUsageTeamViewType.
        setStringField(FIELD_TEAMUSAGE_TEAM_VIEWTYPE, teamUsageTeamViewType);
    }

    public void
    setTeamUsageTeamDisplayType(String teamUsageTeamDisplayType) throws PhoenixException
    {
        // Constant 399, paired with getTeamUsageTeamDisplayType.
        setStringField(FIELD_TEAMUSAGE_TEAM_DISPLAYTYPE, teamUsageTeamDisplayType);
    }

    public void
    setTeamUsageTeamPageDockInfo(String teamUsageTeamPageDockInfo) throws PhoenixException
    {
        // Constant 400 holds the dock information as a plain String, unlike the LongString dock
        // layouts elsewhere.
        setStringField(FIELD_TEAMUSAGE_TEAM_PAGEDOCKINFO, teamUsageTeamPageDockInfo);
    }

    public void
    setTeamUsageTeamColumnWidthInfo(String teamUsageTeamColumnWidthInfo) throws PhoenixException
    {
        // Constant 401, paired with getTeamUsageTeamColumnWidthInfo.
        setStringField(FIELD_TEAMUSAGE_TEAM_COLUMNWIDTHINFO, teamUsageTeamColumnWidthInfo);
    }

    public void
    setTeamUsageTeamSortByConfig(String teamUsageTeamSortByConfig) throws PhoenixException
    {
        // Constant 402, paired with getTeamUsageTeamSortByConfig.
        setStringField(FIELD_TEAMUSAGE_TEAM_SORTBYCONFIG, teamUsageTeamSortByConfig);
    }

    public void
    setTMResourceRoleColumnWidthInfo(String tmResourceRoleColumnWidthInfo) throws PhoenixException
    {
        // Constants 403 to 408 hold the width and sort strings for three TM tables, two per table.
        setStringField(FIELD_TEAMUSAGE_TMRESOURCEROLE_COLUMNWIDTHINFO, tmResourceRoleColumnWidthInfo);
    }

    public void
    setTMResourceRoleSortBy(String tmResourceRoleSortBy) throws PhoenixException
    {
        // Constant 404.
        setStringField(FIELD_TEAMUSAGE_TMRESOURCEROLE_SORTBY, tmResourceRoleSortBy);
    }

    public void
    setTMResourceActivityAssignmentColumnWidthInfo(String tmResourceActivityAssignmentColumnWidthInfo) throws PhoenixException
    {
        // Constant 405.
        setStringField(FIELD_TEAMUSAGE_TMRESOURCEACTIVITYASSIGNMENT_COLUMNWIDTHINFO, tmResourceActivityAssignmentColumnWidthInfo);
    }

    public void
    setTMResourceActivityAssignmentSortBy(String tmResourceActivityAssignmentSortBy) throws PhoenixException
    {
        // Constant 406.
        setStringField(FIELD_TEAMUSAGE_TMRESOURCEACTIVITYASSIGNMENT_SORTBY, tmResourceActivityAssignmentSortBy);
    }

    public void
    setTMRoleActivityAssignmentColumnWidthInfo(String tmRoleActivityAssignmentColumnWidthInfo) throws PhoenixException
    {
        // Constant 407.
        setStringField(FIELD_TEAMUSAGE_TMROLEACTIVITYASSIGNMENT_COLUMNWIDTHINFO, tmRoleActivityAssignmentColumnWidthInfo);
    }

    public void
    setTMRoleActivityAssignmentSortBy(String tmRoleActivityAssignmentSortBy) throws PhoenixException
    {
        // Constant 408.
        setStringField(FIELD_TEAMUSAGE_TMROLEACTIVITYASSIGNMENT_SORTBY, tmRoleActivityAssignmentSortBy);
    }

    public void
    setTeamUsageSpreadTimescale(String timescale) throws PhoenixException
    {
        // Constant 409 accepts any text, including null, unlike the guarded Timescale setter at
        // index 224.
        setStringField(FIELD_TEAMUSAGE_SPREAD_TIMESCALE, timescale);
    }

    public void
    setTeamUsageTeamTimescaleStart(String timescaleStart) throws PhoenixException
    {
        // Constant 410 holds the start as text.
        setStringField(FIELD_TEAMUSAGE_TEAM_TIMESCALE_START, timescaleStart);
    }

    public void
    setTeamUsageTeamTimescaleFinish(String timescaleFinish) throws PhoenixException
    {
        // Constant 411 holds the finish as text, with no check against 410.
        setStringField(FIELD_TEAMUSAGE_TEAM_TIMESCALE_FINISH, timescaleFinish);
    }

    public void
    setTeamUsageSpreadTimescaleGranularity(String granularity) throws PhoenixException
    {
        // Constant 412, paired with getTeamUsageSpreadTimescaleGranularity.
        setStringField(FIELD_TEAMUSAGE_SPREAD_TIMESCALE_GRANULARITY, granularity);
    }

    public void
    setTeamUsageTeamHistogramLegend(boolean legend) throws PhoenixException
    {
        // Constants 413 to 434 are booleans for the team usage histogram and spread. Each is read
        // back at the same literal.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_HISTOGRAM_LEGEND, legend);
    }
    public void
    setTeamUsageTeamHistogramHorizontal(boolean horizontal) throws PhoenixException
    {
        // Constant 414.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_HISTOGRAM_HORIZONTAL, horizontal);
    }
    public void
    setTeamUsageTeamResourceSpreadLimit(boolean limit) throws PhoenixException
    {
         // Constant 415 opens the resource spread flags, which run to 420.
         setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_LIMIT, limit);
    }
    public void
    setTeamUsageTeamResourceSpreadAllocationLimit(boolean allocationLimit) throws PhoenixException
    {
        // Constant 416.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_ALLOCATIONLIMIT, allocationLimit);
    }
    public void
    setTeamUsageTeamResourceSpreadAllocation(boolean allocation) throws PhoenixException
    {
        // Constant 417.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_ALLOCATION, allocation);
    }

    public void
    setTeamUsageTeamResourceSpreadOverAllocation(boolean overAllocation) throws PhoenixException
    {
        // Constant 418.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_OVERALLOCATION, overAllocation);
    }

    public void
    setTeamUsageTeamResourceSpreadActualCosts(boolean actualCosts) throws PhoenixException
    {
        // Constant 419.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_ACTUALCOSTS, actualCosts);
    }

    public void
    setTeamUsageTeamResourceSpreadRemainingCosts(boolean remainingCosts) throws PhoenixException
    {
        // Constant 420.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_REMAININGCOSTS, remainingCosts);
    }
    public void
    setTeamUsageTeamResourceHistogramActual(boolean actual) throws PhoenixException
    {
        // Constants 421 to 424 are the resource histogram flags.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_ACTUAL, actual);
    }

    public void
    setTeamUsageTeamResourceHistogramRemaining(boolean remaining) throws PhoenixException
    {
        // Constant 422.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_REMAINING, remaining);
    }

    public void
    setTeamUsageTeamResourceHistogramLimit(boolean limit) throws PhoenixException
    {
        // Constant 423.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_LIMIT, limit);
    }

    public void
    setTeamUsageTeamResourceHistogramAllocationLimit(boolean allocationLimit) throws PhoenixException
    {
        // Constant 424.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_ALLOCATIONLIMIT, allocationLimit);
    }
    public void
    setTeamUsageTeamRoleSpreadLimit(boolean limit) throws PhoenixException
    {
        // Constants 425 to 429 are the role spread flags.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_LIMIT, limit);
    }
    public void
    setTeamUsageTeamRoleSpreadAllocationLimit(boolean allocationLimit) throws PhoenixException
    {
        // Constant 426.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_ALLOCATIONLIMIT, allocationLimit);
    }
    public void
    setTeamUsageTeamRoleSpreadStaffed(boolean staffed) throws PhoenixException
    {
        // Constant 427.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_STAFFED, staffed);
    }
    public void
    setTeamUsageTeamRoleSpreadUnstaffed(boolean unstaffed) throws PhoenixException
    {
        // Constant 428.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_UNSTAFFED, unstaffed);
    }
    public void
    setTeamUsageTeamRoleSpreadActual(boolean actual) throws PhoenixException
    {
        // Constant 429.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_ACTUAL, actual);
    }
    public void
    setTeamUsageTeamRoleHistogramStaffed(boolean staffed) throws PhoenixException
    {
        // Constants 430 to 434 are the role histogram flags.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_STAFFED, staffed);
    }
    public void
    setTeamUsageTeamRoleHistogramUnstaffed(boolean unstaffed) throws PhoenixException
    {
        // Constant 431.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_UNSTAFFED, unstaffed);
    }
    public void
    setTeamUsageTeamRoleHistogramActual(boolean actual) throws PhoenixException
    {
        // Constant 432.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_ACTUAL, actual);
    }
    public void
    setTeamUsageTeamRoleHistogramLimit(boolean limit) throws PhoenixException
    {
        // Constant 433.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_LIMIT, limit);
    }
    public void
    setTeamUsageTeamRoleHistogramAllocationLimit(boolean allocationLimit) throws PhoenixException
    {
        // Constant 434.
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_ALLOCATIONLIMIT, allocationLimit);
    }
    public void
    setTeamUsageSelectedFinancialPeriod(String selectedFinPeriod) throws PhoenixException
    {
        // Constant 435 holds the financial period selection as text.
        setStringField(FIELD_TEAMUSAGE_SELECTED_FINANCIAL_PERIOD, selectedFinPeriod);
    }
    public void setResourceAnalysisAppletToHtmlMigrated(boolean resourceAnalysisAppletToHtmlMigrated) throws PhoenixException
    {
        // Constant 436 opens the resource analysis fields. Past 442 the indices continue as
        // literals.
        setBooleanField(FIELD_RESOURCE_ANALYSIS_APPLETTOHTMLMIGRATED, resourceAnalysisAppletToHtmlMigrated);
    }
    public void setResourceAnalysisSelectedChart(String resourceAnalysisSelectedChart) throws PhoenixException
    {
        // Constant 437, paired with getResourceAnalysisSelectedChart.
        setStringField(FIELD_RESOURCE_ANALYSIS_SELECTED_CHART, resourceAnalysisSelectedChart);
    }
    public void setResourceAnalysisSpreadGroupBy(String resourceAnalysisGroupBy) throws PhoenixException
    {
        // Constant 438, paired with getResourceAnalysisSpreadGroupBy.
        setStringField(FIELD_RESOURCE_ANALYSIS_SPREAD_GROUPBY, resourceAnalysisGroupBy);
    }
    public void setResourceAnalysisChartGroupBy(String resourceAnalysisChartGroupBy) throws PhoenixException
    {
        // Constant 439, paired with getResourceAnalysisChartGroupBy.
        setStringField(FIELD_RESOURCE_ANALYSIS_CHART_GROUPBY, resourceAnalysisChartGroupBy);
    }
    public void setResourceAnalysisChartProductCodeBy(String resourceAnalysisChartProductCodeBy) throws PhoenixException
    {
        // Constant 440, paired with getResourceAnalysisChartProductCodeBy.
        setStringField(FIELD_RESOURCE_ANALYSIS_CHART_PRODUCT_CODE_BY, resourceAnalysisChartProductCodeBy);
    }
    public void setResourceAnalysisFilterBy(String resourceAnalysisFilterBy) throws PhoenixException
    {
        // Constant 441, paired with getResourceAnalysisFilterBy.
        setStringField(FIELD_RESOURCE_ANALYSIS_FILTER_BY, resourceAnalysisFilterBy);
    }
    public void setResourceAnalysisViewType(String resourceAnalysisViewType) throws PhoenixException
    {
        // Constant 442, the last index reached through a named constant.
        setStringField(FIELD_RESOURCE_ANALYSIS_VIEW_TYPE, resourceAnalysisViewType);
    }


    ///////////////////////////////////
    // Private Field Names and IDs
    ///////////////////////////////////

    //////  Portfolio Manager Fields //////

    // Issues

    private static final int FIELD_PM_ISSUES_FILTER = 326;
    /**
     * Constants 326 to 334 are consecutive. The getters for the same fields use the literals 326
     * to 334, so renumbering only these would split reads from writes.
     */
    private static final int FIELD_PM_ISSUES_FILTER_DESCRIPTION = 327;
    private static final int FIELD_PM_ISSUES_JSON_FILTER = 328;
    private static final int FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR = 329;
    private static final int FIELD_PM_ISSUES_JSON_COLUMN_SELECTORRD = 330;
    private static final int FIELD_PM_ISSUES_JSON_COLUMN_SELECTORRI = 331;
    private static final int FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR_ORDER_CODES = 332;
    private static final int FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR_ORDERRD = 333;
    private static final int FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR_ORDERRI = 334;

    // Activities

    private static final int FIELD_PM_ACT_LIST_SORT_BY = 335;
    /**
     * The activity list constants run from 335 to 345 in the same order as their setters above.
     */
    private static final int FIELD_PM_ACT_LIST_SORT_ORDER = 336;
    private static final int FIELD_PM_ACT_LIST_FIRST_COLUMN = 337;
    private static final int FIELD_PM_ACT_LIST_SHOW_TITLE = 338;
    private static final int FIELD_PM_ACT_LIST_SHOW_ROLLUPS = 339;
    private static final int FIELD_PM_ACT_LIST_SHOW_CODE_VALUE = 340;
    private static final int FIELD_PM_ACT_LIST_SHOW_CODE_DESC = 341;
    private static final int FIELD_PM_ACT_LIST_HIDE_BAND_IF_EMPTY = 342;
    private static final int FIELD_PM_ACT_LIST_GROUPS = 343;
    private static final int FIELD_PM_ACT_LIST_FILTER = 344;
    private static final int FIELD_PM_ACT_LIST_FILTER_DESCRIPTION = 345;

    // Portfolio Analysis
    private static final int FIELD_PORTFOLIO_ANALYSIS_PREF = 346;

    // Capacity Planning
    private static final int FIELD_CAPACITY_PLANNING_LAST_CONTEXT_MODE =
        347;
    /**
     * The value 348 sits on the following line. Each capacity planning constant is one higher than
     * the last.
     */
    private static final int FIELD_CAPACITY_PLANNING_LAST_CONTEXT_ID =
        348;
    private static final int FIELD_CAPACITY_PLANNING_LAST_SCENARIO_ID =
        349;

    // STATUS UPDATES
    private static final int FIELD_STATUS_UPDATES_GROUPBY = 350;

    //////  Timesheet: Timesheet Approval Page Fields //////

    // Timesheet Approval

    private static final int FIELD_TIMESHEET_APPROVAL_APPROVING_AS = 351;
    /**
     * The timesheet approval constants continue without gaps from 351 to 379.
     */
    private static final int FIELD_TIMESHEET_APPROVAL_LAST_PERIOD_ID = 352;
    private static final int FIELD_TIMESHEET_COLUMNS_LIST = 353;
    private static final int FIELD_TIMESHEET_APPROVAL_TIMESHEET_FILTER = 354;
    private static final int FIELD_TIMESHEET_DETAILS_COLUMNS_LIST = 355;
    private static final int FIELD_TIMESHEET_APPROVAL_TIMESHEET_GROUPBY = 356;
    private static final int FIELD_TIMESHEET_APPROVAL_DETAILS_FILTER = 357;
    private static final int FIELD_TIMESHEET_APPROVAL_DETAILS_GROUPBY = 358;
    private static final int FIELD_TIMESHEET_LIST_PRINT_PAGE = 359;
    private static final int FIELD_TIMESHEET_LIST_PRINT_HEADER = 360;
    private static final int FIELD_TIMESHEET_LIST_PRINT_FOOTER = 361;
    private static final int FIELD_TIMESHEET_DETAILS_PRINT_PAGE = 362;
    private static final int FIELD_TIMESHEET_DETAILS_PRINT_HEADER = 363;
    private static final int FIELD_TIMESHEET_DETAILS_PRINT_FOOTER = 364;
    private static final int FIELD_TS_APPROVAL_TIMESHEET_SORT_BY = 365;
    private static final int FIELD_TS_APPROVAL_TIMESHEET_SORT_ORDER = 366;
    private static final int FIELD_TS_APPROVAL_DETAILS_SORT_BY = 367;
    private static final int FIELD_TS_APPROVAL_DETAILS_SORT_ORDER = 368;
    /**
     * Value 369 is on the next line. The sequence from 351 to 379 has no duplicates, which the
     * getters rely on.
     */
    private static final int FIELD_TIMESHEET_APPROVAL_TIMESHEET_FILTERGROUPS =
        369;
    private static final int FIELD_TIMESHEET_APPROVAL_DETAILS_FILTERGROUPS =
        370;
    private static final int FIELD_TIMESHEET_APPROVAL_DIVIDERLOCATION = 371;
    private static final int FIELD_TIMESHEET_APPROVAL_VERTICAL_DIVIDERLOCATION = 372;
    private static final int FIELD_TIMESHEET_APPROVAL_LWF_GROUP = 373;
    private static final int FIELD_TIMESHEET_APPROVAL_LWF_PERIOD = 374;
    private static final int FIELD_TIMESHEET_APPROVAL_LWF_STATUS_FILTER =
        375;
    private static final int FIELD_TIMESHEET_APPROVAL_LWF_PERIOD_START_DATE =
        376;
    private static final int FIELD_TIMESHEET_APPROVAL_LWF_PERIOD_END_DATE =
        377;
    /**
     * This index is the one slot in the timesheet block that is read and written as a LongString.
     */
    private static final int FIELD_TIMESHEET_APPROVAL_VIEW_CONFIG = 378;

    private static final int FIELD_TIMESHEET_APPROVAL_SHOW_DISCUSSION_INDICATOR =
    379;

    //////  MyPrimavera Fields //////
    // The MyPM Page IDs start at 380, and increment by 1.

    private static final int FIELD_LAST_SELECTED_GROUPING = 380;
    /**
     * Each of these is one more than the last, matching the literals 380 to 387 in the getters.
     */
    private static final int FIELD_LAST_SELECTED_PROJ_TYPE = 381;
    private static final int FIELD_PROJECT_DESCRIPTION_HIDDEN  = 382;
    private static final int FIELD_LAST_SELECTED_VIEW_ID = 383;
    private static final int FIELD_LAST_SEARCH_BY = 384;
    private static final int FIELD_LAST_DISPLAY_TEXT = 385;
    private static final int FIELD_DISPLAY_TOOLBAR_TEXT = 386;

    /**
     * Value 387 completes the run that begins at 380.
     */
    private static final int FIELD_PERSONAL_WORKSPACE_MIGRATED = 387;

    ////// Swimlane view fields //////

    private static final int FIELD_SWIMLANE_SELECTED_DASHBOARD = 388;

    ////// Global Dashboard view fields //////

    private static final int FIELD_SELECTED_DASHBOARDS = 389;
    /**
     * Value 390 is read back by getUserDashboards.
     */
    private static final int FIELD_USER_DASHBOARDS = 390;

    // Ids for column width fields used by Scorecard/Statistics sub-widget
    private static final int FIELD_SCORECARD_COLUMNWIDTHS = 391;
    /**
     * Value 392 follows the scorecard widths at 391.
     */
    private static final int FIELD_STATISTICS_COLUMNWIDTHS = 392;

    private static final int FIELD_DOCUMENT_WORKFLOWS_FILTER = 393;

    /////// Expedition Fields //////

    private static final int FIELD_EXPEDITION_API_USERNAME = 394;
    /**
     * Value 395 is the last before the team usage block starting at 396.
     */
    private static final int FIELD_EXPEDITION_API_PASSWORD_TYPE = 395;

    ////// Team Usage Fields //////

    private static final int FIELD_TEAMUSAGE_TEAM_APPLETTOHTMLMIGRATED = 396;
    /**
     * The team usage constants run from 396 to 435 without gaps.
     */
    private static final int FIELD_TEAMUSAGE_TEAM_SHOWALLPROJECTS = 397;
    private static final int FIELD_TEAMUSAGE_TEAM_VIEWTYPE = 398;
    private static final int FIELD_TEAMUSAGE_TEAM_DISPLAYTYPE = 399;
    private static final int FIELD_TEAMUSAGE_TEAM_PAGEDOCKINFO = 400;
    private static final int FIELD_TEAMUSAGE_TEAM_COLUMNWIDTHINFO = 401;
    private static final int FIELD_TEAMUSAGE_TEAM_SORTBYCONFIG = 402;
    private static final int FIELD_TEAMUSAGE_TMRESOURCEROLE_COLUMNWIDTHINFO = 403;
    private static final int FIELD_TEAMUSAGE_TMRESOURCEROLE_SORTBY = 404;
    private static final int FIELD_TEAMUSAGE_TMRESOURCEACTIVITYASSIGNMENT_COLUMNWIDTHINFO = 405;
    private static final int FIELD_TEAMUSAGE_TMRESOURCEACTIVITYASSIGNMENT_SORTBY = 406;
    private static final int FIELD_TEAMUSAGE_TMROLEACTIVITYASSIGNMENT_COLUMNWIDTHINFO = 407;
    private static final int FIELD_TEAMUSAGE_TMROLEACTIVITYASSIGNMENT_SORTBY = 408;
    private static final int FIELD_TEAMUSAGE_SPREAD_TIMESCALE = 409;
    private static final int FIELD_TEAMUSAGE_TEAM_TIMESCALE_START = 410;
    private static final int FIELD_TEAMUSAGE_TEAM_TIMESCALE_FINISH = 411;
    private static final int FIELD_TEAMUSAGE_SPREAD_TIMESCALE_GRANULARITY = 412;
    private static final int FIELD_TEAMUSAGE_TEAM_HISTOGRAM_LEGEND = 413;
    private static final int FIELD_TEAMUSAGE_TEAM_HISTOGRAM_HORIZONTAL = 414;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_LIMIT = 415;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_ALLOCATIONLIMIT = 416;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_ALLOCATION = 417;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_OVERALLOCATION = 418;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_ACTUALCOSTS = 419;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_REMAININGCOSTS = 420;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_ACTUAL = 421;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_REMAINING = 422;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_LIMIT = 423;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_ALLOCATIONLIMIT = 424;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_LIMIT = 425;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_ALLOCATIONLIMIT = 426;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_STAFFED = 427;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_UNSTAFFED = 428;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_ACTUAL = 429;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_STAFFED = 430;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_UNSTAFFED = 431;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_ACTUAL = 432;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_LIMIT = 433;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_ALLOCATIONLIMIT = 434;
    /**
     * Value 435 is the last team usage index.
     */
    private static final int FIELD_TEAMUSAGE_SELECTED_FINANCIAL_PERIOD = 435;

    ////// Resource Analysis Fields //////
        private static final int FIELD_RESOURCE_ANALYSIS_APPLETTOHTMLMIGRATED = 436;
    /**
     * The resource analysis constants run from 436 to 442. Their getters use the same numbers as
     * literals.
     */
    private static final int FIELD_RESOURCE_ANALYSIS_SELECTED_CHART = 437;
    private static final int FIELD_RESOURCE_ANALYSIS_SPREAD_GROUPBY =    438;
    private static final int FIELD_RESOURCE_ANALYSIS_CHART_GROUPBY = 439;
    private static final int FIELD_RESOURCE_ANALYSIS_CHART_PRODUCT_CODE_BY = 440;
    private static final int FIELD_RESOURCE_ANALYSIS_FILTER_BY =                    441;
    /**
     * Value 442 is the highest named index. The setters that follow carry on from 443 with
     * literals.
     */
    private static final int FIELD_RESOURCE_ANALYSIS_VIEW_TYPE =                   442;

  /**
   * Bare literals resume at 443, continuing without a gap from the last constant, 442.
   */
  public void setResourceAnalysisDisplayType(String value) throws PhoenixException
  { setStringField(443, value); }

  /**
   * Index 444, paired with getResourceAnalysisColumnWidthInfo.
   */
  public void setResourceAnalysisColumnWidthInfo(String value) throws PhoenixException
  { setStringField(444, value); }

  /**
   * Index 445, paired with getResourceAnalysisSortByConfig.
   */
  public void setResourceAnalysisSortByConfig(String value) throws PhoenixException
  { setStringField(445, value); }

  /**
   * Indices 446 to 451 hold the width and sort strings for the three RA tables, two per table.
   */
  public void setRAResourceRoleColumnWidthInfo(String value) throws PhoenixException
  { setStringField(446, value); }

  /**
   * Index 447.
   */
  public void setRAResourceRoleSortBy(String value) throws PhoenixException
  { setStringField(447, value); }

  /**
   * Index 448.
   */
  public void setRAResourceActivityAssignmentColumnWidthInfo(String value) throws PhoenixException
  { setStringField(448, value); }

  /**
   * Index 449.
   */
  public void setRAResourceActivityAssignmentSortBy(String value) throws PhoenixException
  { setStringField(449, value); }

  /**
   * Index 450.
   */
  public void setRARoleActivityAssignmentColumnWidthInfo(String value) throws PhoenixException
  { setStringField(450, value); }

  /**
   * Index 451.
   */
  public void setRARoleActivityAssignmentSortBy(String value) throws PhoenixException
  { setStringField(451, value); }

  /**
   * Index 452 holds the dock information as a plain String.
   */
  public void setResourceAnalysisPageDockInfo(String value) throws PhoenixException
  { setStringField(452, value); }

  /**
   * Index 453 holds free text, not a guarded Timescale.
   */
  public void setResourceAnalysisSpreadTimescale(String value) throws PhoenixException
  { setStringField(453, value); }

  /**
   * Index 454, paired with getResourceAnalysisSelectedFinancialPeriod.
   */
  public void setResourceAnalysisSelectedFinancialPeriod(String value) throws PhoenixException
  { setStringField(454, value); }

  /**
   * Index 455 holds the start as text.
   */
  public void setResourceAnalysisTimescaleStart(String value) throws PhoenixException
  { setStringField(455, value); }

  /**
   * Index 456 holds the finish as text, with no check against 455.
   */
  public void setResourceAnalysisTimescaleFinish(String value) throws PhoenixException
  { setStringField(456, value); }

  /**
   * Index 457, paired with getResourceAnalysisTimescaleGranularity.
   */
  public void setResourceAnalysisTimescaleGranularity(String value) throws PhoenixException
  { setStringField(457, value); }

  /**
   * Indices 458 to 481 are booleans that mirror the team usage flags at 413 to 434 and add actual
   * and remaining units at 466 and 467.
   */
  public void setResourceAnalysisHistogramLegend(boolean value) throws PhoenixException
  { setBooleanField(458, value); }

  /**
   * Index 459.
   */
  public void setResourceAnalysisHistogramHorizontal(boolean value) throws PhoenixException
  { setBooleanField(459, value); }

  /**
   * Index 460 opens the resource spread flags, which run to 467.
   */
  public void setResourceAnalysisResourceSpreadLimit(boolean value) throws PhoenixException
  { setBooleanField(460, value); }

  /**
   * Index 461.
   */
  public void setResourceAnalysisResourceSpreadAllocationLimit(boolean value) throws PhoenixException
  { setBooleanField(461, value); }

  /**
   * Index 462.
   */
  public void setResourceAnalysisResourceSpreadAllocation(boolean value) throws PhoenixException
  { setBooleanField(462, value); }

  /**
   * Index 463.
   */
  public void setResourceAnalysisResourceSpreadOverAllocation(boolean value) throws PhoenixException
  { setBooleanField(463, value); }

  /**
   * Index 464.
   */
  public void setResourceAnalysisResourceSpreadActualCosts(boolean value) throws PhoenixException
  { setBooleanField(464, value); }

  /**
   * Index 465.
   */
  public void setResourceAnalysisResourceSpreadRemainingCosts(boolean value) throws PhoenixException
  { setBooleanField(465, value); }

  /**
   * Index 466 has no counterpart among the team usage flags.
   */
  public void setResourceAnalysisResourceSpreadActualUnits(boolean value) throws PhoenixException
  { setBooleanField(466, value); }

  /**
   * Index 467, the second extra flag.
   */
  public void setResourceAnalysisResourceSpreadRemainingUnits(boolean value) throws PhoenixException
  { setBooleanField(467, value); }

  /**
   * Indices 468 to 471 are the resource histogram flags.
   */
  public void setResourceAnalysisResourceHistogramActual(boolean value) throws PhoenixException
  { setBooleanField(468, value); }

  /**
   * Index 469.
   */
  public void setResourceAnalysisResourceHistogramRemaining(boolean value) throws PhoenixException
  { setBooleanField(469, value); }

  /**
   * Index 470.
   */
  public void setResourceAnalysisResourceHistogramLimit(boolean value) throws PhoenixException
  { setBooleanField(470, value); }

  /**
   * Index 471.
   */
  public void setResourceAnalysisResourceHistogramAllocationLimit(boolean value) throws PhoenixException
  { setBooleanField(471, value); }

  /**
   * Indices 472 to 476 are the role spread flags.
   */
  public void setResourceAnalysisRoleSpreadLimit(boolean value) throws PhoenixException
  { setBooleanField(472, value); }

  /**
   * Index 473.
   */
  public void setResourceAnalysisRoleSpreadAllocationLimit(boolean value) throws PhoenixException
  { setBooleanField(473, value); }

  /**
   * Index 474.
   */
  public void setResourceAnalysisRoleSpreadStaffed(boolean value) throws PhoenixException
  { setBooleanField(474, value); }

  /**
   * Index 475.
   */
  public void setResourceAnalysisRoleSpreadUnstaffed(boolean value) throws PhoenixException
  { setBooleanField(475, value); }

  /**
   * Index 476.
   */
  public void setResourceAnalysisRoleSpreadActual(boolean value) throws PhoenixException
  { setBooleanField(476, value); }

  /**
   * Indices 477 to 481 are the role histogram flags.
   */
  public void setResourceAnalysisRoleHistogramStaffed(boolean value) throws PhoenixException
  { setBooleanField(477, value); }

  /**
   * Index 478.
   */
  public void setResourceAnalysisRoleHistogramUnstaffed(boolean value) throws PhoenixException
  { setBooleanField(478, value); }

  /**
   * Index 479.
   */
  public void setResourceAnalysisRoleHistogramActual(boolean value) throws PhoenixException
  { setBooleanField(479, value); }

  /**
   * Index 480.
   */
  public void setResourceAnalysisRoleHistogramLimit(boolean value) throws PhoenixException
  { setBooleanField(480, value); }

  /**
   * Index 481.
   */
  public void setResourceAnalysisRoleHistogramAllocationLimit(boolean value) throws PhoenixException
  { setBooleanField(481, value); }

  /**
   * Index 482 holds free text, read back by getOpenRequestForResourceSpreadTimescale.
   */
  public void setOpenRequestForResourceSpreadTimescale(String value) throws PhoenixException
  { setStringField(482, value); }

  public void setRoleLimitOption(RoleLimitOption value)
    throws PhoenixException
  {
    // Refuses null and RoleLimitOption.NULL, so index 483 only receives the text of a real
    // constant from this method.
    if ((value == null) || (value == RoleLimitOption.NULL))
      throw new PhoenixException("RoleLimitOption cannot be null.");

    // getRoleLimitOption maps this text back through RoleLimitOption.getRoleLimitOption.
    setStringField(483, value.toString());
  }

  public void setReportingFlag(boolean value)
    throws PhoenixException
  {
    // Boolean at index 484. Indices 485 to 488 have getters for create and update date and user
    // but no setters in this class.
    setBooleanField(484, value);
  }

  /**
   * Index 489, written independently of the actual name at index 13.
   */
  public void setUpperActualName(String value) throws PhoenixException
  { setStringField(489, value); }

  /**
   * Index 490. The MRU strings run to 493.
   */
  public void setMultiProjectMRU(String value) throws PhoenixException
  { setStringField(490, value); }

  /**
   * Index 491.
   */
  public void setResourceAssignmentMRU(String value) throws PhoenixException
  { setStringField(491, value); }

  /**
   * Index 492.
   */
  public void setRoleAssignmentMRU(String value) throws PhoenixException
  { setStringField(492, value); }

  /**
   * Index 493.
   */
  public void setPortfolioMRU(String value) throws PhoenixException
  { setStringField(493, value); }

  /**
   * Index 494, paired with getExternalCRKey.
   */
  public void setExternalCRKey(String value) throws PhoenixException
  { setStringField(494, value); }

  /**
   * setInt at index 495. No bound or increment logic lives here; the caller passes the full count.
   */
  public void setFailedLoginCount(int value) throws PhoenixException
  { setInt(495, value); }

  /**
   * Index 496, paired with getSelectedColumns.
   */
  public void setSelectedColumns(String value) throws PhoenixException
  { setStringField(496, value); }

  /**
   * Index 497. The risks variant is a separate slot at 498.
   */
  public void setUserViewData(String value) throws PhoenixException
  { setStringField(497, value); }

  /**
   * Index 498.
   */
  public void setRisksUserViewData(String value) throws PhoenixException
  { setStringField(498, value); }

  /**
   * Index 499, paired with getColumnsWidthInfo.
   */
  public void setColumnsWidthInfo(String value) throws PhoenixException
  { setStringField(499, value); }

  /**
   * Index 500, paired with getSelectedPanels.
   */
  public void setSelectedPanels(String value) throws PhoenixException
  { setStringField(500, value); }

  /**
   * Index 501. setResourcePlanningSelectedView writes a different slot, at 142.
   */
  public void setSelectedView(String value) throws PhoenixException
  { setStringField(501, value); }

  /**
   * Index 502, paired with getUserAdministrationSelectedTab.
   */
  public void setUserAdministrationSelectedTab(String value) throws PhoenixException
  { setStringField(502, value); }

  /**
   * Index 503, paired with getResourcePickSelectedOption.
   */
  public void setResourcePickSelectedOption(String value) throws PhoenixException
  { setStringField(503, value); }

  /**
   * Index 504, paired with getRolePickSelectedOption.
   */
  public void setRolePickSelectedOption(String value) throws PhoenixException
  { setStringField(504, value); }

  /**
   * Index 505 stores the text only; no preferences are copied by this method.
   */
  public void setCopyPreferencesFrom(String value) throws PhoenixException
  { setStringField(505, value); }

  /**
   * Indices 506 to 513 hold the UDF sort, order, column and group strings for issues and risks.
   */
  public void setUdfSortByIssues(String value) throws PhoenixException
  { setStringField(506, value); }

  /**
   * Index 507 holds the order as plain text, not as a SortOrder.
   */
  public void setUdfSortOrderIssues(String value) throws PhoenixException
  { setStringField(507, value); }

  /**
   * Index 508.
   */
  public void setUdfSortByRisks(String value) throws PhoenixException
  { setStringField(508, value); }

  /**
   * Index 509.
   */
  public void setUdfSortOrderRisks(String value) throws PhoenixException
  { setStringField(509, value); }

  /**
   * Index 510.
   */
  public void setSelectedUDFColumnsIssues(String value) throws PhoenixException
  { setStringField(510, value); }

  /**
   * Index 511.
   */
  public void setSelectedUDFColumnsRisks(String value) throws PhoenixException
  { setStringField(511, value); }

  /**
   * Index 512.
   */
  public void setUdfGroupByIssues(String value) throws PhoenixException
  { setStringField(512, value); }

  /**
   * Index 513.
   */
  public void setUdfGroupByRisks(String value) throws PhoenixException
  { setStringField(513, value); }

  /**
   * Boolean at index 514, paired with getDoNotShowNewFeaturesAgain.
   */
  public void setDoNotShowNewFeaturesAgain(boolean value) throws PhoenixException
  { setBooleanField(514, value); }

  /**
   * Index 515 holds a name as text, separate from the ObjectId at index 10.
   */
  public void setProfileName(String value) throws PhoenixException
  { setStringField(515, value); }

  /**
   * Index 516, separate from the ObjectId at index 20.
   */
  public void setUIViewName(String value) throws PhoenixException
  { setStringField(516, value); }

  /**
   * Index 517 is a String, not a boolean, despite the Is prefix.
   */
  public void setIsPersonalView(String value) throws PhoenixException
  { setStringField(517, value); }

  /**
   * Indices 518 to 524 hold resource and resource-access details as plain strings.
   */
  public void setResourceId(String value) throws PhoenixException
  {
    setStringField(518, value);
  }

  /**
   * Index 519.
   */
  public void setResourceName(String value) throws PhoenixException
  {
    setStringField(519, value);
  }

  /**
   * Index 520.
   */
  public void setResourceShortName(String value) throws PhoenixException
  {
    setStringField(520, value);
  }

  /**
   * Index 521 holds the flag as a String.
   */
  public void setResourceActiveFlag(String value) throws PhoenixException
  {
    setStringField(521, value);
  }

  /**
   * Index 522.
   */
  public void setResourceAccessId(String value) throws PhoenixException
  {
    setStringField(522, value);
  }

  /**
   * Index 523.
   */
  public void setResourceAccessName(String value) throws PhoenixException
  {
    setStringField(523, value);
  }

  /**
   * Index 524.
   */
  public void setResourceAccessShortName(String value) throws PhoenixException
  {
    setStringField(524, value);
  }

  /**
   * Index 525, paired with getObsNames.
   */
  public void setObsNames(String value) throws PhoenixException
  {
    setStringField(525, value);
  }

  /**
   * Index 526 is a String, distinct from the ObjectId profile field at 10.
   */
  public void setProfId(String value) throws PhoenixException
  { setStringField(526, value); }

  /**
   * Index 527, paired with getObsId.
   */
  public void setObsId(String value) throws PhoenixException
  {
    setStringField(527, value);
  }

  /**
   * Index 528. Indices 529 and 530, read by getUserLicenseNames and getLoggedInAppDetails, have no
   * setters here.
   */
  public void setUserLicenses(String value)
    throws PhoenixException
  {
    setStringField(528, value);
  }

  /**
   * Index 531 comes after the two read-only slots at 529 and 530.
   */
  public void setObsSelectedPanel(String value) throws PhoenixException
  { setStringField(531, value); }

  /**
   * Index 532.
   */
  public void setObsSort(String value) throws PhoenixException
  { setStringField(532, value); }

  /**
   * Index 533.
   */
  public void setObsGrouping(String value) throws PhoenixException
  { setStringField(533, value); }

  /**
   * Index 534.
   */
  public void setObsFilterLWF(String value) throws PhoenixException
  { setStringField(534, value); }

  public void setObsColumnsWidthInfo(String value)
    throws PhoenixException
  {
    // Index 535.
    setStringField(535, value);
  }

  public void setSecurityGlobalColumnsWidthInfo(String value)
    throws PhoenixException
  {
    // Indices 536 to 541 hold width, sort and column strings for the global and project security
    // tables.
    setStringField(536, value);
  }

  public void setSecurityProjectColumnsWidthInfo(String value)
    throws PhoenixException
  {
    // Index 537.
    setStringField(537, value);
  }

  public void setSecurityGlobalColumnsSortOrder(String value)
    throws PhoenixException
  {
    // Index 538 holds the order as text.
    setStringField(538, value);
  }

  public void setSecurityProjectColumnsSortOrder(String value)
    throws PhoenixException
  {
    // Index 539.
    setStringField(539, value);
  }

  public void setSelectedSecurityGlobalColumns(String value)
    throws PhoenixException
  {
    // Index 540.
    setStringField(540, value);
  }

  public void setSelectedSecurityProjectColumns(String value)
    throws PhoenixException
  {
    // Index 541.
    setStringField(541, value);
  }

  public void setUsersDockLayout(LongString value)
    throws PhoenixException
  {
    // Written with setLongString. The dock layouts at 542 to 545 are read back with getLongString
    // at the same indices.
    setLongString(542, value);
  }

  public void setObsDockLayout(LongString value)
    throws PhoenixException
  {
    // LongString at index 543.
    setLongString(543, value);
  }

  public void setSecurityGlobalDockLayout(LongString value)
    throws PhoenixException
  {
    // LongString at index 544.
    setLongString(544, value);
  }

  public void setSecurityProjectDockLayout(LongString value)
    throws PhoenixException
  {
    // LongString at index 545.
    setLongString(545, value);
  }

  public void setRiskColumns(String value)
    throws PhoenixException
  {
    // Indices 546 to 553 hold the risk grid column, sort and filter strings.
    setStringField(546, value);
  }

  /**
   * Index 547.
   */
  public void setRiskResponsePlanColumns(String value) throws PhoenixException
  { setStringField(547, value); }

  public void setRiskActivitiesColumns(String value)
    throws PhoenixException
  {
    // Index 548.
    setStringField(548, value);
  }

  public void setRiskRegisterSort(String value)
    throws PhoenixException
  {
    // Index 549.
    setStringField(549, value);
  }

  public void setRiskRegisterFilter(String value)
    throws PhoenixException
  {
    // Index 550. The LWF variant is stored separately at 551.
    setStringField(550, value);
  }

  public void setRiskRegisterFilterLWF(String value)
    throws PhoenixException
  {
    // Index 551.
    setStringField(551, value);
  }

  public void setRiskResponsePlanSort(String value)
    throws PhoenixException
  {
    // Index 552.
    setStringField(552, value);
  }

  public void setRiskActivitySort(String value)
    throws PhoenixException
  {
    // Index 553.
    setStringField(553, value);
  }

  public void setRiskRegisterDockLayout(LongString value)
    throws PhoenixException
  {
    // LongString at index 554. Indices 554 to 556 are risk dock layouts.
    setLongString(554, value);
  }

  public void setRiskThresholdDockLayout(LongString value)
    throws PhoenixException
  {
    // LongString at index 555.
    setLongString(555, value);
  }

  public void setRiskScoringDockLayout(LongString value)
    throws PhoenixException
  {
    // LongString at index 556.
    setLongString(556, value);
  }

  public void setRiskBandOptions(String value)
    throws PhoenixException
  {
    // Index 557 is a plain String.
    setStringField(557, value);
  }

  public void setLocationColumns(String columns)
    throws PhoenixException
  {
    // Index 558. Each grid from here on gets adjacent slots for its columns and sort strings.
    setStringField(558, columns);
  }

  public void setLocationSort(String sort)
    throws PhoenixException
  {
    // Index 559.
    setStringField(559, sort);
  }

  public void setCurrencyColumns(String columns)
    throws PhoenixException
  {
    // Index 560. Its sort string is stored far away, at 584.
    setStringField(560, columns);
  }

  public void setGlobalCalendarExceptionsColumns(String columns)
    throws PhoenixException
  {
    // Indices 561 to 570 pair the columns and sort strings for five calendar exception grids.
    setStringField(561, columns);
  }

  public void setGlobalCalendarExceptionsSort(String sort)
    throws PhoenixException
  {
    // Index 562.
    setStringField(562, sort);
  }

  public void setProjectCalendarExceptionsColumns(String columns)
    throws PhoenixException
  {
    // Index 563.
    setStringField(563, columns);
  }

  public void setProjectCalendarExceptionsSort(String sort)
    throws PhoenixException
  {
    // Index 564.
    setStringField(564, sort);
  }

  public void setResourceCalendarExceptionsColumns(String columns)
    throws PhoenixException
  {
    // Index 565.
    setStringField(565, columns);
  }

  public void setResourceCalendarExceptionsSort(String sort)
    throws PhoenixException
  {
    // Index 566.
    setStringField(566, sort);
  }

  public void setMyCalendarExceptionsColumns(String columns)
    throws PhoenixException
  {
    // Index 567.
    setStringField(567, columns);
  }

  public void setMyCalendarExceptionsSort(String sort)
    throws PhoenixException
  {
    // Index 568.
    setStringField(568, sort);
  }

  public void setViewCalendarExceptionsColumns(String columns)
    throws PhoenixException
  {
    // Index 569.
    setStringField(569, columns);
  }

  public void setViewCalendarExceptionsSort(String sort)
    throws PhoenixException
  {
    // Index 570.
    setStringField(570, sort);
  }

  public void setStoredImagesColumns(final String columns) throws PhoenixException
  {
    // Indices 571 to 575 hold the stored-images grid settings. The final parameters only prevent
    // reassignment inside these methods.
    setStringField(571, columns);
  }

  public void setStoredImagesSort(final String sort) throws PhoenixException
  {
    // Index 572.
    setStringField(572, sort);
  }

  public void setStoredImagesGroupBy(final String groupBy) throws PhoenixException
  {
    // Index 573.
    setStringField(573, groupBy);
  }

  public void setStoredImagesGroupingOptions(final String groupingOptions) throws PhoenixException
  {
    // Index 574.
    setStringField(574, groupingOptions);
  }

  public void setStoredImagesTheme(final String theme) throws PhoenixException
  {
    // Index 575.
    setStringField(575, theme);
  }

  /**
   * Indices 576 to 581 hold the columns, sort and group strings for two user-session views, three
   * per view.
   */
  public void setUserSessionColumnsView1(String columns) throws PhoenixException
  { setStringField(576, columns); }

  /**
   * Index 577.
   */
  public void setUserSessionSortView1(String sort) throws PhoenixException
  { setStringField(577, sort); }

  /**
   * Index 578.
   */
  public void setUserSessionGroupByView1(String groupBy) throws PhoenixException
  { setStringField(578, groupBy); }

  /**
   * Index 579.
   */
  public void setUserSessionColumnsView2(String columns) throws PhoenixException
  { setStringField(579, columns); }

  /**
   * Index 580.
   */
  public void setUserSessionSortView2(String sort) throws PhoenixException
  { setStringField(580, sort); }

  /**
   * Index 581.
   */
  public void setUserSessionGroupByView2(String groupBy) throws PhoenixException
  { setStringField(581, groupBy); }


	public void setCalendarsFilter(String filter) throws PhoenixException {
		// Index 582, paired with getCalendarsFilter.
		setStringField(582, filter);
	}

	public void setStepTemplateGroupColumns(String s) throws PhoenixException {
		// Index 583. The step template item columns are a separate slot at 608.
		setStringField(583, s);
	}

	public void setCurrencySort(String s) throws PhoenixException {
		// Index 584, the sort string for the currency columns at 560.
		setStringField(584, s);
	}

	public void setRiskMatrixColumns(String s) throws PhoenixException {
		// Indices 585 to 594 hold the risk matrix grid settings as plain strings.
		setStringField(585, s);
	}

	public void setRiskMatrixGrouping(String s) throws PhoenixException {
		// Index 586.
		setStringField(586, s);
	}

	public void setRiskMatrixSort(String s) throws PhoenixException {
		// Index 587.
		setStringField(587, s);
	}

	public void setRiskMatrixProjectColumns(String s) throws PhoenixException {
		// Index 588.
		setStringField(588, s);
	}

	public void setRiskMatrixProjectSort(String s) throws PhoenixException {
		// Index 589.
		setStringField(589, s);
	}

	public void setRiskMatrixPIDColumns(String s) throws PhoenixException {
		// Index 590.
		setStringField(590, s);
	}

	public void setRiskMatrixProbabilityColumns(String s)
			throws PhoenixException {
		// Index 591.
		setStringField(591, s);
	}

	public void setRiskMatrixToleranceColumns(String s) throws PhoenixException {
		// Index 592.
		setStringField(592, s);
	}

	public void setRiskMatrixImpactsColumns(String s) throws PhoenixException {
		// Index 593.
		setStringField(593, s);
	}

	public void setRiskMatrixImpactsSort(String s) throws PhoenixException {
		// Index 594.
		setStringField(594, s);
	}

	public void setRiskScalesSort(String s) throws PhoenixException {
		// Indices 595 to 598 hold the risk scales settings.
		setStringField(595, s);
	}

	public void setRiskScalesGrouping(String s) throws PhoenixException {
		// Index 596.
		setStringField(596, s);
	}

	public void setRiskScalesColumns(String s) throws PhoenixException {
		// Index 597.
		setStringField(597, s);
	}

	public void setRiskScalesDetailColumns(String s) throws PhoenixException {
		// Index 598.
		setStringField(598, s);
	}

	public void setRiskCategorySort(String s) throws PhoenixException {
		// Indices 599 to 601 hold the risk category settings.
		setStringField(599, s);
	}

	public void setRiskCategoryGroup(String s) throws PhoenixException {
		// Index 600.
		setStringField(600, s);
	}

	public void setRiskCategoryColumns(String s) throws PhoenixException {
		// Index 601.
		setStringField(601, s);
	}

	public void setRiskGrouping(String s) throws PhoenixException {
		// Index 602. The LWF form is stored separately at 603.
		setStringField(602, s);
	}

	public void setRiskGroupingLwf(String s) throws PhoenixException {
		// Index 603.
		setStringField(603, s);
	}

	public void setRiskShowFieldTitle(boolean b) throws PhoenixException {
		// Booleans at 604 to 606 hold the risk band display flags.
		setBooleanField(604, b);
	}

	public void setRiskShowFieldRollups(boolean b) throws PhoenixException {
		// Index 605.
		setBooleanField(605, b);
	}

	public void setRiskHideBandIfEmpty(boolean b) throws PhoenixException {
		// Index 606.
		setBooleanField(606, b);
	}

	public void setRiskBandDisplayText(String s) throws PhoenixException {
		// Index 607 is text that sits after the boolean band flags.
		setStringField(607, s);
	}

	public void setStepTemplateItemColumns(String s) throws PhoenixException {
		// Index 608, separate from the group columns at 583.
		setStringField(608, s);
	}

	public void setStepTemplateDockLayout(LongString dockLayoutString)
			throws PhoenixException {
		// LongString at index 609, read back with getLongString.
		setLongString(609, dockLayoutString);
	}

	public void setStepTemplateItemSort(String s) throws PhoenixException {
		// Index 610.
		setStringField(610, s);
	}

	public void setStepTemplateGroupSort(String s) throws PhoenixException {
		// Index 611.
		setStringField(611, s);
	}

	public void setFundingSourceSort(String fundingSourceSort)
			throws PhoenixException {
		// Index 612. Funding source sort, columns and dock layout sit at 612 to 614.
		setStringField(612, fundingSourceSort);
	}

	public void setFundingSourceColumns(String fundingSourceColumns)
			throws PhoenixException {
		// Index 613.
		setStringField(613, fundingSourceColumns);
	}

	public void setFundingSourceDockLayout(LongString fundingSourceDockLayout)
			throws PhoenixException {
		// LongString at index 614.
		setLongString(614, fundingSourceDockLayout);
	}

	public void setTimesheetPeriodsColumn(String timesheetPeriodsColumn)
			throws PhoenixException {
		// Index 615 holds the columns. The sort string is stored at 643.
		setStringField(615, timesheetPeriodsColumn);
	}

	public void setProjectCodesColumns(String projectCodesColumns)
			throws PhoenixException {
		// Indices 616 to 620 hold the code-grid column strings. Their sort and group strings
		// follow at 623 to 630.
		setStringField(616, projectCodesColumns);
	}

	public void setResourceCodesColumns(String resourceCodesColumns)
			throws PhoenixException {
		// Index 617.
		setStringField(617, resourceCodesColumns);
	}

	public void setRoleCodesColumns(String roleCodesColumns)
			throws PhoenixException {
		// Index 618.
		setStringField(618, roleCodesColumns);
	}

	public void setAssignmentCodesColumns(String assignmentCodesColumns)
			throws PhoenixException {
		// Index 619.
		setStringField(619, assignmentCodesColumns);
	}

	public void setIssueCodesColumns(String issueCodesColumns)
			throws PhoenixException {
		// Index 620.
		setStringField(620, issueCodesColumns);
	}

	public void setResourceCurveColumns(String s) throws PhoenixException {
		// Index 621. The dock layout is at 622 and the sort string at 631.
		setStringField(621, s);
	}

	public void setResourceCurveDockLayout(LongString resourceCurveDockLayout)
			throws PhoenixException {
		// LongString at index 622.
		setLongString(622, resourceCurveDockLayout);
	}

	public void setProjectCodesSort(String sort) throws PhoenixException {
		// Index 623, the sort string for the columns at 616.
		setStringField(623, sort);
	}

	public void setProjectCodesGroup(String group) throws PhoenixException {
		// Index 624.
		setStringField(624, group);
	}

	public void setResourceCodesSort(String sort) throws PhoenixException {
		// Index 625.
		setStringField(625, sort);
	}

	public void setRoleCodesSort(String sort) throws PhoenixException {
		// Index 626.
		setStringField(626, sort);
	}

	public void setAssignmentCodesSort(String sort) throws PhoenixException {
		// Index 627.
		setStringField(627, sort);
	}

	public void setAssignmentCodesGroup(String group) throws PhoenixException {
		// Index 628.
		setStringField(628, group);
	}

	public void setIssueCodesSort(String sort) throws PhoenixException {
		// Index 629.
		setStringField(629, sort);
	}

	public void setIssueCodesGroup(String group) throws PhoenixException {
		// Index 630.
		setStringField(630, group);
	}

	public void setResourceCurveSort(String s) throws PhoenixException {
		// Index 631.
		setStringField(631, s);
	}

	public void setCostAccountsColumns(String s) throws PhoenixException {
		// Index 632. The dock layout is at 633 and the sort string at 634.
		setStringField(632, s);
	}

	public void setCostAccountsDockLayout(LongString costAccountsDockLayout)
			throws PhoenixException {
		// LongString at index 633.
		setLongString(633, costAccountsDockLayout);
	}

	public void setCostAccountsSort(String sort) throws PhoenixException {
		// Index 634.
		setStringField(634, sort);
	}

	public void setJobServicesColumns(String jobServicesColumns)
			throws PhoenixException {
		// Indices 635 to 638 hold the job services settings. The global variants follow at 639 to
		// 642.
		setStringField(635, jobServicesColumns);
	}

	public void setJobServicesHiddenTabs(String s) throws PhoenixException {
		// Index 636.
		setStringField(636, s);
	}

	public void setJobServicesDockLayout(LongString jobServicessDockLayout)
			throws PhoenixException {
		// LongString at index 637.
		setLongString(637, jobServicessDockLayout);
	}

	public void setJobServicesSort(String sort) throws PhoenixException {
		// Index 638.
		setStringField(638, sort);
	}

	public void setGlobalJobServicesColumns(String globalJobServicesColumns)
			throws PhoenixException {
		// Index 639.
		setStringField(639, globalJobServicesColumns);
	}

	public void setGlobalJobServicesDockLayout(
			LongString globalJobServicessDockLayout) throws PhoenixException {
		// LongString at index 640.
		setLongString(640, globalJobServicessDockLayout);
	}

	public void setGlobalJobServicesHiddenTabs(String s)
			throws PhoenixException {
		// Index 641.
		setStringField(641, s);
	}

	public void setGlobalJobServicesSort(String sort) throws PhoenixException {
		// Index 642.
		setStringField(642, sort);
	}

	public void setTimesheetPeriodsSort(String timesheetPeriodsSort)
			throws PhoenixException {
		// Index 643, the sort string for the periods columns at 615.
		setStringField(643, timesheetPeriodsSort);
	}

	public void setFinancialPeriodsColumns(String financialPeriodsColumns)
			throws PhoenixException {
		// Indices 644 to 649 pair the columns and sort strings for three financial period grids.
		setStringField(644, financialPeriodsColumns);
	}

	public void setFinancialPeriodsSort(String financialPeriodsSort)
			throws PhoenixException {
		// Index 645.
		setStringField(645, financialPeriodsSort);
	}

	public void setFinancialPeriodUsedByColumns(
			String financialPeriodUsedByColumns) throws PhoenixException {
		// Index 646.
		setStringField(646, financialPeriodUsedByColumns);
	}

	public void setFinancialPeriodUsedBySort(String financialPeriodUsedBySort)
			throws PhoenixException {
		// Index 647.
		setStringField(647, financialPeriodUsedBySort);
	}

	public void setFinancialPeriodTemplateColumns(
			String financialPeriodTemplateColumns) throws PhoenixException {
		// Index 648.
		setStringField(648, financialPeriodTemplateColumns);
	}

	public void setFinancialPeriodTemplateSort(
			String financialPeriodTemplateSort) throws PhoenixException {
		// Index 649.
		setStringField(649, financialPeriodTemplateSort);
	}

	public void setBaselineTypeColumns(String baselineTypeColumns)
			throws PhoenixException {
		// Indices 650 to 661 pair the columns and sort strings for six admin grids.
		setStringField(650, baselineTypeColumns);
	}

	public void setBaselineTypeSort(String baselineTypeSort)
			throws PhoenixException {
		// Index 651.
		setStringField(651, baselineTypeSort);
	}

	public void setDocumentStatusColumns(String documentStatusColumns)
			throws PhoenixException {
		// Index 652.
		setStringField(652, documentStatusColumns);
	}

	public void setDocumentStatusSort(String documentStatusSort)
			throws PhoenixException {
		// Index 653.
		setStringField(653, documentStatusSort);
	}

	public void setDocumentCategoryColumns(String documentCategoryColumns)
			throws PhoenixException {
		// Index 654.
		setStringField(654, documentCategoryColumns);
	}

	public void setDocumentCategorySort(String documentCategorySort)
			throws PhoenixException {
		// Index 655.
		setStringField(655, documentCategorySort);
	}

	public void setNotebookTopicsColumns(String notebookTopicsColumns)
			throws PhoenixException {
		// Index 656.
		setStringField(656, notebookTopicsColumns);
	}

	public void setNotebookTopicsSort(String notebookTopicsSort)
			throws PhoenixException {
		// Index 657.
		setStringField(657, notebookTopicsSort);
	}

	public void setExpenseCategoriesColumns(String expenseCategoriesColumns)
			throws PhoenixException {
		// Index 658.
		setStringField(658, expenseCategoriesColumns);
	}

	public void setExpenseCategoriesSort(String expenseCategoriesSort)
			throws PhoenixException {
		// Index 659.
		setStringField(659, expenseCategoriesSort);
	}

	public void setWBSCategoriesColumns(String wbsCategoriesColumns)
			throws PhoenixException {
		// Index 660.
		setStringField(660, wbsCategoriesColumns);
	}

	public void setWBSCategoriesSort(String wbsCategoriesSort)
			throws PhoenixException {
		// Index 661.
		setStringField(661, wbsCategoriesSort);
	}

	public void setActivityStepUDFColumns(String stepUDFColumns)
			throws PhoenixException {
		// Indices 662 to 665 hold the columns, sort, grouping and LWF filter for one UDF grid. The
		// same four-slot pattern repeats through 700.
		setStringField(662, stepUDFColumns);
	}

	public void setActivityStepUDFSort(String stepUDFSort)
			throws PhoenixException {
		// Index 663.
		setStringField(663, stepUDFSort);
	}

	public void setActivityStepUDFGrouping(String stepUDFGroup)
			throws PhoenixException {
		// Index 664.
		setStringField(664, stepUDFGroup);
	}

	public void setActivityStepUDFFilterLWF(String stepUDFFilterLWF)
			throws PhoenixException {
		// Index 665.
		setStringField(665, stepUDFFilterLWF);
	}

	public void setProjectActivityCodeColumns(String projectActivityCodeColumns)
			throws PhoenixException {
		// Indices 666 to 668 hold the activity code columns for the project, global and EPS
		// scopes.
		setStringField(666, projectActivityCodeColumns);
	}

	public void setGlobalActivityCodeColumns(String globalActivityCodeColumns)
			throws PhoenixException {
		// Index 667.
		setStringField(667, globalActivityCodeColumns);
	}

	public void setEPSActivityCodeColumns(String epsActivityCodeColumns)
			throws PhoenixException {
		// Index 668.
		setStringField(668, epsActivityCodeColumns);
	}

	public void setActivityUDFColumns(String activityUDFColumns)
			throws PhoenixException {
		// Index 669, separate from the column-info string at 122.
		setStringField(669, activityUDFColumns);
	}

	public void setActivityUDFSort(String activityUDFSort)
			throws PhoenixException {
		// Index 670.
		setStringField(670, activityUDFSort);
	}

	public void setActivityUDFGrouping(String activityUDFGroup)
			throws PhoenixException {
		// Index 671.
		setStringField(671, activityUDFGroup);
	}

	public void setActivityUDFFilterLWF(String activityUDFFilterLWF)
			throws PhoenixException {
		// Index 672.
		setStringField(672, activityUDFFilterLWF);
	}

	public void setAssignmentUDFColumns(String assignmentUDFColumns)
			throws PhoenixException {
		// Indices 673 to 676, in the same four-slot pattern.
		setStringField(673, assignmentUDFColumns);
	}

	public void setAssignmentUDFSort(String assignmentUDFSort)
			throws PhoenixException {
		// Index 674.
		setStringField(674, assignmentUDFSort);
	}

	public void setAssignmentUDFGrouping(String assignmentUDFGroup)
			throws PhoenixException {
		// Index 675.
		setStringField(675, assignmentUDFGroup);
	}

	public void setAssignmentUDFFilterLWF(String assignmentUDFFilterLWF)
			throws PhoenixException {
		// Index 676.
		setStringField(676, assignmentUDFFilterLWF);
	}

	public void setExpenseUDFColumns(String expenseUDFColumns)
			throws PhoenixException {
		// Indices 677 to 680.
		setStringField(677, expenseUDFColumns);
	}

	public void setExpenseUDFSort(String expenseUDFSort)
			throws PhoenixException {
		// Index 678.
		setStringField(678, expenseUDFSort);
	}

	public void setExpenseUDFGrouping(String expenseUDFGroup)
			throws PhoenixException {
		// Index 679.
		setStringField(679, expenseUDFGroup);
	}

	public void setExpenseUDFFilterLWF(String expenseUDFFilterLWF)
			throws PhoenixException {
		// Index 680.
		setStringField(680, expenseUDFFilterLWF);
	}

	public void setIssueUDFColumns(String issueUDFColumns)
			throws PhoenixException {
		// Indices 681 to 684.
		setStringField(681, issueUDFColumns);
	}

	public void setIssueUDFSort(String issueUDFSort) throws PhoenixException {
		// Index 682.
		setStringField(682, issueUDFSort);
	}

	public void setIssueUDFGrouping(String issueUDFGroup) throws PhoenixException {
		// Index 683.
		setStringField(683, issueUDFGroup);
	}

	public void setIssueUDFFilterLWF(String issueUDFFilterLWF)
			throws PhoenixException {
		// Index 684.
		setStringField(684, issueUDFFilterLWF);
	}

	public void setResourceUDFColumns(String resourceUDFColumns)
			throws PhoenixException {
		// Indices 685 to 688, separate from the resource column-info string at 113.
		setStringField(685, resourceUDFColumns);
	}

	public void setResourceUDFSort(String resourceUDFSort)
			throws PhoenixException {
		// Index 686.
		setStringField(686, resourceUDFSort);
	}

	public void setResourceUDFGrouping(String resourceUDFGroup)
			throws PhoenixException {
		// Index 687.
		setStringField(687, resourceUDFGroup);
	}

	public void setResourceUDFFilterLWF(String resourceUDFFilterLWF)
			throws PhoenixException {
		// Index 688.
		setStringField(688, resourceUDFFilterLWF);
	}

	public void setRiskUDFColumns(String riskUDFColumns) throws PhoenixException {
		// Indices 689 to 692.
		setStringField(689, riskUDFColumns);
	}

	public void setRiskUDFSort(String riskUDFSort) throws PhoenixException {
		// Index 690.
		setStringField(690, riskUDFSort);
	}

	public void setRiskUDFGrouping(String riskUDFGroup) throws PhoenixException {
		// Index 691.
		setStringField(691, riskUDFGroup);
	}

	public void setRiskUDFFilterLWF(String riskUDFFilterLWF)
			throws PhoenixException {
		// Index 692.
		setStringField(692, riskUDFFilterLWF);
	}

	public void setWBSUDFColumns(String wbsUDFColumns) throws PhoenixException {
		// Indices 693 to 696, separate from the wbs column-info string at 121.
		setStringField(693, wbsUDFColumns);
	}

	public void setWBSUDFSort(String wbsUDFSort) throws PhoenixException {
		// Index 694.
		setStringField(694, wbsUDFSort);
	}

	public void setWBSUDFGrouping(String wbsUDFGroup) throws PhoenixException {
		// Index 695.
		setStringField(695, wbsUDFGroup);
	}

	public void setWBSUDFFilterLWF(String wbsUDFFilterLWF)
			throws PhoenixException {
		// Index 696.
		setStringField(696, wbsUDFFilterLWF);
	}

	public void setWPDocUDFColumns(String wpdocUDFColumns)
			throws PhoenixException {
		// Indices 697 to 700 close the four-slot UDF pattern.
		setStringField(697, wpdocUDFColumns);
	}

	public void setWPDocUDFSort(String wpdocUDFSort) throws PhoenixException {
		// Index 698.
		setStringField(698, wpdocUDFSort);
	}

	public void setWPDocUDFGrouping(String wpdocUDFGroup) throws PhoenixException {
		// Index 699.
		setStringField(699, wpdocUDFGroup);
	}

	public void setWPDocUDFFilterLWF(String wpdocUDFFilterLWF)
			throws PhoenixException {
		// Index 700.
		setStringField(700, wpdocUDFFilterLWF);
	}

	public void setOverheadCodesSort(String overheadCodesSort)
			throws PhoenixException {
		// Index 701. Here the sort string comes before its columns at 702, the reverse of most
		// pairs.
		setStringField(701, overheadCodesSort);
	}

	public void setOverheadCodesColumns(String overheadCodesColumns)
			throws PhoenixException {
		// Index 702.
		setStringField(702, overheadCodesColumns);
	}

	public void setUnitsOfMeasureSort(String unitsOfMeasureSort)
			throws PhoenixException {
		// Index 703, sort before columns, as at 701.
		setStringField(703, unitsOfMeasureSort);
	}

	public void setUnitsOfMeasureColumns(String unitsOfMeasureColumns)
			throws PhoenixException {
		// Index 704.
		setStringField(704, unitsOfMeasureColumns);
	}

	public void setResourceAndRoleRateTypesSort(
			String resourceAndRoleRateTypesSort) throws PhoenixException {
		// Index 705.
		setStringField(705, resourceAndRoleRateTypesSort);
	}

	/**
	 * @param resourceAndRoleRateTypesColumns
	 *            a String representing the columns for this field.
	 */
	public void setResourceAndRoleRateTypesColumns(
			String resourceAndRoleRateTypesColumns) throws PhoenixException {
		// Index 706.
		setStringField(706, resourceAndRoleRateTypesColumns);
	}

	/**
	 * Set the value for Action Required columns.
	 */
	public void setBPMActionRequiredColumns(String columns) throws PhoenixException {
		// Indices 707 to 714 hold the BPM portlet settings as plain strings.
		setStringField(707, columns);
	}

	/**
	 * Set the value for Action Required GroupBy.
	 */
	public void setBPMActionRequiredGroupBy(String groupBy) throws PhoenixException {
		// Index 708.
		setStringField(708, groupBy);
	}

	/**
	 * Set the value for Action Required Filter.
	 */
	public void setBPMActionRequiredFilter(String filter) throws PhoenixException {
		// Index 709 keeps the filter as text.
		setStringField(709, filter);
	}

	/**
	 * Set the value for My Workflows columns.
	 */
	public void setBPMMyWorkflowsColumns(String columns) throws PhoenixException {
		// Index 710.
		setStringField(710, columns);
	}

	/**
	 * Set the value for My Workflows GroupBy.
	 */
	public void setBPMMyWorkflowsGroupBy(String groupBy) throws PhoenixException {
		// Index 711.
		setStringField(711, groupBy);
	}

	/**
	 * Set the value for My Workflows Filter.
	 */
	public void setBPMMyWorkflowsFilter(String filter) throws PhoenixException {
		// Index 712.
		setStringField(712, filter);
	}

	/**
	 * Set the value for My Workflows History columns.
	 */
	public void setBPMMyWorkflowsHistoryColumns(String columns)
			throws PhoenixException {
		// Index 713.
		setStringField(713, columns);
	}

	/**
	 * Set the value for last selected portlet tab (Action Required/My
	 * Workflows).
	 */
	public void setBPMLastSelectedPortletTab(String tabName)
			throws PhoenixException {
		// Index 714 holds the tab name as free text, not an enum.
		setStringField(714, tabName);
	}

	/**
	 * Sets the print options view configuration string for the My Calendar
	 * Exceptions panel.
	 */
	public void setMyCalendarExceptionsPrintOptionsViewConfig(
			LongString printOptionsViewConfig) throws PhoenixException {
		// LongString at index 715.
		setLongString(715, printOptionsViewConfig);
	}

	/**
	 * Sets the print options view configuration string for the View Calendar
	 * Exceptions panel.
	 */
	public void setViewCalendarExceptionsPrintOptionsViewConfig(
			LongString printOptionsViewConfig) throws PhoenixException {
		// LongString at index 716.
		setLongString(716, printOptionsViewConfig);
	}

	/**
	 * Set the value for Application Theme.
	 */
	public void setTeamMemberApplicationTheme(String systemTheme)
			throws PhoenixException {
		// Index 717 holds the theme name as free text.
		setStringField(717, systemTheme);
	}

	/**
	 * Sets the Team Member Date Format preference for this User object.
	 * 
	 * @param dateFormat
	 *            The Date Format to set as a String
	 */
	public void setTeamMemberDateFormat(String dateFormat)
			throws PhoenixException {
		// Index 718 is a String, unlike the guarded DateFormatType slot at 86.
		setStringField(718, dateFormat);
	}

	/**
	 * Set the value for Locale.
	 */
	public void setTeamMemberLocale(String locale) throws PhoenixException {
		// Index 719 holds the locale as plain text; no locale parsing happens here.
		setStringField(719, locale);
	}

	/**
	 * Set the value for whether to show Time when displaying dates.
	 */
	public void setTeamMemberDisplayTimeFlag(boolean displayTime)
			throws PhoenixException {
		// Boolean at index 720. The format string for the time is at 721.
		setBooleanField(720, displayTime);
	}
	
	/**
	 * Set the value for how to show Time when displaying dates.
	 */
	public void setTeamMemberDisplayTimeFormat(String displayTimeFormat)
			throws PhoenixException {
		// Index 721.
		setStringField(721, displayTimeFormat);
	}

	/**
	 * Set the value for Team Member Work Unit Type
	 */
	public void setTeamMemberWorkUnitType(UnitType workUnitType)
			throws PhoenixException {
		// Guarded like the other UnitType setters: null and UnitType.NULL throw before index 722
		// is written.
		if (workUnitType == null || workUnitType == UnitType.NULL)
			throw new PhoenixException("TeamMemberWorkUnitType cannot be null.");

		// getTeamMemberWorkUnitType maps this text back with UnitType.getUnitType.
		setStringField(722, workUnitType.toString());
	}

	/**
	 * Set the value for Team Member Project Filter
	 */
	public void setTeamMemberProjectFilter(String filterName)
			throws PhoenixException {
		// Indices 723 to 726 hold the project and WBS filters for two views.
		setStringField(723, filterName);
	}

	/**
	 * Set the value for Team Member WBS Filter
	 */
	public void setTeamMemberWBSFilter(String filterName)
			throws PhoenixException {
		// Index 724.
		setStringField(724, filterName);
	}

	/**
	 * Set the value for Timesheet Project Filter
	 */
	public void setTimesheetProjectFilter(String filterName)
			throws PhoenixException {
		// Index 725.
		setStringField(725, filterName);
	}


	public void setTimesheetWBSFilter(String value) throws PhoenixException
	{
		// Index 726.
		setStringField(726, value);
	}

	public void setTeamMemberResourceFilter(String value) throws PhoenixException
	{
		// Index 727.
		setStringField(727, value);
	}

	public void setTeamMemberDisplayQRQuickAccess(String value) throws PhoenixException
	{
		// Index 728 is a String, not a boolean.
		setStringField(728, value);
	}

	public void setTeamMemberTaskStatusFilter(String value) throws PhoenixException
	{
		// Index 729.
		setStringField(729, value);
	}

	public void setTeamMemberTimeframeFilter(String value) throws PhoenixException
	{
		// Index 730.
		setStringField(730, value);
	}

	public void setTeamMemberActivitySortField(String value) throws PhoenixException
	{
		// Index 731. The order at 732 is plain text, not a SortOrder.
		setStringField(731, value);
	}

	public void setTeamMemberActivitySortOrder(String value) throws PhoenixException
	{
		// Index 732.
		setStringField(732, value);
	}

	public void setTeamMemberActivityFilters(String value) throws PhoenixException
	{
		// Index 733. The join text at 734 is a separate slot.
		setStringField(733, value);
	}

	public void setTeamMemberActivityFiltersJoin(String value) throws PhoenixException
	{
		// Index 734.
		setStringField(734, value);
	}

	public void setTMSelectedActivityFilters(String value) throws PhoenixException
	{
		// Index 735. The join text is at 736.
		setStringField(735, value);
	}

	public void setTMSelectedActivityFiltersJoin(String value) throws PhoenixException
	{
		// Index 736.
		setStringField(736, value);
	}

	public void setTMSelectedTimesheetFiltersJoin(String value) throws PhoenixException
	{
		// Index 737. Here the join text comes before its filters at 738.
		setStringField(737, value);
	}

	public void setTMSelectedTimesheetFilters(String value) throws PhoenixException
	{
		// Index 738.
		setStringField(738, value);
	}

	public void setCommcenterTabNo(String value) throws PhoenixException
	{
		// Index 739 holds the tab number as text; no numeric parsing happens here.
		setStringField(739, value);
	}

	public void setResourcesColumns(String value) throws PhoenixException
	{
		// Index 740.
		setStringField(740, value);
	}

	public void setResourcesSort(String value) throws PhoenixException
	{
		// Index 741. The LWF sort is a separate slot at 742.
		setStringField(741, value);
	}

	public void setLWFResourcesSort(String value) throws PhoenixException
	{
		// Index 742.
		setStringField(742, value);
	}

	public void setLastSelectedResourcesGroupByOption(String value) throws PhoenixException
	{
		// Index 743.
		setStringField(743, value);
	}

	public void setLastSelectedResourcesAutoReorganizeOption(boolean value) throws PhoenixException
	{
		// Boolean at index 744.
		setBooleanField(744, value);
	}

	public void setLastSelectedRolesAutoReorganizeOption(boolean value) throws PhoenixException
	{
		// Boolean at index 745.
		setBooleanField(745, value);
	}

	public void setResourceCodeDetailColumns(String value) throws PhoenixException
	{
		// Index 746.
		setStringField(746, value);
	}

	public void setResourceCodeDetailSort(String value) throws PhoenixException
	{
		// Index 747.
		setStringField(747, value);
	}

	public void setResourceRoleDetailColumns(String value) throws PhoenixException
	{
		// Index 748.
		setStringField(748, value);
	}

	public void setResourceRoleDetailSort(String value) throws PhoenixException
	{
		// Index 749.
		setStringField(749, value);
	}

	public void setResourceResourceTeamDetailColumns(String value) throws PhoenixException
	{
		// Index 750. Its sort string is stored at 758.
		setStringField(750, value);
	}

	public void setResourceDockLayout(LongString value) throws PhoenixException
	{
		// Indices 751 to 754 are LongString dock layouts.
		setLongString(751, value);
	}

	public void setResourceTeamDockLayout(LongString value) throws PhoenixException
	{
		// LongString at index 752.
		setLongString(752, value);
	}

	public void setResourceRoleDockLayout(LongString value) throws PhoenixException
	{
		// LongString at index 753.
		setLongString(753, value);
	}

	public void setResourceRoleTeamDockLayout(LongString value) throws PhoenixException
	{
		// LongString at index 754.
		setLongString(754, value);
	}

	public void setOverallocatedResources(LongString value) throws PhoenixException
	{
		// LongString at index 755, described by the javadoc on getOverallocatedResources.
		setLongString(755, value);
	}

	public void setResourceRoleTeamColumns(String value) throws PhoenixException
	{
		// Index 756.
		setStringField(756, value);
	}

	public void setResourceRoleTeamSort(String value) throws PhoenixException
	{
		// Index 757.
		setStringField(757, value);
	}

	public void setResourceResourceTeamDetailSort(String value) throws PhoenixException
	{
		// Index 758, the sort string for the columns at 750.
		setStringField(758, value);
	}

	public void setResourceUnitsPricesDetailColumns(String value) throws PhoenixException
	{
		// Index 759.
		setStringField(759, value);
	}

	public void setResourceUnitsPricesDetailSort(String value) throws PhoenixException
	{
		// Index 760.
		setStringField(760, value);
	}

	public void setResourceTeamsColumns(String value) throws PhoenixException
	{
		// Index 761. Its sort string is at 763, with 762 between them.
		setStringField(761, value);
	}

	public void setLastSelectedRolesGroupByOption(String value) throws PhoenixException
	{
		// Index 762 sits between the team columns and sort strings.
		setStringField(762, value);
	}

	public void setResourceTeamsSort(String value) throws PhoenixException
	{
		// Index 763.
		setStringField(763, value);
	}

	public void setResourceTeamDetailsColumns(String value) throws PhoenixException
	{
		// Index 764.
		setStringField(764, value);
	}

	public void setResourceTeamDetailsSort(String value) throws PhoenixException
	{
		// Index 765.
		setStringField(765, value);
	}

	public void setRoleColumns(String value) throws PhoenixException
	{
		// Indices 766 to 781 pair the columns and sort strings for the role grids, two per grid.
		setStringField(766, value);
	}

	public void setRoleSort(String value) throws PhoenixException
	{
		// Index 767.
		setStringField(767, value);
	}

	public void setRolesRoleTeamDetailColumns(String value) throws PhoenixException
	{
		// Index 768.
		setStringField(768, value);
	}

	public void setRolesRoleTeamDetailSort(String value) throws PhoenixException
	{
		// Index 769.
		setStringField(769, value);
	}

	public void setRoleLimitsDetailColumns(String value) throws PhoenixException
	{
		// Index 770.
		setStringField(770, value);
	}

	public void setRoleLimitsDetailSort(String value) throws PhoenixException
	{
		// Index 771.
		setStringField(771, value);
	}

	public void setRolePricesDetailColumns(String value) throws PhoenixException
	{
		// Index 772.
		setStringField(772, value);
	}

	public void setRolePricesDetailSort(String value) throws PhoenixException
	{
		// Index 773.
		setStringField(773, value);
	}

	public void setRoleUnitsPricesDetailColumns(String value) throws PhoenixException
	{
		// Index 774.
		setStringField(774, value);
	}

	public void setRoleUnitsPricesDetailSort(String value) throws PhoenixException
	{
		// Index 775.
		setStringField(775, value);
	}

	public void setRoleResourcesDetailColumns(String value) throws PhoenixException
	{
		// Index 776.
		setStringField(776, value);
	}

	public void setRoleResourcesDetailSort(String value) throws PhoenixException
	{
		// Index 777.
		setStringField(777, value);
	}

	public void setRoleCodeDetailColumns(String value) throws PhoenixException
	{
		// Index 778.
		setStringField(778, value);
	}

	public void setRoleCodeDetailSort(String value) throws PhoenixException
	{
		// Index 779.
		setStringField(779, value);
	}

	public void setRoleTeamsDetailColumns(String value) throws PhoenixException
	{
		// Index 780.
		setStringField(780, value);
	}

	public void setRoleTeamsDetailSort(String value) throws PhoenixException
	{
		// Index 781.
		setStringField(781, value);
	}

	public void setProjectUDFColumns(String value) throws PhoenixException
	{
		// Index 782, separate from the project column-info string at 112.
		setStringField(782, value);
	}

	public void setClearEnterpriseDataColumns(String value) throws PhoenixException
	{
		// Index 783 sits between the project UDF columns and sort strings.
		setStringField(783, value);
	}

	public void setProjectUDFSort(String value) throws PhoenixException
	{
		// Index 784.
		setStringField(784, value);
	}

	public void setProjectUDFFilterLWF(String value) throws PhoenixException
	{
		// Index 785.
		setStringField(785, value);
	}

	public void setProjectUDFDockLayout(LongString value) throws PhoenixException
	{
		// LongString at index 786.
		setLongString(786, value);
	}

	public void setProjectUDFGrouping(String value) throws PhoenixException
	{
		// Index 787. The LWF form is at 788.
		setStringField(787, value);
	}

	public void setProjectUDFGroupingLwf(String value) throws PhoenixException
	{
		// Index 788.
		setStringField(788, value);
	}

	public void setLastSelectedGlobalDictionary(String value) throws PhoenixException
	{
		// Indices 789 to 791 hold the last selected dictionary for three scopes.
		setStringField(789, value);
	}

	public void setLastSelectedProjectDictionary(String value) throws PhoenixException
	{
		// Index 790.
		setStringField(790, value);
	}

	public void setLastSelectedResourceDictionary(String value) throws PhoenixException
	{
		// Index 791.
		setStringField(791, value);
	}

	public void setCollapsedDictionaryGroups(String value) throws PhoenixException
	{
		// Index 792.
		setStringField(792, value);
	}

	public void setAssignmentToolbarLayout(LongString value) throws PhoenixException
	{
		// Indices 793 to 795 are LongString toolbar layouts.
		setLongString(793, value);
	}

	public void setProjectsToolbarLayout(LongString value) throws PhoenixException
	{
		// LongString at index 794.
		setLongString(794, value);
	}

	public void setActivitiesToolbarLayout(LongString value) throws PhoenixException
	{
		// LongString at index 795.
		setLongString(795, value);
	}

	public void setLastSelectedResourceManagementTab(String value) throws PhoenixException
	{
		// Index 796. The active frame of the same tab is at 797.
		setStringField(796, value);
	}

	public void setLastSelectedResourceManagementTabActiveFrame(String value) throws PhoenixException
	{
		// Index 797.
		setStringField(797, value);
	}

	public void setLastSelectedProjectSecurityProfileTabActiveFrame(String value) throws PhoenixException
	{
		// Index 798.
		setStringField(798, value);
	}

	public void setLastSelectedGlobalSecurityProfileTabActiveFrame(String value) throws PhoenixException
	{
		// Index 799.
		setStringField(799, value);
	}

	public void setReportColumns(String value) throws PhoenixException
	{
		// Indices 800 to 806 hold the report grid settings. The dock layout at 803 is a
		// LongString.
		setStringField(800, value);
	}

	public void setReportSchedulePanelColumns(String value) throws PhoenixException
	{
		// Index 801.
		setStringField(801, value);
	}

	public void setReportScheduleViewColumns(String value) throws PhoenixException
	{
		// Index 802.
		setStringField(802, value);
	}

	public void setReportDockLayout(LongString value) throws PhoenixException
	{
		// LongString at index 803.
		setLongString(803, value);
	}

	public void setLastSelectedReportView(String value) throws PhoenixException
	{
		// Index 804.
		setStringField(804, value);
	}

	public void setReportTableSort(String value) throws PhoenixException
	{
		// Index 805.
		setStringField(805, value);
	}

	public void setReportScheduleTableSort(String value) throws PhoenixException
	{
		// Index 806.
		setStringField(806, value);
	}

	public void setGlobalActivityCodesColumns(String value) throws PhoenixException
	{
		// Indices 807 to 815 hold columns, sort and group for the global, project and EPS code
		// grids, three per scope.
		setStringField(807, value);
	}

	public void setGlobalActivityCodesSort(String value) throws PhoenixException
	{
		// Index 808.
		setStringField(808, value);
	}

	public void setGlobalActivityCodesGroup(String value) throws PhoenixException
	{
		// Index 809.
		setStringField(809, value);
	}

	public void setProjectActivityCodesColumns(String value) throws PhoenixException
	{
		// Index 810.
		setStringField(810, value);
	}

	public void setProjectActivityCodesSort(String value) throws PhoenixException
	{
		// Index 811.
		setStringField(811, value);
	}

	public void setProjectActivityCodesGroup(String value) throws PhoenixException
	{
		// Index 812.
		setStringField(812, value);
	}

	public void setEPSActivityCodesColumns(String value) throws PhoenixException
	{
		// Index 813.
		setStringField(813, value);
	}

	public void setEPSActivityCodesSort(String value) throws PhoenixException
	{
		// Index 814.
		setStringField(814, value);
	}

	public void setEPSActivityCodesGroup(String value) throws PhoenixException
	{
		// Index 815.
		setStringField(815, value);
	}

	public void setLastStatusUpdateKey(String value) throws PhoenixException
	{
		// Index 816 holds the key as text.
		setStringField(816, value);
	}

	public void setReportPageViewLWF(LongString value) throws PhoenixException
	{
		// LongString at index 817.
		setLongString(817, value);
	}

	public void setToggleAccessibility(boolean value) throws PhoenixException
	{
		// Boolean at index 818.
		setBooleanField(818, value);
	}

	public void setActivityViewConfig(String value) throws PhoenixException
	{
		// Index 819 is a plain String, while the assignment view configs at 824 and 825 are
		// LongStrings.
		setStringField(819, value);
	}

	public void setStatusUpdateViewConfig(String value) throws PhoenixException
	{
		// Index 820.
		setStringField(820, value);
	}

	public void setActivityViewDetails(String value) throws PhoenixException
	{
		// Index 821.
		setStringField(821, value);
	}

	public void setStatusUpdateViewDetails(String value) throws PhoenixException
	{
		// Index 822.
		setStringField(822, value);
	}

	public void setProjectViewConfig(String value) throws PhoenixException
	{
		// Index 823 is a plain String, separate from the project view id at 27.
		setStringField(823, value);
	}

	public void setAsgnViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 824.
		setLongString(824, value);
	}

	public void setProjAsmtViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 825.
		setLongString(825, value);
	}

	public void setIssuesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// Indices 826 to 888 are LongString print-option configurations, one slot per panel, each
		// read back with getLongString at the same index.
		setLongString(826, value);
	}

	public void setRisksPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 827.
		setLongString(827, value);
	}

	public void setUserAdminUsersPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 828.
		setLongString(828, value);
	}

	public void setUserAdminOBSPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 829.
		setLongString(829, value);
	}

	public void setUserAdminGSPPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 830.
		setLongString(830, value);
	}

	public void setUserAdminPSPPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 831.
		setLongString(831, value);
	}

	public void setCurrenciesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 832.
		setLongString(832, value);
	}

	public void setFinancialPeriodsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 833.
		setLongString(833, value);
	}

	public void setFinancialPeriodUsedByPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 834.
		setLongString(834, value);
	}

	public void setFinancialPeriodTemplatePrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 835.
		setLongString(835, value);
	}

	public void setGlobalCalendarsPeriodsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 836.
		setLongString(836, value);
	}

	public void setGlobalCalendarsExceptionsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 837.
		setLongString(837, value);
	}

	public void setLocationsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 838.
		setLongString(838, value);
	}

	public void setOverheadCodesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 839.
		setLongString(839, value);
	}

	public void setStoredImagesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 840.
		setLongString(840, value);
	}

	public void setTimesheetPeriodsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 841.
		setLongString(841, value);
	}

	public void setBaselineTypesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 842.
		setLongString(842, value);
	}

	public void setFundingSourcesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 843.
		setLongString(843, value);
	}

	public void setNotebookTopicsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 844.
		setLongString(844, value);
	}

	public void setProjectCalendarsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 845.
		setLongString(845, value);
	}

	public void setProjectCalendarsExceptionsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 846.
		setLongString(846, value);
	}

	public void setProjectCodesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 847.
		setLongString(847, value);
	}

	public void setProjectUDFsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 848.
		setLongString(848, value);
	}

	public void setWBSCategoriesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 849.
		setLongString(849, value);
	}

	public void setWBSUDFsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		// LongString at index 850.
		setLongString(850, value);
	}

  public void setEPSActivityCodesPrintOptionsViewConfig(LongString ePSActivityCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 851.
    setLongString(851, ePSActivityCodesPrintOptionsViewConfig);
  }
    
  public void setGlobalActivityCodesPrintOptionsViewConfig(LongString globalActivityCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 852.
    setLongString(852, globalActivityCodesPrintOptionsViewConfig);
  }
    
  public void setProjectActivityCodesPrintOptionsViewConfig(LongString projectActivityCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 853.
    setLongString(853, projectActivityCodesPrintOptionsViewConfig);
  }
    
  public void setActivityUDFsPrintOptionsViewConfig(LongString activityUDFsPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 854.
    setLongString(854, activityUDFsPrintOptionsViewConfig);
  }
    
  public void setCostAccountsPrintOptionsViewConfig(LongString costAccountsPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 855.
    setLongString(855, costAccountsPrintOptionsViewConfig);
  }
    
  public void setExpenseCategoriesPrintOptionsViewConfig(LongString expenseCategoriesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 856.
    setLongString(856, expenseCategoriesPrintOptionsViewConfig);
  }
    
  public void setExpenseUDFPrintOptionsViewConfig(LongString expenseUDFPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 857.
    setLongString(857, expenseUDFPrintOptionsViewConfig);
  }
    
  public void setActivityStepsTemplatesPrintOptionsViewConfig(LongString activityStepsTemplatesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 858.
    setLongString(858, activityStepsTemplatesPrintOptionsViewConfig);
  }
    
  public void setActivityStepUDFPrintOptionsViewConfig(LongString activityStepUDFPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 859.
    setLongString(859, activityStepUDFPrintOptionsViewConfig);
  }
    
  public void setAssignmentUDFPrintOptionsViewConfig(LongString assignmentUDFPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 860.
    setLongString(860, assignmentUDFPrintOptionsViewConfig);
  }
    
  public void setRateTypesPrintOptionsViewConfig(LongString rateTypesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 861.
    setLongString(861, rateTypesPrintOptionsViewConfig);
  }
    
  public void setResourceCalendarsPrintOptionsViewConfig(LongString resourceCalendarsPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 862.
    setLongString(862, resourceCalendarsPrintOptionsViewConfig);
  }
    
  public void setResourceCalendarsExceptionsPrintOptionsViewConfig(LongString resourceCalendarsExceptionsPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 863.
    setLongString(863, resourceCalendarsExceptionsPrintOptionsViewConfig);
  }
    
  public void setResourceCodesPrintOptionsViewConfig(LongString resourceCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 864.
    setLongString(864, resourceCodesPrintOptionsViewConfig);
  }
    
  public void setRoleCodesPrintOptionsViewConfig(LongString roleCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 865.
    setLongString(865, roleCodesPrintOptionsViewConfig);
  }
    
  public void setAssignmentCodesPrintOptionsViewConfig(LongString assignmentCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 866.
    setLongString(866, assignmentCodesPrintOptionsViewConfig);
  }
    
  public void setResourceCurvesPrintOptionsViewConfig(LongString resourceCurvesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 867.
    setLongString(867, resourceCurvesPrintOptionsViewConfig);
  }
    
  public void setResourceUDFPrintOptionsViewConfig(LongString resourceUDFPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 868.
    setLongString(868, resourceUDFPrintOptionsViewConfig);
  }
    
  public void setUnitsOfMeasurePrintOptionsViewConfig(LongString unitsOfMeasurePrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 869.
    setLongString(869, unitsOfMeasurePrintOptionsViewConfig);
  }
    
  public void setRiskCategoriesPrintOptionsViewConfig(LongString riskCategoriesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 870.
    setLongString(870, riskCategoriesPrintOptionsViewConfig);
  }
    
  public void setRiskMatrixPrintOptionsViewConfig(LongString riskMatrixPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 871.
    setLongString(871, riskMatrixPrintOptionsViewConfig);
  }
    
  public void setRiskScoreTypesPrintOptionsViewConfig(LongString riskScoreTypesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 872.
    setLongString(872, riskScoreTypesPrintOptionsViewConfig);
  }
    
  public void setRiskUDFPrintOptionsViewConfig(LongString riskUDFPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 873.
    setLongString(873, riskUDFPrintOptionsViewConfig);
  }
    
  public void setIssueCodesPrintOptionsViewConfig(LongString issueCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 874.
    setLongString(874, issueCodesPrintOptionsViewConfig);
  }
    
  public void setIssueUDFsPrintOptionsViewConfig(LongString issueUDFsPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 875.
    setLongString(875, issueUDFsPrintOptionsViewConfig);
  }
    
  public void setDocumentCategoriesPrintOptionsViewConfig(LongString documentCategoriesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 876.
    setLongString(876, documentCategoriesPrintOptionsViewConfig);
  }
    
  public void setDocumentStatusPrintOptionsViewConfig(LongString documentStatusPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 877.
    setLongString(877, documentStatusPrintOptionsViewConfig);
  }
    
  public void setWPDocUDFPrintOptionsViewConfig(LongString wPDocUDFPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 878.
    setLongString(878, wPDocUDFPrintOptionsViewConfig);
  }
    
  public void setResourcesAdminResourcesPrintOptionsViewConfig(LongString resourcesAdminResourcesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 879.
    setLongString(879, resourcesAdminResourcesPrintOptionsViewConfig);
  }
    
  public void setResourcesAdminRolesPrintOptionsViewConfig(LongString resourcesAdminRolesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 880.
    setLongString(880, resourcesAdminRolesPrintOptionsViewConfig);
  }
    
  public void setResourcesAdminResourceTeamsPrintOptionsViewConfig(LongString resourcesAdminResourceTeamsPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 881.
    setLongString(881, resourcesAdminResourceTeamsPrintOptionsViewConfig);
  }
    
  public void setResourcesAdminRoleTeamsPrintOptionsViewConfig(LongString resourcesAdminRoleTeamsPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 882.
    setLongString(882, resourcesAdminRoleTeamsPrintOptionsViewConfig);
  }
    
  public void setCapacityPlanningPrintOptionsViewConfig(LongString capacityPlanningPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 883.
    setLongString(883, capacityPlanningPrintOptionsViewConfig);
  }
    
  public void setGlobalScheduledServicesPrintOptionsViewConfig(LongString globalScheduledServicesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 884.
    setLongString(884, globalScheduledServicesPrintOptionsViewConfig);
  }
    
  public void setConsentNoticeP6PrintOptionsViewConfig(LongString consentNoticeP6PrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 885.
    setLongString(885, consentNoticeP6PrintOptionsViewConfig);
  }
    
  public void setConsentNoticeTMPrintOptionsViewConfig(LongString consentNoticeTMPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 886. It is separate from slot 885, so each panel's configuration is kept
    // on its own.
    setLongString(886, consentNoticeTMPrintOptionsViewConfig);
  }
    
  public void setProjectScheduledServicesPrintOptionsViewConfig(LongString projectScheduledServicesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 887.
    setLongString(887, projectScheduledServicesPrintOptionsViewConfig);
  }
    
  public void setMyIssuesPrintOptionsViewConfig(LongString myIssuesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // LongString at index 888, the last print-option slot.
    setLongString(888, myIssuesPrintOptionsViewConfig);
  }
    
  public void setSelectedConsentAcceptanceColumn(String selectedConsentAcceptanceColumn)
    throws PhoenixException
  {
    // Indices 889 to 892 hold the consent acceptance grid settings. The TM variants repeat them at
    // 893 to 896.
    setStringField(889, selectedConsentAcceptanceColumn);
  }
    
  public void setConsentAcceptanceColumnWidth(String consentAcceptanceColumnWidth)
    throws PhoenixException
  {
    // Index 890 holds the width as text.
    setStringField(890, consentAcceptanceColumnWidth);
  }
    
  public void setConsentAcceptanceGroupBy(String consentAcceptanceGroupBy)
    throws PhoenixException
  {
    // Index 891.
    setStringField(891, consentAcceptanceGroupBy);
  }
    
  public void setConsentAcceptanceSortBy(String consentAcceptanceSortBy)
    throws PhoenixException
  {
    // Index 892.
    setStringField(892, consentAcceptanceSortBy);
  }
    
  public void setSelectedConsentAcceptanceColumnTM(String selectedConsentAcceptanceColumnTM)
    throws PhoenixException
  {
    // Index 893.
    setStringField(893, selectedConsentAcceptanceColumnTM);
  }
    
  public void setConsentAcceptanceColumnWidthTM(String consentAcceptanceColumnWidthTM)
    throws PhoenixException
  {
    // Index 894.
    setStringField(894, consentAcceptanceColumnWidthTM);
  }
    
  public void setConsentAcceptanceGroupByTM(String consentAcceptanceGroupByTM)
    throws PhoenixException
  {
    // Index 895.
    setStringField(895, consentAcceptanceGroupByTM);
  }
    
  public void setConsentAcceptanceSortByTM(String consentAcceptanceSortByTM)
    throws PhoenixException
  {
    // Index 896.
    setStringField(896, consentAcceptanceSortByTM);
  }
    
  public void setUserAdministrationUsersSortBy(String userAdministrationUsersSortBy)
    throws PhoenixException
  {
    // Index 897. The order at 898 is plain text, not a SortOrder.
    setStringField(897, userAdministrationUsersSortBy);
  }
    
  public void setUserAdministrationUsersSortOrder(String userAdministrationUsersSortOrder)
    throws PhoenixException
  {
    // Index 898.
    setStringField(898, userAdministrationUsersSortOrder);
  }
    
  public void setMultiUserFiltersList(String multiUserFiltersList)
    throws PhoenixException
  {
    // Index 899.
    setStringField(899, multiUserFiltersList);
  }
    
  public void setLoadFinancialPeriodData(boolean loadFinancialPeriodData)
    throws PhoenixException
  {
    // Boolean at index 900. The start and finish dates for the same load follow at 901 and 902.
    setBooleanField(900, loadFinancialPeriodData);
  }
    
  public void setLoadFinancialPeriodDataStartDate(Date loadFinancialPeriodDataStartDate)
    throws PhoenixException
  {
    // Uses java.sql.Date, as imported, through setDate at 901. Nothing here checks it against the
    // finish date at 902.
    setDate(901, loadFinancialPeriodDataStartDate);
  }
    
  public void setLoadFinancialPeriodDataFinishDate(Date loadFinancialPeriodDataFinishDate)
    throws PhoenixException
  {
    // setDate at index 902. This is the highest index the class writes.
    setDate(902, loadFinancialPeriodDataFinishDate);
  }
    
  /**
   * The getters from here read the same indices the setters write. Their order in the file does
   * not follow the index order after 271.
   */
  public boolean getOverrideFlag() throws PhoenixException
  {
    return getBoolean(0);
  }
    
  /**
   * Returns the ObjectId at index 1 through getIdField, not a parsed string.
   */
  public ObjectId getUserId() throws PhoenixException
  {
    return getIdField(1);
  }
    
  /**
   * Reads the boolean written by setGlobalFlag at index 2.
   */
  public boolean getGlobalFlag() throws PhoenixException
  {
    return getBoolean(2);
  }
    
  /**
   * Index 3 has no setter in this class, so its value comes only from what the base object already
   * holds.
   */
  public boolean getSystemUser() throws PhoenixException
  {
    return getBoolean(3);
  }
    
  /**
   * Reads the text at index 4 and maps it back with EmailType.getEmailType. setEmailType writes
   * the toString() of a non-null, non-NULL value there.
   */
  public EmailType getEmailType() throws PhoenixException
  {
    String sType = getString(4);
    // The lookup receives whatever text getString returned, including a value that was never set
    // through this class.
    return EmailType.getEmailType(sType);
  }
    
  /**
   * Index 5, written by setUserName.
   */
  public String getUserName() throws PhoenixException
  {
    return getString(5);
  }
    
  /**
   * Converts the text at index 6 back with EarnedValueDisplayType.getEarnedValueDisplayType.
   */
  public EarnedValueDisplayType getEarnedValueDisplayType() throws PhoenixException
  {
    String sType = getString(6);
    return EarnedValueDisplayType.getEarnedValueDisplayType(sType);
  }
    
  /**
   * Converts the text at index 7 with SpreadSourceType.getSpreadSourceType.
   */
  public SpreadSourceType getSpreadSourceType() throws PhoenixException
  {
    String sType = getString(7);
    return SpreadSourceType.getSpreadSourceType(sType);
  }
    
  /**
   * Converts the text at index 8 with RetainLagType.getRetainLagType.
   */
  public RetainLagType getRetainLagType() throws PhoenixException
  {
    String sType = getString(8);
    return RetainLagType.getRetainLagType(sType);
  }
    
  /**
   * Index 9 is returned as stored, with no case conversion applied here.
   */
  public String getUpperUserName() throws PhoenixException
  {
    return getString(9);
  }
    
  /**
   * ObjectId at index 10, separate from the String read by getProfId at 526.
   */
  public ObjectId getProfileId() throws PhoenixException
  {
    return getIdField(10);
  }
    
  /**
   * Index 11.
   */
  public String getEmailServerUserName() throws PhoenixException
  {
    return getString(11);
  }
    
  /**
   * Index 12.
   */
  public String getOfficePhone() throws PhoenixException
  {
    return getString(12);
  }
    
  /**
   * Index 13, separate from the text at 489.
   */
  public String getActualName() throws PhoenixException
  {
    return getString(13);
  }
    
  /**
   * Index 14.
   */
  public String getEmailSendServer() throws PhoenixException
  {
    return getString(14);
  }
    
  /**
   * Index 15.
   */
  public String getEmailAddress() throws PhoenixException
  {
    return getString(15);
  }
    
  /**
   * Index 16, returned as stored.
   */
  public String getEmailServerPassword() throws PhoenixException
  {
    return getString(16);
  }
    
  /**
   * Index 17, returned as stored.
   */
  public String getUserPassword() throws PhoenixException
  {
    return getString(17);
  }
    
  /**
   * Index 18, independent of index 17.
   */
  public String getOldUserPassword() throws PhoenixException
  {
    return getString(18);
  }
    
  /**
   * ObjectId at index 19. The matching name, short name and symbol are read from 47 to 49.
   */
  public ObjectId getCurrencyId() throws PhoenixException
  {
    return getIdField(19);
  }
    
  /**
   * ObjectId at index 20.
   */
  public ObjectId getUIViewId() throws PhoenixException
  {
    return getIdField(20);
  }
    
  /**
   * Indices 21 to 28 come back as Strings, not ObjectIds.
   */
  public String getActivityViewId() throws PhoenixException
  {
    return getString(21);
  }
    
  /**
   * Index 22.
   */
  public String getActivityLWFViewId() throws PhoenixException
  {
    return getString(22);
  }
    
  /**
   * Index 23.
   */
  public String getStatusUpdateViewId() throws PhoenixException
  {
    return getString(23);
  }
    
  /**
   * Index 24.
   */
  public String getStatusUpdateLWFViewId() throws PhoenixException
  {
    return getString(24);
  }
    
  /**
   * Index 25.
   */
  public String getAssignmentViewId() throws PhoenixException
  {
    return getString(25);
  }
    
  /**
   * Index 26.
   */
  public String getProjectAssignmentViewId() throws PhoenixException
  {
    return getString(26);
  }
    
  /**
   * Index 27.
   */
  public String getProjectViewId() throws PhoenixException
  {
    return getString(27);
  }
    
  /**
   * Index 28.
   */
  public String getProjectLWFViewId() throws PhoenixException
  {
    return getString(28);
  }
    
  /**
   * Index 29.
   */
  public String getActivityLWFMRViews() throws PhoenixException
  {
    return getString(29);
  }
    
  /**
   * Index 30.
   */
  public String getStatusUpdateLWFMRViews() throws PhoenixException
  {
    return getString(30);
  }
    
  /**
   * Index 31.
   */
  public String getProjectLWFMRViews() throws PhoenixException
  {
    return getString(31);
  }
    
  /**
   * Index 32.
   */
  public String getProjectTeamUsageViewId() throws PhoenixException
  {
    return getString(32);
  }
    
  /**
   * Index 33.
   */
  public String getAssignmentLWFViewId() throws PhoenixException
  {
    return getString(33);
  }
    
  /**
   * Index 34.
   */
  public String getAssignmentLWFMRViews() throws PhoenixException
  {
    return getString(34);
  }
    
  /**
   * Index 35.
   */
  public String getProjectAssignmentLWFMRViews() throws PhoenixException
  {
    return getString(35);
  }
    
  /**
   * Index 36.
   */
  public String getAssignmentViewDetails() throws PhoenixException
  {
    return getString(36);
  }
    
  /**
   * Index 37 opens the MRU getters, which run to 45.
   */
  public String getProjectFinTmplMRU() throws PhoenixException
  {
    return getString(37);
  }
    
  /**
   * Index 38.
   */
  public String getActivityFinTmplMRU() throws PhoenixException
  {
    return getString(38);
  }
    
  /**
   * Index 39.
   */
  public String getProjectAssgnmtFinTmplGanttMRU() throws PhoenixException
  {
    return getString(39);
  }
    
  /**
   * Index 40.
   */
  public String getProjectAssgnmtFinTmplSpreadMRU() throws PhoenixException
  {
    return getString(40);
  }
    
  /**
   * Index 41.
   */
  public String getResourceAssgnmtFinTmplGanttMRU() throws PhoenixException
  {
    return getString(41);
  }
    
  /**
   * Index 42.
   */
  public String getResourceAssgnmtFinTmplSpreadMRU() throws PhoenixException
  {
    return getString(42);
  }
    
  /**
   * Index 43.
   */
  public String getTeamUsageFinTmplMRU() throws PhoenixException
  {
    return getString(43);
  }
    
  /**
   * Index 44.
   */
  public String getResourceAnalysisFinTmplMRU() throws PhoenixException
  {
    return getString(44);
  }
    
  /**
   * Index 45.
   */
  public String getProjectGanttPortletFinTmplMRU() throws PhoenixException
  {
    return getString(45);
  }
    
  /**
   * Index 46.
   */
  public String getGuid() throws PhoenixException
  {
    return getString(46);
  }
    
  /**
   * Indices 47 to 51 are read-only from this class; no setter writes them.
   */
  public String getCurrencyName() throws PhoenixException
  {
    return getString(47);
  }
    
  /**
   * Index 48, read-only here.
   */
  public String getCurrencyShortName() throws PhoenixException
  {
    return getString(48);
  }
    
  /**
   * Index 49, read-only here.
   */
  public String getCurrencySymbol() throws PhoenixException
  {
    return getString(49);
  }
    
  /**
   * The lower-case d in the name is kept as declared. It reads index 50, which no setter in this
   * class writes.
   */
  public String getdecimalSymbol() throws PhoenixException
  {
    return getString(50);
  }
    
  /**
   * Index 51, read-only here, with the same lower-case naming.
   */
  public String getdigitGroupingSymbol() throws PhoenixException
  {
    return getString(51);
  }
    
  /**
   * Boolean at index 52.
   */
  public boolean getAllResourceAccessFlag() throws PhoenixException
  {
    return getBoolean(52);
  }
    
  /**
   * Index 53.
   */
  public String getPMSettings() throws PhoenixException
  {
    return getString(53);
  }
    
  /**
   * Index 54.
   */
  public String getUserSet() throws PhoenixException
  {
    return getString(54);
  }
    
  /**
   * Index 55, returned whole; the flags at 56 to 73 are read separately.
   */
  public String getNotificationSettings() throws PhoenixException
  {
    return getString(55);
  }
    
  /**
   * Index 56.
   */
  public boolean getNOTIFICATION_IssueAddedWithPriority() throws PhoenixException
  {
    return getBoolean(56);
  }
    
  /**
   * Index 57 comes back as a String.
   */
  public String getNOTIFICATION_IssueAddPriority() throws PhoenixException
  {
    return getString(57);
  }
    
  /**
   * Index 58.
   */
  public boolean getNOTIFICATION_IssueAssignedIssueCode() throws PhoenixException
  {
    return getBoolean(58);
  }
    
  /**
   * Index 59, a String id.
   */
  public String getNOTIFICATION_IssueAssignedIssueCodeTypeId() throws PhoenixException
  {
    return getString(59);
  }
    
  /**
   * Index 60, a String id.
   */
  public String getNOTIFICATION_IssueAssignedIssueCodeId() throws PhoenixException
  {
    return getString(60);
  }
    
  /**
   * Index 61.
   */
  public boolean getNOTIFICATION_IssueModified() throws PhoenixException
  {
    return getBoolean(61);
  }
    
  /**
   * Index 62.
   */
  public boolean getNOTIFICATION_IssueHaveProjectAccessRights() throws PhoenixException
  {
    return getBoolean(62);
  }
    
  /**
   * Index 63.
   */
  public boolean getNOTIFICATION_IssueHaveIssueAccessRights() throws PhoenixException
  {
    return getBoolean(63);
  }
    
  /**
   * Index 64.
   */
  public boolean getNOTIFICATION_IssueAmProjectOwner() throws PhoenixException
  {
    return getBoolean(64);
  }
    
  /**
   * Index 65.
   */
  public boolean getNOTIFICATION_IssueAmIssueOwner() throws PhoenixException
  {
    return getBoolean(65);
  }
    
  /**
   * Index 66.
   */
  public boolean getNOTIFICATION_IssueAmAssignedRsrcToActivity() throws PhoenixException
  {
    return getBoolean(66);
  }
    
  /**
   * Index 67.
   */
  public boolean getNOTIFICATION_EventsEventAdded() throws PhoenixException
  {
    return getBoolean(67);
  }
    
  /**
   * Index 68.
   */
  public boolean getNOTIFICATION_EventsEventModified() throws PhoenixException
  {
    return getBoolean(68);
  }
    
  /**
   * Index 69.
   */
  public boolean getNOTIFICATION_EventsHaveProjectAccessRights() throws PhoenixException
  {
    return getBoolean(69);
  }
    
  /**
   * Index 70.
   */
  public boolean getNOTIFICATION_EventsAmProjectOwner() throws PhoenixException
  {
    return getBoolean(70);
  }
    
  /**
   * Index 71.
   */
  public boolean getNOTIFICATION_EventsAmAssignedAsProjectRsrc() throws PhoenixException
  {
    return getBoolean(71);
  }
    
  /**
   * Index 72.
   */
  public boolean getNOTIFICATION_EventsAmAssignedAsActivityRsrc() throws PhoenixException
  {
    return getBoolean(72);
  }
    
  /**
   * Index 73, written by setNOTIFICATION_InitiationProjectInitiation.
   */
  public boolean getNOTIFICATION_InitiationProjectInitiation() throws PhoenixException
  {
    return getBoolean(73);
  }
    
  /**
   * Index 74.
   */
  public String getPhoenixWebSettings() throws PhoenixException
  {
    return getString(74);
  }
    
  /**
   * Converts the text at index 75 with UnitType.getUnitType. The same lookup serves 80, 131 and
   * 722.
   */
  public UnitType getSmallScaleUnitType() throws PhoenixException
  {
    String sType = getString(75);
    return UnitType.getUnitType(sType);
  }
    
  /**
   * Index 76.
   */
  public boolean getSmallScaleUseFraction() throws PhoenixException
  {
    return getBoolean(76);
  }
    
  /**
   * Index 77.
   */
  public boolean getShowTimeUnit() throws PhoenixException
  {
    return getBoolean(77);
  }
    
  /**
   * Converts the text at index 78 with DecimalCount.getDecimalCount.
   */
  public DecimalCount getSmallScaleDecimalCount() throws PhoenixException
  {
    String sType = getString(78);
    return DecimalCount.getDecimalCount(sType);
  }
    
  /**
   * Index 79.
   */
  public boolean getShowSmallScaleUnit() throws PhoenixException
  {
    return getBoolean(79);
  }
    
  /**
   * Index 80, converted with UnitType.getUnitType.
   */
  public UnitType getDurationUnitType() throws PhoenixException
  {
    String sType = getString(80);
    return UnitType.getUnitType(sType);
  }
    
  /**
   * Index 81.
   */
  public boolean getDurationUseFraction() throws PhoenixException
  {
    return getBoolean(81);
  }
    
  /**
   * Index 82, converted with DecimalCount.getDecimalCount.
   */
  public DecimalCount getDurationDecimalCount() throws PhoenixException
  {
    String sType = getString(82);
    return DecimalCount.getDecimalCount(sType);
  }
    
  /**
   * Index 83.
   */
  public boolean getShowDurationTimeUnit() throws PhoenixException
  {
    return getBoolean(83);
  }
    
  /**
   * Index 84.
   */
  public boolean getUnitsPerTimeShowAsPercentage() throws PhoenixException
  {
    return getBoolean(84);
  }
    
  /**
   * Index 85.
   */
  public boolean getDisplayCodeValueName() throws PhoenixException
  {
    return getBoolean(85);
  }
    
  /**
   * Index 86, converted with DateFormatType.getDateFormatType.
   */
  public DateFormatType getDateFormatType() throws PhoenixException
  {
    String sType = getString(86);
    return DateFormatType.getDateFormatType(sType);
  }
    
  /**
   * Index 87, converted with DisplayDensityType.getDisplayDensityType.
   */
  public DisplayDensityType getDisplayDensityType() throws PhoenixException
  {
    String sType = getString(87);
    return DisplayDensityType.getDisplayDensityType(sType);
  }
    
  /**
   * Index 88, converted with DateTimeFormatType.getDateTimeFormatType.
   */
  public DateTimeFormatType getDateTimeFormatType() throws PhoenixException
  {
    String sType = getString(88);
    return DateTimeFormatType.getDateTimeFormatType(sType);
  }
    
  /**
   * Index 89.
   */
  public boolean getDateShowMinutes() throws PhoenixException
  {
    return getBoolean(89);
  }
    
  /**
   * Index 90.
   */
  public boolean getDateShowFourDigitYear() throws PhoenixException
  {
    return getBoolean(90);
  }
    
  /**
   * Index 91.
   */
  public boolean getDateUseMonthName() throws PhoenixException
  {
    return getBoolean(91);
  }
    
  /**
   * Index 92.
   */
  public boolean getDateUseLeadingZero() throws PhoenixException
  {
    return getBoolean(92);
  }

	
	/**
	 * Index 93, converted with DateSeparator.getDateSeparator.
	 */
	public DateSeparator getDateSeparator()
	throws PhoenixException
	{
		String sType = getString(93);
		return DateSeparator.getDateSeparator(sType);
	}

	/**
	 * Index 94.
	 */
	public boolean getCurrencyShowSymbol()
	throws PhoenixException
	{
		return getBoolean(94);
	}

	/**
	 * Index 95.
	 */
	public boolean getCurrencyShowDecimals()
	throws PhoenixException
	{
		return getBoolean(95);
	}

	/**
	 * Index 96, returned as free text.
	 */
	public String getResourceSpreadDateUnit()
	throws PhoenixException
	{
		return getString(96);
	}

	/**
	 * Index 97, returned as a String with no numeric parsing.
	 */
	public String getViewCurrencyIndex()
	throws PhoenixException
	{
		return getString(97);
	}

	/**
	 * Index 98.
	 */
	public boolean getRespectActivityDurationType()
	throws PhoenixException
	{
		return getBoolean(98);
	}

	/**
	 * Int at index 99, returned unchecked.
	 */
	public int getCompMilestonesDaysBeforeNow()
	throws PhoenixException
	{
		return getInt(99);
	}

	/**
	 * Int at index 100.
	 */
	public int getUnCompMilestonesDaysAfterNow()
	throws PhoenixException
	{
		return getInt(100);
	}

	/**
	 * Int at index 101.
	 */
	public int getNumberRowsInTable()
	throws PhoenixException
	{
		return getInt(101);
	}

	/**
	 * Index 102.
	 */
	public boolean getResourceEmailAlert()
	throws PhoenixException
	{
		return getBoolean(102);
	}

	/**
	 * Index 103.
	 */
	public boolean getPromptSendEmail()
	throws PhoenixException
	{
		return getBoolean(103);
	}

	/**
	 * Int at index 104.
	 */
	public int getMaxRowsInTrees()
	throws PhoenixException
	{
		return getInt(104);
	}

	/**
	 * Index 105.
	 */
	public String getTimeSheetURL()
	throws PhoenixException
	{
		return getString(105);
	}

	/**
	 * Index 106.
	 */
	public String getHomePortfolioId()
	throws PhoenixException
	{
		return getString(106);
	}

	/**
	 * Index 107.
	 */
	public String getPortfolioOrganizeBy()
	throws PhoenixException
	{
		return getString(107);
	}

	/**
	 * Index 108.
	 */
	public String getActivityColumnInfo()
	throws PhoenixException
	{
		return getString(108);
	}

	/**
	 * Index 109.
	 */
	public String getStatusUpdateColumnInfo()
	throws PhoenixException
	{
		return getString(109);
	}

	/**
	 * Index 110.
	 */
	public String getPortfolioActivityColumnInfo()
	throws PhoenixException
	{
		return getString(110);
	}

	/**
	 * Index 111.
	 */
	public String getPortfolioAssignmentColumnInfo()
	throws PhoenixException
	{
		return getString(111);
	}

	/**
	 * Index 112.
	 */
	public String getProjectUDFColumnInfo()
	throws PhoenixException
	{
		return getString(112);
	}

	/**
	 * Index 113.
	 */
	public String getResourceUDFColumnInfo()
	throws PhoenixException
	{
		return getString(113);
	}

	/**
	 * Index 114.
	 */
	public String getActivityStepsUDFColumnInfo()
	throws PhoenixException
	{
		return getString(114);
	}

	/**
	 * Index 115.
	 */
	public String getIssuesUDFColumnInfo()
	throws PhoenixException
	{
		return getString(115);
	}

	/**
	 * Index 116.
	 */
	public String getSelectedIssuesColumns()
	throws PhoenixException
	{
		return getString(116);
	}

	/**
	 * Index 117.
	 */
	public String getRisksColumnInfo()
	throws PhoenixException
	{
		return getString(117);
	}

	/**
	 * Index 118.
	 */
	public String getRisksDisplay()
	throws PhoenixException
	{
		return getString(118);
	}

	/**
	 * Index 119.
	 */
	public String getAssignmentColumnInfo()
	throws PhoenixException
	{
		return getString(119);
	}

	/**
	 * Index 120.
	 */
	public String getActivityExpenseColumnInfo()
	throws PhoenixException
	{
		return getString(120);
	}

	/**
	 * Index 121.
	 */
	public String getWbsUDFColumnInfo()
	throws PhoenixException
	{
		return getString(121);
	}

	/**
	 * Index 122.
	 */
	public String getActivityUDFColumnInfo()
	throws PhoenixException
	{
		return getString(122);
	}

	/**
	 * Index 123.
	 */
	public String getProjectsLastProject()
	throws PhoenixException
	{
		return getString(123);
	}

	/**
	 * Index 124, returned as text.
	 */
	public String getProjectsLastProjectId()
	throws PhoenixException
	{
		return getString(124);
	}

	/**
	 * Index 125.
	 */
	public String getResourcePlanningWorksheetID()
	throws PhoenixException
	{
		return getString(125);
	}

	/**
	 * Index 126.
	 */
	public String getResourcePlanningWorksheetIDType()
	throws PhoenixException
	{
		return getString(126);
	}

	/**
	 * Index 127 comes back as a String, not a Date.
	 */
	public String getResourcePlanningWorksheetDate()
	throws PhoenixException
	{
		return getString(127);
	}

	/**
	 * Index 128, also a String.
	 */
	public String getResourcePlanningWorksheetEndDate()
	throws PhoenixException
	{
		return getString(128);
	}

	/**
	 * Reads a double with getDouble(129), matching setDouble in the setter.
	 */
	public double getResourcePlanningWorksheetFullTimeEquivalent()
	throws PhoenixException
	{
		return getDouble(129);
	}

	/**
	 * Index 130.
	 */
	public boolean getResourcePlanningCalculateAverageUnitAndCost()
	throws PhoenixException
	{
		return getBoolean(130);
	}

	/**
	 * Index 131, converted with UnitType.getUnitType.
	 */
	public UnitType getRPUnitType()
	throws PhoenixException
	{
		String sType = getString(131);
		return UnitType.getUnitType(sType);
	}

	/**
	 * Index 132, converted with Timescale.getTimescale.
	 */
	public Timescale getRPTimescaleType()
	throws PhoenixException
	{
		String sType = getString(132);
		return Timescale.getTimescale(sType);
	}

	/**
	 * Index 133, converted with DecimalCount.getDecimalCount.
	 */
	public DecimalCount getResourcePlanningDecimalCount()
	throws PhoenixException
	{
		String sType = getString(133);
		return DecimalCount.getDecimalCount(sType);
	}

	/**
	 * Index 134.
	 */
	public boolean getResourcePlanningShowAvailability()
	throws PhoenixException
	{
		return getBoolean(134);
	}

	/**
	 * Index 135.
	 */
	public boolean getResourcePlanningHideWBSifEmpty()
	throws PhoenixException
	{
		return getBoolean(135);
	}

	/**
	 * Index 136.
	 */
	public boolean getResourcePlanningHideOtherAssignments()
	throws PhoenixException
	{
		return getBoolean(136);
	}

	/**
	 * Index 137.
	 */
	public boolean getResourcePlanningAutoSummarizeProjects()
	throws PhoenixException
	{
		return getBoolean(137);
	}

	/**
	 * Index 138.
	 */
	public String getResourcePlanningSelectedColumnInfo()
	throws PhoenixException
	{
		return getString(138);
	}

	/**
	 * Index 139.
	 */
	public String getResourcePlanningSelectedLwfColumnInfo()
	throws PhoenixException
	{
		return getString(139);
	}

	/**
	 * Index 140.
	 */
	public String getResourcePlanningSelectedSpreadColumns()
	throws PhoenixException
	{
		return getString(140);
	}

	/**
	 * Index 141.
	 */
	public String getResourcePlanningSortSetting()
	throws PhoenixException
	{
		return getString(141);
	}

	/**
	 * Index 142.
	 */
	public String getResourcePlanningSelectedView()
	throws PhoenixException
	{
		return getString(142);
	}

	/**
	 * Index 143.
	 */
	public boolean getResourcePlanningShowOpenRoles()
	throws PhoenixException
	{
		return getBoolean(143);
	}

	/**
	 * Index 144.
	 */
	public String getResourcePlanningGanttSetting()
	throws PhoenixException
	{
		return getString(144);
	}

	/**
	 * Index 145.
	 */
	public String getRPFinTmplGanttMRU()
	throws PhoenixException
	{
		return getString(145);
	}

	/**
	 * Index 146.
	 */
	public String getRPFinTmplSpreadMRU()
	throws PhoenixException
	{
		return getString(146);
	}

	/**
	 * Index 147.
	 */
	public String getRPSpreadFinancialPeriodTmpl()
	throws PhoenixException
	{
		return getString(147);
	}

	/**
	 * Index 148.
	 */
	public String getRPGanttFinancialPeriodTmpl()
	throws PhoenixException
	{
		return getString(148);
	}

	/**
	 * Int at index 149.
	 */
	public int getUpcomingActivityInDays()
	throws PhoenixException
	{
		return getInt(149);
	}

	/**
	 * Index 150 comes back as a String.
	 */
	public String getActivityFinishingInDays()
	throws PhoenixException
	{
		return getString(150);
	}

	/**
	 * Int at index 151.
	 */
	public int getProjectMaxRows()
	throws PhoenixException
	{
		return getInt(151);
	}

	/**
	 * Index 152.
	 */
	public boolean getShowCompletedActivities()
	throws PhoenixException
	{
		return getBoolean(152);
	}

	/**
	 * Index 153, converted with ActivityFilterType.getActivityFilterType.
	 */
	public ActivityFilterType getActivityFilterType()
	throws PhoenixException
	{
		String sType = getString(153);
		return ActivityFilterType.getActivityFilterType(sType);
	}

	/**
	 * Index 154, converted with StatusUpdateFilterType.getStatusUpdateFilterType.
	 */
	public StatusUpdateFilterType getStatusUpdateFilterType()
	throws PhoenixException
	{
        String sType = getString(154);
		return StatusUpdateFilterType.getStatusUpdateFilterType(sType);
	}

	/**
	 * Int at index 155.
	 */
	public int getActivityMaxRows()
	throws PhoenixException
	{
		return getInt(155);
	}

	/**
	 * Index 156.
	 */
	public String getActivitySortType()
	throws PhoenixException
	{
		return getString(156);
	}

	/**
	 * Index 157, converted with SortOrder.getSortOrder.
	 */
	public SortOrder getActivitySortOrder()
	throws PhoenixException
	{
		String sType = getString(157);
		return SortOrder.getSortOrder(sType);
	}

	/**
	 * Index 158.
	 */
	public String getActivityListDetailsView()
	throws PhoenixException
	{
		return getString(158);
	}

	/**
	 * Index 159.
	 */
	public boolean getRsrcStaffShowRsrcAssignments()
	throws PhoenixException
	{
		return getBoolean(159);
	}

	/**
	 * Int at index 160.
	 */
	public int getRsrcStaffItemCount()
	throws PhoenixException
	{
		return getInt(160);
	}

	/**
	 * Index 161 is converted with RateSourcePreference.getRateSourcePreference. Its setter stores
	 * toString() without a guard.
	 */
	public RateSourcePreference getRateSourcePreference()
	throws PhoenixException
	{
		String sType = getString(161);
		return RateSourcePreference.getRateSourcePreference(sType);
	}

	/**
	 * Index 162, converted with AssignmentStaffingPreference.getAssignmentStaffingPreference.
	 */
	public AssignmentStaffingPreference getAssignmentStaffingPreference()
	throws PhoenixException
	{
		String sType = getString(162);
		return AssignmentStaffingPreference.getAssignmentStaffingPreference(sType);
	}

	/**
	 * Index 163.
	 */
	public boolean getRsrcStaffShowNotebook()
	throws PhoenixException
	{
		return getBoolean(163);
	}

	/**
	 * Index 164.
	 */
	public boolean getRsrcStaffShowSteps()
	throws PhoenixException
	{
		return getBoolean(164);
	}

	/**
	 * Index 165.
	 */
	public boolean getRsrcStaffAutoSummarizeProj()
	throws PhoenixException
	{
		return getBoolean(165);
	}

	/**
	 * Index 166.
	 */
	public String getActivityCodes()
	throws PhoenixException
	{
		return getString(166);
	}

	/**
	 * Index 167 has no setter in this class, so it holds only what the base object already
	 * carries.
	 */
	public String getActivityCodeNames()
	throws PhoenixException
	{
		return getString(167);
	}

	/**
	 * Index 168.
	 */
	public String getActivityHierarchyDetailsView()
	throws PhoenixException
	{
		return getString(168);
	}

	/**
	 * Index 169.
	 */
	public String getActivityHierarchyLabelType()
	throws PhoenixException
	{
		return getString(169);
	}

	/**
	 * Index 170.
	 */
	public boolean getShowResourceAssignments()
	throws PhoenixException
	{
		return getBoolean(170);
	}

	/**
	 * Index 171.
	 */
	public boolean getShowSteps()
	throws PhoenixException
	{
		return getBoolean(171);
	}

	/**
	 * Index 172.
	 */
	public boolean getShowPreviousActivities()
	throws PhoenixException
	{
		return getBoolean(172);
	}

	/**
	 * Index 173.
	 */
	public boolean getShowExpenses()
	throws PhoenixException
	{
		return getBoolean(173);
	}

	/**
	 * Index 174.
	 */
	public boolean getShowNotebook()
	throws PhoenixException
	{
		return getBoolean(174);
	}

	/**
	 * Index 175.
	 */
	public boolean getShowActivityDocuments()
	throws PhoenixException
	{
		return getBoolean(175);
	}

	/**
	 * Index 176, converted with ActivityDetailsTab.getActivityDetailsTab.
	 */
	public ActivityDetailsTab getActivityDetailsTab()
	throws PhoenixException
	{
		String sType = getString(176);
		return ActivityDetailsTab.getActivityDetailsTab(sType);
	}

	/**
	 * Index 177.
	 */
	public boolean getLevelResourcesDuringScheduling()
	throws PhoenixException
	{
		return getBoolean(177);
	}

	/**
	 * Index 178.
	 */
	public boolean getIgnoreProjectRelationships()
	throws PhoenixException
	{
		return getBoolean(178);
	}

	/**
	 * Index 179.
	 */
	public boolean getMakeOpenEndedActivityCritical()
	throws PhoenixException
	{
		return getBoolean(179);
	}

	/**
	 * Reads a Duration with getDuration(180), matching setDuration in the setter.
	 */
	public Duration getCriticalActivityFloatThreshold()
	throws PhoenixException
	{
		return getDuration(180);
	}

	/**
	 * Index 181, converted with ComputeTotalFloatType.getComputeTotalFloatType.
	 */
	public ComputeTotalFloatType getComputeTotalFloatType()
	throws PhoenixException
	{
		String sType = getString(181);
		return ComputeTotalFloatType.getComputeTotalFloatType(sType);
	}

	/**
	 * Index 182.
	 */
	public boolean getUseExpectedFinishDates()
	throws PhoenixException
	{
		return getBoolean(182);
	}

	/**
	 * Index 183.
	 */
	public String getOutOfSequenceActivityType()
	throws PhoenixException
	{
		return getString(183);
	}

	/**
	 * Index 184.
	 */
	public String getCalculateStartToStartLagFrom()
	throws PhoenixException
	{
		return getString(184);
	}

	/**
	 * Index 185.
	 */
	public String getConstraintsOverRelationships()
	throws PhoenixException
	{
		return getString(185);
	}

	/**
	 * Index 186, converted with DurationType.getDurationType.
	 */
	public DurationType getNewProjectDurationType()
	throws PhoenixException
	{
		String sType = getString(186);
		return DurationType.getDurationType(sType);
	}

	/**
	 * Index 187, converted with ROITimescaleType.getROITimescaleType.
	 */
	public ROITimescaleType getROITimescaleType()
	throws PhoenixException
	{
		String sType = getString(187);
		return ROITimescaleType.getROITimescaleType(sType);
	}

	/**
	 * ObjectId at index 188.
	 */
	public ObjectId getStartFinDatesIndex()
	throws PhoenixException
	{
		return getIdField(188);
	}

	/**
	 * ObjectId at index 189.
	 */
	public ObjectId getEndFinDatesIndex()
	throws PhoenixException
	{
		return getIdField(189);
	}

	/**
	 * Index 190.
	 */
	public String getResourceTeams()
	throws PhoenixException
	{
		return getString(190);
	}

	/**
	 * Index 191.
	 */
	public String getResourceCodes()
	throws PhoenixException
	{
		return getString(191);
	}

	/**
	 * Index 192.
	 */
	public String getRoleCodes()
	throws PhoenixException
	{
		return getString(192);
	}

	/**
	 * Index 193.
	 */
	public String getAssignmentCodes()
	throws PhoenixException
	{
		return getString(193);
	}

	/**
	 * Index 194.
	 */
	public String getProjectPortfolios()
	throws PhoenixException
	{
		return getString(194);
	}

	/**
	 * Index 195 is read-only from this class.
	 */
	public String getProjectPortfolioNames()
	throws PhoenixException
	{
		return getString(195);
	}

	/**
	 * Index 196.
	 */
	public String getProjectCodes()
	throws PhoenixException
	{
		return getString(196);
	}

	/**
	 * Index 197 is read-only from this class.
	 */
	public String getProjectCodeNames()
	throws PhoenixException
	{
		return getString(197);
	}

	/**
	 * Index 198.
	 */
	public boolean getSpreadShowPerformance()
	throws PhoenixException
	{
		return getBoolean(198);
	}

	/**
	 * Index 199.
	 */
	public boolean getSpreadShowLaborUnits()
	throws PhoenixException
	{
		return getBoolean(199);
	}

	/**
	 * Index 200.
	 */
	public boolean getSpreadShowPeriodValues()
	throws PhoenixException
	{
		return getBoolean(200);
	}

	/**
	 * Index 201, converted with Timescale.getTimescale.
	 */
	public Timescale getSpreadTimescale()
	throws PhoenixException
	{
		String sType = getString(201);
		return Timescale.getTimescale(sType);
	}

	/**
	 * Index 202.
	 */
	public boolean getHistogramShowPerformance()
	throws PhoenixException
	{
		return getBoolean(202);
	}

	/**
	 * Index 203.
	 */
	public boolean getHistogramShowLaborUnits()
	throws PhoenixException
	{
		return getBoolean(203);
	}

	/**
	 * Index 204.
	 */
	public boolean getHistogramShowCumulativeCurves()
	throws PhoenixException
	{
		return getBoolean(204);
	}

	/**
	 * Index 205, converted with Timescale.getTimescale.
	 */
	public Timescale getHistogramTimescale()
	throws PhoenixException
	{
		String sType = getString(205);
		return Timescale.getTimescale(sType);
	}

	/**
	 * Index 206.
	 */
	public boolean getRMHistogramUnitsPreference()
	throws PhoenixException
	{
		return getBoolean(206);
	}

	/**
	 * Index 207.
	 */
	public boolean getShow3D()
	throws PhoenixException
	{
		return getBoolean(207);
	}

	/**
	 * Index 208, converted with Timescale.getTimescale.
	 */
	public Timescale getRMHistogramTimescalePreference()
	throws PhoenixException
	{
		String sType = getString(208);
		return Timescale.getTimescale(sType);
	}

	/**
	 * Index 209, converted with ColorTheme.getColorTheme.
	 */
	public ColorTheme getResAnalysisColorPalette()
	throws PhoenixException
	{
		String sType = getString(209);
		return ColorTheme.getColorTheme(sType);
	}

	/**
	 * Index 210, converted with ChartType.getChartType.
	 */
	public ChartType getResAnalysisChartType()
	throws PhoenixException
	{
		String sType = getString(210);
		return ChartType.getChartType(sType);
	}

	/**
	 * Index 211.
	 */
	public String getResAnalysisFilterType()
	throws PhoenixException
	{
		return getString(211);
	}

	/**
	 * Index 212.
	 */
	public String getResAnalysisFilterId()
	throws PhoenixException
	{
		return getString(212);
	}

	/**
	 * Index 213.
	 */
	public String getResAnalysisGroupType()
	throws PhoenixException
	{
		return getString(213);
	}

	/**
	 * Index 214.
	 */
	public String getResAnalysisGroupId()
	throws PhoenixException
	{
		return getString(214);
	}

	/**
	 * Index 215 comes back as date text.
	 */
	public String getResAnalysisStartDate()
	throws PhoenixException
	{
		return getString(215);
	}

	/**
	 * Index 216 comes back as date text.
	 */
	public String getResAnalysisFinishDate()
	throws PhoenixException
	{
		return getString(216);
	}

	/**
	 * Index 217.
	 */
	public boolean getResAnalysisUseAllDates()
	throws PhoenixException
	{
		return getBoolean(217);
	}

	/**
	 * Index 218.
	 */
	public boolean getTeamUsageUseAllDates()
	throws PhoenixException
	{
		return getBoolean(218);
	}

	/**
	 * Index 219.
	 */
	public boolean getResAnalysisLimitLine()
	throws PhoenixException
	{
		return getBoolean(219);
	}

	/**
	 * Index 220.
	 */
	public boolean getResAnalysisPlanningLimitLine()
	throws PhoenixException
	{
		return getBoolean(220);
	}

	/**
	 * Index 221.
	 */
	public boolean getPMTeamShowAllProjects()
	throws PhoenixException
	{
		return getBoolean(221);
	}

	/**
	 * Index 222.
	 */
	public boolean getPMTeamSpreadLaborUnits()
	throws PhoenixException
	{
		return getBoolean(222);
	}

	/**
	 * Index 223, converted with Timescale.getTimescale.
	 */
	public Timescale getPMTeamSpreadTimescale()
	throws PhoenixException
	{
		String sType = getString(223);
		return Timescale.getTimescale(sType);
	}

	/**
	 * Index 224, converted with Timescale.getTimescale.
	 */
	public Timescale getTeamUsageTeamSpreadTimescale()
	throws PhoenixException
	{
		String sType = getString(224);
		return Timescale.getTimescale(sType);
	}

	/**
	 * Index 225.
	 */
	public boolean getPMTeamLimitLine()
	throws PhoenixException
	{
		return getBoolean(225);
	}

	/**
	 * Index 226.
	 */
	public String getDefaultAdministerActivityCodeType()
	throws PhoenixException
	{
		return getString(226);
	}

	/**
	 * Index 227.
	 */
	public boolean getProjectEPSDisplayViewPicker()
	throws PhoenixException
	{
		return getBoolean(227);
	}

	/**
	 * Index 228.
	 */
	public boolean getProjectActivitiesDisplayViewPicker()
	throws PhoenixException
	{
		return getBoolean(228);
	}

	/**
	 * Index 229.
	 */
	public boolean getProjectAssignmentsDisplayViewPicker()
	throws PhoenixException
	{
		return getBoolean(229);
	}

	/**
	 * Index 230.
	 */
	public boolean getDetailedPlanningDisplayViewPicker()
	throws PhoenixException
	{
		return getBoolean(230);
	}

	/**
	 * Index 231.
	 */
	public String getGanttPortletTimeScale()
	throws PhoenixException
	{
		return getString(231);
	}

	/**
	 * Index 232.
	 */
	public String getGanttPortletColumns()
	throws PhoenixException
	{
		return getString(232);
	}

	/**
	 * Index 233.
	 */
	public String getGanttPortletColumnsLwf()
	throws PhoenixException
	{
		return getString(233);
	}

	/**
	 * Index 234.
	 */
	public String getGanttPortletActFilterCode()
	throws PhoenixException
	{
		return getString(234);
	}

	/**
	 * Index 235 comes back as a String, not a boolean.
	 */
	public String getShowRolePlanningLimitLine()
	throws PhoenixException
	{
		return getString(235);
	}

	/**
	 * Index 236, also a String.
	 */
	public String getShowRoleUsageLimitLine()
	throws PhoenixException
	{
		return getString(236);
	}

	/**
	 * Index 237.
	 */
	public String getTeamUsageTimescaleStart()
	throws PhoenixException
	{
		return getString(237);
	}

	/**
	 * Index 238.
	 */
	public String getTeamUsageTimescaleFinish()
	throws PhoenixException
	{
		return getString(238);
	}

	/**
	 * Index 239.
	 */
	public boolean getPMTeamPlanningLimitLine()
	throws PhoenixException
	{
		return getBoolean(239);
	}

	/**
	 * Int at index 240.
	 */
	public int getThreshPerfSchedToDateExcept()
	throws PhoenixException
	{
		return getInt(240);
	}

	/**
	 * Int at index 241.
	 */
	public int getThreshPerfSchedToDateWarn()
	throws PhoenixException
	{
		return getInt(241);
	}

	/**
	 * Int at index 242.
	 */
	public int getThreshPerfSchedToDateCrit()
	throws PhoenixException
	{
		return getInt(242);
	}

	/**
	 * Index 243 is converted with ThresholdValue.getThresholdValue, as are all ThresholdValue
	 * slots up to 272.
	 */
	public ThresholdValue getThreshPerfCostToDateExcept()
	throws PhoenixException
	{
		String sType = getString(243);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 244.
	 */
	public ThresholdValue getThreshPerfCostToDateWarn()
	throws PhoenixException
	{
		String sType = getString(244);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 245.
	 */
	public ThresholdValue getThreshPerfCostToDateCrit()
	throws PhoenixException
	{
		String sType = getString(245);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Int at index 246.
	 */
	public int getThreshPerfSchedAtCompExcept()
	throws PhoenixException
	{
		return getInt(246);
	}

	/**
	 * Int at index 247.
	 */
	public int getThreshPerfSchedAtCompWarn()
	throws PhoenixException
	{
		return getInt(247);
	}

	/**
	 * Int at index 248.
	 */
	public int getThreshPerfSchedAtCompCrit()
	throws PhoenixException
	{
		return getInt(248);
	}

	/**
	 * Index 249.
	 */
	public ThresholdValue getThreshPerfCostAtCompExcept()
	throws PhoenixException
	{
		String sType = getString(249);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 250.
	 */
	public ThresholdValue getThreshPerfCostAtCompWarn()
	throws PhoenixException
	{
		String sType = getString(250);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 251.
	 */
	public ThresholdValue getThreshPerfCostAtCompCrit()
	throws PhoenixException
	{
		String sType = getString(251);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 252.
	 */
	public ThresholdValue getThreshEVSchedToDateExcept()
	throws PhoenixException
	{
		String sType = getString(252);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 253.
	 */
	public ThresholdValue getThreshEVSchedToDateWarn()
	throws PhoenixException
	{
		String sType = getString(253);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 254.
	 */
	public ThresholdValue getThreshEVSchedToDateCrit()
	throws PhoenixException
	{
		String sType = getString(254);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 255.
	 */
	public ThresholdValue getThreshEVCostToDateExcept()
	throws PhoenixException
	{
		String sType = getString(255);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 256.
	 */
	public ThresholdValue getThreshEVCostToDateWarn()
	throws PhoenixException
	{
		String sType = getString(256);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 257.
	 */
	public ThresholdValue getThreshEVCostToDateCrit()
	throws PhoenixException
	{
		String sType = getString(257);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 258.
	 */
	public ThresholdValue getThreshEVSchedAtCompExcept()
	throws PhoenixException
	{
		String sType = getString(258);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 259.
	 */
	public ThresholdValue getThreshEVSchedAtCompWarn()
	throws PhoenixException
	{
		String sType = getString(259);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 260.
	 */
	public ThresholdValue getThreshEVSchedAtCompCrit()
	throws PhoenixException
	{
		String sType = getString(260);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 261.
	 */
	public ThresholdValue getThreshEVCostAtCompExcept()
	throws PhoenixException
	{
		String sType = getString(261);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 262.
	 */
	public ThresholdValue getThreshEVCostAtCompWarn()
	throws PhoenixException
	{
		String sType = getString(262);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 263.
	 */
	public ThresholdValue getThreshEVCostAtCompCrit()
	throws PhoenixException
	{
		String sType = getString(263);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 264.
	 */
	public ThresholdValue getThreshIndexCPIExcept()
	throws PhoenixException
	{
		String sType = getString(264);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 265.
	 */
	public ThresholdValue getThreshIndexCPIWarn()
	throws PhoenixException
	{
		String sType = getString(265);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 266.
	 */
	public ThresholdValue getThreshIndexCPICrit()
	throws PhoenixException
	{
		String sType = getString(266);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 267.
	 */
	public ThresholdValue getThreshIndexSPIExcept()
	throws PhoenixException
	{
		String sType = getString(267);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 268.
	 */
	public ThresholdValue getThreshIndexSPIWarn()
	throws PhoenixException
	{
		String sType = getString(268);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 269.
	 */
	public ThresholdValue getThreshIndexSPICrit()
	throws PhoenixException
	{
		String sType = getString(269);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 270.
	 */
	public ThresholdValue getThreshIndexTCPIExcept()
	throws PhoenixException
	{
		String sType = getString(270);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index 271. The Crit getter for 272 appears further down.
	 */
	public ThresholdValue getThreshIndexTCPIWarn()
	throws PhoenixException
	{
		String sType = getString(271);
		return ThresholdValue.getThresholdValue(sType);
	}

  /**
   * From here the getters read the constant-named slots from 326 to 442 by literal. Each number
   * must stay equal to the matching FIELD_ constant.
   */
  public String getTimesheetListPrintPage() throws PhoenixException
  {
    return getString(359);
  }

  /**
   * Literal 360 equals FIELD_TIMESHEET_LIST_PRINT_HEADER.
   */
  public String getTimesheetListPrintHeader() throws PhoenixException
  {
    return getString(360);
  }

  /**
   * Literal 361.
   */
  public String getTimesheetListPrintFooter() throws PhoenixException
  {
    return getString(361);
  }

  /**
   * Literal 362.
   */
  public String getTimesheetDetailsPrintPage() throws PhoenixException
  {
    return getString(362);
  }

  /**
   * Literal 363.
   */
  public String getTimesheetDetailsPrintHeader() throws PhoenixException
  {
    return getString(363);
  }

  /**
   * Literal 364.
   */
  public String getTimesheetDetailsPrintFooter() throws PhoenixException
  {
    return getString(364);
  }

  /**
   * Literal 365 equals FIELD_TS_APPROVAL_TIMESHEET_SORT_BY.
   */
  public String getTimesheetApprovalTimesheetSortBy() throws
    PhoenixException
  {
    return getString(365);
  }

  /**
   * Literal 366.
   */
  public String getTimesheetApprovalTimesheetSortOrder() throws
    PhoenixException
  {
    return getString(366);
  }

  /**
   * Literal 367.
   */
  public String getTimesheetApprovalDetailsSortBy() throws
    PhoenixException
  {
    return getString(367);
  }

  /**
   * Literal 368.
   */
  public String getTimesheetApprovalDetailsSortOrder() throws
    PhoenixException
  {
    return getString(368);
  }

  /**
   * Literal 369.
   */
  public String getTimesheetApprovalTimesheetFilterGroups() throws
    PhoenixException
  {
    return getString(369);
  }

  /**
   * Literal 370.
   */
  public String getTimesheetApprovalDetailsFilterGroups() throws
    PhoenixException
  {
    return getString(370);
  }

  /**
   * Literal 371.
   */
  public String getTimesheetApprovalDividerLocation() throws
    PhoenixException
  {
    return getString(371);
  }

  /**
   * Literal 372.
   */
  public String getTimesheetApprovalVerticalDividerLocation() throws
    PhoenixException
  {
    return getString(372);
  }

  /**
   * Literal 373.
   */
  public String getTimesheetApprovalLWFGroup() throws
    PhoenixException
  {
    return getString(373);
  }

  /**
   * Literal 374.
   */
  public String getTimesheetApprovalLWFPeriod() throws
    PhoenixException
  {
    return getString(374);
  }

  /**
   * Literal 375.
   */
  public String getTimesheetApprovalLWFStatusFilter() throws
    PhoenixException
  {
    return getString(375);
  }

  /**
   * Literal 376.
   */
  public String getTimesheetApprovalLWFPeriodStartDate() throws
    PhoenixException
  {
    return getString(376);
  }

  /**
   * Literal 377.
   */
  public String getTimesheetApprovalLWFPeriodEndDate() throws
    PhoenixException
  {
    return getString(377);
  }

  /**
   * Reads a LongString at 378, the slot setTimesheetApprovalViewConfig writes with setLongString.
   */
  public LongString getTimesheetApprovalViewConfig()
    throws PhoenixException
  {
    return getLongString(378);
  }

  /**
   * Literal 379.
   */
  public boolean getTimesheetApprovalShowDiscussionIndicator()
    throws PhoenixException
  {
    return getBoolean(379);
  }


  /**
   * Literal 354 equals FIELD_TIMESHEET_APPROVAL_TIMESHEET_FILTER.
   */
  public String getTimesheetApprovalTimesheetFilter() throws PhoenixException
  {
    return getString(354);
  }

  /**
   * Literal 353.
   */
  public String getTimesheetColumnsList() throws PhoenixException
  {
    return getString(353);
  }

  /**
   * Literal 355.
   */
  public String getTimesheetDetailsColumnsList() throws PhoenixException
  {
    return getString(355);
  }

  /**
   * Literal 356.
   */
  public String getTimesheetApprovalTimesheetGroupBy() throws PhoenixException
  {
    return getString(356);
  }

  /**
   * Literal 357.
   */
  public String getTimesheetApprovalDetailsFilter() throws PhoenixException
  {
    return getString(357);
  }

  /**
   * Literal 358.
   */
  public String getTimesheetApprovalDetailsGroupBy() throws PhoenixException
  {
    return getString(358);
  }

  /**
   * Literal 352.
   */
  public String getTimesheetApprovalLastPeriodId() throws PhoenixException
  {
    return getString(352);
  }

  /**
   * Literal 351.
   */
  public String getTimesheetApprovalApprovingAs() throws PhoenixException
  {
    return getString(351);
  }

  /**
   * Literal 350 equals FIELD_STATUS_UPDATES_GROUPBY.
   */
  public String getStatusUpdatesGroupBy() throws PhoenixException
  {
    return getString(350);
  }

  /**
   * Literal 346 equals FIELD_PORTFOLIO_ANALYSIS_PREF.
   */
  public String getPortfolioAnalysisData() throws PhoenixException
  {
    return getString(346);
  }

  /**
   * Literal 347.
   */
  public String getCapacityPlanningLastContextMode() throws PhoenixException
  {
    return getString(347);
  }

  /**
   * Literal 348.
   */
  public String getCapacityPlanningLastContextId() throws PhoenixException
  {
    return getString(348);
  }

  /**
   * Literal 349.
   */
  public String getCapacityPlanningLastScenarioId() throws PhoenixException
  {
    return getString(349);
  }

  /**
   * Literal 335.
   */
  public String getPMActListSortBy() throws PhoenixException
  {
    return getString(335);
  }

  /**
   * Literal 336, converted with SortOrder.getSortOrder.
   */
  public SortOrder getPMActListSortOrder() throws PhoenixException
  {
    String sType = getString(336);
    return SortOrder.getSortOrder(sType);
  }

  /**
   * Literal 337.
   */
  public String getPMActListFirstColumn() throws PhoenixException
  {
    return getString(337);
  }

  /**
   * Literal 338.
   */
  public boolean getPMActListShowTitle() throws PhoenixException
  {
    return getBoolean(338);
  }

  /**
   * Literal 339.
   */
  public boolean getPMActListShowRollups() throws PhoenixException
  {
    return getBoolean(339);
  }

  /**
   * Literal 340.
   */
  public boolean getPMActListShowCodeValue() throws PhoenixException
  {
    return getBoolean(340);
  }

  /**
   * Literal 341.
   */
  public boolean getPMActListShowCodeDesc() throws PhoenixException
  {
    return getBoolean(341);
  }

  /**
   * Literal 342.
   */
  public boolean getPMActListHideBandIfEmpty() throws PhoenixException
  {
    return getBoolean(342);
  }

  /**
   * Literal 343.
   */
  public String getPMActListGroups() throws PhoenixException
  {
    return getString(343);
  }

  /**
   * Reads with getFilter2(344), the counterpart to setFilter in setPMActListFilter.
   */
  public Filter getPMActListFilter() throws PhoenixException
  {
    return getFilter2(344);
  }

  /**
   * Literal 345.
   */
  public String getPMActListFilterDescription() throws PhoenixException
  {
    return getString(345);
  }

  /**
   * Index 292, converted with ChartType.getChartType.
   */
  public ChartType getProjectIssuesChartType() throws PhoenixException
  {
    String sType = getString(292);
    return ChartType.getChartType(sType);
  }

  /**
   * Index 290.
   */
  public boolean getProjectIssuesShowChartView() throws PhoenixException
  {
    return getBoolean(290);
  }

  /**
   * Index 291, converted with ColorTheme.getColorTheme.
   */
  public ColorTheme getProjectIssuesColorPalette() throws PhoenixException
  {
    String sType = getString(291);
    return ColorTheme.getColorTheme(sType);
  }

  /**
   * Index 295.
   */
  public ChartType getPortfolioIssuesChartType() throws PhoenixException
  {
    String sType = getString(295);
    return ChartType.getChartType(sType);
  }

  /**
   * Index 293.
   */
  public boolean getPortfolioIssuesShowChartView() throws PhoenixException
  {
    return getBoolean(293);
  }

  /**
   * Index 294.
   */
  public ColorTheme getPortfolioIssuesColorPalette() throws PhoenixException
  {
    String sType = getString(294);
    return ColorTheme.getColorTheme(sType);
  }

  /**
   * Index 296.
   */
  public String getHiddenToolbarItemsActivities() throws PhoenixException
  {
    return getString(296);
  }

  /**
   * Index 298.
   */
  public String getHiddenToolbarItemsAssignments() throws PhoenixException
  {
    return getString(298);
  }

  /**
   * Index 299.
   */
  public String getHiddenToolbarItemsProjects() throws PhoenixException
  {
    return getString(299);
  }

  /**
   * Index 300.
   */
  public String getHiddenToolbarItemsOverallocation() throws PhoenixException
  {
    return getString(300);
  }

  /**
   * Index 297.
   */
  public boolean getUseExistingDataDatePref() throws PhoenixException
  {
    return getBoolean(297);
  }

  /**
   * Index 301.
   */
  public String getPortfolioIssuesSortBy() throws PhoenixException
  {
    return getString(301);
  }

  /**
   * Index 302 is converted with SortOrder.getSortOrder. Its setter has no null guard.
   */
  public SortOrder getPortfolioIssuesSortOrder() throws PhoenixException
  {
    String sType = getString(302);
    return SortOrder.getSortOrder(sType);
  }

  /**
   * Index 303.
   */
  public boolean getPortfolioIssuesShowTitle() throws PhoenixException
  {
    return getBoolean(303);
  }

  /**
   * Index 304.
   */
  public boolean getPortfolioIssuesShowRollups() throws PhoenixException
  {
    return getBoolean(304);
  }

  /**
   * Index 305.
   */
  public boolean getPortfolioIssuesShowCodeValue() throws PhoenixException
  {
    return getBoolean(305);
  }

  /**
   * Index 306.
   */
  public boolean getPortfolioIssuesShowCodeDesc() throws PhoenixException
  {
    return getBoolean(306);
  }

  /**
   * Index 307.
   */
  public boolean getPortfolioIssuesHideBandIfEmpty() throws PhoenixException
  {
    return getBoolean(307);
  }

  /**
   * Index 308.
   */
  public String getPortfolioIssueGroups() throws PhoenixException
  {
    return getString(308);
  }

  /**
   * Reads with getFilter2(309), the counterpart to setFilter.
   */
  public Filter getPortfolioIssuesFilter() throws PhoenixException
  {
    return getFilter2(309);
  }

  /**
   * Index 310.
   */
  public String getPortfolioIssuesFilterDescription() throws PhoenixException
  {
    return getString(310);
  }

  /**
   * Index 311.
   */
  public String getPMIssuesSortBy() throws PhoenixException
  {
    return getString(311);
  }

  /**
   * Index 319, converted with SortOrder.getSortOrder.
   */
  public SortOrder getPMIssuesSortOrder() throws PhoenixException
  {
    String sType = getString(319);
    return SortOrder.getSortOrder(sType);
  }

  /**
   * Index 320.
   */
  public boolean getPMIssuesShowTitle() throws PhoenixException
  {
    return getBoolean(320);
  }

  /**
   * Index 321.
   */
  public boolean getPMIssuesShowRollups() throws PhoenixException
  {
    return getBoolean(321);
  }

  /**
   * Index 322.
   */
  public boolean getPMIssuesShowCodeValue() throws PhoenixException
  {
    return getBoolean(322);
  }

  /**
   * Index 323.
   */
  public boolean getPMIssuesShowCodeDesc() throws PhoenixException
  {
    return getBoolean(323);
  }

  /**
   * Index 324.
   */
  public boolean getPMIssuesHideBandIfEmpty() throws PhoenixException
  {
    return getBoolean(324);
  }

  /**
   * Index 325.
   */
  public String getPMIssueGroups() throws PhoenixException
  {
    return getString(325);
  }

  /**
   * Literal 326 equals FIELD_PM_ISSUES_FILTER and is read with getFilter2.
   */
  public Filter getPMIssuesFilter() throws PhoenixException
  {
    return getFilter2(326);
  }

  /**
   * Literal 327.
   */
  public String getPMIssuesFilterDescription() throws PhoenixException
  {
    return getString(327);
  }

  /**
   * Index 316.
   */
  public String getStatusUpdatesGridSort() throws PhoenixException
  {
    return getString(316);
  }

  /**
   * Index 317.
   */
  public boolean getStatusUpdatesGridShowTitle() throws PhoenixException
  {
    return getBoolean(317);
  }

  /**
   * Index 318.
   */
  public boolean getStatusUpdatesGridShowRollups() throws PhoenixException
  {
    return getBoolean(318);
  }

  /**
   * Index 313.
   */
  public boolean getStatusUpdatesHideBandIfEmpty() throws PhoenixException
  {
    return getBoolean(313);
  }

  /**
   * Index 314.
   */
  public String getStatusUpdatesGridGroup() throws PhoenixException
  {
    return getString(314);
  }

  /**
   * Index 315.
   */
  public String getStatusUpdatesGridJsonFilter() throws PhoenixException
  {
    return getString(315);
  }

  /**
   * Index 312.
   */
  public String getStatusUpdatesGridSelectedColumns() throws PhoenixException
  {
    return getString(312);
  }

  /**
   * Literal 328.
   */
  public String getPMIssuesJsonFilter() throws PhoenixException
  {
    return getString(328);
  }

  /**
   * Literal 329.
   */
  public String getPMIssuesJsonColumnSelector() throws PhoenixException
  {
    return getString(329);
  }

  /**
   * Literal 332.
   */
  public String getPMIssuesJsonColumnSelectorOrderCodes() throws
    PhoenixException
  {
    return getString(332);
  }

  /**
   * Literal 331.
   */
  public String getPMIssuesJsonColumnSelectorRI() throws PhoenixException
  {
    return getString(331);
  }

  /**
   * Literal 330.
   */
  public String getPMIssuesJsonColumnSelectorRD() throws PhoenixException
  {
    return getString(330);
  }

  /**
   * Literal 334.
   */
  public String getPMIssuesJsonColumnSelectorOrderRI() throws PhoenixException
  {
    return getString(334);
  }

  /**
   * Literal 333.
   */
  public String getPMIssuesJsonColumnSelectorOrderRD() throws PhoenixException
  {
    return getString(333);
  }

  /**
   * Index 280.
   */
  public boolean getIsResourceManager() throws PhoenixException
  {
    return getBoolean(280);
  }

  /**
   * Index 281.
   */
  public boolean getIsSuperAdmin() throws PhoenixException
  {
    return getBoolean(281);
  }

  /**
   * Index 282.
   */
  public boolean getHasPendingReviews() throws PhoenixException
  {
    return getBoolean(282);
  }

  /**
   * Index 283 has no setter in this class.
   */
  public boolean getIsAdminSuperUser() throws PhoenixException
  {
    return getBoolean(283);
  }

  /**
   * Index 279.
   */
  public String getTSACustViewSumDetails() throws PhoenixException
  {
    return getString(279);
  }

  /**
   * Index 272, converted with ThresholdValue.getThresholdValue like the other threshold getters.
   */
  public ThresholdValue getThreshIndexTCPICrit() throws PhoenixException
  {
    String sType = getString(272);
    return ThresholdValue.getThresholdValue(sType);
  }

  /**
   * Reads the map at 273 with getMap. This class does not say whether the returned map is shared
   * with the object's own state.
   */
  public Map<String, String> getBaselineProjectIdMap() throws PhoenixException
  {
    return getMap(273);
  }

  /**
   * Map at index 274.
   */
  public Map<String, String> getBaselineProjectIdMap2() throws PhoenixException
  {
    return getMap(274);
  }

  /**
   * Map at index 275.
   */
  public Map<String, String> getBaselineProjectIdMap3() throws PhoenixException
  {
    return getMap(275);
  }

  /**
   * Map at index 276.
   */
  public Map<String, String> getAlteredPrimaryBaselines() throws PhoenixException
  {
    return getMap(276);
  }

  /**
   * Map at index 277.
   */
  public Map<String, String> getAlteredSecondaryBaselines() throws
    PhoenixException
  {
    return getMap(277);
  }

  /**
   * Map at index 278.
   */
  public Map<String, String> getAlteredTertiaryBaselines() throws
    PhoenixException
  {
    return getMap(278);
  }

  /**
   * Overrides the base accessor and reads position i from the search template slot 284 through
   * getSearchTemplateAt.
   */
  @Override
  public SearchTemplate getSearchTemplate(int i) throws PhoenixException
  {
    return getSearchTemplateAt(284, i);
  }

  /**
   * Index 285 is returned as a String, not an int, and no setter in this class writes it.
   */
  public String getSearchTemplateCount() throws PhoenixException
  {
    return getString(285);
  }

  /**
   * Literal 388 equals FIELD_SWIMLANE_SELECTED_DASHBOARD.
   */
  public String getCurrentDashboard() throws PhoenixException
  {
    return getString(388);
  }

  /**
   * Literal 389.
   */
  public String getSelectedDashboards() throws PhoenixException
  {
    return getString(389);
  }

  /**
   * Literal 390.
   */
  public String getUserDashboards() throws PhoenixException
  {
    return getString(390);
  }

  /**
   * Index 286.
   */
  public boolean getScoreUseSelectProjCode() throws PhoenixException
  {
    return getBoolean(286);
  }

  /**
   * Int at index 287.
   */
  public int getThresholdProjScoreHigh() throws PhoenixException
  {
    return getInt(287);
  }

  /**
   * Int at index 288.
   */
  public int getThresholdProjScoreMedium() throws PhoenixException
  {
    return getInt(288);
  }

  /**
   * Index 289.
   */
  public String getProjectScoreCodeList() throws PhoenixException
  {
    return getString(289);
  }

  /**
   * Literal 391.
   */
  public String getScorecardColumnWidths() throws PhoenixException
  {
    return getString(391);
  }

  /**
   * Literal 392.
   */
  public String getStatisticsColumnWidths() throws PhoenixException
  {
    return getString(392);
  }

  /**
   * Literal 387.
   */
  public boolean getPersonalWorkspaceMigrated() throws PhoenixException
  {
    return getBoolean(387);
  }

  /**
   * Literal 386.
   */
  public boolean getDisplayToolbarText() throws PhoenixException
  {
    return getBoolean(386);
  }

  /**
   * Literal 385.
   */
  public String getLastDisplayText() throws PhoenixException
  {
    return getString(385);
  }

  /**
   * Literal 384.
   */
  public String getLastSearchBy() throws PhoenixException
  {
    return getString(384);
  }

  /**
   * Literal 383.
   */
  public String getLastSelectedViewId() throws PhoenixException
  {
    return getString(383);
  }

  /**
   * Literal 382.
   */
  public String getProjectDescriptionHidden() throws PhoenixException
  {
    return getString(382);
  }

  /**
   * Literal 380.
   */
  public String getLastSelectedGrouping() throws PhoenixException
  {
    return getString(380);
  }

  /**
   * Literal 381.
   */
  public String getLastSelectedProjType() throws PhoenixException
  {
    return getString(381);
  }

  /**
   * Literal 393.
   */
  public String getDocumentWorkflowsFilter() throws PhoenixException
  {
    return getString(393);
  }

  /**
   * Literal 394.
   */
  public String getExpeditionAPIUsername() throws PhoenixException
  {
    return getString(394);
  }
  /**
   * Literal 395.
   */
  public String getExpeditionAPIPasswordType() throws PhoenixException
  {
    return getString(395);
  }

  /**
   * Literal 399.
   */
  public String getTeamUsageTeamDisplayType() throws PhoenixException
  {
    return getString(399);
  }

  /**
   * Literal 398.
   */
  public String getTeamUsageTeamViewType() throws PhoenixException
  {
    return getString(398);
  }

  /**
   * Literal 400.
   */
  public String getTeamUsageTeamPageDockInfo() throws PhoenixException
  {
    return getString(400);
  }

  /**
   * Literal 401.
   */
  public String getTeamUsageTeamColumnWidthInfo() throws PhoenixException
  {
    return getString(401);
  }

  /**
   * Literal 402.
   */
  public String getTeamUsageTeamSortByConfig() throws PhoenixException
  {
    return getString(402);
  }

  /**
   * Literal 403.
   */
  public String getTMResourceRoleColumnWidthInfo() throws PhoenixException
  {
    return getString(403);
  }

  /**
   * Literal 404.
   */
  public String getTMResourceRoleSortBy() throws PhoenixException
  {
    return getString(404);
  }

  /**
   * Literal 405.
   */
  public String getTMResourceActivityAssignmentColumnWidthInfo() throws
      PhoenixException
  {
    return getString(405);
  }

  /**
   * Literal 406.
   */
  public String getTMResourceActivityAssignmentSortBy() throws PhoenixException
  {
    return getString(406);
  }

  /**
   * Literal 407.
   */
  public String getTMRoleActivityAssignmentColumnWidthInfo() throws
      PhoenixException
  {
    return getString(407);
  }

  /**
   * Literal 408.
   */
  public String getTMRoleActivityAssignmentSortBy() throws PhoenixException
  {
    return getString(408);
  }

  /**
   * Literal 409, returned as free text.
   */
  public String getTeamUsageSpreadTimescale() throws PhoenixException
  {
    return getString(409);
  }

  /**
   * Literal 410.
   */
  public String getTeamUsageTeamTimescaleStart() throws PhoenixException
  {
    return getString(410);
  }

  /**
   * Literal 411.
   */
  public String getTeamUsageTeamTimescaleFinish() throws PhoenixException
  {
    return getString(411);
  }

  /**
   * Literal 412.
   */
  public String getTeamUsageSpreadTimescaleGranularity() throws
      PhoenixException
  {
    return getString(412);
  }

  /**
   * Literal 413.
   */
  public boolean getTeamUsageTeamHistogramLegend() throws PhoenixException
  {
    return getBoolean(413);
  }

  /**
   * Literal 414.
   */
  public boolean getTeamUsageTeamHistogramHorizontal() throws PhoenixException
  {
    return getBoolean(414);
  }

  /**
   * Literal 415.
   */
  public boolean getTeamUsageTeamResourceSpreadLimit() throws PhoenixException
  {
    return getBoolean(415);
  }

  /**
   * Literal 416.
   */
  public boolean getTeamUsageTeamResourceSpreadAllocationLimit() throws
      PhoenixException
  {
    return getBoolean(416);
  }

  /**
   * Literal 417.
   */
  public boolean getTeamUsageTeamResourceSpreadAllocation() throws
      PhoenixException
  {
    return getBoolean(417);
  }

  /**
   * Literal 418.
   */
  public boolean getTeamUsageTeamResourceSpreadOverAllocation() throws
      PhoenixException
  {
    return getBoolean(418);
  }

  /**
   * Literal 419.
   */
  public boolean getTeamUsageTeamResourceSpreadActualCosts() throws
      PhoenixException
  {
    return getBoolean(419);
  }

  /**
   * Literal 420.
   */
  public boolean getTeamUsageTeamResourceSpreadRemainingCosts() throws
      PhoenixException
  {
    return getBoolean(420);
  }

  /**
   * Literal 421.
   */
  public boolean getTeamUsageTeamResourceHistogramActual() throws
      PhoenixException
  {
    return getBoolean(421);
  }

  /**
   * Literal 422.
   */
  public boolean getTeamUsageTeamResourceHistogramRemaining() throws
      PhoenixException
  {
    return getBoolean(422);
  }

  /**
   * Literal 423.
   */
  public boolean getTeamUsageTeamResourceHistogramLimit() throws
      PhoenixException
  {
    return getBoolean(423);
  }

  /**
   * Literal 424.
   */
  public boolean getTeamUsageTeamResourceHistogramAllocationLimit() throws
      PhoenixException
  {
    return getBoolean(424);
  }

  //team histogram for role
  public boolean getTeamUsageTeamRoleSpreadLimit() throws
      PhoenixException
  {
    // Literal 425.
    return getBoolean(425);
  }

  /**
   * Literal 426.
   */
  public boolean getTeamUsageTeamRoleSpreadAllocationLimit() throws
      PhoenixException
  {
    return getBoolean(426);
  }

  /**
   * Literal 427.
   */
  public boolean getTeamUsageTeamRoleSpreadStaffed() throws
      PhoenixException
  {
    return getBoolean(427);
  }

  /**
   * Literal 428.
   */
  public boolean getTeamUsageTeamRoleSpreadUnstaffed() throws
      PhoenixException
  {
    return getBoolean(428);
  }

  /**
   * Literal 429.
   */
  public boolean getTeamUsageTeamRoleSpreadActual() throws
      PhoenixException
  {
    return getBoolean(429);
  }

  /**
   * Literal 430.
   */
  public boolean getTeamUsageTeamRoleHistogramStaffed() throws
      PhoenixException
  {
    return getBoolean(430);
  }

  /**
   * Literal 431.
   */
  public boolean getTeamUsageTeamRoleHistogramUnstaffed() throws
      PhoenixException
  {
    return getBoolean(431);
  }

  /**
   * Literal 432.
   */
  public boolean getTeamUsageTeamRoleHistogramActual() throws
      PhoenixException
  {
    return getBoolean(432);
  }

  /**
   * Literal 433.
   */
  public boolean getTeamUsageTeamRoleHistogramLimit() throws
      PhoenixException
  {
    return getBoolean(433);
  }

  /**
   * Literal 434.
   */
  public boolean getTeamUsageTeamRoleHistogramAllocationLimit() throws
      PhoenixException
  {
    return getBoolean(434);
  }
  /**
   * Literal 435.
   */
  public String getTeamUsageSelectedFinancialPeriod() throws PhoenixException
  {
    return getString(435);
  }


  /**
   * Literal 397.
   */
  public boolean getTeamUsageTeamShowAllProjects() throws PhoenixException
  {
    return getBoolean(397);
  }

  /**
   * Literal 396.
   */
  public boolean getTeamUsageTeamAppletToHtmlMigrated() throws PhoenixException
  {
    return getBoolean(396);
  }

  /**
   * Literal 436.
   */
  public boolean getResourceAnalysisAppletToHtmlMigrated() throws PhoenixException
  {
    return getBoolean(436);
  }

  /**
   * Literal 437.
   */
  public String getResourceAnalysisSelectedChart() throws PhoenixException
  {
    return getString(437);
  }

  /**
   * Literal 438.
   */
  public String getResourceAnalysisSpreadGroupBy() throws PhoenixException
  {
    return getString(438);
  }

  /**
   * Literal 439.
   */
  public String getResourceAnalysisChartGroupBy() throws PhoenixException
  {
    return getString(439);
  }

  /**
   * Literal 440.
   */
  public String getResourceAnalysisChartProductCodeBy() throws PhoenixException
  {
    return getString(440);
  }

  /**
   * Literal 441.
   */
  public String getResourceAnalysisFilterBy() throws PhoenixException
  {
    return getString(441);
  }

  /**
   * Literal 442, the highest constant-named index.
   */
  public String getResourceAnalysisViewType() throws PhoenixException
  {
    return getString(442);
  }

  /**
   * Index 443, the first literal-only slot after the constants.
   */
  public String getResourceAnalysisDisplayType() throws PhoenixException
  {
    return getString(443);
  }

  /**
   * Index 452.
   */
  public String getResourceAnalysisPageDockInfo() throws PhoenixException
  {
    return getString(452);
  }

  /**
   * Index 444.
   */
  public String getResourceAnalysisColumnWidthInfo() throws PhoenixException
  {
    return getString(444);
  }

  /**
   * Index 445.
   */
  public String getResourceAnalysisSortByConfig() throws PhoenixException
  {
    return getString(445);
  }

  /**
   * Index 446.
   */
  public String getRAResourceRoleColumnWidthInfo() throws PhoenixException
  {
    return getString(446);
  }

  /**
   * Index 447.
   */
  public String getRAResourceRoleSortBy() throws PhoenixException
  {
    return getString(447);
  }

  /**
   * Index 448.
   */
  public String getRAResourceActivityAssignmentColumnWidthInfo() throws
      PhoenixException
  {
    return getString(448);
  }

  /**
   * Index 449.
   */
  public String getRAResourceActivityAssignmentSortBy() throws PhoenixException
  {
    return getString(449);
  }

  /**
   * Index 450.
   */
  public String getRARoleActivityAssignmentColumnWidthInfo() throws
      PhoenixException
  {
    return getString(450);
  }

  /**
   * Index 451.
   */
  public String getRARoleActivityAssignmentSortBy() throws PhoenixException
  {
    return getString(451);
  }

  /**
   * Index 453.
   */
  public String getResourceAnalysisSpreadTimescale() throws PhoenixException
  {
    return getString(453);
  }

  /**
   * Index 454.
   */
  public String getResourceAnalysisSelectedFinancialPeriod() throws
      PhoenixException
  {
    return getString(454);
  }

  /**
   * Index 455.
   */
  public String getResourceAnalysisTimescaleStart() throws PhoenixException
  {
    return getString(455);
  }

  /**
   * Index 456.
   */
  public String getResourceAnalysisTimescaleFinish() throws PhoenixException
  {
    return getString(456);
  }

  /**
   * Index 457.
   */
  public String getResourceAnalysisTimescaleGranularity() throws
      PhoenixException
  {
    return getString(457);
  }

  /**
   * Index 458.
   */
  public boolean getResourceAnalysisHistogramLegend() throws PhoenixException
  {
    return getBoolean(458);
  }

  /**
   * Index 459.
   */
  public boolean getResourceAnalysisHistogramHorizontal() throws
      PhoenixException
  {
    return getBoolean(459);
  }

  /**
   * Index 460.
   */
  public boolean getResourceAnalysisResourceSpreadLimit() throws PhoenixException
  {
    return getBoolean(460);
  }

  /**
   * Index 461.
   */
  public boolean getResourceAnalysisResourceSpreadAllocationLimit() throws
      PhoenixException
  {
    return getBoolean(461);
  }

  /**
   * Index 462.
   */
  public boolean getResourceAnalysisResourceSpreadAllocation() throws
      PhoenixException
  {
    return getBoolean(462);
  }

  /**
   * Index 463.
   */
  public boolean getResourceAnalysisResourceSpreadOverAllocation() throws
      PhoenixException
  {
    return getBoolean(463);
  }

  /**
   * Index 464.
   */
  public boolean getResourceAnalysisResourceSpreadActualCosts() throws
      PhoenixException
  {
    return getBoolean(464);
  }

  /**
   * Index 465.
   */
  public boolean getResourceAnalysisResourceSpreadRemainingCosts() throws
      PhoenixException
  {
    return getBoolean(465);
  }

  /**
   * Index 466.
   */
  public boolean getResourceAnalysisResourceSpreadActualUnits() throws
      PhoenixException
  {
    return getBoolean(466);
  }

  /**
   * Index 467.
   */
  public boolean getResourceAnalysisResourceSpreadRemainingUnits() throws
      PhoenixException
  {
    return getBoolean(467);
  }

  /**
   * Index 468.
   */
  public boolean getResourceAnalysisResourceHistogramActual() throws
      PhoenixException
  {
    return getBoolean(468);
  }

  /**
   * Index 469.
   */
  public boolean getResourceAnalysisResourceHistogramRemaining() throws
      PhoenixException
  {
    return getBoolean(469);
  }

  /**
   * Index 470.
   */
  public boolean getResourceAnalysisResourceHistogramLimit() throws
      PhoenixException
  {
    return getBoolean(470);
  }

    /**
     * Index 471.
     */
    public boolean getResourceAnalysisResourceHistogramAllocationLimit() 
        throws PhoenixException
    {
        return getBoolean(471);
    }
    
    /**
     * Index 472.
     */
    public boolean getResourceAnalysisRoleSpreadLimit() 
        throws PhoenixException
    {
        return getBoolean(472);
    }
    
    /**
     * Index 473.
     */
    public boolean getResourceAnalysisRoleSpreadAllocationLimit() 
        throws PhoenixException
    {
        return getBoolean(473);
    }
    
    /**
     * Index 474.
     */
    public boolean getResourceAnalysisRoleSpreadStaffed() 
        throws PhoenixException
    {
        return getBoolean(474);
    }
    
    /**
     * Index 475.
     */
    public boolean getResourceAnalysisRoleSpreadUnstaffed() 
        throws PhoenixException
    {
        return getBoolean(475);
    }
    
    /**
     * Index 476.
     */
    public boolean getResourceAnalysisRoleSpreadActual() 
        throws PhoenixException
    {
        return getBoolean(476);
    }
    
    /**
     * Index 477.
     */
    public boolean getResourceAnalysisRoleHistogramStaffed() 
        throws PhoenixException
    {
        return getBoolean(477);
    }
    
    /**
     * Index 478.
     */
    public boolean getResourceAnalysisRoleHistogramUnstaffed() 
        throws PhoenixException
    {
        return getBoolean(478);
    }
    
    /**
     * Index 479.
     */
    public boolean getResourceAnalysisRoleHistogramActual() 
        throws PhoenixException
    {
        return getBoolean(479);
    }
    
    /**
     * Index 480.
     */
    public boolean getResourceAnalysisRoleHistogramLimit() 
        throws PhoenixException
    {
        return getBoolean(480);
    }
    
    /**
     * Index 481.
     */
    public boolean getResourceAnalysisRoleHistogramAllocationLimit() 
        throws PhoenixException
    {
        return getBoolean(481);
    }
    
    /**
     * Index 482.
     */
    public String getOpenRequestForResourceSpreadTimescale() 
        throws PhoenixException
    {
        return getString(482);
    }
    
    /**
     * Index 483, converted with RoleLimitOption.getRoleLimitOption.
     */
    public RoleLimitOption getRoleLimitOption() throws PhoenixException
    {
        String sType = getString(483);
        return RoleLimitOption.getRoleLimitOption(sType);
    }    
    
    /**
     * Index 484.
     */
    public boolean getReportingFlag() throws PhoenixException
    {
        return getBoolean(484);
    }
    
    /**
     * Indices 485 to 488 have getters only. This one returns the java.sql.Date at 485.
     */
    public Date getCreateDate() throws PhoenixException
    {
        return getDate(485);
    }
    
    /**
     * java.sql.Date at index 486, read-only here.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(486);
    }
    
    /**
     * Index 487, read-only here.
     */
    public String getCreateUser() throws PhoenixException
    {
        return getString(487);
    }
    
    /**
     * Index 488, read-only here.
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(488);
    }
    
    /**
     * Index 489, separate from the actual name at 13.
     */
    public String getUpperActualName() throws PhoenixException
    {
        return getString(489);
    }

    /**
     * Index 490.
     */
    public String getMultiProjectMRU() throws PhoenixException
    {
        return getString(490);
    }
    
    /**
     * Index 491.
     */
    public String getResourceAssignmentMRU() throws PhoenixException
    {
        return getString(491);
    }

    /**
     * Index 492.
     */
    public String getRoleAssignmentMRU() throws PhoenixException
    {
        return getString(492);
    }

    /**
     * Index 493.
     */
    public String getPortfolioMRU() throws PhoenixException
    {
        return getString(493);
    }

    /**
     * Index 494.
     */
    public String getExternalCRKey() throws PhoenixException
    {
        return getString(494);
    }

    /**
     * Int at index 495, returned as stored.
     */
    public int getFailedLoginCount() throws PhoenixException
    {
        return getInt(495);
    }

    /**
     * Index 496.
     */
    public String getSelectedColumns() throws PhoenixException
    {
        return getString(496);
    }

    /**
     * Index 497.
     */
    public String getUserViewData() throws PhoenixException
    {
        return getString(497);
    }

    /**
     * Index 498.
     */
    public String getRisksUserViewData() throws PhoenixException
    {
        return getString(498);
    }

    /**
     * Index 499.
     */
    public String getColumnsWidthInfo() throws PhoenixException
    {
        return getString(499);
    }

    /**
     * Index 500.
     */
    public String getSelectedPanels() throws PhoenixException
    {
        return getString(500);
    }

    /**
     * Index 501.
     */
    public String getSelectedView() throws PhoenixException
    {
        return getString(501);
    }

    /**
     * Index 502.
     */
    public String getUserAdministrationSelectedTab() throws PhoenixException
    {
        return getString(502);
    }

    /**
     * Index 503.
     */
    public String getResourcePickSelectedOption() throws PhoenixException
    {
        return getString(503);
    }

    /**
     * Index 504.
     */
    public String getRolePickSelectedOption() throws PhoenixException
    {
        return getString(504);
    }

    /**
     * Index 505.
     */
    public String getCopyPreferencesFrom() throws PhoenixException
    {
        return getString(505);
    }

    /**
     * Index 506.
     */
    public String getUdfSortByIssues() throws PhoenixException
    {
        return getString(506);
    }

    /**
     * Index 507.
     */
    public String getUdfSortOrderIssues() throws PhoenixException
    {
        return getString(507);
    }

    /**
     * Index 508.
     */
    public String getUdfSortByRisks() throws PhoenixException
    {
        return getString(508);
    }

    /**
     * Index 509.
     */
    public String getUdfSortOrderRisks() throws PhoenixException
    {
        return getString(509);
    }

    /**
     * Index 510.
     */
    public String getSelectedUDFColumnsIssues() throws PhoenixException
    {
        return getString(510);
    }

    /**
     * Index 511.
     */
    public String getSelectedUDFColumnsRisks() throws PhoenixException
    {
        return getString(511);
    }

    /**
     * Index 512.
     */
    public String getUdfGroupByIssues() throws PhoenixException
    {
        return getString(512);
    }

    /**
     * Index 513.
     */
    public String getUdfGroupByRisks() throws PhoenixException
    {
        return getString(513);
    }

    /**
     * Index 514.
     */
    public boolean getDoNotShowNewFeaturesAgain() throws PhoenixException
    {
        return getBoolean(514);
    }
    
    /**
     * Index 515.
     */
    public String getProfileName() throws PhoenixException
    {
        return getString(515);
    }
    
    /**
     * Index 516.
     */
    public String getUIViewName() throws PhoenixException
    {
        return getString(516);
    }
    
    /**
     * Index 517 comes back as a String.
     */
    public String getIsPersonalView() throws PhoenixException
    {
        return getString(517);
    }
    
    /**
     * Index 518.
     */
    public String getResourceId() throws PhoenixException
    {
        return getString(518);
    }
    
    /**
     * Index 519.
     */
    public String getResourceName() throws PhoenixException
    {
        return getString(519);
    }
    
    /**
     * Index 520.
     */
    public String getResourceShortName() throws PhoenixException
    {
        return getString(520);
    }
    
    /**
     * Index 521 comes back as a String.
     */
    public String getResourceActiveFlag() throws PhoenixException
    {
        return getString(521);
    }
    
    /**
     * Index 522.
     */
    public String getResourceAccessId() throws PhoenixException
    {
        return getString(522);
    }
    
    /**
     * Index 523.
     */
    public String getResourceAccessName() throws PhoenixException
    {
        return getString(523);
    }
    
    /**
     * Index 524.
     */
    public String getResourceAccessShortName() throws PhoenixException
    {
        return getString(524);
    }

    /**
     * Index 525.
     */
    public String getObsNames() throws PhoenixException 
    {
        return getString(525);
    }
    
    /**
     * Index 526, a String, distinct from the ObjectId read by getProfileId.
     */
    public String getProfId() throws PhoenixException 
    {
        return getString(526);
    }
    
    /**
     * Index 527.
     */
    public String getObsId() throws PhoenixException 
    {
        return getString(527);
    }
    
    /**
     * Index 528.
     */
    public String getUserLicenses() throws PhoenixException
    {
        return getString(528);
    }
    
    /**
     * Index 529 has no setter in this class.
     */
    public String getUserLicenseNames() throws PhoenixException
    {
        return getString(529);
    }

    /**
     * Index 530 has no setter in this class.
     */
    public String getLoggedInAppDetails() throws PhoenixException
    {
        return getString(530);
    }

    /**
     * Index 531.
     */
    public String getObsSelectedPanel() throws PhoenixException
    {
        return getString(531);
    }

    /**
     * Index 532.
     */
    public String getObsSort() throws PhoenixException
    {
        return getString(532);
    }

    /**
     * Index 533.
     */
    public String getObsGrouping() throws PhoenixException
    {
        return getString(533);
    }

    /**
     * Index 534.
     */
    public String getObsFilterLWF() throws PhoenixException
    {
        return getString(534);
    }

    /**
     * Index 535.
     */
    public String getObsColumnsWidthInfo() throws PhoenixException
    {
        return getString(535);
    }

    /**
     * Index 536.
     */
    public String getSecurityGlobalColumnsWidthInfo() throws PhoenixException
    {
        return getString(536);
    }

    /**
     * Index 537.
     */
    public String getSecurityProjectColumnsWidthInfo() throws PhoenixException
    {
        return getString(537);
    }

    /**
     * Index 538.
     */
    public String getSecurityGlobalColumnsSortOrder() throws PhoenixException
    {
        return getString(538);
    }

    /**
     * Index 539.
     */
    public String getSecurityProjectColumnsSortOrder() throws PhoenixException
    {
        return getString(539);
    }

    /**
     * Index 540.
     */
    public String getSelectedSecurityGlobalColumns() throws PhoenixException
    {
        return getString(540);
    }

    /**
     * Index 541.
     */
    public String getSelectedSecurityProjectColumns() throws PhoenixException
    {
        return getString(541);
    }

    /**
     * LongString at index 542.
     */
    public LongString getUsersDockLayout() throws PhoenixException
    {
        return getLongString(542);
    }

    /**
     * LongString at index 543.
     */
    public LongString getObsDockLayout() throws PhoenixException
    {
        return getLongString(543);
    }

    /**
     * LongString at index 544.
     */
    public LongString getSecurityGlobalDockLayout() throws PhoenixException
    {
        return getLongString(544);
    }

    /**
     * LongString at index 545.
     */
    public LongString getSecurityProjectDockLayout() throws PhoenixException
    {
        return getLongString(545);
    }
    
    /**
     * Index 546.
     */
    public String getRiskColumns() throws PhoenixException
    {
        return getString(546);
    }

    /**
     * Index 547.
     */
    public String getRiskResponsePlanColumns() throws PhoenixException
    {
        return getString(547);
    }

    /**
     * Index 548.
     */
    public String getRiskActivitiesColumns() throws PhoenixException
    {
        return getString(548);
    }

    /**
     * Index 549.
     */
    public String getRiskRegisterSort() throws PhoenixException
    {
        return getString(549);
    }

    /**
     * Index 550.
     */
    public String getRiskRegisterFilter() throws PhoenixException
    {
        return getString(550);
    }

    /**
     * Index 551.
     */
    public String getRiskRegisterFilterLWF() throws PhoenixException
    {
        return getString(551);
    }

    /**
     * Index 552.
     */
    public String getRiskResponsePlanSort() throws PhoenixException
    {
        return getString(552);
    }

    /**
     * Index 553.
     */
    public String getRiskActivitySort() throws PhoenixException
    {
        return getString(553);
    }

    /**
     * LongString at index 554.
     */
    public LongString getRiskRegisterDockLayout() throws PhoenixException
    {
        return getLongString(554);
    }

    /**
     * LongString at index 555.
     */
    public LongString getRiskThresholdDockLayout() throws PhoenixException
    {
        return getLongString(555);
    }

    /**
     * LongString at index 556.
     */
    public LongString getRiskScoringDockLayout() throws PhoenixException 
    {
        return getLongString(556);
    }

    /**
     * Index 557.
     */
    public String getRiskBandOptions() throws PhoenixException 
    {
        return getString(557);
    }
    
    /**
     * Index 558.
     */
    public String getLocationColumns() throws PhoenixException 
    {
        return getString(558);
    }
    
    /**
     * Index 559.
     */
    public String getLocationSort() throws PhoenixException 
    {
        return getString(559);
    }
    
    /**
     * Index 560.
     */
    public String getCurrencyColumns() throws PhoenixException 
    {
        return getString(560);
    }
    
    /**
     * Index 561.
     */
    public String getGlobalCalendarExceptionsColumns() throws PhoenixException 
    {
        return getString(561);
    }
    
    /**
     * Index 562.
     */
    public String getGlobalCalendarExceptionsSort() throws PhoenixException 
    {
        return getString(562);
    }
    
    /**
     * Index 563.
     */
    public String getProjectCalendarExceptionsColumns() throws PhoenixException 
    {
        return getString(563);
    }
    
    /**
     * Index 564.
     */
    public String getProjectCalendarExceptionsSort() throws PhoenixException 
    {
        return getString(564);
    }
    
    /**
     * Index 565.
     */
    public String getResourceCalendarExceptionsColumns() throws PhoenixException 
    {
        return getString(565);
    }
    
    /**
     * Index 566.
     */
    public String getResourceCalendarExceptionsSort() throws PhoenixException 
    {
        return getString(566);
    }
    
    /**
     * Index 567.
     */
    public String getMyCalendarExceptionsColumns() throws PhoenixException 
    {
        return getString(567);
    }
    
    /**
     * Index 568.
     */
    public String getMyCalendarExceptionsSort() throws PhoenixException 
    {
        return getString(568);
    }
    
    /**
     * Index 569.
     */
    public String getViewCalendarExceptionsColumns() throws PhoenixException 
    {
        return getString(569);
    }
    
    /**
     * Index 570.
     */
    public String getViewCalendarExceptionsSort() throws PhoenixException 
    {
        return getString(570);
    }
    
    /**
     * Index 571.
     */
    public String getStoredImagesColumns() throws PhoenixException
    {
        return getString(571);
    }

    /**
     * Index 572.
     */
    public String getStoredImagesSort() throws PhoenixException
    {
        return getString(572);
    }

    /**
     * Index 573.
     */
    public String getStoredImagesGroupBy() throws PhoenixException
    {
        return getString(573);
    }

    /**
     * Index 574.
     */
    public String getStoredImagesGroupingOptions() throws PhoenixException
    {
        return getString(574);
    }

    /**
     * Index 575.
     */
    public String getStoredImagesTheme() throws PhoenixException
    {
        return getString(575);
    }
    
    /**
     * Index 576.
     */
    public String getUserSessionColumnsView1() throws PhoenixException
    {
        return getString(576);
    }
    
    /**
     * Index 577.
     */
    public String getUserSessionSortView1() throws PhoenixException
    {
        return getString(577);
    }
    
    /**
     * Index 578.
     */
    public String getUserSessionGroupByView1() throws PhoenixException
    {
        return getString(578);
    }
    
    /**
     * Index 579.
     */
    public String getUserSessionColumnsView2() throws PhoenixException
    {
        return getString(579);
    }
    
    /**
     * Index 580.
     */
    public String getUserSessionSortView2() throws PhoenixException
    {
        return getString(580);
    }
    
    /**
     * Index 581.
     */
    public String getUserSessionGroupByView2() throws PhoenixException
    {
        return getString(581);
    }
    
    /**
     * Index 582.
     */
    public String getCalendarsFilter() throws PhoenixException
    {
        return getString(582);
    }
    
    /**
     * Index 583.
     */
    public String getStepTemplateGroupColumns() throws PhoenixException
    {
        return getString(583);
    }
    
    /**
     * Index 584.
     */
    public String getCurrencySort() throws PhoenixException
    {
        return getString(584);
    }
    
    /**
     * Index 585.
     */
    public String getRiskMatrixColumns() throws PhoenixException
    {
        return getString(585);
    }
    
    /**
     * Index 586.
     */
    public String getRiskMatrixGrouping() throws PhoenixException
    {
        return getString(586);
    }
    
    /**
     * Index 587.
     */
    public String getRiskMatrixSort() throws PhoenixException
    {
        return getString(587);
    }
    
    /**
     * Index 588.
     */
    public String getRiskMatrixProjectColumns() throws PhoenixException
    {
        return getString(588);
    }
    
    /**
     * Index 589.
     */
    public String getRiskMatrixProjectSort() throws PhoenixException
    {
        return getString(589);
    }
    
    /**
     * Index 590.
     */
    public String getRiskMatrixPIDColumns() throws PhoenixException
    {
        return getString(590);
    }
    
    /**
     * Index 591.
     */
    public String getRiskMatrixProbabilityColumns() throws PhoenixException
    {
        return getString(591);
    }
    
    /**
     * Index 592.
     */
    public String getRiskMatrixToleranceColumns() throws PhoenixException
    {
        return getString(592);
    }
    
    /**
     * Index 593.
     */
    public String getRiskMatrixImpactsColumns() throws PhoenixException
    {
        return getString(593);
    }
    
    /**
     * Index 594.
     */
    public String getRiskMatrixImpactsSort() throws PhoenixException
    {
        return getString(594);
    }
    
    /**
     * Index 595.
     */
    public String getRiskScalesSort() throws PhoenixException
    {
        return getString(595);
    }
    
    /**
     * Index 596.
     */
    public String getRiskScalesGrouping() throws PhoenixException
    {
        return getString(596);
    }
    
    /**
     * Index 597.
     */
    public String getRiskScalesColumns() throws PhoenixException
    {
        return getString(597);
    }
    
    /**
     * Index 598.
     */
    public String getRiskScalesDetailColumns() throws PhoenixException
    {
        return getString(598);
    }
    
    /**
     * Index 599.
     */
    public String getRiskCategorySort() throws PhoenixException
    {
        return getString(599);
    }
    
    /**
     * Index 600.
     */
    public String getRiskCategoryGroup() throws PhoenixException
    {
        return getString(600);
    }
    
    /**
     * Index 601.
     */
    public String getRiskCategoryColumns() throws PhoenixException
    {
        return getString(601);
    }
    
    /**
     * Index 602.
     */
    public String getRiskGrouping() throws PhoenixException 
    {
        return getString(602);
    }
    
    /**
     * Index 603.
     */
    public String getRiskGroupingLwf() throws PhoenixException 
    {
        return getString(603);
    }
    
    /**
     * Index 604.
     */
    public boolean getRiskShowFieldTitle() throws PhoenixException 
    {
        return getBoolean(604);
    }
    
    /**
     * Index 605.
     */
    public boolean getRiskShowFieldRollups() throws PhoenixException 
    {
        return getBoolean(605);
    }
    
    /**
     * Index 606.
     */
    public boolean getRiskHideBandIfEmpty() throws PhoenixException 
    {
        return getBoolean(606);
    }
    
    /**
     * Index 607.
     */
    public String getRiskBandDisplayText() throws PhoenixException 
    {
        return getString(607);
    }
    
    /**
     * Index 608.
     */
    public String getStepTemplateItemColumns() throws PhoenixException 
    {
        return getString(608);
    }
    
    /**
     * LongString at index 609.
     */
    public LongString getStepTemplateDockLayout() throws PhoenixException 
    {
        return getLongString(609);
    }
    
    /**
     * Index 610.
     */
    public String getStepTemplateItemSort() throws PhoenixException
    {
        return getString(610);
    }
    
    /**
     * Index 611.
     */
    public String getStepTemplateGroupSort() throws PhoenixException
    {
        return getString(611);
    }
    
    /**
     * Index 612.
     */
    public String getFundingSourceSort() throws PhoenixException
    {
        return getString(612);
    }
    
    /**
     * Index 613.
     */
    public String getFundingSourceColumns() throws PhoenixException
    {
        return getString(613);
    }

    /**
     * LongString at index 614.
     */
    public LongString getFundingSourceDockLayout() throws PhoenixException
    {
        return getLongString(614);
    }

    /**
     * Index 615.
     */
    public String getTimesheetPeriodsColumn() throws PhoenixException
    {
        return getString(615);
    }
    
    /**
     * Index 616.
     */
    public String getProjectCodesColumns() throws PhoenixException
    {
        return getString(616);
    }
    
    /**
     * Index 617.
     */
    public String getResourceCodesColumns() throws PhoenixException 
    {
        return getString(617);
    }
    
    /**
     * Index 618.
     */
    public String getRoleCodesColumns() throws PhoenixException
    {
        return getString(618);
    }
    
    /**
     * Index 619.
     */
    public String getAssignmentCodesColumns() throws PhoenixException
    {
        return getString(619);
    }
    
    /**
     * Index 620.
     */
    public String getIssueCodesColumns() throws PhoenixException
    {
        return getString(620);
    }
    
    /**
     * Index 621.
     */
    public String getResourceCurveColumns() throws PhoenixException
    {
        return getString(621);
    }
    
    /**
     * LongString at index 622.
     */
    public LongString getResourceCurveDockLayout() throws PhoenixException
    {
        return getLongString(622);
    }
    
    /**
     * Index 623.
     */
    public String getProjectCodesSort() throws PhoenixException
    {
        return getString(623);
    }
    
    /**
     * Index 624.
     */
    public String getProjectCodesGroup() throws PhoenixException
    {
        return getString(624);
    }
    
    /**
     * Index 625.
     */
    public String getResourceCodesSort() throws PhoenixException 
    {
        return getString(625);
    }
    
    /**
     * Index 626.
     */
    public String getRoleCodesSort() throws PhoenixException
    {
        return getString(626);
    }
    
    /**
     * Index 627.
     */
    public String getAssignmentCodesSort() throws PhoenixException
    {
        return getString(627);
    }
    
    /**
     * Index 628.
     */
    public String getAssignmentCodesGroup() throws PhoenixException
    {
        return getString(628);
    }
    
    /**
     * Index 629.
     */
    public String getIssueCodesSort() throws PhoenixException
    {
        return getString(629);
    }
    
    /**
     * Index 630.
     */
    public String getIssueCodesGroup() throws PhoenixException
    {
        return getString(630);
    }
    
    /**
     * Index 631.
     */
    public String getResourceCurveSort() throws PhoenixException
    {
        return getString(631);
    }
    
    /**
     * Index 632.
     */
    public String getCostAccountsColumns() throws PhoenixException
    {
        return getString(632);
    }
    
    /**
     * LongString at index 633.
     */
    public LongString getCostAccountsDockLayout() throws PhoenixException
    {
        return getLongString(633);
    }
    
    /**
     * Index 634.
     */
    public String getCostAccountsSort() throws PhoenixException
    {
        return getString(634);
    }
    
    /**
     * Index 635.
     */
    public String getJobServicesColumns() throws PhoenixException
    {
        return getString(635);
    }
    
    /**
     * Index 636.
     */
    public String getJobServicesHiddenTabs() throws PhoenixException
    {
        return getString(636);
    }
    
    /**
     * LongString at index 637.
     */
    public LongString getJobServicesDockLayout() throws PhoenixException 
    {
        return getLongString(637);
    }
    
    /**
     * Index 638.
     */
    public String getJobServicesSort() throws PhoenixException 
    {
        return getString(638);
    }
    
    /**
     * Index 639.
     */
    public String getGlobalJobServicesColumns() throws PhoenixException
    {
        return getString(639);
    }

    /**
     * LongString at index 640.
     */
    public LongString getGlobalJobServicesDockLayout() throws PhoenixException 
    {
        return getLongString(640);
    }

    /**
     * Index 641.
     */
    public String getGlobalJobServicesHiddenTabs() throws PhoenixException
    {
        return getString(641);
    }

    /**
     * Index 642.
     */
    public String getGlobalJobServicesSort() throws PhoenixException
    {
        return getString(642);
    }

    /**
     * Index 643.
     */
    public String getTimesheetPeriodsSort() throws PhoenixException
    {
        return getString(643);
    }

    /**
     * Index 644.
     */
    public String getFinancialPeriodsColumns() throws PhoenixException
    {
        return getString(644);
    }

    /**
     * Index 645.
     */
    public String getFinancialPeriodsSort() throws PhoenixException
    {
        return getString(645);
    }

    /**
     * Index 646.
     */
    public String getFinancialPeriodUsedByColumns() throws PhoenixException
    {
        return getString(646);
    }

    /**
     * Index 647.
     */
    public String getFinancialPeriodUsedBySort() throws PhoenixException
    {
        return getString(647);
    }

    /**
     * Index 648.
     */
    public String getFinancialPeriodTemplateColumns() throws PhoenixException
    {
        return getString(648);
    }

    /**
     * Index 649.
     */
    public String getFinancialPeriodTemplateSort() throws PhoenixException
    {
        return getString(649);
    }

    /**
     * Index 650.
     */
    public String getBaselineTypeColumns() throws PhoenixException
    {
        return getString(650);
    }

    /**
     * Index 651.
     */
    public String getBaselineTypeSort() throws PhoenixException
    {
        return getString(651);
    }

    /**
     * Index 652.
     */
    public String getDocumentStatusColumns() throws PhoenixException
    {
        return getString(652);
    }

    /**
     * Index 653.
     */
    public String getDocumentStatusSort() throws PhoenixException
    {
        return getString(653);
    }

    /**
     * Index 654.
     */
    public String getDocumentCategoryColumns() throws PhoenixException
    {
        return getString(654);
    }

    /**
     * Index 655.
     */
    public String getDocumentCategorySort() throws PhoenixException
    {
        return getString(655);
    }

    /**
     * Index 656.
     */
    public String getNotebookTopicsColumns() throws PhoenixException
    {
        return getString(656);
    }

    /**
     * Index 657.
     */
    public String getNotebookTopicsSort() throws PhoenixException
    {
        return getString(657);
    }

    /**
     * Index 658.
     */
    public String getExpenseCategoriesColumns() throws PhoenixException
    {
        return getString(658);
    }

    /**
     * Index 659.
     */
    public String getExpenseCategoriesSort() throws PhoenixException
    {
        return getString(659);
    }

    /**
     * Index 660.
     */
    public String getWBSCategoriesColumns() throws PhoenixException
    {
        return getString(660);
    }

    /**
     * Index 661.
     */
    public String getWBSCategoriesSort() throws PhoenixException
    {
        return getString(661);
    }

    /**
     * Index 662.
     */
    public String getActivityStepUDFColumns() throws PhoenixException
    {
        return getString(662);
    }

    /**
     * Index 663.
     */
    public String getActivityStepUDFSort() throws PhoenixException
    {
        return getString(663);
    }

    /**
     * Index 664.
     */
    public String getActivityStepUDFGrouping() throws PhoenixException
    {
        return getString(664);
    }

    /**
     * Index 665.
     */
    public String getActivityStepUDFFilterLWF() throws PhoenixException
    {
        return getString(665);
    }

    /**
     * Index 666.
     */
    public String getProjectActivityCodeColumns() throws PhoenixException 
    {
        return getString(666);
    }

    /**
     * Index 667.
     */
    public String getGlobalActivityCodeColumns() throws PhoenixException
    {
        return getString(667);
    }

    /**
     * Index 668.
     */
    public String getEPSActivityCodeColumns() throws PhoenixException
    {
        return getString(668);
    }

    /**
     * Index 669.
     */
    public String getActivityUDFColumns() throws PhoenixException
    {
        return getString(669);
    }

    /**
     * Index 670.
     */
    public String getActivityUDFSort() throws PhoenixException
    {
        return getString(670);
    }

    /**
     * Index 671.
     */
    public String getActivityUDFGrouping() throws PhoenixException
    {
        return getString(671);
    }

    /**
     * Index 672.
     */
    public String getActivityUDFFilterLWF() throws PhoenixException
    {
        return getString(672);
    }

    /**
     * Index 673.
     */
    public String getAssignmentUDFColumns() throws PhoenixException
    {
        return getString(673);
    }

    /**
     * Index 674.
     */
    public String getAssignmentUDFSort() throws PhoenixException
    {
        return getString(674);
    }

    /**
     * Index 675.
     */
    public String getAssignmentUDFGrouping() throws PhoenixException
    {
        return getString(675);
    }

    /**
     * Index 676.
     */
    public String getAssignmentUDFFilterLWF() throws PhoenixException
    {
        return getString(676);
    }

    /**
     * Index 677.
     */
    public String getExpenseUDFColumns() throws PhoenixException
    {
        return getString(677);
    }

    /**
     * Index 678.
     */
    public String getExpenseUDFSort() throws PhoenixException
    {
        return getString(678);
    }

    /**
     * Index 679.
     */
    public String getExpenseUDFGrouping() throws PhoenixException
    {
        return getString(679);
    }

    /**
     * Index 680.
     */
    public String getExpenseUDFFilterLWF() throws PhoenixException
    {
        return getString(680);
    }

    /**
     * Index 681.
     */
    public String getIssueUDFColumns() throws PhoenixException
    {
        return getString(681);
    }

    /**
     * Index 682.
     */
    public String getIssueUDFSort() throws PhoenixException
    {
        return getString(682);
    }

    /**
     * Index 683.
     */
    public String getIssueUDFGrouping() throws PhoenixException
    {
        return getString(683);
    }

    /**
     * Index 684.
     */
    public String getIssueUDFFilterLWF() throws PhoenixException
    {
        return getString(684);
    }

    /**
     * Index 685.
     */
    public String getResourceUDFColumns() throws PhoenixException
    {
        return getString(685);
    }

    /**
     * Index 686.
     */
    public String getResourceUDFSort() throws PhoenixException
    {
        return getString(686);
    }

    /**
     * Index 687.
     */
    public String getResourceUDFGrouping() throws PhoenixException
    {
        return getString(687);
    }

    /**
     * Index 688.
     */
    public String getResourceUDFFilterLWF() throws PhoenixException
    {
        return getString(688);
    }

    /**
     * Index 689.
     */
    public String getRiskUDFColumns() throws PhoenixException
    {
        return getString(689);
    }

    /**
     * Index 690.
     */
    public String getRiskUDFSort() throws PhoenixException
    {
        return getString(690);
    }

    /**
     * Index 691.
     */
    public String getRiskUDFGrouping() throws PhoenixException
    {
        return getString(691);
    }

    /**
     * Index 692.
     */
    public String getRiskUDFFilterLWF() throws PhoenixException
    {
        return getString(692);
    }

    /**
     * Index 693.
     */
    public String getWBSUDFColumns() throws PhoenixException
    {
        return getString(693);
    }

    /**
     * Index 694.
     */
    public String getWBSUDFSort() throws PhoenixException
    {
        return getString(694);
    }

    /**
     * Index 695.
     */
    public String getWBSUDFGrouping() throws PhoenixException
    {
        return getString(695);
    }

    /**
     * Index 696.
     */
    public String getWBSUDFFilterLWF() throws PhoenixException
    {
        return getString(696);
    }

    /**
     * Index 697.
     */
    public String getWPDocUDFColumns() throws PhoenixException 
    {
        return getString(697);
    }

    /**
     * Index 698.
     */
    public String getWPDocUDFSort() throws PhoenixException 
    {
        return getString(698);
    }

    /**
     * Index 699.
     */
    public String getWPDocUDFGrouping() throws PhoenixException 
    {
        return getString(699);
    }

    /**
     * Index 700.
     */
    public String getWPDocUDFFilterLWF() throws PhoenixException 
    {
        return getString(700);
    }

    /**
     * Index 701.
     */
    public String getOverheadCodesSort() throws PhoenixException
    {
        return getString(701);
    }

    /**
     * Index 702.
     */
    public String getOverheadCodesColumns() throws PhoenixException 
    {
        return getString(702);
    }


	/**
	 * Index 703.
	 */
	public String getUnitsOfMeasureSort() throws PhoenixException {
		return getString(703);
	}

	/**
	 * Index 704.
	 */
	public String getUnitsOfMeasureColumns() throws PhoenixException {
		return getString(704);
	}

	/**
	 * Index 705.
	 */
	public String getResourceAndRoleRateTypesSort() throws PhoenixException {
		return getString(705);
	}

	/**
	 * Index 706.
	 */
	public String getResourceAndRoleRateTypesColumns() throws PhoenixException {
		return getString(706);
	}

	/**
	 * Index 707.
	 */
	public String getBPMActionRequiredColumns() throws PhoenixException {
		return getString(707);
	}

	/**
	 * Index 708.
	 */
	public String getBPMActionRequiredGroupBy() throws PhoenixException {
		return getString(708);
	}

	/**
	 * Index 709.
	 */
	public String getBPMActionRequiredFilter() throws PhoenixException {
		return getString(709);
	}

	/**
	 * Index 710.
	 */
	public String getBPMMyWorkflowsColumns() throws PhoenixException {
		return getString(710);
	}

	/**
	 * Index 711.
	 */
	public String getBPMMyWorkflowsGroupBy() throws PhoenixException {
		return getString(711);
	}

	/**
	 * Index 712.
	 */
	public String getBPMMyWorkflowsFilter() throws PhoenixException {
		return getString(712);
	}

	/**
	 * Index 713.
	 */
	public String getBPMMyWorkflowsHistoryColumns() throws PhoenixException {
		return getString(713);
	}

	/**
	 * Index 714.
	 */
	public String getBPMLastSelectedPortletTab() throws PhoenixException {
		return getString(714);
	}

	/**
	 * LongString at index 715.
	 */
	public LongString getMyCalendarExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(715);
	}

	/**
	 * LongString at index 716.
	 */
	public LongString getViewCalendarExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(716);
	}

	/**
	 * Index 717.
	 */
	public String getTeamMemberApplicationTheme() throws PhoenixException {
		return getString(717);
	}

	/**
	 * Index 718 comes back as a String, not a DateFormatType.
	 */
	public String getTeamMemberDateFormat() throws PhoenixException {
		return getString(718);
	}

	/**
	 * Index 719.
	 */
	public String getTeamMemberLocale() throws PhoenixException {
		return getString(719);
	}

	/**
	 * Index 720.
	 */
	public boolean getTeamMemberDisplayTimeFlag() throws PhoenixException {
		return getBoolean(720);
	}

	/**
	 * Index 721.
	 */
	public String getTeamMemberDisplayTimeFormat() throws PhoenixException {
		return getString(721);
	}

	/**
	 * Reads index 722 and converts it with UnitType.getUnitType. The setter refuses null and
	 * UnitType.NULL before writing.
	 */
	public UnitType getTeamMemberWorkUnitType() throws PhoenixException {
		String sType = getString(722);

		return UnitType.getUnitType(sType);
	}

	/**
	 * Index 723.
	 */
	public String getTeamMemberProjectFilter() throws PhoenixException {
		return getString(723);
	}

	/**
	 * Index 724.
	 */
	public String getTeamMemberWBSFilter() throws PhoenixException {
		return getString(724);
	}

	/**
	 * Index 725.
	 */
	public String getTimesheetProjectFilter() throws PhoenixException {
		return getString(725);
	}

	/**
	 * Index 726.
	 */
	public String getTimesheetWBSFilter() throws PhoenixException {
		return getString(726);
	}

	/**
	 * Index 727.
	 */
	public String getTeamMemberResourceFilter() throws PhoenixException {
		return getString(727);
	}

	/**
	 * Index 728.
	 */
	public String getTeamMemberDisplayQRQuickAccess() throws PhoenixException {
		return getString(728);
	}

	/**
	 * Index 729.
	 */
	public String getTeamMemberTaskStatusFilter() throws PhoenixException {
		return getString(729);
	}

	/**
	 * Index 730.
	 */
	public String getTeamMemberTimeframeFilter() throws PhoenixException {
		return getString(730);
	}

	/**
	 * Index 731.
	 */
	public String getTeamMemberActivitySortField() throws PhoenixException {
		return getString(731);
	}

	/**
	 * Index 732 comes back as plain text.
	 */
	public String getTeamMemberActivitySortOrder() throws PhoenixException {
		return getString(732);
	}

	/**
	 * Index 733.
	 */
	public String getTeamMemberActivityFilters() throws PhoenixException {
		return getString(733);
	}

	/**
	 * Index 734.
	 */
	public String getTeamMemberActivityFiltersJoin() throws PhoenixException {
		return getString(734);
	}

	/**
	 * Index 735.
	 */
	public String getTMSelectedActivityFilters() throws PhoenixException {
		return getString(735);
	}

	/**
	 * Index 736.
	 */
	public String getTMSelectedActivityFiltersJoin() throws PhoenixException {
		return getString(736);
	}

	/**
	 * Index 737.
	 */
	public String getTMSelectedTimesheetFiltersJoin() throws PhoenixException {
		return getString(737);
	}

	/**
	 * Index 738.
	 */
	public String getTMSelectedTimesheetFilters() throws PhoenixException {
		return getString(738);
	}

	/**
	 * Index 739 comes back as text.
	 */
	public String getCommcenterTabNo() throws PhoenixException {
		return getString(739);
	}

	/**
	 * Index 740.
	 */
	public String getResourcesColumns() throws PhoenixException {
		return getString(740);
	}

	/**
	 * Index 741.
	 */
	public String getResourcesSort() throws PhoenixException {
		return getString(741);
	}

	/**
	 * Index 742.
	 */
	public String getLWFResourcesSort() throws PhoenixException {
		return getString(742);
	}

	/**
	 * Index 743.
	 */
	public String getLastSelectedResourcesGroupByOption()
			throws PhoenixException {
		return getString(743);
	}

	/**
	 * Index 744.
	 */
	public boolean getLastSelectedResourcesAutoReorganizeOption()
			throws PhoenixException {
		return getBoolean(744);
	}

	/**
	 * Index 745.
	 */
	public boolean getLastSelectedRolesAutoReorganizeOption()
			throws PhoenixException {
		return getBoolean(745);
	}

	/**
	 * Index 746.
	 */
	public String getResourceCodeDetailColumns() throws PhoenixException {
		return getString(746);
	}

	/**
	 * Index 747.
	 */
	public String getResourceCodeDetailSort() throws PhoenixException {
		return getString(747);
	}

	/**
	 * Index 748.
	 */
	public String getResourceRoleDetailColumns() throws PhoenixException {
		return getString(748);
	}

	/**
	 * Index 749.
	 */
	public String getResourceRoleDetailSort() throws PhoenixException {
		return getString(749);
	}

	/**
	 * Index 750.
	 */
	public String getResourceResourceTeamDetailColumns()
			throws PhoenixException {
		return getString(750);
	}

	/**
	 * LongString at index 751.
	 */
	public LongString getResourceDockLayout() throws PhoenixException {
		return getLongString(751);
	}

	/**
	 * LongString at index 752.
	 */
	public LongString getResourceTeamDockLayout() throws PhoenixException {
		return getLongString(752);
	}

	/**
	 * LongString at index 753.
	 */
	public LongString getResourceRoleDockLayout() throws PhoenixException {
		return getLongString(753);
	}

	/**
	 * LongString at index 754.
	 */
	public LongString getResourceRoleTeamDockLayout() throws PhoenixException {
		return getLongString(754);
	}

	/**
	 * Return view configuration information for the overallocated resources
	 * panel.
	 * 
	 * @return view configuration for overallocated resources panel
	 * 
	 * @exception PhoenixException
	 */
	public LongString getOverallocatedResources() throws PhoenixException {
		// Index 755, written by setOverallocatedResources through setLongString.
		return getLongString(755);
	}

	/**
	 * Index 756.
	 */
	public String getResourceRoleTeamColumns() throws PhoenixException {
		return getString(756);
	}

	/**
	 * Index 757.
	 */
	public String getResourceRoleTeamSort() throws PhoenixException {
		return getString(757);
	}

	/**
	 * Index 758.
	 */
	public String getResourceResourceTeamDetailSort() throws PhoenixException {
		return getString(758);
	}

	/**
	 * Index 759.
	 */
	public String getResourceUnitsPricesDetailColumns()
			throws PhoenixException {
		return getString(759);
	}

	/**
	 * Index 760.
	 */
	public String getResourceUnitsPricesDetailSort() throws PhoenixException {
		return getString(760);
	}

	/**
	 * Index 761.
	 */
	public String getResourceTeamsColumns() throws PhoenixException {
		return getString(761);
	}

	/**
	 * Index 762.
	 */
	public String getLastSelectedRolesGroupByOption() throws PhoenixException {
		return getString(762);
	}

	/**
	 * Index 763.
	 */
	public String getResourceTeamsSort() throws PhoenixException {
		return getString(763);
	}

	/**
	 * Index 764.
	 */
	public String getResourceTeamDetailsColumns() throws PhoenixException {
		return getString(764);
	}

	/**
	 * Index 765.
	 */
	public String getResourceTeamDetailsSort() throws PhoenixException {
		return getString(765);
	}

	/**
	 * Index 766.
	 */
	public String getRoleColumns() throws PhoenixException {
		return getString(766);
	}

	/**
	 * Index 767.
	 */
	public String getRoleSort() throws PhoenixException {
		return getString(767);
	}

	/**
	 * Index 768.
	 */
	public String getRolesRoleTeamDetailColumns() throws PhoenixException {
		return getString(768);
	}

	/**
	 * Index 769.
	 */
	public String getRolesRoleTeamDetailSort() throws PhoenixException {
		return getString(769);
	}

	/**
	 * Index 770.
	 */
	public String getRoleLimitsDetailColumns() throws PhoenixException {
		return getString(770);
	}

	/**
	 * Index 771.
	 */
	public String getRoleLimitsDetailSort() throws PhoenixException {
		return getString(771);
	}

	/**
	 * Index 772.
	 */
	public String getRolePricesDetailColumns() throws PhoenixException {
		return getString(772);
	}

	/**
	 * Index 773.
	 */
	public String getRolePricesDetailSort() throws PhoenixException {
		return getString(773);
	}

	/**
	 * Index 774.
	 */
	public String getRoleUnitsPricesDetailColumns() throws PhoenixException {
		return getString(774);
	}

	/**
	 * Index 775.
	 */
	public String getRoleUnitsPricesDetailSort() throws PhoenixException {
		return getString(775);
	}

	/**
	 * Index 776.
	 */
	public String getRoleResourcesDetailColumns() throws PhoenixException {
		return getString(776);
	}

	/**
	 * Index 777.
	 */
	public String getRoleResourcesDetailSort() throws PhoenixException {
		return getString(777);
	}

	/**
	 * Index 778.
	 */
	public String getRoleCodeDetailColumns() throws PhoenixException {
		return getString(778);
	}

	/**
	 * Index 779.
	 */
	public String getRoleCodeDetailSort() throws PhoenixException {
		return getString(779);
	}

	/**
	 * Index 780.
	 */
	public String getRoleTeamsDetailColumns() throws PhoenixException {
		return getString(780);
	}

	/**
	 * Index 781.
	 */
	public String getRoleTeamsDetailSort() throws PhoenixException {
		return getString(781);
	}

	/**
	 * Index 782.
	 */
	public String getProjectUDFColumns() throws PhoenixException {
		return getString(782);
	}

	/**
	 * Index 783.
	 */
	public String getClearEnterpriseDataColumns() throws PhoenixException {
		return getString(783);
	}

	/**
	 * Index 784.
	 */
	public String getProjectUDFSort() throws PhoenixException {
		return getString(784);
	}

	/**
	 * Index 785.
	 */
	public String getProjectUDFFilterLWF() throws PhoenixException {
		return getString(785);
	}

	/**
	 * LongString at index 786.
	 */
	public LongString getProjectUDFDockLayout() throws PhoenixException {
		return getLongString(786);
	}

	/**
	 * Index 787.
	 */
	public String getProjectUDFGrouping() throws PhoenixException {
		return getString(787);
	}

	/**
	 * Index 788.
	 */
	public String getProjectUDFGroupingLwf() throws PhoenixException {
		return getString(788);
	}

	/**
	 * Index 789.
	 */
	public String getLastSelectedGlobalDictionary() throws PhoenixException {
		return getString(789);
	}

	/**
	 * Index 790.
	 */
	public String getLastSelectedProjectDictionary() throws PhoenixException {
		return getString(790);
	}

	/**
	 * Index 791.
	 */
	public String getLastSelectedResourceDictionary() throws PhoenixException {
		return getString(791);
	}

	/**
	 * Index 792.
	 */
	public String getCollapsedDictionaryGroups() throws PhoenixException {
		return getString(792);
	}

	/**
	 * LongString at index 793.
	 */
	public LongString getAssignmentToolbarLayout() throws PhoenixException {
		return getLongString(793);
	}

	/**
	 * LongString at index 794.
	 */
	public LongString getProjectsToolbarLayout() throws PhoenixException {
		return getLongString(794);
	}

	/**
	 * LongString at index 795.
	 */
	public LongString getActivitiesToolbarLayout() throws PhoenixException {
		return getLongString(795);
	}

	/**
	 * Index 796.
	 */
	public String getLastSelectedResourceManagementTab()
			throws PhoenixException {
		return getString(796);
	}

	/**
	 * Index 797.
	 */
	public String getLastSelectedResourceManagementTabActiveFrame()
			throws PhoenixException {
		return getString(797);
	}

	/**
	 * Index 798.
	 */
	public String getLastSelectedProjectSecurityProfileTabActiveFrame()
			throws PhoenixException {
		return getString(798);
	}

	/**
	 * Index 799.
	 */
	public String getLastSelectedGlobalSecurityProfileTabActiveFrame()
			throws PhoenixException {
		return getString(799);
	}

	/**
	 * Index 800.
	 */
	public String getReportColumns() throws PhoenixException {
		return getString(800);
	}

	/**
	 * Index 801.
	 */
	public String getReportSchedulePanelColumns() throws PhoenixException {
		return getString(801);
	}

	/**
	 * Index 802.
	 */
	public String getReportScheduleViewColumns() throws PhoenixException {
		return getString(802);
	}

	/**
	 * LongString at index 803.
	 */
	public LongString getReportDockLayout() throws PhoenixException {
		return getLongString(803);
	}

	/**
	 * Index 804.
	 */
	public String getLastSelectedReportView() throws PhoenixException {
		return getString(804);
	}

	/**
	 * Index 805.
	 */
	public String getReportTableSort() throws PhoenixException {
		return getString(805);
	}

	/**
	 * Index 806.
	 */
	public String getReportScheduleTableSort() throws PhoenixException {
		return getString(806);
	}

	/**
	 * Index 807.
	 */
	public String getGlobalActivityCodesColumns() throws PhoenixException {
		return getString(807);
	}
	
	/**
	 * Index 808.
	 */
	public String getGlobalActivityCodesSort() throws PhoenixException {
		return getString(808);
	}
	/**
	 * Return last group assignments for global activity codes.
	 * 
	 * @return last group assignments for global activity codes
	 * 
	 * @exception PhoenixException
	 */
	public String getGlobalActivityCodesGroup() throws PhoenixException {
		// Index 809.
		return getString(809);
	}

	/**
	 * Index 810.
	 */
	public String getProjectActivityCodesColumns() throws PhoenixException {
		return getString(810);
	}
	
	/**
	 * Index 811.
	 */
	public String getProjectActivityCodesSort() throws PhoenixException {
		return getString(811);
	}
	/**
	 * Return last group assignments for project activity codes.
	 * 
	 * @return last group assignments for project activity codes
	 * 
	 * @exception PhoenixException
	 */
	public String getProjectActivityCodesGroup() throws PhoenixException {
		// Index 812.
		return getString(812);
	}
	
	/**
	 * Index 813.
	 */
	public String getEPSActivityCodesColumns() throws PhoenixException {
		return getString(813);
	}
	
	/**
	 * Index 814.
	 */
	public String getEPSActivityCodesSort() throws PhoenixException {
		return getString(814);
	}

	/**
	 * Return last group assignments for EPS activity codes.
	 * 
	 * @return last group assignments for EPS activity codes
	 * 
	 * @exception PhoenixException
	 */
	public String getEPSActivityCodesGroup() throws PhoenixException {
		// Index 815.
		return getString(815);
	}

	/**
	 * Return the last status update key.
	 * 
	 * @return last status update key
	 * 
	 * @exception PhoenixException
	 */
	public String getLastStatusUpdateKey() throws PhoenixException {
		// Index 816.
		return getString(816);
	}
	
	/**
	 * LongString at index 817.
	 */
	public LongString getReportPageViewLWF() throws PhoenixException {
		return getLongString(817);
	}

	/**
	 * Index 818.
	 */
	public boolean getToggleAccessibility() throws PhoenixException {
		return getBoolean(818);
	}

	/**
	 * Index 819 comes back as a plain String.
	 */
	public String getActivityViewConfig() throws PhoenixException {
		return getString(819);
	}

	/**
	 * Index 820.
	 */
	public String getStatusUpdateViewConfig() throws PhoenixException {
		return getString(820);
	}
	
	/**
	 * Index 821.
	 */
	public String getActivityViewDetails() throws PhoenixException {
		return getString(821);
	}

	/**
	 * Index 822.
	 */
	public String getStatusUpdateViewDetails() throws PhoenixException {
		return getString(822);
	}

	/**
	 * Return View Configuration for Projects table.
	 *
	 * @return Projects Tab View Configuration
	 */
	public String getProjectViewConfig() throws PhoenixException {
		// Index 823.
		return getString(823);
	}

	/**
	 * LongString at index 824.
	 */
	public LongString getAsgnViewConfig() throws PhoenixException {
		return getLongString(824);
	}

	/**
	 * LongString at index 825.
	 */
	public LongString getProjAsmtViewConfig() throws PhoenixException {
		return getLongString(825);
	}

	/**
	 * The print-option getters from 826 to 888 each read one LongString slot, mirroring the
	 * setters index for index.
	 */
	public LongString getIssuesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(826);
	}

	/**
	 * LongString at index 827.
	 */
	public LongString getRisksPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(827);
	}

	/**
	 * LongString at index 828.
	 */
	public LongString getUserAdminUsersPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(828);
	}
	
	
	/**
	 * LongString at index 829.
	 */
	public LongString getUserAdminOBSPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(829);
	}

	/**
	 * LongString at index 830.
	 */
	public LongString getUserAdminGSPPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(830);
	}

	/**
	 * LongString at index 831.
	 */
	public LongString getUserAdminPSPPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(831);
	}

	/**
	 * Return view configuration information for the currencies Print Options
	 * panel.
	 * 
	 * @return view configuration for the Print Options panel
	 * 
	 * @exception PhoenixException
	 */
	public LongString getCurrenciesPrintOptionsViewConfig() throws PhoenixException {
		// LongString at index 832.
		return getLongString(832);
	}

	/**
	 * LongString at index 833.
	 */
	public LongString getFinancialPeriodsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(833);
	}

	/**
	 * LongString at index 834.
	 */
	public LongString getFinancialPeriodUsedByPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(834);
	}

	/**
	 * LongString at index 835.
	 */
	public LongString getFinancialPeriodTemplatePrintOptionsViewConfig() throws PhoenixException {
		return getLongString(835);
	}

	/**
	 * LongString at index 836.
	 */
	public LongString getGlobalCalendarsPeriodsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(836);
	}

	/**
	 * LongString at index 837.
	 */
	public LongString getGlobalCalendarsExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(837);
	}

	/**
	 * LongString at index 838.
	 */
	public LongString getLocationsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(838);
	}

	/**
	 * LongString at index 839.
	 */
	public LongString getOverheadCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(839);
	}

	/**
	 * LongString at index 840.
	 */
	public LongString getStoredImagesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(840);
	}

	/**
	 * LongString at index 841.
	 */
	public LongString getTimesheetPeriodsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(841);
	}

	/**
	 * LongString at index 842.
	 */
	public LongString getBaselineTypesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(842);
	}

	/**
	 * LongString at index 843.
	 */
	public LongString getFundingSourcesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(843);
	}

	/**
	 * LongString at index 844.
	 */
	public LongString getNotebookTopicsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(844);
	}

	/**
	 * LongString at index 845.
	 */
	public LongString getProjectCalendarsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(845);
	}

	/**
	 * LongString at index 846.
	 */
	public LongString getProjectCalendarsExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(846);
	}

	/**
	 * LongString at index 847.
	 */
	public LongString getProjectCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(847);
	}

	/**
	 * LongString at index 848.
	 */
	public LongString getProjectUDFsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(848);
	}

	/**
	 * LongString at index 849.
	 */
	public LongString getWBSCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(849);
	}

	/**
	 * LongString at index 850.
	 */
	public LongString getWBSUDFsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(850);
	}

	/**
	 * LongString at index 851.
	 */
	public LongString getEPSActivityCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(851);
	}

	/**
	 * LongString at index 852.
	 */
	public LongString getGlobalActivityCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(852);
	}

	/**
	 * LongString at index 853.
	 */
	public LongString getProjectActivityCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(853);
	}

	/**
	 * LongString at index 854.
	 */
	public LongString getActivityUDFsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(854);
	}

	/**
	 * LongString at index 855.
	 */
	public LongString getCostAccountsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(855);
	}

	/**
	 * LongString at index 856.
	 */
	public LongString getExpenseCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(856);
	}

	/**
	 * LongString at index 857.
	 */
	public LongString getExpenseUDFPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(857);
	}

	/**
	 * LongString at index 858.
	 */
	public LongString getActivityStepsTemplatesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(858);
	}

	/**
	 * LongString at index 859.
	 */
	public LongString getActivityStepUDFPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(859);
	}

	/**
	 * LongString at index 860.
	 */
	public LongString getAssignmentUDFPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(860);
	}

	/**
	 * LongString at index 861.
	 */
	public LongString getRateTypesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(861);
	}

	/**
	 * LongString at index 862.
	 */
	public LongString getResourceCalendarsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(862);
	}

	/**
	 * LongString at index 863.
	 */
	public LongString getResourceCalendarsExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(863);
	}

	/**
	 * LongString at index 864.
	 */
	public LongString getResourceCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(864);
	}

	/**
	 * LongString at index 865.
	 */
	public LongString getRoleCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(865);
	}

	/**
	 * LongString at index 866.
	 */
	public LongString getAssignmentCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(866);
	}

	/**
	 * LongString at index 867.
	 */
	public LongString getResourceCurvesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(867);
	}

	/**
	 * LongString at index 868.
	 */
	public LongString getResourceUDFPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(868);
	}

	/**
	 * LongString at index 869.
	 */
	public LongString getUnitsOfMeasurePrintOptionsViewConfig() throws PhoenixException {
		return getLongString(869);
	}

	/**
	 * LongString at index 870.
	 */
	public LongString getRiskCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(870);
	}

	/**
	 * LongString at index 871.
	 */
	public LongString getRiskMatrixPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(871);
	}

	/**
	 * LongString at index 872.
	 */
	public LongString getRiskScoreTypesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(872);
	}

	/**
	 * LongString at index 873.
	 */
	public LongString getRiskUDFPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(873);
	}

	/**
	 * LongString at index 874.
	 */
	public LongString getIssueCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(874);
	}

	/**
	 * LongString at index 875.
	 */
	public LongString getIssueUDFsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(875);
	}

	/**
	 * LongString at index 876.
	 */
	public LongString getDocumentCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(876);
	}

	/**
	 * LongString at index 877.
	 */
	public LongString getDocumentStatusPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(877);
	}

	/**
	 * LongString at index 878.
	 */
	public LongString getWPDocUDFPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(878);
	}

	/**
	 * LongString at index 879.
	 */
	public LongString getResourcesAdminResourcesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(879);
	}

	/**
	 * LongString at index 880.
	 */
	public LongString getResourcesAdminRolesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(880);
	}

	/**
	 * LongString at index 881.
	 */
	public LongString getResourcesAdminResourceTeamsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(881);
	}

	/**
	 * LongString at index 882.
	 */
	public LongString getResourcesAdminRoleTeamsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(882);
	}

	/**
	 * LongString at index 883.
	 */
	public LongString getCapacityPlanningPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(883);
	}

	/**
	 * LongString at index 884.
	 */
	public LongString getGlobalScheduledServicesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(884);
	}

	/**
	 * LongString at index 885.
	 */
	public LongString getConsentNoticeP6PrintOptionsViewConfig() throws PhoenixException {
		return getLongString(885);
	}

	/**
	 * LongString at index 886.
	 */
	public LongString getConsentNoticeTMPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(886);
	}

	/**
	 * LongString at index 887.
	 */
	public LongString getProjectScheduledServicesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(887);
	}

	/**
	 * LongString at index 888.
	 */
	public LongString getMyIssuesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(888);
	}
	
	
	/**
	 * Index 889.
	 */
	public String getSelectedConsentAcceptanceColumn() throws PhoenixException {
		return getString(889);
	}
	
	/**
	 * Index 890.
	 */
	public String getConsentAcceptanceColumnWidth() throws PhoenixException {
		return getString(890);
	}
	
	/**
	 * Index 891.
	 */
	public String getConsentAcceptanceGroupBy() throws PhoenixException {
		return getString(891);
	}
	
	/**
	 * Index 892.
	 */
	public String getConsentAcceptanceSortBy() throws PhoenixException {
		return getString(892);
	}
	
	/**
	 * Index 893.
	 */
	public String getSelectedConsentAcceptanceColumnTM() throws PhoenixException {
		return getString(893);
	}
	
	/**
	 * Index 894.
	 */
	public String getConsentAcceptanceColumnWidthTM() throws PhoenixException {
		return getString(894);
	}
	
	/**
	 * Index 895.
	 */
	public String getConsentAcceptanceGroupByTM() throws PhoenixException {
		return getString(895);
	}
	
	/**
	 * Index 896.
	 */
	public String getConsentAcceptanceSortByTM() throws PhoenixException {
		return getString(896);
	}
	
	/**
	 * Index 897.
	 */
	public String getUserAdministrationUsersSortBy() throws PhoenixException {
		return getString(897);
	}

	/**
	 * Index 898.
	 */
	public String getUserAdministrationUsersSortOrder() throws PhoenixException {
		return getString(898);
	}
    /**
     * Index 899.
     */
    public String getMultiUserFiltersList() throws PhoenixException {
        return getString(899);
    }
    /**
     * Index 900.
     */
    public boolean getLoadFinancialPeriodData()
            throws PhoenixException {
        return getBoolean(900);
    }
    /**
     * Returns the java.sql.Date at 901 that setLoadFinancialPeriodDataStartDate writes with
     * setDate.
     */
    public Date getLoadFinancialPeriodDataStartDate()
            throws PhoenixException {
        return getDate(901);
    }
    /**
     * Returns the java.sql.Date at 902, the highest index this class reads. Nothing here checks it
     * against the start date at 901.
     */
    public Date getLoadFinancialPeriodDataFinishDate()
            throws PhoenixException {
        return getDate(902);
    }
}
