/*
 * Wraps a content-management service for callers that identify themselves by user id, user name
 * and database id. Each public method builds a fresh session from those three values, calls the
 * service, and turns the returned transfer objects into DocumentDetail or DocumentVersion objects.
 * The only state shared between calls is the service instance held by the mediator. Errors pass
 * straight to the caller, except in version history, where they are rewrapped as
 * MediatorException, and in the batch lookup, where documents that fail are dropped.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRDocumentVersionTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.integration.common.cr.DocumentDetail;
import com.pelsavia.integration.common.cr.DocumentSecurityPolicy;
import com.pelsavia.integration.common.cr.DocumentVersion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UniversalContentRepositoryMediator
{
    /**
     * Obtained from the factory once, when the mediator is created, and used by every public
     * method.
     */
    private ContentManagement contentManagement = ContentManagementFactory
            .getContentManagement();

    /**
     * Gets content for a document for a specific version
     */
    public byte[] getUCMDocument(String userId, String userName, String dbId,
            String uuid, String versionName) throws Exception
    {
        CRSessionTO session = createSession(userId, userName, dbId);
        // The audit type is always CRAuditType.Unknown, and any exception from the service reaches
        // the caller unchanged.
        return this.contentManagement.getData(session, uuid, versionName, CRAuditType.Unknown);
    }

    /**
     * Get all versions for a document
     */
    public DocumentVersion[] getUCMVersionHistory(String userId,
            String userName, String dbId, String uuid) throws Exception
    {
        try
        {
            CRSessionTO session = createSession(userId, userName, dbId);
            CRDocumentVersionTO[] docVersions = this.contentManagement
                    .versionHistory(session, uuid);

            return toDocumentVersions(docVersions);
        }
        catch (Exception ex)
        {
            String errorStr = ex.getMessage();
            // A message containing both "500" and "Internal Server Error" is replaced by one
            // naming the uuid, and the cause is not attached. Any other message is kept and the
            // original exception becomes the cause. A null message skips the check and is wrapped
            // as it is.
            if (errorStr != null && errorStr.indexOf("500") >= 0
                    && errorStr.indexOf("Internal Server Error") >= 0)
            {
                errorStr = "Cannot read data for ID - " + uuid;
                throw new MediatorException(errorStr);
            }
            throw new MediatorException(errorStr, ex);
        }
    }

    /**
     * Get recent version of all documents associated with document UUIDs
     */
    public DocumentDetail[] getUCMDocumentsRecentVersion(String userId,
            String userName, String dbId, List<String> uuids) throws Exception
    {
        // create the session
        CRSessionTO session = createSession(userId, userName, dbId);

        List<DocumentDetail> docDetails = new ArrayList<>();
        // One session serves every uuid. A null list throws NullPointerException before any
        // lookup, and a duplicate uuid yields a duplicate entry.
        for (String key : uuids)
        {
            // Because failures are swallowed, the result can be shorter than the input. For
            // example, three uuids where the second fails give two details, for the first and
            // third in input order.
            try
            {
                // get document
                CRDocumentTO crDocTO = this.contentManagement.getDocument(
                        session, key, null);

                // add to list
                docDetails.add(toDocumentDetail(crDocTO));
            }
            catch (Exception e)
            {
                // documents that cannot be read are skipped
            }
        }

        return docDetails
                .toArray(new DocumentDetail[docDetails.size()]);
    }

    /**
     * Get latest version of document associated with document UUID.
     */
    public DocumentDetail getUCMDocumentDetail(String userId, String userName,
            String dbId, String uuid) throws Exception
    {
        // create the session
        CRSessionTO session = createSession(userId, userName, dbId);

        // get document
        CRDocumentTO crDocTO = this.contentManagement.getDocument(session, uuid,
                null);
        return toDocumentDetail(crDocTO);
    }

    private DocumentVersion[] toDocumentVersions(
            CRDocumentVersionTO[] docVersions)
    {
        // An empty history gives an empty array rather than null, while a null history throws
        // NullPointerException on the length check.
        DocumentVersion[] crDocVersions = new DocumentVersion[0];
        if (docVersions.length > 0)
        {
            crDocVersions = new DocumentVersion[docVersions.length];
            for (int index = 0; index < docVersions.length; index++)
            {
                crDocVersions[index] = toDocumentVersion(docVersions[index]);
            }
        }
        return crDocVersions;
    }

    private DocumentDetail toDocumentDetail(CRDocumentTO crDoc)
    {
        DocumentDetail docDetail = new DocumentDetail();
        docDetail.setAuthor(crDoc.getAuthor());
        // The title stands in only when the file name is null, so an empty file name is kept as it
        // is.
        if (crDoc.getFileName() != null)
        {
            docDetail.setFileName(crDoc.getFileName());
        }
        else
        {
            docDetail.setFileName(crDoc.getTitle());
        }
        docDetail.setFilepath(crDoc.getFilepath());
        docDetail.setLastModifiedBy(crDoc.getLastModifiedBy());
        // A missing modification date stays null instead of being converted.
        Date lastModified = (crDoc.getLastModifiedDate() == null) ? null
                : crDoc.getLastModifiedDate().toDate();
        docDetail.setLastModifiedDate(lastModified);
        docDetail.setMimeType(crDoc.getMimeType());
        docDetail.setReviewStatus(crDoc.getReviewStatus());
        // The policy is matched by constant name, so both enums must share names. Otherwise
        // valueOf throws IllegalArgumentException, and a null policy throws NullPointerException.
        docDetail.setSecurityPolicy(DocumentSecurityPolicy.valueOf(crDoc
                .getSecurityPolicy().name()));
        docDetail.setTitle(crDoc.getTitle());
        docDetail.setUuid(crDoc.getUuid());
        docDetail.setVersion(crDoc.getVersion());
        docDetail.setWorkflowId(crDoc.getWorkflowId());
        docDetail.setDocumentScanStatus(crDoc.getDocumentScanStatus());

        return docDetail;
    }

    private DocumentVersion toDocumentVersion(CRDocumentVersionTO docVersion)
    {
        DocumentVersion dv = new DocumentVersion();
        // The version's author is recorded as last modified by, and the version field is filled
        // from the version number.
        dv.setLastModifiedBy(docVersion.getAuthor());
        dv.setComment(docVersion.getComment());
        dv.setLastModifiedDate(docVersion.getLastModifiedDate());
        dv.setReviewStatus(docVersion.getReviewStatus());
        dv.setUuid(docVersion.getUuid());
        dv.setVersion(docVersion.getNumber());
        dv.setWorkflowId(docVersion.getWorkflowId());
        return dv;
    }

    private CRSessionTO createSession(String userId, String userName,
            String dbId)
    {
        CRSessionTO session = new CRSessionTO();
        session.setDbId(dbId);
        session.setUserId(userId);
        session.setUserName(userName);
        // The user name fills both the user-name and login-name fields of the session.
        session.setLoginName(userName);
        return session;
    }

}
