/*
 * Derives display fields for resource rate rows from values already present in the same row set or
 * loaded from resources. The static block registers the definition's fields once, and dispatch
 * passes each requested field name, with the row set and its column map, to
 * ResourceRateFieldCalc.dispatchCalc. Each calc method resolves its column indexes from
 * fieldColMap, rewinds the row set and overwrites one target column in every row. The five price
 * methods differ only in which cost and price columns they use, and all of them read the same
 * quantity type column. calc_UnitAbbrev also fetches resources in a single load before walking the
 * rows.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.fieldcalc.ResourceRateFieldCalc;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceRateCE extends CalculateEngineImpl
{
    static
    {
        // Runs once when the class is loaded, before any instance exists, so the field setup is
        // shared by every engine built from this class.
        prepareFields(ResourceRateDef.RESOURCERATE_DEF);
    }

    public ResourceRateCE(LDBEngine engine)
    {
        super(engine, ResourceRateDef.RESOURCERATE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        // The calculation for each field is chosen by the generated dispatcher, not by this class.
        ResourceRateFieldCalc.dispatchCalc(this, fieldName, prs, fieldColMap);
    }
    
    /**
     * Combines the cost per quantity and the cost quantity type of each row into the price field.
     */
    public void calc_PricePerUnit(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PrmRowSetException
    {
        // All three indexes are looked up once, before the loop, and then reused for every row.
        int colPrice = findColumnIndex(ResourceRateDef.FLD_PricePerUnit, fieldColMap);
        int colCostPerQty = findColumnIndex(ResourceRateDef.FLD_CostPerQuantity, fieldColMap);
        int colCostQtyType = findColumnIndex(ResourceRateDef.FLD_CostQtyType, fieldColMap);
        String sCostQtyType = null;
        String sCostPerQty = null;
        String sPrice = null;
        
        // Rewinding makes the loop start at the first row even if an earlier calculation left the
        // cursor elsewhere.
        prs.beforeFirst();
        while (prs.next())
        {
            sCostQtyType = prs.getString(colCostQtyType);
            sCostPerQty = prs.getString(colCostPerQty);
            // The price stores the cost and the quantity type as one string, so a cost of "25.5"
            // with a type of "Hour" is written as "25.5,Hour".
            if (sCostPerQty != null)
            {
                // since the return type is "String", we concatenate with ','
                sPrice = sCostPerQty + ',' + sCostQtyType;
            }
            else
            {
                // sPrice is declared outside the loop, so it must be reset here; otherwise a row
                // with no cost would keep the previous row's price.
                sPrice = null;
            }
            // Every row is written, including rows whose price becomes null.
            prs.updateString(colPrice, sPrice);
        }
    }

    /**
     * Works like calc_PricePerUnit but reads CostPerQuantity2 and writes PricePerUnit2, pairing
     * that cost with the same CostQtyType column.
     */
    public void calc_PricePerUnit2(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PrmRowSetException
        {
        int colPrice = findColumnIndex(ResourceRateDef.FLD_PricePerUnit2, fieldColMap);
            int colCostPerQty = findColumnIndex(ResourceRateDef.FLD_CostPerQuantity2, fieldColMap);
            int colCostQtyType = findColumnIndex(ResourceRateDef.FLD_CostQtyType, fieldColMap);
            String sCostQtyType = null;
            String sCostPerQty = null;
            String sPrice = null;
            
            prs.beforeFirst();
            while (prs.next())
            {
                sCostQtyType = prs.getString(colCostQtyType);
                sCostPerQty = prs.getString(colCostPerQty);
                if (sCostPerQty != null)
                {
                    // since the return type is "String", we concatenate with ','
                    sPrice = sCostPerQty + ',' + sCostQtyType;
                }
                else
                {
                    sPrice = null;
                }
                prs.updateString(colPrice, sPrice);
            }
        }

    /**
     * Same join of cost and quantity type as calc_PricePerUnit, using CostPerQuantity3 and
     * PricePerUnit3.
     */
    public void calc_PricePerUnit3(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PrmRowSetException
        {
        int colPrice = findColumnIndex(ResourceRateDef.FLD_PricePerUnit3, fieldColMap);
            int colCostPerQty = findColumnIndex(ResourceRateDef.FLD_CostPerQuantity3, fieldColMap);
            int colCostQtyType = findColumnIndex(ResourceRateDef.FLD_CostQtyType, fieldColMap);
            String sCostQtyType = null;
            String sCostPerQty = null;
            String sPrice = null;
            
            prs.beforeFirst();
            while (prs.next())
            {
                sCostQtyType = prs.getString(colCostQtyType);
                sCostPerQty = prs.getString(colCostPerQty);
                if (sCostPerQty != null)
                {
                    // since the return type is "String", we concatenate with ','
                    sPrice = sCostPerQty + ',' + sCostQtyType;
                }
                else
                {
                    sPrice = null;
                }
                prs.updateString(colPrice, sPrice);
            }
        }

    /**
     * Same join of cost and quantity type as calc_PricePerUnit, using CostPerQuantity4 and
     * PricePerUnit4.
     */
    public void calc_PricePerUnit4(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PrmRowSetException
        {
        int colPrice = findColumnIndex(ResourceRateDef.FLD_PricePerUnit4, fieldColMap);
            int colCostPerQty = findColumnIndex(ResourceRateDef.FLD_CostPerQuantity4, fieldColMap);
            int colCostQtyType = findColumnIndex(ResourceRateDef.FLD_CostQtyType, fieldColMap);
            String sCostQtyType = null;
            String sCostPerQty = null;
            String sPrice = null;
            
            prs.beforeFirst();
            while (prs.next())
            {
                sCostQtyType = prs.getString(colCostQtyType);
                sCostPerQty = prs.getString(colCostPerQty);
                if (sCostPerQty != null)
                {
                    // since the return type is "String", we concatenate with ','
                    sPrice = sCostPerQty + ',' + sCostQtyType;
                }
                else
                {
                    sPrice = null;
                }
                prs.updateString(colPrice, sPrice);
            }
        }

    /**
     * Same join of cost and quantity type as calc_PricePerUnit, using CostPerQuantity5 and
     * PricePerUnit5.
     */
    public void calc_PricePerUnit5(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PrmRowSetException
        {
        int colPrice = findColumnIndex(ResourceRateDef.FLD_PricePerUnit5, fieldColMap);
            int colCostPerQty = findColumnIndex(ResourceRateDef.FLD_CostPerQuantity5, fieldColMap);
            int colCostQtyType = findColumnIndex(ResourceRateDef.FLD_CostQtyType, fieldColMap);
            String sCostQtyType = null;
            String sCostPerQty = null;
            String sPrice = null;
            
            prs.beforeFirst();
            while (prs.next())
            {
                sCostQtyType = prs.getString(colCostQtyType);
                sCostPerQty = prs.getString(colCostPerQty);
                if (sCostPerQty != null)
                {
                    // since the return type is "String", we concatenate with ','
                    sPrice = sCostPerQty + ',' + sCostQtyType;
                }
                else
                {
                    sPrice = null;
                }
                prs.updateString(colPrice, sPrice);
            }
        }

    // ----------------------------------- Relational -----------------------------------------------------

    
    /**
     * Fills each row's UnitAbbrev from the unit abbreviation of its resource.
     */
    public void calc_UnitAbbrev(PrmRowSet prs,
                                Map<String, Integer> fieldColMap)
        throws PrmRowSetException, PhoenixException
    {
        // Declared outside the try so the catch block can report the ids; it is still null if the
        // failure happens before they are collected.
        List<Object> rsrcIds = null;
        try
        {
            int colAbbrev = findColumnIndex(ResourceRateDef.FLD_UnitAbbrev, fieldColMap);
            int colRsrc = findColumnIndex(ResourceRateDef.FLD_ResourceId, fieldColMap);
            // Collects the resource id from every row so that all resources are fetched in one
            // load instead of one query per row.
            rsrcIds = prs.getColumnValues(colRsrc);
            // Loads only the ResourceId and UnitAbbrev columns within the engine's current
            // transaction, filtered by an OR clause over the collected ids.
            Resource[] rsrcs = (Resource[]) ServerDAOFactory.getInstance()
                    .getDAO(Resource.class)
                    .load(dbEngine.getPTransaction(),
                          StrUtil.toCSV(ResourceRateDef.FLD_ResourceId, ResourceRateDef.FLD_UnitAbbrev),
                          SQLStatementUtil.getKeyORClause(ResourceRateDef.FLD_ResourceId, rsrcIds));

            // Keyed by primary key, so a resource shared by several rate rows appears only once
            // and each of those rows finds it here.
            Map<Integer, String> idToUA = new HashMap<>();
            for (Resource rsrc : rsrcs)
            {
                idToUA.put(rsrc.getResourceId().getPrimaryKeyObject(),
                      rsrc.getUnitAbbrev());
            }
            
            prs.beforeFirst();
            while (prs.next())
            {
                Integer rsrcId = prs.getInt(colRsrc);
                // A resource id that the load did not return gives a null abbreviation for that
                // row.
                prs.updateString(colAbbrev, idToUA.get(rsrcId));
            }
        }
        catch (MultipartObjectIdException mpoie)
        {
            // Wraps the id failure in PhoenixException and puts the requested ids in the message.
            throw new PhoenixException("Failed loading ResourceRate.UnitAbbrev for " + rsrcIds, mpoie);
        }
    }

}
