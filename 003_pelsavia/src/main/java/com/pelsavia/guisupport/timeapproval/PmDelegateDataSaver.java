/*
 * Saves the project-manager timesheet delegate rows sent from the client and mails the affected
 * delegates. save sorts each PmDelegateNode into one of three groups: a create row set, an update
 * row set, or a set of record ids to delete. While sorting, the prepare methods fill per-user maps
 * of nodes to notify and a set of names that have no address. The collect methods then read the
 * stored rows, so they can add removal mails for users being replaced or deleted; this must happen
 * before those rows are written or removed. Last, one mail goes out per user key, and any
 * delegates without an address are reported in an EmailNotFoundException.
 */
package com.pelsavia.guisupport.timeapproval;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remotable.qproxy.RemoteRequest;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.rules.calc.CEParmBuilder;
import com.pelsavia.bo.schema.client.TimesheetDelegate;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataSaver;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PmDelegateDataSaver extends AbstractRemoteDataSaver
{

    /**
     * Nodes for delegates newly assigned or still active, keyed by delegate user id, so each user
     * gets a single assignment mail listing all of their projects.
     */
    private final Map<String, List<PmDelegateNode>> m_assignedEmailMap = new HashMap<>();
    /**
     * Active nodes queued for deletion, keyed by delegate id string; collectDeletesToEmail uses
     * this key to match the rows it reads back and fill in user details.
     */
    private final Map<String, PmDelegateNode> m_deletedNodesMap = new HashMap<>();
    /**
     * Nodes for users who lose a delegation through deactivation, deletion or replacement, keyed
     * by delegate user id; notifyDeActivation sends one mail per key.
     */
    private final Map<String, List<PmDelegateNode>> m_removedEmailMap = new HashMap<>();
    /**
     * Update nodes keyed by delegate id, filled only when mail is available, so the stored user of
     * each row can be compared with the incoming one.
     */
    private final Map<String, PmDelegateNode> m_updatedNodesMap = new HashMap<>();
    private PSessionCommands m_session;
    /**
     * Record ids to delete; because this is a set, an id that appears twice is deleted once.
     */
    private final Set<ObjectId> m_delegatesForDelete = new HashSet<>();
    /**
     * Delegate id strings of updated rows, used to build the OR clause that reads their stored
     * values.
     */
    private final Set<String> m_delegatesForUpdate = new HashSet<>();
    /**
     * Display names of delegates lacking an address; being a set, each name appears once in the
     * final error message.
     */
    private final Set<String> m_usersWithoutEmail = new HashSet<>();
    private User m_currentUser;
    /**
     * True only when setEmailAvailable finds both a notification server setting and a sender
     * address; every mail step checks it.
     */
    private boolean m_emailAvailable;

    private static final long serialVersionUID = 2174981727702364715L;

    /**
     * Runs in a fixed order: sort the nodes, create, then update, then delete, then mail.
     * setEmailAvailable must run before the loop because the prepare methods read the flag. Both
     * PrmRowSetException and PhoenixException are rethrown as RemoteDataException with the same
     * message and cause.
     */
    @Override
    public void save(RemoteDataStore dataStore) throws RemoteDataException
    {
        m_session = dataStore.getSession();
        List<PmDelegateNode> pmDelegateNodesList = dataStore.getListProperty("pmDelegateNodes");

        try
        {
            // The current user's record supplies the sender address and the name placed in the
            // mail text.
            m_currentUser = ClientDAOFactory.getInstance().getDAO(User.class).load(m_session,
                    UserDef.USER_DEF.getQueryFields(), new ObjectId(m_session.getUserId()));
            String fromEmail = m_currentUser.getValue(UserDef.FLD_EmailAddress);
            setEmailAvailable(fromEmail);

            CEParmBuilder createBuilder = new CEParmBuilder(TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, true);
            CEParmBuilder updateBuilder = new CEParmBuilder(TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, true);

            for (PmDelegateNode node : pmDelegateNodesList)
            {
                // No delegate id with a user id means create; an id with no user means delete; an
                // id with a user means update; a node with neither is skipped.
                String delegateId = StrUtil.trim(node.getDelegateId());
                String delegateUserId = StrUtil.trim(node.getDelegateUserId());
                if (StrUtil.isEmpty(delegateId)) // CREATE
                {
                    if (!StrUtil.isEmpty(delegateUserId))
                    {
                        prepareInserts(createBuilder, node);
                    }
                }
                else if (StrUtil.isEmpty(delegateUserId)) // DELETE
                {
                    prepareDeletes(node, delegateId);
                }
                else
                // UPDATE
                {
                    prepareUpdates(updateBuilder, node, delegateId);
                }
            }
            PrmRowSet createSet = createBuilder.getPrmRowSet();
            // The request manager is called only when there is at least one row.
            if (createSet.size() > 0)
            {
                ReqMgrFactory.getReqMgr().createObjects(m_session.getRequest(),
                        TimesheetDelegateDef.TIMESHEETDELEGATE_BO_NAME, createSet);
            }
            PrmRowSet updateSet = updateBuilder.getPrmRowSet();
            if (updateSet.size() > 0)
            {
                // collectUpdatesToEmail must run before updateObjects, because it reads the user
                // id still stored for each row.
                if (m_emailAvailable)
                {
                    collectUpdatesToEmail();
                }
                ReqMgrFactory.getReqMgr().updateObjects(m_session.getRequest(),
                        TimesheetDelegateDef.TIMESHEETDELEGATE_BO_NAME, updateSet);
            }
            if (m_delegatesForDelete.size() > 0)
            {
                // Deleted rows are read for name and address before they are removed, for the same
                // reason.
                if (m_emailAvailable)
                {
                    collectDeletesToEmail();
                }
                ClientDAOFactory.getInstance().getDAO(TimesheetDelegate.class).delete(m_session,
                        m_delegatesForDelete.toArray(new ObjectId[m_delegatesForDelete.size()]));
            }
            // Mails are sent only after all writes return; an exception from a write propagates
            // before any mail is sent.
            if (m_emailAvailable)
            {
                notifyActivation();
                notifyDeActivation(fromEmail);
            }
            // Raised only after the writes and mails above have run.
            if (m_usersWithoutEmail.size() > 0)
            {
                StringBuilder delegatesWithoutEmail = new StringBuilder();
                for (String delegateName : m_usersWithoutEmail)
                {
                    delegatesWithoutEmail.append(delegateName).append(", ");
                }
                // Drops the trailing ", " left by the loop; for example, names A and B give "A, B,
                // " and then "A, B". The set is non-empty here, so the length is at least 2.
                delegatesWithoutEmail.delete(delegatesWithoutEmail.length() - 2, delegatesWithoutEmail.length());
                throw new EmailNotFoundException(m_session.getStringLocalizer()
                        .getFormattedLocalString("timesheet_delegate_no_email_msg", delegatesWithoutEmail.toString()));
            }
        }
        catch (PrmRowSetException e)
        {
            throw new RemoteDataException(e.getMessage(), e);
        }
        catch (PhoenixException e)
        {
            throw new RemoteDataException(e.getMessage(), e);
        }
    }

    /**
     * Reads the rows about to be deleted and matches each one to an active node in
     * m_deletedNodesMap. The node arrived without a user id, which is why it was treated as a
     * delete, so the stored user id, name and address are copied in. It is then keyed by that user
     * id for a removal mail, or its name is recorded as lacking an address.
     */
    private void collectDeletesToEmail() throws PhoenixException
    {
        TimesheetDelegate[] deletedDelegates = ClientDAOFactory.getInstance()
                .getDAO(TimesheetDelegate.class)
                .load(
                        m_session,
                        StrUtil.toCSV(TimesheetDelegateDef.FLD_TimesheetDelegateId,
                                TimesheetDelegateDef.FLD_DelegateUserId, TimesheetDelegateDef.FLD_DelegateUserName,
                                TimesheetDelegateDef.FLD_DelegateUserEmail, TimesheetDelegateDef.FLD_ProjectId),
                        SQLStatementUtil.getKeyORClause("TimesheetDelegateId", m_delegatesForDelete), null);
        for (TimesheetDelegate deletedDelegate : deletedDelegates)
        {
            // A row with a null project id is skipped.
            if (deletedDelegate.getRawString(TimesheetDelegateDef.FLD_ProjectId) != null)
            {
                PmDelegateNode node = m_deletedNodesMap.get(deletedDelegate
                        .getRawString(TimesheetDelegateDef.FLD_TimesheetDelegateId));
                // The lookup gives null for rows whose node was inactive, because prepareDeletes
                // stores only active nodes.
                if (node != null)
                {
                    node.setDelegateUserId(deletedDelegate.getRawString(TimesheetDelegateDef.FLD_DelegateUserId));
                    node.setEmailAddress(StrUtil.trim(deletedDelegate
                            .getValue(TimesheetDelegateDef.FLD_DelegateUserEmail)));
                    node.setDelegateName(deletedDelegate.getValue(TimesheetDelegateDef.FLD_DelegateUserName));
                    if (StrUtil.isEmpty(node.getEmailAddress()))
                    {
                        m_usersWithoutEmail.add(node.getDelegateName());
                    }
                    else
                    {
                        updateEmailMap(m_removedEmailMap, node);
                    }
                }
            }
        }

    }

    /**
     * When an update replaces the delegate user, the previous user is queued for a removal mail.
     * That mail uses a copy of the node carrying the stored user id, name and address.
     */
    private void collectUpdatesToEmail() throws PhoenixException
    {
        TimesheetDelegate[] delegatesFromBo = ClientDAOFactory.getInstance()
                .getDAO(TimesheetDelegate.class)
                .load(
                        m_session,
                        StrUtil.toCSV(TimesheetDelegateDef.FLD_TimesheetDelegateId,
                                TimesheetDelegateDef.FLD_DelegateUserId, TimesheetDelegateDef.FLD_DelegateUserName,
                                TimesheetDelegateDef.FLD_DelegateUserEmail),
                        SQLStatementUtil.getKeyORClause("TimesheetDelegateId", m_delegatesForUpdate), null);
        // A null or empty result adds no mails.
        if ((delegatesFromBo != null) && (delegatesFromBo.length > 0))
        {
            for (TimesheetDelegate element : delegatesFromBo)
            {
                String delegateFromBoUserId = element.getRawString(TimesheetDelegateDef.FLD_DelegateUserId);
                String delegateId = element.getRawString(TimesheetDelegateDef.FLD_TimesheetDelegateId);
                PmDelegateNode node = m_updatedNodesMap.get(delegateId);
                // The comparison ignores case. A row whose stored user matches the incoming one
                // adds nothing here, because prepareUpdates already queued the incoming node.
                if ((delegateFromBoUserId != null) && (!delegateFromBoUserId.equalsIgnoreCase(node.getDelegateUserId())))
                {
                    // A copy, because the incoming node may already be queued under the new user.
                    PmDelegateNode updatedNode = node;
                    node = new PmDelegateNode();
                    // Project names come from the incoming node, while the user details come from
                    // the stored row.
                    node.setProjectShortName(updatedNode.getProjectShortName());
                    node.setProjectName(updatedNode.getProjectName());
                    node.setDelegateName(element.getValue(TimesheetDelegateDef.FLD_DelegateUserName));
                    node.setDelegateUserId(delegateFromBoUserId);
                    node.setEmailAddress(StrUtil.trim(element.getValue(TimesheetDelegateDef.FLD_DelegateUserEmail)));
                    if (StrUtil.isEmpty(node.getEmailAddress()))
                    {
                        m_usersWithoutEmail.add(node.getDelegateName());
                    }
                    else
                    {
                        updateEmailMap(m_removedEmailMap, node);
                    }
                }
            }
        }
    }

    /**
     * Adds an update row with the record id, active flag "Y" or "N", the session user as approver,
     * the delegate user and the project. The delegate id must parse as an int, and isActive must
     * be non-null because it is unboxed.
     */
    private void prepareUpdates(CEParmBuilder updateBuilder, PmDelegateNode node, String delegateId)
            throws PrmRowSetException
    {
        updateBuilder.addRow();
        updateBuilder
                .setValue(TimesheetDelegateDef.FLD_TimesheetDelegateId, Integer.valueOf(Integer.parseInt(delegateId)));
        updateBuilder.setValue(TimesheetDelegateDef.FLD_ActiveFlag, node.isActive().booleanValue() ? "Y" : "N");
        updateBuilder.setValue(TimesheetDelegateDef.FLD_ApproverUserId, m_session.getUserId());
        updateBuilder.setValue(TimesheetDelegateDef.FLD_DelegateUserId, Integer.valueOf(node.getDelegateUserId()));
        updateBuilder.setValue(TimesheetDelegateDef.FLD_ProjectId, Integer.valueOf(node.getProjectId()));
        // When mail is on, an active node is queued for an assignment mail and an inactive one for
        // a removal mail, even if only the flag was resent unchanged.
        if (m_emailAvailable)
        {
            node.setEmailAddress(StrUtil.trim(node.getEmailAddress()));
            if (!StrUtil.isEmpty(node.getEmailAddress()))
            {
                if (node.isActive().booleanValue())
                {
                    updateEmailMap(m_assignedEmailMap, node);
                }
                else
                {
                    updateEmailMap(m_removedEmailMap, node);
                }
            }
            else
            {
                m_usersWithoutEmail.add(node.getDelegateName());
            }
            // Recorded only when mail is on, since collectUpdatesToEmail is called only then.
            m_delegatesForUpdate.add(delegateId);
            m_updatedNodesMap.put(delegateId, node);
        }
    }

    /**
     * Every id is queued for deletion, but only active nodes are remembered for mail, so deleting
     * an inactive delegation sends nothing.
     */
    private void prepareDeletes(PmDelegateNode node, String delegateId)
    {
        m_delegatesForDelete.add(new ObjectId(Integer.parseInt(delegateId)));
        if (m_emailAvailable && node.isActive().booleanValue())
        {
            m_deletedNodesMap.put(delegateId, node);
        }
    }

    /**
     * Adds a create row with no record id. Inactive new rows never produce a mail or a
     * missing-address entry.
     */
    private void prepareInserts(CEParmBuilder createBuilder, PmDelegateNode node) throws PrmRowSetException
    {
        createBuilder.addRow();
        createBuilder.setValue(TimesheetDelegateDef.FLD_ActiveFlag, node.isActive().booleanValue() ? "Y" : "N");
        createBuilder.setValue(TimesheetDelegateDef.FLD_ApproverUserId, m_session.getUserId());
        createBuilder.setValue(TimesheetDelegateDef.FLD_DelegateUserId, Integer.valueOf(node.getDelegateUserId()));
        createBuilder.setValue(TimesheetDelegateDef.FLD_ProjectId, Integer.valueOf(node.getProjectId()));
        if (m_emailAvailable && node.isActive().booleanValue())
        {
            node.setEmailAddress(StrUtil.trim(node.getEmailAddress()));
            if (!StrUtil.isEmpty(node.getEmailAddress()))
            {
                updateEmailMap(m_assignedEmailMap, node);
            }
            else
            // Generate error
            {
                m_usersWithoutEmail.add(node.getDelegateName());
            }
        }
    }

    /**
     * The flag starts false and is set true only here. A missing server setting, which defaults to
     * "", or a blank sender address leaves mail off.
     */
    private void setEmailAvailable(String fromEmail)
    {

        String emailServer = StrUtil.trim(SettingsProviderFactory.getSettingsProvider()
                .getStringSetting("Services.MailService.EmailNotificationServer", ""));
        fromEmail = StrUtil.trim(fromEmail);
        if (!(StrUtil.isEmpty(emailServer) || StrUtil.isEmpty(fromEmail)))
        {
            m_emailAvailable = true;
        }
    }

    /**
     * Sends one removal mail per user key. The body is the localized removal text naming the
     * current user, then one line per project in the form "short name , name", then a fixed
     * closing line. The recipient is the address of the last node in the list; for example, a user
     * losing P1 and P2 gets one mail with two project lines.
     */
    private void notifyDeActivation(String fromEmail) throws PhoenixException
    {
        StringLocalizer localizer = m_session.getStringLocalizer();
        StringBuilder bodyContent = new StringBuilder(localizer.getFormattedLocalString(
                "timesheet.delegate.removal.pm.notification", m_currentUser.getValue(UserDef.FLD_UserName)));
        String lineSep = System.getProperty("line.separator");
        for (Map.Entry<String, List<PmDelegateNode>> entry : m_removedEmailMap.entrySet())
        {
            List<PmDelegateNode> nodes = entry.getValue();
            String toEmail = "";
            for (PmDelegateNode node : nodes)
            {
                bodyContent.append(lineSep);
                bodyContent.append(node.getProjectShortName()).append(" , ").append(node.getProjectName());
                toEmail = node.getEmailAddress();
            }
            if (nodes.size() > 0)
            {
                bodyContent.append(lineSep);
                bodyContent.append("Thank you for your assistance.");
                RemoteRequest.sendMail(fromEmail, toEmail, null, null,
                        localizer.getLocalString("timesheet.delegate.email.subject"), bodyContent.toString());
                // The body is reset after each send, so the next user's mail does not carry
                // earlier project lines.
                bodyContent = new StringBuilder(localizer.getFormattedLocalString(
                        "timesheet.delegate.removal.pm.notification", m_currentUser.getValue(UserDef.FLD_UserName)));
            }
        }
    }

    /**
     * Builds the same per-user mails for assignments. The closing line is localized contact text
     * naming the current user, and the sender is taken again from the current user's record.
     */
    private void notifyActivation() throws PhoenixException
    {
        StringLocalizer localizer = m_session.getStringLocalizer();
        StringBuilder bodyContent = new StringBuilder(localizer.getFormattedLocalString(
                "timesheet.delegate.assigned.pm.notification", m_currentUser.getValue(UserDef.FLD_UserName)));
        String lineSep = System.getProperty("line.separator");
        for (Map.Entry<String, List<PmDelegateNode>> entry : m_assignedEmailMap.entrySet())
        {
            List<PmDelegateNode> nodes = entry.getValue();
            String toEmail = "";
            for (PmDelegateNode node : nodes)
            {
                bodyContent.append(lineSep);
                bodyContent.append(node.getProjectShortName()).append(" , ").append(node.getProjectName());
                toEmail = node.getEmailAddress();
            }
            if (nodes.size() > 0)
            {
                bodyContent.append(lineSep);
                bodyContent.append(localizer.getFormattedLocalString("timesheet.delegate.contact.pm",
                        m_currentUser.getValue(UserDef.FLD_UserName)));
                RemoteRequest.sendMail(m_currentUser.getValue(UserDef.FLD_EmailAddress), toEmail, "", "",
                        localizer.getLocalString("timesheet.delegate.email.subject"), bodyContent.toString());
                bodyContent = new StringBuilder(localizer.getFormattedLocalString(
                        "timesheet.delegate.assigned.pm.notification", m_currentUser.getValue(UserDef.FLD_UserName)));
            }
        }
    }

    /**
     * Appends the node to the list for its delegate user id, creating the list on first use; nodes
     * for the same user are grouped in arrival order.
     */
    private void updateEmailMap(Map<String, List<PmDelegateNode>> emailMap, PmDelegateNode node)
    {
        if (emailMap.containsKey(node.getDelegateUserId()))
        {
            List<PmDelegateNode> nodeList = emailMap.get(node.getDelegateUserId());
            nodeList.add(node);
        }
        else
        {
            List<PmDelegateNode> nodeList = new ArrayList<>();
            nodeList.add(node);
            emailMap.put(node.getDelegateUserId(), nodeList);
        }
    }
}
