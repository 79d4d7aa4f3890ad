package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.UCRFolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Folder content that keeps its own attributes in a per-instance map.
 */
public class CRFolder extends UCRFolder implements CRContent {

    private static final long serialVersionUID = -3579313993396766110L;

    /** properties of this folder */
    private Map<String, String> properties = new HashMap<String, String>(); 

    /** the user who created the folder */
    private String author;

    /** whether the folder may be chosen as a target */
    private boolean folderSelectable = true;
    
    public CRFolder() {
        super();
    }

    @Override
    public Map<String, String> getProperties() {
        return this.properties;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public boolean isFolderSelectable() {
        return folderSelectable;
    }

    public void setFolderSelectable(boolean folderSelectable) {
        this.folderSelectable = folderSelectable;
    }
}
