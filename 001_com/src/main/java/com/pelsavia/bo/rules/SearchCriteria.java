/*
 * Converts a resource search template between the text held in ResourceRequestData and a
 * SearchTemplate object. Parsing reads flags, units, name and dates from the /SearchCriteria root.
 * It then reads the match mode and the individual criteria from FilterList/Item1 and stores the
 * template in a row set column. Writing builds the same node tree from a business object's
 * SearchCriteria value and serializes it, so both methods rely on the same property names and
 * layout.
 */
package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Criterion;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.List;
import java.util.Map;

public class SearchCriteria
{
  /**
   * Does nothing when ResourceRequestData is null or only whitespace, so the target column keeps
   * its earlier value. Each boolean flag is true only for the text "true" in any case; a missing
   * property or other text, such as "yes", gives false. fieldColMap is not read here.
   */
  public void parseSearchCriteria(PrmRowSet prs, Map<String, Integer> fieldColMap, int colSearchCriteria)
    throws PhoenixException, PrmRowSetException
  {
    String criteria = (String)prs.getObject("ResourceRequestData");
    if ((criteria != null) && (criteria.trim().length() > 0))
    {
      SearchTemplate template = new SearchTemplate();

      BlobDocument bpl = new BlobDocument(criteria, false);
      BlobNode rootNode = bpl.findNode("/SearchCriteria");
      String temp = rootNode.getProperty("show_over_alloc_rsrcs");
      template.setShowOverAllocRsrcs((temp != null) && ("true".equalsIgnoreCase(temp)));
      temp = rootNode.getProperty("show_labor_only");
      template.setShowLaborOnly((temp != null) && ("true".equalsIgnoreCase(temp)));
      template.setRequestedUnits(rootNode.getProperty("requested_units"));
      temp = rootNode.getProperty("name");
      template.setName(temp);
      temp = rootNode.getProperty("activity_dates");
      template.setActivityDates((temp != null) && ("true".equalsIgnoreCase(temp)));
      // Explicit start and finish dates are read only when dates are not taken from activities,
      // mirroring what writeSearchCriteria emits.
      if (!template.isActivityDates())
      {
        template.setStartDate(rootNode.getProperty("start_date"));
        template.setFinishDate(rootNode.getProperty("finish_date"));
      }

      temp = rootNode.getProperty("sort_results");
      template.setSortResults((temp != null) && ("true".equalsIgnoreCase(temp)));

      // The match mode and criteria live under this one fixed path; without that node this method
      // adds no criteria and does not set match-all.
      BlobNode criteriaNode = bpl.findNode("/SearchCriteria/FilterList/Item1");
      if (criteriaNode != null)
      {
        String match = criteriaNode.getProperty("source_field");
        // The group node's source_field holds the combinator: "bool_and" in any case means all
        // criteria must match; anything else, or no value, leaves match-all false.
        template.setMatchAll((match != null) && ("bool_and".equalsIgnoreCase(match)));

        List<BlobNode> children = criteriaNode.getChildren();
        if (children != null)
        {
          for (BlobNode node : children)
          {
            Criterion criterion = new Criterion();
            criterion.setColumnName(node.getProperty("source_field"));
            criterion.setValue(node.getProperty("arg1"));
            // arg2 carries an optional proficiency; text that is not an integer, like "high", is
            // dropped and the criterion is still added.
            String prof = node.getProperty("arg2");
            if (prof != null)
            {
              try
              {
                criterion.setProficiency(Integer.parseInt(prof));
              }
              catch (NumberFormatException localNumberFormatException)
              {
              }
            }
            template.addCriterion(criterion);
          }
        }
      }

      prs.updateObject(colSearchCriteria, template);
    }
  }

  /**
   * A null template clears ResourceRequestData. Otherwise each boolean is written as "true" or
   * "false", the form parseSearchCriteria reads back.
   */
  public void writeSearchCriteria(BusinessObject bo) throws PhoenixException {
    SearchTemplate template = (SearchTemplate)bo.getValue("SearchCriteria");

    if (template == null)
    {
      bo.setValue("ResourceRequestData", null);
    }
    else
    {
      BlobDocument list = new BlobDocument();
      BlobNode rootNode = list.createNode("/SearchCriteria");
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

      // Builds /SearchCriteria/FilterList/Item1, the group node the parser looks up by path.
      BlobNode filterListNode = new BlobNode("0", "", "FilterList");
      rootNode.addChild(filterListNode);

      BlobNode criteriaNode = new BlobNode("0", "", "Item1");
      filterListNode.addChild(criteriaNode);

      criteriaNode.setProperty("table_name", "rsrc");

      criteriaNode.setProperty("source_field", template.isMatchAll() ? "bool_and" : "bool_or");

      Criterion[] criteria = template.criteriaToArray();
      if (criteria != null)
      {
        for (int i = 0; i < criteria.length; i++)
        {
          // Children are numbered from one, so the first criterion's path is
          // /SearchCriteria/FilterList/Item1/Item1.
          BlobNode node = new BlobNode("0", "", "Item" + (i + 1));
          Criterion criterion = criteria[i];

          node.setProperty("table_name", "rsrc");
          node.setProperty("source_field", criterion.getColumnName());
          node.setProperty("operator", "=");
          node.setProperty("arg1", criterion.getValue());
          // A proficiency of zero is left out, so after a round trip the parser sets no
          // proficiency for that criterion.
          if (criterion.getProficiency() != 0)
          {
            node.setProperty("arg2", String.valueOf(criterion.getProficiency()));
          }
          criteriaNode.addChild(node);
        }
      }

      String requestCriteria = list.serialize();
      bo.setValue("ResourceRequestData", requestCriteria);
    }
  }
}
