/*
 * Converts a resource planning grid model tree into CSV text: one heading line, then lines for
 * portfolios, projects, WBS rows and resources, with each name indented by its nesting depth.
 * transformModelToCSV records the root model and writes the headings. It then calls the
 * transformToCSV overload that matches the root's type, and each overload recurses into its
 * children. The order of optional fields comes from the user's selected column list, and the
 * heading writer and every row builder walk that same list, so data lands under the right heading.
 * Numbers pass through the shared decimal format and dates through the shared date formatter, and
 * both can be replaced before an export.
 */
package com.pelsavia.to.treetable.data;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.CalendarPool;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * This class encapsulates the following:
 *   -transforms resource planning grid data into csv format string
 *   -encoding functions to format CSV data
 */
public class RPGridCSVUtil
{
	/**
	 * Repeated once per nesting level in front of a row's name; depth 2 gives eight spaces.
	 */
	private static final String INDENT_CHARS="    "; //indentation for the csv
	private static final String DEFAULT_DATE_FORMAT = "MM/dd/yyyy";
	/**
	 * Because the pattern ends with a decimal separator, whole numbers come out with a trailing
	 * separator (for example "1,234."). formatDouble strips it, and setDecimalPrecision appends
	 * zeros after it.
	 */
	private static final String DEFAULT_DECIMAL_FORMAT = "###,##0.";
	private static final String DELIM = ","; //data separator
	/**
	 * The escape character and the quote are the same double quote, so escaping a quote means
	 * doubling it.
	 */
	private static final String ESCAPE_CHAR = "\""; 
	private static final String QUOTE = "\"";

	/** Stock new line character */
	private static final String LS =  System.getProperty("line.separator");
	/**
	 * Written for the boolean Committed and LifeOfProject fields on resource rows.
	 */
	private static final String CSV_CHECKED="Y";
	private static final String CSV_UNCHECKED="N";

	/**
	 * Supplies every heading label, every row-type prefix and the Available/Allocated labels.
	 */
	protected StringLocalizer m_localizer = null;

    /**
     * Heading labels for the fixed and optional columns, resolved once in the constructor.
     */
    protected String m_nameColumnName;
	protected String m_roleColumnName;
	protected String m_committedColumnName;
	protected String m_searchCriteriaColumnName;
	protected String m_startDateColumnName;
	protected String m_endDateColumnName;
	protected String m_lifeOfProjectColumnName;
	protected String m_usageColumnName;
	protected String m_statusColumnName;
	protected SimpleDateFormat m_dateFormatter; //formatter for date column values

	protected DecimalFormat m_decimalFormat;
    /**
     * Set by transformModelToCSV. The WBS and resource overloads read it for filtering and
     * availability checks, so it must be set before those overloads are called directly.
     */
    protected RPGridModel m_rootModel;
    
    /**
     * Localized values written in the SearchCriteria column.
     */
    protected String m_yes;
    protected String m_no;

    protected String m_percentageAllocationColumnName;
    /**
     * Selected column ids in display order. Ids that match no branch produce no field in either
     * the headings or the rows.
     */
    protected List<String> m_columns;  //List of column names
    /**
     * Provides the selected column list and the summary flag that controls the available-value
     * sub-row.
     */
    protected RPUserSettings m_rpUserSettings;
    protected String                m_forecastStartColumnName;
    protected String                m_forecastFinishColumnName;
	/**
	 * Fetches the column list and all heading labels once. The decimal format starts with no
	 * fraction digits.
	 */
	public RPGridCSVUtil(StringLocalizer localizer,RPUserSettings rpUserSettings)
	{
		m_localizer = localizer;
		m_rpUserSettings = rpUserSettings;
		m_columns = m_rpUserSettings.getSelectedColumnList();
		//initialize the different column headers and format date and decimal values
		m_decimalFormat = new DecimalFormat(DEFAULT_DECIMAL_FORMAT);
		m_dateFormatter = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
		m_nameColumnName = m_localizer.getLocalString("resourcePlanning.proj.wbs.rsrc.col.label");
		m_committedColumnName = m_localizer.getLocalString("resourcePlanning.committed.reserved.label");
		m_roleColumnName = m_localizer.getLocalString("resourcePlanning.role.col.label");
		m_searchCriteriaColumnName = m_localizer.getLocalString("resourcePlanning.searchCriteria.col.label");
		m_startDateColumnName = m_localizer.getLocalString("resourcePlanning.start.date.col.label");
		m_endDateColumnName = m_localizer.getLocalString("resourcePlanning.finish.date.col.label");
		m_lifeOfProjectColumnName = m_localizer.getLocalString("resourcePlanning.lifeofproject.col.label");
		m_usageColumnName = m_localizer.getLocalString("resourcePlanning.avail.col.label");
		m_yes = m_localizer.getLocalString("resourcePlanning.searchCriteria.Yes");
		m_no = m_localizer.getLocalString("resourcePlanning.searchCriteria.No");
		m_percentageAllocationColumnName = m_localizer.getLocalString("resourcePlanning.col.PercentageAllocation");
		m_statusColumnName = m_localizer.getLocalString("resourceplanning.col.status");
		
		m_forecastStartColumnName = m_localizer.getLocalString("fld.Projwbs.ProjectForecastStart");
		m_forecastFinishColumnName = m_localizer.getLocalString("resourcePlanning.col.ForecastFinishDate");
	}

