/*
 * Describes the MMNotebookTopic business object as fixed metadata over the memotype table. Seven
 * FieldDef entries map field ids to column or computed expressions, and one join links memotype
 * rows to wbsmemo rows by memo_type_id. Class initialization runs in order: it builds the field
 * array, then the name and integration-name maps from that array, then the single
 * MMNOTEBOOKTOPIC_DEF instance. That instance's private constructor passes all of these to
 * StaticBusinessObjectDef, then attaches a sequence-number definition and a uniqueness rule. The
 * cost-field set is computed last and is read through the shared instance.
 */
package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;

import java.util.Map;

/**
 * BO definition for class mapping with MemoType table
 */
public class MMNotebookTopicDef extends StaticBusinessObjectDef
{
	/**
	 * Serialization version tag. Changing it makes instances serialized under the old value fail
	 * to deserialize with this class.
	 */
	static final long serialVersionUID = -915973683L;

    /**
     * The name of this BO
     */
    public static final String    MMNOTEBOOKTOPIC_BO_NAME                = "MMNotebookTopic";

    /**
     * The name of the table this BO references
     */
    private static final String  MMNOTEBOOKTOPIC_TABLE_NAME = "memotype";

    /**
     * The name of the database referenced in the Connection Preferences
     */
    private static final String  MMNOTEBOOKTOPIC_SOURCE_DB = "MMDB";

    /**
     * Flag indicating whether this BO is allowed to have UDFs
     */
    private static final boolean MMNOTEBOOKTOPIC_CAN_HAVE_UDF = false;

    /**
     * Field IDs and field names for this BO
     */
    public static final int    ID_TopicId = 0;
    /**
     * TopicId (id 0) is the primary key handed to the superclass and the left-hand field of the
     * MMWbsNote join.
     */
    public static final String FLD_TopicId = "TopicId";
    /**
     * NotebookTopic (id 1) is the only field named in the required-for-create list and the only
     * field in the unique constraint built in the constructor.
     */
    public static final int    ID_NotebookTopic = 1;
    public static final String FLD_NotebookTopic = "NotebookTopic";
    /**
     * UpperNotebookTopic is a read-only upper(memotype.memo_type) expression, so its value is
     * derived from the same column as NotebookTopic rather than from a column of its own.
     */
    public static final int    ID_UpperNotebookTopic = 2;
    public static final String FLD_UpperNotebookTopic = "UpperNotebookTopic";
    /**
     * SequenceNum (id 3) defaults to "0" and is the only field listed in the SequenceNumberDef
     * created in the constructor.
     */
    public static final int    ID_SequenceNum = 3;
    public static final String FLD_SequenceNum = "SequenceNum";
    /**
     * The three Available* fields (ids 4 to 6) are logical type 4009 with default "false", mapped
     * to tmpl_flag, wbs_flag and task_flag in that order.
     */
    public static final int    ID_AvailableForMethodology = 4;
    public static final String FLD_AvailableForMethodology = "AvailableForMethodology";
    public static final int    ID_AvailableForWbs = 5;
    public static final String FLD_AvailableForWbs = "AvailableForWbs";
    /**
     * AvailableForActivity (id 6) is also the right-hand field id given to the MMWbsNote join, so
     * renumbering it changes that join as well.
     */
    public static final int    ID_AvailableForActivity = 6;
    /**
     * Ids 0 to 6 run in the same order as the FieldDef entries below. Appending a new field with
     * the next id keeps ids and array positions aligned, as they are now.
     */
    public static final String FLD_AvailableForActivity = "AvailableForActivity";
    
    /**
     * The PK DB columns associated with this BO
     */
    private static final int[]   MMNOTEBOOKTOPIC_PK_FIELDS = new int[] { ID_TopicId };

    /**
     * The foreign key DB columns associated with this BO
     */
    private static final int[]   MMNOTEBOOKTOPIC_PARENTKEY_FIELDS = new int[0];

    /**
     * Indicates which field in this BO is the Project field
     */
    private static final int MMNOTEBOOKTOPIC_PROJECT_KEY = -1;

    /**
     * The mapped value of the project_key field
     */
    private static final int MMNOTEBOOKTOPIC_FOREIGN_KEY = -1;

    /**
     * Define the fields automatically included when Insert
     */
    private static final String[] MMNOTEBOOKTOPIC_REQ_FOR_CREATE = new String[] { FLD_NotebookTopic };

    /**
	 * Indicates if there is a SQL filter used to limit rows for this BO.
	 */
    private static final String MMNOTEBOOKTOPIC_BOFILTER = null;

    /**
     * Define joined object(s)
     */
    private static final JoinedObjectDef[] MMNOTEBOOKTOPIC_JOINEDOBJECTS_DEF =
    {
        // JoinedObjectDef(name, expression, object_name, fields_onLHS, rhs_object_Name, fields_onRHS, defaultBehavior, readOnly)
        new JoinedObjectDef("MMWbsNote", new String[] { "memotype.memo_type_id*=wbsmemo.memo_type_id" }, MMNOTEBOOKTOPIC_BO_NAME, ID_TopicId , "MMWbsNote", ID_AvailableForActivity, DeleteMethod.DeleteRow, false, "1"),

     };

    /**
     * Define all the fields of this business object.
     */
    
