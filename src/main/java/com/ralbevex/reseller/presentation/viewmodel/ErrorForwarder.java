/*
 * Hands every accepted value, cast to Throwable, to d on the stored handler. The switch has only a
 * default branch, so the stored selector never changes the outcome.
 */
package com.ralbevex.reseller.presentation.viewmodel;

public final class ErrorForwarder implements g9.c {
    public final sc.a_2.a_3 errorHandler;
    public final int selector;

    @Override
    public final void accept(Object value) {
        switch (this.selector) {
            default:
                this.errorHandler.d((Throwable) value);
        }
    }

    public ErrorForwarder(sc.a_2.a_3 errorHandler, int selector) {
        this.selector = selector;
        this.errorHandler = errorHandler;
    }
}
