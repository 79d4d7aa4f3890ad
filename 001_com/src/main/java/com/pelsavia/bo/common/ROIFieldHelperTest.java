/*
 * Unit test for ROIFieldHelper.calculatePaybackPeriod. It uses an anonymous SimpleFormatter stub
 * fixed at 168 hours per month, 8 hours per day and unit char "d", so a payback period given in
 * months should come back as a day count with that suffix.
 */
package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.Formatter;
import com.pelsavia.bo.base.SimpleFormatter;

import junit.framework.Assert;
import junit.framework.TestCase;

@SuppressWarnings("unused")
public class ROIFieldHelperTest extends TestCase
{
    public ROIFieldHelperTest()
    {
    }

    public void testCalculatePaybackPeriod() throws PhoenixException
    {
        final String dapStr = "month";
        ROIFieldHelper roi = new ROIFieldHelper();
        // The stub overrides only these three methods, and the expected strings below depend on
        // their fixed values.
        Formatter formatter = new SimpleFormatter()
        {
            public double hoursPerMonth()
            {
                return 168;
            }

            public double hoursPerDay()
            {
                return 8.0;
            }

            public String getUnitChar(String unitType) throws PhoenixException
            {
                return "d";
            }
        };

        // Make sure months are converted to days.
        String paybackPeriod = "3";
        paybackPeriod = roi.calculatePaybackPeriod(formatter,
                                                   paybackPeriod,
                                                   dapStr);
        // 3 months × 168 hours ÷ 8 hours per day = 63 days, and the stubbed unit char makes it
        // 63d.
        Assert.assertEquals(paybackPeriod, "63d");

        // Make sure 0 is returned properly.
        paybackPeriod = "0";
        paybackPeriod = roi.calculatePaybackPeriod(formatter,
                                                   paybackPeriod,
                                                   dapStr);
        // Zero must still carry the unit suffix, unlike the negative case below, which yields no
        // suffix at all.
        Assert.assertEquals(paybackPeriod, "0d");


        // Make sure negative number is returned as an empty string.
        paybackPeriod = "-1";
        paybackPeriod = roi.calculatePaybackPeriod(formatter,
                                                   paybackPeriod,
                                                   dapStr);
        Assert.assertEquals(paybackPeriod, "");
    }

}
