/*
 * Maps a user's identity, preference, notification and screen-layout settings onto numbered slots
 * of a BusinessObject bound to UserDef.USER_DEF. Each accessor reads or writes one slot by a fixed
 * integer index through a typed base-class call, so a setter and its getter agree only because
 * they use the same number. Enum settings are stored as their toString text and read back through
 * that enum's static lookup, and most enum setters first reject both Java null and the enum's NULL
 * member. Slots such as 21 to 23, 148, 150, 227, 229, 320 to 323, 348 and 512 to 565 have only
 * getters here, while many low slots have only setters.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.AssignmentStaffingPreference;
import com.pelsavia.enm.DateFormatType;
import com.pelsavia.enm.DateSeparator;
import com.pelsavia.enm.DateTimeFormatType;
import com.pelsavia.enm.DecimalCount;
import com.pelsavia.enm.EarnedValueDisplayType;
import com.pelsavia.enm.EmailType;
import com.pelsavia.enm.RateSourcePreference;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.SpreadSourceType;
import com.pelsavia.enm.Timescale;
import com.pelsavia.enm.UnitType;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.RoleLimitOption;
import com.pelsavia.enm.ThresholdValue;
import java.util.Map;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ActivityDetailsTab;
import com.pelsavia.enm.ComputeTotalFloatType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ROITimescaleType;
import java.sql.Date;

/**
 * The User business object. Its setters store user preference,
 * display, notification and view values into the underlying
 * business object by their field index.
 */
public class User extends BusinessObject
{
    /**
     * Constructor for a new User business object.
     *
     * @throws PhoenixException when a business object cannot be
     * instantiated for any reason.
     */
    public User()
        throws PhoenixException
    {
        // Passing null for the id is the only difference from the other constructor. Both bind
        // UserDef.USER_DEF, so every index in this class means the same slot for a new user as for
        // a loaded one.
        super(UserDef.USER_DEF, null);
    }

    /**
     * Constructor for an existing User business object.
     *
     * @param objID the <code>ObjectId</code> for the User object.
     *
     * @exception PhoenixException when the User business object
     * cannot be instantiated.
     */
    public User(ObjectId objID)
        throws PhoenixException
    {
        // The id goes to the base class unchanged. If no User can be built for it, the failure
        // arrives as the PhoenixException thrown by super.
        super(UserDef.USER_DEF, objID);
    }

    /**
     * Nothing in this class reads index 0 back. Because the parameter is a primitive boolean,
     * there is no null case to handle.
     */
    public void setOverrideFlag(boolean overrideFlag)
        throws PhoenixException
    {
        setBoolean(0, overrideFlag);
    }

    /**
     * The value is written with setObjectId, but getUserId reads it back with getIdField(1). Both
     * base calls must address the same slot for the round trip to hold.
     */
    public void setUserId(ObjectId userId)
        throws PhoenixException
    {
        setObjectId(1, userId);
    }

    /**
     * No getter in this class reads slot 2. As a primitive, the stored value is always exactly
     * true or false.
     */
    public void setGlobalFlag(boolean globalFlag)
        throws PhoenixException
    {
        setBoolean(2, globalFlag);
    }

    /**
     * Both a Java null and EmailType.NULL are refused before any write, so this method never
     * stores the NULL member's text. A valid value goes into slot 3 as its toString text, and no
     * getter here decodes it.
     */
    public void setEmailType(EmailType emailType)
        throws PhoenixException
    {
        if(emailType != null && emailType != EmailType.NULL)
            setString(3, emailType.toString());
        else
            throw new PhoenixException("EmailType cannot be null.");
    }

    /**
     * Slot 4 is returned by getUserName. The upper-case copy at 7 has its own setter and is not
     * touched here, so index 7 keeps its old text until setUpperUserName is also called.
     */
    public void setUserName(String userName)
        throws PhoenixException
    {
        setString(4, userName);
    }

    /**
     * This uses the same guard as the other enum setters: null or the NULL member throws with a
     * message naming the field. That message lets a caller tell which of the many checks failed;
     * otherwise slot 5 receives the toString text.
     */
    public void setEarnedValueDisplayType(EarnedValueDisplayType earnedValueDisplayType)
        throws PhoenixException
    {
        if(earnedValueDisplayType != null && earnedValueDisplayType != EarnedValueDisplayType.NULL)
            setString(5, earnedValueDisplayType.toString());
        else
            throw new PhoenixException("EarnedValueDisplayType cannot be null.");
    }

    /**
     * Slot 6 takes the toString text of a SpreadSourceType that is neither null nor the NULL
     * member. This class has no getter that decodes it back.
     */
    public void setSpreadSourceType(SpreadSourceType spreadSourceType)
        throws PhoenixException
    {
        if(spreadSourceType != null && spreadSourceType != SpreadSourceType.NULL)
            setString(6, spreadSourceType.toString());
        else
            throw new PhoenixException("SpreadSourceType cannot be null.");
    }

    /**
     * The string is stored exactly as passed. This method neither changes its case nor compares it
     * with the name at slot 4.
     */
    public void setUpperUserName(String upperUserName)
        throws PhoenixException
    {
        setString(7, upperUserName);
    }

    /**
     * As with the user id, the write goes through setObjectId while getProfileId reads with
     * getIdField(8). The profile's name is a separate string at 335 with its own setter.
     */
    public void setProfileId(ObjectId profileId)
        throws PhoenixException
    {
        setObjectId(8, profileId);
    }

    /**
     * Slot 9 is written here but no getter in this class reads it. A null or empty name is passed
     * on without a check.
     */
    public void setEmailServerUserName(String emailServerUserName)
        throws PhoenixException
    {
        setString(9, emailServerUserName);
    }

    /**
     * The number is stored unvalidated at 10 and returned unchanged by getOfficePhone, so any
     * formatting is whatever the caller supplied.
     */
    public void setOfficePhone(String officePhone)
        throws PhoenixException
    {
        setString(10, officePhone);
    }

    /**
     * Slot 11 is read by getActualName. The upper-case form at 324 is written only by
     * setUpperActualName, so the two can differ until both have been set.
     */
    public void setActualName(String actualName)
        throws PhoenixException
    {
        setString(11, actualName);
    }

    /**
     * No getter in this class reads slot 12, and the text is not checked as a host name before it
     * is stored.
     */
    public void setEmailSendServer(String emailSendServer)
        throws PhoenixException
    {
        setString(12, emailSendServer);
    }

    /**
     * No format check happens before the write. getEmailAddress returns the text at 13 exactly as
     * stored.
     */
    public void setEmailAddress(String emailAddress)
        throws PhoenixException
    {
        setString(13, emailAddress);
    }

    /**
     * The value is kept as an ordinary string field with no transformation in this method. No
     * getter in this class reads index 14.
     */
    public void setEmailServerPassword(String emailServerPassword)
        throws PhoenixException
    {
        setString(14, emailServerPassword);
    }

    /**
     * Only the id at 15 changes. The currency name, short name and symbol at 21, 22 and 23 are
     * only read in this class and are not refreshed by this call.
     */
    public void setCurrencyId(ObjectId currencyId)
        throws PhoenixException
    {
        setObjectId(15, currencyId);
    }

    /**
     * Slot 16 holds the view as an ObjectId, and getUIViewId reads it with getIdField. The view's
     * name at 336 is a separate string with its own setter.
     */
    public void setUIViewId(ObjectId uIViewId)
        throws PhoenixException
    {
        setObjectId(16, uIViewId);
    }

    /**
     * Although named as an id, slot 17 is a plain string, unlike the ObjectId view id at 16, so no
     * id conversion happens on the way in.
     */
    public void setActivityViewId(String activityViewId)
        throws PhoenixException
    {
        setString(17, activityViewId);
    }

    /**
     * Like the activity view at 17, slot 18 stores the id as a string. No matching getter exists
     * in this class.
     */
    public void setAssignmentViewId(String assignmentViewId)
        throws PhoenixException
    {
        setString(18, assignmentViewId);
    }

    /**
     * Slot 19 is a string id that getProjectViewId returns unchanged.
     */
    public void setProjectViewId(String projectViewId)
        throws PhoenixException
    {
        setString(19, projectViewId);
    }

    /**
     * The identifier is taken as given: this method neither generates it nor checks its shape.
     * getGuid returns the stored text from slot 20.
     */
    public void setGuid(String guid)
        throws PhoenixException
    {
        setString(20, guid);
    }

    /**
     * The index jumps from 20 to 24 because slots 21 to 23 hold currency details that this class
     * only reads. getAllResourceAccessFlag reads this flag back.
     */
    public void setAllResourceAccessFlag(boolean allResourceAccessFlag)
        throws PhoenixException
    {
        setBoolean(24, allResourceAccessFlag);
    }

    /**
     * Slots 25, 26 and 27 each keep a whole group of settings as one unparsed string. Nothing here
     * splits or validates the contents.
     */
    public void setPMSettings(String pMSettings)
        throws PhoenixException
    {
        setString(25, pMSettings);
    }

    /**
     * The value is a single string at 26, and no getter in this class reads it.
     */
    public void setUserSet(String userSet)
        throws PhoenixException
    {
        setString(26, userSet);
    }

    /**
     * This method writes only slot 27. The separate notification switches at 28 to 45 are not
     * rewritten from this combined string.
     */
    public void setNotificationSettings(String notificationSettings)
        throws PhoenixException
    {
        setString(27, notificationSettings);
    }

    /**
     * Slots 28 to 45 hold the individual notification switches. Most are booleans, but 29, 31 and
     * 32 carry string qualifiers that belong to the flags just before them.
     */
    public void setNOTIFICATION_IssueAddedWithPriority(boolean nOTIFICATION_IssueAddedWithPriority)
        throws PhoenixException
    {
        setBoolean(28, nOTIFICATION_IssueAddedWithPriority);
    }

    /**
     * The priority is a free string and is not checked against any enum here.
     * getNOTIFICATION_IssueAddPriority hands back the same text from 29.
     */
    public void setNOTIFICATION_IssueAddPriority(String nOTIFICATION_IssueAddPriority)
        throws PhoenixException
    {
        setString(29, nOTIFICATION_IssueAddPriority);
    }

    /**
     * Turning this flag off at 30 does not clear the code type and code at 31 and 32. Those keep
     * their values until their own setters run.
     */
    public void setNOTIFICATION_IssueAssignedIssueCode(boolean nOTIFICATION_IssueAssignedIssueCode)
        throws PhoenixException
    {
        setBoolean(30, nOTIFICATION_IssueAssignedIssueCode);
    }

    /**
     * The code type id is stored as a string, not an ObjectId.
     * getNOTIFICATION_IssueAssignedIssueCodeTypeId reads it back unchanged.
     */
    public void setNOTIFICATION_IssueAssignedIssueCodeTypeId(String nOTIFICATION_IssueAssignedIssueCodeTypeId)
        throws PhoenixException
    {
        setString(31, nOTIFICATION_IssueAssignedIssueCodeTypeId);
    }

    /**
     * This is paired with the type at 31, but nothing here checks that the code stored at 32
     * belongs to that type.
     */
    public void setNOTIFICATION_IssueAssignedIssueCodeId(String nOTIFICATION_IssueAssignedIssueCodeId)
        throws PhoenixException
    {
        setString(32, nOTIFICATION_IssueAssignedIssueCodeId);
    }

    /**
     * No getter in this class reads slot 33. The primitive argument means only true or false can
     * be stored.
     */
    public void setNOTIFICATION_IssueModified(boolean nOTIFICATION_IssueModified)
        throws PhoenixException
    {
        setBoolean(33, nOTIFICATION_IssueModified);
    }

    /**
     * Slots 34 and 35 are independent access-rights conditions, and setting one leaves the other
     * as it was.
     */
    public void setNOTIFICATION_IssueHaveProjectAccessRights(boolean nOTIFICATION_IssueHaveProjectAccessRights)
        throws PhoenixException
    {
        setBoolean(34, nOTIFICATION_IssueHaveProjectAccessRights);
    }

    /**
     * This boolean at 35 has no reader in this class.
     */
    public void setNOTIFICATION_IssueHaveIssueAccessRights(boolean nOTIFICATION_IssueHaveIssueAccessRights)
        throws PhoenixException
    {
        setBoolean(35, nOTIFICATION_IssueHaveIssueAccessRights);
    }

    /**
     * Slots 36 to 38 hold the ownership and assignment conditions of the issue group, and each is
     * stored on its own.
     */
    public void setNOTIFICATION_IssueAmProjectOwner(boolean nOTIFICATION_IssueAmProjectOwner)
        throws PhoenixException
    {
        setBoolean(36, nOTIFICATION_IssueAmProjectOwner);
    }

    /**
     * Slot 37 is written alone; the project-owner condition at 36 is not affected.
     */
    public void setNOTIFICATION_IssueAmIssueOwner(boolean nOTIFICATION_IssueAmIssueOwner)
        throws PhoenixException
    {
        setBoolean(37, nOTIFICATION_IssueAmIssueOwner);
    }

    /**
     * This is the last issue switch, at 38. The events group follows from 39.
     */
    public void setNOTIFICATION_IssueAmAssignedRsrcToActivity(boolean nOTIFICATION_IssueAmAssignedRsrcToActivity)
        throws PhoenixException
    {
        setBoolean(38, nOTIFICATION_IssueAmAssignedRsrcToActivity);
    }

    /**
     * Slots 39 to 44 are the event switches: two change triggers at 39 and 40, then the access and
     * role conditions at 41 to 44.
     */
    public void setNOTIFICATION_EventsEventAdded(boolean nOTIFICATION_EventsEventAdded)
        throws PhoenixException
    {
        setBoolean(39, nOTIFICATION_EventsEventAdded);
    }

    /**
     * This flag is stored at 40, independent of the added trigger at 39.
     */
    public void setNOTIFICATION_EventsEventModified(boolean nOTIFICATION_EventsEventModified)
        throws PhoenixException
    {
        setBoolean(40, nOTIFICATION_EventsEventModified);
    }

    /**
     * This is the access-rights condition for events, slot 41, set apart from its issue
     * counterpart at 34.
     */
    public void setNOTIFICATION_EventsHaveProjectAccessRights(boolean nOTIFICATION_EventsHaveProjectAccessRights)
        throws PhoenixException
    {
        setBoolean(41, nOTIFICATION_EventsHaveProjectAccessRights);
    }

    /**
     * Like its issue counterpart at 36, slot 42 has no getter in this class.
     */
    public void setNOTIFICATION_EventsAmProjectOwner(boolean nOTIFICATION_EventsAmProjectOwner)
        throws PhoenixException
    {
        setBoolean(42, nOTIFICATION_EventsAmProjectOwner);
    }

    /**
     * Slots 43 and 44 keep project-level and activity-level assignment apart, and each is written
     * alone.
     */
    public void setNOTIFICATION_EventsAmAssignedAsProjectRsrc(boolean nOTIFICATION_EventsAmAssignedAsProjectRsrc)
        throws PhoenixException
    {
        setBoolean(43, nOTIFICATION_EventsAmAssignedAsProjectRsrc);
    }

    /**
     * Slot 44 is the last event switch before the initiation flag.
     */
    public void setNOTIFICATION_EventsAmAssignedAsActivityRsrc(boolean nOTIFICATION_EventsAmAssignedAsActivityRsrc)
        throws PhoenixException
    {
        setBoolean(44, nOTIFICATION_EventsAmAssignedAsActivityRsrc);
    }

    /**
     * Slot 45 is the only switch in its group and ends the notification range that begins at 28.
     */
    public void setNOTIFICATION_InitiationProjectInitiation(boolean nOTIFICATION_InitiationProjectInitiation)
        throws PhoenixException
    {
        setBoolean(45, nOTIFICATION_InitiationProjectInitiation);
    }

    /**
     * This is another whole-group settings string, at 46, stored unparsed like those at 25 to 27.
     */
    public void setPhoenixWebSettings(String phoenixWebSettings)
        throws PhoenixException
    {
        setString(46, phoenixWebSettings);
    }

    /**
     * Null and UnitType.NULL are refused. A valid unit is stored as its toString text, which
     * getSmallScaleUnitType later passes to UnitType.getUnitType, so the two conversions must
     * agree for a value to survive the round trip.
     */
    public void setSmallScaleUnitType(UnitType smallScaleUnitType)
        throws PhoenixException
    {
        if(smallScaleUnitType != null && smallScaleUnitType != UnitType.NULL)
            setString(47, smallScaleUnitType.toString());
        else
            throw new PhoenixException("SmallScaleUnitType cannot be null.");
    }

    /**
     * Slots 47 to 51 describe the small-scale unit display, and slots 52 to 55 the duration
     * display. This fraction flag is at 48.
     */
    public void setSmallScaleUseFraction(boolean smallScaleUseFraction)
        throws PhoenixException
    {
        setBoolean(48, smallScaleUseFraction);
    }

    /**
     * Slot 49 is independent of the duration group's show flag at 55; each is set separately.
     */
    public void setShowTimeUnit(boolean showTimeUnit)
        throws PhoenixException
    {
        setBoolean(49, showTimeUnit);
    }

    /**
     * This uses the same guard as the unit type: null and DecimalCount.NULL throw before slot 50
     * is touched.
     */
    public void setSmallScaleDecimalCount(DecimalCount smallScaleDecimalCount)
        throws PhoenixException
    {
        if(smallScaleDecimalCount != null && smallScaleDecimalCount != DecimalCount.NULL)
            setString(50, smallScaleDecimalCount.toString());
        else
            throw new PhoenixException("SmallScaleDecimalCount cannot be null.");
    }

    /**
     * This boolean at 51 is the last of the small-scale group.
     */
    public void setShowSmallScaleUnit(boolean showSmallScaleUnit)
        throws PhoenixException
    {
        setBoolean(51, showSmallScaleUnit);
    }

    /**
     * The unit is validated like the small-scale one. getDurationUnitType decodes slot 52 with
     * UnitType.getUnitType.
     */
    public void setDurationUnitType(UnitType durationUnitType)
        throws PhoenixException
    {
        if(durationUnitType != null && durationUnitType != UnitType.NULL)
            setString(52, durationUnitType.toString());
        else
            throw new PhoenixException("DurationUnitType cannot be null.");
    }

    /**
     * This is the duration counterpart of the fraction flag at 48, and the two do not affect each
     * other.
     */
    public void setDurationUseFraction(boolean durationUseFraction)
        throws PhoenixException
    {
        setBoolean(53, durationUseFraction);
    }

    /**
     * Null or DecimalCount.NULL throws. Otherwise slot 54 gets the text form, independent of the
     * small-scale count at 50.
     */
    public void setDurationDecimalCount(DecimalCount durationDecimalCount)
        throws PhoenixException
    {
        if(durationDecimalCount != null && durationDecimalCount != DecimalCount.NULL)
            setString(54, durationDecimalCount.toString());
        else
            throw new PhoenixException("DurationDecimalCount cannot be null.");
    }

    /**
     * This boolean at 55 is the last of the duration display group.
     */
    public void setShowDurationTimeUnit(boolean showDurationTimeUnit)
        throws PhoenixException
    {
        setBoolean(55, showDurationTimeUnit);
    }

    /**
     * No getter in this class reads this flag at 56.
     */
    public void setUnitsPerTimeShowAsPercentage(boolean unitsPerTimeShowAsPercentage)
        throws PhoenixException
    {
        setBoolean(56, unitsPerTimeShowAsPercentage);
    }

    /**
     * Null and DateFormatType.NULL are rejected, then the text is stored at 57. Slots 58 to 63
     * hold the finer date display choices.
     */
    public void setDateFormatType(DateFormatType dateFormatType)
        throws PhoenixException
    {
        if(dateFormatType != null && dateFormatType != DateFormatType.NULL)
            setString(57, dateFormatType.toString());
        else
            throw new PhoenixException("DateFormatType cannot be null.");
    }

    /**
     * The date-time format is validated separately from the date format at 57, so the two can hold
     * different choices.
     */
    public void setDateTimeFormatType(DateTimeFormatType dateTimeFormatType)
        throws PhoenixException
    {
        if(dateTimeFormatType != null && dateTimeFormatType != DateTimeFormatType.NULL)
            setString(58, dateTimeFormatType.toString());
        else
            throw new PhoenixException("DateTimeFormatType cannot be null.");
    }

    /**
     * Slots 59 to 62 are independent date display flags; this one is at 59.
     */
    public void setDateShowMinutes(boolean dateShowMinutes)
        throws PhoenixException
    {
        setBoolean(59, dateShowMinutes);
    }

    /**
     * This four-digit-year flag at 60 is set without regard to its neighbours.
     */
    public void setDateShowFourDigitYear(boolean dateShowFourDigitYear)
        throws PhoenixException
    {
        setBoolean(60, dateShowFourDigitYear);
    }

    /**
     * The month-name flag is at 61; no getter here reads it.
     */
    public void setDateUseMonthName(boolean dateUseMonthName)
        throws PhoenixException
    {
        setBoolean(61, dateUseMonthName);
    }

    /**
     * The leading-zero flag at 62 is the last boolean before the separator.
     */
    public void setDateUseLeadingZero(boolean dateUseLeadingZero)
        throws PhoenixException
    {
        setBoolean(62, dateUseLeadingZero);
    }

    /**
     * Null and DateSeparator.NULL are refused. A valid separator is stored as its text at 63.
     */
    public void setDateSeparator(DateSeparator dateSeparator)
        throws PhoenixException
    {
        if(dateSeparator != null && dateSeparator != DateSeparator.NULL)
            setString(63, dateSeparator.toString());
        else
            throw new PhoenixException("DateSeparator cannot be null.");
    }

    /**
     * Slots 64 and 65 switch separate parts of the currency display; this one is the symbol flag.
     */
    public void setCurrencyShowSymbol(boolean currencyShowSymbol)
        throws PhoenixException
    {
        setBoolean(64, currencyShowSymbol);
    }

    /**
     * The decimals flag at 65 is set independently of the symbol flag at 64.
     */
    public void setCurrencyShowDecimals(boolean currencyShowDecimals)
        throws PhoenixException
    {
        setBoolean(65, currencyShowDecimals);
    }

    /**
     * This is a plain string at 66, not checked against any enum here, unlike the unit-type slots.
     */
    public void setResourceSpreadDateUnit(String resourceSpreadDateUnit)
        throws PhoenixException
    {
        setString(66, resourceSpreadDateUnit);
    }

    /**
     * Although named an index, the value is stored as a string at 67 and never parsed here.
     */
    public void setViewCurrencyIndex(String viewCurrencyIndex)
        throws PhoenixException
    {
        setString(67, viewCurrencyIndex);
    }

    /**
     * getRespectActivityDurationType reads this flag back from slot 68.
     */
    public void setRespectActivityDurationType(boolean respectActivityDurationType)
        throws PhoenixException
    {
        setBoolean(68, respectActivityDurationType);
    }

    /**
     * The count is written as a plain int with no range check, so a zero or negative day count
     * reaches slot 69 as given.
     */
    public void setCompMilestonesDaysBeforeNow(int compMilestonesDaysBeforeNow)
        throws PhoenixException
    {
        setInt(69, compMilestonesDaysBeforeNow);
    }

    /**
     * This is the counterpart of slot 69 for the other direction. The two counts are never
     * compared, so 7 before and 14 after are stored exactly as passed.
     */
    public void setUnCompMilestonesDaysAfterNow(int unCompMilestonesDaysAfterNow)
        throws PhoenixException
    {
        setInt(70, unCompMilestonesDaysAfterNow);
    }

    /**
     * Any int is accepted for slot 71, including 0 or a negative number.
     */
    public void setNumberRowsInTable(int numberRowsInTable)
        throws PhoenixException
    {
        setInt(71, numberRowsInTable);
    }

    /**
     * Slots 72 and 73 are separate e-mail switches; this one is at 72.
     */
    public void setResourceEmailAlert(boolean resourceEmailAlert)
        throws PhoenixException
    {
        setBoolean(72, resourceEmailAlert);
    }

    /**
     * This flag at 73 is set without regard to the alert flag at 72.
     */
    public void setPromptSendEmail(boolean promptSendEmail)
        throws PhoenixException
    {
        setBoolean(73, promptSendEmail);
    }

    /**
     * The limit at 74 is an unbounded int, separate from the table row count at 71.
     */
    public void setMaxRowsInTrees(int maxRowsInTrees)
        throws PhoenixException
    {
        setInt(74, maxRowsInTrees);
    }

