/*
 * Declares remote calls, each taking a session id, that fetch document bytes, a version history,
 * recent-version details for several related ids, or one document's detail; every method may throw
 * any Exception.
 */
package com.pelsavia.integration.network;

import com.pelsavia.integration.common.cr.DocumentDetail;
import com.pelsavia.integration.common.cr.DocumentVersion;

import java.rmi.Remote;
import java.util.List;

public interface IContentRepositoryManager extends Remote
{

    public byte[] getUCMDocument(String sessionId, String dDocName, String revisionLabel) throws Exception;

    public DocumentVersion[] getUCMVersionHistory(String sessionId, String dRelatedId) throws Exception;

    public DocumentDetail[] getUCMDocumentsRecentVerson(String sessionId, List<String> dRelatedIds) throws Exception;

    public DocumentDetail getUCMDocumentDetail(String sessionId, String dRelatedId) throws Exception;
}
