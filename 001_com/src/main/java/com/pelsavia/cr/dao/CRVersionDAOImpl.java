/*
 * Records and reads revision history for content-repository documents through the
 * SecureDocumentRevision server DAO. Each operation opens its own PTransaction built from
 * databaseId, which setDatabaseId must supply first. addRevision and deleteHistory build that
 * transaction from a caller-given user id, while getVersionHistory uses the userId stored by init,
 * so init must run before it. addRevision looks revisions up by numeric document id, whereas
 * deleteHistory and getVersionHistory resolve a document UUID to its id through a doc_version
 * subquery and order rows by version. Database failures surface as CRDAOException.
 */
package com.pelsavia.cr.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.SecureDocumentRevisionDef;
import com.pelsavia.bo.schema.server.SecureDocumentRevision;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.srvcs.cr.CRDocument;
import com.pelsavia.infr.srvcs.cr.CRDocumentVersionTO;
import com.pelsavia.infr.srvcs.cr.CRVersionDAO;
import com.pelsavia.ucr.UCRSession;
import com.pelsavia.ucr.dao.CRDAOException;

import java.sql.Types;

public class CRVersionDAOImpl implements DatabaseService , CRVersionDAO  {
	
	/**
	 * Database identifier placed in every PRequest built here; it stays null until setDatabaseId
	 * is called.
	 */
	private String databaseId;
	
	/**
	 * Session user id parsed in init and read only by createSessionTransaction; a non-numeric
	 * session user id makes init throw NumberFormatException.
	 */
	private Integer userId;

	@Override
	public void init(UCRSession session) throws CRDAOException {
		this.userId = Integer.parseInt(session.getUserId());
	}

