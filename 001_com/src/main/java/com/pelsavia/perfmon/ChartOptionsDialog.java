/*
 * Modal dialog for editing the PerfFrame's UDP port, timer delay, saved cycle limit and the action
 * taken at the data limit. The constructor stores the frame and bundle, then builds the layout,
 * which reads each current value from the frame into a field and also keeps it as an original. OK,
 * or Enter while Cancel lacks focus, runs validateAndApply, which checks every field before
 * applying anything and leaves the dialog open if a check fails. Cancel and Esc dispose the dialog
 * without changing the frame.
 */
package com.pelsavia.perfmon;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Display a dialog containing the various chart options available to
 * the user - number of cycles before discarding data, the socket port
 * number to listen on, the timer delay, and what to do when the max
 * number of cycles has been reached.
 */
public class ChartOptionsDialog extends JDialog implements ActionListener, KeyListener
{
	private static final long serialVersionUID = 3037353905742639495L;
	/**
	 * Initialize a chart options dialog for the given main application window,
	 * whose current settings are shown and changed by the dialog.  The second
	 * parameter sets the message bundle containing the resource strings.
	 * 
	 * @param pf
	 * A reference to the main application window.
	 * 
	 * @param bundle
	 * A reference to the current message bundle.
	 */
	public ChartOptionsDialog(final PerfFrame pf, final ResourceBundle bundle)
	{
		perfFrame = pf;
		this.bundle = bundle;
		// buildLayout reads perfFrame and bundle, so both must be assigned before this call.
		buildLayout();
	}
	
