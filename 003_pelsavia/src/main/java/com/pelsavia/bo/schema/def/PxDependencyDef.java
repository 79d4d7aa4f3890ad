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
 * A specific instance of an object which contains definition information for the
 * PxDependency BO.
 */
public class PxDependencyDef extends StaticBusinessObjectDef
{
    /**
     * Fixed serialization version for this class. Changing it makes streams written under the
     * current value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 461622377L;

    //
    // Names of this BO.
    //
    public static final String PXDEPENDENCY_BO_NAME           = "PxDependency";
    public static final String PXDEPENDENCY_INTEGRATION_BO_NAME = "";
	/**
	 * The constructor takes BO name, server name and integration name in that order, whatever
	 * order they are declared in here.
	 */
	public static final String PXDEPENDENCY_SERVER_BO_NAME    = "PxDependency";

    //
    // Table name (in the database) of this BO
    //

    private static final String PXDEPENDENCY_TABLE_NAME       = "taskpredx";

    //
    // ODS attribute of this BO.
    // Default: null
    //
    private static final String PXDEPENDENCY_ODS_ATTR         = null;

    //
    // Flag indicating if the user is allowed to add UDFs to this type of
    // BO.
    // Default: false
    //
	private static final boolean PXDEPENDENCY_CAN_HAVE_UDF    = false;

    //
    // Flag indicating if the business object supports events.
    // Default: false
    //


    private static final boolean PXDEPENDENCY_SUPPORTS_EVENTS = false;

    //
    // The name of the event group to associate with BOs of this type.
    // Default: null
    //
    private static final String PXDEPENDENCY_EVENT_GROUP      = null;

    //
    // Flag indicating if this BO requires calendars to be set or not
    // before doing updates and inserts.
    // Default: false
    //

    private static final boolean PXDEPENDENCY_REQUIRES_CALENDAR = false;


 	// Switch to turn on new update rules (read-only, etc)
    // Default: false
    //

    private static final boolean PXDEPENDENCY_USE_NEW_UPDATE_RULES = false;

    //
    // Field numbers and names of this BO.
    //
    public static final int ID_DependencyId				      = 0;
    /**
     * Each ID_ value is the position of its FieldDef in PXDEPENDENCY_FIELDS_DEF, from 0 to 10.
     * Predecessor and successor fields are interleaved, not grouped. Regrouping them means
     * renumbering the IDs and the array entries together, because the name map returns array
     * positions keyed by the FLD_ strings.
     */
    public static final String FLD_DependencyId				      = "DependencyId";
    public static final int ID_PredecessorProjectShortName    = 1;
    /**
     * The ProjectShortName fields read the predecessorprojectid and successorprojectid columns.
     * Lookups go by these FLD_ names, not by column names.
     */
    public static final String FLD_PredecessorProjectShortName    = "PredecessorProjectShortName";
    public static final int ID_IsPredecessorTemplate		  = 2;
    public static final String FLD_IsPredecessorTemplate		  = "IsPredecessorTemplate";
    public static final int ID_SuccessorActivityCode		  = 3;
    /**
     * The ActivityCode fields read the successoractivityid and predecessoractivityid columns, so
     * the field name and column name differ here too.
     */
    public static final String FLD_SuccessorActivityCode		  = "SuccessorActivityCode";
    public static final int ID_PredecessorActivityCode		  = 4;
    public static final String FLD_PredecessorActivityCode		  = "PredecessorActivityCode";
    public static final int ID_SuccessorActivityName		  = 5;
    public static final String FLD_SuccessorActivityName		  = "SuccessorActivityName";
    public static final int ID_IsSuccessorTemplate			  = 6;
    public static final String FLD_IsSuccessorTemplate			  = "IsSuccessorTemplate";
    public static final int ID_SuccessorProjectShortName	  = 7;
    public static final String FLD_SuccessorProjectShortName	  = "SuccessorProjectShortName";
    public static final int ID_PredecessorActivityName		  = 8;
    public static final String FLD_PredecessorActivityName		  = "PredecessorActivityName";
    /**
     * CreateDate and LastUpdateDate are the only fields with FieldAccess.ReadOnly; all others use
     * FieldAccess.None.
     */
    public static final int ID_CreateDate				      = 9;
    public static final String FLD_CreateDate				      = "CreateDate";
    public static final int ID_LastUpdateDate				  = 10;
    public static final String FLD_LastUpdateDate				  = "LastUpdateDate";


    //
    // The field number of the primary key field of this BO.
    //
    private static final int PXDEPENDENCY_PK_FIELD            = 0;

    //
    // The field number of the parent key field.
    // Default: -1
    //
    private static final int PXDEPENDENCY_PARENTKEY_FIELD     = -1;

    //
    // The field number of the project key field.
    // Default: -1
    //
    private static final int PXDEPENDENCY_PROJECT_KEY         = -1;

    //
    // The field number of the foreign key field.
    // Default: -1
    //
    private static final int PXDEPENDENCY_FOREIGN_KEY         = -1;

    //
    // Field names that must be filled in order to call create on this BO;
    // null if there are none.
    //
    private static final String[] PXDEPENDENCY_REQ_FOR_CREATE = null;

    //
    // The default SQL filter string to use during searches on this BO.
    //
    private static final String PXDEPENDENCY_BOFILTER         = null;

    //
    // The definition information about joined objects for this specific
    // BO. This is an array of the JoinedObjectDef instances.
    //

    private static final JoinedObjectDef[] PXDEPENDENCY_JOINEDOBJECTS_DEF =
    {

    };

