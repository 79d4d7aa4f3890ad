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

import org.slf4j.LoggerFactory;

/**
 * An abstract base class for types which send email notifications.
 * <p>
 * NotificationSender gathers its parameters locally and is handed to the
 * request manager, which processes it server side:
 * <ol>
 * <li>The parameters are validated and the sender is passed on with the
 * request.</li>
 * <li>The recipient list and the "from" address are loaded server side.</li>
 * <li>Then a Message is created.</li>
 * <li>Then the message is sent.</li>
 * </ol>
 */
public abstract class NotificationSender implements Serializable
{
    /**
     * Kept fixed because the sender is serialized when it is handed to the request manager;
     * changing it breaks reading senders written with the old value.
     */
    private static final long serialVersionUID = 6759821800074349171L;

    /** Have only one here, so subclassers don't have to care. */
    protected PSessionCommands m_psession;

    /**
     * Whether the notification is about a newly added item.
     */
    private Boolean            m_isAdd;
    
    /**
     * Each notification is "about" a project. This is the project's ID.
     */
    private String             m_projWbsId;
    
    /**
     * The ID of the user which sent the notification.
     */
    private final ObjectId     m_currentUserId;
    
    /**
     * A cached value - populated when first accessed.
     */
    private Projwbs            m_projwbs;
    
    /**
     * A URL for notifications which want one of those. 
     */
    private String             m_strUrl;

    /**
     * The user ID is captured here, from the creating session, so the "from" user stays fixed even
     * though sending happens later on the server side.
     */
    protected NotificationSender(PSessionCommands psession)
    {
        super();
        m_psession = psession;
        
        // Current user ID is used to load the user's name and email address
        // for the "from" field.
        m_currentUserId = new ObjectId(m_psession.getUserId());
    }

    @Override
    public String toString()
    {
        return new StringBuilder()
                .append("Adding=").append(m_isAdd).append("\n")
                .append("ProjectId=").append(m_projWbsId).append("\n")
                .append("CurrentUserId=").append(m_currentUserId).append("\n")
                .append("Projwbs=").append(m_projwbs).append("\n")
                .append("Url=").append(m_strUrl)
                .toString();
    }

    /**
     * Only Adding and Url are checked here; the project ID is checked only when getProjwbs() first
     * needs it. An empty URL passes and just omits the link block.
     */
    protected void validate() throws PhoenixException
    {
        if (m_isAdd == null)
        {
            throw new PhoenixException("parameter 'Adding' not set");
        }
        if (m_strUrl == null)
        {
            throw new PhoenixException("parameter 'Url' not set");
        }
    }

    /**
     * Determines if THIS sort of sender is enabled for the given configuration.
     * Typically the subclass checks for whether sending relevant messages is
     * enabled.
     *
     * @param notificationConfiguration -
     *            The loaded NotificationOptions object.
     * @return true to indicate the sender should manage sending emails
     */
    protected abstract boolean isEnabled(
            NotificationOptions notificationConfiguration);

    /**
     * Loads the list of people who should receive the message. An empty list
     * means nothing is sent.
     */
    protected abstract RecipientList loadRecipientList()
            throws PhoenixException;

    /**
     * @return the message content.
     */
    protected abstract Message createContent() throws PhoenixException;

    /**
     * Validates the parameters and hands the notification off to the request
     * manager together with the request.
     * 
     * @param req -
     * @throws PhoenixException -
     */
    public void send(PRequest req) throws PhoenixException
    {
        // if there are not valid parameters, it's probably
        // unintentional so throw an exception
        validate();

        // All parameters must be set before this call, because the request manager takes this
        // whole object and processes it server side.
        ReqMgrFactory.getReqMgr().sendNotifications(req, this);
    }

    /**
     * Loads the recipients, creates the message and sends it, if
     * notifications are enabled for this sender.
     * @throws PhoenixException
     */
    public void sendNotificationsServerSide() throws PhoenixException
    {
        // allows cancellation of the email for inexpensive reasons
        NotificationOptions no = NotificationSupport.getNotificationOptions();
        // The cheap configuration checks run first, so recipients are never loaded when
        // notifications are off. isEnabled() is only asked once the options are valid and enabled.
        if (no.getIsValid() == false || no.notificationsEnabled() == false
                || isEnabled(no) == false)
        {
            return;
        }

        // An empty list stops here, so createContent() is never called when nobody would receive
        // the message.
        RecipientList recipientList = loadRecipientList();
        if (recipientList.isEmpty())
        {
            return;
        }

        Message message = createContent();

        // append the url to get to the project (or whichever object it is)
        if (m_strUrl.length() > 0)
        {
            // add line breaks before and after url
            message.addBodyLn("");
            // The localized intro, a blank line and then the URL are added after the subclass
            // body, so the link always ends the message.
            message.addBodyLn(m_psession.getStringLocalizer().getLocalString(
                    "txt.mailnotifylinkintro")
                    + ": ");
            message.addBodyLn("");
            message.addBodyLn(m_strUrl);
        }

        // The sender is resolved last, only for a message that will really be queued.
        String from = loadFromUser(no);
        sendMessage(from, message, recipientList);
    }