	private void buildLayout()
	{
	  	setModal(true);
	  	setResizable(false);

	  	suspendButton = new JRadioButton(bundle.getString("RADIO_SUSPEND"));
	  	continueButton = new JRadioButton(bundle.getString("RADIO_CONTINUE"));
	  	okButton = new JButton(bundle.getString("BTN_OK"));
	  	cancelButton = new JButton(bundle.getString("BTN_CANCEL"));

	  	setTitle(bundle.getString("CHART_OPTIONS_CAPTION"));

	  	// Port, delay and cycle limit fields
	  	final JPanel jPanelUpper = new JPanel();
	  	jPanelUpper.setLayout(new BoxLayout(jPanelUpper, BoxLayout.Y_AXIS));

	  	// Port selection gui components
	  	final JPanel jPanelPort = new JPanel();
	  	jPanelPort.setLayout(new BoxLayout(jPanelPort, BoxLayout.X_AXIS));
	  	jPanelPort.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));

	  	final JLabel jLabelPort = new JLabel(bundle.getString("LABEL_PORT"));
	  	jPanelPort.add(jLabelPort);
	  	jPanelPort.add(Box.createHorizontalStrut(5));

	  	// Fixed preferred and maximum sizes stop the X-axis BoxLayout from stretching the field
	  	// across the row; the field was created with zero columns, so these sizes set its width.
	  	portField.setPreferredSize(new Dimension(50, 22));
	  	portField.setMaximumSize(new Dimension(50, 22));
	  	portField.setHorizontalAlignment(SwingConstants.RIGHT);

	  	// The original is kept so validateAndApply pushes the port to the frame only when the user
	  	// changed it.
	  	originalPort = perfFrame.getPort();
	  	portField.setText(Integer.toString(originalPort));
	  	// Selecting the text means the first keystroke replaces the old value instead of appending
	  	// to it.
	  	portField.selectAll();
	  	jPanelPort.add(portField);

	  	jPanelPort.setAlignmentX(LEFT_ALIGNMENT);

	  	jPanelUpper.add(jPanelPort);

	  	// Delay selection gui components
	  	final JPanel jPanelDelay = new JPanel();
	  	jPanelDelay.setLayout(new BoxLayout(jPanelDelay, BoxLayout.X_AXIS));
	  	jPanelDelay.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));

	  	final JLabel jLabelDelay = new JLabel(bundle.getString("LABEL_DELAY"));
	  	jPanelDelay.add(jLabelDelay);
	  	jPanelDelay.add(Box.createHorizontalStrut(5));

	  	delayField.setPreferredSize(new Dimension(50, 22));
	  	delayField.setMaximumSize(new Dimension(50, 22));
	  	delayField.setHorizontalAlignment(SwingConstants.RIGHT);

	  	originalDelay = perfFrame.getTimerDelay();
	  	delayField.setText(Integer.toString(originalDelay));
	  	delayField.selectAll();
	  	jPanelDelay.add(delayField);

	  	jPanelDelay.setAlignmentX(LEFT_ALIGNMENT);
	  	jPanelUpper.add(jPanelDelay);

	  	// Cycle limit selection gui components
	  	final JPanel jPanelCycles = new JPanel();
	  	jPanelCycles.setLayout(new BoxLayout(jPanelCycles, BoxLayout.X_AXIS));
	  	jPanelCycles.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));

	  	final JLabel jLabelCycles = new JLabel(bundle.getString("LABEL_MAX_CYCLES"));
	  	jPanelCycles.add(jLabelCycles);
	  	jPanelCycles.add(Box.createHorizontalStrut(5));

	  	cyclesField.setPreferredSize(new Dimension(50, 22));
	  	cyclesField.setMaximumSize(new Dimension(50, 22));
	  	cyclesField.setHorizontalAlignment(SwingConstants.RIGHT);

	  	// The field shows the saved cycle limit from getSavedCycleLimit, and that same value is
	  	// what validateAndApply compares against.
	  	originalCycles = perfFrame.getSavedCycleLimit();
	  	cyclesField.setText(Integer.toString(originalCycles));
	  	cyclesField.selectAll();
	  	jPanelCycles.add(cyclesField);

	  	jPanelCycles.setAlignmentX(LEFT_ALIGNMENT);

	  	jPanelUpper.add(jPanelCycles);

	  	jPanelUpper.setAlignmentX(LEFT_ALIGNMENT);

	  	getContentPane().add(jPanelUpper, BorderLayout.NORTH);

	  	// Suspend/Continue selection gui components
	  	final JPanel jPanelLimit = new JPanel();
	  	jPanelLimit.setLayout(new BoxLayout(jPanelLimit, BoxLayout.Y_AXIS));
	  	jPanelLimit.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));

	  	final JLabel jLabelLimit = new JLabel(bundle.getString("LABEL_CYCLE_LIMIT"));
	  	jPanelLimit.add(jLabelLimit);
	  	jPanelLimit.add(Box.createRigidArea(new Dimension(0, 5)));

	  	final JPanel jPanelLimitOptions = new JPanel();
	  	jPanelLimitOptions.setLayout(new BoxLayout(jPanelLimitOptions, BoxLayout.Y_AXIS));
	  	jPanelLimitOptions.setBorder(new EmptyBorder(new Insets(1, 10, 1, 10)));

	  	suspendButton.setMnemonic(KeyEvent.VK_S);
	  	continueButton.setMnemonic(KeyEvent.VK_C);

	  	final ButtonGroup bg = new ButtonGroup();
	  	bg.add(suspendButton);
	  	bg.add(continueButton);

	  	// Suspend maps to the frame's prompt-at-data-limit flag being true. The ButtonGroup keeps
	  	// exactly one of the two buttons selected.
	  	if (perfFrame.isPromptAtDataLimit())
	  		suspendButton.setSelected(true);
	  	else
	  		continueButton.setSelected(true);

	  	jPanelLimitOptions.add(suspendButton);
	  	jPanelLimitOptions.add(continueButton);

	  	jPanelLimit.add(jPanelLimitOptions);

	  	getContentPane().add(jPanelLimit, BorderLayout.CENTER);

	  	// Layout the command buttons
	  	final JPanel jPanelOutput = new JPanel();
	  	jPanelOutput.setLayout(new BorderLayout());
	  	jPanelOutput.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));
	  	jPanelOutput.add(Box.createRigidArea(new Dimension(0, 5)));

	  	final JPanel jPanelButtons = new JPanel();
	  	jPanelButtons.setLayout(new BoxLayout(jPanelButtons, BoxLayout.X_AXIS));
	  	jPanelButtons.setBorder(new EmptyBorder(new Insets(5, 5, 5, 0)));
	  	jPanelButtons.add(Box.createHorizontalGlue());
	  	jPanelButtons.add(okButton);
	  	jPanelButtons.add(Box.createHorizontalStrut(5));
	  	jPanelButtons.add(cancelButton);

	  	jPanelOutput.add(jPanelButtons, BorderLayout.CENTER);
	  	getContentPane().add(jPanelOutput, BorderLayout.SOUTH);

	  	okButton.addActionListener(this);
	  	cancelButton.addActionListener(this);

	  	// The listener is added to the dialog itself, so Esc and Enter are handled by keyPressed
	  	// below.
	  	addKeyListener(this);
	  	pack();
	}
	
	@Override
	public void actionPerformed(final ActionEvent ae)
	{
		if (ae.getSource() == okButton)
		{
			// When validation fails the dialog stays open so the user can correct the highlighted
			// field; any other source, such as Cancel, falls through to dispose.
			if (!validateAndApply()) return;
		}
		dispose();
	}

	@Override
	public void keyTyped(final KeyEvent ke) // as part of the KeyListener implemented by this class
	{
	}

	@Override
	public void keyReleased(final KeyEvent ke) // as part of the KeyListener implemented by this class
	{
	}

	@Override
	public void keyPressed(final KeyEvent ke) // as part of the KeyListener implemented by this class
	{
		// If user presses ESC key, close dialog.
	  	if (ke.getKeyCode() == KeyEvent.VK_ESCAPE)
	  	{
	  		dispose();
	  	}

	  	// Respond to Enter key offering same options as OK button.
	  	if (ke.getKeyCode() == KeyEvent.VK_ENTER)
	  	{
	  		// When Cancel has focus, Enter closes the dialog without applying, just as clicking
	  		// Cancel does. Otherwise Enter behaves like OK.
	  		if (!cancelButton.hasFocus() && !validateAndApply()) return;
	  		dispose();
	  	}
	}

	/**
	 * Returns true only when all three fields parse and are in range. All checks run before any
	 * setter is called, so a bad delay leaves the port and cycle limit unapplied as well.
	 */
	public boolean validateAndApply()
	{
		int iCycles = 0;
		int iPort = 0;
		int iDelay = 0;

		try
		{
			// NumericDocument lets an empty field through, and a long digit string can exceed the
			// int range. Both throw here and return false without a message.
			iCycles = Integer.parseInt(cyclesField.getText(), 10);
		  	// The accepted range is 1024 to 65536, so 70000 fails: an error dialog is shown, then
		  	// the field's text is selected and the field takes focus.
		  	if (iCycles < 1024 || iCycles > 65536)
		  	{
		  		JOptionPane.showMessageDialog(this,
		  				bundle.getString("ERR_CYCLE_RANGE"),
		  				bundle.getString("ERROR_CAPTION"), JOptionPane.ERROR_MESSAGE);
		  		cyclesField.selectAll();
		  		cyclesField.requestFocus();
		  		return false;
		  	}
		}
		catch (NumberFormatException nfe)
		{
			return false;
		}

		try
		{
		  iPort = Integer.parseInt(portField.getText(), 10);
		  // Unlike the cycle limit, the port's upper bound is 65535, which is the largest valid
		  // UDP port number.
		  if (iPort < 1024 || iPort > 65535)
		  {
			  JOptionPane.showMessageDialog(this,
					  bundle.getString("ERR_PORT_RANGE"),
					  bundle.getString("ERROR_CAPTION"), JOptionPane.ERROR_MESSAGE);
			  portField.selectAll();
			  portField.requestFocus();
			  return false;
		  }
		}
		catch (NumberFormatException nfe)
		{
			return false;
		}

		try
	    {
		  iDelay = Integer.parseInt(delayField.getText(), 10);
		  // The delay must be from 500 to 60000 inclusive; for example, 250 is rejected.
		  if (iDelay < 500 || iDelay > 60000)
		  {
			  JOptionPane.showMessageDialog(this,
					  bundle.getString("ERR_DELAY_RANGE"),
					  bundle.getString("ERROR_CAPTION"), JOptionPane.ERROR_MESSAGE);
			  delayField.selectAll();
			  delayField.requestFocus();
			  return false;
		  }
	    }
		catch (NumberFormatException nfe)
		{
			return false;
		}

		// Because of short-circuit evaluation, setCycleLimitIfIdle is called only when the value
		// differs from the original, and the message appears when that call returns true.
		if (originalCycles != iCycles &&
				perfFrame.setCycleLimitIfIdle(iCycles))
			JOptionPane.showMessageDialog(this, bundle.getString("MSG_CHANGING_CYCLES"));

		// The port is also tried only when changed; here the message appears when setPortIfIdle
		// returns false.
		if (originalPort != iPort && !perfFrame.setPortIfIdle(iPort))
			JOptionPane.showMessageDialog(this, bundle.getString("MSG_CHANGING_PORT"));

	  	if (originalDelay != iDelay)
	  		perfFrame.setTimerDelay(iDelay);
	
	  	// The prompt flag is applied on every successful OK, whether or not it changed, and then
	  	// the frame saves its general settings.
	  	perfFrame.setPromptAtDataLimit(suspendButton.isSelected());
	  	perfFrame.saveGeneralSettings();
	  	return true;
	}

	// Class data
	PerfFrame perfFrame;
	ResourceBundle bundle;
	/**
	 * Each numeric field uses a NumericDocument, so typed or pasted text is inserted only if it
	 * parses as an integer. The initial "0" is replaced in buildLayout.
	 */
	JTextField portField = new JTextField(new NumericDocument(), "0", 0);
	JTextField cyclesField = new JTextField(new NumericDocument(), "0", 0);
	JTextField delayField = new JTextField(new NumericDocument(), "0", 0);
	JRadioButton suspendButton;
	JRadioButton continueButton;
	JButton okButton;
	JButton cancelButton;
	/**
	 * These originals are captured in buildLayout and compared in validateAndApply to skip
	 * unchanged settings.
	 */
	int originalPort;
	int originalCycles;
	int originalDelay;
}
