// Stand-in for com.jidesoft.wizard.WizardDialog (commercial JIDE Dialogs): a window that shows one page of a
// PageList at a time above Back/Next/Finish/Cancel buttons; pages set the buttons through ButtonEvents and the
// owner supplies what each button does.
package com.jidesoft.wizard;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.dialog.ButtonEvent;
import com.jidesoft.dialog.ButtonListener;
import com.jidesoft.dialog.ButtonNames;
import com.jidesoft.dialog.PageList;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WizardDialog extends JDialog implements ButtonListener
{
    private static final long serialVersionUID = 1L;

    private final JPanel pagePanel = new JPanel(new BorderLayout());
    private final JLabel titleLabel = new JLabel();
    private final JLabel descriptionLabel = new JLabel();
    private final Map<String, JButton> buttons = new HashMap<String, JButton>();
    private PageList pageList = new PageList();
    private AbstractWizardPage currentPage;

    public WizardDialog(Frame owner, String title)
    {
        super(owner, title, false);
        JPanel header = new JPanel(new BorderLayout());
        header.setBorder(BorderFactory.createEmptyBorder(8, 10, 8, 10));
        titleLabel.setFont(titleLabel.getFont().deriveFont(java.awt.Font.BOLD, titleLabel.getFont().getSize2D() + 2f));
        header.add(titleLabel, BorderLayout.NORTH);
        header.add(descriptionLabel, BorderLayout.CENTER);
        pagePanel.add(header, BorderLayout.NORTH);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        for (String name : new String[] { ButtonNames.BACK, ButtonNames.NEXT, ButtonNames.FINISH, ButtonNames.CANCEL })
        {
            JButton button = new JButton(name.charAt(0) + name.substring(1).toLowerCase());
            button.setName(name);
            buttons.put(name, button);
            buttonPanel.add(button);
        }
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(pagePanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    }

    public void setPageList(PageList list)
    {
        pageList = list;
        for (int i = 0; i < list.getPageCount(); i++)
        {
            list.getPage(i).addButtonListener(this);
        }
    }

    public PageList getPageList()
    {
        return pageList;
    }

    public AbstractWizardPage getCurrentPage()
    {
        return currentPage;
    }

    /**
     * Shows the page of that title, building its content the first time; false if the list has no such page.
     */
    public boolean setCurrentPage(String fullTitle)
    {
        AbstractDialogPage page = pageList.getPageByFullTitle(fullTitle);
        if (!(page instanceof AbstractWizardPage))
        {
            return false;
        }
        if (currentPage != null)
        {
            pagePanel.remove(currentPage);
        }
        currentPage = (AbstractWizardPage) page;
        currentPage.initialize();
        pageList.setCurrentPage(currentPage);
        titleLabel.setText(currentPage.getTitle());
        descriptionLabel.setText(currentPage.getDescription() == null ? "" : currentPage.getDescription());
        pagePanel.add(currentPage, BorderLayout.CENTER);
        for (JButton button : buttons.values())
        {
            button.setVisible(true);
            button.setEnabled(true);
        }
        currentPage.setupWizardButtons();
        pagePanel.revalidate();
        pagePanel.repaint();
        return true;
    }

    public JButton getBackButton()
    {
        return buttons.get(ButtonNames.BACK);
    }

    public JButton getNextButton()
    {
        return buttons.get(ButtonNames.NEXT);
    }

    public JButton getFinishButton()
    {
        return buttons.get(ButtonNames.FINISH);
    }

    public JButton getCancelButton()
    {
        return buttons.get(ButtonNames.CANCEL);
    }

    public void setBackAction(Action action)
    {
        setAction(getBackButton(), action);
    }

    public void setNextAction(Action action)
    {
        setAction(getNextButton(), action);
    }

    public void setFinishAction(Action action)
    {
        setAction(getFinishButton(), action);
    }

    public void setCancelAction(Action action)
    {
        setAction(getCancelButton(), action);
    }

    private static void setAction(JButton button, Action action)
    {
        String text = button.getText();
        button.setAction(action);
        button.setText(text);
    }

    /**
     * Applies a page's button event to the named button.
     */
    @Override
    public void buttonEventFired(ButtonEvent e)
    {
        JButton button = buttons.get(e.getButtonName());
        if (button == null)
        {
            return;
        }
        switch (e.getID())
        {
            case ButtonEvent.SHOW_BUTTON:
                button.setVisible(true);
                break;
            case ButtonEvent.HIDE_BUTTON:
                button.setVisible(false);
                break;
            case ButtonEvent.ENABLE_BUTTON:
                button.setEnabled(true);
                break;
            case ButtonEvent.DISABLE_BUTTON:
                button.setEnabled(false);
                break;
            case ButtonEvent.SET_DEFAULT_BUTTON:
                getRootPane().setDefaultButton(button);
                break;
            default:
                break;
        }
    }
}
