/*
 * Builds and removes a shared fixture for document-manager integration tests. setUp gets a
 * DocumentManager from the session, picks or creates a project through initProject, creates and
 * reloads a test Document business object, and ensures a test folder through initFolder. For
 * non-collaboration documents it then uploads a small text file into that folder. All of this
 * state sits in static fields, so the static helpers used by tests depend on setUp having run
 * first. tearDown hands off to tearDownWorker, which undoes checkouts and reviews before deleting
 * documents and folders.
 */
package com.pelsavia.integration.collab;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.APITestSuite;
import com.pelsavia.integration.CreateBOWithRequiredFields;
import com.pelsavia.integration.client.ClientException;
import com.pelsavia.integration.client.DistributedSession;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.enm.DocumentType;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import junit.framework.Assert;
import junit.framework.Test;

public class DocumentManagerTestSuite extends APITestSuite
{
	/**
	 * Starts as true but is overwritten in every setUp from m_dm.isStrictVersioningOn(), so the
	 * initial value only holds before the first setUp.
	 */
	public static boolean STRICT_VERSION_ON = true;
	
    public static Document m_boDocument = null;
    public static DocumentManager m_dm = null;
    
    public static ObjectId m_projectObjectid = null;
    public static Project m_project = null;
    
    /**
     * Field list requested by every query in reloadDocument, so a reloaded Document carries
     * Description and DocumentType for setUp to read.
     */
    public static final String[] BO_DOC_FIELDS = {"Description", "DocumentType", "ObjectId", "ProjectObjectId", "Title", "Version", 
	    "DocumentCategoryName", "DocumentCategoryObjectId", "Author", "RevisionDate", "PublicLocation", "PrivateLocation"};

    public static final String NAME_FOLDER_FOR_TEST = "api_dm_unittest";
    public static final String NAME_ROOT_FOLDER = "WPDOCS";
    public static final String TEST_DOCUMENT_DESCRIPTION = "test document description tcp";
    public static final String TEST_DOCUMENT_EXTENSION = "txt";
    public static final String TEST_DOCUMENT_NAME = "tpTest";
	/**
	 * Because this constant is non-null, initProject creates a project with this short name
	 * whenever m_projectObjectid is null.
	 */
	public static final String m_projectIdShortName = "Opp 1";
    
    /**
     * Set by initFolder; tearDownWorker skips all folder and document cleanup while it is still
     * null.
     */
    public static FolderId m_testFolderId = null;
    
    /**
     * Finds the test folder's entry whose DocumentObjectId equals m_boDocument's object id, and
     * clears its checkouts and reviews before returning it. Returns null when there is no such
     * entry. m_boDocument must already be set, because its object id is read first.
     */
    public static DocumentProperties getCurrentTestDocument() throws Exception
    {
  		DocumentProperties dp = findDocumentInFolder(m_boDocument.getObjectId(), loadTestFolder());
  		if ( dp == null )
  			return null;

  		if ( dp.getPropertyAsBoolean("CheckedOut") )
  			undoCheckoutAndTerminateReview( dp );

  		return dp;	    
    }
    
    /**
     * Creates one DocumentManagerTest per method name in testMethods, currently only
     * testConvertPrivate_Path, and returns the suite through getWrapperSuite.
     */
    public static Test createSuite() 
    {
	    boolean TESTALL = false;

        DocumentManagerTestSuite suite = new DocumentManagerTestSuite();
        List testMethods = new ArrayList();

        testMethods.add("testConvertPrivate_Path");
    	 
        Iterator iterator = testMethods.iterator();
        while (iterator.hasNext()) {
            String method = (String) iterator.next();
            suite.addTest(new DocumentManagerTest(method));
        }
        
        return suite.getWrapperSuite();
    }
    

