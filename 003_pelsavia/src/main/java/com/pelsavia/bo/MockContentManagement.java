/*
 * Stands in for the content repository service in tests: every ContentManagement method here only
 * throws an unchecked UnsupportedOperationException carrying one shared message. The class keeps
 * no state, so a test subclass can override just the calls its scenario reaches, and any other
 * call fails loudly. Because the exception is unchecked, it passes straight through catch blocks
 * written for ContentRepositoryException instead of being handled as a repository error.
 */
package com.pelsavia.bo;

import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRDocumentVersionTO;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSearchCriteriaTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;
import com.pelsavia.to.admin.AutovueTO;
import com.pelsavia.to.documents.CRAuditHistoryTO;

import java.util.List;
import java.util.Map;

/**
 * Test stub of ContentManagement. Every method throws and is meant to be
 * overridden by a subclass during testing.
 */
public class MockContentManagement implements ContentManagement {

	/**
	 * Built once when the class is initialized. It uses the class literal rather than getClass(),
	 * so a subclass that leaves a method unoverridden still reports this mock's name in the
	 * message, not its own.
	 */
	private static final String NOT_IMPLEMENTED_MSG = "This class (" + MockContentManagement.class.getName() +
		                ") is provided for testing purposes only. The method called has not been implemented. " +
		                "Override this method by a subclass during testing";

