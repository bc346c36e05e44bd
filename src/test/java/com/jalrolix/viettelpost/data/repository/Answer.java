package com.jalrolix.viettelpost.data.repository;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** What a repository handed its listener; Retrofit answers on its own threads, so await() waits. */
final class Answer<T> implements OnResponseListener<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    volatile T data;
    volatile String error;

    @Override
    public void onSuccess(T data) {
        this.data = data;
        done.countDown();
    }

    @Override
    public void onFailure(String msgError) {
        this.error = msgError;
        done.countDown();
    }

    Answer<T> await() throws InterruptedException {
        assertTrue("the listener got no answer", done.await(10, TimeUnit.SECONDS));
        return this;
    }
}
