package com.pelsavia.ucr;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * One version of a document: its number, the comment given when it was made, when and by whom.
 */
public class UCRVersion implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * There are no setters: a version is read back only as it was recorded.
     */
    private final String version;
    private final String comment;
    private final DateTime lastModifiedDate;
    private final String lastModifiedBy;
    private final String label;

    /**
     * No argument is checked, so any of them may be null.
     */
    public UCRVersion(String version, String comment, DateTime lastModifiedDate, String lastModifiedBy, String label) {
        this.version = version;
        this.comment = comment;
        this.lastModifiedDate = lastModifiedDate;
        this.lastModifiedBy = lastModifiedBy;
        this.label = label;
    }

    public String getVersion() {
        return version;
    }

    public String getComment() {
        return comment;
    }

    public DateTime getLastModifiedDate() {
        return lastModifiedDate;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    /**
     * label is stored as given; getVersionHistory does not copy it onto its documents.
     */
    public String getLabel() {
        return label;
    }
}
