package com.ralbevex.reseller;

/**
 * Intentionally empty.
 */
public class DataBindingTriggerClass {
}
