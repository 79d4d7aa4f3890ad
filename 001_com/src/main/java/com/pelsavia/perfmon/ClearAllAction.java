package com.pelsavia.perfmon;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
  * <p>This class defines the ClearAllAction object used by the main window's
  * File menu to clear all plotted data.
  */
class ClearAllAction extends AbstractAction
{
	private static final long serialVersionUID = -5238564784196763342L;

	/**
       title -- Action to clear all plotted graph data.
    */
	ClearAllAction(final String strMenuText, final PerfFrame pf, final ResourceBundle bundle, final Icon ic)
	{
		super(strMenuText, ic);
		this.bundle = bundle;
		perfFrame = pf;
	}

    /**
       actionPerformed -
       @param  ae - indicates which button has been pressed
    */
    @Override
    public void actionPerformed(final ActionEvent ae)
    {
        // Data is cleared only after the user answers Yes; No or closing the prompt leaves it.
        if (JOptionPane.showConfirmDialog(perfFrame,
        		bundle.getString("MSG_CLEAR_ALL"),
        		bundle.getString("CLEAR_CONFIRM_CAPTION"),
        		JOptionPane.YES_NO_OPTION,
        		JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
        	perfFrame.resetData();
    }

    /** The top-level parent Frame */
    PerfFrame perfFrame;
    
    /**
     * Supplies the confirmation text and caption.
     */
    ResourceBundle bundle;
}
