/*
 * Collects one job's log as a job name, a date string, a flat ordered list of key-value entries
 * and named sections, each section with its own entry list and display settings.
 * getOrCreateSection adds a section the first time a name is asked for and returns that same
 * object afterwards, and because the getters hand out the live collections, callers fill entries
 * in place.
 */
package com.pelsavia.report;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class JobLog2 extends ReportBase {
    private String jobName;
    private String logDate;
    private List<Map.Entry<String, String>> entries = new LinkedList<>();
    /**
     * Insertion-ordered, so iterating getSections yields sections in the order they were first
     * created, and a name used twice maps to one section.
     */
    private Map<String, LogSection> sections = new LinkedHashMap<>();

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public List<Map.Entry<String, String>> getEntries() {
        return entries;
    }

    public Map<String, LogSection> getSections() {
        return sections;
    }

    /**
     * On a miss it stores a new empty section under the name before returning it, so later calls
     * with the same name get that same object and see its entries.
     */
    public LogSection getOrCreateSection(String section)
    {
        LogSection items= sections.get(section);
        if ( items == null)
        {
            items= new LogSection();
            sections.put(section,items);
        }
        return items;
    }

    /**
     * One named block of the log: its own ordered entries plus a display size and a collapsed
     * flag, plain values that nothing here uses to filter or trim the entries.
     */
    public static class LogSection {
        private List<Map.Entry<String, String>> entries = new LinkedList<>();
        /**
         * Reads -1 until setDisplaySize is called; no range check is applied.
         */
        private int displaySize = -1;
        private boolean collapsed = false;
        public int getDisplaySize() {
            return displaySize;
        }

        public void setDisplaySize(int displaySize) {
            this.displaySize = displaySize;
        }

        public boolean isCollapsed() {
            return collapsed;
        }

        public void setCollapsed(boolean collapsed) {
            this.collapsed = collapsed;
        }

        public List<Map.Entry<String, String>> getEntries() {
            return entries;
        }
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName  = jobName;
    }
}
