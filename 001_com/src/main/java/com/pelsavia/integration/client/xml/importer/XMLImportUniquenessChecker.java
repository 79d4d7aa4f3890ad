package com.pelsavia.integration.client.xml.importer;

import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.xml.importer.context.ImportContext;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.XSDHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides methods for uniqueness checking logic for the XMLImporter.
 */
public class XMLImportUniquenessChecker<T extends BusinessObject> {

	/**
	 * Logger used for reporting.
	 */
	protected static Logger logger = 
		Logger.getLogger(XMLImporter.class.getName());

	protected ImportContext idResolver;

	protected InternalBOHelper<T> boHelper;
	protected Session session;
	private Map<String, Integer> maxFieldLengths;

	protected List<UniqueConstraintChecker> constraintCheckers = new ArrayList<UniqueConstraintChecker>();

	/**
	 * XMLImportUniquenessChecker has two use cases:
	 * matching incoming nodes against existing objects in the database and
	 * matching incoming nodes against existing nodes being imported.
	 * 
	 * For check database match make, the database objects are loaded and
	 * cached prior to importing new nodes. loadFields provides the fields
	 * to load for the database match comparison.
	 * 
	 * For checking against imported nodes, that check is later made against the
	 * incoming nodes directly. loadFields does not apply to that check.
	 */
	protected String [] loadFields;

	/**
	 * If projectId is null and the object type is not project scoped,
	 *   no candidates are loaded.
	 * If projectId is not-null and not empty, we load all objects
	 *   associated with the project.
	 * If projectId is null but the object type is project scoped, we load all
	 *   objects regardless of the project objectId.
	 */
	protected String projectId;

	/**
	 * String value of the object ID whose WBSObjectId references are not
	 * treated as part of a uniqueness key.
	 */
	protected String objectId;

	/**
	 * Matching objects loaded from the database.
	 */
	protected List<BusinessObject> matches = null;

	private boolean loaded = false;

	/**
	 * Creates the checker.
	 */
	public XMLImportUniquenessChecker(ImportContext resolver, 
			InternalBOHelper boHelper, Session s, 
			String [] loadFields, String projectId, ObjectId objectId) 
      throws BusinessObjectException {

		this.idResolver = resolver;
		this.boHelper = boHelper;
		session = s;

		maxFieldLengths = boHelper.getMaxFieldLengthMap(s);

		this.loadFields = loadFields;
		this.projectId = projectId;
		this.objectId = objectId == null ? null : objectId.toString();
		
		UniqueConstraintDef [] defs = boHelper.getBODef().getUniqueConstraints();
		if (defs != null) {
			for (UniqueConstraintDef def : defs) {
				constraintCheckers.add(new UniqueConstraintChecker(def, boHelper, this.objectId));
			}
		}

		//
		// The code below is to handle two objects - FinancialPeriod and
		// ProjectResource - which have uniqueness characteristics that can't
		// be handled by UniqueConstraintChecker.  For ProjectResource, there
		// are two types of uniqueness, depending on whether a WBS Id is set or
		// not.  For all other objects, we can rely on the centralized constraint checking.
		//
		if ("FinancialPeriod".equals(boHelper.getClassName())) {
			constraintCheckers.add(new FinancialPeriodUniqueConstraintChecker());
		} else if ("ProjectResource".equals(boHelper.getClassName())) {
			constraintCheckers.add(new ProjectResourceUniqueConstraintChecker(boHelper, this.objectId));
		}
	}

	private List<ImportNode> importedNodes = new ArrayList<ImportNode>();

