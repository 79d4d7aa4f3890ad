/*
 * Presents the servers of the supplied list by server name in a drop-down, so the user can choose
 * the one whose settings are to be saved. OK or Enter records the chosen position in selectedIndex
 * and sets confirmed through acceptSelection before closing. Cancel, Escape, or Enter on a focused
 * Cancel button close the modal dialog with confirmed left false. The index refers to the list
 * given to the constructor, whose order the combo mirrors.
 */
package com.pelsavia.perfmon;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SaveOptionsDialog extends JDialog implements ActionListener, KeyListener
{
   PerfFrame perfMonitor;

   /**
    * The list passed in, read only while building the combo; its order fixes what selectedIndex
    * means.
    */
   List<ServerData> servers;
   
   ResourceBundle messages;

   JButton okButton;
   JButton cancelButton;
   JComboBox serverCombo;
   String[] serverNames;

   boolean confirmed;

   /**
    * Position in servers chosen at OK; it keeps its default of 0 until acceptSelection runs.
    */
   public int selectedIndex;

   public SaveOptionsDialog(PerfFrame perfMonitor,
         ResourceBundle messages, List<ServerData> ServerArray)
   {
      this.perfMonitor = perfMonitor;
      this.messages = messages;
      this.servers = ServerArray;

      initLayout();
   }

   private void initLayout()
   {
      setModal(true);
      setResizable(false);

      okButton = new JButton(messages.getString("BTN_OK"));
      cancelButton = new JButton(messages.getString("BTN_CANCEL"));

      setTitle(messages.getString("SETTINGS_SAVING_OPTIONS"));

      JPanel jPanelUpper = new JPanel();
      jPanelUpper.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));
      jPanelUpper.setLayout(new BorderLayout(4, 4));
      jPanelUpper.setAlignmentX(Component.LEFT_ALIGNMENT);

      JPanel jPanelCycles = new JPanel();
      jPanelCycles.setLayout(new BoxLayout(jPanelCycles, BoxLayout.X_AXIS));
      jPanelCycles.setAlignmentX(Component.LEFT_ALIGNMENT);

      // Names are copied into a fixed array in list order, so later changes to the list do not
      // reach the combo.
      serverNames = new String[servers.size()];
      for (int i = 0; i < servers.size(); i++)
      {
         serverNames[i] = servers.get(i).getServerName();
      }

      // Built from an array, the combo selects its first entry when there is one, so selectedIndex
      // is 0 unless the user picks another.
      serverCombo = new JComboBox<>(serverNames);

      jPanelCycles.add(serverCombo);
      jPanelUpper.add(new JLabel(messages.getString("LABEL_SAVE_SETTINGS")), BorderLayout.WEST);
      jPanelUpper.add(jPanelCycles, BorderLayout.SOUTH);

      getContentPane().add(jPanelUpper, BorderLayout.NORTH);

      JPanel jPanelButtons = new JPanel();
      jPanelButtons.setLayout(new BoxLayout(jPanelButtons, BoxLayout.X_AXIS));
      jPanelButtons.setBorder(new EmptyBorder(new Insets(10, 5, 5, 5)));

      jPanelButtons.add(Box.createHorizontalGlue());
      jPanelButtons.add(okButton);
      jPanelButtons.add(Box.createHorizontalStrut(5));
      jPanelButtons.add(cancelButton);

      getContentPane().add(jPanelButtons, BorderLayout.SOUTH);

      okButton.addActionListener(this);
      cancelButton.addActionListener(this);
      addKeyListener(this);

      pack();
   }

   @Override
   public void actionPerformed(ActionEvent ae)
   {
      // acceptSelection never refuses, so OK always records the choice and closes the dialog.
      if ((ae.getSource() == okButton) && (!acceptSelection()))
         return;

      dispose();

   } // actionPerformed

   @Override
   public void keyTyped(KeyEvent ke)
   {
   }

   @Override
   public void keyReleased(KeyEvent ke)
   {
   }

   @Override
   public void keyPressed(KeyEvent ke)
   {
      if (ke.getKeyCode() == KeyEvent.VK_ESCAPE)
         dispose();

      if (ke.getKeyCode() == KeyEvent.VK_ENTER)
      {
         if (cancelButton.hasFocus())
         {
            dispose();
            return;
         }

         if (!acceptSelection())
            return;

         dispose();
      }
   }

   public boolean acceptSelection()
   {
      // With an empty server list the combo has no selection and this stores -1.
      selectedIndex = serverCombo.getSelectedIndex();

      confirmed = true;

      return true;
   }

   public boolean isConfirmed()
   {
      return confirmed;
   }

} //end class
