package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.auditlogging.DocumentAuditEntry;
import com.pelsavia.collaboration.cal.CollaborationDocumentAuditEntry;

/**
 * Adapts an entry of an iManage document's audit trail.
 */
public class CollaborationDocumentAuditEntryImpl implements CollaborationDocumentAuditEntry
{
    private DocumentAuditEntry auditEntry;

    /**
     * Protected, so entries are made by the adapters, as CollaborationVersionImpl.getHistory does
     * for each entry of the trail.
     */
    protected CollaborationDocumentAuditEntryImpl(DocumentAuditEntry auditEntry)
    {
        this.auditEntry = auditEntry;
    }

    DocumentAuditEntry getAuditEntry()
    {
        return auditEntry;
    }
}
