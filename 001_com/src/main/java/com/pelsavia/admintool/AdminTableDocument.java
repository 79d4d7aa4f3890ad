package com.pelsavia.admintool;

import com.pelsavia.infr.admin.common.AdminNodeFolder;

/**
 * Value field of the settings table: checks typing against the setting being edited in the table,
 * the way the tree editor's field does.
 */
class AdminTableDocument extends EditorTextDocument
{
    private static final long serialVersionUID = 1L;

    AdminTableDocument(final AdminTableProvider table)
    {
        // The callback asks the table on every call, so it follows whichever row is being edited
        // at the time.
        super(new TreeEditorCallback() {
            @Override
            public AdminNodeFolder getCurrentNode()
            {
                return table.getCurrentAdminNodeFolder();
            }
        });
    }
}
