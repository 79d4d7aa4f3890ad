/*
 * Integration tests for a document manager reached through DocumentManagerTestSuite, which keeps
 * the shared session, the manager m_dm, the project and test-folder ids and a current test
 * document as static state. The tests create, check out, check in, convert, move, download and
 * delete documents, versions and folders on a live server, so each run changes server data. Many
 * tests delete what they made before asserting, so a failed assertion leaves less behind. Outcomes
 * that depend on the server's versioning mode branch on
 * DocumentManagerTestSuite.STRICT_VERSION_ON. Private helpers at the end hold the shared checkout,
 * upload, comparison and field-update routines.
 */
package com.pelsavia.integration.collab;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.APITestCase;
import com.pelsavia.integration.CreateBOWithRequiredFields;
import com.pelsavia.integration.client.ClientException;
import com.pelsavia.integration.client.RMIURL;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.DocumentManagementSecurityPolicy;
import com.pelsavia.integration.client.bo.enm.DocumentType;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.network.NetworkException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Declares no fields of its own. m_session is assigned in setUp but declared elsewhere, and every
 * other piece of state, including the document manager under test, is read from static members of
 * DocumentManagerTestSuite. Because of that, tests see each other's server-side changes.
 */
public class DocumentManagerTest extends APITestCase
{
    public DocumentManagerTest(String testMethodName)
    {
        super(testMethodName);
    }

    public DocumentManagerTest() {
	}

	/**
	 * Takes the session the suite created instead of logging in per test, so every test here runs
	 * as the same user. The author checks in the security-policy tests compare documents against
	 * this session's user name.
	 */
	public void setUp() throws Exception
    {
        m_session = DocumentManagerTestSuite.getSuiteSession();
	}

    /**
     * Visits each collaboration document the query returns and exercises access according to its
     * SecurityPolicy value: checkout for the first Shared document, download then checkout for
     * Read Only, and download for Personal. Per-document exceptions are printed rather than
     * failing the test. shouldFail only decides whether a trace is labelled as an expected
     * failure.
     */
    public void testSecurityPolicyAccess() {
        try {
            System.out.println("User = " + m_session.getUserName());
            // Requests every Document field so that getAuthor, which drives the expected-failure
            // decision, is populated on each loaded object.
            String[] fields = com.pelsavia.integration.client.bo.object.Document.getAllFields();
            // Builds the filter by quoting the DocumentType constant's value, so only documents
            // whose DocumentType equals the collaboration value come back.
            String filter = "DocumentType = '" + DocumentType.COLLABORATION.getValue() + "'";
            BOIterator boi = m_session.getGlobalObjectManager().loadDocuments(fields, filter, "ProjectObjectId desc");
            DocumentManager dm = DocumentManagerTestSuite.m_dm;
            boolean shouldFail = false;
            // needToTestShared limits the Shared branch to the first Shared document met. Later
            // Shared documents fall through every branch and are only loaded and printed.
            boolean needToTestShared = true;
            while(boi.hasNext()) {
                try{
                    System.out.println("");
                    // Reset for each document, so an expected failure on one document does not
                    // carry over to the next.
                    shouldFail = false;
                    Document doc = (Document)boi.next();
                    System.out.println("attempting to load from dm with document obj id = " + doc.getObjectId());
                    // A document authored by another user is expected to refuse restricted
                    // operations. This only changes how a resulting exception is reported, never
                    // whether the test fails.
                    if (!m_session.getUserName().equals(doc.getAuthor())) {
                        shouldFail = true;
                    }
                    // Loads the collaboration-side properties by the project object id. A null
                    // result skips the document without raising an exception.
                    DocumentProperties dp = dm.loadDocument(doc.getObjectId());
                    if(dp == null) {
                        System.out.println("could not load document from dm... make sure why.");
                        continue;
                    }
                    // If SecurityPolicy were absent and this returned null, the equals call below
                    // would throw inside the inner try, which logs the exception and moves on to
                    // the next document.
                    String policy = (String)dp.getPropertyAsString("SecurityPolicy");
                    System.out.println("policy = " + policy +" author = " + doc.getAuthor() );
                    // Shared documents are expected to be checked out by anyone, so shouldFail is
                    // cleared even for non-authors before the attempt.
                    if(policy.equals("Shared") && needToTestShared) {
                        needToTestShared = false;
                        shouldFail = false;
                        // A local file named xxx with contents yyy receives the checked-out
                        // content. The same helper makes the target file in the other branches.
                        File file = CreateBOWithRequiredFields.createFile("xxx", "yyy");
                        VersionProperties out = dm.checkOutLatestVersion(dp.getId(), file);
                        assertNotNull("can checkout shared doc", out);
                        // Undoes the checkout at once so the document is left checked in for later
                        // documents and later tests.
                        dm.undoCheckOut(out.getId());
                    }
                    else if (policy.equals("Read Only")) {
                        // Under Read Only any user is expected to download. The author-based
                        // expectation is therefore saved, cleared for the download and restored
                        // before the checkout, where a non-author's failure counts as expected.
                        boolean remembered = shouldFail;
                        shouldFail = false;
                        File file = CreateBOWithRequiredFields.createFile("xxx","yyy");
                        VersionProperties out = dm.downloadLatestVersion(dp.getId(), file);
                        assertNotNull("can download when readonly", out);
                        shouldFail = remembered;
                        out = dm.checkOutLatestVersion(dp.getId(), file);
                        assertNotNull("can checkout read only doc", out);
                        dm.undoCheckOut(out.getId());
                    }
                    else if(policy.equals("Personal")) {
                        File file=CreateBOWithRequiredFields.createFile("xxx", "yyy");
                        // Personal documents are only downloaded here, so a non-author's download
                        // exception is reported as an expected failure.
                        VersionProperties out=dm.downloadLatestVersion(dp.getId(), file);
                        assertNotNull("can download when personal", out);
                    }
                }
                catch(Exception e) {
                    // Catching per document keeps the loop going. Only Exception subclasses land
                    // here, so anything thrown as an Error leaves the loop and the test.
                    System.out.println("GOT EXCEPTION:  " + e.getMessage());
                    // A message-less exception prints its trace here. If it was also unexpected,
                    // the else branch prints it a second time.
                    if(e.getMessage() == null) {
                        e.printStackTrace();
                    }
                    if(shouldFail) {
                        System.out.println("(expected failure)");
                        System.out.println("");
                    }
                    else {
                        e.printStackTrace();
                    }
                }
            }
            
        }
        catch(Exception e) {
            // Failures outside the per-document loop, such as the query itself, are only printed
            // and do not fail the test.
            e.printStackTrace();
        }
    }

