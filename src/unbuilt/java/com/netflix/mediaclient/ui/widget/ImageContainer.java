package com.netflix.mediaclient.ui.widget;

import android.graphics.Bitmap;

import java.util.HashMap;

public class ImageContainer {

    /**
     * The most recent bitmap for this container. Can be null.
     */
    public Bitmap mBitmap;

    /** The listener for this container. */
    public final ImageLoader.ImageListener mListener;

    /**
     * Marker for an unset int value.
     */
    public static final int UNDEFINED_INT = -1;

    private final String requestUrl;

    private final String cacheKey;

    /**
     * These are the caller's maps, not copies, so removals made here also change the caller's
     * maps.
     */
    private final HashMap<String, BatchedImageRequest> inFlightRequests;

    private final HashMap<String, BatchedImageRequest> batchedResponses;

    /**
     * Constructs an ImageContainer object.
     * 
     * @param bitmap The most recent bitmap for this container.
     * @param requestUrl The requested URL for this container.
     * @param cacheKey The cache key that identifies the requested URL for this container.
     * @param listener The listener for this container.
     */
    public ImageContainer(Bitmap bitmap, String requestUrl, String cacheKey,
            ImageLoader.ImageListener listener, final HashMap<String, BatchedImageRequest> inFlightRequests,
            final HashMap<String, BatchedImageRequest> batchedResponses) {
        mBitmap = bitmap;
        this.requestUrl = requestUrl;
        this.cacheKey = cacheKey;
        mListener = listener;
        this.inFlightRequests = inFlightRequests;
        this.batchedResponses = batchedResponses;
    }

    /**
     * Releases interest in the in-flight request (and cancels it if no one else is listening).
     */
    public void cancelRequest() {
        // A container without a listener leaves both maps unchanged.
        if (mListener == null) {
            return;
        }

        BatchedImageRequest request = inFlightRequests.get(cacheKey);
        if (request != null) {
            // The entry is dropped only when the request reports it was cancelled. While other
            // containers still listen, it stays in flight.
            boolean canceled = request.removeContainerAndCancelIfNecessary(this);
            if (canceled) {
                inFlightRequests.remove(cacheKey);
            }
        } else {
            // check to see if it is already batched for delivery.
            request = batchedResponses.get(cacheKey);
            if (request != null) {
                // The return value is ignored here. The entry is dropped only once no containers
                // are left on it.
                request.removeContainerAndCancelIfNecessary(this);
                if (request.mContainers.size() == 0) {
                    batchedResponses.remove(cacheKey);
                }
            }
        }
    }

    /**
     * Returns the bitmap of this container, or null if there is none.
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Returns the requested URL for this container.
     */
    public String getRequestUrl() {
        return requestUrl;
    }


    @Override
    public String toString() {
        // Width, height and byte count read -1 when there is no bitmap.
        int mBitmapWidth = this.mBitmap ==  null ? -1 : this.mBitmap.getWidth();
        int mBitmapHeight = this.mBitmap == null ? -1 : this.mBitmap.getHeight();
        int mBitmapByteCount = this.mBitmap != null ? this.mBitmap.getAllocationByteCount() : -1;
                
        return "ImageContainer [mBitmap=" + this.mBitmap  + ", x=" + mBitmapWidth + ", y=" + mBitmapHeight +
                ", byteCount=" + mBitmapByteCount + ", mCacheKey=" + this.cacheKey
                + ", mRequestUrl=" + this.requestUrl + "]";
    }

    
}
