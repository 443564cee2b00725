package com.braretia.braretia.ui.utility;

import c6.a_2;
import com.bumptech.glide.annotation.GlideModule;

/**
 * Annotated so Glide's annotation processor finds this module; it adds nothing to a_2.
 */
@GlideModule
public final class MyAppGlideModule extends a_2 {
}
