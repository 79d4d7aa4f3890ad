package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.GlobalReplaceLwfDef;
import com.pelsavia.bo.schema.fieldcalc.GlobalReplaceLwfCalcDispatcher;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Updates the calculated fields for GlobalReplaceLwf
 */
public class GlobalReplaceLwfCE extends CalculateEngineImpl
{

    /**
     * Registers the field definitions once per class load, before any instance exists, so the
     * dispatcher can resolve calculated field names.
     */
    static
    {
        prepareFields(GlobalReplaceLwfDef.GLOBALREPLACELWF_DEF);
    }

    public GlobalReplaceLwfCE(LDBEngine engine)
    {
        super(engine, GlobalReplaceLwfDef.GLOBALREPLACELWF_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs,
            Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        GlobalReplaceLwfCalcDispatcher.dispatchCalc(this, fieldName, prs,
                fieldColMap);
    }

    /**
     * Rebuilds the derived columns of every row from the stored global replace BLOB; rows without
     * one get a fresh document with an empty GlobalReplaceData node.
     */
    public void calc_GlobalReplaceData(PrmRowSet prs,
            Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException,
                   PhoenixException
    {

        // Determine the column index for the source and destination BLOB
        // document fields.
        // Also determine the index for the GlobalReplaceJSON field
        int colUserId = findColumn(GlobalReplaceLwfDef.FLD_UserId,
                                        fieldColMap);

        // colGReplaceData and colGlobalReplaceData are different columns: the first is written,
        // the second is read as the source BLOB.
        int colGReplaceData = findColumn(GlobalReplaceLwfDef.FLD_GlobalReplaceData,
                                              fieldColMap);

        int colGlobalReplaceData = findColumn(GlobalReplaceLwfDef.FLD_GlobalReplaceBlob,
                                                   fieldColMap);

        int colSearchCriteria = findColumn(GlobalReplaceLwfDef.FLD_GlobalSearchAndReplaceJSON,
                                                fieldColMap);

        // Rewinds the row set so every row is processed even if the cursor was left mid-set by an
        // earlier calculation.
        prs.beforeFirst();

        while (prs.next())
        {

            BlobDocument blobDocument = null;
            BlobNode globalReplaceDataNode = null;
            // A null or empty BLOB skips parsing and falls through to the new-document branch
            // below.
            String sBlob = prs.getString(colGlobalReplaceData);
            if (sBlob != null && sBlob.length() > 0)
            {
                blobDocument = new BlobDocument(sBlob, false);
                // Find the node to extract all the properties from
                if (blobDocument != null)
                {
                    // May return null when the BLOB lacks this node; getPropertyOrDefault then
                    // yields the empty default instead of failing.
                    globalReplaceDataNode = blobDocument.findNode("/" + "GlobalReplaceData");
                }
            }
            // we did not have any global replace data, so start a new document
            if (blobDocument == null)
            {
                // Only reached when the source column was null or empty, so an existing document
                // without the node is left without one.
                blobDocument = new BlobDocument("ERPROP1");
                globalReplaceDataNode = blobDocument.addNode("/" + "GlobalReplaceData");
            }

            // Copy SearchAndReplaceJSON property value to the JSON
            // Column
            if (colSearchCriteria != -1)
            {
                // The column may be absent from the row set (-1); the property default of "" means
                // the JSON column is never set to null.
                prs.updateString(colSearchCriteria,
                                 getPropertyOrDefault(globalReplaceDataNode,
                                                      GlobalReplaceLwfDef.FLD_GlobalSearchAndReplaceJSON,
                                                      ""));
            }

            // Update the global replace data field
            if (colGReplaceData >= 0)
            {
                // Writes the serialized document back even when it was newly created, so every row
                // ends with a non-null data value.
                String blob = blobDocument.toBlobString();
                prs.updateString(colGReplaceData, blob);
            }
        }
    }

    // Given the name of a property on a node, returns the
    // property value or a default value if property is not
    // present on the node or the node is null.
    //
    private String getPropertyOrDefault(BlobNode node, String sPropertyName,
                                        String sDefault)
    {
        // Null node covers a BLOB that parsed but had no GlobalReplaceData node.
        if (node == null)
            return sDefault;
        String sValue = node.getProperty(sPropertyName);
        if (sValue == null)
            return sDefault;
        return sValue;
    }
}