    /**
     * Empties a folder recursively. It deletes each document except the test business-object
     * document, clearing checkouts and reviews first. It then recurses into every child folder
     * with shouldDeleteInput true, so child folders are removed. The given folder itself is
     * removed only when shouldDeleteInput is set. For example, tearDownWorker first calls this
     * with false, which keeps the test folder but removes its subfolders.
     */
    public static void deleteContents(FolderId id, boolean shouldDeleteInput) throws ServerException, ClientException, NetworkException 
    {
		
    	// delete documents in folder
    	DocumentProperties[] dp = m_dm.loadDocuments(id);
    	for ( int i = 0; i < dp.length; i++ )
    	{
    		ObjectId propertyAsObjectId = dp[i].getPropertyAsObjectId("DocumentObjectId");
    		// The test business-object document is skipped here; tearDownWorker decides about it
    		// separately.
    		if ( ! propertyAsObjectId.equals( m_boDocument.getObjectId() ))
    		{
    			undoCheckoutAndTerminateReview(dp[i]);
    			m_dm.deleteDocument(dp[i].getId());
    		}
    	}
    	
    	// Child folders are handled after the documents, and recursion goes as deep as the folders
    	// are nested.
    	FolderProperties[] children = m_dm.loadChildFolders(id);
    	for ( int i = 0; i < children.length; i++ )
    	{
    		deleteContents(children[i].getId(), true);
    	}
    	if ( shouldDeleteInput)
    			m_dm.deleteFolder(id);
	}

	/**
     * Looks in the folder (Private or Public - depending on ID) for the doc ID.
     */
    public static DocumentProperties findDocumentInFolder( DocumentId docId, FolderId fid ) throws Exception
    {
    	// A null document id returns null before anything is loaded.
    	if ( docId == null )
    		return null;
    	
    	DocumentProperties[] target = null;
    	// A null folder id switches the search to the private documents instead of a folder.
    	if  ( fid == null )
    		target = m_dm.loadPrivateDocuments();
    	else
        	target = m_dm.loadDocuments(fid);

    	DocumentProperties retval = null;
    	for ( int i = 0; i < target.length; i++ )
    	{
    		DocumentProperties dp = target[i];

    		if ( docId.equals( dp.getId() ) )
    		{
    			retval = dp;
    			break;
    		}
    	}    	

    	return retval;
    }

    /**
     * Matches on the DocumentObjectId property rather than on the document-manager id. Unlike the
     * other overload, a null argument throws IllegalStateException here instead of returning null.
     */
    public static DocumentProperties findDocumentInFolder(ObjectId docObjectid, FolderProperties folder) throws Exception
    {
    	if ( folder == null || docObjectid == null )
    		throw new IllegalStateException("input cannot be null");    	
    	DocumentProperties[] docs = m_dm.loadDocuments( folder.getId() );
    	
    	String key = "DocumentObjectId";
    	DocumentProperties docFound = null;
    	for ( int i = 0; i < docs.length; i++ )
    	{
    		if ( docObjectid.equals(docs[i].getPropertyAsObjectId(key)))
    		{
    			docFound = docs[i];
    			break;
    		}
    	}

    	return docFound;
    }
    
    /**
     * Compares Name case-insensitively and returns the first match, so a folder named
     * "API_DM_UNITTEST" matches NAME_FOLDER_FOR_TEST; returns null if none match.
     */
    public static FolderProperties findFolder(FolderProperties[] source, String target)
    {
    	FolderProperties retval = null;
    	for ( int i = 0; i< source.length; i++ )
    		if ( target.equalsIgnoreCase(source[i].getPropertyAsString("Name")))
    		{
    			retval = source[i];
    			break;
    		}
    	
    	return retval;
    }
    