    /**
     * Assigns the Personal security policy to the collaboration documents returned by the same
     * query the access test uses. Exceptions are printed per document and never fail the test. The
     * author check decides only whether they are labelled as expected.
     */
    public void testSetSecurityPolicy() {
        try {
            System.out.println("User = " + m_session.getUserName());
            String[] fields = com.pelsavia.integration.client.bo.object.Document.getAllFields();
            String filter = "DocumentType = '" + DocumentType.COLLABORATION.getValue() + "'";
            BOIterator boi = m_session.getGlobalObjectManager().loadDocuments(fields, filter, "ProjectObjectId desc");
            DocumentManager dm = DocumentManagerTestSuite.m_dm;
            boolean shouldFail = false;
            boolean needToTestFailureSetting = true;
            while(boi.hasNext()) {
                try{
                    System.out.println("");
                    shouldFail = false;
                    Document doc = (Document)boi.next();
                    System.out.println("attempting to load from dm with document obj id = " + doc.getObjectId());
                    if (!m_session.getUserName().equals(doc.getAuthor())) {
                        shouldFail = true;
                    }
                    DocumentProperties dp = dm.loadDocument(doc.getObjectId());
                    // Documents with no collaboration-side properties are skipped silently here,
                    // unlike the access test, which prints a note.
                    if(dp == null) {
                        continue;
                    }
                    String policy = (String)dp.getPropertyAsString("SecurityPolicy");
                    System.out.println("policy = " + policy +" author = " + doc.getAuthor() );
                        if(needToTestFailureSetting) {
                            // The flag is cleared before the call and set again only after the
                            // call returns, so the first throwing assignment stops attempts on
                            // every later document. Example: for documents A, B and C where B
                            // throws, A and B are attempted and C is only loaded and printed.
                            needToTestFailureSetting = false;
                            DocumentProperties out = dm.assignDocumentSecurityPolicy(dp.getId(), DocumentManagementSecurityPolicy.PERSONAL);
                            needToTestFailureSetting = true;
                            assertNotNull("can set security policy",out);
			        }
                }
                catch(Exception e) {
                    System.out.println("GOT EXCEPTION:  " + e.getMessage());
                    if(e.getMessage() == null) {
                        e.printStackTrace();
                    }
                    if(shouldFail) {
                        System.out.println("(expected failure)");
                        System.out.println("");
                    }
                    else {
                        e.printStackTrace();
                    }
                }
            }            
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes each private document the manager lists for the session user. doDelete is a local
     * switch set to true, so the early return is taken only if that literal is edited.
     */
    public void xxxtestDeleteAllPrivateDocuments() throws Exception
    {
        boolean doDelete = true;
        if(!doDelete) {
            return;
        }
        DocumentProperties[] allDocs = DocumentManagerTestSuite.m_dm.loadPrivateDocuments();
        for(int i = 0; i < allDocs.length; i++) {
            DocumentProperties d = allDocs[i];
            // Each deletion has its own try, so a document that cannot be deleted only prints its
            // message and the remaining documents are still attempted.
            try{
                System.out.println("deleting document " + d.getPropertyAsString("Name"));
                DocumentManagerTestSuite.m_dm.deleteDocument(d.getId());
            }
            catch(Exception e) {
                System.out.println(e.getMessage());
            }
        }
	}

    

    

    /**
     * Checks that the project Document stays in step with the collaboration document across an
     * upload, two check-ins, an overwrite check-in of an older version and deletion of the latest
     * version. Version numbers are compared as strings because the Document stores its version as
     * text.
     */
    public void xxxtestSynchCheckinOverwrite() throws Exception
    {
        //create the pm doc and dp
        long append = Calendar.getInstance().getTime().getTime();//creates unique file name context
        // Creates a project Document with the required fields. The upload below attaches content
        // to it inside the suite's test folder.
        Document boDoc = CreateBOWithRequiredFields.createDocument("Synch" + append, DocumentManagerTestSuite.m_project, getSession());
        File content = CreateBOWithRequiredFields.createFile("synch" + append + ".txt", "synchronize " + append);
        // One options object serves every check-in here. The overwrite flag is set on it only just
        // before the check-in of the older version, so the first two check-ins use its defaults.
        CheckInOptions options = new CheckInOptions();
        content.deleteOnExit();
        DocumentProperties initDP = DocumentManagerTestSuite.m_dm.uploadProjectDocument(boDoc.getObjectId(), DocumentManagerTestSuite.m_testFolderId, content);
        //Get the reloaded document
        boDoc = DocumentManagerTestSuite.reloadDocument(null,initDP.getId().getKey(), null);
        // The reload above passes only the collaboration key. Throughout this class,
        // reloadDocument is called with a title, a collaboration key or a Document object id in
        // its three positions, with the others left null.
        assertEquals("upload:  title", boDoc.getTitle(), initDP.getPropertyAsString("Title"));
        assertNotNull("upload:  author", boDoc.getAuthor());
        // A fresh upload is expected to produce version 1 on the project side.
        assertEquals("upload:  version", "1", boDoc.getVersion());
        assertEquals("upload:  description", boDoc.getDescription(), initDP.getPropertyAsString("Description"));
        System.out.println("Excpected public location = " + content.getPath() );
        assertEquals("upload:  public location", boDoc.getPublicLocation(), content.getPath());
        // The revision-date helper only prints the difference between the two dates and does not
        // assert, so a mismatch here never fails the test.
        _testcheckRevisionDateIsClose((Date)initDP.getPropertyAsDate("CreatedDate"), boDoc);
        //perform a checkout, checkin and confirm in pm
        Thread.sleep(2000);
        VersionProperties checkout_v1 = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(initDP.getId(), content);
        VersionProperties checkIn_v2 = DocumentManagerTestSuite.m_dm.checkIn(checkout_v1.getId(), options, content);
        boDoc=DocumentManagerTestSuite.reloadDocument(null,initDP.getId().getKey(), null);
        // The number reported by the check-in is the one the project Document must now show. It is
        // converted with String.valueOf to match the Document's text version.
        int version = checkIn_v2.getPropertyAsInteger("VersionNumber");
        assertEquals("checkin:  version", String.valueOf(version), boDoc.getVersion());
        _testcheckRevisionDateIsClose((Date)checkIn_v2.getPropertyAsDate("ModifiedDate"), boDoc);
        //perform a checkout, checkin and confirm in pm
        Thread.sleep(2000);
        VersionProperties checkout_v2 = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(initDP.getId(), content);
        VersionProperties checkIn_v3 = DocumentManagerTestSuite.m_dm.checkIn(checkout_v2.getId(), options, content);
        boDoc=DocumentManagerTestSuite.reloadDocument(null,initDP.getId().getKey(), null);
        version = checkIn_v3.getPropertyAsInteger("VersionNumber");
        assertEquals("checkin v 3:  version", String.valueOf(version), boDoc.getVersion());
        _testcheckRevisionDateIsClose((Date)checkIn_v3.getPropertyAsDate("ModifiedDate"), boDoc);
        //try to checkin an existing version and confirm pm document is NOT updated
        try{
            // From here the options overwrite instead of adding a version. The checkout targets
            // the version id returned when version two was checked out, not the latest version.
            options.setOverWriteVersion(true);
            VersionProperties checkout_middle = DocumentManagerTestSuite.m_dm.checkOut(checkout_v2.getId(), content);
            VersionProperties checkInThree = DocumentManagerTestSuite.m_dm.checkIn(checkout_middle.getId(), options, content);
            boDoc=DocumentManagerTestSuite.reloadDocument(null,initDP.getId().getKey(), null);
            //version should still equal that of checkin 3
            version = checkIn_v3.getPropertyAsInteger("VersionNumber");
            // Overwriting an older version is expected to leave the project version at the third
            // check-in's number.
            assertEquals("checkin overwrite does NOT alter pm doc:  version", String.valueOf(version), boDoc.getVersion());
            _testcheckRevisionDateIsClose((Date)checkInThree.getPropertyAsDate("ModifiedDate"), boDoc);
        }
        catch(Exception e)
        {
            // With strict versioning off, any exception in the overwrite sequence fails the test.
            // With it on, exceptions are expected and ignored.
            if(!DocumentManagerTestSuite.STRICT_VERSION_ON)
            {
                fail("cannot checkout version with strict versioning off");
            }
        }
        //Delete one of the versions and confirm pm is still in synch
        VersionProperties vp = DocumentManagerTestSuite.m_dm.loadLatestVersion(initDP.getId());
        try{
            // Deleting the latest version makes an earlier version the latest, and the project
            // Document must then report that new latest number.
            DocumentManagerTestSuite.m_dm.deleteVersion(vp.getId());
            DocumentProperties dp = DocumentManagerTestSuite.m_dm.loadDocument(initDP.getId());
            VersionProperties afterDelete = DocumentManagerTestSuite.m_dm.loadLatestVersion(initDP.getId());
            boDoc = DocumentManagerTestSuite.reloadDocument(null,initDP.getId().getKey(), null);
            assertEquals("version updated after delete current version", boDoc.getVersion(), String.valueOf(afterDelete.getPropertyAsInteger("VersionNumber")));
            assertNotNull("dp version number after delete latest version", dp.get("VersionNumber"));
        }
        catch(Exception e)
        {
            // The same rule as the overwrite block: a failure is tolerated only under strict
            // versioning.
            if(!DocumentManagerTestSuite.STRICT_VERSION_ON) {
                fail("cannot checkout version with strict versioning off");
            }
        }
    }

    /**
     * Checks out the suite's current test document into a newly named local file and checks it in
     * from there. It then expects the project Document's PublicLocation to have become that file's
     * path and to differ from the location it had before.
     */
    public void xxxtestCheckInForLocation() throws Exception
    {
        DocumentProperties docToCheckOut = DocumentManagerTestSuite.getCurrentTestDocument();
        //ensure public location is something else...
        ObjectId docObjId = (ObjectId)docToCheckOut.getPropertyAsObjectId("DocumentObjectId");
        // Captures the PublicLocation before the check-in, reloading by object id, the third
        // argument.
        Document orig = DocumentManagerTestSuite.reloadDocument(null,null,docObjId);
        if(docToCheckOut == null)
        {
            fail("cannot find document... error in data");
        }
        File f = CreateBOWithRequiredFields.createFile("NEW FILE NAME.txt", "asdfasdfasdf");
        String expectedLocation = f.getPath();
        VersionProperties vp_out = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(docToCheckOut.getId(), f);
        // checkIn accepts null options here, as in the path tests.
        DocumentManagerTestSuite.m_dm.checkIn(vp_out.getId(), null, f);
        Document revised = DocumentManagerTestSuite.reloadDocument(null,null, docObjId);
        assertNotNull(revised.getPublicLocation());
        assertEquals(expectedLocation, revised.getPublicLocation());
        // Requires the location before the check-in to differ from the new file's path. If the
        // document already pointed at that path, this assertion fails.
        assertFalse("public location changed", orig.getPublicLocation().equals(revised.getPublicLocation()));
    }

    /**
     * Checks out the current test document into memory and checks the same bytes back in as a new
     * version with a timestamped comment. It then compares the check-in result with the project
     * Document and with a fresh load of the latest version.
     */
    public void xxxtestCheckInDocumentAndDownloadVersion()throws Exception
    {
        //pick the test document
        DocumentProperties docToCheckOut = DocumentManagerTestSuite.getCurrentTestDocument();
        if(docToCheckOut == null) {
            fail("cannot find document... error in data");
        }
        //checkout first to get a version id
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        VersionProperties vCheckout = null;
        try {
            vCheckout = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(docToCheckOut.getId(), os);
        }
        catch(Exception e) {
            // A leftover checkout or review makes the first attempt throw. The suite helper clears
            // it, and any exception from the retry propagates and fails the test.
            System.out.println("got exception trying to check out... undoing and trying again.");
            DocumentManagerTestSuite.undoCheckoutAndTerminateReview(docToCheckOut);
            vCheckout = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(docToCheckOut.getId(), os);
        }
        /*Confirm the checkout*/
        VersionProperties[] vDownload = DocumentManagerTestSuite.m_dm.loadCheckedOutVersions(docToCheckOut.getId());
        // Exactly one checked-out version is expected, and it must equal, as a whole, the
        // properties the checkout returned.
        assertEquals("Only one version checked out", vDownload.length, 1);
        assertEquals("Properties for download same as properties for check out", vCheckout, vDownload[0]);
        VersionProperties validate = vDownload[0];
        // The version's DocumentId must point back to the document that was checked out.
        assertEquals("VP doc id = doc id to checkout", docToCheckOut.getId(), validate.get("DocumentId"));
        /*checkin the version & confirm*/
        CheckInOptions options = new CheckInOptions();
        // Releases the checkout on check-in and adds a new version instead of overwriting. The
        // increment check below depends on both settings.
        options.setKeepCheckedOut(false);
        options.setOverWriteVersion(false);
        // Embedding the current time makes the comment unique, so an older version's text cannot
        // satisfy the comment assertion.
        String comments = "testing checkin " + Calendar.getInstance().getTime();
        options.setComments(comments);
        // Sends back exactly the downloaded bytes. The length argument is the array's size, so the
        // server is told the full stream length.
        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
        long length = os.toByteArray().length;
        VersionProperties vCheckIn = DocumentManagerTestSuite.m_dm.checkIn(vCheckout.getId(), options, "byte_path", is, length);
        int checkoutVersion = vCheckout.getPropertyAsInteger("VersionNumber");
        int checkinVersion = vCheckIn.getPropertyAsInteger("VersionNumber");
        // The check-in must add exactly one to the version number. For example, a checkout at
        // version 4 must come back as version 5.
        assertEquals("version incremented by one after checkin", checkoutVersion + 1, checkinVersion);
        assertEquals("version checkin saves comments", comments, vCheckIn.getPropertyAsString("Comment"));
        Document boDoc = DocumentManagerTestSuite.reloadDocument(null, null, (ObjectId)docToCheckOut.getPropertyAsObjectId("DocumentObjectId"));
        _testcheckRevisionDateIsClose((Date)vCheckIn.getPropertyAsDate("ModifiedDate"), boDoc);
        int boVersion = 0;
        // The project Document keeps its version as a string, so it is parsed before the integer
        // comparison.
        boVersion = Integer.parseInt(boDoc.getVersion());
        assertEquals("versions same on checkin and bo doc", checkinVersion, boVersion);
        /*Download a version and confirm that all properties are the same*/
        VersionProperties vAfterCheckin = DocumentManagerTestSuite.m_dm.loadLatestVersion(docToCheckOut.getId());
        // Compares the reloaded latest version with the check-in result key by key, so the failure
        // message names the first differing property. The whole-map comparison follows the loop.
        Set keys = vAfterCheckin.keySet();
        Iterator it = keys.iterator();
        while(it.hasNext())
        {
            Object key = it.next();
            Object exp = vCheckIn.get(key);
            Object actual = vAfterCheckin.get(key);
            // Dates take a separate branch only for the message text. Both branches use the same
            // equality check.
            if(exp instanceof Date)
            {
                assertEquals("VP DATE are same from download and checkin for property:  " + key.toString(), exp, actual);
            }
            else
            {
                    assertEquals("VP are same from download and checkin for property:  " + key.toString(), exp, actual);
            }
        }
        assertEquals("version # same on checkin as downloadLatestVersion", vCheckIn.getPropertyAsInteger("VersionNumber"), vAfterCheckin.getPropertyAsInteger("VersionNumber"));
        assertEquals("version properties from download and checkin are the same", vAfterCheckin, vCheckIn);
        VersionProperties[] allVersions = DocumentManagerTestSuite.m_dm.loadVersions(docToCheckOut.getId());
        // After a check-in, at least two versions must exist.
        assertTrue("More than one version after checkin ", allVersions.length > 1);
    }

    /**
     * Runs one checkout-and-undo cycle on the current test document. It requires the document to
     * start checked in, checking both the server query and the CheckedOut property. The undo at
     * the end leaves the document checked in again, which the other checkout tests on the same
     * document rely on.
     */
    public void xxxtestCheckOutUndoCheckoutIsCheckedOut() throws Exception
    {
        DocumentProperties docToCheckOut = DocumentManagerTestSuite.getCurrentTestDocument();
        //check out gives vprop properties, is not null
        boolean isCheckedOut = DocumentManagerTestSuite.m_dm.isDocumentCheckedOut(docToCheckOut.getId());
        assertFalse("TC 1a", isCheckedOut);
        // The cached CheckedOut property on the properties object must agree with the server's
        // answer above.
        assertFalse("prop is checkedout", docToCheckOut.getPropertyAsBoolean("CheckedOut"));
        //check out document
        OutputStream os = new ByteArrayOutputStream();
        VersionProperties vpropOut = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(docToCheckOut.getId(), os);
        assertNotNull(vpropOut);
        //checkedout is true, islatest is true
        assertTrue(vpropOut.getPropertyAsBoolean("IsLatest"));
        assertTrue(vpropOut.getPropertyAsBoolean("CheckedOut"));
        //isCheckedOut gives true result
        isCheckedOut = DocumentManagerTestSuite.m_dm.isDocumentCheckedOut(docToCheckOut.getId());
        assertTrue("isCheckedOut after checking out gives true result", isCheckedOut);
        //getCheckedOutVersions one item, matches vprop from checkout
        VersionProperties[] vpropConfirmCheckout = DocumentManagerTestSuite.m_dm.loadCheckedOutVersions(docToCheckOut.getId());
        assertEquals("Exactly one version is checked out", 1, vpropConfirmCheckout.length);
        assertEquals("getCheckedOutVersions gets the same VP as checking out", vpropConfirmCheckout[0], vpropOut);
        // Undo returns the version's properties after release, and their CheckedOut flag must be
        // false.
        VersionProperties vpropUndo = DocumentManagerTestSuite.m_dm.undoCheckOut(vpropOut.getId());
        isCheckedOut = DocumentManagerTestSuite.m_dm.isDocumentCheckedOut(docToCheckOut.getId());
        assertFalse("TC 1c", isCheckedOut);
        assertFalse(vpropUndo.getPropertyAsBoolean("CheckedOut"));
    }

    /**
     * Uploads a throwaway private document with a null description and runs the overwrite check-in
     * helper with deletion enabled, so the helper may already have deleted the document.
     */
    public void xxxtestCheckinReplacesVersion_Private() throws Exception {
        File content = CreateBOWithRequiredFields.createFile("version_private.txt", "abcccc");
        DocumentProperties docToCheckOut = DocumentManagerTestSuite.m_dm.uploadPrivateDocument(null, content);
        content.deleteOnExit();
        checkInOverwriteVersion(docToCheckOut, true);
        //cleanup
        DocumentManagerTestSuite.undoCheckoutAndTerminateReview(docToCheckOut);
        // Cleanup runs on every path that reaches here. A delete error is expected when the helper
        // already removed the document, so it is only printed.
        try{
            DocumentManagerTestSuite.m_dm.deleteDocument(docToCheckOut.getId());
        }
        catch(Exception e) {
            System.out.println("INFO cleanup threw exception, but no worries.... " + e.getMessage());
        }
    }

    /**
     * The same overwrite check on the suite's shared project document, with deletion disabled so
     * the document survives for later tests.
     */
    public void xxxtestCheckinReplacesVersion_Project() throws Exception
    {
        DocumentProperties docToCheckOut = DocumentManagerTestSuite.getCurrentTestDocument();
        checkInOverwriteVersion(docToCheckOut,false);
    }

    /**
     * Builds a private document with several versions, then runs the shared checkout and
     * version-deletion checks on it.
     */
    public void xxxtestCheckoutDeleteVersionsAndAlreadyCheckedOut_Private() throws Exception
    {
        File content = CreateBOWithRequiredFields.createFile("version_private.txt", "abcccc");
        content.deleteOnExit();
        DocumentProperties docToCheckOut = DocumentManagerTestSuite.m_dm.uploadPrivateDocument(null, content);
        CheckInOptions opt = new CheckInOptions();
        //Create multiple versions
        try{
            // Three checkout and check-in cycles add versions on top of the uploaded one. This
            // guarantees a version that is neither version 1 nor the latest, which
            // findVersionToDelete needs.
            VersionProperties vp = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(docToCheckOut.getId(), content);
            DocumentManagerTestSuite.m_dm.checkIn(vp.getId(), opt, content);
            vp = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(docToCheckOut.getId(), content);
            DocumentManagerTestSuite.m_dm.checkIn(vp.getId(), opt, content);
            vp = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(docToCheckOut.getId(), content);
            DocumentManagerTestSuite.m_dm.checkIn(vp.getId(), opt, content);
        }
        catch(Exception e) {
            // If preparation fails, the document is deleted before the test fails, so no partial
            // private document is left.
            System.out.println("Error preparing for test:  " + e.getMessage());
            DocumentManagerTestSuite.m_dm.deleteDocument(docToCheckOut.getId());
            fail("test failed!!");
        }
        _testCheckoutDeleteVersionsAndAlreadyCheckedOut(docToCheckOut, true);
    }

    /**
     * Runs the same checks on the shared project document without deletion. If that document has
     * no middle version, the helper returns before the delete checks.
     */
    public void xxxtestCheckoutDeleteVersionsAndAlreadyCheckedOut_Project() throws Exception
    {
        DocumentProperties dp = DocumentManagerTestSuite.getCurrentTestDocument();
        _testCheckoutDeleteVersionsAndAlreadyCheckedOut(dp, false);
    }

    /**
     * Uploads a private document, converts it to a project document under a Document titled one,
     * and prints the Name of the first version before and after. Nothing is asserted.
     */
    public void xxxtestConvertBackAndForth() throws Exception
    {
        File content1 = CreateBOWithRequiredFields.createFile("content1.txt", "adfdf");
        content1.deleteOnExit();
        Document bodoc = null;
        DocumentProperties dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("descr", content1);
        // Index 0 of loadVersions is taken as the version to inspect. An empty array would throw
        // here.
        VersionProperties vp = DocumentManagerTestSuite.m_dm.loadVersions(dp.getId())[0];
        // Name is read only when it is among the valid keys, because reading an unset property on
        // these properties objects throws, as the root-folder creation test expects for Name.
        if(vp.validKeySet().contains("Name")) {
            System.out.println("private path on vp after upload with file " + vp.get("Name"));
        }
        bodoc = new Document(getSession());
        bodoc.setTitle("one");
        bodoc.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
        // The Document is unsaved. Conversion receives it together with the target folder and the
        // private document's id.
        dp = DocumentManagerTestSuite.m_dm.convertDocumentFromPrivateToProject(bodoc, DocumentManagerTestSuite.m_testFolderId, dp.getId());
        vp = DocumentManagerTestSuite.m_dm.loadVersions(dp.getId())[0];
        if(vp.validKeySet().contains("Name")) {
            System.out.println("after convert to project doc" + vp.get("Name"));
        }

    }

    /**
     * Feeds invalid conversion inputs one at a time and checks the ClientException message for
     * each. Only thrown exceptions are checked; a call that returns normally skips its asserts.
     */
    public void xxxtestConvertBadInput()
    {
        ObjectId docObjId = null;
        Document boDocument = null;
        DocumentId collabDoc = null;
        FolderId targetFolder = null;
        String testcondition = "bodoc null, collab doc null";
        // With both inputs null, the message names the project Document, so that check comes
        // first.
        String expErrMsg = "Project Management Document cannot be null.";
        try {
            DocumentManagerTestSuite.m_dm.convertDocumentFromPrivateToProject(boDocument, targetFolder, collabDoc);
        }
        catch(Exception e) {
            System.out.println(testcondition + " gave error " + e.getMessage());
            assertTrue(testcondition, e instanceof com.pelsavia.integration.client.ClientException);
            assertEquals(testcondition, expErrMsg, e.getMessage());
        }

        boDocument = new Document(getSession());
        testcondition = "bodoc missing data, collab doc null";
        // With an empty Document but a null id, the message is about the DocumentId. The id check
        // therefore precedes validation of the Document's fields.
        expErrMsg = "DocumentId cannot be null.";
        try {
            DocumentManagerTestSuite.m_dm.convertDocumentFromPrivateToProject(boDocument, targetFolder, collabDoc);
        }
        catch(Exception e) {
            System.out.println(testcondition + " gave error " + e.getMessage());
            assertTrue(testcondition, e instanceof com.pelsavia.integration.client.ClientException);
            assertEquals(testcondition, expErrMsg, e.getMessage());
        }
        //boDoc present, DOC not in DB
        testcondition = "bodoc missing data, collab doc DNE";
        // The id is one the condition label treats as not existing. The expected message is still
        // about the missing Title, so field validation runs before the id is looked up.
        collabDoc = new DocumentId("444");
        expErrMsg = "Project Management Document is invalid: Required field missing:  Title.";
        try {
            DocumentManagerTestSuite.m_dm.convertDocumentFromPrivateToProject(boDocument, targetFolder, collabDoc);
        }
        catch(Exception e) {
            System.out.println(testcondition + " gave error " + e.getMessage());
            assertTrue(testcondition, e instanceof com.pelsavia.integration.client.ClientException);
            // Matched by prefix because the message may continue past the required-field text.
            assertTrue(testcondition, e.getMessage().startsWith(expErrMsg));
        }
        //both are good
        testcondition = "bodoc good, collab doc DNE";
        // The timestamp keeps the title unique, so the reload by title at the end can only find a
        // document made by this run.
        String boDocTitle = "title" + Calendar.getInstance().getTime();
        try {
            boDocument.setTitle(boDocTitle);
            boDocument.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
        }
        catch(BusinessObjectException e) {
            System.out.println("set values on bo doc gave error:  " + e.getMessage());
        }
        // With a valid Document, the same id now fails in the lookup, and only the prefix of that
        // message is checked.
        collabDoc = new DocumentId("444");
        expErrMsg = "Exception occurred getting object with id";
        try {
            DocumentManagerTestSuite.m_dm.convertDocumentFromPrivateToProject(boDocument, targetFolder, collabDoc);
        }
        catch(Exception e) {
            System.out.println(testcondition + " gave error " + e.getMessage());
            assertTrue(testcondition + " msg", e.getMessage().startsWith(expErrMsg));
        }
        //make sure the doc is not in the DB
        try {
            // A null result or an exception both count as the document being absent. Any exception
            // is swallowed by the catch below.
            assertNull(testcondition, DocumentManagerTestSuite.reloadDocument(boDocTitle, null, null));//this gives null result
        }
        catch(Exception e) {
            //reload will throw an error because object does not exist.
        }
    }

    /*
        1.  check out a private document
        2.  converting it to project gives an error
    */
    public void xxxtestConvertLinkPrivateButCheckedOut() throws Exception
    {
        // Links a private document to an existing project Document while the private document is
        // checked out, expecting the conversion to throw. Cleanup runs before the final verdict.
        File content = CreateBOWithRequiredFields.createFile("con_private.txt", "ad;lfka ;fkj ;fksdf");
        content.deleteOnExit();
        String title = "testConvertPrivateButCheckedOut";
        String descr = "description for testConvertPrivateButCheckedOut";
        Document boDoc = CreateBOWithRequiredFields.createDocument(title, DocumentManagerTestSuite.m_project, getSession());
        // Reloads the new Document by title to get its object id for the conversion overload that
        // takes an ObjectId.
        boDoc = DocumentManagerTestSuite.reloadDocument(title, null, null);
        DocumentProperties dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument(descr, content);
        DocumentProperties newDP = null;
        VersionProperties vp = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(dp.getId(), content);
        boolean testFailed = false;
        try {
            newDP = DocumentManagerTestSuite.m_dm.convertDocumentFromPrivateToProject(boDoc.getObjectId(), DocumentManagerTestSuite.m_testFolderId, dp.getId());
            // Reached only if the conversion returned, which marks the test as failed.
            testFailed = true;
        }
        catch(Exception e) {
            System.out.println("GOOD:  got ex when converting user doc that is checked out:  " + e.getMessage());
        }
        // The checkout is undone before deleting, because other tests here show that deleting a
        // checked-out document throws.
        DocumentManagerTestSuite.m_dm.undoCheckOut(vp.getId());
        // After an unexpected successful conversion, the document lives under the new id, so that
        // one is deleted. Otherwise the original private id is deleted.
        if(testFailed) {
            DocumentManagerTestSuite.m_dm.deleteDocument(newDP.getId());
        }
        else {
            DocumentManagerTestSuite.m_dm.deleteDocument(dp.getId());
        }

        // The failure is raised only after cleanup, so the test documents are removed either way.
        if(testFailed) {
            fail("was able to convert a private document that was checked out.");
        }
    }

    /**
     * The same check as the link test, except the conversion receives an unsaved Document carrying
     * project id, title and description instead of an existing object id.
     */
    public void xxxtestConvertPrivateButCheckedOut() throws Exception
    {
        File content = CreateBOWithRequiredFields.createFile("con_private.txt", "ad;lfka ;fkj ;fksdf");
        content.deleteOnExit();
        Document boDoc = new Document(getSession());
        String title = "testConvertPrivateButCheckedOut";
        String descr = "description for testConvertPrivateButCheckedOut";
        boDoc.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
        boDoc.setTitle(title);
        boDoc.setDescription(descr + " PM DOC");
        DocumentProperties dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument(descr, content);
        DocumentProperties newDP = null;
        VersionProperties vp = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(dp.getId(), content);
        boolean testFailed = false;
        try {
            newDP = DocumentManagerTestSuite.m_dm.convertDocumentFromPrivateToProject(boDoc, DocumentManagerTestSuite.m_testFolderId, dp.getId());
            testFailed = true;
        }
        catch(Exception e) {
            System.out.println("GOOD:  got ex when converting user doc that is checked out:  " + e.getMessage() );
        }
        DocumentManagerTestSuite.m_dm.undoCheckOut(vp.getId());
        if(testFailed) {
            DocumentManagerTestSuite.m_dm.deleteDocument(newDP.getId());
        }
        else {
            DocumentManagerTestSuite.m_dm.deleteDocument(dp.getId());
        }

        if(testFailed) {
            fail("was able to convert a private document that was checked out.");
        }

    }

    /**
     * Converts a freshly uploaded private document into a project document described by an unsaved
     * Document. It then checks that the result is reachable by object id, title and collaboration
     * key, is gone from the private documents, and carries matching fields.
     */
    public void xxxtestConvertPrivateToProject() throws Exception
    {
        String pmdocTitle = "convertPrivate" + Calendar.getInstance().getTime();
        File content = CreateBOWithRequiredFields.createFile("data.txt", "convert project to private.");
        content.deleteOnExit();
        //create a private document using the DM
        DocumentProperties pmCollabDoc = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("description for converting private to project", content);
        // createPMDoc only sets title and project id in memory. The conversion is what persists
        // the Document.
        Document pmdoc = createPMDoc(pmdocTitle);
        //convert private document to project document
        DocumentProperties con1 = DocumentManagerTestSuite.m_dm.convertDocumentFromPrivateToProject(pmdoc, DocumentManagerTestSuite.m_testFolderId, pmCollabDoc.getId());
        //reload doc
        pmdoc = DocumentManagerTestSuite.reloadDocument(pmdocTitle, null, null);
        // Loads the latest version so its ModifiedDate can be printed against the Document's
        // revision date.
        VersionProperties vp = DocumentManagerTestSuite.m_dm.loadLatestVersion(con1.getId());
        //confirm the private document is in the project docs folder with this name
        assertNotNull("cannot find document id after conversion - obj id", DocumentManagerTestSuite.reloadDocument(null, null, pmdoc.getObjectId()));
        assertNotNull("cannot find document id after conversion - title", DocumentManagerTestSuite.reloadDocument(pmdocTitle, null, null));
        assertNotNull("cannot find document id after conversion - collab id", DocumentManagerTestSuite.reloadDocument(null, con1.getId().getKey(), null));
        //the converted document is no longer among the private documents
        assertNull("found converted document in private folder", DocumentManagerTestSuite.findDocumentInFolder(con1.getId(), null));
        //compare doc  <---> version
        assertEquals("document object id ", pmdoc.getObjectId(), con1.getPropertyAsObjectId("DocumentObjectId"));
        // Both ids on the collaboration side must name the Document and the project that the
        // conversion used.
        assertEquals("project object id ", pmdoc.getProjectObjectId(), con1.getPropertyAsObjectId("ProjectObjectId"));
        assertNotNull("project type ", pmdoc.getDocumentType());
        assertNotNull("project date created ", pmdoc.getRevisionDate());
        // VersionNumber is read raw and turned into text for comparison with the Document's string
        // version.
        assertEquals("version number", pmdoc.getVersion(), con1.get("VersionNumber").toString());
        _testcheckRevisionDateIsClose((Date)vp.getPropertyAsDate("ModifiedDate"), pmdoc);
        assertNotNull("project author", pmdoc.getAuthor());
        assertNotNull("project modified by", con1.get("ModifiedByObjectId"));
        assertEquals("title same on doc & dp", pmdoc.getTitle(), con1.getPropertyAsString("Title"));
        assertEquals("description same on doc & dp", pmdoc.getDescription(), con1.getPropertyAsString("Description"));
    }

    /*
     * Process to test this:
     *  1.  create a pm doc and a private collab doc
     *  2.  link the collab doc to the pm doc
     */
    public void xxxtestConvertPrivateToProject_link() throws Exception
    {
        // Links a new private document to a project Document that already exists, passing only its
        // object id. It then expects document type and both locations to be filled in.
        Document boDoc = CreateBOWithRequiredFields.createDocument("linkdoc", DocumentManagerTestSuite.m_project, getSession());
        ObjectId docOBJ = boDoc.getObjectId();//so don't try to re-load this guy all the time.
        File content = CreateBOWithRequiredFields.createFile("linkdoc.txt", "link existing private collab doc and project doc");
        content.deleteOnExit();
        DocumentProperties dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("linking...", content);
        // The return value is ignored; the reload by object id is what gets checked.
        DocumentManagerTestSuite.m_dm.convertDocumentFromPrivateToProject(docOBJ, DocumentManagerTestSuite.m_testFolderId, dp.getId());
        Document converted = DocumentManagerTestSuite.reloadDocument(null, null, docOBJ);
        assertNotNull("type is imanage", converted.getDocumentType());
        assertNotNull("public location", converted.getPublicLocation());
        assertNotNull("public location", converted.getPrivateLocation());
    }

    /*
        1.  make sure that adding a file to a private document (new or check in w/ file or both) sets path
        2.  make sure that pm + private document keeps the same path when:
            a.  convert to/from project and public private
    */
    public void xxxtestConvertPrivate_Path() throws Exception {
        // Runs three private-to-project conversions and checks that the recorded content path
        // survives each one. The three cases are a plain upload, an upload followed by a check-in
        // from a second file, and an upload followed by a check-in from a stream named with the
        // second file's path.
        System.out.println("* * * * * * * * * * * * * * * * * * *");
        String session = getSession().getClass().getName();
        System.out.println("session class = " + session);
        DocumentProperties dpPrivate = null;
        DocumentProperties dpConverted = null;
        VersionProperties vpCheckout = null;
        String expectedPublicLocation = null;
        File origContent = CreateBOWithRequiredFields.createFile("convert1.doc", "converting");
        origContent.deleteOnExit();
        File secondContent = CreateBOWithRequiredFields.createFile("CONVERT2.doc", "converting another time");
        secondContent.deleteOnExit();
        // The stream for the third scenario is opened up front. Its name is the second file's
        // path, so that path is the expected location in both later scenarios.
        FileInputStream secondContentStream = new FileInputStream(secondContent);
        String secondContentStreamName = secondContent.getPath();
        long length = secondContent.length();
        Document bodoc = null;
        String title = null;
        //1. Upload a private document with a file
        //2.To project document (w/ file)...
        //  2a.  check document object...
        //  2b.  confirm path
        title = "testConvertPrivate_Path";
        dpPrivate = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("private doc with file", origContent);
        // For an upload from a file, the expected location is that file's path.
        expectedPublicLocation = origContent.getPath();
        VersionProperties vp = DocumentManagerTestSuite.m_dm.loadLatestVersion(dpPrivate.getId());
        // The Name property is not present on every version, so the path check runs only when it
        // is.
        if(vp.validKeySet().contains("Name")) {
            System.out.println("path right in version:  exp:" + expectedPublicLocation + " got:" + vp.getPropertyAsString("Name"));
            assertEquals("path right in version", expectedPublicLocation, vp.getPropertyAsString("Name"));
        }
        bodoc = new Document(getSession());
        bodoc.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
        bodoc.setTitle(title);
        // Conversion attaches an unsaved Document. The reload uses the new collaboration key to
        // get the stored project Document.
        dpConverted = DocumentManagerTestSuite.m_dm.convertDocumentFromPrivateToProject(bodoc, DocumentManagerTestSuite.m_testFolderId, dpPrivate.getId());
        bodoc = DocumentManagerTestSuite.reloadDocument(null, dpConverted.getId().getKey(), null);
        //chek vp
        vp = DocumentManagerTestSuite.m_dm.loadLatestVersion(dpConverted.getId());
        if(vp.validKeySet().contains("Name")) {
            System.out.println("path right in version:  exp:" + expectedPublicLocation + " got:" + vp.getPropertyAsString("Name"));
            assertEquals("path right in version", expectedPublicLocation, vp.getPropertyAsString("Name"));
        }
        assertNotNull("pub loc not null", bodoc.getPublicLocation());
        // The project Document's PublicLocation must equal the original file path carried over
        // from the private document.
        assertEquals("public loc = path", expectedPublicLocation, bodoc.getPublicLocation());
        //Create a private doc with an orig file.
        //check out and check in w/file
        dpPrivate = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("private doc with file", origContent);
        vpCheckout = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(dpPrivate.getId(), origContent);
        if(vp.validKeySet().contains("Name")) {
            System.out.println("path right in version after checkout:" + expectedPublicLocation + " got:" + vp.getPropertyAsString("Name"));
            assertEquals("path right in version after checkout", expectedPublicLocation, vp.getPropertyAsString("Name"));
        }
        // A check-in with null options from a second file replaces the expected path with that
        // file's path.
        vp = DocumentManagerTestSuite.m_dm.checkIn(vpCheckout.getId(), null, secondContent);
        expectedPublicLocation = secondContent.getPath();//reset the expected pub location
        if(vp.validKeySet().contains("Name")) {
            System.out.println("path right in version after checkin:  exp:" + expectedPublicLocation + " got:" + vp.getPropertyAsString("Name"));
            assertEquals("path right in version after checkin", expectedPublicLocation, vp.getPropertyAsString("Name"));
        }
        //convert back up to project
        title = "testConvertPrivate_Path2";
        bodoc = new Document(getSession());
        bodoc.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
        bodoc.setTitle(title);
        dpConverted = DocumentManagerTestSuite.m_dm.convertDocumentFromPrivateToProject(bodoc, DocumentManagerTestSuite.m_testFolderId, dpPrivate.getId());
        bodoc = DocumentManagerTestSuite.reloadDocument(null, dpConverted.getId().getKey(), null);
        //chek vp
        vp = DocumentManagerTestSuite.m_dm.loadLatestVersion(dpConverted.getId());
        if(vp.validKeySet().contains("Name")) {
            System.out.println("path right in version after convert from private:  exp:" + expectedPublicLocation + " got:" + vp.getPropertyAsString("Name"));
            assertEquals("path right in version after convert from private", expectedPublicLocation, vp.getPropertyAsString("Name"));
        }
        assertNotNull("pub loc not null2", bodoc.getPublicLocation());
        System.out.println("public loc = path2 THIS FAILS IN REMOTE MODE expected = " + expectedPublicLocation + " got: " + bodoc.getPublicLocation());
        assertEquals("public loc = path2 THIS FAILS IN REMOTE MODE", expectedPublicLocation, bodoc.getPublicLocation());
        // In the third scenario the upload comes from the first file, but the check-in comes from
        // a stream whose name is the second file's path, so the expected location stays the second
        // path.
        dpPrivate = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("private doc with stream (checkedin)/ file original", origContent);
        vpCheckout = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(dpPrivate.getId(), origContent);
        vp = DocumentManagerTestSuite.m_dm.checkIn(vpCheckout.getId(), null, secondContentStreamName, secondContentStream, length);
        title = "testConvertPrivate_Path3";
        if(vp.validKeySet().contains("Name")) {
            System.out.println("path right in version:  exp:" + expectedPublicLocation + " got:" + vp.getPropertyAsString("Name"));
            assertEquals("path right in version", expectedPublicLocation, vp.getPropertyAsString("Name"));
        }
        bodoc = new Document(getSession());
        bodoc.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
        bodoc.setTitle(title);
        dpConverted = DocumentManagerTestSuite.m_dm.convertDocumentFromPrivateToProject(bodoc, DocumentManagerTestSuite.m_testFolderId, dpPrivate.getId());
        bodoc = DocumentManagerTestSuite.reloadDocument(null, dpConverted.getId().getKey(), null);
        //chek vp
        vp = DocumentManagerTestSuite.m_dm.loadLatestVersion(dpConverted.getId());
        if(vp.validKeySet().contains("Name")) {
            System.out.println("path right in version:  exp:" + expectedPublicLocation + " got:" + vp.getPropertyAsString("Name"));
            assertEquals("path right in version", expectedPublicLocation, vp.getPropertyAsString("Name"));
        }
        assertNotNull("pub loc not null2", bodoc.getPublicLocation());
        assertEquals("public loc = path2", expectedPublicLocation, bodoc.getPublicLocation());
    }

    /**
     * Creates a project document and converts it to private by its DocumentId. It expects the
     * project Document to be unreachable by object id, title or key, while the private document is
     * found and lacks folder and project links.
     */
    public void xxxtestConvertProjectToPrivateByDocumentId() throws Exception
    {
        String pmdocTitle = "convertProjDoc2-" + Calendar.getInstance().getTime();
        File content = CreateBOWithRequiredFields.createFile("data.txt", "convert project to private.");
        content.deleteOnExit();
        Document pmdoc = createPMDoc(pmdocTitle);
        //create the document
        DocumentProperties pmCollabDoc = DocumentManagerTestSuite.m_dm.createProjectDocument(pmdoc, DocumentManagerTestSuite.m_testFolderId, content);
        // Reloads by the new collaboration key, to be sure the project side exists before the
        // conversion.
        pmdoc = DocumentManagerTestSuite.reloadDocument(null, pmCollabDoc.getId().getKey(), null);
        assertNotNull("reloaded pm doc after creating", pmdoc);
        //convert the project to private
        DocumentProperties con1 = DocumentManagerTestSuite.m_dm.convertDocumentFromProjectToPrivate(pmCollabDoc.getId());
        //reload doc
        //confirm the private document is in the user doc folder with this name
        assertNull("cannot find document id after conversion - obj id", DocumentManagerTestSuite.reloadDocument(null, null, pmdoc.getObjectId()));
        // In these asserts, reloadDocument returns null for a missing document rather than
        // throwing.
        assertNull("cannot find document id after conversion - title", DocumentManagerTestSuite.reloadDocument(pmdocTitle, null, null));
        assertNull("cannot find document id after conversion - collab id", DocumentManagerTestSuite.reloadDocument(null, con1.getId().getKey(), null));
        //now check to see if the document is in the private folder
        DocumentProperties doc = DocumentManagerTestSuite.findDocumentInFolder(con1.getId(), null);
        assertNotNull("found converted document in private folder", doc);
        //delete the document at the end of the test
        DocumentManagerTestSuite.m_dm.deleteDocument(doc.getId());
        //compare doc  <---> version
        assertNotNull("doc prop: Title", doc.get("Title"));
        // A private document has no folder, Document object or project link, while title, dates,
        // modifier and version remain. The delete above runs before these asserts, which check the
        // copy already loaded, so a failing assert leaves no private document behind.
        assertNull("doc prop: FolderId", doc.get("FolderId"));
        assertNotNull("doc prop: CreatedDate", doc.get("CreatedDate"));
        assertNotNull("doc prop: ModifiedByObjectId", doc.get("ModifiedByObjectId"));
        assertNotNull("doc prop: ModifiedDate", doc.get("ModifiedDate"));
        assertNull("doc prop: DocumentObjectId", doc.get("DocumentObjectId"));
        assertNull("doc prop: ProjectObjectId", doc.get("ProjectObjectId"));
        assertNotNull("doc prop: ModifiedDate", doc.get("ModifiedDate"));
        assertNotNull("doc prop: VersionNumber", doc.get("VersionNumber"));

    }

    /**
     * The same conversion through the overload that takes the Document's object id. The project
     * side is found by title after creation because the create result is not kept.
     */
    public void xxxtestConvertProjectToPrivateByDocumentObjectId() throws Exception
    {
        String pmdocTitle = "convertProjDoc" + Calendar.getInstance().getTime();
        File content = CreateBOWithRequiredFields.createFile("data.txt", "convert project to private.");
        content.deleteOnExit();
        Document pmdoc = createPMDoc(pmdocTitle);
        //create the document
        DocumentManagerTestSuite.m_dm.createProjectDocument(pmdoc, DocumentManagerTestSuite.m_testFolderId, content);
        pmdoc = DocumentManagerTestSuite.reloadDocument(pmdocTitle, null, null);
        assertNotNull("reloaded pm doc after creating", pmdoc);
        //convert the project to private
        DocumentProperties con1 = DocumentManagerTestSuite.m_dm.convertDocumentFromProjectToPrivate(pmdoc.getObjectId());
        //reload doc
        //confirm the private document is in the user doc folder with this name
        assertNull("cannot find document id after conversion - obj id", DocumentManagerTestSuite.reloadDocument(null, null, pmdoc.getObjectId()));
        assertNull("cannot find document id after conversion - title", DocumentManagerTestSuite.reloadDocument(pmdocTitle, null, null));
        assertNull("cannot find document id after conversion - collab id", DocumentManagerTestSuite.reloadDocument(null, con1.getId().getKey(), null));
        //now check to see if the document is in the private folder
        DocumentProperties doc = DocumentManagerTestSuite.findDocumentInFolder(con1.getId(), null);
        assertNotNull("found converted document in private folder", doc);
        //delete the document at the end of the test
        DocumentManagerTestSuite.m_dm.deleteDocument(doc.getId());
    }

    /**
     * Creates a project document from a file in the suite's test folder, loads its versions and
     * history, deletes it, and only then asserts on the values captured beforehand.
     */
    public void xxxtestCreateAndDeleteProjectDocument() throws Exception
    {
        //create doc, load versions and history, delete, confirm version stuff is right
        try{
            Document boDoc = new Document(getSession());
            boDoc.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
            String title = "DocMgr Test Doc " + Calendar.getInstance().getTime() + "." + "txt";
            boDoc.setTitle(title);
            String fileName = "pickles.txt";
            String contents = "The quick brown fox jumped over the lazy dog";
            File file = CreateBOWithRequiredFields.createFile(fileName,"The quick brown fox jumped over the lazy dog");
            file.deleteOnExit();
            // loadTestFolder supplies the folder here, where other tests use the stored
            // m_testFolderId.
            DocumentProperties dp = DocumentManagerTestSuite.m_dm.createProjectDocument(boDoc, DocumentManagerTestSuite.loadTestFolder().getId(), file);
            DocumentId docId = dp.getId();
            boDoc = DocumentManagerTestSuite.reloadDocument(null, dp.getId().getKey(), null);//causes error if doc does not exist
            VersionProperties[] vprop = DocumentManagerTestSuite.m_dm.loadVersions(docId);
            // History is loaded but not inspected, so only an exception from the call would fail
            // the test.
            DocumentManagerTestSuite.m_dm.loadHistoryEvents(docId);
            //cleanup the doc before any test case failures
            Exception e = null;
            // Deletion happens before any assertion, so the document is removed even when an
            // assert fails. A delete error is held and rethrown, and the outer catch turns it into
            // a failure.
            try{
                DocumentManagerTestSuite.m_dm.deleteDocument(docId);
            }
            catch(Exception ex) {
                e = ex;
            }
            if(e != null)
            {
                throw e;
            }
            System.out.println("version properties on newly created pm doc = " + vprop[0]);
            assertNotNull("tc 1", docId);
            // A new project document must have exactly one version, numbered 1, and the Document
            // must report the same number as text.
            assertEquals("tc 2", vprop.length, 1);
            assertEquals("doc title", boDoc.getTitle(), dp.getPropertyAsString("Title"));
            assertNotNull("doc author", boDoc.getAuthor());
            assertEquals("doc version", "1", boDoc.getVersion());
            assertEquals("doc version", String.valueOf(dp.getPropertyAsInteger("VersionNumber")), boDoc.getVersion());
            _testcheckRevisionDateIsClose((Date)dp.getPropertyAsDate("ModifiedDate"), boDoc);
            assertEquals("doc description", boDoc.getDescription(), dp.getPropertyAsString("Description"));
            // For creation from a file, the public location is the file's path.
            assertEquals("doc public location", boDoc.getPublicLocation(), file.getPath());
            assertEquals("TC 3", 1, vprop[0].getPropertyAsInteger("VersionNumber"));
        }
        catch(Exception e)
        {
            e.printStackTrace();
            fail("test case caused exception");
        }
    }

    /**
     * The same as the file variant, but the document is created from a stream. The name passed
     * with the stream is what becomes the public location.
     */
    public void xxxtestCreateAndDeleteProjectDocument_stream() throws Exception
    {
        //create doc from a stream, load versions and history, delete, confirm version stuff is right
        try{
            Document boDoc = new Document(getSession());
            boDoc.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
            String title = "DocMgr Test Doc " + Calendar.getInstance().getTime() + "." + "txt";
            boDoc.setTitle(title);
            String fileName_a = "pickles.txt";
            String contents = "The quick brown fox jumped over the lazy dog";
            File file = CreateBOWithRequiredFields.createFile(fileName_a,"The quick brown fox jumped over the lazy dog");
            file.deleteOnExit();
            FileInputStream stream = new FileInputStream(file);
            String fileName = "stream file name";
            // The length argument is the file's size, matching the bytes the stream will deliver.
            DocumentProperties dp = DocumentManagerTestSuite.m_dm.createProjectDocument(boDoc, DocumentManagerTestSuite.m_testFolderId, "stream file name", stream, file.length());
            DocumentId docId = dp.getId();
            boDoc = DocumentManagerTestSuite.reloadDocument(null, dp.getId().getKey(), null);//causes error if doc does not exist
            VersionProperties[] vprop = DocumentManagerTestSuite.m_dm.loadVersions(docId);
            DocumentManagerTestSuite.m_dm.loadHistoryEvents(docId);
            //cleanup the doc before any test case failures
            Exception e = null;
            try{
                DocumentManagerTestSuite.m_dm.deleteDocument(docId);
            }
            catch(Exception ex) {
                e = ex;
            }
            if(e != null)
            {
                throw e;
            }
            System.out.println("version properties on newly created pm doc = " + vprop[0]);
            assertNotNull("tc 1", docId);
            assertEquals("tc 2", vprop.length, 1);
            assertEquals("doc title", boDoc.getTitle(), dp.getPropertyAsString("Title"));
            assertNotNull("doc author", boDoc.getAuthor());
            assertEquals("doc version", "1", boDoc.getVersion());
            _testcheckRevisionDateIsClose((Date)dp.getPropertyAsDate("ModifiedDate"), boDoc);
            assertEquals("doc description", boDoc.getDescription(), dp.getPropertyAsString("Description"));
            assertEquals("doc public location", boDoc.getPublicLocation(), "stream file name");
            assertEquals("TC 3", 1, vprop[0].getPropertyAsInteger("VersionNumber"));
        }
        catch(Exception e)
        {
            e.printStackTrace();
            fail("test case caused exception");
        }
    }

    /*
        create child folder (refresh parent), then delete it
    */
    public void xxxtestCreateFolderAndDeleteFolder() throws Exception
    {
        // Creates a folder under the project root, finds it among the root's children by id,
        // deletes it, and expects a second listing not to contain it. The first search compares
        // whole ids; the search after deletion compares only their keys.
        FolderProperties parentFolder = DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid);
        FolderProperties newFolder = DocumentManagerTestSuite.m_dm.createFolder(parentFolder.getId(), "the name");
        assertNotNull(newFolder);
        FolderProperties foundFolder = null;
        FolderProperties[] allFolders = DocumentManagerTestSuite.m_dm.loadChildFolders(parentFolder.getId());
        for(int i = 0; i < allFolders.length; i++) {
            if(allFolders[i].getId().equals(newFolder.getId())) {
                foundFolder = allFolders[i];
                break;
            }
        }
        assertNotNull("New folder can be loaded from parent", foundFolder);
        try{
            DocumentManagerTestSuite.m_dm.deleteFolder(foundFolder.getId());
        }
        catch(ServerException e) {
            // Only a ServerException from the delete is turned into a failure. Other exceptions
            // propagate out of the method.
            e.printStackTrace();
            fail("exception when deleting folder");
        }

        foundFolder = null;
        allFolders = DocumentManagerTestSuite.m_dm.loadChildFolders(parentFolder.getId());
        for(int i = 0; i < allFolders.length; i++) {
            if(allFolders[i].getId().getKey().equals(newFolder.getId().getKey())) {
                foundFolder = allFolders[i];
                break;
            }
        }
        assertNull("confirm new folder was deleted from server", foundFolder);
    }

    /**
     * Creates a project document from a file and checks that the project Document gets the title,
     * an author, version 1, the description, the file's path as public location, and a private
     * location. The document is deleted only if every assertion passes.
     */
    public void xxxtestCreateProj_PublicLoc() throws Exception
    {
        String title = "testCreateProj_PublicLoc";
        Document boDoc = new Document(getSession());
        boDoc.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
        boDoc.setTitle(title);
        File content = CreateBOWithRequiredFields.createFile("testCreatePro.doc", "a;sdjfka; ja;df ;dsf");
        content.deleteOnExit();
        DocumentProperties initDP = DocumentManagerTestSuite.m_dm.createProjectDocument(boDoc, DocumentManagerTestSuite.m_testFolderId, content);
        boDoc = DocumentManagerTestSuite.reloadDocument(null,initDP.getId().getKey(), null);
        assertEquals("upload:  title", boDoc.getTitle(), initDP.getPropertyAsString("Title"));
        assertNotNull("upload:  author", boDoc.getAuthor());
        assertEquals("upload:  version", "1", boDoc.getVersion());
        assertEquals("upload:  description", boDoc.getDescription(), initDP.getPropertyAsString("Description"));
        System.out.println("PM doc loc = " + boDoc.getPublicLocation() + " path = " + content.getPath() );
        assertEquals("upload:  public location", boDoc.getPublicLocation(), content.getPath());
        assertNotNull("upload:  public location", boDoc.getPrivateLocation());
        _testcheckRevisionDateIsClose((Date)initDP.getPropertyAsDate("CreatedDate"), boDoc);
        DocumentManagerTestSuite.m_dm.deleteDocument(initDP.getId());
    }

    
    /**
     * Sends invalid inputs to createProjectDocument one at a time and checks each ClientException
     * message. The order of the cases shows which check fires first: a null Document, then null
     * content, then a missing file, then a missing ProjectObjectId.
     */
    public void xxxtestCreateProjectDocExceptions() throws BusinessObjectException
    {
        Document boDoc = null;
        File content = null;
        String testCondition = "All Null.  ";
        try{
            DocumentManagerTestSuite.m_dm.createProjectDocument(boDoc, DocumentManagerTestSuite.m_testFolderId, content);
        }
        catch(Exception e)
        {
            System.out.println("GOOD: " + testCondition + e.getMessage());
            assertEquals(testCondition, "Project Management Document cannot be null.", e.getMessage());
            assertTrue(testCondition, e instanceof com.pelsavia.integration.client.ClientException);
        }
        testCondition = "Doc not null; file null";
        boDoc = new Document(getSession());
        try {
            DocumentManagerTestSuite.m_dm.createProjectDocument(boDoc, DocumentManagerTestSuite.m_testFolderId, content);
        }
        catch(Exception e)
        {
            System.out.println("GOOD: " + testCondition + e.getMessage());
            assertEquals(testCondition,"Content cannot be null.", e.getMessage());
            assertTrue(testCondition, e instanceof com.pelsavia.integration.client.ClientException);
        }
        testCondition = "File DNE";
        // The file is deleted first, so this path is sure not to exist when the call is made.
        content = new File("c:/temp/text.txt");
        content.delete();
        try {
            DocumentManagerTestSuite.m_dm.createProjectDocument(boDoc, DocumentManagerTestSuite.m_testFolderId, content);
        }
        catch(Exception e)
        {
            System.out.println("GOOD: " + testCondition + e.getMessage());
            assertEquals(testCondition,"Error:  the file does not exist.", e.getMessage());
            assertTrue(testCondition, e instanceof com.pelsavia.integration.client.ClientException);
        }
        // The Document is still empty, and the expected message names ProjectObjectId as the field
        // not set.
        testCondition = "Doc missing required fields";
        try {
            content = CreateBOWithRequiredFields.createFile("ttta.txt", "sdsdsdsd");
        }
        catch(IOException e)
        {
            fail(e.getMessage());
        }
        // Confirms the new file exists, so a failure in the next call can only come from the
        // Document's fields.
        assertTrue("file exists before trying to create", content.exists());
        try {
            DocumentManagerTestSuite.m_dm.createProjectDocument(boDoc, DocumentManagerTestSuite.m_testFolderId, content);
        }
        catch(Exception e)
        {
            System.out.println("GOOD: " + testCondition + "  " + e.getMessage());
            assertEquals(testCondition,"Field not set:ProjectObjectId when creating Document.", e.getMessage() );
            assertTrue(testCondition, e instanceof com.pelsavia.integration.client.ClientException);
        }
    }

    /**
     * Passing a null folder id to createProjectDocument is expected to place the document in the
     * project's root folder, where it is then searched for by object id.
     */
    public void xxxtestCreateProjectDocInRoot() throws Exception, IOException, ServerException, NetworkException
    {
        Document containerDoc = new Document(getSession());
        String title ="TEST" + Calendar.getInstance().getTime();
        containerDoc.setTitle(title);
        containerDoc.setDescription("description");
        containerDoc.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
        File contents = CreateBOWithRequiredFields.createFile("filename.txt", "abcde");
        contents.deleteOnExit();
        DocumentProperties dpCreated = DocumentManagerTestSuite.m_dm.createProjectDocument(containerDoc, null, contents);
        Document reloaded =  DocumentManagerTestSuite.reloadDocument(title, null, null);
        FolderProperties root = DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid);
        DocumentProperties loaded = DocumentManagerTestSuite.findDocumentInFolder(reloaded.getObjectId(), root);
        // Deleted before the asserts, which work on the properties already loaded.
        DocumentManagerTestSuite.m_dm.deleteDocument(dpCreated.getId());
        //compare the props
        assertNotNull("found doc in root when dpCreated with NULL folder id", loaded);
        assertEquals("title - docs", containerDoc.getTitle(), reloaded.getTitle());
        assertEquals("title compare", containerDoc.getTitle(), dpCreated.getPropertyAsString("Title"));
        assertEquals("title compare - reloaded", reloaded.getTitle(), dpCreated.getPropertyAsString("Title"));
        assertEquals("description compare", containerDoc.getDescription(), dpCreated.getPropertyAsString("Description"));
        assertEquals("description compare - reloaded", reloaded.getDescription(), dpCreated.getPropertyAsString("Description"));
        assertEquals("version", "1", reloaded.getVersion());
        assertEquals("document object id", reloaded.getObjectId(), dpCreated.getPropertyAsObjectId("DocumentObjectId"));
        assertEquals("document project object id", DocumentManagerTestSuite.m_projectObjectid, dpCreated.getPropertyAsObjectId("ProjectObjectId"));
        assertNotNull("author name", reloaded.getAuthor());
        _testcheckRevisionDateIsClose((Date)dpCreated.getPropertyAsDate("CreatedDate"), reloaded);
        // Reading Name from document properties is expected to throw because that key is not set
        // on them. A successful read fails the test.
        try{
            Object o = dpCreated.get("Name");
            fail("could get the name on DP:  " + o);
        }
        catch(Exception e) {
            System.out.println("exception:  " + e.getMessage());
        }
    }

