package com.pelsavia.admintool;

import com.pelsavia.infr.admin.common.AdminNodeFolder;

/**
 * The editor whose value field an {@link EditorTextDocument} checks: it names the setting being
 * edited.
 */
public interface TreeEditorCallback
{
    /**
     * The settings node whose value the editor's field holds, so the document can check it.
     */
    AdminNodeFolder getCurrentNode();
}
