/*
 * Describes the ProjectCode business object as static metadata. That metadata is a table of 21
 * field definitions mapping indexes and names to column expressions on pcatval and the joined
 * pcattype, plus three join definitions, key indexes, create requirements, a sequence-number rule
 * and one unique constraint. Each ID_ constant equals the slot of its FieldDef in
 * PROJECTCODE_FIELDS_DEF, and the name and integration-name maps are derived from that array
 * during class initialization. The private constructor hands all of this to the
 * StaticBusinessObjectDef constructor once, and callers reach the single instance through
 * getInstance or PROJECTCODE_DEF. Java runs static initializers in textual order, so the singleton
 * must stay declared after every array and map it consumes.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds no instance data of its own; the only instance is created in PROJECTCODE_DEF, and every
 * value it exposes comes from the static constants below or from the two inherited fields set in
 * the constructor.
 */
public class ProjectCodeDef
extends StaticBusinessObjectDef
{
    /**
     * Fixed value, so a serialized instance stays readable only while this number is left
     * unchanged.
     */
    private static final long serialVersionUID = -414710541L;

    /** Business object name */
    public static final String PROJECTCODE_BO_NAME = "ProjectCode";
    /**
     * The server and integration names repeat the business object name, but all three are passed
     * to the superclass as separate arguments, so changing one does not change the others.
     */
    public static final String PROJECTCODE_SERVER_BO_NAME = "ProjectCode";
    public static final String PROJECTCODE_INTEGRATION_BO_NAME = "ProjectCode";

    /** Database table name  */
    private static final String PROJECTCODE_TABLE_NAME = "pcatval";

    /** ODS Attribute Name */
    private static final String PROJECTCODE_ODS_ATTR = null;

    /** UDFs and Events **/
    private static final boolean PROJECTCODE_CAN_HAVE_UDF = false;
    /**
     * Event support is off, so no event group is named; the superclass receives false and null for
     * these two.
     */
    private static final boolean PROJECTCODE_SUPPORTS_EVENTS = false;
    private static final String  PROJECTCODE_EVENT_GROUP = null;

    /** Calendar Use **/
    private static final boolean PROJECTCODE_REQUIRES_CALENDAR = false;

    /** Update rules **/
    private static final boolean PROJECTCODE_USE_NEW_UPDATE_RULES = false;

    /**
     * Field information
     */
    public static final int ID_ProjectCodeId = 0;
    /**
     * Each ID_ constant is the zero-based slot of its FieldDef in PROJECTCODE_FIELDS_DEF and
     * equals that FieldDef's first constructor argument, while the FLD_ string is the key
     * PROJECTCODE_FIELD_MAP maps back to the same index; ID_ProjectCodeId 0 pairs with
     * "ProjectCodeId" and column pcatval.proj_catg_id.
     */
    public static final String FLD_ProjectCodeId = "ProjectCodeId";
    public static final int ID_ParentProjectCodeId = 1;
    /**
     * Slot 1 is the parent key and reads pcatval.parent_proj_catg_id, which the ProjectCodeParent
     * and ProjectCodeChild joins match against proj_catg_id of the same table, so codes form a
     * tree inside pcatval.
     */
    public static final String FLD_ParentProjectCodeId = "ParentProjectCodeId";
    public static final int ID_ProjectCodeTypeId = 2;
    /**
     * The ProjectCodeType join uses this index as its source field, linking
     * pcatval.proj_catg_type_id to pcattype.proj_catg_type_id, and its integration attributes name
     * ProjectCodeType as the class it refers to.
     */
    public static final String FLD_ProjectCodeTypeId = "ProjectCodeTypeId";
    public static final int ID_MaxCodeLength = 3;
    /**
     * MaxCodeLength, ProjectCodeType, TypeSequenceNum, MaxCodeWeight, CodeTypeWeight and
     * SecureCodeFlag read pcattype columns, the table named in the ProjectCodeType join, and each
     * of them is ReadOnly or ServerOnly rather than FieldAccess.None.
     */
    public static final String FLD_MaxCodeLength = "MaxCodeLength";
    public static final int ID_ProjectCodeType = 4;
    /**
     * ProjectCodeType holds the type's name, limited to 40 characters, and is exposed to
     * integration as the read-only CodeTypeName.
     */
    public static final String FLD_ProjectCodeType = "ProjectCodeType";
    public static final int ID_ProjectCodeName = 5;
    /**
     * ProjectCodeName is limited to 100 characters and exposed to integration as Description; slot
     * 10 reads upper(pcatval.proj_catg_name) as a read-only copy of the same column.
     */
    public static final String FLD_ProjectCodeName = "ProjectCodeName";
    public static final int ID_ShortName = 6;
    /**
     * ShortName allows at most 20 characters, is marked notEmpty for integration, is required for
     * create and is part of the unique constraint with type and parent; slot 9 reads
     * upper(pcatval.proj_catg_short_name) and is read-only.
     */
    public static final String FLD_ShortName = "ShortName";
    public static final int ID_SequenceNum = 7;
    /**
     * SequenceNum defaults to "1" and is the last of the three indexes handed to SequenceNumberDef
     * in the constructor, after the type id and parent id.
     */
    public static final String FLD_SequenceNum = "SequenceNum";
    public static final int ID_TypeSequenceNum = 8;
    /**
     * TypeSequenceNum reads pcattype.seq_num, the type's own sequence, and is ServerOnly, so it
     * has no integration attributes.
     */
    public static final String FLD_TypeSequenceNum = "TypeSequenceNum";
    public static final int ID_UpperShortName = 9;
    public static final String FLD_UpperShortName = "UpperShortName";
    public static final int ID_UpperProjectCodeName = 10;
    public static final String FLD_UpperProjectCodeName = "UpperProjectCodeName";
    public static final int ID_CodeValueWeight = 11;
    /**
     * CodeValueWeight and the pcattype weights in slots 12 and 13 are bounded to 0 through 999999
     * by setValueRanges; only CodeValueWeight has FieldAccess.None and integration attributes,
     * under the name Weight.
     */
    public static final String FLD_CodeValueWeight = "CodeValueWeight";
    public static final int ID_MaxCodeWeight = 12;
    public static final String FLD_MaxCodeWeight = "MaxCodeWeight";
    public static final int ID_CodeTypeWeight = 13;
    public static final String FLD_CodeTypeWeight = "CodeTypeWeight";
    public static final int ID_CodeValueSortField = 14;
    /**
     * CodeValueSortField is a correlated subquery that reads seq_num from the row whose
     * proj_catg_id equals this row's parent id, through the alias orderpcatval; when no such
     * parent row exists the scalar subquery yields null.
     */
    public static final String FLD_CodeValueSortField = "CodeValueSortField";
    public static final int ID_ParentProjectCodeCount = 15;
    /**
     * ParentProjectCodeCount is the aggregate count(parent_proj_catg_id), which counts only
     * non-null parent ids over whatever rows the query groups together.
     */
    public static final String FLD_ParentProjectCodeCount = "ParentProjectCodeCount";
    public static final int ID_SecureCodeFlag = 16;
    /**
     * SecureCodeFlag reads pcattype.super_flag, is read-only and holds at most one character.
     */
    public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
    public static final int ID_CreateDate = 17;
    /**
     * Slots 17 to 20 are read-only audit columns on pcatval exposed to integration under the same
     * names; the two user fields allow up to 255 characters.
     */
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 18;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 19;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 20;
    /**
     * LastUpdateUser at slot 20 is the last entry, so PROJECTCODE_FIELDS_DEF holds 21 definitions;
     * a new field must take index 21 and be appended at the end of the array to keep slot and
     * index equal.
     */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_ProjectCodeConcatName = "ProjectCodeConcatName";



    /**
     * Key field indexes
     */
    private static final int PROJECTCODE_PK_FIELD = 0;
    /**
     * The parent key, slot 1, is also one of the indexes that the sequence-number rule and the
     * unique constraint group by in the constructor.
     */
    private static final int PROJECTCODE_PARENTKEY_FIELD = 1;
    /**
     * -1 is not a valid slot in PROJECTCODE_FIELDS_DEF, so these two values mark that this object
     * has neither a project key nor a foreign key field.
     */
    private static final int PROJECTCODE_PROJECT_KEY = -1;
    private static final int PROJECTCODE_FOREIGN_KEY = -1;

    /**
     * Fields required for "create" operations
     */
    private static final String[] PROJECTCODE_REQ_FOR_CREATE = new String[] {
            FLD_ProjectCodeTypeId, FLD_ShortName
    };

    /**
     * Fixed filters
     */
    private static final String PROJECTCODE_BOFILTER = null;

    /**
     * Joined Object definitions
     */
    private static final JoinedObjectDef[] PROJECTCODE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {

        // Joined object definition for ProjectCodeType
        new JoinedObjectDef(
            // Name for this joined object
            "ProjectCodeType",

            // Join relationship defined FOR:
            new String[] {
                "pcatval.proj_catg_type_id=pcattype.proj_catg_type_id"
            },

            // source definition for bo
            PROJECTCODE_BO_NAME,
            com.pelsavia.bo.schema.def.
            ProjectCodeDef.ID_ProjectCodeTypeId,

            // source definition for joined object
            "ProjectCodeType",
            0,

            // cascading delete behavior, optional flag, and relationship
            DeleteMethod.Nothing,
            false,
            "1"
        ),

        // Joined object definition for ProjectCodeParent
        new JoinedObjectDef(
            // Name for this joined object
            "ProjectCodeParent",

            // Join relationship defined FOR:
            new String[] {
                "pcatval.parent_proj_catg_id*=pcatval.proj_catg_id"
            },

            // source definition for bo
            PROJECTCODE_BO_NAME,
            com.pelsavia.bo.schema.def.
            ProjectCodeDef.ID_ParentProjectCodeId,

            // source definition for joined object
            "ProjectCode",
            com.pelsavia.bo.schema.def.
            ProjectCodeDef.ID_ProjectCodeId,

            // cascading delete behavior, optional flag, and relationship
            DeleteMethod.Nothing,
            false,
            "1"
        ),

        // Joined object definition for ProjectCodeChild
        new JoinedObjectDef(
            // Name for this joined object
            "ProjectCodeChild",

            // Join relationship defined FOR:
            new String[] {
                "pcatval.proj_catg_id*=pcatval.parent_proj_catg_id"
            },

            // source definition for bo
            PROJECTCODE_BO_NAME,
            com.pelsavia.bo.schema.def.
            ProjectCodeDef.ID_ProjectCodeId,

            // source definition for joined object
            "ProjectCode",
            com.pelsavia.bo.schema.def.
            ProjectCodeDef.ID_ParentProjectCodeId,

            // cascading delete behavior, optional flag, and relationship
            DeleteMethod.DeleteRow,
            false,
            "n"
        ),

    };

    /**
     * Business Object Fields
     */
    private static final FieldDef[] PROJECTCODE_FIELDS_DEF = new FieldDef[] {

        // ProjectCodeId
        (new FieldDef(
            0,
            FLD_ProjectCodeId,
            "=pcatval.proj_catg_id", 
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ))
        .setIntegrationAttributes(
            "filterable," + true + "|" +
            "orderable," + true + "|" +
            "name," + "ObjectId" + "|" +
            "notNull," + true
        ),

        // ParentProjectCodeId
        (new FieldDef(
            1,
            FLD_ParentProjectCodeId,
            "=pcatval.parent_proj_catg_id", 
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ))
        .setIntegrationAttributes(
            "filterable," + true + "|" +
            "orderable," + true + "|" +
            "name," + "ParentObjectId"
        ),

        // ProjectCodeTypeId
        (new FieldDef(
            2,
            FLD_ProjectCodeTypeId,
            "=pcatval.proj_catg_type_id", 
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null
        ))
        .setIntegrationAttributes(
            "filterable," + true + "|" +
            "orderable," + true + "|" +
            "name," + "CodeTypeObjectId" + "|" +
            "className," + "ProjectCodeType" + "|" +
            "refersTo," + "ProjectCodeType"
        ),

        // MaxCodeLength
        new FieldDef(
            3,
            FLD_MaxCodeLength,
            "=pcattype.proj_catg_short_len", 
            4007,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ),

        // ProjectCodeType
        (new FieldDef(
            4,
            FLD_ProjectCodeType,
            "=pcattype.proj_catg_type", 
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ))
        .setLengthRanges(
            null,
            40
        )
        .setIntegrationAttributes(
            "filterable," + true + "|" +
            "orderable," + true + "|" +
            "access," + "ReadOnly" + "|" +
            "name," + "CodeTypeName"
        ),

        // ProjectCodeName
        (new FieldDef(
            5,
            FLD_ProjectCodeName,
            "=pcatval.proj_catg_name", 
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ))
        .setLengthRanges(
            null,
            100
        )
        .setIntegrationAttributes(
            "filterable," + true + "|" +
            "orderable," + true + "|" +
            "name," + "Description"
        ),

        // ShortName
        (new FieldDef(
            6,
            FLD_ShortName,
            "=pcatval.proj_catg_short_name", 
            4010,
            FieldAccess.None,
            false,
            true,
            null,
            null
        ))
        .setLengthRanges(
            null,
            20
        )
        .setIntegrationAttributes(
            "filterable," + true + "|" +
            "orderable," + true + "|" +
            "name," + "CodeValue" + "|" +
            "notEmpty," + true
        ),

        // SequenceNum
        (new FieldDef(
            7,
            FLD_SequenceNum,
            "=pcatval.seq_num", 
            4007,
            FieldAccess.None,
            false,
            true,
            null,
            null
        ))
        .setDefaultValue(
"1",
null
        )
        .setIntegrationAttributes(
            "filterable," + true + "|" +
            "orderable," + true + "|" +
            "name," + "SequenceNumber"
        ),

        // TypeSequenceNum
        new FieldDef(
            8,
            FLD_TypeSequenceNum,
            "=pcattype.seq_num", 
            4007,
            FieldAccess.ServerOnly,
            false,
            false,
            null,
            null
        ),

        // UpperShortName
        new FieldDef(
            9,
            FLD_UpperShortName,
            "=upper(pcatval.proj_catg_short_name)", 
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ),

        // UpperProjectCodeName
        new FieldDef(
            10,
            FLD_UpperProjectCodeName,
            "=upper(pcatval.proj_catg_name)", 
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ),

        // CodeValueWeight
        (new FieldDef(
            11,
            FLD_CodeValueWeight,
            "=pcatval.proj_catg_wt", 
            4005,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ))
        .setValueRanges(
            FieldDef.parseNumber("0"),
            FieldDef.parseNumber("999999")
        )
        .setIntegrationAttributes(
            "filterable," + true + "|" +
            "orderable," + true + "|" +
            "name," + "Weight"
        ),

        // MaxCodeWeight
        (new FieldDef(
            12,
            FLD_MaxCodeWeight,
            "=pcattype.max_proj_catg_wt", 
            4005,
            FieldAccess.ServerOnly,
            false,
            false,
            null,
            null
        ))
        .setValueRanges(
            FieldDef.parseNumber("0"),
            FieldDef.parseNumber("999999")
        ),

        // CodeTypeWeight
        (new FieldDef(
            13,
            FLD_CodeTypeWeight,
            "=pcattype.proj_catg_type_wt", 
            4005,
            FieldAccess.ServerOnly,
            false,
            false,
            null,
            null
        ))
        .setValueRanges(
            FieldDef.parseNumber("0"),
            FieldDef.parseNumber("999999")
        ),

        // CodeValueSortField
        new FieldDef(
            14,
            FLD_CodeValueSortField,
            "=(select seq_num from pcatval orderpcatval where proj_catg_id = pcatval.parent_proj_catg_id)", 
            4007,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ),

        // ParentProjectCodeCount
        new FieldDef(
            15,
            FLD_ParentProjectCodeCount,
            "=count(parent_proj_catg_id)", 
            4007,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ),

        // SecureCodeFlag
        (new FieldDef(
            16,
            FLD_SecureCodeFlag,
            "=pcattype.super_flag", 
            4017,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ))
        .setLengthRanges(
            null,
            1
        ),

        // CreateDate
        (new FieldDef(
            17,
            FLD_CreateDate,
            "=pcatval.create_date", 
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ))
        .setIntegrationAttributes(
            "name," + "CreateDate" + "|" +
            "filterable," + true + "|" +
            "orderable," + true + "|" +
            "access," + "ReadOnly"
        ),

        // LastUpdateDate
        (new FieldDef(
            18,
            FLD_LastUpdateDate,
            "=pcatval.update_date", 
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ))
        .setIntegrationAttributes(
            "name," + "LastUpdateDate" + "|" +
            "filterable," + true + "|" +
            "orderable," + true + "|" +
            "access," + "ReadOnly"
        ),

        // CreateUser
        (new FieldDef(
            19,
            FLD_CreateUser,
            "=pcatval.create_user", 
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ))
        .setLengthRanges(
            null,
            255
        )
        .setIntegrationAttributes(
            "name," + "CreateUser" + "|" +
            "filterable," + true + "|" +
            "orderable," + true + "|" +
            "access," + "ReadOnly"
        ),

        // LastUpdateUser
        (new FieldDef(
            20,
            FLD_LastUpdateUser,
            "=pcatval.update_user", 
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ))
        .setLengthRanges(
            null,
            255
        )
        .setIntegrationAttributes(
            "name," + "LastUpdateUser" + "|" +
            "filterable," + true + "|" +
            "orderable," + true + "|" +
            "access," + "ReadOnly"
        ),

    };

     /**
      * Maps from field name to field index
      */
    private static final Map<String,Integer> PROJECTCODE_FIELD_MAP = buildFieldNameToIndexMap(PROJECTCODE_FIELDS_DEF);

    /**
     * Maps from integration field name to field index
     */
    private static final Map<String,Integer> PROJECTCODE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTCODE_FIELDS_DEF);

    /**
     * Cost Fields
     */
    private static final Set<String> PROJECTCODE_COST_FIELDS;
    /**
     * No field is ever added, so getCostFields returns an empty read-only view whose add or remove
     * calls throw UnsupportedOperationException.
     */
    static
    {
        // 21 matches the number of fields but is only an initial capacity; the set stays empty.
        Set<String> cfs = new HashSet<String>(21);
        PROJECTCODE_COST_FIELDS = Collections.unmodifiableSet(cfs );
    }

    /**
     * Static instance of this def class.
     */
    public static final ProjectCodeDef PROJECTCODE_DEF = new ProjectCodeDef();

    /**
     * Returns the singleton instance of this def class.
     *
     * @return the singleton instance of this def class.
     */
    public static ProjectCodeDef getInstance()
    {
        // Returns the instance built during class initialization, so every caller shares the same
        // object.
        return PROJECTCODE_DEF;
    }
    
    /**
     * Overrides the superclass lookup with the empty set built in the static block.
     */
    @Override
    public Set<String> getCostFields()
    {
        return PROJECTCODE_COST_FIELDS;
    }
    
    /**
     * Constructor
     */
    private ProjectCodeDef()
    {
        // Passes every static constant to the superclass in this fixed order; the arrays and maps
        // are already set when this runs because PROJECTCODE_DEF is declared after them, and
        // moving it above them would pass nulls.
        super(
            PROJECTCODE_BO_NAME,
            PROJECTCODE_SERVER_BO_NAME,
            PROJECTCODE_INTEGRATION_BO_NAME,
            PROJECTCODE_TABLE_NAME, 
            PROJECTCODE_CAN_HAVE_UDF,
            PROJECTCODE_SUPPORTS_EVENTS,
            PROJECTCODE_PK_FIELD,
            PROJECTCODE_PARENTKEY_FIELD,
            PROJECTCODE_PROJECT_KEY,
            PROJECTCODE_FOREIGN_KEY,
            PROJECTCODE_FIELDS_DEF,
            PROJECTCODE_FIELD_MAP,
            PROJECTCODE_INTEGRATION_FIELD_MAP,
            PROJECTCODE_JOINEDOBJECTS_DEF,
            PROJECTCODE_REQ_FOR_CREATE,
            PROJECTCODE_BOFILTER,
            PROJECTCODE_REQUIRES_CALENDAR,
            PROJECTCODE_EVENT_GROUP,
            PROJECTCODE_ODS_ATTR,
            PROJECTCODE_USE_NEW_UPDATE_RULES
        );

        // Sets the inherited sequence-number rule over type id, parent id and SequenceNum after
        // the superclass call, which Java requires to come first; these two inherited fields are
        // assigned here rather than passed to the superclass.
        m_sequenceNumber = new SequenceNumberDef(
            this,
            new int[] {
                ID_ProjectCodeTypeId,
                ID_ParentProjectCodeId,
                ID_SequenceNum
            }
        );

        // Declares one unique constraint over the type id, parent id and ShortName indexes, so two
        // codes with the same type and parent are meant not to share a short name; the last
        // argument is the four-letter string "null", not a null reference.
        m_uniqueConstraints = new UniqueConstraintDef[] {

        new UniqueConstraintDef(
        this,
        new int[] {
            ID_ProjectCodeTypeId,
            ID_ParentProjectCodeId,
            ID_ShortName
        },
        "null")

        };
    }

    /**
     * Return a string representation of this object definition.
     */
    @Override
    public String toString()
    {
        // The text is fixed and names only the business object, with no field values.
        return "BusinessObjectDef[ProjectCode]";
    }
}
