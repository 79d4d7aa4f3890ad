// Part of the stand-in for Oracle JDBC (see OracleDriver): Java bodies of the application database's stored procedures.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The stored procedures of the application's schema, as the application calls them. Each is
 * registered with {@link StoredProcedures} under the name the calls use.
 */
final class ProductProcedures
{
    private ProductProcedures()
    {
    }

    /**
     * getnextkeys(key_name IN, count IN, first_key OUT): hands out count keys of the nextkey row
     * named key_name, starting at its key_seq_num, and moves key_seq_num past them. A key name
     * without a row starts at 1.
     */
    static void getNextKeys(Connection connection, Object[] args) throws SQLException
    {
        String keyName = args[0].toString().toLowerCase(java.util.Locale.ROOT);
        int count = ((Number) args[1]).intValue();
        Integer first = null;
        try (PreparedStatement select = connection.prepareStatement("select key_seq_num from nextkey where key_name = ? for update"))
        {
            select.setString(1, keyName);
            try (ResultSet rs = select.executeQuery())
            {
                if (rs.next())
                {
                    first = rs.getInt(1);
                }
            }
        }
        String write = first == null ? "insert into nextkey (key_seq_num, key_name) values (?, ?)"
            : "update nextkey set key_seq_num = ? where key_name = ?";
        args[2] = first == null ? 1 : first;
        try (PreparedStatement update = connection.prepareStatement(write))
        {
            update.setInt(1, (Integer) args[2] + count);
            update.setString(2, keyName);
            update.executeUpdate();
        }
    }

    /**
     * db_to_iana_charset(OUT name): the IANA name of the database's character set. H2 keeps all text
     * in Unicode and the driver hands it over as Java strings, so the name is UTF-8.
     */
    static void dbToIanaCharset(Connection connection, Object[] args)
    {
        args[0] = java.nio.charset.StandardCharsets.UTF_8.name();
    }

