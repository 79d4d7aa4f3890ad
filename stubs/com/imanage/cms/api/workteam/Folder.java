// Stand-in for com.imanage.cms.api.workteam.Folder (iManage WorkSite WorkTeam API): a folder of documents and folders.
package com.imanage.cms.api.workteam;

import com.imanage.cms.exceptions.workteam.WorkteamException;

public class Folder extends Container {
    public Folder createFolder() throws WorkteamException {
        return add(new Folder());
    }

    public Document createDocument() throws WorkteamException {
        return add(new Document());
    }
    public void deleteDocument(Document document) throws WorkteamException {
        deleteChild(document);
    }

    /** Moves the item from its folder into this one. */
    public void moveChild(Item item) throws WorkteamException {
        if (item.getParent() != null) {
            item.getParent().children().remove(item);
        }
        add(item);
    }
}
