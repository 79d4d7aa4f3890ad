package com.pelsavia.summarizer.error;

import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.summarizer.logging.SummaryLogBuilder;

/**
 * Simple class to hold the information regarding the success of a summarization
 * run. Also provides a way to pass that information from the point where the
 * error occurs to the part of the code that handles it.
 *
 */
public class SummaryStatus {
    private final boolean valid;

    private final String errorText;

    private final boolean projectSkipped;

    private final boolean logStatus;

    private String projectName;

    private SummaryLogBuilder logBuilder;

    private String[] keyArgs;

    private boolean checksumValid = false;

    /**
     * The log builder always starts fresh here; every other constructor chains to this one, so
     * none leaves it null.
     */
    protected SummaryStatus(boolean valid, boolean projectSkipped, boolean logStatus,
            String errorText) {
        this.valid = valid;
        this.errorText = errorText;
        this.projectSkipped = projectSkipped;
        this.logStatus = logStatus;
        this.logBuilder = new SummaryLogBuilder();
    }

    protected SummaryStatus(boolean valid, boolean projectSkipped, boolean logStatus,
            String errorText, String projectName) {
        this(valid, projectSkipped, logStatus, errorText);
        this.projectName = projectName;
    }

    protected SummaryStatus(boolean valid, boolean projectSkipped, boolean logStatus,
            String errorText, String projectName, boolean checksumValid) {
        this(valid, projectSkipped, logStatus, errorText, projectName);
        this.checksumValid = checksumValid;
    }

    /**
     * Key arguments are used only when no project name is set, because getErrorText checks the
     * project name first.
     */
    protected SummaryStatus(boolean valid, boolean projectSkipped, boolean logStatus,
            String errorText, String[] keyArgs) {
        this(valid, projectSkipped, logStatus, errorText, (String) null);
        this.keyArgs = keyArgs;
    }

    public boolean isChecksumValid() {
        return checksumValid;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * @return hasn't encountered an error or not?
     */
    public boolean isValid() {
        return this.valid;
    }

    /**
     * Builds a new message on each call. Precedence: the project name as the sole argument, then
     * keyArgs, then the bare key.
     */
    public LogMessage getErrorText() {
        LogMessage logMsg;

        if (this.projectName != null) {
            logMsg = new LogMessage(this.errorText, new String[] { this.projectName }, null);
        } else if (this.keyArgs != null) {
            logMsg = new LogMessage(this.errorText, this.keyArgs, null);
        } else {
            logMsg = new LogMessage(this.errorText);
        }

        return logMsg;
    }

    /**
     * @return true if error text is not null's and has length
     */
    public boolean hasErrors() {
        // getErrorText never returns null, so this is decided by the trimmed key length; the
        // success status, whose key is "", reports no errors.
        return getErrorText() != null && getErrorText().m_key.trim().length() > 0;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * @return log builder
     */
    public SummaryLogBuilder getLogBuilder() {
        return this.logBuilder;
    }

    /**
     * @return whether to log
     */
    public boolean shouldLogStatus() {
        return this.logStatus;
    }

    /**
     * @return skipping project
     */
    public boolean isProjectSkipped() {
        return this.projectSkipped;
    }

    public void setLogBuilder(SummaryLogBuilder logBuilder) {
        this.logBuilder = logBuilder;
    }

    /**
     * Returns true if this status reports that summarization is not enabled.
     * 
     * @return whether the error text is the "not enabled" message key
     */
    public boolean isSummarizationDisabled() {
        // Matches by substring on the raw key, not by equality.
        return this.errorText != null && this.errorText.contains("logs.summarizer.not_enabled");
    }

}
