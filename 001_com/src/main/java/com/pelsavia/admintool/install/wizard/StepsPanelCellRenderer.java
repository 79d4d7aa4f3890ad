/*
 * Renders each steps-list entry as its string form in a label inside a left-aligned panel, which
 * is built anew on every call. A selected entry gets the selected font, white text and a dark grey
 * background; any other entry gets a transparent panel.
 */
package com.pelsavia.admintool.install.wizard;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

public class StepsPanelCellRenderer implements ListCellRenderer {
  private static final Color selectedBackground = new Color(51, 51, 51);

  @Override
  public Component getListCellRendererComponent(JList list,
                                                Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus) {
    JPanel wrapper = new JPanel(new FlowLayout(FlowLayout.LEADING));
    // actual cell label
    JLabel cell = new JLabel(String.valueOf(value));

    // The label stays transparent so that the wrapper's background shows behind the text when the
    // entry is selected.
    cell.setOpaque(false);
    wrapper.add(cell);

    if (isSelected) {
      cell.setFont(EPPMWizard.selectedFont);
      wrapper.setBackground(selectedBackground);
      cell.setForeground(Color.WHITE);
    } else {
      wrapper.setOpaque(false);
      wrapper.setFont(EPPMWizard.defaultFont);
      wrapper.setForeground(Color.BLACK);
    }

    return wrapper;
  }
}
