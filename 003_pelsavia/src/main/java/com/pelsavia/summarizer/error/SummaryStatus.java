/*
 * Carries the outcome of summarizing one project: whether the summary is valid, whether the
 * project was skipped, whether the status should be logged, and a message key. getErrorText turns
 * the key into a LogMessage when asked. The project name is its single argument if one is set,
 * otherwise the key arguments, otherwise there are no arguments. hasErrors treats a key that is
 * blank after trimming as no error.
 */
package com.pelsavia.summarizer.error;

import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.summarizer.logging.SummaryLogBuilder;

public class SummaryStatus {
    private final boolean m_valid;
    private final String m_errorText;
    private final boolean m_projectSkipped;
    private final boolean m_shouldLogStatus;
    private String m_projectName;
    /**
     * Starts as a fresh builder from the base constructor and can be replaced through
     * setLogBuilder.
     */
    private SummaryLogBuilder m_logBuilder;
    private String[] m_keyArgs;
    /**
     * Only the six-argument constructor sets this, so every status built another way reports
     * false.
     */
    private boolean m_checksumValid = false;

    protected SummaryStatus(boolean valid, boolean projectSkipped, boolean shouldLogStatus, String errorText) {
        this.m_valid = valid;
        this.m_errorText = errorText;
        this.m_projectSkipped = projectSkipped;
        this.m_shouldLogStatus = shouldLogStatus;
        this.m_logBuilder = new SummaryLogBuilder();
    }

    protected SummaryStatus(boolean valid, boolean projectSkipped, boolean logError, String errorText, String projectName) {
        this(valid, projectSkipped, logError, errorText);
        this.m_projectName = projectName;
    }
    
    protected SummaryStatus(boolean valid, boolean projectSkipped, boolean logError, String errorText, String projectName, boolean checksumValid) {
        this(valid, projectSkipped, logError, errorText, projectName);
        this.m_checksumValid = checksumValid;
    }

    protected SummaryStatus(boolean valid, boolean projectSkipped, boolean logError, String errorText, String[] keyArgs) {
        // The cast selects the five-argument String constructor and leaves the project name null.
        // getErrorText therefore falls through to the key arguments, unless setProjectName is
        // called later.
        this(valid, projectSkipped, logError, errorText, (String)null);
        this.m_keyArgs = keyArgs;
    }
    
    public boolean isChecksumValid() {
        return m_checksumValid;
    }

    public void setProjectName(String projectName) {
        m_projectName = projectName;
    }

    public boolean isValid() {
        return m_valid;
    }

    /**
     * Builds a new LogMessage on each call. A project name takes precedence over key arguments, so
     * a status that has both reports only the name.
     */
    public LogMessage getErrorText() {
        if(m_projectName != null) {
            return new LogMessage(m_errorText, new String[] { m_projectName }, null);
        }
        else if(m_keyArgs != null) {
            return new LogMessage(m_errorText, m_keyArgs, null);
        }
        else {
            return new LogMessage(m_errorText);
        }
    }
    
    public boolean hasErrors() {
        // Builds the message twice. A key of only whitespace, such as the empty key of a success
        // status, counts as no error.
        return getErrorText() != null && getErrorText().m_key.trim().length() > 0;
    }

    public SummaryLogBuilder getLogBuilder() {
        return m_logBuilder;
    }

    public boolean shouldLogStatus() {
        return m_shouldLogStatus;
    }

    public boolean isProjectSkipped() {
        return m_projectSkipped;
    }

    public void setLogBuilder(SummaryLogBuilder logBuilder) {
        m_logBuilder = logBuilder;
    }
}
