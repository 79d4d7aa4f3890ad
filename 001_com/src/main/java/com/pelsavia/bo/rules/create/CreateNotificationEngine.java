/*
 * Sends an email when a Notification business object is created. The engine reads the admin
 * notification settings and classifies the notification by kind, add or modify, priority and owner
 * type. It then runs several user queries, filtered by notify_prefs patterns and by project, OBS,
 * resource and assignment links, and collects address and name pairs into one map. The sender,
 * subject and body are built, and one message goes to the system facade. The steps share instance
 * fields: setGlobals fills them from the notification, the loaders and buildMailContent read them,
 * so setGlobals must run first. Any Exception in the flow is logged, and create returns normally.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.NotificationType;
import com.pelsavia.bo.schema.server.Notification;
import com.pelsavia.bo.schema.server.Obs;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Date;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

/**
 * Create engine for Notification objects. Each call to create reassigns the per-notification
 * fields below, so the instance carries state between the steps of one create call.
 */
public class CreateNotificationEngine extends CreateEngineImpl {
    /**
     * Rebuilt at the start of each create call. create reads it for the enable flags, and
     * fixupLikeEscape reads it for the sender override.
     */
    private ConfigSettings configSettings;

    /**
     * Set from the first Projwbs row by either loadProjAndIssueAccess overload. Read by
     * buildMailContent for the project line and by sendMail's error log. It keeps its earlier
     * value when a loader returns before reaching that row.
     */
    private String projectShortName;
    private String workgroupName;
    /**
     * eventStartTime, eventDuration, eventLocation and eventHost are filled only in the EVENT
     * branch of setGlobals and are read only in the EVENT branch of buildMailContent.
     */
    private String eventStartTime;
    private String eventDuration;
    private String eventLocation;
    private String eventHost;
    /**
     * Empty string when field 12 is unchanged, so buildMailContent's length check skips the link
     * section.
     */
    private String urlLink;
    /**
     * Issue name or event name, depending on the notification kind. For events it is also the name
     * line in the body.
     */
    private String itemName;
    private String issueOwnerName;
    /**
     * Empty when field 3 is unchanged. idLiteral then throws NumberFormatException inside the
     * issue-add loaders, which wrap it in a PhoenixException.
     */
    private String projectId;
    /**
     * Responsible-manager OBS id for issues. It is passed as strRespMgrObsId, where an empty value
     * means no manager OBS is added to the userobs list.
     */
    private String obsId;
    /**
     * Date text for the issue body, or a single space when no resolve date was set.
     */
    private String resolveDate;
    private String currentUserId;
    /**
     * Id of the project, WBS, activity or workgroup that owns the item. NotifyType's owner type
     * decides which table the id is matched against.
     */
    private String ownerId;
    /**
     * Receives the responsible-manager OBS name through the sbRespManager parameter of the
     * loadProjAndIssueAccess overloads.
     */
    private final StringBuffer responsibleManagerName = new StringBuffer();
    /**
     * The business object cast in create. setGlobals, the owner lookups in loadProjectOwner and
     * loadProjAndIssueAccess, and the subject and body overrides in sendMail all read it.
     */
    private Notification notification = null;

    /**
     * Constructor, called by Insight. Do not call directly.
     */
    public CreateNotificationEngine(PTransaction pTran) {
        // The base engine keeps this transaction. Every DAO load below passes the inherited
        // transaction, so recipient queries run in the creating transaction.
        super(pTran);
    }

    /**
     * Called when creating a Notification in the database.
     */
    @Override
    public void create(BusinessObject newBO) throws PhoenixException {

        // Catches every Exception from settings, queries, sender lookup or mail building. The
        // failure is logged and create returns normally, so notification mail problems do not fail
        // the create.
        try {

            // A new ConfigSettings per call; init loads the current values and registers four
            // setting listeners on the facade each time.
            configSettings = new ConfigSettings();
            configSettings.init();

            // Validate email addresses in admin settings before creating
            if (!configSettings.isValid() || !configSettings.areAnySettingsEnabled())
                return;

            // A BusinessObject of another class throws ClassCastException here, which the catch
            // below logs.
            notification = (Notification) newBO;

            // type od notification: Issue or Event
            String strNotificationActionEventType = notification.getNotificationType();

            // Should Notification be added or just modified
            // any other value than 'true' we treat as "not adding".
            // field 10: adding flag
            boolean bAdding = notification.isFieldChanged(10) ?
                (notification.getAdding().compareToIgnoreCase("true") == 0) : false;

            // field 6: notification priority
            String priority =
                notification.isFieldChanged(6)
                    ? notification.getNotificationPriority() : "";

            // Action type and priority are kept as raw strings. An action type other than Issue,
            // Event or InitAdminRelated makes isIssue and isEvent both false, so no loader runs.
            NotifyType notifyType =
                new NotifyType(priority, strNotificationActionEventType, bAdding);
            // Worked case: for action type "InitAdminRelated" the type becomes "Initiation". None
            // of isIssue, isEvent or isInitAdminRelated matches it, so getNotifyType inside
            // setGlobals throws. setGlobals logs and rethrows, and create's catch logs again and
            // returns without sending mail.
            boolean isAdminRelated = notifyType.isInitAdminRelated();
            if (isAdminRelated) {
                notifyType.actionType = "Initiation";
            }

            // Must run before any loader, because the loaders read projectId, obsId and ownerId,
            // and every owner-type check depends on the owner type set here.
            setGlobals(notifyType);

            // Key is the email address and value is the display name, or empty. Keys make each
            // address appear once, and the HashMap gives no fixed order to the final To list.
            Map<String, String> hmRecepients = new HashMap<String, String>();

            // An added issue notifies only when issue notifications are enabled and the issue is
            // not owned by a workgroup. Both loaders are keyed on projectId, not ownerId.
            if (notifyType.isIssue() && notifyType.isAdding()) {
                if (configSettings.getEnableIssueNotifications() && !notifyType.isOwnerTypeWkg()) {
                    // Four-argument overload: members of the project OBS, plus the manager OBS
                    // from obsId, filtered by priority threshold.
                    loadProjAndIssueAccess(hmRecepients, obsId, responsibleManagerName, notifyType);

                    // Adds resources of the project and of any issue in that project whose
                    // preferences match the priority threshold.
                    loadProjAndIssueOwnerIssueAdd(hmRecepients, notifyType);
                }
            } else if (notifyType.isIssue() || (notifyType.isEvent() && (configSettings
                .getEnableIssueNotifications() || configSettings.getEnableEventNotifications()))
            ) {
                // create has already returned when both enable flags are off, so this branch runs
                // for every modified issue and for every event. Issues added while issue
                // notifications are disabled fall into the first branch and collect nobody.
                loadProjectOwner(hmRecepients, ownerId, notifyType);

                // Workgroup-owned items reach only the project owner's resource. The OBS and
                // assignment lookups below are skipped for them.
                if (!notifyType.isOwnerTypeWkg()) {
                    // Depending on OBS that include the manager of the project
                    loadProjAndIssueAccess(hmRecepients, ownerId, obsId, responsibleManagerName, notifyType);

                    // notify resources assigned to the WBS or activity
                    loadRsrcAssignments(hmRecepients, notifyType);
                }
            }

            // Yields the From text, or an empty string if the sender lookup fails.
            String strFrom = fixupLikeEscape(currentUserId);

            // resolveDate stays null for events, but buildMailContent reads it only in the ISSUE
            // branch.
            sendMail(hmRecepients, strFrom, itemName, resolveDate, notifyType);

        } catch (Exception ex) {

            LogFactory.getLogger(CreateNotificationEngine.class).error(
                "CreateNotificationEngine create error: ", ex);

            return;
        }
    }

