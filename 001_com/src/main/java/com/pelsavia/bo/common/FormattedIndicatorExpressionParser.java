/*
 * Converts the cost bounds of indicator expressions between a display format and the
 * default-locale number format. When the parser reads a min or max value, it parses the value with
 * the default-locale NumberFormat and then re-renders it as a display cost string through the
 * Formatter. convertDisplaytoDB goes the other way: it turns the indicator's display strings into
 * default-locale numbers and writes them back onto the indicator. With a null formatter, parseCost
 * returns the attribute values unchanged.
 */
package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.support.CostTooLargeException;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.indicators.IndicatorExpressionParser;
import com.pelsavia.common.indicators.UDFIndicatorExpression;
import com.pelsavia.common.value.Cost;
import com.pelsavia.infr.log.LogFactory;

import java.text.NumberFormat;
import java.text.ParseException;

public class FormattedIndicatorExpressionParser extends IndicatorExpressionParser
{
	/**
	 * May be null; parseCost then returns its input untouched.
	 */
	private Formatter m_formatter = null;

	public FormattedIndicatorExpressionParser(Formatter formatter)
	{
		m_formatter = formatter;
	}


	/**
	 * Overrides the parent's hook so the minimum bound goes through the same conversion as the
	 * maximum.
	 */
	protected String getMinStringValue(String valAttr) throws PhoenixException
	{
		return parseCost(valAttr);
	}


	protected String getMaxStringValue(String valAttr)
		throws PhoenixException
	{
		return parseCost(valAttr);
	}


	private String parseCost(String costString) throws PhoenixException
	{
		String maxStr;
		if (m_formatter != null)
		{
			Number num;
			try
			{
				// Parses with the default locale and stops at the first character it cannot use,
				// so "1,234.5" under an English locale gives 1234.5. A ParseException is thrown
				// only when no number starts the string.
				num = NumberFormat.getInstance().parse(costString);
			}
			catch (ParseException e)
			{
				LogFactory.getLogger(FormattedIndicatorExpressionParser.class).error("", e);
				
				throw new PhoenixException(e.getMessage(), e);
			}
			// Renders the parsed number as a display cost, then passes that string and the
			// formatter's currencySymbol() to stripSymbol.
			maxStr = m_formatter.costToString( new Cost(num) );
			maxStr = m_formatter.stripSymbol(maxStr,
					m_formatter.currencySymbol());
		}
		else
			maxStr = costString;
		return maxStr;
	}

	// ----
	// Converts the indicator's low and high cost values from display format
	// to the default locale number format.
	// ----
	public void convertDisplaytoDB(UDFIndicatorExpression indicator)
		throws CostTooLargeException
	{
		String displayMinValue = indicator.getIndicatorMinValueStr();
		String displayMaxValue = indicator.getIndicatorMaxValueStr();

		// Tells which of the two values was too large.
		boolean validMinValue = false;

		try
		{
			if ((displayMinValue != null) && (displayMinValue.trim().length() > 0))
			{
				// Null or blank values are skipped, so the indicator keeps its stored string for
				// that bound.
				Cost c = m_formatter.stringToCost(displayMinValue);
				displayMinValue = NumberFormat.getInstance().format(c);
				indicator.setIndicatorMinValueStr(displayMinValue);
				// Set only after the min value has been stored, so a failure seen afterwards must
				// have come from the max value.
				validMinValue = true;
			}

			if ((displayMaxValue != null) && (displayMaxValue.trim().length() > 0))
			{
				Cost c = m_formatter.stringToCost(displayMaxValue);
				displayMaxValue = NumberFormat.getInstance().format(c);
				indicator.setIndicatorMaxValueStr(displayMaxValue);
			}
		}
		catch (PhoenixException phe)
		{
			// If the min converted and the max overflowed, the error is labelled "highValueText".
			// If min overflowed, or min was empty and max overflowed, it is labelled "valueText".
			if (phe instanceof CostTooLargeException)
			{
				/*
				 * Throw an exception with a proper message
				 * and the Error label i.e Highvalue or Value.
				 */
				if (validMinValue)
					throw new CostTooLargeException(
							"The indicator cost value exceeds limit.",
							"highValueText", phe);
				else
					throw new CostTooLargeException(
							"The indicator cost value exceeds limit.",
							"valueText", phe);
			}
		}
	}
}
