/*
 * Builds the fixed set of SummaryStatus values that the summarizer reports, each pairing a message
 * key with valid, skipped and logging flags. Success is the only one that is not logged and has an
 * empty key, so hasErrors is false for it; every other status is logged.
 */
package com.pelsavia.summarizer.error;

import com.pelsavia.common.util.SQLStatementUtil;

import java.util.Collection;

public class SummaryStatusFactory {
    private static final String CHECKSUM_VALID = "logs.summarizer.checksum_valid";
    private static final String NOT_ENABLED = "logs.summarizer.not_enabled";
    private static final String FINPER_NO_PERIODS_EXIST = "logs.summarizer.finper_no_periods_exist";
    private static final String FINPER_DATA_BEYOND_PERIODS = "logs.summarizer.finper_data_beyond_periods";
    private static final String FINPER_DATA_BEFORE_PERIODS = "logs.summarizer.finper_data_before_periods";
    private static final String ACTIVITY_TOO_LONG = "logs.summarizer.activities_longer_than_max";

    public static SummaryStatus createSuccessStatus() {
        // The empty project name is non-null, so getErrorText still takes the name branch, with
        // one empty argument.
        return new SummaryStatus(true, false, false, "", "");
    }
    
    public static SummaryStatus createChecksumValidStatus(String projectName) {
        // A matching checksum marks the summary valid yet skips the project, and this is the only
        // status with the checksum flag set.
        return new SummaryStatus(true, true, true, CHECKSUM_VALID, projectName, true);
    }

    public static SummaryStatus createNotEnabledStatus(String projectName) {
        return new SummaryStatus(false, true, true, NOT_ENABLED, projectName);
    }

    public static SummaryStatus createNoPeriodsExistStatus(boolean summaryValid, String projectName) {
        // The skipped flag is always the inverse of validity. A caller passing true gets a valid,
        // unskipped status that still carries this key.
        return new SummaryStatus(summaryValid, !summaryValid, true, FINPER_NO_PERIODS_EXIST, projectName);
    }

    public static SummaryStatus createDataBeforeFinancialPeriodsStatus(boolean summaryValid) {
        // Same valid and skipped pairing as above, but with no project argument in the message.
        return new SummaryStatus(summaryValid, !summaryValid, true, FINPER_DATA_BEFORE_PERIODS);
    }

    public static SummaryStatus createDataBeyondFinancialPeriodsStatus(boolean summaryValid) {
        return new SummaryStatus(summaryValid, !summaryValid, true, FINPER_DATA_BEYOND_PERIODS);
    }
    
    public static SummaryStatus createActivitiesTooLongStatus(Collection<String> longActivities) {
        // The message gets two arguments: the number 100000 as text, and the long activities
        // joined by the utility into one comma-separated string.
        return new SummaryStatus(false, true, true, ACTIVITY_TOO_LONG, new String[] { 
            String.valueOf(100000), SQLStatementUtil.getCommaSeparatedString(longActivities)
        });
    }
}
