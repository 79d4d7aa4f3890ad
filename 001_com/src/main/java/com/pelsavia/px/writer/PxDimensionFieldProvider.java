/*
 * Holds the ProjwbsDef field ids that belong to the projectx and projwbsx dimensions and turns
 * them into column-name lists. getFieldIds picks one of the two static id arrays by table name.
 * addSCDFields appends the names of the same ids to a comma-separated field string, choosing the
 * array by business-object name.
 */
package com.pelsavia.px.writer;

import com.pelsavia.bo.schema.def.ProjwbsDef;

/**
 * The dimension provider is used to figure out what fields live in
 * projwbsx or projectx.  All of the dimension fields are hardcoded
 * as ProjwbsDef field ids.
 */
public class PxDimensionFieldProvider {

    private static int[] projectFieldIds = {53, 49, 1, 239, 242, 209, 81, 82, 243, 136, 76, 54, 506};

    private static int[] projwbsFieldIds = {53, 4, 51, 49, 55, 79, 76, 72, 71, 68, 365, 366, 364, 363, 69, 70, 52, 64, 5, 1, 506};

    /**
     * Returns the shared static array itself, so a caller that changed it would change it for
     * later calls; null or any other name gives a new empty array.
     */
    public static int[] getFieldIds(String name) {
        if (name == null) {
            return new int[0];
        }
        if (name.equals("projectx")) {
            return projectFieldIds;
        } else if (name.equals("projwbsx")) {
            return projwbsFieldIds;
        } else {
            return new int[0];
        }
    }
    
    public static String addSCDFields(String boName, String pxFields) {
        StringBuffer sbuf = new StringBuffer(pxFields);
        ProjwbsDef projwbsDefInstance = ProjwbsDef.getInstance();
        // boName must be non-null, since equals is called on it. Each id appends ",name", so "a,b"
        // with ids named c and d becomes "a,b,c,d".
        if (boName.equals("PxProject")) {
            for (int fldId : projectFieldIds) {
                sbuf.append("," + projwbsDefInstance.getFieldName(fldId));
            }
            return sbuf.toString();
        }
        if (boName.equals("PxProjwbs")) {
            for (int fldId : projwbsFieldIds) {
                sbuf.append("," + projwbsDefInstance.getFieldName(fldId));
            }
            return sbuf.toString();
        }
        // PxEPS reuses the project field list; any other business-object name returns pxFields
        // unchanged.
        if (boName.equals("PxEPS")) {
            for (int fldId :projectFieldIds) {
                sbuf.append("," + projwbsDefInstance.getFieldName(fldId));
            }
            return sbuf.toString();
        }
        return pxFields;
    }
}
