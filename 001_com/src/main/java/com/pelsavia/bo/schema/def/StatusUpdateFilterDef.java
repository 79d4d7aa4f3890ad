/*
 * Describes the StatusUpdateFilter business object, stored as rows of the viewpref table, as one
 * shared definition. The static arrays are built during class initialization in textual order:
 * fields, keys, where clause and the join to users. The private constructor then hands them to
 * StaticBusinessObjectDef when the STATUSUPDATEFILTER_DEF singleton is created. A viewpref row
 * belongs to this object only when its view_pref_type is in the where clause's list. Several
 * fields take their source from another field of this definition instead of a column. The search
 * getters and getCostFields return fixed values that are computed once.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StatusUpdateFilterDef extends StaticBusinessObjectDef
{
        private static final long serialVersionUID = 1313188996L;
        /**
         * The same text serves as business object name, server name and integration name, whereas
         * StatusUpdateLWFViewDef and StatusUpdateViewUsersDef leave their integration name empty.
         */
        public static final String STATUSUPDATEFILTER_BO_NAME = "StatusUpdateFilter";
        public static final String STATUSUPDATEFILTER_SERVER_BO_NAME = "StatusUpdateFilter";
        public static final String STATUSUPDATEFILTER_INTEGRATION_BO_NAME = "StatusUpdateFilter";
    private static final String tableName = "viewpref";

    private static final String databaseName = "PMDB";

    private static final String sortExpression = null;

    private static final String groupExpression = null;

        /**
         * Each ID_ constant is passed as the first argument of its FieldDef, and the entries of
         * fieldDefs are listed in the same order, 0 to 13, so each ID_ value is also that entry's
         * index in the array.
         */
        public static final int ID_StatusUpdateFilterId = 0;
        public static final String FLD_StatusUpdateFilterId = "StatusUpdateFilterId";
        public static final int ID_StatusUpdateFilterName = 1;
        public static final String FLD_StatusUpdateFilterName = "StatusUpdateFilterName";
        public static final int ID_UserName = 2;
        public static final String FLD_UserName = "UserName";
        public static final int ID_UserId = 3;
        public static final String FLD_UserId = "UserId";
        public static final int ID_AssociatedUsers = 4;
        public static final String FLD_AssociatedUsers = "AssociatedUsers";
        public static final int ID_StatusUpdateFilterUserIdArray = 5;
        public static final String FLD_StatusUpdateFilterUserIdArray = "StatusUpdateFilterUserIdArray";
        public static final int ID_StatusUpdateFilterUserNameArray = 6;
        public static final String FLD_StatusUpdateFilterUserNameArray = "StatusUpdateFilterUserNameArray";
        public static final int ID_GroupCalc = 7;
        public static final String FLD_GroupCalc = "GroupCalc";
        public static final int ID_FilterCriteria = 8;
        public static final String FLD_FilterCriteria = "FilterCriteria";
        public static final int ID_FilterCriteriaConfig = 9;
        public static final String FLD_FilterCriteriaConfig = "FilterCriteriaConfig";
        public static final int ID_FilterType = 10;
        public static final String FLD_FilterType = "FilterType";
        public static final int ID_ShowInToolbar = 11;
        public static final String FLD_ShowInToolbar = "ShowInToolbar";
        public static final int ID_AccessLevel = 12;
        public static final String FLD_AccessLevel = "AccessLevel";
        public static final int ID_FilterGroup = 13;
        public static final String FLD_FilterGroup = "FilterGroup";
  
    /**
     * Field 0, StatusUpdateFilterId, is the key index passed to the superclass; since
     * optionalKeyIndices is empty, its length is 0 and the constructor passes -1 for the optional
     * key.
     */
    private static final int[] keyIndices = {0};
    private static final int[] optionalKeyIndices = {};
    /**
     * A viewpref row is selected here only when its view_pref_type is one of the listed values, so
     * the same table can hold rows of other types. The FilterType default VT_FILTER is in this
     * list, so a record created with that default stays selected by this definition.
     */
    private static final String whereClause = "viewpref.view_pref_type in ('VT_RISK', 'VT_FILTER', " +
                              "'VT_TMUSER_FILTER'," +
                              "'VT_FILTER_STANDARD', " +
                              "'VT_ASSIGNS_FILTER', " +
                              "'VT_PROJECTS_FILTER', " +
                              "'VT_PROJ_FILTER_STAND', " +
                              "'VT_ASSIGNS_FILTER', " +
                              "'VT_ASSGN_FILT_STAND', " +
                              "'VT_LWF_FILTER', " +
                              "'VT_ASSGN_LWF_FILTER', " +
                              "'VT_PROJ_LWF_FILTER', " +
                                  "'VT_TM_ACT_FILTER', "  +
                                 "'VT_TM_TS_FILTER', " +
                                 "'VT_TM_ACT_STAND', " +
                                 "'VT_TM_TS_STAND', " +
                                 
                               "'VT_STATUS_UPDATE', " +
                               "'VT_STATUS_UPDATE_FILTER', " +
                               "'VT_STATUS_UPDATE_LWF_FILTER', " +
                               "'VT_STATUS_UPDATE_FILTER_STANDARD', " +
                               "'VT_STATUS_UPDATE_LWF_VIEW'" +
                                  ")";
    /**
     * Names the key by StatusUpdateFilterName, while keyIndices points at the id field; the
     * superclass receives both separately.
     */
    private static final String[] keyFieldNames = { FLD_StatusUpdateFilterName };
    /**
     * The only join goes to users on user_id and is declared against field ID_UserId. The UserName
     * field reads users.user_name, a column from the table that this join connects.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = {
		new JoinedObjectDef(
            "User",
            new String[] { "viewpref.user_id*=users.user_id" },
            STATUSUPDATEFILTER_BO_NAME,
            ID_UserId,
            "User",
            1,
            DeleteMethod.Nothing,
            false,
            "1")
    };
    /**
     * An expression beginning with = reads that viewpref or users column directly. A bare name
     * such as StatusUpdateFilterId, AssociatedUsers or GroupCalc names another field of this array
     * instead of a column. Integration attributes are pipe-separated name,value pairs, for example
     * name,UserId|filterable,true|orderable,true. StatusUpdateFilterName is the one field given a
     * length range, with a null first bound and 255 as the second.
     */
    private static final FieldDef[] fieldDefs = {
        new FieldDef(
            ID_StatusUpdateFilterId,
            FLD_StatusUpdateFilterId,
            "=viewpref.view_pref_id",
            4006, FieldAccess.None, false, true,null,null).setIntegrationAttributes("name,StatusUpdateFilterId|filterable,true|orderable,true"),
        new FieldDef(
            ID_StatusUpdateFilterName,
            FLD_StatusUpdateFilterName,
            "=viewpref.view_pref_name",
            4010, FieldAccess.None, false, true,null,null).setLengthRanges(null,255)
			.setIntegrationAttributes("name,StatusUpdateFilterName|filterable,true|orderable,true"),
        new FieldDef(
            ID_UserName,
            FLD_UserName,
            "=users.user_name",
            4010, FieldAccess.None, false, true,null,null),
        new FieldDef(
            ID_UserId,
            FLD_UserId,
            "=viewpref.user_id",
            4006, FieldAccess.None, false, false,null,null).setIntegrationAttributes("name,UserId|filterable,true|orderable,true"),
        new FieldDef(
            ID_AssociatedUsers,
            FLD_AssociatedUsers,
            "StatusUpdateFilterId",
            4007, FieldAccess.ServerOnly, false, false,null,null),
        new FieldDef(
            ID_StatusUpdateFilterUserIdArray,
            FLD_StatusUpdateFilterUserIdArray,
            "AssociatedUsers",
            4026, FieldAccess.None, true, false,null,null),
        new FieldDef(
            ID_StatusUpdateFilterUserNameArray,
            FLD_StatusUpdateFilterUserNameArray,
            "AssociatedUsers",
            4026, FieldAccess.None, true, false,null,null),
        new FieldDef(
            ID_GroupCalc,
            FLD_GroupCalc,
            "StatusUpdateFilterId",
            4010, FieldAccess.ServerOnly, false, false,null,null),
        new FieldDef(
            ID_FilterCriteria,
	     	FLD_FilterCriteria,
            "GroupCalc",
            4010, FieldAccess.None, true, false,null,null).setIntegrationAttributes("name,FilterCriteria"),
        new FieldDef(
            ID_FilterCriteriaConfig,
	     	FLD_FilterCriteriaConfig,
            "GroupCalc",
            4018, FieldAccess.None, true, false,null,null).setIntegrationAttributes("name,FilterCriteriaConfig"),
        
        new FieldDef (
            ID_FilterType,
            FLD_FilterType,
	    	"=viewpref.view_pref_type",
            4010, FieldAccess.None, false, true,null,null).setDefaultValue("VT_FILTER", null).setIntegrationAttributes("name,FilterType|filterable,true|orderable,true"),
	
        new FieldDef (
            ID_ShowInToolbar,
            FLD_ShowInToolbar,
	    	"GroupCalc",
            4009, FieldAccess.None, true, false,null,null),
        
        new FieldDef (
            ID_AccessLevel,
            FLD_AccessLevel,
	    	"GroupCalc",
            4010, FieldAccess.None, true, false,null,null),
            
        new FieldDef (
            ID_FilterGroup,
            FLD_FilterGroup,
	    	"GroupCalc",
            4010, FieldAccess.None, true, false,null,null)            
        };

    /**
     * Empty, so this definition declares no search index, no display field and no stored search
     * fields; the three getters below return these values as they are.
     */
    private static String[] searchIndices = { };

    private static String searchDisplayField = null;

    private static String[] searchStoredFields = { };
    /**
     * Both maps are built from fieldDefs at this point, before the singleton below is constructed.
     * Static initializers run in textual order and the constructor passes these maps on, so moving
     * the singleton above them would hand the superclass null maps.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldNamesById = buildIntegrationFieldNameToIndexMap(fieldDefs);
    /**
     * Created once during class initialization. Because the constructor is private, other code
     * reaches the definition through this constant or getInstance.
     */
    public static final StatusUpdateFilterDef STATUSUPDATEFILTER_DEF = new StatusUpdateFilterDef();

    public static StatusUpdateFilterDef getInstance()
    {
        return STATUSUPDATEFILTER_DEF;
    }

    /**
     * keyIndices[0] evaluates to 0, and the empty optionalKeyIndices yields -1. The remaining
     * literal false, -1 and null arguments are passed to the superclass unchanged.
     */
    private StatusUpdateFilterDef() {
        super(
            STATUSUPDATEFILTER_BO_NAME,
            STATUSUPDATEFILTER_SERVER_BO_NAME,
            STATUSUPDATEFILTER_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            keyIndices[0],
            optionalKeyIndices.length > 0 ? optionalKeyIndices[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldNamesById,
            joinedObjectDefs,
            keyFieldNames,
            whereClause,
            false,
            groupExpression,
            null,
            false);

        // Assigned after super returns. It places one unique constraint on field 0, the
        // StatusUpdateFilterId.
        m_uniqueConstraints =  new UniqueConstraintDef[]  {
           new UniqueConstraintDef(this, new int[] { 0 },  "null" )
        };
    }

    /**
     * Returns a fixed label that names the business object and does not include any field values.
     */
    public String toString()
    {
    return "BusinessObjectDef[StatusUpdateFilter]";
    }

    /**
     * Always reports that new StatusUpdateFilter records may be created.
     */
    public boolean canCreate()
    {
        return true;
    }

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

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs after STATUSUPDATEFILTER_DEF has been constructed, because it comes later in the file.
     * No entry in fieldDefs has logical type 4002, so COST_FIELDS ends up as an empty,
     * unmodifiable set.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Returns the same read-only set on every call; for this definition it is empty.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
