// Stand-in for com.imanage.cms.api.workteam.Version (iManage WorkSite WorkTeam API): one version of a document: content, check-out state and review status.
package com.imanage.cms.api.workteam;

import com.imanage.cms.exceptions.workteam.WorkteamException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

public class Version extends Item {
    public enum ReviewStatus {
        NOT_REVIEWED, UNDER_REVIEW, APPROVED, REJECTED
    }

    public enum Type {
        NEW_VERSION, REPLACE_ORIGINAL
    }

    private final Document m_document;
    private final int m_number;
    private byte[] m_content = new byte[0];
    private boolean m_checkedOut;
    private ReviewStatus m_reviewStatus = ReviewStatus.NOT_REVIEWED;
    private Date m_publishedDate;

    Version(Document document, int number) {
        m_document = document;
        m_number = number;
    }

    public int getNumber() {
        return m_number;
    }

    public Document getDocument() {
        return m_document;
    }
    public byte[] getContent() {
        return m_content;
    }

    void setContent(byte[] content) {
        m_content = content;
    }

    /** Publishes the version: it is checked in and stamped with the publishing date. */
    public void publish() throws WorkteamException {
        m_checkedOut = false;
        m_publishedDate = new Date();
        m_document.audit("PUBLISH " + m_number);
    }
    public Date getPublishedDate() {
        return m_publishedDate;
    }
    public ReviewStatus getReviewStatus() {
        return m_reviewStatus;
    }

    public void terminateReview() throws WorkteamException {
        m_reviewStatus = ReviewStatus.NOT_REVIEWED;
    }

    public boolean isCheckedOut_b() {
        return m_checkedOut;
    }

    /** Writes the content to the stream and marks the version checked out. */
    public void checkOut(OutputStream out) throws WorkteamException {
        if (m_checkedOut) {
            throw new WorkteamException("version " + m_number + " of document " + m_document.getId() + " is checked out");
        }
        try {
            out.write(m_content);
        } catch (IOException e) {
            throw new WorkteamException(e.getMessage(), e);
        }
        m_checkedOut = true;
        m_document.audit("CHECKOUT " + m_number);
    }

    public void undoCheckOut() throws WorkteamException {
        m_checkedOut = false;
    }

    /**
     * Checks the content in: as a new version of the document, or over this one. The version
     * stays checked out only if asked.
     */
    public void checkIn(InputStream in, int length, Type type, boolean keepCheckedOut) throws WorkteamException {
        byte[] content = Document.read(in, length);
        Version target = type == Type.NEW_VERSION ? m_document.newVersion() : this;
        target.m_content = content;
        m_checkedOut = false;
        target.m_checkedOut = keepCheckedOut;
        m_document.audit("CHECKIN " + target.m_number);
    }
}
