/*
 * Folder variant of the CRTO transfer object: getType reports Folder, and it adds a
 * caller-supplied child count and a selectable flag, both plain stored values.
 */
package com.pelsavia.infr.srvcs.cr;

import java.io.Serializable;

public class CRFolderTO extends CRTO implements Serializable {
    
    private static final long serialVersionUID = 7154322632393596548L;

    private int m_numChildren;
    private boolean m_isSelectable;

    /**
     * Fixed for every folder, whatever the setters hold.
     */
    public CRType getType() {
        return CRType.Folder;
    }
    
    // stored as given, not checked against the actual number of children
    public void setLazyNumChildren(int numChildren) {
        m_numChildren = numChildren;
    }
    
    public int getLazyNumChildren() {
        return m_numChildren;
    }

    public boolean isFolderSelectable() {
        return m_isSelectable;
    }

    public void setFolderSelectable(boolean selectable) {
        m_isSelectable = selectable;
    }
}
