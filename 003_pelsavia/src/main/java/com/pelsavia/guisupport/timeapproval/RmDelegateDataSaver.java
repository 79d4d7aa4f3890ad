/*
 * Saves one timesheet delegate record taken from a remote data store. When both a notification
 * mail server setting and the current user's email address are present, it also mails notices
 * about the change. save takes the first TimesheetDelegate in the store and chooses create, update
 * or delete from the record's new flag and its delegate user id. It records which notices apply in
 * the assigned, switched and removed flags. Every notice ends with one list of resources, loaded
 * before the save, made up of the timesheet resources the current user can see. Business-layer
 * failures are rethrown as RemoteDataException.
 */
package com.pelsavia.guisupport.timeapproval;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.RemoteRequest;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.TimesheetDelegate;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataSaver;

import java.sql.Types;
import java.util.Set;

/**
 * Keeps no state of its own; every input comes from the RemoteDataStore passed to save.
 */
public class RmDelegateDataSaver extends AbstractRemoteDataSaver
{

    private static final long serialVersionUID = 3976913824118843391L;

    /**
     * Only the first delegate in the set's iteration order is handled, and an empty set returns
     * without doing anything. The create, update or delete is requested before any mail is sent,
     * so it has already run when a missing recipient address raises an exception.
     */
    public void save(RemoteDataStore dataStore) throws RemoteDataException
    {
        Set<TimesheetDelegate> delegates = dataStore.getBusinessObjects(TimesheetDelegate.class);
        
        if (delegates.size() > 0)
        {
            TimesheetDelegate delegate = delegates.iterator().next();
            // Address of the delegate being replaced; it is filled only in the switch case and is
            // the recipient of that removal notice.
            String removedEmail = "";

            try
            {
                // A blank or empty server setting turns off every notice, but the database change
                // still happens.
                String emailServer = SettingsProviderFactory.getSettingsProvider().getStringSetting(
                        "Services.MailService.EmailNotificationServer", "");
                boolean emailAvailable = false;
                Resource[] resources = null;
                PSessionCommands session = dataStore.getSession();
                User currentUser = ClientDAOFactory.getInstance().getDAO(User.class).load(session,
                        UserDef.USER_DEF.getQueryFields(),
                        new ObjectId(session.getUserId()));
                String fromEmail = currentUser.getValue(UserDef.FLD_EmailAddress);
                StringLocalizer localizer = session.getStringLocalizer();
                // At most one of switched and removed ends up true. switched is set only while the
                // delegate stays active, and removed only when it is made inactive or deleted, so
                // the resource list is appended to the removal text once.
                boolean assigned = false;
                boolean switched = false;
                boolean removed = false;

                if (emailServer != null && emailServer.trim().length() > 0)
                {
                    if (fromEmail != null && fromEmail.trim().length() > 0)
                    {
                        emailAvailable = true;
                        // Boolean.parseBoolean treats anything other than a case-insensitive
                        // "true" as not a super user.
                        boolean isSuperUser = Boolean.parseBoolean(currentUser.getValue(UserDef.FLD_IsAdminSuperUser));
                        PRequestOptions options = new PRequestOptions();
                        options.setOption(PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD, "Resource");
                        // The two CHAR binds fill the two flag marks in order. A non-super user
                        // adds a third, integer bind for TSApprovalUserId, which limits the list
                        // to resources this user approves, sorted by name. A super user gets every
                        // active timesheet resource that has a linked user.
                        StringBuilder strWhere = new StringBuilder(
                                "TimesheetFlag = ? and ActiveFlag = ? and rsrc.user_id is not null");
                        options.addBindParam(Types.CHAR, Character.valueOf('Y'));
                        options.addBindParam(Types.CHAR, Character.valueOf('Y'));

                        if (!isSuperUser)
                        {
                            strWhere.append(" and TSApprovalUserId = ? order by ResourceName");
                            options.addBindParam(Types.INTEGER, session.getUserId());
                        }
                        options.setOption(PRequestOptionItem.DISTINCT, Boolean.TRUE);
                        // Only the id, names and email are loaded; the mail uses the short name
                        // and name.
                        resources = ClientDAOFactory.getInstance().getDAO(Resource.class).load(session,
                                StrUtil.toCSV(ResourceDef.FLD_ResourceId, ResourceDef.FLD_ResourceName,
                                        ResourceDef.FLD_ResourceShortName,ResourceDef.FLD_EmailAddress),
                                strWhere.toString(), options, null);
                    }
                }
                
                StringBuilder assignedEmailContent = new StringBuilder();
                StringBuilder removedEmailContent = new StringBuilder();
                // A new delegate is created only when its delegate user id is not blank; otherwise
                // nothing is saved and no notice is built.
                if (delegate.isNew())
                {
                    // Must check for any string value that has white space. For example, userID with a
                    // value as a space " ".String.isEmpty(" ")would return false
                    if (!StrUtil.isEmpty(StrUtil.trim(delegate.getRawString(TimesheetDelegateDef.FLD_DelegateUserId))))
                    {
                        // The key value and its modified mark are cleared before create, so the
                        // key is not sent with the new record.
                        String keyName = delegate.getBODef().getKeyFieldName();
                        delegate.setRawValue(keyName, null);
                        delegate.clearModifiedField(keyName);
                        ClientDAOFactory.getInstance().getDAO(TimesheetDelegate.class).create(session, delegate);

                        // An assignment notice is written only for an active delegate; an inactive
                        // new delegate is saved without mail.
                        if (delegate.getValue(TimesheetDelegateDef.FLD_ActiveFlag).equalsIgnoreCase("true"))
                        {
                            if (emailAvailable)
                            {
                                assignedEmailContent.append(localizer.getFormattedLocalString(
                                        "timesheet.delegate.assigned.notification",
                                        currentUser.getValue(UserDef.FLD_UserName)));
                                assigned = true;
                            }
                        }
                    }
                }
                else
                {
                    // An existing delegate with a non-blank user id is updated; a null or blank id
                    // sends it to the delete branch.
                    if ( (delegate.getRawString(TimesheetDelegateDef.FLD_DelegateUserId) != null)
                            && (delegate.getRawString(TimesheetDelegateDef.FLD_DelegateUserId).trim().length() != 0))
                    {
                        if (emailAvailable)
                        {
                            if (delegate.getValue(TimesheetDelegateDef.FLD_ActiveFlag).equalsIgnoreCase("true"))
                            {
                                // Reloads the stored delegate id and email to compare with the
                                // incoming record. Example: stored id 42 and incoming 57 count as
                                // a switch, giving a removal notice to the old delegate's email
                                // plus an assignment notice. The same id 42 gives only the
                                // assignment notice.
                                TimesheetDelegate delegateFromDb = ClientDAOFactory.getInstance()
                                        .getDAO(TimesheetDelegate.class)
                                        .load(session,
                                                StrUtil.toCSV(TimesheetDelegateDef.FLD_DelegateUserId, TimesheetDelegateDef.FLD_DelegateUserEmail),
                                                delegate.getObjectId());
                                if (delegateFromDb != null)
                                {
                                    String prevDelegateUserId = delegateFromDb
                                            .getRawString(TimesheetDelegateDef.FLD_DelegateUserId);
                                    // A stored null id never counts as a switch, and ids are
                                    // compared ignoring case.
                                    if ((prevDelegateUserId != null) && (!prevDelegateUserId.equalsIgnoreCase(delegate
                                                    .getRawString(TimesheetDelegateDef.FLD_DelegateUserId))))
                                    {
                                        removedEmail = delegateFromDb.getValue(TimesheetDelegateDef.FLD_DelegateUserEmail);
                                        removedEmailContent.append(localizer.getFormattedLocalString(
                                                "timesheet.delegate.removal.notification",
                                                currentUser.getValue(UserDef.FLD_UserName)));
                                        switched = true;
                                    }
                                }
                                assignedEmailContent.append(localizer.getFormattedLocalString(
                                        "timesheet.delegate.assigned.notification",
                                        currentUser.getValue(UserDef.FLD_UserName)));
                                assigned = true;
                            }
                            else
                            {
                                // Deactivating an existing delegate gives a removal notice to the
                                // current recipient instead of an assignment notice.
                                removedEmailContent.append(localizer.getFormattedLocalString(
                                        "timesheet.delegate.removal.notification",
                                        currentUser.getValue(UserDef.FLD_UserName)));
                                removed = true;
                            }
                        }
                        // The update runs whether or not mail is available, after the notice flags
                        // have been set.
                        ClientDAOFactory.getInstance().getDAO(TimesheetDelegate.class).update(
                                dataStore.getSession(), delegate);
                    }
                    else
                    {
                        ClientDAOFactory.getInstance().getDAO(TimesheetDelegate.class).delete(session,
                                delegate.getObjectId());
                        if (emailAvailable)
                        {
                            removedEmailContent.append(localizer.getFormattedLocalString(
                                    "timesheet.delegate.removal.notification",
                                    currentUser.getValue(UserDef.FLD_UserName)));
                            removed = true;
                        }
                    }
                }
                
                // resources is always loaded when emailAvailable is true, so this loop never sees
                // the null initial value.
                if (emailAvailable)
                {
                    // Line breaks use the platform dependent System.getProperty("line.separator").
                    // Resource names are appended to the email contents.
                    StringBuilder resourceNames = new StringBuilder();
                    for (Resource resource : resources)
                    {
                        resourceNames.append(System.getProperty("line.separator"));
                        // Example: short name R1 and name Resource One add a line break followed
                        // by "R1 , Resource One".
                        resourceNames.append(resource.getValue(ResourceDef.FLD_ResourceShortName)).append(" , ").append(
                                resource.getValue(ResourceDef.FLD_ResourceName));
                    }
                    
                    // The recipient comes from the store property userEmailAddress. If it is
                    // blank, EmailNotFoundException is raised naming the delegate, taken from
                    // rmDelegateUserName or, when that is blank, from the delegate record.
                    String toEmail = dataStore.getProperty(String.class, "userEmailAddress");
                    if (toEmail == null || toEmail.trim().length() == 0)
                    {
                        String delegateUsername = dataStore.getProperty(String.class, "rmDelegateUserName");
                        if(delegateUsername == null || delegateUsername.trim().length() == 0)
                            delegateUsername = delegate.getValue(TimesheetDelegateDef.FLD_DelegateUserName);
                        
                        throw new EmailNotFoundException(session.getStringLocalizer().getFormattedLocalString(
                                "timesheet_delegate_no_email_msg",
                                delegateUsername));
                    }
                    if (assigned)
                    {
                        assignedEmailContent.append(resourceNames);
                        RemoteRequest.sendMail(fromEmail, toEmail, null, null, localizer
                                .getLocalString("timesheet.delegate.email.subject"), assignedEmailContent.toString());
                    }
                    // The switch notice goes to the previous delegate's email, not to toEmail.
                    if (switched)
                    {
                        removedEmailContent.append(resourceNames);
                        RemoteRequest.sendMail(fromEmail, removedEmail, null, null, localizer
                                .getLocalString("timesheet.delegate.email.subject"), removedEmailContent.toString());
                    }
                    if (removed)
                    {
                        removedEmailContent.append(resourceNames);
                        RemoteRequest.sendMail(fromEmail, toEmail, null, null, localizer
                                .getLocalString("timesheet.delegate.email.subject"), removedEmailContent.toString());
                    }
                }
            }
            catch (PhoenixException e)
            {
                // Wraps business-layer failures so callers see RemoteDataException, with the
                // original kept as the cause.
                throw new RemoteDataException(e.getMessage(), e);
            }

        }
    }

}
