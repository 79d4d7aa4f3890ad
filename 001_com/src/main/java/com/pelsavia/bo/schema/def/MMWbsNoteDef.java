/*
 * Describes the WBS note business object over table wbsmemo through static constants that a
 * private constructor passes to StaticBusinessObjectDef, building the single public instance
 * MMWBSNOTE_DEF. Besides its own columns, several fields read columns of template, tmplwbs and
 * memotype, the tables named in the three joins to Methodology, MethodologyWbs and
 * MMNotebookTopic. Each join targets field 0 of the other object and uses DeleteMethod.Nothing.
 * There is no parent key and no sequence number, and one unique constraint allows at most one note
 * for each pair of topic and WBS.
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
import com.pelsavia.bo.defs.UniqueConstraintDef;

import java.util.Map;

public class MMWbsNoteDef extends StaticBusinessObjectDef
{
    /**
     * Java serialization version; changing it stops instances serialized under the old value from
     * being read back.
     */
    static final long serialVersionUID = 1492192323L;

    /**
     * Used three times as the name arguments to the superclass; the joins name their target
     * objects by literal strings instead of constants.
     */
    public static final String MMWBSNOTE_BO_NAME = "MMWbsNote";

    /**
     * Only this table holds the object's own rows; the other table names used in field expressions
     * appear in the join conditions below.
     */
    private static final String MMWBSNOTE_TABLE_NAME = "wbsmemo";
    private static final String MMWBSNOTE_SOURCE_DB = "MMDB";
    private static final boolean MMWBSNOTE_CAN_HAVE_UDF = false;

    /**
     * Each ID equals the position of its FieldDef in MMWBSNOTE_FIELDS_DEF, 0 through 9, and is
     * also that FieldDef's first argument; the key array, joins and unique constraint refer to
     * fields by these integers, so numbering and array order must stay aligned.
     */
    public static final int ID_WbsNoteId = 0;
    public static final String FLD_WbsNoteId = "WbsNoteId";
    public static final int ID_MethodologyId = 1;
    public static final String FLD_MethodologyId = "MethodologyId";
    public static final int ID_MethdologyName = 2;
    public static final String FLD_MethdologyName = "MethdologyName";
    public static final int ID_WbsId = 3;
    public static final String FLD_WbsId = "WbsId";
    public static final int ID_WbsShortName = 4;
    public static final String FLD_WbsShortName = "WbsShortName";
    public static final int ID_WbsName = 5;
    public static final String FLD_WbsName = "WbsName";
    public static final int ID_TopicId = 6;
    public static final String FLD_TopicId = "TopicId";
    public static final int ID_Note = 7;
    public static final String FLD_Note = "Note";
    public static final int ID_RawTextNote = 8;
    public static final String FLD_RawTextNote = "RawTextNote";
    public static final int ID_Topic = 9;
    public static final String FLD_Topic = "Topic";

    /**
     * Both use -1, the same value the constructor substitutes for the missing parent key.
     */
    private static final int MMWBSNOTE_PROJECT_KEY = -1;
    private static final int MMWBSNOTE_FOREIGN_KEY = -1;

    /**
     * The constructor passes only element 0 to the superclass as the primary key.
     */
    private static final int[] MMWBSNOTE_PK_FIELDS = new int[] { ID_WbsNoteId };
    /**
     * Empty, so the constructor's length check passes -1 as the parent key field instead of
     * indexing into the array.
     */
    private static final int[] MMWBSNOTE_PARENTKEY_FIELDS = new int[0];

    /**
     * Only WbsId and TopicId are required, the same pair that forms the unique constraint;
     * WbsNoteId and the note text are not listed.
     */
    private static final String[] MMWBSNOTE_REQ_FOR_CREATE = new String[] {
            FLD_WbsId, FLD_TopicId};

    private static final String MMWBSNOTE_BOFILTER = null;


    // array of joined object definitions.
    //
    private static final JoinedObjectDef[] MMWBSNOTE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
    	new JoinedObjectDef("MMNotebookTopic",
    			new String[] { "wbsmemo.memo_type_id=memotype.memo_type_id" },
                MMWBSNOTE_BO_NAME, ID_TopicId,
                "MMNotebookTopic", 0,
                DeleteMethod.Nothing, false, "1"),
    	new JoinedObjectDef("Methodology",
    			new String[] { "wbsmemo.template_id=template.template_id" },
                MMWBSNOTE_BO_NAME, ID_MethodologyId,
                "Methodology", 0,
                DeleteMethod.Nothing, false, "1"),
    	new JoinedObjectDef("MethodologyWbs",
    			new String[] { "wbsmemo.wbs_id=tmplwbs.wbs_id" },
                MMWBSNOTE_BO_NAME, ID_WbsId,
                "MethodologyWbs", 0,
                DeleteMethod.Nothing, false, "1"),
    };

    /**
     * Entries follow ID order. MethdologyName, WbsShortName, WbsName and Topic read columns of
     * template, tmplwbs and memotype, the tables named in the join conditions, so changing a join
     * also changes what these fields read. RawTextNote differs from every other entry: its
     * expression is the field name Note without the '=' prefix, and it is the only entry whose
     * first boolean argument is true.
     */
    private static final FieldDef[] MMWBSNOTE_FIELDS_DEF = new FieldDef[] {
        new FieldDef(ID_WbsNoteId, FLD_WbsNoteId, "=wbsmemo.wbs_memo_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_MethodologyId, FLD_MethodologyId, "=wbsmemo.template_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_MethdologyName, FLD_MethdologyName, "=template.template_name", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("100"), null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_WbsId, FLD_WbsId, "=wbsmemo.wbs_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_WbsShortName, FLD_WbsShortName, "=tmplwbs.wbs_short_name", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("40"), null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_WbsName, FLD_WbsName, "=tmplwbs.wbs_name", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("100"), null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_TopicId, FLD_TopicId, "=wbsmemo.memo_type_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_Note, FLD_Note, "=wbsmemo.wbs_memo", "", "", 4018, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_RawTextNote, FLD_RawTextNote, "Note", "", "", 4018, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(ID_Topic, FLD_Topic, "=memotype.memo_type", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("40"), null, null, null, SpreadType.None, SpreadCategory.None),
    };


    // map of field names to field definition indices.
    //
    private static final Map<String,Integer> MMWBSNOTE_FIELD_MAP =
        buildFieldNameToIndexMap(MMWBSNOTE_FIELDS_DEF);

    /**
     * Built from the same array as MMWBSNOTE_FIELD_MAP; both rely on MMWBSNOTE_FIELDS_DEF being
     * declared above them, since a static field read before its initializer runs is still null.
     */
    private static final Map<String,Integer> MMWBSNOTE_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(MMWBSNOTE_FIELDS_DEF);

    // public instance of this definition.
    //
    public static final MMWbsNoteDef MMWBSNOTE_DEF = new MMWbsNoteDef();

    // private constructor.
    //
    private MMWbsNoteDef()
    {
        // Passes WbsNoteId as primary key and -1 as parent key, because MMWBSNOTE_PARENTKEY_FIELDS
        // has length 0. After this call only m_uniqueConstraints is assigned, with one constraint
        // over TopicId and WbsId; no sequence number is set.
        super(
        MMWBSNOTE_BO_NAME, MMWBSNOTE_BO_NAME, MMWBSNOTE_BO_NAME, MMWBSNOTE_TABLE_NAME,
        MMWBSNOTE_CAN_HAVE_UDF, false,
        MMWBSNOTE_PK_FIELDS[0], MMWBSNOTE_PARENTKEY_FIELDS.length > 0 ? MMWBSNOTE_PARENTKEY_FIELDS[0] : -1, MMWBSNOTE_PROJECT_KEY, MMWBSNOTE_FOREIGN_KEY,
        MMWBSNOTE_FIELDS_DEF, MMWBSNOTE_FIELD_MAP, MMWBSNOTE_INTEGRATION_FIELD_MAP, MMWBSNOTE_JOINEDOBJECTS_DEF,
        MMWBSNOTE_REQ_FOR_CREATE, MMWBSNOTE_BOFILTER, false, null, null, false
    );

        // list of unique constraints (e.g. constraints where a field or
        // combination of fields must have a unique value for a record of this
        // object
        //
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[] {ID_TopicId, ID_WbsId}, null),
        };
    }

    /**
     * Fixed label naming the object, the same for any instance.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[MMWbsNote]";
    }


    
    /**
     * Returns false unconditionally, whatever fields MMWBSNOTE_REQ_FOR_CREATE lists.
     */
    public boolean canCreate()
    {
        return(false);
    }

  /**
   * Cost fields are the fields of type Cost (4002), as in the other definitions.
   */
  private static final Set<String> COST_FIELDS;
  /**
   * Runs after MMWBSNOTE_DEF has been constructed, because it follows that field in the source; it
   * scans MMWBSNOTE_FIELDS_DEF and keeps the names of fields whose logical type is 4002.
   */
  static
  {
    Set<String> cfs = new HashSet<String>();
    for (FieldDef fieldDef : MMWBSNOTE_FIELDS_DEF)
      if (fieldDef.getLogicalType() == 4002)
        cfs.add(fieldDef.getName());
    // The unmodifiable view lets getCostFields hand out one shared set without callers being able
    // to change it.
    COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Returns the same shared set on every call; here it is empty, since no WBS note field has type
   * 4002.
   */
  @Override
  public Set<String> getCostFields()
  {
    return COST_FIELDS;
  }
}
