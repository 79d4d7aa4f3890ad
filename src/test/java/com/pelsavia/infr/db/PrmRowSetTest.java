package com.pelsavia.infr.db;

import static org.junit.Assert.assertEquals;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Collections;

import org.junit.Test;

/**
 * A row set keeps the values it copies whole and gives them back in the types asked for.
 */
public class PrmRowSetTest
{
    @Test
    public void aTextReadInShortPiecesIsKeptWhole() throws Exception
    {
        // 500 copies of 10 characters make 5000 characters.
        String text = String.join("", Collections.nCopies(500, "0123456789"));
        Reader pieces = new FilterReader(new StringReader(text))
        {
            @Override
            public int read(char[] cbuf, int off, int len) throws IOException
            {
                // Each read gives at most 1000 characters, so the text takes at least five reads.
                // Stopping after one read would keep only part of it.
                return super.read(cbuf, off, Math.min(len, 1000));
            }
        };

        assertEquals(text, PrmRowSet.characterStreamToString(pieces));
    }

    @Test
    public void aTinyintColumnIsReadAsAByte() throws Exception
    {
        try (Connection con = DriverManager.getConnection("jdbc:h2:mem:prmrowset"))
        {
            // Without DB_CLOSE_DELAY this in-memory database lives only while con is open.
            PrmRowSet prs = new PrmRowSet(con.createStatement().executeQuery("select cast(7 as tinyint) n"));
            prs.first();
            assertEquals(7, prs.getByte(1));
        }
    }
}
