// Stand-in for Twitter Kit, which no registry serves.
package com.twitter.sdk.android.core;

/** The data of a successful Twitter request. */
public class Result<T> {
    public final T data;

    /**
     * Unlike Twitter Kit's Result, no response comes with the data.
     */
    public Result(T data) {
        this.data = data;
    }
}
