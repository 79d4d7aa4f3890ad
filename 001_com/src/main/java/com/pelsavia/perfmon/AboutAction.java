package com.pelsavia.perfmon;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * <p>This class defines the AboutAction object used by the main
 * window's Help menu to provide information about the application.
 */
class AboutAction extends AbstractAction
{
	private static final long serialVersionUID = -313137630472832056L;

	/**
       title -- Action to provide application About information.
    */
	AboutAction(final String strMenuText, final PerfFrame pf)
	{
		super(strMenuText);
		perfFrame = pf;
	}

	@Override
	public void actionPerformed(final ActionEvent ae)
	{
		// A new dialog is built on each invocation, with the main window as its parent.
		final AboutDialog ad = new AboutDialog(perfFrame);
		DialogUtils.positionDialog(ad);
		ad.setVisible(true);
	}
	
	/** The top-level parent window */
	PerfFrame perfFrame;
}
