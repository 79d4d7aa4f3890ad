package com.pelsavia.infr.blobutils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;


class ConnectionFrame$4
implements ActionListener
{
ConnectionFrame frame;

	@Override
	public void actionPerformed(ActionEvent ae)
{
    // Blobby.a runs before the frame is disposed and the JVM exits.
    Blobby.a();
    frame.dispose();
    System.exit(0);
}


}
