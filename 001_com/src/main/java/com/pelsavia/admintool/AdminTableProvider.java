package com.pelsavia.admintool;

import com.pelsavia.infr.admin.common.AdminNodeFolder;

/**
 * A table of settings that can tell which setting is being edited.
 */
interface AdminTableProvider
{
    /**
     * The setting currently being edited, whose leaf decides what may be typed.
     */
    AdminNodeFolder getCurrentAdminNodeFolder();
}
