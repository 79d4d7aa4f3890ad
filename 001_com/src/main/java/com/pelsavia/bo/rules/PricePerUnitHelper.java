package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.StrCostPerUnit;

/**
 * Use to transfer PricePerUnit fields to the dependent Cost fields and calculates
 * the resulting costs, where the conversion is 1:1 given duration, units, and
 * price per hour.
 */
public class PricePerUnitHelper
{
    /** Localizer to display the localized string for Errors. */
    protected StringLocalizer localizer;

    /** Use to map parts of the Price Per Unit to the field id for Cost. */
    protected int [] costFieldIds;

    /** Use to map parts of the Price Per Unit to the field id for price. */
    protected int [] priceFieldIds;

    /**
     * Constructor.
     * @param localizer the Server Localizer
     * @param costFields the Cost field ids
     * @param priceFields the price field ids
     */
    public PricePerUnitHelper(StringLocalizer localizer,
                              int[] costFields,
                              int[] priceFields)
    {
        this.localizer = localizer;
        this.costFieldIds = costFields;
        this.priceFieldIds = priceFields;
    }

    /**
     * Given a BO that contains cost and price field ids, it will copy the price
     * per units to the cost field.
     * @param bo the top level bo that the cost and price fields reside
     * @return return which type of costs were affected
     * @throws PhoenixException When the Price Per Unit field contains invalid
     *         data
     */
    public String transferPricePerUnits(BusinessObject bo)
        throws PhoenixException
    {
        return transferPricePerUnits(bo, bo);
    }

    /**
     * Given a BO that contains cost and price field ids, it will copy the price
     * per units to the cost field.
     * @param sourceBO containing the cost and prices
     * @param destBO containing the cost to update (maybe subset of source BO)
     * @return return which type of costs were affected
     * @throws PhoenixException When the Price Per Unit field contains invalid data
     */
    public String transferPricePerUnits(BusinessObject sourceBO, BusinessObject destBO)
        throws PhoenixException
    {
        BOFieldException bfe = new BOFieldException();
        String costType = null;

        // costFieldIds must be at least as long as priceFieldIds, because they are paired by
        // index.
        for (int i = 0; i < priceFieldIds.length; i++)
        {
            int priceFieldId = priceFieldIds[i];
            int costFieldId = costFieldIds[i];

            if (sourceBO.isFieldChanged(priceFieldId))
            {
                StrCostPerUnit priceValue =
                    (StrCostPerUnit)sourceBO.getValue(priceFieldId);

                // An invalid price leaves its cost field untouched and records an error.
                // Processing continues so that all field errors are reported together.
                if (validatePrice(priceValue, bfe))
                {
                    if (priceValue != null)
                    {
                        String pph = priceValue.getPricePerHour();
                        // The cost is set directly from the price per hour, a 1:1 transfer.
                        // validatePrice has already confirmed that the price parses as a double.
                        destBO.setValue(costFieldId, new Cost(Double.valueOf(pph)));

                        // The cost type reported is that of the last price field that actually
                        // changed value. A field that was marked changed but has an equal value
                        // does not set it.
                        if (isPriceChanged(sourceBO.getOriginalValue(priceFieldId), priceValue))
                            costType = priceValue.getDisplayType();
                    }
                    else
                    {
                        // clear Cost field
                        destBO.setValue(costFieldId, null);
                    }
                }
            }
        }

        // throw any field errors gathered
        if (bfe.getFieldErrors().size() >= 1)
        {
            // Throwing after the loop means valid fields may already have been written to destBO.
            throw bfe;
        }

        return costType;
    }

    /**
     * Find the cost type associated with the given source business object.
     * @param sourceBO the business object containing the prices
     * @return the cost type
     * @throws PhoenixException
     */
    public String getCostType(BusinessObject sourceBO) throws PhoenixException
    {
        BOFieldException bfe = new BOFieldException();
        String costType = null;

        for (int i = 0; i < priceFieldIds.length; i++)
        {
            int priceFieldId = priceFieldIds[i];

            if (sourceBO.isFieldChanged(priceFieldId))
            {
                StrCostPerUnit priceValue =
                    (StrCostPerUnit)sourceBO.getValue(priceFieldId);

                if (priceValue != null && validatePrice(priceValue, bfe))
                {
                    if (isPriceChanged(sourceBO.getOriginalValue(priceFieldId), priceValue))
                        costType = priceValue.getDisplayType();
                }
            }
        }
        return costType;
    }

    /**
     * Validate the specifed price. Callers need to throw any errors found
     * @param cpu the price to validate
     * @param bfe container to add price validation errors to.
     * @return a logical indication of whether or not the price is valid
     * @throws PhoenixException Declared but not used
     */
    private boolean validatePrice(StrCostPerUnit cpu, BOFieldException bfe)
        throws PhoenixException
    {
        boolean ret = true;

        if (cpu != null)
        {
            String pph = cpu.getPricePerHour();

            double tempUnitsPerTime = 0;

            String error = null;

            try
            {
                tempUnitsPerTime = Double.parseDouble(pph);
            }
            catch (Exception e)
            {
                error = localizer.getLocalString("err.PriceNumber");
                bfe.getFieldErrors().put("PricePerUnit", error);
                ret = false;
            }

            // This check still runs after a parse failure, with tempUnitsPerTime left at 0, so at
            // most one error is recorded per call. Both errors share the "PricePerUnit" key.
            if (tempUnitsPerTime > Cost.MAX_COST.getValue())
            {
                error = localizer.getLocalString("err.BigPrice");
                bfe.getFieldErrors().put("PricePerUnit", error);
                ret = false;
            }
        }

        return ret;
    }

    /**
     * Based on the <code>oldValue</code> and the <code>newValue</code>
     * check if the price has changed.
     * @param oldValue the oldValue as a String
     * @param newValue the new Price
     * @return the boolean to indicate if the price changed
     */
    private boolean isPriceChanged(Object oldValue, StrCostPerUnit newValue)
    {
        boolean ret;
        
        if (oldValue == null)
        {
            // old value must not exist, so set to changed
            ret = true;
        }
        else
        {
            // The original value is rebuilt from its string form so that it is compared with the
            // same ordering as the new price.
            StrCostPerUnit origPrice = new StrCostPerUnit(oldValue.toString());
            ret = origPrice.compareTo(newValue) != 0;
        }
        return ret;
    }
}
