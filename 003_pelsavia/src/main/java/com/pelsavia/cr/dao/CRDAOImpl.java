/*
 * Reads and writes content attribute values, stored as DataModelAttribute rows keyed by a content
 * guid and an attribute store id, through the platform's ServerDAO layer. init must run first: it
 * records the user id that createTxn puts into every transaction and fills m_masterAttributes, the
 * cache of master definitions that the searches use to attach a master to each result. Reads build
 * a comma-separated field list and a SQL filter, load rows and convert them with
 * CRAttributeConvertor, while writes turn CRAttribute objects back into rows. Persistence failures
 * are wrapped in CRDAOException naming the guid, name or id involved.
 */
package com.pelsavia.cr.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.AttributeStoreDef;
import com.pelsavia.bo.schema.def.DataModelAttributeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.AttributeStore;
import com.pelsavia.bo.schema.server.DataModelAttribute;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.ucr.UCRFolder;
import com.pelsavia.ucr.UCRSession;
import com.pelsavia.ucr.dao.AttributeMaster;
import com.pelsavia.ucr.dao.CRAttribute;
import com.pelsavia.ucr.dao.CRDAO;
import com.pelsavia.ucr.dao.CRDAOException;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CRDAOImpl implements CRDAO {

    /**
     * Master attribute definitions keyed by AttributeMaster id; filled once by getMasterAttributes
     * and read by both search methods and getAttributeStoreId.
     */
    private Map<Integer, AttributeMaster> m_masterAttributes;
    /**
     * Set by init and placed into every transaction built by createTxn, so it must be set before
     * any DAO call.
     */
    private Integer m_userId;

    public CRDAOImpl() {
        // Starts empty so that the first getMasterAttributes call loads the cache.
        m_masterAttributes = new HashMap<>();
    }

    /**
     * Collects the object ids of every attribute row for the guid and deletes them in one call. It
     * returns true once the delete returns; a guid with no rows passes an empty id array.
     */
    @Override
    public boolean deleteAttributes(String guid) throws CRDAOException {
        boolean retval = false;
        try {
            ObjectId[] ids = getObjectIds(guid);
            ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);
            dao.delete(createTxn(), ids);
            retval = true;
        } catch (PhoenixException e) {
            throw new CRDAOException("Unable to delete attributes of the content with guid " + guid, e);
        }

        return retval;
    }

    /**
     * Deletes only the first row for the guid whose store id equals am's id. It returns true
     * whether or not such a row existed, so only a thrown CRDAOException signals failure; am must
     * not be null because its id is read.
     */
    @Override
    public boolean deleteAttribute(String guid, AttributeMaster am) throws CRDAOException {
        boolean retval = false;
        try {
            ObjectId objId = getDataModelAttributeById(guid, am.getId());
            if (null != objId) {
                ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);
                dao.delete(createTxn(), objId);
            }
        } catch (PhoenixException e) {
            throw new CRDAOException("Unable to delete attribute of content with guid " + guid + " and master attribute id " + am.getId(), e);
        }
        retval = true;
        return retval;
    }

    /**
     * Keeps the load order of the rows; the catch wraps a PhoenixException raised while reading
     * object ids.
     */
    private ObjectId[] getObjectIds(String guid) throws CRDAOException {
        try {
            List<DataModelAttribute> dataModelAttributes = getDataModelAttributesByGuid(guid);
            List<ObjectId> ids = new ArrayList<>();
            for (DataModelAttribute dm : dataModelAttributes) {
                ids.add(dm.getObjectId());
            }
            return ids.toArray(new ObjectId[ids.size()]);
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed to get object ids for data model attribute with guid " + guid, e);
        }
    }

    /**
     * Scans every row for the guid and returns the object id of the first whose store id equals an
     * ObjectId built from attrStoreId, or null when none matches. For example, rows with store ids
     * 3 and 5 and attrStoreId 5 return the second row's id.
     */
    private ObjectId getDataModelAttributeById(String guid, Integer attrStoreId) throws CRDAOException {
        try {
            List<DataModelAttribute> dataModelAttributes = getDataModelAttributesByGuid(guid);
            for (DataModelAttribute dm : dataModelAttributes) {
                if (dm.getAttributeStoreId().equals(new ObjectId(attrStoreId))) {
                    return dm.getObjectId();
                }
            }
        } catch (PhoenixException e) {
            throw new CRDAOException("Unable to retrieve data model attribute by guid " + guid + " and master attribute with id " + attrStoreId, e);
        }
        return null;
    }


    /**
     * Loads only while the cache is empty, putting each converted master under its integer id, so
     * a later row with the same id replaces an earlier one. If the table has no rows the cache
     * stays empty and every call queries again. Returns the field map itself, not a copy.
     */
    public Map<Integer, AttributeMaster> getMasterAttributes() throws CRDAOException {
        if (m_masterAttributes.isEmpty() || m_masterAttributes == null) {
            try {
                List<AttributeStore> attrs = loadAttributes();
                for (AttributeStore attr : attrs) {
                    AttributeMaster masterAttribute = CRAttributeConvertor.getSingletonInstance().toAttributeMaster(attr);
                    m_masterAttributes.put(masterAttribute.getId(), masterAttribute);
                }
            } catch (PhoenixException pe) {
                throw new CRDAOException("Unable to retrieve Master Attributes from the database", pe);
            }
        }
        return m_masterAttributes;
    }

    /**
     * Loads the three AttributeStore columns with an empty filter string; a null array from the
     * DAO becomes an empty list.
     */
    private List<AttributeStore> loadAttributes() throws CRDAOException {
        try {
            StringBuilder filter = new StringBuilder();
            ServerDAO<AttributeStore> dao = ServerDAOFactory.getInstance().getDAO(
                    AttributeStore.class);
            AttributeStore[] attrs = dao.load(createTxn(), getAttributeStoreFields(),
                    filter.toString());
            return (attrs != null ? Arrays.asList(attrs) : new ArrayList<AttributeStore>());
        } catch (PhoenixException e) {
            throw new CRDAOException("Unable to load master attributes from the database", e);
        }
    }

    /**
     * Builds a new transaction on each call from the current user id, passing the -1 and false
     * arguments unchanged. Each read gets its own transaction, while save and update share one
     * across their loop.
     */
    private PTransaction createTxn() throws PhoenixException {
        PTransaction pTrans = PTransactionFactory.createPTransaction(new PRequest(new ObjectId(m_userId), new ObjectId(-1)), false);

        return pTrans;
    }

    /**
     * Selects rows whose attribute has the given master name and whose value is one of values,
     * then converts each with the cached masters; a store id missing from the cache leaves that
     * result's attribute null.
     */
    @Override
    public List<CRAttribute> search(String attrName, String[] values) throws CRDAOException {
        List<CRAttribute> crAttrs = new ArrayList<>();
        try {
            List<DataModelAttribute> dms = getDataModelAttributes(attrName, values);
            for (DataModelAttribute da : dms) {
                CRAttribute cra = CRAttributeConvertor.getSingletonInstance().toCRAttribute(da, m_masterAttributes);
                crAttrs.add(cra);
            }
        } catch (PhoenixException pe) {
            throw new CRDAOException("Unable to search data model attributes with master attribute name " + attrName, pe);
        }
        return crAttrs;
    }

    /**
     * Returns false without touching the database for a null or empty list. Otherwise it creates
     * every converted row inside one transaction and returns true; the first failing create stops
     * the loop and throws.
     */
    @Override
    public boolean saveAttributes(List<CRAttribute> attrs) throws CRDAOException {
        boolean retval = false;
        try {
            if (attrs != null && !attrs.isEmpty()) {
                List<DataModelAttribute> bos = getDataModelAttributes(attrs);
                ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);
                PTransaction pTrans = createTxn();
                for (DataModelAttribute bo : bos) {
                    dao.create(pTrans, bo);
                }
                retval = true;
            }
        } catch (PhoenixException pe) {
            throw new CRDAOException("Unable to save data model attributes in the database", pe);
        }
        return retval;
    }

    /**
     * Same flow as saveAttributes but calls update; the row id is copied only when the CRAttribute
     * carries one.
     */
    @Override
    public boolean updateAttributes(List<CRAttribute> attrs) throws CRDAOException {
        boolean retval = false;
        try {
            if (attrs != null && !attrs.isEmpty()) {
                List<DataModelAttribute> dataModelAttributes = getDataModelAttributes(attrs);
                ServerDAO<DataModelAttribute> dao =
                        ServerDAOFactory.getInstance().getDAO(DataModelAttribute.class);
                PTransaction pTrans = createTxn();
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
     * Returns every attribute stored for the guid, each linked to its cached master, or an empty
     * list when the guid has no rows.
     */
    @Override
    public List<CRAttribute> search(String guid) throws CRDAOException {
        List<CRAttribute> crAttrs = new ArrayList<>();
        try {
            List<DataModelAttribute> dms = getDataModelAttributesByGuid(guid);
            for (DataModelAttribute da : dms) {
                CRAttribute cra = CRAttributeConvertor.getSingletonInstance().toCRAttribute(da, m_masterAttributes);
                crAttrs.add(cra);
            }
        } catch (PhoenixException pe) {
            throw new CRDAOException("Unable to retrieve attributes for data model with guid " + guid, pe);
        }
        return crAttrs;
    }

    /**
     * Loads the external key and short name of the Projwbs rows matching projectId and uses only
     * the first row: its key becomes the folder uuid and its short name the title. Returns null
     * when nothing matches.
     */
    @Override
    public UCRFolder getProjectFolder(String projectId) throws CRDAOException {
        UCRFolder folder = null;
        try {
            ServerDAO<Projwbs> dao = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
            Projwbs[] projwbs = dao.load(createTxn(), ProjwbsDef.FLD_ExternalCRKey + "," + ProjwbsDef.FLD_ShortName, SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projectId));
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
     * Maps each CRAttribute to a new DataModelAttribute; the store id comes from the attached
     * master, which therefore must not be null.
     */
    private List<DataModelAttribute> getDataModelAttributes(List<CRAttribute> attrs) throws CRDAOException {
        try {
            List<DataModelAttribute> dmAttrs = new ArrayList<>();
            for (CRAttribute attr : attrs) {
                DataModelAttribute dma = new DataModelAttribute();
                // New attributes have no id, so the row id is left unset for them.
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
     * Loads all rows whose guid equals guid using the shared field list; a null result becomes an
     * empty list.
     */
    private List<DataModelAttribute> getDataModelAttributesByGuid(String guid) throws CRDAOException {
        try {
            ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance()
                    .getDAO(DataModelAttribute.class);
            DataModelAttribute[] dms = dao.load(createTxn(), getDataModelAttributeFields(), getFilter(guid));
            return (null != dms ? Arrays.asList(dms) : new ArrayList<DataModelAttribute>());
        } catch (PhoenixException e) {
            throw new CRDAOException("Unable to retrieve data model attributes with guid " + guid, e);
        }
    }

    /**
     * Resolves the master name to its store id from the cache before filtering, so init must
     * already have loaded the masters.
     */
    private List<DataModelAttribute> getDataModelAttributes(String attrName, String[] values) throws CRDAOException {
        try {
            ServerDAO<DataModelAttribute> dao = ServerDAOFactory.getInstance()
                    .getDAO(DataModelAttribute.class);
            String storeId = getAttributeStoreId(attrName);
            String filter = getSearchFilter(storeId, values);
            DataModelAttribute[] dms = dao.load(createTxn(), getDataModelAttributeFields(), filter);
            return (null != dms ? Arrays.asList(dms) : new ArrayList<DataModelAttribute>());
        } catch (PhoenixException e) {
            throw new CRDAOException("Unable to retrieve data model attributes for attribute store name " + attrName, e);
        }
    }

    @Override
    public void init(UCRSession session) throws CRDAOException {
        // Set before loading the masters, because getMasterAttributes builds transactions from
        // this id.
        m_userId = Integer.valueOf(session.getUserId());

        // Load All Master Attributes
        m_masterAttributes = getMasterAttributes();
    }

    /**
     * Column list for AttributeStore loads: id, name and type in that order, joined by commas.
     */
    private String getAttributeStoreFields() {
        StringBuilder field = new StringBuilder();
        field.append(AttributeStoreDef.FLD_AttributeStoreId).append(',');
        field.append(AttributeStoreDef.FLD_AttributeName).append(',');
        field.append(AttributeStoreDef.FLD_AttributeType);
        return field.toString();
    }

    /**
     * Column list shared by both DataModelAttribute loads; it covers every field the convertor
     * reads.
     */
    private String getDataModelAttributeFields() {
        StringBuilder field = new StringBuilder();
        field.append(DataModelAttributeDef.FLD_DataModelAttributeId).append(',');
        field.append(DataModelAttributeDef.FLD_AttributeStoreId).append(',');
        field.append(DataModelAttributeDef.FLD_Guid).append(',');
        field.append(DataModelAttributeDef.FLD_AttributeValue);
        return field.toString();
    }

    /**
     * Linear scan of the cached masters by exact, case-sensitive name. Returns the first match's
     * id as text, or null when no master has that name.
     */
    private String getAttributeStoreId(String attributeStoreName) {
        String storeId = null;
        for (AttributeMaster master : m_masterAttributes.values()) {
            if (master.getAttributeName().equals(attributeStoreName)) {
                storeId = master.getId().toString();
                break;
            }
        }
        return storeId;
    }

    /**
     * Joins an OR clause on the store id and an OR clause over idArray with AND. For store id 7
     * and values a and b, it selects rows with store id 7 whose value is a or b.
     */
    private String getSearchFilter(String storeId, String[] idArray) {
        String[] storeIdArray = new String[]{storeId};
        StringBuilder filter = new StringBuilder(SQLStatementUtil.getORClause(DataModelAttributeDef.FLD_AttributeStoreId, storeIdArray, Types.VARCHAR));
        filter.append(" AND ");
        filter.append(SQLStatementUtil.getORClause(DataModelAttributeDef.FLD_AttributeValue, idArray, Types.VARCHAR));
        return filter.toString();
    }

    /**
     * Wraps the single guid in an array to reuse the OR-clause builder, giving a filter that
     * matches that guid only.
     */
    private String getFilter(String id) {
        String[] idArray = new String[]{id};
        StringBuilder filter = new StringBuilder(SQLStatementUtil.getORClause(DataModelAttributeDef.FLD_Guid, idArray, Types.VARCHAR));
        return filter.toString();
    }
}
