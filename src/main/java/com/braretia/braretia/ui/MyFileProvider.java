package com.braretia.braretia.ui;

import androidx.core.content.FileProvider;

/**
 * Declares no members of its own; all behaviour comes from FileProvider. A distinct subclass lets the
 * manifest name it by its own class name.
 */
@SuppressWarnings("ALL")
public class MyFileProvider extends FileProvider {
}
