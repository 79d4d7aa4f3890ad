package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.StrCostPerUnit;

public class PricePerUnitHelper
{
	/**
	 * The StringLocalizer
	 */
	protected StringLocalizer m_localizer;

	/**
	 * Array of cost fields
	 */
	protected int[] m_costFields;

	/**
	 * Array of price per unit fields
	 */
	protected int[] m_priceFields;

	/**
	 * Constructor
	 * 
	 * @param localizer This object's StringLocalizer
	 * @param costFields Array of ids of cost fields
	 * @param priceFields Array of ids of pricePerUnit fields
	 */
	public PricePerUnitHelper(
			StringLocalizer localizer,
			int[] costFields,
			int[] priceFields)
	{
		m_localizer = localizer;
		m_costFields = costFields;
		m_priceFields = priceFields;
	}

	/**
	 * @param bo The bo to transfer price per unit values to cost for.
	 * 
	 * @return the cost type, or null if setting price per unit did not result in a change
	 * 
	 * @throws PhoenixException
	 */
	public String transferPricePerUnits(BusinessObject bo)
		throws PhoenixException
	{
		// The same bo serves as source and destination.
		return transferPricePerUnits(bo, bo);
	}

	/**
	 * transferPricePerUnits code - basically fetches StrCostPerUnit values off of sourceBO and
	 * sets their time units values into the corresponding cost field of destBO
	 * 
	 * @param sourceBO the bo to get price per units from
	 * @param destBO The bo to transfer values to
	 * 
	 * @return a String with the cost type
	 * 
	 * @throws PhoenixException
	 */
	public String transferPricePerUnits(BusinessObject sourceBO, BusinessObject destBO)
		throws PhoenixException
	{
		// Errors from every field are collected and thrown once after the loop. Valid fields are
		// therefore already written to destBO when the exception is thrown.
		BOFieldException bfe = new BOFieldException();
		String costType = null;

		int priceFieldId;
		int costFieldId;
		StrCostPerUnit priceValue;
		String pph;

		// Price and cost arrays are paired by index, and costFields must be at least as long as
		// priceFields.
		for (int i = 0; i < m_priceFields.length; i++) {
			priceFieldId = m_priceFields[i];
			costFieldId = m_costFields[i];

			if (sourceBO.isFieldChanged(priceFieldId)) {
				priceValue = (StrCostPerUnit) sourceBO.getValue(priceFieldId);

				if (isCostPerUnitValid(priceValue, bfe)) {
					if (priceValue != null) {
						pph = priceValue.getPricePerHour();
						destBO.setValue(costFieldId, new Cost(Double.valueOf(pph)));
						// The cost type is set only when the price differs from the original. When
						// several fields changed, the last one in array order wins.
						if (valueChanged(sourceBO.getOriginalValue(priceFieldId), priceValue)) {
							costType = priceValue.getDisplayType();
						}
					}
					else {
						// A null price clears the cost field.
						destBO.setValue(costFieldId, null);
					}
				}
			}
		}

		if (bfe.getFieldErrors().size() >= 1) {
			throw bfe;
		}
		return costType;
	}

	/**
	 * Returns the cost type of priceField changes if the pricePerUnit field changed in the input
	 * bo, otherwise returns null. This method, unlike transferPricePerUnits(), does not transfer
	 * the pricePerUnits value to the cost field.
	 * 
	 * @param sourceBO the bo to get price per units from
	 * 
	 * @return a String with the cost type
	 * 
	 * @throws PhoenixException
	 */
	public String getCostType(BusinessObject sourceBO)
		throws PhoenixException
	{
		// Errors gathered here are never thrown. Invalid prices are only left out of the result.
		BOFieldException bfe = new BOFieldException();
		String costType = null;

		int priceFieldId;
		StrCostPerUnit priceValue;

		for (int i = 0; i < m_priceFields.length; i++) {
			priceFieldId = m_priceFields[i];

			if (sourceBO.isFieldChanged(priceFieldId)) {
				priceValue = (StrCostPerUnit) sourceBO.getValue(priceFieldId);

				// only find the type if the value is valid
				if (priceValue != null && isCostPerUnitValid(priceValue, bfe)) {
					if (valueChanged(sourceBO.getOriginalValue(priceFieldId), priceValue)) {
						costType = priceValue.getDisplayType();
					}
				}
			}
		}

		return costType;
	}

	/**
	 * Determines if a CostPerUnit object has a valid number for the pricePerHour. If it does not,
	 * an error will be add to the bfe.
	 * 
	 * @param cpu the CostPerUnit object to check.
	 * @param bfe the BOFieldException to be updated if the CostPerUnit object's pph value is not
	 *        valid
	 * 
	 * @return true if pph is valid, false if it is not (if it is not valid, an error string will be
	 *         put in the field errors of bfe)
	 * 
	 * @throws PhoenixException
	 */
	private boolean isCostPerUnitValid(StrCostPerUnit cpu, BOFieldException bfe)
		throws PhoenixException
	{
		boolean ret = true;

		if (cpu != null) {
			String pph = cpu.getPricePerHour();
			// Both checks always run, but an unparsable string leaves 0, so only the first error
			// fires. Both errors use the key PricePerUnit, so a later field's error replaces an
			// earlier one.
			double tempUnitsPerTime = 0.0;
			String error = null;

			// this will throw a RuntimeException if the string is unparsable
			try {
				tempUnitsPerTime = Double.parseDouble(pph);
			}
			catch (Exception e) {
				error = m_localizer.getLocalString("err.PriceNumber");
				bfe.getFieldErrors().put("PricePerUnit", error);
				ret = false;
			}

			if (tempUnitsPerTime > Cost.MAX_COST.getValue()) {
				error = m_localizer.getLocalString("err.BigPrice");
				bfe.getFieldErrors().put("PricePerUnit", error);
				ret = false;
			}

		}

		return ret;
	}

	/**
	 * @param oldValue the old value of a CostPerUnit field
	 * @param newValue the new value of the same CostPerUnit field
	 * 
	 * @return true if the value of the fields has been changed, false otherwise
	 */
	private boolean valueChanged(Object oldValue, StrCostPerUnit newValue)
	{
		boolean ret;

		// Both null counts as unchanged, and null to a value counts as changed.
		if (oldValue == null && newValue == null) {
			ret = false;
		}
		else if (oldValue == null) {
			ret = true;
		}
		else {
			// The old value is rebuilt from its string form, so both sides compare as
			// StrCostPerUnit.
			StrCostPerUnit origPrice = new StrCostPerUnit(oldValue.toString());
			ret = origPrice.compareTo(newValue) != 0;
		}

		return ret;
	}
}