    /**
     * Copies notification fields into the instance fields. Fields 3, 7 and 12 default to empty
     * strings when unchanged. Issues and events fill different field sets, and the item fields
     * stay untouched for other kinds.
     */
    private void setGlobals(NotifyType notifyType) throws PhoenixException {
        try {
            // fields 3, 7 and 12: project id, current user id, URL link
            projectId = notification.isFieldChanged(3) ? notification.getProjectId() : "";
            currentUserId = notification.isFieldChanged(7) ? notification.getCurrentUserId() : "";
            urlLink = notification.isFieldChanged(12) ? notification.getURLLink() : "";

            // getNotifyType throws for an action type it does not recognise, which lands in this
            // method's catch.
            switch (notifyType.getNotifyType()) {
                case ISSUE:
                    // fields 5 and 11: OBS id, resolve date
                    obsId = notification.isFieldChanged(5) ? notification.getObsId() : "";
                    java.sql.Date dateRslv = notification.isFieldChanged(11) ?
                    	notification.getResolveDate() : null;

                    // java.sql.Date.toString gives the yyyy-mm-dd form, so the body shows that
                    // form rather than a localized date.
                    resolveDate = dateRslv != null ? dateRslv.toString() : " ";

                    itemName = notification.getIssueName();
                    issueOwnerName = notification.getIssueOwnerName();
                	// This is where the issue is
                	ownerId = notification.getOwnerId();
                	// Owner type is set only in the ISSUE and EVENT cases. For any other kind it
                	// stays null, and every isOwnerType check then returns false.
                	notifyType.setOwnerType(notification.getOwnerType());
                    break;
                case EVENT:
                    itemName = notification.getEventName();
                	eventStartTime = notification.getEventStartTime();
                	eventDuration = notification.getEventDuration();
                	eventLocation = notification.getEventLocation();
                	eventHost = notification.getEventHost();
                	notifyType.setOwnerType(notification.getOwnerType());
                	// This is the owner the Event is recorded under.
                	ownerId = notification.getOwnerId();
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            // NotifyType.toString supplies the kind, add or edit flag, owner type and priority, so
            // the log and the exception carry the same context.
            String notifyTypeInfo = notifyType.toString();
            LogFactory.getLogger(CreateNotificationEngine.class).error(
                "Error: CreateNotificationEngine setGlobals. ProjectId: " + projectId +
                notifyTypeInfo, ex);

            throw new PhoenixException("Error: CreateNotificationEngine setGlobals. ProjectId: " +
                projectId + notifyTypeInfo, ex);
        }
    }

    /**
     * Determine the WBS resource (Project Manager)
     * @param hmRecepients
     * @param strId
     * @param notifyType
     * @throws PhoenixException
     */
    private void loadProjectOwner(Map<String, String> hmRecepients, String strId, NotifyType notifyType)
        throws PhoenixException {
        // Adds the notify-enabled user behind the ResourceId of the owning project. Only events
        // and modified issues take part. Activity-owned items and a missing or empty resource id
        // add nobody.
        try {
            if ((notifyType.isEvent() || (notifyType.isIssue() && notifyType.isModifying()))) {

                // Activity-owned items return here, so only project, WBS and workgroup owners look
                // up a project resource.
                if ( notifyType.isOwnerTypeAct() ) {
                	return;
                }

                StringBuilder sbFilter = new StringBuilder();

                if (notifyType.isOwnerTypeProj()) {
                    // For project and WBS owners the id is matched directly. ProjectFlag = 'Y'
                    // limits the rows to project-level entries.
                    sbFilter.append("ProjectId = ").append(idLiteral(strId)).append(" and ProjectFlag = 'Y'");
                } else if (notifyType.isOwnerTypeWBS()) {
                    sbFilter.append("WbsId = ").append(idLiteral(strId)).append(" and ProjectFlag = 'Y'");
                } else if ( notifyType.isOwnerTypeWkg() ) {
                    // The workgroup case reads the owner id from the notification rather than
                    // strId. create passes ownerId, which holds the same value.
                    sbFilter.append("ProjectId in ").
                        append("(select proj_id from workspace where workspace_id= ").
                        append(idLiteral(notification.getOwnerId())).
                        append(") and ProjectFlag = 'Y'");
                } else {
                    // Any owner type other than the three above is rejected, and the catch below
                    // wraps the error with the owner id.
                    throw new PhoenixException(
                        "Error: CreateNotificationEngine.loadProjectOwner: invalid EventOwnerId type");
                }

                // Only ResourceId is loaded. The filter text is built from idLiteral output, so a
                // non-numeric owner id fails before the query runs.
                Projwbs[] projwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
                    transaction, "ResourceId", sbFilter.toString());

                // A null result means no project row, so no recipient is added.
                if (projwbs == null) {
                    return;
                }

                // We should expect only one row
                ObjectId oidResourceId = projwbs[0].getResourceId();

                // Might be null
                if (oidResourceId != null) {
                    String strResourceId;
                    strResourceId = oidResourceId.toString();

                    if (strResourceId.length() > 0) {
                        sbFilter = new StringBuilder();

                        // The user matches when the prefs contain any of G, O or P, and also any
                        // of J or R. Example: prefs "GJ" match, "GX" and "RJ" do not.
                        sbFilter.append(" (users.notify_prefs like ").append("'%G%'");

                        sbFilter.append(" or users.notify_prefs like ").append("'%O%'");

                        sbFilter.append(" or users.notify_prefs like ").append("'%P%'");

                        sbFilter.append(')');

                        sbFilter.append(" AND (users.notify_prefs like ").append("'%J%'");

                        sbFilter.append(" or users.notify_prefs like ").append("'%R%'");

                        sbFilter.append(')');

                        // Limits the match to the user account linked to the project's resource
                        // id.
                        sbFilter.append(" AND (users.user_id in ").append(
                            "(SELECT user_id from rsrc where rsrc.rsrc_id = ").append(strResourceId)
                            .append("))");

                        // EmailAddress and ActualName are the only columns addRecipients reads.
                        User[] usr = ServerDAOFactory.getInstance().getDAO(User.class).load(
                            transaction, "EmailAddress,ActualName", sbFilter.toString());

                        addRecipients(usr, hmRecepients);
                    }
                }
            }
        } catch (Exception ex) {
            String notifyTypeInfo = notifyType.toString();
            LogFactory.getLogger(CreateNotificationEngine.class).error(
                "Error: CreateNotificationEngine loadProjectOwner. OwnerId: " + strId + ". NotifyType: " +
                notifyTypeInfo, ex);

            throw new PhoenixException("Error: CreateNotificationEngine loadProjectOwner. OwnerId: " +
                strId + ". NotifyType: " + notifyTypeInfo, ex);
        }
    }

