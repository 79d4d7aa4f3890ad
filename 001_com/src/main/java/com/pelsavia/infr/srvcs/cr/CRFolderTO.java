/*
 * Folder transfer object built on CRTO that always reports the type Folder and carries a child
 * count and a selectable flag.
 */
package com.pelsavia.infr.srvcs.cr;

import java.io.Serializable;

public class CRFolderTO extends CRTO implements Serializable {
    

    private static final long serialVersionUID = 7154322632393596548L;

    /**
     * Only stores the count a caller sets; nothing here counts children.
     */
    private int lazyNumChildren;
    /**
     * Starts as false here, while CRFolder's flag starts as true.
     */
    private boolean folderSelectable;
    
    public CRFolderTO() {
        super(); 
    }

    @Override
    public CRType getType() {
        return CRType.Folder;
    }

    public void setLazyNumChildren(int numChildren) {
        lazyNumChildren = numChildren;
    }

    public int getLazyNumChildren() {
        return lazyNumChildren;
    }

    public boolean isFolderSelectable() {
        return folderSelectable;
    }

    public void setFolderSelectable(boolean selectable) {
        this.folderSelectable = selectable;
    }

}
