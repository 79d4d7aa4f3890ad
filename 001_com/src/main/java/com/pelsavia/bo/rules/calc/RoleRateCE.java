/*
 * Fills the five price-per-unit display fields of role rate rows. Each field is built by joining
 * one cost-per-quantity value with the shared quantity type into a comma-separated string. Field
 * metadata is prepared once in the static block, and dispatch hands the field name, row set and
 * column map, together with this engine, to RoleRateFieldCalc. Each calc method rewinds the row
 * set, visits every row and overwrites its own price column.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.RoleRateFieldCalc;
import com.pelsavia.bo.schema.def.RoleRateDef;

import java.util.Map;

public class RoleRateCE extends CalculateEngineImpl
{
    /**
     * Field metadata for the role rate definition is prepared once per class load, before any
     * engine instance is built.
     */
    static
    {
        prepareFields(RoleRateDef.ROLERATE_DEF );
    }


    public RoleRateCE( LDBEngine engine)
    {
        super (engine, RoleRateDef.ROLERATE_DEF);
    }


      /**
       * Field routing is delegated to RoleRateFieldCalc; this class adds nothing around the call.
       */
      @Override
      public void dispatch( String fieldName, com.pelsavia.infr.db.PrmRowSet prs,
                             Map<String, Integer> fieldColMap )
      throws java.io.IOException, com.pelsavia.PhoenixException, java.sql.SQLException
    {
        RoleRateFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
    }


    /**
     * Calculation of price per unit as "cost per quantity,quantity type".
     * @param prs
     * @param fieldColMap
    */
    public void calc_PricePerUnit(com.pelsavia.infr.db.PrmRowSet prs,
                                   Map<String, Integer> fieldColMap)
        throws com.pelsavia.infr.db.PrmRowSetException
     {
         // Column numbers are looked up once, before the loop; the quantity type column is the
         // same one for all five price fields.
         int colPrice = findColumnIndex(RoleRateDef.FLD_PricePerUnit, fieldColMap );
         int colCostPerQty = findColumnIndex(RoleRateDef.FLD_CostPerQuantity, fieldColMap );
         int colCostQtyType = findColumnIndex(RoleRateDef.FLD_CostQtyType, fieldColMap );

         String sCostQtyType = null;
         String sCostPerQty = null;
         String sPrice = null;

         // Rewinds so that every row is rewritten, wherever an earlier calculation left the
         // cursor.
         prs.beforeFirst();
         while (prs.next())
         {
            sCostQtyType = prs.getString(colCostQtyType);
            sCostPerQty = prs.getString(colCostPerQty);
            // Example: a cost of 25 with quantity type Hour gives "25,Hour". A null quantity type
            // still yields text, because string concatenation writes it as "null".
            if(sCostPerQty != null){
                sPrice = sCostPerQty + "," + sCostQtyType;
            }
            else
                sPrice = null;

            // When the cost per quantity is null, null is written, clearing any earlier price in
            // that row.
            prs.updateString(colPrice, sPrice);
         }
     }

     /**
      * Calculation of price per unit2
      * @param prs
      * @param fieldColMap
      */

     public void calc_PricePerUnit2(com.pelsavia.infr.db.PrmRowSet prs,
                                   Map<String, Integer> fieldColMap)
        throws com.pelsavia.infr.db.PrmRowSetException
     {
         // Same steps as calc_PricePerUnit, but the second cost per quantity is read and the
         // second price field is written.
         int colPrice = findColumnIndex(RoleRateDef.FLD_PricePerUnit2, fieldColMap );
         int colCostPerQty = findColumnIndex(RoleRateDef.FLD_CostPerQuantity2, fieldColMap );
         int colCostQtyType = findColumnIndex(RoleRateDef.FLD_CostQtyType, fieldColMap );

         String sCostQtyType = null;
         String sCostPerQty = null;
         String sPrice = null;

         prs.beforeFirst();
         while (prs.next())
         {
            sCostQtyType = prs.getString(colCostQtyType);
            sCostPerQty = prs.getString(colCostPerQty);
            if(sCostPerQty != null){
                sPrice = sCostPerQty + "," + sCostQtyType;
            }
            else
                sPrice = null;

            prs.updateString(colPrice, sPrice);
         }

     }

     /**
      * Calculation of price per unit3
      * @param prs
      * @param fieldColMap
      */

      public void calc_PricePerUnit3(com.pelsavia.infr.db.PrmRowSet prs,
                                   Map<String, Integer> fieldColMap)
        throws com.pelsavia.infr.db.PrmRowSetException
     {
         // Same steps as calc_PricePerUnit, using the third cost per quantity and price field.
         int colPrice = findColumnIndex(RoleRateDef.FLD_PricePerUnit3, fieldColMap );
         int colCostPerQty = findColumnIndex(RoleRateDef.FLD_CostPerQuantity3, fieldColMap );
         int colCostQtyType = findColumnIndex(RoleRateDef.FLD_CostQtyType, fieldColMap );

         String sCostQtyType = null;
         String sCostPerQty = null;
         String sPrice = null;

         prs.beforeFirst();
         while (prs.next())
         {
            sCostQtyType = prs.getString(colCostQtyType);
            sCostPerQty = prs.getString(colCostPerQty);
            if(sCostPerQty != null){
                sPrice = sCostPerQty + "," + sCostQtyType;
            }
            else
                sPrice = null;

            prs.updateString(colPrice, sPrice);
         }

     }

      /**
       * Calculation of price per unit4
       * @param prs
       * @param fieldColMap
       */

     public void calc_PricePerUnit4(com.pelsavia.infr.db.PrmRowSet prs,
                                   Map<String, Integer> fieldColMap)
        throws com.pelsavia.infr.db.PrmRowSetException
     {
         // Same steps as calc_PricePerUnit, using the fourth cost per quantity and price field.
         int colPrice = findColumnIndex(RoleRateDef.FLD_PricePerUnit4, fieldColMap );
         int colCostPerQty = findColumnIndex(RoleRateDef.FLD_CostPerQuantity4, fieldColMap );
         int colCostQtyType = findColumnIndex(RoleRateDef.FLD_CostQtyType, fieldColMap );

         String sCostQtyType = null;
         String sCostPerQty = null;
         String sPrice = null;

         prs.beforeFirst();
         while (prs.next())
         {
            sCostQtyType = prs.getString(colCostQtyType);
            sCostPerQty = prs.getString(colCostPerQty);
            if(sCostPerQty != null){
                sPrice = sCostPerQty + "," + sCostQtyType;
            }
            else
                sPrice = null;

            prs.updateString(colPrice, sPrice);
         }

     }

      /**
       * Calculation of price per unit5
       * @param prs
       * @param fieldColMap
       */

      public void calc_PricePerUnit5(com.pelsavia.infr.db.PrmRowSet prs,
                                   Map<String, Integer> fieldColMap)
        throws com.pelsavia.infr.db.PrmRowSetException
     {
         // Same steps as calc_PricePerUnit, using the fifth cost per quantity and price field.
         int colPrice = findColumnIndex(RoleRateDef.FLD_PricePerUnit5, fieldColMap );
         int colCostPerQty = findColumnIndex(RoleRateDef.FLD_CostPerQuantity5, fieldColMap );
         int colCostQtyType = findColumnIndex(RoleRateDef.FLD_CostQtyType, fieldColMap );

         String sCostQtyType = null;
         String sCostPerQty = null;
         String sPrice = null;

         prs.beforeFirst();
         while (prs.next())
         {
            sCostQtyType = prs.getString(colCostQtyType);
            sCostPerQty = prs.getString(colCostPerQty);
            if(sCostPerQty != null){
                sPrice = sCostPerQty + "," + sCostQtyType;
            }
            else
                sPrice = null;

            prs.updateString(colPrice, sPrice);
         }

     }


}
