package com.pelsavia.bo.rules.engines;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.WordUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each public entry point begins a transaction, runs a rules engine that is found by naming
 * convention, and rethrows any PhoenixException. It rolls back only when the transaction was begun
 * here.
 */
class DefaultRulesExecutor implements RulesExecutor {
	private static final String METHOD_SUFFIX = "Changed";
	private static final String PACKAGE_NAME = DefaultRulesExecutor.class
			.getPackage().getName();
	private static final Logger LOGGER = LoggerFactory
			.getLogger(DefaultRulesExecutor.class);

	@Override
	public <T extends BusinessObject> void create(T bo, BODataSource dataSource)
			throws PhoenixException {

		boolean beganTransaction = false;
		try {
			beganTransaction = dataSource.beginTransaction();
			@SuppressWarnings("unchecked")
			Class<T> boClz = (Class<T>) bo.getClass();
			// specific implementations of the rules engine are expected to live
			// in the same package as this class, so we just need the simple
			// name of the business object class used, to find that rules engine
			RulesEngine<T> re = getRulesEngine(boClz, dataSource, true);

			// make sure that the required columns exist
			re.ensureRequiredColumnsExist(bo);

			// this creates a BO with all the default values
			T defaultBO = re.createDefaultBO(bo);
			// A caller-supplied ObjectId is kept only when the key field is marked changed and the
			// id is non-null. Otherwise a new id is generated, so an id set without the changed
			// flag is replaced.
			BusinessObjectDef boDef = bo.getBODef();

			// we need to merge the objectID. Create a new one if its not set
			if (bo.isFieldChanged(boDef.getKeyFieldId())
					&& bo.getObjectId() != null)
				defaultBO.setObjectId(bo.getObjectId());
			else
				defaultBO.setObjectId(EngineUtils.getNewObjectId(boDef));

			// allow subclasses to prepare on top of default values
			re.prepareForCreate(bo, defaultBO);

			// update the ObjectId of caller's BO
			bo.setObjectId(defaultBO.getObjectId());

			// merges the default values on top of newBO
			bo = mergeDefaultToNewBO(defaultBO, bo, false, boClz);

			runCreateRules(dataSource, re, Sets.newHashSet(bo), false,
					beganTransaction);
		} catch (PhoenixException pe) {
			LoggerFactory
					.getLogger(DefaultRulesExecutor.class)
					.error("Error creating Business Object of type "
							+ bo.getBOName(), pe);
			// A rollback failure is only logged, so the original PhoenixException is what
			// propagates.
			if (beganTransaction) {
				try {
					dataSource.rollbackTransaction();
				} catch (Exception ne) {
					LoggerFactory.getLogger(DefaultRulesExecutor.class).error(
							"Failed to roll back transaction.", ne);
				}
			}
			throw pe;
		}
	}