	/**
	 * Checks if there is a match for the given node and auto-makes
	 * the match unique if there is.
	 * 
	 * @param node The node being imported.
	 * @param id The TX ID for the operation.
	 * @return true if the node is unique or could be made unique.
	 * @throws BusinessObjectException
	 * @throws NetworkException
	 * @throws ServerException
	 */
	public boolean checkNode(ImportNode node, RemoteTXId id) 
      throws BusinessObjectException, ServerException, 
			NetworkException, XMLImporterException {

		// Values are cut to the stored field length before any matching. This way the comparisons
		// see the value as it would be saved. The trim can shorten the value further than maxLen.
		if (maxFieldLengths != null && !maxFieldLengths.isEmpty()) {
			Iterator<String> keys = maxFieldLengths.keySet().iterator();

			while (keys.hasNext()) {
				// Enforce the max length of each field before doing anything else.
				String s = keys.next();
				int maxLen = maxFieldLengths.get(s).intValue();

				String s1 = node.getAttribute(s);

				if (s1 != null && s1.length() > maxLen) {
					s1 = s1.substring(0, maxLen).trim();

					String logMsg = MessageFormat.format(
							"{0} : {1} was shortened from ''{2}'' to ''{3}''.", //$NON-NLS-1$
							ImportLogFormatter.format(node, boHelper), s, node.getAttribute(s), s1);
					logger.log(Level.CONFIG, logMsg);

					node.setAttribute(s, s1);
				}
			}
		}

		prepare(node);

		// In this class the load runs only once, guarded by loaded. Subclasses may load per node,
		// so the call comes after prepare and after length enforcement.
		loadCandidates(node, id);

		for (UniqueConstraintChecker checker : constraintCheckers) {
			// captureNode must run before each conflict test. It snapshots the node's values and
			// the original key that the loop restores on failure.
			checker.captureNode(node, idResolver);

			boolean match = !conflictsWithExisting(checker, node);

			// Each pass bumps the key counter once and tests again. The loop ends when the key is
			// unique, or when makeKeyUnique can no longer shorten the base to fit.
			while (match) {
				if (checker.hasKeyField()) {
					if (makeKeyUnique(checker, node)) {
						node.setAttribute(checker.getKeyField(), checker.getCurrentValue());

						// uniqueness just changed
						loadCandidates(node, id);
					}
					else {
						// Puts the key back to its imported value, so a rejected node is left
						// unchanged.
						node.setAttribute(checker.getKeyField(), checker.getOriginalValue());

						String logMsg = MessageFormat.format(
								"{0} : unable to modify field {1} (''{2}'') to avoid unique constraint error.", //$NON-NLS-1$
								ImportLogFormatter.format(node, boHelper), checker.getKeyField(), checker.getOriginalValue());
						logger.log(Level.CONFIG, logMsg);
						return false;
					}
				}
				else {
					String logMsg = MessageFormat.format(
							"{0} : encounter unique constraint conflict that cannot be avoided.", //$NON-NLS-1$
							ImportLogFormatter.format(node, boHelper));
					logger.log(Level.CONFIG, logMsg);

					return false;
				}
				match = !conflictsWithExisting(checker, node);
			}

			if (checker.isModified()) {
				String logMsg = MessageFormat.format(
						"{0} : {1} was modified from ''{2}'' to ''{3}'' to avoid unique constraint error.", //$NON-NLS-1$
						ImportLogFormatter.format(node, boHelper), checker.getKeyField(), 
						checker.getOriginalValue(), checker.getCurrentValue());
				logger.log(Level.CONFIG, logMsg);
			}
		}

		// Only accepted nodes take part in later node-to-node matching.
		importedNodes.add(node);
		return true;
	}

	/**
	 * Override this method to do per-node preparation before anything
	 * else happens.
	 * 
	 * @param node The node being imported.
	 */
	protected void prepare(ImportNode node) { }

	/**
	 * Returns a numeric string that minMaxLength parses with Integer.parseInt, so an override must
	 * return digits only. The default "999" caps a key length at 999 characters for nodes that
	 * have children.
	 */
	protected String getMaxSuffix(ImportNode node) {
		// Caps the max key length of nodes that have children.
		// Override if a business object needs a different value.
		return "999"; //$NON-NLS-1$
	}

