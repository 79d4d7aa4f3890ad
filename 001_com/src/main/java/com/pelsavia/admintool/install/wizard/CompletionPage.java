/*
 * Builds the final wizard page from three blocks added in a fixed order: a completion message, an
 * optional pane of application links, and a button that saves a configuration summary as an HTML
 * file. The message depends on whether the shared settings report unsaved configuration changes.
 * The links appear only when the settings report the server as started. Both the links and the
 * saved file come from InstallReviewPage's helpers, and the page paints the wizard background
 * image beneath its non-opaque content.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideScrollPane;
import com.jidesoft.swing.JideSwingUtilities;
import com.jidesoft.wizard.CompletionWizardPage;
import com.pelsavia.admintool.installer.SetupWizardHelper;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URI;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * 
 * This panel is shown when the installation completes.
 * 
 */
public class CompletionPage extends CompletionWizardPage
{
    private static final long serialVersionUID = -123529159073376157L;

    public CompletionPage()
    {
        super(EPPMWizard.resources.getString("INSTALLATION_COMPLETION_HEADING"));
    }

    @Override
    public void initContentPane()
    {
        // super.initContentPane runs first so the base layout exists before the three blocks are
        // appended; the order of the calls is the order shown on the page.
        super.initContentPane();
        addCompletionMessage();
        addReviewLinks();
        addSaveConfigButton();
    }

    private void addCompletionMessage()
    {
        // A dirty configuration gets a warning and, where possible, the install log location, in
        // place of the normal completion message.
        if (EPPMWizard.settings.isConfigurationDirty())
        {
            // add warning that changes were not saved to the database
            addText(EPPMWizard.resources.getString("INSTALLATION_COMPLETION_DIRTY_MESSAGE"));

            try
            {
                // The log path comes from getCanonicalPath. If that throws, the log line is left
                // out and the warning still shows.
                addText(MessageFormat.format(EPPMWizard.resources.getString("INSTALL_LOG_AT"), EPPMWizardPage.logFile
                        .getCanonicalPath()));
            }
            catch (IOException e)
            {
                // no logs
            }
        }
        else
        {
            addText(EPPMWizard.resources.getString("INSTALLATION_COMPLETION_MESSAGE"));
        }
    }
    
