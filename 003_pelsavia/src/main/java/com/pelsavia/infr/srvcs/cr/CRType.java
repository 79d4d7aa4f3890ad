package com.pelsavia.infr.srvcs.cr;

/**
 * The kind of a Content Repository item: a document or a folder (see CRTO.getType()).
 */
public enum CRType
{
    /**
     * The only two kinds; stored names must match these constants exactly.
     */
    Document,
    Folder
}
