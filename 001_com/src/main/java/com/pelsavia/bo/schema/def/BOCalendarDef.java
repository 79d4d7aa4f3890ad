/*
 * Describes how calendar records map onto the calendar table of the PMDB database: 37 fields, each
 * with an ID, a name, a column or SQL expression, an access level and optional limits, plus three
 * outer joins that bring in project and base-calendar columns. Each ID constant equals its entry's
 * position in fieldDefs, and the int arrays used by keys, joins and the unique constraint refer to
 * fields by these numbers. The static arrays and maps are built in declaration order and passed to
 * the StaticBusinessObjectDef constructor through the single shared BOCALENDAR_DEF instance, which
 * then adds a unique constraint.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;

import java.util.Map;

/**
 * Represents the physical schema metadata for the BOCalendar BO.
 */

public class BOCalendarDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1005380722L;

    public static final String BOCALENDAR_BO_NAME = "BOCalendar";

    public static final String BOCALENDAR_SERVER_BO_NAME = "BOCalendar";

    /**
     * The BO name and server name are both BOCalendar, but integration uses Calendar, which is
     * also the className and refersTo value on BaseCalendarId.
     */
    public static final String BOCALENDAR_INTEGRATION_BO_NAME = "Calendar";

    /**
     * Matches the calendar. prefix used by the column expressions in fieldDefs.
     */
    private static final String tableName = "calendar";
    private static final String databaseName = "PMDB";
    private static final String ownerName = null;

    /**
     * Sole primary key field (primaryKeyIds holds 0), read from clndr_id and exposed to
     * integration as ObjectId; the basecalendar join targets this field.
     */
    public static final int ID_CalendarId = 0;
    public static final String FLD_CalendarId = "CalendarId";
    /**
     * Not accessible (None), yet it is the source field (int[]{1}) of both project joins and the
     * first field of the unique constraint.
     */
    public static final int ID_ProjectId = 1;
    public static final String FLD_ProjectId = "ProjectId";
    /**
     * This field and the next read projwbs columns, so they only have values through the project
     * joins and are read-only; the short name is capped at 40 characters and exposed as ProjectId.
     */
    public static final int ID_ProjectName = 2;
    public static final String FLD_ProjectName = "ProjectName";
    public static final int ID_ProjectShortName = 3;
    public static final String FLD_ProjectShortName = "ProjectShortName";
    /**
     * Computed by a correlated subquery that counts rsrc rows whose clndr_id equals this
     * calendar's, so an unused calendar yields 0.
     */
    public static final int ID_ResourceCount = 4;
    public static final String FLD_ResourceCount = "ResourceCount";
    /**
     * Its expression is the field name CalendarId rather than an =column expression, the same form
     * EnterpriseDataUsage uses.
     */
    public static final int ID_ProjectCount = 5;
    public static final String FLD_ProjectCount = "ProjectCount";
    /**
     * Together with CalendarName this forms keyFieldNames, and both also sit in the unique
     * constraint; the value is capped at 16 characters and exposed as Type.
     */
    public static final int ID_CalendarType = 6;
    public static final String FLD_CalendarType = "CalendarType";
    /**
     * One-character column exposed as IsDefault and left out of default export.
     */
    public static final int ID_DefaultFlag = 7;
    public static final String FLD_DefaultFlag = "DefaultFlag";
    /**
     * The basecalendar join maps this field (int[]{8}) onto CalendarId (int[]{0}) of another
     * BOCalendar row, read through the alias alias_calendar.
     */
    public static final int ID_BaseCalendarId = 8;
    public static final String FLD_BaseCalendarId = "BaseCalendarId";
    /**
     * Read from alias_calendar, so it follows the calendar named by BaseCalendarId; with the outer
     * join, a calendar whose base_clndr_id matches no row still loads with this value empty.
     */
    public static final int ID_BaseCalendarName = 9;
    public static final String FLD_BaseCalendarName = "BaseCalendarName";
    public static final int ID_CalendarName = 10;
    public static final String FLD_CalendarName = "CalendarName";
    /**
     * Limited to 1 through 24 with one decimal place and defaulting to 8; the next three bounds
     * follow the same pattern: 168 = 24 × 7, 744 = 24 × 31 and 8784 = 24 × 366.
     */
    public static final int ID_HoursPerDay = 11;
    public static final String FLD_HoursPerDay = "HoursPerDay";
    /**
     * The default 40 equals 8 × 5, and the month and year defaults continue as 160 = 40 × 4 and
     * 1920 = 160 × 12.
     */
    public static final int ID_HoursPerWeek = 12;
    public static final String FLD_HoursPerWeek = "HoursPerWeek";
    public static final int ID_HoursPerMonth = 13;
    public static final String FLD_HoursPerMonth = "HoursPerMonth";
    public static final int ID_HoursPerYear = 14;
    public static final String FLD_HoursPerYear = "HoursPerYear";
    /**
     * Defaults to N and is exposed to integration as IsPersonal.
     */
    public static final int ID_ResourcePrivate = 15;
    public static final String FLD_ResourcePrivate = "ResourcePrivate";
    public static final int ID_LastChangeDate = 16;
    public static final String FLD_LastChangeDate = "LastChangeDate";
    /**
     * Raw clndr_data column; CalendarDeltas, DailyWorkTime, DailyWorkMap and EditedCalendarDelta
     * each give CalendarData as their expression and are marked exposed,false for integration.
     */
    public static final int ID_CalendarData = 17;
    public static final String FLD_CalendarData = "CalendarData";
    public static final int ID_CalendarDeltas = 18;
    public static final String FLD_CalendarDeltas = "CalendarDeltas";
    /**
     * Read from alias_calendar, like BaseCalendarName; BaseCalendarDeltas gives this field as its
     * expression and is marked required,true for integration.
     */
    public static final int ID_BaseCalendarData = 19;
    public static final String FLD_BaseCalendarData = "BaseCalendarData";
    public static final int ID_BaseCalendarDeltas = 20;
    public static final String FLD_BaseCalendarDeltas = "BaseCalendarDeltas";
    public static final int ID_DailyWorkTime = 21;
    public static final String FLD_DailyWorkTime = "DailyWorkTime";
    public static final int ID_DailyWorkMap = 22;
    public static final String FLD_DailyWorkMap = "DailyWorkMap";
    /**
     * Its expression names two other fields, CalendarDeltas and DailyWorkMap, instead of a column,
     * and the field is read-only.
     */
    public static final int ID_ContinuousFlag = 23;
    public static final String FLD_ContinuousFlag = "ContinuousFlag";
    public static final int ID_EditedCalendarDelta = 24;
    public static final String FLD_EditedCalendarDelta = "EditedCalendarDelta";
    public static final int ID_CreateDate = 25;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 26;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 27;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 28;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * Uses DECODE on the project join: orig_proj_id null gives N, any other value gives Y, so a
     * calendar with no matching project row also reads N.
     */
    public static final int ID_IsBaseline = 29;
    public static final String FLD_IsBaseline = "IsBaseline";
    /**
     * Gives Y only when projwbs.status_code is WS_Template; any other code, or no matching row,
     * gives N.
     */
    public static final int ID_IsTemplate = 30;
    public static final String FLD_IsTemplate = "IsTemplate";
    /**
     * Expressed as CalendarId; the five fields after it all give EnterpriseDataUsage as their
     * expression and have the first boolean flag set, and SelectColumn defaults to N.
     */
    public static final int ID_EnterpriseDataUsage = 31;
    public static final String FLD_EnterpriseDataUsage = "EnterpriseDataUsage";
    public static final int ID_Used = 32;
    public static final String FLD_Used = "Used";
    public static final int ID_CurrentProjectCount = 33;
    public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
    public static final int ID_OldProjectCount = 34;
    public static final String FLD_OldProjectCount = "OldProjectCount";
    public static final int ID_LastUsedDate = 35;
    public static final String FLD_LastUsedDate = "LastUsedDate";
    public static final int ID_SelectColumn = 36;
    public static final String FLD_SelectColumn = "SelectColumn";

    private static final int primaryKeyIds[] = { 0 };
    /**
     * No alternate key, so the keyFieldNames entries below are given by field name, not by ID.
     */
    private static final int alternateKeyIds[] = {  };
    private static final String keyFieldNames[] = { FLD_CalendarType, FLD_CalendarName };
    private static final String sortExpression = null;

    /**
     * The *= operator is the legacy outer-join form, so calendars without a project or base
     * calendar are still returned; RootProjwbs also restricts projwbs to rows whose proj_node_flag
     * is Y or null.
     */
    private static final JoinedObjectDef joinedObjects[] = {
        new JoinedObjectDef("Project", new String[]{"calendar.proj_id*=project.proj_id"}, BOCALENDAR_BO_NAME, new int[]{1}, "Projwbs", new int[]{36}, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("RootProjwbs", new String[]{"calendar.proj_id*=projwbs.proj_id and (projwbs.proj_node_flag='Y' or projwbs.proj_node_flag is null)"}, BOCALENDAR_BO_NAME, new int[]{1}, "Projwbs", new int[]{5}, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("basecalendar", new String[]{"calendar.base_clndr_id*=alias_calendar.clndr_id"}, BOCALENDAR_BO_NAME, new int[]{8}, "BOCalendar", new int[]{0}, DeleteMethod.Nothing, false, "1")
    };

    /**
     * Entries appear in ID order and each passes its own ID first; expressions starting with = are
     * SQL over calendar and the join aliases, and the setters chain on the returned FieldDef;
     * integration attributes are pipe-separated key,value pairs, where name gives the
     * integration-side field name.
     */
    private static final FieldDef fieldDefs[] = {
        new FieldDef(ID_CalendarId, FLD_CalendarId, "=calendar.clndr_id", 4006, com.pelsavia.bo.support.FieldAccess.Full, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=calendar.proj_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|supportsEventing,true"),
        new FieldDef(ID_ProjectName, FLD_ProjectName, "=projwbs.wbs_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=projwbs.wbs_short_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectId|access,ReadOnly"),
        new FieldDef(ID_ResourceCount, FLD_ResourceCount, "=(select count(*) from rsrc internal_alias_rsrc where internal_alias_rsrc.clndr_id = calendar.clndr_id)", 4007, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ProjectCount, FLD_ProjectCount, "CalendarId", 4007, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),
        new FieldDef(ID_CalendarType, FLD_CalendarType, "=calendar.clndr_type",4011, com.pelsavia.bo.support.FieldAccess.Full, false, true, null, "CalendarType").setLengthRanges(null, 16).setIntegrationAttributes("filterable,true|orderable,true|name,Type|suppressDefaultWarning,true|supportsEventing,true"),
        new FieldDef(ID_DefaultFlag, FLD_DefaultFlag, "=calendar.default_flag",4017, com.pelsavia.bo.support.FieldAccess.Full, false, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IsDefault|exportByDefault,false"),
        new FieldDef(ID_BaseCalendarId, FLD_BaseCalendarId, "=calendar.base_clndr_id", 4006, com.pelsavia.bo.support.FieldAccess.Full, false, false, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,BaseCalendarObjectId|className,Calendar|refersTo,Calendar"),
        new FieldDef(ID_BaseCalendarName, FLD_BaseCalendarName, "=alias_calendar.clndr_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
        new FieldDef(ID_CalendarName, FLD_CalendarName, "=calendar.clndr_name", 4010, com.pelsavia.bo.support.FieldAccess.Full, false, true, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),
        new FieldDef(ID_HoursPerDay, FLD_HoursPerDay, "=calendar.day_hr_cnt",4020, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setDefaultValue("8", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("24")).setDecimalPrecision(1).setIntegrationAttributes("filterable,true|orderable,true|name,HoursPerDay"),
        new FieldDef(ID_HoursPerWeek, FLD_HoursPerWeek, "=calendar.week_hr_cnt",4020, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setDefaultValue("40", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("168")).setDecimalPrecision(1).setIntegrationAttributes("filterable,true|orderable,true|name,HoursPerWeek"),
        new FieldDef(ID_HoursPerMonth, FLD_HoursPerMonth, "=calendar.month_hr_cnt",4020, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setDefaultValue("160", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("744")).setDecimalPrecision(1).setIntegrationAttributes("filterable,true|orderable,true|name,HoursPerMonth"),
        new FieldDef(ID_HoursPerYear, FLD_HoursPerYear, "=calendar.year_hr_cnt",4020, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setDefaultValue("1920", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("8784")).setDecimalPrecision(1).setIntegrationAttributes("filterable,true|orderable,true|name,HoursPerYear"),
        new FieldDef(ID_ResourcePrivate, FLD_ResourcePrivate, "=calendar.rsrc_private",4017, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setDefaultValue("N", null).setIntegrationAttributes("name,IsPersonal|filterable,true|orderable,true"),
        new FieldDef(ID_LastChangeDate, FLD_LastChangeDate, "=calendar.last_chng_date",4001, com.pelsavia.bo.support.FieldAccess.Full, false, false, null, null),
        new FieldDef(ID_CalendarData, FLD_CalendarData, "=calendar.clndr_data",4018, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),
        new FieldDef(ID_CalendarDeltas, FLD_CalendarDeltas, "CalendarData",1111, com.pelsavia.bo.support.FieldAccess.Full, false, false, null, null).setIntegrationAttributes("exposed,false|filterable,false|orderable,false|exportable,false"),
        new FieldDef(ID_BaseCalendarData, FLD_BaseCalendarData, "=alias_calendar.clndr_data",4018, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_BaseCalendarDeltas, FLD_BaseCalendarDeltas, "BaseCalendarData",1111, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("exposed,false|filterable,false|orderable,false|required,true|exportable,false"),
        new FieldDef(ID_DailyWorkTime, FLD_DailyWorkTime, "CalendarData",1111, com.pelsavia.bo.support.FieldAccess.ServerOnly, false, false, null, null).setIntegrationAttributes("exposed,false|filterable,false|orderable,false|exportable,false"),
        new FieldDef(ID_DailyWorkMap, FLD_DailyWorkMap, "CalendarData",1111, com.pelsavia.bo.support.FieldAccess.ServerOnly, false, false, null, null).setIntegrationAttributes("exposed,false|filterable,false|orderable,false|exportable,false"),
        new FieldDef(ID_ContinuousFlag, FLD_ContinuousFlag, "CalendarDeltas, DailyWorkMap",4009, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_EditedCalendarDelta, FLD_EditedCalendarDelta, "CalendarData",1111, com.pelsavia.bo.support.FieldAccess.Full, true, false, null, null).setIntegrationAttributes("exposed,false|filterable,false|orderable,false|exportable,false"),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=calendar.create_date",4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=calendar.update_date",4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=calendar.create_user",4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=calendar.update_user",4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(project.orig_proj_id, null, \'N\', \'Y\')",4017, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(projwbs.status_code, \'WS_Template\', \'Y\', \'N\')",4017, com.pelsavia.bo.support.FieldAccess.ServerOnly, false, true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_EnterpriseDataUsage, FLD_EnterpriseDataUsage, "CalendarId",4007, com.pelsavia.bo.support.FieldAccess.ServerOnly, false, false, null, null),
        new FieldDef(ID_Used, FLD_Used, "EnterpriseDataUsage",4010, com.pelsavia.bo.support.FieldAccess.ServerOnly, true, false, null, null),
        new FieldDef(ID_CurrentProjectCount, FLD_CurrentProjectCount, "EnterpriseDataUsage",4010, com.pelsavia.bo.support.FieldAccess.ServerOnly, true, false, null, null),
        new FieldDef(ID_OldProjectCount, FLD_OldProjectCount, "EnterpriseDataUsage",4010, com.pelsavia.bo.support.FieldAccess.ServerOnly, true, false, null, null),
        new FieldDef(ID_LastUsedDate, FLD_LastUsedDate, "EnterpriseDataUsage",4001, com.pelsavia.bo.support.FieldAccess.ServerOnly, true, false, null, null),
        new FieldDef(ID_SelectColumn, FLD_SelectColumn, "EnterpriseDataUsage",4009, com.pelsavia.bo.support.FieldAccess.None, true, false, null, null).setDefaultValue("N", null)
    };

    /**
     * No search indexing is configured; the getters at the end return these arrays as they are.
     */
    private static String[] searchIndices = new String[] { };

    private static String searchDisplayField = null;

    private static String[] searchStoredFields = new String[] {  };

    /**
     * Static fields initialise in textual order, so these maps must come after fieldDefs and
     * before BOCALENDAR_DEF, otherwise the constructor would receive null.
     */
    private static final Map<String, Integer> fieldIdsByName = indexFieldsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdsByLabel = indexFieldsByLabel(fieldDefs);

    /**
     * The constructor is private, so this instance, returned by getInstance, is the only one.
     */
    public static final BOCalendarDef BOCALENDAR_DEF = new BOCalendarDef();
    public static BOCalendarDef getInstance() {
        return BOCALENDAR_DEF;
    }

    public boolean isGlobal() {
        return true;
    }

    private BOCalendarDef()
    {
        // Passes "Global" where BaselineTypeDef passes a null parentName.
        super(BOCALENDAR_BO_NAME, BOCALENDAR_SERVER_BO_NAME, BOCALENDAR_INTEGRATION_BO_NAME, tableName, databaseName, false, true, primaryKeyIds,
            alternateKeyIds, -1, -1, fieldDefs,
            fieldIdsByName, fieldIdsByLabel,
            joinedObjects, keyFieldNames, sortExpression, false, "Global", ownerName);

        // Set after super because the field belongs to the superclass; the combination of
        // ProjectId, CalendarType and CalendarName (IDs 1, 6, 10) must be unique.
        this.uniqueConstraints = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(this, new int[]{1, 6, 10}, "null")
        };

    }

    public String toString()
    {
        return "BusinessObjectDef[BOCalendar]";
    }

    public boolean canCreate()
    {
        return true;
    }

    /**
     * Returns the shared static array itself, so callers must not modify it.
     */
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }

}
