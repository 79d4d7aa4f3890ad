/*
 * Declares the fixed schema for ActivityStep records stored in the taskproc table of the PMDB
 * database. A static array of field definitions maps each field index and name to a column
 * expression (or, for StepPercent, a list of other fields), a type code, an access level and
 * integration attributes. Three joins pull activity, project and template columns from related
 * tables. Class initialization builds the fields, joins and lookup maps, then creates the single
 * shared instance. Its constructor passes all of them to StaticBusinessObjectDef, then adds one
 * sequence number rule and one uniqueness rule; callers reach the instance through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ActivityStepDef extends StaticBusinessObjectDef {

    /**
     * Pins the serialization version rather than letting the JVM derive one from the class
     * structure.
     */
    private static final long serialVersionUID = 494998800L;

    // ************************************************************************
    // Constants for ActivityStep BO
    // ************************************************************************

    //
    //
    // ---------------------------------------------------------------
    // BusinessObjectDef"ActivityStep" attributes follow ...
    // ---------------------------------------------------------------
    //
    public static final String ACTIVITYSTEP_BO_NAME = "ActivityStep";
    /**
     * The integration and server names both equal the business object name here, yet all three
     * still go to the superclass as separate arguments.
     */
    public static final String ACTIVITYSTEP_INTEGRATION_BO_NAME = "ActivityStep";
    public static final String ACTIVITYSTEP_SERVER_BO_NAME = "ActivityStep";

    /**
     * Fields whose expression starts with taskproc read from this table; the rest come through the
     * joins keyed on ActivityId and ProjectId.
     */
    private static final String tableName = "taskproc";
    private static final String databaseName = "PMDB";
    private static final String auxiliaryBoName = null;

    //
    //
    // ---------------------------------------------------------------
    // ActivityStep BO - FieldDef Constants
    // ---------------------------------------------------------------
    //
    public static final int ID_ActivityStepId = 0;
    /**
     * Each ID_ value is the position of its FieldDef in fieldDefs and is paired with the FLD_ name
     * below it. Primary key, join, sequence and uniqueness rules all refer to fields by these
     * indices. Inserting or reordering a field therefore means renumbering every later ID and
     * keeping the array order in step.
     */
    public static final String FLD_ActivityStepId = "ActivityStepId";
    /**
     * The first join matches taskproc.task_id to task.task_id through this field. That join
     * supplies ActivityCode, ActivityName, WbsId and ReviewRequired from the task table.
     */
    public static final int ID_ActivityId = 1;
    public static final String FLD_ActivityId = "ActivityId";
    /**
     * Read from task.task_code, capped at 40 characters, and exposed to integration under the name
     * ActivityId, not ActivityCode.
     */
    public static final int ID_ActivityCode = 2;
    public static final String FLD_ActivityCode = "ActivityCode";
    /**
     * Two joins hang off this field. One matches taskproc.proj_id to project.proj_id, feeding
     * ProjectShortName and IsBaseline. The other matches alias_projwbs rows with the same proj_id
     * and proj_node_flag 'Y', feeding IsTemplate.
     */
    public static final int ID_ProjectId = 3;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ProjectShortName = 4;
    public static final String FLD_ProjectShortName = "ProjectShortName";
    /**
     * Stored in taskproc.proc_name with a 120-character limit. Its integration attributes mark it
     * notEmpty and expose it as Name.
     */
    public static final int ID_ActivityStepName = 5;
    public static final String FLD_ActivityStepName = "ActivityStepName";
    /**
     * Defaults to the string "false" and is limited to one character; integration sees it as
     * IsCompleted.
     */
    public static final int ID_CompleteFlag = 6;
    public static final String FLD_CompleteFlag = "CompleteFlag";
    /**
     * Defaults to 1 and must lie between 0 and 999999 with one decimal place. StepPercent lists
     * this field as one of its sources.
     */
    public static final int ID_Weight = 7;
    public static final String FLD_Weight = "Weight";
    public static final int ID_Description = 8;
    public static final String FLD_Description = "Description";
    /**
     * Together with ActivityId, this index builds the SequenceNumberDef created in the
     * constructor.
     */
    public static final int ID_SequenceNum = 9;
    public static final String FLD_SequenceNum = "SequenceNum";
    /**
     * Defaults to 0 and is range-checked between 0 and 100. Its eighth constructor argument is the
     * string "false", where every other field passes null.
     */
    public static final int ID_PercentComplete = 10;
    public static final String FLD_PercentComplete = "PercentComplete";
    public static final int ID_ActivityName = 11;
    public static final String FLD_ActivityName = "ActivityName";
    public static final int ID_WbsId = 12;
    public static final String FLD_WbsId = "WbsId";
    /**
     * Its FieldDef has no '=' column expression. It names the Weight and ActivityId fields
     * instead, and it is read-only, unfilterable and unorderable for integration.
     */
    public static final int ID_StepPercent = 13;
    public static final String FLD_StepPercent = "StepPercent";
    /**
     * Comes from task.control_updates_flag through the activity join, has ReadOnly access and sets
     * no integration attributes.
     */
    public static final int ID_ReviewRequired = 14;
    public static final String FLD_ReviewRequired = "ReviewRequired";
    /**
     * The four audit fields read the taskproc create and update columns with ReadOnly access. The
     * two user fields allow up to 255 characters.
     */
    public static final int ID_CreateDate = 15;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 16;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 17;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 18;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * The Oracle-style decode yields 'N' when project.orig_proj_id is null and 'Y' otherwise. For
     * example, a row whose project has orig_proj_id set reads as 'Y'.
     */
    public static final int ID_IsBaseline = 19;
    public static final String FLD_IsBaseline = "IsBaseline";
    /**
     * Yields 'Y' only when the joined alias_projwbs status_code equals 'WS_Template'. It is the
     * one field here with ServerOnly access.
     */
    public static final int ID_IsTemplate = 20;
    public static final String FLD_IsTemplate = "IsTemplate";

    //
    //
    // ---------------------------------------------------------------
    // ActivityStep BO - Unicity Constraints Constants
    // ---------------------------------------------------------------
    //
    private static final int[] primaryKeyIndices = new int[]{ID_ActivityStepId};
    /**
     * No secondary key fields are declared.
     */
    private static final int[] secondaryKeyIndices = new int[0];
    /**
     * Lists the same two fields that the constructor's unique constraint covers, in the opposite
     * order, so keep both in step when either changes.
     */
    private static final String[] keyFieldNames = new String[]{FLD_ActivityStepName, FLD_ActivityId};

    private static final String displayFieldName = null;

    //
    //
    // ---------------------------------------------------------------
    // ActivityStep BO - JoinedObjectDef Constants
    // ---------------------------------------------------------------
    //
    private static final JoinedObjectDef[] joinedObjectDefs =
            new JoinedObjectDef[]{new JoinedObjectDef(null
                    ,
                    new String[]{
                            "taskproc.task_id=task.task_id"
                    },
                    ACTIVITYSTEP_BO_NAME
                    ,
                    new int[]{ID_ActivityId},
                    "Activity", new int[]{3}, DeleteMethod.Nothing, false
                    ,"1"
            )
                    ,new JoinedObjectDef("Project"
                             ,
                             new String[]{
                                     "taskproc.proj_id=project.proj_id"
                             },
                             ACTIVITYSTEP_BO_NAME
                             ,
                             new int[]{ID_ProjectId},
                             "Projwbs", new int[]{36}, DeleteMethod.Nothing, false
                             ,"1"
                    )
                    ,new JoinedObjectDef("ProjwbsTemplate"
                              ,
                              new String[]{
                                      "taskproc.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"
                              },
                              ACTIVITYSTEP_BO_NAME
                              ,
                              new int[]{ID_ProjectId},
                              "Projwbs", new int[]{5}, DeleteMethod.Nothing, false
                              ,"1"
                     )
            };
    //
    //
    // ---------------------------------------------------------------
    // ActivityStep BO - FieldDef Instances
    // ---------------------------------------------------------------
    //
    private static final FieldDef[] fieldDefs =
            new FieldDef[]{new FieldDef(ID_ActivityStepId , FLD_ActivityStepId , "=taskproc.proc_id" , 4006 , FieldAccess.None , false , true , null , null)
                                   .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true")
                    ,new FieldDef(ID_ActivityId , FLD_ActivityId , "=taskproc.task_id" , 4006 , FieldAccess.None , false , true , null , null)
                           .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|refersTo,Activity|supportsEventing,true")
                    ,new FieldDef(ID_ActivityCode , FLD_ActivityCode , "=task.task_code" , 4010 , FieldAccess.None , false , true , null , null)
                           .setLengthRanges(null, 40)
                           .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId")
                    ,new FieldDef(ID_ProjectId , FLD_ProjectId , "=taskproc.proj_id" , 4006 , FieldAccess.None , false , true , null , null)
                           .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|supportsEventing,true")
                    ,new FieldDef(ID_ProjectShortName , FLD_ProjectShortName , "=project.proj_short_name" , 4010 , FieldAccess.None , false , false , null , null)
                                                                                          .setLengthRanges(null, 40)
                                                                                          .setIntegrationAttributes("name,ProjectId|filterable,true|access,ReadOnly|orderable,true|sourceSchema,Project")
                    ,new FieldDef(ID_ActivityStepName , FLD_ActivityStepName , "=taskproc.proc_name" , 4010 , FieldAccess.None , false , true , null , null)
                                           .setLengthRanges(null, 120)
                                           .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true")
                    ,new FieldDef(ID_CompleteFlag , FLD_CompleteFlag , "=taskproc.complete_flag" , 4009 , FieldAccess.None , false , true , null , null)
                                           .setDefaultValue("false", null)
                             .setLengthRanges(null, 1)
                                           .setIntegrationAttributes("filterable,true|orderable,true|name,IsCompleted")
                    ,new FieldDef(ID_Weight , FLD_Weight , "=taskproc.proc_wt" , 4020 , FieldAccess.None , false , false , null , null)
                                           .setDefaultValue("1", null)
                                           .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999"))
                                           .setDecimalPrecision(1)
                                           .setIntegrationAttributes("filterable,true|orderable,true|name,Weight")
                    ,new FieldDef(ID_Description , FLD_Description , "=taskproc.proc_descr" , 4018 , FieldAccess.None , false , false , null , null)
                                            .setIntegrationAttributes("filterable,false|orderable,false|name,Description")
                    ,new FieldDef(ID_SequenceNum , FLD_SequenceNum , "=taskproc.seq_num" , 4007 , FieldAccess.None , false , true , null , null)
                                           .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber")
                    ,new FieldDef(ID_PercentComplete , FLD_PercentComplete , "=taskproc.complete_pct" , 4012 , FieldAccess.None , false , false , "false", null)
                                           .setDefaultValue("0", null)
                                           .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100"))
                                           .setIntegrationAttributes("filterable,true|orderable,true|name,PercentComplete|max,1")
                    ,new FieldDef(ID_ActivityName , FLD_ActivityName , "=task.task_name" , 4010 , FieldAccess.None , false , false , null , null)
                            .setLengthRanges(null, 120)
                            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName")
                    ,new FieldDef(ID_WbsId , FLD_WbsId , "=task.wbs_id" , 4006 , FieldAccess.None , false , false , null , null)
                           .setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|access,ReadOnly")
                    ,new FieldDef(ID_StepPercent, FLD_StepPercent , "Weight,ActivityId" , 4012 , FieldAccess.None, false , false , null , null)
                                           .setIntegrationAttributes("filterable,false|orderable,false|name,WeightPercent|access,ReadOnly")
                    ,new FieldDef(ID_ReviewRequired , FLD_ReviewRequired , "=task.control_updates_flag" , 4009 , FieldAccess.ReadOnly , false , false , null , null)
                            .setLengthRanges(null, 1)
                    ,new FieldDef(ID_CreateDate , FLD_CreateDate , "=taskproc.create_date" , 4001 , FieldAccess.ReadOnly , false , false , null , null)
                                           .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly")
                    ,new FieldDef(ID_LastUpdateDate , FLD_LastUpdateDate , "=taskproc.update_date" , 4001 , FieldAccess.ReadOnly , false , false , null , null)
                                           .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly")
                    ,new FieldDef(ID_CreateUser , FLD_CreateUser , "=taskproc.create_user" , 4010 , FieldAccess.ReadOnly , false , false , null , null)
                            .setLengthRanges(null, 255)
                            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly")
                    ,new FieldDef(ID_LastUpdateUser , FLD_LastUpdateUser , "=taskproc.update_user" , 4010 , FieldAccess.ReadOnly , false , false , null , null)
                            .setLengthRanges(null, 255)
                            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
                    ,new FieldDef(ID_IsBaseline , FLD_IsBaseline , "=decode(project.orig_proj_id, null, 'N', 'Y')" , 4017 , FieldAccess.None , false , true , null , null)
                                           .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly")
                    ,new FieldDef(ID_IsTemplate , FLD_IsTemplate , "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')" , 4017 , FieldAccess.ServerOnly , false , true , null , null)
                             .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
            };

    //
    //
    // ---------------------------------------------------------------
    // Schema-related Instances
    // ---------------------------------------------------------------
    //
    private static String[] searchIndices = new String[0];
    /**
     * All search settings are empty, so getSearchIndices and getSearchStoredFields return empty
     * arrays and getSearchDisplayField returns null.
     */
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];
    /**
     * Both maps are computed from fieldDefs during class initialization. Java runs static
     * initializers in textual order, so these lines must stay below fieldDefs and above
     * ACTIVITYSTEP_DEF, or the constructor would receive null.
     */
    private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);
    private static final Map<String, Integer> fieldIndexByAlias = indexByAlias(fieldDefs);

    //
    //
    // ---------------------------------------------------------------
    // Predefined BusinessObjectDef Instance
    // ---------------------------------------------------------------
    //
    public final static ActivityStepDef
            ACTIVITYSTEP_DEF = new ActivityStepDef();

    /**
     * Returns a predefined BusinessObjectDef instance for "ActivityStep".
     */
    public static ActivityStepDef getInstance() {
        // Returns the one instance built during class initialization; the private constructor
        // stops any other from being made.
        return ACTIVITYSTEP_DEF;
    }

    // ************************************************************************
    // Constructors
    // ************************************************************************

    private ActivityStepDef() {
        // Hands the static arrays and maps straight to the superclass. The literal "Activity" goes
        // in the position where ActivityStepTemplateGroupDef passes parentBoName.
        super(ACTIVITYSTEP_BO_NAME,
              ACTIVITYSTEP_SERVER_BO_NAME,
              ACTIVITYSTEP_INTEGRATION_BO_NAME,
              tableName,
              databaseName,
              true,
              true,
              primaryKeyIndices,
              secondaryKeyIndices,
              -1,
              -1,
              fieldDefs,
              fieldIndexByName,
              fieldIndexByAlias,
              joinedObjectDefs,
              keyFieldNames,
              displayFieldName, 
              false,
              "Activity",
              auxiliaryBoName);
        // Must run after super because it passes this. The rule is built from the ActivityId and
        // SequenceNum indices.
        sequenceNumberDef = new SequenceNumberDef(this, new int[]{ID_ActivityId ,ID_SequenceNum});
        // The only unique constraint covers ActivityId plus ActivityStepName. Its last argument is
        // the four-letter string "null", not a null reference.
        uniqueConstraintDefs = new UniqueConstraintDef[]{new UniqueConstraintDef(this, new int[]{ID_ActivityId ,ID_ActivityStepName}, "null")};
    }

    @Override
    public String toString() {
        // Returns a fixed label instead of any field data.
        return "BusinessObjectDef[ActivityStep]";
    }

    // ************************************************************************
    // BusinessObjectDef read-only accessor methods
    // ************************************************************************

    @Override
    public boolean canCreate() {
        // Reports creation as allowed unconditionally, whatever the object's state.
        return true;
    }

    @Override
    public String[] getSearchIndices() {
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField() {
        return searchDisplayField;
    }

    /**
     * Returns the shared empty static array itself.
     */
    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }
}
