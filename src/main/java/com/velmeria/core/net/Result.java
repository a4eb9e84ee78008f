/*
 * The base of every response that OkhttpSupport parses with Gson: subclasses declare the JSON
 * fields. The tag of the request that fetched it is set after parsing, and is never read from
 * or written to JSON.
 */
package com.velmeria.core.net;

public class Result {

    private transient Object tag;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
