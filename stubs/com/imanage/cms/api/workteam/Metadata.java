// Stand-in for com.imanage.cms.api.workteam.Metadata (iManage WorkSite WorkTeam API): a metadata record of a library (named properties).
package com.imanage.cms.api.workteam;

public class Metadata extends Item {
}
