package com.pelsavia.guisupport.projects;

import com.pelsavia.guisupport.projects.data.CopyProjectOptions;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holder class for project copy settings.
 */
public class CopyProjectSettings {

    /**
     * LinkedHashMap keeps the enum's declaration order, which fixes the position of each digit in
     * the options string.
     */
    private final Map<String, Boolean> m_copyProjectOptions = new LinkedHashMap<String, Boolean>();
    private final Set<String> m_baselineIds = new HashSet<String>();

    /**
     * Constructor.
     */
    public CopyProjectSettings() {
        populateMapWithDefaults();
    }

    private final void populateMapWithDefaults() {
        for (CopyProjectOptions option : CopyProjectOptions.values()) {
            m_copyProjectOptions.put(option.getKey(), option.getDefaultValue());
        }
    }

    /**
     * Update selected option in map
     * 
     * @param option {@link String} option key, see enum {@link CopyProjectOptions} for possible values
     * @param value {@link Boolean} whether to select option or not.
     */
    public void updateOption(String option, boolean value) {
        // Unknown keys are ignored. This keeps the map at exactly the enum's options, so the
        // options string length never changes.
        if (m_copyProjectOptions.containsKey(option)) {
            m_copyProjectOptions.put(option, value);
        }
    }

    /**
     * Add a baseline id to copy set
     * 
     */
    public void addBaseline(String id) {
        m_baselineIds.add(id);
    }

    /**
     * Clears all selections.
     */
    public void resetOptions() {
        // Clearing first, then repopulating, restores the defaults for any options changed through
        // updateOption.
        m_copyProjectOptions.clear();
        m_baselineIds.clear();
        populateMapWithDefaults();
    }

    /**
     * @return the selected baseline ids.
     */
    public Set<String> getBaselineIds() {
        // This is a read-only view, so later adds and resets show through it.
        return Collections.unmodifiableSet(m_baselineIds);
    }

    /**
     * Returns the copy options as a bit pattern string, one digit ("1" or "0") per option in the order of the
     * CopyProjectOptions enum. The activity summaries digit follows the assignment summaries option and the create
     * template digit follows the given flag.
     * 
     * @return String
     */
    public String getCopyOptionsString(final boolean createTemplate) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Boolean> entry : m_copyProjectOptions.entrySet()) {
            boolean value;
            // Example: with ASSIGNMENT_SUMMARIES true, the ACTIVITY_SUMMARIES digit is "1"
            // whatever its own stored value is.
            if (entry.getKey().equals(CopyProjectOptions.ACTIVITY_SUMMARIES.getKey())) {
                value = m_copyProjectOptions.get(CopyProjectOptions.ASSIGNMENT_SUMMARIES.getKey());
            } else if (entry.getKey().equals(CopyProjectOptions.CREATE_TEMPLATE.getKey())) {
                value = createTemplate;
            } else {
                value = entry.getValue();
            }
            sb.append(value ? "1" : "0");
        }
        return sb.toString();
    }
}
