// Stand-in for com.jidesoft.wizard.AbstractWizardPage (commercial JIDE Dialogs): a wizard page with a title,
// a description and a content area built on first show from createWizardContent plus added texts and components.
package com.jidesoft.wizard;

import com.jidesoft.dialog.AbstractDialogPage;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public abstract class AbstractWizardPage extends AbstractDialogPage
{
    private static final long serialVersionUID = 1L;

    private JPanel contentPane;

    public AbstractWizardPage(String title)
    {
        super(title);
    }

    public AbstractWizardPage(String title, String description)
    {
        super(title, description);
    }

    /**
     * Called once, the first time the page is shown (AbstractPage.initialize).
     */
    @Override
    public void lazyInitialize()
    {
        initContentPane();
    }

    /**
     * Builds the content area: the content that createWizardContent returns, then whatever subclasses add.
     */
    public void initContentPane()
    {
        setLayout(new BorderLayout());
        contentPane = new JPanel();
        contentPane.setOpaque(false);
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));
        contentPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(contentPane, BorderLayout.CENTER);
        JComponent content = createWizardContent();
        if (content != null)
        {
            addComponent(content);
        }
    }

    /**
     * The page's own content; null for none.
     */
    public JComponent createWizardContent()
    {
        return null;
    }

    public void addComponent(Component component)
    {
        if (component instanceof JComponent)
        {
            ((JComponent) component).setAlignmentX(Component.LEFT_ALIGNMENT);
        }
        contentPane.add(component);
        contentPane.add(Box.createVerticalStrut(8));
    }

    public void addText(String text)
    {
        addComponent(new JLabel("<html>" + text + "</html>"));
    }

    public static Border getContentThinBorder()
    {
        return BorderFactory.createEmptyBorder(4, 4, 4, 4);
    }

    /**
     * Sets the navigation buttons through button events; the page decides.
     */
    public void setupWizardButtons()
    {
    }
}
