package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Schema definition of the PxUser business object over table usersx. A single shared instance is
 * built during class initialization and returned by getInstance().
 */
public class PxUserDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -366370600;

    public static final String PXUSER_BO_NAME = "PxUser";

    public static final String PXUSER_SERVER_BO_NAME = "PxUser";

    public static final String PXUSER_INTEGRATION_BO_NAME = "";

    /**
     * Every column expression in PXUSER_FIELDS_DEF names this table, so renaming it means renaming
     * each of those expressions as well.
     */
    private static final String PXUSER_TABLE_NAME = "usersx";

    private static final boolean PXUSER_CAN_HAVE_UDF = false;

    private static final String PXUSER_ODS_ATTR = null;

    private static final boolean PXUSER_SUPPORTS_EVENTS = false;

    private static final String PXUSER_EVENT_GROUP = null;

    private static final boolean PXUSER_REQUIRES_CALENDAR = false;

    private static final boolean PXUSER_USE_NEW_UPDATE_RULES = false;

    /** field position of the pk field 'UserId' in the fields array.  */
    public static final int ID_UserId = 0;

    /** constant String fieldname of the field 'UserId' */
    public static final String FLD_UserId = "UserId";

    /** field position of the field 'EndFinDatesIndex' in the fields array.  */
    public static final int ID_EndFinDatesIndex = 1;

    /** constant String fieldname of the field 'EndFinDatesIndex' */
    public static final String FLD_EndFinDatesIndex = "EndFinDatesIndex";

    /** field position of the field 'CurrName' in the fields array.  */
    public static final int ID_CurrName = 2;

    /** constant String fieldname of the field 'CurrName' */
    public static final String FLD_CurrName = "CurrName";

    /** field position of the field 'NewProjectDurationType' in the fields array.  */
    public static final int ID_NewProjectDurationType = 3;

    /** constant String fieldname of the field 'NewProjectDurationType' */
    public static final String FLD_NewProjectDurationType = "NewProjectDurationType";

    /** field position of the field 'AssignmentStaffingPreference' in the fields array.  */
    public static final int ID_AssignmentStaffingPreference = 4;

    /** constant String fieldname of the field 'AssignmentStaffingPreference' */
    public static final String FLD_AssignmentStaffingPreference = "AssignmentStaffingPreference";

    /** field position of the field 'RespectActivityDurationType' in the fields array.  */
    public static final int ID_RespectActivityDurationType = 5;

    /** constant String fieldname of the field 'RespectActivityDurationType' */
    public static final String FLD_RespectActivityDurationType = "RespectActivityDurationType";

    /** field position of the field 'RateSourcePreference' in the fields array.  */
    public static final int ID_RateSourcePreference = 6;

    /** constant String fieldname of the field 'RateSourcePreference' */
    public static final String FLD_RateSourcePreference = "RateSourcePreference";

    /** field position of the field 'CurrencyShortName' in the fields array.  */
    public static final int ID_CurrencyShortName = 7;

    /** constant String fieldname of the field 'CurrencyShortName' */
    public static final String FLD_CurrencyShortName = "CurrencyShortName";

    /** field position of the field 'IsAdminSuperUser' in the fields array.  */
    public static final int ID_IsAdminSuperUser = 8;

    /** constant String fieldname of the field 'IsAdminSuperUser' */
    public static final String FLD_IsAdminSuperUser = "IsAdminSuperUser";

    /** field position of the field 'StartFinDatesIndex' in the fields array.  */
    public static final int ID_StartFinDatesIndex = 9;

    /** constant String fieldname of the field 'StartFinDatesIndex' */
    public static final String FLD_StartFinDatesIndex = "StartFinDatesIndex";

    /** field position of the field 'CreateDate' in the fields array.  */
    public static final int ID_CreateDate = 10;

    /** constant String fieldname of the field 'CreateDate' */
    public static final String FLD_CreateDate = "CreateDate";

    /** field position of the field 'LastUpdateDate' in the fields array.  */
    public static final int ID_LastUpdateDate = 11;

    /** constant String fieldname of the field 'LastUpdateDate' */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * Index 0 is ID_UserId, the first entry of PXUSER_FIELDS_DEF; keep the two in step if that
     * entry moves.
     */
    private static final int PXUSER_PK_FIELD = 0;

    /**
     * Like the project and foreign keys below, this is -1 rather than an index into the fields
     * array.
     */
    private static final int PXUSER_PARENTKEY_FIELD = -1;

    /** array index of the project or global field, -1 if no such field exists for this bo */
    private static final int PXUSER_PROJECT_KEY = -1;

    /** array index of the foreign key field, -1 if no such field exists for this bo */
    private static final int PXUSER_FOREIGN_KEY = -1;

    private static final String[] PXUSER_REQ_FOR_CREATE = null;

    private static final String PXUSER_BOFILTER = null;

    private static final JoinedObjectDef[] PXUSER_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    /**
     * Each entry's first argument is its ID_ constant and must equal its position here, from
     * UserId at 0 to LastUpdateDate at 11, so 12 entries. Add a new field at the end with ID 12 so
     * earlier positions and the name maps stay aligned. Field names and columns are independent:
     * CurrencyShortName reads usersx.currencyid, and the two FinDatesIndex fields read the
     * financialperiod...objectid columns. Only CreateDate and LastUpdateDate are ReadOnly.
     */
    private static final FieldDef[] PXUSER_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef( ID_UserId, FLD_UserId, "=usersx.user_id", 4006, 
            FieldAccess.None, false, false, null, null),
        new FieldDef( ID_EndFinDatesIndex, FLD_EndFinDatesIndex, "=usersx.financialperiodendobjectid", 
            4006, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_CurrName, FLD_CurrName, "=usersx.currencyname", 
            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_NewProjectDurationType, FLD_NewProjectDurationType, "=usersx.newprojectdurationtype", 
            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_AssignmentStaffingPreference, FLD_AssignmentStaffingPreference, "=usersx.assignmentstaffingpreference", 
            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_RespectActivityDurationType, FLD_RespectActivityDurationType, "=usersx.respectactivitydurationtype", 
            4009, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_RateSourcePreference, FLD_RateSourcePreference, "=usersx.ratesourcepreference", 
            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_CurrencyShortName, FLD_CurrencyShortName, "=usersx.currencyid", 
            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_IsAdminSuperUser, FLD_IsAdminSuperUser, "=usersx.issuperuser", 
            4009, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_StartFinDatesIndex, FLD_StartFinDatesIndex, "=usersx.financialperiodstartobjectid", 
            4006, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_CreateDate, FLD_CreateDate, "=usersx.create_date", 
            4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef( ID_LastUpdateDate, FLD_LastUpdateDate, "=usersx.update_date", 
            4001, FieldAccess.ReadOnly, false, false, null, null)
    };

    /** map from field names to array index in the fields array */
    private static final Map<String,Integer> PXUSER_FIELD_MAP = StaticBusinessObjectDef.buildFieldNameToIndexMap( PXUSER_FIELDS_DEF);

    /** map from integration field names to array index in the fields array */
    private static final Map<String,Integer> PXUSER_INTEGRATION_FIELD_MAP = StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap( PXUSER_FIELDS_DEF);

    /**
     * This set stays empty, so getCostFields() reports no cost fields for PxUser.
     */
    private static final Set<String> PXUSER_COST_FIELDS;
    static
    {
        // The capacity of 12 matches the 12 field entries, although nothing is added.
        Set<String> cfs = new HashSet<String>( 12);
        // The set is wrapped unmodifiable so callers of getCostFields() cannot alter the shared
        // set.
        PXUSER_COST_FIELDS = Collections.unmodifiableSet( cfs);
    }

    /**
     * This must stay below every static it uses. Statics initialize in textual order, so declaring
     * it earlier would hand the constructor a null fields array, null maps and a null
     * joined-object array, and getCostFields() would return null. The string, int and boolean
     * constants are compile-time constants, so they are unaffected.
     */
    public static final PxUserDef PXUSER_DEF = new PxUserDef();

    /**
     * This always returns the same instance. The constructor is private, so this class creates no
     * other.
     */
    public static PxUserDef getInstance() {
        return PXUSER_DEF;
    }

    @Override public Set<String> getCostFields() {
        return PXUSER_COST_FIELDS;
    }


    private PxUserDef()
    {
        super( PXUSER_BO_NAME, PXUSER_SERVER_BO_NAME, PXUSER_INTEGRATION_BO_NAME, PXUSER_TABLE_NAME, PXUSER_CAN_HAVE_UDF,
            PXUSER_USE_NEW_UPDATE_RULES, PXUSER_PK_FIELD, PXUSER_PARENTKEY_FIELD, PXUSER_PROJECT_KEY, PXUSER_FOREIGN_KEY, 
            PXUSER_FIELDS_DEF, PXUSER_FIELD_MAP, PXUSER_INTEGRATION_FIELD_MAP, PXUSER_JOINEDOBJECTS_DEF, 
            PXUSER_REQ_FOR_CREATE, PXUSER_BOFILTER, PXUSER_REQUIRES_CALENDAR, PXUSER_EVENT_GROUP, PXUSER_ODS_ATTR, 
            PXUSER_SUPPORTS_EVENTS);
    }

    @Override
    public String toString()
    {
        // This prints only the BO name, for example "BusinessObjectDef[PxUser]".
        return "BusinessObjectDef[" + PXUSER_BO_NAME + "]";
    }

}
