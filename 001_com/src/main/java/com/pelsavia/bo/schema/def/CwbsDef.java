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
 * Static definition of the Cwbs business object. It maps the cwbs table into fields, keys,
 * self-joins and constraints, and is exposed only through the single CWBS_DEF instance.
 */
public class CwbsDef extends StaticBusinessObjectDef
{

  static final long serialVersionUID = 626773359L;

  public static final String CWBS_BO_NAME = "Cwbs";

  private static final String CWBS_TABLE_NAME = "cwbs";

  private static final String CWBS_SOURCE_DB = "PMDB";

  private static final boolean CWBS_CAN_HAVE_UDF = false;


  // Field Names
  public static final int ID_CwbsId = 0;

  /**
   * Each ID_ value is the position of its FieldDef in CWBS_FIELDS_DEF, and key arrays, joins and
   * constraints refer to fields by that position. Reordering the array without renumbering these
   * constants would silently bind the wrong columns.
   */
  public static final String FLD_CwbsId = "CwbsId";
  public static final int ID_ParentCwbsId = 1;

  public static final String FLD_ParentCwbsId = "ParentCwbsId";
  public static final int ID_SequenceNum = 2;

  public static final String FLD_SequenceNum = "SequenceNum";
  public static final int ID_CwbsShortName = 3;

  public static final String FLD_CwbsShortName = "CwbsShortName";
  public static final int ID_CwbsName = 4;

  public static final String FLD_CwbsName = "CwbsName";
  public static final int ID_UpperCwbsName = 5;

  /**
   * This value comes from upper(cwbs.cwbs_name), so it always follows CwbsName and is not a stored
   * column of its own.
   */
  public static final String FLD_UpperCwbsName = "UpperCwbsName";

  /**
   * Primary key given as field positions; 0 is CwbsId.
   */
  private static final int[] CWBS_PK_FIELDS = new int[]
    {
    0 // CwbsId
    };

  /**
   * ParentCwbsId makes Cwbs a tree over its own table. The CwbsParent and CwbsChild joins below
   * use the same two positions, 1 and 0, in opposite directions.
   */
  private static final int[] CWBS_PARENTKEY_FIELDS = new int[]
    {
    1 // ParentCwbsId
    };
  /**
   * -1 marks that the object is not keyed by a project.
   */
  private static final int CWBS_PROJECT_KEY = -1; // NONE
  /**
   * Also -1; it is passed to the base constructor as the subclass level field.
   */
  private static final int CWBS_FOREIGN_KEY = -1; // NONE

  /**
   * CwbsName is the only field that must be supplied on create, and it is referenced by name
   * rather than position.
   */
  private static final String[] CWBS_REQ_FOR_CREATE = new String[]
    {"CwbsName"};
  private static final String CWBS_BOFILTER = null;

  // JoinedObject Definitions
  private static final JoinedObjectDef[] CWBS_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
    {
    new JoinedObjectDef(
        "CwbsParent", // Name
        // Either Static or MCSQL
        new String[] { "cwbs.parent_cwbs_id*=cwbs.cwbs_id" }, // Match clause
        "Cwbs", // primary bo name
        1, // primary field index
        "Cwbs", // foreign bo name
        0, // foreign field index
        DeleteMethod.Nothing, // onDelete action
        false, "1" // isCascadeDeletable
    ),
    new JoinedObjectDef(
        "CwbsChild", // Name
        // Either Static or MCSQL
        new String[] { "cwbs.cwbs_id*=cwbs.parent_cwbs_id" }, // Match clause
        "Cwbs", // primary bo name
        0, // primary field index
        "Cwbs", // foreign bo name
        1, // foreign field index
        DeleteMethod.DeleteRow, // onDelete action
        false, "n" // isCascadeDeletable
    )
    };