    /**
     * Finds the test folder at the project root or one level below; fails the test if it is missing.
     */
    public static FolderProperties loadTestFolder() throws Exception
    {
    	FolderProperties[] prop = null;

    	prop = m_dm.loadChildFolders( m_dm.loadRootFolder(m_projectObjectid).getId());
    	FolderProperties retval = findFolder( prop ,NAME_FOLDER_FOR_TEST);
    	
    	if ( retval == null )
		{
			// Searched only when the folder is not directly under the project root. Each root
			// child is scanned one level deep, so a folder nested deeper is never found.
			for ( int i = 0; i < prop.length; i++ )
			{
	    		FolderProperties[] subFolders = m_dm.loadChildFolders(prop[i].getId());
	    		retval = findFolder(subFolders, NAME_FOLDER_FOR_TEST);
	    		if ( retval != null )
	    			break;
			}				
		}
    	
    	// Assert.fail throws, so a null result never reaches the return.
    	if ( retval == null )
    		Assert.fail("cannot find folder at root or one level down:  "+ NAME_FOLDER_FOR_TEST);
    	
    	return retval;
    }

    /**
     * Returns the project's Document business object that matches exactly one query. A non-null
     * collabId replaces docObjId with the DocumentObjectId of that document-manager entry. A
     * title, when given, takes precedence over the object id. Example: reloadDocument("tpTest",
     * null, null) queries Title = 'tpTest'.
     */
    public static Document reloadDocument( String title, String collabId, ObjectId docObjId ) throws ServerException, NetworkException, ClientException
    {
    	Document retval = null;
    	
    	String where = null;
    	
    	if ( collabId != null )
		{
			DocumentId id = new DocumentId(collabId); 
			DocumentProperties dp = m_dm.loadDocument(id);
			docObjId = dp.getPropertyAsObjectId("DocumentObjectId");
		}
    	
    	if ( title != null )
    	{
    		where = "Title = '" + title + "'";
    	}
    	else
    	{
    		// With no title and no object id there is nothing to query, so null is returned.
    		if ( docObjId == null )
    			return null;
    		where = "ObjectId = " + docObjId;
    	}
    	
    	BOIterator boi = m_project.loadDocuments(BO_DOC_FIELDS, where, null);
    	// Several matches are treated the same as none, so the caller gets null rather than an
    	// arbitrary document.
    	if ( boi.getCount() > 1 )
    	{
    		return null;
    	}
    	else if ( boi.getCount() == 0 )
    	{
    		return null;
    	}
    	else
    		retval = (Document) boi.next();
    	
    	return retval;
    }

    /**
     * Adds every class returned by getTests as a whole test suite.
     */
    public static Test suite() 
    {
        DocumentManagerTestSuite suite = new DocumentManagerTestSuite();
        List tests = getTests();
        Iterator it = tests.iterator();
        while (it.hasNext()) {
            suite.addTestSuite((Class) it.next());
        }
        return suite.getWrapperSuite(); 
    }

	/**
	 * Session captured in setUp so static code can reach it through getSuiteSession; it is null
	 * until setUp runs.
	 */
	private static Session sSession;
    
 	public static Session getSuiteSession() {
		return sSession;
	}

