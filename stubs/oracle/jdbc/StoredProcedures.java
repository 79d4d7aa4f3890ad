// Part of the stand-in for Oracle JDBC (see OracleDriver): the database's stored procedures that the application calls, run as Java code on H2.
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A call "{call name(...)}", "{? = call name(...)}" or "begin name(...); end;" of a procedure named
 * here runs the Java code registered for it. The procedure gets the values of its arguments in
 * order (a function's result first, in slot 0) and writes its OUT arguments into the same array;
 * the statement's getters read them back by parameter index. Other calls go to H2 unchanged.
 */
public final class StoredProcedures
{
    /** The Java body of one stored procedure. */
    public interface Procedure
    {
        void call(Connection connection, Object[] args) throws SQLException;
    }

    private static final Pattern CALL = Pattern.compile(
        "^\\s*(?:\\{\\s*(\\?\\s*=\\s*)?call\\s+([\\w.$#]+)\\s*(?:\\((.*)\\))?\\s*\\}|begin\\s+(\\?\\s*:=\\s*)?([\\w.$#]+)\\s*(?:\\((.*)\\))?\\s*;\\s*end\\s*;?)\\s*$",
        Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private static final Map<String, Procedure> PROCEDURES = new HashMap<String, Procedure>();

    static
    {
        register("getnextkeys", ProductProcedures::getNextKeys);
        register("setuniquevalue", ProductProcedures::setUniqueValue);
        register("setuniquevalue_baseline", ProductProcedures::setUniqueValueBaseline);
        register("dbcrudutil.pc_actvtype_code_copy", ProductProcedures::copyActivityCodeTypes);
        register("db_to_iana_charset", ProductProcedures::dbToIanaCharset);
        register("dbms_application_info.set_module", ProductProcedures::setModule);
        register("bre_add", ProductProcedures::breAdd);
        register("bre_keepalive", ProductProcedures::breKeepAlive);
        register("bre_checkChange", ProductProcedures::breCheckChange);
        register("bre_remove", ProductProcedures::breRemove);
        register("get_safety_date", ProductProcedures::getSafetyDate);
        register("check_last_summ", ProductProcedures::checkLastSumm);
        register("co_session.set_identifier", ProductProcedures::setIdentifier);
        register("audit_identity", ProductProcedures::auditIdentity);
        register("global_table_change", ProductProcedures::globalTableChange);
    }

    private StoredProcedures()
    {
    }

    /** Registers a procedure under its name (with its package, if the calls name one). */
    public static void register(String name, Procedure procedure)
    {
        PROCEDURES.put(name.toLowerCase(Locale.ROOT), procedure);
    }

    static boolean handles(String sql)
    {
        Matcher m = CALL.matcher(sql);
        return m.matches() && PROCEDURES.containsKey(name(m));
    }

    private static String name(Matcher m)
    {
        return (m.group(2) != null ? m.group(2) : m.group(5)).toLowerCase(Locale.ROOT);
    }

    static CallableStatement call(Connection proxy, Connection h2, String sql)
    {
        Matcher m = CALL.matcher(sql);
        m.matches();
        boolean function = m.group(1) != null || m.group(4) != null;
        String argList = m.group(2) != null ? m.group(3) : m.group(6);
        List<Object> literals = new ArrayList<Object>();
        List<Integer> slots = new ArrayList<Integer>();
        if (function)
        {
            literals.add(null);
            slots.add(0);
        }
        for (String arg : split(argList))
        {
            if (arg.equals("?"))
            {
                slots.add(literals.size());
                literals.add(null);
            }
            else
            {
                literals.add(literal(arg));
            }
        }
        return (CallableStatement) Proxy.newProxyInstance(StoredProcedures.class.getClassLoader(),
            new Class<?>[] { CallableStatement.class },
            new Call(proxy, h2, PROCEDURES.get(name(m)), literals.toArray(), slots));
    }

    private static List<String> split(String argList)
    {
        List<String> args = new ArrayList<String>();
        if (argList == null || argList.trim().isEmpty())
        {
            return args;
        }
        StringBuilder arg = new StringBuilder();
        boolean quoted = false;
        for (char c : argList.toCharArray())
        {
            if (c == '\'')
            {
                quoted = !quoted;
            }
            if (c == ',' && !quoted)
            {
                args.add(arg.toString().trim());
                arg.setLength(0);
            }
            else
            {
                arg.append(c);
            }
        }
        args.add(arg.toString().trim());
        return args;
    }

    private static Object literal(String arg)
    {
        if (arg.startsWith("'") && arg.endsWith("'") && arg.length() >= 2)
        {
            return arg.substring(1, arg.length() - 1).replace("''", "'");
        }
        if (arg.equalsIgnoreCase("null"))
        {
            return null;
        }
        // Only quoted strings, null and plain numbers are read as literal arguments, and any other
        // expression throws NumberFormatException, where Oracle evaluates it.
        return new BigDecimal(arg);
    }

    /** The statement of one call: setters fill the argument slots, execute runs the procedure, getters read the slots. */
    private static final class Call implements InvocationHandler
    {
        private final Connection m_proxy;
        private final Connection m_h2;
        private final Procedure m_procedure;
        private final Object[] m_args;
        private final List<Integer> m_slots;
        private boolean m_wasNull;
        private boolean m_closed;

        Call(Connection proxy, Connection h2, Procedure procedure, Object[] args, List<Integer> slots)
        {
            m_proxy = proxy;
            m_h2 = h2;
            m_procedure = procedure;
            m_args = args;
            m_slots = slots;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
        {
            String name = method.getName();
            if (name.startsWith("execute"))
            {
                // The body runs at once with whatever the slots hold. registerOutParameter is
                // answered with null and ignored, so an OUT argument need not be registered,
                // unlike Oracle's driver, which rejects an unregistered one.
                m_procedure.call(m_h2, m_args);
                return name.equals("executeUpdate") ? Integer.valueOf(0) : name.equals("execute") ? Boolean.FALSE : null;
            }
            if (name.equals("getConnection"))
            {
                return m_proxy;
            }
            if (name.equals("wasNull"))
            {
                return m_wasNull;
            }
            if (name.equals("getUpdateCount"))
            {
                return -1;
            }
            if (name.equals("close") || name.equals("isClosed"))
            {
                m_closed |= name.equals("close");
                return name.equals("close") ? null : (Object) m_closed;
            }
            if (name.equals("equals"))
            {
                return proxy == args[0];
            }
            if (name.equals("hashCode"))
            {
                return System.identityHashCode(proxy);
            }
            // Parameter setters take (index, value), getters (index); setFetchSize(n) and the like are no parameters.
            if (args != null && args[0] instanceof Integer && (name.startsWith("set") ? args.length >= 2 : args.length == 1))
            {
                // An index outside the call's placeholders throws IndexOutOfBoundsException here,
                // where Oracle's driver throws SQLException.
                int slot = m_slots.get((Integer) args[0] - 1);
                if (name.startsWith("set"))
                {
                    m_args[slot] = name.equals("setNull") ? null : args[1];
                    return null;
                }
                if (name.startsWith("get"))
                {
                    Object value = m_args[slot];
                    m_wasNull = value == null;
                    return convert(value, method.getReturnType());
                }
            }
            // Every other method does nothing and answers false, 0 or null, where Oracle's driver
            // carries it out or throws SQLException.
            if (method.getReturnType() == boolean.class)
            {
                return Boolean.FALSE;
            }
            return method.getReturnType() == int.class ? Integer.valueOf(0) : null;
        }

        private static Object convert(Object value, Class<?> type)
        {
            if (type == String.class)
            {
                return value == null ? null : value.toString();
            }
            if (type.isPrimitive() && type != boolean.class)
            {
                Number n = value == null ? Integer.valueOf(0) : value instanceof Number ? (Number) value : new BigDecimal(value.toString());
                return type == int.class ? (Object) n.intValue() : type == long.class ? (Object) n.longValue()
                    : type == double.class ? (Object) n.doubleValue() : type == float.class ? (Object) n.floatValue()
                    : type == short.class ? (Object) n.shortValue() : (Object) n.byteValue();
            }
            if (type == boolean.class)
            {
                return value != null && !"0".equals(value.toString()) && !"false".equalsIgnoreCase(value.toString());
            }
            if (type == BigDecimal.class && value != null && !(value instanceof BigDecimal))
            {
                return new BigDecimal(value.toString());
            }
            return value;
        }
    }
}
