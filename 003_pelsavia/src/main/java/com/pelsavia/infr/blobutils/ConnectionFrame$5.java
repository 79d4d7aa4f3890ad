package com.pelsavia.infr.blobutils;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;


class ConnectionFrame$5
extends WindowAdapter 
{ 
ConnectionFrame frame;	
			@Override
			public void windowClosing(WindowEvent we)
 {
    // Closing the window has the same effect as the exit action.
    Blobby.a();
    frame.dispose();
    System.exit(0);
}


}