    private static final FieldDef[] MMNOTEBOOKTOPIC_FIELDS_DEF =
    {
        new FieldDef(ID_TopicId, FLD_TopicId, "=memotype.memo_type_id", "", "", 4006, 
                     FieldAccess.None, null, null, FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, false, null, null, null, null, 
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_NotebookTopic, FLD_NotebookTopic, "=memotype.memo_type", "", "", 4010, 
                     FieldAccess.None, null, null, FieldRollupType.NONE, null, 
                     null, 1111, null, false, false, 
                     false, false, null, null, null, null,
                     FieldDef.parseNumber("40"), null, null, null, SpreadType.None, SpreadCategory.None),
         
        new FieldDef(ID_UpperNotebookTopic, FLD_UpperNotebookTopic, "=upper(memotype.memo_type)", "", "", 4010, 
                     FieldAccess.ReadOnly, null,  null, FieldRollupType.NONE, null, 
                     null, 1111, null, false, false, 
                     false, false, null, null, null, null,  
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=memotype.seq_num", "", "", 4007, 
                     FieldAccess.None, "0", null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, false, null, null, null, null, 
                     null, null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_AvailableForMethodology, FLD_AvailableForMethodology, "=memotype.tmpl_flag", "", "", 4009, 
                     FieldAccess.None, "false", null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, false, null, null, null, null, 
                     FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
        
        new FieldDef(ID_AvailableForWbs, FLD_AvailableForWbs, "=memotype.wbs_flag", "", "", 4009, 
                     FieldAccess.None, "false", null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, false, null, null, null, null,   
                     FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),

        new FieldDef(ID_AvailableForActivity, FLD_AvailableForActivity, "=memotype.task_flag", "", "", 4009, 
                     FieldAccess.None, "false", null,  FieldRollupType.NONE, null,
                     null, 1111, null, false, false,
                     false, false, null, null, null, null, 
                     FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),

    };

    /**
     * Static maps to quickly retrieve fields by name or integration field name
     */
    private static final Map<String, Integer> MMNOTEBOOKTOPIC_FIELD_MAP = buildFieldNameToIndexMap(MMNOTEBOOKTOPIC_FIELDS_DEF);
    /**
     * Built, like the field map above, before the singleton below. Static initializers run in
     * textual order and the constructor passes both maps to the superclass, so moving the
     * singleton above them would hand it null maps.
     */
    private static final Map<String, Integer> MMNOTEBOOKTOPIC_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(MMNOTEBOOKTOPIC_FIELDS_DEF);

    /**
     * The only instance. The constructor is private and runs here, during class initialization,
     * after the field array and both maps already exist.
     */
    public static final MMNotebookTopicDef MMNOTEBOOKTOPIC_DEF = new MMNotebookTopicDef();

    /**
     * Constructor.
     */
    private MMNotebookTopicDef()
    {
        // Indexes the PK array without a length check, so this definition needs at least one
        // primary-key field; here that is ID_TopicId (0). The empty parent-key array makes the
        // ternary pass -1, and the project and foreign keys are -1 as well.
        super(
        MMNOTEBOOKTOPIC_BO_NAME, MMNOTEBOOKTOPIC_BO_NAME, MMNOTEBOOKTOPIC_BO_NAME, MMNOTEBOOKTOPIC_TABLE_NAME,
        false, false,
        MMNOTEBOOKTOPIC_PK_FIELDS[0], MMNOTEBOOKTOPIC_PARENTKEY_FIELDS.length > 0 ? MMNOTEBOOKTOPIC_PARENTKEY_FIELDS[0] : -1, MMNOTEBOOKTOPIC_PROJECT_KEY, MMNOTEBOOKTOPIC_FOREIGN_KEY,
        MMNOTEBOOKTOPIC_FIELDS_DEF, MMNOTEBOOKTOPIC_FIELD_MAP, MMNOTEBOOKTOPIC_INTEGRATION_FIELD_MAP, MMNOTEBOOKTOPIC_JOINEDOBJECTS_DEF,
        MMNOTEBOOKTOPIC_REQ_FOR_CREATE, MMNOTEBOOKTOPIC_BOFILTER, false, null, null, false
    );

        // Assigned after super() returns because it receives this. It lists ID_SequenceNum (3) as
        // its only field.
        m_sequenceNumber = new SequenceNumberDef(this, new int[] { ID_SequenceNum });
                                                 
        // Declares a single unique constraint over NotebookTopic (id 1), with null as its third
        // argument.
        m_uniqueConstraints = new UniqueConstraintDef[] { 
        		new UniqueConstraintDef(this, new int[] { ID_NotebookTopic }, null)
        	};

    }
    
    // TopicID  (column - pk)
    // seq_num  (column - Sequence Number)
 

    @Override
    public String toString()
    {
        // Produces the fixed text BusinessObjectDef[MMNotebookTopic]. It reads only the BO name
        // constant, never instance state.
        StringBuilder retValue = new StringBuilder();
        retValue.append("BusinessObjectDef");
        retValue.append("[");
        retValue.append(MMNOTEBOOKTOPIC_BO_NAME);
        retValue.append("]");

        return retValue.toString();
    }

    
	/**
	 * Returns false unconditionally, whatever the required-for-create list or field access
	 * settings say.
	 */
	public boolean canCreate() { return false; }

  /**
   * Cost fields are the fields of type Cost (4002), as in the other definitions.
   */
  private static final Set<String> COST_FIELDS;
  /**
   * Scans the field array once. Here the logical types are 4006, 4010, 4010, 4007, 4009, 4009 and
   * 4009, and none equals 4002, so the set ends up empty.
   */
  static
  {
    Set<String> cfs = new HashSet<String>();
    for (FieldDef fieldDef : MMNOTEBOOKTOPIC_FIELDS_DEF)
      if (fieldDef.getLogicalType() == 4002)
        cfs.add(fieldDef.getName());
    // The wrapper makes the shared set read-only, so add or remove on it throws
    // UnsupportedOperationException. This block comes after the singleton, so the field is still
    // null while the constructor runs.
    COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  @Override
  public Set<String> getCostFields()
  {
    // Returns the same shared, possibly empty, set on every call. A caller that needs to modify it
    // must copy it first.
    return COST_FIELDS;
  }
}
