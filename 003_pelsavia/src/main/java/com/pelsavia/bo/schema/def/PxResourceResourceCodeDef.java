/*
 * Describes the PxResourceResourceCode business object as ten fields on table rsrcrcatx and
 * registers them with StaticBusinessObjectDef through a private constructor. Besides its own key,
 * the object carries the resource and code-type IDs together with descriptive text fields for the
 * resource and the code. Static initialization runs in order: the field array, then the two maps
 * derived from it, then an empty cost-field set, then the single shared instance. Callers obtain
 * that instance from PXRESOURCERESOURCECODE_DEF or getInstance and refer to fields by ID_ index or
 * FLD_ name.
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

/**
 * Static business object definition for PxResourceResourceCode, mapped to table rsrcrcatx.
 */
public class PxResourceResourceCodeDef extends StaticBusinessObjectDef {
	
    /**
     * Serialization identifier for this class; changing it breaks reading of instances stored
     * under the earlier value.
     */
    private static final long serialVersionUID = -1157849595L;

    public static final String PXRESOURCERESOURCECODE_BO_NAME = "PxResourceResourceCode";
    public static final String PXRESOURCERESOURCECODE_SERVER_BO_NAME = PXRESOURCERESOURCECODE_BO_NAME;
    public static final String PXRESOURCERESOURCECODE_INTEGRATION_BO_NAME = "";
    private static final String PXRESOURCERESOURCECODE_TABLE_NAME = "rsrcrcatx";
    private static final String PXRESOURCERESOURCECODE_ODS_ATTR = null;
    private static final boolean PXRESOURCERESOURCECODE_CAN_HAVE_UDF = false;
    private static final boolean PXRESOURCERESOURCECODE_SUPPORTS_EVENTS = false;
    private static final String PXRESOURCERESOURCECODE_EVENT_GROUP = null;
    private static final boolean PXRESOURCERESOURCECODE_REQUIRES_CALENDAR = false;
    private static final boolean PXRESOURCERESOURCECODE_USE_NEW_UPDATE_RULES = false;


    /**
     * The ID_ values run 0 to 9 in the same order as the entries of
     * PXRESOURCERESOURCECODE_FIELDS_DEF, so a field inserted in the middle means renumbering
     * everything after it and moving its array entry to match.
     */
    public static final int ID_ResourceResourceCodeId = 0; // DB Field Alias: Rsrcrcat_Id
    public static final String FLD_ResourceResourceCodeId = "ResourceResourceCodeId";
    public static final int ID_ResourceId = 1;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_ResourceCodeTypeId = 2;
    public static final String FLD_ResourceCodeTypeId = "ResourceCodeTypeId";    
    /**
     * Several field names differ from their columns: ResourceCodeShortName reads
     * resourcecodevalue, ResourceShortName reads resourceid, ResourceCodeType reads
     * resourcecodetypename and ResourceCodeName reads resourcecodedescription.
     */
    public static final int ID_ResourceName = 3;
    public static final String FLD_ResourceName = "ResourceName";
    public static final int ID_ResourceCodeShortName = 4;
    public static final String FLD_ResourceCodeShortName = "ResourceCodeShortName";
    public static final int ID_ResourceShortName = 5;
    public static final String FLD_ResourceShortName = "ResourceShortName";
    public static final int ID_ResourceCodeType = 6;
    public static final String FLD_ResourceCodeType = "ResourceCodeType";
    public static final int ID_ResourceCodeName = 7;
    public static final String FLD_ResourceCodeName = "ResourceCodeName";
    public static final int ID_CreateDate = 8;    // DB Field Alias: Create_Date
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 9;    // DB Field Alias: Update_Date
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * The primary key is field index 0; parent, project and foreign keys are -1, which matches
     * none of the indexes 0 to 9.
     */
    private static final int PXRESOURCERESOURCECODE_PK_FIELD = ID_ResourceResourceCodeId;
    private static final int PXRESOURCERESOURCECODE_PARENTKEY_FIELD = -1;
    private static final int PXRESOURCERESOURCECODE_PROJECT_KEY = -1;
    private static final int PXRESOURCERESOURCECODE_FOREIGN_KEY = -1;

