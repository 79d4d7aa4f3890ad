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
 * Static business object definition for PxWbsStep.
 */
public class PxWbsStepDef extends StaticBusinessObjectDef
{
    /**
     * Set explicitly so serialized instances stay readable. Changing it makes previously
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 2012728106L;

    /** The BO name. */
    public static final String PXWBSSTEP_BO_NAME = "PxWbsStep";
    /** The Business Object name used by the server. */
    public static final String PXWBSSTEP_SERVER_BO_NAME = PXWBSSTEP_BO_NAME;
    /** The ODS name. */
    private static final String PXWBSSTEP_ODS_ATTR = null;
    /** The Integration Business Object name. */
    public static final String PXWBSSTEP_INTEGRATION_BO_NAME = "";
    /** The table name. */
    private static final String PXWBSSTEP_TABLE_NAME = "wbsstepx";

    /** Whether a BO can have UDF's. */
    private static final boolean PXWBSSTEP_CAN_HAVE_UDF = false;
    /** Whether the BO supports events. */
    private static final boolean PXWBSSTEP_SUPPORTS_EVENTS = false;
    /** The event group of the BO. */
    private static final String PXWBSSTEP_EVENT_GROUP = null;
    /** Whether the BO requires a calendar. */
    private static final boolean PXWBSSTEP_REQUIRES_CALENDAR = false;
    /** Whether this BO should use the new update rules */
    private static final boolean PXWBSSTEP_USE_NEW_UPDATE_RULES = false;
    /**
     * Each ID equals the position of its FieldDef in PXWBSSTEP_FIELDS_DEF. PXWBSSTEP_PK_FIELD
     * reuses ID_WbsStepId as an index, so reordering the array without renumbering makes these
     * indices select the wrong field.
     */
    public static final int ID_WbsStepId = 0;
    public static final String FLD_WbsStepId = "WbsStepId";
    public static final int ID_WbsName = 1;
    public static final String FLD_WbsName = "WbsName";
    public static final int ID_WbsShortName = 2;
    public static final String FLD_WbsShortName = "WbsShortName";
    public static final int ID_ProjectShortName = 3;
    public static final String FLD_ProjectShortName = "ProjectShortName";
    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /** Index of the PK field. */
    private static final int PXWBSSTEP_PK_FIELD = ID_WbsStepId;
    /** Index of the ParentKey field. */
    private static final int PXWBSSTEP_PARENTKEY_FIELD = -1;
    /** Index of the ProjectKey field. */
    private static final int PXWBSSTEP_PROJECT_KEY = -1;
    /** Index of the ForeignKey field. */
    private static final int PXWBSSTEP_FOREIGN_KEY = -1;
    /** The fields required for Create. */
    private static final String[] PXWBSSTEP_REQ_FOR_CREATE = null;

    /** The BOFilter to apply. */
    private static final String PXWBSSTEP_BOFILTER = null;

    /** The joined objects. */
    private static final JoinedObjectDef[] PXWBSSTEP_JOINEDOBJECTS_DEF = {
    };

    /** The fields present in this business object definition. */
    private static final FieldDef[] PXWBSSTEP_FIELDS_DEF =
    	    new FieldDef[]
    	    {
    	        new FieldDef(ID_WbsStepId, FLD_WbsStepId, "=wbsstepx.wbs_step_id", 4006, FieldAccess.None, false, false, null, null),
    	        new FieldDef(ID_WbsName, FLD_WbsName, "=wbsstepx.wbsname", 4010, FieldAccess.None, false, false, null, null),
    	        new FieldDef(ID_WbsShortName, FLD_WbsShortName, "=wbsstepx.wbscode", 4010, FieldAccess.None, false, false, null, null),
    	        new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=wbsstepx.projectid", 4010, FieldAccess.None, false, false, null, null),
    	        new FieldDef(ID_CreateDate, FLD_CreateDate, "=wbsstepx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
    	        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=wbsstepx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
    	    };

    /**
     * Static fields initialise top to bottom, so this map must stay declared below the fields
     * array it is built from.
     */
    private static final Map<String, Integer> PXWBSSTEP_FIELD_MAP = buildFieldNameToIndexMap(PXWBSSTEP_FIELDS_DEF);

    private static final Map<String, Integer> PXWBSSTEP_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXWBSSTEP_FIELDS_DEF);

	/**
	 * Empty and unmodifiable, so this BO reports no cost fields and callers of getCostFields
	 * cannot add any.
	 */
	private static final Set<String> PXWBSSTEP_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>(6));
    /**
     * The singleton PxWbsStepDef.
     */
    public static final PxWbsStepDef PXWBSSTEP_DEF = new PxWbsStepDef();

    /**
     * Return the one static instance of the BusinessObjectDef that
     * describes PxWbsStep.
     */
    public static PxWbsStepDef getInstance()
    {
	// Always the same instance, created once when the class is initialised.
	return PXWBSSTEP_DEF;
    }
    
    @Override
    public Set<String> getCostFields()
    {
    	return PXWBSSTEP_COST_FIELDS;
    }

    /**
     * Private so PXWBSSTEP_DEF stays the only instance. It runs while that singleton field
     * initialises, after the arrays and maps declared above it are set; moving the singleton
     * higher would pass null arrays and maps to the superclass.
     */
    private PxWbsStepDef()
    {
        super(PXWBSSTEP_BO_NAME,
	      PXWBSSTEP_SERVER_BO_NAME,
	      PXWBSSTEP_INTEGRATION_BO_NAME,
	      PXWBSSTEP_TABLE_NAME,
	      false,
	      false,
	      PXWBSSTEP_PK_FIELD,
	      PXWBSSTEP_PARENTKEY_FIELD,
	      PXWBSSTEP_PROJECT_KEY,
	      PXWBSSTEP_FOREIGN_KEY,
	      PXWBSSTEP_FIELDS_DEF,
	      PXWBSSTEP_FIELD_MAP,
	      PXWBSSTEP_INTEGRATION_FIELD_MAP,
	      PXWBSSTEP_JOINEDOBJECTS_DEF,
	      PXWBSSTEP_REQ_FOR_CREATE,
	      PXWBSSTEP_BOFILTER,
	      false,
	      PXWBSSTEP_EVENT_GROUP,
	      PXWBSSTEP_ODS_ATTR,
	      false 
	      );
    }

    @Override
    public String toString()
    {
	// For example "BusinessObjectDef[PxWbsStep]".
	return "BusinessObjectDef[" + PXWBSSTEP_BO_NAME + "]";
    }
}
