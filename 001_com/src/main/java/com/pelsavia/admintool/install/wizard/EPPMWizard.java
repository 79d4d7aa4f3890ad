package com.pelsavia.admintool.install.wizard;

import com.jidesoft.dialog.PageList;
import com.jidesoft.wizard.AbstractWizardPage;
import com.jidesoft.wizard.WizardDialog;
import com.pelsavia.admintool.installer.SetupWizardHelper;
import com.pelsavia.infr.log.LogFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;

/**
 * The installation and configuration wizard: holds the settings the pages share and steps through the pages,
 * each page naming the title of the one that follows it.
 */
public class EPPMWizard extends WizardDialog
{
    private static final long serialVersionUID = 1L;

    /** The wizard's texts; the admin tool's texts stand behind them for the screens it shares. */
    public static final ResourceBundle messages = loadMessages();
    /**
     * The same bundle under each name the pages use.
     */
    public static final ResourceBundle resources = messages;
    public static final ResourceBundle bundle = messages;

    /** Values the fields start with. */
    public static final ResourceBundle defaults = ResourceBundle.getBundle("com.pelsavia.admintool.install.wizard.EPPMWizardDefaults");
    public static final ResourceBundle defaultValues = defaults;

    /** The settings collected by the pages; the same object under each name the pages use. */
    public static final EPPMWizardContext context = new EPPMWizardContext();
    /**
     * EPPMWizardContext is a Properties, so pages may also read and write it as plain properties.
     */
    public static final EPPMWizardContext settings = context;
    public static final EPPMWizardContext installContext = context;
    public static final Properties properties = context;

    public static final String title = messages.getString("WIZARD_TITLE");
    public static final String dialogTitle = title;
    public static final String errorTitle = messages.getString("WIZARD_ERROR_TITLE");

    /** Set with -Dwizard.testMode=true: the web server pages take test values and treat ports as free. */
    public static final boolean testMode = Boolean.getBoolean("wizard.testMode");

    /**
     * Built once, when the class loads.
     */
    public static final ImageIcon backgroundImage = new ImageIcon(createBackground());
    public static final ImageIcon backgroundIcon = backgroundImage;

    public static final Font defaultFont = UIManager.getFont("Label.font");
    public static final Font selectedFont = defaultFont.deriveFont(Font.BOLD);

    /**
     * Titles of the pages shown before the current one, with the most recent on top; Back pops
     * from here.
     */
    private final Deque<String> history = new ArrayDeque<String>();
    private final DefaultListModel steps = new DefaultListModel();
    private final JList stepsList = new JList(steps);

