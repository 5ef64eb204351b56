package com.ralbevex.reseller.manager;

import androidx.core.content.FileProvider;

/**
 * Declares no members; all behaviour comes from FileProvider.
 */
public final class GenericFileProvider extends FileProvider {
}