	public DecimalFormat getDecimalFormat()
	{
		return m_decimalFormat;
	}

	public SimpleDateFormat getDateFormatter()
	{
		return m_dateFormatter;
	}

	public void setDateFormatter(SimpleDateFormat p_dateFormatter)
	{
		m_dateFormatter = p_dateFormatter;
	}
	
	public StringLocalizer getLocalizer()
	{
		return m_localizer;
	}

	/**
	 * Appends one zero per digit of precision. For example, 2 gives "###,##0.00", so 1234.5
	 * formats as "1,234.50". A value of zero or less leaves the default pattern.
	 */
	public void setDecimalPrecision(int p_decimalPrecision)
	{
		StringBuilder format = new StringBuilder(DEFAULT_DECIMAL_FORMAT);
		for (int i = 0; i < p_decimalPrecision; i++)
		{
			format.append('0');
		}
		m_decimalFormat = new DecimalFormat(format.toString());
	}

	public String transformModelToCSV(RPGridModel model)
	{
		// Stored first, because filtering and availability lookups in the child overloads go
		// through the root.
		m_rootModel = model;
		StringBuilder csv = new StringBuilder();
		csv.append(writeColumnHeadings(model));
		// If the model is none of the four handled types, only the heading line is returned.
		if(model instanceof RPGridPortfolio)
		{
			csv.append(transformToCSV((RPGridPortfolio)model, 0));
		}
		else if(model instanceof RPGridProject)
		{
			csv.append(transformToCSV((RPGridProject)model, 0));
		}
		else if(model instanceof RPGridWbsRow)
		{
			csv.append(transformToCSV((RPGridWbsRow)model, 0));
		}
		else if(model instanceof RPGridRsrcRow)
		{
			csv.append(transformToCSV((RPGridRsrcRow)model, 0));
		}
		
		return csv.toString();
	}
	
