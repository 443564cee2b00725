package com.braretia.braretia.ui;

import f0.b_2;

/**
 * Declares no members of its own; all behaviour comes from b_2. A distinct subclass lets the
 * manifest name it by its own class name.
 */
@SuppressWarnings("ALL")
public class MyFileProvider extends b_2 {
}
