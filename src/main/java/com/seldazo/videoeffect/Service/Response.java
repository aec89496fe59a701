/*
 * Generic holder carrying one public payload field, data, of type T.
 */
package com.seldazo.videoeffect.Service;

public class Response<T> {
    public T data;
}
