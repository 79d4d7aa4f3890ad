package com.pelsavia.px.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.util.SettingsUtil;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.srvcs.MailService;
import com.pelsavia.px.common.PxServiceContext;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.HashMap;
import java.util.Map;

/**
 * This class checks the thread infrastructure for deadlocked threads and,
 * if their number grew since the previously stored count, emails a thread
 * dump to the user defined by the service context.
 *
 */
public class PxDeadlockDetector
{
    private final String databaseId;
    private final MailService mailService;
    private final PxServiceContext serviceContext;

    public PxDeadlockDetector()
    {
        databaseId = null;
        mailService = null;
        serviceContext = null;
    }

    /**
     * Creates a new instance of a <code>PxDeadlockDetector</code> using
     * the given database id to lookup settings, the mailService to send mail
     * if deadlock is detected and the serviceContext which contains the user
     * information.
     *
     * @param databaseId The database id used to connect to the db.
     * @param mailService The mail service to send any notification emails.
     * @param serviceContext The service context associated with current PX
     * request which contains the current user information.
     */
    public PxDeadlockDetector(final String databaseId,
                              final MailService mailService,
                              final PxServiceContext serviceContext)
    {
        this.databaseId = databaseId;
        this.mailService = mailService;
        this.serviceContext = serviceContext;
    }

    /**
     * Provides the core functionality of detecting the threads in deadlock
     * and sending a notification of the stacktraces.
     *
     * @throws com.pelsavia.PhoenixException thrown if unexpected db exception
     * occurs.
     */
    public void detectDeadlock()
        throws PhoenixException
    {
        // do we have any deadlock threads
        ThreadMXBean threadBean = ManagementFactory.getThreadMXBean();
        // Returns null, not an empty array, when no thread is deadlocked. In that case the stored
        // count is left as is.
        long[] threadIds = threadBean.findDeadlockedThreads();
        if (threadIds != null)
        {
            int count = threadIds.length;
            PRequest request =
                new PRequest(databaseId, 
                             new ObjectId(serviceContext.getJobInfo().getUserId()),
                             ObjectId.USESSION_OVERRIDE_ID);
            // The previous count persists in settings for the job's user and defaults to 0.
            int prevDeadlockThreadCount =
                SettingsUtil.getSettingsNumber(request,
                                               "PxService.Threads",
                                               "DeadlockThreadCount",
                                               0);
            // Any change is stored, a decrease included. E.g. 4 stored and 2 now stores 2 without
            // mail; a later rise back to 4 mails again.
            if (count != prevDeadlockThreadCount)
            {
                // remember the current count
                SettingsUtil.setSettingsNumber(request,
                                               "PxService.Threads",
                                               "DeadlockThreadCount",
                                               threadIds.length);
                // Mail goes out only when the count grew, e.g. 2 stored and 3 found sends "3
                // threads in deadlock".
                if (count > prevDeadlockThreadCount)
                {
                    ThreadInfo[] threadInfos =
                            threadBean.getThreadInfo(threadIds);
                    // A thread that ended after detection is left out of the dump, so the dump may
                    // list fewer threads than the subject count.
                    String threadDump = buildThreadDump(threadInfos);
                    String subject = String.valueOf(count)  +
                        " threads in deadlock";

                    PxEmailSender emailSender =
                        new PxEmailSender(databaseId, mailService, serviceContext);
                    // The job's own user is both the setting owner and the mail recipient.
                    emailSender.sendEmailNotification(
                            serviceContext.getJobInfo().getUserId(),
                            subject,
                            threadDump);

                }
            }
        }
    }


    /**
     * Builds a String representation of the given <code>ThreadInfo</code>s.
     * The ThreadInfo doesnt provide the stack trace so the first string
     * built includes information about the thread and then the stack trace is
     * retrieved by stack trace map and appended to the string as well.<br/>
     *
     * @param threadInfos array of threadInfo objects to build a thread dump
     * from.
     * @return The built thread dump string.
     */
    private String buildThreadDump(final ThreadInfo[] threadInfos)
    {
        StringBuilder sb = new StringBuilder();
        Map<Long, Thread> threads = getThreadsById();
        for (ThreadInfo threadInfo : threadInfos)
        {
            // Matched by id against a fresh snapshot of live threads taken after the ThreadInfos
            // were read.
            Thread thread = threads.get(threadInfo.getThreadId());

            // threads no longer alive are skipped
            if (thread != null)
            {
                sb.append(threadInfo.toString().trim());
                sb.append('\n');
                // Taken from the live thread, so the frames may differ from the moment of
                // detection.
                for (StackTraceElement ste : thread.getStackTrace())
                {
                    sb.append('\t');
                    sb.append(ste.toString().trim());
                    sb.append('\n');
                }
            }
        }
        return sb.toString();
    }

    /**
     * A map is built for the thread information by id to use for stacktraces.
     * This is needed because the ThreadInfo[] only contains most of the
     * information but the stack traces need to come from the java default
     * implementation. This will bridge the two by providing the live thread
     * for stack retrieval and the thread info for mxbean information.
     *
     * @return Map to use to retrieve the stack traces.
     */
    private Map<Long, Thread> getThreadsById()
    {
        Map<Long, Thread> threadMap = new HashMap<Long, Thread>();
        // getAllStackTraces captures every live thread at this moment; only the keys are used.
        for (Thread thread : Thread.getAllStackTraces().keySet())
        {
            threadMap.put(thread.getId(), thread);
        }
        return threadMap;
    }
}
