// Stand-in for com.imanage.cms.api.workteam.Message (iManage WorkSite WorkTeam API): a message of a discussion thread.
package com.imanage.cms.api.workteam;

public class Message extends Item {
}
