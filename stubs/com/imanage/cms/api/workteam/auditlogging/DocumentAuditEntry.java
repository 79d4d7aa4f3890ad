// Stand-in for com.imanage.cms.api.workteam.auditlogging.DocumentAuditEntry (iManage WorkSite WorkTeam API): one action recorded on a document.
package com.imanage.cms.api.workteam.auditlogging;

import java.util.Date;

public class DocumentAuditEntry {
    private final String m_documentId;
    private final String m_action;
    private final String m_user;
    private final Date m_date = new Date();

    public DocumentAuditEntry(String documentId, String action, String user) {
        m_documentId = documentId;
        m_action = action;
        m_user = user;
    }
}
