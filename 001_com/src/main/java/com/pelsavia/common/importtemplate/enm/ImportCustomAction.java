package com.pelsavia.common.importtemplate.enm;

/**
 * What an import template does with a code, UDF or calendar of the imported file. The template
 * stores the first letter of the name, so the names must start with different letters.
 */
public enum ImportCustomAction
{
    /**
     * A new constant needs a first letter none of these uses.
     */
    USE,
    DEMOTE,
    REMOVE
}