    /**
     * Get users who will get emails for issues when a new issue is added:
     * users who are the resource of the project or of an issue in the project.
     * @param hmRecepients
     * @param notifyType
     * @throws PhoenixException
     */
    private void loadProjAndIssueOwnerIssueAdd(Map<String, String> hmRecepients, NotifyType notifyType) throws PhoenixException {
        // Recipients for a newly added issue. Users must meet the priority threshold, carry J, and
        // be the resource of the project or of any issue in it.
        try {
            if (notifyType.isIssue() && notifyType.isAdding()) {
                StringBuilder sbFilter = new StringBuilder();

                if (notifyType.isIssue() && notifyType.isAdding()) {
                    // Priority threshold is cumulative over the letters A to E: a rank accepts its
                    // own letter and all later ones. Example: High is rank 2 and accepts B, C, D
                    // or E. Lowest is rank 5 and accepts only E. An empty or unknown priority maps
                    // to rank 1, the widest set.
                    switch (notifyType.getPriorityRank()) {
                        case 1:
                            sbFilter.append(
                                " (users.notify_prefs like '%A%' or users.notify_prefs like '%B%'"
                                    + " or users.notify_prefs like '%C%' or users.notify_prefs like '%D%'"
                                    + "or users.notify_prefs like'%E%')");
                            break;
                        case 2:
                            sbFilter.append(" (users.notify_prefs like '%B%'"
                                + " or users.notify_prefs like '%C%' or users.notify_prefs like '%D%'"
                                + "or users.notify_prefs like'%E%')");
                            break;
                        case 3:
                            sbFilter.append(" (users.notify_prefs like '%C%'"
                                + " or users.notify_prefs like '%D%'"
                                + "or users.notify_prefs like'%E%')");
                            break;
                        case 4:
                            sbFilter.append(" (users.notify_prefs like '%D%'"
                                +"or users.notify_prefs like'%E%')");
                            break;
                        case 5:
                            sbFilter.append(" (users.notify_prefs like '%E%')");
                            break;
                    }
                    // The J letter is required on top of the priority letter.
                    sbFilter.append(" AND (users.notify_prefs like '%J%')");
                }

                // Two subqueries joined by OR, both keyed by projectId. The first gives the user
                // of the project's own resource, the second the users of resources on any issue of
                // that project.
                sbFilter.append(" and (UserId in ");
                sbFilter.append("(select r.user_id from rsrc r, project p ");
                sbFilter.append("where r.rsrc_id = p.rsrc_id and r.user_id is not null "
                    + "and p.proj_id = ").append(idLiteral(projectId)).append(" ) ");
                sbFilter.append(" or UserId in (select r.user_id from rsrc r, projissu i ");
                sbFilter.append("where r.rsrc_id = i.rsrc_id and r.user_id is not null "
                    + "and i.proj_id = ").append(idLiteral(projectId)).append(" ))");

                // Users whose prefs fail the letter tests are not returned, so they never reach
                // addRecipients.
                User[] usr = ServerDAOFactory.getInstance().getDAO(User.class).load(transaction,
                    "EmailAddress,ActualName", sbFilter.toString());

                addRecipients(usr, hmRecepients);
            }
        } catch (Exception ex) {
            String notifyTypeInfo = notifyType.toString();
            LogFactory.getLogger(CreateNotificationEngine.class).error(
                "Error: CreateNotificationEngine loadProjAndIssueOwner_IssueAdd. ProjectId: " +
                projectId + notifyTypeInfo, ex);

            throw new PhoenixException("Error: CreateNotificationEngine loadProjAndIssueOwner_IssueAdd. ProjectId: " +
                projectId + notifyTypeInfo, ex);
        }
    }

