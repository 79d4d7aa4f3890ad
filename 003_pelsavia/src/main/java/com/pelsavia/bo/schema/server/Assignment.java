/*
 * Wraps one resource assignment record as a BusinessObject whose values live in numbered slots
 * kept by the superclass. Each setter writes its argument into one slot through a typed base
 * writer such as setObjectId, setCost or setBeginDate. Each getter that has a matching setter
 * reads that same slot back through the matching typed reader, so a setter and its getter share
 * one index. Enum-valued fields are stored as the constant's toString() text and turned back into
 * constants on read by each enum's static lookup. Many slots, such as the portfolio id and the
 * audit dates, have getters but no setters here, so this class can read them but never change
 * them.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.AssignmentProficiency;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;

import java.sql.Date;

/**
 *  A resource assignment for an activity.
 */
public class Assignment extends BusinessObject
{
    /**
     * <p>Creates a new Assignment.</p>
     */
    public Assignment()
        throws PhoenixException
    {
        // The null object id is the only difference from the retrieving constructor below. Both
        // hand the same definition object to the superclass, so an assignment made either way is
        // read and written through the same slot numbers.
        super(AssignmentDef.ASSIGNMENT_DEF, null);
    }

    /**
     * <p>Retrieves an existing Assignment.</p>
     * @param objID Object id of the existing business object.
     */
    public Assignment(ObjectId objID)
        throws PhoenixException
    {
        // objID is passed on unchanged. Calling this with null would make exactly the same
        // superclass call as the creating constructor above.
        super(AssignmentDef.ASSIGNMENT_DEF, objID);
    }

    public void setAssignmentId(ObjectId assignmentId)
        throws PhoenixException
    {
        // getAssignmentId also uses slot 1. If this number changes and the getter's does not, the
        // pair would write one value and read a different one. The same pairing holds for every
        // setter in this class.
        setObjectId(1, assignmentId);
    }

