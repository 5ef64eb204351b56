/*
 * Empty subclass that adds no members, so all of its behavior is inherited from its superclass.
 */
package com.ralbevex.reseller.ui.base;

import y.b_2;

public final class GenericFileProvider extends b_2 {
}
