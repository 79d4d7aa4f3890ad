/*
 * Buffers characters from a Reader in a circular array so a lexer can read ahead, back up and take
 * token text, while recording the line and column of every buffered character. beginToken marks
 * where a token starts, readChar hands out characters and calls fillBuff to refill, wrap or grow
 * the array, and backup steps back so characters are replayed. All of these methods share
 * tokenBegin, bufpos and the fill bounds. The slots from tokenBegin onward are kept until the next
 * beginToken, which keeps getImage and the position getters valid.
 */
package com.pelsavia.common.filter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

public class CharStream {
    int bufferSize;
    /**
     * End of the slot range fillBuff may read into; after a wrap it is lowered to tokenBegin so
     * new input cannot overwrite the open token.
     */
    int available;
    /**
     * First slot of the current token, or -1 while beginToken reads its first character, which
     * lets fillBuff wrap to index 0 freely.
     */
    int tokenBegin;
    /**
     * Current index of the parsing in the buffer.
     */
    public int bufpos = -1;
    /**
     * Parallel to buffer: the line and column of the character in each slot, written by
     * updateLineColumn.
     */
    protected int[] bufline;
    protected int[] bufcolumn;
    protected int column = 0;
    protected int line = 1;
    protected boolean prevCharIsCR = false;
    protected boolean prevCharIsLF = false;
    protected Reader inputStream;
    protected char[] buffer;
    /**
     * One past the last slot filled from the reader; reading at or past it calls fillBuff.
     */
    protected int maxNextCharInd = 0;
    /**
     * Count of backed-up characters that readChar replays before taking new input.
     */
    protected int inBuf = 0;
    protected int tabSize = 8;

    /**
     * Grows the buffers by 2048 entries, moving the current token to the start.
     */
    protected void expandBuffer(boolean wrapAround) {
        // With wrapAround the token runs from tokenBegin to the array end and then from 0 to
        // bufpos-1, and both pieces are joined at the front; e.g. bufferSize 4096, tokenBegin
        // 4000, bufpos 50 copies 96 then 50 characters and bufpos becomes 146.
        char[] newbuffer = new char[bufferSize + 2048];
        int[] newbufline = new int[bufferSize + 2048];
        int[] newbufcolumn = new int[bufferSize + 2048];

        try {
            if (wrapAround) {
                System.arraycopy(buffer, tokenBegin, newbuffer, 0,
                        bufferSize - tokenBegin);
                System.arraycopy(buffer, 0, newbuffer,
                        bufferSize - tokenBegin, bufpos);
                buffer = newbuffer;

                System.arraycopy(bufline, tokenBegin, newbufline, 0,
                        bufferSize - tokenBegin);
                System.arraycopy(bufline, 0, newbufline,
                        bufferSize - tokenBegin, bufpos);
                bufline = newbufline;

                System.arraycopy(bufcolumn, tokenBegin, newbufcolumn, 0,
                        bufferSize - tokenBegin);
                System.arraycopy(bufcolumn, 0, newbufcolumn,
                        bufferSize - tokenBegin, bufpos);
                bufcolumn = newbufcolumn;

                maxNextCharInd = (bufpos += (bufferSize - tokenBegin));
            } else {
                System.arraycopy(buffer, tokenBegin, newbuffer, 0,
                        bufferSize - tokenBegin);
                buffer = newbuffer;

                System.arraycopy(bufline, tokenBegin, newbufline, 0,
                        bufferSize - tokenBegin);
                bufline = newbufline;

                System.arraycopy(bufcolumn, tokenBegin, newbufcolumn, 0,
                        bufferSize - tokenBegin);
                bufcolumn = newbufcolumn;

                // Without wrap only the token is kept, e.g. tokenBegin 1000 and bufpos 4096 give
                // bufpos 3096, the next empty slot.
                maxNextCharInd = (bufpos -= tokenBegin);
            }
        } catch (Throwable t) // CHECKSTYLE IGNORE THIS LINE
        {
            throw new Error(t.getMessage()); // $codepro.audit.disable high.severity
        }

        // After growing, the whole array may be filled and the token starts at 0.
        bufferSize += 2048;
        available = bufferSize;
        tokenBegin = 0;
    }