	@Override
	public <T extends BusinessObject> ObjectId[] createBatch(T[] bos,
			BODataSource dataSource) throws PhoenixException {
		boolean beganTransaction = false;
		try {
			beganTransaction = dataSource.beginTransaction();
			@SuppressWarnings("unchecked")
			Class<T> boClz = (Class<T>) bos[0].getClass();
			// specific implementations of the rules engine are expected to live
			// in the same package as this class, so we just need the simple
			// name of the business object class used, to find that rules engine
			RulesEngine<T> re = getRulesEngine(boClz, dataSource, true);
			// Insertion order keeps the returned ids in the order the objects were merged,
			// matching the input array.
			Set<T> mergedBOs = Sets.newLinkedHashSet();
			for (T bo : bos) {
				// make sure that the required columns exist
				re.ensureRequiredColumnsExist(bo);

				// this creates a BO with all the default values
				T defaultBO = re.createDefaultBO(bo);

				BusinessObjectDef boDef = bo.getBODef();

				// we need to merge the objectID. Create a new one if its not
				// set
				if (bo.isFieldChanged(boDef.getKeyFieldId())
						&& bo.getObjectId() != null)
					defaultBO.setObjectId(bo.getObjectId());
				else
					defaultBO.setObjectId(EngineUtils.getNewObjectId(boDef));

				// allow subclasses to prepare on top of default values
				re.prepareForCreate(bo, defaultBO);

				// update the ObjectId of caller's BO
				bo.setObjectId(defaultBO.getObjectId());

				// merges the default values on top of newBO
				bo = mergeDefaultToNewBO(defaultBO, bo, false, boClz);
				mergedBOs.add(bo);
			}
			runCreateRules(dataSource, re, mergedBOs, true, beganTransaction);
			// Sized from the merged set rather than the input array.
			ObjectId[] ids = new ObjectId[mergedBOs.size()];
			int i = 0;
			for (T bo : mergedBOs) {
				ids[i] = bo.getObjectId();
				i++;
			}
			return ids;
		} catch (PhoenixException pe) {
			LoggerFactory.getLogger(DefaultRulesExecutor.class).error(
					"Error creating Business Object of type ", pe);
			if (beganTransaction) {
				try {
					dataSource.rollbackTransaction();
				} catch (Exception ne) {
					LoggerFactory.getLogger(DefaultRulesExecutor.class).error(
							"Failed to roll back transaction.", ne);
				}
			}
			throw pe;
		}
	}

	@Override
	public <T extends BusinessObject> void update(T bo, BODataSource dataSource,
			RulesEngine<T> re) throws PhoenixException {
		boolean beganTransaction = false;
		try {
			@SuppressWarnings("unchecked")
			Class<T> boClz = (Class<T>) bo.getClass();
			beganTransaction = dataSource.beginTransaction();
			// Only the modified fields plus those the rules need are loaded. A rule reading any
			// other field sees it unloaded.
			Set<String> requiredFields = buildDefaultRequiredFieldSet(bo, re,
					bo.getModifiedFields());
			T mergedBO = dataSource.getBusinessObject(boClz, bo.getObjectId(),
					StrUtil.collectionToCSV(requiredFields));
			if (mergedBO == null) {
				String sError = dataSource.getTransaction().getStringLocalizer()
						.getLocalString("err.InstanceHasBeenDeletedWhenUpdate");
				throw new BONotFoundException(bo.getBODef(), sError);
			}

			// update to the fields that have changed
			mergedBO.setChangedValues(bo);
			runUpdateRules(dataSource, re,
					Arrays.<T> asList(mergedBO), false, beganTransaction);
		} catch (PhoenixException pe) {
			LoggerFactory
					.getLogger(DefaultRulesExecutor.class)
					.error("Error updating Business Object of type "
							+ bo.getBOName() + " with ID: " + bo.getObjectId(),
							pe);
			if (beganTransaction) {
				try {
					dataSource.rollbackTransaction();
				} catch (Exception ne) {
					LoggerFactory.getLogger(DefaultRulesExecutor.class).error(
							"Failed to roll back transaction.", ne);
				}
			}
			throw pe;
		}
	}

	@Override
	public <T extends BusinessObject> void update(T bo,
			BODataSource dataSource) throws PhoenixException {
		@SuppressWarnings("unchecked")
		Class<T> boClz = (Class<T>) bo.getClass();
		// False marks the engine as running an update, not a create.
		RulesEngine<T> re = getRulesEngine(boClz, dataSource, false);
		update(bo, dataSource, re);
	}