  // Field Definitions
  private static final FieldDef[] CWBS_FIELDS_DEF = new FieldDef[]
    {
    new FieldDef(
        ID_CwbsId,
        FLD_CwbsId, // name
        "=cwbs.cwbs_id", // Source
        "", // DisplayHint
        "", // DataCheck
        4006, // dataType
        FieldAccess.None, // maxPrivilege
        null, // maxValue
        null, // minValue
        FieldRollupType.NONE, // part
        null, // choiceFieldID
        null, // choiceAdditionalSource
        1111, // INCREMENTAL_CHANGE,
        null, // UDFId
        false, // sortOnSource
        false, // dbPrecisionCheck
        true, // isKeyField
        false, // isForeignKeyField
        null, // customEditRenderer
        null, // customCellRenderer
        null, // choiceEditor
        null, // choiceCellRenderer
        null, // maxLength
        null, // maxPrecision
        null, // choiceClause
        null, SpreadType.None, SpreadCategory.None // attributes
    ),
    new FieldDef(
        ID_ParentCwbsId,
        FLD_ParentCwbsId, // name
        "=cwbs.parent_cwbs_id", // Source
        "", // DisplayHint
        "", // DataCheck
        4006, // dataType
        FieldAccess.None, // maxPrivilege
        null, // maxValue
        null, // minValue
        FieldRollupType.NONE, // part
        null, // choiceFieldID
        null, // choiceAdditionalSource
        1111, // INCREMENTAL_CHANGE,
        null, // UDFId
        false, // sortOnSource
        false, // dbPrecisionCheck
        false, // isKeyField
        false, // isForeignKeyField
        null, // customEditRenderer
        null, // customCellRenderer
        null, // choiceEditor
        null, // choiceCellRenderer
        null, // maxLength
        null, // maxPrecision
        null, // choiceClause
        null, SpreadType.None, SpreadCategory.None // attributes
    ),
    new FieldDef(
        ID_SequenceNum,
        FLD_SequenceNum, // name
        "=cwbs.seq_num", // Source
        "", // DisplayHint
        "", // DataCheck
        4007, // dataType
        FieldAccess.None, // maxPrivilege
        null, // maxValue
        null, // minValue
        FieldRollupType.NONE, // part
        null, // choiceFieldID
        null, // choiceAdditionalSource
        1111, // INCREMENTAL_CHANGE,
        null, // UDFId
        false, // sortOnSource
        false, // dbPrecisionCheck
        true, // isKeyField
        false, // isForeignKeyField
        null, // customEditRenderer
        null, // customCellRenderer
        null, // choiceEditor
        null, // choiceCellRenderer
        null, // maxLength
        null, // maxPrecision
        null, // choiceClause
        null, SpreadType.None, SpreadCategory.None // attributes
    ),
    new FieldDef(
        ID_CwbsShortName,
        FLD_CwbsShortName, // name
        "=cwbs.cwbs_short_name", // Source
        "", // DisplayHint
        "", // DataCheck
        4010, // dataType
        FieldAccess.None, // maxPrivilege
        null, // maxValue
        null, // minValue
        FieldRollupType.NONE, // part
        null, // choiceFieldID
        null, // choiceAdditionalSource
        1111, // INCREMENTAL_CHANGE,
        null, // UDFId
        false, // sortOnSource
        false, // dbPrecisionCheck
        true, // isKeyField
        false, // isForeignKeyField
        null, // customEditRenderer
        null, // customCellRenderer
        null, // choiceEditor
        null, // choiceCellRenderer
        FieldDef.parseNumber("80"), // maxLength
        null, // maxPrecision
        null, // choiceClause
        null, SpreadType.None, SpreadCategory.None // attributes
    ),
    new FieldDef(
        ID_CwbsName,
        FLD_CwbsName, // name
        "=cwbs.cwbs_name", // Source
        "", // DisplayHint
        "", // DataCheck
        4010, // dataType
        FieldAccess.None, // maxPrivilege
        null, // maxValue
        null, // minValue
        FieldRollupType.NONE, // part
        null, // choiceFieldID
        null, // choiceAdditionalSource
        1111, // INCREMENTAL_CHANGE,
        null, // UDFId
        false, // sortOnSource
        false, // dbPrecisionCheck
        true, // isKeyField
        false, // isForeignKeyField
        null, // customEditRenderer
        null, // customCellRenderer
        null, // choiceEditor
        null, // choiceCellRenderer
        FieldDef.parseNumber("100"), // maxLength
        null, // maxPrecision
        null, // choiceClause
        null, SpreadType.None, SpreadCategory.None // attributes
    ),
    new FieldDef(
        ID_UpperCwbsName,
        FLD_UpperCwbsName, // name
        "=upper(cwbs.cwbs_name)", // Source
        "", // DisplayHint
        "", // DataCheck
        4010, // dataType
        FieldAccess.ServerOnly, // maxPrivilege
        null, // maxValue
        null, // minValue
        FieldRollupType.NONE, // part
        null, // choiceFieldID
        null, // choiceAdditionalSource
        1111, // INCREMENTAL_CHANGE,
        null, // UDFId
        false, // sortOnSource
        false, // dbPrecisionCheck
        false, // isKeyField
        false, // isForeignKeyField
        null, // customEditRenderer
        null, // customCellRenderer
        null, // choiceEditor
        null, // choiceCellRenderer
        null, // maxLength
        null, // maxPrecision
        null, // choiceClause
        null, SpreadType.None, SpreadCategory.None // attributes
    )
    };