    /**
     * Wraps the SystemFacade call which queues the message.
     */
    private void sendMessage(String strFrom, Message message,
            RecipientList recipientList) throws PhoenixException
    {
        // The recipient string is never null here because an empty list returned earlier.
        SystemFacadeFactory.getSystemFacade().addMessage(
                strFrom,
                recipientList.getInternetAddressesAsString(),
                // cc is null
                null,
                // bcc is null
                null, message.getSubject(), message.getBody());
    }

    /**
     * Sets whether the notification is being sent about a new item
     * (isAdd=true) or an existing one (isAdd=false).
     */
    public void setAdding(boolean adding)
    {
        m_isAdd = adding;
    }

    /**
     * Subclasses can be asked whether they represent an add.
     */
    protected boolean isAdding()
    {
        // Unboxing throws NullPointerException if setAdding() was never called; validate()
        // prevents that on the send path.
        return m_isAdd;
    }
    
    /**
     * Set the URL to be appended to the body of the message.
     */
    public void setUrl(String url)
    {
        m_strUrl = url;
    }

    /**
     * Collects the user IDs of an activity's assignments and of the
     * activity's primary resource.
     */
    protected Collection<String> getActivityAssignmentUserIds(String activityId)
            throws PhoenixException
    {
        // The ID is concatenated into the filter text as given, so it must be a valid filter
        // value.
        return getAssignmentUserIds("ActivityId=" + activityId);
    }

    /**
     * Loads the distinct assignment user IDs and activity primary resource
     * user IDs matching the filter.
     *
     */
    private Collection<String> getAssignmentUserIds(String filter)
            throws PhoenixException
    {
        // A set, so a user who is both assignee and primary resource is counted once. For example,
        // assignments for users 12 and 12 plus primary resource 12 give {12}.
        Collection<String> resourceUserIds = new HashSet<String>();
        // The same DISTINCT options object is shared by both loads below.
        PRequestOptions options = new PRequestOptions(
                PRequestOptionItem.DISTINCT, Boolean.TRUE);

        Assignment[] aAssignment =
            ClientDAOFactory.getInstance().
                getDAO(Assignment.class).load(
                    m_psession,
                    AssignmentDef.FLD_UserId,
                    filter,
                    options,
                    null);
        resourceUserIds = extractValues(aAssignment,
                AssignmentDef.FLD_UserId, resourceUserIds);

        Activity[] aActivity =
            ClientDAOFactory.getInstance().
                getDAO(Activity.class).load(
                    m_psession,
                    ActivityDef.FLD_PrimaryResourceUserId,
                    filter,
                    options,
                    null);

        return extractValues(aActivity, ActivityDef.FLD_PrimaryResourceUserId,
                resourceUserIds);
    }

    /**
     * Stores the ID of the project which the notification is about.
     *
     */
    public void setProjectWbsId(String id)
    {
        m_projWbsId = id;
    }
    
    /**
     * Can be overwritten by subclasses, but defaults to short name and name.
     */
    protected String getProjwbsFields()
    {
        // getProjectNameBodyLine() reads both of these fields, so an override must still load
        // them.
        return StrUtil.toCSV(ProjwbsDef.FLD_ShortName,
                ProjwbsDef.FLD_Name);
    }

    /**
     * Adds the non-empty values of strFieldName from the business objects to
     * the collection. Returns the collection unchanged if bo is null.
     *
     */
    protected Collection<String> extractValues(BusinessObject[] bo,
            String strFieldName, Collection<String> collection)
            throws PhoenixException
    {
        // A null array adds nothing and returns the collection passed in. Field values are cast to
        // String, and null or empty ones are skipped.
        if (bo == null)
        {
            return collection;
        }

        for (int i = 0; i < bo.length; i++)
        {
            String value = bo[i].getValue(strFieldName);
            if (!StrUtil.isEmpty(value))
            {
                collection.add(value);
            }
        }
        return collection;
    }

