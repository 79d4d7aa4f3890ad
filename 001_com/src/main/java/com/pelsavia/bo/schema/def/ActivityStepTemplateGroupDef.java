/*
 * Declares the fixed schema for ActivityStepTemplateGroup records in the procgroup table of PMDB,
 * exposed to integration as ActivityStepTemplate. Eight field definitions without joins map each
 * index and name to a procgroup column expression, except StepCount, which names the Id field
 * instead. Class initialization builds the field array and its lookup maps, then creates the
 * single shared instance. Its constructor passes them to StaticBusinessObjectDef and adds a
 * sequence rule on SequenceNumber and a uniqueness rule on Name. The definition reports itself as
 * global and as always creatable.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ActivityStepTemplateGroupDef extends StaticBusinessObjectDef {

    /**
     * Pins the serialization version rather than letting the JVM derive one from the class
     * structure.
     */
    private static final long serialVersionUID = -1247301229L;

    // ************************************************************************
    // Constants for ActivityStepTemplateGroup BO
    // ************************************************************************

    //
    //
    // ---------------------------------------------------------------
    // BusinessObjectDef"ActivityStepTemplateGroup" attributes follow ...
    // ---------------------------------------------------------------
    //
    public static final String ACTIVITYSTEPTEMPLATEGROUP_BO_NAME = "ActivityStepTemplateGroup";
    /**
     * Unlike the other two names, integration uses ActivityStepTemplate without the Group suffix.
     */
    public static final String ACTIVITYSTEPTEMPLATEGROUP_INTEGRATION_BO_NAME = "ActivityStepTemplate";
    public static final String ACTIVITYSTEPTEMPLATEGROUP_SERVER_BO_NAME = "ActivityStepTemplateGroup";

    private static final String tableName = "procgroup";
    private static final String databaseName = "PMDB";
    private static final String auxiliaryBoName = null;
    /**
     * Passed to the superclass where ActivityStepDef passes the literal "Activity".
     */
    private static final String parentBoName = null;

    //
    //
    // ---------------------------------------------------------------
    // ActivityStepTemplateGroup BO - FieldDef Constants
    // ---------------------------------------------------------------
    //
    public static final int ID_Id = 0;
    /**
     * Each ID_ value is its FieldDef's position in fieldDefs. Keys, the sequence rule and the
     * unique rule refer to fields by these indices, so reordering fields means renumbering.
     */
    public static final String FLD_Id = "Id";
    /**
     * Capped at 120 characters. It is the sole key field name and the sole member of the unique
     * constraint.
     */
    public static final int ID_Name = 1;
    public static final String FLD_Name = "Name";
    /**
     * Source of the SequenceNumberDef built in the constructor; integration marks it ReadOnly.
     */
    public static final int ID_SequenceNumber = 2;
    public static final String FLD_SequenceNumber = "SequenceNumber";
    /**
     * Its FieldDef names the Id field instead of a column expression. It has ReadOnly access and
     * is neither filterable nor orderable for integration.
     */
    public static final int ID_StepCount = 3;
    public static final String FLD_StepCount = "StepCount";
    /**
     * The four audit fields read procgroup create and update columns with ReadOnly access. The
     * user fields allow up to 255 characters.
     */
    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 6;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 7;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    //
    //
    // ---------------------------------------------------------------
    // ActivityStepTemplateGroup BO - Unicity Constraints Constants
    // ---------------------------------------------------------------
    //
    private static final int[] primaryKeyIndices = new int[]{ID_Id};
    /**
     * No secondary key fields are declared.
     */
    private static final int[] secondaryKeyIndices = new int[0];
    private static final String[] keyFieldNames = new String[]{FLD_Name};

    /**
     * No display field is passed to the superclass.
     */
    private static final String displayFieldName = null;

    //
    //
    // ---------------------------------------------------------------
    // ActivityStepTemplateGroup BO - JoinedObjectDef Constants
    // ---------------------------------------------------------------
    //
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[0];

    //
    //
    // ---------------------------------------------------------------
    // ActivityStepTemplateGroup BO - FieldDef Instances
    // ---------------------------------------------------------------
    //
    private static final FieldDef[] fieldDefs =
            new FieldDef[]{new FieldDef(ID_Id , FLD_Id , "=procgroup.proc_group_id" , 4006 , FieldAccess.None , false , true , null , null)
                                   .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId")
                    ,new FieldDef(ID_Name , FLD_Name , "=procgroup.proc_group_name" , 4010 , FieldAccess.None , false , true , null , null)
                                           .setLengthRanges(null, 120)
                                           .setIntegrationAttributes("filterable,true|orderable,true|name,Name")
                    ,new FieldDef(ID_SequenceNumber , FLD_SequenceNumber , "=procgroup.seq_num" , 4007 , FieldAccess.None , false , true , null , null)
                                           .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber|access,ReadOnly")
                    ,new FieldDef(ID_StepCount , FLD_StepCount , "Id" , 4007 , FieldAccess.ReadOnly , false , false , null , null)
                                           .setIntegrationAttributes("filterable,false|orderable,false|name,StepCount|access,ReadOnly")
                    ,new FieldDef(ID_CreateDate , FLD_CreateDate , "=procgroup.create_date" , 4001 , FieldAccess.ReadOnly , false , false , null , null)
                                           .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly")
                    ,new FieldDef(ID_LastUpdateDate , FLD_LastUpdateDate , "=procgroup.update_date" , 4001 , FieldAccess.ReadOnly , false , false , null , null)
                                           .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly")
                    ,new FieldDef(ID_CreateUser , FLD_CreateUser , "=procgroup.create_user" , 4010 , FieldAccess.ReadOnly , false , false , null , null)
                                           .setLengthRanges(null, 255)
                                           .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly")
                    ,new FieldDef(ID_LastUpdateUser , FLD_LastUpdateUser , "=procgroup.update_user" , 4010 , FieldAccess.ReadOnly , false , false , null , null)
                                           .setLengthRanges(null, 255)
                                           .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
            };

    //
    //
    // ---------------------------------------------------------------
    // Schema-related Instances
    // ---------------------------------------------------------------
    //
    private static String[] searchIndices = new String[0];
    /**
     * Search settings are empty, so the search getters return empty arrays and null.
     */
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];
    /**
     * Built from fieldDefs at class initialization. Static initializers run in textual order, so
     * these must stay above ACTIVITYSTEPTEMPLATEGROUP_DEF or the constructor would receive null
     * maps.
     */
    private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);
    private static final Map<String, Integer> fieldIndexByAlias = indexByAlias(fieldDefs);

    /**
     * Overridden to report the object as global unconditionally; ActivityStepDef does not override
     * this.
     */
    @Override
    public boolean isGlobal() {
        return true;
    }

    //
    //
    // ---------------------------------------------------------------
    // Predefined BusinessObjectDef Instance
    // ---------------------------------------------------------------
    //
    public final static ActivityStepTemplateGroupDef
            ACTIVITYSTEPTEMPLATEGROUP_DEF = new ActivityStepTemplateGroupDef();

    /**
     * Returns a predefined BusinessObjectDef instance for "ActivityStepTemplateGroup".
     */
    public static ActivityStepTemplateGroupDef getInstance() {
        // Returns the one instance built during class initialization; the private constructor
        // prevents any other.
        return ACTIVITYSTEPTEMPLATEGROUP_DEF;
    }

    // ************************************************************************
    // Constructors
    // ************************************************************************

    private ActivityStepTemplateGroupDef() {
        // Both boolean flags after databaseName are false here, whereas ActivityStepDef passes
        // true for both.
        super(ACTIVITYSTEPTEMPLATEGROUP_BO_NAME,
              ACTIVITYSTEPTEMPLATEGROUP_SERVER_BO_NAME,
              ACTIVITYSTEPTEMPLATEGROUP_INTEGRATION_BO_NAME,
              tableName,
              databaseName,
              false,
              false,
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
              parentBoName,
              auxiliaryBoName);
        // Must follow super because it passes this. Only the SequenceNumber index feeds the rule.
        sequenceNumberDef = new SequenceNumberDef(this, new int[]{ID_SequenceNumber});
        // The single unique constraint covers Name alone. Its last argument is the string "null",
        // not a null reference.
        uniqueConstraintDefs = new UniqueConstraintDef[]{new UniqueConstraintDef(this, new int[]{ID_Name}, "null")};
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[ActivityStepTemplateGroup]";
    }

    // ************************************************************************
    // BusinessObjectDef read-only accessor methods
    // ************************************************************************

    @Override
    public boolean canCreate() {
        // Reports creation as allowed unconditionally.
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

    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }
}
