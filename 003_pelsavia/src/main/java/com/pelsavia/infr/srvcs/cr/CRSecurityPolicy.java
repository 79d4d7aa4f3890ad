package com.pelsavia.infr.srvcs.cr;

/**
 * Who may see and change a Content Repository document or folder: only its owner (Personal),
 * others may view and update it (Shared), or everyone has full access (FullAccess). Stored by
 * constant name.
 */
public enum CRSecurityPolicy
{
    /**
     * Stored by constant name, so renaming a constant breaks stored values.
     */
    Personal,
    Shared,
    FullAccess
}
