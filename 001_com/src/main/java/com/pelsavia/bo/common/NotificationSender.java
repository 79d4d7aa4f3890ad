/*
 * Base for email notifications. The caller sets Adding, Url and, if needed, ProjectWbsId, then
 * calls send, which validates those settings and hands this sender to the request manager.
 * sendNotificationsServerSide then checks the global options and the subclass's isEnabled. It
 * loads recipients and content from the subclass, appends the link, resolves a From address and
 * queues the mail through the system facade. Subclasses supply the three abstract hooks and can
 * use the helpers: assignment user ids, a lazily cached project/WBS record, and RecipientList,
 * which gathers address-to-name pairs from user or OBS filters.
 */
package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remotable.qproxy.NotificationSupport;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserObs;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

public abstract class NotificationSender implements Serializable
{
	private static final long serialVersionUID = 6759821800074349171L;

	/**
	 * Used for every DAO load and localized string, and as the source of the current user id.
	 */
	protected PSessionCommands m_psession;

    /*
     * request-caching fields
     */
	/** Adding*/
	private Boolean m_isAdd;
	/** ProjectWbsId*/
	private String m_projWbsId;
	private final ObjectId m_currentUserId;

	/** Cached projwbs BO*/
	private Projwbs m_projwbs;

	/** Url*/
	private String m_strUrl;

	protected NotificationSender(PSessionCommands psession)
	{
		m_psession = psession;
		
        // The user id is read once here; later From lookups use this snapshot.
        m_currentUserId = new ObjectId(m_psession.getUserId());
	}

	@Override
	public String toString()
	{
		return (new StringBuilder())
		.append("Adding=").append(m_isAdd)
		.append("\nProjectWbsId=").append(m_projWbsId)
		.append("\nCurrentUserId=").append(m_currentUserId)
		.append("\nProjwbs=").append(m_projwbs)
		.append("\nUrl=").append(m_strUrl)
		.toString();
	}

	protected void validate() throws PhoenixException
	{
		// Only Adding and Url are required up front; ProjectWbsId is checked lazily in getProjwbs.
		// An empty Url passes this check, and the link is then simply left out of the body.
		if (m_isAdd == null)
			throw new PhoenixException("parameter 'Adding' not set");

		else if (m_strUrl == null)
			throw new PhoenixException("parameter 'Url' not set");
	}

	/**
	 * Lets each subclass opt out once the global option checks have passed.
	 */
	protected abstract boolean isEnabled(NotificationOptions no);

	/**
	 * @return Something, never null.
	 *
	 * Must still validate for not empty.
	 */
	protected abstract RecipientList loadRecipientList()
		throws PhoenixException;

	/**
	 * @return Something, never null
	 */
	protected abstract Message createContent() throws PhoenixException;

	/**
	 * Convenience method
	 */
	public void send(PRequest req) throws PhoenixException
	{
		// Runs before dispatch, so missing parameters raise an exception on the caller's side.
		validate();//first!
		
		ReqMgrFactory.getReqMgr().sendNotifications(req, this);
	}

	public void sendNotificationsServerSide()
		throws PhoenixException
	{
		NotificationOptions no = null;

		no = NotificationSupport.getNotificationOptions();

		// If any of the three checks fails, the method returns silently before any recipients are
		// loaded.
		if (no.getIsValid() == false || 
				no.notificationsEnabled() == false || 
				isEnabled(no) == false)
			return;

		final RecipientList recipientList = loadRecipientList();

		// Returning here means createContent is never called for an empty audience.
		if (recipientList.isEmpty())
		{
			return;
		}

        final Message message = createContent();

        // Appends a blank line, the localized intro followed by ": ", another blank line, and then
        // the Url.
        if (null != m_strUrl && m_strUrl.length() > 0)
		{ // add the url to body of message
			message.addBodyLn("");
			message.addBodyLn(m_psession.getStringLocalizer().getLocalString("txt.mailnotifylinkintro") + ": ");
			message.addBodyLn("");
			message.addBodyLn(m_strUrl);
		}

		// The From address is resolved last; an empty result drops the notification without an
		// error.
		final String from = loadFromUser(no);
		if (StrUtil.isEmpty(from))
			return;

		sendMessage(from, message, recipientList);
	}