    /**
     * @param hmRecepients
     * @param strId
     * @param strRespMgrObsId
     * @param sbRespManager
     * @param notifyType
     * @throws PhoenixException
     */
    private void loadProjAndIssueAccess(Map<String, String> hmRecepients, String strId,
        String strRespMgrObsId, StringBuffer sbRespManager, NotifyType notifyType)
        throws PhoenixException {
        // Finds the project OBS of the owning item and adds OBS members whose prefs match the kind
        // and owner type. For issues, members of the responsible-manager OBS are included too. It
        // also records projectShortName and the manager OBS name.
        try {

            StringBuilder sbFilter = new StringBuilder();

            // Get the linkage between the WBS and OBS
            if ( notifyType.isOwnerTypeProj () ) {
                sbFilter.append("ProjectId = ").append(idLiteral(strId)).append(" and ProjectFlag = 'Y'");
            } else if ( notifyType.isOwnerTypeWBS() ) {
                sbFilter.append("WbsId = ").append(idLiteral(strId)).append(" and ProjectFlag = 'Y'");
            } else if ( notifyType.isOwnerTypeAct() ) {
                sbFilter.append("wbs_id in (select task.wbs_id from task where task.task_id = ").
                	append( idLiteral(notification.getOwnerId()) ).append( ')' );
            } else if ( notifyType.isOwnerTypeWkg() ) {
                sbFilter.append("ProjectId in ").
                    append("(select proj_id from workspace where workspace_id= ").
                    append(idLiteral(notification.getOwnerId())).
                    append(") and ProjectFlag = 'Y'");
            } else {
                throw new PhoenixException(
                    "Error: CreateNotificationEngine invalid EventOwnerId type");
            }

            // Only ObsId and ShortName are needed, and a null result returns before
            // projectShortName changes.
            Projwbs[] projwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
                transaction, "ObsId,ShortName", sbFilter.toString());

            // No matching project or WBS row: nobody is added.
            if (projwbs == null) {
                return;
            }

            // Saved for the project line of the mail body.
            projectShortName = projwbs[0].getShortName();

            ObjectId oid = projwbs[0].getObsId();

            // The OBS id goes into the userobs IN list as the ObjectId's string form.
            String strProjectObsId = oid.toString();

            // Only a non-empty manager OBS id triggers the lookup. Its first row's name is
            // appended to the caller's buffer.
            if (StrUtil.isEmpty(strRespMgrObsId) == false) {
                String strFilter = "ObsId = " + idLiteral(strRespMgrObsId);

                Obs[] obs = ServerDAOFactory.getInstance().getDAO(Obs.class).load(transaction,
                    "ObsName", strFilter);

                sbRespManager.append(obs[0].getObsName());
            }

            // Notify member of the OBS list and notify settings for the project in the user
            // record
            sbFilter = new StringBuilder();
            // The filter opens a parenthesis and a LIKE here. The event or issue branch supplies
            // the pattern and closes it.
            sbFilter.append("(users.notify_prefs like ");
            // By default strTemp closes only the IN list. The final append then closes the userobs
            // subquery.
            String strTemp = ")";
            // Event example: an added event owned by a project gives "(users.notify_prefs like
            // '%O%') AND (... Q, R or S ...)". A modified event uses P instead of O.
            if (notifyType.isEvent()) {
                if (notifyType.isAdding()) {
                    sbFilter.append("'%O%'");
                } else {
                    sbFilter.append("'%P%'");
                }

                sbFilter.append(')');

                if (notifyType.isOwnerTypeProj() ||
                		notifyType.isOwnerTypeWBS() ||
                		notifyType.isOwnerTypeWkg() ) {
                    sbFilter
                        .append(
                            " AND (users.notify_prefs like '%Q%'"
                                +
                                "or users.notify_prefs like '%R%'"
                                +
                                "or users.notify_prefs like '%S%'"
                                + ")"
                            );
                }

                // Activity-owned events require U instead of the Q, R or S group.
                if (notifyType.isOwnerTypeAct()) {
                    sbFilter.append(" AND (users.notify_prefs like '%U%')");
                }
            }
            // Every issue requires G. Project or workgroup owners add the H to K group, activity
            // owners add L, and WBS owners get no second clause.
            if (notifyType.isIssue()) {
                sbFilter.append("'%G%'");

                sbFilter.append(')');

                if (notifyType.isOwnerTypeProj() ||
                        notifyType.isOwnerTypeWkg() ) {
                    sbFilter
                        .append(" AND (users.notify_prefs like '%H%'"
                            + " or users.notify_prefs like '%I%'"
                            + " or users.notify_prefs like '%J%'"
                            + " or users.notify_prefs like '%K%')");
                }

                if (notifyType.isOwnerTypeAct()) {
                    sbFilter.append(" AND (users.notify_prefs like ").append("'%L%'").append(" )");
                }

                // Issues only: the manager OBS joins the IN list. Example: project OBS 7 and
                // manager OBS 9 give "obs_id in (7,9)", then the final ')' closes the subquery.
                if (strRespMgrObsId.length() > 0) {
                    strTemp = "," + idLiteral(strRespMgrObsId) + ")";
                }
            }

            // Users match when they belong, through userobs, to any OBS in the list.
            sbFilter.append(" and UserId in ").append("(select user_id from userobs where obs_id in (")
                .append(strProjectObsId).append(strTemp).append(')');

            User[] usr = ServerDAOFactory.getInstance().getDAO(User.class).load(transaction,
                "EmailAddress,ActualName", sbFilter.toString());

            addRecipients(usr, hmRecepients);
        } catch (Exception ex) {
            String notifyTypeInfo = notifyType.toString();
            LogFactory.getLogger(CreateNotificationEngine.class).error(
                "Error: CreateNotificationEngine loadProjAndIssueAccess. m_strOwnerId: " + ownerId +
                notifyTypeInfo, ex);

            throw new PhoenixException(
                "Error: CreateNotificationEngine loadProjAndIssueAccess. m_strOwnerId: " + ownerId +
                notifyTypeInfo, ex);
        }
    }

    /**
     * Get users to notify when an issue is added to a project.
     * @param hmRecepients
     * @param strRespMgrObsId
     * @param sbRespManager
     * @param notifyType
     * @throws PhoenixException
     */
    private void loadProjAndIssueAccess(Map<String, String> hmRecepients, String strRespMgrObsId, StringBuffer sbRespManager, NotifyType notifyType)
        throws PhoenixException {
        // Issue-add variant: the project comes from projectId, not from the owner. Users must meet
        // the priority threshold, the owner-type letters, and belong to the project OBS or the
        // manager OBS.
        try {
            Projwbs[] projwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction, "ObsId,ShortName",
                "ProjectId = " + idLiteral(projectId) + " and ProjectFlag = 'Y'");

            // A Projwbs load that returns no rows fails on this index, and the catch below wraps
            // that failure.
            projectShortName = projwbs[0].getShortName();

            ObjectId oid = projwbs[0].getObsId();
            String strProjectObsId = oid.toString();

            Obs[] obs;

            // obsId is empty when field 5 is unchanged, so no manager name is looked up and the IN
            // list holds only the project OBS.
            if (strRespMgrObsId.length() > 0) {
                String strFilter = "ObsId = " + idLiteral(strRespMgrObsId);
                obs = ServerDAOFactory.getInstance().getDAO(Obs.class).load(transaction, "ObsName",
                    strFilter);

                sbRespManager.append(obs[0].getObsName());
            }

            StringBuilder sbFilter = new StringBuilder();

            // Same cumulative A to E threshold as the issue-add owner query. Each case writes a
            // complete parenthesized OR group.
            switch (notifyType.getPriorityRank()) {
                case 1:{
                    sbFilter.append(" (users.notify_prefs like ").append("'%A%'");

                    sbFilter.append(" or users.notify_prefs like ").append("'%B%'");

                    sbFilter.append(" or users.notify_prefs like ").append("'%C%'");

                    sbFilter.append(" or users.notify_prefs like ").append("'%D%'"
                        + "or users.notify_prefs like")
                        .append("'%E%'")
                        .append(')');
                    }
                    break;
                case 2:{
                    sbFilter.append(" (users.notify_prefs like ").append("'%B%'");

                    sbFilter.append(" or users.notify_prefs like ").append("'%C%'");

                    sbFilter.append(" or users.notify_prefs like ").append("'%D%'"
                        + "or users.notify_prefs like")
                        .append("'%E%'")
                        .append(')');
                    }
                    break;
                case 3:{
                    sbFilter.append(" (users.notify_prefs like ").append("'%C%'");

                    sbFilter.append(" or users.notify_prefs like ").append("'%D%'"
                        + "or users.notify_prefs like")
                        .append("'%E%'")
                        .append(')');
                    }
                    break;
                case 4:{
                    sbFilter.append(" (users.notify_prefs like ").append("'%D%'"
                        +"or users.notify_prefs like")
                        .append("'%E%'")
                        .append(')');
                    }
                    break;
                case 5:{
                    sbFilter.append(" (users.notify_prefs like ").append("'%E%'").append(')');
                    }
                    break;
            }

            // A project owner adds the H to K group and an activity owner adds L. WBS owners get
            // only the priority clause. create does not call this overload for workgroup owners.
            if (notifyType.isOwnerTypeProj()) {
                sbFilter.append(" AND (users.notify_prefs like ").append("'%H%'");

                sbFilter.append(" or users.notify_prefs like ").append("'%I%'");

                sbFilter.append(" or users.notify_prefs like ").append("'%J%'");

                sbFilter.append(" or users.notify_prefs like ").append("'%K%'").append(')');
            }

            if (notifyType.isOwnerTypeAct()) {
                sbFilter.append(" AND (users.notify_prefs like ").append("'%L%'").append(" )");
            }

            // Here strTemp closes both the IN list and the userobs subquery. With project OBS 12
            // and responsible-manager OBS 34 the tail reads "obs_id in (12,34))". Without a
            // manager OBS it reads "obs_id in (12))".
            String strTemp = "))";
            if (strRespMgrObsId.length() > 0) {
                strTemp = "," + idLiteral(strRespMgrObsId) + "))";
            }
            // Unlike the five-argument overload, strTemp itself closes the subquery, so no extra
            // ')' is appended.
            sbFilter.append(" AND UserId in ").append("(select user_id from userobs where obs_id in (")
                .append(strProjectObsId).append(strTemp);

            User[] usr = ServerDAOFactory.getInstance().getDAO(User.class).load(transaction,
                "EmailAddress,ActualName", sbFilter.toString());

            addRecipients(usr, hmRecepients);
        } catch (Exception ex) {
            String notifyTypeInfo = notifyType.toString();
            LogFactory.getLogger(CreateNotificationEngine.class).error(
                "Error: CreateNotificationEngine loadProjAndIssueAccess_IssueAdd. ProjectId: " +
                projectId + notifyTypeInfo, ex);

            throw new PhoenixException("Error: CreateNotificationEngine loadProjAndIssueAccess_IssueAdd. ProjectId: " +
                projectId + notifyTypeInfo, ex);
        }
    }

    /**
     * Get users assigned as resources to the tasks of the owning WBS or activity.
     * @param hmRecepients
     * @param notifyType
     * @throws PhoenixException
     */
    private void loadRsrcAssignments(Map<String, String> hmRecepients, NotifyType notifyType) throws PhoenixException {
        // Adds users whose resources are assigned through the owning WBS or activity. Project and
        // workgroup owners return at once, since only WBS and activity owners build a filter.
        try {
            StringBuilder sbFilter = new StringBuilder();

            if ( notifyType.isOwnerTypeWBS() ) {
                sbFilter.append("(user_id in ");
                sbFilter.append("(select rsrc.user_id from rsrc where ");
                // get the user IDs for anyone in a task resource list in the WBS item's project
                sbFilter.
                	append("(rsrc.rsrc_id in (select tr.rsrc_id from taskrsrc tr, projwbs pw where tr.proj_id = pw.proj_id and pw.wbs_id = ").
                	append(idLiteral(ownerId)).
                	append(") and rsrc_id is not null)");

                // The two WBS subqueries are ORed, so a user qualifies through either the taskrsrc
                // list or a task's own resource in the same project.
                sbFilter.append(" OR ");

                // get the user IDs for the resources of all tasks in the WBS item's project
                sbFilter.
	            	append("(rsrc.rsrc_id in (select task.rsrc_id from task where task.task_id in (select t.task_id from task t, projwbs pw where t.proj_id = pw.proj_id and pw.wbs_id = ").
	            	append(idLiteral(ownerId)).
	            	append(") and rsrc_id is not null)");

                // Closes the rsrc condition group, the rsrc subquery and the outer user_id group
                // left open above.
                sbFilter.append(")))");
            } else if ( notifyType.isOwnerTypeAct() ) {
            	// get activity resource assignments from taskrsrc
                sbFilter.append("(user_id in (select rsrc.user_id from rsrc where ");
                sbFilter.append("(rsrc.rsrc_id in (select taskrsrc.RSRC_ID from taskrsrc where taskrsrc.task_id = ")
                	.append( idLiteral(ownerId) ).append( "))))");
            } else {
                return;
            }

            // Every branch that reaches here has a complete filter.
            User[] usr = ServerDAOFactory.getInstance().getDAO(User.class).load(transaction, "EmailAddress,ActualName", sbFilter.toString());

            addRecipients(usr, hmRecepients);
        } catch (Exception ex) {
            String notifyTypeInfo = notifyType.toString();
            LogFactory.getLogger(CreateNotificationEngine.class).error(
                "Error: CreateNotificationEngine loadRsrcAssignments. ProjectId: " + projectId +
                notifyTypeInfo, ex);

            throw new PhoenixException(
                "Error: CreateNotificationEngine loadRsrcAssignments. ProjectId: " + projectId +
                notifyTypeInfo, ex);
        }
    }


    /**
     * Add recipients once they have been validates
     * @param usr
     * @param hmRecepients
     * @throws PhoenixException
     */
    private void addRecipients(User[] usr, Map<String, String> hmRecepients) throws PhoenixException {
        // Accepts a null array, and skips null or empty addresses. Each address is validated. An
        // invalid one is logged as a warning and skipped, so one bad address does not stop the
        // rest.
        if (usr != null) {

            for (User element : usr) {
            	if (element.getEmailAddress() != null &&
                    element.getEmailAddress().length() > 0)
            	{
                    try {
                        AddressValidator.validate(element.getEmailAddress());
                        // Duplicates keep the first entry, so the loader that ran first in create
                        // decides the display name. A missing name is stored as an empty string.
                        if (hmRecepients.containsKey(element.getEmailAddress()) == false) {
                            if (element.getActualName() != null && element.getActualName().length() > 0) {
    							hmRecepients.put(element.getEmailAddress(),	element.getActualName());
                            } else {
                                hmRecepients.put(element.getEmailAddress(), "");
                            }
                        }
                    } catch (PhoenixException ex) {
                        LogFactory.getLogger(CreateNotificationEngine.class).warn(
                            "Notifications notice: bad email address... ignoring: " + element.getEmailAddress(), ex);
                    }
                }
            }
        }
    }

    /**
     * Create an email and send it out.
     * @param hmRecepients
     * @param strFrom
     * @param strName
     * @param strResolveDate
     * @param notifyType
     */
    private void sendMail(Map<String, String> hmRecepients, String strFrom, String strName,
        String strResolveDate, NotifyType notifyType) {
        // Builds the To text from the map and hands one message to the system facade. Errors are
        // only logged here, so create never sees them.
        try {
            String strRecepients;
            char chQuote = '"';

            StringBuilder sbRecepients = new StringBuilder();

            Iterator<Map.Entry<String, String>> it = hmRecepients.entrySet().iterator();

            while (it.hasNext()) {
            	Map.Entry<String,String> entry = it.next();

                String strEMail = entry.getKey();
                String strActualName = entry.getValue();

                // Example: an entry named Ann with address X gives "\"Ann\" <X>,", and an entry
                // with no name gives "<X>,". Entries follow the HashMap's order.
                if (strActualName.length() > 0) {
                    sbRecepients.append(chQuote)
                        .append(strActualName)
                        .append(chQuote)
                        .append(' ');
                }

                sbRecepients.append('<').append(strEMail).append(">,");
            }

            // Cutting the final character removes the trailing comma. An empty map means no
            // recipients, so an info line is logged and no message is added.
            if (sbRecepients.length() > 0) {
                strRecepients = sbRecepients.substring(0, sbRecepients.length() - 1);
            } else {
                LogFactory.getLogger(CreateNotificationEngine.class).info(
                    "CreateNotificationEngine.SendMail: NO Recepients found.");

                return;
            }

            // CC and BCC are passed as a single space rather than left empty.
            String strBCC = " ";
            String strCC = " ";

            StringBuilder sbSubject = new StringBuilder();
            StringBuilder sbBody = new StringBuilder();

            // Default content is built first, and fields 29 and 30 then replace subject or body
            // whole, not partly.
            buildMailContent(strName, notifyType, strResolveDate, sbSubject, sbBody);

            // field 29: subject override
            if (notification.isFieldChanged(29)) {
	            sbSubject.setLength(0);
	            sbSubject.append(notification.getSubject());
            }

            // field 30: body override
            if (notification.isFieldChanged(30)) {
	            sbBody.setLength(0);
	            sbBody.append(notification.getBody());
            }

            // From may be an empty string if fixupLikeEscape failed. It is passed as is.
            SystemFacadeFactory.getSystemFacade().addMessage(strFrom, strRecepients, strCC,
                    strBCC, sbSubject.toString(), sbBody.toString());
        } catch (Exception ex) {
            LogFactory.getLogger(CreateNotificationEngine.class).error(
                "Error: CreateNotificationEngine sendMail. ProjShortName: " + projectShortName +
                ". NotifyType: " + notifyType.toString(), ex);
        }

        return;
    }

    /**
     * Build the email message.
     * @param strName
     * @param notifyType
     * @param strResolveDate
     * @param sbSubject
     * @param sbBody
     * @throws PhoenixException
     */
    private void buildMailContent(String strName, NotifyType notifyType, String strResolveDate, StringBuilder sbSubject, StringBuilder sbBody) throws PhoenixException {

        // Uses the transaction's localizer, so labels follow that transaction's locale. Each body
        // line has the form "label: value" followed by a newline.
        StringLocalizer localizer = getPTransaction().getStringLocalizer();

        // Issue and event are the only handled kinds. For any other kind the subject and body stay
        // empty apart from the link section, and an unknown action type throws here.
        switch ( notifyType.getNotifyType() ) {
        	case ISSUE:
                // Example: an added issue named Alpha gives the subject "<new issue text>: Alpha".
                // A modified one uses the modified-issue keys.
                if (notifyType.isAdding()) {
                    sbSubject
                        .append( localizer.getLocalString( "txt.mailnotifysubjectnewissue" ))
                        .append(": ")
                        .append(strName);

                    sbBody
                        .append( localizer.getLocalString( "txt.mailnotifybodynewissue" ))
                        .append( ':' ).append("\n");
                } else {
                    sbSubject
                        .append( localizer.getLocalString( "txt.mailnotifysubjectmodifiedissue" ))
                        .append(": ")
                        .append(strName);

                    sbBody
                        .append( localizer.getLocalString( "txt.mailnotifybodymodifiedissue" ))
                        .append(": ")
                        .append( "\n" );
                }

                // Workgroup-owned items show the workgroup name line instead of the project short
                // name.
                if ( !notifyType.isOwnerTypeWkg() ) {
                	sbBody
                		.append( localizer.getLocalString( "txt.mailnotifybodyprojectname" ))
                        .append(": ").append(projectShortName).append("\n");
                } else {
                	sbBody
                		.append( localizer.getLocalString( "txt.mailnotifybodyworkgroupname" ))
                        .append(": ").append(workgroupName).append("\n");
                }

                sbBody
                	.append( localizer.getLocalString( "txt.mailnotifybodyissuename" ))
                	.append(": ")
                    .append(strName)
                    .append("\n");

                sbBody
                	.append( localizer.getLocalString( "txt.mailnotifybodyresolutiondate" ))
                	.append(": ")
                    .append(strResolveDate)
                    .append("\n");

                sbBody
                	.append( localizer.getLocalString( "txt.mailnotifybodyowner" ))
                	.append(": ")
                    .append(issueOwnerName)
                    .append("\n");

                sbBody
                	.append( localizer.getLocalString( "txt.mailnotifybodypriority" ))
                	.append( ": " )
                	.append( notifyType.getPriority() )
                	.append( "\n" );

                break;

        	case EVENT:
                if (notifyType.isAdding()) {
                    sbSubject
                    	.append( localizer.getLocalString( "txt.mailnotifysubjectnewevent" ))
                    	.append(": ")
                    	.append(strName);

                    sbBody
                    	.append( localizer.getLocalString( "txt.mailnotifybodynewevent" ))
                    	.append(": ").append("\n");
                } else {
                    sbSubject
                    	.append( localizer.getLocalString( "txt.mailnotifysubjectmodifyevent" ))
                    	.append(": ")
                    	.append(strName);

                    sbBody
                    	.append( localizer.getLocalString( "txt.mailnotifybodymodifiedevent" ))
                    	.append(": ")
                    	.append("\n");
                }

                if ( !notifyType.isOwnerTypeWkg() ) {
                	sbBody
                		.append( localizer.getLocalString( "txt.mailnotifybodyprojectname" ))
                		.append( ": " )
                		.append(projectShortName)
                		.append("\n");
                } else {
                	sbBody
                		.append( localizer.getLocalString( "txt.mailnotifybodyworkgroupname" ))
                		.append( ": " )
                		.append(workgroupName)
                		.append("\n");
                }

                // The event name line uses itemName rather than strName. create passes itemName as
                // strName, so both hold the same text.
                sbBody.append( localizer.getLocalString( "txt.mailnotifybodybodyeventeventname" ))
                	.append(": ")
                	.append(itemName).append("\n");

                sbBody
                	.append( localizer.getLocalString( "txt.mailnotifybodyeventstarttime" ))
                	.append(": ")
                    .append(eventStartTime)
                    .append("\n");

                sbBody
                	.append( localizer.getLocalString( "txt.mailnotifybodyeventduration" ))
                	.append(": ")
                    .append(eventDuration)
                    .append("\n");

                sbBody
                	.append( localizer.getLocalString( "txt.mailnotifybodyeventlocation" ))
                	.append(": ")
                	.append(eventLocation)
                	.append("\n");

                sbBody
                	.append( localizer.getLocalString( "txt.mailnotifybodyeventhost" ))
                	.append(": ")
                	.append(eventHost)
                	.append("\n");

                break;
        }

        // The link section is a blank line, the intro label, another blank line, then the raw URL,
        // with no trailing newline.
        if (urlLink.length() > 0) {
            sbBody.append("\n");

            sbBody
            	.append( localizer.getLocalString( "txt.mailnotifylinkintro" ))
            	.append(": ")
            	.append("\n");

            sbBody.append("\n");
            sbBody.append(urlLink);
        }
    }

    /**
     * Builds the sender address from the current user, or uses the configured one.
     * @param strCurrentUserId
     */
    private String fixupLikeEscape(String strCurrentUserId) {

        // Builds the From value. When the override flag is set, the configured address is used as
        // is. Otherwise the current user's address is used, provided it has an '@' after its first
        // character. Example: name Pat with address X gives "\"Pat\" <X>", and with no name only
        // "<X>". A user without such an address falls back to the configured address.
        String strFrm = "";

        try {
            if (configSettings.getNotificationsFromEmailOverride()) {
                strFrm = configSettings.getNotificationsFromEmail();
            } else {
                User[] usr = ServerDAOFactory.getInstance().getDAO(User.class).load(transaction,
                    "ActualName,EmailAddress", "UserId = " + idLiteral(strCurrentUserId));

                // indexOf('@') > 0 rejects both a missing '@' and one at position 0.
                if (usr[0].getEmailAddress() != null &&
                	    usr[0].getEmailAddress().length() > 0 &&
                	    usr[0].getEmailAddress().indexOf('@') > 0) {
                	StringBuilder sbFromTmp = new StringBuilder();

                	sbFromTmp.append('<');
                    sbFromTmp.append(usr[0].getEmailAddress());
                    sbFromTmp.append('>');

                    StringBuilder sbFrom = new StringBuilder(32);
                    if (usr[0].getActualName() != null &&
                    		usr[0].getActualName().length() > 0 ) {

                    	sbFrom.append('"');
                        sbFrom.append(usr[0].getActualName());
                        sbFrom.append('"');
                        sbFrom.append(' ');
                    }
                    sbFrom.append(sbFromTmp);
                    strFrm = sbFrom.toString();
                } else {
                    strFrm = configSettings.getNotificationsFromEmail();
                }
            }
        } catch (Exception ex) {
            // Any failure, such as an empty current-user id that idLiteral cannot parse or no user
            // row, yields an empty From and an error log.
            strFrm = "";

            LogFactory.getLogger(CreateNotificationEngine.class).error(
                "Error: CreateNotificationEngine loadFromUser. strCurrentUserId: " + strCurrentUserId, ex);
        }

        return strFrm;
    }

    /**
     * Renders a numeric object id for use in a filter clause.
     * @param id
     */
    private static String idLiteral(String id) {
        // Trims, parses as a long and prints it back, so only a plain integer reaches the filter
        // text. Example: " 0042 " becomes "42". Empty or non-numeric text throws
        // NumberFormatException and null throws NullPointerException, both caught by the calling
        // loaders.
        return Long.toString(Long.parseLong(id.trim()));
    }

    /**
     * Checks an address in two stages: the JavaMail InternetAddress parser first, then a count of
     * '@'-separated parts. Parser failures and a null address become PhoenixExceptions.
     */
    public static class AddressValidator {
        public static void validate(String address) throws PhoenixException {
            try {
                new InternetAddress(address);
            } catch (AddressException e) {
                throw new PhoenixException("Notification From address error. " + e.getMessage() + ". " + address, e);
            } catch (NullPointerException e) {
                throw new PhoenixException("Notification From address error. Address is null!. " + address, e);
            }

            // StringTokenizer skips empty tokens, so the address needs exactly two non-empty parts
            // around '@'. Example: "a@b" passes, "ab" and "a@b@c" fail, and "@b" counts one token
            // and fails.
            StringTokenizer st = new StringTokenizer(address, "@");

            if (st.countTokens() != 2) {
                throw new PhoenixException("Notification From address error. Missing domain. " +
                    address);
            }
        }
    }


    //--------------------------------- auxillary classes

    protected static class ConfigSettings implements SettingsListener {

        // Struct container for settings

        private boolean enableIssueNotifications;
        /**
         * Both enable flags default to false. create returns early unless at least one of them is
         * on.
         */
        private boolean enableEventNotifications;
        /**
         * When true, fixupLikeEscape uses notificationsFromEmail and does not look up the current
         * user.
         */
        private boolean notificationsFromEmailOverride;

        /**
         * Holds the configured sender, or the default text passed to getStringSetting when the
         * setting is absent.
         */
        private String notificationsFromEmail;

        /**
         * Starts true and is only ever set to false in the shown code. Once validation fails, this
         * instance stays invalid even after a later reload.
         */
        private boolean valid = true;


        /**
         * Reads Issue Notification Configuration, and adds setting change listener. <div
         * class="MemberTitle"> Description</div> <div class="MemberBody">Gets admin config settings
         * for Issue Notification notification. </div>
         */
        public void init() {
            // Settings are loaded before the listeners are registered, so the fields are set even
            // if no change event arrives.
            loadSettings();

            SystemFacade facade = SystemFacadeFactory.getSystemFacade();
            // Register listener for changes.
            facade.addSettingListener("Application.Notifications.IssueNotification.EnableIssueNotifications", this);
            facade.addSettingListener("Application.Notifications.IssueNotification.EnableEventNotifications", this);
            facade.addSettingListener("Application.Notifications.IssueNotification.NotificationsFromEmailOverride", this);
            facade.addSettingListener("Application.Notifications.IssueNotification.NotificationsFromEmail", this);
        }
        public boolean getEnableIssueNotifications() {
            return enableIssueNotifications;
        }
        public boolean getEnableEventNotifications() {
            return enableEventNotifications;
        }
        public boolean getNotificationsFromEmailOverride() {
            return notificationsFromEmailOverride;
        }
        public String getNotificationsFromEmail() {
            return notificationsFromEmail;
        }

        /**
         * Implements updated in SettingsListener. When a setting is changed, this callback
         * method is responsible to reload changed setting
         */
        @Override
        public void updated(String settingName, int updateType, int id,
                Collection<String> changedItems) {
            // NOTE: We reload settings whenever config is modified
            loadSettings();
        }

        /**
         * Implements updated in SettingsListener. When a setting is changed, this callback
         * method is responsible to reload changed setting
         */
        @Override
        public void updated(String settingName, int updateType) {
            // NOTE: We reload settings whenever config is modified
            loadSettings();
        }

        /**
         * Reads the four settings with defaults, then validates. Listener callbacks call it too,
         * so a settings change refreshes the fields of this instance.
         */
        private void loadSettings() {
            enableIssueNotifications = SystemFacadeFactory.getSystemFacade().getBooleanSetting(
                    "Application.Notifications.IssueNotification.EnableIssueNotifications", false);

            enableEventNotifications = SystemFacadeFactory.getSystemFacade().getBooleanSetting(
                    "Application.Notifications.IssueNotification.EnableEventNotifications", false);

            notificationsFromEmailOverride = SystemFacadeFactory.getSystemFacade().getBooleanSetting(
                    "Application.Notifications.IssueNotification.NotificationsFromEmailOverride",
                    false);

            notificationsFromEmail = SystemFacadeFactory.getSystemFacade().getStringSetting(
                    "Application.Notifications.IssueNotification.NotificationsFromEmail",
                    "uninitabc123z");

            // Validation runs on every load, so a bad sender address set later marks the instance
            // invalid.
            validate();
        }

        /**
         * No setup work is needed, because loading happens in init.
         */
        @Override
        public void setUp() {
        }

        public boolean isValid() {
            return valid;
        }

        /**
         * With the override on, a sender still holding the default text is reported and marked
         * invalid at once. Otherwise the sender is checked by AddressValidator even when the
         * override is off. The default text has no '@', so an unset sender always leaves valid
         * false and create sends nothing.
         */
        public boolean validate() {
            try {
                if (notificationsFromEmailOverride == true) {
                    if (notificationsFromEmail.indexOf("uninitabc123z") > -1) {
                        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());

                        String strErr = localizer.getLocalString("services.email.error");
                        LogFactory.getLogger(ConfigSettings.class).error(strErr);
                        valid = false;
                        return valid;
                    }
                }

                AddressValidator.validate(notificationsFromEmail);
            } catch (Exception ex) {
                valid = false;
                StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
                String strErr = localizer.getLocalString("services.email.error");

                LogFactory.getLogger(ConfigSettings.class).error(strErr, ex );
            }

            return valid;
        }

        /**
         * True when either issue or event notifications are enabled.
         */
        public boolean areAnySettingsEnabled() {

            if ( this.enableIssueNotifications ||
            	this.enableEventNotifications) {
            	return true;
            }

            return false;
        }

    }



    /**
     * Classification of one notification: kind, add or modify, priority text and owner type. All
     * string tests ignore case, and a null owner type makes every owner check false.
     */
    protected static class NotifyType {
        /**
         * Empty string when field 6 is unchanged. It then ranks as 1, and toString leaves the
         * priority out.
         */
        private final String priority;
        /**
         * Package-visible and not final so create can rewrite it for admin-related notifications.
         */
        String actionType;
        private final boolean adding;

        /**
         * Null until setOwnerType is called from setGlobals.
         */
        private String ownerType;

        /**
         * @param strPriority
         * @param strNotificationActionEventType
         * @param bAdding
         */
        public NotifyType(String strPriority, String strNotificationActionEventType, boolean bAdding) {
            priority = strPriority;
            actionType = strNotificationActionEventType;
            adding = bAdding;
        }

        /**
         * Sets the type of owner
         *
         * @param ownerType
         */
        public void setOwnerType(String ownerType) {
            this.ownerType = ownerType;
        }

        public boolean isEvent() {
            return "Event".equalsIgnoreCase(actionType);
        }

        public boolean isIssue() {
            return "Issue".equalsIgnoreCase(actionType);
        }

        public boolean isInitAdminRelated() {
            return "InitAdminRelated".equalsIgnoreCase(actionType);
        }

        public boolean isAdding() {
            return adding;
        }

        public boolean isModifying() {
            return !adding;
        }

        public String getPriority() {
            return priority;
        }

        /**
         * Maps Top, High, Normal, Low and Lowest to ranks 1 to 5. Anything else, including an
         * empty string, ranks 1, which the loaders treat as the widest audience.
         */
        public int getPriorityRank() {
            if ("Top".equalsIgnoreCase(priority)) {
                return 1;
            } else if ("High".equalsIgnoreCase(priority)) {
                return 2;
            } else if ("Normal".equalsIgnoreCase(priority)) {
                return 3;
            } else if ("Low".equalsIgnoreCase(priority)) {
                return 4;
            } else if ("Lowest".equalsIgnoreCase(priority)) {
                return 5;
            } else {
                return 1;
            }
        }

        /**
         * Maps the action type to the enum. Any other value throws, which is how the rewritten
         * "Initiation" type ends the create flow.
         */
        public NotificationType getNotifyType() throws PhoenixException {
            if (isIssue()) {
                return NotificationType.ISSUE;
            } else if (isEvent()) {
                return NotificationType.EVENT;
            } else if (isInitAdminRelated()) {
                return NotificationType.ADMIN_RELATED;
            } else {
                throw new PhoenixException("notifyType: invalid notify type");
            }
        }

        public boolean isOwnerTypeProj() {
            return "project".equalsIgnoreCase(ownerType);
        }

        public boolean isOwnerTypeWBS() {
            return "wbs".equalsIgnoreCase(ownerType);
        }

        public boolean isOwnerTypeAct() {
            return "activity".equalsIgnoreCase(ownerType);
        }

        public boolean isOwnerTypeWkg() {
            return "workgroup".equalsIgnoreCase(ownerType);
        }

        /**
         * Starts with a newline so the detail begins on its own line when appended to log and
         * exception messages.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            sb.append("\nNotification detail: ");
            sb.append(actionType);
            sb.append(" add/edit: ").append(adding ? "add" : "edit");
            sb.append(" owner type: ").append(ownerType);

            if (priority.length() > 0) {
                sb.append(" Priority: ").append(priority);
            }

            return sb.toString();
        }
    }
}
