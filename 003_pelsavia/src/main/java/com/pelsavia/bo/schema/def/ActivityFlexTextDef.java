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
 * Describes a single flexible text user defined field value associated with an activity.
 * Objects: 'ActivityFlexText'
 */
public class ActivityFlexTextDef
    extends    StaticBusinessObjectDef
{
    /**
     * Changing this value stops instances serialized under the current value from being read back.
     */
    private static final    long                                serialVersionUID                    = 127025L;
    /** The name of the BO as the API knows about it */
    public static final String                                  ACTIVITYFLEXTEXT_BO_NAME            = "ActivityFlexText";
    /** The server BO name that backs this API object. Always the same as ACTIVITYFLEXTEXT_BO_NAME */
    public static final String                                  ACTIVITYFLEXTEXT_SERVER_BO_NAME     = ACTIVITYFLEXTEXT_BO_NAME;
    /** Integration (REST) BO name.  */
    public static final String                                  ACTIVITYFLEXTEXT_INTEGRATION_BO_NAME = "";

    /** The database table that maps to this object. */
    private static final String                                 ACTIVITYFLEXTEXT_TABLE_NAME = "pe_activity_ft";

    /** Optional ODS attribute */
    private static final String                                 ACTIVITYFLEXTEXT_ODS_ATTR           = null;

    /** Indicates that this object supports flexible user defined fields and associated collections */
    private static final boolean                                ACTIVITYFLEXTEXT_CAN_HAVE_UDF       = true;

    /** Indicates that this object supports events */
    private static final boolean                                ACTIVITYFLEXTEXT_SUPPORTS_EVENTS    =   false ;

    /** Event group */
    private static final String                                 ACTIVITYFLEXTEXT_EVENT_GROUP        = null ;

    /** Indicates that this object requires a calendar */
    private static final boolean                                ACTIVITYFLEXTEXT_REQUIRES_CALENDAR  =   false ;

    /** Indicates that this object supports the new update rules */
    private static final boolean                                ACTIVITYFLEXTEXT_USE_NEW_UPDATE_RULES=   true ;

    // - - F I E L D S - -

    /** The field ID and index of Id */
    public static final int ID_Id = 0;
    /** The field name of Id */
    public static final String FLD_Id = "Id";
    /** The field ID and index of CreateDate */
    public static final int ID_CreateDate = 1;
    /** The field name of CreateDate */
    public static final String FLD_CreateDate = "CreateDate";
    /** The field ID and index of LastUpdateDate */
    public static final int ID_LastUpdateDate = 2;
    /** The field name of LastUpdateDate */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    /** The field ID and index of CreateUser */
    public static final int ID_CreateUser = 3;
    /** The field name of CreateUser */
    public static final String FLD_CreateUser = "CreateUser";
    /** The field ID and index of LastUpdateUser */
    public static final int ID_LastUpdateUser = 4;
    /** The field name of LastUpdateUser */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /** Index of primary key field */
    private static final int ACTIVITYFLEXTEXT_PK_FIELD = 0;
    /** Index of parent key field */
    private static final int ACTIVITYFLEXTEXT_PARENTKEY_FIELD = -1;
    /** Index of project key */
    private static final int ACTIVITYFLEXTEXT_PROJECT_KEY = -1;
    /** Index of foreign key */
    private static final int ACTIVITYFLEXTEXT_FOREIGN_KEY = -1;

    /** Fields that must be supplied for BO creation. */
    private static final String[]                                ACTIVITYFLEXTEXT_REQ_FOR_CREATE = {
        FLD_Id
    }; // for create

    /** The BO filter component */
    private static final String                                 ACTIVITYFLEXTEXT_BOFILTER = null;
    /** The BO joined associations */
    private static final JoinedObjectDef[]                      ACTIVITYFLEXTEXT_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    /** The field definitions for ActivityFlexText */
    private static final FieldDef[]                             ACTIVITYFLEXTEXT_FIELDS_DEF =
    {
        new FieldDef( 0, FLD_Id, "=pe_activity_ft.pe_activity_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef( 1, FLD_CreateDate, "=pe_activity_ft.create_ts", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef( 2, FLD_LastUpdateDate, "=pe_activity_ft.update_ts", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef( 3, FLD_CreateUser, "=pe_activity_ft.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges( null, 255),
        new FieldDef( 4, FLD_LastUpdateUser, "=pe_activity_ft.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges( null, 255)
    };

    /** Maps calling program name to field index */
    private static final Map<String, Integer> ACTIVITYFLEXTEXT_FIELD_MAP =
        buildFieldNameToIndexMap( ACTIVITYFLEXTEXT_FIELDS_DEF );

    /** Maps REST (integration) program name to field index */
    private static final Map<String, Integer> ACTIVITYFLEXTEXT_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap( ACTIVITYFLEXTEXT_FIELDS_DEF );

    /**
     * This class's cost fields
     */
    private static final Set<String> ACTIVITYFLEXTEXT_COST_FIELDS;
    static {
        // Sized for the five fields, but no field is ever added, so this object reports no cost
        // fields.
        Set<String> cfs = new HashSet<>( 5 );

        // Wrapped as unmodifiable because getCostFields hands this one shared set to every caller.
        ACTIVITYFLEXTEXT_COST_FIELDS = Collections.unmodifiableSet( cfs );
    }

    /**
     * Every call returns the same instance, which is set once class initialization has finished.
     */
    public static ActivityFlexTextDef getInstance()
    {
       return ACTIVITYFLEXTEXT_DEF;
    }

    /** Cost field getter */
    @Override
    public Set<String> getCostFields()
    {
        return ACTIVITYFLEXTEXT_COST_FIELDS;
    }

    /**
     * Runs once, from the initializer of ACTIVITYFLEXTEXT_DEF. That field is declared last so that
     * the field array, both name maps, the join array and the required-field list are already set
     * when they are passed here. Declaring it above them would hand null to the base class.
     */
    private ActivityFlexTextDef( )
    {
       // Key indexes: 0 selects Id as the primary key. The three -1 values lie outside the field
       // indexes 0 to 4, so the parent, project and foreign key arguments select no field.
       super( ACTIVITYFLEXTEXT_BO_NAME,
              ACTIVITYFLEXTEXT_SERVER_BO_NAME,
              ACTIVITYFLEXTEXT_INTEGRATION_BO_NAME,
              ACTIVITYFLEXTEXT_TABLE_NAME,
              ACTIVITYFLEXTEXT_CAN_HAVE_UDF,
              ACTIVITYFLEXTEXT_REQUIRES_CALENDAR,
              ACTIVITYFLEXTEXT_PK_FIELD,
              ACTIVITYFLEXTEXT_PARENTKEY_FIELD,
              ACTIVITYFLEXTEXT_PROJECT_KEY,
              ACTIVITYFLEXTEXT_FOREIGN_KEY,
              ACTIVITYFLEXTEXT_FIELDS_DEF,
              ACTIVITYFLEXTEXT_FIELD_MAP,
              ACTIVITYFLEXTEXT_INTEGRATION_FIELD_MAP,
              ACTIVITYFLEXTEXT_JOINEDOBJECTS_DEF,
              ACTIVITYFLEXTEXT_REQ_FOR_CREATE,
              ACTIVITYFLEXTEXT_BOFILTER,
              ACTIVITYFLEXTEXT_SUPPORTS_EVENTS,
              ACTIVITYFLEXTEXT_EVENT_GROUP,
              ACTIVITYFLEXTEXT_ODS_ATTR,
              ACTIVITYFLEXTEXT_USE_NEW_UPDATE_RULES);
    }

    /**
     * Fixed to true; the answer does not depend on any instance state.
     */
    @Override
    public boolean getIsFlex()
    {
        return true;
    }

    /**
     * The label is a literal, so it does not follow ACTIVITYFLEXTEXT_BO_NAME if that value
     * changes.
     */
    @Override
    public String toString()
    {
       return "BusinessObjectDef[ActivityFlexText]";
    }

    /** Singleton instance - use {@link #getInstance()} to access */
    public static final ActivityFlexTextDef ACTIVITYFLEXTEXT_DEF = new ActivityFlexTextDef( );

}
