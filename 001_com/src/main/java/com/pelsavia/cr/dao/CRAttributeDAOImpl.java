/*
 * Reads and writes per-content attribute values and their master attribute definitions through the
 * server DAO layer, and also looks up project names, user ids and document authors. init parses
 * the session user id and fills the master-attribute cache, and every transaction is built from
 * databaseId and that user id, so setDatabaseId needs to run before init. Save, update and delete
 * convert CRAttribute lists into DataModelAttribute rows. The search and load methods turn rows
 * back into CRAttribute objects and attach masters from the cache, which is keyed by store id.
 */
package com.pelsavia.cr.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.AttributeStoreDef;
import com.pelsavia.bo.schema.def.DataModelAttributeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.server.AttributeStore;
import com.pelsavia.bo.schema.server.DataModelAttribute;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.schema.server.WPDocument;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.srvcs.cr.AttributeMaster;
import com.pelsavia.infr.srvcs.cr.CRAttribute;
import com.pelsavia.infr.srvcs.cr.CRAttributeDAO;
import com.pelsavia.ucr.UCRSession;
import com.pelsavia.ucr.dao.CRDAOException;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The <code>CRAttributeDAOImpl</code> contains the DAO implementation to interact
 * with the Unifier Content Repository.
 * 
 */
public class CRAttributeDAOImpl implements DatabaseService, CRAttributeDAO {

	/**
	 * Master attributes store
	 */
	private Map<Integer, AttributeMaster> masterAttributes;

	/**
	 * Unifier Database
	 */
	private String databaseId;

	/**
	 * User id used for the transactions of all dao operations
	 */
	private Integer userId;

	/**
	 * CTOR
	 */
	public CRAttributeDAOImpl() {
		super();
		// Starts with an empty map so that the isEmpty check in getMasterAttributes works before
		// init has run. The map is then filled in place when the masters are first loaded.
		this.masterAttributes = new HashMap<Integer, AttributeMaster>();
	}

	@Override
	public void init(final UCRSession session) throws CRDAOException {

		// Integer.parseInt throws NumberFormatException for a null or non-numeric session user id,
		// and it does so before any masters are loaded.
		this.userId = Integer.parseInt(session.getUserId());
		// getMasterAttributes fills and returns this same field, so this assignment keeps the
		// identical map. The database is queried only when the map was empty.
		this.masterAttributes = getMasterAttributes();
	}

	/**
	 * Upserts each attribute inside one transaction under the session user. A row is keyed by guid
	 * plus store id; an existing row gets the new value, otherwise a new row is created.
	 */
	@Override
	public boolean saveAttributes(final List<CRAttribute> attrs) throws CRDAOException {

		boolean retval = false;

		try {

			// A null or empty list returns false without opening a transaction or touching the
			// database.
			if (attrs != null && !attrs.isEmpty()) {

				final List<DataModelAttribute> bos = toDataModelAttributes(attrs);
				final ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);

				final PTransaction pTrans = createTransaction();
				final PRequest request = pTrans.getRequest();

				final PRequestOptions options = new PRequestOptions();

				for (final DataModelAttribute bo : bos) {

					// The one options object is reused across the loop. Clearing it first ensures
					// the two placeholders bind this row's guid and store id and not values left
					// from the previous row.
					options.removeBindParams();
					options.addBindParam(Types.VARCHAR, bo.getGuid());
					options.addBindParam(Types.INTEGER, bo.getAttributeStoreId());
					request.setRequestOptions(options);

					// Loads every column of any rows matching both the guid and the store id,
					// using the two bind values set just above.
					final DataModelAttribute[] dmas = dao.load(pTrans, DataModelAttributeDef.DATAMODELATTRIBUTE_DEF.getQueryFields(),
							DataModelAttributeDef.FLD_Guid + " = ? AND " + DataModelAttributeDef.FLD_AttributeStoreId + " = ?");

					// Exactly one match is updated in place with the new value. Zero matches, or
					// more than one, fall through to creating a new row from the converted object.
					if (dmas != null && dmas.length == 1) {

						final ObjectId id = dmas[0].getDataModelAttributeId();
						dmas[0].setDataModelAttributeId(null);
						dmas[0].setDataModelAttributeId(id);
						dmas[0].setAttributeValue(bo.getAttributeValue());

						dao.update(pTrans, dmas[0]);

					} else {

						dao.create(pTrans, bo);
					}

				}

				// Reached only after every row is written; a PhoenixException from any row leaves
				// through the catch as a CRDAOException.
				retval = true;

			}

		} catch (final PhoenixException pe) {

			throw new CRDAOException("Unable to save data model attributes in the database", pe);
		}