    /**
     * dbms_application_info.set_module(module IN, action IN): names the program and action of the
     * session, kept in the session variables @module_name and @action_name.
     */
    static void setModule(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement set = connection.prepareStatement("set @module_name = ?"))
        {
            set.setObject(1, args[0]);
            set.executeUpdate();
        }
        try (PreparedStatement set = connection.prepareStatement("set @action_name = ?"))
        {
            set.setObject(1, args[1]);
            set.executeUpdate();
        }
    }

    /**
     * bre_add(vm_id IN, ip_and_process IN, config_name IN, OUT status): registers a running server
     * (or renews its row) with the configuration it reads; status is 'Y'.
     */
    static void breAdd(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement merge = connection.prepareStatement("merge into bre_registry (vm_id, ip_and_process, config_name,"
            + " keepalive_date, config_changed_flag) key (vm_id) values (?, ?, ?, current_timestamp, 'N')"))
        {
            merge.setObject(1, args[0]);
            merge.setObject(2, args[1]);
            merge.setObject(3, args[2]);
            merge.executeUpdate();
        }
        args[3] = "Y";
    }

    /** bre_keepalive(vm_id IN, OUT status): notes that the server is alive; status 'Y', or 'N' when it is not registered. */
    static void breKeepAlive(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement update = connection.prepareStatement("update bre_registry set keepalive_date = current_timestamp where vm_id = ?"))
        {
            update.setObject(1, args[0]);
            args[1] = update.executeUpdate() > 0 ? "Y" : "N";
        }
    }

    /**
     * bre_checkChange(vm_id IN, OUT changed): the server's configuration-changed flag ('Y' after its
     * configuration was rewritten, else 'N'), which the call clears.
     */
    static void breCheckChange(Connection connection, Object[] args) throws SQLException
    {
        args[1] = "N";
        try (PreparedStatement select = connection.prepareStatement("select config_changed_flag from bre_registry where vm_id = ?"))
        {
            select.setObject(1, args[0]);
            try (ResultSet rs = select.executeQuery())
            {
                if (rs.next())
                {
                    args[1] = rs.getString(1);
                }
            }
        }
        try (PreparedStatement update = connection.prepareStatement("update bre_registry set config_changed_flag = 'N' where vm_id = ?"))
        {
            update.setObject(1, args[0]);
            update.executeUpdate();
        }
    }

    /** bre_remove(vm_id IN, OUT count): removes a server from the registry; count is the rows removed. */
    static void breRemove(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement delete = connection.prepareStatement("delete from bre_registry where vm_id = ?"))
        {
            delete.setObject(1, args[0]);
            args[1] = delete.executeUpdate();
        }
    }

    /**
     * setuniquevalue(execution_id IN, process_type IN, count OUT, message OUT): fills NEW_VALUE of the
     * key cross-reference rows of one copy execution. A copied project gets its source's short name
     * with the first suffix "-n" (n = 1, 2, ...) that no project and no other copy of this execution
     * holds, cut to fit 40 characters; a copied WBS node keeps its source's name. count is the number
     * of projects named, or -1 (with a message) when the execution copies no project.
     */
    static void setUniqueValue(Connection connection, Object[] args) throws SQLException
    {
        int executionId = ((Number) args[0]).intValue();
        java.util.Map<Long, String> names = new java.util.LinkedHashMap<Long, String>();
        try (PreparedStatement select = connection.prepareStatement("select x.source_id, p.proj_short_name from pc_key_xref x"
            + " join project p on p.proj_id = x.source_id where x.execution_id = ? and x.ref_table = 'PROJECT' order by x.new_id"))
        {
            select.setInt(1, executionId);
            try (ResultSet rs = select.executeQuery())
            {
                while (rs.next())
                {
                    names.put(rs.getLong(1), rs.getString(2));
                }
            }
        }
        if (names.isEmpty())
        {
            args[2] = -1;
            args[3] = "No project to copy in execution " + executionId;
            return;
        }
        java.util.Set<String> taken = new java.util.HashSet<String>();
        try (PreparedStatement update = connection.prepareStatement(
                "update pc_key_xref set new_value = ? where execution_id = ? and ref_table = 'PROJECT' and source_id = ?"))
        {
            for (java.util.Map.Entry<Long, String> source : names.entrySet())
            {
                update.setString(1, uniqueShortName(connection, source.getValue(), taken));
                update.setInt(2, executionId);
                update.setLong(3, source.getKey());
                update.executeUpdate();
            }
        }
        try (PreparedStatement update = connection.prepareStatement("update pc_key_xref x set new_value = (select w.wbs_name"
            + " from projwbs w where w.wbs_id = x.source_id) where x.execution_id = ? and x.ref_table = 'PROJWBS'"))
        {
            update.setInt(1, executionId);
            update.executeUpdate();
        }
        args[2] = names.size();
        args[3] = names.size() + " project names set";
    }

    /**
     * setuniquevalue_baseline(project_id IN, baseline_id IN, short_name OUT, wbs_short_name OUT, wbs_name OUT,
     * status OUT, message OUT): the names of a copy of a baseline for a project: the baseline's short name
     * with the first suffix "-n" no project holds (also the short name of its WBS node), and the name of
     * its WBS node. status is 0, or -1 (with a message) when the baseline does not exist.
     */
    static void setUniqueValueBaseline(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement select = connection.prepareStatement("select p.proj_short_name, w.wbs_name from project p"
            + " join projwbs w on w.proj_id = p.proj_id and w.proj_node_flag = 'Y' where p.proj_id = ?"))
        {
            select.setInt(1, ((Number) args[1]).intValue());
            try (ResultSet rs = select.executeQuery())
            {
                if (!rs.next())
                {
                    args[5] = -1;
                    args[6] = "No baseline " + args[1];
                    return;
                }
                args[2] = uniqueShortName(connection, rs.getString(1), new java.util.HashSet<String>());
                args[3] = args[2];
                args[4] = rs.getString(2);
                args[5] = 0;
            }
        }
    }

    /** base with the first suffix "-n" (n = 1, 2, ...) that no project and no name in taken holds, cut to 40 characters; added to taken. */
    private static String uniqueShortName(Connection connection, String base, java.util.Set<String> taken) throws SQLException
    {
        try (PreparedStatement exists = connection.prepareStatement("select count(*) from project where proj_short_name = ?"))
        {
            for (int n = 1;; n++)
            {
                String suffix = "-" + n;
                String name = base.substring(0, Math.min(base.length(), 40 - suffix.length())) + suffix;
                exists.setString(1, name);
                try (ResultSet rs = exists.executeQuery())
                {
                    rs.next();
                    if (rs.getInt(1) == 0 && taken.add(name))
                    {
                        return name;
                    }
                }
            }
        }
    }

    /**
     * dbcrudutil.pc_actvtype_code_copy(execution_id IN): copies the project activity code types
     * (scope AS_Project) of the projects one copy execution copied, and their codes (parents mapped),
     * to the new projects, with keys from getnextkeys, and records the new keys in the execution's
     * cross-reference rows (ACTVTYPE, ACTVCODE).
     */
    static void copyActivityCodeTypes(Connection connection, Object[] args) throws SQLException
    {
        int executionId = ((Number) args[0]).intValue();
        String types = "from actvtype t join pc_key_xref x on x.source_id = t.proj_id and x.ref_table = 'PROJECT'"
            + " and x.execution_id = ? where t.actv_code_type_scope = 'AS_Project'";
        String codes = "from actvcode c join pc_key_xref x on x.source_id = c.actv_code_type_id and x.ref_table = 'ACTVTYPE'"
            + " and x.execution_id = ?";
        copyKeyed(connection, executionId, "ACTVTYPE", "actvtype_actv_code_type_id", types, "t.actv_code_type_id",
            "insert into actvtype (actv_code_type_id, proj_id, actv_code_type, actv_code_type_scope, seq_num)"
            + " select x.new_id, p.new_id, t.actv_code_type, t.actv_code_type_scope, t.seq_num from actvtype t"
            + " join pc_key_xref x on x.source_id = t.actv_code_type_id and x.ref_table = 'ACTVTYPE' and x.execution_id = ?"
            + " join pc_key_xref p on p.source_id = t.proj_id and p.ref_table = 'PROJECT' and p.execution_id = x.execution_id");
        copyKeyed(connection, executionId, "ACTVCODE", "actvcode_actv_code_id", codes, "c.actv_code_id",
            "insert into actvcode (actv_code_id, actv_code_type_id, parent_actv_code_id, short_name, actv_code_name, seq_num)"
            + " select x.new_id, t.new_id, p.new_id, c.short_name, c.actv_code_name, c.seq_num from actvcode c"
            + " join pc_key_xref x on x.source_id = c.actv_code_id and x.ref_table = 'ACTVCODE' and x.execution_id = ?"
            + " join pc_key_xref t on t.source_id = c.actv_code_type_id and t.ref_table = 'ACTVTYPE' and t.execution_id = x.execution_id"
            + " left join pc_key_xref p on p.source_id = c.parent_actv_code_id and p.ref_table = 'ACTVCODE'"
            + " and p.execution_id = x.execution_id");
    }

    /** Maps the rows "from ..." selects (binding the execution id) to new keys in the cross-reference, then runs the insert. */
    private static void copyKeyed(Connection connection, int executionId, String table, String keyName, String from,
        String key, String insert) throws SQLException
    {
        java.util.List<Long> sources = new java.util.ArrayList<Long>();
        try (PreparedStatement select = connection.prepareStatement("select " + key + " " + from + " order by " + key))
        {
            select.setInt(1, executionId);
            try (ResultSet rs = select.executeQuery())
            {
                while (rs.next())
                {
                    sources.add(rs.getLong(1));
                }
            }
        }
        if (sources.isEmpty())
        {
            return;
        }
        Object[] keys = { keyName, sources.size(), null };
        getNextKeys(connection, keys);
        int next = (Integer) keys[2];
        try (PreparedStatement map = connection.prepareStatement(
            "insert into pc_key_xref (execution_id, ref_table, source_id, new_id) values (?, ?, ?, ?)"))
        {
            for (Long source : sources)
            {
                map.setInt(1, executionId);
                map.setString(2, table);
                map.setLong(3, source);
                map.setInt(4, next++);
                map.executeUpdate();
            }
        }
        try (PreparedStatement copy = connection.prepareStatement(insert))
        {
            copy.setInt(1, executionId);
            copy.executeUpdate();
        }
    }

    /**
     * co_session.set_identifier(identifier IN): names the user of the connection's session for the
     * audit of the statements that follow; kept in the session variable @client_identifier.
     */
    static void setIdentifier(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement set = connection.prepareStatement("set @client_identifier = ?"))
        {
            set.setObject(1, args[0]);
            set.execute();
        }
    }

    /**
     * audit_identity(session_id IN, user_id IN, user_name IN): names the application session and
     * user of the connection's session for the audit of the statements that follow (kept in the
     * session variables @audit_session_id, @audit_user_id and @audit_user_name).
     */
    static void auditIdentity(Connection connection, Object[] args) throws SQLException
    {
        String[] names = { "@audit_session_id", "@audit_user_id", "@audit_user_name" };
        for (int i = 0; i < names.length; i++)
        {
            try (PreparedStatement set = connection.prepareStatement("set " + names[i] + " = ?"))
            {
                set.setObject(1, args[i]);
                set.execute();
            }
        }
    }

    /**
     * The tables whose changes global_table_change reports, in the order of its change bits (the
     * order of the application's table list; "-" holds an unused position).
     */
    private static final String[] CHANGE_TABLES = (
        "ACCOUNT ACTVCODE ACTVTYPE ADMIN_CONFIG BASETYPE BRE_REGISTRY BUDGCHNG CALENDAR COSTTYPE CURRTYPE DOCCATG "
        + "DOCSTAT DOCUMENT EXTAPP FACTOR FACTVAL FILTPROP FUNDSRC GCHANGE ISSUHIST JOBSVC MEMOTYPE NEXTKEY NONWORK "
        + "OBS PCATTYPE PCATUSER PCATVAL PFOLIO PHASE PKXREF PREFER PROFILE PROFPRIV PROJCOST PROJECT PROJEST "
        + "PROJFUND PROJISSU PROJPCAT PROJPROP PROJRISK PROJSHAR PROJTHRS PROJWBS PRPFOLIO PUBUSER RCATTYPE RCATVAL "
        + "REITTYPE RELITEMS RFOLIO RISKCTRL RISKTYPE RLFOLIO ROLFOLIO ROLES RPT RPTBATCH RPTGROUP RPTLIST RSRC "
        + "RSRCCURV RSRCHOUR RSRCPROP RSRCRATE RSRCRCAT RSRCROLE RSRFOLIO SHIFT SHIFTPER TASK TASKACTV TASKDOC "
        + "TASKFDBK TASKMEMO TASKNOTE TASKPRED TASKPROC TASKRSRC TASKSUM TASKWKSP TBLSYNC THRSPARM TIMESHT TRAKVIEW "
        + "TRSRCSUM TSDATES UACCESS UDFTYPE UDFVALUE UMEASURE UPKLIST USERCOL USERDATA USERENG USEROBS USERS - "
        + "USESSION VIEWPROP WBSBUDG WBSMEMO WBSSTEP WKFLUSER WORKFLOW WORKSPACE REFRDEL WBSRSRC WBSRSRC_QTY "
        + "UDFCODE RSRCSEC PROCGROUP PROCITEM FINDATES TASKFIN TRSRCFIN SPIDMAP QUERYLIB HQUERY ITERDAYS HQDATA "
        + "RELEASE FORMCATG FORMTMPL ROLERATE ITERGOAL FORMPROJ EXPPROJ JOBRPT PROJWSRPT POBS DASHUSER SETTINGS "
        + "DLTOBS DLTROLE DLTRSRC DLTRSRL DLTACCT DLTUSER DLTACTV - SCENARIO - SCENPROJ BGPLOG DASHBOARD PRMAUDIT "
        + "RSRCANVIEW NAVIVIEW RSRCANDASH NAVIDASH VWPREFDATA VWPREFUSER VIEWPREF NOTE SCENUSER TPROJMAP WBRSCAT "
        + "USERSET OBSPROJ TEMPKEYS PRMQUEUE TASKUSER SCENROLE UEVNTREG JOBLOGUSESSAUD VWPREFDASH TASKSUMFIN "
        + "TRSRCSUMFN TSDELEGATE TSAUDIT").split(" ");

    /**
     * global_table_change(start IN, change_bits OUT, next_start OUT, count OUT, names OUT): which of
     * the tables of {@link #CHANGE_TABLES} had rows written after start (their update_date is later):
     * change_bits holds one character a table, in that order, '1' for a changed table, else '0';
     * next_start is the database time when the call began (the start of the next check); count is
     * the number of changed tables and names their names, comma-separated. A table the database
     * does not hold, or that has no update_date, counts as unchanged.
     */
    static void globalTableChange(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement now = connection.prepareStatement("select localtimestamp from dual");
            ResultSet rs = now.executeQuery())
        {
            rs.next();
            args[2] = rs.getTimestamp(1);
        }
        java.util.Set<String> dated = new java.util.HashSet<String>();
        try (PreparedStatement columns = connection.prepareStatement("select table_name from information_schema.columns"
            + " where table_schema = current_schema and column_name = 'UPDATE_DATE'"); ResultSet rs = columns.executeQuery())
        {
            while (rs.next())
            {
                dated.add(rs.getString(1));
            }
        }
        StringBuilder bits = new StringBuilder();
        java.util.List<String> changed = new java.util.ArrayList<String>();
        for (String table : CHANGE_TABLES)
        {
            boolean written = false;
            if (dated.contains(table))
            {
                try (PreparedStatement select = connection.prepareStatement("select count(*) from " + table + " where update_date > ?"))
                {
                    select.setObject(1, args[0]);
                    try (ResultSet rs = select.executeQuery())
                    {
                        written = rs.next() && rs.getInt(1) > 0;
                    }
                }
            }
            bits.append(written ? '1' : '0');
            if (written)
            {
                changed.add(table);
            }
        }
        args[1] = bits.toString();
        args[3] = changed.size();
        args[4] = String.join(",", changed);
    }

    /**
     * get_safety_date(safety_date OUT, mystery_number OUT, error_msg OUT): the time up to which the
     * job master has seen every change of the job table: the database's time to the second (the
     * job rows' update dates keep seconds), less one second, so that a row changed in the same
     * second as the poll is read again by the next one.
     */
    static void getSafetyDate(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement select = connection.prepareStatement("select sysdate - 1/86400 from dual");
            ResultSet rs = select.executeQuery())
        {
            rs.next();
            args[0] = rs.getTimestamp(1);
        }
        args[1] = 0;
        args[2] = null;
    }

    /**
     * check_last_summ(proj_id IN, OUT status, OUT message): 1 when the project's summaries are out of
     * date (never summarized, or the project or one of its activities changed after its last
     * summarization, co_project_wbs.last_tasksum_date), 0 when they are current.
     */
    static void checkLastSumm(Connection connection, Object[] args) throws SQLException
    {
        try (PreparedStatement check = connection.prepareStatement("select count(*) from co_project_wbs p where p.proj_id = ? "
            + "and (p.last_tasksum_date is null or exists (select 1 from task t where t.proj_id = p.proj_id "
            + "and t.update_date > p.last_tasksum_date))"))
        {
            check.setObject(1, args[0]);
            try (ResultSet rs = check.executeQuery())
            {
                rs.next();
                args[1] = rs.getInt(1) > 0 ? 1 : 0;
            }
        }
        args[2] = null;
    }
}
