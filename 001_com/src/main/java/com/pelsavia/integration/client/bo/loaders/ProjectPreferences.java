/*
 * Copies preference values from a ProjectPreferenceOptions onto this object's Project-definition
 * fields, then saves them with a single update call. Each key in the options' field set either has
 * its own branch or is read through a matching no-argument getter found by reflection. Dates are
 * parsed from text, and level values are mapped through their enums to the stored string. The
 * deployment keys start a separate path that loads the project's ProjectDeployment rows and the
 * named GatewayDeployment rows, then links, repoints or deletes deployments directly. Failures at
 * any step come out as BusinessObjectException.
 */
package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.GatewayDeploymentDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectDeploymentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.HistoryInterval;
import com.pelsavia.integration.client.bo.enm.HistoryLevel;
import com.pelsavia.integration.client.bo.enm.ScheduleWBSHierarchyType;
import com.pelsavia.integration.client.bo.enm.SummaryLevel;
import com.pelsavia.integration.client.bo.object.GatewayDeployment;
import com.pelsavia.integration.client.bo.object.ProjectDeployment;
import com.pelsavia.integration.common.ProjectPreferenceOptions;
import com.pelsavia.integration.common.ProjectPreferenceOptions.Fields;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Class representing the project preferences.
 */
public class ProjectPreferences extends BusinessObject
{

	public ProjectPreferences(Session session, BusinessObjectDef boDef,
			PrmRowSet rowSet, int iIndex) throws BusinessObjectException
	{
		super(session, boDef, rowSet, iIndex);
	}

