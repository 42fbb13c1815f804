package com.netflix.msl.io;

/**
 * Base class for peekable value decoder.
 * PeekableValue数据包装类
 */
public abstract class PeekableValue {
    /**
     * Signal that the decoder is finished.
     */
    private boolean done = false;
    /**
     * Closed flag; never set.
     */
    private boolean closed = false;
    /**
     * The next value if one has been read from source.
     */
    private MslValue next = null;

    /**
     * Signal that the decoder is finished.
     *
     * @throws MslEncoderException if there is an error finishing the decoder.
     */
    public final void finish() throws MslEncoderException {
        // Once set, hasNext returns false and nextValue returns null. A value already buffered by
        // hasNext is never handed out.
        done = true;
    }

    /**
     * <p>
     * Returns true if a value is returned by invoking {@link #nextValue()}. This
     * method indicates whether this decoder has more values.
     *
     * @return true if there are values remaining to be read.
     * @throws MslEncoderException if there is an error reading from the MSL
     *                             stream.
     */
    public final boolean hasNext() throws MslEncoderException {
        // done is tested before the buffer so that finish overrides a pending peek.
        if (done)
            return false;
        else if (next != null)
            return true;
        // The buffer is empty here, so this reaches readNext. The value is held for the next
        // nextValue call. A null result is not cached, so a later hasNext reads again.
        next = nextValue();
        return (next != null);
    }


    /**
     * read next value
     *
     * @return has read value. {@code null} if there are no more values.
     * @throws MslEncoderException if there is an error reading from the MSL
     *                             stream.
     */
    public final MslValue nextValue() throws MslEncoderException {
        if (done)
            return null;

        // 返回已预读的值
        MslValue current = next;
        // Hand out the buffered value once and clear it so it is not returned twice.
        if (current != null) {
            next = null;
            return current;
        }
        //读取下一个值
        return readNext();
    }

    /**
     * Read and return the next value.
     *
     * @return the next value. {@code null} if there are no more values.
     * @throws MslEncoderException if there is an error reading from the MSL
     *                             stream.
     */
    protected abstract MslValue readNext() throws MslEncoderException;
}
