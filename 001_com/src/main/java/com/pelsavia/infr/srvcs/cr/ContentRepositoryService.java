package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.audit.AuditLog;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.viewer.config.ViewerConfig;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Interface used to make service calls to Content Repository
 */
public interface ContentRepositoryService {


    //****** methods to check repository availability i.e. repository services are initilized/up and running correctly

    /**
     * Check whether Content Repository system is initilized
     * @return boolean isContentRepository system initilized
     */
    boolean isContentRepositoryInitialized();

    /**
     * Check whether Content Repository application can be used or not
     * @return boolean true to indicate if repository application can successfully be queried or not
     */
    boolean isAvailable();

    /**
     * check if repository can be connected to and queried successfully or not using the given credentials
     * 
     * @param inSession session information containing credentials to connect to repositroy
     * @return boolean true to indicate if repository can be queried successfully or not
     */
    boolean checkHealthStatus(CRSessionTO inSession);



    //****** methods to initialize, destroy, login and logout of repository


	/**
	 * destroy a session with a Checkpoint server
	 * @param inSession CRSessionTO session information for the current User/session
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	void destroy(final CRSessionTO inSession)
		throws ContentRepositoryException;

	/**
	 * login method should set the user's session for a session
	 * @param inSession CRSessionTO that represents the user's login information
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	void login(final CRSessionTO inSession)
		throws ContentRepositoryException;


	/**
	 * login method with an option of supressing duplicate session check
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inCheckForDupSession boolean value to decide if duplicate session for the user needs to be checked and not allowed if already present
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	void login(final CRSessionTO inSession, boolean inCheckForDupSession)
		throws ContentRepositoryException;


	/**
	 * logout method should clean up the user's session
	 * @param inSession CRSessionTO for the user session
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	void logout(CRSessionTO inSession)
		throws ContentRepositoryException;




    //****** methods to get (retrieve) and add (create) documents

    /**
     * Add a document to a given folder in the CP
     * @param inSession CRSessionTO that represents the user's login information
     * @param inTarget CRDocumentTO to add to repository
     * @param inData Actual underlying document that is being added
     * @return CRDocumentTO representing the documentTo that was added to the Content Repository
     * @throws ContentRepositoryException for any (non runtime) Exceptions
     * @throws IOException If the input Stream to read the file to add to CP is not valid
     */
    CRDocumentTO addDocument(final CRSessionTO inSession, final CRDocumentTO inTarget,
                                    final byte[] inData)
            throws ContentRepositoryException,IOException;

	 /** Adds document to the Content Repository with check_in lease information
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inTarget CRDocumentTO to add to repository
	 * @param inData Actual underlying document that is being added
	 * @param inCheckInLeasePeriod Duration of time in years that the document is to be checked out and retained
	 * @return CRDocumentTO representing the documentTo that was added to the Content Repository
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
     * @throws IOException If the input Stream to read the file to add to CP is not valid
	 * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#checkOut(CRSessionTO, CRTO, String, Calendar, String)
	 *
	 */
	CRDocumentTO addDocument(final CRSessionTO inSession, final CRDocumentTO inTarget,
                                    final byte[] inData, Calendar inCheckInLeasePeriod)
            throws ContentRepositoryException, IOException;

	/**
	 * Add a reference to an existing document in the CP
	 * The CRDocumentTO will be a property object reflecting meta-data ONLY for the new Document- the properties will be picked up from the passed <code>inTarget</code>.
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inTarget CRDocumentTO to add to repository
	 * @return CRDocumentTO representing the documentTo that was added to the Content Repository
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */

	CRDocumentTO addReference(final CRSessionTO inSession, final CRDocumentTO inTarget)
	 	throws ContentRepositoryException;

   /**
	* Get the raw byte data for the underlying CRTO
	* @param inSession CRSessionTO that represents the user's login information
	* @param inUuid The uuid of the object to return the data for
	* @param inAuditType The reason why read method is called. To get the real data or just to check it.
	* @param inUserId string representing the caller used to add the audit trail that is audit trail for VIEW
	* @return byte[] (byte array) for the underlying document
	* @throws ContentRepositoryException for any (non runtime) Exceptions
	*/

	public byte[] getData(final CRSessionTO inSession,
							final String inUuid,
							final CRAuditType inAuditType,
							final String inUserId)
	throws ContentRepositoryException;

