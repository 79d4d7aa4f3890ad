/*
 * Declares the fixed schema of the calendar business object stored in the co_calendar table: 34
 * field definitions, a name and index constant for each, two joined tables and a uniqueness rule
 * on the calendar name. Class initialization runs in textual order. The FieldDef array is built
 * first, then the name-to-index maps are derived from it, then the static block sets the
 * cost-field set and creates the single instance that getInstance returns. The private constructor
 * hands the arrays and maps to StaticBusinessObjectDef and then adds the unique constraint.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.CalendarType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Singleton for the calendar schema. Its only constructor is private, so every caller shares
 * BOCALENDAR_DEF.
 */
public class BOCalendarDef
  extends StaticBusinessObjectDef
{
  /**
   * A fixed value keeps the serialized class version stable across recompiles, instead of one
   * computed from the class shape.
   */
  private static final long   serialVersionUID = 1636106759L;
  /**
   * The same string serves as the server name. It also appears as a literal in toString and as the
   * owning object name in both joined-object definitions.
   */
  public static final String  BOCALENDAR_BO_NAME                                                                                                                            = "BOCalendar";
  /**
   * The name under which the object is exposed for integration. It differs from the internal
   * BOCalendar name.
   */
  public static final String  BOCALENDAR_INTEGRATION_BO_NAME                                                                                                                = "Calendar";
  public static final String  BOCALENDAR_SERVER_BO_NAME                                                                                                                        = "BOCalendar";
  /**
   * Field expressions and join conditions below spell co_calendar as literal text, so renaming it
   * here alone would not reach them.
   */
  private static final String BOCALENDAR_TABLE_NAME                                                                                                                             = "co_calendar";
  private static final String BOCALENDAR_ODS_ATTR                                                                                                                             = null;
  private static final boolean BOCALENDAR_CAN_HAVE_UDF                                                                                                                             = false;
  /**
   * The constructor passes true and "Global" as literals instead of reading these constants.
   */
  private static final boolean BOCALENDAR_SUPPORTS_EVENTS = true;
  private static final String BOCALENDAR_EVENT_GROUP = "Global";
  private static final boolean BOCALENDAR_REQUIRES_CALENDAR = false;
  private static final boolean BOCALENDAR_USE_NEW_UPDATE_RULES = false;
  /**
   * Indexes run from 0 to 33 without gaps. Each ID_ value equals the position of its FieldDef in
   * BOCALENDAR_FIELDS_DEF and that FieldDef's first argument. Each FLD_ string equals the field's
   * name, so array order, these constants and map lookups must change together.
   */
  public static final int     ID_CalendarId                                                                                                                                      = 0;
  public static final String  FLD_CalendarId                                                                                                                                = "CalendarId";
  /**
   * ProjectId has no column of its own. Its FieldDef names CalendarId and CalendarType instead of
   * an = expression, its access is None, and integration calls it ProjectObjectId.
   */
  public static final int     ID_ProjectId                                                                                                                                      = 1;
  public static final String  FLD_ProjectId                                                                                                                                 = "ProjectId";
  /**
   * Computed by a correlated subquery that counts rsrc rows whose clndr_id equals this row's
   * co_calendar_id. count(*) returns 0 when no row matches, so a calendar with no resources yields
   * 0, not null.
   */
  public static final int     ID_ResourceCount                                                                                                                                  = 2;
  public static final String  FLD_ResourceCount                                                                                                                             = "ResourceCount";
  /**
   * Like ProjectId, this field names another field, CalendarId, rather than a column expression,
   * and its access is None.
   */
  public static final int     ID_ProjectCount                                                                                                                                  = 3;
  public static final String  FLD_ProjectCount                                                                                                                             = "ProjectCount";
  /**
   * Reads clndr_type with a limit of 16 characters. The default comes from
   * CalendarType.getCalendarType("ca_base"), evaluated once while the class initializes.
   * Integration names it Type and sets suppressDefaultWarning.
   */
  public static final int     ID_CalendarType                                                                                                                                  = 4;
  public static final String  FLD_CalendarType                                                                                                                             = "CalendarType";
  
  /**
   * Index 5 stays defined despite the deprecation, so later indexes keep their values. The value
   * comes from a CASE on CLNDR_TYPE: 'CA_RsrcPrivate' gives 'Y'. Any other value, including a NULL
   * type, falls to the ELSE and gives 'N'.
   */
  @Deprecated
  public static final int     ID_ResourcePrivate                                                                                                                                  = 5;
  @Deprecated
  public static final String  FLD_ResourcePrivate                                                                                                                             = "ResourcePrivate";
  
  /**
   * Index 6 stays defined like ResourcePrivate. The field is ReadOnly, holds at most 1 character,
   * names CalendarId rather than a column, and is left out of default exports through
   * exportByDefault,false.
   */
  @Deprecated
  public static final int     ID_DefaultFlag                                                                                                                                  = 6;
  @Deprecated
  public static final String  FLD_DefaultFlag                                                                                                                             = "DefaultFlag";
  /**
   * Reads co_calendar_hol_group_id. The same index 7 is passed to the Holiday JoinedObjectDef,
   * which joins on this column.
   */
  public static final int     ID_HolidayId                                                                                                                                  = 7;
  public static final String  FLD_HolidayId                                                                                                                             = "HolidayId";
  /**
   * The FieldDef names HolidayId as its source instead of a column. Integration exposes it as
   * BaseCalendarObjectId, with className and refersTo both set to Calendar.
   */
  public static final int     ID_BaseCalendarId                                                                                                                                  = 8;
  public static final String  FLD_BaseCalendarId                                                                                                                             = "BaseCalendarId";
  /**
   * Reads holiday_group_name from co_calendar_hol_group, a table that appears only in the Holiday
   * join condition. The field is ReadOnly and limited to 255 characters.
   */
  public static final int     ID_BaseCalendarName                                                                                                                                  = 9;
  public static final String  FLD_BaseCalendarName                                                                                                                             = "BaseCalendarName";
  /**
   * Index 10 is passed to the CalendarWorkweek JoinedObjectDef. This field is also the first name
   * in WorkweekData's source list.
   */
  public static final int     ID_CalendarWorkweekId                                                                                                                                  = 10;
  public static final String  FLD_CalendarWorkweekId                                                                                                                             = "CalendarWorkweekId";
  /**
   * The single field in BOCALENDAR_REQ_FOR_CREATE and the only index in the unique constraint. Its
   * length is capped at 255, and integration marks it notEmpty under the name Name.
   */
  public static final int     ID_CalendarName                                                                                                                                  = 11;
  public static final String  FLD_CalendarName                                                                                                                             = "CalendarName";
  /**
   * All four hours fields have access None and one decimal place. HoursPerDay defaults to 8 and
   * accepts 1 to 24.
   */
  public static final int     ID_HoursPerDay                                                                                                                                  = 12;
  public static final String  FLD_HoursPerDay                                                                                                                             = "HoursPerDay";
  /**
   * Defaults to 40, which is 8 × 5 days. The range is 1 to 168, which is 24 × 7.
   */
  public static final int     ID_HoursPerWeek                                                                                                                                  = 13;
  public static final String  FLD_HoursPerWeek                                                                                                                             = "HoursPerWeek";
  /**
   * Defaults to 160, which is 40 × 4 weeks. The upper bound 744 equals 24 × 31, the longest month.
   */
  public static final int     ID_HoursPerMonth                                                                                                                                  = 14;
  public static final String  FLD_HoursPerMonth                                                                                                                             = "HoursPerMonth";
  /**
   * Defaults to 1920, which is 160 × 12 months. The upper bound 8784 equals 24 × 366, a leap year.
   */
  public static final int     ID_HoursPerYear                                                                                                                                  = 15;
  public static final String  FLD_HoursPerYear                                                                                                                             = "HoursPerYear";
  /**
   * Shares the value code 1111 with the other delta and daily-work fields. Its source names
   * CalendarId, it has Full access, and integration hides it through exposed,false and
   * exportable,false.
   */
  public static final int     ID_CalendarDeltas                                                                                                                                  = 16;
  public static final String  FLD_CalendarDeltas                                                                                                                             = "CalendarDeltas";
  /**
   * Its source names BaseCalendarId and it is ReadOnly. Integration marks it required,true even
   * though it is not exposed or exportable.
   */
  public static final int     ID_BaseCalendarDeltas                                                                                                                                  = 17;
  public static final String  FLD_BaseCalendarDeltas                                                                                                                             = "BaseCalendarDeltas";
  /**
   * DailyWorkTime and DailyWorkMap both name WorkweekData as their source. Both are ServerOnly and
   * hidden from integration.
   */
  public static final int     ID_DailyWorkTime                                                                                                                                  = 18;
  public static final String  FLD_DailyWorkTime                                                                                                                             = "DailyWorkTime";
  public static final int     ID_DailyWorkMap                                                                                                                                  = 19;
  public static final String  FLD_DailyWorkMap                                                                                                                             = "DailyWorkMap";
  /**
   * Its source names CalendarWorkweekId followed by the seven Worktime fields in
   * Sunday-to-Saturday order. The field is ServerOnly.
   */
  public static final int     ID_WorkweekData                                                                                                                                  = 20;
  public static final String  FLD_WorkweekData                                                                                                                             = "WorkweekData";
  /**
   * Names both CalendarDeltas and WorkweekData as its source and is ReadOnly.
   */
  public static final int     ID_ContinuousFlag                                                                                                                                  = 21;
  public static final String  FLD_ContinuousFlag                                                                                                                             = "ContinuousFlag";
  /**
   * Has Full access, names CalendarId as its source, and is hidden from integration like the other
   * delta fields.
   */
  public static final int     ID_EditedCalendarDelta                                                                                                                                  = 22;
  public static final String  FLD_EditedCalendarDelta                                                                                                                             = "EditedCalendarDelta";
  /**
   * Indexes 23 to 29 run Sunday to Saturday. Each reads one work_time_ column of
   * co_calendar_workweek, the table joined through CalendarWorkweek. Each is ReadOnly and capped
   * at 4000 characters.
   */
  public static final int     ID_WorktimeSunday                                                                                                                                  = 23;
  public static final String  FLD_WorktimeSunday                                                                                                                             = "WorktimeSunday";
  public static final int     ID_WorktimeMonday                                                                                                                                  = 24;
  public static final String  FLD_WorktimeMonday                                                                                                                             = "WorktimeMonday";
  public static final int     ID_WorktimeTuesday                                                                                                                                  = 25;
  public static final String  FLD_WorktimeTuesday                                                                                                                             = "WorktimeTuesday";
  public static final int     ID_WorktimeWednesday                                                                                                                                  = 26;
  public static final String  FLD_WorktimeWednesday                                                                                                                             = "WorktimeWednesday";
  public static final int     ID_WorktimeThursday                                                                                                                                  = 27;
  public static final String  FLD_WorktimeThursday                                                                                                                             = "WorktimeThursday";
  public static final int     ID_WorktimeFriday                                                                                                                                  = 28;
  public static final String  FLD_WorktimeFriday                                                                                                                             = "WorktimeFriday";
  public static final int     ID_WorktimeSaturday                                                                                                                                  = 29;
  public static final String  FLD_WorktimeSaturday                                                                                                                             = "WorktimeSaturday";
  /**
   * Indexes 30 to 33 read create_ts, update_ts, create_user and update_user. All four are
   * ReadOnly, and integration marks them filterable, orderable and access ReadOnly. The two user
   * fields are capped at 255 characters.
   */
  public static final int     ID_CreateDate                                                                                                                                     = 30;
  public static final String  FLD_CreateDate                                                                                                                                = "CreateDate";
  public static final int     ID_LastUpdateDate                                                                                                                                  = 31;
  public static final String  FLD_LastUpdateDate                                                                                                                             = "LastUpdateDate";
  public static final int     ID_CreateUser                                                                                                                                    = 32;
  public static final String  FLD_CreateUser                                                                                                                                = "CreateUser";
  public static final int     ID_LastUpdateUser                                                                                                                                  = 33;
  public static final String  FLD_LastUpdateUser                                                                                                                             = "LastUpdateUser";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_BaseCalendarData = "BaseCalendarData";
  public static final String FLD_CalendarData = "CalendarData";
  public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
  public static final String FLD_IsBaseline = "IsBaseline";
  public static final String FLD_LastChangeDate = "LastChangeDate";
  public static final String FLD_LastUsedDate = "LastUsedDate";
  public static final String FLD_OldProjectCount = "OldProjectCount";
  public static final String FLD_ProjectName = "ProjectName";
  public static final String FLD_ProjectShortName = "ProjectShortName";
  public static final String FLD_SelectColumn = "SelectColumn";
  public static final String FLD_Used = "Used";
  /**
   * Index of CalendarId. The three key constants below use -1, a value outside 0 to 33, so they
   * point at no field of the array.
   */
  private static final int    BOCALENDAR_PK_FIELD                                                                                                                               = 0;
  private static final int    BOCALENDAR_PARENTKEY_FIELD                                                                                                                        = -1;
  private static final int    BOCALENDAR_PROJECT_KEY                                                                                                                            = -1;
  private static final int    BOCALENDAR_FOREIGN_KEY                                                                                                                            = -1;
  /**
   * CalendarName is the only field listed as needed to create a calendar.
   */
  private static final String[] BOCALENDAR_REQ_FOR_CREATE                                                                                                                        = { "CalendarName" };
  /**
   * Passed to the superclass as null, together with the null ODS attribute.
   */
  private static final String BOCALENDAR_BOFILTER                                                                                                                             = null;
  /**
   * Each JoinedObjectDef names BOCalendar as the owner and the index of its key field in this
   * object: 7 (HolidayId) and 10 (CalendarWorkweekId). Both use DeleteMethod.Nothing. The Holiday
   * condition uses the *= operator, while the CalendarWorkweek condition uses plain =.
   * BaseCalendarName and the Worktime fields read the joined tables, so their expressions depend
   * on these conditions.
   */
  private static final JoinedObjectDef[] BOCALENDAR_JOINEDOBJECTS_DEF                                                                                                             = { new JoinedObjectDef("Holiday", new String[] { "co_calendar.co_calendar_hol_group_id*=co_calendar_hol_group.co_calendar_hol_group_id" }, "BOCalendar", 7, "Holiday", 0, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("CalendarWorkweek", new String[] { "co_calendar.co_calendar_workweek_id=co_calendar_workweek.co_calendar_workweek_id" }, "BOCalendar", 10, "CalendarWorkweek", 0, DeleteMethod.Nothing, false, "1") };
  /**
   * Every third argument takes one of two forms: text starting with = that holds a column or SQL
   * expression, or a comma-separated list of this object's field names. The calls chained onto a
   * FieldDef add defaults, length or value bounds, decimal precision, and pipe-separated key,value
   * pairs for integration.
   */
  private static final FieldDef[] BOCALENDAR_FIELDS_DEF                                                                                                                     = {
    new FieldDef(0, "CalendarId", "=co_calendar.co_calendar_id", 4006, FieldAccess.Full, false, true, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
    new FieldDef(1, "ProjectId", "CalendarId,CalendarType", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("filterable,false|orderable,false|name,ProjectObjectId|supportsEventing,true"),
    new FieldDef(2, "ResourceCount", "=(select count(*) from rsrc internal#alias#rsrc where internal#alias#rsrc.clndr_id = co_calendar.co_calendar_id)", 4007, FieldAccess.None,
                 false, false, null, null),
    new FieldDef(3, "ProjectCount", "CalendarId", 4007, FieldAccess.None, false, false, null, null),
    new FieldDef(4, "CalendarType", "=co_calendar.clndr_type", 4011, FieldAccess.Full, false, true, null, "CalendarType").setDefaultValue(CalendarType
                 .getCalendarType("ca_base").toString(), null)
        .setLengthRanges(null, 16)
        .setIntegrationAttributes("filterable,true|orderable,true|name,Type|suppressDefaultWarning,true|supportsEventing,true"),
    new FieldDef(5, "ResourcePrivate", "=CASE CLNDR_TYPE WHEN 'CA_RsrcPrivate' THEN 'Y' ELSE 'N' END", 4017, FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("name,IsPersonal|filterable,false|orderable,false"),
    new FieldDef(6, "DefaultFlag", "CalendarId", 4017, FieldAccess.ReadOnly, false, true, null, null).setLengthRanges(null, 1)
        .setIntegrationAttributes("filterable,false|orderable,false|name,IsDefault|exportByDefault,false"),
    new FieldDef(7, "HolidayId", "=co_calendar.co_calendar_hol_group_id", 4006, FieldAccess.Full, false, false, null, null),
    new FieldDef(8, "BaseCalendarId", "HolidayId", 4006, FieldAccess.Full, false, false, null, null)
        .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|name,BaseCalendarObjectId|className,Calendar|refersTo,Calendar"),
    new FieldDef(9, "BaseCalendarName", "=co_calendar_hol_group.holiday_group_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,
																	      255),
    new FieldDef(10, "CalendarWorkweekId", "=co_calendar.co_calendar_workweek_id", 4006, FieldAccess.None, false, true, null, null),
    new FieldDef(11, "CalendarName", "=co_calendar.clndr_name", 4010, FieldAccess.Full, false, true, null, null).setLengthRanges(null, 255)
        .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),
    new FieldDef(12, "HoursPerDay", "=co_calendar.day_hr_cnt", 4020, FieldAccess.None, false, true, null, null).setDefaultValue("8", null)
        .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("24")).setDecimalPrecision(1)
        .setIntegrationAttributes("filterable,true|orderable,true|name,HoursPerDay"),
    new FieldDef(13, "HoursPerWeek", "=co_calendar.week_hr_cnt", 4020, FieldAccess.None, false, true, null, null).setDefaultValue("40", null)
        .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("168")).setDecimalPrecision(1)
        .setIntegrationAttributes("filterable,true|orderable,true|name,HoursPerWeek"),
    new FieldDef(14, "HoursPerMonth", "=co_calendar.month_hr_cnt", 4020, FieldAccess.None, false, true, null, null).setDefaultValue("160", null)
        .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("744")).setDecimalPrecision(1)
        .setIntegrationAttributes("filterable,true|orderable,true|name,HoursPerMonth"),
    new FieldDef(15, "HoursPerYear", "=co_calendar.year_hr_cnt", 4020, FieldAccess.None, false, true, null, null).setDefaultValue("1920", null)
        .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("8784")).setDecimalPrecision(1)
        .setIntegrationAttributes("filterable,true|orderable,true|name,HoursPerYear"),
    new FieldDef(16, "CalendarDeltas", "CalendarId", 1111, FieldAccess.Full, false, false, null, null)
        .setIntegrationAttributes("exposed,false|filterable,false|orderable,false|exportable,false"),
    new FieldDef(17, "BaseCalendarDeltas", "BaseCalendarId", 1111, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("exposed,false|filterable,false|orderable,false|required,true|exportable,false"),
    new FieldDef(18, "DailyWorkTime", "WorkweekData", 1111, FieldAccess.ServerOnly, true, false, null, null)
        .setIntegrationAttributes("exposed,false|filterable,false|orderable,false|exportable,false"),
    new FieldDef(19, "DailyWorkMap", "WorkweekData", 1111, FieldAccess.ServerOnly, true, false, null, null)
        .setIntegrationAttributes("exposed,false|filterable,false|orderable,false|exportable,false"),
    new FieldDef(20, "WorkweekData", "CalendarWorkweekId,WorktimeSunday,WorktimeMonday,WorktimeTuesday,WorktimeWednesday,WorktimeThursday,WorktimeFriday,WorktimeSaturday", 4010,
                 FieldAccess.ServerOnly, false, false, null, null),
    new FieldDef(21, "ContinuousFlag", "CalendarDeltas,WorkweekData", 4009, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(22, "EditedCalendarDelta", "CalendarId", 1111, FieldAccess.Full, true, false, null, null)
        .setIntegrationAttributes("exposed,false|filterable,false|orderable,false|exportable,false"),
    new FieldDef(23, "WorktimeSunday", "=co_calendar_workweek.work_time_su", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,
															   4000),
    new FieldDef(24, "WorktimeMonday", "=co_calendar_workweek.work_time_m", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,
															4000),
    new FieldDef(25, "WorktimeTuesday", "=co_calendar_workweek.work_time_tu", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,
															 4000),
    new FieldDef(26, "WorktimeWednesday", "=co_calendar_workweek.work_time_w", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,
															   4000),
    new FieldDef(27, "WorktimeThursday", "=co_calendar_workweek.work_time_th", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,
															  4000),
    new FieldDef(28, "WorktimeFriday", "=co_calendar_workweek.work_time_f", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,
														       4000),
    new FieldDef(29, "WorktimeSaturday", "=co_calendar_workweek.work_time_s", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,
															    4000),
    new FieldDef(30, "CreateDate", "=co_calendar.create_ts", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(31, "LastUpdateDate", "=co_calendar.update_ts", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(32, "CreateUser", "=co_calendar.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
        .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(33, "LastUpdateUser", "=co_calendar.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
        .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly") };
  /**
   * Java runs static initializers in textual order, so this map and the next must stay below the
   * array they read.
   */
  private static final Map<String, Integer> BOCALENDAR_FIELD_MAP = buildFieldNameToIndexMap(BOCALENDAR_FIELDS_DEF);
  /**
   * Built from the same array by an inherited helper, separately from the internal name map.
   */
  private static final Map<String, Integer> BOCALENDAR_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(BOCALENDAR_FIELDS_DEF);
  /**
   * A blank final with no initializer, so the static block must assign it exactly once.
   */
  private static final Set<String> BOCALENDAR_COST_FIELDS;
  /**
   * Also a blank final, assigned in the static block after the cost-field set.
   */
  public static final BOCalendarDef BOCALENDAR_DEF;
  
  /**
   * Returns the shared instance created during class initialization. No other instance is ever
   * created.
   */
  public static BOCalendarDef getInstance() { return BOCALENDAR_DEF; }
  
  /**
   * Returns the shared set built in the static block. That set has no elements, and because it is
   * unmodifiable, any caller's attempt to add to it throws UnsupportedOperationException.
   */
  @Override
  public Set<String> getCostFields() {
    return BOCALENDAR_COST_FIELDS;
  }
  
  /**
   * Private, so the static block is the only place an instance is made.
   */
  private BOCalendarDef() {
    // The names, table, flags and key indexes are passed as literals that repeat the values of the
    // private constants above. Editing one of those constants therefore does not change what
    // reaches the superclass. The field array and both maps must already exist here.
    super("BOCalendar", "BOCalendar", "Calendar", "co_calendar", false, true, 0, -1, -1, -1, BOCALENDAR_FIELDS_DEF, BOCALENDAR_FIELD_MAP, BOCALENDAR_INTEGRATION_FIELD_MAP
	  , BOCALENDAR_JOINEDOBJECTS_DEF, BOCALENDAR_REQ_FOR_CREATE, BOCALENDAR_BOFILTER, false, "Global", BOCALENDAR_ODS_ATTR, false);
    // Assigned after super because Java requires the superclass constructor to run first. Passing
    // this ties the constraint to this definition, and the index array { 11 } covers only
    // CalendarName.
    m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { 11 }, "null") };
  }
  
  /**
   * Returns a fixed text that names the business object, not a description of the instance state.
   */
  @Override
  public String toString() { return "BusinessObjectDef[BOCalendar]"; }
  
  /**
   * This block runs after every static field initializer above because it comes last in the class.
   */
  static
  {
    // The initial capacity of 34 matches the number of field definitions, but no element is added
    // before the set is wrapped.
    Set<String> cfs = new HashSet<>(34);
    
    // The unmodifiable view wraps the empty set, so getCostFields returns a set that cannot be
    // changed through that view.
    BOCALENDAR_COST_FIELDS = Collections.unmodifiableSet(cfs);
    // the singleton is built only after the cost fields are set
    BOCALENDAR_DEF = new BOCalendarDef();
  }
}
