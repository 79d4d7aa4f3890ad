/*
 * Lets the user pick one monitored server from a drop-down and remove it from the PerfFrame after
 * a yes/no prompt. The combo is filled at build time with each server's display name in PerfFrame
 * order, so its selected index doubles as the index passed back to getServer. OK or Enter runs
 * confirmRemoval, which reports how long that server has gone without data and removes it only on
 * Yes; the dialog then closes whatever the answer. Cancel, Escape and Enter on a focused Cancel
 * button close it with no change.
 */
package com.pelsavia.perfmon;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class RemoveServerDialog extends JDialog implements ActionListener, KeyListener
{
   PerfFrame perfMonitor;
   ResourceBundle messages;

   /**
    * Items are added in server index order and never reordered, which keeps the combo index and
    * the PerfFrame index aligned.
    */
   JComboBox serverCombo = new JComboBox<>();
   JButton okButton;
   JButton cancelButton;

   public RemoveServerDialog(PerfFrame perfMonitor,
                           ResourceBundle messages)
   {
      this.perfMonitor = perfMonitor;
      this.messages = messages;

      initLayout();
   }

   private void initLayout()
   {
      setModal(true);
      setResizable(false);

      okButton = new JButton(messages.getString("BTN_OK"));
      cancelButton = new JButton(messages.getString("BTN_CANCEL"));

      setTitle(messages.getString("REMOVE_SERVER_CAPTION"));

      JPanel jPanelServer = new JPanel();
      jPanelServer.setAlignmentX(Component.LEFT_ALIGNMENT);
      jPanelServer.setLayout(new BoxLayout(jPanelServer, BoxLayout.Y_AXIS));
      jPanelServer.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));

      // Preferred, minimum and maximum are all set so BoxLayout keeps the combo at exactly 250 by
      // 22 pixels.
      serverCombo.setPreferredSize(new Dimension(250, 22));
      serverCombo.setMinimumSize(new Dimension(250, 22));
      serverCombo.setMaximumSize(new Dimension(250, 22));

      int iNumServers = perfMonitor.getServerCount();
      for (int index = 0; index < iNumServers; index++)
         serverCombo.addItem(perfMonitor.getServer(index).getDisplayName());

      //If there is only one server being monitored prevent
      //the user from selecting the item.
      if (iNumServers == 1) serverCombo.setEnabled(false);

      jPanelServer.add(serverCombo);
      getContentPane().add(jPanelServer, BorderLayout.NORTH);

      JPanel jPanelButtons = new JPanel();
      jPanelButtons.setLayout(new BoxLayout(jPanelButtons, BoxLayout.X_AXIS));
      jPanelButtons.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));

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
      // confirmRemoval always returns true, so OK always closes the dialog, whatever the user
      // answered in the prompt.
      if ((ae.getSource() == okButton) && (!confirmRemoval()))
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
         // Enter while Cancel has focus behaves as Cancel.
         if (cancelButton.hasFocus())
         {
            dispose();
            return;
         }

         if (!confirmRemoval())
            return;

         dispose();
      }
   }

   public boolean confirmRemoval()
   {
      // The combo index is used directly as a server index, relying on the order fixed in
      // initLayout.
      int iSelection = serverCombo.getSelectedIndex();

      //Gets selected server from performance monitor
      ServerData sd = perfMonitor.getServer(iSelection);

      // Milliseconds since the server's last update, turned into seconds on the next line.
      long lDelay = System.currentTimeMillis() - (sd.getLastUpdateTime());
      float fDelay = lDelay / 1000.0F;
      String strMsg = "Data has not been received from server for ";

      // Delays over 60 seconds are shown in minutes: 90000 ms gives 90.0 seconds, then 1.5
      // minutes; 45000 ms stays as 45.0 seconds, and exactly 60.0 is still given in seconds.
      if (fDelay > 60)
      {
         fDelay /= 60; //Convert to minutes
         strMsg += Float.toString(fDelay);
         strMsg += " minutes.";
      } else
      {
         strMsg += Float.toString(fDelay);
         strMsg += " seconds.";
      }

      strMsg += " Are you sure?";

      if (JOptionPane.showConfirmDialog(
            this, strMsg,
            "Confirm Remove Server",
            JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
      {
         // Only a Yes removes the server; No or closing the prompt leaves it monitored.
         perfMonitor.removeServer(sd);
      }

      return true;
   }

} // class