	@Override
	public <T extends BusinessObject> void updateBatch(T[] bos,
			BODataSource dataSource) throws PhoenixException {
		boolean beganTransaction = false;
		// Resolved outside the try so the catch block can log the class name.
		@SuppressWarnings("unchecked")
		Class<T> boClz = (Class<T>) bos[0].getClass();
		try {
			beganTransaction = dataSource.beginTransaction();
			// specific implementations of the rules engine are expected to live
			// in the same package as this class, so we just need the simple
			// name of the business object class used, to find that rules engine
			RulesEngine<T> re = getRulesEngine(boClz, dataSource, false);

			// union of the modified fields of all bos passed
			BitSet bs = new BitSet();
			for (T bo : bos) {
				bs.or(bo.getModifiedFields());
			}
			// A throwaway object carrying the union lets the required field set be built once for
			// the whole batch.
			T tmpBO = ServerBOCreator.createBusinessObject(boClz, null, null,
					bs);
			Set<String> requiredFields = buildDefaultRequiredFieldSet(tmpBO, re,
					bs);

			Set<T> originalBOs = dataSource.getBusinessObjects(boClz,
					StrUtil.collectionToCSV(requiredFields),
					EngineUtils.generateObjectIdFilter(bos));
			if (originalBOs.isEmpty()) {
				String sError = dataSource.getLocalizer().getLocalString(
						"err.InstanceHasBeenDeletedWhenUpdate");
				throw new BONotFoundException(bos[0].getBODef(), sError);
			}
			Map<ObjectId, T> boLookupMap = Maps.newHashMap();
			for (T bo : originalBOs) {
				boLookupMap.put(bo.getObjectId(), bo);
			}
			Set<T> mergedBOs = Sets.newLinkedHashSet();

			// need to look for options that specify that we should always
			// override/fill in the new value in choice/new value output
			boolean keepNewValue = optionExists(dataSource.getTransaction()
					.getRequest().getRequestOptions(),
					PRequestOptionItem.SERVICE_UPDATE,
					PRequestOptionItem.API,
					PRequestOptionItem.MINIMUM_FORCED_UPDATE);

			for (T bo : bos) {
				// A single missing id aborts the whole batch.
				T origBO = boLookupMap.get(bo.getObjectId());
				if (origBO == null) {
					String sError = dataSource.getLocalizer().getLocalString(
							"err.InstanceHasBeenDeletedWhenUpdate");
					throw new BONotFoundException(bo.getBODef(), sError);
				}
				// merges on top of existing values from database
				origBO.setValues(bo, false, keepNewValue);
				// The database copy, overlaid with the caller's changes, is what the rules run
				// against. The caller's objects are not modified.
				mergedBOs.add(origBO);
			}
			runUpdateRules(dataSource, re, mergedBOs, true, beganTransaction);
		} catch (PhoenixException pe) {
			LoggerFactory.getLogger(DefaultRulesExecutor.class).error(
					"Error updating Business Objects of type "
							+ boClz.getSimpleName(), pe);
			if (beganTransaction) {
				try {
					dataSource.rollbackTransaction();
				} catch (Exception ne) {
					LoggerFactory.getLogger(DefaultRulesExecutor.class).error(
							"Failed to roll back transaction.", ne);
				}
			}
			throw pe;
		}
	}

	protected <T extends BusinessObject> void runCreateRules(
			BODataSource dataSource, RulesEngine<T> re, Collection<T> bos,
			boolean isBatch, boolean beginTransaction) throws PhoenixException {
		re.validateFieldsBatch(bos);

		// services path
		if (isAPIImport(dataSource.getTransaction())) {
			for (T bo : bos) {
				re.prepareForImport(bo);
				// Engine state is reset after each object so one object's preparation does not
				// leak into the next.
				re.reset();
			}
		}
		// Validated again after prepareForImport, so values filled in by import preparation are
		// checked too.
		re.validateFieldsBatch(bos);
		for (T bo : bos) {
			re.validateFields(bo);
			re.reset();
		}
		re.ensureUnique(bos);
		// The sequence number definition comes from the first object, so all objects must share
		// one BODef. An empty collection throws NoSuchElementException here.
		SequenceNumberDef snDef = bos.iterator().next().getBODef()
				.getSequenceNumber();
		if (snDef != null) {
			new SequenceNumberGenerator<T>(snDef, dataSource)
					.processSequenceNumber(bos, true);
		}

		for (T bo : bos) {
			// compute the right order of the methods call
			Set<String> updatedFields = buildUpdateFieldOrder(bo,
					bo.getModifiedFields());
			for (String field : updatedFields) {
				invokeRulesMethod(bo, re, field);
			}
			re.commitOriginalObjects(bo);
			re.performAdditionalRules(bo);
			re.reset();
		}
		// Related objects are committed after the general batch rules and again after the
		// create-only batch rules. Only the second commit passes true.
		re.performAdditionalBatchRules(bos);
		re.commitRelatedObjects(false);
		re.performAdditionalCreateBatchRules(bos);
		re.commitRelatedObjects(true);
		// When the caller owns the transaction, nothing is committed here and doPostCommit is not
		// run.
		if (beginTransaction) {
			dataSource.commitAllChanges();
			for (T bo : bos) {
				re.doPostCommit(bo);
			}
		}
	}

