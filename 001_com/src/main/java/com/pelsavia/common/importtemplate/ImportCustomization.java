package com.pelsavia.common.importtemplate;

/**
 * Marks one entry of an import template: how a code, UDF, calendar or resource of the imported
 * file is handled.
 */
public interface ImportCustomization
{
}
