/*
 * Stores documents, folders, revisions, per-user recent-document lists and custom attributes as
 * database rows through the server DAO framework, and converts them to and from UCR content
 * objects. Every database access runs in a transaction from createTransaction, which builds its
 * request from the database id and user id that init stores, so init must run before any other
 * call. Attribute calls map each CRAttribute to a DataModelAttribute row keyed by guid and
 * attribute-store id, and resolve store ids through the masterAttributes cache. Calls that place
 * or list content first resolve a folder through loadRootUuid, which either checks a numeric
 * folder id or finds or creates a ROOT/PROJECTS/USERS folder tree, caching the top-level ids in
 * folderIdCache. The checkout flag, checkout user and current version live on the document row,
 * while the content bytes live in revision rows.
 */
package com.pelsavia.cr.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.AttributeStoreDef;
import com.pelsavia.bo.schema.def.DataModelAttributeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.SecureDocumentDef;
import com.pelsavia.bo.schema.def.SecureDocumentFolderDef;
import com.pelsavia.bo.schema.def.SecureDocumentRevisionDef;
import com.pelsavia.bo.schema.def.SecureRecentDocumentDef;
import com.pelsavia.bo.schema.server.AttributeStore;
import com.pelsavia.bo.schema.server.DataModelAttribute;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.SecureDocument;
import com.pelsavia.bo.schema.server.SecureDocumentFolder;
import com.pelsavia.bo.schema.server.SecureDocumentRevision;
import com.pelsavia.bo.schema.server.SecureRecentDocument;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.srvcs.cr.CRMimeTypes;
import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRDocument;
import com.pelsavia.ucr.UCRFolder;
import com.pelsavia.ucr.UCRSearchCriteria;
import com.pelsavia.ucr.UCRSession;
import com.pelsavia.ucr.UCRVersion;
import com.pelsavia.ucr.dao.AttributeMaster;
import com.pelsavia.ucr.dao.CRAttribute;
import com.pelsavia.ucr.dao.CRDAOException;
import com.pelsavia.ucr.dao.CRSecureDAO;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.util.CollectionUtils;

/**
 * Instance fields carry the session identity set by init plus two caches that later calls reuse,
 * so each instance acts for one user and database.
 */
public class CRDAOImpl implements CRSecureDAO {
    /**
     * Orders content by title without regard to case by lowercasing both titles before comparing;
     * a null title throws NullPointerException here. Folder listings, activity documents and
     * recent documents are all sorted with it.
     */
    private static final Comparator<UCRContent> titleComparator = new Comparator<UCRContent>() {

        @Override
        public int compare(UCRContent o1, UCRContent o2) {
            // Example: "Beta" and "alpha" compare as "beta" against "alpha", so alpha sorts first,
            // whereas a plain compareTo would put "Beta" first because uppercase letters sort
            // before lowercase.
            return o1.getTitle().toLowerCase().compareTo(o2.getTitle().toLowerCase());
        }

    };

    /**
     * Maps each attribute-store id to its AttributeMaster; getMasterAttributes fills it on first
     * use and init stores the returned map back here. Both search methods and findStoreIdByName
     * read it directly without filling it.
     */
    private Map<Integer, AttributeMaster> masterAttributes = new HashMap<Integer, AttributeMaster>();
    /**
     * Holds the folder ids of the shared ROOT, PROJECTS and USERS folders under those keys;
     * per-project, workgroup and per-user folders are not cached and are looked up on every call.
     * The map belongs to this instance, so a new instance starts empty.
     */
    private final Map<String, String> folderIdCache = new ConcurrentHashMap<String, String>();
    /**
     * Both ids come from the session in init and are read by createTransaction for every request.
     */
    private String dbId;
    private Integer userId;

