/*
 * Unpacks the stored global replace blob of each row into separate calculated fields and writes
 * the document back as a string. For every row it parses the GlobalReplaceBlob column, finds the
 * /GlobalReplaceData node and copies the search criteria, project ids, project id name, replace
 * field name-value and all-projects properties into their columns when those columns are present.
 * Rows with an empty blob get a new document with an empty node, so each field takes its default.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.GlobalReplaceDef;
import com.pelsavia.bo.schema.fieldcalc.GlobalReplaceCalcDispatcher;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class GlobalReplaceCE extends CalculateEngineImpl
{

    static
    {
        // Prepare the fields for dependency handling. Do not remove.
        prepareFields(GlobalReplaceDef.GLOBALREPLACE_DEF);
    }

    /**
     * ctor.
     */
    public GlobalReplaceCE(LDBEngine dbEngine)
    {
        super(dbEngine, GlobalReplaceDef.GLOBALREPLACE_DEF);
    }

    /**
     * Overrides CalculateEngine method
     */
    @Override
    public void dispatch(String fieldId, PrmRowSet prs, Map<String, Integer> fieldToColumnIndexMap) throws IOException,
            PhoenixException, SQLException
    {
        GlobalReplaceCalcDispatcher.dispatchCalc(this, fieldId, prs, fieldToColumnIndexMap);
    }

    public void calc_GlobalReplaceData(final PrmRowSet prs, final Map<String, Integer> fieldToColumnIndexMap)
            throws SQLException, IOException, PrmRowSetException, PhoenixException
    {

        int colSearchCriteria = findColumn(GlobalReplaceDef.FLD_SearchCriteria, fieldToColumnIndexMap);
        int colProjectIds = findColumn(GlobalReplaceDef.FLD_ProjectIds, fieldToColumnIndexMap);
        int colProjectIdName = findColumn(GlobalReplaceDef.FLD_ProjectIdName, fieldToColumnIndexMap);
        int colReplaceFieldNameValue = findColumn(GlobalReplaceDef.FLD_ReplaceFieldNameValue, fieldToColumnIndexMap);
        findColumn(GlobalReplaceDef.FLD_UserId, fieldToColumnIndexMap);
        int colGReplaceData = findColumn(GlobalReplaceDef.FLD_GlobalReplaceData, fieldToColumnIndexMap);
        int colGlobalReplaceData = findColumn(GlobalReplaceDef.FLD_GlobalReplaceBlob, fieldToColumnIndexMap);
        int colAllProjects = findColumn(GlobalReplaceDef.FLD_AllProjects, fieldToColumnIndexMap);

        prs.beforeFirst();
        while (prs.next())
        {
            BlobDocument bpl = null;
            BlobNode globalReplaceDataNode = null;

            String sBlob = prs.getString(colGlobalReplaceData);
            // A null or empty blob leaves bpl null, which triggers the new document below.
            if (sBlob != null && sBlob.length() > 0)
            {
                bpl = new BlobDocument(sBlob, false);
                if (bpl != null)
                {
                    // If no node is found, getNodeProperty receives a null node and returns each
                    // field's default.
                    globalReplaceDataNode = bpl.findNode("/GlobalReplaceData");
                }
            }

            if (bpl == null)
            {
                // The new document gets an empty /GlobalReplaceData node, so every property read
                // below falls back to its default.
                bpl = new BlobDocument("ERPROP1");
                globalReplaceDataNode = bpl.createNode("/GlobalReplaceData");

            }

            // -----------------------------------------------------------------------------------
            // set calculated fields
            // -----------------------------------------------------------------------------------

            if (colSearchCriteria != -1)
            {
                // A column index of -1 means the field was not requested; search criteria defaults
                // to an empty string, all-projects to N, and the other fields to null.
                prs.updateString(colSearchCriteria, getNodeProperty(globalReplaceDataNode,
                        GlobalReplaceDef.FLD_SearchCriteria, ""));
            }

            if (colProjectIds != -1)
            {
                prs.updateObject(colProjectIds, getNodeProperty(globalReplaceDataNode,
                        GlobalReplaceDef.FLD_ProjectIds, null));
            }

            if (colProjectIdName != -1)
            {
                prs.updateObject(colProjectIdName, getNodeProperty(globalReplaceDataNode,
                        GlobalReplaceDef.FLD_ProjectIdName, null));
            }

            if (colReplaceFieldNameValue != -1)
            {
                prs.updateObject(colReplaceFieldNameValue, getNodeProperty(globalReplaceDataNode,
                        GlobalReplaceDef.FLD_ReplaceFieldNameValue, null));
            }

            if (colAllProjects != -1)
            {
                prs.updateObject(colAllProjects, getNodeProperty(globalReplaceDataNode,
                        GlobalReplaceDef.FLD_AllProjects, "N"));
            }

            // The data field gets the whole document serialized again, including a newly created
            // one for rows that had no blob.
            if (colGReplaceData >= 0)
            {
                String blob = bpl.toBlobString();

                prs.updateString(colGReplaceData, blob);
            }
        }

    }

    /**
     * Returns the node's property, or sDefault when the node is null or has no such property.
     */
    private String getNodeProperty(BlobNode node, String sPropertyName, String sDefault)
    {
        if (node == null)
            return sDefault;

        String sValue = node.getProperty(sPropertyName);
        if (sValue == null)
            return sDefault;

        return sValue;
    }
}
