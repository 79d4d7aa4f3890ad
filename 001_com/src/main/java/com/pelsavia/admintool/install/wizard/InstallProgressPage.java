package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;
import com.pelsavia.infr.log.LogFactory;

import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Runs the tasks the earlier pages queued in the wizard context, in their order, and shows how each went.
 */
public class InstallProgressPage extends EPPMWizardPage
{
    private static final long serialVersionUID = 1L;

    private JTextArea progress;
    /**
     * Set only on the event thread, after every task has run.
     */
    private boolean done;

    public InstallProgressPage()
    {
        super(EPPMWizard.resources.getString("INSTALLATION_PROGRESS_HEADING"),
              EPPMWizard.resources.getString("INSTALLATION_PROGRESS_SUBHEADING"));
    }

    @Override
    public String getNextPageTitleForContext()
    {
        return EPPMWizard.resources.getString("INSTALLATION_COMPLETION_HEADING");
    }

    @Override
    public JComponent createWizardContent()
    {
        progress = new JTextArea(15, 50);
        progress.setEditable(false);
        JScrollPane scroll = new JScrollPane(progress);
        JideSwingUtilities.setOpaqueRecursively(scroll, false);
        // Tasks start as soon as the page content is created, off the event thread.
        Thread runner = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                runTasks();
            }
        }, "install tasks");
        // Daemon, so the JVM may exit while tasks are still running.
        runner.setDaemon(true);
        runner.start();
        return scroll;
    }

    /**
     * Runs each task; a failed important task marks the configuration dirty, which the completion page reports.
     */
    void runTasks()
    {
        // Iterates a copy, so changes to the context's task list during the run do not affect this
        // loop.
        for (Task task : new ArrayList<Task>(EPPMWizard.context.getTasks()))
        {
            show(task.getDescription());
            int result;
            try
            {
                result = task.execute();
            }
            catch (RuntimeException e)
            {
                LogFactory.getLogger(InstallProgressPage.class).error("task failed: " + task.getDescription(), e);
                // A task that throws counts as failed, and the remaining tasks still run.
                result = -1;
            }
            // 0 is success; any other result is a failure.
            if (result == 0)
            {
                show("  " + EPPMWizard.resources.getString("TASK_DONE"));
            }
            else
            {
                show("  " + EPPMWizard.resources.getString("TASK_FAILED") + " " + task.getErrorMessage());
                // A failed task that is not important is only reported in the text area.
                if (task.isImportant())
                {
                    EPPMWizard.context.markConfigurationDirty();
                }
            }
        }
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                done = true;
                setupWizardButtons();
            }
        });
    }

    private void show(final String line)
    {
        // runTasks calls this from the worker thread, so the append is queued to the event thread;
        // lines appear in call order.
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                progress.append(line + "\n");
            }
        });
    }

    /**
     * Next only once every task has run; no way back.
     */
    @Override
    public void setupWizardButtons()
    {
        fireButtonEvent(3300, "FINISH");
        fireButtonEvent(3301, "CANCEL");
        fireButtonEvent(3302, "BACK");
        fireButtonEvent(done ? 3301 : 3302, "NEXT");
        fireButtonEvent(3307, "NEXT");
    }
}
