/*
 * Holds a job log for display: a job name and log date, a flat list of key/value entries, and
 * named sections. Each section has its own entry list plus display hints. Sections live in a
 * LinkedHashMap, so they come back in the order they were first created. Getters return the live
 * collections, so callers add entries by changing the returned lists.
 */
package com.pelsavia.report;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LogReport extends ReportBase {

    private String jobName;
    private String logDate;
    /**
     * Each Map.Entry serves as one key/value row; LinkedList keeps rows in insertion order and
     * allows duplicate keys.
     */
    private List<Map.Entry<String, String>> entries = new LinkedList<Map.Entry<String, String>>();
    private Map<String, Section> sections = new LinkedHashMap<String, Section>();
    
    public String getLogDate () {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public List<Map.Entry<String, String>> getEntries() {
        return entries;
    }

    public Map<String, Section> getSections() {
        return sections;
    }
    
    /**
     * Looks up the section by name and, on a miss, creates, stores and returns an empty one.
     * Asking for "Errors", "Summary", then "Errors" again leaves two sections in that order, and
     * the third call returns the first Section.
     */
    public Section getOrCreateSection(String section) {
        Section items = sections.get(section);
        if (items == null) {
            items = new Section();
            sections.put(section, items);
        }
        
        return items;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public static class Section {
        private List<Map.Entry<String, String>> entries = new LinkedList<Map.Entry<String, String>>();
        /**
         * Holds -1 until setDisplaySize is called; collapsed starts false.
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
}