	public String transformToCSV(RPGridPortfolio portfolio,int indent)
	{
		
		String dataTypePrefix = m_localizer.getLocalString("lbl.portfolio.csv");
		// The first four view types must match exactly, while the team views match when the text
		// appears anywhere in the view type. Any other view type keeps the portfolio prefix.
		if(portfolio.getViewType().equals("ProjectCode"))
		{
			dataTypePrefix = m_localizer.getLocalString("lbl.project_code.csv");
		}
		else if(portfolio.getViewType().equals("Resource"))
		{
			dataTypePrefix = m_localizer.getLocalString("lbl.resource.csv");
		}
		else if(portfolio.getViewType().equals("Roles"))
		{
			dataTypePrefix = m_localizer.getLocalString("lbl.role.csv");
		}
		else if(portfolio.getViewType().equals("ResourceCode"))
		{
			dataTypePrefix = m_localizer.getLocalString("lbl.resourcecode.csv");
		}		
		else if(portfolio.getViewType().indexOf("ResourceTeam") > -1)
		{
			dataTypePrefix = m_localizer.getLocalString("resourcePlanning.lbl.resourceteam.csv");
		}			
		else if(portfolio.getViewType().indexOf("RoleTeam") > -1)
		{
			dataTypePrefix = m_localizer.getLocalString("lbl.roleteam.csv");
		}
						

		StringBuilder csv = new StringBuilder();
		// The name field combines indent, type prefix and name, and the whole field is quoted.
		csv.append(escapeForCSV(writeIndentChars(indent) + dataTypePrefix + portfolio.getName())).append(DELIM);
		csv.append(DELIM);	//role column is empty for these rows
		//Selected columns follow the role column.
		buildGroupCSVColumnData(portfolio,csv );
		//Add the aggregated values
		Iterator<RPGridCell> cellIter = portfolio.getCells().iterator();
		RPGridCell cell;
		while (cellIter.hasNext())
		{
			cell = cellIter.next();
			csv.append(roundAndFormatForCSV(cell.getDataValueDouble().doubleValue())).append(DELIM);
		}
		csv.append(LS);
		// Only projects and nested portfolios are written as children. Other row types under a
		// portfolio are skipped.
		Iterator<? extends RPGridModel> projIter = portfolio.getRows().iterator();
		RPGridModel nextData;
		while(projIter.hasNext())
		{
			nextData = projIter.next();
			if(nextData instanceof RPGridProject)
			{
				csv.append(transformToCSV((RPGridProject)nextData, indent+1));
			}
			else if(nextData instanceof RPGridPortfolio)
			{
				csv.append(transformToCSV((RPGridPortfolio)nextData, indent+1));
			}
		}
		// A blank line separates each portfolio's block from whatever follows.
		csv.append(LS);
		return csv.toString();
	}

	public String transformToCSV(RPGridProject project, int indent)
	{
		String dataTypePrefix = m_localizer.getLocalString("lbl.project.csv");

		StringBuilder csv = new StringBuilder();
		csv.append(escapeForCSV(writeIndentChars(indent) + dataTypePrefix + project.getName())).append(DELIM);
		csv.append(DELIM);	//role column is empty for these rows
		//Selected columns follow the role column.
		buildGroupCSVColumnData(project,csv );
		//Add the aggregated values
		Iterator<RPGridCell> cellIter = project.getCells().iterator();
		RPGridCell cell;
		while (cellIter.hasNext())
		{
			cell = cellIter.next();
			csv.append(roundAndFormatForCSV(cell.getDataValueDouble().doubleValue())).append(DELIM);
		}
		csv.append(LS);
		// All resource rows are written before all WBS rows, whatever their order in the project.
		Iterator<RPGridRsrcRow> rsrcRowIter = project.getRowsOfType(RPGridRsrcRow.class).iterator();
		RPGridRsrcRow rsrcRow = null;
		while(rsrcRowIter.hasNext())
		{
			rsrcRow = rsrcRowIter.next();
			csv.append(transformToCSV(rsrcRow,indent + 1));
		}
		Iterator<RPGridWbsRow> wbsRowsIter = project.getRowsOfType(RPGridWbsRow.class).iterator();
		RPGridWbsRow wbsRow = null;
		while(wbsRowsIter.hasNext())
		{
			wbsRow = wbsRowsIter.next();
			csv.append(transformToCSV(wbsRow,indent + 1));
		}
		return csv.toString();

	}

