/*
 * Calculation engine for project property rows. It extends OriCalculateEngine but prepares its
 * fields through CalculateEngineImpl's static helper, and dispatch routes field calculations by
 * name to ProjPropFieldCalc. calc_ProjPropTypeInt stores the numeric code for each row's type
 * name. calc_PropertyList derives the respect duration type column from the APPLYACTUALS
 * property's value blob. Both row calculations rewind the row set and walk every row.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.fieldcalc.ProjPropFieldCalc;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.enm.ProjPropType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjPropCE extends OriCalculateEngine
{
    static
    {
        CalculateEngineImpl.prepareFields(ProjPropDef.PROJPROP_DEF);
    }

    public ProjPropCE(LDBEngine engine)
    {
        super(engine, ProjPropDef.PROJPROP_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        ProjPropFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
    }

    // The value to store, this should always be based on the name
    public void calc_ProjPropTypeInt(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PrmRowSetException
    {
        // Both columns are used without a -1 check, so each must be mapped.
        int colProjPropTypeInt = findColumnIndex(ProjPropDef.FLD_ProjPropTypeInt, fieldColMap);
        int colName = findColumnIndex(ProjPropDef.FLD_ProjPropType, fieldColMap);
        prs.beforeFirst();
        while (prs.next())
        {
            // The stored integer is the enum's rawValue for the name in the row, so this column is
            // always derived from the type name.
            ProjPropType propName = ProjPropType.getProjPropType(prs.getString(colName));
            prs.updateInt(colProjPropTypeInt,  propName.rawValue());
        }
    }

    public void calc_PropertyList(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        // An empty row set returns here; calcRespectDurationType rewinds on its own, so the cursor
        // move from first() does not matter.
        if (!prs.first())
        {
            return;
        }

        calcRespectDurationType(prs,fieldColMap);
    }


    /**
     * Takes the value in the property list for APPLYACTUALS and uses it to
     * calculate the value that should be in the respect duration type column.
     */
    protected void calcRespectDurationType(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {

        // get columns
        int colName = findColumnIndex(ProjPropDef.FLD_ProjPropType, fieldColMap);
        int colValueList = findColumnIndex(ProjPropDef.FLD_PropValue, fieldColMap);
        int colResDurType = findColumnIndex(ProjPropDef.FLD_RespectDurationType, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // Only APPLYACTUALS rows are touched; every other row keeps its respect duration type
            // unchanged.
            ProjPropType PropName = ProjPropType.getProjPropType(prs.getString(colName));
            if (PropName == ProjPropType.APPLYACTUALS)
            {
                String blob = prs.getString(colValueList);
                try
                {
                    // If building the document or reading the node throws PhoenixException, the
                    // catch writes the field's default value instead.
                    BlobDocument blobDocument = new BlobDocument(blob);
                    if (colValueList != -1)
                    {
                        // The path matches a respect_duration_type element at any depth in the
                        // blob document.
                        String sValue = blobDocument.getNodeValue("//respect_duration_type");
                        prs.updateObject(colResDurType, sValue);
                    }
                }
                catch (PhoenixException pex)
                {
                    // The fallback comes from the schema definition of RespectDurationType, not
                    // from the blob.
                    FieldDef fieldDef = ProjPropDef.PROJPROP_DEF.findField(ProjPropDef.FLD_RespectDurationType);
                    prs.updateObject(colResDurType, fieldDef.getDefaultValue());
                }
            }
        }
    }
}
