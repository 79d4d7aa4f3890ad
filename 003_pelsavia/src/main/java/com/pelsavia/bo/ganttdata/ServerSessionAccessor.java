package com.pelsavia.bo.ganttdata;

import com.pelsavia.bo.base.PSessionCommands;

/**
 * Interface defining a class which needs reference to a server-side PSession (ie. PSessionCommands).
 */
public interface ServerSessionAccessor
{
	/**
	 * Sets the server-side PSessionCommands.
	 * 
	 * @param session
	 *            the server-side PSessionCommands.
	 */
	public void setServerSession(PSessionCommands session);
}