	/**
	 * Returns true on success; every failure is thrown instead, so false is never returned. Field
	 * ids are looked up on the Project definition, so each key must be an integration field name
	 * there.
	 */
	public boolean updateFromOptions(ProjectPreferenceOptions projPrefOptn)
			throws ServerException, NetworkException, BusinessObjectException
	{
		Set<String> fieldKeys = projPrefOptn.getFieldsSet();
		Class<?> cls = null;
		try
		{
			// The class is loaded by name only to get a reflection handle for the getter lookups
			// below; if that lookup fails, it is reported as a missing class.
			cls = java.lang.Class
					.forName("com.pelsavia.integration.common.ProjectPreferenceOptions");
		}
		catch (Exception e)
		{
			throw new BusinessObjectException(
					"ProjectPreferenceOptions class not found");
		}
		// Holds the getter found in the final else branch. Every dedicated branch ends with
		// continue, so the reflective block below only runs with a method just resolved for the
		// current key.
		Method method = null;

		for (Iterator<String> iterator = fieldKeys.iterator(); iterator
				.hasNext();)
		{
			String key = iterator.next();
			// Date keys carry text in the options. parseDate turns that text into a Date before it
			// is stored, so a value not in yyyy-MM-dd HH:mm:ss form ends the call before
			// applyUpdate.
			if (Fields.LAST_PUBLISH_DATE.value().equals(key))
			{
				setDate(
						ProjectDef.PROJECT_DEF.getIntegrationFieldId(key),
						parseDate(projPrefOptn.getLastPublishedOn()));
				continue;
			}
			else if (Fields.LAST_SUM_DATE.value().equals(key))
			{
				setDate(
						ProjectDef.PROJECT_DEF.getIntegrationFieldId(key),
						parseDate(projPrefOptn.getLastSummarizedDate()));
				continue;
			}
			else if (Fields.DEPLOYMENT_NAME.value().equals(key)
					|| Fields.DELETE_DEPLOYMENT.value().equals(key))
			{
				// updateDeployments reads both the add list and the delete list from the options,
				// so when both deployment keys are present the whole routine runs once for each
				// key.
				updateDeployments(projPrefOptn);
				continue;
			}
			else if (Fields.PUBLISH_LEVEL.value().equals(key))
			{
				// Level options are mapped through the enum's lookup, and the enum's getValue
				// string is what gets written to the field.
				SummaryLevel sumLevel = SummaryLevel
						.getSummaryLevel(projPrefOptn.getPublishLevel());
				setString(
						ProjectDef.PROJECT_DEF.getIntegrationFieldId(key),
						sumLevel.getValue());
				continue;
			}
			else if (Fields.PROJ_SUM_LEVEL.value().equals(key))
			{
				SummaryLevel sumLevel = SummaryLevel
						.getSummaryLevel(projPrefOptn.getSummaryLevel());
				setString(
						ProjectDef.PROJECT_DEF.getIntegrationFieldId(key),
						sumLevel.getValue());
				continue;
			}
			else if (Fields.HISTORY_LEVEL.value().equals(key))
			{
				HistoryLevel hisLevel = HistoryLevel
						.getHistoryLevel(projPrefOptn.getHistoryLevel());
				setString(
						ProjectDef.PROJECT_DEF.getIntegrationFieldId(key),
						hisLevel.getValue());
				continue;
			}
			else if (Fields.HISTORY_INTERVAL.value().equals(key))
			{
				HistoryInterval hisInterval = HistoryInterval
						.getHistoryInterval(projPrefOptn.getHistoryInterval());
				setString(
						ProjectDef.PROJECT_DEF.getIntegrationFieldId(key),
						hisInterval.getValue());
				continue;
			}
			else if (Fields.UNIFIER_SYNC_WBS_TYPE.value().equals(key))
			{
				ScheduleWBSHierarchyType syncWBSType = ScheduleWBSHierarchyType
						.getScheduleWBSHierarchyType(projPrefOptn
								.getScheduleWBSHierarchyType());
				setString(
						ProjectDef.PROJECT_DEF.getIntegrationFieldId(key),
						syncWBSType.getValue());
				continue;
			}
			// Resource Team Member Fields to View
			else if (Fields.TM_VIEWFIELDS.value().equals(key))
			{
				setString(
						ProjectDef.PROJECT_DEF.getIntegrationFieldId(key),
						projPrefOptn.getTeamMemberViewableFields());
				if (fieldKeys.size() == 1) return true;
				continue;
			}
			else
			{
				try
				{
					// Any other key needs a getter declared on ProjectPreferenceOptions itself,
					// named get plus the key exactly, so key X resolves to getX();
					// getDeclaredMethod does not find inherited getters.
					method = cls.getDeclaredMethod("get" + key);
				}
				catch (NoSuchMethodException e)
				{
					throw new BusinessObjectException("get" + key
							+ " not found");
				}
			}
			try
			{
				// Only String, primitive boolean and primitive int getters are written; a getter
				// with any other return type is found but its value is skipped. invoke boxes
				// primitive results, hence the casts to Boolean and Integer.
				if (String.class.equals(method.getReturnType()))
					setString(
							ProjectDef.PROJECT_DEF.getIntegrationFieldId(key),
							(String) method.invoke(projPrefOptn));
				else if (boolean.class.equals(method.getReturnType()))
				{
					setBoolean(
							ProjectDef.PROJECT_DEF.getIntegrationFieldId(key),
							((Boolean) method.invoke(projPrefOptn))
									.booleanValue());
				}
				else if (int.class.equals(method.getReturnType()))
				{
					setInteger(
							ProjectDef.PROJECT_DEF.getIntegrationFieldId(key),
							((Integer) method.invoke(projPrefOptn))
									.intValue());
				}

			}
			catch (Exception e)
			{
				// Reflection and setter errors are rewrapped with the key name, and the original
				// message is appended directly after the period.
				throw new BusinessObjectException("Error updating field " + key
						+ "." + e.getMessage());
			}
		}
		// All field changes collected in the loop are sent together in this one update.
		applyUpdate();
		return true;
	}

	private void applyUpdate() throws BusinessObjectException, ServerException,
			NetworkException
	{

		try
		{
			// Any failure from update, server and network errors included, is turned into
			// BusinessObjectException here, so this path never throws ServerException or
			// NetworkException.
			update();

		}
		catch (Exception e)
		{
			throw new BusinessObjectException(
					"Error updating project preferences" + e.getMessage());

		}

	}