	/**
	 * Finds and sets a unique value on the node for the target key field.
	 * 
	 * @param node The node being imported.
	 * @return True if the method successfully made the match unique, false if it could not.
	 */
	private boolean makeKeyUnique(UniqueConstraintChecker checker, ImportNode node) {
		if (!checker.hasKeyField())
			return false;

		String strKey = checker.getCurrentValue();

		// Only the text after the last dash is tried as a counter. For "A-B" the parse of "B"
		// fails, and the whole key becomes the base name, giving "A-B-1".
		int lastIndexOfDash = strKey.lastIndexOf('-');
		int num = -1;
		String strNum = null;

		if (lastIndexOfDash >= 0) {
			strNum = strKey.substring(lastIndexOfDash + 1);

			try {
				num = Integer.parseInt(strNum);
			}
			catch (NumberFormatException nfe) {
				strNum = null;
				num = -1;
				lastIndexOfDash = -1;
			}
		}

		int numDigits = -1;
		// The next counter is 1 when there is no numeric suffix, otherwise the parsed value plus
		// one. For example, "ABC-9" gives "10" and "ABC" gives "1".
		String strNextNum = String.valueOf(num < 0 ? 1 : num + 1);

		numDigits = strNextNum.length();

		String strInitialName = (num < 0) ? strKey : strKey.substring(0, lastIndexOfDash);

		if (strNum != null) {
			int digits = strNum.length();

			// If the new number fits in the old suffix width, the old width is kept with zero
			// padding. "ABC-007" becomes "ABC-008" and "ABC-09" becomes "ABC-10". In this case the
			// length never grows, so no length check is needed.
			if (digits >= numDigits) {
				StringBuilder sb = new StringBuilder(strInitialName);
				sb.append('-');

				for (int q = 0; q < (digits - numDigits); q++) {
					sb.append('0');
				}

				sb.append(strNextNum);

				checker.setCurrentValue(sb.toString());
				return true;
			}
		}

		// no numeric suffix yet, or the new number is wider than the existing number
		int desiredLength = strInitialName.length() + 1 + strNextNum.length();
		// Reached when there is no suffix or the counter gained a digit ("ABC-9" gives "ABC-10").
		// The result can then be longer than the field allows.
		Integer maxKeyLength = minMaxLength((maxFieldLengths == null) ? null : maxFieldLengths.get(checker.getKeyField()), node);
		if (maxKeyLength != null && maxKeyLength.intValue() < desiredLength) {
			// The base name is cut so that base, dash and counter fit exactly. With a max of 6,
			// "ABCDEF" and counter "1" give 6-1-1=4, so the result is "ABCD-1". Zero or less means
			// even the dash and counter do not fit, and the key cannot be made unique.
			int targetLength = maxKeyLength.intValue() - 1 - strNextNum.length();

			if (targetLength <= 0)
				return false;

			strInitialName = strInitialName.substring(0, targetLength);
		}

		StringBuilder sb = new StringBuilder(strInitialName);
		sb.append('-');
		sb.append(strNextNum);

		checker.setCurrentValue(sb.toString());
		return true;
	}

	/**
	 * Returns the smaller of the field limit and getMaxSuffix, and only for nodes with children. A
	 * null field limit stays null, so no cap is applied even when the node has children.
	 */
	private Integer minMaxLength(Integer currentMax, ImportNode node) {
		// currentMax is the max length for this field. If the node has
		// children, the max suffix value is used instead when it is smaller.
		Integer result = currentMax;

		if (node.hasChildren()) {
			int m = Integer.parseInt(getMaxSuffix(node));

			if (result != null && m < result.intValue())
				result = Integer.valueOf(m);
		}

		return result;
	}

	/**
	 * Returns true if the checker matches neither a loaded object nor
	 * a node imported so far.
	 * 
	 * @throws XMLImporterException
	 */
	protected boolean conflictsWithExisting(UniqueConstraintChecker checker, ImportNode node) 
      throws XMLImporterException {
		
		// Returns false as soon as a loaded object or an earlier imported node matches, and true
		// only when nothing matches. checkNode therefore treats a false result as a conflict.
		try {
			if (matches != null) {
				for (BusinessObject e : matches) {
					if (checker.matchesObject(e))
						return false;
				}
			}

			// Not a match against a pre-existing object, now see if it
			// is a match against an object we're importing.
			for (ImportNode e : importedNodes) {
				if (checker.matchesNode(e))
					return false;
			}

			return true;
		} catch (BusinessObjectException boe) {
			throw new XMLImporterException(boHelper.getClassName() + ": error when checking uniqueness. " + boe.getMessage(), boe); //$NON-NLS-1$
		}
	}

