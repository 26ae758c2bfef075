/*
 * Plain mutable record with no methods: every field is public and starts null, zero or false,
 * except children, an empty raw list that is never replaced.
 */
package app.core;

import java.util.ArrayList;

public final class BitWriter {
    public int[] buffer = null;
    public int bitPos = 0;
    public int bytePos = 0;
    public final ArrayList children = new ArrayList();
    public int width = 0;
    public int height = 0;
    public boolean dirty = false;
    public WriterGroup parent = null;
    public int left = 0;
    public int top = 0;
    public int bottom = 0;
}
