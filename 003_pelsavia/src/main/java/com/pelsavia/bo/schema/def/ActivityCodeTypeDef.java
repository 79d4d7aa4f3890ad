/*
 * Describes the ActivityCodeType business object for the generic business-object layer: its table
 * actvtype, seventeen fields with their SQL expressions, types, limits and integration names, two
 * joins, the fields required on create, a sequence-number field and two uniqueness rules. Static
 * initializers build the field array first, then the name-to-index maps from that array, then the
 * single instance, whose private constructor hands all of them to StaticBusinessObjectDef. Java
 * runs these static steps in textual order, so each one must stay below the values it reads.
 * Callers reach the definition through getInstance or ACTIVITYCODETYPE_DEF and address fields by
 * the ID_ indexes or FLD_ names.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ActivityCodeTypeScope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ActivityCodeTypeDef 
    extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 707326209L;

    // BO NAME
    public static final String ACTIVITYCODETYPE_BO_NAME = "ActivityCodeType";
    
    // SERVER BO NAME
    public static final String ACTIVITYCODETYPE_SERVER_BO_NAME = "ActivityCodeType";
    
    // INTEGRATION BO NAME
    public static final String ACTIVITYCODETYPE_INTEGRATION_BO_NAME = "ActivityCodeType";
    
    // TABLE NAME
    private static final String ACTIVITYCODETYPE_TABLE_NAME = "actvtype";
    
    // OPERATIONAL DATA STORE ATTRIBUTE	
    private static final String ACTIVITYCODETYPE_ODS_ATTR = null; 

    /**
     * Passed to the superclass together with the other flags below. Changing any of them changes
     * how the shared business-object code treats this type, not anything in this class.
     */
    private static final boolean ACTIVITYCODETYPE_CAN_HAVE_UDF = false;
    
    private static final boolean ACTIVITYCODETYPE_SUPPORTS_EVENTS = false;
    
    /**
     * Left null, in line with ACTIVITYCODETYPE_SUPPORTS_EVENTS being false.
     */
    private static final String ACTIVITYCODETYPE_EVENT_GROUP = null;
    
    private static final boolean ACTIVITYCODETYPE_REQUIRES_CALENDAR = false;
    
    private static final boolean ACTIVITYCODETYPE_USE_NEW_UPDATE_RULES = false;
    
    // PK FIELD ID
    public static final int ID_ActivityCodeTypeId = 0;

    /**
     * Each ID_ constant is followed by its FLD_ name. The IDs run from 0 to 16 in the same order
     * as the entries of ACTIVITYCODETYPE_FIELDS_DEF, and every FieldDef receives its own ID.
     */
    public static final String FLD_ActivityCodeTypeId = "ActivityCodeTypeId";
    
    public static final int ID_ProjectId = 1;

    public static final String FLD_ProjectId = "ProjectId";
    
    public static final int ID_EPSId = 2;

    public static final String FLD_EPSId = "EPSId";
    
    public static final int ID_ActivityCodeType = 3;

    public static final String FLD_ActivityCodeType = "ActivityCodeType";
    
    public static final int ID_UpperActivityCodeType = 4;

    public static final String FLD_UpperActivityCodeType = "UpperActivityCodeType";
    
    public static final int ID_SequenceNum = 5;

    public static final String FLD_SequenceNum = "SequenceNum";
    
    public static final int ID_MaxCodeLength = 6;

    public static final String FLD_MaxCodeLength = "MaxCodeLength";
    
    public static final int ID_SecureCodeFlag = 7;

    public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
    
    public static final int ID_ActivityCodeTypeScope = 8;

    public static final String FLD_ActivityCodeTypeScope = "ActivityCodeTypeScope";
    
    public static final int ID_CreateDate = 9;

    public static final String FLD_CreateDate = "CreateDate";
    
    public static final int ID_LastUpdateDate = 10;

    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    
    public static final int ID_CreateUser = 11;

    public static final String FLD_CreateUser = "CreateUser";
    
    public static final int ID_LastUpdateUser = 12;

    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    
    public static final int ID_IsBaseline = 13;

    public static final String FLD_IsBaseline = "IsBaseline";
    
    public static final int ID_IsTemplate = 14;

    public static final String FLD_IsTemplate = "IsTemplate";
    
    public static final int ID_RefProjectIds = 15;

    public static final String FLD_RefProjectIds = "RefProjectIds";
    
    public static final int ID_EPSCodeTypeHierarchy = 16;

    public static final String FLD_EPSCodeTypeHierarchy = "EPSCodeTypeHierarchy";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
    public static final String FLD_LastUsedDate = "LastUsedDate";
    public static final String FLD_OldProjectCount = "OldProjectCount";
    public static final String FLD_SelectColumn = "SelectColumn";
    public static final String FLD_Used = "Used";
    

    // Pcl Field index positions
    private static final int ACTIVITYCODETYPE_PK_FIELD = 0;
    /**
     * -1 lies outside the field indexes 0 to 16, so none of these three keys points at a field.
     * Only the primary key, index 0 (ActivityCodeTypeId), is set.
     */
    private static final int ACTIVITYCODETYPE_PARENTKEY_FIELD = -1;
    private static final int ACTIVITYCODETYPE_PROJECT_KEY = -1;
    private static final int ACTIVITYCODETYPE_FOREIGN_KEY = -1;



    // REQUIRED FIELDS FOR CREATE
    private static final String[] ACTIVITYCODETYPE_REQ_FOR_CREATE =  {
        FLD_ActivityCodeType    
        };
    /**
     * No business-object filter is passed to the superclass.
     */
    private static final String ACTIVITYCODETYPE_BOFILTER = null;		    

    // JOINED BOs  
    private static final FieldDef[] ACTIVITYCODETYPE_FIELDS_DEF;
    /**
     * The Project join matches actvtype.proj_id to co_project_wbs.wbs_id with the legacy `*=`
     * outer-join operator, so a type with no matching project row is kept. The IsBaseline and
     * IsTemplate expressions read co_project_wbs through this join. The ActivityCode join keys on
     * the primary key and carries DeleteMethod.DeleteRow, while the Project join carries
     * DeleteMethod.Nothing.
     */
    private static final JoinedObjectDef[] ACTIVITYCODETYPE_JOINEDOBJECTS_DEF = 
    {

new JoinedObjectDef ("Project", new String[] {		
    "actvtype.proj_id*=co_project_wbs.wbs_id"
    } , ACTIVITYCODETYPE_BO_NAME, ID_ProjectId, "Projwbs", 
  		39, DeleteMethod.Nothing, false, "1"), 
  		 
	new JoinedObjectDef (null, new String[] {
    "actvtype.actv_code_type_id=actvcode.actv_code_type_id"
    } , ACTIVITYCODETYPE_BO_NAME,ID_ActivityCodeTypeId, "ActivityCode", 
     5, DeleteMethod.DeleteRow, false, "1")
	};	

    static {    
        // Assigned in a static block rather than at the declaration, but it still runs before the
        // map initializers further down. If those maps were moved above this block, they would be
        // built from a null array.
        ACTIVITYCODETYPE_FIELDS_DEF = new FieldDef[]
        {
        new FieldDef(
            ID_ActivityCodeTypeId, 
            FLD_ActivityCodeTypeId, 
            "=actvtype.actv_code_type_id",               
            4006,
            FieldAccess.None,
            
            false, 
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
        new FieldDef(
            ID_ProjectId, 
            FLD_ProjectId, 
            "=actvtype.proj_id",               
            4006,
            FieldAccess.None,
            
            false, 
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project"), 
		new FieldDef(
            ID_EPSId, 
            FLD_EPSId, 
            "=actvtype.proj_id",               
            4006,
            FieldAccess.ReadOnly,
            
            false, 
            false,
            null,
            null).setIntegrationAttributes("filterable,false|orderable,true|access,ReadWrite|name,EPSObjectId"),
        new FieldDef(
            ID_ActivityCodeType, 
            FLD_ActivityCodeType, 
            "=actvtype.actv_code_type",               
            4010,
            FieldAccess.None,
            
            false, 
            true,
            null,
            null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
        new FieldDef(
            ID_UpperActivityCodeType, 
            FLD_UpperActivityCodeType, 
            "=upper(actvtype.actv_code_type)",               
            4010,
            FieldAccess.ReadOnly,
            
            false, 
            false,
            null,
            null),
        new FieldDef(
            ID_SequenceNum, 
            FLD_SequenceNum, 
            "=actvtype.seq_num",               
            4007,
            FieldAccess.None,
            
            false, 
            true,
            null,
            null).setDefaultValue("1", null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
        new FieldDef(
            ID_MaxCodeLength, 
            FLD_MaxCodeLength, 
            "=actvtype.actv_short_len",               
            4007,
            FieldAccess.None,
            
            false, 
            true,
            null,
            null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("20")).setIntegrationAttributes("filterable,true|orderable,true|name,Length"),
        new FieldDef(
            ID_SecureCodeFlag, 
            FLD_SecureCodeFlag, 
            "=actvtype.super_flag",               
            4017,
            FieldAccess.None,
            
            false, 
            true,
            null,
            null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IsSecureCode"),
        new FieldDef(
            ID_ActivityCodeTypeScope, 
            FLD_ActivityCodeTypeScope, 
            "=actvtype.actv_code_type_scope",               
            4011,
            FieldAccess.None,
            
            false, 
            true,
            null,
            "ActivityCodeTypeScope").setDefaultValue(ActivityCodeTypeScope.getActivityCodeTypeScope("as_global").toString(), null).setLengthRanges(null, 10).setIntegrationAttributes("name,Scope|filterable,true|orderable,true"),
        new FieldDef(
            ID_CreateDate, 
            FLD_CreateDate, 
            "=actvtype.create_date",               
            4001,
            FieldAccess.ReadOnly,
            
            false, 
            false,
            null,
            null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_LastUpdateDate, 
            FLD_LastUpdateDate, 
            "=actvtype.update_date",               
            4001,
            FieldAccess.ReadOnly,
            
            false, 
            false,
            null,
            null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_CreateUser, 
            FLD_CreateUser, 
            "=actvtype.create_user",               
            4010,
            FieldAccess.ReadOnly,
            
            false, 
            false,
            null,
            null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_LastUpdateUser, 
            FLD_LastUpdateUser, 
            "=actvtype.update_user",               
            4010,
            FieldAccess.ReadOnly,
            
            false, 
            false,
            null,
            null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_IsBaseline, 
            FLD_IsBaseline, 
            "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",               
            4017,
            FieldAccess.None,
            
            false, 
            true,
            null,
            null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(
            ID_IsTemplate, 
            FLD_IsTemplate, 
            "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",               
            4017,
            FieldAccess.ServerOnly,
            
            false, 
            true,
            null,
            null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(
            ID_RefProjectIds, 
            FLD_RefProjectIds, 
            "ProjectId",               
            4010,
            FieldAccess.None,
            
            false, 
            false,
            null,
            null).setIntegrationAttributes("name,RefProjectObjectIds"),
		new FieldDef(
            ID_EPSCodeTypeHierarchy, 
            FLD_EPSCodeTypeHierarchy, 
            "ActivityCodeTypeScope",               
            4010,
            FieldAccess.None,
            
            false, 
            false,
            null,
            null).setIntegrationAttributes("name,EPSCodeTypeHierarchy")
        };
    }
     
    /**
     * Built from the finished field array. This map and the integration map below are passed
     * unchanged into the constructor.
     */
    private static final Map<String, Integer> ACTIVITYCODETYPE_FIELD_MAP = 
        buildFieldNameToIndexMap(ACTIVITYCODETYPE_FIELDS_DEF);  

    
    private static final Map<String, Integer> ACTIVITYCODETYPE_INTEGRATION_FIELD_MAP = 
        buildIntegrationFieldNameToIndexMap(ACTIVITYCODETYPE_FIELDS_DEF);  

    
    /**
     * The set is created with room for every field but nothing is ever added. It is then wrapped
     * unmodifiable, so the cost-field set is always empty and callers cannot add to it.
     */
    private static final Set<String> ACTIVITYCODETYPE_COST_FIELDS; 
    static {
        Set<String> cfs = new HashSet<String>(ACTIVITYCODETYPE_FIELDS_DEF.length);
        ACTIVITYCODETYPE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Declared after every static it uses, because the constructor reads the field array, maps and
     * joins. Moving this line above them would pass nulls to the superclass.
     */
    public static final ActivityCodeTypeDef ACTIVITYCODETYPE_DEF = new ActivityCodeTypeDef();
    public static ActivityCodeTypeDef getInstance() {return ACTIVITYCODETYPE_DEF;}
    
    /**
     * Return a set of field names that represent fields whose values would need to be migrated to another currency
     * if the project currency changed.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Always the empty set from the static block, so a change of project currency has no
        // fields of this object to migrate.
        return ACTIVITYCODETYPE_COST_FIELDS; 
    }
    
    /**
     * Private, so the only instance is ACTIVITYCODETYPE_DEF.
     */
    private ActivityCodeTypeDef()
    {
        // The arguments must stay in the superclass's parameter order. Several of them share a
        // type (String, boolean or int), so swapping two would still compile.
        super( 
            ACTIVITYCODETYPE_BO_NAME,             		
            ACTIVITYCODETYPE_SERVER_BO_NAME,  		
            ACTIVITYCODETYPE_INTEGRATION_BO_NAME,  		
            ACTIVITYCODETYPE_TABLE_NAME, 	
            ACTIVITYCODETYPE_CAN_HAVE_UDF, 
            ACTIVITYCODETYPE_REQUIRES_CALENDAR,
            ACTIVITYCODETYPE_PK_FIELD, 
            ACTIVITYCODETYPE_PARENTKEY_FIELD,
			ACTIVITYCODETYPE_PROJECT_KEY,
            ACTIVITYCODETYPE_FOREIGN_KEY,
            ACTIVITYCODETYPE_FIELDS_DEF, 
            ACTIVITYCODETYPE_FIELD_MAP,
            ACTIVITYCODETYPE_INTEGRATION_FIELD_MAP,
            ACTIVITYCODETYPE_JOINEDOBJECTS_DEF, 
            ACTIVITYCODETYPE_REQ_FOR_CREATE,
            ACTIVITYCODETYPE_BOFILTER,
            ACTIVITYCODETYPE_USE_NEW_UPDATE_RULES,
			ACTIVITYCODETYPE_EVENT_GROUP, 
			ACTIVITYCODETYPE_ODS_ATTR, 
			ACTIVITYCODETYPE_SUPPORTS_EVENTS
			);
        
        // The literal 5 equals ID_SequenceNum, so the SequenceNum field (column seq_num, default
        // "1") is the sequence-number field.
        m_sequenceNumber = new SequenceNumberDef(
            this,
            
            new int[] {5}
        );
        // The first rule makes the pair (ProjectId, ActivityCodeType) unique. For example, two
        // types both named "Phase" under the same ProjectId collide. The second rule adds
        // ActivityCodeTypeScope in front of the same pair. Each FieldDef array holds ID_ indexes,
        // not FLD_ names.
        m_uniqueConstraints = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef( 
    this,
                    
    new int[] {            
    ID_ProjectId, 
               	 ID_ActivityCodeType}, 
    "null"),
            new UniqueConstraintDef( 
    this,
                    
    new int[] {            
    ID_ActivityCodeTypeScope,
               	 ID_ProjectId, 
               	 ID_ActivityCodeType}, 
    "null")
        };

    
    }
    
    /**
     * Returns a fixed label instead of listing field contents, so it stays the same whatever the
     * state of the definition.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[ActivityCodeType]";
    }
    
}