    private void addSaveConfigButton()
    {
        // A local alias of the same bundle; the action below reads EPPMWizard.resources directly.
        ResourceBundle resources = EPPMWizard.resources;

        final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        JButton saveButton = new JButton(new AbstractAction(EPPMWizard.resources.getString("BTN_SAVE_CONFIG"))
        {
            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent e)
            {
                JFileChooser fc = new JFileChooser();
                FileNameExtensionFilter filter = new FileNameExtensionFilter(
                        EPPMWizard.resources.getString("LBL_HTML_FILES"), "html", "htm");

                // Only .html and .htm files are offered, the all-files filter is removed, and a
                // suggested file name is filled in.
                fc.setFileFilter(filter);
                fc.setAcceptAllFileFilterUsed(false);
                fc.setSelectedFile(new File("P6EPPMConfiguration.html"));
                fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

                File selectedFile = null;

                // Cancelling or closing the dialog leaves the action without writing anything.
                if (fc.showSaveDialog(CompletionPage.this) == JFileChooser.APPROVE_OPTION)
                {
                    selectedFile = fc.getSelectedFile();

                    // A missing file is created first so that a creation failure gets its own
                    // error message. An existing file is truncated by the FileWriter below and
                    // rewritten.
                    if (!selectedFile.exists())
                    {
                        try
                        {
                            selectedFile.createNewFile();
                        }
                        catch (IOException e1)
                        {
                            JOptionPane.showMessageDialog(CompletionPage.this, EPPMWizard.resources
                                    .getString("ERR_SAVE_CONFIG_CREATE_MSG"), EPPMWizard.resources
                                    .getString("ERR_SAVE_CONFIG_TITLE"), JOptionPane.ERROR_MESSAGE);
                            return;
                        }
                    }

                    BufferedWriter writer = null;
                    try
                    {
                        writer = new BufferedWriter(new FileWriter(selectedFile));
                        // buildReviewHtml(true) supplies the whole document. The success dialog
                        // then shows the absolute path of the written file.
                        writer.write(InstallReviewPage.buildReviewHtml(true));
                        writer.flush();
                        JOptionPane.showMessageDialog(CompletionPage.this, MessageFormat.format(EPPMWizard.resources
                                .getString("SUCCESS_CONFIG_SAVED_MSG"), selectedFile.getAbsolutePath()),
                                EPPMWizard.resources.getString("SUCCESS_CONFIG_SAVED_TITLE"), JOptionPane.INFORMATION_MESSAGE);
                    }
                    catch (IOException e1)
                    {
                        JOptionPane.showMessageDialog(CompletionPage.this, EPPMWizard.resources
                                .getString("ERR_SAVE_CONFIG_WRITE_MSG"), EPPMWizard.resources
                                .getString("ERR_SAVE_CONFIG_TITLE"), JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    finally
                    {
                        // Runs after both the success path and the write error's return. The
                        // writer is still null if the FileWriter could not be opened.
                        IOCloserUtils.close(writer);
                    }
                }
            }
        });
        saveButton.setToolTipText(resources.getString("INSTALL_COMPLETE_SAVE_CONFIG_TOOLTIP"));

        buttonPanel.add(saveButton);

        JideSwingUtilities.setOpaqueRecursively(buttonPanel, false);

        addComponent(buttonPanel);
    }
    
    private void addReviewLinks()
    {
        // Without a started server there are no links to show, so no pane is added at all.
        if (!EPPMWizard.settings.isWebLogicStarted())
        {
            return;
        }

        final Properties propProperties = SetupWizardHelper.loadProductsProperties();

        // A read-only HTML pane that starts empty and is filled once the builder below is
        // complete.
        final JEditorPane urlPane = new JEditorPane("text/html", null);
        final JScrollPane urlScroll = new JideScrollPane(urlPane);
        StringBuilder urlPageBuilder = new StringBuilder("<html><body>").append(
                MessageFormat.format("<p>{0}</p>", EPPMWizard.resources.getString("LBL_APP_NAME_HEADER")));

        // host IP and port URLs
        String textualIP = InstallReviewPage.getLocalIpAddress();
        // weblogic urls
        InstallReviewPage.appendWeblogicUrls(propProperties, urlPageBuilder,
                "<p>{1}<div><a href=\"{0}\">{0}</a></div></p>", textualIP);

        // add the Web Services URL
        InstallReviewPage.appendWebServicesUrl(propProperties, urlPageBuilder,
                "<p>{1}<div><a href=\"{0}\">{0}</a></div></p>", textualIP);

        // Each append call gets the same pattern. In it, {1} is a caption and {0} is both the link
        // target and its visible text.
        InstallReviewPage.appendTeamMemberUrl(propProperties, urlPageBuilder,
                "<p>{1}<div><a href=\"{0}\">{0}</a></div></p>", textualIP);

        InstallReviewPage.appendP6ProUrl(propProperties, urlPageBuilder,
                "<p>{1}<div><a href=\"{0}\">{0}</a></div></p>", textualIP);

        urlPageBuilder.append("</body></html>");
        urlPane.setText(String.valueOf(urlPageBuilder));
        urlPane.setEditable(false);
        urlPane.addHyperlinkListener(new HyperlinkListener() {
            @Override
            public void hyperlinkUpdate(HyperlinkEvent e)
            {
                // Only clicks (ACTIVATED) open a link; hover events are ignored. If the desktop
                // browser cannot be started, the failure is logged rather than shown to the user.
                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
                {
                    try
                    {
                        Desktop.getDesktop().browse(URI.create(String.valueOf(e.getURL())));
                    }
                    catch (Exception e1)
                    {
                        LogFactory.getLogger(CompletionPage.class).error("Could not open " + e.getURL(), e1);
                    }
                }
            }
        });

        // repaint the scroll pane while scrolling
        urlScroll.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener() {
            @Override
            public void adjustmentValueChanged(AdjustmentEvent e)
            {
                // The pane and viewport are transparent, so the scrolled content has to be
                // repainted over whatever lies behind it. Otherwise old text can stay visible
                // while scrolling.
                urlScroll.repaint();
            }
        });

        JideSwingUtilities.setOpaqueRecursively(urlScroll, false);
        // Alpha 0 makes both backgrounds fully transparent. Removing the three borders leaves the
        // links without any frame.
        urlPane.setBackground(new Color(0, 0, 0, 0));
        urlScroll.setBackground(new Color(0, 0, 0, 0));
        urlPane.setBorder(null);
        urlScroll.setBorder(null);
        urlScroll.setViewportBorder(null);

        addComponent(urlScroll);

        // Reached only when links are shown. It clears opacity on the whole page so the background
        // image from paintComponent shows behind every block.
        JideSwingUtilities.setOpaqueRecursively(this, false);
    }

    public int getLeftPaneItems()
    {
        return 4;
    }

    public void setupWizardButtons()
    {
        fireButtonEvent(3301, "FINISH");
        fireButtonEvent(3300, "CANCEL");
        fireButtonEvent(3300, "BACK");
        fireButtonEvent(3300, "NEXT");
        fireButtonEvent(3307, "FINISH");
    }

    @Override
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);

        // The image is drawn after super.paintComponent, at the top-left corner and at its own
        // size without scaling. The non-opaque children are painted over it afterwards.
        g.drawImage(EPPMWizard.backgroundImage.getImage(), 0, 0, null);
    }
}