    private static final String[] PXRESOURCERESOURCECODE_REQ_FOR_CREATE = null;
    private static final String PXRESOURCERESOURCECODE_BOFILTER = null;
    private static final JoinedObjectDef[] PXRESOURCERESOURCECODE_JOINEDOBJECTS_DEF = {
    }; 

    /**
     * The first entry is the only one in these definitions whose second boolean argument is true.
     * ResourceResourceCodeId, ResourceId and ResourceCodeTypeId share type code 4006, the five
     * text-style fields share 4010, and the two dates share 4001 and are the only ReadOnly fields.
     * Each alias has the form "=rsrcrcatx.<column>", for example "=rsrcrcatx.rsrc_catg_type_id"
     * for ResourceCodeTypeId.
     */
    private static final FieldDef[] PXRESOURCERESOURCECODE_FIELDS_DEF = {
                new FieldDef(ID_ResourceResourceCodeId,  // Field DB Mapping
                		FLD_ResourceResourceCodeId,
                        "=" + PXRESOURCERESOURCECODE_TABLE_NAME + ".rsrcrcat_id", // Field Alias
                        4006,
                        FieldAccess.None,false,true,null,null),
                new FieldDef(ID_ResourceId,
                        FLD_ResourceId,
                        "=" + PXRESOURCERESOURCECODE_TABLE_NAME + ".rsrc_id", // Field Alias
                        4006,
                        FieldAccess.None,false,false,null,null),
                new FieldDef(ID_ResourceCodeTypeId, 
                		 FLD_ResourceCodeTypeId,
                        "=" + PXRESOURCERESOURCECODE_TABLE_NAME + ".rsrc_catg_type_id", // Field Alias
                        4006,
                        FieldAccess.None,false,false,null,null),
                new FieldDef(ID_ResourceName,
                        FLD_ResourceName,
                        "=" + PXRESOURCERESOURCECODE_TABLE_NAME + ".resourcename", // Field Alias
                        4010,
                        FieldAccess.None,false,false,null,null),
                new FieldDef(ID_ResourceCodeShortName,
                        FLD_ResourceCodeShortName,
                        "=" + PXRESOURCERESOURCECODE_TABLE_NAME + ".resourcecodevalue", // Field Alias
                        4010,
                        FieldAccess.None,false,false,null,null),
                new FieldDef(ID_ResourceShortName,
                        FLD_ResourceShortName,
                        "=" + PXRESOURCERESOURCECODE_TABLE_NAME + ".resourceid", // Field Alias
                        4010,
                        FieldAccess.None,false,false,null,null),
                new FieldDef(ID_ResourceCodeType,
                        FLD_ResourceCodeType,
                        "=" + PXRESOURCERESOURCECODE_TABLE_NAME + ".resourcecodetypename", // Field Alias
                        4010,
                        FieldAccess.None,false,false,null,null),
                new FieldDef(ID_ResourceCodeName,  // Field DB Mapping
                		FLD_ResourceCodeName,
                        "=" + PXRESOURCERESOURCECODE_TABLE_NAME + ".resourcecodedescription", // Field Alias
                        4010,
                        FieldAccess.None,false,false,null,null),
                new FieldDef(ID_CreateDate,
                        FLD_CreateDate,
                        "=" + PXRESOURCERESOURCECODE_TABLE_NAME + ".create_date", // Field Alias
                        4001,
                        FieldAccess.ReadOnly,false,false,null,null),
                new FieldDef(ID_LastUpdateDate,
                        FLD_LastUpdateDate,               
                        "=" + PXRESOURCERESOURCECODE_TABLE_NAME + ".update_date", // Field Alias
                        4001,
                        FieldAccess.ReadOnly,false,false,null,null),
    };