    /*
        Create a private doc and
        a.  cannot delete a checked out document
        b.  cannot delete the first version of a document
    */
    public void xxxtestDeleteCheckedOutDoc_Private() throws Exception
    {
        // Uses two private documents. The first is checked out and must refuse deletion; the
        // second gets a second version and is used to check which version deletions are refused.
        File content = CreateBOWithRequiredFields.createFile("xxx.txt", "abbb");
        content.deleteOnExit();
        DocumentProperties dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument(null, content);
        
        DocumentId toCheckOut = dp.getId();
        CheckInOptions opt = new CheckInOptions();

        boolean failed = false;
        // Under strict versioning, deleting a checked-in version must throw; with it off, the
        // deletion must succeed.
        boolean shouldFail = DocumentManagerTestSuite.STRICT_VERSION_ON;
        VersionProperties vp1out = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(toCheckOut, content);
        try {
            DocumentManagerTestSuite.m_dm.deleteDocument(toCheckOut);
            fail("BAD:  NO exception when deleting a checkedout private document");
        }
        catch(Exception e) {
          System.out.println("GOOD:  delete a private doc when checked out succeeds with msg = " + e.getMessage());
        }

        // A new private document is used for the version checks, because the first one remains
        // checked out.
        dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument(null, content);
        toCheckOut = dp.getId();
        vp1out = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(toCheckOut, content);
        // Checking in the first checkout creates version two, which is then checked out again.
        DocumentManagerTestSuite.m_dm.checkIn(vp1out.getId(), opt, content);
        VersionProperties vp2out = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(toCheckOut, content);
        //a.  cannot delete first version of a doc
        try{
            // vp1out still holds the id of the first version, whose deletion must be refused.
            DocumentManagerTestSuite.m_dm.deleteVersion(vp1out.getId());
            fail("Could delete the first version of a private document.");
        }
        catch(Exception e) {
            System.out.println("GOOD:  got exception when deleting the first version of a private document w/ msg = " + e.getMessage());
        }
        //b.  delete checked out version
        try{
            // Deleting the checked-out version is attempted, but its outcome is only printed;
            // neither result fails the test.
            DocumentManagerTestSuite.m_dm.deleteVersion(vp2out.getId());
        }
        catch(Exception e) {
            System.out.println("SUCCESS:  got exception when deleting a version of a private checked out document with msg = " + e.getMessage());
        }
        DocumentManagerTestSuite.m_dm.checkIn(vp2out.getId(), opt, content);
        //delete the checked in version
        try{
            // After the check-in, the same version id refers to a checked-in version, and the
            // expected outcome follows the strict-versioning setting.
            DocumentManagerTestSuite.m_dm.deleteVersion(vp2out.getId());
            if(shouldFail) {
                fail("Deleting a version of a private doc did NOT fail as expected.");
            }
        }
        catch(Exception ex) {
            if(!shouldFail){
                ex.printStackTrace();
                fail("Deleting a version of a private doc failed UNDEXPECTEDLY with msg = " + ex.getMessage());
            }
        }
        // Removes the second document. This runs only if the version checks did not fail.
        DocumentManagerTestSuite.m_dm.deleteDocument(toCheckOut);
    }

