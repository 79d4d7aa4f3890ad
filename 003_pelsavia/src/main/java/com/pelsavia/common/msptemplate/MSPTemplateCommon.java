package com.pelsavia.common.msptemplate;

/**
 * Shared data of the Microsoft Project templates.
 */
public final class MSPTemplateCommon
{
    /**
     * The view data of a template that has none stored yet: an unnamed root node with one empty
     * node for each section the template fields are written into (GENERAL, ACTIVITY, RESOURCE,
     * NOTEBOOKS, WBS) and an empty CUSTOM node for the custom field items. Written in the blob
     * property format that infr.blobutils.BlobPropertyList reads: (version|class|name(properties)(children)).
     */
    private static final String DEFAULT_BLOB =
        "(0||()("
        + "(0||GENERAL()())"
        + "(0||ACTIVITY()())"
        + "(0||RESOURCE()())"
        + "(0||NOTEBOOKS()())"
        + "(0||WBS()())"
        + "(0||CUSTOM()())"
        + "))";

    /**
     * No instances; the class only holds the shared default blob.
     */
    private MSPTemplateCommon()
    {
    }

    /**
     * @return the view data blob a template starts from when it has none stored
     */
    public static String getDefaultBlob()
    {
        // The same string is returned every time; strings are immutable, so no caller can change
        // the default that other templates start from.
        return DEFAULT_BLOB;
    }
}