	@Override
	public void setUp() throws Exception 
    {
    	super.setUp();
    	
    	sSession = getSession();
		if (getSession() instanceof DistributedSession) {
			System.out.println("Session is remote");
		} else {
			System.out.println("Session is local.");
		}
    	
		try {
	    	// get a new DM:
	    	long start = java.util.Calendar.getInstance().getTime().getTime();
	    	System.out.println("Trying to get the DM...");
	    	// The manager is obtained first because initFolder, the upload and tearDown all work
	    	// through m_dm.
	    	m_dm = this.getSession().getDocumentManager();
	    	STRICT_VERSION_ON = m_dm.isStrictVersioningOn();
	    	System.out.println("Got DM in " + (java.util.Calendar.getInstance().getTime().getTime() - start ));
    		
	        // default, or find a new one
	    	initProject();

	        m_boDocument = CreateBOWithRequiredFields.createDocument(TEST_DOCUMENT_NAME, m_project, this.getSession());
	        if ( m_boDocument == null )
	        {
	        	throw new IllegalStateException("Did not create business object document");
	        }
	        // Reloads by title so that m_boDocument holds the BO_DOC_FIELDS values used below.
	        m_boDocument = reloadDocument(TEST_DOCUMENT_NAME, null, null);
	        
	        // The description is written and saved only when it differs from
	        // TEST_DOCUMENT_DESCRIPTION, so repeated runs avoid needless updates.
	        if ( m_boDocument.getDescription() == null || !TEST_DOCUMENT_DESCRIPTION.equals(m_boDocument.getDescription()) )
	        {
	        	m_boDocument.setDescription(TEST_DOCUMENT_DESCRIPTION);
	        	m_boDocument.update();
	        }
	        

	        System.out.println("INFO:  Using document object id = " + m_boDocument.getObjectId());
	        
	        // Must run before the upload below, because the upload targets m_testFolderId.
	        initFolder();

	        DocumentType docType = m_boDocument.getDocumentType();
	
	        // A non-collaboration document gets a fresh upload on every setUp. A collaboration
	        // document must already exist in the document manager, or setUp fails.
	        if ( docType.equals(DocumentType.NON_COLLABORATION ) )
	        {
	        	// upload a document to have it ready for some tests...
	    		String fileText = "The quick brown fox jumped over the lazy dog.";
	    		File tempFile = CreateBOWithRequiredFields.createFile(TEST_DOCUMENT_NAME+"."+TEST_DOCUMENT_EXTENSION, fileText);
	    		tempFile.deleteOnExit();
	    		
	        	DocumentProperties dp = m_dm.uploadProjectDocument(m_boDocument.getObjectId(), m_testFolderId, tempFile);
	    		
	    		// Takes the first version returned for the uploaded document and logs its Name
	    		// when that key is present.
	    		VersionProperties vp = m_dm.loadVersions(dp.getId())[0];
	    		if  (vp.validKeySet().contains("Name"))
	        	{
	        		System.out.println("path on upload project doc =  " + vp.get("Name"));
	        	}
	    	}
	        else
	        {
	        	// make sure there is a document in the doc manager
	        	DocumentProperties dp = m_dm.loadDocument(m_boDocument.getObjectId());
	        	if ( dp == null )
	        	{
	        		// collaboration document, but none matches
	        		throw new IllegalStateException("BO document thinks it is a collab document but object id cannot be found:  "+m_boDocument.getObjectId());
	        	}
	        }
	        System.out.println("### end setup ###");

		} 
		catch (Exception e) 
		{
			System.out.println("Exception in setup:  calling tearDown() " + e.getMessage());
			e.printStackTrace();
        	// Cleans up whatever was created before the failure. tearDown swallows its own errors,
        	// so the original exception is the one rethrown.
        	this.tearDown();
        	throw e;
		}
    }
    
	@Override
    public void tearDown() 
    {
    	try {
    		tearDownWorker();
    	} 
    	catch (Exception e) 
    	{
    		System.out.println("Error in teardown:  " + e.getMessage());
    		e.printStackTrace();
    	}
    }

    /**
     * Undoes every checked-out version of the document, then terminates each version listed as
     * under review once isUnderReview confirms it. A null document returns at once. Exceptions
     * inside the try are printed and swallowed, so cleanup can stop partway. m_dm must be a
     * DocumentManagerImpl, because the cast happens before the try block.
     */
    public static void undoCheckoutAndTerminateReview( DocumentProperties doc )
    {
    	if ( doc == null )
    		return;
    	
    	DocumentManagerImpl dmi = (DocumentManagerImpl)m_dm;
    	try 	    
	    {
    		if ( m_dm.isDocumentCheckedOut(doc.getId() ))
    		{
    			VersionProperties[] vp = m_dm.loadCheckedOutVersions(doc.getId());
    			for ( int i = 0; i < vp.length; i++ )
    			{
    				VersionId id = vp[i].getId();
    				m_dm.undoCheckOut(id);
    			}
    		}
    		
    		// see if it is being checked out or reviewed...
    		// need to clean up the review as well
    		VersionProperties[] vp = dmi.loadVersionsUnderReview( doc.getId() );
    		for ( int i = 0; i < vp.length; i++ )
    		{
    			VersionId id = vp[i].getId();
    			// need to make sure it is under review!
    			if ( dmi.isUnderReview(id) )
    				dmi.terminateReview(id);
    		}
    	} 
	    catch (Exception e )
	    {
	    	System.out.println("exception during cleanup:  "+e.getMessage());
	    }

    }

