package com.ralbevex.reseller.manager;

import y.b_2;

/**
 * Declares no members; all behaviour comes from b_2.
 */
public final class GenericFileProvider extends b_2 {
}