    /**
     * The address is stored as text at 75; no URL parsing happens here.
     */
    public void setTimeSheetURL(String timeSheetURL)
        throws PhoenixException
    {
        setString(75, timeSheetURL);
    }

    /**
     * Despite the id in its name, slot 76 is a string, and getHomePortfolioId returns it
     * unchanged.
     */
    public void setHomePortfolioId(String homePortfolioId)
        throws PhoenixException
    {
        setString(76, homePortfolioId);
    }

    /**
     * getPortfolioOrganizeBy reads this back as text from 77.
     */
    public void setPortfolioOrganizeBy(String portfolioOrganizeBy)
        throws PhoenixException
    {
        setString(77, portfolioOrganizeBy);
    }

    /**
     * Slots 78 to 90 each hold one grid's column layout as an opaque string; this one is the
     * activity grid.
     */
    public void setActivityColumnInfo(String activityColumnInfo)
        throws PhoenixException
    {
        setString(78, activityColumnInfo);
    }

    /**
     * The portfolio activity layout is at 79, kept apart from the plain activity layout at 78.
     */
    public void setPortfolioActivityColumnInfo(String portfolioActivityColumnInfo)
        throws PhoenixException
    {
        setString(79, portfolioActivityColumnInfo);
    }

    /**
     * The portfolio assignment layout is at 80.
     */
    public void setPortfolioAssignmentColumnInfo(String portfolioAssignmentColumnInfo)
        throws PhoenixException
    {
        setString(80, portfolioAssignmentColumnInfo);
    }

    /**
     * Slot 81 is a different slot from the ProjectUDFColumns value read from 515 near the end,
     * despite the similar name.
     */
    public void setProjectUDFColumnInfo(String projectUDFColumnInfo)
        throws PhoenixException
    {
        setString(81, projectUDFColumnInfo);
    }

    /**
     * Slot 82 is distinct from the resource UDF columns at 447, which have their own setter and
     * getter.
     */
    public void setResourceUDFColumnInfo(String resourceUDFColumnInfo)
        throws PhoenixException
    {
        setString(82, resourceUDFColumnInfo);
    }

    /**
     * The activity steps layout string is at 83.
     */
    public void setActivityStepsUDFColumnInfo(String activityStepsUDFColumnInfo)
        throws PhoenixException
    {
        setString(83, activityStepsUDFColumnInfo);
    }

    /**
     * Slot 84 is separate from the issue UDF columns at 445.
     */
    public void setIssuesUDFColumnInfo(String issuesUDFColumnInfo)
        throws PhoenixException
    {
        setString(84, issuesUDFColumnInfo);
    }

    /**
     * The risks column layout is at 85; the display string at 86 is set separately.
     */
    public void setRisksColumnInfo(String risksColumnInfo)
        throws PhoenixException
    {
        setString(85, risksColumnInfo);
    }

    /**
     * This is free text at 86, with no getter in this class.
     */
    public void setRisksDisplay(String risksDisplay)
        throws PhoenixException
    {
        setString(86, risksDisplay);
    }

    /**
     * The assignment grid layout is at 87.
     */
    public void setAssignmentColumnInfo(String assignmentColumnInfo)
        throws PhoenixException
    {
        setString(87, assignmentColumnInfo);
    }

    /**
     * The activity expense grid layout is at 88.
     */
    public void setActivityExpenseColumnInfo(String activityExpenseColumnInfo)
        throws PhoenixException
    {
        setString(88, activityExpenseColumnInfo);
    }

    /**
     * Slot 89 is a different slot from the WBS UDF columns at 451.
     */
    public void setWbsUDFColumnInfo(String wbsUDFColumnInfo)
        throws PhoenixException
    {
        setString(89, wbsUDFColumnInfo);
    }

    /**
     * Slot 90 is separate from the activity UDF columns at 439, which setActivityUDFColumns
     * writes.
     */
    public void setActivityUDFColumnInfo(String activityUDFColumnInfo)
        throws PhoenixException
    {
        setString(90, activityUDFColumnInfo);
    }

    /**
     * Slots 91 and 92 remember the last project in two forms, and setting one does not update the
     * other.
     */
    public void setProjectsLastProject(String projectsLastProject)
        throws PhoenixException
    {
        setString(91, projectsLastProject);
    }

    /**
     * The id is kept as a string at 92, not an ObjectId.
     */
    public void setProjectsLastProjectId(String projectsLastProjectId)
        throws PhoenixException
    {
        setString(92, projectsLastProjectId);
    }

    /**
     * Slots 93 to 95 describe the last resource planning worksheet: its id, the id's type and a
     * date, all as strings.
     */
    public void setResourcePlanningWorksheetID(String resourcePlanningWorksheetID)
        throws PhoenixException
    {
        setString(93, resourcePlanningWorksheetID);
    }

    /**
     * The type at 94 is free text and is not checked against the id at 93.
     */
    public void setResourcePlanningWorksheetIDType(String resourcePlanningWorksheetIDType)
        throws PhoenixException
    {
        setString(94, resourcePlanningWorksheetIDType);
    }

    /**
     * The date is a string here, and getResourcePlanningWorksheetDate returns it unparsed, so its
     * format is whatever the caller wrote.
     */
    public void setResourcePlanningWorksheetDate(String resourcePlanningWorksheetDate)
        throws PhoenixException
    {
        setString(95, resourcePlanningWorksheetDate);
    }

    /**
     * This is validated like the other unit setters. Slot 96 has no decoding getter in this class.
     */
    public void setRPUnitType(UnitType rPUnitType)
        throws PhoenixException
    {
        if(rPUnitType != null && rPUnitType != UnitType.NULL)
            setString(96, rPUnitType.toString());
        else
            throw new PhoenixException("RPUnitType cannot be null.");
    }

    /**
     * Null and Timescale.NULL throw. getRPTimescaleType decodes the stored text with
     * Timescale.getTimescale.
     */
    public void setRPTimescaleType(Timescale rPTimescaleType)
        throws PhoenixException
    {
        if(rPTimescaleType != null && rPTimescaleType != Timescale.NULL)
            setString(97, rPTimescaleType.toString());
        else
            throw new PhoenixException("RPTimescaleType cannot be null.");
    }

    /**
     * The resource planning decimal count at 98 is kept apart from those at 50 and 54.
     */
    public void setResourcePlanningDecimalCount(DecimalCount resourcePlanningDecimalCount)
        throws PhoenixException
    {
        if(resourcePlanningDecimalCount != null && resourcePlanningDecimalCount != DecimalCount.NULL)
            setString(98, resourcePlanningDecimalCount.toString());
        else
            throw new PhoenixException("ResourcePlanningDecimalCount cannot be null.");
    }

    /**
     * Slots 99 to 104 are resource planning switches, apart from 103, which holds a column layout
     * string.
     */
    public void setResourcePlanningShowAvailability(boolean resourcePlanningShowAvailability)
        throws PhoenixException
    {
        setBoolean(99, resourcePlanningShowAvailability);
    }

    /**
     * The hide-if-empty flag is at 100.
     */
    public void setResourcePlanningHideWBSifEmpty(boolean resourcePlanningHideWBSifEmpty)
        throws PhoenixException
    {
        setBoolean(100, resourcePlanningHideWBSifEmpty);
    }

    /**
     * The other-assignments flag at 101 is stored alone.
     */
    public void setResourcePlanningHideOtherAssignments(boolean resourcePlanningHideOtherAssignments)
        throws PhoenixException
    {
        setBoolean(101, resourcePlanningHideOtherAssignments);
    }

    /**
     * The auto-summarize flag is at 102.
     */
    public void setResourcePlanningAutoSummarizeProjects(boolean resourcePlanningAutoSummarizeProjects)
        throws PhoenixException
    {
        setBoolean(102, resourcePlanningAutoSummarizeProjects);
    }

    /**
     * This is a string at 103 in the middle of a run of booleans.
     */
    public void setResourcePlanningSelectedColumnInfo(String resourcePlanningSelectedColumnInfo)
        throws PhoenixException
    {
        setString(103, resourcePlanningSelectedColumnInfo);
    }

    /**
     * The open-roles flag is at 104, the last of this group.
     */
    public void setResourcePlanningShowOpenRoles(boolean resourcePlanningShowOpenRoles)
        throws PhoenixException
    {
        setBoolean(104, resourcePlanningShowOpenRoles);
    }

    /**
     * This is an int at 105, while the similar day setting at 106 is stored as a string.
     */
    public void setUpcomingActivityInDays(int upcomingActivityInDays)
        throws PhoenixException
    {
        setInt(105, upcomingActivityInDays);
    }

    /**
     * The value is stored as a string at 106 even though it counts days, so no numeric conversion
     * or range check happens.
     */
    public void setActivityFinishingInDays(String activityFinishingInDays)
        throws PhoenixException
    {
        setString(106, activityFinishingInDays);
    }

    /**
     * The maximum is a plain int at 107 with no bound check.
     */
    public void setProjectMaxRows(int projectMaxRows)
        throws PhoenixException
    {
        setInt(107, projectMaxRows);
    }

    /**
     * The completed-activities flag is at 108.
     */
    public void setShowCompletedActivities(boolean showCompletedActivities)
        throws PhoenixException
    {
        setBoolean(108, showCompletedActivities);
    }

    /**
     * Null and ActivityFilterType.NULL are refused before slot 109 is written.
     */
    public void setActivityFilterType(ActivityFilterType activityFilterType)
        throws PhoenixException
    {
        if(activityFilterType != null && activityFilterType != ActivityFilterType.NULL)
            setString(109, activityFilterType.toString());
        else
            throw new PhoenixException("ActivityFilterType cannot be null.");
    }

    /**
     * This row limit at 110 is separate from the project limit at 107.
     */
    public void setActivityMaxRows(int activityMaxRows)
        throws PhoenixException
    {
        setInt(110, activityMaxRows);
    }

    /**
     * The sort type is free text at 111; only the sort order at 112 is an enum.
     */
    public void setActivitySortType(String activitySortType)
        throws PhoenixException
    {
        setString(111, activitySortType);
    }

    /**
     * Null and SortOrder.NULL throw, so slot 112 only ever gets a real order's text from this
     * method.
     */
    public void setActivitySortOrder(SortOrder activitySortOrder)
        throws PhoenixException
    {
        if(activitySortOrder != null && activitySortOrder != SortOrder.NULL)
            setString(112, activitySortOrder.toString());
        else
            throw new PhoenixException("ActivitySortOrder cannot be null.");
    }

    /**
     * The details view choice is text at 113.
     */
    public void setActivityListDetailsView(String activityListDetailsView)
        throws PhoenixException
    {
        setString(113, activityListDetailsView);
    }

    /**
     * Slots 114 to 120 are staffing options; 116 and 117 hold enums and the rest are flags or a
     * count.
     */
    public void setRsrcStaffShowRsrcAssignments(boolean rsrcStaffShowRsrcAssignments)
        throws PhoenixException
    {
        setBoolean(114, rsrcStaffShowRsrcAssignments);
    }

    /**
     * The item count is a plain int at 115 with no range check.
     */
    public void setRsrcStaffItemCount(int rsrcStaffItemCount)
        throws PhoenixException
    {
        setInt(115, rsrcStaffItemCount);
    }

    /**
     * Unlike most enum setters, this one has no null guard, so the argument must be non-null or
     * the toString call fails. RateSourcePreference.NULL would be stored as its text;
     * getRateSourcePreference decodes slot 116.
     */
    public void setRateSourcePreference(RateSourcePreference rateSourcePreference)
        throws PhoenixException
    {
        setString(116, rateSourcePreference.toString());
    }

    /**
     * As at 116, the value's text is written without a null or NULL check.
     * getAssignmentStaffingPreference decodes slot 117.
     */
    public void setAssignmentStaffingPreference(AssignmentStaffingPreference assignmentStaffingPreference)
        throws PhoenixException
    {
        setString(117, assignmentStaffingPreference.toString());
    }

    /**
     * The notebook flag for staffing is at 118, separate from the general notebook flag at 129.
     */
    public void setRsrcStaffShowNotebook(boolean rsrcStaffShowNotebook)
        throws PhoenixException
    {
        setBoolean(118, rsrcStaffShowNotebook);
    }

    /**
     * The steps flag for staffing is at 119, separate from the general steps flag at 126.
     */
    public void setRsrcStaffShowSteps(boolean rsrcStaffShowSteps)
        throws PhoenixException
    {
        setBoolean(119, rsrcStaffShowSteps);
    }

    /**
     * The auto-summarize flag is at 120.
     */
    public void setRsrcStaffAutoSummarizeProj(boolean rsrcStaffAutoSummarizeProj)
        throws PhoenixException
    {
        setBoolean(120, rsrcStaffAutoSummarizeProj);
    }

    /**
     * Activity codes are kept as one string at 121.
     */
    public void setActivityCodes(String activityCodes)
        throws PhoenixException
    {
        setString(121, activityCodes);
    }

    /**
     * Index 122 is skipped: this details view is stored at 123.
     */
    public void setActivityHierarchyDetailsView(String activityHierarchyDetailsView)
        throws PhoenixException
    {
        setString(123, activityHierarchyDetailsView);
    }

  /**
   * From here the setters name their parameter prop and use fully qualified types, but the
   * index-per-field rule is unchanged. Slot 124 holds plain text.
   */
  public void setActivityHierarchyLabelType(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(124, prop);
  }


  /**
   * The assignments flag is at 125.
   */
  public void setShowResourceAssignments(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(125, prop);
  }


  /**
   * The steps flag is at 126.
   */
  public void setShowSteps(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(126, prop);
  }


  /**
   * The previous-activities flag is at 127.
   */
  public void setShowPreviousActivities(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(127, prop);
  }


  /**
   * The expenses flag is at 128.
   */
  public void setShowExpenses(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(128, prop);
  }


  /**
   * getShowNotebook reads this back from 129, the first slot in this run to have a getter.
   */
  public void setShowNotebook(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(129, prop);
  }


  /**
   * getShowActivityDocuments reads this from 130.
   */
  public void setShowActivityDocuments(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(130, prop);
  }