	public String transformToCSV(RPGridWbsRow wbs, int indent)
	{
        // A filtered WBS row returns an empty string, so its whole subtree is dropped from the
        // output.
        boolean wbsRowIsFilteredOut = m_rootModel.isFilteredOut(wbs);
		if (wbsRowIsFilteredOut)
		{
			return "";
		}
		String dataTypePrefix = m_localizer.getLocalString("lbl.wbs.csv");

		StringBuilder csv = new StringBuilder();
		csv.append(escapeForCSV(writeIndentChars(indent) + dataTypePrefix + wbs.getName())).append(DELIM);
		csv.append(DELIM);//role column is empty for these rows
		//Selected columns follow the role column.
		buildGroupCSVColumnData(wbs,csv );
		//Add the aggregated values
		Iterator<RPGridCell> cellIter = wbs.getCells().iterator();
		RPGridCell cell;
		double doubleValue = 0;
		while (cellIter.hasNext())
		{
			cell = cellIter.next();
			doubleValue = cell.getDataValueDouble().doubleValue();
			csv.append(roundAndFormatForCSV(doubleValue)).append(DELIM);
		}
		csv.append(LS);

		// Children that are not resource rows are treated as WBS rows and recurse one level
		// deeper.
		Iterator<RPGridModel> rsrcIter = wbs.getRows().iterator();
		Object row;
		while(rsrcIter.hasNext())
		{
			row = rsrcIter.next();
			if(row instanceof RPGridRsrcRow)
			{
				RPGridRsrcRow rsrcRow = (RPGridRsrcRow)row;
				csv.append(transformToCSV(rsrcRow, indent + 1));
			}
			else
			{
				RPGridWbsRow wbsRow = (RPGridWbsRow)row;
				csv.append(transformToCSV(wbsRow, indent + 1));
			}
		}
		return csv.toString();
	}
	