  /**
   * Name-to-position lookup built from the finished field array. It must be initialised after
   * CWBS_FIELDS_DEF.
   */
  private static final Map<String, Integer> CWBS_FIELD_MAP =
    buildFieldNameToIndexMap(CWBS_FIELDS_DEF);

  /**
   * Second lookup keyed by the fields' integration names, built from the same array.
   */
  private static final Map<String, Integer> CWBS_INTEGRATION_FIELD_MAP =
    buildIntegrationFieldNameToIndexMap(CWBS_FIELDS_DEF);

  /**
   * This must stay below every static array and map above. Static fields are initialised in text
   * order, so moving it up would run the constructor while those fields are still null.
   */
  public static final CwbsDef CWBS_DEF = new CwbsDef();

  /**
   * Private so that CWBS_DEF stays the only instance.
   */
  private CwbsDef ()
  {
    super(
        CWBS_BO_NAME, CWBS_BO_NAME, CWBS_BO_NAME, CWBS_TABLE_NAME,
        CWBS_CAN_HAVE_UDF, false,
        CWBS_PK_FIELDS[0], CWBS_PARENTKEY_FIELDS.length > 0 ? CWBS_PARENTKEY_FIELDS[0] : -1, CWBS_PROJECT_KEY, CWBS_FOREIGN_KEY,
        CWBS_FIELDS_DEF, CWBS_FIELD_MAP, CWBS_INTEGRATION_FIELD_MAP, CWBS_JOINEDOBJECTS_DEF,
        CWBS_REQ_FOR_CREATE, CWBS_BOFILTER, false, null, null, false
    );
    // These assignments come after super because the base constructor must run first. SequenceNum
    // orders siblings under the same parent.
    m_sequenceNumber = new SequenceNumberDef(this, new int[]{ID_SequenceNum});

    // CwbsShortName must be unique across rows.
    m_uniqueConstraints = new UniqueConstraintDef[]{
        new UniqueConstraintDef(this, new int[]{ID_CwbsShortName }, null)};
  }

  public String toString()
  {
    return "BusinessObjectDef[Cwbs]";
  }

  /**
   * Always false, so callers cannot create Cwbs rows through this definition.
   */
  public boolean canCreate()
  {
    return false;
  }

  /**
   * Cost fields are the fields of type Cost (4002), as in the other definitions.
   */
  private static final Set<String> COST_FIELDS;
  static
  {
    Set<String> cfs = new HashSet<String>();
    for (FieldDef fieldDef : CWBS_FIELDS_DEF)
      if (fieldDef.getLogicalType() == 4002)
        cfs.add(fieldDef.getName());
    COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  @Override
  public Set<String> getCostFields()
  {
    return COST_FIELDS;
  }
}