    private void sendMessage(String strFrom, Message message,
            RecipientList recipientList)
            throws PhoenixException
	{
        // The recipients go to the facade as one comma-separated string built by RecipientList.
        SystemFacadeFactory.getSystemFacade().addMessage(strFrom,
                recipientList.getInternetAddressesAsString(),
                null, null, message.getSubject(), 
                message.getBody());
	}

	/**
	 * Set the Adding property
	 */
	public void setAdding(boolean adding)
	{
		m_isAdd = adding;
	}

	protected boolean isAdding()
	{
		// Unboxes m_isAdd, so it must be set via setAdding first; validate enforces that on the
		// send path.
		return m_isAdd;
	}

	/**
	 * Set the Url property
	 */
	public void setUrl(String url)
	{
		m_strUrl = url;
	}

	/** 
	 * Get the user ids that match assignments to the given activity
	 * @param activityId ID of activity to find assignments for
	 * @return collection of user ids for activity assignments.
	 */
	protected Collection<String> getActivityAssignmentUserIds(String activityId)
		throws PhoenixException
	{
		// Builds the filter as "ActivityId=" followed by the id. For example, id 42 gives
		// "ActivityId=42".
		return getAssignmentUserIds("ActivityId=" + activityId);
	}

	/**
	 * Get the user ids that match assignments and primary resources as defined by the given filter
	 */
	private Collection<String> getAssignmentUserIds(String filter) 
		throws PhoenixException
	{
		// The HashSet collapses a user who appears both as an assignee and as the primary resource
		// into one entry.
		Collection<String> resourceUserIds = new HashSet<String>();
		
		// Only fetch distinctly
		final PRequestOptions options = new PRequestOptions(
					PRequestOptionItem.DISTINCT,	Boolean.TRUE);
		
		// Get the Assignment BOs that match the given filter.
		final Assignment [] aAssignment = 
			(Assignment[])ClientDAOFactory.getInstance().getDAO(Assignment.class).load(m_psession,
					AssignmentDef.FLD_UserId, filter, options);
		
		resourceUserIds =
			extractValues(aAssignment, AssignmentDef.FLD_UserId, resourceUserIds);
		
		// Add the primary resource users of the matching activities.
		final Activity [] aActivity = 
			(Activity[])ClientDAOFactory.getInstance().getDAO(Activity.class).load(m_psession,
					ActivityDef.FLD_PrimaryResourceUserId, filter, options);
		
		// The same filter is applied to activities, adding their primary resource users to the set
		// already filled from assignments.
		return extractValues(aActivity, ActivityDef.FLD_PrimaryResourceUserId,
				resourceUserIds);
	}

	/**
	 * Set the ProjectWbsId property
	 */
	public void setProjectWbsId(String id)
	{
		m_projWbsId = id;
	}

	/**
	 * Lists the fields getProjwbs loads. getProjectNameBodyLine reads ShortName and Name, so an
	 * override must keep both.
	 */
	protected String getProjwbsFields()
	{
		return "ShortName,Name";
	}

	/**
	 * Adds each non-empty value of the field to the given collection and returns that same
	 * collection. A null array leaves the collection unchanged.
	 */
	protected Collection<String> extractValues(BusinessObject[] bo,
			String strFieldName, Collection<String> collection)
		throws PhoenixException
	{
		if(bo == null)
			return collection;

		String value;
		for(BusinessObject element : bo)
		{
			value = element.getValue(strFieldName);
			if (!StrUtil.isEmpty(value))
				collection.add(value);
		}

		return collection;
	}

    /**
     * @return non-null Projwbs
     */
	protected Projwbs getProjwbs() throws PhoenixException
	{
		// Loaded at most once per sender; calling setProjectWbsId after the first load does not
		// replace the cached record.
		if (m_projwbs == null)
		{
			if (m_projWbsId == null)
				throw new PhoenixException("parameter 'ProjectWbsId' not set");

			final String fields = getProjwbsFields();
			
			m_projwbs =  (Projwbs)ClientDAOFactory.getInstance().getDAO(Projwbs.class)
				.load(m_psession, fields, ObjectId.fromString(m_projWbsId));
			
			ClientDAOFactory.getInstance().getDAO(Projwbs.class)
				.validate(m_projwbs);
		}

		return m_projwbs;
	}