    /*
     * pre-requisites:  document has been checked out
     */
    public void xxxtestDeleteCheckedOutDoc_Project() throws Exception
    {
        // Checks out the shared project document and expects its deletion to throw. The checkout
        // is undone in both branches, so the document is left checked in.
        DocumentProperties docToCheckOut = DocumentManagerTestSuite.getCurrentTestDocument();
        DocumentId toCheckOut = docToCheckOut.getId();
        File content = CreateBOWithRequiredFields.createFile("xxx.txt", "abbb");
        content.deleteOnExit();
        VersionProperties vp = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(toCheckOut, content);
        try{
            DocumentManagerTestSuite.m_dm.deleteDocument(toCheckOut);
            DocumentManagerTestSuite.m_dm.undoCheckOut(vp.getId());
            fail("Did not get an exception when deleting a checked out project document");
        }
        catch(Exception e) {
            System.out.println("GOOD:  got exception when trying to delete a checked out document with message:  " + e.getMessage());
            DocumentManagerTestSuite.m_dm.undoCheckOut(vp.getId());
        }
    }

    /*
        Delete a version of a document that is checked out:  
        v4.  to delete a version after check out and before reviews fails, unless it is version 1
        v5.  before review and not a latest version - pass
        v6.  after reviews and is latest - pass
        v7.  after reviews and is not latest - ???
    */
    public void xxxtestDeleteCheckedOutVer_Private() throws Exception
    {
        // Walks a private document through checkout and check-in steps and tries version and
        // document deletions at each step. The version-deletion outcome is compared with the
        // strict-versioning setting only at the end.
        File content = CreateBOWithRequiredFields.createFile("asdfsss.txt", "abbb");
        content.deleteOnExit();
        DocumentProperties dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument(null, content);
        CheckInOptions opt = new CheckInOptions();
        //v4
        DocumentId toCheckOut = dp.getId();
        VersionProperties vp = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(toCheckOut, content);
        try{
            // Deleting the first version while it is checked out must throw. If it does not, the
            // document is deleted before the test fails.
            DocumentManagerTestSuite.m_dm.deleteVersion(vp.getId());
            DocumentManagerTestSuite.m_dm.deleteDocument(toCheckOut);
            fail("could delete the first version of a doc!!");
        }
        catch(Exception e) {
            System.out.println("GOOD:  cannot delete the first version.");
        }
        // After two check-ins, vp holds the latest checked-in version, which is the one deleted
        // next.
        DocumentManagerTestSuite.m_dm.checkIn(vp.getId(), opt, content);
        vp = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(toCheckOut, content);
        DocumentManagerTestSuite.m_dm.checkIn(vp.getId(), opt, content);
        //v5.
        boolean failed = false;
        boolean shouldFail = DocumentManagerTestSuite.STRICT_VERSION_ON;
        try{
            DocumentManagerTestSuite.m_dm.deleteVersion(vp.getId());
        }
        catch(Exception e) {
            // Checks whether a checkout is still active, to tell a test setup problem apart from a
            // versioning refusal in the log.
            if(DocumentManagerTestSuite.m_dm.isDocumentCheckedOut(toCheckOut)) {
                System.out.println("TEST CODE ERROR:  cannot delete a document that is checked out:  msg = " + e.getMessage());
            }
            failed = true;
            if(shouldFail) {
                System.out.println("GOOD:  Delete version threw exception with msg = " + e.getMessage());
            }
            else {
                e.printStackTrace();
                System.out.println("BAD:  BUG ANIAM3A5D Delete version threw exception with msg = " + e.getMessage());
            }
        }
        // A fresh checkout is taken so the document-deletion attempt below meets a checked-out
        // document.
        vp = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(toCheckOut, content);
        try{
            DocumentManagerTestSuite.m_dm.deleteDocument(toCheckOut);
            fail("ERROR:  could delete a checked out document!");
        }
        catch(Exception e) {
            System.out.println("GOOD:  exception thrown deleting a document when a version is checkedout w/ msg = " + e.getMessage());
        }
        //quality check
        if((failed && !shouldFail) || (!failed && shouldFail)) {
            // This runs exactly when failed and shouldFail differ: strict on with no exception, or
            // strict off with one. Only then are the checkout undone and the document deleted
            // before the test fails.
            DocumentManagerTestSuite.m_dm.undoCheckOut(vp.getId());
            DocumentManagerTestSuite.m_dm.deleteDocument(toCheckOut);
            fail("bug:  ANIAM3A5D  Got get an exception when deleting a version of a checked out private document with strict versioning = " + DocumentManagerTestSuite.STRICT_VERSION_ON );
        }
    }

