/*
 * Runs collaboration document-manager operations against a live session: check-out and check-in
 * with overwrite, the review lifecycle, and deleting versions, documents and private documents.
 * setUp gets the static m_dm once and reads the server's strict-versioning flag. It then finds or
 * creates the project, the business-object document named TEST_DOCUMENT_NAME and the test folder
 * under the project root, and uploads content when that document is non-collaboration. Tests share
 * those static fields and branch on STRICT_VERSION_ON, which decides whether an overwriting
 * check-in should fail. When setUp sees the collaboration-disabled message it leaves m_dm null,
 * and the tests then return at once.
 */
package com.pelsavia.integration.collab;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.APITestCase;
import com.pelsavia.integration.CreateBOWithRequiredFields;
import com.pelsavia.integration.client.ClientException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.enm.DocumentType;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;

import junit.framework.Assert;

/**
 * 
 * This class does basic tests on the DocumentManager.
 * 
 *
 */
public class DocumentManagerSimpleTest
  extends APITestCase
{
  // CONSTRUCTOR
  /**
   * Initialization constructor
   * 
   * @param testMethodName name of the test method to run
   */
  public DocumentManagerSimpleTest(String testMethodName)
  {
    // Hands the method name to the base test case so that only that test method runs.
    super(testMethodName);
  }

  /** 
   * CONSTRUCTOR
   * 
   */
  public DocumentManagerSimpleTest()
  {
  }


  /**
   * Prints the SecurityPolicy property of the shared test document when the document's properties
   * contain that key.
   */
  public void xxtestDocumentProperties() throws Exception
  {
    DocumentProperties dp = getCurrentTestDocument();
    if (dp.containsKey("SecurityPolicy")) 
      System.out.println("Security policy = " +  dp.get("SecurityPolicy"));
  }

  /**
   * Builds a document with extra versions, then reviews and approves its latest version. It checks
   * that the reviewed version can't be overwritten but can be deleted, and that a terminated
   * review allows an overwrite. Finally it deletes the document; the overwrite and delete checks
   * are skipped with warnings when strict versioning is on.
   */
  public void testAfterReview() throws Exception
  {
    DocumentManagerImpl dmi = ((DocumentManagerImpl)m_dm);
    if (m_dm == null) return;
    File content =
        CreateBOWithRequiredFields.createFile("testAfterReview.txt", "a;kdf a;dfkj ;dfkj");
    content.deleteOnExit();
    CheckInOptions options = new CheckInOptions();
    // Four check-out/check-in cycles, so the document has its first version plus four more.
    DocumentProperties dp = createDocumentWithMultipleVersions(4);
    // Keeps the reviewed version's properties so that its id can be passed to deleteVersion below.
    VersionProperties under = reviewAndApproveDocument(dp);
    options.setOverWriteVersion(true);
    
    // Checks out again so there is a version to check in over; the content file is also the
    // download target.
    VersionProperties vp = m_dm.checkOutLatestVersion(dp.getId(), content);
    if (STRICT_VERSION_ON)
    {
      System.out.println("WARNING:  Cannot test overwrite version w/ version had been reviewed b/c strict versioning is ON");
    }
    else
    {
      try
      {
        // A check-in that overwrites the reviewed version is expected to throw, so reaching fail
        // means the overwrite was accepted.
        vp = m_dm.checkIn(vp.getId(), options, content);
        fail("checkin overwrote version that had been reviewed");
      }
      catch(Exception e)
      {
        //success
        System.out.println("GOOD:  could NOT overwrite version that had been reviewed w/ msg = " + e.getMessage());
      }
    }
    if (STRICT_VERSION_ON)
    {
      System.out.println("WARNING:  cannot delete a version that has been reviewed b/c strict versioning is ON");
    }
    else
    {
      // A rejected check-in can leave the version checked out, so the check-out is undone before
      // versions are counted.
      if (vp.getPropertyAsBoolean("CheckedOut"))
        m_dm.undoCheckOut(vp.getId());
      int beforeCount = m_dm.loadVersions(dp.getId()).length;
      m_dm.deleteVersion(under.getId());
      int afterCount = m_dm.loadVersions(dp.getId()).length;
      // Exactly one version must disappear: for example, 6 before the delete and 5 after gives 6
      // == 5 + 1.
      assertEquals("less versions after delete", beforeCount, (afterCount + 1));
    }
    
    // In strict mode the overwrite block above was skipped, so the check-out from the earlier call
    // is still open and must be undone.
    if (STRICT_VERSION_ON)
      m_dm.undoCheckOut(vp.getId());   //cleanup for below
    
    if (STRICT_VERSION_ON)
    {
      System.out.println("WARNING:  cannot test start and then terminate a review and checkin should allow overwrite b/c strict versioning is ON");
    }
    else
    {
      // Starts a review and terminates it at once; an overwriting check-in of the latest version
      // must then succeed.
      VersionProperties vpTerminate = dmi.startReview(dp.getId(),getReviewers());

      dmi.terminateReview(vpTerminate.getId());
      vp = m_dm.checkOutLatestVersion(dp.getId(), content);
      options.setOverWriteVersion(true);
      try
      {
        vp = m_dm.checkIn(vp.getId(), options, content);
        System.out.println("GOOD:  can checkin and overwrite a version that terminated review.");
      }
      catch(Exception e)
      {
        fail("got exception overwriting a version whose review was termianted. " + e.getMessage());
      }
    }
    
    // Only an exception from loading the deleted document prints the success message; a normal
    // return is not asserted on.
    m_dm.deleteDocument(dp.getId());
    try
    {
      m_dm.loadDocument(dp.getId());
    }
    catch (Exception e)
    {
      System.out.println("GOOD:  could delete a document that had been reviewed.");
    }
  }
  
  /**
   * Uploads a private document and runs the overwrite check-in with shouldDelete true. On its
   * strict and error paths the helper already deletes the document, so the final delete here may
   * throw, and that is only logged.
   */
  public void testCheckinReplacesVersion_Private() throws Exception
  {
    if (m_dm == null) return;
    File content = CreateBOWithRequiredFields.createFile("version_private.txt", "abcccc");
    DocumentProperties docToCheckOut = m_dm.uploadPrivateDocument(null, content);
    content.deleteOnExit();
    checkInOverwriteVersion(docToCheckOut, true);    
    // The cleanup helper catches its own exceptions, so it can run even if the document is gone.
    undoCheckoutAndTerminateReview(docToCheckOut);
    try
    {
      m_dm.deleteDocument(docToCheckOut.getId());
    }
    catch (Exception e)
    {
      System.out.println("INFO cleanup threw exception, but no worries.... " + e.getMessage());
    }
    
  }
  
  /**
   * Creates a business-object document whose title gets the current time in milliseconds, so each
   * call uses a new title. A non-collaboration document has the file uploaded into the test
   * folder; otherwise the collaboration document is loaded. Each loop pass then checks out and
   * checks in once, adding one version.
   */
  private DocumentProperties createDocumentWithMultipleVersions(int versions) throws Exception
  {
    File content =
        CreateBOWithRequiredFields.createFile("manyversions.txt", "many many versions");
    content.deleteOnExit();
    long append = Calendar.getInstance().getTime().getTime();
    Document boDoc =  CreateBOWithRequiredFields.createDocument("Many Versions" + append, m_project, getSession());
    // Reloads by ObjectId so that DocumentType is among the loaded fields.
    boDoc = reloadDocument(null, null, boDoc.getObjectId());
    DocumentProperties retval = null;

    if (boDoc.getDocumentType().equals(DocumentType.NON_COLLABORATION))
      retval = m_dm.uploadProjectDocument(boDoc.getObjectId(), m_testFolderId, content);
    else
      retval = m_dm.loadDocument(boDoc.getObjectId());
        
    for (int i = 0; i < versions; i++)
    {
      VersionProperties vp = m_dm.checkOutLatestVersion(retval.getId(), content);
      if (vp.validKeySet().contains("Name"))
      {
        System.out.println("VersionProperty name (path) = " + vp.getPropertyAsString("Name"));
      }
      // Null options means a plain check-in that creates a new version.
      m_dm.checkIn(vp.getId(), null, content);
    }
    
    return retval;
  }
  
  /**
   * Starts a review of the document with the session user as the only reviewer, then approves it.
   * It requires isUnderReview to be true after the start and false after the approval, throwing
   * IllegalStateException otherwise, and returns the reviewed version.
   */
  private VersionProperties reviewAndApproveDocument(DocumentProperties dp) throws Exception
  {
    DocumentManagerImpl dm = (DocumentManagerImpl) m_dm;

    VersionProperties retval = dm.startReview(dp.getId(),getReviewers());
    if (dm.isUnderReview(retval.getId()) == false)
      throw new IllegalStateException("start review didn't work");
    
    dm.approveReview(retval.getId(), "approve testing");
    if (dm.isUnderReview(retval.getId()))
      throw new IllegalStateException("approve didn't stop the document from being under review");
    
    return retval;
  }
  
  private ObjectId[] getReviewers() throws Exception
  {
    // A one-element array holding the current session user's ObjectId.
    ObjectId[] reviewers = new ObjectId[1];  
    reviewers[0] = getSession().getUserObjectId();
    return reviewers;
  }
  
  /**
   * Checks out the latest version into memory and checks those same bytes back in with overwrite
   * on and keep-checked-out off. With strict versioning on, an exception is the expected result;
   * with it off, success is expected. Cleanup runs before each fail call, because fail throws an
   * Error that the catch block below does not catch.
   */
  private void checkInOverwriteVersion(DocumentProperties docToCheckOut, boolean shouldDelete) throws ServerException, ClientException, NetworkException
  {
    if (docToCheckOut == null)
      fail("cannot find document... error in data");
    
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    VersionProperties vCheckout = m_dm.checkOutLatestVersion(docToCheckOut.getId(), os);
    CheckInOptions options = new CheckInOptions();
    options.setKeepCheckedOut(false);
    options.setOverWriteVersion(true);
    // The downloaded bytes are replayed as the check-in stream, and their count is passed as the
    // length; for example, "abcccc" gives 6.
    ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
    long length = os.toByteArray().length;
    try
    {
      m_dm.checkIn(vCheckout.getId(), options, "byte_path3", is, length);
      if (STRICT_VERSION_ON)
      {
        m_dm.undoCheckOut(vCheckout.getId()); //cleanup for next test
        if (shouldDelete)
          m_dm.deleteDocument(docToCheckOut.getId());
        fail("checkin overwriting version fails to throw an exception");
      }
      else
      {
        System.out.println("as expected, checkin successful with overwrite version... strict versioning is " + STRICT_VERSION_ON);
      }
    }
    catch(Exception e)
    {
      // Only undoes the check-out if the document still reports as checked out after the failed
      // check-in.
      if (m_dm.isDocumentCheckedOut(docToCheckOut.getId()))
        m_dm.undoCheckOut(vCheckout.getId());
      if (shouldDelete)
        m_dm.deleteDocument(docToCheckOut.getId());

      if (STRICT_VERSION_ON)
      {
        System.out.println("checkin with options " + options + " gives error AS EXPECTED with msg = " + e.getMessage());
      }
      else
      {
        e.printStackTrace();
        fail("checkin and overwrite gives error unexpectedly with msg = " + e.getMessage());
      }
    }
  }
  
  
  
  /**
   * Finds one business object document in m_project. A collabId is first turned into an ObjectId
   * through the DocumentObjectId property, replacing docObjId, and a title takes precedence over
   * an ObjectId in the where clause. It returns null when no key is given or when the query
   * matches zero rows or more than one.
   */
  public Document reloadDocument(String title, String collabId, ObjectId docObjId) throws ServerException, NetworkException, ClientException
  {
    Document retval = null;
    String where = null;
    
    if (collabId != null)
    {
      DocumentId id = new DocumentId(collabId);
      DocumentProperties dp = m_dm.loadDocument(id);
      docObjId = dp.getPropertyAsObjectId("DocumentObjectId");
    }
    if (title != null)
      where = "Title = '" + title + "'";
    else if (docObjId != null)
      where = "ObjectId = " + docObjId;
    else
      return null;
    
    BOIterator boi = m_project.loadDocuments(BO_DOC_FIELDS, where, null);
    if (boi.getCount() > 1)  //should be zero or 1.  ZERO if the BO document was deleted or something
    {
      return null;
    }
    else if (boi.getCount() == 0)
    {
      return null;
    }
    else
    {
      // Exactly one match, so the iterator's only element is the document.
      retval = (Document) boi.next();
    }
    return retval;
  }
  
  /**
   * Undoes every checked-out version of the document and then terminates any version still under
   * review. A null document does nothing, and exceptions are printed rather than thrown, so
   * callers can use it in cleanup loops.
   */
  public void undoCheckoutAndTerminateReview(DocumentProperties doc)
  {
    if (doc == null)  return;
    DocumentManagerImpl dmi = ((DocumentManagerImpl)m_dm);
    try
    {
      if (m_dm.isDocumentCheckedOut(doc.getId()))
      {
        VersionProperties[] vp = m_dm.loadCheckedOutVersions(doc.getId());
        for (int i = 0; i < vp.length; i++)
        {
          VersionId id = vp[i].getId();
          m_dm.undoCheckOut(id);
        }
      }
      VersionProperties[] vp = dmi.loadVersionsUnderReview(doc.getId());
      for (int i = 0; i < vp.length; i++)
      {
        VersionId id = vp[i].getId();
        // Re-checks each version before terminating its review.
        if (dmi.isUnderReview(id))
          dmi.terminateReview(id);
      }
    }
    catch(Exception e)
    {
      System.out.println("exception during cleanup:  " + e.getMessage());
    }
  }

  
  
  
  
  
  /* Static final fields */
  public static final String   TEST_DOCUMENT_NAME        = "tpDMTest";
  public static final String   TEST_DOCUMENT_DESCRIPTION = "test document description tcp";
  public static final String   TEST_DOCUMENT_EXTENSION   = "txt";
  public static final String m_projectIdShortName          = "Opp 1";
  public static final String   NAME_FOLDER_FOR_TEST   = "api_dm_unittest";
  public static final String   NAME_ROOT_FOLDER         = "WPDOCS";
  /**
   * Fields loaded by reloadDocument; they include DocumentType, Title and ObjectId, which
   * setUpWorker and createDocumentWithMultipleVersions read.
   */
  public static final String[] BO_DOC_FIELDS             = new String[]{"Description", "DocumentType",
      "ObjectId",                                                                      "ProjectObjectId", "Title",
      "Version"                                                                        ,"DocumentCategoryName", "DocumentCategoryObjectId"
                                                            , "Author", "RevisionDate", "PublicLocation", "PrivateLocation"};

  /* Static (class-level) fields */
  public static boolean        STRICT_VERSION_ON         = true;
  /**
   * Shared business object document; the fields below are static, so they persist across test
   * instances and setUp creates them only once.
   */
  public static Document m_boDocument = null;
  public static ObjectId m_projectObjectid                = null;
  public static Project  m_project                        = null;

  /**
   * Set by initFolder; project documents are uploaded into this folder.
   */
  public static FolderId m_testFolderId = null;
  /**
   * Fetched once in setUp; null means either the manager has not been fetched yet or collaboration
   * is disabled, and tests then return early.
   */
  static DocumentManager m_dm = null;
  
  @Override
  public void setUp() throws Exception
  {
    super.setUp();

    try
    {
      long start = Calendar.getInstance().getTime().getTime();
      System.out.println("Getting DM @ " + start);
      if (m_dm == null) m_dm = getSession().getDocumentManager();
      STRICT_VERSION_ON = m_dm.isStrictVersioningOn();
      long end = Calendar.getInstance().getTime().getTime();
      // Whole seconds by integer division: for example, 2500 ms prints 2.
      System.out.println("Got DM in " + ((end - start) / 1000) + " seconds");
      
      boolean doWork = true;
      if (doWork) setUpWorker();
      
      System.out.println("### end setup ###");
    }
    catch (Exception e)
    {
      // Only this exact message is treated as "collaboration disabled"; any other exception runs
      // tearDown and is rethrown, so the test fails.
      if (e.getMessage().equals("Collaboration is disabled;  cannot perform Collaboration tasks"))
      {
        System.out.println("CANNOT TEST - collaboration disabled. ");
        m_dm = null;
      }
      else
      {
        System.out.println("Exception in setup:  calling tearDown() " + e.getMessage());
        e.printStackTrace();
        tearDown();
        throw e;
      }
    }
  }

  /**
   * Order matters: initProject provides m_project for document creation and reload, and initFolder
   * provides m_testFolderId for the upload.
   */
  private void setUpWorker() throws Exception
  {
    initProject();
    // m_boDocument is created/found with the same name for every test.

    if (m_boDocument == null)
      m_boDocument = CreateBOWithRequiredFields.createDocument(TEST_DOCUMENT_NAME, m_project, getSession());
    
    if (m_boDocument == null)
      throw new IllegalStateException("Did not create business object document");
    
    // Re-reads the document by title; reloadDocument gives null if that title matches zero
    // documents or several.
    m_boDocument = reloadDocument(TEST_DOCUMENT_NAME, null, null);
    
    // Set/update description at some point.
    if ((m_boDocument.getDescription() == null) || (m_boDocument.getDescription() != TEST_DOCUMENT_DESCRIPTION)) {
      // Writes the description to the server through update().
      m_boDocument.setDescription(TEST_DOCUMENT_DESCRIPTION);
      m_boDocument.update();
    }
    System.out.println("INFO:  Using document object id = " + m_boDocument.getObjectId());
    
    initFolder();

    DocumentType docType = m_boDocument.getDocumentType();
    if (docType.equals(DocumentType.NON_COLLABORATION))
    {
      String fileText = "The quick brown fox jumped over the lazy dog.";
      File tempFile = CreateBOWithRequiredFields.createFile(TEST_DOCUMENT_NAME + "." + TEST_DOCUMENT_EXTENSION, fileText);
      tempFile.deleteOnExit();
      DocumentProperties dp  = m_dm.uploadProjectDocument(m_boDocument.getObjectId(), m_testFolderId, tempFile);
      // Index 0 is the first version returned for the freshly uploaded document.
      VersionProperties vp = m_dm.loadVersions(dp.getId())[0];
      if (vp.validKeySet().contains("Name"))
      {
        System.out.println("path on upload project doc =  " + vp.get("Name"));
      }

    }
    else
    {
      // A collaboration-type document has to exist already in the document manager, so a null
      // result is an error.
      DocumentProperties dp  = m_dm.loadDocument(m_boDocument.getObjectId());
      if (dp == null) 
        throw new IllegalStateException("BO document thinks it is a collab document but object id cannot be found:  " + m_boDocument.getObjectId());
    }
    
  }

  /**
   * Prints and swallows every exception, so tearDown itself never fails a test.
   */
  @Override
  public void tearDown()
  {
    try
    {
      tearDownWorker();
    }
    catch (Exception e)
    {
      System.out.println("Error in teardown:  " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Every deletion flag is false here, so the only work is resetting the current test document's
   * check-out and review state and then calling super.tearDown.
   */
  private void tearDownWorker() throws Exception
  {
    boolean SHOULD_DELETE_PROJECT = false;
    boolean SHOULD_DELETE_TEST_FOLDER = false;
    boolean SHOULD_DELETE_SUBFOLDERS = false;
    boolean SHOULD_DELETE_DOCS_IN_TEST_FOLDER = false;
    boolean SHOULD_DELETE_TEST_BO_DOC = false;

    
    DocumentProperties curr = null;
    try
    {
      // Errors while locating or resetting the current document are ignored so that teardown
      // continues.
      curr = getCurrentTestDocument();
      undoCheckoutAndTerminateReview(curr);  
    }
    catch(Exception e)
    {
      // do nothing
    }
    


    if (m_testFolderId != null)
    {
      if (SHOULD_DELETE_DOCS_IN_TEST_FOLDER)
      {
        DocumentProperties[] all = m_dm.loadDocuments(m_testFolderId);
        for (int i = 0; i < all.length; i++)
        {
          DocumentProperties dp = all[i];     
          undoCheckoutAndTerminateReview(dp);
          // A document without DocumentObjectId is deleted, the shared document is kept unless its
          // flag is set, and every other document is deleted.
          ObjectId propertyAsObjectId = dp.getPropertyAsObjectId("DocumentObjectId");
          System.out.println("processing doc object id = " + propertyAsObjectId);
          if (propertyAsObjectId == null)
          {
            System.out.println("object id was null in DP... need to investigate!!!! " + dp.getId());
            m_dm.deleteDocument(dp.getId());
          }
          else if(propertyAsObjectId.equals(m_boDocument.getObjectId()))
          {
            if (SHOULD_DELETE_TEST_BO_DOC)
            {
              System.out.println("deleting document " + propertyAsObjectId);
              m_dm.deleteDocument(dp.getId());
            }
          }
          else
          {
            System.out.println("deleting document " + propertyAsObjectId);
            m_dm.deleteDocument(dp.getId());
          }
        }
        System.out.println("deleting docs in folder");
      }
      if (SHOULD_DELETE_SUBFOLDERS)
        deleteContents(m_testFolderId, false);

      if (SHOULD_DELETE_TEST_FOLDER) 
      {
        deleteContents(m_testFolderId, true);
        System.out.println("deleting test folder");
      }
    }
    else
      System.out.println("did NOT delete folder; the test folder id was null");

    // The test BO document is shared by the other tests in this class.
    if (m_boDocument != null)
    {
      if (SHOULD_DELETE_TEST_BO_DOC)
      {
        // Looks the shared document up again in the test folder to get its DocumentId for
        // deletion.
        m_dm.deleteDocument(getCurrentTestDocument().getId());
        System.out.println("deleting BO document");
      }
    }

    if (m_projectObjectid != null)
    {
      if (SHOULD_DELETE_PROJECT) {
        m_project.delete();
        System.out.println("deleting Project");
      }
    }
    else
      System.out.println("did NOT delete project; the test project was null");


    super.tearDown();
    System.out.println("### end teardown ###");
  }
  
  /**
   * Finds the test folder among the project root's direct children (names compared
   * case-insensitively) or creates it there. It then stores the folder's id and checks that the
   * folder can be loaded.
   */
  private void initFolder() throws ServerException, ClientException, NetworkException
  {
    FolderProperties folderRoot = m_dm.loadRootFolder(m_projectObjectid);
    if (folderRoot == null)
      throw new IllegalStateException("root folder for project not found");
    
    FolderProperties prop = findFolder(m_dm.loadChildFolders(folderRoot.getId()), NAME_FOLDER_FOR_TEST);
    if (prop == null)
      prop = m_dm.createFolder(folderRoot.getId(), NAME_FOLDER_FOR_TEST);
    m_testFolderId = prop.getId();
    Object o = m_dm.loadFolder(m_testFolderId);
    if (o == null)
      throw new IllegalStateException("Newly created folder cannot be found");
    
  }

  /**
   * Returns at once if m_project is already loaded. If m_projectObjectid is set, that project is
   * reloaded; if it no longer exists, the id is cleared and the call recurses. With a short name
   * set, a new project is created at the root, and with neither, the first project by name is
   * used.
   */
  private void initProject() throws Exception
  {
    if (m_project != null)
      return;
    
    String[] fields = new String[] { "Id", "Name", "ParentEPSObjectId", "ObjectId" };

    // Find or create the tesing Project for all test cases that need Document.
    if (m_projectIdShortName == null && m_projectObjectid == null) {
      BOIterator boi = getSession().getGlobalObjectManager().loadProjects(fields, null, "Name asc");
      if (boi.hasNext()) {
        m_project = (Project) boi.next();
        m_projectObjectid = m_project.getObjectId();
      }
      else {
        throw new IllegalStateException("cannot find ANY projects");
      }
    }
    else if (m_projectObjectid != null) {
      String wc = "ObjectId=" + m_projectObjectid;
      BOIterator boi = getSession().getGlobalObjectManager().loadProjects(fields, wc, null);
      if (boi.hasNext()) {
        m_project = (Project) boi.next();
      }
      else {
        // The stored project no longer exists; start over without it.
        System.out.println("Cannot find Project with ObjectId " + m_projectObjectid + "; trying to init again");
        m_projectObjectid = null;
        initProject();
      }
    }
    else if (m_projectIdShortName != null)
    // create a new one.
    {
      m_project = CreateBOWithRequiredFields.createProjectAtRoot(m_projectIdShortName, "DocumentManagement Unit Testing", getSession());
      m_projectObjectid = m_project.getObjectId();
    }
    System.out.println("INFO:  Using project " + m_project.getName() + " (ObjectId = " + m_projectObjectid + ")");

  }
  

  /**
   * Finds the shared business-object document in the test folder by its DocumentObjectId. If it is
   * checked out, its check-outs and reviews are cleared first; it returns null when the document
   * is absent.
   */
  public DocumentProperties getCurrentTestDocument() throws Exception
  {
    DocumentProperties dp = findDocumentInFolder(m_boDocument.getObjectId(), loadTestFolder());
    if (dp == null)
      return null;
    
    if (dp.getPropertyAsBoolean("CheckedOut"))
    {
      undoCheckoutAndTerminateReview(dp);  
    }
    return dp;
  }

  /**
   * Depth first, it deletes every document in the folder except the shared test document, clearing
   * check-outs and reviews first. Each subfolder is emptied and deleted; shouldDeleteInput only
   * decides whether the starting folder itself is deleted.
   */
  public void deleteContents(FolderId id, boolean shouldDeleteInput) throws ServerException, ClientException, NetworkException
  {
    DocumentProperties[] dp = m_dm.loadDocuments(id);
    for (int i = 0; i < dp.length; i++)
    {
      ObjectId propertyAsObjectId = dp[i].getPropertyAsObjectId("DocumentObjectId");
      if (propertyAsObjectId.equals(m_boDocument.getObjectId()))
        continue;
      undoCheckoutAndTerminateReview(dp[i]);
      m_dm.deleteDocument(dp[i].getId());
    }

    FolderProperties[] children = m_dm.loadChildFolders(id);
    for (int i = 0; i < children.length; i++)
    {
      deleteContents(children[i].getId(), true);
    }
    if (shouldDeleteInput)
      m_dm.deleteFolder(id);
  }
  




  /**
   * Searches the user's private documents when fid is null and the folder's documents otherwise.
   * It returns the first document whose DocumentId equals docId, or null if there is none or docId
   * is null.
   */
  public DocumentProperties findDocumentInFolder(DocumentId docId, FolderId fid) throws Exception
  {
    if (docId == null) return null;
    DocumentProperties[] target;
    if (fid == null)
      target = m_dm.loadPrivateDocuments();
    else
      target = m_dm.loadDocuments(fid);
    DocumentProperties retval = null;
    for (int i = 0; i < target.length; i++)
    {
      DocumentProperties dp = target[i];
      if (docId.equals(dp.getId()))
      {
        retval = dp;
        break;
      }
    }
    return retval;
  }

  /**
   * Matches on the DocumentObjectId property rather than the DocumentId, and rejects null input
   * with IllegalStateException.
   */
  public DocumentProperties findDocumentInFolder(ObjectId docObjectid, FolderProperties folder)
      throws Exception
  {
    if (folder == null || docObjectid == null)
      throw new IllegalStateException("input cannot be null");
    DocumentProperties[] docs = m_dm.loadDocuments(folder.getId());
    DocumentProperties docFound = null;
    for (int i = 0; i < docs.length; i++)
    {
      if (docObjectid.equals(docs[i].getPropertyAsObjectId("DocumentObjectId")))
      {
        docFound = docs[i];
        break;
      }
    }
    return docFound;
  }

  /**
   * Returns the first folder whose Name property equals target, ignoring case, or null if none
   * matches.
   */
  public FolderProperties findFolder(FolderProperties[] source, String target)
  {
    FolderProperties retval = null;
    for (int i = 0; i < source.length; i++)
    {
      if (target.equalsIgnoreCase(source[i].getPropertyAsString("Name")))
      {
        retval = source[i];
        break;
      }
    }
    return retval;
  }

  /**
   * Looks for the test folder under the project root and then one level lower. Assert.fail throws
   * when it is found in neither place, so a null is never returned.
   */
  public FolderProperties loadTestFolder() throws Exception
  {
    FolderProperties[] prop = m_dm.loadChildFolders(m_dm.loadRootFolder(m_projectObjectid).getId());
    FolderProperties retval = findFolder(prop, NAME_FOLDER_FOR_TEST);
    if (retval == null)
    {
      for (int i = 0; i < prop.length; i++)
      {
        FolderProperties[] subFolders = m_dm.loadChildFolders(prop[i].getId());
        retval = findFolder(subFolders, NAME_FOLDER_FOR_TEST);
        if (retval != null)
          break;
      }
    }
    if (retval == null)
      Assert.fail("cannot find folder at root or one level down:  " + NAME_FOLDER_FOR_TEST);

    return retval;

  }

  /**
   * Deletes every private document of the session user. Each one has its check-outs and reviews
   * cleared first, and a failure on one document is printed so the loop goes on to the next.
   */
  public void testDeletePrivateDocs() throws ServerException, ClientException, NetworkException
  {
    if (m_dm == null) return;
    boolean shouldDelete = true;
    if (!shouldDelete) return;
    DocumentProperties[] user = m_dm.loadPrivateDocuments();
    System.out.println("Docs to delete = " + user.length);
    for (int i = 0; i < user.length; i++)
    {
      DocumentProperties d = user[i];
      System.out.println("[" + i + "]" + d.getPropertyAsString("Name"));
      try
      {
        undoCheckoutAndTerminateReview(d);
        m_dm.deleteDocument(d.getId());
      }
      catch (Exception e)
      {
        System.out.println("Failed to delete user doc " + d.getId() + " with msg = " + e.getMessage());
      }
    }
  }
}
