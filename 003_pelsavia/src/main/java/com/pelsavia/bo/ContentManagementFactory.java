package com.pelsavia.bo;

/**
 * This class is a Factory for {@link ContentManagement} objects. It allows other
 * classes to roll their own implementation of {@link ContentManagement}.
 */
public class ContentManagementFactory {
    /**
     * This is package-private and starts as DBContentManagement. setClass swaps it for every later
     * getContentManagement call.
     */
    static ContentManagement m_cm = new DBContentManagement();

    private ContentManagementFactory() {
    }

    public static void setClass(ContentManagement cm) {
        m_cm = cm;
    }

    public static ContentManagement getContentManagement() {
        return m_cm;
    }

}
