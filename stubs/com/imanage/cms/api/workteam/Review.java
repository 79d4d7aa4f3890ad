// Stand-in for com.imanage.cms.api.workteam.Review (iManage WorkSite WorkTeam API): a review of a document.
package com.imanage.cms.api.workteam;

public class Review extends Item {
}
