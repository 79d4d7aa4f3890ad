/*
 * Holds a user's grid settings: column names parsed from a semicolon-separated string, and a flag
 * for summary display.
 */
package com.pelsavia.to.treetable.data;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class RPUserSettings {
    
    private List<String> m_selectedColumns;
    private boolean m_summaryEnabled;
    
    public RPUserSettings() {
        m_selectedColumns = new ArrayList<String>();
    }
    
    public void setSelectedColumns(String columns) {
        // Tokens are appended to the existing list rather than replacing it, and empty tokens are
        // skipped, so "a;;b" adds a and b.
        StringTokenizer st = new StringTokenizer(columns, ";");
        while (st.hasMoreElements()) {
            m_selectedColumns.add(st.nextToken());
        }
    }
    
    public List<String> getSelectedColumnList() {
        // Returns the field itself, so changes made by callers change these settings.
        return m_selectedColumns;
    }
    
    public boolean isSummaryEnabled() {
        return m_summaryEnabled;        
    }
    
    public void setSummaryEnabled(boolean summaryEnabled) {
        m_summaryEnabled = summaryEnabled;
    }
    
}
