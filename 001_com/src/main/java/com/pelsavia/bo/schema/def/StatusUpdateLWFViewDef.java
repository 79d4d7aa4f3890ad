/*
 * Defines the StatusUpdateLWFView business object over the viewpref table as one shared instance,
 * limited to rows of type VT_STATUS_UPDATE_LWF_VIEW. Its first fields hold the view's id, name,
 * type and owner columns. AssociatedUsers and GroupCalc take the view id as their source, and the
 * two user arrays take AssociatedUsers. The column, grouping, filter and status settings take
 * GroupCalc. A second join links each view to its StatusUpdateViewUsers rows in vwprefuser. Static
 * state is built in textual order and then passed to StaticBusinessObjectDef by the private
 * constructor.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.StatusUpdateFilterType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StatusUpdateLWFViewDef extends StaticBusinessObjectDef
{
        private static final long serialVersionUID = -702877045L;
        public static final String STATUSUPDATELWFVIEW_BO_NAME = "StatusUpdateLWFView";
        /**
         * Left empty, unlike StatusUpdateFilterDef, which uses its business object name for all
         * three names.
         */
        public static final String STATUSUPDATELWFVIEW_INTEGRATION_BO_NAME = "";
        public static final String STATUSUPDATELWFVIEW_SERVER_BO_NAME = "StatusUpdateLWFView";
    private static final String tableName = "viewpref";

    private static final String databaseName = "PMDB";

    private static final String sortExpression = null;

    private static final String groupExpression = null;

        /**
         * IDs 0 to 17 follow the order of the entries in fieldDefs, so each ID_ constant is also
         * its entry's index; a new field needs the next number and a matching entry at the same
         * position.
         */
        public static final int ID_StatusUpdateViewId = 0;
        public static final String FLD_StatusUpdateViewId = "StatusUpdateViewId";
        public static final int ID_StatusUpdateViewName = 1;
        public static final String FLD_StatusUpdateViewName = "StatusUpdateViewName";
        public static final int ID_StatusUpdateViewType = 2;
        public static final String FLD_StatusUpdateViewType = "StatusUpdateViewType";
        public static final int ID_UserId = 3;
        public static final String FLD_UserId = "UserId";
        public static final int ID_UserName = 4;
        public static final String FLD_UserName = "UserName";
        public static final int ID_AssociatedUsers = 5;
        public static final String FLD_AssociatedUsers = "AssociatedUsers";
        public static final int ID_StatusUpdateViewUserIdArray = 6;
        public static final String FLD_StatusUpdateViewUserIdArray = "StatusUpdateViewUserIdArray";
        public static final int ID_StatusUpdateViewUserNameArray = 7;
        public static final String FLD_StatusUpdateViewUserNameArray = "StatusUpdateViewUserNameArray";
        public static final int ID_GroupCalc = 8;
        public static final String FLD_GroupCalc = "GroupCalc";
        public static final int ID_SelectedColumns = 9;
        public static final String FLD_SelectedColumns = "SelectedColumns";
        public static final int ID_GroupColumns = 10;
        public static final String FLD_GroupColumns = "GroupColumns";
        public static final int ID_Filter = 11;
        public static final String FLD_Filter = "Filter";
        public static final int ID_FiltersOperator = 12;
        public static final String FLD_FiltersOperator = "FiltersOperator";
        public static final int ID_FiltersList = 13;
        public static final String FLD_FiltersList = "FiltersList";
        public static final int ID_ViewConfig = 14;
        public static final String FLD_ViewConfig = "ViewConfig";
   
        public static final int ID_StatusHeld = 15;
        public static final String FLD_StatusHeld = "StatusHeld";
   
        public static final int ID_StatusPending = 16;
        public static final String FLD_StatusPending = "StatusPending";
   
        public static final int ID_StatusRejected = 17;
        public static final String FLD_StatusRejected = "StatusRejected";
    
    /**
     * Field 0, the view id, is the key index; the empty optionalKeyIndices makes the constructor
     * pass -1 for the optional key.
     */
    private static final int[] keyIndices = {0};
    private static final int[] optionalKeyIndices = {};
    /**
     * Selects rows of a single type. The StatusUpdateViewType default below is this same value, so
     * a view created without an explicit type still matches this clause. StatusUpdateFilterDef's
     * where clause also lists VT_STATUS_UPDATE_LWF_VIEW, so these rows are selected there as well.
     */
    private static final String whereClause = "viewpref.view_pref_type='VT_STATUS_UPDATE_LWF_VIEW'";
    /**
     * Names the key by the view name, while keyIndices points at the id field; the superclass
     * receives both.
     */
    private static final String[] keyFieldNames = { FLD_StatusUpdateViewName };
    /**
     * The User join is tied to field ID_UserId and marked "1", and it supplies users.user_name for
     * UserName. The ViewUsers join is tied to field 0, the view id, reaches the
     * StatusUpdateViewUsers rows in vwprefuser and is marked "n". A view can have several such
     * rows, because those rows are unique only by view id and user id together.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = {
        new JoinedObjectDef(
            "User", new String[]{"viewpref.user_id*=users.user_id"}, 
            STATUSUPDATELWFVIEW_BO_NAME, ID_UserId,
            "User", 1, DeleteMethod.Nothing, 
            false, "1") ,
        new JoinedObjectDef(
            "ViewUsers", new String[]{"viewpref.view_pref_id*=vwprefuser.view_pref_id"}, 
            STATUSUPDATELWFVIEW_BO_NAME, 0,
            "StatusUpdateViewUsers", 0, DeleteMethod.Nothing, 
            false, "n")    
    };
    /**
     * Fields 0 to 4 read viewpref or users columns directly; every later field names another field
     * as its source. SelectedColumns defaults to a comma-separated column list and GroupColumns to
     * WbsId. The Filter default is found by looking up the allstatusupdates filter type and taking
     * its text, which runs once while this class initializes. StatusHeld, StatusPending and
     * StatusRejected differ from the other GroupCalc fields by passing true as their second
     * boolean.
     */
    private static final FieldDef[] fieldDefs = {
        new FieldDef(
            ID_StatusUpdateViewId,
            FLD_StatusUpdateViewId,
            "=viewpref.view_pref_id",
            4006, FieldAccess.None, false, true,null,null),
        new FieldDef(
            ID_StatusUpdateViewName,
            FLD_StatusUpdateViewName,
            "=viewpref.view_pref_name",
            4010, FieldAccess.None, false, true,null,null),
        new FieldDef (
            ID_StatusUpdateViewType,
            FLD_StatusUpdateViewType,
            "=viewpref.view_pref_type",
            4010, FieldAccess.None, false, true,null,null).setDefaultValue("VT_STATUS_UPDATE_LWF_VIEW", null),      		  
        new FieldDef (
            ID_UserId,
            FLD_UserId,
            "=viewpref.user_id",
            4006, FieldAccess.None, false, false,null,null),      	
        new FieldDef(
            ID_UserName,
            FLD_UserName,
            "=users.user_name",
            4010, FieldAccess.None, false, false,null,null),
        new FieldDef(
            ID_AssociatedUsers,
            FLD_AssociatedUsers,
            "StatusUpdateViewId",
            4007, FieldAccess.ServerOnly, false, false,null,null),
        new FieldDef(
            ID_StatusUpdateViewUserIdArray,
            FLD_StatusUpdateViewUserIdArray,
            "AssociatedUsers",
            4026, FieldAccess.None, true, false,null,null),
        new FieldDef(
            ID_StatusUpdateViewUserNameArray ,
            FLD_StatusUpdateViewUserNameArray,
            "AssociatedUsers",
            4026, FieldAccess.None, true, false,null,null),
        new FieldDef(
            ID_GroupCalc,
            FLD_GroupCalc,
            "StatusUpdateViewId",
            4010, FieldAccess.ServerOnly, false, false,null,null),
        new FieldDef (
            ID_SelectedColumns,
            FLD_SelectedColumns ,
	     	"GroupCalc",
            4010, FieldAccess.None, true, false,null,null).setDefaultValue("ID/Code,Name,WBSName,Status,User,ChangedField,OldValue,NewValue", null),
        new FieldDef (
            ID_GroupColumns,
	     	FLD_GroupColumns,
	     	"GroupCalc",
            4010, FieldAccess.None, true, false,null,null).setDefaultValue("WbsId", null),
        new FieldDef (
            ID_Filter,
	     	FLD_Filter,
	     	"GroupCalc",
            4011, FieldAccess.None, true, false,null,"StatusUpdateFilterType").setDefaultValue(StatusUpdateFilterType.getStatusUpdateFilterType("allstatusupdates").toString(), null),
        new FieldDef (
            ID_FiltersOperator,
	     	FLD_FiltersOperator,
	     	"GroupCalc",
            4010, FieldAccess.None, true, false,null,null),
        new FieldDef (
            ID_FiltersList,
	     	FLD_FiltersList,
	     	"GroupCalc",
            4010, FieldAccess.None, true, false,null,null),
        new FieldDef (
            ID_ViewConfig,
	     	FLD_ViewConfig ,
	     	"GroupCalc",
            4018, FieldAccess.None, true, false,null,null),  
            
        new FieldDef (
             ID_StatusHeld,
	     	 FLD_StatusHeld,
	     	 "GroupCalc",
             4018, FieldAccess.None, true,true ,null,null), 
             
        new FieldDef (
             ID_StatusPending,
	     	 FLD_StatusPending,
	     	 "GroupCalc",
             4018, FieldAccess.None, true,true ,null,null),            
        
        new FieldDef (
             ID_StatusRejected,
	     	 FLD_StatusRejected,
	     	 "GroupCalc",
             4018, FieldAccess.None, true,true ,null,null),   
             
        }; 
    
    /**
     * Empty, so no search index, display field or stored search field is declared; the getters
     * below return these values unchanged.
     */
    private static String[] searchIndices = {
    };

    private static String searchDisplayField = null;
    private static String[] searchStoredFields = { };

    /**
     * Built before the singleton on the next lines, because static initializers run in textual
     * order and the constructor passes both maps to the superclass.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldNamesById = buildIntegrationFieldNameToIndexMap(fieldDefs);
    /**
     * Created once during class initialization, after every array above is filled; getInstance
     * returns this object.
     */
    public static final StatusUpdateLWFViewDef STATUSUPDATELWFVIEW_DEF = new StatusUpdateLWFViewDef();

    public static StatusUpdateLWFViewDef getInstance()
    {
        return STATUSUPDATELWFVIEW_DEF;
    }

    /**
     * Receives key index 0 and -1 for the empty optional key list, together with the arrays, maps,
     * joins and where clause declared above.
     */
    private StatusUpdateLWFViewDef() {
        super(
            STATUSUPDATELWFVIEW_BO_NAME,
            STATUSUPDATELWFVIEW_SERVER_BO_NAME,
            STATUSUPDATELWFVIEW_INTEGRATION_BO_NAME,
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

        // Assigned after super returns. It places a single unique constraint on field 0, the view
        // id.
        m_uniqueConstraints =  new UniqueConstraintDef[]  {
           new UniqueConstraintDef(this, new int[] { 0 },  "null" )
        };
    }

    public String toString()
    {
    return "BusinessObjectDef[StatusUpdateLWFView]";
    }

    /**
     * Always reports that new StatusUpdateLWFView records may be created.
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
     * Runs after STATUSUPDATELWFVIEW_DEF is built, since it follows it in the file. None of the
     * eighteen fields has logical type 4002, so the set is empty.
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
     * Returns the same unmodifiable, empty set on every call.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