    /*
        required post conditions:
        a.  document version is latest
        b.  document not checked out   
        After checked out:
        1.  cannot delete a version
        2.  cannot delete a document
    */
    public void xxxtestDeleteCheckedOutVer_Project() throws Exception
    {
        // Prints the root folder's documents, then checks out the shared project document. Both
        // document deletion and version deletion are expected to be refused while it is checked
        // out.
        DocumentProperties[] alldocs = DocumentManagerTestSuite.m_dm.loadDocuments(DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid).getId());
        for(int i = 0; i < alldocs.length; i++) {
            DocumentProperties alldoc = alldocs[i];
            System.out.println(alldoc);
        }
        DocumentProperties dp = DocumentManagerTestSuite.getCurrentTestDocument();
        CheckInOptions opt = new CheckInOptions();
        File content = CreateBOWithRequiredFields.createFile("asdf.txt", "abbb");
        content.deleteOnExit();
        boolean failed = false;
        boolean shouldFail = DocumentManagerTestSuite.STRICT_VERSION_ON;
        //START
        //a. check out and check in two versions
        //b. try to delete a version at each step.
        DocumentId toCheckOut = dp.getId();
        VersionProperties vp1out = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(toCheckOut, content);
        try{
            DocumentManagerTestSuite.m_dm.deleteDocument(toCheckOut);
            fail("could delete a project document when a version is checked out.");
        }
        catch(Exception e) {
            System.out.println("GOOD:  cannot delete a project doc when checked out.");
        }
        try{
            DocumentManagerTestSuite.m_dm.deleteVersion(vp1out.getId());
            fail("could delete a version of a project document when a version is checked out.");
        }
        catch(Exception e) {
            System.out.println("GOOD:  cannot delete a version of a project doc when checked out with msg = " + e.getMessage());
        }
        // After this check-in and another checkout and check-in cycle, vp2out names a checked-in
        // version whose deletion must follow the strict-versioning setting.
        DocumentManagerTestSuite.m_dm.checkIn(vp1out.getId(), opt, content);
        VersionProperties vp2out = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(toCheckOut, content);
        DocumentManagerTestSuite.m_dm.checkIn(vp2out.getId(), opt, content);
        try{
            DocumentManagerTestSuite.m_dm.deleteVersion(vp2out.getId());
            if(shouldFail) {
                fail("Deleting a version of a project doc did NOT fail as expected.");
            }
        }
        catch(Exception e) {
            if(!shouldFail){
                fail("Deleting a version of a project doc failed UNDEXPECTEDLY with msg = " + e.getMessage());
            }
        }
    }

    /**
     * Checks that deleting a folder is refused, first while it holds a subfolder and then while it
     * also holds a document, by matching the endings of the lowercased error messages. Cleanup
     * deletes the document, the child folder and the parent folder in that order.
     */
    public void xxxtestDeleteFullFolder() throws ServerException, ClientException, NetworkException, IOException
    {
        FolderProperties rootFolder = DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid);
        FolderProperties parentFolder = DocumentManagerTestSuite.m_dm.createFolder(rootFolder.getId(), "Parent");
        FolderProperties childFolder = DocumentManagerTestSuite.m_dm.createFolder(parentFolder.getId(), "Child");
        String message_folder = "";
        try
        {
            DocumentManagerTestSuite.m_dm.deleteFolder(parentFolder.getId());
        }
        catch(Exception e) {
            // The message is lowercased so the ending checks at the end are case-insensitive.
            message_folder = e.getMessage().toLowerCase();
        }

        Document pmDoc = CreateBOWithRequiredFields.createDocument("title" + Calendar.getInstance().getTime(), DocumentManagerTestSuite.m_project, getSession());
        String fileName = "title" + Calendar.getInstance().getTime() + "." + "txt";
        // The timestamped name above is replaced, so this file name is the same on every run.
        fileName = "testDeleteFullFolder.txt";
        File content = CreateBOWithRequiredFields.createFile(fileName, "abcde");
        content.deleteOnExit();
        // Uploads content for a new project Document directly into the parent folder.
        DocumentProperties dp = DocumentManagerTestSuite.m_dm.uploadProjectDocument(pmDoc.getObjectId(), parentFolder.getId(), content);
        String message_doc = null;
        boolean noException = false;
        try
        {
            DocumentManagerTestSuite.m_dm.deleteFolder(parentFolder.getId());
            noException = true;
        }
        catch(Exception e)
        {
            message_doc = e.getMessage().toLowerCase();
            System.out.println("GOOD:  got an exception when trying to delete a NON empty folder w/ msg = " + e.getMessage());
        }
        if(noException)
        {
            fail("Did NOT throw an exception when trying to delete a NON empty folder");
        }
        else
        {
            // Children are removed first because deleting a folder that still holds a folder or a
            // document throws.
            DocumentManagerTestSuite.m_dm.deleteDocument(dp.getId());
            DocumentManagerTestSuite.m_dm.deleteFolder(childFolder.getId());
            DocumentManagerTestSuite.m_dm.deleteFolder(parentFolder.getId());
        }
        // If the first deletion had not thrown, message_folder would still be empty and the
        // folder-ending check below would fail.
        assertTrue("message contains the word DOCUMENTS:  " + message_doc, message_doc.endsWith("contains documents."));
        assertTrue("message ends with the word FOLDER:  " + message_folder, message_folder.endsWith("folders."));

    }

    /**
     * Creates a project document and checks that the document manager can delete it. Any exception
     * from the delete fails the test.
     */
    public void xxxtestDeletePMDocViaDocManager() throws Exception
    {
        File content = CreateBOWithRequiredFields.createFile("deletepmdoc.txt", "blah");
        content.deleteOnExit();
        Document boDoc = new Document(getSession());
        boDoc.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
        boDoc.setTitle(content.getName());
        DocumentProperties dp = DocumentManagerTestSuite.m_dm.createProjectDocument(boDoc, DocumentManagerTestSuite.m_testFolderId, content);
        try{
            DocumentManagerTestSuite.m_dm.deleteDocument(dp.getId());
            System.out.println("GOOD:  delete PM document worked");
        }
        catch(Exception e) {
            fail("Could not delete a PM document via DocumentManager");
        }
    }

    /*
        download a version.
    */
    public void xxxtestDownloadViaFile() throws Exception
    {
        //download latest version to file
        DocumentProperties dp = DocumentManagerTestSuite.getCurrentTestDocument();
        // Downloads the shared document's latest version into files, checks that the content
        // differs from a placeholder, and checks that each successful download adds one history
        // event. This count is the baseline for both increments.
        int origHistory = DocumentManagerTestSuite.m_dm.loadHistoryEvents(dp.getId()).length;        
        File file = CreateBOWithRequiredFields.createFile("testdownloadRO"+ Calendar.getInstance().getTimeInMillis() + ".txt", "a");
        file.deleteOnExit();
        File fileOrig = CreateBOWithRequiredFields.createFile("testdownload_orig" + Calendar.getInstance().getTimeInMillis() + ".txt", "a");
        fileOrig.deleteOnExit();
        // A read-only target is expected to make downloadLatestVersion throw a ClientException,
        // which is only printed. Other exception types propagate out of the test.
        file.setReadOnly();
        VersionProperties vp = null;
        try{
            vp = DocumentManagerTestSuite.m_dm.downloadLatestVersion(dp.getId(), file);
        }
        catch(ClientException e)
        {
            System.out.println("GOOD:  cannot download into read only file. msg = " + e.getMessage());
        }
        file.deleteOnExit();
        file = CreateBOWithRequiredFields.createFile("testdownload" + Calendar.getInstance().getTimeInMillis() + ".txt", "a");
        file.deleteOnExit();
        vp = DocumentManagerTestSuite.m_dm.downloadLatestVersion(dp.getId(), file);
        // Both files start with the single byte a, so differing contents show the download
        // replaced the content.
        assertFalse("files have different contents, even though file is read only", areFilesEqual(file, fileOrig));
        fileOrig.deleteOnExit();
        file.deleteOnExit();
        fileOrig.deleteOnExit();
        assertNotNull(vp);
        // A count of exactly one more here also requires that the read-only attempt recorded no
        // history event.
        assertEquals("download file made history record", origHistory + 1, DocumentManagerTestSuite.m_dm.loadHistoryEvents(dp.getId()).length);
        //download a specific version to file
        file = CreateBOWithRequiredFields.createFile("testdownload2" + Calendar.getInstance().getTimeInMillis() + ".txt", "b");
        System.out.println("trying to get version with this data: " + vp.getId());
        file.deleteOnExit();
        // Downloading by version id must return the same properties as the latest-version
        // download.
        VersionProperties vp2 = DocumentManagerTestSuite.m_dm.download(vp.getId(), file);
        assertNotNull("download 2nd time not null", vp2);
        assertEquals("versions for download give same data", vp, vp2);
        assertEquals("download file via stream made history record", origHistory + 2, DocumentManagerTestSuite.m_dm.loadHistoryEvents(dp.getId()).length);
    }

    /**
     * The same two downloads as the file test, but into output streams opened on doc.txt and
     * version.txt in the working directory.
     */
    public void xxxtestDownloadViaStream() throws Exception
    {
        //download latest version to stream
        DocumentProperties dp = DocumentManagerTestSuite.getCurrentTestDocument();
        int origHistory = DocumentManagerTestSuite.m_dm.loadHistoryEvents(dp.getId()).length;

        OutputStream os = new FileOutputStream("doc.txt");
        VersionProperties vp = DocumentManagerTestSuite.m_dm.downloadLatestVersion(dp.getId(), os);
        assertNotNull(vp);
        assertEquals("download file made history record", origHistory + 1, DocumentManagerTestSuite.m_dm.loadHistoryEvents(dp.getId()).length);
        //download a specific version with version stream
        os = new FileOutputStream("version.txt");
        System.out.println("trying to get version with this data: " + vp.getId());
        VersionProperties vp2 = DocumentManagerTestSuite.m_dm.download(vp.getId(), os);
        assertNotNull(vp2);
        assertEquals(vp, vp2);
        assertEquals("download file via stream made history record", origHistory + 2, DocumentManagerTestSuite.m_dm.loadHistoryEvents(dp.getId()).length);
    }

    /**
     * Creates a collaboration project document and, for each field name Document lists, reloads it
     * by title and tries to update that field. Every outcome is only printed, and the expected
     * message string is not compared.
     */
    public void xxxtestExceptionsUpdatingPMCollabDoc() throws Exception
    {
        Document bodoc = new Document(getSession());
        bodoc.setTitle("testUpdateCollabDoc");
        bodoc.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
        File content = CreateBOWithRequiredFields.createFile("testUpdateCollabDoc.txt", ";alksj ;aja;df ");
        content.deleteOnExit();
        DocumentManagerTestSuite.m_dm.createProjectDocument(bodoc, DocumentManagerTestSuite.m_testFolderId, content);
        String expectedErrorMsg = "You may not update the Author/Version/RevisionDate fields for the colloboration documents.";
        String[] fields = com.pelsavia.integration.client.bo.object.Document.getAllFields();
        for(int i = 0; i < fields.length; i++) {
            String field = fields[i];
            try{
                // Reloading on each pass starts every update from the stored state instead of from
                // the previous field's change.
                bodoc = DocumentManagerTestSuite.reloadDocument("testUpdateCollabDoc", null, null);
                // The field name is also passed as the value, so text fields receive their own
                // name.
                tryUpdating(bodoc, field, field);
                System.out.println("INFO:  did not get exception for field " + field);
            }
            catch(Exception e) {
                System.out.println("field " + field + " got exception updating collab doc " + e.getMessage());
            }
        }
        
    }

    /**
     * Checks how titles come from file names. A private upload of mixed_fish.misc.txt must be
     * titled mixed_fish misc, while a project document built from the same file takes its title
     * and description from the Document.
     */
    public void xxxtestFileExtension() throws Exception
    {
        DocumentProperties prop = null;
        Document pm = null;
        try{
            String name = "mixed_fish.misc";
            String ext = "txt";
            String expectedDocName = "mixed_fish misc";
            File doc = CreateBOWithRequiredFields.createFile(name + "." + ext, "blab blab");
            doc.deleteOnExit();
            String description = "user doc test file";
            prop = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("user doc test file", doc);
            // The private document is deleted right away, and the asserts then check the
            // properties already returned.
            DocumentManagerTestSuite.m_dm.deleteDocument(prop.getId());
            assertNotNull("Uploaded user doc " + name, prop);
            assertEquals("name same", expectedDocName, prop.getPropertyAsString("Title"));
            assertEquals("desc same", "user doc test file", prop.getPropertyAsString("Description"));
            pm = new Document(getSession());
            pm.setTitle("testFileExtension " + Calendar.getInstance().getTime());
            pm.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
            prop = DocumentManagerTestSuite.m_dm.createProjectDocument(pm, DocumentManagerTestSuite.m_testFolderId, doc);
            pm = DocumentManagerTestSuite.reloadDocument(null, prop.getId().getKey(), null);
            assertNotNull("Uploaded user doc " + name, prop);
            assertEquals("name", pm.getTitle(), prop.getPropertyAsString("Title"));
            assertEquals("desc null", pm.getDescription(), prop.getPropertyAsString("Description"));
        }
        catch(Exception e) {
            // pm is set only once the project part has begun. At that point prop holds either the
            // private document, already deleted, or the new project document, and any delete error
            // is swallowed.
            if(pm!=null) {
                try{
                    DocumentManagerTestSuite.m_dm.deleteDocument(prop.getId());
                    pm = null;
                }
                catch(Exception re) {

                }
            }
            e.printStackTrace();
            fail("test case caused exception "+ e.getMessage());
        }
        // Cleanup of the project document on the normal path.
        if(pm!=null) {
            DocumentManagerTestSuite.m_dm.deleteDocument(prop.getId());
        }
    }

    /**
     * Loads the shared document by DocumentId and again by its project object id, and requires
     * every valid key to hold equal values in both.
     */
    public void xxxtestFindDoc() throws Exception
    {
        DocumentProperties dp = DocumentManagerTestSuite.getCurrentTestDocument();
        dp = DocumentManagerTestSuite.m_dm.loadDocument(dp.getId());
        ObjectId docObjId = (ObjectId)dp.getPropertyAsObjectId("DocumentObjectId");
        DocumentProperties found = DocumentManagerTestSuite.m_dm.loadDocument(docObjId);
        assertNotNull("find doc via obj id", found);
        Iterator it = dp.validKeySet().iterator();
        while(it.hasNext())
        {
            String key = (String)it.next();
            Object dpvalue = dp.get(key);
            Object fdvalue = found.get(key);
            System.out.println(key + " data same; input = " + dpvalue + " found = " + fdvalue);
            
            assertEquals(key + " data same", dpvalue, fdvalue);
        }
    }

    /**
     * The root folder of a project has no parent, so loadParentFolder is expected to return null
     * instead of throwing.
     */
    public void xxxtestGetParentOfRoot() throws ServerException, NetworkException, ClientException {
        FolderProperties fp = DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid);
        FolderProperties fp2 = DocumentManagerTestSuite.m_dm.loadParentFolder(fp.getId());
        assertNull("loading parent of project root folder should give null folder.", fp2);
    }

    /*
        check in while keeping the document checked out
    */
    public void xxxtestKeepCheckedOut() throws Exception {
        // Checks in with keepCheckedOut set and expects the document to remain checked out. The
        // checkout is then undone through the new version's id before the verdict, so the document
        // ends checked in either way.
        DocumentProperties docToCheckOut = DocumentManagerTestSuite.getCurrentTestDocument();
        if(docToCheckOut == null) {
            fail("cannot find document... error in data");
        }
        //checkout first to get a version id
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        VersionProperties vCheckout = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(docToCheckOut.getId(), os);
        /*checkin the version & confirm*/
        CheckInOptions options = new CheckInOptions();
        options.setKeepCheckedOut(true);
        options.setOverWriteVersion(false);
        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
        long length = os.toByteArray().length;
        VersionProperties vCheckIn = null;
        try {
            vCheckIn = DocumentManagerTestSuite.m_dm.checkIn(vCheckout.getId(), options, "byte_path2", is, length);
        }
        catch(Exception e) {
            if (vCheckIn != null){
                DocumentManagerTestSuite.m_dm.undoCheckOut(vCheckIn.getId());
            }
            fail("checkin failed unexpectedly");
        }
        // The state is read before the undo, because the undo would clear it.
        boolean isCheckedOut = DocumentManagerTestSuite.m_dm.isDocumentCheckedOut(docToCheckOut.getId());
        DocumentManagerTestSuite.m_dm.undoCheckOut(vCheckIn.getId());
        if(isCheckedOut) {
            System.out.println("GOOD:  keep checkout when checking in worked right");
        }
        else {
            fail("checkin and KEEP CHECKED OUT failed");
        }
    }

    /**
     * With strict versioning on, deleting the first listed version must throw. With it off, a
     * version that is neither first nor latest is deleted and the version count must drop. If no
     * such version exists, the case is printed as untested rather than failing.
     */
    public void xxxtestLoadAndDeleteVersionWithStrictVersionChecking() throws Exception {
        DocumentId currDocId = DocumentManagerTestSuite.getCurrentTestDocument().getId();
        System.out.println("Strict Versioning = " + DocumentManagerTestSuite.STRICT_VERSION_ON);
        /*load version*/
        VersionProperties[] ver = DocumentManagerTestSuite.m_dm.loadVersions(currDocId);
        if(ver.length > 0) {
            if(DocumentManagerTestSuite.STRICT_VERSION_ON) {
                //pass the first version id
                try{
                    // Index 0 is taken as the first version here, and only an exception counts as
                    // the correct outcome.
                    DocumentManagerTestSuite.m_dm.deleteVersion(ver[0].getId());
                    fail("did not get an exception as expected when deleting version w/ strict versioning on");
                }
                catch(Exception e) {

                }
            }
            else {
                try{
                    VersionProperties vpToDelete = findVersionToDelete(ver);
                    if(vpToDelete != null) {
                        DocumentManagerTestSuite.m_dm.deleteVersion(vpToDelete.getId());
                        VersionProperties[] newVer = DocumentManagerTestSuite.m_dm.loadVersions(currDocId);
                        assertTrue("delete version successful", ver.length > newVer.length);
                    }
                    else {
                        System.out.println("UNTESTED:  could not find a version to delete.");
                    }
                }
                catch(Exception e) {
                    e.printStackTrace();
                    fail("got an exception deleting a version with strict versioning OFF");
                }
            }
        }
        else {
            fail("can't find versions for document");
        }

    }
    
    /**
     * Expects a child folder of the root with the fixed test name. If findFolder returns null, the
     * get call throws.
     */
    public void xxxtestLoadChildrenFolders() throws Exception
    {
        FolderProperties[] prop = DocumentManagerTestSuite.m_dm.loadChildFolders(DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid).getId());
        FolderProperties theProp = DocumentManagerTestSuite.findFolder(prop, "api_dm_unittest");
        assertEquals(theProp.get("Name"), "api_dm_unittest");
        
    }

    /**
     * Compares the properties the suite keeps for the current document with a fresh load, so every
     * stored value must still match.
     */
    public void xxxtestLoadDocumentProperties() throws Exception
    {
        DocumentProperties expected = DocumentManagerTestSuite.getCurrentTestDocument();
        DocumentProperties actual = DocumentManagerTestSuite.m_dm.loadDocument(expected.getId());
        assertEquals("loadParentFolder(FolderId) works", expected, actual);
    }

    /**
     * @throws Exception
     */
    public void xxxtestLoadFolderById() throws Exception {
        
        // The root folder loaded by two different calls must compare equal.
        FolderProperties orig = DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid);
        FolderProperties retrieved = DocumentManagerTestSuite.m_dm.loadFolder(orig.getId());
        assertEquals("load folder works", orig, retrieved);
    }

    /**
     * @throws Exception
     */
    public void xxxtestLoadHistory() throws Exception
    {
        // Requires at least one history event on the shared document, and a non-null DocumentId,
        // Activity and CreatedDate on each event. Other keys are only printed.
        try {
            DocumentProperties doc = DocumentManagerTestSuite.getCurrentTestDocument();
            HistoryEventProperties[] prop = DocumentManagerTestSuite.m_dm.loadHistoryEvents(doc.getId());
            System.out.println("History event count = " + prop.length);
            assertTrue("At least one history event for the test document", prop.length > 0);
            for(int i = 0; i < prop.length; i++) {
                System.out.println("HE # " + i);
                Iterator it = prop[i].keySet().iterator();
                while(it.hasNext())
                {
                    String key = (String)it.next();
                    Object value = prop[i].get(key);
                    System.out.println("key = " + key + " value = " + value);
                    if(key.equals("DocumentId") || key.equals("Activity") || key.equals("CreatedDate"))
                    {
                        assertNotNull("HE:  " + key, value);
                    }
                }
            }
            
        }
        catch(Exception e) {
            e.printStackTrace();
            fail("test case caused exception");
            throw e;
        }
    }

    /**
     * The suite's test folder must sit directly under the project root.
     */
    public void xxxtestLoadParent() throws Exception
    {
        FolderProperties root = DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid);
        FolderProperties test = DocumentManagerTestSuite.loadTestFolder();
        FolderProperties actual = DocumentManagerTestSuite.m_dm.loadParentFolder(test.getId());
        assertEquals("loadParentFolder(FolderId) works", root, actual);
    }

    /**
     * The root folder's Name must equal the fixed string below.
     */
    public void xxxtestLoadRootFolder()
    {
        try {
            FolderProperties prop = DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid);
            assertNotNull(prop);
            assertEquals(prop.get("Name"), "WPDOCS");
        }
        catch(Exception e) {
            fail("test case caused exception:  " + e.getMessage());
        }
    }

    /**
     * Moves the shared document into a new folder under the root and checks where it landed. It
     * then moves the document back, so it stays in the test folder for other tests, and deletes
     * the folder. Loading and deleting that folder again are both expected to throw
     * ServerException.
     */
    public void xxxtestMoveDocumentAndLoadFolderByDocId() throws Exception
    {
        String destinationFolderName = "folder_destination";
        FolderProperties sourceFolder = DocumentManagerTestSuite.loadTestFolder();
        DocumentProperties movableDoc = DocumentManagerTestSuite.getCurrentTestDocument();
        if(movableDoc == null) {
            throw new IllegalStateException("cannot find document target");
        }
        FolderProperties root = DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid);
        FolderProperties destinationFolder = DocumentManagerTestSuite.m_dm.createFolder(root.getId(), destinationFolderName);
        DocumentProperties movedDoc = DocumentManagerTestSuite.m_dm.moveDocument(movableDoc.getId(), destinationFolder.getId());
        DocumentProperties[] allDocsInDestination = DocumentManagerTestSuite.m_dm.loadDocuments(destinationFolder.getId());
        // loadFolder with a document id returns the folder that contains that document.
        FolderProperties confirmFP = DocumentManagerTestSuite.m_dm.loadFolder(movedDoc.getId());
        
        assertEquals("Moved document into correct folder", confirmFP.getId().getKey(), destinationFolder.getId().getKey());
        // The destination was just created, so the moved document must be the only document in it.
        assertEquals("New folder contains one document (just moved there)", 1, allDocsInDestination.length);
        /*Find the new document */
        Document pmDoc = DocumentManagerTestSuite.reloadDocument(null, movedDoc.getId().getKey(), null);
        assertNotNull("found pm doc with collab id of moved document", pmDoc);
        /*Clean up the location of the document*/
        DocumentManagerTestSuite.m_dm.moveDocument(movedDoc.getId(), sourceFolder.getId());
        //delete the folder used as a destination
        DocumentManagerTestSuite.m_dm.deleteFolder(destinationFolder.getId());
        // After the move back and the deletion, listing the deleted folder's documents must throw.
        try{
            DocumentManagerTestSuite.m_dm.loadDocuments(destinationFolder.getId());
            fail("did NOT get an exception as expected");
        }
        catch(ServerException e) {
            System.out.println("Successfully got an exception trying to load DPs for a deleted folder");
        }
        try {
            DocumentManagerTestSuite.m_dm.deleteFolder(destinationFolder.getId());
            fail("No exception when trying to delete the same folder twice.");
        }
        catch(ServerException e) {
            System.out.println("Successfully got an exception when deleting the same folder twice.");
        }
    }

    /*
        - create two folders (child's parent is parent)
        - assure two folders are loaded
        - assure no children for neither child nor parent folder
        - transfer the child to the parent folder
        - assure one folder to parent, none to parent's related child, one folder as a child of child.
    */
    public void xxxtestMoveFolder() throws Exception
    {
        // Creates two folders in the test folder, moves one under the other, and checks the child
        // counts at each level. Example: with 3 existing children, the count goes to 5 after
        // creation and to 4 after the move.
        String n1 = "level 1";
        String n2 = "level 2";
        FolderProperties parentFolderForThisTest = DocumentManagerTestSuite.loadTestFolder();
        FolderProperties[] fp = DocumentManagerTestSuite.m_dm.loadChildFolders(parentFolderForThisTest.getId());
        int initBaseCount = fp.length;
        FolderProperties toBeParent = DocumentManagerTestSuite.m_dm.createFolder(parentFolderForThisTest.getId(), n1);
        FolderProperties toBeChild = DocumentManagerTestSuite.m_dm.createFolder(parentFolderForThisTest.getId(), n2);
        fp = DocumentManagerTestSuite.m_dm.loadChildFolders(parentFolderForThisTest.getId());
        assertEquals("create two folders", initBaseCount+ 2, fp.length);
        fp = DocumentManagerTestSuite.m_dm.loadChildFolders(toBeParent.getId());
        System.out.println("toBeParent: "+ toBeParent);
        assertEquals("toBeParent has no children", 0, fp.length);
        fp = DocumentManagerTestSuite.m_dm.loadChildFolders(toBeChild.getId());
        System.out.println("toBeChild: " + toBeChild);
        assertEquals("toBeChild has no children", 0, fp.length);
        FolderProperties fMoved = DocumentManagerTestSuite.m_dm.moveFolder(toBeChild.getId(), toBeParent.getId());
        fp = DocumentManagerTestSuite.m_dm.loadChildFolders(parentFolderForThisTest.getId());
        assertEquals("base has one less folder", initBaseCount+1, fp.length);
        fp = DocumentManagerTestSuite.m_dm.loadChildFolders(toBeParent.getId());
        assertEquals("toBeParent has one child", 1, fp.length);
        FolderProperties newchild = fp[0];
        fp = DocumentManagerTestSuite.m_dm.loadChildFolders(fp[0].getId());
        assertEquals("toBeChild (moved) has no children", 0, fp.length);
        // The properties the move returned must equal the moved folder as listed under its new
        // parent.
        assertEquals("moved prop = load child prop", fMoved, newchild);
        assertFalse("moved prop !=  original ", fMoved.equals(toBeChild));//Moved is given a new Id
            
    }

    /*
        1.  create a folder
            a.  upload a checkout document into this folder
        2.  create a subfolder
            a.  move the checkedout doc into this folder
        3.  move the folder into the root folder
        4.  assure cannot complete the moves... error messages.
    */
    public void xxxtestMoveFolderWithCheckedOutDocuments() throws Exception
    {
        //1
        FolderProperties fp = DocumentManagerTestSuite.m_dm.createFolder(DocumentManagerTestSuite.m_testFolderId, "testmovecheckout");
        // Checks that a folder cannot be moved while it, or a subfolder of it, holds a checked-out
        // document. Each refusal is only printed.
        File content = CreateBOWithRequiredFields.createFile("move f checkedout doc.txt","folder moving");
        content.deleteOnExit();
        Document boDoc = CreateBOWithRequiredFields.createDocument("testMoveFolderCO", DocumentManagerTestSuite.m_project, getSession());
        boDoc = DocumentManagerTestSuite.reloadDocument(null, null, boDoc.getObjectId());
        DocumentProperties dp = DocumentManagerTestSuite.m_dm.uploadProjectDocument(boDoc.getObjectId(), fp.getId(), content);
        VersionProperties vp = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(dp.getId(), content);
        boolean failed = false;
        FolderProperties rootFolder = DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid);
        try{
            // If the move is accepted, fp takes the moved folder's properties, so later calls use
            // the moved folder.
            fp = DocumentManagerTestSuite.m_dm.moveFolder(fp.getId(), rootFolder.getId());
        }
        catch(Exception e) {
            System.out.println("GOOD:  got exception when moving folder " + e.getMessage());
        }
        DocumentProperties[] doc = DocumentManagerTestSuite.m_dm.loadDocuments(fp.getId());
        //undo each of the checkouts
        for(int i = 0; i < doc.length; i++) {
            DocumentProperties d = doc[i];
            // Each document in the folder is expected to have a checked-out version at index 0;
            // the array access throws otherwise.
            vp = DocumentManagerTestSuite.m_dm.loadCheckedOutVersions(d.getId())[0];
            DocumentManagerTestSuite.m_dm.undoCheckOut(vp.getId());
        }
        if(failed) {
            fail("could move a folder that contained a checkedout doc.");
        }
        //move a folder with a subtree that contains a checked out document
        FolderProperties subFolder = DocumentManagerTestSuite.m_dm.createFolder(fp.getId() , "subfolderCheckoutTest");
        //move one document into the subfolder
        dp = DocumentManagerTestSuite.m_dm.moveDocument(doc[0].getId() , subFolder.getId());
        //checkout the document
        vp = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(dp.getId(), content);
        //attempt to move the folder that contains the sub folder
        try{
            DocumentManagerTestSuite.m_dm.moveFolder(fp.getId(), rootFolder.getId());
            failed = true;
        }
        catch(Exception e) {
            System.out.println("GOOD:  got exception when moving folder with a subfolder containing checked out doc: " + e.getMessage());
        }
        //delete the folder
        DocumentManagerTestSuite.deleteContents(fp.getId(), true);
    }

    /**
     * Finds or creates a move-test folder under the root and its two children, so the test works
     * whether or not folders from an interrupted run remain. It then moves one child under the
     * other and deletes all three folders.
     */
    public void xxxtestMoveMyPrimaFolder() throws Exception
    {
        String name = "api_move_test";
        String nameParent = "parent";        
        String nameChild = "child";
        FolderProperties root = DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid);
        FolderProperties[] rootChildrenFolders = DocumentManagerTestSuite.m_dm.loadChildFolders(root.getId());
        FolderProperties rootForMoveTest = DocumentManagerTestSuite.findFolder(rootChildrenFolders, name);
        //look for move folder
        if(rootForMoveTest == null) {//create move parent
            rootForMoveTest = DocumentManagerTestSuite.m_dm.createFolder(root.getId(), name);
        }
        FolderProperties[] beforeMoving = DocumentManagerTestSuite.m_dm.loadChildFolders(rootForMoveTest.getId());
        FolderProperties toBeMoved = DocumentManagerTestSuite.findFolder(beforeMoving, nameChild);
        FolderProperties toBeParent = DocumentManagerTestSuite.findFolder(beforeMoving, nameParent);
        if(toBeMoved == null) {
            toBeMoved = DocumentManagerTestSuite.m_dm.createFolder(rootForMoveTest.getId(), nameChild);
        }
        if(toBeParent == null) {
            toBeParent = DocumentManagerTestSuite.m_dm.createFolder(rootForMoveTest.getId(), nameParent);
        }
        // Listed again after the optional creations so the before count includes them. The count
        // after moving must be one less.
        beforeMoving = DocumentManagerTestSuite.m_dm.loadChildFolders(rootForMoveTest.getId());//update now that kids are added
        //move one of the created folders to the other
        FolderProperties moved = DocumentManagerTestSuite.m_dm.moveFolder(toBeMoved.getId(), toBeParent.getId());
        assertNotNull("folder moved", moved);
        FolderProperties[] afterMoving = DocumentManagerTestSuite.m_dm.loadChildFolders(rootForMoveTest.getId());
        assertEquals("less children after move", beforeMoving.length-1, afterMoving.length);
        FolderProperties[] newChildren = DocumentManagerTestSuite.m_dm.loadChildFolders(toBeParent.getId());
        assertEquals("new children in the folder to be parent", 1, newChildren.length);
        // Deleted innermost first, because deleting a folder that still has subfolders throws.
        DocumentManagerTestSuite.m_dm.deleteFolder(moved.getId());
        DocumentManagerTestSuite.m_dm.deleteFolder(toBeParent.getId());
        DocumentManagerTestSuite.m_dm.deleteFolder(rootForMoveTest.getId());
    }

    /*
     * tested file names:
     *  1.  name.name.imanage
     *  2.  name.txt
     *  3.  name
     */
    public void xxxtestPrivateDocName() throws Exception
    {
        // Each upload is deleted before its assert, which checks the returned title. The first
        // name, with two extensions, must lose the last extension and turn the remaining dot into
        // a space; Text One.txt must become Text One; and text must stay text.
        String fileName = "copy of build.txt.imanage";
        String expectedTitle = "copy of build txt";
        String fileContents = ";asdjf;lskjf ;k ;kj a;fkjs;df";
        File content = CreateBOWithRequiredFields.createFile(fileName, fileContents);
        content.deleteOnExit();
        DocumentProperties dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("description", content);
        DocumentManagerTestSuite.m_dm.deleteDocument(dp.getId());
        assertEquals("Private doc name with unrecognized extension", expectedTitle, dp.get("Title"));
        fileName = "Text One.txt";
        expectedTitle = "Text One";
        content = CreateBOWithRequiredFields.createFile(fileName, fileContents);
        content.deleteOnExit();
        dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("description", content);
        DocumentManagerTestSuite.m_dm.deleteDocument(dp.getId());
        assertEquals("Private doc name with recognized extension", expectedTitle, dp.get("Title"));
        fileName = "text";
        expectedTitle = "text";
        content = CreateBOWithRequiredFields.createFile(fileName, fileContents);
        content.deleteOnExit();
        dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("description", content);
        DocumentManagerTestSuite.m_dm.deleteDocument(dp.getId());
        assertEquals("Private doc name with short file name (no extension)", expectedTitle, dp.get("Title"));
    }

    /**
     * Renames the test folder and reads the name back. The original name is restored only after
     * the assertion passes.
     */
    public void xxxtestUpdateFolder() throws Exception
    {
        FolderProperties target = DocumentManagerTestSuite.loadTestFolder();
        String origName = (String)target.getPropertyAsString("Name");
        String newName = "RENAME TEST";
        DocumentManagerTestSuite.m_dm.renameFolder(target.getId(), newName);
        FolderProperties updated = DocumentManagerTestSuite.m_dm.loadFolder(target.getId());
        assertEquals("Folder name was updated", updated.getPropertyAsString("Name"), newName);
        DocumentManagerTestSuite.m_dm.renameFolder(target.getId(), origName);

    }

    /*
        1.  New folder
        2.  upload two documents 
            a.  not checked out
        3.  get dps
        4.  get versions
        5.  delete all
        6.  confirm no more documents
        7.  delete folder
    */
    public void xxxtestUploadAndDeleteDocumentProjectDocsFromFolder() throws Exception
    {
        //1.
        FolderProperties newFolder = DocumentManagerTestSuite.m_dm.createFolder(DocumentManagerTestSuite.m_dm.loadRootFolder(DocumentManagerTestSuite.m_projectObjectid).getId(), "test"+Calendar.getInstance().getTimeInMillis());
        // Uploads two documents into a new folder and finds each by object id. It records their
        // latest versions, deletes every document in the folder and then the folder, and finally
        // asserts that nothing remained and that each version number matches its project Document.
        FolderProperties fp = DocumentManagerTestSuite.m_dm.loadFolder(newFolder.getId());
        //2.
        String fileNameOne = "testdoc1";
        String fileNameTwo = "testdoc2";
        File fileOne = CreateBOWithRequiredFields.createFile("testdoc1.txt", "anything");
        fileOne.deleteOnExit();
        File fileTwo = CreateBOWithRequiredFields.createFile("testdoc2.txt","anything");
        fileTwo.deleteOnExit();
        //upload the files
        Document boOne = CreateBOWithRequiredFields.createDocument("testdoc1", DocumentManagerTestSuite.m_project, getSession());
        Document boTwo = CreateBOWithRequiredFields.createDocument("testdoc2", DocumentManagerTestSuite.m_project, getSession());
        Document doc = DocumentManagerTestSuite.reloadDocument(null, null, boOne.getObjectId());
        // Reloading by object id must return the Document just created.
        assertEquals(boOne.getObjectId(), doc.getObjectId());

        DocumentProperties dpOne = DocumentManagerTestSuite.m_dm.uploadProjectDocument(boOne.getObjectId(), newFolder.getId(), fileOne);
        DocumentProperties dpTwo= DocumentManagerTestSuite.m_dm.uploadProjectDocument(boTwo.getObjectId(), newFolder.getId(), fileTwo);
        DocumentProperties dp = DocumentManagerTestSuite.findDocumentInFolder((ObjectId)doc.getObjectId(), fp);
        assertNotNull("Finding document testdoc1", dp);
        dp = DocumentManagerTestSuite.findDocumentInFolder(boTwo.getObjectId(), fp);
        assertNotNull("Finding document testdoc2", dp);
        // Reloads after the upload so each Document carries the version number the collaboration
        // side set.
        boOne = DocumentManagerTestSuite.reloadDocument(null, dpOne.getId().getKey(), null);
        boTwo = DocumentManagerTestSuite.reloadDocument(null, dpTwo.getId().getKey(), null);
        //3.4
        VersionProperties vpOne = DocumentManagerTestSuite.m_dm.loadLatestVersion(dpOne.getId());
        VersionProperties vpTwo = DocumentManagerTestSuite.m_dm.loadLatestVersion(dpTwo.getId());
        /*Delete the DPs*/
        DocumentProperties[] all = DocumentManagerTestSuite.m_dm.loadDocuments(newFolder.getId());
        for(int i = 0; i < all.length; i++)
        {
            DocumentManagerTestSuite.m_dm.deleteDocument(all[i].getId());
        }
        DocumentProperties[] allDocs = DocumentManagerTestSuite.m_dm.loadDocuments(newFolder.getId());
        // The folder is deleted before the asserts; the document count was taken before the
        // deletion.
        DocumentManagerTestSuite.m_dm.deleteFolder(newFolder.getId());

        assertEquals("documents deleted ", 0,allDocs.length );
        assertEquals("1 dp version and pm version", vpOne.get("VersionNumber").toString(), boOne.getVersion());
        assertEquals("2 dp version and pm version", vpTwo.get("VersionNumber").toString(), boTwo.getVersion());

    }

    /**
     * Relies on no other change to this user's private documents during the run. The count must
     * grow after the upload and return to its starting value after the deletion.
     */
    public void xxxtestUploadGetDeleteUserDocuments() throws ServerException, ClientException, NetworkException, IOException {
        DocumentProperties[] initialDPs = DocumentManagerTestSuite.m_dm.loadPrivateDocuments();
        File input = CreateBOWithRequiredFields.createFile("userdoctest.txt", "uploading user doc and then deleting");
        input.deleteOnExit();
        DocumentProperties dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("misc description", input);
        assertNotNull("upload user doc creates dp", dp);
        DocumentProperties[] afterDPs = DocumentManagerTestSuite.m_dm.loadPrivateDocuments();
        assertTrue("Count increments after uploading document", afterDPs.length > initialDPs.length);
        DocumentManagerTestSuite.m_dm.deleteDocument(dp.getId());
        DocumentProperties[] cleanupDPs = DocumentManagerTestSuite.m_dm.loadPrivateDocuments();
        assertTrue("Count of docs back to original", cleanupDPs.length == initialDPs.length);
    }

    /**
     * @throws Exception
     */
    public void xxxtestUploadPMDocThatExists() throws Exception
    {
        // The suite's m_boDocument already has content, so uploading to it must throw for both the
        // file overload and the stream overload. The lowercased expected message is not compared.
        String expErrMsg = "Cannot upload content when content already exists".toLowerCase();
        ObjectId docId = DocumentManagerTestSuite.m_boDocument.getObjectId();
        File content = null;
        content = CreateBOWithRequiredFields.createFile("temp111.txt", "testUploadPMDocThatExists");
        content.deleteOnExit();
        try{
            DocumentManagerTestSuite.m_dm.uploadProjectDocument(docId, null, content);
            fail("file:  upload project doc for an existing managed doc did NOT fail!!");
        }
        catch(Exception e) {
            System.out.println("file:  Upload failed as expected with error message:  " + e.getMessage());
        }

        //stream test
        InputStream stream = new FileInputStream(content);

        //test the stream case
        try{
            DocumentManagerTestSuite.m_dm.uploadProjectDocument(docId, null, "file name.txt", stream, content.length());
            fail("stream:  upload project doc for an existing managed doc did NOT fail!!");
        }
        catch(Exception e) {
            System.out.println("stream:  Upload failed as expected with error message:  " + e.getMessage());
        }

    }

    /**
     * @throws Exception
     */
    public void xxxtestUploadUserDocument() throws Exception
    {
        String description = "stream user doc";
        this._testUploadUserDocument(description,false);//stream
    }

    /**
     * @throws Exception
     */
    public void xxxtestUploadUserDocumentWithNullDescription() throws Exception
    {
        this._testUploadUserDocument(null, true);//file
        this._testUploadUserDocument(null, false);//stream
    }

    /**
     * Returns a one-element array holding the session user's object id.
     */
    private ObjectId[] getReviewers()  throws Exception
    {
        ObjectId[] reviewers = new ObjectId[1];
        reviewers[0] = getSession().getUserObjectId();
        return reviewers;
    }

    /**
     * Checks out a document and expects a second checkout of the same document to throw whatever
     * the versioning setting, then tests deleting a version that is neither first nor latest. The
     * first checkout is not undone here, so the document is still checked out on return.
     */
    private void _testCheckoutDeleteVersionsAndAlreadyCheckedOut(DocumentProperties dp, boolean deleteDocument) throws ServerException, ClientException, NetworkException
    {
        OutputStream os = new ByteArrayOutputStream();
        VersionProperties vpropOut = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(dp.getId(), os);
        assertNotNull("VP when checkout is NOT null", vpropOut);
        VersionProperties vpropOut2 = null;
        //1.  check out same document
        //a.  cannot check out same document again
        try{
            vpropOut2 = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(dp.getId(), os);
            // If the second checkout succeeded, the first checkout is undone before the test
            // fails, with a message that depends on the strict setting.
            DocumentManagerTestSuite.m_dm.undoCheckOut(vpropOut.getId());
            if(DocumentManagerTestSuite.STRICT_VERSION_ON) {
                fail("StrictVersioningOn:  Did not fail when trying to check out the same document");
            }
            else {
                fail("BUG TIFPO926E:  StrictVersioningOff allowed checkout of same version.");
            }
        }
        catch(Exception e) {
            System.out.println("GOOD:  exceptions when trying to check out same document with strict verioning = " + DocumentManagerTestSuite.STRICT_VERSION_ON);
        }

        //2.  check out a document, but don't check in
        //a.  try to check out again (should fail - both strict on and off)
        try{
            // A further checkout attempt whose outcome is only printed. On success, vpropOut is
            // replaced.
            vpropOut = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(dp.getId(), os);
        }
        catch(Exception ex) {
            System.out.println("GOOD:  got an exception when trying to check out again");
        }

        VersionProperties[] vp = DocumentManagerTestSuite.m_dm.loadVersions(dp.getId());
        VersionProperties vpToDelete = findVersionToDelete(vp);
        // If no version is deletable, the method returns without the delete checks and leaves the
        // checkout in place.
        if(vpToDelete == null){
            //Unable to find a version to delete
            return;
        }
        //Now confirm version deleteable when strict on and off
        if(DocumentManagerTestSuite.STRICT_VERSION_ON) {
            // Under strict versioning the delete must throw; with it off, the delete must succeed.
            try {
                DocumentManagerTestSuite.m_dm.deleteVersion(vpToDelete.getId());
                fail("deleting a version with strict versioning ON did NOT FAIL as expected");
            }
            catch(Exception e){//Could not delete a version with strict versioning ON
                System.out.println("Deleted a version with strict versioning ON");
            }
        }
        else {
            try {
                DocumentManagerTestSuite.m_dm.deleteVersion(vpToDelete.getId());
                System.out.println("Deleted a version");
            }
            catch(Exception e) {
                fail("deleting a version with strict versioning ON failed unexpectedly: " + e.getMessage());
            }
        }
    }

    /**
     * Uploads a private document from a file or from a stream, deletes it, and checks the returned
     * properties. They must have no Document or project link, the expected title, and equal
     * DocumentId and ModifiedByObjectId on the document and its first version.
     */
    private void _testUploadUserDocument(String description, boolean useFile) throws Exception
    {
        boolean shouldDelete = true;
        DocumentProperties dp = null;
        VersionProperties vp = null;
        List sameProps = new ArrayList();
        sameProps.add("DocumentId");
        sameProps.add("ModifiedByObjectId");
        // The file is named this plus .txt, and for the file upload the title must be this name
        // without the extension.
        String expectedDocName = "convert-DMdocument";
        File doc = CreateBOWithRequiredFields.createFile(expectedDocName + ".txt", "blab blab blab blab blab blab blab blab blab blab blab blab blab blab blab");
        doc.deleteOnExit();
        System.out.println("file path = " + doc.getPath() );
        if(useFile) {
            dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument(description, doc);
            vp = DocumentManagerTestSuite.m_dm.loadVersions(dp.getId())[0];
            DocumentManagerTestSuite.m_dm.deleteDocument(dp.getId());
            assertNull("doc object id", (ObjectId)dp.getPropertyAsObjectId("DocumentObjectId"));
            assertNull("proj object id", (ObjectId)dp.getPropertyAsObjectId("ProjectObjectId"));
            assertNotNull("title", dp.get("Title"));
            System.out.println("title = " + expectedDocName);
            assertEquals("title value", expectedDocName , dp.get("Title"));
            assertNotNull("File creates document", dp);
            Iterator it = sameProps.iterator();
            while(it.hasNext()) {
                Object key = it.next();
                assertEquals("version data = doc data for key " + key, dp.get(key), vp.get(key) );
            }
        }
        else {
            InputStream in = new FileInputStream(doc);
            // For a stream, the title comes from the given name: the directory and .txt are
            // dropped, giving stream user.
            dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("c:/value/stream user.txt", description, in, doc.length());
            vp = DocumentManagerTestSuite.m_dm.loadVersions(dp.getId())[0];
            DocumentManagerTestSuite.m_dm.deleteDocument(dp.getId());
            assertNull("doc object id", (ObjectId)dp.getPropertyAsObjectId("DocumentObjectId"));
            assertNull("proj object id", (ObjectId)dp.getPropertyAsObjectId("ProjectObjectId"));
            System.out.println("input stream upload document results = " + dp);
            assertNotNull("title", dp.get("Title"));
            assertEquals("title", "stream user", dp.get("Title"));
            assertNotNull("Stream creates document", dp);
            Iterator it = sameProps.iterator();
            while(it.hasNext()) {
                Object key = it.next();
                assertEquals("version data = doc data for key " + key, dp.get(key), vp.get(key) );
            }
            boolean streamSizeTestSuccess = true;
            in = new FileInputStream(doc);
            try{
                // A declared length ten bytes short of the file must still be accepted. An
                // exception here fails the test; otherwise the title must be the name before the
                // extension.
                dp = DocumentManagerTestSuite.m_dm.uploadPrivateDocument("stream user <.txt", description, in, doc.length() - 10);
            }
            catch(Exception e) {
                e.printStackTrace();
                streamSizeTestSuccess = false;
            }
            if(streamSizeTestSuccess){
                DocumentManagerTestSuite.m_dm.deleteDocument(dp.getId());

                assertNull("doc object id", (ObjectId)dp.getPropertyAsObjectId("DocumentObjectId"));
                assertNull("proj object id", (ObjectId)dp.getPropertyAsObjectId("ProjectObjectId"));
                System.out.println("input stream upload document results = " + dp);
                assertNotNull("title", dp.get("Title"));
                assertEquals("title", "stream user <", dp.get("Title"));
                assertNotNull("Stream creates document", dp);
            }
            else{
                fail("BUG #MAYZH7ACC:  stream size less than total threw an exception.");
            }

        }
        
    }

    /**
     * Prints the millisecond difference between a collaboration date and the project Document's
     * revision date, positive when the collaboration date is later. For example, 1000 against 400
     * gives 600. It asserts nothing.
     */
    private void _testcheckRevisionDateIsClose(Date input, Document boDoc) throws BusinessObjectException
    {
        long dpRev = ((Date)input).getTime();
        long rRev = boDoc.getRevisionDate().getTime();
        long diff = dpRev - rRev;
        System.out.println("DIFF = " + diff +" dprev = " + dpRev + " rRev = " + rRev);
        System.out.println("INFO: revision date with diff = " + diff +" input = " + input +" boDoc = " + boDoc.getRevisionDate() );
    }

    /**
     * Reads both files in 10240-byte blocks and requires each pair of reads to return the same
     * count and both whole buffers to be equal. The loop stops at the first mismatch or when the
     * first file is exhausted, and any exception returns false.
     */
    private boolean areFilesEqual(File one, File two) throws IOException
    {
        FileInputStream in1 = null;
        FileInputStream in2 = null;
        try{
            in1 = new FileInputStream(one);
            in2 = new FileInputStream(two);
            byte[] fileContent1 = new byte[10240];
            byte[] fileContent2 = new byte[10240];
            int iSize1 = 0;
            int iSize2 = 0;

            boolean bMatched = true;
            
            // Example: two equal 5-byte files give reads of 5 and 5 with equal buffers. The next
            // reads return -1 and -1 with the buffers unchanged, so the loop ends and the method
            // returns true.
            do{ 
                iSize1 = in1.read(fileContent1);
                iSize2 = in2.read(fileContent2);
                bMatched = bMatched && (iSize1 == iSize2);
                bMatched = bMatched && Arrays.equals(fileContent1, fileContent2);
            }while (bMatched && iSize1 >= 0);
            
            return bMatched;
        }
        catch(Exception ex){
            return false;   
        }
        finally{
            // Both streams are closed here on every path, and a close error propagates as
            // IOException.
            if(in1 != null)
                in1.close();
            if(in2 != null)
                in2.close();
        }
    
    }

    /**
     * @param docToCheckOut
     */
    private void checkInOverwriteVersion(DocumentProperties docToCheckOut, boolean shouldDelete) throws ServerException, ClientException, NetworkException
    {
        //pick the test document
        if(docToCheckOut == null) {
            fail("cannot find document... error in data");
        }
        //checkout first to get a version id
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Checks out a document into memory and checks the bytes back in with overwrite set. Under
        // strict versioning the check-in must throw; with it off, it must succeed. The failure
        // paths undo the checkout and, when shouldDelete is set, delete the document before
        // reporting.
        VersionProperties vCheckout = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(docToCheckOut.getId(), os);
        /*checkin the version, overwriting the existing version*/
        CheckInOptions options = new CheckInOptions();
        options.setKeepCheckedOut(false);
        options.setOverWriteVersion(true);
        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
        long length = os.toByteArray().length;
        try {
            DocumentManagerTestSuite.m_dm.checkIn(vCheckout.getId(), options, "byte_path3", is, length);
            //any versions, fail b/c strict is strict
            if(DocumentManagerTestSuite.STRICT_VERSION_ON){
                // Unexpected success under strict versioning: cleanup runs before the failure is
                // raised.
                DocumentManagerTestSuite.m_dm.undoCheckOut(vCheckout.getId());
                if(shouldDelete) {
                    DocumentManagerTestSuite.m_dm.deleteDocument(docToCheckOut.getId());                    
                }
                fail("checkin overwriting version fails to throw an exception"); 
            }
            else {
                System.out.println("as expected, checkin successful with overwrite version... strict versioning is " + DocumentManagerTestSuite.STRICT_VERSION_ON);
            }
        }
        catch(Exception e)
        {
            // The failed check-in may already have released the checkout, so the undo runs only
            // while the document still reports a checkout.
            if(DocumentManagerTestSuite.m_dm.isDocumentCheckedOut(docToCheckOut.getId())){
                DocumentManagerTestSuite.m_dm.undoCheckOut(vCheckout.getId());
            }
            if(shouldDelete) {
                DocumentManagerTestSuite.m_dm.deleteDocument(docToCheckOut.getId());
            }
            if(DocumentManagerTestSuite.STRICT_VERSION_ON) {
                System.out.println("checkin with options " + options + " gives error AS EXPECTED with msg = " + e.getMessage());
            }
            else {
                e.printStackTrace();
                fail("checkin and overwrite gives error unexpectedly with msg = " + e.getMessage());
            }
        }
    }

    /**
     * Creates a project Document, makes sure it has collaboration content, and adds the requested
     * number of versions by checkout and check-in with null options. Zero skips the loop. Example:
     * 3 gives three check-ins after the initial content.
     */
    private DocumentProperties createDocumentWithMultipleVersions(int versions) throws Exception
    {
        File content = CreateBOWithRequiredFields.createFile("manyversions.txt", "many many versions");        
        content.deleteOnExit();
        long append = Calendar.getInstance().getTime().getTime();
        Document boDoc = CreateBOWithRequiredFields.createDocument("Many Versions" + append, DocumentManagerTestSuite.m_project, getSession());
        boDoc = DocumentManagerTestSuite.reloadDocument(null, null, boDoc.getObjectId());
        DocumentProperties retval = null;
        // A non-collaboration Document has no managed content yet, so content is uploaded for it.
        // Otherwise the existing collaboration document is loaded by object id.
        if(boDoc.getDocumentType().equals(DocumentType.NON_COLLABORATION)) {
            retval = DocumentManagerTestSuite.m_dm.uploadProjectDocument(boDoc.getObjectId(), DocumentManagerTestSuite.m_testFolderId, content);
        }
        else {
            retval = DocumentManagerTestSuite.m_dm.loadDocument(boDoc.getObjectId());
        }
        for(int i = 0; i < versions; i++)
        {
            VersionProperties vp = DocumentManagerTestSuite.m_dm.checkOutLatestVersion(retval.getId(), content);
            if(vp.validKeySet().contains("Name"))
            {
                System.out.println("VersionProperty name (path) = " + vp.getPropertyAsString("Name"));
            }
            DocumentManagerTestSuite.m_dm.checkIn(vp.getId(), null, content);
        }
        return retval;
    }

    /**
     * @param title
     * @return
     * @throws BusinessObjectException
     */
    private Document createPMDoc(String title) throws BusinessObjectException
    {
        // Builds an unsaved Document with only the required title and project id. The caller's
        // create or conversion call is what stores it.
        Document pmdoc = new Document(getSession());
        pmdoc.setTitle(title);
        pmdoc.setProjectObjectId(DocumentManagerTestSuite.m_projectObjectid);
        return pmdoc;
    }

    /**
     * @param vp
     * @return
     */
    private VersionProperties findVersionToDelete(VersionProperties[] vp)
    {
        // Returns the first version that is neither number 1 nor the latest, or null if there is
        // none. Example: versions 1, 2 and 3 with 3 latest return 2; versions 1 and 2 with 2
        // latest return null.
        VersionProperties retval = null;
        for(int i = 0; i < vp.length; i++) {
            VersionProperties currvp = vp[i];
            if(currvp.getPropertyAsInteger("VersionNumber") != 1) {
                if(!currvp.getPropertyAsBoolean("IsLatest"))
                {
                    retval = currvp;
                    break;
                }
            }            
        }
        return retval;
    }

    /*
     * Used by xxxtestExceptionsUpdatingPMCollabDoc.
     */
    private void tryUpdating(Document bodoc, String field, String value) throws Exception {

        // Sets the one Document field named by field and then calls update, so an exception comes
        // from either the setter or the update. Every ObjectId-typed field gets this same fixed
        // id, RevisionDate gets the current time and SequenceNumber gets 44. A name with no branch
        // is only printed, and the update still runs.
        ObjectId objid = ObjectId.fromString("392");
        if(field.equals("Author")) {
            bodoc.setAuthor(value);
        }
        else if(field.equals("Deliverable")) {
            // Boolean.valueOf returns true only for the text true, ignoring case, so with the
            // field name passed as the value this sets false.
            bodoc.setDeliverable(Boolean.valueOf(value).booleanValue());
        }
        else if(field.equals("Description")) {
            bodoc.setDescription(value);
        }
        else if(field.equals("DocumentCategoryObjectId")) {
            bodoc.setDocumentCategoryObjectId(objid);
        }
        else if(field.equals("DocumentStatusCodeObjectId")) {
            bodoc.setDocumentStatusCodeObjectId(objid);
        }
        else if(field.equals("ParentObjectId")) {
            bodoc.setParentObjectId(objid);
        }
        else if(field.equals("PrivateLocation")) {
            bodoc.setPrivateLocation(value);
        }
        else if(field.equals("ProjectObjectId")) {
            bodoc.setProjectObjectId(objid);
        }
        else if(field.equals("PublicLocation")) {
            bodoc.setPublicLocation(value);
        }
        else if(field.equals("ReferenceNumber")) {
            bodoc.setReferenceNumber(value);
        }
        else if(field.equals("ResourceId")) {
            // The field name ResourceId maps to the resource object-id setter.
            bodoc.setResourceObjectId(objid);
        }
        else if(field.equals("RevisionDate")) {
            bodoc.setRevisionDate(Calendar.getInstance().getTime());
        }
        else if(field.equals("SequenceNumber")) {
            bodoc.setSequenceNumber(44);
        }
        else if(field.equals("Title")) {
            bodoc.setTitle(value);
        }
        else if(field.equals("Version")) {
            bodoc.setVersion(value);
        }
        else {
            System.out.println("INFO:  did NOT try to set value for field:  " + field);
        }
        bodoc.update();
    }

    /**
     * @param cvDate
     * @return
     */
    private Date convertForPMRevisionDate(Date cvDate)
    {
        /*remove milliseconds, set to midnight*/
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // Drops the time of day by formatting to day, month and year and parsing the result back,
        // giving midnight in the default time zone. For example, a date at 14:35:12.250 comes back
        // as 00:00:00.000 of the same day.
        String sStrippedDate = sdf.format(cvDate);
        Date dStrippedDate = null;
        try{
        // Parses text this method just formatted with the same pattern. If parsing ever failed,
        // dStrippedDate would stay null and the getTime call below would throw
        // NullPointerException.
        dStrippedDate = sdf.parse(sStrippedDate);
        }catch (ParseException e) {
        }
        long time = dStrippedDate.getTime();
        Date dbDate = new Date(time);
        return dbDate;
    }

    /**
     * Returns the RMI URL that the RMIURL helper builds for argument 1.
     */
    protected String getSessionURL()
    {
        return RMIURL.getRmiUrl(1);
    }
    
}