	/**
	 * Get the raw byte data for the underlying CRTO
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inUuid The uuid of the object to return the data for
	 * @param inVersion String that represents which version to return the data for
	 * @param inAuditType The reason why read method is called. To get the real data or just to check it.
	 * @param inUserId string representing the caller used to add the audit trail that is audit trail for VIEW
	 * @return byte[] (byte array) for the underlying document
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	public byte[] getData(final CRSessionTO inSession,
	                                final String inUuid,
	                                final String inVersion,
	                                final CRAuditType inAuditType,
	                                final String inUserId)
		throws ContentRepositoryException;

   /**
	* Get the raw byte data for the underlying CRTO
	* @param inSession CRSessionTO that represents the user's login information
	* @param inUuid The uuid of the object to return the data for
	* @param inVersion String that represents which version to return the data for
	* @param inAuditType The reason why read method is called. To get the real data or just to check it.
	* @param inCurrentVersionOnly true to get the current version of the document, false will return the latest document
	* @param inUserId string representing the caller used to add the audit trail that is audit trail for VIEW
	* @return byte[] (byte array) for the underlying document
	* @throws ContentRepositoryException for any (non runtime) Exceptions
	*/
	public byte[] getData(final CRSessionTO inSession,
	                                final String inUuid,
	                                final String inVersion,
	                                final CRAuditType inAuditType,
	                                final boolean inCurrentVersionOnly,
	                                final String inUserId)
		throws ContentRepositoryException;

	//****** methods to create folders and get folder details

	/**
	 * Add a folder to a given folder in the CP
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inTarget CRFolderTO to add to repository
	 * @return CRFolderTO representing the folderTo that was added to the Content Repository
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	CRFolderTO addFolder(final CRSessionTO inSession, final CRFolderTO inTarget)
			throws ContentRepositoryException;


	/**
	 * To get the root node of the current CR item and use this location to add a new subfolder
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inSourceCRTO CRTO object on the basis of which we need to get the root node for
	 * @return String path of the root node
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	String getRootNode(final CRSessionTO inSession, final CRTO inSourceCRTO)
	throws ContentRepositoryException;


	/**
	 * To get the contents of a given folder and also its name and uuid
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inTargetCRTO CRFolderTO contining the folder id to get the contents of
	 * @return CRTO with the information of the current folder
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	CRTO getDescription(final CRSessionTO inSession, final CRTO inTargetCRTO, final String inUuid)
			throws ContentRepositoryException;

	/**
	 * To get the description of a folder or a document calling from ax UI and not calling from CR layer itself methods
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inTarget target folder whose description is to be returned
	 * @return CRTO describing the target folder or document
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	public CRTO getDescription(final CRSessionTO inSession, final String inTarget, final String inUserId)
	throws ContentRepositoryException;

	/**
	 * To get the list of template CRTOs based on a folder object or Template object
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inFolder CRFolderTO representing the folder template flag set to on
	 * @return array of type CRDocumentTO(CRTO extended class) for templates
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	public CRDocumentTO[] getTemplates(final CRSessionTO inSession, final CRFolderTO inFolder)
			throws ContentRepositoryException;


	/**
	 * To get the contents of a given folder and also its name and uuid
	 * does not return folders that are specially marked as hidden by the service
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inTarget CRFolderTO contining the folder id to get the contents of
	 * @return list of CRTO with the information of the current folder
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	CRTO[] getFolderChildren(final CRSessionTO inSession, final CRFolderTO inTarget)
		throws ContentRepositoryException;


	/**
	 * To get the contents of a given folder and also its name and uuid
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inTarget CRFolderTO contining the folder id to get the contents of
	 * @param inFetchSpecialFolders if the current call is to get the contents of the root node of CR TREE
	 * @return list of CRTO with the information of the current folder
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	CRTO[] getFolderChildren(final CRSessionTO inSession, final CRFolderTO inTarget, final boolean inFetchSpecialFolders)
		throws ContentRepositoryException;


	//****** methods to check-out, check-in or to start check-out lease

    /**
	 * Checks out the document with given uuid
	 * @param inSession the CRSessionTO that represents the logged in user
	 * @param inUuid the uuid of the document to be checked out
	 * @param inCheckInLeasePeriod the period of time that the checkout is desired for
	 * @param inAuditDesc To store a description update the audit trail
	 * @return CRDocumentVersionTO which represents the updated version of the document
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	CRDocumentVersionTO checkOut(final CRSessionTO inSession, final CRTO inUuid, final String inCheckInLeasePeriod, final String inAuditDesc)
	throws ContentRepositoryException;

	/**
	 * Checks out the document with given uuid with CheckInLease Period
	 * @param inSession the CRSessionTO that represents the logged in user
	 * @param inUuid the uuid of the document to be checked out
	 * @param inCheckInLeasePeriod the period of time that the checkout is desired for
	 * @param inAuditDesc To store a description update the audit trail
	 * @return CRDocumentVersionTO which represents the updated version of the document
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	CRDocumentVersionTO checkOut(final CRSessionTO inSession, final CRTO inUuid, final String inUserId, final Calendar inCheckInLeasePeriod, final String inAuditDesc)
			throws ContentRepositoryException;


	/**
	 * Checkin the data for the CRtO, or the current location(path) of the underlying document to check-in
	 * It is upto the CR Layer to determine both versions and also to AUDIT each checkin
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inTarget CRTO to check-in
	 * @param inAuditDesc To store a description update the audit trail
	 * @param inData Actual underlying document that is being checked in with the CRDocument
	 * @return CRDocumentVersionTO representing the documentTo that was checked-in
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	CRDocumentVersionTO checkin(final CRSessionTO inSession,
									final CRTO inTarget,
									final String inAuditDesc,
									final byte[] inData)
		throws ContentRepositoryException;

	/**
     * Checkin the data for the CRtO, or the current location(path) of the underlying document to check-in
     * It is upto the CR Layer to determine both versions and also to AUDIT each checkin
     * @param inSession CRSessionTO that represents the user's login information
     * @param inTarget CRTO to check-in
     * @param inAuditDesc To store description in AuditLog.
     * @param inData Actual underlying document that is being checked in with the CRDocument
     * @param inCheckInLeasePeriod Extend or set the lease checkin period  of time that the checkout is desired for
     * @return CRDocumentVersionTO representing the documentTo that was checked-in
     * @throws ContentRepositoryException for any (non runtime) Exceptions
     **/
	CRDocumentVersionTO checkin(final CRSessionTO inSession,
			final CRTO inTarget,
			final String inAuditDesc,
			final byte[] inData,
			final Calendar inCheckInLeasePeriod)
			throws ContentRepositoryException;