    protected void fillBuff() throws IOException {
        // Space is only reorganised once the fill mark reaches the current bound; otherwise
        // reading continues into the remaining gap.
        if (maxNextCharInd == available) {
            if (available == bufferSize) {
                // At the physical end, more than 2048 slots before the token lets reading wrap to
                // 0 and stop at tokenBegin, no open token wraps with the full array, and a token
                // too near 0 forces growth.
                if (tokenBegin > 2048) {
                    maxNextCharInd = 0;
                    bufpos = 0;
                    available = tokenBegin;
                } else if (tokenBegin < 0) {
                    maxNextCharInd = 0;
                    bufpos = 0;
                } else {
                    expandBuffer(false);
                }
            } else if (available > tokenBegin) {
                // Already wrapped and the token lies before the fill mark, so the tail up to the
                // array end is free again.
                available = bufferSize;
            } else if ((tokenBegin - available) < 2048) {
                // Less than 2048 free slots before the token: grow and join the two pieces.
                expandBuffer(true);
            } else {
                available = tokenBegin;
            }
        }

        int i;

        try {
            // End of input (-1) closes the reader and is reported as an IOException, handled by
            // the catch below as well.
            if ((i = inputStream.read(buffer, maxNextCharInd,
                    available - maxNextCharInd)) == -1) {
                inputStream.close();
                throw new IOException();
            }

            maxNextCharInd += i;
        } catch (IOException e) {
            // Steps back to the last valid slot, with backup(0) wrapping -1 to bufferSize-1; a
            // token still at -1 is pinned there so getImage and the begin getters stay inside the
            // buffer.
            --bufpos;
            backup(0);

            if (tokenBegin == -1) {
                tokenBegin = bufpos;
            }

            throw e;
        }
    }

    /**
     * Starts a new token at the next character of the input.
     *
     * @return The first character of the new token.
     */
    public char beginToken() throws IOException {
        this.tokenBegin = -1;

        char c = readChar();

        this.tokenBegin = bufpos;

        return c;
    }

    /**
     * Updates line and column
     */
    protected void updateLineColumn(char c) {
        // The column moves first, so the stored value is this character's own column.
        column++;

        // A line break takes effect on the following character; CR then LF counts once, because
        // the LF only sets prevCharIsLF.
        if (prevCharIsLF) {
            prevCharIsLF = false;
            line += (column = 1);
        } else if (prevCharIsCR) {
            prevCharIsCR = false;

            if (c == '\n') {
                prevCharIsLF = true;
            } else {
                line += (column = 1);
            }
        }

        switch (c) {
        case '\r':
            prevCharIsCR = true;
            break;

        case '\n':
            prevCharIsLF = true;
            break;

        case '\t':
            // Jumps to the next tab stop: with tabSize 8 and the previous character at column 2,
            // the tab is stored at 8 and the next character gets 9.
            column--;
            column += (tabSize - (column % tabSize));
            break;
        }

        bufline[bufpos] = line;
        bufcolumn[bufpos] = column;
    }

    /**
     * Reads the next character from the parser's input.
     */
    public char readChar() throws IOException {
        // Replayed characters already have their line and column stored, so updateLineColumn is
        // skipped.
        if (inBuf > 0) {
            --inBuf;

            if (++bufpos == bufferSize) {
                bufpos = 0;
            }

            return buffer[bufpos];
        }

        if (++bufpos >= maxNextCharInd) {
            fillBuff();
        }

        char c = buffer[bufpos];

        updateLineColumn(c);

        return c;
    }

    /**
     * @return The index of the last character's column position that makes up
     *         the most recently read token.
     */
    public int getEndColumn() {
        return bufcolumn[bufpos];
    }

    /**
     * @return The index of the last character's line position that makes up the
     *         most recently read token.
     */
    public int getEndLine() {
        return bufline[bufpos];
    }

    public int getBeginColumn() {
        return bufcolumn[tokenBegin];
    }

    public int getBeginLine() {
        return bufline[tokenBegin];
    }

    /** Backs the input buffer up by the specified amount. */
    public void backup(int amount) {
        // Moving before index 0 wraps to the array end; the amount is not checked against what was
        // read.
        inBuf += amount;

        if ((bufpos -= amount) < 0) {
            bufpos += bufferSize;
        }
    }

    public CharStream(Reader dstream, int startline, int startcolumn,
                      int buffersize)
    {
        inputStream = dstream;
        line = startline;
        // One less because updateLineColumn increments before storing, so the first character gets
        // startcolumn.
        column = startcolumn - 1;

        bufferSize = buffersize;
        available = buffersize;
        buffer = new char[buffersize];
        bufline = new int[buffersize];
        bufcolumn = new int[buffersize];
    }

    public CharStream(InputStream dstream, String encoding, int startline,
                      int startcolumn, int buffersize)
        throws UnsupportedEncodingException
    {
        // A null encoding uses the platform default charset.
        this((encoding == null) ? new InputStreamReader(dstream)
                                : new InputStreamReader(dstream, encoding),
              startline, startcolumn, buffersize);
    }

    public CharStream(InputStream dstream, String encoding, int startline,
                      int startcolumn) throws UnsupportedEncodingException
    {
        this(dstream, encoding, startline, startcolumn, 4096);
    }

    /**
     * @return The current token image being parsed.
     */
    public String getImage() {
        // A token that wrapped past the array end is joined from two pieces, e.g. tokenBegin 4090
        // and bufpos 3 in a 4096 array give 6 plus 4 characters.
        if (bufpos >= tokenBegin) {
            return new String(buffer, tokenBegin, (bufpos - tokenBegin) + 1);
        }

        return new String(buffer, tokenBegin, bufferSize - tokenBegin) +
            new String(buffer, 0, bufpos + 1);
    }
}