    /**
     * Returns the project the notification is about.
     * The object is loaded the first time it is needed and then saved.
     *
     */
    protected Projwbs getProjwbs() throws PhoenixException
    {
        // Loaded once; changing m_projWbsId after the first load does not reload the project.
        if (m_projwbs == null) {
            if (m_projWbsId == null) {
                throw new PhoenixException("parameter 'ProjectWbsId' not set");
            }
    
            String fields = getProjwbsFields();
    
            // Integer.parseInt throws NumberFormatException for a non-numeric project ID.
            m_projwbs =
                ClientDAOFactory.getInstance().getDAO(Projwbs.class).
                    load(
                        m_psession,
                        fields,
                        new ObjectId(Integer.parseInt(m_projWbsId)));
    
            ClientDAOFactory.getInstance().getDAO(Projwbs.class).validate(m_projwbs);
        }

        return m_projwbs;
    }

    /**
     * Builds the body line naming the project by short name and name.
     *
     */
    protected String getProjectNameBodyLine() throws PhoenixException
    {
        Projwbs projwbs = getProjwbs();

        // For example, short name ABC and name Alpha Build give "<label>: ABC (Alpha Build)".
        return m_psession.getStringLocalizer().getLocalString(
                "txt.mailnotifybodyprojectname")
                + ": "
                + projwbs.getValue(ProjwbsDef.FLD_ShortName)
                + " ("
                + projwbs.getValue(ProjwbsDef.FLD_Name)
                + ")";
    }

    /**
     * @return true if the address is valid (parses as an internet address
     *         and contains exactly one '@').
     *
     */
    static boolean validateEmailAddress(String address)
    {
        if (address == null)
        {
            return false;
        }
        else
        {
            try
            {
                new InternetAddress(address);
            }
            catch (AddressException e)
            {
                return false;
            }

            // INet address requires an @ but mail.jar won't object if there is
            // more than one @. It actually considers "woot@woot@-1.woot-woot"
            // to be a valid address.
            StringTokenizer st = new StringTokenizer(address, "@");
            // "a@b" splits into 2 tokens and passes, while "a@b@c" gives 3 and fails.
            return st.countTokens() == 2;
        }
    }

    /**
     * @return the value which should be placed in the "from" field. If the
     *         configured "from" address is set as override, or the current
     *         user's email address is invalid, the configured address is
     *         returned; otherwise the current user's name and address.
     *
     */
    private String loadFromUser(NotificationOptions notificationConfiguration)
            throws PhoenixException
    {
        // Configured From Address as Override:
        if (notificationConfiguration.getNotificationsFromEmailOverride())
        {
            // With the override set, the user record is never loaded.
            return notificationConfiguration.getNotificationsFromEmail();
        }

        User user = ClientDAOFactory.getInstance().getDAO(User.class).
            load(
                m_psession, 
                StrUtil.toCSV(UserDef.FLD_ActualName,
                        UserDef.FLD_EmailAddress), 
                m_currentUserId);

        ClientDAOFactory.getInstance().getDAO(User.class).validate(user);

        String emailAddress = user.getValue(UserDef.FLD_EmailAddress);
        // A missing or invalid personal address falls back to the configured address rather than
        // failing.
        if (!validateEmailAddress(emailAddress))
        {
            // User's Personal Email Address is Invalid:
            return notificationConfiguration.getNotificationsFromEmail();
        }

        // Valid Email Address:
        String actualName = user.getValue(UserDef.FLD_ActualName);
        // Name N and address A give "\"N\" <A>"; with no name the result is just "<A>".
        String quotedName = "";
        if (actualName != null && actualName.length() > 0)
        {
            quotedName = "\"" + actualName + "\" ";
        }
        return quotedName + "<" + emailAddress + ">";
    }

    /**
     * Stores a Subject and Body.
     *
     */
    public static class Message
    {
        private String        m_strSubject;
        /**
         * 200 is only the initial capacity; the body grows as needed.
         */
        private final StringBuilder m_sb = new StringBuilder(200);

        public void setSubject(String subject)
        {
            m_strSubject = subject;
        }

        public String getSubject()
        {
            return m_strSubject;
        }

        public String getBody()
        {
            return m_sb.toString();
        }

        /**
         * Every line ends with "\n", so addBodyLn("x") then addBodyLn("") gives "x\n\n".
         */
        public void addBodyLn(String line)
        {
            m_sb.append(line);
            m_sb.append("\n");
        }

        @Override
        public String toString()
        {
            return new StringBuilder().append(
                    "[NotificationSender.Message]").append("[Subject]")
                    .append(getSubject()).append("[/Subject]").append("[Body]")
                    .append(getBody()).append("[/Body]").append(
                            "[/NotificationSender.Message]").toString();
        }
    }

    /**
     * Uses user actual name as the value associated with user email as key
     * in the internal map.
     *
     */
    public class RecipientList
    {
        /**
         * Keyed by email address, so two users sharing an address produce one recipient, and the
         * last actual name loaded wins. An inner class because the loads use the outer sender's
         * session.
         */
        private final Map<String, String> m_map = new HashMap<String, String>();

