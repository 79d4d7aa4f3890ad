package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.util.SequenceNumberDef;
import com.pelsavia.bo.base.util.SequenceNumberHelper;
import com.pelsavia.bo.base.util.UniqueConstraintDef;
import com.pelsavia.bo.base.util.UniqueValueHelper;
import com.pelsavia.bo.common.EnumInfo;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.bo.common.PrmRowSetMetaData;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.enm.UDF_RAGType;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public abstract class UpdateEngineImpl extends LDBEngineImpl implements
		CreateOptions {

	private SequenceNumberHelper sequenceNumberHelper;

	public UpdateEngineImpl(PTransaction transaction) {
		super(transaction);
	}

	/**
	 * Updates a batch of business objects of the same type within one
	 * transaction.
	 * 
	 * @param bos
	 * @throws PhoenixException
	 */
	public void update(BusinessObject[] bos) throws PhoenixException {
		if (bos == null || bos.length == 0)
			return;

		// Replaces each array entry with its stored copy. This runs before any transaction is
		// opened, so a missing object throws without a rollback.
		loadExistingObjects(bos);

		boolean started = false;
		try {
			started = beginTransaction();

			performFieldValidationRow(bos);

			/* get sequence number if available and updated. */
			processSequenceNumber(bos);

			performUpdateBatch(bos);

			commitAndPostProcess(bos, started);
		} catch (PhoenixException e) {
			// Rolls back only a transaction this call opened. A transaction joined from outside is
			// left for its owner to end.
			if (started)
				rollbackTransaction();
			throw e;
		}
	}

	/**
	 * Updates a single business object within one transaction.
	 * 
	 * @param bo
	 * @throws PhoenixException
	 */
	public void update(BusinessObject bo) throws PhoenixException {
		// The load runs outside the transaction. The returned object may be a fresh copy carrying
		// the changes, so only that copy is used after this point.
		BusinessObject bLoaded = processRequiredFields(bo);
		boolean started = false;
		try {
			started = beginTransaction();

			// validate the fields of the object
			BusinessObject[] bArr = { bLoaded };
			performFieldValidationRow(bArr);

			/* generate sequence number if needed */
			processSequenceNumber(bLoaded);

			performUpdateBatch(bArr);

			commitAndPostProcess(bArr, started);
		} catch (PhoenixException e) {
			if (started)
				rollbackTransaction();
			throw e;
		}
	}

	/**
	 * Loads only the modified fields plus any fields needed for extra, uniqueness and sequence
	 * checks, then copies the changes onto the loaded copy. If nothing needs loading, the given
	 * object is returned unchanged.
	 */
	public BusinessObject processRequiredFields(BusinessObject bo)
			throws PhoenixException {
		/*
		 * extract required fields. And those are decided on the basis of
		 * typically the value of modified fields.
		 */
		String reqFields = this.buildLoadFieldList(bo);

		/* do the minimum loading of fields */
		if (reqFields != null && reqFields.length() > 0) {
			BusinessObject bLoaded = BusinessObject.load(session, bo.getBOName(),
					reqFields, bo.getObjectId());
			// A null result means the row was deleted after the caller read it.
			if (bLoaded == null) {
				String msg = getPTransaction().getStringLocalizer()
						.getLocalString("err.InstanceHasBeenDeletedWhenUpdate");
				throw new BONotFoundException(bo.getBODef(), msg);
			} else {
				// Transfer changes to the loaded object
				bLoaded.setChangedValues(bo);
				bo = bLoaded;
			}
		}
		return bo;
	}

	/**
	 * Builds one business object per row set row, keyed by the bodef key columns, then hands the
	 * whole batch to update(BusinessObject[]).
	 */
	public void updateBatch(PTransaction ptrans, String boName, PrmRowSet rs)
			throws PhoenixException {

		// get the BODef by boName
		BusinessObjectDef bodef = BODefFactory.getBODef(boName);

		// get the key fields
		String[] keyFields = bodef.getKeyFieldNames();

		Object pColIdx = null;
		Object prmCol = null;

		BusinessObject[] bo = null;

		try {
			int[] _pColIdx = new int[keyFields.length];

			// find out all the key fields column index
			for (int i = 0; i < keyFields.length; i++)
				_pColIdx[i] = rs.findColumn(keyFields[i]);

			ObjectId[] objId = new ObjectId[rs.size()];
			PrmRowSetMetaData oldMeta = (PrmRowSetMetaData) rs.getMetaData();

			// get a BO for each row
			bo = new BusinessObject[rs.size()];
			for (int k = 0; k < rs.size(); k++) {
				// Row set positions are 1-based, so row k is at k + 1.
				rs.absolute(k + 1);

				// construct the key
				Object[] objVal = new Object[_pColIdx.length];
				for (int i = 0; i < _pColIdx.length; i++) {
					objVal[i] = rs.getObject(_pColIdx[i]);
				}
				objId[k] = new ObjectId(objVal);

				// filter out null and NULL columns.
				PrmRowSet new_rs = new PrmRowSet(rs, false);
				PrmRowSetMetaData meta = (PrmRowSetMetaData) new_rs
						.getMetaData();

				new_rs.addNew();

				Object objColVal = null;
				BitSet modFld = new BitSet();

				// filter the PrmRowSet
				for (int i = oldMeta.getColumnCount(); i > 0; i--) {
					objColVal = rs.getObject(i);
					// A Java null means the column was not supplied and is dropped. PrmNull.NULL
					// means an explicit null value that must be written.
					if (objColVal == null)
						new_rs.removeColumn(i);
					else {
						if (objColVal == PrmNull.NULL)
							objColVal = null;
						new_rs.updateObject(i, objColVal);
						// copy the logical type
						if (!oldMeta.getColumnIsUDF(i))
							modFld.set(bodef.getFieldId(oldMeta
									.getColumnName(i)));
						else {
							meta.setColumnIsUDF(i, true);
							meta.setColumnLogicalType(i,
									oldMeta.getColumnLogicalType(i));
						}
					}
				}

				bo[k] = BusinessObject.createBusinessObject(boName, objId[k],
						new_rs, modFld);
			}
		} catch (PrmRowSetException e) {
			throw new PhoenixException(e.getMessage(), e);
		} catch (SQLException e) {
			throw new PhoenixException(e.getMessage(), e);
		} catch (IOException e) {
			throw new PhoenixException(e.getMessage(), e);
		}

		// go and find all the objects and fill in the Object Id
		update(bo);
	}

	/**
	 * Loads the stored objects matching the given ones, transfers the given
	 * values to them and replaces the array entries with the loaded objects.
	 * 
	 * @param bos
	 * @throws PhoenixException
	 *             if an object no longer exists
	 */
	protected void loadExistingObjects(BusinessObject[] bos)
			throws PhoenixException {
		// Combines the modified flags of every object, so a single load fetches the union of the
		// fields any of them needs.
		BitSet modFlds = new BitSet();
		for (int i = 0; i < bos.length; i++)
			modFlds.or(bos[i].getModifiedFields());

		// Builds a temporary object only to compute the field list. Every object in the batch is
		// assumed to have the same name as bos[0].
		String reqFields = buildLoadFieldList(BusinessObject
				.createBusinessObject(bos[0].getBOName(), null, null, modFlds));
		String filter = PeriodActualHelper.generateObjectIdFilter(bos);
		BusinessObject[] loaded = BusinessObject.load(session,
				bos[0].getBOName(), reqFields, filter);
		if (loaded == null) {
			String msg = getPTransaction().getStringLocalizer()
					.getLocalString("err.InstanceHasBeenDeletedWhenUpdate");
			throw new BONotFoundException(bos[0].getBODef(), msg);
		}

		Map loadedMap = new HashMap();
		for (int i = 0; i < loaded.length; i++)
			loadedMap.put(loaded[i].getObjectId(), loaded[i]);

		for (int i = 0; i < bos.length; i++) {
			ObjectId objId = bos[i].getObjectId();
			// Any object not returned by the load was deleted meanwhile, and the whole batch
			// fails.
			if (!loadedMap.containsKey(objId)) {
				String msg = getPTransaction().getStringLocalizer()
						.getLocalString("err.InstanceHasBeenDeletedWhenUpdate");
				throw new BONotFoundException(bos[i].getBODef(), msg);
			}
			BusinessObject bLoaded = (BusinessObject) loadedMap.get(objId);
			// Copies the caller's values onto the loaded copy, so the original values stay
			// available for the later change checks.
			bLoaded.setValues(bos[i]);
			bos[i] = bLoaded;
		}
	}

	/**
	 * Updates each object, then runs the batch business rules and updates the
	 * related objects they return.
	 * 
	 * @param bos
	 *            modified BOs
	 * @throws PhoenixException
	 */
	public void performUpdateBatch(BusinessObject[] bos)
			throws PhoenixException {
		// Null entries are skipped. reset() runs after each object so per-object trace state does
		// not leak into the next one.
		for (int i = 0; i < bos.length; i++) {
			if (bos[i] != null) {
				performUpdate(bos[i]);
				reset();
			}
		}

		// Batch rules run only after every single-object update is written.
		List objArr = performBizRuleBatch(bos);
		updateRelatedObjects(objArr);
	}

	public void performUpdate(BusinessObject modifiedBO)
			throws PhoenixException {

		// Rules run before the write, so rule changes to the object itself go out in the same
		// update.
		List objArr = performBizRule(modifiedBO);

		/*
		 * if the main BusinessObject is modified, we should do an update on
		 * it.
		 */
		if (modifiedBO.isChanged()) {
			PrmRowSet rs = modifiedBO.getPrmRowSet();
			updateObjects(modifiedBO.getBODef(), rs);
			// The object is re-cached only when it was written, so the session cache matches the
			// database.
			session.cacheBusinessObject(modifiedBO);
		}
		updateRelatedObjects(objArr);

		updateUDFFields(modifiedBO);

		// further updates within the transaction
		performUpdatesWithinTransaction(modifiedBO);
	}

	protected void commitAndPostProcess(BusinessObject[] bArr, boolean started)
			throws PhoenixException {
		// When the transaction was opened outside this call, both the commit and the post-commit
		// hooks are left to the caller.
		if (started) {
			commitTransaction();

			// post-commit operations
			doPostCommitBatch(bArr);

			for (int i = 0; i < bArr.length; i++)
				if (bArr[i] != null)
					doPostCommit(bArr[i]);
		}
	}

	/**
	 * Writes every UDF column of the object as a UserDefinedFieldValue row. A null value deletes
	 * the existing row, and an unchanged value is skipped. Any failure is turned into a
	 * BusinessRuleException.
	 */
	public void updateUDFFields(BusinessObject modifiedBO)
			throws PhoenixException {
		try {
			// Fetch the values from the main business object
			PrmRowSet valRowSet = modifiedBO.getUDFPrmRowSet();

			if (valRowSet == null || valRowSet.size() == 0
					|| valRowSet.getMetaData().getColumnCount() == 0)
				return;

			PrmRowSetMetaData meta = (PrmRowSetMetaData) valRowSet
					.getMetaData();
			String udfTypeIdList = PeriodActualHelper
					.getUDFTypeIdList(valRowSet);

			if (udfTypeIdList == null || udfTypeIdList.length() == 0)
				return;

			ObjectId fkId = modifiedBO.getObjectId();
			String selectList = "UDFTypeId in (" + udfTypeIdList + ")";

			UserDefinedFieldType[] uType = DAOFactory.getServerDAO().load(session,
					UserDefinedFieldType.class,
					"UDFTypeId, UDFTypeName, UDFDataType, "
							+ "UDFBusinessObjectType, Formula", selectList);

			String boTypeName = modifiedBO.getBOName();
			// A WBS node reports its own type, so project-level and WBS-level UDFs are told apart.
			// If that field cannot be read, the BO name is used instead.
			if (modifiedBO instanceof Projwbs) {
				try {
					boTypeName = ((Projwbs) modifiedBO).getProjwbsType()
							.toString();
				} catch (Exception e) {
					// if the field is not accessible, we must rely on boName to
					// determine
					// whether this is a WBS or a PROJECT.
				}
			}
			Map fieldDefs = new HashMap();
			Set formulaUdfTypeIds = new HashSet();
			if (uType != null && uType.length > 0) {
				for (int i = 0; i < uType.length; i++) {
					PeriodActualHelper.checkUDFBOType(boTypeName, uType[i]
							.getUDFBusinessObjectType());
					String formula = uType[i].getFormula();
					// Formula UDFs are computed, so their columns are never written here.
					if (formula != null && formula.trim().length() != 0)
						formulaUdfTypeIds.add(uType[i].getObjectId().toString());
					else
						fieldDefs.put(uType[i].getObjectId(), uType[i]);
				}

				// Only the first type decides whether values are keyed by the project id instead
				// of the object's own id.
				if (uType[0].getUDFBusinessObjectType() == UDFBusinessObjectType.PROJECT)
					fkId = ((Projwbs) modifiedBO).getProjectId();
			}

			String whereCond = "ForeignKeyId = " + fkId.toString() + " AND "
					+ "UDFTypeId in (" + udfTypeIdList + ")";

			UserDefinedFieldValue[] udfValues = DAOFactory
					.getServerDAO()
					.load(session,
							UserDefinedFieldValue.class,
							"UDFTypeId, ForeignKeyId, ProjectId, UDFText, UDFRAGType, UDFNumber, UDFInteger, UDFCost,"
									+ " UDFStartDate, UDFEndDate, UDFCodeId",
							whereCond);
			// create a map to make lookup faster
			Map uValues = new HashMap();
			if (udfValues != null && udfValues.length > 0) {
				for (int i = 0; i < udfValues.length; i++) {
					uValues.put(udfValues[i].getObjectId(), udfValues[i]);
				}
			}

			// iterate through all the columns and check the value
			for (int curCol = 1; curCol <= meta.getColumnCount(); curCol++) {
				String colName = meta.getColumnName(curCol);
				// skip indicator columns
				if (colName.endsWith("-IND"))
					continue;

				// get the field type
				String udfTypeId = PeriodActualHelper.getUDFTypeId(colName);

				if (udfTypeId == null || formulaUdfTypeIds.contains(udfTypeId))
					continue;

				UserDefinedFieldType uMeta = (UserDefinedFieldType) fieldDefs
						.get(new ObjectId(Integer.parseInt(udfTypeId)));
				if (uMeta == null)
					throw new BusinessRuleException("Cannot find the UDFType ["
							+ udfTypeId + "].");

				// construct the objectId for this UDFValue from UDFTypeId
				// and FkId
				ObjectId objectId = new ObjectId(Integer.parseInt(udfTypeId),
						Integer.parseInt(fkId.toString()));
				Object udfValue = valRowSet.getObject(curCol);

				UserDefinedFieldValue uValue = (UserDefinedFieldValue) uValues
						.get(objectId);

				if (udfValue == null) {
					if (uValue != null) {
						UserDefinedFieldValue.delete(session, objectId);
					}
				} else {
					UserDefinedFieldValue ufv = new UserDefinedFieldValue(
							objectId);

					ObjectId projId = null;
					try {
						// The project id is set only when the BO has that field and it can be
						// read. Otherwise the value row is written without one.
						if (modifiedBO.getBODef().safeGetFieldId("ProjectId") >= 0) {
							projId = (ObjectId) modifiedBO
									.getValue("ProjectId");
						}
					} catch (Exception e) {
						// project id not accessible, so ignore
					}

					if (projId != null) {
						ufv.setProjectId(projId);
					}
					// if it is a cost field...
					UDFDataType uType2 = uMeta.getUDFDataType();
					int logicalType = meta.getColumnLogicalType(curCol);
					// Each branch checks the column's logical type against the UDF data type, then
					// writes only if the value differs from the stored one. An unchanged value
					// goes on to the next column.
					if (uType2 == UDFDataType.COST) {
						// check UDF type
						PeriodActualHelper.checkUDFDataType(logicalType, 4002);
						Cost newCost = new Cost(((Number) udfValue)
								.doubleValue());

						// only update if this value is changed
						if (uValue == null
								|| newCost.compareTo(uValue.getUDFCost()) != 0)
							ufv.setUDFCost(newCost);
						else
							continue;

					} else if (uType2 == UDFDataType.START_DATE) {
						PeriodActualHelper.checkUDFDataType(logicalType, 4015);
						BeginDate newStartDate = new BeginDate(
								((Date) udfValue).getTime());

						// only update if this value is changed
						if (uValue == null
								|| newStartDate.compareTo(uValue
										.getUDFStartDate()) != 0)
							ufv.setUDFStartDate(newStartDate);
						else
							continue;

					} else if (uType2 == UDFDataType.END_DATE) {
						PeriodActualHelper.checkUDFDataType(logicalType, 4016);
						EndDate newEndDate = new EndDate(
								((Date) udfValue).getTime());

						// only update if this value is changed
						if (uValue == null
								|| newEndDate.compareTo(uValue.getUDFEndDate()) != 0)
							ufv.setUDFEndDate(newEndDate);
						else
							continue;

					} else if (uType2 == UDFDataType.INDICATOR) {
						PeriodActualHelper.checkUDFDataType(logicalType, 4011);
						// an empty value removes an existing value
						if (udfValue.toString().length() == 0 && uValue != null) {
							UserDefinedFieldValue.delete(session, objectId);
							continue;
						}

						UDF_RAGType newIndType = UDF_RAGType
								.getUDF_RAGType((String) udfValue);

						// only update if this value is changed
						if (uValue == null
								|| newIndType != uValue.getUDFRAGType())
							ufv.setUDFRAGType(newIndType);
						else
							continue;

					} else if (uType2 == UDFDataType.INTEGER) {
						PeriodActualHelper.checkUDFDataType(logicalType, 4007);
						int intValue = ((Number) udfValue).intValue();

						// only update if this value is changed
						if (uValue == null
								|| intValue != uValue.getUDFInteger())
							ufv.setUDFInteger(intValue);
						else
							continue;

					} else if (uType2 == UDFDataType.NUMBER) {
						PeriodActualHelper.checkUDFDataType(logicalType, 4020);
						FormattedDouble newNumber = new FormattedDouble(
								((Number) udfValue).doubleValue());

						// only update if this value is changed
						if (uValue == null
								|| newNumber.compareTo(uValue.getUDFNumber()) != 0)
							ufv.setUDFNumber(newNumber);
						else
							continue;

					} else if (uType2 == UDFDataType.TEXT) {
						PeriodActualHelper.checkUDFDataType(logicalType, 4010);
						// an empty value removes an existing value
						String newText = udfValue.toString();
						if (newText.length() == 0 && uValue != null) {
							UserDefinedFieldValue.delete(session, objectId);
							continue;
						}
						// only update if this value is changed
						if (uValue == null
								|| !newText.equals(uValue.getUDFText()))
							ufv.setUDFText(newText);
						else
							continue;
					} else if (uType2 == UDFDataType.CODE) {
						PeriodActualHelper.checkUDFDataType(logicalType, 4006);
						ObjectId newCodeId = ObjectId.fromString(udfValue
								.toString());

						// Ensure that selected code belongs to this UDF.
						ObjectId udfId = ObjectId.fromString(udfTypeId);

						PeriodActualHelper.checkUDFCode(this.getPTransaction(),
								udfId, newCodeId);

						// only update if this value is changed
						if (uValue == null
								|| !newCodeId.equals(uValue.getUDFCodeId()))
							ufv.setUDFCodeId(newCodeId);
						else
							continue;
					}

					// No stored value means a new row is inserted. Otherwise the existing row is
					// updated.
					if (uValue == null) {

						insertObjectsSimple(
								UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
								ufv.getPrmRowSet(true));
					} else {

						updateObjects(
								UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
								ufv.getPrmRowSet(true));
					}
				}
			}

		} catch (Exception e) {
			// Business rule errors keep their own type. Everything else, including a bad number in
			// a column name, is wrapped.
			if (e instanceof BusinessRuleException)
				throw (BusinessRuleException) e;

			throw new BusinessRuleException(e.getMessage(), e);
		}

	}

	public void updateRelatedObjects(List<? extends BusinessObject> bOArr)
			throws PhoenixException {

		if (bOArr == null)
			return;

		for (Iterator i = bOArr.iterator(); i.hasNext();) {
			BusinessObject b = (BusinessObject) i.next();
			if (b.isChanged()) {
				updateObjects(b.getBODef(), b.getPrmRowSet());

				session.cacheBusinessObject(b);
			}
		}
	}

	protected String buildLoadFieldList(BusinessObject bo)
			throws PhoenixException {

		BitSet flds = bo.getModifiedFields();

		Set ldSet = new TreeSet();

		// BitSet.length() is one past the highest set bit, so every modified field is visited. A
		// field id with no name is skipped.
		for (int i = 0; i < flds.length(); i++) {
			try {
				if (flds.get(i))
					ldSet.add(bo.getFieldName(i));
			} catch (IndexOutOfBoundsException ex) {
				continue;
			}
		}

		this.collectExtraFieldNames(bo, ldSet);

		UniqueConstraintDef constraints[] = PeriodActualHelper
				.getUniqueConstraintDef(bo);

		if (constraints != null) {
			for (int i = 0; i < constraints.length; i++)
				if (hasUniqueFieldChange(constraints[i], bo, false)) {
					int[] fids = constraints[i].getFieldIds();
					for (int k = 0; k < fids.length; k++) {
						ldSet.add(bo.getFieldName(fids[k]));
					}
				}
		}

		SequenceNumberDef seqNoDef = bo.getBODef().getSequenceNumber();
		if (seqNoDef != null) {
			if (PeriodActualHelper.needSeqNoCheck(seqNoDef, bo)) {
				int[] fieldIds = seqNoDef.getFieldIds();
				for (int i = 0; i < fieldIds.length; i++)
					ldSet.add(bo.getFieldName(fieldIds[i]));
			}
		}

		// Names come out sorted, because the set is a TreeSet, and joined by commas. An empty set
		// gives null, which means nothing needs loading.
		StringBuilder flist = null;
		Iterator it;
		if (!ldSet.isEmpty()) {
			flist = new StringBuilder(128);
			{
				boolean first = true;
				it = ldSet.iterator();
				while (it.hasNext()) {
					if (!first)
						flist.append(',');
					flist.append((String) it.next());
					first = false;
				}
			}
		}

		return flist == null ? null : flist.toString();
	}

	/***
	 * Call-back for subclasses to add further field names which have to be
	 * loaded for the business object.
	 * 
	 * @param bo
	 * @param names
	 * @throws PhoenixException
	 */
	protected void collectExtraFieldNames(BusinessObject bo, Set<String> names)
			throws PhoenixException {
		// no default operation.
	}

	/***
	 * Call-back for subclasses, called for each business object in import
	 * mode before the fields are validated.
	 * 
	 * @param bo
	 * @throws PhoenixException
	 */
	protected void prepareImportedObject(BusinessObject bo)
			throws PhoenixException {
		// no default operation.
	}

	protected BOFieldException validateBatchFields(BusinessObject[] bos,
			BOFieldException bdex) throws PhoenixException {
		return bdex;
	}

	/***
	 * Validates the changed fields of a BO against the field definitions.
	 * 
	 * @param bo
	 * @param bImportRows
	 * @param bdex
	 * @return the exception holding the field errors
	 * @throws PhoenixException
	 */
	protected BOFieldException performFieldValidationRow(BusinessObject bo,
			boolean bImportRows, BOFieldException bdex) throws PhoenixException {
		int bitPos;
		StringLocalizer msg = null;
		Object excluded;
		BusinessObjectDef bodef;
		FieldDef[] flsEx ;

		// validate data...
		bodef = bo.getBODef();
		flsEx = bodef.getFieldDef();
		try {
			msg = getPTransaction().getStringLocalizer();

			// Only changed fields are checked. Every error is collected into bdex, so one call
			// reports all field problems at once.
			for (int fi = 0; fi < flsEx.length; fi++) {
				bitPos = bodef.getFieldId(flsEx[fi].getName());
				if (bo.isFieldChanged(bitPos)) {
					// value range validation
					excluded = null;
					if ( flsEx[fi].getMinValue() != null ||
					   flsEx[fi].getMaxValue() != null ) {
						Number numVal = null;
						// Logical type 4010 fields with a range hold text that is parsed as a
						// double. Text that is not a number throws NumberFormatException.
						if (flsEx[fi].getLogicalType () == 4010)
							numVal = bo.getValue(bitPos) == null ? null
									: (Double)Double.valueOf ( (String) bo.getValue(bitPos));
						else
							numVal = (Number) (bo.getObject(bitPos) == null ? null
									: bo.getValue(bitPos));
						if (numVal != null) {
							if (flsEx[fi].getMinValue() != null
								&& numVal.doubleValue() < flsEx[fi]
									.getMinValue()
									.doubleValue()) {
								String localizedTitle = PeriodActualHelper
										.getUserFieldTitle(
												this.getPTransaction(), bo, fi);
								bdex = BOFieldException
										.addFieldError(bdex, flsEx[fi]
												.getName(),
												msg.getFormattedLocalString(
														"err.greaterthan",
														new Object[] {
																flsEx[fi]
																		.getName(),
																flsEx[fi]
																		.getMinValue()
																		.toString() }),
												msg
														.getFormattedLocalString(
																"err.user.greaterthan",
																new Object[] {
																		localizedTitle,
																		flsEx[fi]
																				.getMinValue()
																				.toString() }));
							}
							if (flsEx[fi].getMaxValue() != null
									&& numVal.doubleValue() > flsEx[fi]
											.getMaxValue().doubleValue()) {
								String localizedTitle = PeriodActualHelper
										.getUserFieldTitle(
												this.getPTransaction(), bo, fi);
								bdex = BOFieldException
										.addFieldError(bdex, flsEx[fi]
												.getName(),
												msg.getFormattedLocalString(
														"err.lessthan",
														new Object[] {
																flsEx[fi]
																		.getName(),
																flsEx[fi]
																		.getMaxValue()
																		.toString() }),
												msg
														.getFormattedLocalString(
																"err.user.lessthan",
																new Object[] {
																		localizedTitle,
																		flsEx[fi]
																				.getMaxValue()
																				.toString() }));
							}
						}
						numVal = null;
					}

					if (flsEx[fi].isNotNull() && bo.getValue(bitPos) == null) {
						String localizedTitle = PeriodActualHelper
								.getUserFieldTitle(this.getPTransaction(), bo,
										fi);
						bdex = BOFieldException.addFieldError(bdex, 
								flsEx[fi]
										.getName(), msg
										.getFormattedLocalString(
												"err.nonull",
												new String[] { flsEx[fi]
														.getName() }), msg
										.getFormattedLocalString(
												"err.user.nonull",
												new String[] { localizedTitle }));
					}

					if ((flsEx[fi].getMinLength() != null)
							&& (flsEx[fi].getMinLength().intValue() > (bo
									.getString(bitPos)).length())) {
						String localizedTitle = PeriodActualHelper
								.getUserFieldTitle(this.getPTransaction(), bo,
										fi);
						bdex = BOFieldException.addFieldError(bdex, flsEx[fi]
								.getName(), msg.getFormattedLocalString(
								"err.minLength", new Object[] {
										flsEx[fi].getName(),
										flsEx[fi].getMinLength().toString() }),
								msg.getFormattedLocalString(
										"err.user.minLength", new Object[] {
												localizedTitle,
												flsEx[fi].getMinLength()
														.toString() }));
					}

					// handle all enum fields
					if (flsEx[fi].getEnumType() != null) {
						Object enumValue = bo.getValue(bitPos);
						String fldStr = enumValue == null ? null : enumValue.toString();
						String[] enumVals = EnumInfo.getEnumValues(
								flsEx[fi].getEnumType());
						int j = 0;
						for (; j < enumVals.length; j++) {
							if (enumVals[j].equals(fldStr))
								break;
						}
						// A value outside the enum list is an error when the field is required or
						// the value is not empty. An empty or null value is allowed on optional
						// fields.
						if ((j >= enumVals.length)
								&& (flsEx[fi].isNotNull() || (fldStr != null && fldStr
										.length() > 0))) {
							// value is not one of the enum values
							String localizedTitle = PeriodActualHelper
									.getUserFieldTitle(this.getPTransaction(),
											bo, fi);
							bdex = BOFieldException.addFieldError(bdex,
									flsEx[fi].getName(), msg
											.getFormattedLocalString(
											"err.invalidvalue", new Object[] {
													flsEx[fi].getName(),
													fldStr }), msg
											.getFormattedLocalString(
											"err.user.invalidvalue",
											new Object[] { localizedTitle,
													fldStr }));
						}
					}
					excluded = null;
				}
			}
		} finally {
			msg = null;
		}
		return bdex;
	}

	protected BOFieldException validateBatchRules(BusinessObject[] bos,
			BOFieldException bdex) throws PhoenixException {
		return bdex;
	}

	/***
	 * Check whether the current operation is in import mode or not.
	 * 
	 * @return boolean
	 **/
	protected boolean isImportMode() {
		String imOption = getPTransaction().getImportOption();
		// Only these two import options count as import mode.
		return ("CREATE_NEW".equals(imOption) || "UPDATE_EXISTING"
				.equals(imOption));
	}

	/**
	 * Validates the fields and the unique constraints of the specified
	 * <code>BusinessObject</code> array and throws the collected field errors,
	 * if any.
	 * 
	 * @param bos
	 * @throws PhoenixException
	 *             Upon error
	 */
	public void performFieldValidationRow(BusinessObject[] bos)
			throws PhoenixException {
		// Runs, in order, the import preparation, batch field checks, per-object field checks,
		// uniqueness checks and batch rules. All errors are collected, then thrown together.
		BOFieldException bdex;

		if (bos == null || bos.length == 0)
			return;

		// in import mode let the subclass prepare each object first
		if (this.isImportMode()) {
			for (int index = 0; index < bos.length; index++) {
				prepareImportedObject(bos[index]);
				reset();// cleanup the process trace
			}
		}

		bdex = this.validateBatchFields(bos, null);

		for (int index = 0; index < bos.length; index++) {
			bdex = performFieldValidationRow(bos[index], true, bdex);
			reset(); // cleanup the process trace
		}

		// The constraints are taken from the first object and are assumed to apply to the whole
		// batch.
		UniqueConstraintDef constraints[] = PeriodActualHelper
				.getUniqueConstraintDef(bos[0]);
		if (constraints != null) {
			for (int i = 0; i < constraints.length; i++) {
				bdex = checkBatchUniqueness(constraints[i], bos, bdex);
			}
		}

		bdex = this.validateBatchRules(bos, bdex);

		if (bdex != null && !bdex.getFieldErrors().isEmpty()) {
			throw bdex;
		}
	}

	/**
	 * Execute business rules for the business object, implemented in
	 * subclasses.
	 * 
	 * @return List of BusinessObjects that are modified by this operation.
	 * 
	 * @throws PhoenixException
	 *             upon error
	 */
	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
			throws PhoenixException {
		return null;
	}

	/**
	 * Execute biz rules for the business objects, implemented in subclasses.
	 * 
	 * @return List of BusinessObjects that are modified by this operation.
	 * 
	 * @throws PhoenixException
	 *             upon error
	 */
	public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos)
			throws PhoenixException {
		return null;
	}

	/**
	 * Execute further updates within the transaction, implemented in
	 * subclasses.
	 * 
	 * @throws PhoenixException
	 *             upon error
	 */
	public void performUpdatesWithinTransaction(BusinessObject bo)
			throws PhoenixException {
	}

	/**
	 * Operation to be performed post-commit, implemented in subclasses.
	 * 
	 * @throws PhoenixException
	 *             upon error
	 */
	public void doPostCommitBatch(BusinessObject[] bo) throws PhoenixException {

	}

	public void doPostCommit(BusinessObject bo) throws PhoenixException {
	}

	/**
	 * Called after each business object has been processed.
	 */
	public void reset() {
	}

	/**
	 * Returns the distinct values in the first column, or null when the query gives no rows or no
	 * result set.
	 */
	protected Set<String> queryDistinctValues(String query) throws PhoenixException {
		Set ret = null;
		String distinctValue;
		ResultSet rs;

		try {
			rs = executeQuery(query, false);
			if (rs == null)
				return null;
			while (rs.next()) {
				distinctValue = (String) rs.getString(1);
				if (ret == null)
					ret = new HashSet();
				ret.add(distinctValue);
			}
		} catch (SQLException e) {
			throw new PhoenixException(e.getMessage(), e);
		} catch (IOException e) {
			throw new PhoenixException(e.getMessage(), e);
		}

		return ret;
	}

	/***
	 * Check whether the fields which have constraints are unique field are
	 * modified or not.
	 * 
	 * @param uc
	 * @param o
	 * @param performingCheck
	 *            if set, text fields only count as changed when the value
	 *            differs ignoring case
	 * @return boolean
	 * @throws PhoenixException
	 */
	protected boolean hasUniqueFieldChange(UniqueConstraintDef uc,
			BusinessObject o, boolean performingCheck) throws PhoenixException {
		int[] uniqueFields = uc.getFieldIds();
		for (int index = 0; index < uniqueFields.length; index++) {
			if (o.isFieldChanged(uniqueFields[index])) {
				if (!performingCheck) {
					return true;
				} else {
					// do extra check for string fields 
					BusinessObjectDef bo = uc.getBODef();
					int fieldType = bo.getFieldType(uniqueFields[index]);
					if ((fieldType == 4010) ||
					(fieldType == 4011)) {
						Object newValue = o.getValue(uniqueFields[index]);
						Object oldValue = o.getOriginalValue(uniqueFields[index]);
						// A new null value counts as a change only if there was an original value.
						// A null on both sides is not a change.
						if (newValue == null) {
							if (oldValue != null) {
								return true;
							}
						} else {
							String newValueStr = newValue.toString();
							String oldValueStr = oldValue != null ? oldValue.toString() : null;
							// compare ignoring case
							if (oldValueStr == null || !newValueStr.equalsIgnoreCase(oldValueStr)) {
								return true;
							}
						}	
					} else {
						// if it is not a string field, then just go return true
						return true;
					}
				}
			}
		}
		return false;
	}

	protected BusinessObject[] filterObjectsWithUniqueChange(
			UniqueConstraintDef uc, BusinessObject[] newArray)
			throws PhoenixException {

		if (newArray == null || newArray.length == 0)
			return null;
		List ret = null;
		for (int index = 0; index < newArray.length; index++) {
			if (hasUniqueFieldChange(uc, newArray[index], true/*
				 * perform values
				 * check also (for
				 * string field)
				 */)) {
				if (ret == null)
					ret = new ArrayList();
				ret.add(newArray[index]);
			}
		}
		if (ret == null || ret.size() == 0)
			return null;
		else
			return (BusinessObject[]) ret.toArray(new BusinessObject[ret.size()]);
	}

	/**
	 * Check that array of BOs conform to the uniqueness constraint.
	 * 
	 * @param def
	 *            the unique constraint
	 * @param array
	 *            Array of BOs.
	 * @param o
	 *            Exception object that will hold field failure messages
	 * @return the exception holding the field failures
	 */
	protected BOFieldException checkBatchUniqueness(UniqueConstraintDef def,
			BusinessObject[] array, BOFieldException o)
			throws PhoenixException {

		return checkBatchUniquenessWithScope(def, def, array, o);

	}

	/***
	 * @param from
	 *            UniqueConstraintDef which is checked
	 * @param projWSConDef
	 *            UniqueConstraintDef used to build the check query
	 * @param newArray
	 * @return BOFieldException
	 * @throws PhoenixException
	 */
	protected BOFieldException
	checkBatchUniquenessWithScope(UniqueConstraintDef from,
			UniqueConstraintDef projWSConDef, BusinessObject[] newArray,
			BOFieldException ex) throws PhoenixException {
		return checkBatchUniquenessFiltered(from, projWSConDef, newArray,
				ex, true);
	}

	/**
	 * Filters the batch to objects whose unique fields really changed (when filterByRules is set),
	 * then checks them against each other and against stored rows. Only the first in-batch
	 * duplicate is reported, and it returns at once without running the stored-row query.
	 */
	protected BOFieldException checkBatchUniquenessFiltered(
		   UniqueConstraintDef from, UniqueConstraintDef projWSConDef,
		   BusinessObject[] newArray, BOFieldException ex,
		   boolean filterByRules) throws PhoenixException {

		if (filterByRules)
			newArray = filterObjectsWithUniqueChange(from, newArray);
		if (newArray == null || newArray.length == 0)
			return ex;

		PTransaction pTransaction = getPTransaction();
		StringLocalizer msgLoc = pTransaction.getStringLocalizer();
		// is each value non-dup based on BOs?
		for (int i = 1; i < newArray.length; i++) {
			for (int j = 0; j < i; j++) {
				if (!PeriodActualHelper.isUnique(from, newArray[i], newArray[j])) {
					String val = newArray[i].getString(from.getUniqueFieldId());
					String thisWinTitle = PeriodActualHelper
							.getUserFieldTitle(pTransaction, newArray[i], from.getUniqueFieldId ());
					String specifiedTitle = PeriodActualHelper.getFieldTitle (pTransaction,
						   from.getBODef(), from.getUniqueFieldId());
					String overAllTitle;
					overAllTitle = PeriodActualHelper
							.getUniqueConstraintFieldTitles(pTransaction, from);
					return BOFieldException.addFieldError(ex, 
						overAllTitle,
							msgLoc.getFormattedLocalString(
									"err.FieldNotUniqueWithinBatch",
									new Object[] { overAllTitle, val,
											specifiedTitle  }),
							msgLoc.getFormattedLocalString(
									"err.user.FieldNotUniqueWithinBatch",
									new Object[] { val, thisWinTitle}),
							11L);
				}
			}
		}

		// check against the database in chunks of 512 objects
		int start = 0;
		// The stored-row check runs in windows of at most 512 objects. For example, 1100 objects
		// give the windows 0-512, 512-1024 and 1024-1100.
		int end = newArray.length > 512 ? 512 : newArray.length;

		while (start < newArray.length) {
			String query = PeriodActualHelper.getCheckUniqueSQL(from,
					projWSConDef, newArray, start, end);
			Set set = queryDistinctValues(query);

			if (set != null) {
				String specifiedTitle = PeriodActualHelper.getFieldTitle (pTransaction,
						   from.getBODef(), from.getUniqueFieldId());
				Iterator iter = set.iterator();
				while (iter.hasNext()) {
					String val = (String) iter.next();
					ex = BOFieldException.addFieldError(ex, specifiedTitle,
							msgLoc.getFormattedLocalString("err.FieldNotUniqueBatch",
									new Object[] {
								PeriodActualHelper.getUniqueConstraintFieldTitles(
										pTransaction, from), val, specifiedTitle }),
							msgLoc.getFormattedLocalString(
									"err.user.FieldNotUniqueBatch", new Object[] {
											val,
											PeriodActualHelper.getUserFieldTitle(
													pTransaction, newArray[0],
													from.getUniqueFieldId()) }),
							11L);
				}
			}
			start = end;
			// Caps the window end at the array length so the last, shorter window is still
			// checked.
			end = ((end + 512) > newArray.length) ? newArray.length : end + 512;
		}
		return ex;

	}

	/**
	 * Check that a <code>BO</code> conforms to the uniqueness constraint. The
	 * field must be unique within its specified scope. If no scope is defined
	 * then the field must be unique across the entire table.
	 * 
	 * @param def
	 *            The unique constraint
	 * @param bo
	 *            The <code>BO</code>
	 * @param ex
	 *            The message holder to hold any field failure messages.
	 * 
	 * @return the exception holding the field failures
	 */
	protected BOFieldException checkUniqueField(UniqueConstraintDef def,
			BusinessObject bo, BOFieldException ex) throws PhoenixException {
		if (!hasUniqueFieldChange(def, bo, true))
			return ex;
		// OK, perform the check.

		int uniqueField = def.getUniqueFieldId();
		String val = bo.getString(uniqueField);
		int[] scopedFields = def.getScopeFieldIds();
                // Single unique, just do it.
                if ( scopedFields == null)
                       ex = checkUniqueSingleField ( bo, uniqueField, val, ex );
                // match to scoped field for check.
                else if ( scopedFields.length == 1 ) {
                    Object value = bo.getObject ( scopedFields[0]);
                    ex = checkUniqueScopedField ( bo, uniqueField, val, scopedFields[0], value, ex );
                } else {
                    Object[] values = new Object[scopedFields.length];
                    for (int i = 0; i < values.length; i++)
                         values[i]= bo.getObject (scopedFields[i] );

                    ex = checkUniqueMultiScopedField ( bo, uniqueField, val, 
                            scopedFields, values, ex );
                }
		
		return ex;
	}

  protected BOFieldException checkUniqueSingleField(BusinessObject bo,
                  int uniqueField, String val, BOFieldException ex) throws PhoenixException {

         // A scope field of -1 with a null scope value means uniqueness is checked across the
         // whole table.
         return checkUniqueScopedField( bo, uniqueField, val, -1, null, ex );
  }

  protected BOFieldException checkUniqueScopedField(BusinessObject bo,
                                                              int uniqueField, String val, int scopeField, Object scopeVal,
                                                              BOFieldException ex) throws PhoenixException {
		String existingValue = UniqueValueHelper.getUniqueValue (this, bo.getBODef(), 
                           uniqueField, val, scopeField, scopeVal);
		// The helper is expected to return the given value when no conflict exists. Any other
		// result, including null, is reported as a duplicate carrying the returned value.
		if (!val.equals(existingValue)) {
			PTransaction pTransaction = getPTransaction();
			StringLocalizer locale = pTransaction.getStringLocalizer();
			String specifiedTitle = PeriodActualHelper.getFieldTitle(pTransaction, bo
					.getBODef(), uniqueField);
			String thisWinTitle = PeriodActualHelper.getUserFieldTitle(
					pTransaction, bo, uniqueField);
			ex = BOFieldException.addFieldError(ex, specifiedTitle, locale
					.getFormattedLocalString("err.FieldNotUnique", new Object[] {
							specifiedTitle, existingValue }), locale
					.getFormattedLocalString("err.user.FieldNotUnique",
							new Object[] { thisWinTitle, existingValue }));
		}

		return ex;
	}

    protected BOFieldException checkUniqueMultiScopedField(BusinessObject bo, 
            int uniqueField, String val, int[] scopeFields, Object[] scopeVals, 
            BOFieldException ex) throws PhoenixException {
      
        String existingValue = UniqueValueHelper.getUniqueValueMultiScope (this,  bo.getBODef(), 
                                    uniqueField, val, scopeFields, scopeVals);
        if (!val.equals(existingValue)) {
            PTransaction pTransaction = getPTransaction();
            StringLocalizer locale = pTransaction.getStringLocalizer();
            String specifiedTitle = PeriodActualHelper.getFieldTitle(pTransaction, bo
                    .getBODef(), uniqueField);

            String thisWinTitle = PeriodActualHelper.getUserFieldTitle(
                    pTransaction, bo, uniqueField);
            ex = BOFieldException.addFieldError(ex, specifiedTitle, locale
                    .getFormattedLocalString("err.FieldNotUnique", new Object[] {
                            specifiedTitle, existingValue }), locale
                    .getFormattedLocalString("err.user.FieldNotUnique",
                            new Object[] { thisWinTitle, existingValue }));
        }

        return ex;
    }

	public void processSequenceNumber(BusinessObject bo)
			throws PhoenixException {
		SequenceNumberDef def = bo.getBODef().getSequenceNumber();
		if (def == null)
			return; // no sequence number definition found.
		// The helper is built once with the first definition it sees and is reused for later calls
		// on this engine.
		if (sequenceNumberHelper == null)
			sequenceNumberHelper = new SequenceNumberHelper(def, this);
		sequenceNumberHelper.processSequenceNumber(bo);
	}

	public void processSequenceNumber(BusinessObject[] bos)
			throws PhoenixException {
		if (bos == null || bos.length == 0)
			return;

		SequenceNumberDef def = bos[0].getBODef().getSequenceNumber();
		if (def == null)
			return;
		if (sequenceNumberHelper == null)
			sequenceNumberHelper = new SequenceNumberHelper(def, this);
		sequenceNumberHelper.processSequenceNumber(bos);
	}

	/**
	 * Checks for the key with a select first. The insert is only queued, so it runs when the queue
	 * runs, not inside this method.
	 */
	protected void insertRowIfAbsent(String tablename, String pkfield,
			ObjectId pkid, ObjectId projectId) throws PhoenixException {
		StringBuffer sbSql = new StringBuffer("select count(*) from ")
				.append(tablename).append(" where ").append(pkfield).append(
						" = ?");
		try {
			PrmRowSet rs = executeSelect(sbSql.toString(), Types.INTEGER, pkid);
			rs.first();
			if (rs.getInt(1) == 0) {
				sbSql = new StringBuffer("insert into ").append(tablename)
						.append("(").append(pkfield).append(",proj_id")
						.append(") values(?,?)");
				this.queueParameterizedUpdate(sbSql.toString(), new int[] {
						Types.INTEGER, Types.INTEGER },
						new Object[] { pkid, projectId });
			}
		} catch (SQLException e) {
			throw new PhoenixException("error in check&InsertNewRow:"
					+ e.getMessage(), e);
		} catch (IOException e) {
			throw new PhoenixException("error in check&InsertNewRow:"
					+ e.getMessage(), e);
		}
	}

	/**
	 * Recognize the request option ' Batch Process All Records '.
	 * 
	 * @return true if the request option ' Batch Process All Records ' is
	 *         true; null or not a Boolean will return false.
	 */
	protected boolean isBatchProcessAllRecords() {
		PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
		if (options != null) {
			Object value = options
					.getOption(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
			// Only a Boolean option counts. Any other type, or no option at all, gives false.
			if (value != null && (value instanceof Boolean))
				return (Boolean) value;
		}

		return false;
	}
}