    public EPPMWizard()
    {
        super(null, title);
        PageList pages = new PageList();
        pages.append(new WelcomePage());
        pages.append(new DatabaseConfigOptionsPage());
        pages.append(new DatabaseTypePage());
        pages.append(new CreateUsersPage());
        pages.append(new DatabaseUserValidationPage());
        pages.append(new ConfigurationSettingsPage());
        pages.append(new AppServerConfigPage());
        pages.append(new ConfigureWebLogicPage());
        pages.append(new WSMPMDBConfigurePage());
        pages.append(new MDSDBConfigurePage());
        pages.append(new ContentRepositorySelectionPage());
        pages.append(new AppConnectionConfigOptionsPage());
        pages.append(new BusinessIntellingenceConfigPage());
        pages.append(new BPMWorkflowsPage());
        pages.append(new BPMConfigPage());
        pages.append(new InstallReviewPage());
        pages.append(new InstallProgressPage());
        pages.append(new CompletionPage());
        setPageList(pages);

        stepsList.setCellRenderer(new StepsPanelCellRenderer());
        // Disabled so the steps cannot be clicked; the list only shows the path taken.
        stepsList.setEnabled(false);
        getContentPane().add(new JScrollPane(stepsList), BorderLayout.WEST);

        // Back and Next go through this class's history and the titles the pages name, not through
        // the page list order.
        setBackAction(new AbstractAction()
        {
            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent e)
            {
                back();
            }
        });
        setNextAction(new AbstractAction()
        {
            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent e)
            {
                next();
            }
        });
        AbstractAction close = new AbstractAction()
        {
            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        };
        // Finish and Cancel both just close the dialog; nothing is stored or confirmed here.
        setFinishAction(close);
        setCancelAction(close);

        // History is still empty, so the steps list shows only the first page.
        show(pages.getPage(0).getTitle());
        setSize(900, 650);
        setLocationRelativeTo(null);
    }

    /**
     * Validates the current page (in the background when the page asks for it) and moves to the page it names.
     */
    public void next()
    {
        final AbstractWizardPage page = getCurrentPage();
        // A page that is not an EPPMWizardPage is not validated and leads to the next page in list
        // order.
        if (!(page instanceof EPPMWizardPage))
        {
            int index = getPageList().getPageIndexByFullTitle(page.getTitle());
            forward(getPageList().getPage(index + 1).getTitle());
            return;
        }
        final EPPMWizardPage wizardPage = (EPPMWizardPage) page;
        if (!wizardPage.executeLater())
        {
            // A failed validation keeps the current page shown.
            if (wizardPage.validateData())
            {
                forward(wizardPage.getNextPageTitleForContext());
            }
            return;
        }
        // Both buttons stay disabled while validation runs, so Next cannot start it a second time.
        getNextButton().setEnabled(false);
        getBackButton().setEnabled(false);
        if (wizardPage.getRunningDescription() != null)
        {
            setTitle(title + " - " + wizardPage.getRunningDescription());
        }
        new SwingWorker<Boolean, Void>()
        {
            @Override
            protected Boolean doInBackground()
            {
                // Runs on a worker thread, not the event thread.
                return wizardPage.validateData();
            }

            @Override
            protected void done()
            {
                // Runs on the event thread and restores the title and buttons whether validation
                // passed, failed or threw.
                setTitle(title);
                getNextButton().setEnabled(true);
                getBackButton().setEnabled(true);
                try
                {
                    // get() rethrows an exception from validateData wrapped in ExecutionException,
                    // which is why the message shows getCause().
                    if (get())
                    {
                        forward(wizardPage.getNextPageTitleForContext());
                    }
                }
                catch (Exception e)
                {
                    LogFactory.getLogger(EPPMWizard.class).error("page validation failed", e);
                    JOptionPane.showMessageDialog(EPPMWizard.this, String.valueOf(e.getCause()), errorTitle,
                            JOptionPane.ERROR_MESSAGE);
                }
            }
        }.execute();
    }

    /**
     * Returns to the page shown before the current one.
     */
    public void back()
    {
        // On the first page the history is empty, so Back does nothing.
        if (!history.isEmpty())
        {
            show(history.pop());
        }
    }

    private void forward(String nextTitle)
    {
        // Pushed before show() so the steps list it builds already holds the current page.
        history.push(getCurrentPage().getTitle());
        if (!show(nextTitle))
        {
            // Undone when the title cannot be shown, so the history still matches the page on
            // screen.
            history.pop();
            JOptionPane.showMessageDialog(this, messages.getString("ERR_PAGE_NOT_AVAILABLE") + " " + nextTitle,
                    errorTitle, JOptionPane.ERROR_MESSAGE);
        }
    }

    private boolean show(String pageTitle)
    {
        if (pageTitle == null || getPageList().getPageByFullTitle(pageTitle) == null)
        {
            return false;
        }
        // Refreshed before it is shown, so the page reflects settings changed by earlier pages.
        if (getPageList().getPageByFullTitle(pageTitle) instanceof EPPMWizardPage)
        {
            ((EPPMWizardPage) getPageList().getPageByFullTitle(pageTitle)).refreshForContext();
        }
        setCurrentPage(pageTitle);
        steps.clear();
        // ArrayDeque iterates from the top, so adding at 0 puts the oldest first: history [C, B,
        // A] with D next gives A, B, C, D.
        for (String shown : history)
        {
            steps.add(0, shown);
        }
        steps.addElement(pageTitle);
        stepsList.setSelectedIndex(steps.size() - 1);
        return true;
    }

    /**
     * The products installed in the parent of the working directory.
     */
    public static Properties loadProductsProperties()
    {
        return SetupWizardHelper.loadProductsProperties();
    }

    private static ResourceBundle loadMessages()
    {
        final ResourceBundle adminBundle = ResourceBundle.getBundle("com.pelsavia.admintool.AdminBundle");
        try (InputStream in = EPPMWizard.class.getResourceAsStream("EPPMWizardBundle.properties"))
        {
            return new PropertyResourceBundle(in)
            {
                {
                    // Keys missing from EPPMWizardBundle.properties are looked up in AdminBundle.
                    setParent(adminBundle);
                }
            };
        }
        catch (IOException e)
        {
            // Thrown during static initialisation, so the class then fails to load at all.
            throw new IllegalStateException("EPPMWizardBundle.properties cannot be read", e);
        }
    }

    private static BufferedImage createBackground()
    {
        BufferedImage image = new BufferedImage(1280, 1024, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        // Runs from fully transparent white at the top to (214, 222, 230) at alpha 120 of 255,
        // about 47% opaque, at the bottom.
        g.setPaint(new GradientPaint(0, 0, new Color(255, 255, 255, 0), 0, 1024, new Color(214, 222, 230, 120)));
        g.fillRect(0, 0, 1280, 1024);
        g.dispose();
        return image;
    }

    public static void main(String[] args)
    {
        // The wizard is built and shown on the event thread.
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                new EPPMWizard().setVisible(true);
            }
        });
    }
}
