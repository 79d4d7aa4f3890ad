package com.pelsavia.perfmon;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * <p>This class defines the modal about box of the application.  Create
 * it with the parent frame and call <code>setVisible(true)</code> to
 * display it.
 */
public final class AboutDialog
extends JDialog
implements ActionListener, KeyListener
{
	private static final long serialVersionUID = -9065845286679179654L;

	/**
	 * Constructor of About Dialog.
	 *
	 * @param parent The parent frame.
	 */
	public AboutDialog(Frame parent)
	{
		// Window events are enabled so processWindowEvent is called and can dispose the dialog
		// when it is closed.
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		// A missing bundle key or image is only printed; the dialog may then show partly built.
		try
		{
			bundle = ResourceBundle.getBundle("com.pelsavia.perfmon.PerfBundle");
			buildLayout();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the GUI layout.
	 *
	 * @exception Exception Thrown if a resource string or the image
	 * cannot be loaded.
	 */
	private void buildLayout() throws Exception
	{
		setModal(true);
		setResizable(false);

		setTitle(bundle.getString("ABOUT_CAPTION"));

		okButton = new JButton(bundle.getString("BTN_OK"));

		final JPanel panel1 = new JPanel();
		panel1.setLayout(new BorderLayout());

		final JPanel insetsPanel2 = new JPanel();
		insetsPanel2.setBorder(new EmptyBorder(10, 10, 10, 10));

		final JLabel imageControl = new JLabel();
		imageControl.setBorder(BorderFactory.createEtchedBorder());
		// The icon is loaded relative to this class's package, so the image must sit in an images
		// folder beside the class.
		imageControl.setIcon(new ImageIcon(this.getClass().getResource("images/prmico.gif")));
		insetsPanel2.add(imageControl);

		final JPanel panel2 = new JPanel();
		panel2.setLayout(new BorderLayout());
		panel2.add(insetsPanel2, "West");

		final JPanel insetsPanel3 = new JPanel();
		insetsPanel3.setLayout(new GridLayout(3, 1));
		insetsPanel3.setBorder(new EmptyBorder(10, 0, 10, 10));
		insetsPanel3.add(new JLabel(bundle.getString("LABEL_ABOUT_APP_TITLE")));
		insetsPanel3.add(new JLabel(bundle.getString("LABEL_ABOUT_APP_VERSION")));
		insetsPanel3.add(new JLabel(bundle.getString("LABEL_ABOUT_COMPANY")));
		panel2.add(insetsPanel3, "Center");

		final JPanel insetsPanel1 = new JPanel();
		okButton.addActionListener(this);
		insetsPanel1.add(okButton);

		panel1.add(insetsPanel1, "South");
		// The buttons go South and the image and text North, so pack sizes the dialog to fit both.
		panel1.add(panel2, "North");

		getContentPane().add(panel1);

		// The key listener on the dialog lets Esc or Enter close it, as keyPressed does.
		addKeyListener(this);
		pack();
	}

	/**
	 * Overrides <code>processWindowEvent</code> to handle disposal
	 * of the dialog.
	 *
	 * @param e The window event to process.
	 */
	@Override
	protected void processWindowEvent(final WindowEvent e)
	{
		// Disposes before passing the event on, so closing the window always releases the dialog.
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
			dispose();

		super.processWindowEvent(e);
	}

	/**
	 * Overrides <code>keyTyped</code> as part of the <code>KeyListener</code>
	 * implemented by this class.
	 * 
	 * @param ke The KeyEvent to process.
	 */
	@Override
	public void keyTyped(final KeyEvent ke)
	{
	}

	/**
	 * Overrides <code>keyReleased</code> as part of the <code>KeyListener</code>
	 * implemented by this class.
	 * 
	 * @param ke The KeyEvent to process.
	 */
	@Override
	public void keyReleased(final KeyEvent ke)
	{
	}

	/**
	 * Overrides <code>keyPressed</code> as part of the <code>KeyListener</code>
	 * implemented by this class.  Performs the logic for handling the Esc and
	 * Enter keys in the dialog.
	 * 
	 * @param ke The KeyEvent to process.
	 */
	@Override
	public void keyPressed(final KeyEvent ke)
	{
		// If user presses ESC key or Enter key, close dialog.
		if (ke.getKeyCode() == KeyEvent.VK_ESCAPE ||
			ke.getKeyCode() == KeyEvent.VK_ENTER)
			dispose();
	}

	/**
	 * Overrides <code>actionPerformed</code> to handle button clicks
	 * in the dialog.
	 *
	 * @param e The action event object indicating which button was clicked.
	 */
	@Override
	public void actionPerformed(final ActionEvent e)
	{
		// Only the OK button is registered with this listener, but the source is still checked.
		if (e.getSource() == okButton)
		{
			dispose();
		}
	}

	/**
	 * This dialog's message bundle.
	 */
	ResourceBundle bundle;

	/**
	 * <p>The OK button.</p>
	 */
	JButton okButton;
}
