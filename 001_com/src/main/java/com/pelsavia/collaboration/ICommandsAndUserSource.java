/*
 * Merges the session and collaboration command interfaces into one type, adding nothing.
 */
package com.pelsavia.collaboration;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.collaboration.cal.CollaborationCommands;

public interface ICommandsAndUserSource extends PSessionCommands, CollaborationCommands
{
}
