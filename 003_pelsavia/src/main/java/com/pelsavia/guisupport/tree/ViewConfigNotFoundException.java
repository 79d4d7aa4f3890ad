/*
 * TreeException raised for a view with no configuration. It builds its message from the view name
 * and keeps that name for callers to read back.
 */
package com.pelsavia.guisupport.tree;

/**
 * Exception thrown when the view configuration is not found
 *
 */
public class ViewConfigNotFoundException extends TreeException
{
    private static final long serialVersionUID = -1235010325872425314L;

    private String m_viewConfigName;
    
    public ViewConfigNotFoundException(String viewName)
    {
        super( getMessageFromViewName(viewName));
        m_viewConfigName = viewName;
    }

    /**
     * This helper is static because it runs inside the super(...) argument, before the instance
     * exists.
     */
    private static String getMessageFromViewName(String viewName)
    {
        return "The configuration for the view " + viewName + " was not found";
    }
    
    /**
     * @return the viewConfigName
     */
    public String getViewConfigName()
    {
        return m_viewConfigName;
    }

}