    /**
     * Computed from the completed field array during class initialization. Declaring it above the
     * array would pass null to the builder, because static fields are assigned in textual order.
     */
    private static final Map<String,Integer> PXRESOURCERESOURCECODE_FIELD_MAP =
        buildFieldNameToIndexMap(PXRESOURCERESOURCECODE_FIELDS_DEF);

    /**
     * Built from the same array as the field map, so both maps describe identical entries. Any
     * change to the array is reflected in both the next time the class loads.
     */
    private static final Map<String,Integer> PXRESOURCERESOURCECODE_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PXRESOURCERESOURCECODE_FIELDS_DEF);

    private static final Set<String> PXRESOURCERESOURCECODE_COST_FIELDS;
    static {
        // No names are added, so the resulting unmodifiable set is empty and rejects add or remove
        // with UnsupportedOperationException; 10 is only an initial capacity matching the field
        // count.
        Set<String> cfs = new HashSet<String>(10);
        // Prevent modification of the returned set from this static method.
        PXRESOURCERESOURCECODE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Placed after every static it depends on; moving it higher would make the constructor pass
     * null arrays and maps to the superclass.
     */
    public static final PxResourceResourceCodeDef PXRESOURCERESOURCECODE_DEF = new PxResourceResourceCodeDef();

    /**
     * Each call returns the same object. No caller can create another, since the constructor is
     * private.
     */
    public static PxResourceResourceCodeDef getInstance() {
        return PXRESOURCERESOURCECODE_DEF;
    }

    /**
     * Returns the class-level set rather than building one per call, so every caller shares one
     * empty, read-only instance.
     */
    @Override
    public Set<String> getCostFields() {
        return PXRESOURCERESOURCECODE_COST_FIELDS;
    }

    /**
     * Arguments bind by position to the superclass parameters. The events flag precedes the UDF
     * flag, and both are false, so an accidental swap would not show in behaviour here but would
     * in a definition where they differ.
     */
    private PxResourceResourceCodeDef() {
        super(PXRESOURCERESOURCECODE_BO_NAME, 
              PXRESOURCERESOURCECODE_SERVER_BO_NAME, 
              PXRESOURCERESOURCECODE_INTEGRATION_BO_NAME, 
              PXRESOURCERESOURCECODE_TABLE_NAME,
              PXRESOURCERESOURCECODE_SUPPORTS_EVENTS,
              PXRESOURCERESOURCECODE_CAN_HAVE_UDF, 
              PXRESOURCERESOURCECODE_PK_FIELD,
              PXRESOURCERESOURCECODE_PARENTKEY_FIELD,
              PXRESOURCERESOURCECODE_PROJECT_KEY,
              PXRESOURCERESOURCECODE_FOREIGN_KEY,
              PXRESOURCERESOURCECODE_FIELDS_DEF,              
              PXRESOURCERESOURCECODE_FIELD_MAP,              
              PXRESOURCERESOURCECODE_INTEGRATION_FIELD_MAP,
              PXRESOURCERESOURCECODE_JOINEDOBJECTS_DEF,
              PXRESOURCERESOURCECODE_REQ_FOR_CREATE,
              PXRESOURCERESOURCECODE_BOFILTER, 
              PXRESOURCERESOURCECODE_REQUIRES_CALENDAR, 
              PXRESOURCERESOURCECODE_EVENT_GROUP, 
              PXRESOURCERESOURCECODE_ODS_ATTR,
              PXRESOURCERESOURCECODE_USE_NEW_UPDATE_RULES);
    }

    /**
     * Returns "BusinessObjectDef[PxResourceResourceCode]" from the constant name, independent of
     * any field data.
     */
    @Override
    public String toString() {
        return "BusinessObjectDef[" + PXRESOURCERESOURCECODE_BO_NAME + "]";
    }

}
