/*
 * Describes the stored record type for activity codes as fixed metadata: the columns of table
 * actvcode in database PMDB, its keys, joins and sequencing and uniqueness rules, which the
 * StaticBusinessObjectDef superclass receives. Codes form a tree through ParentActivityCodeId, and
 * several fields are read from the joined actvtype table. All arrays and maps are built during
 * static initialisation and passed once to the private constructor, which builds the single shared
 * instance. Because static initialisers run in textual order, every definition must stay above
 * ACTIVITYCODE_DEF.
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

/**
 * ActivityCodeDef is a BusinessObjectDef for use with ActivityCode objects.
 */
 public class ActivityCodeDef extends StaticBusinessObjectDef
{
    /**
     * Pins the serialized form's version so deserialization compares this value instead of one
     * computed from the class shape.
     */
    private final static long serialVersionUID = 1138526858;

    /**
     * All three names hold "ActivityCode" but go to the superclass as separate arguments (object,
     * server, integration); only this one is also used by the join definitions and toString.
     */
    public final static String ACTIVITYCODE_BO_NAME = "ActivityCode";

    public final static String ACTIVITYCODE_INTEGRATION_BO_NAME = "ActivityCode";

    public final static String ACTIVITYCODE_SERVER_BO_NAME = "ActivityCode";


    /**
     * The join strings and the column expressions in fieldDefs name this table and actvtype
     * literally, so renaming either table means editing those strings too.
     */
    private final static String tableName = "actvcode";
    private final static String databaseName = "PMDB";
    private final static String customJoinClause = null;
    private final static String customFromClause = null;

    // Each field ID equals the index of its definition in the fieldDefs array.
    public final static int ID_ActivityCodeId = 0;
    /**
     * Each FieldDef below is built from both constants of a pair, so a new field needs an ID equal
     * to its array position and a matching FLD_ name.
     */
    public final static String FLD_ActivityCodeId = "ActivityCodeId";
    public final static int ID_MaxCodeLength = 1;
    public final static String FLD_MaxCodeLength = "MaxCodeLength";
    public final static int ID_TypeSequenceNumber = 2;
    public final static String FLD_TypeSequenceNumber = "TypeSequenceNumber";
    public final static int ID_ProjectId = 3;
    public final static String FLD_ProjectId = "ProjectId";
    public final static int ID_ParentActivityCodeId = 4;
    public final static String FLD_ParentActivityCodeId = "ParentActivityCodeId";
    public final static int ID_ActivityCodeTypeId = 5;
    public final static String FLD_ActivityCodeTypeId = "ActivityCodeTypeId";
    /**
     * Although it belongs to this object, the value comes from the actvtype column actv_code_type,
     * so it depends on the ActivityCodeType join.
     */
    public final static int ID_ActivityCodeType = 6;
    public final static String FLD_ActivityCodeType = "ActivityCodeType";
    public final static int ID_ActivityCodeName = 7;
    public final static String FLD_ActivityCodeName = "ActivityCodeName";
    public final static int ID_ShortName = 8;
    public final static String FLD_ShortName = "ShortName";
    public final static int ID_SequenceNum = 9;
    public final static String FLD_SequenceNum = "SequenceNum";
    /**
     * Holds the SQL expression upper(actvcode.short_name) rather than a plain column, which is why
     * its definition is ReadOnly.
     */
    public final static int ID_UpperShortName = 10;
    public final static String FLD_UpperShortName = "UpperShortName";
    public final static int ID_SecureCodeFlag = 11;
    public final static String FLD_SecureCodeFlag = "SecureCodeFlag";
    public final static int ID_ActivityCodeTypeScope = 12;
    public final static String FLD_ActivityCodeTypeScope = "ActivityCodeTypeScope";
    public final static int ID_Color = 13;
    public final static String FLD_Color = "Color";
    public final static int ID_CreateDate = 14;
    public final static String FLD_CreateDate = "CreateDate";
    public final static int ID_LastUpdateDate = 15;
    public final static String FLD_LastUpdateDate = "LastUpdateDate";
    public final static int ID_CreateUser = 16;
    public final static String FLD_CreateUser = "CreateUser";
    public final static int ID_LastUpdateUser = 17;
    public final static String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * The highest index, 18, so fieldDefs must hold exactly 19 entries in ID order.
     */
    public final static int ID_ActivityCodeConcatName = 18;
    public final static String FLD_ActivityCodeConcatName = "ActivityCodeConcatName";