  /**
   * The guard throws for null or the NULL member. Because the throw leaves the method, the write
   * to 131 needs no else branch.
   */
  public void setActivityDetailsTab(com.pelsavia.enm.ActivityDetailsTab prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ActivityDetailsTab.NULL)
      throw new com.pelsavia.PhoenixException("ActivityDetailsTab cannot be null.");
    setString(131, prop.toString());
  }


  /**
   * Slots 132 to 140 are scheduling options, each read by the getter of the same name.
   */
  public void setLevelResourcesDuringScheduling(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(132, prop);
  }


  /**
   * The relationships flag is at 133.
   */
  public void setIgnoreProjectRelationships(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(133, prop);
  }


  /**
   * The open-ended flag is at 134.
   */
  public void setMakeOpenEndedActivityCritical(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(134, prop);
  }


  /**
   * The Duration goes to setDuration with no null check here. getCriticalActivityFloatThreshold
   * returns what slot 135 holds.
   */
  public void setCriticalActivityFloatThreshold(com.pelsavia.common.value.Duration prop)
    throws com.pelsavia.PhoenixException
  {
    setDuration(135, prop);
  }


  /**
   * Null and the NULL member throw before slot 136 is written.
   */
  public void setComputeTotalFloatType(com.pelsavia.enm.ComputeTotalFloatType prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ComputeTotalFloatType.NULL)
      throw new com.pelsavia.PhoenixException("ComputeTotalFloatType cannot be null.");
    setString(136, prop.toString());
  }


  /**
   * The expected-finish flag is at 137.
   */
  public void setUseExpectedFinishDates(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(137, prop);
  }


  /**
   * The type is kept as free text at 138, not as an enum.
   */
  public void setOutOfSequenceActivityType(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(138, prop);
  }


  /**
   * The text at 139 is returned unchanged by its getter.
   */
  public void setCalculateStartToStartLagFrom(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(139, prop);
  }


  /**
   * This is text at 140, although its name suggests a choice between two options.
   */
  public void setConstraintsOverRelationships(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(140, prop);
  }


  /**
   * The error message says NewProjectDurationType while the type is DurationType. Slot 141 is
   * decoded by DurationType.getDurationType.
   */
  public void setNewProjectDurationType(com.pelsavia.enm.DurationType prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.DurationType.NULL)
      throw new com.pelsavia.PhoenixException("NewProjectDurationType cannot be null.");
    setString(141, prop.toString());
  }


  /**
   * Null and ROITimescaleType.NULL throw; otherwise the text goes to 142.
   */
  public void setROITimescaleType(com.pelsavia.enm.ROITimescaleType prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ROITimescaleType.NULL)
      throw new com.pelsavia.PhoenixException("ROITimescaleType cannot be null.");
    setString(142, prop.toString());
  }


  /**
   * Slots 143 and 144 are ObjectIds that getObjectId reads back, unlike the ids near the top that
   * are read with getIdField.
   */
  public void setStartFinDatesIndex(com.pelsavia.common.value.ObjectId prop)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(143, prop);
  }


  /**
   * The end index at 144 is not compared with the start at 143.
   */
  public void setEndFinDatesIndex(com.pelsavia.common.value.ObjectId prop)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(144, prop);
  }


  /**
   * The resource teams list is kept as one string at 145.
   */
  public void setResourceTeams(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(145, prop);
  }


  /**
   * The resource codes list is one string at 146.
   */
  public void setResourceCodes(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(146, prop);
  }


  /**
   * Slot 147 holds the portfolios; the names at 148 have only a getter here.
   */
  public void setProjectPortfolios(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(147, prop);
  }


  /**
   * This skips 148, which is read-only in this class, and writes the codes at 149. The names at
   * 150 are likewise read-only.
   */
  public void setProjectCodes(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(149, prop);
  }


  /**
   * Slots 151 to 154 configure the spread view; this one is the performance flag.
   */
  public void setSpreadShowPerformance(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(151, prop);
  }


  /**
   * The labor-units flag for the spread is at 152.
   */
  public void setSpreadShowLaborUnits(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(152, prop);
  }


  /**
   * The period-values flag is at 153.
   */
  public void setSpreadShowPeriodValues(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(153, prop);
  }


  /**
   * Null and Timescale.NULL throw. getSpreadTimescale decodes slot 154.
   */
  public void setSpreadTimescale(com.pelsavia.enm.Timescale prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.Timescale.NULL)
      throw new com.pelsavia.PhoenixException("SpreadTimescale cannot be null.");
    setString(154, prop.toString());
  }


  /**
   * Slots 155 to 158 configure the histogram and mirror the spread group's layout.
   */
  public void setHistogramShowPerformance(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(155, prop);
  }


  /**
   * The histogram labor-units flag is at 156.
   */
  public void setHistogramShowLaborUnits(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(156, prop);
  }


  /**
   * The cumulative-curves flag is at 157.
   */
  public void setHistogramShowCumulativeCurves(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(157, prop);
  }


  /**
   * The histogram timescale is validated like the spread one and stored at 158.
   */
  public void setHistogramTimescale(com.pelsavia.enm.Timescale prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.Timescale.NULL)
      throw new com.pelsavia.PhoenixException("HistogramTimescale cannot be null.");
    setString(158, prop.toString());
  }


  /**
   * Despite the Preference name, slot 159 is a boolean.
   */
  public void setRMHistogramUnitsPreference(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(159, prop);
  }


  /**
   * The 3D flag is at 160.
   */
  public void setShow3D(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(160, prop);
  }


  /**
   * The timescale at 161 has its own validation, separate from those at 154 and 158.
   */
  public void setRMHistogramTimescalePreference(com.pelsavia.enm.Timescale prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.Timescale.NULL)
      throw new com.pelsavia.PhoenixException("RMHistogramTimescalePreference cannot be null.");
    setString(161, prop.toString());
  }


  /**
   * Null and ColorTheme.NULL throw. getResAnalysisColorPalette decodes slot 162.
   */
  public void setResAnalysisColorPalette(com.pelsavia.enm.ColorTheme prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ColorTheme.NULL)
      throw new com.pelsavia.PhoenixException("ResAnalysisColorPalette cannot be null.");
    setString(162, prop.toString());
  }


  /**
   * Null and ChartType.NULL throw; otherwise the text goes to 163.
   */
  public void setResAnalysisChartType(com.pelsavia.enm.ChartType prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ChartType.NULL)
      throw new com.pelsavia.PhoenixException("ResAnalysisChartType cannot be null.");
    setString(163, prop.toString());
  }


  /**
   * The filter type is text at 164; the filter id at 165 is set separately.
   */
  public void setResAnalysisFilterType(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(164, prop);
  }


  /**
   * The id is kept as a string at 165.
   */
  public void setResAnalysisFilterId(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(165, prop);
  }


  /**
   * The group type is text at 166.
   */
  public void setResAnalysisGroupType(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(166, prop);
  }


  /**
   * The group id is text at 167.
   */
  public void setResAnalysisGroupId(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(167, prop);
  }


  /**
   * The start date is kept as a string, not a Date, so its format is whatever the caller writes
   * into 168.
   */
  public void setResAnalysisStartDate(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(168, prop);
  }


  /**
   * The finish date at 169 is a string, and nothing here compares it with the start at 168.
   */
  public void setResAnalysisFinishDate(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(169, prop);
  }


  /**
   * Setting this flag at 170 does not clear the dates at 168 and 169.
   */
  public void setResAnalysisUseAllDates(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(170, prop);
  }


  /**
   * The limit-line flag is at 171.
   */
  public void setResAnalysisLimitLine(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(171, prop);
  }


  /**
   * The planning limit-line flag is at 172.
   */
  public void setResAnalysisPlanningLimitLine(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(172, prop);
  }


  /**
   * Slots 173 to 176 configure the team view; this is the show-all flag.
   */
  public void setPMTeamShowAllProjects(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(173, prop);
  }


  /**
   * The labor-units flag for the team view is at 174.
   */
  public void setPMTeamSpreadLaborUnits(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(174, prop);
  }


  /**
   * Null and Timescale.NULL throw before slot 175 is written.
   */
  public void setPMTeamSpreadTimescale(com.pelsavia.enm.Timescale prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.Timescale.NULL)
      throw new com.pelsavia.PhoenixException("PMTeamSpreadTimescale cannot be null.");
    setString(175, prop.toString());
  }


  /**
   * The team limit-line flag is at 176; its planning variant is far away at 184.
   */
  public void setPMTeamLimitLine(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(176, prop);
  }


  /**
   * The locale is free text at 177, not parsed here.
   */
  public void setPreferredLocale(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(177, prop);
  }


  /**
   * The code type is text at 178.
   */
  public void setDefaultAdministerActivityCodeType(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(178, prop);
  }


  /**
   * The timescale here is free text at 179, unlike the enum timescales above.
   */
  public void setGanttPortletTimeScale(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(179, prop);
  }


  /**
   * The column list is one string at 180.
   */
  public void setGanttPortletColumns(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(180, prop);
  }


  /**
   * The filter code is text at 180's neighbour, slot 181.
   */
  public void setGanttPortletActFilterCode(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(181, prop);
  }


  /**
   * This is a string, not a boolean, despite the Show prefix, and its getter returns the same
   * text.
   */
  public void setShowRolePlanningLimitLine(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(182, prop);
  }


  /**
   * Like 182, slot 183 holds text.
   */
  public void setShowRoleUsageLimitLine(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(183, prop);
  }


  /**
   * The planning limit-line flag at 184 is a boolean, unlike the show strings at 182 and 183.
   */
  public void setPMTeamPlanningLimitLine(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(184, prop);
  }


  /**
   * Slots 185 to 217 hold thresholds in Except, Warn, Crit triples. The schedule-to-date triple at
   * 185 to 187 is plain ints.
   */
  public void setThreshPerfSchedToDateExcept(int prop)
    throws com.pelsavia.PhoenixException
  {
    setInt(185, prop);
  }


  /**
   * The warning level is at 186; nothing checks it against the exception level at 185.
   */
  public void setThreshPerfSchedToDateWarn(int prop)
    throws com.pelsavia.PhoenixException
  {
    setInt(186, prop);
  }


  /**
   * The critical level at 187 is stored as given, so Crit may be below Warn.
   */
  public void setThreshPerfSchedToDateCrit(int prop)
    throws com.pelsavia.PhoenixException
  {
    setInt(187, prop);
  }


  /**
   * The cost-to-date triple at 188 to 190 uses ThresholdValue. Null and the NULL member throw
   * before the write.
   */
  public void setThreshPerfCostToDateExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshPerfCostToDateExcept cannot be null.");
    setString(188, prop.toString());
  }


  /**
   * The warning at 189 is validated on its own, not relative to 188.
   */
  public void setThreshPerfCostToDateWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshPerfCostToDateWarn cannot be null.");
    setString(189, prop.toString());
  }


  /**
   * The critical value at 190 is the last of the performance cost-to-date triple.
   */
  public void setThreshPerfCostToDateCrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshPerfCostToDateCrit cannot be null.");
    setString(190, prop.toString());
  }


  /**
   * The at-completion schedule triple at 191 to 193 is ints again, like 185 to 187.
   */
  public void setThreshPerfSchedAtCompExcept(int prop)
    throws com.pelsavia.PhoenixException
  {
    setInt(191, prop);
  }


  /**
   * The warning int is at 192.
   */
  public void setThreshPerfSchedAtCompWarn(int prop)
    throws com.pelsavia.PhoenixException
  {
    setInt(192, prop);
  }


  /**
   * The critical int is at 193.
   */
  public void setThreshPerfSchedAtCompCrit(int prop)
    throws com.pelsavia.PhoenixException
  {
    setInt(193, prop);
  }


  /**
   * The cost-at-completion triple is at 194 to 196 and holds ThresholdValue text.
   */
  public void setThreshPerfCostAtCompExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshPerfCostAtCompExcept cannot be null.");
    setString(194, prop.toString());
  }


  /**
   * The warning value is at 195.
   */
  public void setThreshPerfCostAtCompWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshPerfCostAtCompWarn cannot be null.");
    setString(195, prop.toString());
  }


  /**
   * The critical value is at 196.
   */
  public void setThreshPerfCostAtCompCrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshPerfCostAtCompCrit cannot be null.");
    setString(196, prop.toString());
  }


  /**
   * Earned-value thresholds run from 197 to 208 in four triples; schedule-to-date is first.
   */
  public void setThreshEVSchedToDateExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVSchedToDateExcept cannot be null.");
    setString(197, prop.toString());
  }


  /**
   * The warning value is at 198.
   */
  public void setThreshEVSchedToDateWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVSchedToDateWarn cannot be null.");
    setString(198, prop.toString());
  }


  /**
   * The critical value is at 199.
   */
  public void setThreshEVSchedToDateCrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVSchedToDateCrit cannot be null.");
    setString(199, prop.toString());
  }


  /**
   * The EV cost-to-date triple is at 200 to 202.
   */
  public void setThreshEVCostToDateExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVCostToDateExcept cannot be null.");
    setString(200, prop.toString());
  }


  /**
   * The warning value is at 201.
   */
  public void setThreshEVCostToDateWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVCostToDateWarn cannot be null.");
    setString(201, prop.toString());
  }


  /**
   * The critical value is at 202.
   */
  public void setThreshEVCostToDateCrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVCostToDateCrit cannot be null.");
    setString(202, prop.toString());
  }


  /**
   * The EV schedule-at-completion triple is at 203 to 205.
   */
  public void setThreshEVSchedAtCompExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVSchedAtCompExcept cannot be null.");
    setString(203, prop.toString());
  }


  /**
   * The warning value is at 204.
   */
  public void setThreshEVSchedAtCompWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVSchedAtCompWarn cannot be null.");
    setString(204, prop.toString());
  }


  /**
   * The critical value is at 205.
   */
  public void setThreshEVSchedAtCompCrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVSchedAtCompCrit cannot be null.");
    setString(205, prop.toString());
  }


  /**
   * The EV cost-at-completion triple is at 206 to 208.
   */
  public void setThreshEVCostAtCompExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVCostAtCompExcept cannot be null.");
    setString(206, prop.toString());
  }


  /**
   * The warning value is at 207.
   */
  public void setThreshEVCostAtCompWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVCostAtCompWarn cannot be null.");
    setString(207, prop.toString());
  }


  /**
   * The critical value at 208 is the last EV threshold.
   */
  public void setThreshEVCostAtCompCrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVCostAtCompCrit cannot be null.");
    setString(208, prop.toString());
  }


  /**
   * Index thresholds follow in three triples: CPI at 209 to 211, SPI at 212 to 214 and TCPI at 215
   * to 217.
   */
  public void setThreshIndexCPIExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexCPIExcept cannot be null.");
    setString(209, prop.toString());
  }


  /**
   * The CPI warning value is at 210.
   */
  public void setThreshIndexCPIWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexCPIWarn cannot be null.");
    setString(210, prop.toString());
  }


  /**
   * The CPI critical value is at 211.
   */
  public void setThreshIndexCPICrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexCPICrit cannot be null.");
    setString(211, prop.toString());
  }


  /**
   * The SPI triple starts at 212.
   */
  public void setThreshIndexSPIExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexSPIExcept cannot be null.");
    setString(212, prop.toString());
  }


  /**
   * The SPI warning value is at 213.
   */
  public void setThreshIndexSPIWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexSPIWarn cannot be null.");
    setString(213, prop.toString());
  }


  /**
   * The SPI critical value is at 214.
   */
  public void setThreshIndexSPICrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexSPICrit cannot be null.");
    setString(214, prop.toString());
  }


  /**
   * The TCPI triple starts at 215.
   */
  public void setThreshIndexTCPIExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexTCPIExcept cannot be null.");
    setString(215, prop.toString());
  }


  /**
   * The TCPI warning value is at 216.
   */
  public void setThreshIndexTCPIWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexTCPIWarn cannot be null.");
    setString(216, prop.toString());
  }

    /**
     * The if and else form gives the same result as the single-guard style used above: null or
     * NULL throws, and otherwise the text goes to 217.
     */
    public void setThreshIndexTCPICrit(ThresholdValue threshIndexTCPICrit)
            throws PhoenixException
    {
        if (threshIndexTCPICrit == null ||
                threshIndexTCPICrit == ThresholdValue.NULL)
        {
            throw new PhoenixException("ThreshIndexTCPICrit cannot be null.");
        }
        else
        {
            this.setString(217,
                    threshIndexTCPICrit.toString());
        }
    }

    /**
     * Slots 218 to 223 hold string-to-string maps passed straight to setMap. Keys and values are
     * not inspected here.
     */
    public void setBaselineProjectIdMap(Map<String, String> baselineProjectIdMap)
            throws PhoenixException {
        setMap(218, baselineProjectIdMap);
    }

    /**
     * The second baseline map is at 219.
     */
    public void setBaselineProjectIdMap2(Map<String, String> baselineProjectIdMap2)
            throws PhoenixException {
        setMap(219, baselineProjectIdMap2);
    }

    /**
     * The third baseline map is at 220.
     */
    public void setBaselineProjectIdMap3(Map<String, String> baselineProjectIdMap3)
            throws PhoenixException {
        setMap(220, baselineProjectIdMap3);
    }

    /**
     * The altered-baseline maps at 221 to 223 are separate from the baseline maps at 218 to 220.
     */
    public void setAlteredPrimaryBaselines(Map<String, String> alteredPrimaryBaselines) throws PhoenixException {
        setMap(221, alteredPrimaryBaselines);
    }

    /**
     * The secondary map is at 222.
     */
    public void setAlteredSecondaryBaselines(Map<String, String> alteredSecondaryBaselines) throws PhoenixException {
        setMap(222, alteredSecondaryBaselines);
    }

    /**
     * The tertiary map is at 223.
     */
    public void setAlteredTertiaryBaselines(Map<String, String> alteredTertiaryBaselines) throws PhoenixException {
        setMap(223, alteredTertiaryBaselines);
    }

    /**
     * The custom view details are one string at 224.
     */
    public void setTSACustViewSumDetails(String tSACustViewSumDetails)
            throws PhoenixException {
        setString(224, tSACustViewSumDetails);
    }

    /**
     * Slots 225 and 226 are written here, but 227 has only a getter.
     */
    public void setIsResourceManager(boolean isResourceManager)
            throws PhoenixException {
        setBoolean(225, isResourceManager);
    }

    /**
     * Setting this flag at 226 does not touch 227, which this class never writes.
     */
    public void setIsSuperAdmin(boolean isSuperAdmin)
            throws PhoenixException {
        setBoolean(226, isSuperAdmin);
    }

    /**
     * This overrides the base two-argument form and routes it to the three-argument form with
     * field 228 fixed. The caller's index is a position within that field, not another field
     * index.
     */
    @Override
    public void setSearchTemplate(int index, SearchTemplate searchTemplate)
            throws PhoenixException {
        setSearchTemplate(228, index, searchTemplate);
    }

    /**
     * Index 229 is skipped because the template count there is only read; this flag is at 230.
     */
    public void setScoreUseSelectProjCode(boolean scoreUseSelectProjCode)
            throws PhoenixException {
        setBoolean(230, scoreUseSelectProjCode);
    }

    /**
     * Slots 231 and 232 are independent ints. Nothing here requires high to exceed medium, so 40
     * high and 60 medium would both be stored.
     */
    public void setThresholdProjScoreHigh(int thresholdProjScoreHigh)
            throws PhoenixException {
        setInt(231, thresholdProjScoreHigh);
    }

    /**
     * The medium threshold is at 232.
     */
    public void setThresholdProjScoreMedium(int thresholdProjScoreMedium)
            throws PhoenixException {
        setInt(232, thresholdProjScoreMedium);
    }

    /**
     * The code list is one string at 233.
     */
    public void setProjectScoreCodeList(String projectScoreCodeList)
            throws PhoenixException {
        setString(233, projectScoreCodeList);
    }

    /**
     * Slots 234 to 236 configure the project issues chart and 237 to 239 the portfolio one, in the
     * same order.
     */
    public void setProjectIssuesShowChartView(boolean projectIssuesShowChartView)
            throws PhoenixException {
        setBoolean(234, projectIssuesShowChartView);
    }

    /**
     * Null and ColorTheme.NULL throw. getProjectIssuesColorPalette decodes slot 235.
     */
    public void setProjectIssuesColorPalette(ColorTheme projectIssuesColorPalette)
            throws PhoenixException {
        if (projectIssuesColorPalette == null
                || projectIssuesColorPalette == ColorTheme.NULL) {
            throw new PhoenixException(
                    "ProjectIssuesColorPalette cannot be null.");
        } else {
            setString(235,
                    projectIssuesColorPalette.toString());
        }
    }

    /**
     * Null and ChartType.NULL throw before slot 236 is written.
     */
    public void setProjectIssuesChartType(ChartType projectIssuesChartType)
            throws PhoenixException {
        if (projectIssuesChartType == null
                || projectIssuesChartType == ChartType.NULL) {
            throw new PhoenixException(
                    "ProjectIssuesChartType cannot be null.");
        } else {
            setString(236,
                    projectIssuesChartType.toString());
        }
    }

    /**
     * The portfolio chart-view flag is at 237, the counterpart of 234.
     */
    public void setPortfolioIssuesShowChartView(boolean portfolioIssuesShowChartView)
            throws PhoenixException {
        setBoolean(237, portfolioIssuesShowChartView);
    }

    /**
     * This is the same check as at 235, storing to 238.
     */
    public void setPortfolioIssuesColorPalette(ColorTheme portfolioIssuesColorPalette)
            throws PhoenixException {
        if (portfolioIssuesColorPalette == null
                || portfolioIssuesColorPalette == ColorTheme.NULL) {
            throw new PhoenixException(
                    "PortfolioIssuesColorPalette cannot be null.");
        } else {
            setString(238,
                    portfolioIssuesColorPalette.toString());
        }
    }

    /**
     * This is the same check as at 236, storing to 239.
     */
    public void setPortfolioIssuesChartType(ChartType portfolioIssuesChartType)
            throws PhoenixException {
        if (portfolioIssuesChartType == null
                || portfolioIssuesChartType == ChartType.NULL) {
            throw new PhoenixException(
                    "PortfolioIssuesChartType cannot be null.");
        } else {
            setString(239,
                    portfolioIssuesChartType.toString());
        }
    }


    /**
     * Slots 240 and 242 to 244 hold hidden toolbar item lists as strings, with an unrelated flag
     * at 241.
     */
    public void setHiddenToolbarItemsActivities(String hiddenToolbarItemsActivities)
            throws PhoenixException {
        setString(240, hiddenToolbarItemsActivities);
    }


    /**
     * This flag at 241 sits between the toolbar strings but is unrelated to them.
     */
    public void setUseExistingDataDatePref(boolean useExistingDataDatePref)
        throws PhoenixException {
        setBoolean(241, useExistingDataDatePref);
    }

    /**
     * The hidden assignments toolbar items are at 242.
     */
    public void setHiddenToolbarItemsAssignments(String hiddenToolbarItemsAssignments)
            throws PhoenixException {
        setString(242, hiddenToolbarItemsAssignments);
    }

    /**
     * The hidden projects toolbar items are at 243.
     */
    public void setHiddenToolbarItemsProjects(String hiddenToolbarItemsProjects)
            throws PhoenixException {
        setString(243, hiddenToolbarItemsProjects);
    }

    /**
     * The hidden overallocation toolbar items are at 244.
     */
    public void setHiddenToolbarItemsOverallocation(String hiddenToolbarItemsOverallocation)
            throws PhoenixException {
        setString(244, hiddenToolbarItemsOverallocation);
    }

    /**
     * Slots 245 to 254 configure the portfolio issues list; the PM issues list repeats the same
     * layout ten slots later, at 255 to 264.
     */
    public void setPortfolioIssuesSortBy(String portfolioIssuesSortBy)
            throws PhoenixException {
        this.setString(245, portfolioIssuesSortBy);
    }

    /**
     * There is no null or NULL check here, so the argument must be non-null for toString to
     * succeed. getPortfolioIssuesSortOrder decodes slot 246.
     */
    public void setPortfolioIssuesSortOrder(SortOrder portfolioIssuesSortOrder)
            throws PhoenixException {
        this.setString(246, portfolioIssuesSortOrder.toString());
    }

    /**
     * The title flag is at 247.
     */
    public void setPortfolioIssuesShowTitle(boolean portfolioIssuesShowTitle)
            throws PhoenixException {
        this.setBoolean(247, portfolioIssuesShowTitle);
    }

    /**
     * The rollups flag is at 248.
     */
    public void setPortfolioIssuesShowRollups(boolean portfolioIssuesShowRollups)
            throws PhoenixException {
        this.setBoolean(248, portfolioIssuesShowRollups);
    }

    /**
     * The code-value flag is at 249.
     */
    public void setPortfolioIssuesShowCodeValue(boolean portfolioIssuesShowCodeValue)
            throws PhoenixException {
        this.setBoolean(249, portfolioIssuesShowCodeValue);
    }

    /**
     * The code-description flag is at 250.
     */
    public void setPortfolioIssuesShowCodeDesc(boolean portfolioIssuesShowCodeDesc)
            throws PhoenixException {
        this.setBoolean(250, portfolioIssuesShowCodeDesc);
    }

    /**
     * The hide-band flag is at 251.
     */
    public void setPortfolioIssuesHideBandIfEmpty(boolean portfolioIssuesHideBandIfEmpty)
            throws PhoenixException {
        this.setBoolean(251, portfolioIssuesHideBandIfEmpty);
    }

    /**
     * The group list is a string at 252.
     */
    public void setPortfolioIssueGroups(String portfolioIssueGroups)
            throws PhoenixException {
        this.setString(252, portfolioIssueGroups);
    }

    /**
     * The Filter goes through setFilter, so slot 253 must be read with getFilter, as
     * getPortfolioIssuesFilter does.
     */
    public void setPortfolioIssuesFilter(Filter portfolioIssuesFilter)
            throws PhoenixException {
        this.setFilter(253, portfolioIssuesFilter);
    }

    /**
     * The description text at 254 is not derived from the Filter at 253; each is set on its own.
     */
    public void setPortfolioIssuesFilterDescription(String portfolioIssuesFilterDescription)
            throws PhoenixException {
        this.setString(254, portfolioIssuesFilterDescription);
    }

    /**
     * The PM issues block starts here; for example, sort-by is 255 here versus 245 for portfolio
     * issues.
     */
    public void setPMIssuesSortBy(String pMIssuesSortBy)
            throws PhoenixException {
        this.setString(255, pMIssuesSortBy);
    }

    /**
     * As at 246, toString is called without a guard, so a null argument cannot reach slot 256.
     */
    public void setPMIssuesSortOrder(SortOrder pMIssuesSortOrder)
            throws PhoenixException {
        this.setString(256, pMIssuesSortOrder.toString());
    }

    /**
     * The title flag is at 257.
     */
    public void setPMIssuesShowTitle(boolean pMIssuesShowTitle)
            throws PhoenixException {
        this.setBoolean(257, pMIssuesShowTitle);
    }

    /**
     * The rollups flag is at 258.
     */
    public void setPMIssuesShowRollups(boolean pMIssuesShowRollups)
            throws PhoenixException {
        this.setBoolean(258, pMIssuesShowRollups);
    }

    /**
     * The code-value flag is at 259.
     */
    public void setPMIssuesShowCodeValue(boolean pMIssuesShowCodeValue)
            throws PhoenixException {
        this.setBoolean(259, pMIssuesShowCodeValue);
    }

    /**
     * The code-description flag is at 260.
     */
    public void setPMIssuesShowCodeDesc(boolean pMIssuesShowCodeDesc)
            throws PhoenixException {
        this.setBoolean(260, pMIssuesShowCodeDesc);
    }

    /**
     * The hide-band flag is at 261.
     */
    public void setPMIssuesHideBandIfEmpty(boolean pMIssuesHideBandIfEmpty)
            throws PhoenixException {
        this.setBoolean(261, pMIssuesHideBandIfEmpty);
    }

    /**
     * The group list is at 262.
     */
    public void setPMIssueGroups(String pMIssueGroups)
            throws PhoenixException {
        this.setString(262, pMIssueGroups);
    }

    /**
     * The PM issues Filter is at 263, ten above the portfolio one at 253.
     */
    public void setPMIssuesFilter(Filter pMIssuesFilter)
            throws PhoenixException {
        this.setFilter(263, pMIssuesFilter);
    }

    /**
     * The description at 264 is kept separately from the Filter at 263.
     */
    public void setPMIssuesFilterDescription(String pMIssuesFilterDescription)
            throws PhoenixException {
        this.setString(264, pMIssuesFilterDescription);
    }

    /**
     * The activity list block runs from 265 to 275. Its sort order at 266 is guarded, unlike those
     * at 246 and 256.
     */
    public void setPMActListSortBy(String pMActListSortBy)
            throws PhoenixException {
        this.setString(265, pMActListSortBy);
    }

    /**
     * Null and SortOrder.NULL throw, so slot 266 never receives the NULL member's text from this
     * method.
     */
    public void setPMActListSortOrder(SortOrder pMActListSortOrder)
            throws PhoenixException {
        if (pMActListSortOrder == null
                || pMActListSortOrder == SortOrder.NULL) {
            throw new PhoenixException(
                    "PMActListSortOrder cannot be null.");
        } else {
            this.setString(266,
                 pMActListSortOrder.toString());
        }
    }

    /**
     * The first-column setting at 267 shifts the rest of this block by one compared with the
     * issues blocks.
     */
    public void setPMActListFirstColumn(String pMActListFirstColumn)
            throws PhoenixException {
        this.setString(267, pMActListFirstColumn);
    }

    /**
     * The title flag is at 268.
     */
    public void setPMActListShowTitle(boolean pMActListShowTitle)
            throws PhoenixException {
        this.setBoolean(268, pMActListShowTitle);
    }

    /**
     * The rollups flag is at 269.
     */
    public void setPMActListShowRollups(boolean pMActListShowRollups)
            throws PhoenixException {
        this.setBoolean(269, pMActListShowRollups);
    }

    /**
     * The code-value flag is at 270.
     */
    public void setPMActListShowCodeValue(boolean pMActListShowCodeValue)
            throws PhoenixException {
        this.setBoolean(270, pMActListShowCodeValue);
    }

    /**
     * The code-description flag is at 271.
     */
    public void setPMActListShowCodeDesc(boolean pMActListShowCodeDesc)
            throws PhoenixException {
        this.setBoolean(271, pMActListShowCodeDesc);
    }

    /**
     * The hide-band flag is at 272.
     */
    public void setPMActListHideBandIfEmpty(boolean pMActListHideBandIfEmpty)
            throws PhoenixException {
        this.setBoolean(272, pMActListHideBandIfEmpty);
    }

    /**
     * The group list is at 273.
     */
    public void setPMActListGroups(String pMActListGroups)
            throws PhoenixException {
        this.setString(273, pMActListGroups);
    }

    /**
     * The activity list Filter is at 274, read back by getPMActListFilter.
     */
    public void setPMActListFilter(Filter pMActListFilter)
            throws PhoenixException {
        this.setFilter(274, pMActListFilter);
    }

    /**
     * The description text is at 275.
     */
    public void setPMActListFilterDescription(String pMActListFilterDescription)
            throws PhoenixException {
        this.setString(275, pMActListFilterDescription);
    }

    /**
     * The analysis data is one opaque string at 276.
     */
    public void setPortfolioAnalysisData(String portfolioAnalysisData) throws PhoenixException {
        this.setString(276, portfolioAnalysisData);
    }

    /**
     * Slots 277 to 279 hold the last capacity planning context as strings.
     */
    public void setCapacityPlanningLastContextMode(String value) throws PhoenixException {
        this.setString(277, value);
    }

    /**
     * The context id is text at 278.
     */
    public void setCapacityPlanningLastContextId(String value) throws PhoenixException {
        this.setString(278, value);
    }

    /**
     * The scenario id is text at 279.
     */
    public void setCapacityPlanningLastScenarioId(String value) throws PhoenixException {
        this.setString(279, value);
    }

    /**
     * Slots 280 to 301 hold timesheet approval and printing settings, all as strings.
     */
    public void setTimesheetApprovalApprovingAs(String value)
            throws PhoenixException {
        this.setString(280, value);
    }

    /**
     * The period id is stored as text at 281.
     */
    public void setTimesheetApprovalLastPeriodId(String value)
            throws PhoenixException {
        this.setString(281, value);
    }

    /**
     * The timesheet column list is at 282.
     */
    public void setTimesheetColumnsList(String value) throws PhoenixException {
        this.setString(282, value);
    }

    /**
     * The timesheet filter is at 283; its groups are at 298.
     */
    public void setTimesheetApprovalTimesheetFilter(String value) throws PhoenixException {
        this.setString(283, value);
    }

    /**
     * The details column list is at 284.
     */
    public void setTimesheetDetailsColumnsList(String value) throws PhoenixException {
        this.setString(284, value);
    }

    /**
     * The timesheet grouping is at 285.
     */
    public void setTimesheetApprovalTimesheetGroupBy(String value) throws PhoenixException {
        this.setString(285, value);
    }

    /**
     * The details filter is at 286; its groups are at 299.
     */
    public void setTimesheetApprovalDetailsFilter(String value) throws PhoenixException {
        this.setString(286, value);
    }

    /**
     * The details grouping is at 287.
     */
    public void setTimesheetApprovalDetailsGroupBy(String value) throws PhoenixException {
        this.setString(287, value);
    }

    /**
     * Slots 288 to 290 are the list print settings and 291 to 293 the details print settings.
     */
    public void setTimesheetListPrintPage(String value) throws PhoenixException {
        this.setString(288, value);
    }

    /**
     * The list print header is at 289.
     */
    public void setTimesheetListPrintHeader(String value) throws PhoenixException {
        this.setString(289, value);
    }

    /**
     * The list print footer is at 290.
     */
    public void setTimesheetListPrintFooter(String value) throws PhoenixException {
        this.setString(290, value);
    }

    /**
     * The details print page is at 291.
     */
    public void setTimesheetDetailsPrintPage(String value) throws PhoenixException {
        this.setString(291, value);
    }

    /**
     * The details print header is at 292.
     */
    public void setTimesheetDetailsPrintHeader(String value) throws PhoenixException {
        this.setString(292, value);
    }

    /**
     * The details print footer is at 293.
     */
    public void setTimesheetDetailsPrintFooter(String value) throws PhoenixException {
        this.setString(293, value);
    }

    /**
     * The sort column is at 294 and its order at 295, both as text.
     */
    public void setTimesheetApprovalTimesheetSortBy(String value)
            throws PhoenixException {
        this.setString(294, value);
    }

    /**
     * The order is free text here, not a SortOrder enum as at 246.
     */
    public void setTimesheetApprovalTimesheetSortOrder(String value)
            throws PhoenixException {
        this.setString(295, value);
    }

    /**
     * The details sort column is at 296.
     */
    public void setTimesheetApprovalDetailsSortBy(String value)
            throws PhoenixException {
        this.setString(296, value);
    }

    /**
     * The details sort order is text at 297.
     */
    public void setTimesheetApprovalDetailsSortOrder(String value)
            throws PhoenixException {
        this.setString(297, value);
    }

    /**
     * These filter groups at 298 go with the timesheet filter at 283.
     */
    public void setTimesheetApprovalTimesheetFilterGroups(String timesheetApprovalTimesheetFilterGroups) throws PhoenixException {
        setString(298, timesheetApprovalTimesheetFilterGroups);
    }

    /**
     * These filter groups at 299 go with the details filter at 286.
     */
    public void setTimesheetApprovalDetailsFilterGroups(String timesheetApprovalDetailsFilterGroups) throws PhoenixException {
        setString(299,
                timesheetApprovalDetailsFilterGroups);
    }

    /**
     * The divider position is kept as a string at 300, not a number.
     */
    public void setTimesheetApprovalDividerLocation(String timesheetApprovalDividerLocation) throws PhoenixException {
        setString(300,
                  timesheetApprovalDividerLocation);
    }

    /**
     * The vertical divider position is a string at 301.
     */
    public void setTimesheetApprovalVerticalDividerLocation(String timesheetApprovalVerticalDividerLocation) throws PhoenixException {
        setString(301,
                  timesheetApprovalVerticalDividerLocation);
    }
    /**
     * Slots 302 to 307 remember recent selections as strings.
     */
    public void setLastSelectedGrouping(String lastSelectedGrouping)
            throws PhoenixException {
        this.setString(302, lastSelectedGrouping);
    }

    /**
     * The last project type is at 303.
     */
    public void setLastSelectedProjType(String lastSelectedProjType)
            throws PhoenixException {
        this.setString(303, lastSelectedProjType);
    }

    /**
     * This is text at 304 even though the name reads like a flag.
     */
    public void setProjectDescriptionHidden(String projectDescriptionHidden)
        throws PhoenixException {
        setString(304, projectDescriptionHidden);
    }

    /**
     * The last view id is a string at 305.
     */
    public void setLastSelectedViewId(String lastSelectedViewId)
            throws PhoenixException {
        this.setString(305, lastSelectedViewId);
    }

    /**
     * The last search criterion is at 306.
     */
    public void setLastSearchBy(String lastSearchBy)
            throws PhoenixException {
        this.setString(306, lastSearchBy);
    }

    /**
     * The last display text is at 307.
     */
    public void setLastDisplayText(String lastDisplayText)
            throws PhoenixException {
        this.setString(307, lastDisplayText);
    }

    /**
     * Slots 308 and 309 are flags.
     */
    public void setDisplayToolbarText(boolean value) throws PhoenixException {
        this.setBoolean(308, value);
    }

    /**
     * The migration flag is at 309.
     */
    public void setPersonalWorkspaceMigrated(boolean value) throws PhoenixException {
        this.setBoolean(309, value);
    }


    /**
     * Slots 310 to 312 hold dashboard selections as strings.
     */
    public void setCurrentDashboard(String currentDashboard)
            throws PhoenixException {
        setString(310, currentDashboard);
    }


    /**
     * The selected dashboards list is at 311.
     */
    public void setSelectedDashboards(String selectedDashboards)
            throws PhoenixException {
        setString(311, selectedDashboards);
    }



    /**
     * The user dashboards list is at 312.
     */
    public void setUserDashboards(String userDashboards)
            throws PhoenixException {
        setString(312, userDashboards);
    }


    /**
     * The column widths are kept as one string at 313.
     */
    public void setScorecardColumnWidths(String scorecardColumnWidths)
            throws PhoenixException {
        setString(313, scorecardColumnWidths);
    }

    /**
     * The statistics widths string is at 314.
     */
    public void setStatisticsColumnWidths(String statisticsColumnWidths)
            throws PhoenixException {
        setString(314, statisticsColumnWidths);
    }
    /**
     * The workflow filter is text at 315.
     */
    public void setDocumentWorkflowsFilter(String documentWorkflowsFilter) throws PhoenixException {
        this.setString(315, documentWorkflowsFilter);
    }

    /**
     * The API user name is at 316.
     */
    public void setExpeditionAPIUsername(String expeditionAPIUsername) throws PhoenixException {
        this.setString(316, expeditionAPIUsername);
    }

    /**
     * The password type is text at 317.
     */
    public void setExpeditionAPIPasswordType(String expeditionAPIPasswordType) throws PhoenixException {
        this.setString(317, expeditionAPIPasswordType);
    }

    /**
     * Null and RoleLimitOption.NULL throw. getRoleLimitOption decodes slot 318.
     */
    public void setRoleLimitOption(RoleLimitOption roleLimitOption)
            throws PhoenixException {
        if (roleLimitOption == null || roleLimitOption == RoleLimitOption.NULL) {
            throw new PhoenixException("RoleLimitOption cannot be null.");
        } else {
            setString(318, roleLimitOption.toString());
        }
    }

    /**
     * The reporting flag is at 319; slots 320 to 323 after it are only read in this class.
     */
    public void setReportingFlag(boolean reporting)
            throws PhoenixException {
        this.setBoolean(319, reporting);
    }

    /**
     * Index 324 follows the read-only range 320 to 323. The text is stored as passed, with no case
     * change from the actual name at 11.
     */
    public void setUpperActualName(String upperActualName)
            throws PhoenixException {
        this.setString(324, upperActualName);
    }


    /**
     * The most-recently-used list is one string at 325.
     */
    public void setMultiProjectMRU(String multiProjectMRU)
            throws PhoenixException {
        this.setString(325, multiProjectMRU);
    }

    /**
     * The portfolio list is at 326.
     */
    public void setPortfolioMRU(String portfolioMRU)
            throws PhoenixException {
        this.setString(326, portfolioMRU);
    }

    /**
     * The key is text at 327.
     */
    public void setExternalCRKey(String externalCRKey)
            throws PhoenixException {
        this.setString(327, externalCRKey);
    }


    /**
     * Slots 328 to 332 hold generic layout choices as strings.
     */
    public void setSelectedColumns(String selectedColumns)
            throws PhoenixException {
        this.setString(328, selectedColumns);
    }

    /**
     * The width info is one string at 329.
     */
    public void setColumnsWidthInfo(String columnsWidthInfo)
            throws PhoenixException {
        this.setString(329, columnsWidthInfo);
    }


    /**
     * The panel list is at 330.
     */
    public void setSelectedPanels(String selectedPanels)
            throws PhoenixException {
        this.setString(330, selectedPanels);
    }

    /**
     * The view choice is at 331.
     */
    public void setSelectedView(String selectedView)
            throws PhoenixException {
        this.setString(331, selectedView);
    }

    /**
     * The selected tab is at 332.
     */
    public void setUserAdministrationSelectedTab(String userAdministrationSelectedTab)
            throws PhoenixException {
        this.setString(332, userAdministrationSelectedTab);
    }


    /**
     * Slots 333 to 347 hold user administration picks and copies of related names and ids, all as
     * strings.
     */
    public void setResourcePickSelectedOption(String resourcePickSelectedOption)
        throws PhoenixException {
        this.setString(333, resourcePickSelectedOption);
    }

    /**
     * The role pick is at 334.
     */
    public void setRolePickSelectedOption(String rolePickSelectedOption)
        throws PhoenixException {
        this.setString(334, rolePickSelectedOption);
    }

    /**
     * The profile name at 335 is written separately from the profile ObjectId at 8.
     */
    public void setProfileName(String profileName)
        throws PhoenixException {
        this.setString(335, profileName);
    }

    /**
     * The view name at 336 is not kept in step with the view id at 16.
     */
    public void setUIViewName(String uIViewName)
        throws PhoenixException {
        this.setString(336, uIViewName);
    }

    /**
     * This is text at 337 even though the name reads like a flag.
     */
    public void setIsPersonalView(String isPersonalView)
        throws PhoenixException {
        this.setString(337, isPersonalView);
    }

    /**
     * The resource id is a string at 338.
     */
    public void setResourceId(String resourceId)
        throws PhoenixException {
        this.setString(338, resourceId);
    }

    /**
     * The resource name is at 339.
     */
    public void setResourceName(String resourceName)
        throws PhoenixException {
        this.setString(339, resourceName);
    }

    /**
     * The resource short name is at 340.
     */
    public void setResourceShortName(String resourceShortName)
        throws PhoenixException {
        this.setString(340, resourceShortName);
    }

    /**
     * The access id is a string at 341.
     */
    public void setResourceAccessId(String resourceAccessId)
        throws PhoenixException {
        this.setString(341, resourceAccessId);
    }

    /**
     * The access name is at 342.
     */
    public void setResourceAccessName(String resourceAccessName)
        throws PhoenixException {
        this.setString(342, resourceAccessName);
    }

    /**
     * The access short name is at 343.
     */
    public void setResourceAccessShortName(String resourceAccessShortName)
        throws PhoenixException {
        this.setString(343, resourceAccessShortName);
    }


    /**
     * The OBS names are one string at 344.
     */
    public void setObsNames(String obsNames)
        throws PhoenixException {
        this.setString(344, obsNames);
    }

    /**
     * The profile id at 345 is a string, unlike the ObjectId at 8.
     */
    public void setProfId(String profId)
        throws PhoenixException {
        this.setString(345, profId);
    }
    /**
     * The OBS id is text at 346.
     */
    public void setObsId(String obsId)
        throws PhoenixException {
        this.setString(346, obsId);
    }

    /**
     * The licenses are at 347; the names at 348 have only a getter.
     */
    public void setUserLicenses(String userLicenses)
        throws PhoenixException {
        this.setString(347, userLicenses);
    }



    /**
     * This skips 348, which is read-only here, and stores at 349.
     */
    public void setObsSelectedPanel(String selectedPanel)
            throws PhoenixException {
        this.setString(349, selectedPanel);
    }

    /**
     * The OBS width info is at 350.
     */
    public void setObsColumnsWidthInfo(String obsColInfoStr)
            throws PhoenixException {
        this.setString(350, obsColInfoStr);
    }

    /**
     * Slots 351 to 356 pair global and project security grids: widths, sort orders, then selected
     * columns.
     */
    public void setSecurityGlobalColumnsWidthInfo(String securityGlobalColumnsWidthInfo)
            throws PhoenixException {
        this.setString(351, securityGlobalColumnsWidthInfo);
    }


    /**
     * The project widths are at 352.
     */
    public void setSecurityProjectColumnsWidthInfo(String securityProjectColumnsWidthInfo)
            throws PhoenixException {
        this.setString(352, securityProjectColumnsWidthInfo);
    }

    /**
     * The global sort order is free text at 353.
     */
    public void setSecurityGlobalColumnsSortOrder(String securityGlobalColumnsSortOrder)
            throws PhoenixException {
        this.setString(353, securityGlobalColumnsSortOrder);
    }

    /**
     * The project sort order is at 354.
     */
    public void setSecurityProjectColumnsSortOrder(String securityProjectColumnsSortOrder)
            throws PhoenixException {
        this.setString(354, securityProjectColumnsSortOrder);
    }

    /**
     * The selected global columns are at 355.
     */
    public void setSelectedSecurityGlobalColumns(String selectedSecurityGlobalColumns)
            throws PhoenixException {
        this.setString(355, selectedSecurityGlobalColumns);
    }

    /**
     * The selected project columns are at 356.
     */
    public void setSelectedSecurityProjectColumns(String selectedSecurityProjectColumns)
            throws PhoenixException {
        this.setString(356, selectedSecurityProjectColumns);
    }

    /**
     * Dock layouts use LongString through setLongString, so slot 357 must be read with
     * getLongString, as getUsersDockLayout does.
     */
    public void setUsersDockLayout(LongString usersDockLayout)
            throws PhoenixException {
        this.setLongString(357, usersDockLayout);
    }

    /**
     * The OBS dock layout is a LongString at 358.
     */
    public void setObsDockLayout(LongString obsDockLayout)
            throws PhoenixException {
        this.setLongString(358, obsDockLayout);
    }


    /**
     * Sets the Security Global Dock Layout.
     *
     * @param securityGlobalDockLayout the new Security Global Dock Layout.
     * @throws PhoenixException
     */
    public void setSecurityGlobalDockLayout(LongString securityGlobalDockLayout) throws PhoenixException
    {
        // getSecurityGlobalDockLayout reads this LongString back with getLongString(359).
        setLongString(359, securityGlobalDockLayout);
    }

    /**
     * Sets the Security Project Dock Layout.
     *
     * @param securityProjectDockLayout the new Security Project Dock Layout.
     * @throws PhoenixException
     */
    public void setSecurityProjectDockLayout(LongString securityProjectDockLayout) throws PhoenixException
    {
        // The project dock layout is a LongString at 360.
        setLongString(360, securityProjectDockLayout);
    }

    /**
     * Sets the Risk Columns.
     *
     * @param riskColumns the new Risk Columns.
     * @throws PhoenixException
     */
    public void setRiskColumns(String riskColumns) throws PhoenixException
    {
        // Slots 361 to 370 hold risk views: column strings, sorts, a filter and three LongString
        // layouts.
        setString(361, riskColumns);
    }

    /**
     * Sets the Risk Response Plan Columns.
     *
     * @param riskResponsePlanColumns the new Risk Response Plan Columns.
     * @throws PhoenixException
     */
    public void setRiskResponsePlanColumns(String riskResponsePlanColumns) throws PhoenixException
    {
        // The response plan columns are at 362.
        setString(362, riskResponsePlanColumns);
    }

    /**
     * Sets the Risk Activities Columns.
     *
     * @param riskActivitiesColumns the new Risk Activities Columns.
     * @throws PhoenixException
     */
    public void setRiskActivitiesColumns(String riskActivitiesColumns) throws PhoenixException
    {
        // The risk activities columns are at 363.
        setString(363, riskActivitiesColumns);
    }

    /**
     * Sets the Risk Register Sort.
     *
     * @param riskRegisterSort the new Risk Register Sort.
     * @throws PhoenixException
     */
    public void setRiskRegisterSort(String riskRegisterSort) throws PhoenixException
    {
        // The register sort is text at 364.
        setString(364, riskRegisterSort);
    }

    /**
     * Sets the Risk Register Filter.
     *
     * @param riskRegisterFilter the new Risk Register Filter.
     * @throws PhoenixException
     */
    public void setRiskRegisterFilter(String riskRegisterFilter) throws PhoenixException
    {
        // The register filter is a plain string at 365, not a Filter, unlike slots 253, 263 and
        // 274.
        setString(365, riskRegisterFilter);
    }

    /**
     * Sets the Risk Response Plan Sort.
     *
     * @param riskResponsePlanSort the new Risk Response Plan Sort.
     * @throws PhoenixException
     */
    public void setRiskResponsePlanSort(String riskResponsePlanSort) throws PhoenixException
    {
        // The response plan sort is at 366.
        setString(366, riskResponsePlanSort);
    }

    /**
     * Sets the Risk Activity Sort.
     *
     * @param riskActivitySort the new Risk Activity Sort.
     * @throws PhoenixException
     */
    public void setRiskActivitySort(String riskActivitySort) throws PhoenixException
    {
        // The activity sort is at 367.
        setString(367, riskActivitySort);
    }

    /**
     * Sets the Risk Register Dock Layout.
     *
     * @param riskRegisterDockLayout the new Risk Register Dock Layout.
     * @throws PhoenixException
     */
    public void setRiskRegisterDockLayout(LongString riskRegisterDockLayout) throws PhoenixException
    {
        // The register layout is a LongString at 368.
        setLongString(368, riskRegisterDockLayout);
    }

    /**
     * Sets the Risk Threshold Dock Layout.
     *
     * @param riskThresholdDockLayout the new Risk Threshold Dock Layout.
     * @throws PhoenixException
     */
    public void setRiskThresholdDockLayout(LongString riskThresholdDockLayout) throws PhoenixException
    {
        // The threshold layout is a LongString at 369.
        setLongString(369, riskThresholdDockLayout);
    }

    /**
     * Sets the Risk Scoring Dock Layout.
     *
     * @param riskScoringDockLayout the new Risk Scoring Dock Layout.
     * @throws PhoenixException
     */
    public void setRiskScoringDockLayout(LongString riskScoringDockLayout) throws PhoenixException
    {
        // The scoring layout is a LongString at 370.
        setLongString(370, riskScoringDockLayout);
    }

    /**
     * Sets the Location Columns.
     *
     * @param locationColumns the new Location Columns.
     * @throws PhoenixException
     */
    public void setLocationColumns(String locationColumns) throws PhoenixException
    {
        // Location columns and sort are at 371 and 372.
        setString(371, locationColumns);
    }

    /**
     * Sets the Location Sort.
     *
     * @param locationSort the new Location Sort.
     * @throws PhoenixException
     */
    public void setLocationSort(String locationSort) throws PhoenixException
    {
        // The location sort is at 372.
        setString(372, locationSort);
    }

    /**
     * Sets the Currency Columns.
     *
     * @param currencyColumns the new Currency Columns.
     * @throws PhoenixException
     */
    public void setCurrencyColumns(String currencyColumns) throws PhoenixException
    {
        // Currency columns at 373 and currency sort at 376 are not adjacent.
        setString(373, currencyColumns);
    }

    /**
     * Sets the Calendars Filter.
     *
     * @param calendarsFilter the new Calendars Filter.
     * @throws PhoenixException
     */
    public void setCalendarsFilter(String calendarsFilter) throws PhoenixException
    {
        // The calendars filter is a string at 374.
        setString(374, calendarsFilter);
    }

    /**
     * Sets the Step Template Group Columns.
     *
     * @param stepTemplateGroupColumns the new Step Template Group Columns.
     * @throws PhoenixException
     */
    public void setStepTemplateGroupColumns(String stepTemplateGroupColumns) throws PhoenixException
    {
        // This step template slot at 375 is apart from the other step template slots at 394 to
        // 397.
        setString(375, stepTemplateGroupColumns);
    }

    /**
     * Sets the Currency Sort.
     *
     * @param currencySort the new Currency Sort.
     * @throws PhoenixException
     */
    public void setCurrencySort(String currencySort) throws PhoenixException
    {
        // The currency sort is at 376, three slots after its columns.
        setString(376, currencySort);
    }

    /**
     * Sets the Risk Matrix Columns.
     *
     * @param riskMatrixColumns the new Risk Matrix Columns.
     * @throws PhoenixException
     */
    public void setRiskMatrixColumns(String riskMatrixColumns) throws PhoenixException
    {
        // Slots 377 to 386 configure the risk matrix views.
        setString(377, riskMatrixColumns);
    }

    /**
     * Sets the Risk Matrix Grouping.
     *
     * @param riskMatrixGrouping the new Risk Matrix Grouping.
     * @throws PhoenixException
     */
    public void setRiskMatrixGrouping(String riskMatrixGrouping) throws PhoenixException
    {
        // The grouping is text at 378.
        setString(378, riskMatrixGrouping);
    }

    /**
     * Sets the Risk Matrix Sort.
     *
     * @param riskMatrixSort the new Risk Matrix Sort.
     * @throws PhoenixException
     */
    public void setRiskMatrixSort(String riskMatrixSort) throws PhoenixException
    {
        // The matrix sort is at 379.
        setString(379, riskMatrixSort);
    }

    /**
     * Sets the Risk Matrix Project Columns.
     *
     * @param riskMatrixProjectColumns the new Risk Matrix Project Columns.
     * @throws PhoenixException
     */
    public void setRiskMatrixProjectColumns(String riskMatrixProjectColumns) throws PhoenixException
    {
        // The project columns are at 380.
        setString(380, riskMatrixProjectColumns);
    }

    /**
     * Sets the Risk Matrix Project Sort.
     *
     * @param riskMatrixProjectSort the new Risk Matrix Project Sort.
     * @throws PhoenixException
     */
    public void setRiskMatrixProjectSort(String riskMatrixProjectSort) throws PhoenixException
    {
        // The project sort is at 381.
        setString(381, riskMatrixProjectSort);
    }

    /**
     * Sets the Risk Matrix PID Columns.
     *
     * @param riskMatrixPIDColumns the new Risk Matrix PID Columns.
     * @throws PhoenixException
     */
    public void setRiskMatrixPIDColumns(String riskMatrixPIDColumns) throws PhoenixException
    {
        // The PID columns are at 382.
        setString(382, riskMatrixPIDColumns);
    }

    /**
     * Sets the Risk Matrix Probability Columns.
     *
     * @param riskMatrixProbabilityColumns the new Risk Matrix Probability Columns.
     * @throws PhoenixException
     */
    public void setRiskMatrixProbabilityColumns(String riskMatrixProbabilityColumns) throws PhoenixException
    {
        // The probability columns are at 383.
        setString(383, riskMatrixProbabilityColumns);
    }

    /**
     * Sets the Risk Matrix Tolerance Columns.
     *
     * @param riskMatrixToleranceColumns the new Risk Matrix Tolerance Columns.
     * @throws PhoenixException
     */
    public void setRiskMatrixToleranceColumns(String riskMatrixToleranceColumns) throws PhoenixException
    {
        // The tolerance columns are at 384.
        setString(384, riskMatrixToleranceColumns);
    }

    /**
     * Sets the Risk Matrix Impacts Columns.
     *
     * @param riskMatrixImpactsColumns the new Risk Matrix Impacts Columns.
     * @throws PhoenixException
     */
    public void setRiskMatrixImpactsColumns(String riskMatrixImpactsColumns) throws PhoenixException
    {
        // The impacts columns are at 385.
        setString(385, riskMatrixImpactsColumns);
    }

    /**
     * Sets the Risk Matrix Impacts Sort.
     *
     * @param riskMatrixImpactsSort the new Risk Matrix Impacts Sort.
     * @throws PhoenixException
     */
    public void setRiskMatrixImpactsSort(String riskMatrixImpactsSort) throws PhoenixException
    {
        // The impacts sort is at 386.
        setString(386, riskMatrixImpactsSort);
    }

    /**
     * Sets the Risk Scales Sort.
     *
     * @param riskScalesSort the new Risk Scales Sort.
     * @throws PhoenixException
     */
    public void setRiskScalesSort(String riskScalesSort) throws PhoenixException
    {
        // Slots 387 to 390 configure the risk scales views.
        setString(387, riskScalesSort);
    }

    /**
     * Sets the Risk Scales Grouping.
     *
     * @param riskScalesGrouping the new Risk Scales Grouping.
     * @throws PhoenixException
     */
    public void setRiskScalesGrouping(String riskScalesGrouping) throws PhoenixException
    {
        // The scales grouping is at 388.
        setString(388, riskScalesGrouping);
    }

    /**
     * Sets the Risk Scales Columns.
     *
     * @param riskScalesColumns the new Risk Scales Columns.
     * @throws PhoenixException
     */
    public void setRiskScalesColumns(String riskScalesColumns) throws PhoenixException
    {
        // The scales columns are at 389.
        setString(389, riskScalesColumns);
    }

    /**
     * Sets the Risk Scales Detail Columns.
     *
     * @param riskScalesDetailColumns the new Risk Scales Detail Columns.
     * @throws PhoenixException
     */
    public void setRiskScalesDetailColumns(String riskScalesDetailColumns) throws PhoenixException
    {
        // The detail columns are at 390.
        setString(390, riskScalesDetailColumns);
    }

    /**
     * Sets the Risk Category Sort.
     *
     * @param riskCategorySort the new Risk Category Sort.
     * @throws PhoenixException
     */
    public void setRiskCategorySort(String riskCategorySort) throws PhoenixException
    {
        // Slots 391 and 392 configure risk categories.
        setString(391, riskCategorySort);
    }

    /**
     * Sets the Risk Category Columns.
     *
     * @param riskCategoryColumns the new Risk Category Columns.
     * @throws PhoenixException
     */
    public void setRiskCategoryColumns(String riskCategoryColumns) throws PhoenixException
    {
        // The category columns are at 392.
        setString(392, riskCategoryColumns);
    }

    /**
     * Sets the Risk Grouping.
     *
     * @param riskGrouping the new Risk Grouping.
     * @throws PhoenixException
     */
    public void setRiskGrouping(String riskGrouping) throws PhoenixException
    {
        // The general risk grouping at 393 is separate from the matrix and scales groupings at 378
        // and 388.
        setString(393, riskGrouping);
    }

    /**
     * Sets the Step Template Item Columns.
     *
     * @param stepTemplateItemColumns the new Step Template Item Columns.
     * @throws PhoenixException
     */
    public void setStepTemplateItemColumns(String stepTemplateItemColumns) throws PhoenixException
    {
        // Slots 394 to 397 complete the step template settings begun at 375.
        setString(394, stepTemplateItemColumns);
    }

    /**
     * Sets the Step Template Dock Layout.
     *
     * @param stepTemplateDockLayout the new Step Template Dock Layout.
     * @throws PhoenixException
     */
    public void setStepTemplateDockLayout(LongString stepTemplateDockLayout) throws PhoenixException
    {
        // The step template layout is a LongString at 395.
        setLongString(395, stepTemplateDockLayout);
    }

    /**
     * Sets the Step Template Item Sort.
     *
     * @param stepTemplateItemSort the new Step Template Item Sort.
     * @throws PhoenixException
     */
    public void setStepTemplateItemSort(String stepTemplateItemSort) throws PhoenixException
    {
        // The item sort is at 396.
        setString(396, stepTemplateItemSort);
    }

    /**
     * Sets the Step Template Group Sort.
     *
     * @param stepTemplateGroupSort the new Step Template Group Sort.
     * @throws PhoenixException
     */
    public void setStepTemplateGroupSort(String stepTemplateGroupSort) throws PhoenixException
    {
        // The group sort is at 397.
        setString(397, stepTemplateGroupSort);
    }

    /**
     * Sets the Funding Source Sort.
     *
     * @param fundingSourceSort the new Funding Source Sort.
     * @throws PhoenixException
     */
    public void setFundingSourceSort(String fundingSourceSort) throws PhoenixException
    {
        // Slots 398 to 400 configure funding sources: sort, columns, then a LongString layout.
        setString(398, fundingSourceSort);
    }

    /**
     * Sets the Funding Source Columns.
     *
     * @param fundingSourceColumns the new Funding Source Columns.
     * @throws PhoenixException
     */
    public void setFundingSourceColumns(String fundingSourceColumns) throws PhoenixException
    {
        // The funding source columns are at 399.
        setString(399, fundingSourceColumns);
    }

    /**
     * Sets the Funding Source Dock Layout.
     *
     * @param fundingSourceDockLayout the new Funding Source Dock Layout.
     * @throws PhoenixException
     */
    public void setFundingSourceDockLayout(LongString fundingSourceDockLayout) throws PhoenixException
    {
        // The funding source layout is a LongString at 400.
        setLongString(400, fundingSourceDockLayout);
    }

    /**
     * Sets the Timesheet Periods Column.
     *
     * @param timesheetPeriodsColumn the new Timesheet Periods Column.
     * @throws PhoenixException
     */
    public void setTimesheetPeriodsColumn(String timesheetPeriodsColumn) throws PhoenixException
    {
        // The timesheet periods column is at 401; its sort is at 420.
        setString(401, timesheetPeriodsColumn);
    }

    /**
     * Sets the Project Codes Columns.
     *
     * @param projectCodesColumns the new Project Codes Columns.
     * @throws PhoenixException
     */
    public void setProjectCodesColumns(String projectCodesColumns) throws PhoenixException
    {
        // Slots 402 to 404 hold code-grid columns, and their sorts follow at 407 to 409.
        setString(402, projectCodesColumns);
    }

    /**
     * Sets the Resource Codes Columns.
     *
     * @param resourceCodesColumns the new Resource Codes Columns.
     * @throws PhoenixException
     */
    public void setResourceCodesColumns(String resourceCodesColumns) throws PhoenixException
    {
        // The resource codes columns are at 403; the sort is at 408.
        setString(403, resourceCodesColumns);
    }

    /**
     * Sets the Issue Codes Columns.
     *
     * @param issueCodesColumns the new Issue Codes Columns.
     * @throws PhoenixException
     */
    public void setIssueCodesColumns(String issueCodesColumns) throws PhoenixException
    {
        // The issue codes columns are at 404; the sort is at 409.
        setString(404, issueCodesColumns);
    }

    /**
     * Sets the Resource Curve Columns.
     *
     * @param resourceCurveColumns the new Resource Curve Columns.
     * @throws PhoenixException
     */
    public void setResourceCurveColumns(String resourceCurveColumns) throws PhoenixException
    {
        // The resource curve columns are at 405; the layout is at 406 and the sort at 410.
        setString(405, resourceCurveColumns);
    }

    /**
     * Sets the Resource Curve Dock Layout.
     *
     * @param resourceCurveDockLayout the new Resource Curve Dock Layout.
     * @throws PhoenixException
     */
    public void setResourceCurveDockLayout(LongString resourceCurveDockLayout) throws PhoenixException
    {
        // The curve layout is a LongString at 406.
        setLongString(406, resourceCurveDockLayout);
    }

    /**
     * Sets the Project Codes Sort.
     *
     * @param projectCodesSort the new Project Codes Sort.
     * @throws PhoenixException
     */
    public void setProjectCodesSort(String projectCodesSort) throws PhoenixException
    {
        // The project codes sort is at 407, five after its columns.
        setString(407, projectCodesSort);
    }

    /**
     * Sets the Resource Codes Sort.
     *
     * @param resourceCodesSort the new Resource Codes Sort.
     * @throws PhoenixException
     */
    public void setResourceCodesSort(String resourceCodesSort) throws PhoenixException
    {
        // The resource codes sort is at 408.
        setString(408, resourceCodesSort);
    }

    /**
     * Sets the Issue Codes Sort.
     *
     * @param issueCodesSort the new Issue Codes Sort.
     * @throws PhoenixException
     */
    public void setIssueCodesSort(String issueCodesSort) throws PhoenixException
    {
        // The issue codes sort is at 409.
        setString(409, issueCodesSort);
    }

    /**
     * Sets the Resource Curve Sort.
     *
     * @param resourceCurveSort the new Resource Curve Sort.
     * @throws PhoenixException
     */
    public void setResourceCurveSort(String resourceCurveSort) throws PhoenixException
    {
        // The resource curve sort is at 410.
        setString(410, resourceCurveSort);
    }

    /**
     * Sets the Cost Accounts Columns.
     *
     * @param costAccountsColumns the new Cost Accounts Columns.
     * @throws PhoenixException
     */
    public void setCostAccountsColumns(String costAccountsColumns) throws PhoenixException
    {
        // Slots 411 to 413 configure cost accounts: columns, a LongString layout and a sort.
        setString(411, costAccountsColumns);
    }

    /**
     * Sets the Cost Accounts Dock Layout.
     *
     * @param costAccountsDockLayout the new Cost Accounts Dock Layout.
     * @throws PhoenixException
     */
    public void setCostAccountsDockLayout(LongString costAccountsDockLayout) throws PhoenixException
    {
        // The cost accounts layout is a LongString at 412.
        setLongString(412, costAccountsDockLayout);
    }

    /**
     * Sets the Cost Accounts Sort.
     *
     * @param costAccountsSort the new Cost Accounts Sort.
     * @throws PhoenixException
     */
    public void setCostAccountsSort(String costAccountsSort) throws PhoenixException
    {
        // The cost accounts sort is at 413.
        setString(413, costAccountsSort);
    }

    /**
     * Sets the Job Services Columns.
     *
     * @param jobServicesColumns the new Job Services Columns.
     * @throws PhoenixException
     */
    public void setJobServicesColumns(String jobServicesColumns) throws PhoenixException
    {
        // Slots 414 to 416 configure project job services and 417 to 419 the global ones, in the
        // same order.
        setString(414, jobServicesColumns);
    }

    /**
     * Sets the Job Services Dock Layout.
     *
     * @param jobServicesDockLayout the new Job Services Dock Layout.
     * @throws PhoenixException
     */
    public void setJobServicesDockLayout(LongString jobServicesDockLayout) throws PhoenixException
    {
        // The job services layout is a LongString at 415.
        setLongString(415, jobServicesDockLayout);
    }

    /**
     * Sets the Job Services Sort.
     *
     * @param jobServicesSort the new Job Services Sort.
     * @throws PhoenixException
     */
    public void setJobServicesSort(String jobServicesSort) throws PhoenixException
    {
        // The job services sort is at 416.
        setString(416, jobServicesSort);
    }

    /**
     * Sets the Global Job Services Columns.
     *
     * @param globalJobServicesColumns the new Global Job Services Columns.
     * @throws PhoenixException
     */
    public void setGlobalJobServicesColumns(String globalJobServicesColumns) throws PhoenixException
    {
        // The global columns are at 417.
        setString(417, globalJobServicesColumns);
    }

    /**
     * Sets the Global Job Services Dock Layout.
     *
     * @param globalJobServicesDockLayout the new Global Job Services Dock Layout.
     * @throws PhoenixException
     */
    public void setGlobalJobServicesDockLayout(LongString globalJobServicesDockLayout) throws PhoenixException
    {
        // The global layout is a LongString at 418.
        setLongString(418, globalJobServicesDockLayout);
    }

    /**
     * Sets the Global Job Services Sort.
     *
     * @param globalJobServicesSort the new Global Job Services Sort.
     * @throws PhoenixException
     */
    public void setGlobalJobServicesSort(String globalJobServicesSort) throws PhoenixException
    {
        // The global sort is at 419.
        setString(419, globalJobServicesSort);
    }

    /**
     * Sets the Timesheet Periods Sort.
     *
     * @param timesheetPeriodsSort the new Timesheet Periods Sort.
     * @throws PhoenixException
     */
    public void setTimesheetPeriodsSort(String timesheetPeriodsSort) throws PhoenixException
    {
        // The timesheet periods sort is at 420.
        setString(420, timesheetPeriodsSort);
    }

    /**
     * Sets the Financial Periods Sort.
     *
     * @param financialPeriodsSort the new Financial Periods Sort.
     * @throws PhoenixException
     */
    public void setFinancialPeriodsSort(String financialPeriodsSort) throws PhoenixException
    {
        // The financial periods sort is at 421.
        setString(421, financialPeriodsSort);
    }

    /**
     * Sets the Baseline Type Columns.
     *
     * @param baselineTypeColumns the new Baseline Type Columns.
     * @throws PhoenixException
     */
    public void setBaselineTypeColumns(String baselineTypeColumns) throws PhoenixException
    {
        // From 422 to 433, each dictionary has its columns followed by its sort; baseline types
        // come first.
        setString(422, baselineTypeColumns);
    }

    /**
     * Sets the Baseline Type Sort.
     *
     * @param baselineTypeSort the new Baseline Type Sort.
     * @throws PhoenixException
     */
    public void setBaselineTypeSort(String baselineTypeSort) throws PhoenixException
    {
        // The baseline type sort is at 423.
        setString(423, baselineTypeSort);
    }

    /**
     * Sets the Document Status Columns.
     *
     * @param documentStatusColumns the new Document Status Columns.
     * @throws PhoenixException
     */
    public void setDocumentStatusColumns(String documentStatusColumns) throws PhoenixException
    {
        // The document status columns are at 424.
        setString(424, documentStatusColumns);
    }

    /**
     * Sets the Document Status Sort.
     *
     * @param documentStatusSort the new Document Status Sort.
     * @throws PhoenixException
     */
    public void setDocumentStatusSort(String documentStatusSort) throws PhoenixException
    {
        // The document status sort is at 425.
        setString(425, documentStatusSort);
    }

    /**
     * Sets the Document Category Columns.
     *
     * @param documentCategoryColumns the new Document Category Columns.
     * @throws PhoenixException
     */
    public void setDocumentCategoryColumns(String documentCategoryColumns) throws PhoenixException
    {
        // The document category columns are at 426.
        setString(426, documentCategoryColumns);
    }

    /**
     * Sets the Document Category Sort.
     *
     * @param documentCategorySort the new Document Category Sort.
     * @throws PhoenixException
     */
    public void setDocumentCategorySort(String documentCategorySort) throws PhoenixException
    {
        // The document category sort is at 427.
        setString(427, documentCategorySort);
    }

    /**
     * Sets the Notebook Topics Columns.
     *
     * @param notebookTopicsColumns the new Notebook Topics Columns.
     * @throws PhoenixException
     */
    public void setNotebookTopicsColumns(String notebookTopicsColumns) throws PhoenixException
    {
        // The notebook topic columns are at 428.
        setString(428, notebookTopicsColumns);
    }

    /**
     * Sets the Notebook Topics Sort.
     *
     * @param notebookTopicsSort the new Notebook Topics Sort.
     * @throws PhoenixException
     */
    public void setNotebookTopicsSort(String notebookTopicsSort) throws PhoenixException
    {
        // The notebook topic sort is at 429.
        setString(429, notebookTopicsSort);
    }

    /**
     * Sets the Expense Categories Columns.
     *
     * @param expenseCategoriesColumns the new Expense Categories Columns.
     * @throws PhoenixException
     */
    public void setExpenseCategoriesColumns(String expenseCategoriesColumns) throws PhoenixException
    {
        // The expense category columns are at 430.
        setString(430, expenseCategoriesColumns);
    }

    /**
     * Sets the Expense Categories Sort.
     *
     * @param expenseCategoriesSort the new Expense Categories Sort.
     * @throws PhoenixException
     */
    public void setExpenseCategoriesSort(String expenseCategoriesSort) throws PhoenixException
    {
        // The expense category sort is at 431.
        setString(431, expenseCategoriesSort);
    }

    /**
     * Sets the WBS Categories Columns.
     *
     * @param wBSCategoriesColumns the new WBS Categories Columns.
     * @throws PhoenixException
     */
    public void setWBSCategoriesColumns(String wBSCategoriesColumns) throws PhoenixException
    {
        // The WBS category columns are at 432.
        setString(432, wBSCategoriesColumns);
    }

    /**
     * Sets the WBS Categories Sort.
     *
     * @param wBSCategoriesSort the new WBS Categories Sort.
     * @throws PhoenixException
     */
    public void setWBSCategoriesSort(String wBSCategoriesSort) throws PhoenixException
    {
        // The WBS category sort is at 433.
        setString(433, wBSCategoriesSort);
    }

    /**
     * Sets the Activity Step UDF Columns.
     *
     * @param activityStepUDFColumns the new Activity Step UDF Columns.
     * @throws PhoenixException
     */
    public void setActivityStepUDFColumns(String activityStepUDFColumns) throws PhoenixException
    {
        // The activity step UDF columns and sort are at 434 and 435.
        setString(434, activityStepUDFColumns);
    }

    /**
     * Sets the Activity Step UDF Sort.
     *
     * @param activityStepUDFSort the new Activity Step UDF Sort.
     * @throws PhoenixException
     */
    public void setActivityStepUDFSort(String activityStepUDFSort) throws PhoenixException
    {
        // The activity step UDF sort is at 435.
        setString(435, activityStepUDFSort);
    }

    /**
     * Sets the Project Activity Code Columns.
     *
     * @param projectActivityCodeColumns the new Project Activity Code Columns.
     * @throws PhoenixException
     */
    public void setProjectActivityCodeColumns(String projectActivityCodeColumns) throws PhoenixException
    {
        // Slots 436 to 438 are separate from the similarly named getter-only slots 536, 534 and
        // 538.
        setString(436, projectActivityCodeColumns);
    }

    /**
     * Sets the Global Activity Code Columns.
     *
     * @param globalActivityCodeColumns the new Global Activity Code Columns.
     * @throws PhoenixException
     */
    public void setGlobalActivityCodeColumns(String globalActivityCodeColumns) throws PhoenixException
    {
        // Slot 437 is read by getGlobalActivityCodeColumns, not by getGlobalActivityCodesColumns,
        // which reads 534.
        setString(437, globalActivityCodeColumns);
    }

    /**
     * Sets the EPS Activity Code Columns.
     *
     * @param ePSActivityCodeColumns the new EPS Activity Code Columns.
     * @throws PhoenixException
     */
    public void setEPSActivityCodeColumns(String ePSActivityCodeColumns) throws PhoenixException
    {
        // Slot 438 is read by getEPSActivityCodeColumns; getEPSActivityCodesColumns reads 538.
        setString(438, ePSActivityCodeColumns);
    }

    /**
     * Sets the Activity UDF Columns.
     *
     * @param activityUDFColumns the new Activity UDF Columns.
     * @throws PhoenixException
     */
    public void setActivityUDFColumns(String activityUDFColumns) throws PhoenixException
    {
        // The UDF columns and sort pairs run from 439 to 454. Slot 439 is separate from the older
        // activity UDF column info at 90.
        setString(439, activityUDFColumns);
    }

    /**
     * Sets the Activity UDF Sort.
     *
     * @param activityUDFSort the new Activity UDF Sort.
     * @throws PhoenixException
     */
    public void setActivityUDFSort(String activityUDFSort) throws PhoenixException
    {
        // The activity UDF sort is at 440.
        setString(440, activityUDFSort);
    }

    /**
     * Sets the Assignment UDF Columns.
     *
     * @param assignmentUDFColumns the new Assignment UDF Columns.
     * @throws PhoenixException
     */
    public void setAssignmentUDFColumns(String assignmentUDFColumns) throws PhoenixException
    {
        // The assignment UDF columns are at 441.
        setString(441, assignmentUDFColumns);
    }

    /**
     * Sets the Assignment UDF Sort.
     *
     * @param assignmentUDFSort the new Assignment UDF Sort.
     * @throws PhoenixException
     */
    public void setAssignmentUDFSort(String assignmentUDFSort) throws PhoenixException
    {
        // The assignment UDF sort is at 442.
        setString(442, assignmentUDFSort);
    }

    /**
     * Sets the Expense UDF Columns.
     *
     * @param expenseUDFColumns the new Expense UDF Columns.
     * @throws PhoenixException
     */
    public void setExpenseUDFColumns(String expenseUDFColumns) throws PhoenixException
    {
        // The expense UDF columns are at 443.
        setString(443, expenseUDFColumns);
    }

    /**
     * Sets the Expense UDF Sort.
     *
     * @param expenseUDFSort the new Expense UDF Sort.
     * @throws PhoenixException
     */
    public void setExpenseUDFSort(String expenseUDFSort) throws PhoenixException
    {
        // The expense UDF sort is at 444.
        setString(444, expenseUDFSort);
    }

    /**
     * Sets the Issue UDF Columns.
     *
     * @param issueUDFColumns the new Issue UDF Columns.
     * @throws PhoenixException
     */
    public void setIssueUDFColumns(String issueUDFColumns) throws PhoenixException
    {
        // The issue UDF columns at 445 are separate from the issues UDF column info at 84.
        setString(445, issueUDFColumns);
    }

    /**
     * Sets the Issue UDF Sort.
     *
     * @param issueUDFSort the new Issue UDF Sort.
     * @throws PhoenixException
     */
    public void setIssueUDFSort(String issueUDFSort) throws PhoenixException
    {
        // The issue UDF sort is at 446.
        setString(446, issueUDFSort);
    }

    /**
     * Sets the Resource UDF Columns.
     *
     * @param resourceUDFColumns the new Resource UDF Columns.
     * @throws PhoenixException
     */
    public void setResourceUDFColumns(String resourceUDFColumns) throws PhoenixException
    {
        // The resource UDF columns at 447 are separate from the resource UDF column info at 82.
        setString(447, resourceUDFColumns);
    }

    /**
     * Sets the Resource UDF Sort.
     *
     * @param resourceUDFSort the new Resource UDF Sort.
     * @throws PhoenixException
     */
    public void setResourceUDFSort(String resourceUDFSort) throws PhoenixException
    {
        // The resource UDF sort is at 448.
        setString(448, resourceUDFSort);
    }

    /**
     * Sets the Risk UDF Columns.
     *
     * @param riskUDFColumns the new Risk UDF Columns.
     * @throws PhoenixException
     */
    public void setRiskUDFColumns(String riskUDFColumns) throws PhoenixException
    {
        // The risk UDF columns are at 449.
        setString(449, riskUDFColumns);
    }

    /**
     * Sets the Risk UDF Sort.
     *
     * @param riskUDFSort the new Risk UDF Sort.
     * @throws PhoenixException
     */
    public void setRiskUDFSort(String riskUDFSort) throws PhoenixException
    {
        // The risk UDF sort is at 450.
        setString(450, riskUDFSort);
    }

    /**
     * Sets the WBS UDF Columns.
     *
     * @param wBSUDFColumns the new WBS UDF Columns.
     * @throws PhoenixException
     */
    public void setWBSUDFColumns(String wBSUDFColumns) throws PhoenixException
    {
        // The WBS UDF columns at 451 are separate from the wbs UDF column info at 89.
        setString(451, wBSUDFColumns);
    }

    /**
     * Sets the WBS UDF Sort.
     *
     * @param wBSUDFSort the new WBS UDF Sort.
     * @throws PhoenixException
     */
    public void setWBSUDFSort(String wBSUDFSort) throws PhoenixException
    {
        // The WBS UDF sort is at 452.
        setString(452, wBSUDFSort);
    }

    /**
     * Sets the Work Product and Documents UDF Columns.
     *
     * @param wPDocUDFColumns the new Work Product and Documents UDF Columns.
     * @throws PhoenixException
     */
    public void setWPDocUDFColumns(String wPDocUDFColumns) throws PhoenixException
    {
        // The work product UDF columns are at 453.
        setString(453, wPDocUDFColumns);
    }

    /**
     * Sets the Work Product and Documents UDF Sort.
     *
     * @param wPDocUDFSort the new Work Product and Documents UDF Sort.
     * @throws PhoenixException
     */
    public void setWPDocUDFSort(String wPDocUDFSort) throws PhoenixException
    {
        // The work product UDF sort is at 454, the last UDF pair.
        setString(454, wPDocUDFSort);
    }

    /**
     * Sets the Overhead Codes Sort.
     *
     * @param overheadCodesSort the new Overhead Codes Sort.
     * @throws PhoenixException
     */
    public void setOverheadCodesSort(String overheadCodesSort) throws PhoenixException
    {
        // Overhead codes and units of measure put the sort before the columns: 455 then 456, and
        // 457 then 458.
        setString(455, overheadCodesSort);
    }

    /**
     * Sets the Overhead Codes Columns.
     *
     * @param overheadCodesColumns the new Overhead Codes Columns.
     * @throws PhoenixException
     */
    public void setOverheadCodesColumns(String overheadCodesColumns) throws PhoenixException
    {
        // The overhead columns are at 456.
        setString(456, overheadCodesColumns);
    }

    /**
     * Sets the Units Of Measure Sort.
     *
     * @param unitsOfMeasureSort the new Units Of Measure Sort.
     * @throws PhoenixException
     */
    public void setUnitsOfMeasureSort(String unitsOfMeasureSort) throws PhoenixException
    {
        // The units of measure sort is at 457.
        setString(457, unitsOfMeasureSort);
    }

    /**
     * Sets the Units Of Measure Columns.
     *
     * @param unitsOfMeasureColumns the new Units Of Measure Columns.
     * @throws PhoenixException
     */
    public void setUnitsOfMeasureColumns(String unitsOfMeasureColumns) throws PhoenixException
    {
        // The units of measure columns are at 458.
        setString(458, unitsOfMeasureColumns);
    }

    /**
     * Sets the Resource And Role Rate Types Sort.
     *
     * @param resourceAndRoleRateTypesSort the new Resource And Role Rate Types Sort.
     * @throws PhoenixException
     */
    public void setResourceAndRoleRateTypesSort(String resourceAndRoleRateTypesSort) throws PhoenixException
    {
        // The rate types also put the sort first, at 459, before the columns at 460.
        setString(459, resourceAndRoleRateTypesSort);
    }

    /**
     * Sets the Resource And Role Rate Types Columns.
     *
     * @param resourceAndRoleRateTypesColumns the new Resource And Role Rate Types Columns.
     * @throws PhoenixException
     */
    public void setResourceAndRoleRateTypesColumns(String resourceAndRoleRateTypesColumns) throws PhoenixException
    {
        // The rate type columns are at 460.
        setString(460, resourceAndRoleRateTypesColumns);
    }

    /**
     * Sets the Global Services Grid Columns.
     *
     * @param globalServicesGridColumns the new Global Services Grid Columns.
     * @throws PhoenixException
     */
    public void setGlobalServicesGridColumns(String globalServicesGridColumns) throws PhoenixException
    {
        // The global services grid columns are at 461.
        setString(461, globalServicesGridColumns);
    }

    /**
     * Sets the Project Job Services Grid Columns.
     *
     * @param projectJobServicesGridColumns the new Project Job Services Grid Columns.
     * @throws PhoenixException
     */
    public void setProjectJobServicesGridColumns(String projectJobServicesGridColumns) throws PhoenixException
    {
        // The project job services grid columns at 462 are separate from the job services columns
        // at 414.
        setString(462, projectJobServicesGridColumns);
    }

    /**
     * Sets the BPM Action Required Columns.
     *
     * @param bPMActionRequiredColumns the new BPM Action Required Columns.
     * @throws PhoenixException
     */
    public void setBPMActionRequiredColumns(String bPMActionRequiredColumns) throws PhoenixException
    {
        // Slots 463 to 470 hold workflow portlet settings as strings.
        setString(463, bPMActionRequiredColumns);
    }

    /**
     * Sets the BPM Action Required Group By.
     *
     * @param bPMActionRequiredGroupBy the new BPM Action Required Group By.
     * @throws PhoenixException
     */
    public void setBPMActionRequiredGroupBy(String bPMActionRequiredGroupBy) throws PhoenixException
    {
        // The action-required grouping is at 464.
        setString(464, bPMActionRequiredGroupBy);
    }

    /**
     * Sets the BPM Action Required Filter.
     *
     * @param bPMActionRequiredFilter the new BPM Action Required Filter.
     * @throws PhoenixException
     */
    public void setBPMActionRequiredFilter(String bPMActionRequiredFilter) throws PhoenixException
    {
        // The action-required filter is a string at 465.
        setString(465, bPMActionRequiredFilter);
    }

    /**
     * Sets the BPM My Workflows Columns.
     *
     * @param bPMMyWorkflowsColumns the new BPM My Workflows Columns.
     * @throws PhoenixException
     */
    public void setBPMMyWorkflowsColumns(String bPMMyWorkflowsColumns) throws PhoenixException
    {
        // The workflows columns are at 466.
        setString(466, bPMMyWorkflowsColumns);
    }

    /**
     * Sets the BPM My Workflows Group By.
     *
     * @param bPMMyWorkflowsGroupBy the new BPM My Workflows Group By.
     * @throws PhoenixException
     */
    public void setBPMMyWorkflowsGroupBy(String bPMMyWorkflowsGroupBy) throws PhoenixException
    {
        // The workflows grouping is at 467.
        setString(467, bPMMyWorkflowsGroupBy);
    }

    /**
     * Sets the BPM My Workflows Filter.
     *
     * @param bPMMyWorkflowsFilter the new BPM My Workflows Filter.
     * @throws PhoenixException
     */
    public void setBPMMyWorkflowsFilter(String bPMMyWorkflowsFilter) throws PhoenixException
    {
        // The workflows filter is at 468.
        setString(468, bPMMyWorkflowsFilter);
    }

    /**
     * Sets the BPM My Workflows History Columns.
     *
     * @param bPMMyWorkflowsHistoryColumns the new BPM My Workflows History Columns.
     * @throws PhoenixException
     */
    public void setBPMMyWorkflowsHistoryColumns(String bPMMyWorkflowsHistoryColumns) throws PhoenixException
    {
        // The history columns are at 469.
        setString(469, bPMMyWorkflowsHistoryColumns);
    }

    /**
     * Sets the BPM Last Selected Portlet Tab.
     *
     * @param bPMLastSelectedPortletTab the new BPM Last Selected Portlet Tab.
     * @throws PhoenixException
     */
    public void setBPMLastSelectedPortletTab(String bPMLastSelectedPortletTab) throws PhoenixException
    {
        // The last selected tab is at 470.
        setString(470, bPMLastSelectedPortletTab);
    }

    /**
     * Sets the Team Member Application Theme.
     *
     * @param teamMemberApplicationTheme the new Team Member Application Theme.
     * @throws PhoenixException
     */
    public void setTeamMemberApplicationTheme(String teamMemberApplicationTheme) throws PhoenixException
    {
        // Slots 471 to 480 hold team member preferences, mostly as strings.
        setString(471, teamMemberApplicationTheme);
    }

    /**
     * Sets the Team Member Date Format.
     *
     * @param teamMemberDateFormat the new Team Member Date Format.
     * @throws PhoenixException
     */
    public void setTeamMemberDateFormat(String teamMemberDateFormat) throws PhoenixException
    {
        // The date format is free text at 472, not the DateFormatType enum used at 57.
        setString(472, teamMemberDateFormat);
    }

    /**
     * Sets the Team Member Locale.
     *
     * @param teamMemberLocale the new Team Member Locale.
     * @throws PhoenixException
     */
    public void setTeamMemberLocale(String teamMemberLocale) throws PhoenixException
    {
        // The locale is text at 473, separate from the preferred locale at 177.
        setString(473, teamMemberLocale);
    }

    /**
     * Sets the Team Member Display Time Flag.
     *
     * @param teamMemberDisplayTimeFlag the new Team Member Display Time Flag.
     * @throws PhoenixException
     */
    public void setTeamMemberDisplayTimeFlag(boolean teamMemberDisplayTimeFlag) throws PhoenixException
    {
        // The display-time flag is at 474; its format text is at 475.
        setBoolean(474, teamMemberDisplayTimeFlag);
    }

    /**
     * Sets the Team Member Display Time Format.
     *
     * @param teamMemberDisplayTimeFormat the new Team Member Display Time Format.
     * @throws PhoenixException
     */
    public void setTeamMemberDisplayTimeFormat(String teamMemberDisplayTimeFormat) throws PhoenixException
    {
        // The time format is free text at 475.
        setString(475, teamMemberDisplayTimeFormat);
    }

    /**
     * Sets the Team Member Work Unit Type.
     *
     * @param teamMemberWorkUnitType the new Team Member Work Unit Type.
     * @throws PhoenixException
     */
    public void setTeamMemberWorkUnitType(UnitType teamMemberWorkUnitType) throws PhoenixException
    {
        // Null and UnitType.NULL throw. The throw ends the method, so the write to 476 needs no
        // else.
        if (teamMemberWorkUnitType == null || teamMemberWorkUnitType == UnitType.NULL)
            throw new PhoenixException("TeamMemberWorkUnitType cannot be null.");
        setString(476, teamMemberWorkUnitType.toString());
    }

    /**
     * Sets the Team Member Project Filter.
     *
     * @param teamMemberProjectFilter the new Team Member Project Filter.
     * @throws PhoenixException
     */
    public void setTeamMemberProjectFilter(String teamMemberProjectFilter) throws PhoenixException
    {
        // The project filter is text at 477.
        setString(477, teamMemberProjectFilter);
    }

    /**
     * Sets the Team Member Task Status Filter.
     *
     * @param teamMemberTaskStatusFilter the new Team Member Task Status Filter.
     * @throws PhoenixException
     */
    public void setTeamMemberTaskStatusFilter(String teamMemberTaskStatusFilter) throws PhoenixException
    {
        // The task status filter is text at 478.
        setString(478, teamMemberTaskStatusFilter);
    }

    /**
     * Sets the Team Member Timeframe Filter.
     *
     * @param teamMemberTimeframeFilter the new Team Member Timeframe Filter.
     * @throws PhoenixException
     */
    public void setTeamMemberTimeframeFilter(String teamMemberTimeframeFilter) throws PhoenixException
    {
        // The timeframe filter is text at 479.
        setString(479, teamMemberTimeframeFilter);
    }

    /**
     * Sets the Team Member Activity Filters.
     *
     * @param teamMemberActivityFilters the new Team Member Activity Filters.
     * @throws PhoenixException
     */
    public void setTeamMemberActivityFilters(String teamMemberActivityFilters) throws PhoenixException
    {
        // The activity filters are one string at 480.
        setString(480, teamMemberActivityFilters);
    }

    /**
     * Sets the Communications Center Tab No.
     *
     * @param commcenterTabNo the new Communications Center Tab No.
     * @throws PhoenixException
     */
    public void setCommcenterTabNo(String commcenterTabNo) throws PhoenixException
    {
        // The tab number is stored as a string at 481, not an int.
        setString(481, commcenterTabNo);
    }

    /**
     * Sets the Resources Columns.
     *
     * @param resourcesColumns the new Resources Columns.
     * @throws PhoenixException
     */
    public void setResourcesColumns(String resourcesColumns) throws PhoenixException
    {
        // Slots 482 to 511 configure resource and role screens: column strings, sorts and four
        // LongString layouts at 490 to 493.
        setString(482, resourcesColumns);
    }

    /**
     * Sets the Resources Sort.
     *
     * @param resourcesSort the new Resources Sort.
     * @throws PhoenixException
     */
    public void setResourcesSort(String resourcesSort) throws PhoenixException
    {
        // The resources sort is at 483.
        setString(483, resourcesSort);
    }

    /**
     * Sets the Last Selected Resources Group By Option.
     *
     * @param lastSelectedResourcesGroupByOption the new Last Selected Resources Group By Option.
     * @throws PhoenixException
     */
    public void setLastSelectedResourcesGroupByOption(String lastSelectedResourcesGroupByOption) throws PhoenixException
    {
        // The group-by choice is at 484.
        setString(484, lastSelectedResourcesGroupByOption);
    }

    /**
     * Sets the Resource Code Detail Columns.
     *
     * @param resourceCodeDetailColumns the new Resource Code Detail Columns.
     * @throws PhoenixException
     */
    public void setResourceCodeDetailColumns(String resourceCodeDetailColumns) throws PhoenixException
    {
        // The resource code detail columns are at 485.
        setString(485, resourceCodeDetailColumns);
    }

    /**
     * Sets the Resource Code Detail Sort.
     *
     * @param resourceCodeDetailSort the new Resource Code Detail Sort.
     * @throws PhoenixException
     */
    public void setResourceCodeDetailSort(String resourceCodeDetailSort) throws PhoenixException
    {
        // The resource code detail sort is at 486.
        setString(486, resourceCodeDetailSort);
    }

    /**
     * Sets the Resource Role Detail Columns.
     *
     * @param resourceRoleDetailColumns the new Resource Role Detail Columns.
     * @throws PhoenixException
     */
    public void setResourceRoleDetailColumns(String resourceRoleDetailColumns) throws PhoenixException
    {
        // The role detail columns are at 487.
        setString(487, resourceRoleDetailColumns);
    }

    /**
     * Sets the Resource Role Detail Sort.
     *
     * @param resourceRoleDetailSort the new Resource Role Detail Sort.
     * @throws PhoenixException
     */
    public void setResourceRoleDetailSort(String resourceRoleDetailSort) throws PhoenixException
    {
        // The role detail sort is at 488.
        setString(488, resourceRoleDetailSort);
    }

    /**
     * Sets the Resource Resource Team Detail Columns.
     *
     * @param resourceResourceTeamDetailColumns the new Resource Resource Team Detail Columns.
     * @throws PhoenixException
     */
    public void setResourceResourceTeamDetailColumns(String resourceResourceTeamDetailColumns) throws PhoenixException
    {
        // The team detail columns are at 489; the matching sort is away at 496.
        setString(489, resourceResourceTeamDetailColumns);
    }

    /**
     * Sets the Resource Dock Layout.
     *
     * @param resourceDockLayout the new Resource Dock Layout.
     * @throws PhoenixException
     */
    public void setResourceDockLayout(LongString resourceDockLayout) throws PhoenixException
    {
        // The resource layout is a LongString at 490.
        setLongString(490, resourceDockLayout);
    }

    /**
     * Sets the Resource Team Dock Layout.
     *
     * @param resourceTeamDockLayout the new Resource Team Dock Layout.
     * @throws PhoenixException
     */
    public void setResourceTeamDockLayout(LongString resourceTeamDockLayout) throws PhoenixException
    {
        // The team layout is a LongString at 491.
        setLongString(491, resourceTeamDockLayout);
    }

    /**
     * Sets the Resource Role Dock Layout.
     *
     * @param resourceRoleDockLayout the new Resource Role Dock Layout.
     * @throws PhoenixException
     */
    public void setResourceRoleDockLayout(LongString resourceRoleDockLayout) throws PhoenixException
    {
        // The role layout is a LongString at 492.
        setLongString(492, resourceRoleDockLayout);
    }

    /**
     * Sets the Resource Role Team Dock Layout.
     *
     * @param resourceRoleTeamDockLayout the new Resource Role Team Dock Layout.
     * @throws PhoenixException
     */
    public void setResourceRoleTeamDockLayout(LongString resourceRoleTeamDockLayout) throws PhoenixException
    {
        // The role team layout is a LongString at 493.
        setLongString(493, resourceRoleTeamDockLayout);
    }

    /**
     * Sets the Resource Role Team Columns.
     *
     * @param resourceRoleTeamColumns the new Resource Role Team Columns.
     * @throws PhoenixException
     */
    public void setResourceRoleTeamColumns(String resourceRoleTeamColumns) throws PhoenixException
    {
        // The role team columns are at 494.
        setString(494, resourceRoleTeamColumns);
    }

    /**
     * Sets the Resource Role Team Sort.
     *
     * @param resourceRoleTeamSort the new Resource Role Team Sort.
     * @throws PhoenixException
     */
    public void setResourceRoleTeamSort(String resourceRoleTeamSort) throws PhoenixException
    {
        // The role team sort is at 495.
        setString(495, resourceRoleTeamSort);
    }

    /**
     * Sets the Resource Resource Team Detail Sort.
     *
     * @param resourceResourceTeamDetailSort the new Resource Resource Team Detail Sort.
     * @throws PhoenixException
     */
    public void setResourceResourceTeamDetailSort(String resourceResourceTeamDetailSort) throws PhoenixException
    {
        // This sort at 496 goes with the columns at 489.
        setString(496, resourceResourceTeamDetailSort);
    }

    /**
     * Sets the Resource Units Prices Detail Columns.
     *
     * @param resourceUnitsPricesDetailColumns the new Resource Units Prices Detail Columns.
     * @throws PhoenixException
     */
    public void setResourceUnitsPricesDetailColumns(String resourceUnitsPricesDetailColumns) throws PhoenixException
    {
        // The units and prices detail columns are at 497.
        setString(497, resourceUnitsPricesDetailColumns);
    }

    /**
     * Sets the Resource Units Prices Detail Sort.
     *
     * @param resourceUnitsPricesDetailSort the new Resource Units Prices Detail Sort.
     * @throws PhoenixException
     */
    public void setResourceUnitsPricesDetailSort(String resourceUnitsPricesDetailSort) throws PhoenixException
    {
        // The units and prices detail sort is at 498.
        setString(498, resourceUnitsPricesDetailSort);
    }

    /**
     * Sets the Resource Teams Columns.
     *
     * @param resourceTeamsColumns the new Resource Teams Columns.
     * @throws PhoenixException
     */
    public void setResourceTeamsColumns(String resourceTeamsColumns) throws PhoenixException
    {
        // The resource teams columns are at 499.
        setString(499, resourceTeamsColumns);
    }

    /**
     * Sets the Resource Teams Sort.
     *
     * @param resourceTeamsSort the new Resource Teams Sort.
     * @throws PhoenixException
     */
    public void setResourceTeamsSort(String resourceTeamsSort) throws PhoenixException
    {
        // The resource teams sort is at 500.
        setString(500, resourceTeamsSort);
    }

    /**
     * Sets the Resource Team Details Columns.
     *
     * @param resourceTeamDetailsColumns the new Resource Team Details Columns.
     * @throws PhoenixException
     */
    public void setResourceTeamDetailsColumns(String resourceTeamDetailsColumns) throws PhoenixException
    {
        // The team details columns are at 501.
        setString(501, resourceTeamDetailsColumns);
    }

    /**
     * Sets the Resource Team Details Sort.
     *
     * @param resourceTeamDetailsSort the new Resource Team Details Sort.
     * @throws PhoenixException
     */
    public void setResourceTeamDetailsSort(String resourceTeamDetailsSort) throws PhoenixException
    {
        // The team details sort is at 502.
        setString(502, resourceTeamDetailsSort);
    }

    /**
     * Sets the Role Columns.
     *
     * @param roleColumns the new Role Columns.
     * @throws PhoenixException
     */
    public void setRoleColumns(String roleColumns) throws PhoenixException
    {
        // The role columns are at 503.
        setString(503, roleColumns);
    }

    /**
     * Sets the Role Sort.
     *
     * @param roleSort the new Role Sort.
     * @throws PhoenixException
     */
    public void setRoleSort(String roleSort) throws PhoenixException
    {
        // The role sort is at 504.
        setString(504, roleSort);
    }

    /**
     * Sets the Roles Role Team Detail Columns.
     *
     * @param rolesRoleTeamDetailColumns the new Roles Role Team Detail Columns.
     * @throws PhoenixException
     */
    public void setRolesRoleTeamDetailColumns(String rolesRoleTeamDetailColumns) throws PhoenixException
    {
        // The role team detail columns are at 505.
        setString(505, rolesRoleTeamDetailColumns);
    }

    /**
     * Sets the Roles Role Team Detail Sort.
     *
     * @param rolesRoleTeamDetailSort the new Roles Role Team Detail Sort.
     * @throws PhoenixException
     */
    public void setRolesRoleTeamDetailSort(String rolesRoleTeamDetailSort) throws PhoenixException
    {
        // The role team detail sort is at 506.
        setString(506, rolesRoleTeamDetailSort);
    }

    /**
     * Sets the Role Limits Detail Columns.
     *
     * @param roleLimitsDetailColumns the new Role Limits Detail Columns.
     * @throws PhoenixException
     */
    public void setRoleLimitsDetailColumns(String roleLimitsDetailColumns) throws PhoenixException
    {
        // The role limits detail columns are at 507.
        setString(507, roleLimitsDetailColumns);
    }

    /**
     * Sets the Role Limits Detail Sort.
     *
     * @param roleLimitsDetailSort the new Role Limits Detail Sort.
     * @throws PhoenixException
     */
    public void setRoleLimitsDetailSort(String roleLimitsDetailSort) throws PhoenixException
    {
        // The role limits detail sort is at 508.
        setString(508, roleLimitsDetailSort);
    }

    /**
     * Sets the Role Prices Detail Columns.
     *
     * @param rolePricesDetailColumns the new Role Prices Detail Columns.
     * @throws PhoenixException
     */
    public void setRolePricesDetailColumns(String rolePricesDetailColumns) throws PhoenixException
    {
        // The role prices detail columns are at 509.
        setString(509, rolePricesDetailColumns);
    }

    /**
     * Sets the Role Prices Detail Sort.
     *
     * @param rolePricesDetailSort the new Role Prices Detail Sort.
     * @throws PhoenixException
     */
    public void setRolePricesDetailSort(String rolePricesDetailSort) throws PhoenixException
    {
        // The role prices detail sort is at 510.
        setString(510, rolePricesDetailSort);
    }

    /**
     * Sets the Role Resources Detail Columns.
     *
     * @param roleResourcesDetailColumns the new Role Resources Detail Columns.
     * @throws PhoenixException
     */
    public void setRoleResourcesDetailColumns(String roleResourcesDetailColumns) throws PhoenixException
    {
        // Slot 511 is the highest index with a setter. The indices above it, 512 to 565, are only
        // read in this class.
        setString(511, roleResourcesDetailColumns);
    }

  ///////////////////////////////////////
  // FIELD ACCESSORS
  ///////////////////////////////////////

  /*
   * Field accessors
   */

  public boolean getShowNotebook()
    throws PhoenixException
  {
    // Getters read the same indices the setters wrote, so changing an index on one side needs the
    // same change on the other. Slot 129 is the notebook flag.
    return getBoolean(129);
  }

  public boolean getShowActivityDocuments()
    throws PhoenixException
  {
    return getBoolean(130);
  }

  /**
   * This converts the text at 131 with ActivityDetailsTab.getActivityDetailsTab. What an unknown
   * or unset text becomes is decided by that lookup.
   */
  public ActivityDetailsTab getActivityDetailsTab()
    throws PhoenixException
  {
    String sType = getString(131);
    return

ActivityDetailsTab.getActivityDetailsTab(sType);
  }

  public boolean getLevelResourcesDuringScheduling()
    throws PhoenixException
  {
    return getBoolean(132);
  }

  public boolean getIgnoreProjectRelationships()
    throws PhoenixException
  {
    return getBoolean(133);
  }

  public boolean getMakeOpenEndedActivityCritical()
    throws PhoenixException
  {
    return getBoolean(134);
  }

  /**
   * This returns the Duration stored at 135 by setDuration, with no null check here.
   */
  public Duration getCriticalActivityFloatThreshold()
    throws PhoenixException
  {
    return getDuration(135);
  }

  /**
   * The text at 136 is decoded by ComputeTotalFloatType's lookup.
   */
  public ComputeTotalFloatType getComputeTotalFloatType()
    throws PhoenixException
  {
    String sType = getString(136);
    return

ComputeTotalFloatType.getComputeTotalFloatType(sType);
  }

  public boolean getUseExpectedFinishDates()
    throws PhoenixException
  {
    return getBoolean(137);
  }

  public String getOutOfSequenceActivityType()
    throws PhoenixException
  {
    return getString(138);
  }

  public String getCalculateStartToStartLagFrom()
    throws PhoenixException
  {
    return getString(139);
  }

  public String getConstraintsOverRelationships()
    throws PhoenixException
  {
    return getString(140);
  }

  /**
   * The setter's message names this NewProjectDurationType, but slot 141 is decoded with the plain
   * DurationType lookup.
   */
  public DurationType getNewProjectDurationType()
    throws PhoenixException
  {
    String sType = getString(141);
    return

DurationType.getDurationType(sType);
  }

  /**
   * The text at 142 is decoded by ROITimescaleType's lookup.
   */
  public ROITimescaleType getROITimescaleType()
    throws PhoenixException
  {
    String sType = getString(142);
    return

ROITimescaleType.getROITimescaleType(sType);
  }

  /**
   * This reads through getObjectId, unlike the id getters near the end of the class, which use
   * getIdField.
   */
  public ObjectId getStartFinDatesIndex()
    throws PhoenixException
  {
    return getObjectId(143);
  }

  public ObjectId getEndFinDatesIndex()
    throws PhoenixException
  {
    return getObjectId(144);
  }

  public String getResourceTeams()
    throws PhoenixException
  {
    return getString(145);
  }

  public String getResourceCodes()
    throws PhoenixException
  {
    return getString(146);
  }

  public String getProjectPortfolios()
    throws PhoenixException
  {
    return getString(147);
  }

  /**
   * No setter in this class writes slot 148, which sits between the portfolios at 147 and the
   * codes at 149.
   */
  public String getProjectPortfolioNames()
    throws PhoenixException
  {
    return getString(148);
  }

  public String getProjectCodes()
    throws PhoenixException
  {
    return getString(149);
  }

  /**
   * Slot 150 likewise has no setter here; only the codes at 149 are written.
   */
  public String getProjectCodeNames()
    throws PhoenixException
  {
    return getString(150);
  }

  public boolean getSpreadShowPerformance()
    throws PhoenixException
  {
    return getBoolean(151);
  }

  public boolean getSpreadShowLaborUnits()
    throws PhoenixException
  {
    return getBoolean(152);
  }

  public boolean getSpreadShowPeriodValues()
    throws PhoenixException
  {
    return getBoolean(153);
  }

  /**
   * The timescale slots 154, 158, 161 and 175 all decode through Timescale.getTimescale, so these
   * getters differ only by index.
   */
  public Timescale getSpreadTimescale()
    throws PhoenixException
  {
    String sType = getString(154);
    return

Timescale.getTimescale(sType);
  }

  public boolean getHistogramShowPerformance()
    throws PhoenixException
  {
    return getBoolean(155);
  }

  public boolean getHistogramShowLaborUnits()
    throws PhoenixException
  {
    return getBoolean(156);
  }

  public boolean getHistogramShowCumulativeCurves()
    throws PhoenixException
  {
    return getBoolean(157);
  }

  public Timescale getHistogramTimescale()
    throws PhoenixException
  {
    String sType = getString(158);
    return

Timescale.getTimescale(sType);
  }

  public boolean getRMHistogramUnitsPreference()
    throws PhoenixException
  {
    return getBoolean(159);
  }

  public boolean getShow3D()
    throws PhoenixException
  {
    return getBoolean(160);
  }

  public Timescale getRMHistogramTimescalePreference()
    throws PhoenixException
  {
    String sType = getString(161);
    return

Timescale.getTimescale(sType);
  }

  /**
   * The text at 162 is decoded by ColorTheme.getColorTheme.
   */
  public ColorTheme getResAnalysisColorPalette()
    throws PhoenixException
  {
    String sType = getString(162);
    return

ColorTheme.getColorTheme(sType);
  }

  /**
   * The text at 163 is decoded by ChartType.getChartType.
   */
  public ChartType getResAnalysisChartType()
    throws PhoenixException
  {
    String sType = getString(163);
    return

ChartType.getChartType(sType);
  }

  public String getResAnalysisFilterType()
    throws PhoenixException
  {
    return getString(164);
  }

  public String getResAnalysisFilterId()
    throws PhoenixException
  {
    return getString(165);
  }

  public String getResAnalysisGroupType()
    throws PhoenixException
  {
    return getString(166);
  }

  public String getResAnalysisGroupId()
    throws PhoenixException
  {
    return getString(167);
  }

  /**
   * The date comes back as stored text, not a Date, so the caller parses it.
   */
  public String getResAnalysisStartDate()
    throws PhoenixException
  {
    return getString(168);
  }

  public String getResAnalysisFinishDate()
    throws PhoenixException
  {
    return getString(169);
  }

  public boolean getResAnalysisUseAllDates()
    throws PhoenixException
  {
    return getBoolean(170);
  }

  public boolean getResAnalysisLimitLine()
    throws PhoenixException
  {
    return getBoolean(171);
  }

  public boolean getResAnalysisPlanningLimitLine()
    throws PhoenixException
  {
    return getBoolean(172);
  }

  public boolean getPMTeamShowAllProjects()
    throws PhoenixException
  {
    return getBoolean(173);
  }

  public boolean getPMTeamSpreadLaborUnits()
    throws PhoenixException
  {
    return getBoolean(174);
  }

  public Timescale getPMTeamSpreadTimescale()
    throws PhoenixException
  {
    String sType = getString(175);
    return

Timescale.getTimescale(sType);
  }

  public boolean getPMTeamLimitLine()
    throws PhoenixException
  {
    return getBoolean(176);
  }

  public String getPreferredLocale()
    throws PhoenixException
  {
    return getString(177);
  }

  public String getDefaultAdministerActivityCodeType()
    throws PhoenixException
  {
    return getString(178);
  }

  public String getGanttPortletTimeScale()
    throws PhoenixException
  {
    return getString(179);
  }

  public String getGanttPortletColumns()
    throws PhoenixException
  {
    return getString(180);
  }

  public String getGanttPortletActFilterCode()
    throws PhoenixException
  {
    return getString(181);
  }

  /**
   * This returns a string, so a caller that treats it as a flag has to interpret the text itself.
   */
  public String getShowRolePlanningLimitLine()
    throws PhoenixException
  {
    return getString(182);
  }

  public String getShowRoleUsageLimitLine()
    throws PhoenixException
  {
    return getString(183);
  }

  public boolean getPMTeamPlanningLimitLine()
    throws PhoenixException
  {
    return getBoolean(184);
  }

  /**
   * The ints at 185 to 187 come back exactly as setInt stored them, with no ordering between the
   * levels.
   */
  public int getThreshPerfSchedToDateExcept()
    throws PhoenixException
  {
    return getInt(185);
  }

  public int getThreshPerfSchedToDateWarn()
    throws PhoenixException
  {
    return getInt(186);
  }

  public int getThreshPerfSchedToDateCrit()
    throws PhoenixException
  {
    return getInt(187);
  }

  /**
   * Each ThresholdValue getter from 188 to 217 decodes its own slot. A value written by the
   * setters here was neither null nor the NULL member.
   */
  public ThresholdValue getThreshPerfCostToDateExcept()
    throws PhoenixException
  {
    String sType = getString(188);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshPerfCostToDateWarn()
    throws PhoenixException
  {
    String sType = getString(189);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshPerfCostToDateCrit()
    throws PhoenixException
  {
    String sType = getString(190);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public int getThreshPerfSchedAtCompExcept()
    throws PhoenixException
  {
    return getInt(191);
  }

  public int getThreshPerfSchedAtCompWarn()
    throws PhoenixException
  {
    return getInt(192);
  }

  public int getThreshPerfSchedAtCompCrit()
    throws PhoenixException
  {
    return getInt(193);
  }

  public ThresholdValue getThreshPerfCostAtCompExcept()
    throws PhoenixException
  {
    String sType = getString(194);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshPerfCostAtCompWarn()
    throws PhoenixException
  {
    String sType = getString(195);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshPerfCostAtCompCrit()
    throws PhoenixException
  {
    String sType = getString(196);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVSchedToDateExcept()
    throws PhoenixException
  {
    String sType = getString(197);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVSchedToDateWarn()
    throws PhoenixException
  {
    String sType = getString(198);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVSchedToDateCrit()
    throws PhoenixException
  {
    String sType = getString(199);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVCostToDateExcept()
    throws PhoenixException
  {
    String sType = getString(200);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVCostToDateWarn()
    throws PhoenixException
  {
    String sType = getString(201);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVCostToDateCrit()
    throws PhoenixException
  {
    String sType = getString(202);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVSchedAtCompExcept()
    throws PhoenixException
  {
    String sType = getString(203);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVSchedAtCompWarn()
    throws PhoenixException
  {
    String sType = getString(204);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVSchedAtCompCrit()
    throws PhoenixException
  {
    String sType = getString(205);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVCostAtCompExcept()
    throws PhoenixException
  {
    String sType = getString(206);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVCostAtCompWarn()
    throws PhoenixException
  {
    String sType = getString(207);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshEVCostAtCompCrit()
    throws PhoenixException
  {
    String sType = getString(208);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexCPIExcept()
    throws PhoenixException
  {
    String sType = getString(209);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexCPIWarn()
    throws PhoenixException
  {
    String sType = getString(210);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexCPICrit()
    throws PhoenixException
  {
    String sType = getString(211);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexSPIExcept()
    throws PhoenixException
  {
    String sType = getString(212);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexSPIWarn()
    throws PhoenixException
  {
    String sType = getString(213);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexSPICrit()
    throws PhoenixException
  {
    String sType = getString(214);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexTCPIExcept()
    throws PhoenixException
  {
    String sType = getString(215);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexTCPIWarn()
    throws PhoenixException
  {
    String sType = getString(216);
    return

ThresholdValue.getThresholdValue(sType);
  }

  public ThresholdValue getThreshIndexTCPICrit()
    throws PhoenixException
  {
    String sType = getString(217);
    return

ThresholdValue.getThresholdValue(sType);
  }

  /**
   * The annotation hides the unchecked conversion of getMap's result to Map<String, String>. Under
   * erasure, nothing checks at this point that the entries are strings.
   */
  @SuppressWarnings("unchecked")
  public Map<String, String> getBaselineProjectIdMap()
    throws PhoenixException
  {
    return getMap(218);
  }
  @SuppressWarnings("unchecked")
  public Map<String, String> getBaselineProjectIdMap2()
    throws PhoenixException
  {
    return getMap(219);
  }
  @SuppressWarnings("unchecked")
  public Map<String, String> getBaselineProjectIdMap3()
    throws PhoenixException
  {
    return getMap(220);
  }
  @SuppressWarnings("unchecked")
  public Map<String, String> getAlteredPrimaryBaselines()
    throws PhoenixException
  {
    return getMap(221);
  }
  @SuppressWarnings("unchecked")
  public Map<String, String> getAlteredSecondaryBaselines()
    throws PhoenixException
  {
    return getMap(222);
  }
  @SuppressWarnings("unchecked")
  public Map<String, String> getAlteredTertiaryBaselines()
    throws PhoenixException
  {
    return getMap(223);
  }

  public String getTSACustViewSumDetails()
    throws PhoenixException
  {
    return getString(224);
  }

  public boolean getIsResourceManager()
    throws PhoenixException
  {
    return getBoolean(225);
  }

  public boolean getIsSuperAdmin()
    throws PhoenixException
  {
    return getBoolean(226);
  }

  /**
   * Slot 227 has a getter but no setter in this class, unlike the flags at 225 and 226.
   */
  public boolean getIsAdminSuperUser()
    throws PhoenixException
  {
    return getBoolean(227);
  }

  /**
   * The index selects a template within field 228, matching the setter's routing.
   */
  @Override
  public SearchTemplate getSearchTemplate(int index)
    throws PhoenixException
  {
    return getSearchTemplate(228, index);
  }

  /**
   * The count at 229 comes back as a String, so it must be parsed before it can bound the index
   * passed to getSearchTemplate.
   */
  public String getSearchTemplateCount()
    throws PhoenixException
  {
    return getString(229);
  }

  public boolean getScoreUseSelectProjCode()
    throws PhoenixException
  {
    return getBoolean(230);
  }

  public int getThresholdProjScoreHigh()
    throws PhoenixException
  {
    return getInt(231);
  }

  public int getThresholdProjScoreMedium()
    throws PhoenixException
  {
    return getInt(232);
  }

  public String getProjectScoreCodeList()
    throws PhoenixException
  {
    return getString(233);
  }

  public boolean getProjectIssuesShowChartView()
    throws PhoenixException
  {
    return getBoolean(234);
  }

  public ColorTheme getProjectIssuesColorPalette()
    throws PhoenixException
  {
    String sType = getString(235);
    return

ColorTheme.getColorTheme(sType);
  }

  public ChartType getProjectIssuesChartType()
    throws PhoenixException
  {
    String sType = getString(236);
    return

ChartType.getChartType(sType);
  }

  public boolean getPortfolioIssuesShowChartView()
    throws PhoenixException
  {
    return getBoolean(237);
  }

  public ColorTheme getPortfolioIssuesColorPalette()
    throws PhoenixException
  {
    String sType = getString(238);
    return

ColorTheme.getColorTheme(sType);
  }

  public ChartType getPortfolioIssuesChartType()
    throws PhoenixException
  {
    String sType = getString(239);
    return

ChartType.getChartType(sType);
  }

  public String getHiddenToolbarItemsActivities()
    throws PhoenixException
  {
    return getString(240);
  }

  public boolean getUseExistingDataDatePref()
    throws PhoenixException
  {
    return getBoolean(241);
  }

  public String getHiddenToolbarItemsAssignments()
    throws PhoenixException
  {
    return getString(242);
  }

  public String getHiddenToolbarItemsProjects()
    throws PhoenixException
  {
    return getString(243);
  }

  public String getHiddenToolbarItemsOverallocation()
    throws PhoenixException
  {
    return getString(244);
  }

  public String getPortfolioIssuesSortBy()
    throws PhoenixException
  {
    return getString(245);
  }

  public SortOrder getPortfolioIssuesSortOrder()
    throws PhoenixException
  {
    // The setter for 246 stores toString without a NULL check, so this lookup can receive the NULL
    // member's text.
    String sType = getString(246);
    return

SortOrder.getSortOrder(sType);
  }

  public boolean getPortfolioIssuesShowTitle()
    throws PhoenixException
  {
    return getBoolean(247);
  }

  public boolean getPortfolioIssuesShowRollups()
    throws PhoenixException
  {
    return getBoolean(248);
  }

  public boolean getPortfolioIssuesShowCodeValue()
    throws PhoenixException
  {
    return getBoolean(249);
  }

  public boolean getPortfolioIssuesShowCodeDesc()
    throws PhoenixException
  {
    return getBoolean(250);
  }

  public boolean getPortfolioIssuesHideBandIfEmpty()
    throws PhoenixException
  {
    return getBoolean(251);
  }

  public String getPortfolioIssueGroups()
    throws PhoenixException
  {
    return getString(252);
  }

  /**
   * This returns the Filter that setFilter stored at 253.
   */
  public Filter getPortfolioIssuesFilter()
    throws PhoenixException
  {
    return getFilter(253);
  }

  public String getPortfolioIssuesFilterDescription()
    throws PhoenixException
  {
    return getString(254);
  }

  public String getPMIssuesSortBy()
    throws PhoenixException
  {
    return getString(255);
  }

  public SortOrder getPMIssuesSortOrder()
    throws PhoenixException
  {
    // Like 246, slot 256 is written without a NULL check before this lookup.
    String sType = getString(256);
    return

SortOrder.getSortOrder(sType);
  }

  public boolean getPMIssuesShowTitle()
    throws PhoenixException
  {
    return getBoolean(257);
  }

  public boolean getPMIssuesShowRollups()
    throws PhoenixException
  {
    return getBoolean(258);
  }

  public boolean getPMIssuesShowCodeValue()
    throws PhoenixException
  {
    return getBoolean(259);
  }

  public boolean getPMIssuesShowCodeDesc()
    throws PhoenixException
  {
    return getBoolean(260);
  }

  public boolean getPMIssuesHideBandIfEmpty()
    throws PhoenixException
  {
    return getBoolean(261);
  }

  public String getPMIssueGroups()
    throws PhoenixException
  {
    return getString(262);
  }

  public Filter getPMIssuesFilter()
    throws PhoenixException
  {
    return getFilter(263);
  }

  public String getPMIssuesFilterDescription()
    throws PhoenixException
  {
    return getString(264);
  }

  public String getPMActListSortBy()
    throws PhoenixException
  {
    return getString(265);
  }

  public SortOrder getPMActListSortOrder()
    throws PhoenixException
  {
    // Slot 266 was written only after its setter's guard passed.
    String sType = getString(266);
    return

SortOrder.getSortOrder(sType);
  }

  public String getPMActListFirstColumn()
    throws PhoenixException
  {
    return getString(267);
  }

  public boolean getPMActListShowTitle()
    throws PhoenixException
  {
    return getBoolean(268);
  }

  public boolean getPMActListShowRollups()
    throws PhoenixException
  {
    return getBoolean(269);
  }

  public boolean getPMActListShowCodeValue()
    throws PhoenixException
  {
    return getBoolean(270);
  }

  public boolean getPMActListShowCodeDesc()
    throws PhoenixException
  {
    return getBoolean(271);
  }

  public boolean getPMActListHideBandIfEmpty()
    throws PhoenixException
  {
    return getBoolean(272);
  }

  public String getPMActListGroups()
    throws PhoenixException
  {
    return getString(273);
  }

  public Filter getPMActListFilter()
    throws PhoenixException
  {
    return getFilter(274);
  }

  public String getPMActListFilterDescription()
    throws PhoenixException
  {
    return getString(275);
  }

  public String getPortfolioAnalysisData()
    throws PhoenixException
  {
    return getString(276);
  }

  public String getCapacityPlanningLastContextMode()
    throws PhoenixException
  {
    return getString(277);
  }

  public String getCapacityPlanningLastContextId()
    throws PhoenixException
  {
    return getString(278);
  }

  public String getCapacityPlanningLastScenarioId()
    throws PhoenixException
  {
    return getString(279);
  }

  public String getTimesheetApprovalApprovingAs()
    throws PhoenixException
  {
    return getString(280);
  }

  public String getTimesheetApprovalLastPeriodId()
    throws PhoenixException
  {
    return getString(281);
  }

  public String getTimesheetColumnsList()
    throws PhoenixException
  {
    return getString(282);
  }

  public String getTimesheetApprovalTimesheetFilter()
    throws PhoenixException
  {
    return getString(283);
  }

  public String getTimesheetDetailsColumnsList()
    throws PhoenixException
  {
    return getString(284);
  }

  public String getTimesheetApprovalTimesheetGroupBy()
    throws PhoenixException
  {
    return getString(285);
  }

  public String getTimesheetApprovalDetailsFilter()
    throws PhoenixException
  {
    return getString(286);
  }

  public String getTimesheetApprovalDetailsGroupBy()
    throws PhoenixException
  {
    return getString(287);
  }

  public String getTimesheetListPrintPage()
    throws PhoenixException
  {
    return getString(288);
  }

  public String getTimesheetListPrintHeader()
    throws PhoenixException
  {
    return getString(289);
  }

  public String getTimesheetListPrintFooter()
    throws PhoenixException
  {
    return getString(290);
  }

  public String getTimesheetDetailsPrintPage()
    throws PhoenixException
  {
    return getString(291);
  }

  public String getTimesheetDetailsPrintHeader()
    throws PhoenixException
  {
    return getString(292);
  }

  public String getTimesheetDetailsPrintFooter()
    throws PhoenixException
  {
    return getString(293);
  }

  public String getTimesheetApprovalTimesheetSortBy()
    throws PhoenixException
  {
    return getString(294);
  }

  public String getTimesheetApprovalTimesheetSortOrder()
    throws PhoenixException
  {
    return getString(295);
  }

  public String getTimesheetApprovalDetailsSortBy()
    throws PhoenixException
  {
    return getString(296);
  }

  public String getTimesheetApprovalDetailsSortOrder()
    throws PhoenixException
  {
    return getString(297);
  }

  public String getTimesheetApprovalTimesheetFilterGroups()
    throws PhoenixException
  {
    return getString(298);
  }

  public String getTimesheetApprovalDetailsFilterGroups()
    throws PhoenixException
  {
    return getString(299);
  }

  public String getTimesheetApprovalDividerLocation()
    throws PhoenixException
  {
    return getString(300);
  }

  public String getTimesheetApprovalVerticalDividerLocation()
    throws PhoenixException
  {
    return getString(301);
  }

  public String getLastSelectedGrouping()
    throws PhoenixException
  {
    return getString(302);
  }

  public String getLastSelectedProjType()
    throws PhoenixException
  {
    return getString(303);
  }

  public String getProjectDescriptionHidden()
    throws PhoenixException
  {
    return getString(304);
  }

  public String getLastSelectedViewId()
    throws PhoenixException
  {
    return getString(305);
  }

  public String getLastSearchBy()
    throws PhoenixException
  {
    return getString(306);
  }

  public String getLastDisplayText()
    throws PhoenixException
  {
    return getString(307);
  }

  public boolean getDisplayToolbarText()
    throws PhoenixException
  {
    return getBoolean(308);
  }

  public boolean getPersonalWorkspaceMigrated()
    throws PhoenixException
  {
    return getBoolean(309);
  }

  public String getCurrentDashboard()
    throws PhoenixException
  {
    return getString(310);
  }

  public String getSelectedDashboards()
    throws PhoenixException
  {
    return getString(311);
  }

  public String getUserDashboards()
    throws PhoenixException
  {
    return getString(312);
  }

  public String getScorecardColumnWidths()
    throws PhoenixException
  {
    return getString(313);
  }

  public String getStatisticsColumnWidths()
    throws PhoenixException
  {
    return getString(314);
  }

  public String getDocumentWorkflowsFilter()
    throws PhoenixException
  {
    return getString(315);
  }

  public String getExpeditionAPIUsername()
    throws PhoenixException
  {
    return getString(316);
  }

  public String getExpeditionAPIPasswordType()
    throws PhoenixException
  {
    return getString(317);
  }

  public RoleLimitOption getRoleLimitOption()
    throws PhoenixException
  {
    // The text at 318 is decoded by RoleLimitOption.getRoleLimitOption.
    String sType = getString(318);
    return

RoleLimitOption.getRoleLimitOption(sType);
  }

  public boolean getReportingFlag()
    throws PhoenixException
  {
    return getBoolean(319);
  }

  /**
   * Slots 320 to 323 hold creation and update details that this class only reads; the dates come
   * back as java.sql.Date.
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    return getDate(320);
  }

	/**
	 * This is the same java.sql.Date type as getCreateDate, written with the full name instead of
	 * the import.
	 */
	public java.sql.Date getLastUpdateDate()
			throws PhoenixException

	{
		return getDate(321);
	}

	/**
	 * The creator at 322 is a string with no setter here.
	 */
	public String getCreateUser()
			throws PhoenixException

	{
		return getString(322);
	}

	public String getLastUpdateUser()
			throws PhoenixException

	{
		return getString(323);
	}

	/**
	 * This returns slot 324 as written by setUpperActualName, not a value computed from 11.
	 */
	public String getUpperActualName()
			throws PhoenixException

	{
		return getString(324);
	}

	public String getMultiProjectMRU()
			throws PhoenixException
	{
		return getString(325);
	}

	public String getPortfolioMRU() 
			throws PhoenixException
	{
		return getString(326);
	}
	
	public String getExternalCRKey() 
			throws PhoenixException 
	{
		return getString(327);
	}
	
	public String getSelectedColumns() 
			throws PhoenixException 
	{
		return getString(328);
	}
	public String getColumnsWidthInfo() 
			throws PhoenixException 
	{
		return getString(329);
	}
	public String getSelectedPanels() 
			throws PhoenixException 
	{
		return getString(330);
	}
	public String getSelectedView()
			throws PhoenixException 
	{
		return getString(331);
	}
	public String getUserAdministrationSelectedTab()
			throws PhoenixException 
	{
		return getString(332);
	}
	public String getResourcePickSelectedOption()
			throws PhoenixException 
	{
		return getString(333);
	}
	public String getRolePickSelectedOption()
			throws PhoenixException 
	{
		return getString(334);
	}
	public String getProfileName()
			throws PhoenixException 
	{
		return getString(335);
	}
	public String getUIViewName()
			throws PhoenixException 
	{
		return getString(336);
	}
	public String getIsPersonalView()
			throws PhoenixException 
	{
		return getString(337);
	}
	public String getResourceId()
			throws PhoenixException 
	{
		return getString(338);
	}
	public String getResourceName()
			throws PhoenixException 
	{
		return getString(339);
	}
	public String getResourceShortName()
			throws PhoenixException 
	{
		return getString(340);
	}
	public String getResourceAccessId()
			throws PhoenixException 
	{
		return getString(341);
	}

	public String getResourceAccessName()
			throws PhoenixException 
	{
		return getString(342);
	}
	public String getResourceAccessShortName()
			throws PhoenixException 
	{
		return getString(343);
	}
	public String getObsNames()
			throws PhoenixException 
	{
		return getString(344);
	}
	public String getProfId()
			throws PhoenixException 
	{
		return getString(345);
	}
	public String getObsId()
			throws PhoenixException 
	{
		return getString(346);
	}
	public String getUserLicenses()
			throws PhoenixException 
	{
		return getString(347);
	}
	/**
	 * Slot 348 is read-only here; the licenses string at 347 is the only one of the pair with a
	 * setter.
	 */
	public String getUserLicenseNames()
			throws PhoenixException 
	{
		return getString(348);
	}

	public String getObsSelectedPanel()
			throws PhoenixException 
	{
		return getString(349);
	}

	public String getObsColumnsWidthInfo()
			throws PhoenixException 
	{
		return getString(350);
	}

	public String getSecurityGlobalColumnsWidthInfo()
			throws PhoenixException 
	{
		return getString(351);
	}
	public String getSecurityProjectColumnsWidthInfo()
			throws PhoenixException 
	{
		return getString(352);
	}
	public String getSecurityGlobalColumnsSortOrder()
			throws PhoenixException 
	{
		return getString(353);
	}
	public String getSecurityProjectColumnsSortOrder()
			throws PhoenixException 
	{
		return getString(354);
	}
	public String getSelectedSecurityGlobalColumns()
			throws PhoenixException 
	{
		return getString(355);
	}
	public String getSelectedSecurityProjectColumns()
			throws PhoenixException 
	{
		return getString(356);
	}
	
	/**
	 * Dock layouts come back through getLongString, matching setLongString on the setter side.
	 */
	public LongString getUsersDockLayout() throws PhoenixException
	{
		return getLongString(357);
	}
	
	public LongString getObsDockLayout() throws PhoenixException
	{
		return getLongString(358);
	}
	
	public LongString getSecurityGlobalDockLayout() throws PhoenixException
	{
		return getLongString(359);
	}
	
	public LongString getSecurityProjectDockLayout() throws PhoenixException
	{
		return getLongString(360);
	}
	
	public String getRiskColumns() throws PhoenixException
	{
		return getString(361);
	}
	
	
	public String getRiskResponsePlanColumns() throws PhoenixException
	{
		return getString(362);
	}
	
	
	public String getRiskActivitiesColumns() throws PhoenixException
	{
		return getString(363);
	}

	
	public String getRiskRegisterSort() throws PhoenixException
	{
		return getString(364);
	}

	
	public String getRiskRegisterFilter() throws PhoenixException
	{
		return getString(365);
	}

	
	public String getRiskResponsePlanSort() throws PhoenixException
	{
		return getString(366);
	}

	
	public String getRiskActivitySort() throws PhoenixException
	{
		return getString(367);
	}

	
	public LongString getRiskRegisterDockLayout() throws PhoenixException
	{
		return getLongString(368);
	}

	
	public LongString getRiskThresholdDockLayout() throws PhoenixException
	{
		return getLongString(369);
	}
	
	public LongString getRiskScoringDockLayout() throws PhoenixException
	{
		return getLongString(370);
	}

	
	/**
	* Gets the location columns.
	* @return String
	* @throws PhoenixException
	*/
	public String getLocationColumns() throws PhoenixException
	{
		// This returns the text written at 371.
		return getString(371);
	}
	
	/**
	* Gets the location sort.
	* @return String
	* @throws PhoenixException
	*/
	public String getLocationSort() throws PhoenixException
	{
		return getString(372);
	}
	
	/**
	 * Get the currency columns
	 * */
	public String getCurrencyColumns() throws PhoenixException
	{
		return getString(373);
	}
	
	/**
	 * Get the calendars filter
	 * */
	public String getCalendarsFilter() throws PhoenixException
	{
		return getString(374);
	}
	
	/**
	 * The step template group columns come from 375, apart from the later step template slots.
	 */
	public String getStepTemplateGroupColumns() throws PhoenixException{
		return getString(375);
	}
	public String getCurrencySort() throws PhoenixException
	{
		return getString(376);
	}
	
	public String getRiskMatrixColumns() throws PhoenixException
	{
		return getString(377);
	}
	public String getRiskMatrixGrouping() throws PhoenixException
	{
		return getString(378);
	}
	public String getRiskMatrixSort() throws PhoenixException
	{
		return getString(379);
	}
	public String getRiskMatrixProjectColumns() throws PhoenixException
	{
		return getString(380);
	}
	public String getRiskMatrixProjectSort() throws PhoenixException
	{
		return getString(381);
	}
	public String getRiskMatrixPIDColumns() throws PhoenixException
	{
		return getString(382);
	}
	
	public String getRiskMatrixProbabilityColumns() throws PhoenixException
	{
		return getString(383);
	}
	
	public String getRiskMatrixToleranceColumns() throws PhoenixException
	{
		return getString(384);
	}
	
	public String getRiskMatrixImpactsColumns() throws PhoenixException
	{
		return getString(385);
	}
	
	public String getRiskMatrixImpactsSort() throws PhoenixException
	{
		return getString(386);
	}
	
	public String getRiskScalesSort() throws PhoenixException
	{
		return getString(387);
	}
	
	public String getRiskScalesGrouping() throws PhoenixException
	{
		return getString(388);
	}
	
	public String getRiskScalesColumns() throws PhoenixException
	{
		return getString(389);
	}
	
	public String getRiskScalesDetailColumns() throws PhoenixException
	{
		return getString(390);
	}
	
	public String getRiskCategorySort() throws PhoenixException
	{
		return getString(391);
	}
	
	public String getRiskCategoryColumns() throws PhoenixException
	{
		return getString(392);
	}
	
	public String getRiskGrouping() throws PhoenixException
	{
		return getString(393);
	}
	
	public String getStepTemplateItemColumns() throws PhoenixException {		
		return getString(394);
	}
	public LongString getStepTemplateDockLayout() throws PhoenixException {
		return getLongString(395);
	}
	public String getStepTemplateItemSort() throws PhoenixException {
		return getString(396);
	}
	public String getStepTemplateGroupSort() throws PhoenixException {
		return getString(397);
	}
	public String getFundingSourceSort() throws PhoenixException
    {
        return getString(398);
    }
    public String getFundingSourceColumns() throws PhoenixException
    {
        return getString(399);
    }
    public LongString getFundingSourceDockLayout() throws PhoenixException
    {
        return getLongString(400);
    }
    public String getTimesheetPeriodsColumn() throws PhoenixException
    {         
        return getString(401);
    }
    
    public String getProjectCodesColumns() throws PhoenixException
    {
        return getString(402);
    }
    
    public String getResourceCodesColumns() throws PhoenixException
    {
        return getString(403);
    }
    
    public String getIssueCodesColumns() throws PhoenixException
    {
        return getString(404);
    }
    
    public String getResourceCurveColumns() throws PhoenixException
    {
        return getString(405);
    }
    public LongString getResourceCurveDockLayout() throws PhoenixException
    {
        return getLongString(406);
    }
    public String getProjectCodesSort() throws PhoenixException
    {
        return getString(407);
    }
    
    public String getResourceCodesSort() throws PhoenixException
    {
        return getString(408);
    }
    
    public String getIssueCodesSort() throws PhoenixException
    {
        return getString(409);
    }
    
    public String getResourceCurveSort() throws PhoenixException
    {
        return getString(410);
    }
    
    public String getCostAccountsColumns() throws PhoenixException
    {
        return getString(411);
    }
    
    public LongString getCostAccountsDockLayout() throws PhoenixException
    {
         return getLongString(412);
    }
    
    public String getCostAccountsSort() throws PhoenixException
    {
        return getString(413);
    }
    
	public String getJobServicesColumns() throws PhoenixException
	{
	    return getString(414);
	}
	
	public LongString getJobServicesDockLayout() throws PhoenixException
	{
	     return getLongString(415);
	}
	
	public String getJobServicesSort() throws PhoenixException
	{
	    return getString(416);
	}
	
	public String getGlobalJobServicesColumns() throws PhoenixException
	{
	    return getString(417);
	}
	
	public LongString getGlobalJobServicesDockLayout() throws PhoenixException
	{
	     return getLongString(418);
	}
	
	public String getGlobalJobServicesSort() throws PhoenixException
	{
	    return getString(419);
	}
	
    public String getTimesheetPeriodsSort() throws PhoenixException
    {         
        return getString(420);
    }
    
    public String getFinancialPeriodsSort() throws PhoenixException
    {         
        return getString(421);
    }
    
    public String getBaselineTypeColumns() throws PhoenixException
    {         
        return getString(422);
    }
    
    public String getBaselineTypeSort() throws PhoenixException
    {         
        return getString(423);
    }
    public String getDocumentStatusColumns() throws PhoenixException
    {         
        return getString(424);
    }
    
    public String getDocumentStatusSort() throws PhoenixException
    {         
        return getString(425);
    }
    public String getDocumentCategoryColumns() throws PhoenixException
    {         
        return getString(426);
    }
    
    public String getDocumentCategorySort() throws PhoenixException
    {         
        return getString(427);
    }
    public String getNotebookTopicsColumns() throws PhoenixException
    {         
        return getString(428);
    }
    
    public String getNotebookTopicsSort() throws PhoenixException
    {         
        return getString(429);
    }
    public String getExpenseCategoriesColumns() throws PhoenixException
    {         
        return getString(430);
    }
    
    public String getExpenseCategoriesSort() throws PhoenixException
    {         
        return getString(431);
    }
    public String getWBSCategoriesColumns() throws PhoenixException
    {         
        return getString(432);
    }
    
    public String getWBSCategoriesSort() throws PhoenixException
    {         
        return getString(433);
    }
    public String getActivityStepUDFColumns() throws PhoenixException
    {         
        return getString(434);
    }
    
    public String getActivityStepUDFSort() throws PhoenixException
    {         
        return getString(435);
    }
    
    public String getProjectActivityCodeColumns() throws PhoenixException
    {         
        return getString(436);
    }
    /**
     * This reads 437, the slot setGlobalActivityCodeColumns writes.
     */
    public String getGlobalActivityCodeColumns() throws PhoenixException
    {         
        return getString(437);
    }
    public String getEPSActivityCodeColumns() throws PhoenixException
    {         
        return getString(438);
    }
     public String getActivityUDFColumns() throws PhoenixException
    {         
        return getString(439);
    }
    
    public String getActivityUDFSort() throws PhoenixException
    {         
        return getString(440);
    }
    
    public String getAssignmentUDFColumns() throws PhoenixException
    {         
        return getString(441);
    }
    
    public String getAssignmentUDFSort() throws PhoenixException
    {         
        return getString(442);
    }
    
    public String getExpenseUDFColumns() throws PhoenixException
    {         
        return getString(443);
    }
    
    public String getExpenseUDFSort() throws PhoenixException
    {         
        return getString(444);
    }
    
    public String getIssueUDFColumns() throws PhoenixException
    {         
        return getString(445);
    }
    
    public String getIssueUDFSort() throws PhoenixException
    {         
        return getString(446);
    }
    
    public String getResourceUDFColumns() throws PhoenixException
    {         
        return getString(447);
    }
    
    public String getResourceUDFSort() throws PhoenixException
    {         
        return getString(448);
    }
    
    public String getRiskUDFColumns() throws PhoenixException
    {         
        return getString(449);
    }
    
    public String getRiskUDFSort() throws PhoenixException
    {         
        return getString(450);
    }
    
    public String getWBSUDFColumns() throws PhoenixException
    {         
        return getString(451);
    }
    
    public String getWBSUDFSort() throws PhoenixException
    {         
        return getString(452);
    }
    
   
    public String getWPDocUDFColumns() throws PhoenixException
    {         
        return getString(453);
    }
    
    public String getWPDocUDFSort() throws PhoenixException
    {         
        return getString(454);
    }
    
    public String getOverheadCodesSort() throws PhoenixException
    {         
        return getString(455);
    }
    
    public String getOverheadCodesColumns() throws PhoenixException
    {         
        return getString(456);
    }    
    
    public String getUnitsOfMeasureSort() throws PhoenixException
    {         
        return getString(457);
    }
    
    public String getUnitsOfMeasureColumns() throws PhoenixException
    {         
        return getString(458);
    }    
     
    public String getResourceAndRoleRateTypesSort() throws PhoenixException
    {         
        return getString(459);
    }
    
    public String getResourceAndRoleRateTypesColumns() throws PhoenixException
    {         
        return getString(460);
    }
    
    public String getGlobalServicesGridColumns() throws PhoenixException
    {         
        return getString(461);
    }
    
    public String getProjectJobServicesGridColumns() throws PhoenixException
    {         
        return getString(462);
    }
    
    /***********************************************************
     ******** BPM User Preferences Section ( Start )************
     ***********************************************************/

    public String getBPMActionRequiredColumns() throws PhoenixException {
        return getString(463);
    }

	public String getBPMActionRequiredGroupBy() throws PhoenixException {
        return getString(464);
    }

	public String getBPMActionRequiredFilter() throws PhoenixException {
        return getString(465);
    }

	public String getBPMMyWorkflowsColumns() throws PhoenixException {
        return getString(466);
    }

	public String getBPMMyWorkflowsGroupBy() throws PhoenixException {
        return getString(467);
    }

	public String getBPMMyWorkflowsFilter() throws PhoenixException {
        return getString(468);
    }

	public String getBPMMyWorkflowsHistoryColumns() throws PhoenixException {
        return getString(469);
    }
	
	public String getBPMLastSelectedPortletTab() throws PhoenixException
	{
		return getString(470);
	}
	
    /***********************************************************
     ********* BPM User Preferences Section ( End )*************
     ***********************************************************/
	
	public String getTeamMemberApplicationTheme() throws PhoenixException 
	{
		return getString(471);
	}
	
	public String getTeamMemberDateFormat() throws PhoenixException 
	{
		return getString(472);
	}
	
	public String getTeamMemberLocale() throws PhoenixException 
	{
		return getString(473);
	}
	
	public boolean getTeamMemberDisplayTimeFlag()
			throws PhoenixException 
	{
		return getBoolean(474);
	}
	
	public String getTeamMemberDisplayTimeFormat()
			throws PhoenixException
	{
		return getString(475);
	}		
	
	/**
	 * The text at 476 is decoded by UnitType.getUnitType, as the other unit slots are.
	 */
	public UnitType getTeamMemberWorkUnitType()
			throws PhoenixException{		
		String sType = getString(476);
		return UnitType.getUnitType(sType); 
	}
	
	public String getTeamMemberProjectFilter()
			throws PhoenixException
	{
		return getString(477);
	}

	public String getTeamMemberTaskStatusFilter() throws PhoenixException
	{
		return getString(478);
	}

	public String getTeamMemberTimeframeFilter() throws PhoenixException
	{
		return getString(479);
	}

	public String getTeamMemberActivityFilters() throws PhoenixException
	{
		return getString(480);
	}

	public String getCommcenterTabNo() throws PhoenixException
	{
		return getString(481);
	}

	public String getResourcesColumns() throws PhoenixException
	{
		return getString(482);
	}

	public String getResourcesSort() throws PhoenixException
	{
		return getString(483);
	}
	
	public String getLastSelectedResourcesGroupByOption() throws PhoenixException
	{
		return getString(484);
	}

	public String getResourceCodeDetailColumns() throws PhoenixException
	{
		return getString(485);
	}

	public String getResourceCodeDetailSort() throws PhoenixException
	{
		return getString(486);
	}

	public String getResourceRoleDetailColumns() throws PhoenixException
	{
		return getString(487);
	}

	public String getResourceRoleDetailSort() throws PhoenixException
	{
		return getString(488);
	}

	public String getResourceResourceTeamDetailColumns() throws PhoenixException
	{
		return getString(489);
	}
	
	public LongString getResourceDockLayout() throws PhoenixException
	{
		return getLongString(490);
	}

	public LongString getResourceTeamDockLayout() throws PhoenixException
	{
		return getLongString(491);
	}

	public LongString getResourceRoleDockLayout() throws PhoenixException
	{
		return getLongString(492);
	}

	public LongString getResourceRoleTeamDockLayout() throws PhoenixException
	{
		return getLongString(493);
	}
	
	public String getResourceRoleTeamColumns() throws PhoenixException
	{
		return getString(494);
	}

	public String getResourceRoleTeamSort() throws PhoenixException
	{
		return getString(495);
	}

	public String getResourceResourceTeamDetailSort() throws PhoenixException
	{
		return getString(496);
	}

	public String getResourceUnitsPricesDetailColumns() throws PhoenixException
	{
		return getString(497);
	}
	
	public String getResourceUnitsPricesDetailSort() throws PhoenixException
	{
		return getString(498);
	}

	public String getResourceTeamsColumns() throws PhoenixException
	{
		return getString(499);
	}

	public String getResourceTeamsSort() throws PhoenixException
	{
		return getString(500);
	}

	public String getResourceTeamDetailsColumns() throws PhoenixException
	{
		return getString(501);
	}

	public String getResourceTeamDetailsSort() throws PhoenixException
	{
		return getString(502);
	}
	
	public String getRoleColumns() throws PhoenixException
	{
		return getString(503);
	}

	public String getRoleSort() throws PhoenixException
	{
		return getString(504);
	}

	public String getRolesRoleTeamDetailColumns() throws PhoenixException
	{
		return getString(505);
	}

	public String getRolesRoleTeamDetailSort() throws PhoenixException
	{
		return getString(506);
	}

	public String getRoleLimitsDetailColumns() throws PhoenixException
	{
		return getString(507);
	}

	public String getRoleLimitsDetailSort() throws PhoenixException
	{
		return getString(508);
	}

	public String getRolePricesDetailColumns() throws PhoenixException
	{
		return getString(509);
	}

	public String getRolePricesDetailSort() throws PhoenixException
	{
		return getString(510);
	}

	public String getRoleResourcesDetailColumns() throws PhoenixException
	{
		return getString(511);
	}

	/**
	 * Slots 512 to 565 have getters in this class but no setters.
	 */
	public String getRoleResourcesDetailSort() throws PhoenixException
	{
		return getString(512);
	}

	public String getRoleTeamsDetailColumns() throws PhoenixException
	{
		return getString(513);
	}

	public String getRoleTeamsDetailSort() throws PhoenixException
	{
		return getString(514);
	}
		
	/**
	 * Slot 515 is separate from the project UDF column info at 81.
	 */
	public String getProjectUDFColumns() throws PhoenixException
	{
		return getString(515);
	}

	public String getProjectUDFSort() throws PhoenixException
	{
		return getString(516);
	}

	public LongString getProjectUDFDockLayout() throws PhoenixException
	{
		return getLongString(517);
	}
	
	public String getLastSelectedGlobalDictionary() throws PhoenixException
	{
		return getString(518);
	}

	public String getLastSelectedProjectDictionary() throws PhoenixException
	{
		return getString(519);
	}

	public String getLastSelectedResourceDictionary() throws PhoenixException
	{
		return getString(520);
	}

	public String getCollapsedDictionaryGroups() throws PhoenixException
	{
		return getString(521);
	}
	
	public LongString getAssignmentToolbarLayout() 
			throws PhoenixException 
	{
		return getLongString(522);
	}
	
	public LongString getProjectsToolbarLayout() 
			throws PhoenixException 
	{
		return getLongString(523);
	}
	
	public LongString getActivitiesToolbarLayout() 
			throws PhoenixException 
    {
    	return getLongString(524);
    }
	
	public String getLastSelectedResourceManagementTab() throws PhoenixException{
    	return getString(525);
    }
    
    public String getLastSelectedResourceManagementTabActiveFrame() throws PhoenixException{
    	return getString(526);
    }
    
	public String getReportColumns() throws PhoenixException
	{
		return getString(527);
	}
	
	public String getReportSchedulePanelColumns() throws PhoenixException
	{
		return getString(528);
	}
	
	public String getReportScheduleViewColumns() throws PhoenixException
	{
		return getString(529);
	}

	public LongString getReportDockLayout() throws PhoenixException
	{
		return getLongString(530);
	}
	
	public String getLastSelectedReportView() throws PhoenixException
	{
		return getString(531);
	}
	
	public String getReportTableSort() throws PhoenixException
	{
		return getString(532);
	}
	
	public String getReportScheduleTableSort() throws PhoenixException
	{
		return getString(533);
	}
	
	/**
	 * This reads 534, not slot 437, which getGlobalActivityCodeColumns reads.
	 */
	public String getGlobalActivityCodesColumns() throws PhoenixException
	{
		return getString(534);
	}
	
	public String getGlobalActivityCodesSort() throws PhoenixException
	{
		return getString(535);
	}
	
	public String getProjectActivityCodesColumns() throws PhoenixException
	{
		return getString(536);
	}
	
	public String getProjectActivityCodesSort() throws PhoenixException
	{
		return getString(537);
	}
	public String getEPSActivityCodesColumns() throws PhoenixException
	{
		return getString(538);
	}
	
	public String getEPSActivityCodesSort() throws PhoenixException
	{
		return getString(539);
	}
	
	/**
	 * The key is returned as text from 540.
	 */
	public String getLastStatusUpdateKey() throws PhoenixException
	{
		return getString(540);
	}
	
	public String getFinancialPeriodsViewConfig() throws PhoenixException
	{
		return getString(541);
	}
	
	public String getTimesheetPeriodsViewConfig() throws PhoenixException
	{
		return getString(542);
	}
	
	public String getOverheadCodesViewConfig() throws PhoenixException
	{
		return getString(543);
	}
	
	public String getBaselineTypesViewConfig() throws PhoenixException
	{
		return getString(544);
	}
	
	public String getFundingSourcesViewConfig() throws PhoenixException
	{
		return getString(545);
	}
	
	public String getNotebookTopicsViewConfig() throws PhoenixException
	{
		return getString(546);
	}
	
	public String getWBSCategoriesViewConfig() throws PhoenixException
	{
		return getString(547);
	}
	
	public String getActivityCodesEPSViewConfig() throws PhoenixException
	{
		return getString(548);
	}
	
	public String getActivityCodesGlobalViewConfig() throws PhoenixException
	{
		return getString(549);
	}
	
	public String getActivityCodesProjectViewConfig() throws PhoenixException
	{
		return getString(550);
	}
	
	public String getCostAccountsViewConfig() throws PhoenixException
	{
		return getString(551);
	}
	
	public String getExpenseCategoriesViewConfig() throws PhoenixException
	{
		return getString(552);
	}
	
	public String getStepTemplateViewConfig() throws PhoenixException
	{
		return getString(553);
	}
	
	public String getStepTemplateItemViewConfig() throws PhoenixException
	{
		return getString(554);
	}
	
	public String getRateTypesViewConfig() throws PhoenixException
	{
		return getString(555);
	}
	
	public String getResourceCodesViewConfig() throws PhoenixException
	{
		return getString(556);
	}
	
	public String getResourceCurvesViewConfig() throws PhoenixException
	{
		return getString(557);
	}
	
	public String getUnitsOfMeasureViewConfig() throws PhoenixException
	{
		return getString(558);
	}
	
	public String getRiskCategoriesViewConfig() throws PhoenixException
	{
		return getString(559);
	}
	
	public String getRiskThresholdViewConfig() throws PhoenixException
	{
		return getString(560);
	}
	
	public String getRiskThresholdLevelsViewConfig() throws PhoenixException
	{
		return getString(561);
	}
	
	public String getGlobalActivityCodesViewConfig() throws PhoenixException
	{
		return getString(562);
	}
	
	public String getEPSActivityCodesViewConfig() throws PhoenixException
	{
		return getString(563);
	}
	
	public String getProjectActivityCodesViewConfig() throws PhoenixException
	{
		return getString(564);
	}


  /**
   * The getters below return to low indices written near the top; slot 11 pairs with
   * setActualName.
   */
  public String getActualName() throws PhoenixException
  {
    return getString(11);
  }

  public boolean getAllResourceAccessFlag() throws PhoenixException
  {
    return getBoolean(24);
  }

	/**
	 * This decodes slot 117, which setAssignmentStaffingPreference writes without a NULL check.
	 */
	public AssignmentStaffingPreference getAssignmentStaffingPreference()
	throws PhoenixException
	{
		String sType = getString(117);
		return AssignmentStaffingPreference.getAssignmentStaffingPreference(sType);
	}

  /**
   * getIdField is used here, while setCurrencyId writes with setObjectId; both address slot 15.
   */
  public ObjectId getCurrencyId() throws PhoenixException
  {
    return getIdField(15);
  }

  /**
   * The currency details are read in the order 22, 21, 23, and none of them has a setter in this
   * class.
   */
  public String getCurrencyShortName() throws PhoenixException
  {
    return getString(22);
  }

  public String getCurrName() throws PhoenixException
  {
    return getString(21);
  }

  public String getCurrencySymbol() throws PhoenixException
  {
    return getString(23);
  }

  /**
   * The text at 52 was validated by setDurationUnitType before it was stored.
   */
  public UnitType getDurationUnitType() throws PhoenixException
  {
    String sType = getString(52);
    return UnitType.getUnitType(sType);
  }

  public String getEmailAddress() throws PhoenixException
  {
    return getString(13);
  }

  public String getGuid() throws PhoenixException
  {
    return getString(20);
  }

	public String getHomePortfolioId()
	throws PhoenixException
	{
		return getString(76);
	}

  public String getNOTIFICATION_IssueAddPriority() throws PhoenixException
  {
    return getString(29);
  }

  public boolean getNOTIFICATION_IssueAddedWithPriority() throws PhoenixException
  {
    return getBoolean(28);
  }

  public String getNOTIFICATION_IssueAssignedIssueCodeId() throws PhoenixException
  {
    return getString(32);
  }

  public String getNOTIFICATION_IssueAssignedIssueCodeTypeId() throws PhoenixException
  {
    return getString(31);
  }

  public String getOfficePhone() throws PhoenixException
  {
    return getString(10);
  }

	public String getPortfolioOrganizeBy()
	throws PhoenixException
	{
		return getString(77);
	}

  /**
   * The profile id is read with getIdField from 8; the profile name string is at 335.
   */
  public ObjectId getProfileId() throws PhoenixException
  {
    return getIdField(8);
  }

  public String getProjectViewId() throws PhoenixException
  {
    return getString(19);
  }

	public Timescale getRPTimescaleType()
	throws PhoenixException
	{
		// The text at 97 is decoded by Timescale.getTimescale.
		String sType = getString(97);
		return Timescale.getTimescale(sType);
	}

	/**
	 * setRateSourcePreference writes toString without a NULL check, so this lookup can receive the
	 * NULL member's text.
	 */
	public RateSourcePreference getRateSourcePreference()
	throws PhoenixException
	{
		String sType = getString(116);
		return RateSourcePreference.getRateSourcePreference(sType);
	}

	public String getResourcePlanningWorksheetDate()
	throws PhoenixException
	{
		return getString(95);
	}

	public boolean getRespectActivityDurationType()
	throws PhoenixException
	{
		return getBoolean(68);
	}

  /**
   * The text at 47 is decoded by UnitType.getUnitType, the same lookup as for 52 and 476.
   */
  public UnitType getSmallScaleUnitType() throws PhoenixException
  {
    String sType = getString(47);
    return UnitType.getUnitType(sType);
  }

  /**
   * This uses getIdField like the other ids in this closing group.
   */
  public ObjectId getUIViewId() throws PhoenixException
  {
    return getIdField(16);
  }

  /**
   * getIdField reads slot 1, which setUserId fills through setObjectId.
   */
  public ObjectId getUserId() throws PhoenixException
  {
    return getIdField(1);
  }

  public String getUserName() throws PhoenixException
  {
    return getString(4);
  }

  public boolean getDisplayCodeValueName()
    throws PhoenixException
  {
    // Slot 565 is the highest index used in this class and has no setter here.
    return getBoolean(565);
  }
}