	/**
	 * Undo the check out for the passed CR Object (with the data for the underlying CRTO, or the object uuid to check-out
	 * It is upto the CR Layer to determine both versions and also to AUDIT each checkin
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inTargetCrUuid String reference to the Content Repository
	 * @return CRDocumentVersionTO representing the documentTo that was checked-out
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	CRDocumentVersionTO undoCheckout(final CRSessionTO inSession, final String inTargetCrUuid)
			throws ContentRepositoryException;



	//****** methods to get revision and audit details

	/**
	 * Get the Version History for the current descriptor
	 * @param inSession CRSessionTO for the user session
	 * @param inCrUuid String UUID of the document to get the version history for
	 * @return CRDocumentVersionTO[] The version history for the document in an array (no specific ordrering is guaranteed)
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	CRDocumentVersionTO[] versionHistory(final CRSessionTO inSession, final String inCrUuid)
		throws ContentRepositoryException;

	/**
	 * Get the Audit history for the current object
	 * @param inSession CRSessionTO for the user session
	 * @param inCrUuid String UUID of the document to get the version history for
	 * @return AuditLog The Audit History for the current object
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	AuditLog auditInfo(final CRSessionTO inSession, final String inCrUuid)
	throws ContentRepositoryException;

    /**
     * Get the Audit history for the current object
     * @param inSession CRSessionTO for the user session
     * @param inCrUuid String UUID of the document to get the version history for
     * @param inNumberOfDays The number of days from current day back
     * @return AuditLog The Audit History for the current object
     * @throws ContentRepositoryException for any (non runtime) Exceptions
     */
    public AuditLog auditInfo(final CRSessionTO inSession, final String inCrUuid, final int inNumberOfDays)
    throws ContentRepositoryException;


    //****** methods to maintain recent documents list

