/*
 * Describes the MethodologyWbs business object as a static schema definition. It maps eight fields
 * onto columns of the tmplwbs table and adds two joins to other objects, a sequence-number rule
 * and two unique constraints. Class loading first builds the field array, then derives the
 * name-to-index maps from it, and then creates the single instance METHODOLOGYWBS_DEF. That
 * instance's private constructor hands all of this to StaticBusinessObjectDef. The order of the
 * static fields matters because the constructor reads the arrays and maps declared above it.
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

public class MethodologyWbsDef extends StaticBusinessObjectDef {
	static final long serialVersionUID = -394376201L;

	public static final String METHODOLOGYWBS_BO_NAME = "MethodologyWbs";
	// largest id is 7
	private static final String METHODOLOGYWBS_TABLE_NAME = "tmplwbs";
	private static final String METHODOLOGYWBS_SOURCE_DB = "MMDB";
	private static final boolean METHODOLOGYWBS_CAN_HAVE_UDF = false;

	/**
	 * Each ID_ constant equals the position of its FieldDef in METHODOLOGYWBS_FIELDS_DEF and is
	 * also the id used in the key, constraint and sequence arrays. A new field must therefore be
	 * appended with the next id (8), not inserted in the middle, or every later id would shift.
	 */
	public static final int ID_WbsId = 0;
	public static final String FLD_WbsId = "WbsId";
	public static final int ID_ParentWbsId = 1;
	public static final String FLD_ParentWbsId = "ParentWbsId";
	public static final int ID_SequenceNum = 2;
	public static final String FLD_SequenceNum = "SequenceNum";
	public static final int ID_MethodologyId = 3;
	public static final String FLD_MethodologyId = "MethodologyId";
	public static final int ID_MethdologyName = 4;
	public static final String FLD_MethdologyName = "MethdologyName";
	public static final int ID_Name = 5;
	public static final String FLD_Name = "Name";
	public static final int ID_UpperName = 6;
	public static final String FLD_UpperName = "UpperName";
	public static final int ID_ShortName = 7;
	public static final String FLD_ShortName = "ShortName";

	// All field constants are indexed by property id
	// internal use
	private static final int[] METHODOLOGYWBS_PK_FIELDS = {
	0 };
	/**
	 * Field 1, ParentWbsId, is the parent key, so each row can point at another tmplwbs row
	 * through tmplwbs.parent_wbs_id.
	 */
	private static final int[] METHODOLOGYWBS_PARENTKEY_FIELDS = {
	1 };
	private static final int METHODOLOGYWBS_PROJECT_KEY = -1;
	private static final int METHODOLOGYWBS_FOREIGN_KEY = -1;
	private static final String[] METHODOLOGYWBS_REQ_FOR_CREATE = null;
	private static final String METHODOLOGYWBS_BOFILTER = null;
	/**
	 * The first join ties field 3 (MethodologyId, tmplwbs.template_id) to the template table,
	 * which is what lets MethdologyName read template.template_name. The second join uses the *=
	 * outer-join operator on wbs_id, so a row with no wbsmemo entries still comes back. It also
	 * carries DeleteMethod.DeleteRow, where the first carries Nothing.
	 */
	private static final JoinedObjectDef[] METHODOLOGYWBS_JOINEDOBJECTS_DEF = {
			new JoinedObjectDef("Methodology", new String[] { "tmplwbs.template_id=template.template_id" }, "MethodologyWbs", 3, "Methodology", 0, DeleteMethod.Nothing, false, "1"),
			new JoinedObjectDef("MMWbsNote", new String[] { "tmplwbs.wbs_id*=wbsmemo.wbs_id" }, "MethodologyWbs", 0, "MMWbsNote", 3, DeleteMethod.DeleteRow, false, "n") };
	/**
	 * Every column expression starts with '=' and may be an SQL expression rather than a bare
	 * column, as UpperName's upper(tmplwbs.wbs_name) shows. UpperName is the one field marked
	 * FieldAccess.ServerOnly; the other seven use FieldAccess.None.
	 */
	private static final FieldDef[] METHODOLOGYWBS_FIELDS_DEF = {
			new FieldDef(ID_WbsId, "WbsId", "=tmplwbs.wbs_id", "", "",
					4006, FieldAccess.None,
					null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true,
					false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None),
			new FieldDef(ID_ParentWbsId, "ParentWbsId",
					"=tmplwbs.parent_wbs_id", "", "",
					4006, FieldAccess.None,
					null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
					false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
			new FieldDef(ID_SequenceNum, "SequenceNum",
					"=tmplwbs.seq_num", "", "",
					4007, FieldAccess.None,
					null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true,
					false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
			new FieldDef(
					ID_MethodologyId,
					"MethodologyId",
					"=tmplwbs.template_id",
					"",
					"",
					4006, FieldAccess.None,
					null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true,
					false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None),
			new FieldDef(
					ID_MethdologyName,
					"MethdologyName",
					"=template.template_name",
					"",
					"",
					4010, FieldAccess.None,
					null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
					false, null, null, null, null, FieldDef.parseNumber("100"),
					null, null, null, SpreadType.None, SpreadCategory.None),
			new FieldDef(
					ID_Name,
					"Name",
					"=tmplwbs.wbs_name",
					"",
					"",
					4010, FieldAccess.None,
					"New Name", null, FieldRollupType.NONE, null, null, 1111, null, false, false,
					true, false, null, null, null, null, FieldDef.parseNumber("100"),
					null, null, null, SpreadType.None, SpreadCategory.None),
			new FieldDef(
					ID_UpperName,
					"UpperName",
					"=upper(tmplwbs.wbs_name)",
					"",
					"",
					4010, FieldAccess.ServerOnly,
					null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
					false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None),
			new FieldDef(
					ID_ShortName,
					"ShortName",
					"=tmplwbs.wbs_short_name",
					"",
					"",
					4010, FieldAccess.None,
					"New Short Name", null, FieldRollupType.NONE, null, null, 1111, null, false,
					false, true, false, null, null, null, null,
					FieldDef.parseNumber("40"), null, null, null, SpreadType.None, SpreadCategory.None) };

	/**
	 * Both lookup maps are derived from the finished field array, so they must stay below it.
	 */
	private static final Map<String, Integer> METHODOLOGYWBS_FIELD_MAP = buildFieldNameToIndexMap(METHODOLOGYWBS_FIELDS_DEF);
	private static final Map<String, Integer> METHODOLOGYWBS_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(METHODOLOGYWBS_FIELDS_DEF);
	/**
	 * Static fields initialize in textual order, so this instance is created only after the arrays
	 * and maps it passes to super exist. Moving this line above them would hand nulls to the
	 * constructor. COST_FIELDS is assigned further down, so it is still null while this
	 * constructor runs.
	 */
	public static final MethodologyWbsDef METHODOLOGYWBS_DEF = new MethodologyWbsDef();

	// Constructor
	private MethodologyWbsDef() {
		// Only the first primary-key id (0) is passed. The parent-key slot gets 1 because the
		// parent array is non-empty; an empty array would yield -1.
		super(
        METHODOLOGYWBS_BO_NAME, METHODOLOGYWBS_BO_NAME, METHODOLOGYWBS_BO_NAME, METHODOLOGYWBS_TABLE_NAME,
        METHODOLOGYWBS_CAN_HAVE_UDF, false,
        METHODOLOGYWBS_PK_FIELDS[0], METHODOLOGYWBS_PARENTKEY_FIELDS.length > 0 ? METHODOLOGYWBS_PARENTKEY_FIELDS[0] : -1, METHODOLOGYWBS_PROJECT_KEY, METHODOLOGYWBS_FOREIGN_KEY,
        METHODOLOGYWBS_FIELDS_DEF, METHODOLOGYWBS_FIELD_MAP, METHODOLOGYWBS_INTEGRATION_FIELD_MAP, METHODOLOGYWBS_JOINEDOBJECTS_DEF,
        METHODOLOGYWBS_REQ_FOR_CREATE, METHODOLOGYWBS_BOFILTER, false, null, null, false
    );
		// Sequence numbering is defined over field ids 1 and 2, ParentWbsId and SequenceNum.
		m_sequenceNumber = new SequenceNumberDef(this, new int[] {
				1, 2 });
		// The two constraints pair ParentWbsId with ShortName (ids 1, 7) and with Name (ids 1, 5).
		m_uniqueConstraints = new UniqueConstraintDef[] {
				new UniqueConstraintDef(this, new int[] {
				1, 7 }, null),
				new UniqueConstraintDef(this, new int[] {
				1, 5 }, null) };
	}

	@Override
	public String toString() {
		return "BusinessObjectDef[MethodologyWbs]";
	}

	
	public boolean canCreate() {
		return true;
	}

  /**
   * Cost fields are the fields of type Cost (4002), as in the other definitions.
   */
  private static final Set<String> COST_FIELDS;
  static
  {
    // Scans the field array once at class load and keeps the names whose logical type is 4002.
    // With no match the result is an empty set, and the unmodifiable wrapper stops callers from
    // altering the shared set.
    Set<String> cfs = new HashSet<String>();
    for (FieldDef fieldDef : METHODOLOGYWBS_FIELDS_DEF)
      if (fieldDef.getLogicalType() == 4002)
        cfs.add(fieldDef.getName());
    COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  @Override
  public Set<String> getCostFields()
  {
    // Returns the same shared set on every call rather than building a new one.
    return COST_FIELDS;
  }
}
