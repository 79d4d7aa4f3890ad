package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.Version;
import com.imanage.cms.api.workteam.auditlogging.DocumentAuditEntry;
import com.imanage.cms.exceptions.workteam.WorkteamException;
import com.pelsavia.collaboration.cal.CollaborationContent;
import com.pelsavia.collaboration.cal.CollaborationException;
import com.pelsavia.collaboration.cal.CollaborationReview;
import com.pelsavia.collaboration.cal.CollaborationVersion;
import com.pelsavia.collaboration.cal.CollaborationVersionInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Adapts one version of an iManage document. The label and the comments are properties of the
 * version; a version has one content.
 */
public class CollaborationVersionImpl extends CollaborationItemImpl implements CollaborationVersion, CollaborationContent
{
    /**
     * Label and comments live as extended properties of the version, not of the document.
     */
    static final String LABEL_PROPERTY = "EXT::label";
    static final String COMMENTS_PROPERTY = "EXT::comments";

    protected Version version;

    protected CollaborationVersionImpl(Version version)
    {
        super(version);
        this.version = version;
    }

    public void setVersionInfo(CollaborationVersionInfo cvi)
        throws CollaborationException
    {
        // Both properties are set before a single update, so label and comments are stored
        // together; a null in the info is passed on as it is.
        version.setPropertyValue(LABEL_PROPERTY, cvi.getLabel());
        version.setPropertyValue(COMMENTS_PROPERTY, cvi.getComments());
        update();
    }

    public CollaborationVersionInfo getVersionInfo()
    {
        CollaborationVersionInfo cvi = new CollaborationVersionInfo();
        // The casts take both properties to hold strings.
        cvi.setLabel((String) version.getPropertyValue(LABEL_PROPERTY));
        cvi.setComments((String) version.getPropertyValue(COMMENTS_PROPERTY));
        return cvi;
    }

    public void setModifiedDate(Date modifiedDate)
    {
        version.setModifiedDate(modifiedDate);
    }

    public Date getCreatedDate()
    {
        return version.getCreatedDate();
    }

    public Date getModifiedDate()
    {
        return version.getModifiedDate();
    }

    public String getModifiedByName()
    {
        // Null when the version records no modifier.
        return version.getModifiedBy() == null ? null : version.getModifiedBy().getFullName();
    }

    /**
     * A version is locked while it is checked out.
     */
    public boolean isLocked()
    {
        return version.isCheckedOut_b();
    }

    public void setLabel(String label)
        throws CollaborationException
    {
        version.setPropertyValue(LABEL_PROPERTY, label);
        update();
    }

    public String getLabel()
    {
        return (String) version.getPropertyValue(LABEL_PROPERTY);
    }

    /**
     * The version holds one content, so exactly one file is taken.
     */
    public void setFiles(File[] aFile)
        throws CollaborationException
    {
        // No files, or more than one, are refused rather than taking the first.
        if (aFile == null || aFile.length != 1)
            throw new CollaborationException("CollaborationVersion:setFiles: a version takes one file");
        replaceContent(aFile[0]);
    }

    public void writeTo(OutputStream stream)
        throws CollaborationException
    {
        try
        {
            // The whole content is handed over as one byte array held in memory.
            stream.write(version.getContent());
        }
        catch (IOException e)
        {
            throw new CollaborationException("CollaborationVersion:writeTo", e);
        }
    }

    public void writeContent(OutputStream stream, CollaborationContent file)
        throws CollaborationException
    {
        // Content of another version is written from that version; any other kind of content falls
        // back to this version's own.
        if (file instanceof CollaborationVersionImpl)
            ((CollaborationVersionImpl) file).writeTo(stream);
        else
            writeTo(stream);
    }

    public void writeStreams(OutputStream[] streams)
        throws CollaborationException
    {
        // Only the first stream gets the content; further streams are left untouched, and an empty
        // array writes nothing.
        if (streams.length > 0)
            writeTo(streams[0]);
    }

    public void exportToFile(File target)
        throws CollaborationException
    {
        // The file is closed even when writing fails, and an existing file is overwritten.
        try (OutputStream out = new FileOutputStream(target))
        {
            writeTo(out);
        }
        catch (IOException e)
        {
            throw new CollaborationException("CollaborationVersion:exportToFile", e);
        }
    }

