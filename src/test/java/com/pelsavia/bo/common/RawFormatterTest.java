package com.pelsavia.bo.common;

import static org.junit.Assert.assertEquals;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Percent;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The formatter reads the JVM default locale, so each test runs under US and then puts back
 * whatever default was there before.
 */
public class RawFormatterTest
{
    private Locale m_locale;

    @Before
    public void useUsLocale()
    {
        // Saved so restoreLocale can put it back; without that, later tests in the same JVM would
        // run under US.
        m_locale = Locale.getDefault();
        // Under US the decimal separator is a point, so the expected strings hold on any machine.
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreLocale()
    {
        Locale.setDefault(m_locale);
    }

    @Test
    public void formatsValuesWithoutSymbols() throws Exception
    {
        RawFormatter raw = new RawFormatter();

        // rounded to the currency decimals, but no currency symbol or grouping
        assertEquals("1234.57", raw.costToString(new Cost(1234.567)));
        // A null cost gives an empty string rather than an exception.
        assertEquals("", raw.costToString(null));
        // no percent sign
        assertEquals("12.3", raw.percentToString(new Percent(0.1234)));
    }

    @Test
    public void convertsACostWithAOneDecimalCurrencyPattern() throws Exception
    {
        RawFormatter raw = new RawFormatter();
        // With one decimal in the currency pattern, 12.34 converts to 12.3.
        raw.setCurrencyFormatPattern("#,##0.0");

        assertEquals(12.3, raw.getConvertedCost(new Cost(12.34)), 1e-9);
    }
}