		return retval;

	}

	/**
	 * Same upsert as the single-argument save, except that the transaction runs under the given
	 * user id, parsed with ObjectId.fromString, and not under the session user.
	 */
	@Override
	public boolean saveAttributes(final List<CRAttribute> attrs, final String userId) throws CRDAOException {

		boolean retval = false;

		try {

			if (attrs != null && !attrs.isEmpty()) {

				final List<DataModelAttribute> bos = toDataModelAttributes(attrs);
				final ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);

				final PTransaction pTrans = createUserTransaction(userId);
				final PRequest request = pTrans.getRequest();

				final PRequestOptions options = new PRequestOptions();

				for (final DataModelAttribute bo : bos) {

					options.removeBindParams();
					options.addBindParam(Types.VARCHAR, bo.getGuid());
					options.addBindParam(Types.INTEGER, bo.getAttributeStoreId());
					request.setRequestOptions(options);

					final DataModelAttribute[] dmas = dao.load(pTrans, DataModelAttributeDef.DATAMODELATTRIBUTE_DEF.getQueryFields(),
							DataModelAttributeDef.FLD_Guid + " = ? AND " + DataModelAttributeDef.FLD_AttributeStoreId + " = ?");

					if (dmas != null && dmas.length == 1) {

						final ObjectId id = dmas[0].getDataModelAttributeId();
						dmas[0].setDataModelAttributeId(null);
						dmas[0].setDataModelAttributeId(id);
						dmas[0].setAttributeValue(bo.getAttributeValue());

						dao.update(pTrans, dmas[0]);

					} else {

						dao.create(pTrans, bo);
					}
				}

				retval = true;
			}

		} catch (final PhoenixException pe) {

			throw new CRDAOException("Unable to save data model attributes in the database", pe);
		}

		return retval;
	}

	@Override
	public Map<Integer, AttributeMaster> getMasterAttributes() throws CRDAOException {

		// Queries the database only when the cache is empty. Once it is filled it is never
		// reloaded, but an empty master table leaves the map empty, so every call queries again.
		if (this.masterAttributes.isEmpty() || this.masterAttributes == null) {

			try {

				final List<AttributeStore> attrs = loadMasterAttributes();

				for (final AttributeStore attr : attrs) {

					final AttributeMaster masterAttribute = CRAttributeConvertor.getSingletonInstance().toAttributeMaster(attr);
					// Keys each master by its id; a repeated id overwrites the earlier entry. The
					// puts go straight into the field, which is the map returned below.
					masterAttributes.put(masterAttribute.getId(), masterAttribute);
				}

			} catch (final PhoenixException pe) {

				throw new CRDAOException("Unable to retrieve Master Attributes from the database", pe);
			}
		}

		return this.masterAttributes;
	}

	/**
	 * Resolves the attribute name to a store id through the cache, then returns every row with
	 * that store id whose value equals any of the given values.
	 */
	@Override
	public List<CRAttribute> search(final String attrName, final String[] values) throws CRDAOException {

		final List<CRAttribute> crAttrs = new ArrayList<CRAttribute>();

		try {

			final List<DataModelAttribute> dms = findDataModelAttributesByStoreName(attrName, values);

			for (final DataModelAttribute da : dms) {

				// Reads the cache field directly without calling getMasterAttributes, so masters
				// are attached only if init or an earlier call has already loaded them.
				final CRAttribute cra = CRAttributeConvertor.getSingletonInstance().toCRAttribute(da, this.masterAttributes);
				crAttrs.add(cra);
			}

		} catch (final PhoenixException pe) {

			throw new CRDAOException("Unable to search data model attributes with master attribute name " + attrName, pe);
		}

		return crAttrs;
	}

	@Override
	public List<CRAttribute> search(final String guid) throws CRDAOException {

		final List<CRAttribute> crAttrs = new ArrayList<CRAttribute>();

		try {

			final List<DataModelAttribute> dms = loadDataModelAttributes(guid);

			for (final DataModelAttribute da : dms) {

				final CRAttribute cra = CRAttributeConvertor.getSingletonInstance().toCRAttribute(da, this.masterAttributes);
				crAttrs.add(cra);
			}

		} catch (final PhoenixException pe) {

			throw new CRDAOException("Unable to retrieve attributes for data model with guid " + guid, pe);
		}

		return crAttrs;
	}

	private List<AttributeStore> loadMasterAttributes() throws CRDAOException {

		try {

			final StringBuilder filter = new StringBuilder();

			final ServerDAO<AttributeStore> dao = ServerDAOFactory.getInstance().getDAO(AttributeStore.class);

			final AttributeStore[] attrs = dao.load(createTransaction(), getAttributeStoreFields(), filter.toString());

			// A null result from the DAO becomes an empty list, so callers can iterate without a
			// null check.
			return (attrs != null) ? Arrays.asList(attrs) : new ArrayList<AttributeStore>();

		} catch (final PhoenixException e) {

			throw new CRDAOException("Unable to load master attributes from the database", e);
		}

	}

	/**
	 * Builds one new row per attribute, in list order. The row id is set only when the attribute
	 * has one, so new attributes carry no DataModelAttributeId. Every attribute needs a non-null
	 * master, because the master's id becomes the row's store id.
	 */
	private List<DataModelAttribute> toDataModelAttributes(final List<CRAttribute> attrs) throws CRDAOException {

		try {

			final List<DataModelAttribute> dmAttrs = new ArrayList<DataModelAttribute>();

			for (final CRAttribute attr : attrs) {

				final DataModelAttribute dma = new DataModelAttribute();

				if (attr.getId() != null) {

					dma.setDataModelAttributeId(new ObjectId(attr.getId()));
				}

				dma.setAttributeStoreId(new ObjectId(attr.getAttribute().getId()));
				dma.setAttributeValue(attr.getAttributeValue());
				dma.setGuid(attr.getGuid());
				dmAttrs.add(dma);
			}

			return dmAttrs;

		} catch (final PhoenixException e) {

			throw new CRDAOException("Failed to get data model attribute list", e);
		}
	}

	private List<DataModelAttribute> loadDataModelAttributes(final String guid) throws CRDAOException {

		try {

			final ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);

			// Loads the id, store id, guid and value columns of every row whose guid matches,
			// using a filter built as text by buildGuidFilter.
			final DataModelAttribute[] dms = dao.load(createTransaction(), getDataModelAttributeFields(), buildGuidFilter(guid));

			return (dms != null) ? Arrays.asList(dms) : new ArrayList<DataModelAttribute>();

		} catch (final PhoenixException e) {

			throw new CRDAOException("Unable to retrieve data model attributes with guid " + guid, e);
		}

	}

	private List<DataModelAttribute> findDataModelAttributesByStoreName(final String attrName, final String[] values) throws CRDAOException {

		try {

			final ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);

			// Returns null when no cached master has this name, and that null is passed into the
			// store filter unchanged.
			final String storeId = getStoreIdByName(attrName);

			final String filter = buildStoreFilter(storeId, values);

			final DataModelAttribute[] dms = dao.load(createTransaction(), getDataModelAttributeFields(), filter);

			return (dms != null) ? Arrays.asList(dms) : new ArrayList<DataModelAttribute>();

		} catch (final PhoenixException e) {

			throw new CRDAOException("Unable to retrieve data model attributes for attribute store name " + attrName, e);
		}
	}

	/**
	 * Each call opens a new transaction from databaseId and the user id parsed in init. Separate
	 * loads, and a load followed by a delete, therefore do not share one transaction.
	 */
	private PTransaction createTransaction() throws PhoenixException {

		final PTransaction pTrans = PTransactionFactory.createPTransaction(new PRequest(this.databaseId, new ObjectId(this.userId), new ObjectId(-1)), true, false);

		return pTrans;
	}

	private PTransaction createUserTransaction(final String userId) throws PhoenixException {

		// Same as createTransaction, except that the user comes from the given string and not from
		// the user id parsed in init.
		final PTransaction pTrans = PTransactionFactory.createPTransaction(new PRequest(this.databaseId, ObjectId.fromString(userId), new ObjectId(-1)), true, false);

		return pTrans;
	}

	private String getAttributeStoreFields() {

		// Comma-separated column list in a fixed order: store id, name, type. It carries no spaces
		// or trailing comma.
		final StringBuilder field = new StringBuilder();

		field.append(AttributeStoreDef.FLD_AttributeStoreId).append(',');
		field.append(AttributeStoreDef.FLD_AttributeName).append(',');
		field.append(AttributeStoreDef.FLD_AttributeType);

		return field.toString();
	}

	private String getDataModelAttributeFields() {

		// Comma-separated columns in the order id, store id, guid, value, matching the fields the
		// convertor reads.
		final StringBuilder field = new StringBuilder();

		field.append(DataModelAttributeDef.FLD_DataModelAttributeId).append(',');
		field.append(DataModelAttributeDef.FLD_AttributeStoreId).append(',');
		field.append(DataModelAttributeDef.FLD_Guid).append(',');
		field.append(DataModelAttributeDef.FLD_AttributeValue);

		return field.toString();
	}

	/**
	 * Scans the cached masters in map order; the first case-sensitive exact match wins. A master
	 * with a null name throws before any later entry is checked.
	 */
	private String getStoreIdByName(final String attributeStoreName) {

		String storeId = null;

		for (final AttributeMaster master : this.masterAttributes.values()) {

			if (master.getAttributeName().equals(attributeStoreName)) {

				storeId = master.getId().toString();
				break;
			}
		}

		return storeId;
	}

	private String buildStoreFilter(final String storeId, final String[] idArray) {

		// The store id is wrapped in a one-element array so the same OR-clause helper can serve
		// both conditions.
		final String[] storeIdArray = { storeId };

		final StringBuilder filter = new StringBuilder(SQLStatementUtil.getORClause(DataModelAttributeDef.FLD_AttributeStoreId, storeIdArray, Types.VARCHAR));

		// Joins the two clauses with AND, so a row must have the one store id and also one of the
		// given values. For example, a store id of 7 with the values a and b keeps only rows of
		// store 7 whose value is a or b.
		filter.append(" AND ");

		filter.append(SQLStatementUtil.getORClause(DataModelAttributeDef.FLD_AttributeValue, idArray, Types.VARCHAR));

		return filter.toString();
	}

	private String buildGuidFilter(final String id) {

		// Wraps the single guid in an array and reuses the OR-clause helper, which yields a clause
		// over the guid column alone.
		final String[] idArray = { id };

		final StringBuilder filter = new StringBuilder(SQLStatementUtil.getORClause(DataModelAttributeDef.FLD_Guid, idArray, Types.VARCHAR));

		return filter.toString();
	}

	@Override
	public boolean deleteAttributes(final String guid) throws CRDAOException {

		boolean retval = false;

		try {

			final ObjectId[] ids = getObjectIdsByGuid(guid);

			final ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);

			dao.delete(createTransaction(), ids);

			retval = true;

		} catch (final PhoenixException e) {

			throw new CRDAOException("Unable to delete attributes of the content with guid " + guid, e);
		}

		return retval;
	}

	@Override
	public boolean deleteAttribute(final String guid, final AttributeMaster am) throws CRDAOException {

		boolean retval = false;

		try {

			// am must be non-null, since its id is read here and again in the error message. Only
			// the first row whose store id equals that id is found.
			final ObjectId objId = findObjectIdByGuidAndStoreId(guid, am.getId());

			// When no row matches, nothing is deleted, yet the method still returns true.
			if (objId != null) {

				final ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);
				dao.delete(createTransaction(), objId);
			}

		} catch (final PhoenixException e) {

			throw new CRDAOException("Unable to delete attribute of content with guid " + guid + " and master attribute id " + am.getId(), e);
		}

		retval = true;

		return retval;
	}

	private ObjectId[] getObjectIdsByGuid(final String guid) throws CRDAOException {

		try {

			final List<DataModelAttribute> dataModelAttributes = loadDataModelAttributes(guid);

			final List<ObjectId> ids = new ArrayList<ObjectId>();

			// Takes each row's generic object id, not its DataModelAttributeId, and keeps them in
			// load order.
			for (final DataModelAttribute dm : dataModelAttributes) {

				ids.add(dm.getObjectId());
			}

			return ids.toArray(new ObjectId[ids.size()]);

		} catch (final PhoenixException e) {

			throw new CRDAOException("Failed to get object ids for data model attribute with guid " + guid, e);
		}

	}

	private ObjectId findObjectIdByGuidAndStoreId(final String guid, final Integer attrStoreId) throws CRDAOException {

		try {

			final List<DataModelAttribute> dataModelAttributes = loadDataModelAttributes(guid);

			for (final DataModelAttribute dm : dataModelAttributes) {

				// Wraps the Integer in an ObjectId so that equals compares values of the same
				// type.
				if (dm.getAttributeStoreId().equals(new ObjectId(attrStoreId))) {

					return dm.getObjectId();
				}

			}
		} catch (final PhoenixException e) {

			throw new CRDAOException("Unable to retrieve data model attribute by guid " + guid + " and master attribute with id " + attrStoreId, e);
		}

		return null;
	}

	/**
	 * Sends each converted row straight to update in one shared transaction, with no existence
	 * check. Each CRAttribute therefore has to carry an id to name the row it changes.
	 */
	@Override
	public boolean updateAttributes(final List<CRAttribute> attrs) throws CRDAOException {

		boolean retval = false;

		try {

			if (attrs != null && !attrs.isEmpty()) {

				final List<DataModelAttribute> dataModelAttributes = toDataModelAttributes(attrs);

				final ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);

				final PTransaction pTrans = createTransaction();

				for (final DataModelAttribute dmAttr : dataModelAttributes) {

					dao.update(pTrans, dmAttr);
				}

				retval = true;
			}

		} catch (final PhoenixException pe) {

			throw new CRDAOException("Unable to update data model attributes in the database", pe);
		}

		return retval;
	}

	@Override
	public String getProjectName(final Integer projectId) throws CRDAOException {

		try {

			final ServerDAO<Projwbs> dao = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
			final PrmBindParam[] bindParam = { new PrmBindParam(Types.INTEGER, projectId) };

			// Binds the project id and keeps only rows whose ProjectFlag is Y. Only the first
			// match is used, and no match returns an empty string.
			final Projwbs[] wbs = dao.load(createTransaction(), "ShortName, ProjectId", "ProjectId=? AND ProjectFlag='Y'", bindParam);
			if (wbs == null || wbs.length <= 0) {
				return "";
			}

			return wbs[0].getValue(ProjwbsDef.FLD_ShortName).toString();
		} catch (final PhoenixException e) {

			throw new CRDAOException("Unable to retrieve project name for project id " + projectId, e);
		}
	}

	@Override
	public String getUserId(final String userName) throws CRDAOException {

		try {
			final ServerDAO<User> dao = ServerDAOFactory.getInstance().getDAO(User.class);
			final PrmBindParam[] bindParam = { new PrmBindParam(Types.VARCHAR, userName) };

			// Matches the given name against the actual-name column, not the user-name column. It
			// returns the first match's user id as text, or an empty string when nothing matches.
			final User[] users = dao.load(createTransaction(), UserDef.FLD_UserName + "," + UserDef.FLD_UserId, UserDef.FLD_ActualName + "=?", bindParam);
			if (users == null || users.length == 0) {
				return "";
			}

			return users[0].getValue(UserDef.FLD_UserId).toString();

		} catch (final PhoenixException e) {

			throw new CRDAOException("Unable to retrieve user id for user name " + userName, e);
		}
	}

	@Override
	public String getAuthorId(final String key) throws CRDAOException {

		try {

			String authorUserName = null;

			final ServerDAO<WPDocument> dao = ServerDAOFactory.getInstance().getDAO(WPDocument.class);
			final PrmBindParam[] bindParam = { new PrmBindParam(Types.VARCHAR, key) };

			final WPDocument[] doc = dao.load(createTransaction(), WPDocumentDef.FLD_Author, WPDocumentDef.FLD_ContentRepositoryDocumentId + "=?", bindParam);

			if (doc != null && doc.length != 0) {

				authorUserName = doc[0].getValue(WPDocumentDef.FLD_Author).toString();
			}

			if (authorUserName == null || authorUserName.isEmpty()) {

				return "";
			}

			return this.getUserId(authorUserName);

		} catch (final PhoenixException e) {

			throw new CRDAOException("Unable to retrieve user id for user name " + key, e);
		}
	}

	@Override
	public void setDatabaseId(final String databaseId) {

		this.databaseId = databaseId;
	}

	@Override
	public CRAttribute loadAttribute(final String guid, final String attrName) throws CRDAOException {

		final List<CRAttribute> attrs = search(guid);

		for (final CRAttribute attr : attrs) {

			if (attrName.equals(attr.getAttribute().getAttributeName())) {

				return attr;
			}
		}

		return null;
	}

	@Override
	public List<CRAttribute> loadAllAttributes(final String guid) throws CRDAOException {

		try {

			final Map<Integer, AttributeMaster> masterAttributes = this.getMasterAttributes();

			final ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);

			final PTransaction transaction = createTransaction();

			final PRequest request = transaction.getRequest();
			final PRequestOptions options = new PRequestOptions();
			request.setRequestOptions(options);

			options.addBindParam(Types.VARCHAR, guid);

			final DataModelAttribute[] dmAttributes = dao.load(transaction, DataModelAttributeDef.DATAMODELATTRIBUTE_DEF.getQueryFields(),
					DataModelAttributeDef.FLD_Guid + "=?");

			final List<CRAttribute> crAtts = new ArrayList<CRAttribute>();

			if (dmAttributes != null && dmAttributes.length > 0) {

				for (final DataModelAttribute dmAtt : dmAttributes) {

					final CRAttribute attribute = new CRAttribute();
					// A store id that is not in the cache leaves this attribute's master null.
					attribute.setAttribute(masterAttributes.get(dmAtt.getAttributeStoreId().toInteger()));

					attribute.setAttributeValue(dmAtt.getAttributeValue());
					attribute.setGuid(guid);
					// The id comes from the row's generic object id, and the guid is the argument,
					// not the value read from the row.
					attribute.setId(dmAtt.getObjectId().toInteger());

					crAtts.add(attribute);
				}
			}

			return crAtts;

		} catch (final PhoenixException e) {

			throw new CRDAOException("Failed loading attributes for: " + guid, e);
		}

	}

}
