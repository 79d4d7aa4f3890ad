// Stand-in for com.imanage.cms.api.workteam.ReviewList (iManage WorkSite WorkTeam API): the reviews of a workspace.
package com.imanage.cms.api.workteam;

public class ReviewList extends Container {
}
