// Stand-in for com.imanage.cms.api.workteam.WorkspaceSearchArgument (iManage WorkSite WorkTeam API): a search inside a workspace: parent folder, kinds of items and how many to return.
package com.imanage.cms.api.workteam;

public class WorkspaceSearchArgument extends SearchArgument {
    private Folder m_searchParent;
    private SearchReturnedItem[] m_returnedItems;
    private int m_itemsToReturn;

    public void setSearchParent(Folder parent) {
        m_searchParent = parent;
    }

    Folder getSearchParent() {
        return m_searchParent;
    }

    public void setReturnedItems(SearchReturnedItem[] items) {
        m_returnedItems = items;
    }

    public void setItemsToReturn(int count) {
        m_itemsToReturn = count;
    }

    int getItemsToReturn() {
        return m_itemsToReturn;
    }

    boolean returns(Item item) {
        if (m_returnedItems == null || m_returnedItems.length == 0) {
            return true;
        }
        for (SearchReturnedItem r : m_returnedItems) {
            if (r.getKind().isInstance(item)) {
                return true;
            }
        }
        return false;
    }
}
