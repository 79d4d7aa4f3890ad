/*
 * Holds a free-form job log: a job name, a log date, a flat list of key-value items and named
 * sections, each with its own item list and display settings. Sections are created on demand by
 * getSectionItems and kept in insertion order, and callers add entries straight into the lists the
 * getters return.
 */
package com.pelsavia.to.projectools;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GenericJobLogTO extends AbstractJobLogTO
{
    private String m_jobName;
    private String m_logDate;
    private List<Map.Entry<String, String>> m_items;
    private Map<String, SectionItems> m_sectionItems;

    public static class SectionItems
    {
        private List<Map.Entry<String, String>> m_items;
        /**
         * Starts at -1 until setDisplaySize is called; no code in this class acts on the value.
         */
        private int m_displaySize  = -1;
        private boolean m_collapsed = false;

        public SectionItems()
        {
            this.m_items = new LinkedList<>();
        }

        public int getDisplaySize() {
            return this.m_displaySize;
        }

        public void setDisplaySize(int displaySize) {
            this.m_displaySize = displaySize;
        }

        public boolean isCollapsed() {
            return this.m_collapsed;
        }

        public void setCollapsed(boolean collapsed) {
            this.m_collapsed = collapsed;
        }

        public List<Map.Entry<String, String>> getItems() {
            return this.m_items;
        }
    }

    public GenericJobLogTO() {
        this.m_items = new LinkedList<>();
        this.m_sectionItems = new LinkedHashMap<>();
    }

    public String getLogDate()
    {
        return this.m_logDate;
    }

    public void setLogDate(String logDate) {
        this.m_logDate = logDate;
    }

    public List<Map.Entry<String, String>> getItems() {
        return this.m_items;
    }

    public Map<String, SectionItems> getSections() {
        return this.m_sectionItems; }

    /**
     * Gets or creates: an unknown name adds a new empty section to the map, so even a read-only
     * lookup makes it appear in getSections(), after the sections already present.
     */
    public SectionItems getSectionItems(String section) {
        SectionItems items = this.m_sectionItems.get(section);
        if (items == null) {
            items = new SectionItems();
            this.m_sectionItems.put(section, items);
        }
        return items;
    }

    public String getJobName()
    {
        return this.m_jobName;
    }

    public void setJobName(String jobName) {
        this.m_jobName = jobName;
    }
}