	private <T extends BusinessObject> void runUpdateRules(
			BODataSource dataSource, RulesEngine<T> re, Collection<T> bos,
			boolean isBatch, boolean beganTransaction) throws PhoenixException {
		re.init(bos);
		// With MINIMUM_FORCED_UPDATE present, import preparation, validation, uniqueness checks
		// and sequence numbers are all skipped. Only the per-field rules and the batch rules run.
		if (!optionExists(dataSource.getTransaction().getRequest()
				.getRequestOptions(), PRequestOptionItem.MINIMUM_FORCED_UPDATE)) {
			// services path
			if (isAPIImport(dataSource.getTransaction())) {
				for (T bo : bos) {
					re.prepareForImport(bo);
					re.reset();
				}
			}

			re.validateFieldsBatch(bos);
			for (T bo : bos) {
				re.validateFields(bo);
			}
			re.ensureUnique(bos);
			SequenceNumberDef snDef = bos.iterator().next().getBODef()
					.getSequenceNumber();
			if (snDef != null) {
				new SequenceNumberGenerator<T>(snDef, dataSource)
						.processSequenceNumber(bos, false);
			}
		}
		processBOsForUpdate(re, bos, isBatch, dataSource);
		// Committed both before and after performAdditionalBatchRules, so related objects from
		// per-object rules are written before the batch rules run.
		re.commitRelatedObjects(false);
		re.performAdditionalBatchRules(bos);
		re.commitRelatedObjects(false);
		if (beganTransaction) {
			dataSource.commitAllChanges();
			for (T bo : bos) {
				re.doPostCommit(bo);
			}
		}
	}

	protected <T extends BusinessObject> void processBOsForUpdate(
			RulesEngine<T> re, Collection<T> bos, boolean isBatch,
			BODataSource dataSource) throws PhoenixException {
		for (T bo : bos) {
			// compute the right order of the methods call
			Set<String> updatedFields = buildUpdateFieldOrder(bo,
					bo.getModifiedFields());
			for (String field : updatedFields) {
				invokeRulesMethod(bo, re, field);
			}
			re.commitOriginalObjects(bo);
			re.performAdditionalRules(bo);
			re.reset();
		}
	}

