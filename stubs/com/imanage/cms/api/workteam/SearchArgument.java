// Stand-in for com.imanage.cms.api.workteam.SearchArgument (iManage WorkSite WorkTeam API): a search condition (PROPERTY=VALUE, with NULL for no value) and the kinds of items to return.
package com.imanage.cms.api.workteam;

public class SearchArgument {
    private String m_condition;

    public void setProfileCondition(String condition) {
        m_condition = condition;
    }

    /** True if the item's property has the value the condition names (no condition: all). */
    boolean matches(Item item) {
        if (m_condition == null || m_condition.trim().isEmpty()) {
            return true;
        }
        int eq = m_condition.indexOf('=');
        if (eq < 0) {
            return false;
        }
        String property = m_condition.substring(0, eq).trim();
        String value = m_condition.substring(eq + 1).trim();
        if (value.length() > 1 && (value.startsWith("'") || value.startsWith("\"")) && value.endsWith(value.substring(0, 1))) {
            value = value.substring(1, value.length() - 1);
        }
        Object actual = item.getPropertyValue(property);
        if ("NULL".equalsIgnoreCase(value)) {
            return actual == null;
        }
        return actual != null && value.equals(actual.toString());
    }

    /** Names the kind of item a search returns and the properties it reads. */
    public static class SearchReturnedItem {
        private final Class<?> m_kind;
        private final String[] m_properties;

        public SearchReturnedItem(Class<?> kind, String[] properties) {
            m_kind = kind;
            m_properties = properties;
        }

        Class<?> getKind() {
            return m_kind;
        }
    }
}