    public void setActivityId(ObjectId activityId)
        throws PhoenixException
    {
        // Activity, project and currency ids fill slots 2, 3 and 4. Slot 0 sits just before them
        // and is read by getPortfolioId, but no setter here writes it.
        setObjectId(2, activityId);
    }

    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        setObjectId(3, projectId);
    }

    public void setCurrencyId(ObjectId currencyId)
        throws PhoenixException
    {
        setObjectId(4, currencyId);
    }

    public void setCurveId(ObjectId curveId)
        throws PhoenixException
    {
        // Slot 9 holds the curve id. The curve name in slot 10 is read by getCurveName but has no
        // setter here, so this method does not touch that name in any code this class holds.
        setObjectId(9, curveId);
    }

    public void setTimeSheetId(ObjectId timeSheetId)
        throws PhoenixException
    {
        setObjectId(11, timeSheetId);
    }

    public void setProjectIdName(String projectIdName)
        throws PhoenixException
    {
        // Plain strings go through setString. The enum setters further down use the same writer
        // with the constant's text, so slot 12 and slot 33, for example, share one storage form.
        setString(12, projectIdName);
    }

    public void setResourceId(ObjectId resourceId)
        throws PhoenixException
    {
        setObjectId(13, resourceId);
    }

    public void setActivityResourceId(ObjectId activityResourceId)
        throws PhoenixException
    {
        // Slot 16 is separate from the resource id in slot 13. Nothing in this class derives one
        // from the other, so a caller sets each one it needs.
        setObjectId(16, activityResourceId);
    }

    public void setPrimaryResourceFlag(boolean primaryResourceFlag)
        throws PhoenixException
    {
        // Booleans are written with setBoolean and read back with getBoolean at the same index,
        // here 20. A YesNo field such as slot 99 uses a different writer and must not be swapped
        // with this one.
        setBoolean(20, primaryResourceFlag);
    }

    public void setActivityCalendarId(ObjectId activityCalendarId)
        throws PhoenixException
    {
        setObjectId(21, activityCalendarId);
    }

    public void setResourceCalendarId(ObjectId resourceCalendarId)
        throws PhoenixException
    {
        setObjectId(22, resourceCalendarId);
    }

    public void setCalendarId(ObjectId calendarId)
        throws PhoenixException
    {
        // Slots 21, 22 and 23 hold three distinct calendar ids. Setting this one does not change
        // the activity or resource calendar ids held in slots 21 and 22.
        setObjectId(23, calendarId);
    }

    public void setRoleId(ObjectId roleId)
        throws PhoenixException
    {
        // Slot 26 holds the role id. The role name (27), short name (28) and id name (29) can only
        // be read through this class, so setting a new id here does not update them.
        setObjectId(26, roleId);
    }

    public void setActivityCode(String activityCode)
        throws PhoenixException
    {
        setString(30, activityCode);
    }

    public void setActivityName(String activityName)
        throws PhoenixException
    {
        setString(32, activityName);
    }

    public void setActivityStatus(ActivityStatus activityStatus)
        throws PhoenixException
    {
        // The null test comes first so that || stops before toString() is reached. With the two
        // tests reversed, a null argument would raise a NullPointerException instead of this
        // PhoenixException. ActivityStatus.NULL is rejected as well, so that constant never
        // reaches slot 33 through this method.
        if (activityStatus == null || activityStatus == ActivityStatus.NULL)
            throw new PhoenixException("ActivityStatus cannot be null.");

        // The value is stored as text, not as the constant. getActivityStatus reads slot 33 and
        // passes the text to ActivityStatus.getActivityStatus. For example, a call with
        // ActivityStatus.NULL throws before this line, so slot 33 keeps its earlier value.
        setString(33, activityStatus.toString());
    }

    public void setActivityRemainingStart(BeginDate activityRemainingStart)
        throws PhoenixException
    {
        // Start-type slots written here (36, 37, 39, 42, 53, 54, 89, 91) use setBeginDate, and
        // finish-type slots (43, 55, 73, 90, 92) use setEndDate. Each getter uses the same type as
        // its setter, so the slot and the type must change together.
        setBeginDate(36, activityRemainingStart);
    }

    public void setProjectPlannedStart(BeginDate projectPlannedStart)
        throws PhoenixException
    {
        setBeginDate(37, projectPlannedStart);
    }

    public void setProjectLastRecalcDate(java.sql.Date projectLastRecalcDate)
        throws PhoenixException
    {
        // This setter is the only one in the class that takes a plain java.sql.Date, and it stores
        // it through setDate rather than setBeginDate. getProjectLastRecalcDate reads slot 38 back
        // as the same type.
        setDate(38, projectLastRecalcDate);
    }

    public void setProjectRemainingStart(BeginDate projectRemainingStart)
        throws PhoenixException
    {
        setBeginDate(39, projectRemainingStart);
    }

    public void setPlannedStart(BeginDate plannedStart)
        throws PhoenixException
    {
        setBeginDate(42, plannedStart);
    }

    public void setPlannedFinish(EndDate plannedFinish)
        throws PhoenixException
    {
        // The planned finish is an EndDate in slot 43, while the planned start in slot 42 is a
        // BeginDate. Nothing here checks that the finish falls after the start.
        setEndDate(43, plannedFinish);
    }

    public void setPlannedUnits(Unit plannedUnits)
        throws PhoenixException
    {
        // Planned units (44) and planned units per time (45) are neighbouring slots, but each is
        // written on its own. Setting units here does not change the rate in slot 45 through any
        // code in this class.
        setUnit(44, plannedUnits);
    }

    public void setPlannedUnitsPerTime(UnitsPerTime plannedUnitsPerTime)
        throws PhoenixException
    {
        setUnitsPerTime(45, plannedUnitsPerTime);
    }

    public void setPlannedDuration(Duration plannedDuration)
        throws PhoenixException
    {
        // Planned duration (46) and planned lag (47) are both Duration. Swapping their indexes
        // would still compile, because both calls use the same writer and type, but the two values
        // would be mixed up.
        setDuration(46, plannedDuration);
    }

    public void setPlannedLag(Duration plannedLag)
        throws PhoenixException
    {
        setDuration(47, plannedLag);
    }

    public void setPendingRemaining(Unit pendingRemaining)
        throws PhoenixException
    {
        // Slot 48 holds pending remaining units. It is separate from remaining units in slot 95,
        // and neither is copied into the other here.
        setUnit(48, pendingRemaining);
    }

    public void setPlannedCost(Cost plannedCost)
        throws PhoenixException
    {
        // Planned cost spans slots 49 to 52: the plain value plus the P, D and A variants. Each
        // has its own setter, so updating one leaves the other three unchanged by this class.
        setCost(49, plannedCost);
    }

    public void setPlannedCostP(Cost plannedCostP)
        throws PhoenixException
    {
        setCost(50, plannedCostP);
    }

    public void setPlannedCostD(Cost plannedCostD)
        throws PhoenixException
    {
        setCost(51, plannedCostD);
    }

    public void setPlannedCostA(Cost plannedCostA)
        throws PhoenixException
    {
        setCost(52, plannedCostA);
    }

    public void setActualStart(BeginDate actualStart)
        throws PhoenixException
    {
        // Actual start (53) and start date (54) are separate BeginDate slots. Writing one does not
        // fill in the other.
        setBeginDate(53, actualStart);
    }

    public void setStartDate(BeginDate startDate)
        throws PhoenixException
    {
        setBeginDate(54, startDate);
    }

    public void setFinishDate(EndDate finishDate)
        throws PhoenixException
    {
        setEndDate(55, finishDate);
    }

    public void setActivityDates(int activityDates)
        throws PhoenixException
    {
        // The int goes to setInt with no range check in this method, so any int value, negative
        // ones included, is handed to the superclass writer unchanged.
        setInt(58, activityDates);
    }

    public void setStaffedRemainingCostP(Cost staffedRemainingCostP)
        throws PhoenixException
    {
        // The staffed remaining cost variants P, D and A sit in slots 65 to 67. The plain staffed
        // remaining cost (64) and the staffed remaining units (63) have getters only.
        setCost(65, staffedRemainingCostP);
    }

    public void setStaffedRemainingCostD(Cost staffedRemainingCostD)
        throws PhoenixException
    {
        setCost(66, staffedRemainingCostD);
    }

    public void setStaffedRemainingCostA(Cost staffedRemainingCostA)
        throws PhoenixException
    {
        setCost(67, staffedRemainingCostA);
    }

    public void setUnstaffedRemainingCostP(Cost unstaffedRemainingCostP)
        throws PhoenixException
    {
        // The unstaffed remaining cost variants sit in slots 70 to 72. As with the staffed group,
        // the plain cost (69) and the units (68) can only be read here.
        setCost(70, unstaffedRemainingCostP);
    }

    public void setUnstaffedRemainingCostD(Cost unstaffedRemainingCostD)
        throws PhoenixException
    {
        setCost(71, unstaffedRemainingCostD);
    }

    public void setUnstaffedRemainingCostA(Cost unstaffedRemainingCostA)
        throws PhoenixException
    {
        setCost(72, unstaffedRemainingCostA);
    }

    public void setActualFinish(EndDate actualFinish)
        throws PhoenixException
    {
        // The actual finish is an EndDate in slot 73, paired with the BeginDate actual start in
        // slot 53. No ordering check between them is made here.
        setEndDate(73, actualFinish);
    }

    public void setActualRegularUnits(Unit actualRegularUnits)
        throws PhoenixException
    {
        // Regular (74), overtime (75) and total (76) actual units are three independent slots. For
        // example, setting 8 regular and 2 overtime units does not make getActualUnits return 10
        // through any code in this class; slot 76 must be set itself.
        setUnit(74, actualRegularUnits);
    }

    public void setActualOvertimeUnits(Unit actualOvertimeUnits)
        throws PhoenixException
    {
        setUnit(75, actualOvertimeUnits);
    }

    public void setActualUnits(Unit actualUnits)
        throws PhoenixException
    {
        setUnit(76, actualUnits);
    }

    public void setActualRegularCost(Cost actualRegularCost)
        throws PhoenixException
    {
        // Actual regular cost uses slots 77 to 80 (plain, P, D, A). Overtime uses 81 to 84, and
        // the total uses 85 to 88, following the same order.
        setCost(77, actualRegularCost);
    }

    public void setActualRegularCostP(Cost actualRegularCostP)
        throws PhoenixException
    {
        setCost(78, actualRegularCostP);
    }

    public void setActualRegularCostD(Cost actualRegularCostD)
        throws PhoenixException
    {
        setCost(79, actualRegularCostD);
    }

    public void setActualRegularCostA(Cost actualRegularCostA)
        throws PhoenixException
    {
        setCost(80, actualRegularCostA);
    }

    public void setActualOvertimeCost(Cost actualOvertimeCost)
        throws PhoenixException
    {
        // Each overtime cost variant is written on its own. Nothing here adds it to the regular
        // cost in slots 77 to 80 or to the totals in 85 to 88.
        setCost(81, actualOvertimeCost);
    }

    public void setActualOvertimeCostP(Cost actualOvertimeCostP)
        throws PhoenixException
    {
        setCost(82, actualOvertimeCostP);
    }

    public void setActualOvertimeCostD(Cost actualOvertimeCostD)
        throws PhoenixException
    {
        setCost(83, actualOvertimeCostD);
    }

    public void setActualOvertimeCostA(Cost actualOvertimeCostA)
        throws PhoenixException
    {
        setCost(84, actualOvertimeCostA);
    }

    public void setActualCost(Cost actualCost)
        throws PhoenixException
    {
        // The total actual cost in slot 85 is stored as given, not computed from regular plus
        // overtime. A caller changing either part must set this slot too if it should match.
        setCost(85, actualCost);
    }

    public void setActualCostP(Cost actualCostP)
        throws PhoenixException
    {
        setCost(86, actualCostP);
    }

    public void setActualCostD(Cost actualCostD)
        throws PhoenixException
    {
        setCost(87, actualCostD);
    }

    public void setActualCostA(Cost actualCostA)
        throws PhoenixException
    {
        setCost(88, actualCostA);
    }

    public void setRemainingStart(BeginDate remainingStart)
        throws PhoenixException
    {
        // Remaining start and finish are slots 89 and 90. The late pair, 91 and 92, is written by
        // its own setters below.
        setBeginDate(89, remainingStart);
    }

    public void setRemainingFinish(EndDate remainingFinish)
        throws PhoenixException
    {
        setEndDate(90, remainingFinish);
    }

    public void setRemainingLateStart(BeginDate remainingLateStart)
        throws PhoenixException
    {
        setBeginDate(91, remainingLateStart);
    }

    public void setRemainingLateFinish(EndDate remainingLateFinish)
        throws PhoenixException
    {
        setEndDate(92, remainingLateFinish);
    }

    public void setDBRemainingLag(Duration dBRemainingLag)
        throws PhoenixException
    {
        // DBRemainingLag (93) and RemainingLag (94) are separate Duration slots, each with its own
        // setter and getter. Writing one leaves the other as it was in this class.
        setDuration(93, dBRemainingLag);
    }

    public void setRemainingLag(Duration remainingLag)
        throws PhoenixException
    {
        setDuration(94, remainingLag);
    }

    public void setRemainingUnits(Unit remainingUnits)
        throws PhoenixException
    {
        // Remaining units (95) and remaining units per time (96) are set independently, like their
        // planned counterparts in slots 44 and 45.
        setUnit(95, remainingUnits);
    }

    public void setRemainingUnitsPerTime(UnitsPerTime remainingUnitsPerTime)
        throws PhoenixException
    {
        setUnitsPerTime(96, remainingUnitsPerTime);
    }

    public void setTimesheetFlag(YesNo timesheetFlag)
        throws PhoenixException
    {
        // This flag is a YesNo stored through setYesNo, unlike the boolean flags. getTimesheetFlag
        // reads slot 99. getResourceTimesheetFlag reads a different, boolean, read-only slot, 103.
        setYesNo(99, timesheetFlag);
    }

    public void setResourceDefaultUnitsPerTime(UnitsPerTime resourceDefaultUnitsPerTime)
        throws PhoenixException
    {
        // Slot 100 holds the resource default rate. The maximum resource and role rates in slots
        // 189 and 190 have no setters here.
        setUnitsPerTime(100, resourceDefaultUnitsPerTime);
    }

    public void setEmailAddress(String emailAddress)
        throws PhoenixException
    {
        // The email address in slot 102 can be set, while the employee id and the two phone slots,
        // 104 to 106, can only be read through this class.
        setString(102, emailAddress);
    }

    public void setRemainingCost(Cost remainingCost)
        throws PhoenixException
    {
        // Remaining cost uses slots 107 to 110 in the same plain, P, D, A order as the other cost
        // groups.
        setCost(107, remainingCost);
    }

    public void setRemainingCostP(Cost remainingCostP)
        throws PhoenixException
    {
        setCost(108, remainingCostP);
    }

    public void setRemainingCostD(Cost remainingCostD)
        throws PhoenixException
    {
        setCost(109, remainingCostD);
    }

    public void setRemainingCostA(Cost remainingCostA)
        throws PhoenixException
    {
        setCost(110, remainingCostA);
    }

    public void setRemainingDuration(Duration remainingDuration)
        throws PhoenixException
    {
        // The remaining duration in slot 111 can be set. The actual duration (61) and
        // at-completion duration (62) have getters only.
        setDuration(111, remainingDuration);
    }

    public void setAtCompletionUnits(Unit atCompletionUnits)
        throws PhoenixException
    {
        // At-completion units (112) and the at-completion cost group (113 to 116) are stored as
        // given. They are not summed here from the actual and remaining slots.
        setUnit(112, atCompletionUnits);
    }

    public void setAtCompletionCost(Cost atCompletionCost)
        throws PhoenixException
    {
        setCost(113, atCompletionCost);
    }

    public void setAtCompletionCostP(Cost atCompletionCostP)
        throws PhoenixException
    {
        setCost(114, atCompletionCostP);
    }

    public void setAtCompletionCostD(Cost atCompletionCostD)
        throws PhoenixException
    {
        setCost(115, atCompletionCostD);
    }

    public void setAtCompletionCostA(Cost atCompletionCostA)
        throws PhoenixException
    {
        setCost(116, atCompletionCostA);
    }

    public void setDriveActivityDates(boolean driveActivityDates)
        throws PhoenixException
    {
        // The boolean in slot 117 is written straight through setBoolean. Nothing in this class
        // reads it back to change any date slot.
        setBoolean(117, driveActivityDates);
    }

    public void setResourceType(ResourceType resourceType)
        throws PhoenixException
    {
        // The same guard as in setActivityStatus applies: null is tested before toString(), and
        // the NULL constant is refused, so slot 118 is never written with either.
        if (resourceType == null || resourceType == ResourceType.NULL)
            throw new PhoenixException("ResourceType cannot be null.");

        setString(118, resourceType.toString());
    }

    public void setUnitAbbrev(String unitAbbrev)
        throws PhoenixException
    {
        // The unit abbreviation (119) and unit name (120) are independent strings. Setting one
        // does not derive the other.
        setString(119, unitAbbrev);
    }

    public void setUnitName(String unitName)
        throws PhoenixException
    {
        setString(120, unitName);
    }

    public void setSyncUnitsFromCost(YesNo syncUnitsFromCost)
        throws PhoenixException
    {
        // Slot 121 is another YesNo field, written with setYesNo and read with getYesNo.
        setYesNo(121, syncUnitsFromCost);
    }

    public void setAssignmentProficiencyInt(int assignmentProficiencyInt)
        throws PhoenixException
    {
        // The int form of proficiency is in slot 122 and the enum text is in slot 123. The two
        // setters write different slots, so a caller that sets one leaves the other as it was in
        // this class.
        setInt(122, assignmentProficiencyInt);
    }

    public void setAssignmentProficiency(AssignmentProficiency assignmentProficiency)
        throws PhoenixException
    {
        // Both null and AssignmentProficiency.NULL are rejected before toString(). When the
        // exception is thrown, setString is never reached and slot 123 keeps its previous value.
        if (assignmentProficiency == null || assignmentProficiency == AssignmentProficiency.NULL)
            throw new PhoenixException("AssignmentProficiency cannot be null.");

        setString(123, assignmentProficiency.toString());
    }

    public void setOvertimeFactor(FormattedDouble overtimeFactor)
        throws PhoenixException
    {
        // The overtime factor is a FormattedDouble in slot 125. Whether overtime is allowed sits
        // in slot 124, which has no setter here.
        setFormattedDouble(125, overtimeFactor);
    }

    public void setDefaultCostPerQty(StrCostPerUnit defaultCostPerQty)
        throws PhoenixException
    {
        // Slots 126 to 128 take StrCostPerUnit through setStrCostPerUnit. Price per unit (130) and
        // cost per quantity (131) take Cost through setCost instead. The getters follow the same
        // split, so changing a field's type means changing both methods.
        setStrCostPerUnit(126, defaultCostPerQty);
    }

    public void setProjectDefaultCostPerQty(StrCostPerUnit projectDefaultCostPerQty)
        throws PhoenixException
    {
        setStrCostPerUnit(127, projectDefaultCostPerQty);
    }

    public void setPricePerTime(StrCostPerUnit pricePerTime)
        throws PhoenixException
    {
        setStrCostPerUnit(128, pricePerTime);
    }

    public void setIsPricePerTimeDetail(boolean isPricePerTimeDetail)
        throws PhoenixException
    {
        // The boolean in slot 129 sits beside the StrCostPerUnit price in slot 128. The two are
        // written separately.
        setBoolean(129, isPricePerTimeDetail);
    }

    public void setPricePerUnit(Cost pricePerUnit)
        throws PhoenixException
    {
        // The price per unit is a Cost, not a StrCostPerUnit, so it uses setCost like the cost
        // groups.
        setCost(130, pricePerUnit);
    }

    public void setCostPerQuantity(Cost costPerQuantity)
        throws PhoenixException
    {
        setCost(131, costPerQuantity);
    }

    public void setGuid(String guid)
        throws PhoenixException
    {
        // The guid is a plain string. This method does no format check before it is stored.
        setString(133, guid);
    }

    public void setUnitPercentComplete(Percent unitPercentComplete)
        throws PhoenixException
    {
        // The unit percent complete is in slot 134. The pending percent complete is a different
        // Percent slot, 167, with its own setter.
        setPercent(134, unitPercentComplete);
    }

    public void setActivityType(ActivityType activityType)
        throws PhoenixException
    {
        // ActivityType follows the same guard: short-circuited null test first, then rejection of
        // ActivityType.NULL, before the text goes to slot 135.
        if (activityType == null || activityType == ActivityType.NULL)
            throw new PhoenixException("ActivityType cannot be null.");

        setString(135, activityType.toString());
    }

    public void setPrimaryRoleName(String primaryRoleName)
        throws PhoenixException
    {
        // The primary role name (136) and short name (137) are separate from the role name and
        // short name in slots 27 and 28, which have no setters.
        setString(136, primaryRoleName);
    }

    public void setPrimaryRoleShortName(String primaryRoleShortName)
        throws PhoenixException
    {
        setString(137, primaryRoleShortName);
    }

    public void setAssignmentHasActuals(boolean assignmentHasActuals)
        throws PhoenixException
    {
        // The has-actuals (138) and has-timesheets (139) flags are written directly. This class
        // does not derive them from the actual units or from the timesheet id.
        setBoolean(138, assignmentHasActuals);
    }

    public void setAssignmentHasTimesheets(boolean assignmentHasTimesheets)
        throws PhoenixException
    {
        setBoolean(139, assignmentHasTimesheets);
    }

    public void setAccountId(ObjectId accountId)
        throws PhoenixException
    {
        // The account id is in slot 140. The account name (142) and code (143) are read-only here,
        // so they do not follow this id through any code shown.
        setObjectId(140, accountId);
    }

    public void setWbsId(ObjectId wbsId)
        throws PhoenixException
    {
        // The WBS id is in slot 141. The WBS code, name and short name in slots 144 to 146 each
        // have their own setter and are not derived from this id.
        setObjectId(141, wbsId);
    }

    public void setProjectWbsCode(String projectWbsCode)
        throws PhoenixException
    {
        setString(144, projectWbsCode);
    }

    public void setWbsName(String wbsName)
        throws PhoenixException
    {
        setString(145, wbsName);
    }

    public void setWbsShortName(String wbsShortName)
        throws PhoenixException
    {
        setString(146, wbsShortName);
    }

    public void setWbsNames(int wbsNames)
        throws PhoenixException
    {
        // The int in slot 147 is stored through setInt without a range check, like
        // setActivityDates.
        setInt(147, wbsNames);
    }

    public void setProjectDefaults(String projectDefaults)
        throws PhoenixException
    {
        // The project defaults string is in slot 149. The project short name path in slot 150 has
        // a getter only.
        setString(149, projectDefaults);
    }

    public void setResourceRequestData(LongString resourceRequestData)
        throws PhoenixException
    {
        // Long text goes through setLongString rather than setString. getResourceRequestData reads
        // slot 151 back as a LongString.
        setLongString(151, resourceRequestData);
    }

    public void setSearchCriteria(SearchTemplate searchCriteria)
        throws PhoenixException
    {
        // The search template is stored through its own typed writer, setSearchTemplate, in slot
        // 152.
        setSearchTemplate(152, searchCriteria);
    }

    public void setRateType(RateType rateType)
        throws PhoenixException
    {
        // RateType uses the same null and NULL guard before its text is stored in slot 153.
        if (rateType == null || rateType == RateType.NULL)
            throw new PhoenixException("RateType cannot be null.");

        setString(153, rateType.toString());
    }

    public void setRateSource(RateSource rateSource)
        throws PhoenixException
    {
        if (rateSource == null || rateSource == RateSource.NULL)
            throw new PhoenixException("RateSource cannot be null.");

        // RateSource uses the same guard. Its text goes to slot 154, next to the rate type.
        setString(154, rateSource.toString());
    }

    public void setRateTypeTitle(String rateTypeTitle)
        throws PhoenixException
    {
        // The title in slot 155 is a free string. It is not checked against the rate type held in
        // slot 153.
        setString(155, rateTypeTitle);
    }

    public void setActualThisPeriodUnits(Unit actualThisPeriodUnits)
        throws PhoenixException
    {
        // This-period actual units are in slot 156, and the matching cost group is in slots 157 to
        // 160 (plain, P, D, A).
        setUnit(156, actualThisPeriodUnits);
    }

    public void setActualThisPeriodCost(Cost actualThisPeriodCost)
        throws PhoenixException
    {
        setCost(157, actualThisPeriodCost);
    }

    public void setActualThisPeriodCostP(Cost actualThisPeriodCostP)
        throws PhoenixException
    {
        setCost(158, actualThisPeriodCostP);
    }

    public void setActualThisPeriodCostD(Cost actualThisPeriodCostD)
        throws PhoenixException
    {
        setCost(159, actualThisPeriodCostD);
    }

    public void setActualThisPeriodCostA(Cost actualThisPeriodCostA)
        throws PhoenixException
    {
        setCost(160, actualThisPeriodCostA);
    }

    public void setResourceAssignmentSpread(ResourceAssignmentSpread resourceAssignmentSpread)
        throws PhoenixException
    {
        // Both spread setters go through the shared setBaseSpread. Only the parameter type here
        // keeps slot 163 a ResourceAssignmentSpread, and that matches the cast in
        // getResourceAssignmentSpread.
        setBaseSpread(163, resourceAssignmentSpread);
    }

    public void setPeriodPerformanceSpread(PeriodPerformanceSpread periodPerformanceSpread)
        throws PhoenixException
    {
        // Slot 164 is typed only by this parameter. It must stay a PeriodPerformanceSpread for
        // getPeriodPerformanceSpread's cast to succeed.
        setBaseSpread(164, periodPerformanceSpread);
    }

    public void setPendingActualOvertimeUnits(Unit pendingActualOvertimeUnits)
        throws PhoenixException
    {
        // Pending overtime (165) and regular (166) actual units are settable. The prior actual
        // regular and overtime units in slots 187 and 188 have getters only.
        setUnit(165, pendingActualOvertimeUnits);
    }

    public void setPendingActualRegularUnits(Unit pendingActualRegularUnits)
        throws PhoenixException
    {
        setUnit(166, pendingActualRegularUnits);
    }

    public void setPendingPercentComplete(Percent pendingPercentComplete)
        throws PhoenixException
    {
        // The pending percent complete in slot 167 is independent of the unit percent complete in
        // slot 134.
        setPercent(167, pendingPercentComplete);
    }

    public void setTotalPastPeriodUnits(Unit totalPastPeriodUnits)
        throws PhoenixException
    {
        // The past-period total units are in slot 168, followed by the past-period cost group in
        // slots 169 to 172.
        setUnit(168, totalPastPeriodUnits);
    }

    public void setTotalPastPeriodCost(Cost totalPastPeriodCost)
        throws PhoenixException
    {
        setCost(169, totalPastPeriodCost);
    }

    public void setTotalPastPeriodCostP(Cost totalPastPeriodCostP)
        throws PhoenixException
    {
        setCost(170, totalPastPeriodCostP);
    }

    public void setTotalPastPeriodCostD(Cost totalPastPeriodCostD)
        throws PhoenixException
    {
        setCost(171, totalPastPeriodCostD);
    }

    public void setTotalPastPeriodCostA(Cost totalPastPeriodCostA)
        throws PhoenixException
    {
        setCost(172, totalPastPeriodCostA);
    }

    public void setPastPeriodActualCount(int pastPeriodActualCount)
        throws PhoenixException
    {
        // The count in slot 173 is stored as given. It is not derived here from the past-period
        // unit or cost slots.
        setInt(173, pastPeriodActualCount);
    }

    public void setPendingFinished(boolean pendingFinished)
        throws PhoenixException
    {
        // The pending-finished flag is in slot 183, stored as a boolean like the other pending
        // data.
        setBoolean(183, pendingFinished);
    }

    public void setPlannedCurve(String plannedCurve)
        throws PhoenixException
    {
        // The planned, actual and remaining curve strings fill slots 184 to 186. They are separate
        // from the curve id in slot 9 and from the read-only has-manual-curve flag in slot 182.
        setString(184, plannedCurve);
    }

    public void setActualCurve(String actualCurve)
        throws PhoenixException
    {
        setString(185, actualCurve);
    }

    public void setRemainingCurve(String remainingCurve)
        throws PhoenixException
    {
        setString(186, remainingCurve);
    }

    public void setAssigneeFlagged(boolean assigneeFlagged)
        throws PhoenixException
    {
        // The assignee-flagged boolean is in slot 196. Nearby slots such as 191 and 197 have
        // getters only.
        setBoolean(196, assigneeFlagged);
    }

    public void setHasPastPeriodActuals(boolean hasPastPeriodActuals)
        throws PhoenixException
    {
        // This flag is set directly. This class does not tie it to the past-period actual count in
        // slot 173.
        setBoolean(198, hasPastPeriodActuals);
    }

    public ObjectId getPortfolioId()
        throws PhoenixException
    {
        // Slot 0 has no setter in this class, so the portfolio id can be read through Assignment
        // but never assigned through it.
        return getObjectId(0);
    }

    public ObjectId getAssignmentId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    public ObjectId getActivityId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getObjectId(3);
    }

    public ObjectId getCurrencyId()
        throws PhoenixException
    {
        return getObjectId(4);
    }

    public String getCurrName()
        throws PhoenixException
    {
        // The currency name (5) and code (6) are read-only companions to the settable currency id
        // in slot 4. Setting a new id does not rewrite them in this class.
        return getString(5);
    }

    public String getCurrencyCode()
        throws PhoenixException
    {
        return getString(6);
    }

    public ObjectId getProjectCurrencyId()
        throws PhoenixException
    {
        // The project currency id (7) is distinct from the assignment currency id (4) and the
        // resource currency id (14). None of the three is copied into another here.
        return getObjectId(7);
    }

    public String getProjectName()
        throws PhoenixException
    {
        return getString(8);
    }

    public ObjectId getCurveId()
        throws PhoenixException
    {
        return getObjectId(9);
    }

    public String getCurveName()
        throws PhoenixException
    {
        return getString(10);
    }

    public ObjectId getTimeSheetId()
        throws PhoenixException
    {
        return getObjectId(11);
    }

    public String getProjectIdName()
        throws PhoenixException
    {
        return getString(12);
    }

    public ObjectId getResourceId()
        throws PhoenixException
    {
        return getObjectId(13);
    }

    public ObjectId getResourceCurrencyId()
        throws PhoenixException
    {
        return getObjectId(14);
    }

    public ObjectId getParentResourceId()
        throws PhoenixException
    {
        // The parent resource id in slot 15 has no setter, unlike the resource id in slot 13.
        return getObjectId(15);
    }

    public ObjectId getActivityResourceId()
        throws PhoenixException
    {
        return getObjectId(16);
    }

    public boolean getActive()
        throws PhoenixException
    {
        // The active flag in slot 17 can only be read through this class.
        return getBoolean(17);
    }

    public String getAssignedBy()
        throws PhoenixException
    {
        return getString(18);
    }

    public java.sql.Date getAssignedDate()
        throws PhoenixException
    {
        // The assigned date is returned as a plain java.sql.Date from getDate. Like the
        // assigned-by string in slot 18, it has no setter here.
        return getDate(19);
    }

    public boolean getPrimaryResourceFlag()
        throws PhoenixException
    {
        return getBoolean(20);
    }

    public ObjectId getActivityCalendarId()
        throws PhoenixException
    {
        return getObjectId(21);
    }

    public ObjectId getResourceCalendarId()
        throws PhoenixException
    {
        return getObjectId(22);
    }

    public ObjectId getCalendarId()
        throws PhoenixException
    {
        return getObjectId(23);
    }

    public String getCalendarName()
        throws PhoenixException
    {
        return getString(24);
    }

    public String getResourceCalendarName()
        throws PhoenixException
    {
        return getString(25);
    }

    public ObjectId getRoleId()
        throws PhoenixException
    {
        return getObjectId(26);
    }

    public String getRoleName()
        throws PhoenixException
    {
        return getString(27);
    }

    public String getRoleShortName()
        throws PhoenixException
    {
        return getString(28);
    }

    public String getRoleIDName()
        throws PhoenixException
    {
        return getString(29);
    }

    public String getActivityCode()
        throws PhoenixException
    {
        return getString(30);
    }

    public String getResourceShortName()
        throws PhoenixException
    {
        return getString(31);
    }

    public String getActivityName()
        throws PhoenixException
    {
        return getString(32);
    }

    public ActivityStatus getActivityStatus()
        throws PhoenixException
    {
        // Reads the text that setActivityStatus stored and passes it to
        // ActivityStatus.getActivityStatus. What comes back for text that matches no constant is
        // decided by that lookup, not here.
        String sType = getString(33);
        return ActivityStatus.getActivityStatus(sType);
    }

    public boolean getAutoComputeActualFlag()
        throws PhoenixException
    {
        // The auto-compute flag in slot 34 is read-only in this class.
        return getBoolean(34);
    }

    public DurationType getDurationType()
        throws PhoenixException
    {
        // The duration type in slot 35 has no setter here, so it is only ever read and converted
        // through DurationType.getDurationType.
        String sType = getString(35);
        return DurationType.getDurationType(sType);
    }

    public BeginDate getActivityRemainingStart()
        throws PhoenixException
    {
        return getBeginDate(36);
    }

    public BeginDate getProjectPlannedStart()
        throws PhoenixException
    {
        return getBeginDate(37);
    }

    public java.sql.Date getProjectLastRecalcDate()
        throws PhoenixException
    {
        return getDate(38);
    }

    public BeginDate getProjectRemainingStart()
        throws PhoenixException
    {
        return getBeginDate(39);
    }

    public BeginDate getSuspendDate()
        throws PhoenixException
    {
        // The suspend date (40, BeginDate) and resume date (41, EndDate) are both read-only here.
        return getBeginDate(40);
    }

    public EndDate getResumeDate()
        throws PhoenixException
    {
        return getEndDate(41);
    }

    public BeginDate getPlannedStart()
        throws PhoenixException
    {
        return getBeginDate(42);
    }

    public EndDate getPlannedFinish()
        throws PhoenixException
    {
        return getEndDate(43);
    }

    public Unit getPlannedUnits()
        throws PhoenixException
    {
        return getUnit(44);
    }

    public UnitsPerTime getPlannedUnitsPerTime()
        throws PhoenixException
    {
        return getUnitsPerTime(45);
    }

    public Duration getPlannedDuration()
        throws PhoenixException
    {
        return getDuration(46);
    }

    public Duration getPlannedLag()
        throws PhoenixException
    {
        return getDuration(47);
    }

    public Unit getPendingRemaining()
        throws PhoenixException
    {
        return getUnit(48);
    }

    public Cost getPlannedCost()
        throws PhoenixException
    {
        return getCost(49);
    }

    public Cost getPlannedCostP()
        throws PhoenixException
    {
        return getCost(50);
    }

    public Cost getPlannedCostD()
        throws PhoenixException
    {
        return getCost(51);
    }

    public Cost getPlannedCostA()
        throws PhoenixException
    {
        return getCost(52);
    }

    public BeginDate getActualStart()
        throws PhoenixException
    {
        return getBeginDate(53);
    }

    public BeginDate getStartDate()
        throws PhoenixException
    {
        return getBeginDate(54);
    }

    public EndDate getFinishDate()
        throws PhoenixException
    {
        return getEndDate(55);
    }

    public BeginDate getActivityStartDate()
        throws PhoenixException
    {
        // The activity start and finish dates (56, 57) are separate from the assignment's own
        // start and finish dates in slots 54 and 55.
        return getBeginDate(56);
    }

    public EndDate getActivityFinishDate()
        throws PhoenixException
    {
        return getEndDate(57);
    }

    public int getActivityDates()
        throws PhoenixException
    {
        return getInt(58);
    }

    public Duration getActualDuration()
        throws PhoenixException
    {
        // The actual duration in slot 61 is read-only. No setter here writes it from the actual
        // start and finish.
        return getDuration(61);
    }

    public Duration getAtCompletionDuration()
        throws PhoenixException
    {
        return getDuration(62);
    }

    public Unit getStaffedRemainingUnits()
        throws PhoenixException
    {
        // The staffed remaining units in slot 63 have no setter, although the staffed cost
        // variants in slots 65 to 67 do.
        return getUnit(63);
    }

    public Cost getStaffedRemainingCost()
        throws PhoenixException
    {
        return getCost(64);
    }

    public Cost getStaffedRemainingCostP()
        throws PhoenixException
    {
        return getCost(65);
    }

    public Cost getStaffedRemainingCostD()
        throws PhoenixException
    {
        return getCost(66);
    }

    public Cost getStaffedRemainingCostA()
        throws PhoenixException
    {
        return getCost(67);
    }

    public Unit getUnstaffedRemainingUnits()
        throws PhoenixException
    {
        return getUnit(68);
    }

    public Cost getUnstaffedRemainingCost()
        throws PhoenixException
    {
        return getCost(69);
    }

    public Cost getUnstaffedRemainingCostP()
        throws PhoenixException
    {
        return getCost(70);
    }

    public Cost getUnstaffedRemainingCostD()
        throws PhoenixException
    {
        return getCost(71);
    }

    public Cost getUnstaffedRemainingCostA()
        throws PhoenixException
    {
        return getCost(72);
    }

    public EndDate getActualFinish()
        throws PhoenixException
    {
        return getEndDate(73);
    }

    public Unit getActualRegularUnits()
        throws PhoenixException
    {
        return getUnit(74);
    }

    public Unit getActualOvertimeUnits()
        throws PhoenixException
    {
        return getUnit(75);
    }

    public Unit getActualUnits()
        throws PhoenixException
    {
        // Returns slot 76 as stored. The value is not the sum of slots 74 and 75 computed here.
        return getUnit(76);
    }

    public Cost getActualRegularCost()
        throws PhoenixException
    {
        return getCost(77);
    }

    public Cost getActualRegularCostP()
        throws PhoenixException
    {
        return getCost(78);
    }

    public Cost getActualRegularCostD()
        throws PhoenixException
    {
        return getCost(79);
    }

    public Cost getActualRegularCostA()
        throws PhoenixException
    {
        return getCost(80);
    }

    public Cost getActualOvertimeCost()
        throws PhoenixException
    {
        return getCost(81);
    }

    public Cost getActualOvertimeCostP()
        throws PhoenixException
    {
        return getCost(82);
    }

    public Cost getActualOvertimeCostD()
        throws PhoenixException
    {
        return getCost(83);
    }

    public Cost getActualOvertimeCostA()
        throws PhoenixException
    {
        return getCost(84);
    }

    public Cost getActualCost()
        throws PhoenixException
    {
        return getCost(85);
    }

    public Cost getActualCostP()
        throws PhoenixException
    {
        return getCost(86);
    }

    public Cost getActualCostD()
        throws PhoenixException
    {
        return getCost(87);
    }

    public Cost getActualCostA()
        throws PhoenixException
    {
        return getCost(88);
    }

    public BeginDate getRemainingStart()
        throws PhoenixException
    {
        return getBeginDate(89);
    }

    public EndDate getRemainingFinish()
        throws PhoenixException
    {
        return getEndDate(90);
    }

    public BeginDate getRemainingLateStart()
        throws PhoenixException
    {
        return getBeginDate(91);
    }

    public EndDate getRemainingLateFinish()
        throws PhoenixException
    {
        return getEndDate(92);
    }

    public Duration getDBRemainingLag()
        throws PhoenixException
    {
        return getDuration(93);
    }

    public Duration getRemainingLag()
        throws PhoenixException
    {
        return getDuration(94);
    }

    public Unit getRemainingUnits()
        throws PhoenixException
    {
        return getUnit(95);
    }

    public UnitsPerTime getRemainingUnitsPerTime()
        throws PhoenixException
    {
        return getUnitsPerTime(96);
    }

    public String getResourceName()
        throws PhoenixException
    {
        // The resource name (97) and id name (98) are read-only. They are not refreshed by
        // setResourceId in this class.
        return getString(97);
    }

    public String getResourceIDName()
        throws PhoenixException
    {
        return getString(98);
    }

    public YesNo getTimesheetFlag()
        throws PhoenixException
    {
        return getYesNo(99);
    }

    public UnitsPerTime getResourceDefaultUnitsPerTime()
        throws PhoenixException
    {
        return getUnitsPerTime(100);
    }

    public ObjectId getUserId()
        throws PhoenixException
    {
        // The user id in slot 101 can only be read, while the email address in slot 102 can also
        // be set.
        return getObjectId(101);
    }

    public String getEmailAddress()
        throws PhoenixException
    {
        return getString(102);
    }

    public boolean getResourceTimesheetFlag()
        throws PhoenixException
    {
        // This flag is a boolean in slot 103, distinct from the YesNo timesheet flag in slot 99.
        return getBoolean(103);
    }

    public String getEmployeeId()
        throws PhoenixException
    {
        return getString(104);
    }

    public String getOfficePhone()
        throws PhoenixException
    {
        return getString(105);
    }

    public String getOtherPhone()
        throws PhoenixException
    {
        return getString(106);
    }

    public Cost getRemainingCost()
        throws PhoenixException
    {
        return getCost(107);
    }

    public Cost getRemainingCostP()
        throws PhoenixException
    {
        return getCost(108);
    }

    public Cost getRemainingCostD()
        throws PhoenixException
    {
        return getCost(109);
    }

    public Cost getRemainingCostA()
        throws PhoenixException
    {
        return getCost(110);
    }

    public Duration getRemainingDuration()
        throws PhoenixException
    {
        return getDuration(111);
    }

    public Unit getAtCompletionUnits()
        throws PhoenixException
    {
        return getUnit(112);
    }

    public Cost getAtCompletionCost()
        throws PhoenixException
    {
        return getCost(113);
    }

    public Cost getAtCompletionCostP()
        throws PhoenixException
    {
        return getCost(114);
    }

    public Cost getAtCompletionCostD()
        throws PhoenixException
    {
        return getCost(115);
    }

    public Cost getAtCompletionCostA()
        throws PhoenixException
    {
        return getCost(116);
    }

    public boolean getDriveActivityDates()
        throws PhoenixException
    {
        return getBoolean(117);
    }

    public ResourceType getResourceType()
        throws PhoenixException
    {
        String sType = getString(118);
        // Converts the text in slot 118 back to a ResourceType through the enum's own lookup.
        return ResourceType.getResourceType(sType);
    }

    public String getUnitAbbrev()
        throws PhoenixException
    {
        return getString(119);
    }

    public String getUnitName()
        throws PhoenixException
    {
        return getString(120);
    }

    public YesNo getSyncUnitsFromCost()
        throws PhoenixException
    {
        return getYesNo(121);
    }

    public int getAssignmentProficiencyInt()
        throws PhoenixException
    {
        return getInt(122);
    }

    public AssignmentProficiency getAssignmentProficiency()
        throws PhoenixException
    {
        String sType = getString(123);
        // Reads the enum text in slot 123, not the int in slot 122, before converting it.
        return AssignmentProficiency.getAssignmentProficiency(sType);
    }

    public boolean getOvertimeAllowed()
        throws PhoenixException
    {
        // The overtime-allowed flag in slot 124 has no setter, unlike the overtime factor in slot
        // 125.
        return getBoolean(124);
    }

    public FormattedDouble getOvertimeFactor()
        throws PhoenixException
    {
        return getFormattedDouble(125);
    }

    public StrCostPerUnit getDefaultCostPerQty()
        throws PhoenixException
    {
        return getStrCostPerUnit(126);
    }

    public StrCostPerUnit getProjectDefaultCostPerQty()
        throws PhoenixException
    {
        return getStrCostPerUnit(127);
    }

    public StrCostPerUnit getPricePerTime()
        throws PhoenixException
    {
        return getStrCostPerUnit(128);
    }

    public boolean getIsPricePerTimeDetail()
        throws PhoenixException
    {
        return getBoolean(129);
    }

    public Cost getPricePerUnit()
        throws PhoenixException
    {
        return getCost(130);
    }

    public Cost getCostPerQuantity()
        throws PhoenixException
    {
        return getCost(131);
    }

    public String getCostQtyType()
        throws PhoenixException
    {
        // The cost quantity type in slot 132 is a plain read-only string, unlike its typed
        // neighbours in slots 130 and 131.
        return getString(132);
    }

    public String getGuid()
        throws PhoenixException
    {
        return getString(133);
    }

    public Percent getUnitPercentComplete()
        throws PhoenixException
    {
        return getPercent(134);
    }

    public ActivityType getActivityType()
        throws PhoenixException
    {
        String sType = getString(135);
        // Turns the text in slot 135 back into an ActivityType through
        // ActivityType.getActivityType.
        return ActivityType.getActivityType(sType);
    }

    public String getPrimaryRoleName()
        throws PhoenixException
    {
        return getString(136);
    }

    public String getPrimaryRoleShortName()
        throws PhoenixException
    {
        return getString(137);
    }

    public boolean getAssignmentHasActuals()
        throws PhoenixException
    {
        return getBoolean(138);
    }

    public boolean getAssignmentHasTimesheets()
        throws PhoenixException
    {
        return getBoolean(139);
    }

    public ObjectId getAccountId()
        throws PhoenixException
    {
        return getObjectId(140);
    }

    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getObjectId(141);
    }

    public String getAccountName()
        throws PhoenixException
    {
        // The account name and code in slots 142 and 143 can only be read through this class.
        return getString(142);
    }

    public String getAccountCode()
        throws PhoenixException
    {
        return getString(143);
    }

    public String getProjectWbsCode()
        throws PhoenixException
    {
        return getString(144);
    }

    public String getWbsName()
        throws PhoenixException
    {
        return getString(145);
    }

    public String getWbsShortName()
        throws PhoenixException
    {
        return getString(146);
    }

    public int getWbsNames()
        throws PhoenixException
    {
        return getInt(147);
    }

    public String getProjectDefaults()
        throws PhoenixException
    {
        return getString(149);
    }

    public String getProjectShortNamePath()
        throws PhoenixException
    {
        // The project short name path in slot 150 is read-only.
        return getString(150);
    }

    public LongString getResourceRequestData()
        throws PhoenixException
    {
        return getLongString(151);
    }

    public SearchTemplate getSearchCriteria()
        throws PhoenixException
    {
        return getSearchTemplate(152);
    }

    public RateType getRateType()
        throws PhoenixException
    {
        String sType = getString(153);
        // Converts the text in slot 153 back through RateType.getRateType.
        return RateType.getRateType(sType);
    }

    public RateSource getRateSource()
        throws PhoenixException
    {
        String sType = getString(154);
        // Converts the text in slot 154 back through RateSource.getRateSource.
        return RateSource.getRateSource(sType);
    }

    public String getRateTypeTitle()
        throws PhoenixException
    {
        return getString(155);
    }

    public Unit getActualThisPeriodUnits()
        throws PhoenixException
    {
        return getUnit(156);
    }

    public Cost getActualThisPeriodCost()
        throws PhoenixException
    {
        return getCost(157);
    }

    public Cost getActualThisPeriodCostP()
        throws PhoenixException
    {
        return getCost(158);
    }

    public Cost getActualThisPeriodCostD()
        throws PhoenixException
    {
        return getCost(159);
    }

    public Cost getActualThisPeriodCostA()
        throws PhoenixException
    {
        return getCost(160);
    }

    public ResourceAssignmentSpread getResourceAssignmentSpread()
        throws PhoenixException
    {
        // The cast needs slot 163 to hold a ResourceAssignmentSpread. A value of another type
        // there makes the cast throw ClassCastException instead of PhoenixException, while a null
        // result passes the cast and is returned as null.
        return (ResourceAssignmentSpread)getBaseSpread(163);
    }

    public PeriodPerformanceSpread getPeriodPerformanceSpread()
        throws PhoenixException
    {
        // Works the same way as the spread getter above, but for slot 164 and
        // PeriodPerformanceSpread.
        return (PeriodPerformanceSpread)getBaseSpread(164);
    }

    public Unit getPendingActualOvertimeUnits()
        throws PhoenixException
    {
        return getUnit(165);
    }

    public Unit getPendingActualRegularUnits()
        throws PhoenixException
    {
        return getUnit(166);
    }

    public Percent getPendingPercentComplete()
        throws PhoenixException
    {
        return getPercent(167);
    }

    public Unit getTotalPastPeriodUnits()
        throws PhoenixException
    {
        return getUnit(168);
    }

    public Cost getTotalPastPeriodCost()
        throws PhoenixException
    {
        return getCost(169);
    }

    public Cost getTotalPastPeriodCostP()
        throws PhoenixException
    {
        return getCost(170);
    }

    public Cost getTotalPastPeriodCostD()
        throws PhoenixException
    {
        return getCost(171);
    }

    public Cost getTotalPastPeriodCostA()
        throws PhoenixException
    {
        return getCost(172);
    }

    public int getPastPeriodActualCount()
        throws PhoenixException
    {
        return getInt(173);
    }

    public java.sql.Date getCreateDate()
        throws PhoenixException
    {
        // The create date (174), last-update date (175) and the two user strings (176, 177) have
        // getters only.
        return getDate(174);
    }

    public java.sql.Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(175);
    }

    public String getCreateUser()
        throws PhoenixException
    {
        return getString(176);
    }

    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(177);
    }

    public YesNo getIsBaseline()
        throws PhoenixException
    {
        // The baseline, template and requested markers (178 to 180) are read-only YesNo values.
        return getYesNo(178);
    }

    public YesNo getIsTemplate()
        throws PhoenixException
    {
        return getYesNo(179);
    }

    public YesNo getIsRequested()
        throws PhoenixException
    {
        return getYesNo(180);
    }

    public ProjectStatusCode getProjectStatusCode()
        throws PhoenixException
    {
        String sType = getString(181);
        // Converts the text in slot 181 back through ProjectStatusCode.getProjectStatusCode. No
        // setter writes this slot here.
        return ProjectStatusCode.getProjectStatusCode(sType);
    }

    public boolean getHasManualCurve()
        throws PhoenixException
    {
        // The has-manual-curve flag in slot 182 is read-only, while the curve strings in slots 184
        // to 186 can be set.
        return getBoolean(182);
    }

    public boolean getPendingFinished()
        throws PhoenixException
    {
        return getBoolean(183);
    }

    public String getPlannedCurve()
        throws PhoenixException
    {
        return getString(184);
    }

    public String getActualCurve()
        throws PhoenixException
    {
        return getString(185);
    }

    public String getRemainingCurve()
        throws PhoenixException
    {
        return getString(186);
    }

    public Unit getPriorActualRegularUnits()
        throws PhoenixException
    {
        // The prior actual units (187, 188) are separate from the pending actual units in slots
        // 165 and 166.
        return getUnit(187);
    }

    public Unit getPriorActualOvertimeUnits()
        throws PhoenixException
    {
        return getUnit(188);
    }

    public UnitsPerTime getMaxResourceUnitsPerTime()
        throws PhoenixException
    {
        // The maximum resource (189) and role (190) rates can only be read through this class.
        return getUnitsPerTime(189);
    }

    public UnitsPerTime getMaxRoleUnitsPerTime()
        throws PhoenixException
    {
        return getUnitsPerTime(190);
    }

    public boolean getReviewRequired()
        throws PhoenixException
    {
        // The review-required flag in slot 191 has no setter here.
        return getBoolean(191);
    }

    public boolean getAssigneeFlagged()
        throws PhoenixException
    {
        return getBoolean(196);
    }

    public int getUnreadCommentCount()
        throws PhoenixException
    {
        // The unread comment count in slot 197 is read-only and is returned as a raw int.
        return getInt(197);
    }

    public boolean getHasPastPeriodActuals()
        throws PhoenixException
    {
        // Reads slot 198, which setHasPastPeriodActuals writes.
        return getBoolean(198);
    }


    /**
     * The cost breakdown structure node the assignment is charged to.
     */
    public ObjectId getCBSId()
        throws PhoenixException
    {
        // Every other accessor here uses a literal slot number, but this one takes its index from
        // the named constant AssignmentDef.ID_CBSId, so its slot follows that constant's value.
        // There is no setter, so the CBS id can only be read through this class.
        return getObjectId(AssignmentDef.ID_CBSId);
    }
}