	/**
	 * Loads the candidate objects for matching, once.
	 * 
	 * @param node The node being imported.
	 * @param id The TX ID for the operation.
	 * @throws BusinessObjectException
	 * @throws NetworkException
	 * @throws ServerException
	 */
	protected void loadCandidates(ImportNode node, RemoteTXId id) 
      throws BusinessObjectException, ServerException, NetworkException {

		// The base loader queries the database once per checker. Later calls, including the ones
		// that follow key changes, do nothing.
		if (loaded)
			return;

		String className = boHelper.getClassName();
		// With no constraints there is nothing to compare, so the load is skipped. ResourceRate is
		// also never loaded.
		if (constraintCheckers.isEmpty() || "ResourceRate".equals(className)) { //$NON-NLS-1$
			loaded = true;
			return;
		}

		String filter = null;

		if ("ActivityCode".equals(className)) { //$NON-NLS-1$
			if (projectId == null)
				filter = "CodeTypeScope = '"+ActivityCodeTypeScope.GLOBAL.getValue()+"' or CodeTypeScope = '"+ActivityCodeTypeScope.EPS.getValue()+"'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			else
				filter = "CodeTypeScope = '"+ActivityCodeTypeScope.PROJECT.getValue()+"' and ProjectObjectId = "+projectId; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else if ("ActivityCodeType".equals(className)) { //$NON-NLS-1$
			if (projectId == null)
				filter = "Scope = '"+ActivityCodeTypeScope.GLOBAL.getValue()+"' or Scope = '"+ActivityCodeTypeScope.EPS.getValue()+"'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			else
				filter = "Scope = '"+ActivityCodeTypeScope.PROJECT.getValue()+"' and ProjectObjectId = "+projectId; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else if (ProjectScopedTypes.isProjectScoped(className) || projectId != null) {
			// A project-scoped type with a null or empty projectId loads with a null filter,
			// meaning every object of the type is loaded.
			if (projectId != null && !projectId.equals("")) { //$NON-NLS-1$
				if ("Relationship".equals(className)) //$NON-NLS-1$
					filter = "PredecessorProjectObjectId = "+projectId+" or SuccessorProjectObjectId = "+projectId; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				else
					filter = "ProjectObjectId = "+projectId; //$NON-NLS-1$
			}
		}
		else {
			// not project-scoped and no project id: no candidates are loaded.
			loaded = true;
			return;
		}

		PRequestOptions options = new PRequestOptions(
			PRequestOptionItem.IMPORTER_MATCH_MAKING, Boolean.TRUE);

		BOIterator<T> i = boHelper.load(session, loadFields, 
				filter, null, options, id);
		// matches is replaced, not appended to. This is safe only because the loaded flag stops a
		// second run.
		matches = new LinkedList<BusinessObject>();

		while (i.hasNext()) 
			matches.add(i.next());

		loaded = true;
	}

	
	/**
	 * Two rules apply. With a WBS set, the key is WBS plus resource plus role. Without one, it is
	 * project plus resource plus role, and only among objects that also have no WBS.
	 */
	class ProjectResourceUniqueConstraintChecker extends XMLImportUniquenessChecker<T>.UniqueConstraintChecker {
		String resourceValue = null;
		String resourceKey = null;
		String roleValue = null;
		String roleKey = null;
		String wbsValue = null;
		String wbsKey = null;
		String projectValue = null;
		String projectKey = null;
		
		ProjectResourceUniqueConstraintChecker(InternalBOHelper<T> boh, String objectId) {
			// The qualified super call binds the inner superclass to the same outer checker
			// instance.
			XMLImportUniquenessChecker.this.super();
			
			this.boHelper = boh;
			this.objectId = objectId;
		}

		@Override
		boolean hasKeyField() {
			return false;
		}

		@Override
		boolean isModified() {
			return false;
		}

		@Override
		void captureNode(ImportNode node, ImportContext resolver) {
			resourceValue = node.getAttribute("ResourceObjectId"); //$NON-NLS-1$
			// Keys for database comparison are resolved IDs. An ID that cannot be resolved becomes
			// null. The raw values are kept for node-to-node comparison.
			ObjectId id = resolver.resolveId("Resource", ObjectId.fromString(resourceValue)); //$NON-NLS-1$
			resourceKey = id == null ? null : id.toString();

			roleValue = node.getAttribute("RoleObjectId"); //$NON-NLS-1$
			id = resolver.resolveId("Role", ObjectId.fromString(roleValue)); //$NON-NLS-1$
			roleKey = id == null ? null : id.toString();

			wbsValue = node.getAttribute("WBSObjectId"); //$NON-NLS-1$
			id = resolver.resolveId("WBS", ObjectId.fromString(wbsValue)); //$NON-NLS-1$
			wbsKey = id == null ? null : id.toString();

			projectValue = node.getAttribute("ProjectObjectId"); //$NON-NLS-1$
			id = resolver.resolveId("Project", ObjectId.fromString(projectValue)); //$NON-NLS-1$
			projectKey = id == null ? null : id.toString();
		}

		@Override
		boolean matchesObject(BusinessObject obj) throws BusinessObjectException {
			// true if 'this' matches 'obj'
			if (wbsKey != null) { // wbs-scoped
				String objWbsId = fieldValue(obj, "WBSObjectId"); //$NON-NLS-1$
				if (!valuesMatch(wbsKey, boHelper.getValue(obj, "WBSObjectId"))) //$NON-NLS-1$
					return false;
			} else { // project-scoped
				String objWbsId = fieldValue(obj, "WBSObjectId"); //$NON-NLS-1$
				// An object whose WBS is objectId reads as null from fieldValue, so it counts as
				// project-scoped here.
				if (objWbsId != null)
					return false;

				if (projectKey != null && !valuesMatch(projectKey, boHelper.getValue(obj, "ProjectObjectId"))) //$NON-NLS-1$
					return false;
			}

			// A row with no resolved resource never conflicts.
			if (resourceKey == null)
				return false;

			if (!valuesMatch(resourceKey, boHelper.getValue(obj, "ResourceObjectId"))) //$NON-NLS-1$
				return false;

			if (!valuesMatch(roleKey, boHelper.getValue(obj, "RoleObjectId"))) //$NON-NLS-1$
				return false;

			return true;
		}

		@Override
		boolean matchesObject(InternalBOHelper helper, BusinessObject obj) 
        throws BusinessObjectException {

			return matchesObject(obj);
		}

		@Override
		boolean matchesNode(ImportNode node) {
			// true if 'this' matches 'node'
			String objWbsId = node.getAttribute("WBSObjectId"); //$NON-NLS-1$
			if (wbsValue != null) { // wbs-scoped
				if (!valuesMatch(wbsValue, objWbsId))
					return false;
			} else { // project-scoped
				// Imported nodes are compared by raw attribute values. An empty WBS attribute
				// counts as unset.
				if (objWbsId != null && !objWbsId.equals("")) //$NON-NLS-1$
					return false;

				if (projectValue != null && !valuesMatch(projectValue, node.getAttribute("ProjectObjectId"))) //$NON-NLS-1$
					return false;
			}

			if (resourceValue == null || resourceValue.equals("")) //$NON-NLS-1$
				return false;

			if (!valuesMatch(resourceValue, node.getAttribute("ResourceObjectId"))) //$NON-NLS-1$
				return false;

			if (!valuesMatch(roleValue, node.getAttribute("RoleObjectId"))) //$NON-NLS-1$
				return false;

			return true;
		}
	}


	/**
	 * Dates are compared inclusively. Ranges that share one boundary instant count as overlapping.
	 */
	class FinancialPeriodUniqueConstraintChecker extends UniqueConstraintChecker {
		// For financial periods, there is a set of dates.  A uniqueness
		// collision occurs if there is an existing object with any overlap
		// with the dates in the given object.
		//
		Date rangeStart = null;
		Date rangeEnd = null;

		FinancialPeriodUniqueConstraintChecker() {
			XMLImportUniquenessChecker.this.super();
		}

		@Override
		boolean hasKeyField() {
			return false;
		}

		@Override
		boolean isModified() {
			return false;
		}

		@Override
		void captureNode(ImportNode node, ImportContext resolver) {
			String start = node.getAttribute("StartDate"); //$NON-NLS-1$
			String end = node.getAttribute("EndDate"); //$NON-NLS-1$

			try {
				// A parse failure is ignored. The date stays at its previous or null value, and a
				// null range is treated as a conflict by both match methods.
				rangeStart = XSDHelper.getDateFromString(start);
				rangeEnd = XSDHelper.getDateFromString(end);
			}
			catch (InvalidValueException ive) { }
		}

		@Override
		boolean matchesObject(BusinessObject obj) throws BusinessObjectException {
			// true if 'this' matches 'obj'
			if (rangeStart == null || rangeEnd == null)
				return true;

			FinancialPeriod fp = (FinancialPeriod) obj;

			Date rS = fp.getStartDate();
			Date rE = fp.getEndDate();
			if (rS == null || rE == null)
				return true;

			if (
					(rS.after(rangeEnd)) ||
					(rE.before(rangeStart))
			)
				return false;

			return true;
		}

		@Override
		boolean matchesObject(InternalBOHelper helper, BusinessObject obj) 
        throws BusinessObjectException {
		
			return matchesObject(obj);
		}

		@Override
		boolean matchesNode(ImportNode node) {
			// true if 'this' matches 'node'
			if (rangeStart == null || rangeEnd == null)
				return true;

			Date rS = null;
			Date rE = null;

			String start = node.getAttribute("StartDate"); //$NON-NLS-1$
			String end = node.getAttribute("EndDate"); //$NON-NLS-1$

			try {
				rS = XSDHelper.getDateFromString(start);
				rE = XSDHelper.getDateFromString(end);
			}
			catch (InvalidValueException ive) { }

			if (rS == null || rE == null)
				return true;

			if (
					(rS.after(rangeEnd)) ||
					(rE.before(rangeStart))
			)
				return false;

			return true;
		}
	}



	/**
	 * The key field, when there is one, is always the last constrained field. originalValue,
	 * getCurrentValue and setCurrentValue all use that last slot.
	 */
	class UniqueConstraintChecker {
		InternalBOHelper<T> boHelper;
		UniqueConstraintDef def;

		String [] fieldNames;
		String [] currentValues;
		String [] resolvedValues;
		/**
		 * Set only for WBS ParentObjectId. An unresolved value there is left out of database
		 * matching instead of requiring a null parent.
		 */
		boolean [] skipWhenUnset;

		String keyField = null;

		String originalValue = null;
		String objectId;

		UniqueConstraintChecker() { }

		UniqueConstraintChecker(UniqueConstraintDef def, InternalBOHelper<T> boHelper, String objectId) {
			this.def = def;
			this.boHelper = boHelper;
			this.objectId = objectId;

			BusinessObjectDef bodef = def.getBODef();
			int [] fieldIds = def.getFieldIds();

			fieldNames = new String[fieldIds.length];
			currentValues = new String[fieldIds.length];
			resolvedValues = new String[fieldIds.length];
			skipWhenUnset = new boolean[fieldIds.length];
			
			for (int i = 0; i < fieldNames.length; i++) {
				fieldNames[i] = bodef.getIntegrationFieldName(fieldIds[i]);
				if ("WBS".equals(boHelper.getClassName()) && "ParentObjectId".equals(fieldNames[i])) //$NON-NLS-1$ //$NON-NLS-2$
					skipWhenUnset[i] = true;
				else
					skipWhenUnset[i] = false;
			}

			// the last field is the key field when the unique field has type 4010
			if (bodef.getFieldType(def.getUniqueFieldId()) == 4010)
				keyField = fieldNames[fieldNames.length-1];
		}

		String getKeyField() {
			return keyField;
		}

		boolean hasKeyField() {
			return keyField != null;
		}

		boolean isModified() {
			if (originalValue == null && currentValues[fieldNames.length-1] == null)
				return false;

			if (originalValue == null || currentValues[fieldNames.length-1] == null)
				return true;

			return !originalValue.equals(currentValues[fieldNames.length-1]);
		}

		String getOriginalValue() {
			return originalValue;
		}

		String getCurrentValue() {
			return currentValues[fieldNames.length-1];
		}

		void setCurrentValue(String newValue) {
			currentValues[fieldNames.length-1] = newValue;
			// Both arrays are updated, so database matching (resolved) and node matching (current)
			// both see the new key.
			resolvedValues[fieldNames.length-1] = newValue;
		}

		void captureNode(ImportNode node, ImportContext resolver) {
			for (int i = 0; i < fieldNames.length; i++) {
				currentValues[i] = node.getAttribute(fieldNames[i]);

				// when checking duplicates, we need to use resolved ID values
				// so we can compare them with loaded (and resolved) objects.
				String refClassName = boHelper.getClassNameFromObjectIdFieldName(fieldNames[i]);

				// Only non-empty ObjectId reference fields are resolved. Other values are compared
				// as written.
				if (refClassName == null || currentValues[i] == null || currentValues[i].equals("")) { //$NON-NLS-1$
					resolvedValues[i] = currentValues[i];
					continue;
				}

				ObjectId id = resolver.resolveId(refClassName, ObjectId.fromString(currentValues[i]));
				if (id == null)
					resolvedValues[i] = null;
				else
					resolvedValues[i] = id.toString();
			}

			originalValue = currentValues[fieldNames.length-1];
		}

		/**
		 * Null and "" count as equal. Non-empty values compare without regard to case.
		 */
		protected boolean valuesMatch(String expected, String comparison) {
			boolean expectedIsNull = (expected == null || expected.equals("")); //$NON-NLS-1$
			boolean comparisonIsNull = (comparison == null || comparison.equals("")); //$NON-NLS-1$

			if (expectedIsNull && comparisonIsNull)
				return true;

			if (expectedIsNull || comparisonIsNull)
				return false;

			return expected.equalsIgnoreCase(comparison);
		}
		String fieldValue(BusinessObject obj, String fieldName) throws BusinessObjectException {
			String toReturn = boHelper.getValue(obj, fieldName);
			// A WBSObjectId equal to objectId reads as null, so a match also needs the node's WBS
			// to be unset.
			if ("WBSObjectId".equals(fieldName) && objectId != null && objectId.equals(toReturn)) { //$NON-NLS-1$
				// A WBSObjectId equal to objectId is not treated as part of the uniqueness key.
				toReturn =  null;
			}

			return toReturn;
		}

		boolean matchesObject(BusinessObject obj) throws BusinessObjectException {
			// true if 'this' matches 'obj'
			for (int i = 0; i < fieldNames.length; i++) {
				if (skipWhenUnset[i] && resolvedValues[i] == null)
					continue;

				String comparison = fieldValue(obj, fieldNames[i]);
				if (!valuesMatch(resolvedValues[i], comparison))
					return false;
			}

			return true;
		}

		boolean matchesObject(InternalBOHelper<? extends BusinessObject> helper, BusinessObject obj) 
        throws BusinessObjectException {

			for (int i = 0; i < fieldNames.length; i++) {
				if (skipWhenUnset[i] && resolvedValues[i] == null)
					continue;

				String comparison = helper.getValue(obj, fieldNames[i]);
				if (!valuesMatch(resolvedValues[i], comparison))
					return false;
			}

			return true;
		}

		boolean matchesNode(ImportNode node) {
			// true if 'this' matches 'node'
			for (int i = 0; i < fieldNames.length; i++) {
				String attr = node.getAttribute(fieldNames[i]);

				// For nodes with children, null and empty are interchangeable on either side. Leaf
				// nodes require both values to be null to skip a field, and a null on only one
				// side is a mismatch.
				if (node.hasChildren()) {
					if (currentValues[i] == null && (attr == null || attr.length() == 0))
						continue;

					if (attr == null && (currentValues[i] == null || currentValues[i].length() == 0))
						continue;
				}
				else {
					if (currentValues[i] == null && attr == null)
						continue;

					if (currentValues[i] == null || attr == null)
						return false;
				}

				// Two empty strings reach this line and match.
				if (currentValues[i] == null || !currentValues[i].equalsIgnoreCase(attr))
					return false;
			}

			return true;
		}
	}
}
