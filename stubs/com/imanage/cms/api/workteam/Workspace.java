// Stand-in for com.imanage.cms.api.workteam.Workspace (iManage WorkSite WorkTeam API): a workspace: a container with a review list that can be searched.
package com.imanage.cms.api.workteam;

import com.imanage.cms.exceptions.workteam.WorkteamException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Workspace extends Container {
    private ReviewList m_reviewList;

    public ReviewList getReviewList() throws WorkteamException {
        if (m_reviewList == null) {
            m_reviewList = add(new ReviewList());
        }
        return m_reviewList;
    }

    public Folder createFolder() throws WorkteamException {
        return add(new Folder());
    }
    /** SearchResults for the items below the search parent (or this workspace) that match. */
    public Collection search(WorkspaceSearchArgument argument) throws WorkteamException {
        List<SearchResult> found = new ArrayList<SearchResult>();
        Container root = argument.getSearchParent() != null ? argument.getSearchParent() : this;
        collect(root, argument, found);
        return found;
    }

    private static void collect(Container c, WorkspaceSearchArgument a, List<SearchResult> found) {
        for (Item i : c.children()) {
            if (a.getItemsToReturn() > 0 && found.size() >= a.getItemsToReturn()) {
                return;
            }
            if (a.returns(i) && a.matches(i)) {
                found.add(new SearchResult(i));
            }
            if (i instanceof Container) {
                collect((Container) i, a, found);
            }
        }
    }
}
