/*
 * Imports Project nodes from an XML file, deciding for each whether to create a new project,
 * update a matched one or skip it. Before the base match runs, the project Id is made unique.
 * preprocess and prepareForImport then strip or rewrite fields the import must not set as given:
 * calendar, location, WBS category, link flags and the financial period template. processNode
 * drives a node through option filtering, preprocess, matching and option resolution. It then
 * takes the create branch, or the skip or update branch, checking the security context before
 * writing. preprocess stores the current EPS in parentEpsId, and the create branch of processNode
 * needs that value, so preprocess must run first for the node.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.CalendarType;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.bo.object.FinancialPeriodTemplate;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLabels;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.match.ImportMatch;
import com.pelsavia.integration.client.xml.xmlimporter.match.MatchCriteria;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ImportNode;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.SecurityHelper;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Handles creation and update of Projects imported from XML.
 */
public class ProjectImportHandler extends BaseImportHandler
{
	/**
	 * EPS used to load the security context when a project is created.
	 */
	private ObjectId parentEpsId = null;

	/**
	 * Constructor.
	 * 
	 * @param xmlImportStarter
	 *            the import context.
	 * @throws XMLImporterException
	 *             if any errors.
	 */
	public ProjectImportHandler(XMLImporterContext xmlImportStarter) throws XMLImporterException
	{
		// The Id match rule is registered after the base constructor has run; matchFilter supplies
		// the filter text for this rule.
		super(xmlImportStarter);

		addMatchRule("<MatchRule><Field>Id</Field></MatchRule>");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String matchFilter(Node node) throws XMLImporterException
	{
		// Single quotes are doubled to keep the value inside the literal, so an Id of O'Hare gives
		// Id = 'O''Hare'; unlike the uniqueness check, the Id is not lower-cased here.
		return "Id = '" + node.getValue("Id").replace("'", "''") + "'";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MatchCriteria matchNode(Node node) throws XMLImporterException
	{
		// The Id is made unique first, so the base match works with the Id as it stands on the
		// node after any renaming.
		ensureUniqueId(node);
		return super.matchNode(node);
	}

	/**
	 * Derives candidate Ids by appending or incrementing a "-n" suffix until one is not in use.
	 * 
	 * @param node
	 *            the project node.
	 */
	private void ensureUniqueId(Node node) throws XMLImporterException
	{
		// This reads the current Id; each loop pass below replaces it with the last candidate, so
		// suffixes build on the previous attempt.
		String filterKey = node.getValue("Id");

		if (StrUtil.isEmpty(filterKey))
		{
			throw new XMLImporterException("Project.Id must be provided and not empty.");
		}
		String newFilterKey;
		// The value is lower-cased, escaped and quoted, then compared with LOWER(Id), so ids that
		// differ only in case count as a conflict.
		boolean conflicted = !isProjectIdUnused(quoteSqlValue(filterKey.toLowerCase()));
		while (conflicted)
		{
			// counter is reset on every pass, so its value comes only from the current key's
			// suffix. Examples: PRJ-7 gives PRJ-8, PRJ gives PRJ-1, and PRJ-A has a non-numeric
			// suffix, so it gives PRJ-A-1 and then PRJ-A-2 on the next pass.
			int counter = 0;
			newFilterKey = "";
			int filterLength = filterKey.length();
			int lastIndex = filterKey.lastIndexOf("-");
			if (-1 != lastIndex)
			{
				// The suffix is trimmed before parsing, so PRJ- 3 gives PRJ-4. An empty suffix, as
				// in PRJ-, fails to parse and gives PRJ--1.
				String suffixStr = filterKey.substring(lastIndex + 1).trim();
				try
				{
					counter = Integer.parseInt(suffixStr);
					++counter;
					newFilterKey = filterKey.substring(0, lastIndex + 1) + counter;
				} catch (NumberFormatException nfe)
				{
					++counter;
					newFilterKey = filterKey.substring(0, filterLength) + "-" + counter;
				}
			} else
			{
				++counter;
				newFilterKey = filterKey.substring(0, filterLength) + "-" + counter;
			}

			// Each candidate is set on the node, so the project is imported with the free Id found.
			filterKey = newFilterKey;
			node.setValue("Id", newFilterKey);
			conflicted = !isProjectIdUnused(quoteSqlValue(newFilterKey.toLowerCase()));
		}
	}

	private boolean isProjectIdUnused(String filterKey) throws XMLImporterException
	{
		try
		{
			// Ids are looked up with the helper registered as EPS under the IMPORTER_MATCH_MAKING
			// option, and only whether any row comes back is used. Callers pass filterKey already
			// quoted and lower-cased.
			InternalBOHelper<? extends BusinessObject> epsHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap
					.getBOHelper("EPS");

			PRequestOptions opts = new PRequestOptions(PRequestOptionItem.IMPORTER_MATCH_MAKING, Boolean.TRUE);
			BOIterator<? extends BusinessObject> boiEPS = epsHelper.load(session.getSession(), null, new String[] {
					"ObjectId",
					"Id" }, "LOWER(Id) = " + filterKey, null, opts, session.getLoadContext());
			if (!boiEPS.hasNext())
			{
				return true;
			} else
			{
				return false;
			}

		} catch (BusinessObjectException e)
		{
			// All three checked failures are rethrown as XMLImporterException, keeping the message
			// and the cause.
			throw new XMLImporterException(e.getMessage(), e);
		} catch (ServerException e)
		{
			throw new XMLImporterException(e.getMessage(), e);
		} catch (NetworkException e)
		{
			throw new XMLImporterException(e.getMessage(), e);
		}
	}

	private boolean isUserInObs(String obsId) throws XMLImporterException
	{
		try
		{
			InternalBOHelper<? extends BusinessObject> userObsHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap
					.getBOHelper("UserOBS");

			PRequestOptions opts = new PRequestOptions();

			// This pairs the session user's object id with obsId. The caller passes a mapped
			// ObjectId string, which is placed in the filter without quotes.
			BOIterator<? extends BusinessObject> boiUserObs = userObsHelper.load(session.getSession(), null, new String[] {
					"UserObjectId",
					"OBSObjectId" }, "UserObjectId = "
					+ session.getSession().getUserObjectId().toString() + " AND"
					+ " OBSObjectId = " + obsId, null, opts, session.getLoadContext());
			// Any returned row means the user is assigned to that OBS.
			if (!boiUserObs.hasNext())
			{
				return false;
			} else
			{
				return true;
			}

		} catch (BusinessObjectException e)
		{
			throw new XMLImporterException(e.getMessage(), e);
		} catch (ServerException e)
		{
			throw new XMLImporterException(e.getMessage(), e);
		} catch (NetworkException e)
		{
			throw new XMLImporterException(e.getMessage(), e);
		}
	}

	/**
	 * A null value becomes an empty quoted literal. Anything else is escaped by
	 * StrUtil.escapeSqlString and wrapped in single quotes.
	 */
	private String quoteSqlValue(String value)
	{
		if (value == null)
		{
			return "\'\'";
		}

		return "\'" + StrUtil.escapeSqlString(value) + "\'";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void preprocess(ImportOption aOption, Node node) throws XMLImporterException,
			XMLProcessingException
	{
		// The format becomes PRIME when the session is not MSP and the node carries no
		// WBSObjectId. This is set before super.preprocess runs.
		String sWbsId = node.getValue("WBSObjectId");
		if (!"MSP".equalsIgnoreCase(session.getSourceFormat()) && sWbsId == null)
		{
			session.setSourceFormat("PRIME");
		}
		super.preprocess(aOption, node);

		// The current EPS is captured after the base preprocess. The create branch of processNode
		// throws if this is still null.
		parentEpsId = session.getImportCache().getCurrentEpsId();

		// History settings are always dropped from the file node, so the import never sets them.
		node.removeField("HistoryInterval");
		node.removeField("HistoryLevel");

		// Unifier properties of project not imported
		node.removeField("UnifierProjectName");
		node.removeField("UnifierEnabledFlag");
		node.removeField("UnifierProjectNumber");
		node.removeField("UnifierScheduleSheetName");
		node.removeField("UnifierDataMappingName");
		node.removeField("UnifierDeleteActivitiesFlag");
		node.removeField("UnifierCBSTasksOnlyFlag");

		// The WBS category is dropped when the session skips WBS categories, or when the import
		// cache has no mapping for the file's WBSCategoryObjectId.
		if (session.skipWbsCategories() || null == session.getImportCache().getMappedObjectId("WBSCategory", ObjectId.fromString(node.getValue("WBSCategoryObjectId"))))
		{
			// remove WBSCategoryObjectId if not valid.
			node.removeField("WBSCategoryObjectId");
		}

		String sCalOid = node.getValue("ActivityDefaultCalendarObjectId");
		if (!StrUtil.isEmpty(sCalOid))
		{
			ObjectId calOid = ObjectId.fromString(sCalOid);
			ObjectId mappedCalOid = session.getImportCache().getMappedObjectId("Calendar", calOid);
			// Verify the calendar type. If the calendar is a project calendar but belongs to a different project
			// it cannot be used as the project's default calendar.
			Node calendar = session.getImportCache().getFileNode("Calendar", calOid);
			// The ownership check runs only when the calendar is both mapped and present in the
			// file. A project calendar whose ProjectObjectId differs from this project's object id
			// is treated as unmapped.
			if (mappedCalOid != null && calendar != null)
			{
				CalendarType type = getCalendarType(calendar);
				if (type == CalendarType.PROJECT)
				{
					if (!node.getObjectId(session.getBOHelper()).equalsIgnoreCase(calendar.getValue("ProjectObjectId")))
					{
						mappedCalOid = null;
					}
				}
			}
			// Example: calendar 12 belongs to project 5 while project 9 is being imported. The
			// mapping is cleared, the pair (9, 12) is added as a waiting reference, and the field
			// is removed. A resource calendar goes the same way even when it is mapped.
			if (mappedCalOid == null || (calendar != null && getCalendarType(calendar) == CalendarType.RESOURCE))
			{
				// the calendar cannot be used yet: set a waiting reference,
				// and remove the field from node.

				ObjectId projOid = ObjectId.fromString(node.getObjectId(session.getBOHelper()));
				// When the project object id cannot be parsed to a non-null value, the field stays
				// on the node and no waiting reference is added.
				if (projOid != null)
				{
					session.getWaitingReferences().add(projOid, calOid);
					node.removeField("ActivityDefaultCalendarObjectId");
				}
			}
		}

		String sLocOid = node.getValue("LocationObjectId");
		if (!StrUtil.isEmpty(sLocOid))
		{
			ObjectId mappedLocOid = session.getImportCache().getMappedObjectId("Location", ObjectId.fromString(sLocOid));
			// A location with no mapping in the import cache is removed instead of being sent
			// unresolved.
			if (mappedLocOid == null)
			{
				node.removeField("LocationObjectId");
			}
		}
		// Status reviewer fields are always removed from the file node.
		node.removeField("StatusReviewerObjectId");
		node.removeField("StatusReviewerName");
		//
		// Set the default financial period template id
		//
		try
		{
			// This runs on every preprocess call. It stores the ObjectId of the first template
			// flagged DefaultFlag='Y' as the session default, and resolveFinancialPeriodTemplate
			// and syncFinancialPeriods read that default later.
			BOIterator<FinancialPeriodTemplate> defaultFPTboi = (session.getSession().getEnterpriseLoadManager().loadFinancialPeriodTemplates(new String[] {
					"ObjectId",
					"FinancialPeriodTemplateName" }, "DefaultFlag='Y'", null));
			if (defaultFPTboi.hasNext())
			{
				FinancialPeriodTemplate financialPeriodTemplate = defaultFPTboi.next();
				session.setDefaultFinancialPeriodTemplateId(financialPeriodTemplate.getObjectId());
			}
		} catch (Exception e)
		{
			// Any failure is replaced by a generic XMLImporterException that does not carry the
			// original exception.
			throw new XMLImporterException("Error in loading default financial period template!");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void prepareForImport(ImportMatch match, ImportOption aOption, Node node,
			boolean isCreate) throws XMLImporterException, XMLProcessingException
	{
		// On update, Id and Name are removed after the base preparation, so the matched project
		// keeps its own values.
		super.prepareForImport(match, aOption, node, isCreate);

		if (!isCreate)
		{
			node.removeField("Id");
			node.removeField("Name");
		}

		// Project checked-out status is not imported.
		node.removeField("CheckOutStatus");

		InternalBOHelper<? extends BusinessObject> boHelper = session.getBOHelper();

		// if PlannedStartDate is empty, remove it if no DataDate, else set
		// PlannedStartDate same as DataDate.
		String projPlannedStart = node.getValue("PlannedStartDate");
		// Only a field that is present but empty is handled; a missing PlannedStartDate is left
		// alone. For example, an empty PlannedStartDate with a non-empty DataDate takes the
		// DataDate value.
		if (projPlannedStart != null && projPlannedStart.equals(""))
		{
			String projDataDate = node.getValue("DataDate");
			if (StrUtil.isEmpty(projDataDate))
			{
				node.removeField("PlannedStartDate");
			} else
			{
				node.setValue("PlannedStartDate", projDataDate);
			}
		}

		// if creating new then keep value as is. When updating, a value of 1 is removed.
		String sLA = node.getValue("LinkActualToActualThisPeriod");
		// The value is trimmed, so " 1 " counts as 1. Any other value, or any value on create, is
		// kept. The two checks below follow the same rule.
		if (sLA != null && sLA.trim().equals("1") && !isCreate)
		{
			node.removeField("LinkActualToActualThisPeriod");
			logger.log(Level.FINE, BusinessObjectLabels.getNodeLabel(node, boHelper) + ": LinkActualToActualThisPeriod field removed since you are not allowed to set it to true when updating Project.");
		}

		// if creating new then keep value as is. When updating, a value of 1 is removed.
		String linkPlannedAndAtCompletionFlag = node.getValue("LinkPlannedAndAtCompletionFlag");
		if (linkPlannedAndAtCompletionFlag != null && linkPlannedAndAtCompletionFlag.trim().equals("1") && !isCreate)
		{
			node.removeField("LinkPlannedAndAtCompletionFlag");
			logger.log(Level.FINE, BusinessObjectLabels.getNodeLabel(node, boHelper) + ": LinkPlannedAndAtCompletionFlag field removed since you are not allowed to set it to true when updating Project.");
		}

		// if creating new then keep value as is. When updating, a value of 1 is removed.
		String linkPercentCompleteWithActual = node.getValue("LinkPercentCompleteWithActual");
		if (linkPercentCompleteWithActual != null && linkPercentCompleteWithActual.trim().equals("1") && !isCreate)
		{
			node.removeField("LinkPercentCompleteWithActual");
			logger.log(Level.FINE, BusinessObjectLabels.getNodeLabel(node, boHelper) + ": LinkPercentCompleteWithActual field removed since you are not allowed to set it to true when updating Project.");
		}

		if (session.shouldRemoveLastFinancialPeriod())
		{
			node.removeField("LastFinancialPeriodObjectId");
		}

		//
		// Assign default financial period template if none is mentioned.
		//
		resolveFinancialPeriodTemplate(node);
	}

	/**
	 * Decides the template for the project node and records it in the session under the project's
	 * ObjectId.
	 */
	private void resolveFinancialPeriodTemplate(Node node) throws XMLImporterException
	{
		// The element name comes from an overridable method, so subclasses can point this logic at
		// a different field.
		String fteElementName = getFinancialPeriodTemplateField();

		String sFinancialPeriodTemplateId = node.getValue(fteElementName);
		Object oDefaultFinancialPeriodTemplateId = session.getDefaultFinancialPeriodTemplateId();
		// There are three cases. A template id given in the file is replaced by the ObjectId of
		// the first node the matched-set iterator returns, and it is left as given when nothing
		// matched. Without a file id, the session default is used. Without either, the default
		// template is loaded from the database and also stored as the session default.
		if (sFinancialPeriodTemplateId != null)
		{
			Set<Node> matchedNodes = session.getImportCache().getMatchedNodes("FinancialPeriodTemplate",
					ObjectId.fromString(sFinancialPeriodTemplateId));

			Iterator iterator = matchedNodes.iterator();
			if (iterator.hasNext())
			{
				Node matchedNode = (Node) iterator.next();
				node.setValue(fteElementName, matchedNode.getValue("ObjectId"));
			}
		} else if (oDefaultFinancialPeriodTemplateId != null)
		{
			node.setValue(fteElementName,
					oDefaultFinancialPeriodTemplateId.toString());
		} else
		{
			try
			{
				BOIterator<FinancialPeriodTemplate> defaultFPTboi = (session.getSession().getEnterpriseLoadManager().loadFinancialPeriodTemplates(new String[] {
						"ObjectId",
						"FinancialPeriodTemplateName" }, "DefaultFlag='Y'", null));
				if (defaultFPTboi.hasNext())
				{
					FinancialPeriodTemplate financialPeriodTemplate = defaultFPTboi.next();
					node.setValue(fteElementName, financialPeriodTemplate.getObjectId().toString());
					session.setDefaultFinancialPeriodTemplateId(financialPeriodTemplate.getObjectId());
				}
			} catch (Exception e)
			{
				throw new XMLImporterException("Error in loading default financial period template!");
			}

		}

		//
		// Store the financial period template with key the objectId of project being
		// imported.
		//
		sFinancialPeriodTemplateId = node.getValue(fteElementName);
		oDefaultFinancialPeriodTemplateId = session.getDefaultFinancialPeriodTemplateId();
		if (sFinancialPeriodTemplateId == null && oDefaultFinancialPeriodTemplateId != null)
		{
			sFinancialPeriodTemplateId = oDefaultFinancialPeriodTemplateId.toString();
		}
		session.setProjectFinancialPeriodTemplate(node.getValue("ObjectId"), sFinancialPeriodTemplateId);
	}

	/**
	 * Subclasses override this to use a different template element name; every template lookup in
	 * this class goes through it.
	 */
	protected String getFinancialPeriodTemplateField()
	{
		return "FinancialPeriodTemplateId";
	}

	/**
	 * Imports a project node and then commits the collected references.
	 */
	public void importProjectNode(Node node, ImportMatch match) throws XMLImporterException,
			XMLProcessingException
	{
		// The tracker is committed after the node is processed, including when processNode returns
		// early. It is not committed when processNode throws.
		this.processNode(node, match);

		referenceTracker.commit(session.getLoadContext());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void copyExtraFields(Node fileNode, Node dbNode, BusinessObject newBo)
			throws XMLImporterException, XMLProcessingException
	{
		// After the base copy, ActivityDefaultPricePerUnit and Status are passed to copy with the
		// database node before the file node.
		super.copyExtraFields(fileNode, dbNode, newBo);

		// ActivityDefaultPricePerUnit
		copy("ActivityDefaultPricePerUnit", dbNode, fileNode);

		// Status
		copy("Status", dbNode, fileNode);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreated(Node fileNode, BusinessObject newBO)
			throws XMLImporterException, XMLProcessingException
	{
		super.onCreated(fileNode, newBO);
		// The parent EPS is set after the base onCreated has run.
		setParentEps(fileNode, newBO);
	}

	/**
	 * Sets the current EPS as parent of a newly created Project when the file gives no ParentEPSObjectId.
	 */
	protected void setParentEps(Node fileNode, BusinessObject newBO) throws XMLImporterException
	{
		// This applies only to Project objects whose file node gives no ParentEPSObjectId. It
		// reads the current EPS from the import cache at creation time rather than the parentEpsId
		// field.
		if (newBO instanceof Project && fileNode.getValue("ParentEPSObjectId") == null)
		{
			try
			{
				((Project) newBO).setParentEPSObjectId(session.getImportCache().getCurrentEpsId());
			} catch (BusinessObjectException e)
			{
				throw new XMLImporterException(e.getMessage(), e);
			}
		}
	}

	@Override
	protected void processNode(Node node, ImportMatch match) throws XMLImporterException, XMLProcessingException
	{
		InternalBOHelper<? extends BusinessObject> boHelper = session.getBOHelper();
		String sBoName = boHelper.getClassName();

		// The option configured for the class name is filtered against the node. The result
		// decides whether preprocess runs.
		ImportOption initialOption = session.getImportOptions().getOption(sBoName, session.getImportSettings());

		ImportOption importOption = filterImportOption(initialOption, node);

		// When the filtered option is DO_NOT_IMPORT, preprocess is skipped and parentEpsId keeps
		// the value from the last node that was preprocessed.
		if (importOption != ImportOption.DO_NOT_IMPORT)
		{
			preprocess(importOption, node);
		}

		ObjectId objectId = null;
		ObjectId matchedOid = null;
		Node dbNode = null;
		// importProjectNode may pass a match it already has; without one, the match is looked up
		// here.
		if (match == null)
		{
			match = findMatch(importOption, node);
		}
		if (match != null)
		{
			dbNode = match.getDbNode();
			if (dbNode != null)
			{
				matchedOid = dbNode.getObjectIdObject(boHelper);
			}
		}

		// The option is resolved again against the match. objectId is the file's object id, which
		// the results and cache entries below are keyed by.
		importOption = resolveImportOption(match, importOption, node);
		objectId = node.getObjectIdObject(boHelper);

		// A node is created when it is imported and either has no database match or uses
		// CREATE_NEW. For example, a matched node with UPDATE_EXISTING falls through to the update
		// branch.
		if (importOption != ImportOption.DO_NOT_IMPORT && (matchedOid == null || importOption == ImportOption.CREATE_NEW))
		{
			ImportNode refNode = new ImportNode(node);

			// Unique constraints are resolved on a copy of the node; a null importReferences skips
			// this step.
			if (importReferences != null && !importReferences.resolveUniqueConstraints(node, refNode, session.getLoadContext()))
			{
				String msg = MessageFormat.format("{0} is not created as unique constraint cannot be resolved.", BusinessObjectLabels.getNodeLabel(node, boHelper));

				throw new XMLImporterException(msg);
			}

			// The security context must be loaded for the parent EPS before canCreate is asked.
			if (parentEpsId != null)
			{
				session.getSecurityContext().loadForEps(parentEpsId);
			} else
			{
				// The parent EPS must be known before attempting to create/import a project.
				throw new XMLImporterException("Unable to load project security context as ParentEPSObjectId is not found.");
			}

			if (!session.getSecurityContext().canCreate(boHelper, session.getImportSettings(), node, session.getImportCache()))
			{
				throw new XMLImporterException("You do not have privilege to create the project.");
			}

			// canImport strips summarization, publication priority and OBS fields the user may not
			// set, then runs the base check.
			if (canImport(node, match))
			{
				// Runs before the import so that any user-selected template is on the node when
				// the object is built.
				applyUserFinancialTemplate(node);
				ObjectId oldProjObjId = null;
				String sOriginalProjectObjectId = node.getValue("OriginalProjectObjectId");
				if (sOriginalProjectObjectId != null)
				{
					// The value is parsed with Integer.parseInt, and a non-numeric value throws
					// NumberFormatException out of this method.
					oldProjObjId = new ObjectId(Integer.parseInt(sOriginalProjectObjectId));
				}

				BusinessObject newBo = importBusinessObject(node, match, matchedOid, importOption, true);

				if (oldProjObjId != null)
				{
					// This hook does nothing in this class; subclasses override it to act on the
					// link between old and new project ids.
					onOriginalProjectMapped(oldProjObjId, newBo);
				}

				// The created node is recorded, cached with no database id and given to the
				// reference tracker. The return that follows skips the match statistic even when
				// CREATE_NEW overrode a match.
				session.getImportResults().record(sBoName, objectId, importOption);

				// Add to matching cache
				session.getImportCache().addCreated(sBoName, new ImportNode(node), null, objectId);

				referenceTracker.addCreated(refNode, newBo);
			}

			return;
		}

		if (importOption == ImportOption.DO_NOT_IMPORT || importOption == ImportOption.KEEP_EXISTING)
		{
			// When the match has no database node, dbNode stays null and the cache entry wraps a
			// null node.
			if (match != null)
			{
				// The cache entry is added only when there was a match, and then it wraps the
				// database node.
				ImportNode refNode = new ImportNode(dbNode);

				session.getImportCache().addExisting(sBoName, refNode, matchedOid, objectId);
			}

			session.getStatistics().updateSkippedStat(sBoName, 1);
			session.getImportResults().record(sBoName, objectId, importOption);
		} else if (importOption == ImportOption.UPDATE_EXISTING)
		{
			// In this branch matchedOid is never null, because a null match goes to the create
			// branch, so dbNode is non-null. The security context is loaded for the original
			// project when the session uses original projects, otherwise for the matched project.
			if (session.isOriginalProjectUsed())
			{
				ObjectId origProjId = ObjectId.fromString(dbNode.getValue("OriginalProjectObjectId"));
				session.getSecurityContext().loadForProject(origProjId);
			} else
			{
				session.getSecurityContext().loadForProject(matchedOid);
			}

			// A denied update is logged and then recorded as KEEP_EXISTING, with the database node
			// cached as existing.
			if (!session.getSecurityContext().canUpdate(boHelper, session.getImportSettings(), node, dbNode, session.getImportCache()))
			{
				String msg = MessageFormat.format("{0} {1} is not being updated by {2} from xml as security privilege is not assigned.",
						sBoName, matchedOid, BusinessObjectLabels.getNodeLabel(node, boHelper));
				logger.log(Level.WARNING, msg);

				ImportNode refNode = new ImportNode(dbNode);

				session.getImportCache().addExisting(sBoName, refNode, matchedOid, objectId);
				session.getStatistics().updateSkippedStat(sBoName, 1);
				session.getImportResults().record(sBoName, objectId, ImportOption.KEEP_EXISTING);
				return;
			}

			// When canUpdate refuses, nothing is recorded, cached or counted for this node.
			if (!canUpdate(node, dbNode))
			{
				return;
			}

			applyUserFinancialTemplate(node);
			// refNode is copied before the import. dbRefNode is copied after it and given the
			// matched database ObjectId, so the cache maps the file id to the database id.
			ImportNode refNode = new ImportNode(node);

			BusinessObject newBo = importBusinessObject(node, match, matchedOid, importOption, false);

			ImportNode dbRefNode = new ImportNode(node);
			dbRefNode.setValue("ObjectId", matchedOid.toString());

			session.getImportCache().addUpdated(sBoName, dbRefNode, matchedOid, objectId);
			session.getImportResults().record(sBoName, objectId, importOption);

			session.getStatistics().updateUpdateStat(sBoName, 1);

			referenceTracker.addUpdated(refNode, newBo);
		}

		// Reached only by the skip and successful update paths, since the other paths return
		// early.
		if (matchedOid != null)
		{
			session.getStatistics().updateMatchStat(sBoName, 1);
		}
	}

	protected void onOriginalProjectMapped(ObjectId oldProjObjId, BusinessObject newBo) throws XMLImporterException
	{
	}

	/**
	 * A non-empty session map of user selections, keyed by the project's ObjectId, takes priority.
	 * Without a map, the node's own template field is used.
	 */
	private void applyUserFinancialTemplate(Node node)
	{
		String fteElementName = getFinancialPeriodTemplateField();
		Map<String, String> userSelectedFinTmplIdMap = session.getUserSelectedFinancialTemplateIds();
		String userSelectedTmplId = null;

		if (userSelectedFinTmplIdMap != null && !userSelectedFinTmplIdMap.isEmpty())
		{
			userSelectedTmplId = userSelectedFinTmplIdMap.get(node.getValue("ObjectId"));
		} else
		{
			userSelectedTmplId = node.getValue(fteElementName);
		}
		if (!StrUtil.isEmpty(userSelectedTmplId))
		{
			// Periods are synced before the field is overwritten, because syncFinancialPeriods
			// reads the file's template id from that same field.
			syncFinancialPeriods(node, userSelectedTmplId);
			node.setValue(fteElementName, userSelectedTmplId);

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean canUpdate(Node fileNode, Node dbNode) throws XMLImporterException,
			XMLProcessingException
	{
		// Fields the user may not set are removed before the base check.
		removeSummarizationIfDenied(fileNode, "was not updated");
		// The same checks run in canImport, and only the log wording differs.
		removeRestrictedPriority(fileNode);
		removeInaccessibleObs(fileNode);
		return super.canUpdate(fileNode, dbNode);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean canImport(Node fileNode, ImportMatch match) throws XMLImporterException, XMLProcessingException
	{
		// Fields the user may not set are removed before the base check.
		removeSummarizationIfDenied(fileNode, "was skipped");
		removeRestrictedPriority(fileNode);
		removeInaccessibleObs(fileNode);
		return super.canImport(fileNode, match);
	}

	/**
	 * Removes the OBS when it is unknown or the user is neither a super user nor assigned to it.
	 */
	private void removeInaccessibleObs(Node fileNode) throws XMLImporterException
	{
		// The file's OBS id is mapped through the import cache. Without a value or a mapping,
		// oObsId stays null.
		String sObsId = fileNode.getValue("OBSObjectId");
		ObjectId oObsId = null;
		if (sObsId != null)
		{
			oObsId = session.getImportCache().getMappedObjectId("OBS", ObjectId.fromString(sObsId));
		}

		try
		{
			// The OBS is kept only when it is mapped and the user is a super user or assigned to
			// it. The database query in isUserInObs runs only for non-super users.
			if (oObsId == null || !(SecurityHelper.isSuperUser(session.getSession()) || isUserInObs(oObsId.toString())))
			{
				fileNode.removeField("OBSObjectId");
			}
		} catch (ServerException e)
		{
			throw new XMLImporterException(e.getMessage(), e);
		} catch (NetworkException e)
		{
			throw new XMLImporterException(e.getMessage(), e);
		}
	}

	private void removeRestrictedPriority(Node node)
	{
		// The field is removed only when it is present and the user lacks
		// EDIT_PUBLICATION_PRIORITY.
		if (node.containsField("PublicationPriority")
				&& !session.getSecurityContext().hasPrivilege(ProjectPrivilege.EDIT_PUBLICATION_PRIORITY))
		{
			node.removeField("PublicationPriority");
			logger.log(Level.WARNING, "Project PublicationPriority field was skipped because of insufficient security privileges.");
		}
	}

	private void removeSummarizationIfDenied(Node node, String partialMessage)
	{
		// The field is removed only when it is present and the user lacks SUMMARIZE_PROJECTS.
		// partialMessage only changes the log wording.
		if (node.containsField("EnableSummarization")
				&& !session.getSecurityContext().hasPrivilege(ProjectPrivilege.SUMMARIZE_PROJECTS))
		{
			node.removeField("EnableSummarization");
			logger.log(Level.WARNING, "Project summarization field " + partialMessage
					+ " because of insufficient security privileges.");

		}
	}

	/**
	 * Compares the financial periods of the project's template in the file with those of the
	 * user selected template in the database and records whether they differ.
	 * 
	 * @param node
	 *            the project node.
	 * @param userSelectedTmplId
	 *            the user selected financial period template id.
	 */
	private void syncFinancialPeriods(Node node, String userSelectedTmplId)
	{
		// A null file template id falls back to the session default. If that default is null as
		// well, the toString call throws, and the generic catch below only logs a warning.
		String fteElementName = getFinancialPeriodTemplateField();
		try
		{

			String sFinancialPeriodTemplateId = node.getValue(fteElementName);// selected template

			if (sFinancialPeriodTemplateId == null)
			{
				sFinancialPeriodTemplateId = session.getDefaultFinancialPeriodTemplateId().toString();
			}

			// The file's periods are the child nodes of the template in the import cache. A
			// template with none is marked as a mismatch straight away.
			Set<Node> fpFileNodes = session.getImportCache().getChildNodes(BOHelperMap.getBOHelper(FinancialPeriodTemplate.class).getClassName(), ObjectId.fromString(sFinancialPeriodTemplateId));

			String currentProjectId = node.getValue("ObjectId");

			if (fpFileNodes == null || fpFileNodes.isEmpty())
			{
				session.setFinancialPeriodsMismatch(currentProjectId, Boolean.TRUE);
				return;
			}

			// Database periods of the user-selected template are loaded ordered by StartDate.
			// Collecting them in a HashSet does not keep that order.
			BOIterator<FinancialPeriod> fpIterator = session.getSession().getEnterpriseLoadManager().loadFinancialPeriods(FinancialPeriod.getAllFields(), "FinancialPeriodTemplateId = " + quoteSqlValue(userSelectedTmplId), "StartDate");

			Set<FinancialPeriod> fpDbNodes = new HashSet<FinancialPeriod>();

			while (fpIterator.hasNext())
			{
				FinancialPeriod financialPeriod = fpIterator.next();

				fpDbNodes.add(financialPeriod);
			}

			matchFinancialPeriods(fpFileNodes, fpDbNodes, currentProjectId);
		} catch (Exception e)
		{
			logger.log(Level.WARNING, "Failed to load the financial Periods");
		}

	}

	/**
	 * Maps each file financial period to the database period with the same start and end date.
	 * 
	 * @param fpFileNodes
	 *            financial periods from the file.
	 * @param fpDbNodes
	 *            financial periods from the database.
	 * @param currentProjectId
	 *            the project being imported.
	 */
	private void matchFinancialPeriods(Set<Node> fpFileNodes, Set<FinancialPeriod> fpDbNodes, String currentProjectId)
	{
		// A file period matches a database period only when both StartDate and EndDate strings are
		// equal, so date formats must be identical. For example, with file periods Jan and Feb and
		// only Jan in the database, Jan is cached and Feb marks a mismatch, and the loop stops.
		boolean flag = false;
		try
		{
			BOHelper<FinancialPeriod> financialPeriodHelper = BOHelperMap.getBOHelper(FinancialPeriod.class);

			for (Node fileNode : fpFileNodes)
			{
				flag = false;

				String startDate = fileNode.getValue("StartDate");
				String endDate = fileNode.getValue("EndDate");

				for (FinancialPeriod financialPeriod : fpDbNodes)
				{
					String sDate = financialPeriodHelper.getValue(financialPeriod, "StartDate");
					String eDate = financialPeriodHelper.getValue(financialPeriod, "EndDate");

					// startDate and endDate come from the file node and are compared with the
					// database values.
					if (startDate.equals(sDate) && endDate.equals(eDate))
					{
						flag = true;

						// Creating dbNode
						NodeImpl node = new NodeImpl("FinancialPeriod");

						for (String fieldName : FinancialPeriod.getAllFields())
						{
							// Every field is copied as a string. A field with no value makes
							// toString throw, and the generic catch logs its message without
							// setting the mismatch flag.
							node.setValue(fieldName, financialPeriod.getValue(fieldName).toString());
						}

						// The cache links the database FinancialPeriodId to the file period's
						// ObjectId, so later references to the file period resolve to the existing
						// one.
						session.getImportCache().addExisting("FinancialPeriod", new ImportNode(node), ObjectId.fromString(String.valueOf(financialPeriod.getValue(FinancialPeriodDef.FLD_FinancialPeriodId))), ObjectId.fromString(fileNode.getValue("ObjectId")));

						break;
					}
				}

				if (!flag)
				{
					session.setFinancialPeriodsMismatch(currentProjectId, Boolean.TRUE);
					break;
				}
			}

			// flag is true here only if every file period found a match. The set is non-empty at
			// this point, because the caller returns early on an empty set.
			if (flag)
			{
				session.setFinancialPeriodsMismatch(currentProjectId, Boolean.FALSE);
			}
		} catch (BusinessObjectException e1)
		{
			logger.log(Level.WARNING, "Failed to load the financial Periods");
		} catch (Exception e1)
		{
			logger.log(Level.WARNING, e1.getMessage());
		}
	}

	/**
	 * Determines the calendar type from the calendar Node.
	 * 
	 * @param node
	 *            the calendar node; its "Type" field is either a digit or a type name.
	 * @return the calendar type, or CalendarType.NULL if no type is given.
	 */
	private CalendarType getCalendarType(Node node)
	{
		// A null or empty Type gives CalendarType.NULL.
		String calType = node.getValue("Type");
		if (!StrUtil.isEmpty(calType))
		{
			// Only a single digit takes the numeric lookup. A two-digit value such as 12 goes to
			// the lookup by name.
			if (calType.matches("\\d"))
			{
				return CalendarType.getCalendarType(Integer.parseInt(calType));
			} else
			{
				return CalendarType.getCalendarType(calType);
			}
		}

		return CalendarType.NULL;
	}
}