	/**
	 * Lists the test classes that suite() adds.
	 */
	private static List getTests() 
    {
        List retval = new ArrayList();
        retval.add(DocumentManagerTest.class);
        return retval;
    }

    
    /*
     * Find or create the folder named by NAME_FOLDER_FOR_TEST under the project's root folder.
     * This is where all the tests can be run.
     */
    private void initFolder() throws ServerException, ClientException, NetworkException 
    {
    	FolderProperties prop = null;

    	FolderProperties folderRoot = m_dm.loadRootFolder(m_projectObjectid);
    	if ( folderRoot == null )
    		throw new IllegalStateException("root folder for project not found");
    	
    	prop = findFolder( m_dm.loadChildFolders(folderRoot.getId()), NAME_FOLDER_FOR_TEST);
    	if ( prop == null )
    		prop = m_dm.createFolder(folderRoot.getId(),NAME_FOLDER_FOR_TEST);
    	
    	// Reloads the folder by id to confirm it is reachable, whether it was found or just
    	// created.
    	m_testFolderId = prop.getId();
    	Object fp = m_dm.loadFolder(m_testFolderId);
    	if ( fp == null )
    		throw new IllegalStateException("Newly created folder cannot be found");
   }

	/**
     * This routines assigns the m_project variable in the following order of preference
     * 1.  pre-set ID variable
     * 2.  new project created at root with the pre-set short name
     * 3.  first project found by global manager when sorted by name
     * and then assigns the m_projectObjectid to the ObjectId returned for that project.
     */
    private void initProject() throws Exception
    {
    	String keyProjId = "Id";
    	String keyProjName = "Name";
    	String keyProjParentObjId = "ParentEPSObjectId";
    	String keyProjObjectId = "ObjectId";
    	
    	String[] fields = { keyProjId, keyProjName, keyProjParentObjId, keyProjObjectId };
    	
    	// if there is NOTHING, use anything, sort by name
    	if ( m_projectIdShortName == null && m_projectObjectid == null )
    	{
    		BOIterator boi = this.getSession().getGlobalObjectManager().loadProjects(fields, null, "Name asc");
    		if ( boi.hasNext() )
    		{
        		m_project = (Project)boi.next();
        		m_projectObjectid = m_project.getObjectId();
    		}
    		else
    		{
    			throw new IllegalStateException("cannot find ANY projects");
    		}
    	}
    	// if we have something, and know it is good, look it up
    	else if ( m_projectObjectid != null )
    	{
    		// Looks the project up by ObjectId. On a miss the id is cleared and initProject calls
    		// itself. With a null id and the non-null short name, that call creates the project,
    		// so the recursion goes only one level deep.
    		BOIterator boi = this.getSession().getGlobalObjectManager().loadProjects(fields, keyProjObjectId+"="+m_projectObjectid, null);
    		if ( boi.hasNext() )
    		{
    			m_project = (Project)boi.next();
    		}
    		else
    		{
    			System.out.println("Cannot find Project with ObjectId "+m_projectObjectid+"; trying to init again");
    			m_projectObjectid = null;
    			initProject();
    		}
    	}
    	else if ( m_projectIdShortName != null )
    	{	
    		m_project = CreateBOWithRequiredFields.createProjectAtRoot( m_projectIdShortName, "DocumentManagement Unit Testing", this.getSession());
    		m_projectObjectid = m_project.getObjectId();
    	}

    	// Every branch above either assigns m_project or throws before this line.
    	System.out.println("INFO:  Using project "+m_project.getName()+" (ObjectId = " +m_projectObjectid+")");
    }
    