    public void setFileWithInfo(File file, CollaborationVersionInfo versionInfo)
        throws CollaborationException
    {
        // Content first, then the info; if the content fails, label and comments stay as they
        // were.
        replaceContent(file);
        setVersionInfo(versionInfo);
    }

    public void writeWithInfo(OutputStream stream, CollaborationVersionInfo cvi)
        throws CollaborationException
    {
        // The content is written before the info is copied into cvi, so a failed write leaves cvi
        // unchanged.
        writeTo(stream);
        CollaborationVersionInfo info = getVersionInfo();
        cvi.setLabel(info.getLabel());
        cvi.setComments(info.getComments());
    }

    public void setName(String name)
        throws CollaborationException
    {
        version.setName(name);
        update();
    }

    public String getName()
    {
        return version.getName();
    }

    public boolean isCheckedOut()
    {
        return version.isCheckedOut_b();
    }

    /**
     * The final version is the newest one of the document.
     */
    public boolean isFinal()
        throws CollaborationException
    {
        try
        {
            // Identity comparison: true only when getLatestVersion returns this very Version
            // instance.
            return version.getDocument().getLatestVersion() == version;
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationVersion:isFinal", e);
        }
    }

    public boolean isUnderReview()
    {
        return version.getReviewStatus() == Version.ReviewStatus.UNDER_REVIEW;
    }

    /**
     * A published version that passed review reads PUBLISHED.
     */
    public ReviewStatus getReviewStatus()
    {
        switch (version.getReviewStatus())
        {
            case UNDER_REVIEW:
                return ReviewStatus.UNDER_REVIEW;
            case APPROVED:
                // APPROVED splits on the published date: published reads PUBLISHED, otherwise
                // APPROVED.
                return version.getPublishedDate() != null ? ReviewStatus.PUBLISHED : ReviewStatus.APPROVED;
            case REJECTED:
                return ReviewStatus.REJECTED;
            default:
                // Any other status of the library reads NOT_STARTED.
                return ReviewStatus.NOT_STARTED;
        }
    }

    /**
     * The library records no approval date of its own: an approved version was approved when it
     * was last modified.
     */
    public Date getApprovedDate()
    {
        // Only the APPROVED status gives a date; every other status gives null.
        return version.getReviewStatus() == Version.ReviewStatus.APPROVED ? version.getModifiedDate() : null;
    }

    public long getSize()
    {
        // The size is the length of the full content array.
        return version.getContent().length;
    }

    public Date getPublishedDate()
    {
        return version.getPublishedDate();
    }

    public int getVersionNumber()
    {
        return version.getNumber();
    }

    public CollaborationVersion addFile(File file, Type type, boolean tryCheckIn)
        throws CollaborationException
    {
        try (InputStream in = new FileInputStream(file))
        {
            // The file's current length is taken as the content length.
            return addStream(in, file.length(), type, tryCheckIn);
        }
        catch (IOException e)
        {
            throw new CollaborationException("CollaborationVersion:addFile", e);
        }
    }

    /**
     * NEW_VERSION adds a version to the document; ORIGINAL and REPLACEMENT replace this version's
     * content. The added content stays checked out unless tryCheckIn.
     */
    public CollaborationVersion addStream(InputStream inputStream, long contentLength, Type type, boolean tryCheckIn)
        throws CollaborationException
    {
        try
        {
            boolean newVersion = type == Type.NEW_VERSION;
            // Content must stay below 2 GiB, as the length is cast to int; the last argument keeps
            // the content checked out unless tryCheckIn.
            version.checkIn(inputStream, (int) contentLength,
                newVersion ? Version.Type.NEW_VERSION : Version.Type.REPLACE_ORIGINAL, !tryCheckIn);
            // A new version is read back as the document's latest; a replacement keeps returning
            // this adapter.
            return newVersion ? new CollaborationVersionImpl(version.getDocument().getLatestVersion()) : this;
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationVersion:addStream", e);
        }
    }

    public void setInitialFile(File sourceFile)
        throws CollaborationException
    {
        try
        {
            // Acts on the whole document, not on this version only.
            version.getDocument().setInitialVersion(sourceFile);
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationVersion:setInitialFile", e);
        }
    }

    public void addFileWithLabel(File sourceFile, String label)
        throws CollaborationException
    {
        replaceContent(sourceFile);
        setLabel(label);
    }

    /**
     * Writes the version's content to the stream.
     */
    public void readFrom(OutputStream stream)
        throws CollaborationException
    {
        writeTo(stream);
    }

