/*
 * Narrows each filtered load of Projwbs objects by prepending exclusions for requested, template
 * and baseline projects, then hands the result to the generic loader. An exclusion is skipped when
 * the caller's filter already names that status or field, or when a request option turns it off.
 * The template option must parse as true to turn its exclusion off, while the other two options
 * only need to be present.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.StatusCode;

import java.util.Locale;

/**
 * BO DAO Impl for the Projwbs Class.
 */
public class ClientProjwbsDAOImpl extends ClientDAOImpl<Projwbs> {

  public ClientProjwbsDAOImpl() {
    super(Projwbs.class);
  }
    @Override
    public Projwbs[] load(PSessionCommands psession,
            String fields,
            String filter,
            PRequestOptions options ,
            RemoteTXId trId)
            throws PhoenixException {

        // hide requested projects
	  if (filter.indexOf(StatusCode.REQUESTED.toString())==-1 &&
		  (options == null || options.getOption(PRequestOptionItem.PROJWBS_DONT_HIDE_REQUESTED_PROJECTS)==null)){
	     filter = "(StatusCode <> '" + StatusCode.REQUESTED + "') "
	    			+ (hasFilterCondition(filter) ? "AND " + filter : "");
	  }

	// hide template projects
	  if (filter.indexOf(StatusCode.TEMPLATE.toString()) == -1 &&
	      (options == null || options.getOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS) == null ||
	    		  !Boolean.parseBoolean(options.getOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS).toString()))) {
		  // Each exclusion is prepended to the previous result, so an empty filter ends up as the
		  // baseline, template and requested conditions in that order.
		  filter = "(StatusCode <> '" + StatusCode.TEMPLATE + "') "
	              + (hasFilterCondition(filter) ? "AND " + filter : "");
	  }

	  // hide baseline projects
	  if (filter.indexOf("orig_proj_id") == -1 && filter.indexOf(ProjwbsDef.FLD_ProjectOriginalId) == -1 &&
		      (options == null || options.getOption(PRequestOptionItem.PROJWBS_DONT_HIDE_BASELINE) == null)) {
		  filter = "(ProjectOriginalId IS NULL) " + (hasFilterCondition(filter) ? "AND " + filter : "");
	  }

	  return super.load(psession, fields, filter, options, trId);
    }

  private boolean hasFilterCondition(String origFilter) {
	  if (StrUtil.isEmpty(origFilter))
		  return false;

	  // Lowercasing with an English locale keeps the prefix test from depending on the default
	  // locale.
	  origFilter = origFilter.trim().toLowerCase(Locale.ENGLISH);
	  // An ordering or grouping clause cannot follow AND, so it is not treated as a condition.
	  if (origFilter.startsWith("order") || origFilter.startsWith("group"))
		  return false;
	  else
		  return true;
  }
}
