package com.pelsavia.px.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.SettingsUtil;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.util.Strings;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.MailService;
import com.pelsavia.px.common.PxServiceContext;

/**
 * Simple Email Sender class. This class is designed to send emails to the user
 * or based on service setup that the user will be overridden by the email
 * of the setup. If that is not available then use the user.
 *
 */
public class PxEmailSender
{
    private final MailService mailService;
    private final PRequest request;
    /**
     * Null when creation failed; the failure is only logged.
     */
    private final PTransaction transaction;

    /**
     * Constructor - Creates a new instance of the <code>PxEmailSender</code>
     * for the given database with the sending logic for the mailservice and the
     * service setup for the current service context.
     *
     * @param databaseId The database id used to connect to the db.
     * @param mailService The mail service to send any notification emails.
     * @param serviceContext The service context associated with current PX
     * request which contains the current user information.
     */
    public PxEmailSender(final String databaseId,
                         final MailService mailService,
                         final PxServiceContext serviceContext
                         )
    {
        this.mailService = mailService;
        // Create a request object for the assumed user who will be used to
        // send email.
        request =
                new PRequest(databaseId,
                             new ObjectId(serviceContext.getJobInfo().getUserId()),
                             ObjectId.USESSION_OVERRIDE_ID);
        PTransaction createdTransaction = null;
        try
        {
            createdTransaction =
                PTransactionFactory.createPTransaction(request, false, false);
        }
        catch (PhoenixException e)
        {
            LogFactory.getLogger(PxDeadlockDetector.class).error("Couldn't " +
                    "create PTransaction object");
        }
        transaction = createdTransaction;
    }

    /**
     * Performs a lookup of the user record to get the emailAddress if it
     * exists. If a valid email address exists a message with the given
     * subject and body text is added to the MailService.
     *
     * @param userId The user id of the person to send the email to.
     * @param subject The email subject text.
     * @param body The email body text.
     * @throws PhoenixException if unexpected problem occurs trying to query db.
     */
    public void sendEmailNotification(final int userId,
                                      final String subject,
                                      final String body)
        throws PhoenixException
    {
        // No mail service or a non-positive user id means nothing is sent and no lookup runs.
        if (mailService != null && (userId > 0))
        {
            User user = ServerDAOFactory.getInstance()
                            .getDAO(User.class)
                            .load(transaction,
                                  "EmailAddress",
                                  new ObjectId(userId));
            // Only the EmailAddress field is loaded for the user.
            String emailAddress = user.getEmailAddress();
            if (!Strings.isEmpty(emailAddress))
            {
                // The same address is used as both sender and recipient.
                mailService.addMessage(emailAddress,
                                       emailAddress,
                                       /*ccEmailAddr*/ null,
                                       /*bccEmailAddr*/ null,
                                       subject,
                                       body);
            }
        }
    }

    /**
     * Performs a lookup of the project services email address from the setup
     * if it exists. Otherwise the user email address will be used for sending
     * notifications if one exists. If a valid email address exists a message
     * with the given subject and body text is added to the MailService.
     *
     * @param userId The user id of the person to send the email to if
     * the project service doesn't have one set in its setup.
     * @param subject The email subject text.
     * @param body The email body text.
     * @throws PhoenixException if unexpected problem occurs trying to query db.
     */
    public void sendProjectServiceEmailNotification(final int userId,
                                                   final String subject,
                                                   final String body)
        throws PhoenixException
    {
        if (mailService != null)
        {
            String namespace = "PxService.Project.Arbiter";
            // The configured notification address takes precedence over the user's own address.
            // The empty default selects the fallback.
            String emailAddress = SettingsUtil.getSettingsString(
                request, namespace,
                "NotificationEmailAddress", "");
            // The user lookup runs only when no address is configured and the user id is positive.
            if (Strings.isEmpty(emailAddress) && (userId > 0))
            {
                User user = ServerDAOFactory.getInstance()
                                    .getDAO(User.class)
                                    .load(transaction,
                                  "EmailAddress",
                                  new ObjectId(userId));
                emailAddress = user.getEmailAddress();
            }
            // If neither source gives an address, no message is queued.
            if (!Strings.isEmpty(emailAddress))
            {
                mailService.addMessage(emailAddress,
                                       emailAddress,
                                       /*ccEmailAddr*/ null,
                                       /*bccEmailAddr*/ null,
                                       subject,
                                       body);
            }
        }
    }
}