    /**
     * Deletes every attribute row whose guid matches, by loading their object ids first and
     * passing them all to one delete call. It returns true once that call completes; failures
     * surface as CRDAOException, never as false, and when nothing matches the delete receives an
     * empty array.
     */
    @Override
    public boolean deleteAttributes(String guid) throws CRDAOException {
        boolean retval = false;
        try {

            // The delete works on object ids, so the rows are loaded first only to collect those
            // ids.
            ObjectId[] ids = findObjectIds(guid);
            ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);
            dao.delete(createTransaction(), ids);
            retval = true;

            return retval;
        } catch (PhoenixException e) {

            throw new CRDAOException("Unable to delete attributes of the content with guid " + guid, e);
        }
    }

    /**
     * Deletes the one row for this guid and master attribute; when no such row exists nothing is
     * deleted and the method still returns true.
     */
    @Override
    public boolean deleteAttribute(String guid, AttributeMaster am) throws CRDAOException {
        boolean retval = false;
        try {
            // The master attribute's id is the attribute-store id stored on each row; the lookup
            // loads all rows for the guid and scans them in memory.
            ObjectId objId = findDataModelAttributeObjectId(guid, am.getId());

            if (objId != null) {
                ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);
                dao.delete(createTransaction(), objId);
            }

        } catch (PhoenixException e) {

            throw new CRDAOException("Unable to delete attribute of content with guid " + guid + " and master attribute id " + am.getId(), e);
        }

        // Reached both after a delete and after finding no row, so the result alone does not tell
        // which happened.
        retval = true;
        return retval;
    }

    /**
     * Collects the object ids of all attribute rows for the guid; returns an empty array when
     * there are none.
     */
    private ObjectId[] findObjectIds(String guid) throws CRDAOException {
        try {

            List<DataModelAttribute> dataModelAttributes = loadDataModelAttributesByGuid(guid);
            List<ObjectId> ids = new ArrayList<ObjectId>();

            for (DataModelAttribute dm : dataModelAttributes) {
                ids.add(dm.getObjectId());
            }

            // Sizing the target array exactly lets toArray fill it in place rather than allocate
            // another.
            return ids.toArray(new ObjectId[ids.size()]);

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed to get object ids for data model attribute with guid " + guid, e);
        }
    }

    /**
     * Returns the object id of the first row for the guid whose attribute-store id equals
     * attrStoreId, or null when no row matches.
     */
    private ObjectId findDataModelAttributeObjectId(String guid, Integer attrStoreId) throws CRDAOException {
        try {

            List<DataModelAttribute> dataModelAttributes = loadDataModelAttributesByGuid(guid);
            for (DataModelAttribute dm : dataModelAttributes) {
                // The Integer store id is wrapped in an ObjectId so that equals compares two
                // ObjectId values rather than an ObjectId with an Integer.
                if (dm.getAttributeStoreId().equals(new ObjectId(attrStoreId))) {
                    return dm.getObjectId();
                }
            }

            return null;
        } catch (PhoenixException e) {

            throw new CRDAOException("Unable to retrieve data model attribute by guid " + guid + " and master attribute with id " + attrStoreId, e);
        }
    }

    /**
     * Loads the attribute stores only while the cache is empty, converts each with
     * CRAttributeConvertor and keys it by the master's id, so a later store with a duplicate id
     * replaces the earlier one. The live map is returned, not a copy; if the table holds no stores
     * the cache stays empty and every call queries again.
     */
    @Override
    public Map<Integer, AttributeMaster> getMasterAttributes() throws CRDAOException {

        if (masterAttributes.isEmpty() || masterAttributes == null) {
            try {
                List<AttributeStore> attrs = loadMasterAttributeStores();
                for (AttributeStore attr : attrs) {
                    AttributeMaster masterAttribute = CRAttributeConvertor.getSingletonInstance().toAttributeMaster(attr);
                    masterAttributes.put(masterAttribute.getId(), masterAttribute);
                }
            } catch (PhoenixException pe) {
                throw new CRDAOException("Unable to retrieve Master Attributes from the database", pe);
            }
        }

        return masterAttributes;
    }

    /**
     * An empty filter string is passed, so all attribute-store rows are read with just the three
     * columns from attributeStoreFieldList; a null result becomes an empty list.
     */
    private List<AttributeStore> loadMasterAttributeStores() throws CRDAOException {

        try {
            StringBuilder filter = new StringBuilder();
            ServerDAO<AttributeStore> dao = ServerDAOFactory.getInstance().getDAO(AttributeStore.class);
            AttributeStore[] attrs = dao.load(createTransaction(), attributeStoreFieldList(), filter.toString());
            // Arrays.asList gives a fixed-size view of the loaded array, so callers can read but
            // not add or remove entries.
            return attrs != null ? Arrays.asList(attrs) : new ArrayList<AttributeStore>();

        } catch (PhoenixException e) {

            throw new CRDAOException("Unable to load master attributes from the database", e);
        }
    }

    /**
     * Each call builds a fresh transaction whose request carries the session database id, the
     * session user id and an ObjectId of -1; callers that need several queries to share bind
     * options or a unit of work keep one transaction and reuse it.
     */
    private PTransaction createTransaction() throws PhoenixException {
        PTransaction pTrans = PTransactionFactory.createPTransaction(new PRequest(dbId, new ObjectId(userId), new ObjectId(-1)), true, false);
        return pTrans;
    }

    /**
     * Finds rows for the attribute named attrName whose value is any of values, and converts each
     * with the cached masters. The name is resolved through masterAttributes as it stands, so the
     * cache must already hold that master; an unknown name yields a null store id passed on to
     * buildAttributeFilter.
     */
    @Override
    public List<CRAttribute> search(String attrName, String[] values) throws CRDAOException {

        List<CRAttribute> crAttrs = new ArrayList<CRAttribute>();
        try {
            List<DataModelAttribute> dms = searchDataModelAttributes(attrName, values);
            for (DataModelAttribute da : dms) {
                CRAttribute cra = CRAttributeConvertor.getSingletonInstance().toCRAttribute(da, masterAttributes);
                crAttrs.add(cra);
            }
        } catch (PhoenixException pe) {
            throw new CRDAOException("Unable to search data model attributes with master attribute name " + attrName, pe);
        }
        return crAttrs;
    }

    /**
     * Upserts each attribute: it looks for an existing row with the same guid and store id,
     * updates its value when exactly one is found, and otherwise creates a new row. All rows go
     * through one transaction; the result is false for a null or empty list and true once every
     * row has been written.
     */
    @Override
    public boolean saveAttributes(List<CRAttribute> attrs) throws CRDAOException {

        boolean retval = false;

        try {
            if (attrs != null && !attrs.isEmpty()) {

                List<DataModelAttribute> bos = toDataModelAttributes(attrs);

                ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);

                // One transaction and one options object serve the whole loop, so each iteration
                // rebinds the options before its query.
                PTransaction pTrans = createTransaction();
                PRequest request = pTrans.getRequest();
                PRequestOptions options = new PRequestOptions();

                for (DataModelAttribute bo : bos) {

                    // Bind parameters accumulate on the options, so without clearing them the
                    // second attribute's query would carry four values for its two placeholders,
                    // with the first attribute's values first.
                    options.removeBindParams();
                    options.addBindParam(Types.VARCHAR, bo.getGuid());
                    options.addBindParam(Types.INTEGER, bo.getAttributeStoreId());

                    request.setRequestOptions(options);
                    DataModelAttribute[] dmas =
                        dao.load(pTrans, DataModelAttributeDef.DATAMODELATTRIBUTE_DEF.getQueryFields(),
                            DataModelAttributeDef.FLD_Guid + " = ? AND " + DataModelAttributeDef.FLD_AttributeStoreId + " = ?");

                    // Only an exact single match is updated; zero or several matches both lead to
                    // a create. Example: if two rows already exist for the same guid and store id,
                    // a third row is created beside them.
                    if (dmas != null && dmas.length == 1) {

                        // The loaded row's id is cleared and set back to the same value before the
                        // update; the same step precedes each update of a loaded row in this
                        // class.
                        ObjectId id = dmas[0].getDataModelAttributeId();
                        dmas[0].setDataModelAttributeId(null);
                        dmas[0].setDataModelAttributeId(id);
                        // Only the value is copied from the input, so the input's own id and guid
                        // play no part in the update.
                        dmas[0].setAttributeValue(bo.getAttributeValue());
                        dao.update(pTrans, dmas[0]);
                    } else {
                        dao.create(pTrans, bo);
                    }
                }

                retval = true;
            }
        } catch (PhoenixException pe) {
            throw new CRDAOException("Unable to save data model attributes in the database", pe);
        }

        return retval;
    }

    /**
     * Reads every attribute row for the uuid and builds each CRAttribute directly, pairing the row
     * with its master by store id; the master cache is filled first if empty. A row whose store id
     * has no master gets a null attribute, and no rows give an empty list.
     */
    @Override
    public List<CRAttribute> loadAllAttributes(String uuid) throws CRDAOException {

        try {

            // This local takes the map from getMasterAttributes, which is the same map the field
            // holds.
            Map<Integer, AttributeMaster> masterAttributes = getMasterAttributes();
            ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);
            PTransaction transaction = createTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            request.setRequestOptions(options);
            options.addBindParam(Types.VARCHAR, uuid);

            DataModelAttribute[] dmAttributes =
                dao.load(transaction, DataModelAttributeDef.DATAMODELATTRIBUTE_DEF.getQueryFields(),
                    DataModelAttributeDef.FLD_Guid + "=?");

            List<CRAttribute> crAtts = new ArrayList<CRAttribute>();

            if (dmAttributes != null && dmAttributes.length > 0) {

                for (DataModelAttribute dmAtt : dmAttributes) {
                    CRAttribute attribute = new CRAttribute();
                    // The store id is turned into an Integer because masterAttributes is keyed by
                    // Integer.
                    attribute.setAttribute(masterAttributes.get(dmAtt.getAttributeStoreId().toInteger()));
                    attribute.setAttributeValue(dmAtt.getAttributeValue());
                    attribute.setGuid(uuid);
                    attribute.setId(dmAtt.getObjectId().toInteger());
                    crAtts.add(attribute);
                }
            }

            return crAtts;

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed loading attributes for: " + uuid, e);
        }
    }

    /**
     * Writes each attribute straight over its row without loading it first. Each attribute must
     * carry an id, since toDataModelAttributes leaves the row id unset when the attribute id is
     * null. Returns false for a null or empty list and true once all updates ran in the shared
     * transaction.
     */
    @Override
    public boolean updateAttributes(List<CRAttribute> attrs) throws CRDAOException {

        boolean retval = false;
        try {

            if (attrs != null && !attrs.isEmpty()) {

                List<DataModelAttribute> dataModelAttributes = toDataModelAttributes(attrs);
                ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);
                PTransaction pTrans = createTransaction();

                for (DataModelAttribute dmAttr : dataModelAttributes) {
                    dao.update(pTrans, dmAttr);
                }

                retval = true;
            }
        } catch (PhoenixException pe) {
            throw new CRDAOException("Unable to update data model attributes in the database", pe);
        }

        return retval;
    }

    /**
     * Returns all attributes for the guid, converted through CRAttributeConvertor with the cached
     * masters; unlike loadAllAttributes it does not fill the cache first.
     */
    @Override
    public List<CRAttribute> search(String guid) throws CRDAOException {
        List<CRAttribute> crAttrs = new ArrayList<CRAttribute>();
        try {
            List<DataModelAttribute> dms = loadDataModelAttributesByGuid(guid);
            for (DataModelAttribute da : dms) {
                CRAttribute cra = CRAttributeConvertor.getSingletonInstance().toCRAttribute(da, masterAttributes);
                crAttrs.add(cra);
            }

            return crAttrs;
        } catch (PhoenixException pe) {
            throw new CRDAOException("Unable to retrieve attributes for data model with guid " + guid, pe);
        }
    }

    /**
     * Reads the external CR key and short name of the project row matching projectId and returns a
     * folder whose uuid is that key and whose title is that name. Only the first row is used when
     * several match, and null is returned when none do.
     */
    @Override
    public UCRFolder getProjectFolder(String projectId) throws CRDAOException {
        UCRFolder folder = null;

        try {
            ServerDAO<Projwbs> dao = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
            Projwbs[] projwbs = dao.load(createTransaction(),
                                         ProjwbsDef.FLD_ExternalCRKey + "," + ProjwbsDef.FLD_ShortName,
                                         SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projectId));

            if (projwbs != null && projwbs.length > 0) {
                String guid = projwbs[0].getExternalCRKey();
                folder = new UCRFolder();
                folder.setUuid(guid);
                folder.setTitle(projwbs[0].getShortName());
            }

        } catch (PhoenixException e) {

            throw new CRDAOException("Unable to retrieve details of the project " + projectId, e);
        }

        return folder;

    }

    /**
     * Copies id, store id, value and guid from each CRAttribute to a new row object; the row id is
     * set only when the attribute has one, so rows without it are suited to create rather than
     * update. An attribute with no master throws NullPointerException at getAttribute().getId().
     */
    private List<DataModelAttribute> toDataModelAttributes(List<CRAttribute> attrs) throws CRDAOException {
        try {

            List<DataModelAttribute> dmAttrs = new ArrayList<DataModelAttribute>();

            for (CRAttribute attr : attrs) {
                DataModelAttribute dma = new DataModelAttribute();
                if (attr.getId() != null) {
                    dma.setDataModelAttributeId(new ObjectId(attr.getId()));
                }
                dma.setAttributeStoreId(new ObjectId(attr.getAttribute().getId()));
                dma.setAttributeValue(attr.getAttributeValue());
                dma.setGuid(attr.getGuid());

                dmAttrs.add(dma);
            }

            return dmAttrs;
        } catch (PhoenixException e) {

            throw new CRDAOException("Failed to get data model attribute list", e);
        }
    }

    /**
     * Loads all attribute rows for the guid using a one-value OR clause from buildGuidFilter; a
     * null result becomes an empty list.
     */
    private List<DataModelAttribute> loadDataModelAttributesByGuid(String guid) throws CRDAOException {

        try {
            ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);

            DataModelAttribute[] dms = dao.load(createTransaction(), dataModelAttributeFieldList(), buildGuidFilter(guid));
            return dms != null ? Arrays.asList(dms) : new ArrayList<DataModelAttribute>();

        } catch (PhoenixException e) {

            throw new CRDAOException("Unable to retrieve data model attributes with guid " + guid, e);
        }
    }

    /**
     * Resolves the store id by name, then ANDs a store-id clause with an OR clause over the
     * values; a null result becomes an empty list.
     */
    private List<DataModelAttribute> searchDataModelAttributes(String attrName, String[] values) throws CRDAOException {
        try {
            ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);
            String storeId = findStoreIdByName(attrName);
            String filter = buildAttributeFilter(storeId, values);

            DataModelAttribute[] dms = dao.load(createTransaction(), dataModelAttributeFieldList(), filter);
            return dms != null ? Arrays.asList(dms) : new ArrayList<DataModelAttribute>();

        } catch (PhoenixException e) {

            throw new CRDAOException("Unable to retrieve data model attributes for attribute store name " + attrName, e);
        }
    }

    /**
     * Fills a missing MIME type from the file name, resolves the target folder through
     * loadRootUuid, creates the document row and reads it back, returning the stored row converted
     * with the caller's properties.
     */
    @Override
    public UCRDocument addDocument(UCRDocument document) throws CRDAOException {

        try {

            if (StrUtil.isEmpty(document.getMimeType())) {
                document.setMimeType(CRMimeTypes.getInstance().getDefaultMimeType(document.getFileName()));
            }

            // The caller's parent uuid may be null or start with "/", in which case the properties
            // decide which folder is used.
            String parentUuid = loadRootUuid(document.getParentUuid(), document.getProperties());

            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = createTransaction();

            SecureDocument d = toSecureDocument(document);
            // The folder id set by toSecureDocument from the raw parent uuid is replaced by the
            // resolved numeric folder id.
            d.setDocumentFolderId(ObjectId.fromString(parentUuid));

            dao.create(transaction, d);

            // The row is read back by its new object id so the returned document reflects what was
            // stored rather than the input; file size is left out, so toUCRDocument leaves the
            // size unset because it sets it only when that field is present.
            d =
            dao.load(transaction,
                     SecureDocumentDef.SECUREDOCUMENT_DEF.getAllFieldsExcept(SecureDocumentDef.FLD_FileSize),
                     d.getObjectId());

            return toUCRDocument(d, document.getProperties());

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed adding document: " + document, e);
        }
    }

    /**
     * Resolves the parent folder, refuses a second folder with the same name under that parent,
     * then creates the folder and writes the new id into the caller's folder, which is returned.
     * The caller's parent uuid is replaced with the resolved id before the check.
     */
    @Override
    public UCRFolder addFolder(UCRFolder folder) throws CRDAOException {

        try {
            String parentUuid = loadRootUuid(folder.getParentUuid(), folder.getProperties());

            folder.setParentUuid(parentUuid);
            ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentFolder.class);
            PTransaction transaction = createTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            request.setRequestOptions(options);
            // The resolved parent id is parsed as an int; a non-numeric value throws
            // NumberFormatException, which the PhoenixException handler does not catch.
            options.addBindParam(Types.INTEGER, Integer.valueOf(parentUuid));
            options.addBindParam(Types.VARCHAR, folder.getTitle());

            SecureDocumentFolder[] folders =
                dao.load(transaction, SecureDocumentFolderDef.FLD_DocumentFolderId, SecureDocumentFolderDef.FLD_ParentFolderId + " = ? AND " + SecureDocumentFolderDef.FLD_Name
                        + " = ?");
            // Example: adding "Reports" under folder 12 when folder 12 already has a child named
            // "Reports" fails here before anything is created.
            if ((folders != null) && (folders.length > 0)) {
                throw new CRDAOException("Failed creating duplicate folder for parent: " + parentUuid
                        + " with name: " + folder.getTitle());
            }

            SecureDocumentFolder df = toSecureDocumentFolder(folder);
            dao.create(transaction, df);
            // The new id is read from the folder object after create, so this relies on the DAO
            // filling in the generated id on create.
            folder.setUuid(String.valueOf(df.getDocumentFolderId()));

            return folder;

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed to add folder: " + folder, e);
        }
    }

    /**
     * Adds a revision numbered one above the caller's version, treating a null version as 0: "3"
     * gives "4" and null gives "1". It writes the bytes and their size, updates the caller's
     * document version, label and size, and sets the stored document's current version; the
     * checkout state is left as it is and the caller's object is returned.
     */
    @Override
    public UCRDocument addRevision(UCRDocument document, byte[] data, Calendar cal) throws CRDAOException {
        try {
            PTransaction transaction = createTransaction();

            ServerDAO<SecureDocumentRevision> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentRevision.class);

            SecureDocumentRevision revision = new SecureDocumentRevision();
            revision.setDocumentId(ObjectId.fromString(document.getUuid()));
            revision.setRevisionComment(document.getComment());
            // A null data array throws NullPointerException here before any row is written.
            revision.setRevisionSize(data.length);
            // The version comes from the caller's document, not from the stored revisions as in
            // checkIn, so a stale caller version can repeat an existing number; a non-numeric
            // version throws NumberFormatException.
            int cVersion = (document.getVersion() == null ? 0 : Integer.parseInt(document.getVersion()));
            revision.setVersion(String.valueOf(cVersion + 1));
            revision.setData(data);

            dao.create(transaction, revision);

            document.setVersion(revision.getVersion());
            document.setVersionLabel(revision.getVersion());
            document.setFileSize(data.length);

            ServerDAO<SecureDocument> dao1 = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);

            // Only the id and current-version columns are loaded, as those are the only values
            // this method changes on the document row.
            SecureDocument doc =
                dao1.load(transaction,
                          StrUtil.toCSV(SecureDocumentDef.FLD_DocumentId, SecureDocumentDef.FLD_CurrentVersion),
                          ObjectId.fromString(document.getUuid()));

            ObjectId id1 = doc.getDocumentId();
            doc.setDocumentId(null);
            doc.setDocumentId(id1);
            doc.setCurrentVersion(document.getVersion());
            dao1.update(transaction, doc);

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed to add document revision for: " + document, e);
        }

        return document;
    }

    /**
     * Checks content in as a new revision numbered one above the highest stored version, then
     * clears the checkout flag and user on the document row and moves its current version to the
     * new number. The returned document is rebuilt from the stored row with the caller's
     * properties, minus the checkout date, and with the file size taken from the bytes.
     */
    @Override
    public UCRDocument checkIn(UCRDocument document,
                               String userName,
                               String comment,
                               byte[] data,
                               Calendar cal) throws CRDAOException {
        try {

            PTransaction transaction = createTransaction();

            ServerDAO<SecureDocumentRevision> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentRevision.class);

            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();

            options.removeBindParams();
            // The document uuid is bound as an INTEGER, so it must be numeric; otherwise
            // NumberFormatException is thrown.
            options.addBindParam(Types.INTEGER, Integer.valueOf(document.getUuid()));

            // All revisions are read and their version numbers compared, as the version column
            // holds text and sorts 9 above 10.
            request.setRequestOptions(options);

            SecureDocumentRevision[] revs =
                dao.load(transaction, SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getAllFieldsExcept(SecureDocumentRevisionDef.FLD_Data),
                         SecureDocumentRevisionDef.FLD_DocumentId + "= ?");

            // Example: stored versions "1", "2" and "10" give 10 here, so the new revision is
            // numbered 11.
            int cVersion = CRSecureDAOImpl.maxVersion(revs);

            int newVersion = cVersion + 1;

            SecureDocumentRevision revision = new SecureDocumentRevision();
            revision.setDocumentId(ObjectId.fromString(document.getUuid()));
            revision.setVersion(String.valueOf(newVersion));
            revision.setData(data);
            revision.setRevisionSize(data.length);
            revision.setRevisionComment(comment);

            // The revision is created before the document row is updated, both in the same
            // transaction.
            dao.create(transaction, revision);

            ServerDAO<SecureDocument> dao1 = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            SecureDocument doc =
                dao1.load(transaction, SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                          ObjectId.fromString(document.getUuid()));

            ObjectId id1 = doc.getDocumentId();
            doc.setDocumentId(null);
            doc.setDocumentId(id1);
            doc.setCheckoutFlag(YesNo.NO);
            doc.setCheckOutUser(null);
            doc.setCurrentVersion(String.valueOf(newVersion));
            dao1.update(transaction, doc);

            // The checkout date is cleared on the caller's properties before toUCRDocument copies
            // them into the returned document.
            document.setProperty("CheckedOutDate", null);
            document = toUCRDocument(doc, document.getProperties());
            // The size comes from the checked-in bytes rather than from the reloaded row.
            document.setFileSize(data.length);

            return document;

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed to check in document: " + document, e);
        }
    }

    /**
     * Marks the document as checked out by userName and returns it rebuilt from the row, with a
     * CheckedOutDate property holding cal's time in milliseconds as text, e.g. "1000" for one
     * second past the epoch. A missing document or one already flagged YES is refused.
     */
    @Override
    public UCRDocument checkOut(UCRDocument document, String userName, Calendar cal) throws CRDAOException {
        try {
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = createTransaction();

            SecureDocument doc =
                dao.load(transaction, SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                         ObjectId.fromString(document.getUuid()));
            if (doc == null) {
                // Failures are raised as PhoenixException so the catch below wraps them into
                // CRDAOException along with the other errors.
                throw new PhoenixException("Failed to find document: " + document);
            }

            // The flag alone decides; a document checked out by the same user is refused as well.
            if (YesNo.YES.equals(doc.getCheckoutFlag())) {
                throw new PhoenixException("Document " + document + " is already checked out");
            }

            ObjectId id = doc.getDocumentId();
            doc.setDocumentId(null);
            doc.setDocumentId(id);
            doc.setCheckoutFlag(YesNo.YES);
            doc.setCheckOutUser(userName);

            dao.update(transaction, doc);

            document = toUCRDocument(doc, document.getProperties());
            document.setProperty("CheckedOutDate", String.valueOf(cal.getTime().getTime()));

            return document;

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed checking out document: " + document, e);
        }
    }

    /**
     * Deletes the document row with this id in its own transaction.
     */
    @Override
    public void deleteDocument(String documentId) throws CRDAOException {
        try {

            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            dao.delete(createTransaction(), ObjectId.fromString(documentId));

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed to delete document: " + documentId);
        }

    }

    /**
     * Deletes the folder row with this id in its own transaction.
     */
    @Override
    public void deleteFolder(String folderId) throws CRDAOException {
        try {

            ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentFolder.class);
            dao.delete(createTransaction(), ObjectId.fromString(folderId));

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed to delete folder: " + folderId);
        }

    }

    /**
     * Loads the document row by id and converts it with no properties, so the result carries no
     * property map from here.
     */
    @Override
    public UCRDocument getDocument(String documentId) throws CRDAOException {
        try {
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = createTransaction();

            SecureDocument doc =
                dao.load(transaction, SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                         ObjectId.fromString(documentId));

            return toUCRDocument(doc, null);

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed getting document information for: " + documentId, e);
        }
    }

    /**
     * Loads the folder row by id and converts it with no properties.
     */
    @Override
    public UCRFolder getFolder(String folderId) throws CRDAOException {
        try {
            ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentFolder.class);
            PTransaction transaction = createTransaction();

            SecureDocumentFolder doc =
                dao.load(transaction, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.getQueryFields(),
                         ObjectId.fromString(folderId));

            return toUCRFolder(doc, null);

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed getting folder information for: " + folderId, e);
        }

    }

    /**
     * Lists all revisions of a document as UCRVersion entries with version, comment, last update
     * date and user, leaving the other two constructor arguments null. The bytes are not loaded,
     * and the rows come in the database's order of the version column.
     */
    @Override
    public UCRVersion[] loadDocumentRevisions(String documentId) throws CRDAOException {
        try {
            ServerDAO<SecureDocumentRevision> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentRevision.class);
            PTransaction transaction = createTransaction();

            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();

            options.addBindParam(Types.INTEGER, Integer.valueOf(documentId));
            request.setRequestOptions(options);

            SecureDocumentRevision[] revs =
                dao.load(transaction,
                         SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getAllFieldsExcept(SecureDocumentRevisionDef.FLD_Data),
                         SecureDocumentRevisionDef.FLD_DocumentId + " =? order by "
                                 + SecureDocumentRevisionDef.FLD_Version);

            // A null result is treated as a failure, while an empty array yields an empty result.
            if (revs == null)
                throw new PhoenixException("Failed to load any revisions for document: "
                        + documentId);

            UCRVersion[] versions = new UCRVersion[revs.length];
            for (int i = 0; i < revs.length; i++) {
                versions[i] = new UCRVersion(revs[i].getVersion(),
                                             revs[i].getRevisionComment(),
                                             null,
                                             revs[i].getLastUpdateDate(),
                                             revs[i].getLastUpdateUser(),
                                             null);
            }

            return versions;

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed loading document revisions for document: " + documentId);
        }
    }

    /**
     * Lists a folder's direct children: documents whose folder is this one and folders whose
     * parent is this one, merged and sorted by title. A folder with an ActivityId property is
     * listed instead as the documents linked to that activity.
     */
    @Override
    public UCRContent[] loadFolderChildren(UCRFolder folder) throws CRDAOException {
        try {
            String activityId = folder.getProperty("ActivityId");
            if (activityId != null) {
                // A non-numeric ActivityId throws NumberFormatException, which the
                // PhoenixException handler does not catch.
                return loadActivityDocuments(Integer.parseInt(activityId));
            }

            PTransaction transaction = createTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();

            String folderId = loadRootUuid(folder.getUuid(), folder.getProperties());
            // Both queries below take the folder id as their single placeholder, so one bind
            // parameter serves both.
            options.addBindParam(new PrmBindParam(Types.INTEGER, Integer.valueOf(folderId)));

            List<UCRContent> contents = new ArrayList<UCRContent>();

            request.setRequestOptions(options);

            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            SecureDocument[] docs =
                dao.load(transaction, SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                         SecureDocumentDef.FLD_DocumentFolderId + "= ?");

            if (docs != null) {
                for (SecureDocument doc : docs) {
                    contents.add(toUCRDocument(doc, null));
                }
            }

            // The same options, still holding only the folder id, are set again for the folder
            // query.
            request.setRequestOptions(options);

            ServerDAO<SecureDocumentFolder> dao1 = ServerDAOFactory.getInstance().getDAO(SecureDocumentFolder.class);
            SecureDocumentFolder[] folders =
                dao1.load(transaction, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.getQueryFields(),
                          SecureDocumentFolderDef.FLD_ParentFolderId + "= ?");

            if (folders != null) {
                for (SecureDocumentFolder folder2 : folders) {
                    contents.add(toUCRFolder(folder2, null));
                }
            }

            // Documents and folders are sorted together by title, so they end up mixed rather than
            // grouped by kind.
            Collections.sort(contents, titleComparator);

            return contents.toArray(new UCRContent[contents.size()]);

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed loading documents of folder: " + folder);
        }

    }

    /**
     * Returns the bytes of one revision: the named version when revision is given, otherwise the
     * highest-numbered version. Null is returned when no matching revision row exists.
     */
    @Override
    public byte[] loadRevisionData(String documentId, String revision) throws CRDAOException {
        try {
            ServerDAO<SecureDocumentRevision> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentRevision.class);
            PTransaction transaction = createTransaction();

            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            request.setRequestOptions(options);

            SecureDocumentRevision[] revisions;

            if (revision == null) {

                // This branch binds the document id as VARCHAR while the other binds INTEGER; both
                // rely on the database comparing the id column. The highest version number is
                // looked up first, as the version column holds text and sorts 9 above 10; only that
                // revision is then read whole.
                options.addBindParam(new PrmBindParam(Types.VARCHAR, documentId));

                revisions =
                    dao.load(transaction, SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getAllFieldsExcept(SecureDocumentRevisionDef.FLD_Data),
                             SecureDocumentRevisionDef.FLD_DocumentId + " = ?");
                // The second placeholder value is added to the same options, so the next query
                // binds the document id first and the highest version second; example: versions
                // "2", "9" and "10" bind "10".
                options.addBindParam(new PrmBindParam(Types.VARCHAR, String.valueOf(CRSecureDAOImpl.maxVersion(revisions))));
                request.setRequestOptions(options);

                revisions =
                    dao.load(transaction, SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getQueryFields(),
                             SecureDocumentRevisionDef.FLD_DocumentId + " = ? and "
                                     + SecureDocumentRevisionDef.FLD_Version + " = ?");
            } else {
                // With a named revision the document id is parsed as an int, so it must be
                // numeric.
                options.addBindParam(new PrmBindParam(Types.INTEGER, Integer.valueOf(documentId)));
                options.addBindParam(new PrmBindParam(Types.VARCHAR, revision));

                revisions =
                    dao.load(transaction, SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getQueryFields(),
                             SecureDocumentRevisionDef.FLD_DocumentId + " = ? and "
                                     + SecureDocumentRevisionDef.FLD_Version + " = ?");

            }

            if (revisions == null || revisions.length == 0) {
                return null;
            }

            // Only the first matching row is used should several rows share the document id and
            // version.
            return revisions[0].getData();

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed loading revision data (" + revision + ") of document: " + documentId, e);
        }

    }

    /**
     * Moves a document into the folder resolved from its parent uuid and properties, by loading
     * the stored row, changing its folder id and updating it; the result is rebuilt from the row
     * with the caller's properties.
     */
    @Override
    public UCRDocument move(UCRDocument document) throws CRDAOException {
        try {

            String newParentUuid = loadRootUuid(document.getParentUuid(), document.getProperties());

            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = createTransaction();

            SecureDocument doc =
                dao.load(transaction, SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                         ObjectId.fromString(document.getUuid()));

            if (doc == null) {
                throw new PhoenixException("Failed to find document with uuid: " + document.getUuid());
            }

            ObjectId id = doc.getDocumentId();
            doc.setDocumentId(null);
            doc.setDocumentId(id);
            doc.setDocumentFolderId(ObjectId.fromString(newParentUuid));
            dao.update(transaction, doc);

            return toUCRDocument(doc, document.getProperties());

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed to move document: " + document, e);
        }
    }

    /**
     * Moves a folder under the folder resolved from its parent uuid and properties, by changing
     * the stored parent id; the result is rebuilt from the row with the caller's properties.
     */
    @Override
    public UCRFolder move(UCRFolder folder) throws CRDAOException {
        try {

            String newParentUuid = loadRootUuid(folder.getParentUuid(), folder.getProperties());

            ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentFolder.class);
            PTransaction transaction = createTransaction();

            SecureDocumentFolder fld =
                dao.load(transaction, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.getQueryFields(),
                         ObjectId.fromString(folder.getUuid()));

            if (fld == null) {
                throw new PhoenixException("Failed to find folder with uuid: " + folder.getUuid());
            }

            ObjectId id = fld.getDocumentFolderId();
            fld.setDocumentFolderId(null);
            fld.setDocumentFolderId(id);
            fld.setParentFolderId(ObjectId.fromString(newParentUuid));
            dao.update(transaction, fld);

            return toUCRFolder(fld, folder.getProperties());

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed to move folder: " + folder, e);
        }

    }

    /**
     * Searches documents in a folder and all folders below it, using the filter from
     * buildFolderSearchFilter, and returns them as documents only, in the order loaded. A positive
     * maxItems caps the result through blind paging; zero or less sets no cap.
     */
    @Override
    public UCRContent[] search(UCRFolder folder, UCRSearchCriteria criteria) throws CRDAOException {

        try {
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = createTransaction();

            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();

            if (criteria.getMaxItems() > 0) {
                options.setOption(PRequestOptionItem.PAGING_PARAM, new BlindPagingParam(null, criteria.getMaxItems(), true));
            }
            request.setRequestOptions(options);

            // The folder must be resolved before the filter is built, because the filter binds its
            // id as the first parameter.
            String folderUuid = loadRootUuid(folder.getUuid(), folder.getProperties());
            // The filter adds its bind parameters to the same options in placeholder order, so
            // nothing may add other binds to these options before the load.
            String filter = buildFolderSearchFilter(folderUuid, criteria, options);

            SecureDocument[] docs =
                dao.load(transaction, SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(), filter);

            if (docs == null) {
                return new UCRContent[0];
            }

            UCRContent[] contents = new UCRContent[docs.length];
            for (int i = 0; i < docs.length; i++) {
                contents[i] = toUCRDocument(docs[i], null);
            }

            return contents;

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed searching in folder " + folder + " using criteria " + criteria, e);
        }
    }

    /**
     * Clears the checkout flag and user of a checked-out document and returns a document carrying
     * only its uuid. A missing document, or one whose flag is not YES, is refused.
     */
    @Override
    public UCRDocument undoCheckout(String documentId, String userName) throws CRDAOException {

        try {
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = createTransaction();

            SecureDocument doc =
                dao.load(transaction, StrUtil.toCSV(SecureDocumentDef.FLD_DocumentId,
                                                    SecureDocumentDef.FLD_CheckoutFlag,
                                                    SecureDocumentDef.FLD_CheckOutUser),
                         ObjectId.fromString(documentId));

            if (doc == null) {
                throw new PhoenixException("Failed to find document: " + documentId);
            }

            if (!YesNo.YES.equals(doc.getCheckoutFlag())) {
                throw new PhoenixException("Document " + documentId + " is not checked out");
            }

            ObjectId id = doc.getDocumentId();
            doc.setDocumentId(null);
            doc.setDocumentId(id);
            doc.setCheckoutFlag(YesNo.NO);
            doc.setCheckOutUser(null);

            dao.update(transaction, doc);

            UCRDocument ucrDoc = new UCRDocument();
            // The uuid is the integer form of the id loaded from the row.
            ucrDoc.setUuid(id.toInteger().toString());

            return ucrDoc;

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed undo checking out of document: " + documentId, e);
        }
    }

    /**
     * Changes only the title of the stored document, and only when the caller's title is not null;
     * the result is rebuilt from the updated row with the caller's properties.
     */
    @Override
    public UCRDocument updateDocument(UCRDocument document) throws CRDAOException {
        try {

            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = createTransaction();

            SecureDocument doc =
                dao.load(transaction, SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                         ObjectId.fromString(document.getUuid()));

            ObjectId id = doc.getDocumentId();
            doc.setDocumentId(null);
            doc.setDocumentId(id);

            if (document.getTitle() != null) {
                doc.setTitle(document.getTitle());
            }

            dao.update(transaction, doc);
            return toUCRDocument(doc, document.getProperties());

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed updating document " + document, e);
        }
    }

    /**
     * Changes only the stored folder name, and only when the caller's title is not null; the
     * caller's folder is returned as given rather than rebuilt from the row.
     */
    @Override
    public UCRFolder updateFolder(UCRFolder folder) throws CRDAOException {
        try {

            ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentFolder.class);
            PTransaction transaction = createTransaction();

            SecureDocumentFolder fol =
                dao.load(transaction, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.getQueryFields(),
                         ObjectId.fromString(folder.getUuid()));

            ObjectId id = fol.getDocumentFolderId();
            fol.setDocumentFolderId(null);
            fol.setDocumentFolderId(id);

            if (folder.getTitle() != null) {
                fol.setName(folder.getTitle());
            }

            dao.update(transaction, fol);
            return folder;

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed updating folder " + folder, e);
        }

    }

    /**
     * Keeps up to five recent document ids for a user in a folder, newest first. Existing rows are
     * loaded in id order, the new uuids are moved to the front of the id list, the list is cut to
     * five, and ids are written position by position: existing rows are reused and updated, and
     * extra positions get new rows. Example: rows R1, R2, R3 holding A, B, C and new uuids [D, B]
     * give the list B, D, A, C, so R1=B, R2=D, R3=A are updated and a new row holds C.
     */
    @Override
    public void addRecentDocument(String userId, UCRFolder folder, List<String> newUuids) throws CRDAOException {
        try {

            String folderId = loadRootUuid(folder.getUuid(), folder.getProperties());

            ServerDAO<SecureRecentDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureRecentDocument.class);
            PTransaction transaction = createTransaction();

            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            // This userId is the caller's string parameter, not the session user id field, and it
            // must be numeric.
            options.addBindParam(Types.INTEGER, Integer.valueOf(userId));
            options.addBindParam(Types.INTEGER, Integer.valueOf(folderId));
            request.setRequestOptions(options);

            SecureRecentDocument[] recDocs =
                dao.load(transaction, SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF.getQueryFields(),
                         SecureRecentDocumentDef.FLD_UserId + "= ? AND "
                                 + SecureRecentDocumentDef.FLD_FolderId + "= ? ORDER BY "
                                 + SecureRecentDocumentDef.FLD_RecentDocumentId);

            // The row count fixes how many positions are updated rather than created further down.
            int availableRecDocs = (recDocs == null ? 0 : recDocs.length);

            // load existing / recent uuids
            List<String> existingUuids = new ArrayList<String>(5);
            if (availableRecDocs > 0) {
                for (SecureRecentDocument recDoc : recDocs) {
                    ObjectId id = recDoc.getDocumentId();
                    if (id != null) {
                        existingUuids.add(id.toInteger().toString());
                    }
                }

            }

            // check for and insert new uuids
            for (String newUuid : newUuids) {

                // List.remove with a String removes the first equal entry, so a uuid already
                // listed moves to the front rather than appearing twice; uuids later in newUuids
                // end up ahead of earlier ones.
                existingUuids.remove(newUuid);
                existingUuids.add(0, newUuid);
            }

            // keep only 5 most recent uuids
            existingUuids = existingUuids.subList(0, Math.min(existingUuids.size(), 5));

            // reuse / prepare recent document
            List<SecureRecentDocument> newRecentDocs = new ArrayList<SecureRecentDocument>(5);

            // Existing rows are reused in the order they were loaded, by recent-document id, so
            // positions map to the same rows on each call.
            if (availableRecDocs > 0) {
                newRecentDocs.addAll(Arrays.asList(recDocs));
            }

            for (int i = availableRecDocs; i < existingUuids.size(); i++) {

                SecureRecentDocument newRecDoc = new SecureRecentDocument();
                newRecDoc.setUserId(ObjectId.fromString(userId));
                newRecDoc.setFolderId(ObjectId.fromString(folderId));
                newRecentDocs.add(newRecDoc);
            }

            for (int i = 0; i < newRecentDocs.size(); i++) {

                SecureRecentDocument newRecDoc = newRecentDocs.get(i);
                // Each row, reused or new, receives the id at its own position in the list.
                newRecDoc.setDocumentId(ObjectId.fromString(existingUuids.get(i)));

                // Positions at or past the count of loaded rows are new rows and are created;
                // lower positions are loaded rows and are updated.
                if (i >= availableRecDocs) {
                    dao.create(transaction, newRecDoc);
                } else {
                    ObjectId id = newRecDoc.getRecentDocumentId();
                    newRecDoc.setRecentDocumentId(null);
                    newRecDoc.setRecentDocumentId(id);
                    dao.update(transaction, newRecDoc);
                }

            }

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed adding recent document for user: " + userId + " and folder: " + folder, e);
        }

    }

    /**
     * Returns up to five documents that have a recent-document row for this user and folder,
     * capped by blind paging and then sorted by title, so the order reflects titles rather than
     * recency.
     */
    @Override
    public UCRDocument[] getRecentDocuments(String userId, UCRFolder folder) throws CRDAOException {
        try {

            String folderId = loadRootUuid(folder.getUuid(), folder.getProperties());

            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = createTransaction();

            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            // The two bind values fill the user and folder placeholders of the EXISTS clause in
            // that order.
            options.addBindParam(Types.INTEGER, Integer.valueOf(userId));
            options.addBindParam(Types.INTEGER, Integer.valueOf(folderId));
            options.setOption(PRequestOptionItem.PAGING_PARAM, new BlindPagingParam(null, 5, true));

            request.setRequestOptions(options);

            SecureDocument[] docs =
                dao.load(transaction, SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                         "EXISTS(SELECT * from doc_recent dr where (doc.doc_id = dr.doc_id) AND (dr.doc_user_id = ?) AND (dr.doc_folder_id = ?))");

            if (docs == null) {
                return new UCRDocument[0];
            }

            List<UCRDocument> documents = new ArrayList<UCRDocument>();
            for (SecureDocument doc : docs) {
                documents.add(toUCRDocument(doc, null));
            }

            Collections.sort(documents, titleComparator);

            return documents.toArray(new UCRDocument[documents.size()]);

        } catch (PhoenixException e) {

            throw new CRDAOException("Failed fetching recent document for user: " + userId + " and folder: "
                    + folder,
                                     e);
        }
    }

    /**
     * Resolves the folder that content should live in. A parent uuid that is set and does not
     * start with "/" must be the numeric id of an existing folder and is returned as stored.
     * Otherwise a folder is found or created from the properties: ROOT, PROJECTS, "PROJECT:<id>",
     * then with a workgroup "WORKGROUPS" and "PROJECT:<id>:WORKGROUP:<wg>"; without a project,
     * ROOT, USERS, "USER:<id>". Example: ProjectId 42 and WorkgroupId 7 resolve to the folder
     * "PROJECT:42:WORKGROUP:7".
     */
    @Override
    public String loadRootUuid(String parentUuid, Map<String, String> properties) throws CRDAOException {
        try {
            // A value such as "/" or "/docs" counts as no parent, so the properties decide the
            // folder.
            if ((parentUuid != null) && (!parentUuid.startsWith("/"))) {
                // the parent is not "/" and is a valid folder uuid, so we should go with it.
                // so we verify that we have a "sane" uuid and return it.
                ServerDAO<SecureDocumentFolder> dao =
                    ServerDAOFactory.getInstance().getDAO(SecureDocumentFolder.class);

                // The parent uuid is bound as an INTEGER, so a non-numeric value throws
                // NumberFormatException before any query.
                PTransaction transaction = createTransaction();
                PRequest request = transaction.getRequest();
                PRequestOptions options = new PRequestOptions();
                request.setRequestOptions(options);
                options.addBindParam(Types.INTEGER, Integer.valueOf(parentUuid));

                SecureDocumentFolder[] docs =
                    dao.load(transaction,
                             SecureDocumentFolderDef.FLD_DocumentFolderId,
                             SecureDocumentFolderDef.FLD_DocumentFolderId + "=?");
                // Exactly one matching folder is required; zero matches make the resolve fail.
                if (docs.length != 1) {
                    throw new PhoenixException("Unable to find directory with uuid: " + parentUuid);
                }

                return String.valueOf(docs[0].getDocumentFolderId());
            }

            // return existing root if is the case
            String rootId = folderIdCache.get("ROOT");
            // The ROOT id is created on the first resolve that needs it and then served from the
            // cache for later calls on this instance.
            if (rootId == null) {
                rootId = findOrCreateFolder(null, "ROOT");
                folderIdCache.put("ROOT", rootId);
            }

            // if project folder node is present we will follow it
            String projId = properties.get("ProjectId");
            // ProjectId takes precedence, so UserId is ignored whenever a project id is present;
            // with no parent the properties map must not be null, or properties.get throws
            // NullPointerException.
            if (!StrUtil.isEmpty(projId)) {
                String projRootId = folderIdCache.get("PROJECTS");
                if (projRootId == null) {
                    projRootId = findOrCreateFolder(rootId, "PROJECTS");
                    folderIdCache.put("PROJECTS", projRootId);
                }

                // Project folders are looked up, and created when absent, on every call since only
                // the top-level ids are cached.
                String resultNodeId = findOrCreateFolder(projRootId, "PROJECT:" + projId);
                String workgroupId = properties.get("WorkgroupId");
                if (!StrUtil.isEmpty(workgroupId)) {
                    // we have a workgroup in the properties options
                    String workgroupsRootId = findOrCreateFolder(resultNodeId, "WORKGROUPS");
                    resultNodeId =
                        findOrCreateFolder(workgroupsRootId, "PROJECT:" + projId + ":"
                                + "WORKGROUP" + ":" + workgroupId);

                }

                return resultNodeId;

            }

            // if the user folder node is present we will follow it
            String userId = properties.get("UserId");
            // With neither a usable parent, a project id nor a user id, no folder can be chosen
            // and the call fails.
            if (userId == null) {
                throw new CRDAOException("Failed to load base folder uuid for parent: "
                        + parentUuid + " and properties: " + properties);
            }

            // The USERS id is cached like ROOT and PROJECTS, while each "USER:<id>" folder is
            // looked up on every call.
            String userRootId = folderIdCache.get("USERS");
            if (userRootId == null) {
                userRootId = findOrCreateFolder(rootId, "USERS");
                folderIdCache.put("USERS", userRootId);
            }

            return findOrCreateFolder(userRootId, "USER:" + userId);

        } catch (PhoenixException e) {
            throw new CRDAOException("Failed to load base folder uuid for parent: " + parentUuid
                    + " and properties: " + properties,
                                     e);
        }
    }

    /**
     * Sets up the session identity and preloads the master attributes; the order matters, because
     * getMasterAttributes opens a transaction that needs dbId and userId already set.
     */
    @Override
    public void init(UCRSession session) throws CRDAOException {

        // A non-numeric session user id throws NumberFormatException here, before anything is
        // stored.
        this.userId = Integer.parseInt(session.getUserId());
        this.dbId = session.getDbId();
        this.masterAttributes = getMasterAttributes();

    }

    /**
     * Returns documents whose ids appear as external CR keys of the documents linked to the task
     * with this activity id, sorted by title, and an empty array when none are found.
     */
    private UCRContent[] loadActivityDocuments(int activityId) throws PhoenixException {

        PTransaction transaction = createTransaction();
        PRequest request = transaction.getRequest();
        PRequestOptions options = new PRequestOptions();

        options.addBindParam(new PrmBindParam(Types.INTEGER, Integer.valueOf(activityId)));

        request.setRequestOptions(options);

        ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);

        SecureDocument[] docs =
            dao.load(transaction, SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                     SecureDocumentDef.FLD_DocumentId
                             + " IN (SELECT d.cr_external_doc_key from document d where d.doc_id in (select td.doc_id from taskdoc td where td.task_id = ?))");

        if (docs == null) {
            return new UCRContent[0];
        }

        UCRContent[] contents = new UCRContent[docs.length];
        for (int i = 0; i < docs.length; i++) {
            contents[i] = toUCRDocument(docs[i], null);
        }

        Arrays.sort(contents, titleComparator);

        return contents;

    }

    /**
     * Builds the comma-separated column list read for attribute stores: id, name and type.
     */
    private String attributeStoreFieldList() {

        StringBuilder field = new StringBuilder();
        field.append(AttributeStoreDef.FLD_AttributeStoreId).append(',');
        field.append(AttributeStoreDef.FLD_AttributeName).append(',');
        field.append(AttributeStoreDef.FLD_AttributeType);

        return field.toString();
    }

    /**
     * Builds the comma-separated column list read for attribute rows: row id, store id, guid and
     * value.
     */
    private String dataModelAttributeFieldList() {

        StringBuilder field = new StringBuilder();
        field.append(DataModelAttributeDef.FLD_DataModelAttributeId).append(',');
        field.append(DataModelAttributeDef.FLD_AttributeStoreId).append(',');
        field.append(DataModelAttributeDef.FLD_Guid).append(',');
        field.append(DataModelAttributeDef.FLD_AttributeValue);

        return field.toString();
    }

    /**
     * Scans the cached masters for an exact, case-sensitive name match and returns the first
     * match's id as text, or null when none match or the cache is empty.
     */
    private String findStoreIdByName(String attributeStoreName) {
        String storeId = null;

        for (AttributeMaster master : masterAttributes.values()) {

            if (master.getAttributeName().equals(attributeStoreName)) {
                storeId = master.getId().toString();
                break;
            }
        }

        return storeId;
    }

    /**
     * ANDs a one-value OR clause on the store id with an OR clause over the wanted values, both
     * typed VARCHAR. Example: store id "5" and values ["a", "b"] select rows of store 5 whose
     * value is "a" or "b".
     */
    private String buildAttributeFilter(String storeId, String[] idArray) {

        String[] storeIdArray = { storeId };

        StringBuilder filter =
            new StringBuilder(SQLStatementUtil.getORClause(DataModelAttributeDef.FLD_AttributeStoreId,
                                                           storeIdArray,
                                                           Types.VARCHAR));

        filter.append(" AND ");
        filter.append(SQLStatementUtil.getORClause(DataModelAttributeDef.FLD_AttributeValue,
                                                   idArray, Types.VARCHAR));

        return filter.toString();
    }

    /**
     * Builds an OR clause over a single guid value, which matches rows with that guid.
     */
    private String buildGuidFilter(String id) {

        String[] idArray = { id };

        StringBuilder filter =
            new StringBuilder(SQLStatementUtil.getORClause(DataModelAttributeDef.FLD_Guid, idArray, Types.VARCHAR));

        return filter.toString();
    }

    /**
     * Builds a UCRDocument from a document row, marking it as at root level. File size is set only
     * when that column was loaded, and the caller's properties are copied into a new map so later
     * edits on either side stay separate.
     */
    private UCRDocument toUCRDocument(SecureDocument doc, Map<String, String> properties) throws PhoenixException {

        UCRDocument document = new UCRDocument();
        // CHECKSTYLE SUSPEND
        document.setAtRootLevel(true);
        document.setAuthor(doc.getAuthorName());
        document.setCheckedout(YesNo.YES.equals(doc.getCheckoutFlag()));
        document.setCheckedoutBy(doc.getCheckOutUser());
        document.setComment(doc.getDocumentComment());
        document.setCreationDate(doc.getCreateDate());
        document.setFileName(doc.getFileName());
        document.setLastModifiedBy(doc.getLastUpdateUser());
        document.setLastModifiedDate(doc.getLastUpdateDate());
        document.setMimeType(doc.getMimeType());
        // String.valueOf on a null folder id yields the text "null", unlike toUCRFolder, which
        // keeps a missing parent as null.
        document.setParentUuid(String.valueOf(doc.getDocumentFolderId()));
        document.setTitle(doc.getTitle());

        if (doc.fieldExists(SecureDocumentDef.FLD_FileSize)) {
            document.setFileSize(doc.getFileSize());
        }

        // The uuid is the text form of the row's document id, which later calls parse back with
        // ObjectId.fromString or Integer.valueOf.
        document.setUuid(String.valueOf(doc.getDocumentId()));
        document.setVersion(doc.getCurrentVersion());
        document.setVersionLabel(doc.getCurrentVersion());
        // CHECKSTYLE RESUME

        if (properties != null) {
            document.setProperties(new HashMap<String, String>(properties));
        }

        return document;
    }

    /**
     * Builds a UCRFolder from a folder row, marked as at root level and not selectable; a missing
     * parent id stays null and properties are copied into a new map.
     */
    private UCRFolder toUCRFolder(SecureDocumentFolder sf, Map<String, String> properties) throws PhoenixException {

        // CHECKSTYLE SUSPEND
        UCRFolder folder = new UCRFolder();
        folder.setAtRootLevel(true);
        folder.setAuthor(sf.getCreateUser());
        folder.setFolderSelectable(false);
        folder.setParentUuid(sf.getParentFolderId() == null ? null
                                                           : String.valueOf(sf.getParentFolderId()));
        folder.setTitle(sf.getName());
        folder.setUuid(String.valueOf(sf.getDocumentFolderId()));
        // CHECKSTYLE RESUME

        if (properties != null) {
            folder.setProperties(new HashMap<String, String>(properties));
        }

        return folder;
    }

    /**
     * Copies the caller's fields onto a new document row with no id, so it is suited to create;
     * the checkout flag becomes YES or NO from isCheckedout.
     */
    private SecureDocument toSecureDocument(UCRDocument doc) throws PhoenixException {
        SecureDocument document = new SecureDocument();
        // CHECKSTYLE SUSPEND
        document.setAuthorName(doc.getAuthor());
        document.setCheckoutFlag(doc.isCheckedout() ? YesNo.YES : YesNo.NO);
        document.setCheckOutUser(doc.getCheckedoutBy());
        document.setDocumentComment(doc.getComment());
        document.setFileName(doc.getFileName());
        document.setMimeType(doc.getMimeType());
        document.setDocumentFolderId(ObjectId.fromString(doc.getParentUuid()));
        document.setTitle(doc.getTitle());
        document.setCurrentVersion(doc.getVersion());
        // CHECKSTYLE RESUME

        return document;
    }

    /**
     * Builds a new folder row with the caller's title as name, the parent parsed from the parent
     * uuid and an empty comment.
     */
    private SecureDocumentFolder toSecureDocumentFolder(UCRFolder folder) throws PhoenixException {

        // CHECKSTYLE SUSPEND
        SecureDocumentFolder df = new SecureDocumentFolder();
        df.setName(folder.getTitle());
        df.setParentFolderId(ObjectId.fromString(folder.getParentUuid()));
        df.setFolderComment("");
        // CHECKSTYLE RESUME

        return df;
    }

    /**
     * Returns the id, as integer text, of the folder with this name under parentId, creating it
     * when none exists; when several match, the first loaded is used. A null parentId means a
     * top-level folder.
     */
    private String findOrCreateFolder(String parentId, String name) throws PhoenixException {
        ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentFolder.class);
        PTransaction transaction = createTransaction();
        PRequest request = transaction.getRequest();

        PRequestOptions options = new PRequestOptions();
        request.setRequestOptions(options);

        SecureDocumentFolder[] folders;
        // A top-level folder is matched with "is null", since in SQL a comparison with a NULL bind
        // value is never true and "= ?" would find nothing.
        if (parentId == null) {
            options.addBindParam(Types.VARCHAR, name);
            folders =
                dao.load(transaction,
                         SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.getQueryFields(),
                         SecureDocumentFolderDef.FLD_ParentFolderId + " is null and "
                                 + SecureDocumentFolderDef.FLD_Name + "=?");

        } else {
            options.addBindParam(Types.INTEGER, parentId);
            options.addBindParam(Types.VARCHAR, name);
            folders =
                dao.load(transaction,
                         SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.getQueryFields(),
                         SecureDocumentFolderDef.FLD_ParentFolderId + "=? and "
                                 + SecureDocumentFolderDef.FLD_Name + " = ?");

        }
        SecureDocumentFolder folder;
        if ((folders == null) || (folders.length == 0)) {
            folder = new SecureDocumentFolder();
            // On the top-level path parentId is null here, so the new folder is created without a
            // parent.
            folder.setParentFolderId(ObjectId.fromString(parentId));
            folder.setName(name);
            dao.create(transaction, folder);

        } else {
            folder = folders[0];
        }

        // After create, the id is read from the new folder object, so this relies on the DAO
        // setting the generated id.
        return folder.getDocumentFolderId().toInteger().toString();

    }

    /**
     * Builds the SQL filter for a folder search and adds each bind value to options in the order
     * its placeholder appears. The folder clause covers the folder and every folder below it
     * through a START WITH ... CONNECT BY hierarchical query. Content, author and date criteria
     * form an OR group inside an EXISTS over doc_version; a title adds a LIKE match that is ORed
     * with that group when present and ANDed otherwise.
     */
    String buildFolderSearchFilter(String folderUuid,
                                   UCRSearchCriteria criteria,
                                   PRequestOptions options) {

        StringBuilder filter = new StringBuilder();
        filter.append(SecureDocumentDef.FLD_DocumentFolderId)
            .append(" IN (SELECT df.doc_folder_id FROM doc_folder df START WITH df.doc_folder_id = ? CONNECT BY PRIOR df.doc_folder_id = df.parent_folder_id)");

        // The folder id is always the first bind value, matching the START WITH placeholder.
        options.addBindParam(Types.INTEGER, Integer.valueOf(folderUuid));

        boolean advanced = false;
        // Dates count only when both start and finish are set; a single bound is ignored.
        if (criteria.isTitleAndContent() || !CollectionUtils.isEmpty(criteria.getAuthorList())
                || ((criteria.getCreationDateStart() != null) && (criteria.getCreationDateFinish() != null))) {

            advanced = true;

            StringBuilder versionBOFilter = new StringBuilder();

            if (criteria.isTitleAndContent()) {
                // The title text is bound here for the full-text match on version data, and again
                // further down for the title LIKE when it is not empty.
                versionBOFilter.append("(contains(dv.doc_data, ?, 1) > 0)");
                options.addBindParam(Types.VARCHAR, criteria.getTitle());
            }

            Map<String, String> authors = criteria.getAuthorList();
            if (!CollectionUtils.isEmpty(authors)) {
                if (versionBOFilter.length() > 0) {
                    versionBOFilter.append(" OR ");
                }
                versionBOFilter.append("(");
                String or = "";
                // Each author adds one placeholder and one bind value, joined by OR. Example: two
                // authors give "((dv.create_user = ?) OR (dv.create_user = ?))".
                for (String author : authors.values()) {
                    versionBOFilter.append(or);
                    or = " OR ";
                    versionBOFilter.append("(dv.create_user = ?)");
                    options.addBindParam(Types.VARCHAR, author);
                }
                versionBOFilter.append(")");
            }

            if ((criteria.getCreationDateStart() != null) && (criteria.getCreationDateFinish() != null)) {

                if (versionBOFilter.length() > 0) {
                    versionBOFilter.append(" OR ");
                }

                // Both date bounds are strict, so a version created exactly at start or finish is
                // not matched.
                versionBOFilter.append("((dv.create_date > ?) AND (dv.create_date < ?))");
                options.addBindParam(Types.DATE, criteria.getCreationDateStart());
                options.addBindParam(Types.DATE, criteria.getCreationDateFinish());
            }

            // Opens two parentheses plus the EXISTS one; the "))" below closes EXISTS and one
            // outer parenthesis, and the last is closed after the optional title match.
            filter.append(" AND ((EXISTS(SELECT * FROM doc_version dv WHERE (dv.doc_id = doc.doc_id)");

            // With this flag only the document's current version row can satisfy the version
            // criteria.
            if (criteria.isCurrentVersionOnly()) {
                filter.append(" AND (dv.version = doc.current_version)");
            }

            filter.append(" AND (").append(versionBOFilter.toString()).append(")");
            filter.append("))");
        }

        if (!StrUtil.isEmpty(criteria.getTitle())) {
            // Example without advanced criteria: title "Plan" gives "<folder clause> AND
            // (LOWER(title) LIKE ?)" with binds [folderId, "%plan%"].
            filter.append(advanced ? " OR " : " AND ");
            filter.append("(LOWER(").append(SecureDocumentDef.FLD_Title).append(") LIKE ?)");
            // The pattern is lowercased to match the LOWER column, and wrapped in "%" so the title
            // may appear anywhere.
            options.addBindParam(Types.VARCHAR, "%" + criteria.getTitle().toLowerCase() + "%");
        }

        // Closes the group opened after the folder clause, so the OR with the title stays inside
        // and the folder restriction applies to both.
        if (advanced) {
            filter.append(")");
        }

        return filter.toString();
    }

}
