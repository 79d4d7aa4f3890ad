package com.pelsavia.collaboration.cal;

/**
 * One action recorded in a document's audit trail; it can be written back to a document as
 * content.
 */
public interface CollaborationDocumentAuditEntry
    extends CollaborationContent
{
}