    /**
     * Single-column primary key; the parent and child joins both match against this field's
     * column.
     */
    private final static int[] keyFieldIds = {ID_ActivityCodeId};
    /**
     * Points at another code of the same table, which is what makes the codes a tree.
     */
    private final static int[] parentKeyFieldIds = {ID_ParentActivityCodeId};
    /**
     * Names the type and short name; the constraint built in the constructor adds the parent ID to
     * this pair.
     */
    private final static String[] uniqueFieldNames = {FLD_ActivityCodeTypeId, FLD_ShortName};
    private final static String orderByClause = null;
    /**
     * Three joins: to the code type by actv_code_type_id, and two self-joins on actvcode for the
     * parent and the children. The self-joins use the *= operator instead of =. Their int arrays
     * give field IDs: the parent join pairs this object's ParentActivityCodeId with ActivityCode
     * field 0 (ActivityCodeId), and the child join pairs ActivityCodeId with ActivityCode field 4
     * (ParentActivityCodeId). Only the child join uses DeleteMethod.DeleteRow and ends with "n"
     * instead of "1".
     */
    private final static JoinedObjectDef[] joinedObjects =
    {
        new JoinedObjectDef
        (
            "ActivityCodeType",
            new String[]
            {
                "actvcode.actv_code_type_id=actvtype.actv_code_type_id"
            },
            ACTIVITYCODE_BO_NAME,
            new int[]
            {
                ID_ActivityCodeTypeId
            },
            "ActivityCodeType",
            new int[]
            {
                0
            },
            DeleteMethod.Nothing,
            false,
            "1"
        ),
        new JoinedObjectDef
        (
            "ActivityCodeParent",
            new String[]
            {
                "actvcode.parent_actv_code_id*=actvcode.actv_code_id"
            },
            ACTIVITYCODE_BO_NAME,
            new int[]
            {
                ID_ParentActivityCodeId
            },
            "ActivityCode",
            new int[]
            {
                0
            },
            DeleteMethod.Nothing,
            false,
            "1"
        ),
        new JoinedObjectDef
        (
            "ActivityCodeChild",
            new String[]
            {
                "actvcode.actv_code_id*=actvcode.parent_actv_code_id"
            },
            ACTIVITYCODE_BO_NAME,
            new int[]
            {
                ID_ActivityCodeId
            },
            "ActivityCode",
            new int[]
            {
                4
            },
            DeleteMethod.DeleteRow,
            false,
            "n"
        )
    };


