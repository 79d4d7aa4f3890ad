/*
 * Describes the NonWorkType business object over the nonwork table, under the integration name
 * OverheadCode. Most of its fields come from nonwork. ResourceHourId, ResourceId, TimesheetId and
 * the two pending hour counts come from rsrchour through a single joined object keyed on the
 * non-work type ID. After the superclass constructor stores the shared metadata, the constructor
 * adds a sequence-number definition and two single-field uniqueness constraints. Static fields are
 * set in textual order, so everything the singleton needs exists before it is built.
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

public class NonWorkTypeDef extends StaticBusinessObjectDef {

	/*
	 * Serial Version UID *** DO NOT CHANGE THIS VALUE ***
	 */
	private static final long serialVersionUID = -653634514L;
	
	public static final String NONWORKTYPE_BO_NAME = "NonWorkType";
	public static final String NONWORKTYPE_SERVER_BO_NAME = "NonWorkType";
	/**
	 * Unlike the other two names, the integration name differs from NonWorkType, so keep the three
	 * constants separate.
	 */
	public static final String NONWORKTYPE_INTEGRATION_BO_NAME = "OverheadCode";
	
	private static final String tableName = "nonwork";
	private static final String databaseName = "PMDB";
	
	private static final String defaultSourceName = null;
	private static final String defaultSourceSchema = null;

	/**
	 * IDs 0 to 12 match the positions in fieldDefs. The literal indices 1, 2 and 8 in the
	 * constructor depend on this order, so inserting a field shifts them.
	 */
	public static final int ID_NonWorkTypeId = 0;
	public static final String FLD_NonWorkTypeId = "NonWorkTypeId";
	public static final int ID_NonWorkCode = 1;
	public static final String FLD_NonWorkCode = "NonWorkCode";
	public static final int ID_NonWorkType = 2;
	public static final String FLD_NonWorkType = "NonWorkType";
	public static final int ID_ResourceHourId = 3;
	public static final String FLD_ResourceHourId = "ResourceHourId";
	public static final int ID_ResourceId = 4;
	public static final String FLD_ResourceId = "ResourceId";
	public static final int ID_TimesheetId = 5;
	public static final String FLD_TimesheetId = "TimesheetId";
	public static final int ID_PendingOverTimeHourCount = 6;
	public static final String FLD_PendingOverTimeHourCount = "PendingOverTimeHourCount";
	public static final int ID_PendingHourCount = 7;
	public static final String FLD_PendingHourCount = "PendingHourCount";
	public static final int ID_SequenceNumber = 8;
	public static final String FLD_SequenceNumber = "SequenceNumber";
	public static final int ID_CreateDate = 9;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 10;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 11;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 12;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	private static final int[] keyIndices = new int[] {
			ID_NonWorkTypeId
	};
	
	private static final int[] optionalIndices = new int[] {
		};
	
	/**
	 * The natural key is the code and type as a pair, but the constructor also makes each of them
	 * unique on its own. For example, two rows with code A and types X and Y have different
	 * natural keys, yet they still break the single-field code constraint.
	 */
	private static final String[] naturalKeyNames = new String[] { 
			FLD_NonWorkCode,
					FLD_NonWorkType
			};
	
	private static final String sortExpression = null;
	
	/**
	 * Links nonwork.nonwork_type_id to rsrchour.nonwork_type_id. It names ResourceHourId as the
	 * joined field, ResourceHour as the joined object and NonWorkTypeId as the local field, and it
	 * passes DeleteMethod.Nothing. Fields 3 to 7 of fieldDefs depend on this join for their
	 * columns.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
				new JoinedObjectDef(null, new String[] { "nonwork.nonwork_type_id*=rsrchour.nonwork_type_id" }, NONWORKTYPE_BO_NAME,
						new int[] { ID_ResourceHourId }, "ResourceHour", new int[] { ID_NonWorkTypeId },
						DeleteMethod.Nothing, false, "1")	};
	
	/**
	 * Fields 3 to 7 read rsrchour columns rather than nonwork columns, and they carry no
	 * integration attributes. The four audit fields add access,ReadOnly to their integration
	 * attributes, matching their FieldAccess.ReadOnly. NonWorkCode alone adds notEmpty,true.
	 * Column names differ from field names in places: LastUpdateDate reads update_date and
	 * SequenceNumber reads seq_num.
	 */
	private static final FieldDef[] fieldDefs = new FieldDef[] {
			new FieldDef(ID_NonWorkTypeId, FLD_NonWorkTypeId, "=nonwork.nonwork_type_id", 4006, FieldAccess.None, false, true, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
			new FieldDef(ID_NonWorkCode, FLD_NonWorkCode, "=nonwork.nonwork_code", 4010, FieldAccess.None, false, true, null, null)
				.setLengthRanges(null, 32)
				.setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
			new FieldDef(ID_NonWorkType, FLD_NonWorkType, "=nonwork.nonwork_type", 4010, FieldAccess.None, false, true, null, null)
				.setLengthRanges(null, 40)
				.setIntegrationAttributes("filterable,true|orderable,true|name,Description"),
			new FieldDef(ID_ResourceHourId, FLD_ResourceHourId, "=rsrchour.rsrc_hr_id", 4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ResourceId, FLD_ResourceId, "=rsrchour.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_TimesheetId, FLD_TimesheetId, "=rsrchour.ts_id", 4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_PendingOverTimeHourCount, FLD_PendingOverTimeHourCount, "=rsrchour.pend_ot_hr_cnt", 4005, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_PendingHourCount, FLD_PendingHourCount, "=rsrchour.pend_hr_cnt", 4005, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_SequenceNumber, FLD_SequenceNumber, "=nonwork.seq_num", 4007, FieldAccess.None, false, true, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
			new FieldDef(ID_CreateDate, FLD_CreateDate, "=nonwork.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=nonwork.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_CreateUser, FLD_CreateUser, "=nonwork.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
				.setLengthRanges(null, 255)
				.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=nonwork.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
				.setLengthRanges(null, 255)
				.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
	};
	
	@Override
	public boolean isGlobal() {
		return true;
	}
	
	private static String[] searchIndexNames = {};
	private static String searchDisplayFieldName = null;
	private static String[] searchStoredFieldNames = {};
	
	/**
	 * Built from fieldDefs. They must stay above NONWORKTYPE_DEF, because the constructor passes
	 * them to the superclass during class initialisation.
	 */
	private static final Map<String, Integer> fieldIdsByName = indexByName(fieldDefs);
	private static final Map<String, Integer> fieldIdsByColumn = indexByColumn(fieldDefs);
	
	public static final NonWorkTypeDef NONWORKTYPE_DEF = new NonWorkTypeDef(); 
	
	public static NonWorkTypeDef getInstance() {
		return NONWORKTYPE_DEF;
	}
	
	/**
	 * The sequence-number definition gets index 8 (ID_SequenceNumber), and the constraints get 1
	 * (ID_NonWorkCode) and 2 (ID_NonWorkType). Both assignments follow super because each
	 * definition takes this as its owner.
	 */
	private NonWorkTypeDef() {
		super(NONWORKTYPE_BO_NAME, NONWORKTYPE_SERVER_BO_NAME, NONWORKTYPE_INTEGRATION_BO_NAME,
			tableName, databaseName, false, false, keyIndices, optionalIndices, -1, -1,
			fieldDefs, fieldIdsByName, fieldIdsByColumn, joinedObjects, naturalKeyNames, sortExpression, false, defaultSourceSchema, defaultSourceName);
		
		this.sequenceNumberDef = new SequenceNumberDef(this, new int[] { 8 });
		
		this.uniqueConstraintDefs = new UniqueConstraintDef[] {
			new UniqueConstraintDef(this, new int[] { 1 }, "null"),
				new UniqueConstraintDef(this, new int[] { 2 }, "null")
				};
	}

	@Override
	public String toString() {
		return "BusinessObjectDef[NonWorkType]";
	}

	/**
	 * Returns false, as LoginCleanUpSettingDef does, while LocationDef returns true.
	 */
	@Override
	public boolean canCreate() {
		return false;
	}

	@Override
	public String[] getSearchIndices() {
		return searchIndexNames;
	}
	
	@Override
	public String getSearchDisplayField() {
		return searchDisplayFieldName;
	}
	
	@Override
	public String[] getSearchStoredFields() {
		return searchStoredFieldNames;
	}
}
