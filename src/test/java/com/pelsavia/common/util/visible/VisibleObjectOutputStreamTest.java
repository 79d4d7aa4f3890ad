package com.pelsavia.common.util.visible;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringWriter;

import org.junit.Test;

public class VisibleObjectOutputStreamTest
{
    static class Node implements Serializable
    {
        private static final long serialVersionUID = 1L;
        Node other;
    }

    @Test
    public void aParentAndChildReferringToEachOtherAreDumpedOnce() throws Exception
    {
        Node parent = new Node();
        Node child = new Node();
        parent.other = child;
        child.other = parent;

        StringWriter info = new StringWriter();
        new VisibleObjectOutputStream(new ObjectOutputStream(new ByteArrayOutputStream()), info).writeObject(parent);

        assertTrue(info.toString(), info.toString().contains("<Object name='other'"));
    }
}
