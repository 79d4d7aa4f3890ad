// Stand-in for com.imanage.cms.api.workteam.Document (iManage WorkSite WorkTeam API): a document with its numbered versions and audit trail.
package com.imanage.cms.api.workteam;

import com.imanage.cms.api.workteam.auditlogging.DocumentAuditEntry;
import com.imanage.cms.exceptions.workteam.WorkteamException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Document extends Container {
    private final List<Version> m_versions = new ArrayList<Version>();
    private final List<DocumentAuditEntry> m_audit = new ArrayList<DocumentAuditEntry>();
    private String m_description;

    public void setDescription(String description) {
        m_description = description;
    }

    /** Content of version 1 from the file. */
    public Version setInitialVersion(File file) throws WorkteamException {
        try {
            return initial(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            throw new WorkteamException(e.getMessage(), e);
        }
    }

    /** Content of version 1: the first length bytes of the stream. */
    public Version setInitialVersion(InputStream in, long length) throws WorkteamException {
        return initial(read(in, length));
    }

    private Version initial(byte[] content) {
        Version v = m_versions.isEmpty() ? newVersion() : m_versions.get(0);
        v.setContent(content);
        return v;
    }

    public Version createVersion() throws WorkteamException {
        Version v = newVersion();
        if (m_versions.size() > 1) {
            v.setContent(m_versions.get(m_versions.size() - 2).getContent());
        }
        return v;
    }

    Version newVersion() {
        Version v = new Version(this, m_versions.size() + 1);
        m_versions.add(v);
        audit("CREATE_VERSION " + v.getNumber());
        return v;
    }

    public Collection getAllVersions() throws WorkteamException {
        return new ArrayList<Version>(m_versions);
    }

    public Version getLatestVersion() throws WorkteamException {
        return m_versions.isEmpty() ? null : m_versions.get(m_versions.size() - 1);
    }

    public Version getVersion(int number) throws WorkteamException {
        if (number < 1 || number > m_versions.size()) {
            throw new com.imanage.cms.exceptions.workteam.ObjectNotFoundException("no version " + number + " of document " + getId());
        }
        return m_versions.get(number - 1);
    }

    public Collection<DocumentAuditEntry> searchAuditEntries(SearchArgument argument) throws WorkteamException {
        return new ArrayList<DocumentAuditEntry>(m_audit);
    }

    /** Adds the entry to the document's audit trail. */
    public void update1(DocumentAuditEntry entry) throws WorkteamException {
        m_audit.add(entry);
    }
    void audit(String action) {
        m_audit.add(new DocumentAuditEntry(getId(), action, getModifiedBy() != null ? getModifiedBy().getLogonName() : null));
    }

    static byte[] read(InputStream in, long length) throws WorkteamException {
        try {
            return in.readNBytes((int) Math.min(length < 0 ? Integer.MAX_VALUE : length, Integer.MAX_VALUE));
        } catch (IOException e) {
            throw new WorkteamException(e.getMessage(), e);
        }
    }
}
