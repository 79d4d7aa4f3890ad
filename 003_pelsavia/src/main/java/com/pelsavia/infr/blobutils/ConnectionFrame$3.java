package com.pelsavia.infr.blobutils;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;


class ConnectionFrame$3
extends FocusAdapter 
{       
ConnectionFrame frame;	

			@Override
			public void focusLost(FocusEvent fe)
{
    // The host and port are only looked up for oracle, and only when the tnsping lookup succeeds.
    if (((String)frame.dbTypeBox.getSelectedItem()).equalsIgnoreCase("oracle")) {
        String hostip = frame.resolveHostPort(frame.sidField.getText());
        if (hostip != null) {
	    int colonPos = hostip.indexOf(":");
	    // resolveHostPort always puts a ':' between host and port, so colonPos is never -1 here.
	    String ho = hostip.substring(0, colonPos);
	    String po = hostip.substring(colonPos + 1);
	    frame.ipField.setText(ho);
	    frame.portField.setText(po);
        }
    }
}


}
