/*
 * Wraps a workteam discussion thread behind the collaboration thread interface, delegating each
 * call to the wrapped thread and turning workteam messages into CollaborationMessageImpl wrappers.
 * setBody and createMessage rethrow failures as PhoenixException. The other methods log failures
 * through SysServices and return null, 0 or a partial result instead. getMessageCount and
 * getLastReplyMessageAndTotalCount both add 1 to the size of getAllMessages, and the latest
 * message is chosen by scanning creation dates.
 */
package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.DiscussionThread;
import com.imanage.cms.api.workteam.Message;
import com.pelsavia.PhoenixException;
import com.pelsavia.collaboration.cal.CollaborationDiscussionThread;
import com.pelsavia.collaboration.cal.CollaborationMessage;
import com.pelsavia.collaboration.cal.CollaborationThreadMessage;
import com.pelsavia.infr.SysServicesFactory;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class CollaborationDiscussionThreadImpl extends CollaborationItemImpl implements
    CollaborationDiscussionThread
{
    /**
     * The wrapped thread, also passed to the superclass; every method here reads or writes through
     * it.
     */
    DiscussionThread discussionThread;
    
    protected CollaborationDiscussionThreadImpl(DiscussionThread discussionThread)
    {
        super(discussionThread);
        this.discussionThread = discussionThread;
    }

    public void setBody(String body)
            throws PhoenixException
    {
        try 
        {
            discussionThread.setBody(body);
        } 
        catch (Exception e) 
        {            
            throw new PhoenixException("CollaborationDiscussionThreadImpl:setBody",e);
        }
    }

    public String getBody()
    {
        try {
            // A missing body is reported as an empty string, so callers see null only when reading
            // the body fails.
            if (discussionThread.getBody()==null) return "";
            return discussionThread.getBody();
        } 
        catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }
        
        return null;
    }

    public CollaborationThreadMessage createMessage()
            throws PhoenixException
    {        
        try {
            Message newMessage = discussionThread.createMessage();
            // Marks the new message to inherit its security policy before it is wrapped and
            // returned.
            newMessage.setIsSecurityPolicyInherited(true);
            return new CollaborationMessageImpl(newMessage);            
        } catch (Exception e) {
            throw new PhoenixException("CollaborationDiscussionThreadImpl:createMessage",e);
        }        
    }

    public Collection getAllMessages()
    {        
        try {
            // Returns the raw workteam collection, unlike getAllReplyMessages, which wraps each
            // element.
            return discussionThread.getAllMessages();
        } catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }        
        return null;
    }

    public Collection<CollaborationMessage>  getAllReplyMessages()
    {
        try 
        {
            List<CollaborationMessage> localResult = new Vector<CollaborationMessage>();
            CollaborationMessage toReturn = null;

            Collection result = discussionThread.getAllReplyMessages();
            // A null collection yields an empty list; null is returned only when the thread call
            // or a wrap throws.
            if (result != null) {
                for(Message obj: (Collection<Message>) result)
                {
                 localResult.add(new CollaborationMessageImpl(obj));
                }         
            }
            return localResult;            
        } 
        catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }
        
        return null;
    }

    public Date getCreatedDate()
    {
        try 
        {
            return discussionThread.getCreatedDate();
        }
        catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }
        
        return null;
    }

    public CollaborationThreadMessage getLastReplyMessage()
    {        
        try {
            CollaborationThreadMessage toReturn = null;
            
            Collection messages = discussionThread.getAllMessages();
            Date lastDate = null;
            Message lastMessage = null;
            for(Iterator messageIterator = messages.iterator(); messageIterator.hasNext(); )
            {
                Message myMessage = (Message) messageIterator.next();
                Date currentDate = myMessage.getCreatedDate();
                // Keeps the first message with the latest creation date, because after() is strict
                // and an equal date does not replace it. Example: dates 10:00, 10:05, 10:05 select
                // the second message.
                if(lastDate == null || currentDate.after(lastDate))
                {
                    lastMessage = myMessage;
                    lastDate = currentDate;
                }            
            }
            // An empty message collection leaves lastMessage null.
            if (lastMessage == null) return null;
            return new CollaborationMessageImpl(lastMessage);
        } catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }
        
        return null;        
    }

    public String getModifiedByName()
    {
        try {
            // Uses the modifier's full name, whereas getOwnerName returns only the owner's first
            // name.
            return discussionThread.getModifiedBy().getFullName();
        } catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }
        
        return null;        
    }

    public Date getLastModifiedDate()
    {
        try {
            return discussionThread.getModifiedDate();
        } catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }
        
        return null;        
    }

    public int getMessageCount()
    {
        try {
            Collection messages = discussionThread.getAllMessages();
            // Adds 1 to the size of the message collection, so three messages give 4; a failure
            // gives 0.
            return messages.size()+1;
        } catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }
        
        return 0;
        
    }

    public int getReplyMessageCount()
    {
        try {
            Collection messages = discussionThread.getAllReplyMessages();
            // Counts reply messages only, with no 1 added.
            return messages.size();
        } catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);   
        }        
        return 0;
    }

    public String getOwnerName()
    {
        try 
        {
            // A null owner returns null without logging anything.
            if (discussionThread.getOwner()==null) return null;
            return discussionThread.getOwner().getFirstName();
        } 
        catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }
        
        return null;        
    }

    public void deleteAllReplyMessages()
    {
        try 
        {
            CollaborationMessageImpl myMessage = null;
            Collection messages = discussionThread.getAllReplyMessages();
            for(Iterator messageIterator = messages.iterator(); messageIterator.hasNext(); )
            {
                Message messageToDelete = (Message) messageIterator.next();
                myMessage = new CollaborationMessageImpl(messageToDelete);
                // Each reply is wrapped so that prepareForDelete runs before the thread deletes
                // it. A failure on any reply is logged and ends the loop, leaving later replies in
                // place.
                myMessage.prepareForDelete();
                discussionThread.deleteMessage(messageToDelete);
            }
        } catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }        
    }

    public String getPVPKValue() {
        try 
        {
            // Reads the extended property EXT::pvpkid. If the stored value is not a String, the
            // cast fails, the failure is logged and null is returned.
            return (String)discussionThread.getPropertyValue("EXT::pvpkid");
        } catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }        
        return null;
    }

    @Override
    public Map<String, Object> getLastReplyMessageAndTotalCount() throws PhoenixException
    {
        // The map is created before the try, so a failure still returns it, possibly with fewer
        // entries.
        Map<String,Object>  returnMap = new HashMap<String, Object>();        
        
        try {
            CollaborationThreadMessage toReturn = null;
            
            Collection messages = discussionThread.getAllMessages();
            Date lastDate = null;
            Message lastMessage = null;
            for(Iterator messageIterator = messages.iterator(); messageIterator.hasNext(); ){
                Message myMessageI = (Message) messageIterator.next();
                Date currentDate = myMessageI.getCreatedDate();
                if(lastDate == null || currentDate.after(lastDate))
                {
                    lastMessage = myMessageI;
                    lastDate = currentDate;
                }            
            }              
            // Stores the wrapped latest message (null when there are none) under lastreplymessage,
            // and the message count plus 1 under totalmessagecount. This gives the results of
            // getLastReplyMessage and getMessageCount from a single getAllMessages call.
            returnMap.put("lastreplymessage", lastMessage != null ? new CollaborationMessageImpl(lastMessage) : null);            
            returnMap.put("totalmessagecount", messages.size()+1);            
        } catch (Exception e) {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }
        
        return returnMap;
    }
    
}