    /**
     * Removes the documents and folders created for the tests; the steps depend on each other's order.
     */
    private void tearDownWorker() throws Exception
    {
    	// Local switches fix the cleanup policy: the project is kept, while the folder documents,
    	// subfolders, test folder and test business-object document are deleted.
    	boolean SHOULD_DELETE_PROJECT = false;
    	boolean SHOULD_DELETE_TEST_FOLDER = true;
    	boolean SHOULD_DELETE_SUBFOLDERS = true;
    	boolean SHOULD_DELETE_DOCS_IN_TEST_FOLDER = true;
    	boolean SHOULD_DELETE_TEST_BO_DOC = true;
    	
    	// Checkouts and reviews on the test document are cleared first so that the deletions below
    	// can proceed.
    	DocumentProperties curr = DocumentManagerTestSuite.getCurrentTestDocument();
    	DocumentManagerTestSuite.undoCheckoutAndTerminateReview(curr);
 
    	if ( m_testFolderId != null )
    	{
    		if ( SHOULD_DELETE_DOCS_IN_TEST_FOLDER )
    		{
	    		DocumentProperties[] all = m_dm.loadDocuments(m_testFolderId);
	    		for ( int i = 0; i < all.length; i++ )
	    		{
	    			DocumentProperties dp = all[i];
	    			undoCheckoutAndTerminateReview( dp );
	    			ObjectId propertyAsObjectId = dp.getPropertyAsObjectId("DocumentObjectId");
	    			System.out.println("processing doc object id = "+propertyAsObjectId);
	    			// Entries without a DocumentObjectId cannot be matched to the test document,
	    			// so they are deleted directly.
	    			if ( propertyAsObjectId == null )
	    			{
	    				System.out.println("object id was null in DP... need to investigate!!!! "+dp.getId());
	    				m_dm.deleteDocument(dp.getId());
	    			}
	    			else if ( propertyAsObjectId.equals( m_boDocument.getObjectId() ))
					{
    					if ( SHOULD_DELETE_TEST_BO_DOC)
    					{
    						System.out.println("deleting document "+propertyAsObjectId );
	    					m_dm.deleteDocument(dp.getId());
    					}
					}
	    			else
	    			{
	    				System.out.println("deleting document "+propertyAsObjectId );
						m_dm.deleteDocument(dp.getId());	    				
	    			}
	    		}
	    		System.out.println("deleting docs in folder");
    		}
    		
    		// The first call keeps the test folder and removes its subfolders. The second call,
    		// with true, deletes the test folder itself.
    		if ( SHOULD_DELETE_SUBFOLDERS )
    			deleteContents(m_testFolderId, false);
    		
    		if ( SHOULD_DELETE_TEST_FOLDER )
    		{
    			deleteContents(m_testFolderId, true);
    			System.out.println("deleting test folder");
    		}
    	}
    	else
    		System.out.println("did NOT delete folder; the test folder id was null");
    	
    	if ( m_boDocument != null && SHOULD_DELETE_TEST_BO_DOC )
		{
    		m_dm.deleteDocument(DocumentManagerTestSuite.getCurrentTestDocument().getId());
			System.out.println("deleting BO document");
		}
    	    	
    	if ( m_projectObjectid != null )
    	{
    		if ( SHOULD_DELETE_PROJECT )
    		{
	    		m_project.delete();
	    		System.out.println("deleting Project");
    		}
    	}
    	else
    		System.out.println("did NOT delete project; the test project was null");
		
		// Called last, after every deletion made through m_dm.
		super.tearDown();
		System.out.println("### end teardown ###");
    }
    
}