    /**
     * Add a set of document UUIDs to the current user's set of Recent Documents
     * @param inSession CRSessionTO for the user session
     * @param inUserId String reference to the Content Repository
     * @param inUuids A List of document Uuids that need to be added to the recent set
     * @throws ContentRepositoryException for any (non runtime) Exceptions
     */
    void addRecentDocuments(final CRSessionTO inSession, final String inUserId, final List<String> inUuids)
        throws ContentRepositoryException;

    /**
     * Get the list of TO having the Recent Documents by the current logged in User
     * @param inSession CRSessionTO instance with the current logged in user credentials
     * @return CRDocumentTO[] array of CRDocumentTO representing the list of Recent documents uploaded by the user
     */
    public CRDocumentTO[] getRecentDocuments(CRSessionTO inSession)
    throws ContentRepositoryException;




   //****** methods to search on repository
    /**
     * To search on repository based on some criteria in the CRSearchCriteria and in the correct CRFolder
     * @param inSession CRSessionTO that represents the user's login information
     * @param inCRFolder CRFolder specifying the location to search in
     * @param inCriteria CRSearchCriteria containing the search parameters for this call
     * @return List of CRTO objects representing the list of Documents and Folders matchin the set of criteria
     * A search on root node of repository will get only those items that have been marked as "Searchable" in the repository
     * @throws ContentRepositoryException for any (non runtime) Exceptions
     */
    public CRTO[] search(final CRSessionTO inSession, final CRFolderTO inCRFolder, CRSearchCriteriaTO inCriteria)
    throws ContentRepositoryException;

    //****** methods to delete, move or update documents or folders on the repository

   /**
	* To delete the current CR Object from the content repository
	* @param inSession CRSessionTO that represents the user's login information
	* @param inTarget CRTO with crUuid to be deleted
	* @throws ContentRepositoryException for any (non runtime) Exceptions
	*/
	void delete(final CRSessionTO inSession, final CRTO inTarget)
		throws ContentRepositoryException;


   /**
    * To move the current CR Object from its current location in CR to a new Location inside the current repository
    * @param inSession CRSessionTO that represents the user's login information
    * @param inTargetTO CRTO with crUuid to be moved and also holding the target ParentUuid
    * @throws ContentRepositoryException for any (non runtime) Exceptions
    */
	void moveDocument(final CRSessionTO inSession, final CRTO inTargetTO)
		throws ContentRepositoryException;

	/**
	 * To Update the set of underlying document field values with the given CR
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inUuid String documentUuid to update
	 * @param inUpdateFieldValueMap field names and values with which the document's other fields need to be updated
     * @param inIsFromDocumentModel true if update is called directly from model
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	void update(final CRSessionTO inSession, final String inUuid, final Map<String, Object> inUpdateFieldValueMap, boolean inIsFromDocumentModel)
		throws ContentRepositoryException;

	/**
	 * To get the field schema object for use in validation of updated fields and update them
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inCRTO CRTO to be updated
	 * @param inUpdateFieldValueMap field names and values with which the document's fields need to be updated
     * @param inIsFromDocumentModel true if update is called directly from model
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	public void update(final CRSessionTO inSession, final CRTO inCRTO, Map<String, Object> inUpdateFieldValueMap, boolean inIsFromDocumentModel)
		throws ContentRepositoryException;

    /**
     * To get the field schema object for use in validation of updated fields and update them
     * @param inSession CRSessionTO that represents the user's login information
     * @param inCRTO CRTO to be updated
     * @param inUpdateFieldValueMap field names and values with which the document's fields need to be updated
     * @param inIsFromDocumentModel true if update is called directly from model
     * @param inSkipFieldValidations boolean to identify if the field details need to be validated or not
     * @throws ContentRepositoryException for any (non runtime) Exceptions
     */
    public void update(final CRSessionTO inSession, final CRTO inCRTO, Map<String, Object> inUpdateFieldValueMap, boolean inIsFromDocumentModel, final boolean inSkipFieldValidations)
        throws ContentRepositoryException;


	/**
	 * Copy the documents either to a different location within their project or between activities within their workgroup
	 * @param inSession Current session information
	 * @param inActivityId The id of the destination activity, when copying between activities within the workgroup
	 * @param inWorkgroupUuid The uuid of the destination workgroup, when copying between activities within the workgroup
	 * @param inProjectId Id of the destination Project, when copying within a project
	 * @param inDocumentIds Ids of the documents that need to be copied
	 * @return List<CRFolderTO> the list of copied subfolders
	 * @throws ContentRepositoryException
	 */
	public List<CRFolderTO> addActivityWorkgroupDocuments(final CRSessionTO inSession,
			            final Integer inActivityId, final String inWorkgroupUuid,
			    		final Integer inProjectId, final Map<Integer,List<String>> inDocumentIds)
	throws ContentRepositoryException;