	/**
	 * Runs two independent passes. Names in getDeploymentNames link the project to those gateway
	 * deployments, and names in getDeleteDeployments remove existing links; a null or blank list
	 * skips its pass. Changes go through ProjectDeployment's static update, create and delete
	 * calls, not through this object's applyUpdate.
	 */
	private void updateDeployments(ProjectPreferenceOptions projPrefOptn)
			throws ServerException, NetworkException, BusinessObjectException
	{
		try
		{

			StringTokenizer st;
			String deploymentName;

			ObjectId projObjId = getObjectId();

			if (projPrefOptn.getDeploymentNames() != null
					&& !projPrefOptn.getDeploymentNames().trim().isEmpty())
			{
				ObjectId deploymentObjId = null;

				/*
				 * load the project's deployments
				 */

				String[] projDeptFields = ProjectDeployment.getAllFields();
				String projWhereClause = "(ProjectObjectId = '" + projObjId
						+ "')";
				Set<String> hsAllFields2 = new HashSet<String>();

				hsAllFields2
						.addAll(Arrays.asList(ProjectDeployment.getAllFields()));

				BOIterator<ProjectDeployment> pjObj = loadObjects(
						session,
						ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF,
						ProjectDeployment.getInternalDefaultLoadFields(),
						projDeptFields, projWhereClause, null, hsAllFields2, null,
						null);

				// The results are copied into a list because they are scanned again for each
				// gateway deployment below.
				List<ProjectDeployment> projDepList = new ArrayList<ProjectDeployment>();

				while (pjObj.hasNext())
				{
					ProjectDeployment projDep = pjObj.next();
					projDepList.add(projDep);
				}

				/*
				 * load Deployment objects
				 */

				String[] gatewayDeptfields = GatewayDeployment.getAllFields();
				// The names are quoted into an IN list, so "A,B" becomes DeploymentName in
				// ('A','B').
				String gateWhereClause = "(DeploymentName in ("
						+ quoteDeploymentNames(projPrefOptn.getDeploymentNames())
						+ "))";
				Set<String> hsAllFields1 = new HashSet<String>();

				hsAllFields1.addAll(Arrays.asList(GatewayDeployment
						.getAllFields()));

				BOIterator<GatewayDeployment> gtObj = loadObjects(
						session,
						GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF,
						GatewayDeployment.getInternalDefaultLoadFields(),
						gatewayDeptfields, gateWhereClause, null, hsAllFields1,
						null, null);
				List<GatewayDeployment> gateDepList = new ArrayList<GatewayDeployment>();

				while (gtObj.hasNext())
				{
					GatewayDeployment gateDep = gtObj.next();
					gateDepList.add(gateDep);
				}
				// If none of the given names matches a gateway deployment, the pass stops with an
				// error before any link is changed.
				if (gateDepList.size() == 0)
				{
					throw new BusinessObjectException(
							"Please make sure necesary settings are made in Application settings.");
				}
				// update ProjectDeployment for each Gateway deployment
				String providerName = "";

				// Matching is by provider name. Each gateway deployment repoints the first project
				// deployment with the same provider; if there is none, it creates a new link from
				// this project to that gateway deployment.
				for (Iterator iterator = gateDepList.iterator(); iterator.hasNext();)
				{
					GatewayDeployment gatewayDep = (GatewayDeployment) iterator
							.next();
					deploymentObjId = gatewayDep.getObjectId();
					providerName = gatewayDep.getProviderName();
					boolean updated = false;

					for (Iterator iterator2 = projDepList.iterator(); iterator2
							.hasNext();)
					{
						ProjectDeployment projDep = (ProjectDeployment) iterator2
								.next();
						if (providerName.equals(projDep.getProviderName()))
						{
							projDep.setDeploymentObjectId(deploymentObjId);
							ProjectDeployment[] projectDeployments = new ProjectDeployment[1];
							projectDeployments[0] = projDep;
							ProjectDeployment.update(session, projectDeployments);
							updated = true;
							break;
						}
					}
					if (!updated)
					{
						ProjectDeployment[] projectDeployments = new ProjectDeployment[1];
						ProjectDeployment projectDeploymentObj = new ProjectDeployment(
								session);
						projectDeploymentObj.setProjectObjectId(projObjId);
						projectDeploymentObj.setDeploymentObjectId(deploymentObjId);
						projectDeployments[0] = projectDeploymentObj;
						ProjectDeployment.create(session, projectDeployments);
					}
				}
			}

			/*
			 * Deleting Project Deployment
			 */
			if (projPrefOptn.getDeleteDeployments() != null
					&& !projPrefOptn.getDeleteDeployments().trim().isEmpty())
			{
				String[] projDeptFields1 = ProjectDeployment.getAllFields();
				String projWhereClause1 = "(ProjectObjectId = '"
						+ projObjId + "')";
				Set<String> hsAllFields22 = new HashSet<String>();
				hsAllFields22.addAll(Arrays.asList(ProjectDeployment
						.getAllFields()));
				// The project's deployments are loaded again here rather than reusing the earlier
				// list, which is only built when names to add were given.
				BOIterator<ProjectDeployment> pjObj7 = loadObjects(
						session,
						ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF,
						ProjectDeployment.getInternalDefaultLoadFields(),
						projDeptFields1, projWhereClause1, null, hsAllFields22,
						null, null);

				List<ProjectDeployment> projDepList7 = new ArrayList<ProjectDeployment>();

				while (pjObj7.hasNext())
				{
					ProjectDeployment projDep = pjObj7.next();
					projDepList7.add(projDep);
				}

				// Having no project deployments at all is treated as an error, not as nothing to
				// do.
				if (projDepList7.size() == 0)
				{
					throw new BusinessObjectException(
							"There are not deployments to delete.");
				}

				// Only the whole string is trimmed and each token is compared as it stands, so in
				// "A, B" the second token is " B". Each token deletes at most the first project
				// deployment with that exact name.
				st = new StringTokenizer(projPrefOptn.getDeleteDeployments()
						.trim(), ",");
				while (st.hasMoreTokens())
				{
					deploymentName = st.nextToken();

					for (Iterator iterator1 = projDepList7.iterator(); iterator1
							.hasNext();)
					{
						ProjectDeployment projDep = (ProjectDeployment) iterator1
								.next();
						if (deploymentName.equals(projDep.getDeploymentName()))
						{

							ProjectDeployment[] projectDeployments1 = new ProjectDeployment[1];
							projectDeployments1[0] = projDep;

							ProjectDeployment.delete(session, projectDeployments1);
							break;
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Every failure in either pass, including the BusinessObjectExceptions thrown above,
			// is rewrapped with this prefix.
			throw new BusinessObjectException("Failed to update Deployment Name. "+e.getMessage());
		}
	}

	private Date parseDate(String date) throws BusinessObjectException
	{
		// A new formatter is built on each call. The pattern needs the date and the time down to
		// seconds, and a ParseException is rethrown as BusinessObjectException.
		SimpleDateFormat simpleFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date tempDate = null;
		try
		{
			tempDate = simpleFormat.parse(date);
		}
		catch (ParseException e)
		{
			throw new BusinessObjectException("Error updating field "
					+ e.getMessage());
		}
		return tempDate;

	}

	private String quoteDeploymentNames(final String names)
	{
		// StringTokenizer skips empty tokens, so "A,,B" yields 'A','B', and input made only of
		// commas yields an empty string.
		StringTokenizer st = new StringTokenizer(names, ",");
		StringBuilder stBuild = new StringBuilder();
		while (st.hasMoreTokens())
		{
			stBuild.append('\'');
			// embedded quotes are doubled so a name cannot end the literal
			stBuild.append(st.nextToken().replace("'", "''"));
			stBuild.append('\'');
			stBuild.append(",");
		}
		// Cuts off the comma that follows the last quoted name.
		return stBuild.length() > 0 ? stBuild.substring(0,
				stBuild.length() - 1) : "";
	}
}
