/*
 * Describes the "ProjectSet" business object as a single shared definition object, backed by the
 * "useropen" table with three fields. Static initialisation builds the field array first, then the
 * two name-to-index maps and an empty cost-field set from it, and finally the one ProjectSetDef
 * instance. That instance's constructor passes all of these to StaticBusinessObjectDef, then
 * declares ProjectSetName plus UserId as a unique pair. Callers reach the definition through
 * getInstance() or PROJECTSET_DEF.
 */
package com.pelsavia.bo.schema.def;

public class ProjectSetDef
    extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1110209770L;
    public static final java.lang.String PROJECTSET_BO_NAME = "ProjectSet";
    public static final java.lang.String PROJECTSET_SERVER_BO_NAME = "ProjectSet";
    public static final java.lang.String PROJECTSET_INTEGRATION_BO_NAME = "";
    private static final java.lang.String PROJECTSET_TABLE_NAME = "useropen";
    private static final java.lang.String PROJECTSET_ODS_ATTR = null;
    private static final boolean PROJECTSET_CAN_HAVE_UDF = false;
    private static final boolean PROJECTSET_SUPPORTS_EVENTS = false;
    private static final java.lang.String PROJECTSET_EVENT_GROUP = null;
    private static final boolean PROJECTSET_REQUIRES_CALENDAR = false;
    private static final boolean PROJECTSET_USE_NEW_UPDATE_RULES = false;
    
    /**
     * Each ID_ value must equal both the field's position in PROJECTSET_FIELDS_DEF and the first
     * FieldDef argument, because the key index and the unique constraint refer to fields by these
     * numbers.
     */
    public static final int ID_ProjectSetId = 0;
    public static final String FLD_ProjectSetId = "ProjectSetId";
    public static final int ID_ProjectSetName = 1;
    public static final String FLD_ProjectSetName = "ProjectSetName";
    public static final int ID_UserId = 2;
    public static final String FLD_UserId = "UserId";
    
    /**
     * 0 selects ProjectSetId as the primary key; the other three key slots are -1 rather than a
     * field index.
     */
    private static final int PROJECTSET_PK_FIELD = 0;
    private static final int PROJECTSET_PARENTKEY_FIELD = -1;
    private static final int PROJECTSET_PROJECT_KEY = -1;
    private static final int PROJECTSET_FOREIGN_KEY = -1;
    /**
     * Creation requires the name and the owning user, the same two fields the constructor declares
     * unique together.
     */
    private static final java.lang.String[] PROJECTSET_REQ_FOR_CREATE = 
        new java.lang.String[] {FLD_ProjectSetName, FLD_UserId};
    private static final java.lang.String PROJECTSET_BOFILTER =  null;
    private static final com.pelsavia.bo.defs.JoinedObjectDef[] PROJECTSET_JOINEDOBJECTS_DEF = new com.pelsavia.bo.defs.JoinedObjectDef[]
            {
            };
    /**
     * Each source string maps a field to a useropen column; ProjectSetName is also given the
     * default "My Project Set" through setDefaultValue chained onto its FieldDef.
     */
    private static final com.pelsavia.bo.defs.FieldDef[] PROJECTSET_FIELDS_DEF = new com.pelsavia.bo.defs.FieldDef[]
                { new com.pelsavia.bo.defs.FieldDef(0, FLD_ProjectSetId, "=useropen.user_open_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null)
          ,new com.pelsavia.bo.defs.FieldDef(1, FLD_ProjectSetName, "=useropen.user_open_name", 4010, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setDefaultValue("My Project Set", null)
          ,new com.pelsavia.bo.defs.FieldDef(2, FLD_UserId, "=useropen.user_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null)};
    /**
     * Both maps are built from the field array, so they must stay declared after it.
     */
    private static final java.util.Map<String, Integer> PROJECTSET_FIELD_MAP = buildFieldNameToIndexMap(PROJECTSET_FIELDS_DEF);
    private static final java.util.Map<String, Integer> PROJECTSET_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTSET_FIELDS_DEF);
    private static final java.util.Set<java.lang.String> PROJECTSET_COST_FIELDS;    static
    {
        // No names are added, so getCostFields returns an empty, unmodifiable set.
        java.util.Set<java.lang.String> cfs = new java.util.HashSet<java.lang.String>(3);
        

        PROJECTSET_COST_FIELDS = java.util.Collections.unmodifiableSet(cfs);
    }
    
    /**
     * Static fields initialise in textual order, and this constructor reads the arrays and maps
     * above; declared earlier, it would pass nulls to the superclass.
     */
    public static final ProjectSetDef PROJECTSET_DEF = new ProjectSetDef();
    
    public static ProjectSetDef getInstance()
    {
        return PROJECTSET_DEF;
    }    
          
    @Override
    public java.util.Set<java.lang.String> getCostFields() { return PROJECTSET_COST_FIELDS; }
    /**
     * Private, so PROJECTSET_DEF is the only instance.
     */
    private ProjectSetDef()
    {
        super(PROJECTSET_BO_NAME, PROJECTSET_SERVER_BO_NAME, PROJECTSET_INTEGRATION_BO_NAME, PROJECTSET_TABLE_NAME, PROJECTSET_CAN_HAVE_UDF, PROJECTSET_SUPPORTS_EVENTS, PROJECTSET_PK_FIELD, PROJECTSET_PARENTKEY_FIELD, PROJECTSET_PROJECT_KEY, PROJECTSET_FOREIGN_KEY, PROJECTSET_FIELDS_DEF, PROJECTSET_FIELD_MAP, PROJECTSET_INTEGRATION_FIELD_MAP, PROJECTSET_JOINEDOBJECTS_DEF, PROJECTSET_REQ_FOR_CREATE, PROJECTSET_BOFILTER, PROJECTSET_USE_NEW_UPDATE_RULES, PROJECTSET_EVENT_GROUP, PROJECTSET_ODS_ATTR, PROJECTSET_REQUIRES_CALENDAR);
        // Assigned after super because it writes an inherited field; indices 1 and 2 are
        // ProjectSetName and UserId.
        super.m_uniqueConstraints = new com.pelsavia.bo.defs.UniqueConstraintDef[]{new com.pelsavia.bo.defs.UniqueConstraintDef(this, new int[]{1, 2}, "null")};
    }
    
    @Override
    public java.lang.String toString()
    {
        return "BusinessObjectDef[ProjectSet]";
    }
    
}