	private boolean optionExists(PRequestOptions options,
			PRequestOptionItem... items) {
		if (options != null) {
			for (PRequestOptionItem i : items) {
				if (options.getOption(i) != null) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Check if the call was triggered from an API import.
	 * 
	 * @param transaction
	 *            Phoenix request transaction
	 * @return true if the import option is either CREATE_NEW or UPDATE_EXISTING
	 */
	protected final boolean isAPIImport(PTransaction transaction) {
		String sImportOption = transaction.getImportOption();
		return "CREATE_NEW".equals(sImportOption)
				|| "UPDATE_EXISTING".equals(sImportOption);
	}

	/**
	 * Returns a new object built on the default BO's row set with the caller's values overlaid.
	 * Callers must use the returned instance, not newBO.
	 */
	private <T extends BusinessObject> T mergeDefaultToNewBO(T defaultBO,
			T newBO, boolean fromAPI, Class<T> boClz) throws PhoenixException {
		// Use the prmrowset from the default BO
		T bo = ServerBOCreator.createBusinessObject(boClz,
				defaultBO.getPrmRowSet(), 1);
		bo.setValues(newBO, true, fromAPI);
		return bo;
	}

	/**
	 * Invokes the rules method for the specified business object and field
	 * using reflection.
	 * 
	 * @param bo
	 *            business object
	 * @param re
	 *            rules engine
	 * @param field
	 * @throws PhoenixException
	 *             exception from the called method
	 */
	protected <T extends BusinessObject> void invokeRulesMethod(T bo,
			RulesEngine<T> re, String field) throws PhoenixException {
		try {
			// The target must be a public method named field + "Changed" whose single parameter is
			// exactly the runtime class of bo. For example, field "startDate" looks up
			// startDateChanged. A method declared for a superclass parameter is not found and is
			// silently skipped.
			Method m = re.getClass().getMethod(field + METHOD_SUFFIX,
					bo.getClass());
			m.invoke(re, bo);
		} catch (InvocationTargetException ite) {
			// Need to catch this here to log proper exception
			LOGGER.error("Exception thrown when running rules for field: {}",
					field, ite.getCause());
			// A PhoenixException from the rule is unwrapped so callers see it unchanged. Any other
			// cause is wrapped.
			if (ite.getCause() instanceof PhoenixException) {
				throw (PhoenixException) ite.getCause();
			} else {
				throw new PhoenixException(
						"Received exception invoking rules on "
								+ bo.getClass().getSimpleName() + " for field "
								+ field, ite.getCause());
			}
		} catch (IllegalArgumentException | IllegalAccessException
				| SecurityException | NoSuchMethodException e) {
			/*
			 * Do nothing here as this just means that no method was found which
			 * is okay.
			 */
		}
	}

	/**
	 * Calculates an ordered set of method names based on the updateGroup
	 * defined in the BODef and then the original field called by the user.
	 * 
	 * @param bo
	 * @param modifiedFields
	 * @return
	 */
	protected <T extends BusinessObject> Set<String> buildUpdateFieldOrder(
			T bo, BitSet modifiedFields) {
		// A linked set runs each update group's method only once, even when several of its fields
		// changed. Groups are ordered by the lowest set field id in each.
		Set<String> fields = Sets.newLinkedHashSet();
		BusinessObjectDef boDef = bo.getBODef();
		// we need to use the BitSet from the BO and not the
		// passed-in bitset because some modified fields are set from
		// within the RulesEngine and would not be part of
		// "modifiedFields"
		BitSet bs = bo.getModifiedFields();
		FieldDef fd;
		for (int i = bs.nextSetBit(0); i >= 0; i = bs.nextSetBit(i + 1)) {
			fd = boDef.findField(i);
			String updateGroup = fd.getUpdateGroup();
			// A field with no update group uses its own name. Either way the first letter is
			// lowercased, so group "Dates" maps to datesChanged.
			if (StrUtil.isEmpty(updateGroup)) {
				updateGroup = fd.getName();
			}
			fields.add(WordUtils.uncapitalize(updateGroup));
		}
		return fields;
	}

	/**
	 * Creates a RulesEngine instance for the specified class. By convention, all
	 * rules engine implementation names are expected to finish with the
	 * RulesEngine suffix, and live in the same package as this class. Those
	 * implementation are also expected to have a (BODataSource, boolean)
	 * constructor.
	 * 
	 * @param clz
	 * @param dataSource
	 * @param isCreate
	 * @return a new rules engine instance
	 * @throws PhoenixException
	 */
	@SuppressWarnings("unchecked")
	private <T extends BusinessObject> RulesEngine<T> getRulesEngine(
			Class<T> clz, BODataSource dataSource, boolean isCreate)
			throws PhoenixException {
		try {
			// For a business object class Foo this loads FooRulesEngine from this package. Any
			// failure to load or construct it becomes a PhoenixException.
			Class<?> rulesClz = Class.forName(PACKAGE_NAME + "."
					+ clz.getSimpleName() + "RulesEngine");
			return (RulesEngine<T>) rulesClz.getConstructor(BODataSource.class,
					boolean.class).newInstance(dataSource, isCreate);
		} catch (Exception e) {
			LOGGER.error("Failed to find rules engine for class {}. Using default.",
					clz.getName(), e);
			throw new PhoenixException("Failed to find RulesEngine "
					+ "implementation for class " + clz.getName());
		}
	}

	private <T extends BusinessObject> Set<String> buildDefaultRequiredFieldSet(
			T bo, RulesEngine<T> rulesEngine, BitSet bs)
			throws PhoenixException {
		// A TreeSet removes duplicates and keeps the field list sorted, so the generated CSV is
		// stable.
		Set<String> fieldSet = new TreeSet<String>();
		// Ids with no defined field are skipped through the caught IndexOutOfBoundsException.
		for (int i = 0; i < bs.length(); i++) {
			try {
				if (bs.get(i)) {
					fieldSet.add(bo.getFieldName(i));
				}
			} catch (IndexOutOfBoundsException e) {
				// we only catch because getFieldName throws the exception for
				// all field Id that are not defined.
			}
		}
		// add cost fields
		fieldSet.addAll(bo.getBODef().getCostFields());

		// add eventing fields
		FieldDef[] fieldDefs = bo.getBODef().getFieldDef();
		// Eventing fields are always loaded, whether or not they were modified.
		for (FieldDef fd : fieldDefs) {
			if (fd.supportsEventing()) {
				fieldSet.add(fd.getName());
			}
		}
		// add fields required by the rules engine
		fieldSet.addAll(rulesEngine.getRequiredFields(bo));

		// add custom unique constraint required fields
		UniqueConstraintDef[] ucs = bo.getBODef().getUniqueConstraints();
		if (ucs != null) {
			for (UniqueConstraintDef uc : ucs) {
				// Constraint fields are loaded only when one of them differs from its original
				// value.
				if (needUniquenessCheck(uc, bo, false)) {
					int[] fieldIds = uc.getFieldIds();
					for (int fieldId : fieldIds) {
						fieldSet.add(bo.getFieldName(fieldId));
					}
				}
			}
		}

		// add sequence number required fields
		SequenceNumberDef snDef = bo.getBODef().getSequenceNumber();
		if (snDef != null && EngineUtils.needSeqNoCheck(snDef, bo)) {
			int[] fieldIds = snDef.getFieldIds();
			for (int fieldId : fieldIds) {
				fieldSet.add(bo.getFieldName(fieldId));
			}
		}
		return fieldSet;
	}

	/**
	 * Returns true at the first constraint field whose value differs from the original. With
	 * bCheckValue false, any difference counts.
	 */
	private boolean needUniquenessCheck(UniqueConstraintDef uc,
			BusinessObject bo, boolean bCheckValue) throws PhoenixException {
		int[] fieldIds = uc.getFieldIds();
		BusinessObjectDef boDef = uc.getBODef();
		for (int i = 0; i < fieldIds.length; i++) {
			if (!bo.equalsToOriginalValue(fieldIds[i])) {
				if (!bCheckValue) {
					return true;
				}
				// With bCheckValue true, a case-only change on the two listed types does not
				// count: "ABC" to "abc" needs no check. Two nulls count as equal.
				int iUniqueFieldType = boDef.getFieldType(fieldIds[i]);
				// only these two field types are compared case-insensitively
				if (iUniqueFieldType != 4010
						&& iUniqueFieldType != 4011) {
					return true;
				}
				Object v1 = bo.getValue(fieldIds[i]);
				Object v2 = bo.getOriginalValue(fieldIds[i]);
				if (v1 == null) {
					if (v2 != null) {
						return true;
					}
				} else {
					if (v2 == null) {
						return true;
					}
					if (!v1.toString().equalsIgnoreCase(v2.toString())) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
