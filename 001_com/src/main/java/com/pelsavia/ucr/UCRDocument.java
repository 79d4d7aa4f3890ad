package com.pelsavia.ucr;

import org.joda.time.DateTime;

/**
 * A document of the content repository, with the details of its current version.
 */
public class UCRDocument extends UCRContent {
    private static final long serialVersionUID = 1L;

    /**
     * String and date fields are null until their setters run; fileSize is 0 and checkedout false.
     */
    private String author;
    private String comment;
    private String fileName;
    private String mimeType;
    private String version;
    private String versionLabel;
    private String lastModifiedBy;
    private String lastModifiedByUserId;
    /**
     * Joda DateTime values are immutable, so a date handed out by a getter cannot be changed in
     * place.
     */
    private DateTime creationDate;
    private DateTime lastModifiedDate;
    /**
     * A long, so sizes beyond Integer.MAX_VALUE bytes fit.
     */
    private long fileSize;
    /**
     * Only a stored flag; setting it does not check out or release the document.
     */
    private boolean checkedout;

    @Override
    public UCRContentType getUCRContentType() {
        // Always Document, so isReference is false for every UCRDocument.
        return UCRContentType.Document;
    }

    /**
     * The name the current version is shown under.
     */
    public String getVersionLabel() {
        return versionLabel;
    }

    public void setVersionLabel(String versionLabel) {
        this.versionLabel = versionLabel;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedByUserId() {
        return lastModifiedByUserId;
    }

    public void setLastModifiedByUserId(String lastModifiedByUserId) {
        this.lastModifiedByUserId = lastModifiedByUserId;
    }

    public DateTime getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(DateTime creationDate) {
        this.creationDate = creationDate;
    }

    public DateTime getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(DateTime lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isCheckedout() {
        return checkedout;
    }

    public void setCheckedout(boolean checkedout) {
        this.checkedout = checkedout;
    }
}
