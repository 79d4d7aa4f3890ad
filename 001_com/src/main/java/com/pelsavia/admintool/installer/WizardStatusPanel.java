/*
 * One status row: a fixed-width icon cell followed by a text label, used to show a card's state.
 * setText and setStatusIcon each change one part and repaint it synchronously so the update shows
 * right away.
 */
package com.pelsavia.admintool.installer;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class WizardStatusPanel extends JPanel {
	private static final long serialVersionUID = -7546436632598538300L;
	private JLabel textLabel;
	private JLabel statusIconLabel;

	public WizardStatusPanel(Icon icon, String lblStr){
		buildLayout(icon, lblStr);
	}
	public void setText(String value){
		this.textLabel.setText(value);
		this.textLabel.paintImmediately(textLabel.getVisibleRect());
	}
	public JLabel getLabel(){
		return this.textLabel;
	}

	public void showStatusIcon(boolean show){
		statusIconLabel.setVisible(show);
	}
	
	public void setStatusIcon(Icon icon){
		this.statusIconLabel.setIcon(icon);
		this.statusIconLabel.paintImmediately(statusIconLabel.getVisibleRect());
	}

	private void buildLayout(Icon icon, String lbl) {
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		// A null icon or text still yields a label, so later setIcon and setText calls have a
		// target; null text becomes spaces that give the row width.
		if (icon == null){
			statusIconLabel = new JLabel("", SwingConstants.CENTER);
		} else {
			statusIconLabel = new JLabel("", icon, SwingConstants.CENTER);
		}
		
		if (lbl == null){
			textLabel = new JLabel("                                                       ");
		} else {
			textLabel = new JLabel(lbl);
		}
        Dimension ld = statusIconLabel.getPreferredSize();
        // The icon cell is pinned to 50 pixels wide so the texts of stacked rows line up.
        ld.width = 50;
        statusIconLabel.setOpaque(true);
        statusIconLabel.setMaximumSize(ld);
        statusIconLabel.setPreferredSize(ld);		
		
		add(this.statusIconLabel);
		add(Box.createHorizontalStrut(5));
		add(this.textLabel);
		add(Box.createHorizontalGlue());

		// The text label has not been laid out yet, so its size is zero and the row's preferred
		// and maximum height come out as 50 pixels.
		int height = textLabel.getSize().height + 50;
		Dimension d = this.getPreferredSize();
		d.height = height;
		setMaximumSize(d);
		setPreferredSize(d);
	}
}
