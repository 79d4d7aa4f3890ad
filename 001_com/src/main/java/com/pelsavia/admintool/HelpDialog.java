package com.pelsavia.admintool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Modal dialog that displays the Admin Tool help.
 **/
public class HelpDialog extends JDialog
                     implements ActionListener
                               ,KeyListener
{
    private static final long serialVersionUID = -2515777314444745261L;

    /**
     * Constructor. Builds the contents of the dialog.
     * @param parentFrame reference to the parent frame
     * @param bundle the resource bundle for the texts
     * @param iPane flag to indicate which help is needed
     **/
    public HelpDialog(Frame parentFrame, ResourceBundle  bundle, int iPane)
    {
        super(parentFrame);
        this.bundle = bundle;
        this.paneType = iPane;
        buildContent();
    }

    /**
     * Constructor. Builds the contents of the dialog.
     * @param bundle the resource bundle for the texts
     * @param iPane flag to indicate which help is needed
     **/
    public HelpDialog(ResourceBundle  bundle, int iPane)
    {
        // Variant without a parent frame.
        this.bundle = bundle;
        this.paneType = iPane;
        buildContent();
    }

    /**
     * Build the contents of the dialog.
     */
    private void buildContent()
    {
        //
        // Setup the dialog
        //
        setModal(true);
        setResizable(false);

        setTitle(bundle.getString("HELP_DLG_TITLE"));

        // build the help text
        StringBuilder sbHelp = new StringBuilder("<html><body>");

        // Any value other than 0 or 1 falls through to the log view text.
        switch (paneType)
        {
            case 0: // tree view
                sbHelp.append(bundle.getString("TREE_VIEW_TEXT1"));
                sbHelp.append(bundle.getString("TREE_VIEW_TEXT2"));
                sbHelp.append(bundle.getString("TREE_VIEW_TEXT3"));
                sbHelp.append(bundle.getString("TREE_VIEW_TEXT4"));
            break;

            case 1: // table view
                sbHelp.append(bundle.getString("TABLE_VIEW_TEXT1"));
                sbHelp.append(bundle.getString("TABLE_VIEW_TEXT2"));
            break;

            default:
                sbHelp.append(bundle.getString("LOG_VIEW_TEXT"));
            break;
        }

        // Bundle texts are inserted as HTML, so any markup in them is rendered, not escaped.
        sbHelp.append("</body></html>");

        // Create an edit pane
        JEditorPane editorPane = new JEditorPane();
        editorPane.setEditable(false);
        editorPane.setEditorKit(new HTMLEditorKit());
        editorPane.setText(sbHelp.toString());
        // Puts the caret at the start with no selection.
        editorPane.setSelectionStart(0);
        editorPane.setSelectionEnd(0);

        JScrollPane editorScrollPane = new JScrollPane(editorPane);
        editorScrollPane.setPreferredSize(new Dimension(300, 250));

        getContentPane().add(editorScrollPane, BorderLayout.CENTER);

        //
        // Add the OK button
        //
        JPanel pnlButtons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        okButton = new JButton(bundle.getString("BTN_OK"));
        okButton.addActionListener(this);
        okButton.requestFocus();
        pnlButtons.add(okButton);

        getContentPane().add(pnlButtons, BorderLayout.SOUTH);

        // Enter activates OK through the default button as well as through keyPressed.
        getRootPane().setDefaultButton(okButton);

        // event listeners
        editorPane.addKeyListener(this);
        addKeyListener(this);

        //
        // Set the size of the dialog
        //
        pack();

        JScrollBar bar = editorScrollPane.getVerticalScrollBar();
        // Done after pack, so the scroll bar has its real range and the view starts at the top.
        bar.setValue(bar.getMinimum());
    } // build content




    /**
     *
     * Implement ActionListener interface called on OK button click.
     */
    @Override
    public void actionPerformed(ActionEvent ae)
    {
        dispose();
    }

    /**
     * Implement KeyListener interface.
     * @param ke the KeyEvent instance.
     **/
    @Override
    public void keyTyped(KeyEvent ke)
    { }

    /**
     * Implement KeyListener interface.
     * @param ke the KeyEvent instance.
     **/
    @Override
    public void keyReleased(KeyEvent ke)
    { }

    /**
     * Implement KeyListener interface.
     * @param ke the KeyEvent instance.
     **/
    @Override
    public void keyPressed(KeyEvent ke)
    {
        // Escape and Enter close the dialog when the editor pane or the dialog has key focus.
        if (ke.getKeyCode() == KeyEvent.VK_ESCAPE ||
            ke.getKeyCode() == KeyEvent.VK_ENTER)
             dispose();

        // Tab moves focus to OK unless OK already has it.
        if (ke.getKeyCode() == KeyEvent.VK_TAB && !okButton.hasFocus())
            okButton.requestFocus();
    }

    JButton okButton;
    ResourceBundle  bundle;
    int  paneType;
}