    /**
     * @throws CollaborationException OBJECT_NOT_FOUND if this version has another label.
     */
    public void writeWithLabel(OutputStream stream, String label)
        throws CollaborationException
    {
        // A null label matches only a version with no label; any other label must be equal.
        if (label == null ? getLabel() != null : !label.equals(getLabel()))
            throw new CollaborationException("CollaborationVersion:writeWithLabel: no content labelled " + label,
                CollaborationException.OBJECT_NOT_FOUND);
        writeTo(stream);
    }

    public void publish()
        throws CollaborationException
    {
        try
        {
            version.publish();
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationVersion:publish", e);
        }
    }

    public String getComments()
    {
        return (String) version.getPropertyValue(COMMENTS_PROPERTY);
    }

    /**
     * Takes over the content of another version.
     */
    public void setContent(CollaborationContent content)
        throws CollaborationException
    {
        // Only content that is itself a version of this library is taken; any other kind is
        // refused.
        if (!(content instanceof CollaborationVersionImpl))
            throw new CollaborationException("CollaborationVersion:setContent: not the content of a version");
        // The other version's content is read fully into memory, then checked in here as a
        // replacement.
        byte[] data = ((CollaborationVersionImpl) content).version.getContent();
        checkInContent(new ByteArrayInputStream(data), data.length);
    }

    /**
     * The library keeps no review objects; a version under review reports REVIEW_NOT_FOUND.
     */
    public CollaborationReview getReview()
        throws CollaborationException
    {
        return getCurrentReview();
    }

    public CollaborationReview getCurrentReview()
        throws CollaborationException
    {
        // A version that is not under review has no review and gives null.
        if (isUnderReview())
            throw new CollaborationException("CollaborationVersion:getCurrentReview: the review of version "
                + version.getNumber() + " is not held in the library", CollaborationException.REVIEW_NOT_FOUND);
        return null;
    }

    /**
     * The audit trail of the document.
     */
    public Collection getHistory()
        throws CollaborationException
    {
        try
        {
            List<CollaborationDocumentAuditEntryImpl> history = new ArrayList<CollaborationDocumentAuditEntryImpl>();
            // The trail covers the whole document, not just this version.
            for (DocumentAuditEntry entry : version.getDocument().searchAuditEntries(null))
                history.add(new CollaborationDocumentAuditEntryImpl(entry));
            return history;
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationVersion:getHistory", e);
        }
    }

    public void checkOut()
        throws CollaborationException
    {
        // A second check-out is refused with DOCUMENT_CHECKED_OUT before the library is called.
        if (version.isCheckedOut_b())
            throw new CollaborationException("CollaborationVersion:checkOut", CollaborationException.DOCUMENT_CHECKED_OUT);
        try
        {
            // The content sent on check-out is discarded; only the checked-out state is wanted.
            version.checkOut(OutputStream.nullOutputStream());
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationVersion:checkOut", e);
        }
    }

    public void checkIn()
        throws CollaborationException
    {
        // Checking in a version that is not checked out is refused with DOCUMENT_NOT_CHECKED_OUT.
        if (!version.isCheckedOut_b())
            throw new CollaborationException("CollaborationVersion:checkIn", CollaborationException.DOCUMENT_NOT_CHECKED_OUT);
        // The current content goes back unchanged as a replacement, so the check-out ends without
        // a new version.
        byte[] data = version.getContent();
        try
        {
            version.checkIn(new ByteArrayInputStream(data), data.length, Version.Type.REPLACE_ORIGINAL, false);
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationVersion:checkIn", e);
        }
    }

    private void replaceContent(File file)
        throws CollaborationException
    {
        try (InputStream in = new FileInputStream(file))
        {
            // The length comes from the file; a read error becomes a CollaborationException naming
            // the file.
            checkInContent(in, file.length());
        }
        catch (IOException e)
        {
            throw new CollaborationException("CollaborationVersion: cannot read " + file, e);
        }
    }

    /** Replaces this version's content, leaving its check-out state as it was. */
    private void checkInContent(InputStream in, long length)
        throws CollaborationException
    {
        try
        {
            version.checkIn(in, (int) length, Version.Type.REPLACE_ORIGINAL, version.isCheckedOut_b());
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationVersion:setContent", e);
        }
    }

    private void update()
        throws CollaborationException
    {
        try
        {
            // Stores the property and name changes made on the version object.
            version.update();
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationVersion:update", e);
        }
    }
}
