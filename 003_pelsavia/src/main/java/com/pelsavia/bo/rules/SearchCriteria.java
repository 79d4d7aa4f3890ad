/*
 * Converts resource request search criteria between blob property list text and a SearchTemplate
 * object, in both directions. parseSearchCriteria reads the "ResourceRequestData" text from the
 * current row and stores the built template in the given column. writeSearchCriteria does the
 * reverse, turning a business object's "SearchCriteria" template into blob text under
 * "ResourceRequestData". Both use one node layout: a root "/SearchCriteria" node with flag and
 * date properties, and a "FilterList/Item1" node whose children each hold one criterion.
 */
package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Criterion;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchCriteria 
{
  public void parseSearchCriteria(PrmRowSet prs, Map<String, Integer> fieldColMap, int colSearchCriteria)
    throws PhoenixException, PrmRowSetException
  {
    String criteria = (String) prs.getObject("ResourceRequestData");
    // Null or blank text leaves the target column untouched, so no template is written for that
    // row.
    if (criteria != null && criteria.trim().length() > 0)
    {
      SearchTemplate template = new SearchTemplate();

      BlobPropertyList bpl = new BlobPropertyList(criteria, false);

      // The text is expected to contain a /SearchCriteria node, since the property reads below use
      // rootNode without a null check.
      BlobNode rootNode = bpl.findNode("/SearchCriteria");

      String temp;
      temp = rootNode.getProperty("show_over_alloc_rsrcs");
      // Each flag is true only for a case-insensitive "true"; a missing or any other value gives
      // false.
      template.setShowOverAllocRsrcs(temp != null && "true".equalsIgnoreCase(temp));

      temp = rootNode.getProperty("show_labor_only");
      template.setShowLaborOnly(temp != null && "true".equalsIgnoreCase(temp));

      template.setRequestedUnits(rootNode.getProperty("requested_units"));

      temp = rootNode.getProperty("name");
      template.setName(temp);

      temp = rootNode.getProperty("activity_dates");
      template.setActivityDates(temp != null && "true".equalsIgnoreCase(temp));

      // Explicit start and finish dates are read only when activity dates are not used, matching
      // what writeSearchCriteria writes.
      if (!template.isActivityDates())
      {
        template.setStartDate(rootNode.getProperty("start_date"));
        template.setFinishDate(rootNode.getProperty("finish_date"));
      }

      temp = rootNode.getProperty("sort_results");
      template.setSortResults(temp != null && "true".equalsIgnoreCase(temp));

      BlobNode criteriaNode = bpl.findNode("/SearchCriteria/FilterList/Item1");
      
      if (criteriaNode != null)
      {
        String match = criteriaNode.getProperty("source_field");
        // Item1's source_field carries the match mode: only "bool_and" sets matchAll, and any
        // other value, such as "bool_or", clears it.
        template.setMatchAll(match != null && "bool_and".equalsIgnoreCase(match));

        List<BlobNode> children = criteriaNode.getChildNodes();
        if (children != null)
        {
          for (Iterator<BlobNode> iterator = children.iterator(); iterator.hasNext();)
          {
            BlobNode node = iterator.next();
            com.pelsavia.common.value.Criterion criterion = new com.pelsavia.common.value.Criterion();
            criterion.setColumnName(node.getProperty("source_field"));
            criterion.setValue(node.getProperty("arg1"));
            
            // arg2 holds the proficiency; a non-numeric value is skipped and the criterion keeps
            // its default proficiency.
            String prof = node.getProperty("arg2");
            if (prof != null)
            {
              try
              {
                criterion.setProficiency(Integer.parseInt(prof));
              }
              catch (NumberFormatException nfe)
              {
                // ignore nfe, leave default value
              }
            }
            
            template.addCriterion(criterion);
          }
        }
      }
        
      // The SearchTemplate object itself goes into the column, not the blob text.
      prs.updateObject(colSearchCriteria, template);
    }
  }
  
  public void writeSearchCriteria(BusinessObject bo) throws PhoenixException
  {
    SearchTemplate template = (SearchTemplate) bo.getValue("SearchCriteria");
    
    if (template == null)
    {
      // With no template the stored blob text is cleared.
      bo.setValue("ResourceRequestData", null);
    }
    else
    {
      BlobPropertyList list = new BlobPropertyList();

      BlobNode rootNode = list.addNode("/SearchCriteria");

      rootNode.setProperty("name", template.getName());
      rootNode.setProperty("template_id", String.valueOf(template.getID()));
      rootNode.setProperty("sort_results", String.valueOf(template.isSortResults()));
      rootNode.setProperty("show_over_alloc_rsrcs", String.valueOf(template.isShowOverAllocRsrcs()));
      rootNode.setProperty("show_labor_only", String.valueOf(template.isShowLaborOnly()));
      rootNode.setProperty("requested_units", template.getRequestedUnits());
      rootNode.setProperty("activity_dates", String.valueOf(template.isActivityDates()));

      if (!template.isActivityDates())
      {
        rootNode.setProperty("start_date", template.getStartDate());
        rootNode.setProperty("finish_date", template.getFinishDate());
      }

      BlobNode filterListNode = new BlobNode("0", "", "FilterList");
      rootNode.addNode(filterListNode);

      BlobNode criteriaNode = new BlobNode("0", "", "Item1");
      filterListNode.addNode(criteriaNode);

      criteriaNode.setProperty("table_name", "rsrc");
      // Written on Item1 so that parseSearchCriteria reads the match mode back from the same
      // place.
      criteriaNode.setProperty("source_field", template.isMatchAll() ? "bool_and" : "bool_or");

      Criterion[] criteria = template.criteriaToArray();
      if (criteria != null)
      {
        for (int i = 0; i < criteria.length; i++)
        {
          // Child nodes are named by position, so three criteria give Item1, Item2 and Item3 under
          // the Item1 filter node; parsing walks all children regardless of name.
          BlobNode node = new BlobNode("0", "", "Item" + (i + 1));
          Criterion criterion = criteria[i];
          node.setProperty("table_name", "rsrc");
          node.setProperty("source_field", criterion.getColumnName());
          node.setProperty("operator", "=");
          node.setProperty("arg1", criterion.getValue());
          
          // A proficiency of 0 writes no arg2, and parsing then leaves the criterion's proficiency
          // at its default.
          if (criterion.getProficiency() != 0)
            node.setProperty("arg2", String.valueOf(criterion.getProficiency()));
          
          criteriaNode.addNode(node);
        }
      }

      // The whole node tree is turned into one text blob and stored back on the business object.
      String requestCriteria = list.generateBlob();
      bo.setValue("ResourceRequestData", requestCriteria);
    }
  }
}