        /**
         * @return true if no recipients are in the list
         *
         */
        public boolean isEmpty()
        {
            return m_map.isEmpty();
        }

        /**
         * Adds the users matching the filter which have a valid email address.
         * Throws PhoenixException if the filter is empty.
         *
         */
        public void addFromUserFilter(String filter) throws PhoenixException
        {
            // A null or empty filter is rejected before any load.
            if (filter == null || filter.length() == 0)
                throw new PhoenixException("empty filter argument");

            User[] users =
                ClientDAOFactory.getInstance().getDAO(User.class).
                    load(
                        m_psession, 
                        StrUtil.toCSV(UserDef.FLD_UserName, 
                                UserDef.FLD_ActualName,
                                UserDef.FLD_EmailAddress), 
                        filter, 
                        null);
            if (users == null)
                return;

            for (int i = 0; i < users.length; i++)
            {
                String emailAddress =
                    users[i].getValue(UserDef.FLD_EmailAddress);

                // Users without an address are logged and skipped; they do not stop the rest of
                // the list.
                if (emailAddress == null || emailAddress.length() <= 0)
                {
                    LoggerFactory.getLogger(RecipientList.class).warn(
                            "No email address found for user: " +
                            users[i].getValue(UserDef.FLD_UserName));
                    continue;
                }
                // Invalid addresses are logged and left out of the list.
                if (validateEmailAddress(emailAddress))
                {
                    String actualName =
                        users[i].getValue(UserDef.FLD_ActualName);
                    m_map.put(emailAddress, actualName);
                }
                else
                {
                    LoggerFactory.getLogger(RecipientList.class).warn(
                            "Invalid email address found for user: " +
                            users[i].getValue(UserDef.FLD_UserName));
                }
            }
        }

        /**
         * Adds the users of the user OBS records matching the filter.
         * Throws PhoenixException if the filter is empty.
         *
         */
        public void addFromObsFilter(String filter) throws PhoenixException
        {
            if (null == filter || 0 == filter.length())
                throw new PhoenixException("empty filter argument");

            UserObs[] aUserObs =
                ClientDAOFactory.getInstance().getDAO(UserObs.class).
                    load(m_psession, UserObsDef.FLD_UserId, filter, null);
            // With no OBS rows, no user query is made and the list is unchanged.
            if (null == aUserObs || 0 == aUserObs.length)
                return;

            // All matching user IDs go into one OR filter, so the users are loaded in a single
            // query.
            String[] userIds = new String[aUserObs.length];
            for (int x = 0; x < aUserObs.length; x++)
                userIds[x] = aUserObs[x].getValue(UserObsDef.FLD_UserId);
            // build up an OR Clause for the user IDs
            addFromUserFilter(SQLStatementUtil.getORClause(
                    UserObsDef.FLD_UserId, userIds));
        }

        /**
         * @return a comma-delimited list of all recipients, or null if the list
         *         is empty
         *
         */
        public String getInternetAddressesAsString()
        {
            // Order follows HashMap iteration, not the order users were added.
            Set<String> addresses = m_map.keySet();
            if (addresses.isEmpty())
            {
                return null;
            }

            StringBuilder sbRecepients = new StringBuilder(100);
            for (Iterator<String> it = addresses.iterator(); it.hasNext();)
            {
                // get key
                String strEMail = it.next();
                // get name of user via their email
                String strActualName = m_map.get(strEMail);
                // build email
                if (strActualName != null && strActualName.length() > 0)
                {
                    sbRecepients.append("\"").append(strActualName).append(
                            "\" ");
                }
                sbRecepients.append('<').append(strEMail).append(">,");
            }

            // Drops the trailing comma. For example, two entries give "\"Ann\" <A>,<B>".
            return sbRecepients.substring(0, sbRecepients.length() - 1);
        }

        /**
         * @return All addresses found in this list
         */
        public Set<String> getAddressesAsSet()
        {
            // A live key view, so removing from it also removes recipients from this list.
            return m_map.keySet();
        }

        /**
         * @return Actual name of the user for the associated email; null if not found
         */
        public String getRecipientUser(String address)
        {
            return m_map.get(address);
        }

        /**
         * @return Actual names of the users only (empty if list is empty)
         */
        public Collection<String> getRecipientUsers()
        {
            // A live view; it may contain nulls and repeated names.
            return m_map.values();
        }

        /**
         * Removes by email address; addresses not in the list are ignored.
         */
        public void removeRecipients(Set<String> recipients)
        {
            String strRecipient = null;
            for (Iterator<String> it = recipients.iterator(); it.hasNext();)
            {
                strRecipient = it.next();
                // if the list does not contain this item
                // remove does nothing
                m_map.remove(strRecipient);
            }
        }
    }
}