	protected String getProjectNameBodyLine() throws PhoenixException
	{
 		// Produces the localized label, ": ", the short name, then the name in parentheses. For
 		// example: "<label>: P100 (Main Plant)".
 		final Projwbs projwbs = getProjwbs();

 		return m_psession.getStringLocalizer().getLocalString("txt.mailnotifybodyprojectname") 
 			+ ": " + 
 			projwbs.getValue(ProjwbsDef.FLD_ShortName) + " (" +
 			projwbs.getValue(ProjwbsDef.FLD_Name) + ")";
	}

    static boolean validateEmailAddress(String address)
    {
        if (address == null)
        	return false;
        
        try
        {
        	new InternetAddress(address);
        }
        catch (AddressException e)
        {
        	return false;
        }

        final StringTokenizer st = new StringTokenizer(address, "@");
        return st.countTokens() == 2;
    }

	/**
	 * The notification options and the user to email the notification
	 * 
	 * @param notificationConfiguration
	 * @return A hopefully valid From address
	 */
	private String loadFromUser(NotificationOptions notificationConfiguration)
			throws PhoenixException
	{
		// Is a fixed From address configured for all notifications?
		if (notificationConfiguration.getNotificationsFromEmailOverride())
		{
			// The configured address is returned as-is, without the validation applied to user
			// addresses.
			return notificationConfiguration.getNotificationsFromEmail();
		}
		else
		{
			// Get it from the user
			final User user = (User)ClientDAOFactory.getInstance().getDAO(User.class).load(m_psession,
					"ActualName,EmailAddress", m_currentUserId);
			ClientDAOFactory.getInstance().getDAO(User.class).validate(user);
			String emailAddress = user.getValue(UserDef.FLD_EmailAddress);
			// A missing or invalid user address falls back to the configured From address.
			if(!validateEmailAddress(emailAddress))
				return notificationConfiguration.getNotificationsFromEmail();

			String actualName = user.getValue(UserDef.FLD_ActualName);
			String quotedName = "";
			if (actualName != null && actualName.length() > 0)
				quotedName = "\"" + actualName + "\" ";// Enwrap name
			// in quotes

			return quotedName + "<" + emailAddress + ">";
		}
	}

	/**
	 * A message is represented by a subject (title) and a body. It's a
	 * collection of related info.
	 */
	public static class Message
	{
		private String m_strSubject;

		private final StringBuilder m_sbBody = new StringBuilder(200);

		public void setSubject(String s)
		{
			m_strSubject = s;
		}

		public String getSubject()
		{
			return m_strSubject;
		}

		public String getBody()
		{
			return m_sbBody.toString();
		}

		public void addBodyLn(String line)
		{
			// Every line, including the last one, ends with '\n'.
			m_sbBody.append(line);
			m_sbBody.append('\n');
		}

		@Override
		public String toString()
		{
			return (new StringBuilder())
					.append("[NotificationSender.Message]")
					.append("[Subject]").append(getSubject())
					.append("[/Subject]").append("[Body]").append(getBody())
					.append("[/Body]").append("[/NotificationSender.Message]")
					.toString();
		}
	}

	/**
	 * A set of addresses and user names to email the notification to.
	 */
	public class RecipientList
	{
		/**
		 * Keys are email addresses and values are display names, so each address appears once.
		 */
		private final Map<String, String> m_map = new HashMap<String, String>();

		public boolean isEmpty()
		{
			return m_map.isEmpty();
		}

