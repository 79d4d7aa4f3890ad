/*
 * Converts document attribute records (OutsideInDocAttr) to and from CRDocumentMapper rows through
 * the generic ServerDAO, covering loading, creating and deleting. Each method builds its own
 * PTransaction from databaseId and the user id that init reads from the session, so setDatabaseId
 * and init must run first. Queries pass VARCHAR bind values through a PRequestOptions attached to
 * the transaction's request. Values are added in the same order as the ? placeholders in the where
 * clause built next to them. PhoenixException, or in the create methods any exception, is rethrown
 * as CRDAOException.
 */
package com.pelsavia.ousidein.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.CRDocumentMapperDef;
import com.pelsavia.bo.schema.server.CRDocumentMapper;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.OutsideInAttrDAO;
import com.pelsavia.infr.srvcs.cr.OutsideInDocAttr;
import com.pelsavia.ucr.dao.CRDAOException;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class OutsideInDocDAOImpl implements DatabaseService, OutsideInAttrDAO {

    private String databaseId;

    private Integer userId;

    /**
     * Returns every mapper row whose parent external key equals uuid, narrowed to that parent
     * version when version is non-null. The result is never null; it is empty when nothing
     * matches.
     */
    public List<OutsideInDocAttr> loadAllAttributes(String uuid, String type,
            String version) throws CRDAOException {
        try {
            ServerDAO<CRDocumentMapper> dao = ServerDAOFactory.getInstance()
                    .getDAO(CRDocumentMapper.class);
            PTransaction transaction = createTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            request.setRequestOptions(options);
            CRDocumentMapper[] dmAttributes;
            // uuid fills the first placeholder in both branches. version is bound only in the
            // branch whose clause has a second placeholder, so the bind count always matches.
            options.addBindParam(Types.VARCHAR, uuid);
            if (version == null) {
                dmAttributes =
                        dao.load(transaction,
                                CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF
                                        .getQueryFields(),
                                CRDocumentMapperDef.FLD_ParentExternalKey
                                        + "=?");
            } else {
                options.addBindParam(Types.VARCHAR, version);
                dmAttributes =
                        dao.load(
                                transaction,
                                CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF
                                        .getQueryFields(),
                                CRDocumentMapperDef.FLD_ParentExternalKey
                                        + "=? and "
                                        + CRDocumentMapperDef.FLD_ParentVersion
                                        + "=?");
            }
            List<OutsideInDocAttr> oiAttrs =
                    new ArrayList<OutsideInDocAttr>();
            if (dmAttributes != null && dmAttributes.length > 0) {
                OutsideInDocAttr attribute;
                for (CRDocumentMapper dmAtt : dmAttributes) {
                    attribute = new OutsideInDocAttr();

                    attribute.setDocumentExternalKey(dmAtt
                            .getDocumentExternalKey());
                    attribute.setDocumentName(dmAtt.getDocumentName());
                    attribute.setDocumentType(dmAtt.getDocumentType());
                    // The mapper's document size is exposed as the attribute's original document
                    // size, and createAttribute(s) maps it back the same way.
                    attribute.setOriginalDocumentSize(dmAtt.getDocumentSize());
                    attribute.setPageNumber(dmAtt.getPageNumber());
                    attribute.setParentExternalKey(dmAtt
                            .getParentExternalKey());
                    attribute.setParentVersion(dmAtt.getParentVersion());

                    oiAttrs.add(attribute);
                }
            }
            return oiAttrs;
        } catch (PhoenixException e) {
            throw new CRDAOException(
                    "Failed loading attributes for: " + uuid, e);
        }
    }

    public void init(CRSessionTO sessionTo) throws CRDAOException {
        // The session's user id string must parse as an integer. Otherwise Integer.parseInt throws
        // an unchecked NumberFormatException rather than CRDAOException.
        userId = Integer.parseInt(sessionTo.getUserId());
    }

    /**
     * A null or empty list does nothing. Otherwise every attribute is created through one shared
     * transaction, and any exception, from either the DAO or a getter, becomes CRDAOException.
     */
    public void createAttributes(List<OutsideInDocAttr> attrs)
            throws CRDAOException {
        try {
            if (attrs != null && !attrs.isEmpty()) {
                ServerDAO<CRDocumentMapper> dao =
                        ServerDAOFactory.getInstance().getDAO(
                                CRDocumentMapper.class);
                // A single transaction is created before the loop, so all rows are created under
                // the same request and user.
                PTransaction pTrans = createTransaction();
                for (OutsideInDocAttr dmAtt : attrs) {
                    CRDocumentMapper mapper = new CRDocumentMapper();
                    mapper.setDocumentExternalKey(dmAtt
                            .getDocumentExternalKey());
                    mapper.setDocumentName(dmAtt.getDocumentName());
                    mapper.setDocumentType(dmAtt.getDocumentType());
                    mapper.setDocumentSize(dmAtt.getOriginalDocumentSize());
                    mapper.setPageNumber(dmAtt.getPageNumber());
                    mapper.setParentExternalKey(dmAtt.getParentExternalKey());
                    mapper.setParentVersion(dmAtt.getParentVersion());
                    dao.create(pTrans, mapper);
                }
            }
        } catch (Exception ex) {
            throw new CRDAOException("Failed to create attribute");
        }
    }

    /**
     * Creates one mapper row in its own transaction with the same field mapping as
     * createAttributes. A null attribute is silently ignored.
     */
    public void createAttribute(OutsideInDocAttr attr) throws CRDAOException {
        try {
            if (attr != null) {
                ServerDAO<CRDocumentMapper> dao =
                        ServerDAOFactory.getInstance().getDAO(
                                CRDocumentMapper.class);
                PTransaction pTrans = createTransaction();
                CRDocumentMapper mapper = new CRDocumentMapper();
                mapper.setDocumentExternalKey(attr.getDocumentExternalKey());
                mapper.setDocumentName(attr.getDocumentName());
                mapper.setDocumentType(attr.getDocumentType());
                mapper.setDocumentSize(attr.getOriginalDocumentSize());
                mapper.setPageNumber(attr.getPageNumber());
                mapper.setParentExternalKey(attr.getParentExternalKey());
                mapper.setParentVersion(attr.getParentVersion());

                dao.create(pTrans, mapper);
            }
        } catch (Exception ex) {
            throw new CRDAOException("Failed to create attribute");
        }
    }

    public void updateAttribute() throws CRDAOException {
    }

    /**
     * The request carries databaseId, the user id set in init, and a second ObjectId of -1. The
     * two boolean flags are passed straight to the factory.
     */
    private PTransaction createTransaction() throws PhoenixException {
        PTransaction pTrans =
                PTransactionFactory.createPTransaction(new PRequest(
                        databaseId, new ObjectId(userId), new ObjectId(-1)),
                        true, false);
        return pTrans;
    }

    public void setDatabaseId(String databaseId) {
        this.databaseId = databaseId;
    }

    /**
     * Looks up the row matching parent key uuid, parent version and page number, and returns an
     * attribute built from the first row found. It returns null when there is no match.
     */
    public OutsideInDocAttr loadAllAttribute(String uuid, String version,
            String type, String pageNumber) throws CRDAOException {
        try {
            ServerDAO<CRDocumentMapper> dao = ServerDAOFactory.getInstance()
                    .getDAO(CRDocumentMapper.class);
            PTransaction transaction = createTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            OutsideInDocAttr oiAttr = null;
            request.setRequestOptions(options);
            // The bind order is uuid, version, pageNumber, which matches the order of the three
            // placeholders in the clause below.
            options.addBindParam(Types.VARCHAR, uuid);
            options.addBindParam(Types.VARCHAR, version);
            options.addBindParam(Types.VARCHAR, pageNumber);
            CRDocumentMapper[] dmAttributes =
                    dao.load(transaction,
                            CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF
                                    .getQueryFields(),
                            CRDocumentMapperDef.FLD_ParentExternalKey + "=? and "
                                    + CRDocumentMapperDef.FLD_ParentVersion
                                    + "=? and "
                                    + CRDocumentMapperDef.FLD_PageNumber + "=?");
            if (dmAttributes != null && dmAttributes.length > 0) {
                oiAttr = new OutsideInDocAttr();
                oiAttr.setDocumentExternalKey(dmAttributes[0]
                        .getDocumentExternalKey());
                oiAttr.setDocumentName(dmAttributes[0].getDocumentName());
                oiAttr.setDocumentType(dmAttributes[0].getDocumentType());
                oiAttr.setPageNumber(dmAttributes[0].getPageNumber());
                oiAttr.setParentExternalKey(dmAttributes[0]
                        .getParentExternalKey());
                oiAttr.setParentVersion(dmAttributes[0].getParentVersion());
            }
            return oiAttr;
        } catch (PhoenixException e) {
            throw new CRDAOException(
                    "Failed loading attributes for: " + uuid, e);
        }

    }

    /**
     * Finds rows by parent key and document type, with attrType bound to the document-type column,
     * plus parent version when version is non-null. It then deletes those rows by object id.
     */
    public boolean deleteAttributes(String originalDocId, String attrType,
            String version) throws CRDAOException {

        boolean retval = false;
        try {
            ServerDAO<CRDocumentMapper> dao = ServerDAOFactory.getInstance()
                    .getDAO(CRDocumentMapper.class);
            PTransaction transaction = createTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            request.setRequestOptions(options);
            CRDocumentMapper[] dmAttributes;
            // originalDocId and attrType take the first two placeholders. version is appended only
            // for the three-placeholder clause.
            options.addBindParam(Types.VARCHAR, originalDocId);
            options.addBindParam(Types.VARCHAR, attrType);
            if (version == null) {
                dmAttributes =
                        dao.load(transaction,
                                CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF
                                        .getQueryFields(),
                                CRDocumentMapperDef.FLD_ParentExternalKey
                                        + "=? and "
                                        + CRDocumentMapperDef.FLD_DocumentType
                                        + "=?");
            } else {
                options.addBindParam(Types.VARCHAR, version);
                dmAttributes =
                        dao.load(transaction,
                                CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF
                                        .getQueryFields(),
                                CRDocumentMapperDef.FLD_ParentExternalKey
                                        + "=? and "
                                        + CRDocumentMapperDef.FLD_DocumentType
                                        + "=? and "
                                        + CRDocumentMapperDef.FLD_ParentVersion
                                        + "=?");
            }
            List<ObjectId> ids = new ArrayList<ObjectId>();
            // Only the object ids of the loaded rows are needed for the delete, which is keyed by
            // id.
            for (CRDocumentMapper dmAttrs : dmAttributes) {
                ids.add(dmAttrs.getObjectId());
            }
            // The delete runs under a new transaction from createTransaction, not the one used for
            // the load.
            dao.delete(createTransaction(), ids.toArray(new ObjectId[ids
                    .size()]));
            // The method returns true only after the delete call has returned; a PhoenixException
            // from the load or the delete is rethrown as CRDAOException instead.
            retval = true;
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed loading attributes for: "
                    + originalDocId, e);
        }
        return retval;
    }

}
