package com.pelsavia.common.importtemplate.enm;

/**
 * The parts of an import template, each holding a list of customizations.
 */
public enum ImportCustomizationCategories
{
    /**
     * valueOf needs the exact name, so "UDFS" does not find UDFs.
     */
    ACTIVITYCODES,
    PROJECTCODES,
    RESOURCECODES,
    ROLECODES,
    ASSIGNMENTCODES,
    UDFs,
    CALENDARS,
    RESOURCEMAPPING,
    CLOBBEROPTIONS
}
