// Stand-in for com.imanage.cms.api.workteam.DiscussionThread (iManage WorkSite WorkTeam API): a discussion: a body and its messages (the first one opens it, the rest are replies).
package com.imanage.cms.api.workteam;

import com.imanage.cms.exceptions.workteam.WorkteamException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DiscussionThread extends Container {
    private String m_body;

    public String getBody() {
        return m_body;
    }

    public void setBody(String body) {
        m_body = body;
    }

    public Message createMessage() throws WorkteamException {
        return add(new Message());
    }

    public void deleteMessage(Message message) throws WorkteamException {
        deleteChild(message);
    }

    public Collection getAllMessages() throws WorkteamException {
        return getAllChildren(Message.class);
    }

    public Collection getAllReplyMessages() throws WorkteamException {
        List<Object> l = new ArrayList<Object>(getAllMessages());
        return l.isEmpty() ? l : l.subList(1, l.size());
    }
}
