package com.pelsavia.summarizer.error;

import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.common.util.SQLStatementUtil;

import java.util.Collection;

/**
 * Simple class with static methods to simplify creation of SummaryStatus objects
 * when the summarization runs to completion with various states.
 *
 */
public class SummaryStatusFactory {
    /**
     * Summarization run to completion.
     */
    public static SummaryStatus createSuccessStatus() {
        // Valid, not skipped, not logged, with an empty key and an empty project name.
        return new SummaryStatus(true, false, false, "", "");
    }

    /**
     * Summarization skipped because the checksum is still valid.
     */
    public static SummaryStatus createChecksumValidStatus(String projectName) {
        // Counts as valid, yet the project is skipped because nothing changed; only this factory
        // sets checksumValid.
        return new SummaryStatus(true, true, true, "logs.summarizer.checksum_valid", projectName,
                true);
    }

    /**
     * Summarization is not enabled for this project.
     */
    public static SummaryStatus createNotEnabledStatus(String projectName) {
        // Invalid and skipped; the project name becomes the message argument.
        return new SummaryStatus(false, true, true, "logs.summarizer.not_enabled", projectName);
    }

    /**
     * Some of the year/period combinations in the actual data are not covered in
     * the current financial periods setup.
     */
    public static SummaryStatus createFinancialPeriodGapsStatus(boolean summaryValid) {
        // The caller decides validity; an invalid summary is always skipped, and a valid one never
        // is.
        return new SummaryStatus(summaryValid, !summaryValid, true,
                "logs.summarizer.finper_gaps");
    }

    /**
     * There are no Financial Periods setup.
     */
    public static SummaryStatus createNoPeriodsExistStatus(boolean summaryValid,
            String projectName) {
        // Same validity and skip rule as the gaps status, with the project name as the message
        // argument.
        return new SummaryStatus(summaryValid, !summaryValid, true,
                "logs.summarizer.finper_no_periods_exist", projectName);
    }

    /**
     * Some of the data that needs to be summarized occurs before the currently
     * set up Financial Periods.
     */
    public static SummaryStatus createDataBeforeFinancialPeriodsStatus(boolean summaryValid) {
        return new SummaryStatus(summaryValid, !summaryValid, true,
                "logs.summarizer.finper_data_before_periods");
    }

    /**
     * Some of the data that needs to be summarized occurs after the currently
     * set up Financial Periods.
     */
    public static SummaryStatus createDataBeyondFinancialPeriodsStatus(boolean summaryValid) {
        return new SummaryStatus(summaryValid, !summaryValid, true,
                "logs.summarizer.finper_data_beyond_periods");
    }

    public static SummaryStatus createActivitiesTooLongStatus(Collection<String> longActivities) {
        // Reads the limit at call time; if the setting is absent it defaults to 100000 hours.
        int maxDurationInHours = SettingsProviderFactory.getSettingsProvider().getIntSetting(
                "Services.WebSummarizer.MaxDurationSum", 100000);

        // Message arguments in order: the hour limit, then the activity names joined with commas.
        return new SummaryStatus(false, true, true, "logs.summarizer.activities_longer_than_max",
                new String[] { String.valueOf(maxDurationInHours),
                        SQLStatementUtil.getCommaSeparatedString(longActivities) });
    }
}
