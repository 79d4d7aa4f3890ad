package com.pelsavia.database.common.argsprocessor;

import java.lang.reflect.Field;

/**
 * Parses command line options into the fields of an application object.
 * <p>
 * Options come first, each as '-' followed by flag characters. A flag without value may be grouped
 * with others ("-ab"); a flag with value takes the rest of its argument ("-f500") or, when nothing
 * follows it, the next argument ("-f 500"). "--" ends the options. The first argument that is not
 * an option ends them too; its index is returned.
 */
public class ArgumentProcessor
{
    private ArgumentProcessor()
    {
    }

    /**
     * Stores the option values of args in the fields of target named by the matching definitions.
     * 
     * @return the index of the first argument that is not an option (args.length when all are)
     * @throws IllegalArgumentException for an unknown flag, a missing or invalid value
     */
    public static int processArgs(String[] args, ParameterDef[] parmDefs, Object target)
    {
        int argi = 0;
        // A lone "-" is not an option. It ends the options like any other operand, and its index
        // is returned.
        while (argi < args.length && args[argi].startsWith("-") && args[argi].length() > 1)
        {
            String arg = args[argi++];
            // The "--" itself is consumed, so the returned index points past it: for {"-a", "--",
            // "-b"} it is 2.
            if (arg.equals("--"))
            {
                break;
            }
            // Every character after '-' is a flag. An unknown one throws, even inside a group, and
            // fields already set by earlier flags keep their values.
            for (int chri = 1; chri < arg.length(); chri++)
            {
                ParameterDef def = findDef(arg.charAt(chri), parmDefs);
                if (!def.takesValue())
                {
                    // Flags without value get whatever convert(null) returns; BoolDef returns
                    // TRUE.
                    setField(target, def, def.convert(null));
                    continue;
                }
                String text;
                if (chri + 1 < arg.length())
                {
                    text = arg.substring(chri + 1);
                }
                else if (argi < args.length)
                {
                    // The next argument is taken as it stands, even when it starts with '-', so
                    // "-f -5" gives -5.
                    text = args[argi++];
                }
                else
                {
                    throw new IllegalArgumentException("Missing value for option -" + def.getFlag());
                }
                setField(target, def, def.convert(text));
                // The value used up the rest of this argument, so no later character of it is read
                // as a flag.
                break;
            }
        }
        // For {"-ab", "-f500", "x"} this is 2, the index of "x".
        return argi;
    }

    private static ParameterDef findDef(char flag, ParameterDef[] parmDefs)
    {
        for (ParameterDef def : parmDefs)
        {
            if (def.getFlag() == flag)
            {
                return def;
            }
        }
        throw new IllegalArgumentException("Unknown option -" + flag);
    }

    private static void setField(Object target, ParameterDef def, Object value)
    {
        try
        {
            // getDeclaredField finds only fields declared by the target's own class, not inherited
            // ones, whatever their access.
            Field field = target.getClass().getDeclaredField(def.getName());
            field.setAccessible(true);
            field.set(target, value);
        }
        catch (NoSuchFieldException | IllegalAccessException e)
        {
            throw new IllegalStateException("Cannot set field " + def.getName() + " for option -" + def.getFlag(), e);
        }
    }
}
