/*
 * Splits a character stream into two outputs using a three-state machine driven by <p3e>, </p3e>,
 * <tp> and </tp> marker tags. Plain text and other tags outside a block go to both writers, text
 * inside a P3E block goes only to the P3E writer, and text inside a TP block goes only to the TP
 * writer, while the marker tags themselves are dropped. For example, a<p3e>b</p3e>c<tp>d</tp>
 * yields abc for P3E and acd for TP. Writers are never flushed or closed here; the caller owns all
 * three streams.
 */
package com.pelsavia.infr.help;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

class Helper {
    /**
     * Always one of HelpDistiller's three state constants; starts outside any block.
     */
    private int state;
    private final Reader in_file;
    private final Writer tp_file;
    private final Writer p3e_file;
    private final boolean verbose;
    
    public Helper(Reader in, Writer tp_out, Writer p3e_out, boolean verb)
    {
        in_file = in;
        tp_file = tp_out;
        p3e_file = p3e_out;
        state = HelpDistiller.OUTSIDE_ELEM;
        verbose = verb;
    }

    public void processText() throws HelpDistillerException    
    {
        try
        {
            int i;
            char c;
            Tag t;      
            
            // The -1 check comes before the cast, since (char)-1 would be a valid character and
            // the end of input would be missed.
            while ((i = in_file.read()) != -1)
            {
                c = (char)i;
                if (c == '<')
                {
                    // Tag consumes the rest of the tag from the same reader, so the loop resumes
                    // after its '>'.
                    t = new Tag(in_file);

                    switch (state)
                    {
                        case HelpDistiller.OUTSIDE_ELEM:
                        {
                            if (t.getType() == Tag.TP_OPEN)
                            {
                                this.state = HelpDistiller.INSIDE_TP_ELEM;
                                if (verbose)
                                {
                                    System.out.print("(tp:");
                                }
                            }
                            else if (t.getType() == Tag.P3E_OPEN)
                            {
                                if (verbose)
                                {
                                    System.out.print("(p3e:");
                                }
                                this.state = HelpDistiller.INSIDE_P3E_ELEM;
                            }
                            else
                            {                                
                                if (verbose)
                                {
                                    // Verbose mode prints ordinary tags on their own line, while
                                    // text characters are printed inline.
                                    System.out.println(t.getTag());
                                }
                                put_char(tp_file, t.getTag());
                                put_char(p3e_file, t.getTag());
                            }
                            break;
                        } // HelpDistiller.OUTSIDE_ELEM
    
                        case HelpDistiller.INSIDE_P3E_ELEM:
                        {
                            // Only </p3e> ends this block; blocks do not nest, so a <tp> or </tp>
                            // here is copied to the P3E output as plain text.
                            if (t.getType() == Tag.P3E_CLOSE)
                            {
                                if (verbose)
                                {
                                    System.out.print(')');
                                }
                                this.state = HelpDistiller.OUTSIDE_ELEM;
                            }
                            else
                            {
                                put_char(p3e_file, t.getTag());
                            }
                            break;
                        } // HelpDistiller.INSIDE_P3E_ELEM
    
                        case HelpDistiller.INSIDE_TP_ELEM:
                        {
                            // Likewise only </tp> ends a TP block; any other tag, including P3E
                            // markers, goes to the TP output.
                            if (t.getType() == Tag.TP_CLOSE)
                            {
                                if (verbose)
                                {
                                    System.out.print(')');
                                }
                                this.state = HelpDistiller.OUTSIDE_ELEM;
                            }
                            else
                            {
                                put_char(tp_file, t.getTag());
                            }
                            break;
                        } // HelpDistiller.INSIDE_TP_ELEM
                        // state is only ever assigned the three constants in this class, so this
                        // case is reached only if that changes.
                        default:
                            throw new HelpDistillerException("unknown state: "
                                + this.state);
                    }
                }
                else
                {
                    if (verbose)
                    {
                        System.out.print(c);
                    }
                    switch (state)
                    {
                        case HelpDistiller.OUTSIDE_ELEM:
                        {
                            put_char(tp_file, c);
                            put_char(p3e_file, c);
                            break;
                        } // HelpDistiller.OUTSIDE_ELEM
    
                        case HelpDistiller.INSIDE_P3E_ELEM:
                        {
                            put_char(p3e_file, c);
                            break;
                        } // HelpDistiller.INSIDE_P3E_ELEM
    
                        case HelpDistiller.INSIDE_TP_ELEM:
                        {
                            put_char(tp_file, c);
                            break;
                        } // HelpDistiller.INSIDE_TP_ELEM
                        default:
                            throw new HelpDistillerException("unknown state: "
                                + this.state);
                    }
                }                                            
            }
        }
        catch (IOException e)
        {
            // Read and write failures are wrapped with the original exception kept as the cause.
            throw new HelpDistillerException("io exception: " + e.toString(), e);
        }
    }
    
    /**
     * A null writer means that output was not requested, so its text is dropped without error.
     */
    private void put_char(Writer w, String s) throws IOException
    {
        if (w != null)
        {
            w.write(s);
        }
    }

    private void put_char(Writer w, char c) throws IOException
    {
        if (w != null)
        {
            w.write(c);
        }
    }
}