	@Override
	public void addRevision(CRDocument document, String comment, String id, int baseversion, String userId) throws CRDAOException {
		try{
			PTransaction transaction = createTransaction(userId);
			ServerDAO<SecureDocumentRevision> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentRevision.class);
			
			PRequest request = transaction.getRequest();
			
			PRequestOptions options = new PRequestOptions();
			options.removeBindParams();
			// The id string is parsed to an integer and bound to the single ? placeholder in the
			// DocumentId filter below.
			options.addBindParam(Types.INTEGER, Integer.valueOf(Integer.parseInt(id)));
			// All revisions are loaded; the highest version is picked numerically below.
			
			request.setRequestOptions(options);
			// Every field except Data is loaded, so document content is kept out of this lookup.
			SecureDocumentRevision[]  revs = dao.load(transaction,
					SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getAllFieldsExcept(SecureDocumentRevisionDef.FLD_Data),
					SecureDocumentRevisionDef.FLD_DocumentId + "= ?");
			
			int cVersion;
		
			// With no prior revisions the caller's baseversion is the starting point, so
			// baseversion 3 gives a new revision numbered 4; when CRSecureDAOImpl.maxVersion
			// returns 7 for the loaded revisions, the new one is numbered 8.
			if (revs== null || revs.length==0){
				cVersion= baseversion;				
			}else{
				cVersion=CRSecureDAOImpl.maxVersion(revs);
			}
			
			int newVersion= cVersion+1;
			
			SecureDocumentRevision rev = new SecureDocumentRevision();
			rev.setDocumentUUId(document.getUuid());	
			// A given id becomes the document id; otherwise the document id of the first loaded
			// revision is reused.
			if (id!=null){
				rev.setDocumentId(ObjectId.fromString(id));
			}else{
				rev.setDocumentId(revs[0].getDocumentId());
			}
			// The version is stored as text, not as a number.
			rev.setVersion(String.valueOf(newVersion));
			rev.setRevisionComment(comment);
			dao.create(transaction, rev);
		}catch (PhoenixException e) {
			// The PhoenixException is kept as the cause, and the document is named in the message.
			throw new CRDAOException("Failed to check in document: " + document, e);
		}
		
		
		
	}

	@Override
	public void deleteHistory(String documentUUId, String userId) throws CRDAOException {
		try{
			ServerDAO<SecureDocumentRevision> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentRevision.class);
			PTransaction transaction = createTransaction(userId);
			PRequest request = transaction.getRequest();
			PRequestOptions options = new PRequestOptions();
			options.addBindParam(Types.VARCHAR, documentUUId);
			request.setRequestOptions(options);
			// Only revision ids are loaded because they are all the delete needs; the subquery
			// maps the UUID to its document id through doc_version.
			SecureDocumentRevision[] revs = dao.load(transaction,
					SecureDocumentRevisionDef.FLD_DocumentRevisionId,
					SecureDocumentRevisionDef.FLD_DocumentId+" = (select d.doc_id from doc_version d where d.doc_uuid =?) order by "+SecureDocumentRevisionDef.FLD_Version);
			// When nothing matches there is nothing to delete, so the method returns without
			// calling delete.
			if (revs== null || revs.length==0){
				return;				
			}
			
			ObjectId[] ids = new ObjectId[revs.length];
			int i=0;
			for (SecureDocumentRevision rev: revs) {
				ids[i++]=rev.getDocumentRevisionId();
			}
			// All collected ids are removed in one delete call within the same transaction.
			dao.delete(transaction, ids);
		} catch ( PhoenixException e){
			throw new CRDAOException("Failed loading document revisions for document: "+documentUUId);
		}
		
	}

	
	@Override
	public CRDocumentVersionTO[] getVersionHistory(String documentUUId) throws CRDAOException {
		try{
			// Stays null only when load returns null; a load with no rows yields an empty array
			// instead.
			CRDocumentVersionTO[] versions=null;
			ServerDAO<SecureDocumentRevision> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentRevision.class);
			PTransaction transaction = createSessionTransaction();
			PRequest request = transaction.getRequest();
			PRequestOptions options = new PRequestOptions();
			options.addBindParam(Types.VARCHAR, documentUUId);
			request.setRequestOptions(options);
			SecureDocumentRevision[] revs = dao.load(transaction,
					SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getAllFieldsExcept(SecureDocumentRevisionDef.FLD_Data),
					SecureDocumentRevisionDef.FLD_DocumentId+" = (select d.doc_id from doc_version d where d.doc_uuid =?) order by "+SecureDocumentRevisionDef.FLD_Version);
			if (revs!= null) {
				versions = new CRDocumentVersionTO[revs.length];
				// Each revision maps one-to-one, in version order, to a transfer object carrying
				// author, last modifier, comment, last update date and version number.
				for (int i=0;i<revs.length;i++) {
					versions[i]=new CRDocumentVersionTO();
					versions[i].setAuthor(revs[i].getCreateUser());
					versions[i].setModifiedby(revs[i].getLastUpdateUser());
					versions[i].setComment(revs[i].getRevisionComment());
					versions[i].setLastModifiedDate(revs[i].getLastUpdateDate());
					versions[i].setNumber(revs[i].getVersion());
				}
			}
			
			return versions;
		} catch (PhoenixException e) {
			throw new CRDAOException("Failed loading document revisions for document: "+documentUUId);
		}
	}
	/**
	 * Builds the same kind of transaction as createTransaction, but for the user saved by init
	 * rather than a caller-supplied string.
	 */
	private PTransaction createSessionTransaction() throws PhoenixException {
		PTransaction pTrans = PTransactionFactory.createPTransaction(
				new PRequest(databaseId, new ObjectId(userId), new ObjectId(-1)), true, false);
		return pTrans;
	}


	/**
	 * The userId parameter is the caller's string, converted with ObjectId.fromString, and it
	 * shadows the field of the same name.
	 */
	private PTransaction createTransaction(String userId) throws PhoenixException {
		PTransaction pTrans = PTransactionFactory.createPTransaction(
				new PRequest(databaseId, ObjectId.fromString(userId), new ObjectId(-1)), true, false);
		return pTrans;
	}
	
	@Override
	public void setDatabaseId(String databaseId) {
		this.databaseId= databaseId;		
	}
}