    //
    // The definition information about fields for this specific
    // BO. This is an array of the FieldDef instances.
    //
    private static final FieldDef[] PXDEPENDENCY_FIELDS_DEF =
    {
        new FieldDef(
            ID_DependencyId, FLD_DependencyId,
            "=taskpredx.task_pred_id",
            4006, FieldAccess.None,
            false, false, null, null
        ),
        new FieldDef(
           ID_PredecessorProjectShortName, FLD_PredecessorProjectShortName,
           "=taskpredx.predecessorprojectid",
           4010, FieldAccess.None,
           false, false, null, null
       ),
       new FieldDef(
           ID_IsPredecessorTemplate, FLD_IsPredecessorTemplate,
           "=taskpredx.ispredecessortemplate",
           4017, FieldAccess.None,
           false, false, null, null
       ),
       new FieldDef(
           ID_SuccessorActivityCode, FLD_SuccessorActivityCode,
           "=taskpredx.successoractivityid",
           4010, FieldAccess.None,
           false, false, null, null
       ),
       new FieldDef(
           ID_PredecessorActivityCode, FLD_PredecessorActivityCode,
           "=taskpredx.predecessoractivityid",
           4010, FieldAccess.None,
           false, false, null, null
       ),
       new FieldDef(
           ID_SuccessorActivityName, FLD_SuccessorActivityName,
           "=taskpredx.successoractivityname",
           4010, FieldAccess.None,
           false, false, null, null
       ),
       new FieldDef(
           ID_IsSuccessorTemplate, FLD_IsSuccessorTemplate,
           "=taskpredx.issuccessortemplate",
           4017, FieldAccess.None,
           false, false, null, null
       ),
       new FieldDef(
           ID_SuccessorProjectShortName, FLD_SuccessorProjectShortName,
           "=taskpredx.successorprojectid",
           4010, FieldAccess.None,
           false, false, null, null
       ),
       new FieldDef(
           ID_PredecessorActivityName, FLD_PredecessorActivityName,
           "=taskpredx.predecessoractivityname",
           4010, FieldAccess.None,
           false, false, null, null
       ),
        new FieldDef(
            ID_CreateDate, FLD_CreateDate,
            "=taskpredx.create_date",
            4001, FieldAccess.ReadOnly,
            false, false, null, null
        ),
        new FieldDef(
            ID_LastUpdateDate, FLD_LastUpdateDate,
            "=taskpredx.update_date",
            4001, FieldAccess.ReadOnly,
            false, false, null, null
        ),
    };

    /**
     * Mapping of bo field name to field number (index into PXDEPENDENCY_FIELDS_DEF array).
     */
    private static final Map<String,Integer> PXDEPENDENCY_FIELD_MAP =
        StaticBusinessObjectDef.buildFieldNameToIndexMap(PXDEPENDENCY_FIELDS_DEF);

    /**
     * Mapping of integration field name to field number (index into PXDEPENDENCY_FIELDS_DEF array).
     */
    private static final Map<String,Integer> PXDEPENDENCY_INTEGRATION_FIELD_MAP =
        StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(PXDEPENDENCY_FIELDS_DEF);

    /**
     * The set of fields that are cost fields (none for this BO).
     */
    private static final Set<String> PXDEPENDENCY_COST_FIELDS;
    /**
     * Static initializers run in textual order, so this set exists before PXDEPENDENCY_DEF below
     * is constructed.
     */
    static
    {
        // The capacity matches the eleven fields, but no name is added, so the set stays empty.
        Set<String> cfs = new HashSet<>(11);
        PXDEPENDENCY_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
      // Returns the same empty, unmodifiable set on every call, never null.
      return PXDEPENDENCY_COST_FIELDS;
    }

    //
    // The singleton instance associated with this def. All accesses to
    // the attributes of this BO go through this instance.
    //
    public static final PxDependencyDef PXDEPENDENCY_DEF =
        new PxDependencyDef();
    //
    // Get the PxDependencyDef instance (a singleton).
    //
    public static PxDependencyDef getInstance()
    {
        // Always the one instance built during class initialization; the private constructor
        // allows no other.
        return PXDEPENDENCY_DEF;
    }

    //
    // Private constructor; the singleton is reached through
    // PxDependencyDef.getInstance().
    //
    private PxDependencyDef()
    {
        // This runs when PXDEPENDENCY_DEF is initialized, after the field array and both maps, so
        // none of them is null here. PK 0 and the three -1 keys are all ints, so a swapped
        // argument still compiles.
        super(PXDEPENDENCY_BO_NAME, PXDEPENDENCY_SERVER_BO_NAME, PXDEPENDENCY_INTEGRATION_BO_NAME,
                PXDEPENDENCY_TABLE_NAME, false,
                PXDEPENDENCY_CAN_HAVE_UDF,
                PXDEPENDENCY_PK_FIELD,
                PXDEPENDENCY_PARENTKEY_FIELD,
                PXDEPENDENCY_PROJECT_KEY,
                PXDEPENDENCY_FOREIGN_KEY,
                PXDEPENDENCY_FIELDS_DEF,
                PXDEPENDENCY_FIELD_MAP,
                PXDEPENDENCY_INTEGRATION_FIELD_MAP,
                PXDEPENDENCY_JOINEDOBJECTS_DEF,
                PXDEPENDENCY_REQ_FOR_CREATE,
                PXDEPENDENCY_BOFILTER,
                PXDEPENDENCY_SUPPORTS_EVENTS,
                PXDEPENDENCY_EVENT_GROUP,
                PXDEPENDENCY_ODS_ATTR,
                PXDEPENDENCY_USE_NEW_UPDATE_RULES
        );
    }

    /**
     * Return name of this BO.
     */
    @Override
    public String toString()
    {
        // Built only from the BO name constant: "BusinessObjectDef[PxDependency]".
        return "BusinessObjectDef[" + PXDEPENDENCY_BO_NAME + "]";
    }


 }
