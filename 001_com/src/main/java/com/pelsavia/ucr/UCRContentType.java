package com.pelsavia.ucr;

/**
 * The kinds of item a content repository holds.
 */
public enum UCRContentType {
    /**
     * isReference in UCRContent tests for Reference.
     */
    Document, Folder, Reference
}