	@Override
	public CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO to, byte[] data) throws ContentRepositoryException {
		// This compiles even though the throws clause names only ContentRepositoryException,
		// because UnsupportedOperationException is a RuntimeException.
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public CRFolderTO addFolder(CRSessionTO session, CRFolderTO to) throws ContentRepositoryException {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	/**
	 * The two auditInfo overloads are separate methods. Overriding one in a test subclass leaves
	 * the other still throwing, so a scenario that calls both needs both overridden.
	 */
	@Override
	public CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid) throws ContentRepositoryException {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
   }

	/**
	 * This length-bounded variant does not delegate to the two-argument version, so stubbing only
	 * the shorter overload does not cover calls made through this one.
	 */
	@Override
    public CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid,  int length ) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	/**
	 * No recent-documents list is kept, so getRecentDocuments cannot see what this call was given.
	 * A test that adds and then reads recent documents must hold that list in its own subclass.
	 */
	@Override
    public void addRecentDocuments(CRSessionTO session, List<String> uuids) throws ContentRepositoryException {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }


	@Override
    public CRDocumentTO[] getRecentDocuments(CRSessionTO session) throws ContentRepositoryException {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

	/**
	 * No checked-out state is recorded anywhere in this class. A subclass simulating a checkOut,
	 * checkin or undoCheckout cycle has to track which documents are out itself.
	 */
	@Override
	public CRDocumentVersionTO checkOut(CRSessionTO session, CRTO crto, String localFilePath) throws ContentRepositoryException {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto, String comment, byte[] data)
			throws ContentRepositoryException {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

    @Override
    public void destroy(CRSessionTO session) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    /**
     * Both getData overloads throw independently. Code that reads a specific version goes through
     * the four-argument form, which needs its own override.
     */
    @Override
    public byte[] getData(CRSessionTO session, String uuid, CRAuditType action) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
     }

    @Override
    public byte[] getData(CRSessionTO session, String uuid, String versionName, CRAuditType action) throws ContentRepositoryException {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }
    @Override
    public CRDocumentTO getDocument(CRSessionTO session, String uuid, String contextInfo) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    @Override
    public CRFolderTO getFolder(CRSessionTO session, String uuid) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    @Override
    public CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO parentTO) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    @Override
    public CRDocumentTO[] getTemplates(CRSessionTO crSession, CRFolderTO parentTO) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

	/**
	 * No checked exception is declared here, yet the call still throws instead of returning false.
	 * Code that probes initialization first fails at this call unless the subclass answers it.
	 */
	@Override
	public boolean isInitialized(CRSessionTO session) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

    /**
     * login and logout keep no session bookkeeping, so a subclass that needs to assert a session
     * was opened or closed must record that itself.
     */
    @Override
    public void login(CRSessionTO session) throws ContentRepositoryException {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    @Override
    public void logout(CRSessionTO session) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    @Override
    public CRDocumentVersionTO undoCheckout(CRSessionTO session, String uuid) throws ContentRepositoryException {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    @Override
    public CRTO[] search(CRSessionTO session, CRFolderTO parent, CRSearchCriteriaTO criterion) throws ContentRepositoryException {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    @Override
    public CRDocumentVersionTO[] versionHistory(CRSessionTO session, String uuid) throws ContentRepositoryException {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }
    @Override
    public void delete(CRSessionTO crSession, CRTO to) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    @Override
    public void moveDocument(CRSessionTO crSession, CRTO to) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }
    /**
     * The two update overloads differ only in identifying the item by uuid or by CRTO, and neither
     * calls the other. Each must be overridden for the form the code under test actually uses.
     */
    @Override
    public void update(CRSessionTO session, String uuid, Map<String, Object>  keyValueMap, boolean wpDocFieldsUpdated) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);   
    }

    @Override
    public void update(CRSessionTO session, CRTO to, Map<String, Object>  keyValueMap, boolean wpDocFieldsUpdated) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);   
    }
    
    /**
     * As with update, the uuid and CRTO forms of getDescription are independent, so overriding one
     * leaves the other throwing.
     */
    @Override
    public CRTO getDescription(CRSessionTO session, String uuid) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    @Override
    public CRTO getDescription(CRSessionTO session, CRTO to) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }
    @Override
    public String getRootNode(CRSessionTO session, CRTO to) throws ContentRepositoryException{
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

	@Override
	public List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession, Integer projectId, String projectName,
			Integer workgroupId, Map<Integer, List<String>> activityDocMap) throws ContentRepositoryException {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public void deleteActivityWorkgroupDocuments(CRSessionTO crSession, Map<String, List<String>> activityDocMap)
			throws ContentRepositoryException {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	/**
	 * terminateReview declares no checked exception, so the unchecked throw is the only failure it
	 * can report here.
	 */
	@Override
	public void terminateReview(CRSessionTO session, String docUuid, String versionName, String workflowId) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	@Override
	public CRFolderTO getRepositoryRoot(CRSessionTO session) throws ContentRepositoryException {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	/**
	 * This capability query throws rather than answering false. Code under test that checks
	 * support before acting stops here unless the subclass overrides the query as well as the
	 * operation.
	 */
	@Override
	public boolean isBrowsingSupported(CRSessionTO session) throws ContentRepositoryException {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	@Override
	public boolean isReferenceSupported(CRSessionTO session) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	@Override
	public boolean isMoveSupported(CRSessionTO session) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	@Override
	public boolean isAuditHistorySupported(CRSessionTO session) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	@Override
	public boolean isDocumentReviewSupported(CRSessionTO session) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

    @Override
    public CRDocumentTO addReference(CRSessionTO session, CRDocumentTO to) throws ContentRepositoryException {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

	/**
	 * The canSearch queries throw rather than answering false. A search test must override each
	 * flag that the code under test reads, in addition to search itself.
	 */
	@Override
	public boolean canSearchOnModifiedByFields(CRSessionTO session) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	@Override
	public boolean canSearchCurrentVersionOnly(CRSessionTO session) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	@Override
	public boolean canSearchRecentDocuments(CRSessionTO session) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	@Override
	public boolean canSearchActivityWorkgroupDocuments(CRSessionTO session) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	@Override
	public String getDocumentRootNode(CRSessionTO crSession, CRTO to) throws ContentRepositoryException {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	/**
	 * getAutovueTO and getAutovueUrl are independent stubs, so a test using the URL path need not
	 * override the TO accessor unless that is called as well.
	 */
	@Override
	public AutovueTO getAutovueTO(CRSessionTO session) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	@Override
	public String getAutovueUrl(CRSessionTO session, String title, String uuid, String parentUuid) throws ContentRepositoryException {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

	@Override
	public boolean isUpdateSupportedForCheckedOutDocument(CRSessionTO session) {
		// Like the other capability checks, this throws instead of returning a default. Update
		// paths that consult it for checked-out documents need an override.
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}

}