	/**
	 * Delete the documents from their respective activities
	 * @param inSession Current session information
	 * @param inDocumentIds Ids of the documents that need to be deleted
	 * @throws ContentRepositoryException
	 */
	public void deleteActivityWorkgroupDocuments(final CRSessionTO inSession, final Map<String,List<String>> inDocumentIds)
	throws ContentRepositoryException;

	/**
	 * To get all workflow ids for a document
	 * @param inSession Current session information
	 * @param inDocumentUuId the Cr document id for the document whose workflow info is to be returned
	 * @param inLatestVersionOnly flag to denote whether the versjion hisory calls should take only latest versions under consideration.
	 * Beware this flag needs to be false for scenarios such as Revise tasks, otherwise the flow cannot correctly determine the exact set
	 * of rejected documents
	 * @return list of strings converted to workflow ids
	 * @throws ContentRepositoryException
	 */
	public List<String> getAllVersionWorkflowIds(final CRSessionTO inSession, final String inDocumentUuId, boolean inLatestVersionOnly)
		throws ContentRepositoryException;


	/**
	 * To terminate the reviewers when now all reviewers have completed the review
	 * @param inSession CRSession information for the current session
	 * @param inDocumentUuId uuid of the document in CR to be updated
	 * @param inWorkflowId The workflow id that denotes the process instance id for the current version in review
	 * @param inAction string containing the action text for values such as terminarted, or approved or rejected
	 */
	public void terminateReview(final CRSessionTO inSession, final String inDocumentUuId,
	                                    final String inWorkflowId, final String inAction)
			throws ContentRepositoryException;


	/**
	 * To get the root node of the current CR document and use this location to add a new document
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inSourceCRTO CRTO object on the basis of which we need to get the root node for
	 * @return String path of the root node
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	String getDocumentRootNode(final CRSessionTO inSession, final CRTO inSourceCRTO)
	throws ContentRepositoryException;

	/**
	 * Returns the top folder of the repository for this session.
	 */
	public CRFolderTO getRepositoryRoot(final CRSessionTO inSession) throws ContentRepositoryException;

	/**
	 * The capability checks below let callers ask whether the back end supports a feature before
	 * calling the methods that depend on it.
	 */
	public boolean isBrowsingSupported() throws ContentRepositoryException;

	public boolean isReferenceSupported();

	public boolean isUpdateSupportedForCheckedOutDocument();

	public boolean isMoveSupported();

	public boolean isAuditHistorySupported();

	public boolean isDocumentReviewSupported();

	public boolean canSearchOnModifiedByFields();

	/**
	 * When this is false, the currentVersionOnly flag in CRSearchCriteriaTO cannot be honoured by
	 * search.
	 */
	public boolean canSearchCurrentVersionOnly();

    public boolean canSearchRecentDocuments();

    public boolean canSearchActivityWorkgroupDocuments();

	public ViewerConfig getAutovueTO();

	String getAutovueUrl(CRSessionTO session, String crUuid, String documentUuid, String versionId)
			throws ContentRepositoryException;

	/**
	 * Returns the back end's own document object, typed as Object so this interface does not
	 * depend on it.
	 */
	Object getUCRDocument(CRSessionTO session, String inCRUuid) throws ContentRepositoryException;


	/**
	 * Content search may depend on the session, unlike the other capability checks, which take no
	 * arguments.
	 */
	public boolean canSearchContent(CRSessionTO session);

	/**
	 * Names the kind of repository behind this service.
	 */
	public String getRepositoryType();

	/**
	 * Copies the source CR item to the target CR item
	 * @param inSession CRSessionTO that represents the user's login information
	 * @param inSourceCR CRTO to be copied
	 * @param inTargetCR CRTO of the copy destination
	 * @return list of the copied CR items
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	public List<CRTO> copyContent(final CRSessionTO inSession, final CRTO inSourceCR, final CRTO inTargetCR)
	throws ContentRepositoryException;
}