		/**
		 * Loads users matching the filter. Users with no address or an invalid address are logged
		 * as warnings and skipped rather than failing the whole list.
		 */
		public void addFromUserFilter(String filter) throws PhoenixException
		{
			if (filter == null || filter.length() == 0)
				throw new PhoenixException("empty filter argument");

			final User[] users = (User[])ClientDAOFactory.getInstance().getDAO(User.class).
					load(m_psession, "UserName,ActualName,EmailAddress", filter);
			if(users == null)
				return;

			for (int x = 0; x < users.length; x++)
			{
				String emailAddress = users[x].getValue(UserDef.FLD_EmailAddress);
				if (emailAddress == null || emailAddress.length() <= 0)
				{
					LogFactory.getLogger(RecipientList.class).warn(
							"No email address found for user: "
								+ users[x].getValue(UserDef.FLD_UserName));
					continue;
				}

				if (validateEmailAddress(emailAddress))
				{
					String actualName = users[x].getValue(UserDef.FLD_ActualName);
					// A second user with the same address replaces the name stored for it.
					m_map.put(emailAddress, actualName);
				}
				else
				{
					LogFactory.getLogger(RecipientList.class).warn(
							"Invalid email address found for user: "
								+ users[x].getValue(UserDef.FLD_UserName));
				}
			}
		}

        /**
         * Returns the matching user ids without touching the list, or null when nothing matches.
         */
        public String[] getFromObsFilter(String filter)
                throws PhoenixException
		{
			if (filter == null || filter.length() == 0)
				throw new PhoenixException("empty filter argument");

			final UserObs[] aUserObs = 
				(UserObs[])ClientDAOFactory.getInstance().getDAO(UserObs.class).
					load(m_psession, UserObsDef.FLD_UserId, filter);

			if (aUserObs == null || aUserObs.length == 0)
				return null;

			String[] userIds = new String[aUserObs.length];
			for (int x = 0; x < aUserObs.length; x++)
				userIds[x] = aUserObs[x].getValue(UserObsDef.FLD_UserId);
			
			return userIds;
		}

		public void addFromObsFilter(String filter) throws PhoenixException
		{
			if (filter == null || filter.length() == 0)
				throw new PhoenixException("empty filter argument");

			final UserObs[] aUserObs = 
				(UserObs[])ClientDAOFactory.getInstance().getDAO(UserObs.class).
					load(m_psession, UserObsDef.FLD_UserId, filter);

			// Returning early avoids building an OR clause from zero ids.
			if (aUserObs == null || aUserObs.length == 0)
				return;

			String[] userIds = new String[aUserObs.length];
			for (int x = 0; x < aUserObs.length; x++)
				userIds[x] = aUserObs[x].getValue(UserObsDef.FLD_UserId);
			
			// Turns the collected ids into an OR clause on the UserId field and runs it through
			// addFromUserFilter.
			this.addFromUserFilter(SQLStatementUtil.getORClause(
					UserObsDef.FLD_UserId, userIds));
		}

		/* Convenience methods*/

		/**
		 * @return null or a collection in the format
		 *         "name" <user@mail.example>[, ...]
		 */
		public String getInternetAddressesAsString()
		{
			// Returns null when the list is empty; the entry order follows the HashMap, not the
			// order in which addresses were added.
			Set <String> addresses = m_map.keySet();
			if (addresses.isEmpty())
				return null;

			final StringBuilder sbRecepients = new StringBuilder(100);

			String strEMail, strActualName;
			Iterator<String> it = addresses.iterator();
			while (it.hasNext())
			{
				strEMail = it.next();
				strActualName = m_map.get(strEMail);

				if (strActualName != null && strActualName.length() > 0)
					sbRecepients.append('\"').append(strActualName).append('\"')
						.append(' ');

				sbRecepients.append('<').append(strEMail).append('>').append(',');
			}

			// remove last comma
			return sbRecepients.substring(0, sbRecepients.length() - 1);
		}

		/**
		 * @return never null but could be an empty set.
		 */
		public Set<String> getAddressesAsSet()
		{
			// Returns the map's live key view, so removals through removeRecipients show up in it.
			return m_map.keySet();
		}

		public String getRecipientUser(String address)
		{
			return m_map.get(address);
		}
		
		public Collection<String> getRecipientUsers(){
			return m_map.values();
		}
		
		public void removeRecipients(Set<String> recipients){
			// Addresses not present in the map are ignored.
			for(String address : recipients){
				m_map.remove(address);
			}
		}
	}

}
