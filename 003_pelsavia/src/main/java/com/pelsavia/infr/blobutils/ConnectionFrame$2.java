package com.pelsavia.infr.blobutils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;


class ConnectionFrame$2
implements ActionListener
{
ConnectionFrame frame;

	@Override
	public void actionPerformed(ActionEvent ae)
{
    // Any type other than oracle (ignoring case) gets 1433.
    if ("oracle".equalsIgnoreCase((String)frame.dbTypeBox.getSelectedItem()))
        frame.portField.setText("1521");
    else
        frame.portField.setText("1433");
}


}
