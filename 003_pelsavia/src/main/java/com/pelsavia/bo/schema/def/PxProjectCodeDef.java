/*
 * Defines the PxProjectCode business object: its name, its backing table pcatvalx and two fields,
 * each mapped to a column of that table. Static fields are set up top to bottom, ending in the one
 * shared PXPROJECTCODE_DEF instance, which hands them all to the StaticBusinessObjectDef
 * constructor. The lookup maps are derived from the field array, and the set of cost fields is
 * empty. getInstance and getCostFields only return these prebuilt objects.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PxProjectCodeDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1093414751L;

    public static final String PXPROJECTCODE_BO_NAME = "PxProjectCode";
    public static final String PXPROJECTCODE_INTEGRATION_BO_NAME = "";
    public static final String PXPROJECTCODE_SERVER_BO_NAME = "PxProjectCode";

    private static final String PXPROJECTCODE_TABLE_NAME = "pcatvalx";
    private static final String PXPROJECTCODE_ODS_ATTR = null;
    private static final boolean PXPROJECTCODE_CAN_HAVE_UDF = false;
    private static final boolean PXPROJECTCODE_SUPPORTS_EVENTS =    false;
    private static final String PXPROJECTCODE_EVENT_GROUP = null;
    private static final boolean PXPROJECTCODE_REQUIRES_CALENDAR = false;
    private static final boolean PXPROJECTCODE_USE_NEW_UPDATE_RULES = false;

    // constants for field IDs
    public static final int ID_ProjectCodeId = 0;
    public static final String FLD_ProjectCodeId =
        "ProjectCodeId";
    public static final int ID_ProjectCodeType = 1;
    public static final String FLD_ProjectCodeType =
        "ProjectCodeType";

    /**
     * Index 0 is the position of ProjectCodeId in the field array, so that field is the primary
     * key.
     */
    private static final int PXPROJECTCODE_PK_FIELD = 0;
    /**
     * -1 is not a valid position in the field array, unlike the primary key index of 0.
     */
    private static final int PXPROJECTCODE_PARENTKEY_FIELD = -1;
    private static final int PXPROJECTCODE_PROJECT_KEY = -1;
    private static final int PXPROJECTCODE_FOREIGN_KEY = -1;

    private static final String[] PXPROJECTCODE_REQ_FOR_CREATE =    null;
    private static final String PXPROJECTCODE_BOFILTER = null;
    
    private static final JoinedObjectDef[] PXPROJECTCODE_JOINEDOBJECTS_DEF =    {
    };
    /**
     * Each element's position equals its ID constant (0 and 1), so the ID constants and the key
     * index above can address fields by position; keep this order when adding fields.
     */
    private static final FieldDef[] PXPROJECTCODE_FIELDS_DEF =
    {
        new FieldDef( ID_ProjectCodeId, FLD_ProjectCodeId, "=pcatvalx.proj_catg_id",
                            4006, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_ProjectCodeType, FLD_ProjectCodeType, "=pcatvalx.codetypename",
                            4010, FieldAccess.None, false, false, null, null)

    };

    /**
     * Built from the field array, so it must be declared after it, because static initializers run
     * in textual order.
     */
    private static final Map<String, Integer> PXPROJECTCODE_FIELD_MAP =
                    StaticBusinessObjectDef.buildFieldNameToIndexMap(PXPROJECTCODE_FIELDS_DEF);

    private static final Map<String, Integer> PXPROJECTCODE_INTEGRATION_FIELD_MAP =
                    StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(PXPROJECTCODE_FIELDS_DEF);

    private static final Set<String> PXPROJECTCODE_COST_FIELDS;

    static {
        // The capacity of 2 is only a sizing hint. Nothing is added, and the unmodifiable wrapper
        // keeps callers of getCostFields from adding entries.
        Set<String> cfs = new HashSet<String>(2);
        PXPROJECTCODE_COST_FIELDS =    Collections.unmodifiableSet(cfs);
    }

    /**
     * Private, so PXPROJECTCODE_DEF is the only instance.
     */
    private PxProjectCodeDef()
    {
        super(PXPROJECTCODE_BO_NAME, PXPROJECTCODE_SERVER_BO_NAME, PXPROJECTCODE_INTEGRATION_BO_NAME,
              PXPROJECTCODE_TABLE_NAME,
              PXPROJECTCODE_CAN_HAVE_UDF,
              PXPROJECTCODE_REQUIRES_CALENDAR, PXPROJECTCODE_PK_FIELD,
              PXPROJECTCODE_PROJECT_KEY, PXPROJECTCODE_FOREIGN_KEY,
              PXPROJECTCODE_PARENTKEY_FIELD, PXPROJECTCODE_FIELDS_DEF,
              PXPROJECTCODE_FIELD_MAP, PXPROJECTCODE_INTEGRATION_FIELD_MAP, PXPROJECTCODE_JOINEDOBJECTS_DEF,
              PXPROJECTCODE_REQ_FOR_CREATE, PXPROJECTCODE_BOFILTER,
              PXPROJECTCODE_SUPPORTS_EVENTS,
              PXPROJECTCODE_EVENT_GROUP, PXPROJECTCODE_ODS_ATTR, PXPROJECTCODE_USE_NEW_UPDATE_RULES);
    }

    @Override
	public String toString()
    {
        return "BusinessObjectDef[PxProjectCode]";
    }

    /**
     * Must stay below every static field it uses, or the constructor would pass still-null arrays,
     * maps and sets to super.
     */
    public static final PxProjectCodeDef PXPROJECTCODE_DEF = new PxProjectCodeDef();

    public static PxProjectCodeDef getInstance()
    {
        return PXPROJECTCODE_DEF;
    }

    /**
     * Returns the same empty, unmodifiable set on every call.
     */
    @Override
	public Set<String> getCostFields()
    {
        return PXPROJECTCODE_COST_FIELDS;
    }

}