	/**
	 * Fills the selected columns for group rows (portfolio, project, WBS). Group rows show dates,
	 * forecast dates and total quantity, Usage is always the allocated label, and the remaining
	 * columns stay blank. Each branch appends exactly one delimiter, so the field count matches
	 * the headings.
	 */
	private void buildGroupCSVColumnData(RPGridModel rowModel,StringBuilder csv)
	{
		String nextColumn = "";
		for (ListIterator<String> list = m_columns.listIterator(); list.hasNext();)
		{
			nextColumn = list.next();

			if("Committed".equalsIgnoreCase(nextColumn))
			{
				//leaving this blank for group rows
				csv.append(DELIM);
			}
			else if("SearchCriteria".equalsIgnoreCase(nextColumn))
			{
				csv.append(DELIM);
			}
			else if("StartDate".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(formatDateSafe(rowModel.getStartDate()))).append(DELIM);
			}
			else if("FinishDate".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(formatDateSafe(rowModel.getEndDate()))).append(DELIM);
			}
			else if("LifeOfProject".equalsIgnoreCase(nextColumn))
			{
				csv.append(DELIM);
			}
			else if("Usage".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(m_localizer.getLocalString("lbl.allocated"))).append(DELIM);
			}
			else if("TotalHours".equalsIgnoreCase(nextColumn))
			{
				csv.append(roundAndFormatForCSV(rowModel.getQty())).append(DELIM);
			}
			else if("PercentageAllocation".equalsIgnoreCase(nextColumn))
			{
				csv.append(DELIM);
			}
			else if ("Status".equalsIgnoreCase(nextColumn))
			{
				csv.append(DELIM);
			}			
						
			else if("ForecastStartDate".equalsIgnoreCase(nextColumn))
		    {
		    	csv.append(escapeForCSV(formatDateSafe(rowModel.getForecastStartDate()))).append(DELIM);
		    }
		    else if("ForecastFinishDate".equalsIgnoreCase(nextColumn))
		    {
		    	csv.append(escapeForCSV(formatDateSafe(rowModel.getForecastFinishDate()))).append(DELIM);
		    }
		}		
	}

	public String transformToCSV(RPGridRsrcRow resource, int indent)
	{
        boolean resourceRowIsFilteredOut = false;
		// Resource filtering is only checked when the root is a portfolio. Deleted rows are always
		// skipped.
		if(m_rootModel instanceof RPGridPortfolio)
		{
			resourceRowIsFilteredOut = ((RPGridPortfolio)m_rootModel).isFilteredOut(resource);
		}
		if (resource.getRowActionType() == RowActionType.DELETE || resourceRowIsFilteredOut)
		{
			return "";
		}
		String sResourceName = resource.getResourceName();

		StringBuilder csv = new StringBuilder();
		// A blank or null name leaves the name field empty and resets the name to "". The
		// availability checks below then fail, so such rows get no available-value sub-row.
		if(sResourceName != null && sResourceName.trim().length() > 0)
		{
			String dataTypePrefix = m_localizer.getLocalString("lbl.resource.csv");
			csv.append(escapeForCSV(writeIndentChars(indent) + dataTypePrefix + sResourceName)).append(DELIM);
		}
		else
		{

			csv.append(DELIM);
			sResourceName ="";
		}

		String sRoleName = resource.getRoleName();
		// A null role gives an empty role field.
		if(sRoleName == null)
		{
			csv.append(DELIM);
		}
		else
		{
			csv.append(escapeForCSV(sRoleName)).append(DELIM);
		}
		String nextColumn = "";
		for (ListIterator<String> list = m_columns.listIterator(); list.hasNext();)
		{
			nextColumn = list.next();	
			if("Committed".equalsIgnoreCase(nextColumn))
			{
				csv.append(resource.getCommitted()?CSV_CHECKED:CSV_UNCHECKED).append(DELIM);
			}
			else if("SearchCriteria".equalsIgnoreCase(nextColumn))
			{
				csv.append(resource.hasSearchCriteria()?m_yes:m_no).append(DELIM);
			}
			else if("StartDate".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(formatDateSafe(resource.getStartDate()))).append(DELIM);
			}
			else if("FinishDate".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(formatDateSafe(resource.getEndDate()))).append(DELIM);
			}
			else if("LifeOfProject".equalsIgnoreCase(nextColumn))
			{
				csv.append(resource.getLifeOfProject()?CSV_CHECKED:CSV_UNCHECKED).append(DELIM);
			}
			else if("Usage".equalsIgnoreCase(nextColumn))
			{
				// The available label and available hours are used only when the root has
				// availability data and the row names a resource. Otherwise the allocated label
				// and quantity are used.
				if(m_rootModel.getHasAvailabilityData() && sResourceName.trim().length() > 0)
				{
					csv.append(escapeForCSV(m_localizer.getLocalString("lbl.available"))).append(DELIM);
				}
				else
				{
					csv.append(escapeForCSV(m_localizer.getLocalString("lbl.allocated"))).append(DELIM);
				}
			}
			else if("TotalHours".equalsIgnoreCase(nextColumn))
			{
				if(m_rootModel.getHasAvailabilityData() && sResourceName.trim().length() > 0)
				{
					csv.append(roundAndFormatForCSV(resource.getAvailable())).append(DELIM);
				}	
				else
				{
					csv.append(roundAndFormatForCSV(resource.getQty())).append(DELIM);
				}
			}	
			else if("PercentageAllocation".equalsIgnoreCase(nextColumn))
			{
				// An empty or non-positive allocation gives a blank field. For example, "0" is
				// blank and "50" is written in its formatted form. Double.parseDouble throws
				// NumberFormatException on non-numeric text.
				if("".equalsIgnoreCase(resource.getPercentAllocation()) || !(Double.parseDouble(resource.getPercentAllocation()) > 0))
				{
					csv.append(DELIM);
				}
				else
				{
					csv.append(escapeForCSV(resource.getFormattedPercentAllocation())).append(DELIM);
				}
			}			
			else if ("Status".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(resource.getStatus())).append(DELIM);
			}			
								
			else if("ForecastStartDate".equalsIgnoreCase(nextColumn))
		    {
		    	// Forecast dates are always blank on resource rows. The literal comma is the same
		    	// as DELIM.
		    	csv.append(",");
		    }
			else if("ForecastFinishDate".equalsIgnoreCase(nextColumn))
		    {
		    	csv.append(",");
		    }
		}
		
		RPGridCell cell;
		Iterator<RPGridCell> cellIter = null;
		// With availability data, a named resource takes two lines. The first ends with the
		// available value per bucket, or "---" per bucket when summary is off. Then a second line
		// starts, with empty name and role fields, the allocated label and the resource quantity
		// in the selected columns. The allocated bucket values appended after this block go at the
		// end of that second line.
		if(m_rootModel.getHasAvailabilityData() && sResourceName.length() > 0)
		{
			cellIter = resource.getCells().iterator();
			while (cellIter.hasNext())
			{
				cell = cellIter.next();
				if (m_rpUserSettings.isSummaryEnabled())
				{
					//add the available values
					double doubleValue = cell.getAvailableValueDouble() ;
					csv.append(roundAndFormatForCSV(doubleValue)).append(DELIM);
				}
				else
				{
					//skip the available value for this sub-row
					csv.append("---").append(DELIM);
				}
			}
			csv.append(LS);
			// Two empty fields keep the sub-row aligned under the name and role headings.
			csv.append(writeEmptyFields(2));	//leaving name and role fields empty for these sub-rows
			for (ListIterator<String> list = m_columns.listIterator(); list.hasNext();)
			{
				nextColumn = list.next();
				if("Committed".equalsIgnoreCase(nextColumn))
				{
					csv.append(DELIM);
				}
				else if("SearchCriteria".equalsIgnoreCase(nextColumn))
				{
					csv.append(DELIM);
				}
				else if("StartDate".equalsIgnoreCase(nextColumn))
				{
					csv.append(DELIM);
				}				
				else if("FinishDate".equalsIgnoreCase(nextColumn))
				{
					csv.append(DELIM);
				}				
				else if("LifeOfProject".equalsIgnoreCase(nextColumn))
				{
					csv.append(DELIM);
				}				
				else if("Usage".equalsIgnoreCase(nextColumn))
				{
					csv.append(escapeForCSV(m_localizer.getLocalString("lbl.allocated"))).append(DELIM);
				}				
				else if("TotalHours".equalsIgnoreCase(nextColumn))
				{
					csv.append(roundAndFormatForCSV(resource.getQty())).append(DELIM);
				}				
				else if("PercentageAllocation".equalsIgnoreCase(nextColumn))
				{
					csv.append(DELIM);
				}				
				else if ("Status".equalsIgnoreCase(nextColumn))
				{
					csv.append(DELIM);
				}
								
										
				else if("ForecastStartDate".equalsIgnoreCase(nextColumn))
				{
					csv.append(DELIM);
				}				
				else if("ForecastFinishDate".equalsIgnoreCase(nextColumn))
				{
					csv.append(DELIM);
				}				
							
			}				
		}
		// Allocated values per bucket end whichever line is current: the single main line when
		// there is no availability data, or the allocated sub-row otherwise.
		cellIter = resource.getCells().iterator();
		while (cellIter.hasNext())
		{
			cell = cellIter.next();
			//add the allocated values
			double doubleValue = cell.getDataValueDouble() ;
			csv.append(roundAndFormatForCSV(doubleValue)).append(DELIM);
		}
		csv.append(LS);
		return csv.toString();	
	}

	/**
	 * Writes name and role headings, one label per selected column, then 55 bucket headings. The
	 * TotalHours heading is the model's display unit name.
	 */
	protected String writeColumnHeadings(RPGridModel model)
	{
		String nextColumn = "";

		StringBuilder csv = new StringBuilder();
		csv.append(escapeForCSV(m_nameColumnName)).append(DELIM);
		csv.append(escapeForCSV(m_roleColumnName)).append(DELIM);
		for (ListIterator<String> list = m_columns.listIterator(); list.hasNext();)
		{
			nextColumn = list.next();	
			if("Committed".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(m_committedColumnName)).append(DELIM);
			}
			else if("SearchCriteria".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(m_searchCriteriaColumnName)).append(DELIM);
			}
			else if("StartDate".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(m_startDateColumnName)).append(DELIM);
			}
			else if("FinishDate".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(m_endDateColumnName)).append(DELIM);
			}
			else if("LifeOfProject".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(m_lifeOfProjectColumnName)).append(DELIM);
			}
			else if("Usage".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(m_usageColumnName)).append(DELIM);
			}
			else if("TotalHours".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(model.getDisplayUnitType().getUnitLocalizedString(m_localizer))).append(DELIM);
			}
			else if("PercentageAllocation".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(m_percentageAllocationColumnName)).append(DELIM);
			}
			
			else if("Status".equalsIgnoreCase(nextColumn))
			{
				csv.append(escapeForCSV(m_statusColumnName)).append(DELIM);
			}
			else if("ForecastStartDate".equalsIgnoreCase(nextColumn))
		    {
				csv.append(escapeForCSV(m_forecastStartColumnName)).append(DELIM);
		    }
			else if("ForecastFinishDate".equalsIgnoreCase(nextColumn))
		    {
				csv.append(escapeForCSV(m_forecastFinishColumnName)).append(DELIM);
		    }			

		}		
		// Reads the first cell, so the model must have at least one cell.
		Date gridStartDate = model.getCells().get(0).getBucketStartDate();
		// The calendar borrowed from the pool is pushed back in the finally block, even if writing
		// the headings throws.
		Calendar cal = CalendarPool.getCalendarPool().pop();
		try
		{
			cal.setTime(gridStartDate);
			TimescaleType type = model.getTimescaleType();

			// Financial-period headings use each cell's period name, and a cell without a period
			// gives an empty field. This loop reads 55 cells, so the model needs at least that
			// many.
			if(type == TimescaleType.FINANCIAL_PERIOD)
			{
				List<RPGridCell> cells= model.getCells();
				for (int i = 0; i < 55; i++)
				{
					RPGridCell cell= cells.get(i);
					if(cell.getFinancialPeriod() != null)
						csv.append(cell.getFinancialPeriod().getName());
					csv.append(DELIM);
				}
			}
			else
			{
				// The other timescales derive each heading by starting at the first bucket's start
				// date and rolling the calendar forward one period per column.
				for(int i = 0; i < 55; i++)
				{
					csv.append(escapeForCSV(formatDateSafe(cal.getTime()))).append(DELIM);
					cal = (Calendar) type.rollToBeginningOfNextPeriod(cal).clone();
				}
			}
		}
		finally
		{
			CalendarPool.getCalendarPool().push(cal);
		}
		return csv.append(LS).toString();
	}

	/**
	 * Returns that many delimiters; for example, 2 gives ",,".
	 */
	protected String writeEmptyFields(int numFields)
	{
		return appendMultiple(DELIM, numFields);
	}

	protected String writeIndentChars(int indentAmount)
	{
		return appendMultiple(INDENT_CHARS, indentAmount);
	}

	/**
	 * A count of zero or less returns an empty string.
	 */
	protected String appendMultiple(String repeatingString, int numTimes)
	{
		StringBuilder ret = new StringBuilder();
		for(int i=0; i<numTimes; ++i)
		{
			ret.append(repeatingString);
		}
		return ret.toString();
	}

	/**
	* Escapes a single field value for CSV: embedded quotes are doubled and
	* the whole value is wrapped in quotes.
	*
	* @param  p_value A single value to be escaped
	* @return p_value Encoded appropriately, or an empty string for null
	*/
	public static String escapeForCSV(String p_value)
	{
		if(p_value == null)
		{
			return "";
		}

		StringBuilder ret = new StringBuilder();
		// Always true, so every non-null value is wrapped in quotes.
		boolean wrapWithQuotes = true;

		char currentChar;
		for(int i=0; i<p_value.length(); ++i)
		{
			currentChar = p_value.charAt(i);
			// Each embedded quote is doubled; for example, a"b becomes "a""b" once the wrapping
			// quotes are added.
			if(currentChar == ESCAPE_CHAR.charAt(0))
			{
				ret.append(ESCAPE_CHAR);
			}

			ret.append(currentChar);
		} //End for

		if(wrapWithQuotes)
		{
			ret.insert(0, QUOTE);
			ret.insert(ret.length(), QUOTE);
		}

		return ret.toString();
	}


	/**
	 * Numbers are quoted too, which keeps grouping commas inside one field. For example, 1234.6 at
	 * precision 0 becomes "1,235" in quotes.
	 */
	public String roundAndFormatForCSV(double p_value)
	{
		return escapeForCSV(formatDouble(p_value));
	}

	/**
	 * Formats with the current pattern and removes a trailing '.'. For example, 1234.0 at
	 * precision 0 gives "1,234." and then "1,234". With fraction digits no trailing separator
	 * remains.
	 */
	public String formatDouble(double p_value)
	{
		String ret = m_decimalFormat.format(p_value);
		//strip the trailing decimal separator the pattern leaves on whole numbers
		if(ret.charAt(ret.length()-1) == '.')
		{
			ret = ret.substring(0, ret.length()-1);
		}
		return ret;
	}
	
    /**
     * A null date becomes an empty string, which escapeForCSV then writes as an empty quoted
     * field.
     */
    private String formatDateSafe(Date date)
    {
    	return (date == null)
    			? ""
    			: m_dateFormatter.format(date);
    }	
}