    /**
     * Entries must appear in ID order, because each ID doubles as the array index. Each third
     * argument is a column expression starting with "=", except ActivityCodeConcatName, which
     * lists two field names. MaxCodeLength is limited to 1 through 60, matching ShortName's
     * 60-character length limit. SequenceNum defaults to "1" and Color to "0000FF", which fills
     * its six-character limit exactly. Fields read through actvtype depend on the type join.
     */
    private final static FieldDef[] fieldDefs =
    {
        new FieldDef(ID_ActivityCodeId, FLD_ActivityCodeId, "=actvcode.actv_code_id", 4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
        new FieldDef(ID_MaxCodeLength, FLD_MaxCodeLength, "=actvtype.actv_short_len", 4007, FieldAccess.None, false, false, null, null)
            .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("60")),
        new FieldDef(ID_TypeSequenceNumber, FLD_TypeSequenceNumber, "=actvtype.seq_num", 4007, FieldAccess.ServerOnly, false, false, null, null),
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=actvtype.proj_id", 4006, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),
        new FieldDef(ID_ParentActivityCodeId, FLD_ParentActivityCodeId, "=actvcode.parent_actv_code_id", 4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"),
        new FieldDef(ID_ActivityCodeTypeId, FLD_ActivityCodeTypeId, "=actvcode.actv_code_type_id", 4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,CodeTypeObjectId|className,ActivityCodeType|refersTo,ActivityCodeType"),
        new FieldDef(ID_ActivityCodeType, FLD_ActivityCodeType, "=actvtype.actv_code_type", 4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 40)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CodeTypeName"),
        new FieldDef(ID_ActivityCodeName, FLD_ActivityCodeName, "=actvcode.actv_code_name", 4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 120)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Description"),
        new FieldDef(ID_ShortName, FLD_ShortName, "=actvcode.short_name", 4010, FieldAccess.None, false, true, null, null)
            .setLengthRanges(null, 60)
            .setIntegrationAttributes("filterable,true|orderable,true|name,CodeValue|notEmpty,true"),
        new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=actvcode.seq_num", 4007, FieldAccess.None, false, true, null, null)
            .setDefaultValue("1", null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
        new FieldDef(ID_UpperShortName, FLD_UpperShortName, "=upper(actvcode.short_name)", 4010, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_SecureCodeFlag, FLD_SecureCodeFlag, "=actvtype.super_flag", 4017, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 1),
        new FieldDef(ID_ActivityCodeTypeScope, FLD_ActivityCodeTypeScope, "=actvtype.actv_code_type_scope", 4011, FieldAccess.ReadOnly, false, true, null, "ActivityCodeTypeScope")
            .setLengthRanges(null, 10)
            .setIntegrationAttributes("name,CodeTypeScope|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_Color, FLD_Color, "=actvcode.color", 4010, FieldAccess.None, false, true, null, null)
            .setDefaultValue("0000FF", null)
            .setLengthRanges(null, 6)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Color|integrationFieldType,Color")
            .setODS("exposed,false"),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=actvcode.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=actvcode.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=actvcode.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=actvcode.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_ActivityCodeConcatName, FLD_ActivityCodeConcatName, "ParentActivityCodeId,ShortName", 4010, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("name,CodeConcatName|access,ReadOnly")
    };


    /**
     * Empty rather than null, so getSearchIndices hands callers an array of length zero.
     */
    private static String[] searchIndices = new String[0];


    /**
     * Unlike the two arrays around it, this stays null, so callers of getSearchDisplayField must
     * handle a null result.
     */
    private static String searchDisplayField = null;


    private static String[] searchStoredFields = new String[0];


    // Define the mapping from field name to field id
    private final static Map<String, Integer> fieldIdsByName = createFieldIdsByName(fieldDefs);
    /**
     * Both maps must come after fieldDefs and before ACTIVITYCODE_DEF: a static field is still
     * null until its initialiser runs, so moving the instance above them would hand null maps and
     * arrays to the superclass constructor.
     */
    private final static Map<String, Integer> fieldIdsByKey = createFieldIdsByKey(fieldDefs);


    // A reference to the only instance of this class that can be made
    public final static ActivityCodeDef ACTIVITYCODE_DEF = new ActivityCodeDef();


    // This instance cannot be created publicly: use the getInstance method to get the instance
    private ActivityCodeDef()
    {
        // Passes the static arrays and maps set up above; they are already assigned because the
        // only call comes from the ACTIVITYCODE_DEF initialiser, which runs after them.
        super(
            ACTIVITYCODE_BO_NAME,
            ACTIVITYCODE_SERVER_BO_NAME,
            ACTIVITYCODE_INTEGRATION_BO_NAME,
            tableName,
            databaseName,
            false,
            false,
            keyFieldIds,
            parentKeyFieldIds,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByKey,
            joinedObjects,
            uniqueFieldNames,
            orderByClause,
            false,
            customFromClause,
            customJoinClause
        );

        // Set only after super returns, on a field of the superclass, listing the type ID, the
        // parent ID and SequenceNum by their field IDs.
        this.sequenceNumberDef = new SequenceNumberDef(this, new int[]{ID_ActivityCodeTypeId, ID_ParentActivityCodeId, ID_SequenceNum});
        // The constraint covers type, parent and short name, one column more than
        // uniqueFieldNames, and its last argument is the string "null", not a null reference.
        this.uniqueConstraintDefs = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(this, new int[]{ID_ActivityCodeTypeId, ID_ParentActivityCodeId, ID_ShortName}, "null")
        };
    }


    /**
     * Gets the singleton instance for this current object definition.
     */
    public static ActivityCodeDef getInstance()
    {
        // Always the same object, created when the class was first initialised.
        return ACTIVITYCODE_DEF;
    }


    /**
     * Returns a description of this object definition.
     */
    public String toString()
    {
        // Uses the business object name, giving "BusinessObjectDef[ActivityCode]".
        return "BusinessObjectDef[" + ACTIVITYCODE_BO_NAME + "]";
    }


    /**
     * Indicates if instances can be created from this current object definition.
     */
    public boolean canCreate()
    {
        // Returns false no matter what state the definition is in.
        return false;
    }


    public String[] getSearchIndices()
    {
        // Returns the shared static array itself, so a caller that writes into it changes what
        // every later caller sees.
        return searchIndices;
    }


    public String getSearchDisplayField()
    {
        // Returns the static field, which is never assigned anything but null.
        return searchDisplayField;
    }


    public String[] getSearchStoredFields()
    {
        // Like getSearchIndices, returns the shared zero-length array itself.
        return searchStoredFields;
    }

}
