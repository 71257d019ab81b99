package com.braretor.pro.room.callback;

/**
 * Receives the result of finished work; T is the result type.
 */
public interface Callback<T>{
    // Todo something when work complete
    void onComplete(T t);

}
