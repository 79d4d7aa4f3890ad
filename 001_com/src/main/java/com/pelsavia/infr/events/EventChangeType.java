/*
 * Lists the kinds of change an event can report; each constant supplies its own display
 * description, and NULL describes itself with an empty string.
 */
package com.pelsavia.infr.events;

public enum EventChangeType
{
	CREATED
	{
		@Override
		public String getDescription()
		{
			return "Created";
		}
	},
	UPDATED
	{
		@Override
		public String getDescription()
		{
			return "Updated";
		}
	},
	DELETED
	{
		@Override
		public String getDescription()
		{
			return "Deleted";
		}
	},
	NULL
	{
		@Override
		public String getDescription()
		{
			return "";
		}
	};

	public abstract String getDescription();
}
