/*
 * Holds on/off switches for create and update events per object name, and a switch per process
 * type for process events. A static block runs once at class load. It builds the sorted list of
 * event-capable object names and their grouping from the manifest, and lists every ProcessType.
 * Each instance starts with every known name and process type switched off, then overlays the maps
 * it is given. The query, setter and counting methods all read or write those three maps.
 */
package com.pelsavia.infr.events;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.manifest.BOManifest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventConfig
{
	/**
	 * Sorted, unmodifiable list of integration object names that can raise events, including the
	 * timesheet name, which is added outside the manifest loop.
	 */
	public static final List<String> allBONames;
	public static final List<ProcessType> processTypes;
	public static final List<String> eventGroups;

	/**
	 * Maps a group name to a sorted list of integration object names; objects with no group land
	 * in "Undefined" and the timesheet in "Global".
	 */
	public static final Map<String, List<String>> boNamesByGroup =
				new HashMap<String, List<String>>();

	static
	{
		BusinessObjectDef[] defs = BOManifest.getBODefs();

		List<String> boEvents = new ArrayList<String>();
		for (BusinessObjectDef def : defs)
		{
			if (def.getSupportsEvents())
			{
				String eventGroupName = def.getEventGroupName();
				String intgBOName = def.getIntegrationBOName();

				// An empty or missing group name becomes "Undefined"; an object with no
				// integration name is skipped entirely, so it appears in neither list.
				if (eventGroupName == null || eventGroupName.length() <= 0)
					eventGroupName = "Undefined";
				if (intgBOName != null && intgBOName.length() > 0)
				{
					if (!boNamesByGroup.containsKey(eventGroupName))
						boNamesByGroup.put(eventGroupName, new ArrayList<String>());
					boEvents.add(intgBOName);
					boNamesByGroup.get(eventGroupName).add(intgBOName);
				}
			}
		}

		// The timesheet is added regardless of what the manifest returns.
		boEvents.add(TimesheetDef.TIMESHEET_DEF.getIntegrationBOName());
		if (!boNamesByGroup.containsKey("Global"))
			boNamesByGroup.put("Global", new ArrayList<String>());
		boNamesByGroup.get("Global").add(TimesheetDef.TIMESHEET_DEF.getIntegrationBOName());

		eventGroups = new ArrayList<String>();
		// Each group's list is sorted in place; putting the same list back under an existing key
		// is not a structural change, so the keySet iterator stays valid. Example: groups G,
		// Global and Undefined sort below to [G, Global, Undefined].
		Iterator<String> groups = boNamesByGroup.keySet().iterator();
		while (groups.hasNext())
		{
			String groupName = groups.next();
			List<String> bos = boNamesByGroup.get(groupName);
			Collections.sort(bos);
			boNamesByGroup.put(groupName, bos);
			eventGroups.add(groupName);
		}

		Collections.sort(eventGroups);

		Collections.sort(boEvents);
		allBONames = Collections.unmodifiableList(boEvents);

		List<ProcessType> processEvents = new ArrayList<ProcessType>();
		processEvents.addAll(Arrays.asList(ProcessType.values()));

		processTypes = Collections.unmodifiableList(processEvents);
	}


	private final Map<String, Boolean> createEnabled = new HashMap<String, Boolean>();
	private final Map<String, Boolean> updateEnabled = new HashMap<String, Boolean>();
	private final Map<ProcessType, Boolean> processEnabled = new EnumMap<ProcessType, Boolean>(ProcessType.class);

	public EventConfig(
						final Map<String, Boolean> createEnabledBOs,
						final Map<String, Boolean> updateEnabledBOs,
						final Map<ProcessType, Boolean> processEvents)
	{
		// Defaults go in first so every known name and process type holds an explicit FALSE. The
		// putAll calls then override those values and also add any names in the arguments that are
		// not in allBONames.
		resetToDefaults();

		this.createEnabled.putAll(createEnabledBOs);
		this.updateEnabled.putAll(updateEnabledBOs);
		this.processEnabled.putAll(processEvents);
	}

	private void resetToDefaults()
	{
		Iterator<String> allBOsItr = allBONames.iterator();
		while (allBOsItr.hasNext())
		{
			String boName = allBOsItr.next();

			this.createEnabled.put(boName, Boolean.FALSE);
			this.updateEnabled.put(boName, Boolean.FALSE);
		}

		Iterator<ProcessType> processItr = processTypes.iterator();
		while (processItr.hasNext())
		{
			ProcessType type = processItr.next();
			this.processEnabled.put(type, Boolean.FALSE);
		}
	}

	public boolean isCreateEnabled(String boName)
	{
		// A name with no entry reads as false rather than failing.
		Boolean value = this.createEnabled.get(boName);
		return (value != null && value.booleanValue());
	}

	public boolean isUpdateEnabled(String boName)
	{
		Boolean value = this.updateEnabled.get(boName);
		return (value != null && value.booleanValue());
	}

	public boolean isProcessEnabled(ProcessType processType)
	{
		Boolean value = this.processEnabled.get(processType);
		return (value != null && value.booleanValue());
	}

	public void setCreateEnabled(String boName, boolean enabled)
	{
		this.createEnabled.put(boName, enabled);
	}

	public void setUpdateEnabled(String boName, boolean enabled)
	{
		this.updateEnabled.put(boName, enabled);
	}

	public void setProcessEnabled(ProcessType jt, boolean enabled)
	{
		this.processEnabled.put(jt, enabled);
	}

	/**
	 * Returns the instance's own map, not a copy, so changes made through it change this config;
	 * EventConfigXml reads these maps directly to write XML.
	 */
	public Map<String, Boolean> getCreateEnabled()
	{
		return this.createEnabled;
	}

	public Map<String, Boolean> getUpdateEnabled()
	{
		return this.updateEnabled;
	}

	public Map<ProcessType, Boolean> getProcessEnabled()
	{
		return this.processEnabled;
	}

	public boolean hasAnyEnabled()
	{
		// Evaluation stops at the first map found holding a TRUE.
		boolean rc = hasCreateEnabled()
				|| hasUpdateEnabled()
				|| hasProcessEnabled();

		return rc;
	}

	private boolean hasCreateEnabled()
	{
		return anyTrue(this.createEnabled);
	}
	/**
	 * Collects the values into a set and checks it for TRUE; an empty map gives false.
	 */
	private boolean anyTrue(final Map<?, Boolean> map)
	{
		final Set<Boolean> set = new HashSet<Boolean>(map.values());
		return set.contains(Boolean.TRUE);
	}

	private boolean hasUpdateEnabled()
	{
		return anyTrue(this.updateEnabled);
	}
	private boolean hasProcessEnabled()
	{
		return anyTrue(this.processEnabled);
	}

	public int countCreateEnabled()
	{
		return countTrue(this.createEnabled);
	}
	/**
	 * Counts the TRUE values; for example, {A=true, B=false, C=true} gives 2.
	 */
	private int countTrue(final Map<?, Boolean> map)
	{
		final Collection<Boolean> values = map.values();
		int count = 0;
		for (final Boolean value : values)
		{
			if (value.booleanValue())
			{
				count++;
			}
		}
		return count;
	}
	public int countUpdateEnabled()
	{
		return countTrue(this.updateEnabled);
	}
	public int countProcessEnabled()
	{
		return countTrue(this.processEnabled);
	}
}
