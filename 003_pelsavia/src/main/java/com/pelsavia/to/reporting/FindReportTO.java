package com.pelsavia.to.reporting;

import java.io.Serializable;
import java.util.Set;

/**
 * Immutable after construction: all three fields are final and there are no setters. The set is
 * held by reference, not copied.
 */
public class FindReportTO implements Serializable
{
    private static final long serialVersionUID = 6640392035544380030L;

    private final Set<String> m_loadedFolders;

    private final String m_seachString;

    private final boolean m_matchCase;

    /**
     * Later changes the caller makes to loadedFolders show through getFoldersToIgnore.
     */
    public FindReportTO(Set<String> loadedFolders, String searchString, boolean matchCase) {
        this.m_loadedFolders = loadedFolders;
        this.m_seachString = searchString;
        this.m_matchCase = matchCase;
    }

    /**
     * @return Returns the seachString.
     */
    public String getSearchString()
    {
        return m_seachString;
    }

    /**
     * @return Returns the matchCase.
     */
    public boolean isMatchCase()
    {
        return m_matchCase;
    }

    /**
     * @return Returns the loadedFolders to ignore. It is a Set of folder ids.
     */
    public Set<String> getFoldersToIgnore()
    {
        return m_loadedFolders;
    }
}
