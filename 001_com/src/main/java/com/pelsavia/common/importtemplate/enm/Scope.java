package com.pelsavia.common.importtemplate.enm;

/**
 * The scope of an activity code. The import template stores the first letter of the name.
 */
public enum Scope
{
    /**
     * The stored letters G, E and P must stay distinct when adding scopes.
     */
    GLOBAL,
    EPS,
    PROJECT
}
