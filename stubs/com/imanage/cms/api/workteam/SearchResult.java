// Stand-in for com.imanage.cms.api.workteam.SearchResult (iManage WorkSite WorkTeam API): one hit of a search.
package com.imanage.cms.api.workteam;

public class SearchResult {
    private final Item m_item;

    SearchResult(Item item) {
        m_item = item;
    }

    public Item getItem() {
        return m_item;
    }
}
